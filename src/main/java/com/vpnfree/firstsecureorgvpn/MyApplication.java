/*
 * Keeps the running Application in a static field and opens the preference store at startup,
 * before any screen can save a choice.
 */
package com.vpnfree.firstsecureorgvpn;

import android.app.Application;

import sdk.core.prefs.PrefStore;

public class MyApplication extends Application {
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PrefStore.init(this);
    }
}
