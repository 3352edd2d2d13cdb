package e.d.b.a.a;

/**
 * Stand-in for the second ad network's SDK, under the shrunk names its callers use: a load error.
 */
public class l {
}
