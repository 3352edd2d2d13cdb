package com.vpnfree.firstsecureorgvpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README), not a test: runs the app under Robolectric as Android's launcher would, prints
 * each row and the screen's title, clicks row -Dpick=N if given, and saves the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * A test only so that Robolectric supplies the Android runtime; it asserts nothing.
     */
    @Test
    public void start() throws Exception {
        Activity screen = Launcher.launch();
        ViewGroup list = Launcher.list(screen);
        for (int row = 0; row < list.getChildCount(); row++) {
            System.out.println("row " + row + ": " + ((TextView) list.getChildAt(row).findViewById(R.id.region_title)).getText());
        }
        String pick = System.getProperty("pick");
        if (pick != null) {
            // pick is a row index from 0; a row past the end gives null and a
            // NullPointerException, and text that is not a number throws NumberFormatException.
            list.getChildAt(Integer.parseInt(pick)).performClick();
            // Lets the work posted by the click run before the title is read.
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("title: " + screen.getTitle());

        View root = screen.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the screen must already be laid out,
        // as launch does.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create the target folder; if it is missing, this throws.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
