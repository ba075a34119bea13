// Stand-in for the host SDK's session tracker: times the app's foreground session.
package c.i.k.a;

import android.content.Context;
import android.os.SystemClock;

import c.i.h.Logger;

public class SessionTracker {
    private long start;

    public SessionTracker(Context context) {
    }

    public void resume(Context context) {
        start = SystemClock.elapsedRealtime();
    }

    public void pause(Context context) {
        Logger.log("SessionTracker", "session lasted " + (SystemClock.elapsedRealtime() - start) + " ms");
    }
}
