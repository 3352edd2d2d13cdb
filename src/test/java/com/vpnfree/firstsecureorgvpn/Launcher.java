package com.vpnfree.firstsecureorgvpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens the app as Android's launcher does: Robolectric has created MyApplication from the manifest, and the
 * activity that answers the package's MAIN/LAUNCHER intent is started and laid out.
 */
public final class Launcher {
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // The activity declared for MAIN/LAUNCHER in the manifest; with none, the intent is null
        // and the next line throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() creates, starts, resumes and makes the activity visible, so the list is laid
        // out.
        Activity screen = Robolectric.buildActivity(activity, intent).setup().get();
        // Runs work posted to the main looper during start before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The screen's list, whose children are the rows. */
    public static ViewGroup list(Activity screen) {
        // The content frame's first child is the view given to setContentView, here the
        // RecyclerView.
        return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }
}
