/*
 * Launches the app as the launcher would and checks the server list. Each listed server gets one
 * row with the country's display name and flag drawable. A click sets the screen title and saves
 * the choice in the "sdk_prefs" preferences under sname and simage. A server without a code gets a
 * row labelled as unknown that ignores clicks.
 */
package com.vpnfree.firstsecureorgvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerListTest {
    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.region_title)).getText().toString();
    }

    private static int flag(View row) {
        // Robolectric records the resource id a drawable was created from, so the flag is compared
        // by id rather than by pixels.
        return shadowOf(((ImageView) row.findViewById(R.id.region_image)).getDrawable()).getCreatedFromResId();
    }

    private static SharedPreferences prefs(Activity screen) {
        // This is the same preferences file PrefStore writes to, so it holds what a click saved.
        return screen.getSharedPreferences("sdk_prefs", Context.MODE_PRIVATE);
    }

    @Test
    public void launchShowsARowPerServerWithItsNameAndFlag() throws Exception {
        ViewGroup list = Launcher.list(Launcher.launch());

        assertEquals(5, list.getChildCount());
        assertEquals("United States", text(list.getChildAt(0)));
        assertEquals(R.drawable.us, flag(list.getChildAt(0)));
        assertEquals("Germany", text(list.getChildAt(1)));
        assertEquals(R.drawable.de, flag(list.getChildAt(1)));
        // Row 2 is skipped here because it is the server without a code, which has its own test.
        assertEquals("United Kingdom", text(list.getChildAt(3)));
        assertEquals(R.drawable.gb, flag(list.getChildAt(3)));
        assertEquals("Japan", text(list.getChildAt(4)));
        assertEquals(R.drawable.jp, flag(list.getChildAt(4)));
    }

    @Test
    public void clickOnARowChoosesThatServerAndSavesIt() throws Exception {
        Activity screen = Launcher.launch();

        Launcher.list(screen).getChildAt(1).performClick();

        assertEquals("Germany", screen.getTitle().toString());
        // Both keys hold the country code, not the display name.
        assertEquals("de", prefs(screen).getString("sname", null));
        assertEquals("de", prefs(screen).getString("simage", null));
    }

    @Test
    public void serverWithNoCodeIsUnknownAndCannotBeChosen() throws Exception {
        Activity screen = Launcher.launch();
        View row = Launcher.list(screen).getChildAt(2);

        assertEquals("Unknown Server", text(row));
        assertEquals(2131230924, flag(row));
        assertFalse(row.isClickable());
        assertFalse(row.isFocusable());
        // The title is read before the click so the test can show that the click changed nothing.
        CharSequence title = screen.getTitle();
        row.performClick();
        assertEquals(title, screen.getTitle());
        assertNull(prefs(screen).getString("sname", null));
    }
}
