package e.d.b.a.a;

import android.util.Log;

/**
 * Stand-in for the second ad network's SDK, under the shrunk names its callers use: the interstitial.
 * No ad service is reached. a(e_2) loads, and succeeds at once; a() tells whether an ad is loaded. b() has
 * nothing to show, so it logs that an interstitial was shown and tells the listener it was closed; the ad
 * is then no longer loaded.
 */
public class k {
    private c_2 listener;
    private boolean loaded;

    public void a(c_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public void a(e_2 request) {
        loaded = true;
        listener.u();
    }

    public void b() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("k", "interstitial shown");
        listener.n();
    }
}
