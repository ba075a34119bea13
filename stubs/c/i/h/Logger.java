// Stand-in for the host SDK's logger: writes to Android's log.
package c.i.h;

import android.util.Log;

public class Logger {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
