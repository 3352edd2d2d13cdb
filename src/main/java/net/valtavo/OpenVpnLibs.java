/*
 * Collects the directories where native libraries are looked up. The app's own native library
 * directory comes first, followed by the paths SoLoader reports. Also defines a holder for process
 * launch settings.
 */
package net.valtavo;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.facebook.soloader.SoLoader;

import sdk.core.util.log.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OpenVpnLibs {
    public static final Logger LOG = new Logger("OpenVpnBinary");

    public static List<String> getNativeLibDirs(Context context) {
        ApplicationInfo ai = context.getApplicationInfo();

        List<String> result = new ArrayList<>();

        try {
            // SoLoader must be initialised before makeLdLibraryPath. An IOException here is
            // logged, and the result is returned empty.
            SoLoader.init(context, SoLoader.SOLOADER_LOOK_IN_ZIP);
            String libPath = SoLoader.makeLdLibraryPath();
            String[] libraryPaths = libPath.split(":");
            List<String> libraryPathsList = new ArrayList<String>();
            libraryPathsList.add(ai.nativeLibraryDir);
            for (String lp : libraryPaths) {
                // System library paths are dropped. For example, "/data/app/x/lib:/system/lib"
                // yields [nativeLibraryDir, "/data/app/x/lib"].
                if (!"/vendor/lib".equals(lp) && !"/system/lib".equals(lp)) {
                    libraryPathsList.add(lp);
                }
            }

            if (libraryPathsList.size() !=0 ) {
                result.addAll(libraryPathsList);
            } else {
                result.add(ai.nativeLibraryDir);
            }
        }
        catch (IOException e) {
            LOG.error(e);
        }

        return result;
    }

    public static class ProcessConfig {
        public final List<String> paths;
        public final Map<String, String> environment;
        public final String workingDir;
        /**
         * Stores the given list and map references directly.
         */
        public ProcessConfig(List<String> pathsIn, Map<String, String> environmentIn, String workingDirIn) {
            paths = pathsIn;
            environment = environmentIn;
            workingDir = workingDirIn;
        }
    }
}
