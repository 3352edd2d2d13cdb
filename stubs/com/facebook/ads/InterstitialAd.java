package com.facebook.ads;

import android.util.Log;

/**
 * Stand-in for the first ad network's SDK (no ad service is reached): a load succeeds at once. show() has
 * nothing to show, so it logs that an interstitial was shown and tells the listener it was displayed and
 * dismissed; the ad is then no longer loaded.
 */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        // Reports the load within loadAd; the real SDK loads asynchronously.
        listener.onAdLoaded(this);
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("InterstitialAd", "interstitial shown");
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
