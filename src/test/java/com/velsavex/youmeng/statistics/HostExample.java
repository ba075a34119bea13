/*
 * Runs one YouMeng module through a full sequence of calls on Robolectric: config, application
 * setup, init, resume, custom and level events, then pause. It asserts nothing, and the logged SDK
 * calls are its output.
 */
package com.velsavex.youmeng.statistics;

import android.app.Application;

import c.i.j.InitParams;

import com.velsavex.configs.LevelStatus;
import com.velsavex.configs.StatisticsConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

// The start: does the host SDK's part on Robolectric.
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() {
        // Echoes Robolectric's captured log lines to standard output so those calls can be read.
        ShadowLog.stream = System.out;
        StatisticsConfig config = new StatisticsConfig();
        // The app key comes from the appkey system property and is empty when that is unset.
        config.id = System.getProperty("appkey", "");
        Application app = RuntimeEnvironment.getApplication();
        YouMeng youMeng = new YouMeng();
        youMeng.setConfig(config);
        youMeng.doApplication(app);
        youMeng.init(app, new InitParams());
        youMeng.doResume();
        youMeng.doOnEventObject("user_active", Map.of());
        youMeng.doOnEventObject("buy", Map.of("item", "sword"));
        youMeng.eventLevel(1, LevelStatus.START);
        youMeng.eventLevel(1, LevelStatus.SUCCESS);
        youMeng.eventLevel(2, LevelStatus.FAIL);
        youMeng.doPause();
    }
}
