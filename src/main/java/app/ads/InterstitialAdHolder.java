/*
 * Static slots for the banner view, the interstitial and the pending-show flag that AdLoadListener
 * uses.
 */
package app.ads;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

public class InterstitialAdHolder {
    public static AdView adView;
    public static InterstitialAd interstitialAd;
    public static boolean showWhenLoaded;
}
