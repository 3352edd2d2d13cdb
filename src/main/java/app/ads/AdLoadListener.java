/*
 * Interstitial ad callback that shows the ad in InterstitialAdHolder once it has loaded, but only
 * if a show was requested first through the showWhenLoaded flag. A load error drops that request.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class AdLoadListener implements InterstitialAdListener {
    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onAdLoaded(Ad ad) {
        if (InterstitialAdHolder.showWhenLoaded) {
            // The flag is cleared before show(), so a later load does not show the ad a second
            // time.
            InterstitialAdHolder.showWhenLoaded = false;
            InterstitialAdHolder.interstitialAd.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError){
        // Clearing the request here means a later successful load will not show an ad that nobody
        // asked for.
        InterstitialAdHolder.showWhenLoaded = false;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {}

    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
