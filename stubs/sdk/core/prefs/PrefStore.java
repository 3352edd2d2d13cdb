package sdk.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the VPN SDK's preference store: it keeps values in the app's SharedPreferences named
 * "sdk_prefs". init(Context) comes first, when the app starts.
 */
public final class PrefStore {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("sdk_prefs", Context.MODE_PRIVATE);
    }

    public static void save(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
