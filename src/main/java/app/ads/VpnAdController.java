/*
 * Callback subclass that acts on AdStateHolder. u() calls b() on the interstitial only while
 * pendingShow is set, clearing the flag first, and a(l) clears it.
 */
package app.ads;

import e.d.b.a.a.e_2;
import e.d.b.a.a.l;

public final class VpnAdController extends e.d.b.a.a.c_2 {
    @Override
    public void a(l error) {
        AdStateHolder.pendingShow = false;
    }

    @Override
    public void l() {
    }

    @Override
    public void n() {
        // a(new e_2.a().a()) is called only when interstitial.a() returns false.
        if (!AdStateHolder.interstitial.a())
            AdStateHolder.interstitial.a(new e_2.a().a());
    }

    @Override
    public void q() {
    }

    @Override
    public void u() {
        if (AdStateHolder.pendingShow) {
            AdStateHolder.pendingShow = false;
            AdStateHolder.interstitial.b();
        }
    }

    @Override
    public void w() {
    }
}
