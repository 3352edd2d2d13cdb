/*
 * Checks the order of the native library directories that OpenVpnLibs.getNativeLibDirs returns.
 * The app's own native library directory comes first. SoLoader's library search path follows, with
 * the 32-bit system directories left out.
 */
package net.valtavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVMRuntime;

@RunWith(RobolectricTestRunner.class)
public class OpenVpnLibsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void appDirectoryComesFirstThenTheLoadersPathWithoutSystemDirectories() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The host's part: Android always sets the native library directory, Robolectric leaves it null.
        // A 32-bit device, whose system libraries lie in /system/lib and /vendor/lib.
        context.getApplicationInfo().nativeLibraryDir = folder.getRoot().getPath();
        ShadowVMRuntime.setIs64Bit(false);

        List<String> dirs = OpenVpnLibs.getNativeLibDirs(context);

        // The expected list is built from the same loader path, so the test does not depend on
        // which other directories the host adds.
        List<String> loaderPath = new ArrayList<>(Arrays.asList(SoLoader.makeLdLibraryPath().split(":")));
        assertTrue(loaderPath.containsAll(Arrays.asList("/system/lib", "/vendor/lib")));
        // removeAll drops every occurrence of both entries, so a result that repeats either one
        // would fail.
        loaderPath.removeAll(Arrays.asList("/system/lib", "/vendor/lib"));
        loaderPath.add(0, folder.getRoot().getPath());
        assertEquals(loaderPath, dirs);
    }
}
