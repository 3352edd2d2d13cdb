package e.d.b.a.a;

/**
 * Stand-in for the second ad network's SDK, under the shrunk names its callers use: an ad request, made
 * by its builder a.
 */
public class e_2 {
    public static class a {
        public e_2 a() {
            return new e_2();
        }
    }
}
