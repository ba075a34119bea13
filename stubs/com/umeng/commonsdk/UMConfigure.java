// Stand-in for the Umeng SDK's setup: logs what it would send; the OAID is the system property oaid.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static void preInit(Context context, String appkey, String channel) {
        Log.i("UMConfigure", "preInit " + appkey + " " + channel);
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init " + appkey + " " + channel + " " + deviceType + " " + pushSecret);
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        // Passes the oaid system property, where Umeng's getOaid reads the device's OAID.
        listener.onGetOaid(System.getProperty("oaid", ""));
    }
}
