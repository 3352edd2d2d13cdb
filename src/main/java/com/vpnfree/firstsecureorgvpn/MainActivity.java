/*
 * Builds the launcher screen in code. A RecyclerView lists the server countries from ServerApi
 * through a ServerListAdapter, and the adapter reports a chosen row back to this activity. The
 * activity then shows that country's name as the title. It also creates one interstitial for each
 * of two ad networks, marks each to be shown once loaded, and starts each load.
 */
package com.vpnfree.firstsecureorgvpn;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdLoadListener;
import app.ads.AdStateHolder;
import app.ads.InterstitialAdHolder;
import app.ads.VpnAdController;
import app.servers.ServerListAdapter;

import com.facebook.ads.InterstitialAd;

import e.d.b.a.a.e_2;
import e.d.b.a.a.k;

import sdk.core.api.ServerApi;
import sdk.core.api.data.model.ServerCountry;

import java.util.Locale;

/**
 * The launcher screen: the server countries in a list, and an interstitial from each ad network.
 */
public class MainActivity extends Activity implements ServerListAdapter.ServerSelectListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServerListAdapter adapter = new ServerListAdapter(this, this);
        adapter.servers = ServerApi.getServerCountries();
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);

        // The listener and show flag are set before the load starts because a load can report
        // success within the same call, and a flag set afterwards would miss it.
        InterstitialAdHolder.interstitialAd = new InterstitialAd();
        InterstitialAdHolder.interstitialAd.setAdListener(new AdLoadListener());
        InterstitialAdHolder.showWhenLoaded = true;
        InterstitialAdHolder.interstitialAd.loadAd();

        AdStateHolder.interstitial = new k();
        AdStateHolder.interstitial.a(new VpnAdController());
        AdStateHolder.pendingShow = true;
        AdStateHolder.interstitial.a(new e_2.a().a());
    }

    @Override
    public void onServerSelected(ServerCountry server) {
        // An empty language with the country code gives the country's name in the default locale;
        // for example "de" gives Germany under an English locale.
        setTitle(new Locale("", server.countryCode).getDisplayCountry());
    }
}
