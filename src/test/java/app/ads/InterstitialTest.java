/*
 * Checks, under Robolectric, how each ad network's interstitial is loaded and shown. A full launch
 * must show each interstitial once and clear its pending flag. Direct calls on the listeners check
 * that a show happens only when asked for, and that errors and closes bring no extra show. Shows
 * are counted from the log lines that the ad classes write on each show.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.vpnfree.firstsecureorgvpn.Launcher;

import e.d.b.a.a.e_2;
import e.d.b.a.a.k;
import e.d.b.a.a.l;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    /** How often the stand-in with this log tag has shown an interstitial. */
    private static long shown(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals("interstitial shown")).count();
    }

    @Test
    public void launchShowsEachNetworksInterstitialOnce() throws Exception {
        Launcher.launch();

        assertEquals(1, shown("InterstitialAd"));
        assertFalse(InterstitialAdHolder.showWhenLoaded);
        // loadAd() reports success inside the call, so reloading here proves the cleared flag
        // stops a second show.
        InterstitialAdHolder.interstitialAd.loadAd();
        assertEquals(1, shown("InterstitialAd"));

        assertEquals(1, shown("k"));
        assertFalse(AdStateHolder.pendingShow);
        // The closed ad made VpnAdController load the next one.
        assertTrue(AdStateHolder.interstitial.a());
    }

    @Test
    public void firstNetworkShowsOnlyWhatIsAskedAndNotAfterAnError() {
        InterstitialAd ad = new InterstitialAd();
        AdLoadListener listener = new AdLoadListener();
        ad.setAdListener(listener);
        InterstitialAdHolder.interstitialAd = ad;

        // With the flag false, the load completes but nothing may be shown.
        InterstitialAdHolder.showWhenLoaded = false;
        ad.loadAd();
        assertEquals(0, shown("InterstitialAd"));

        InterstitialAdHolder.showWhenLoaded = true;
        // The test expects an error to cancel the pending show, so the next successful load shows
        // nothing even though the flag is true.
        listener.onError(ad, new AdError());
        ad.loadAd();
        assertEquals(0, shown("InterstitialAd"));
    }

    @Test
    public void secondNetworkDropsAFailedRequestAndReloadsOnlyWhenEmpty() {
        k ad = new k();
        VpnAdController controller = new VpnAdController();
        ad.a(controller);
        AdStateHolder.interstitial = ad;

        AdStateHolder.pendingShow = true;
        // A failed request comes before any load, and the later load still shows nothing, so the
        // error drops the pending request.
        controller.a(new l());
        ad.a(new e_2.a().a());
        assertEquals(0, shown("k"));

        // An ad is loaded, so a close loads none, and the pending show waits for the next load.
        AdStateHolder.pendingShow = true;
        // k calls n() when a shown ad is closed, so calling it directly acts out a close while an
        // ad is still loaded.
        controller.n();
        assertEquals(0, shown("k"));
        assertTrue(AdStateHolder.pendingShow);
    }
}
