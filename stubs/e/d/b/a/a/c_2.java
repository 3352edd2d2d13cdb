package e.d.b.a.a;

/**
 * Stand-in for the second ad network's SDK, under the shrunk names its callers use: the interstitial's
 * listener. k calls u() when an ad has loaded and n() when a shown ad is closed.
 */
public abstract class c_2 {
    public void a(l error) {
    }

    public void l() {
    }

    public void n() {
    }

    public void q() {
    }

    public void u() {
    }

    public void w() {
    }
}
