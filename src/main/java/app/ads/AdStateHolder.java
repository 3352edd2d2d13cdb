/*
 * Static state shared with VpnAdController, which reads and clears these fields.
 */
package app.ads;

import e.d.b.a.a.k;

public class AdStateHolder {
    public static k interstitial;
    public static boolean pendingShow;
}
