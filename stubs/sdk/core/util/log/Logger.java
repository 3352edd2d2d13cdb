package sdk.core.util.log;

import android.util.Log;

/**
 * Stand-in for the VPN SDK's logger: it writes to android.util.Log under its tag.
 */
public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void error(Throwable throwable) {
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
