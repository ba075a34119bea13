// Stand-in for the Umeng SDK's event API: logs what it would send.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        // Only logs; Umeng's agent records the event for reporting.
        Log.i("MobclickAgent", eventId + " " + map);
    }
}
