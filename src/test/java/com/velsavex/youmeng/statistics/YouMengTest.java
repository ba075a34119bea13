/*
 * Checks what the YouMeng module sends to the Umeng SDK by reading the messages that SDK's classes
 * log under each tag. Channel, oaid and the deferral flags reach the module through system
 * properties. These are reset after each test, along with the static AppConfig.oaid.
 */
package com.velsavex.youmeng.statistics;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import c.i.i.AppConfig;
import c.i.j.InitParams;

import com.velsavex.configs.LevelStatus;
import com.velsavex.configs.StatisticsConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class YouMengTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance per test, so a module is never shared between tests.
     */
    private final YouMeng youMeng = module();

    @After
    public void tearDown() {
        System.clearProperty("channel");
        System.clearProperty("oaid");
        // This field is static, so an oaid set here would otherwise carry into the next test.
        AppConfig.oaid = null;
    }

    private static YouMeng module() {
        StatisticsConfig config = new StatisticsConfig();
        config.id = "key1";
        YouMeng module = new YouMeng();
        module.setConfig(config);
        return module;
    }

    private static String logs(String tag) {
        // Joins the tag's messages with | in logging order, so one assert covers a whole call
        // sequence; no messages give an empty string.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("|"));
    }

    @Test
    public void doApplicationPreInitsWithIdAndChannel() {
        System.setProperty("channel", "ch1");
        youMeng.doApplication(app);
        assertEquals("preInit key1 ch1", logs("UMConfigure"));
    }

    @Test
    public void initRunsOnceUnlessM233nFlagsDeferItToUserActive() {
        System.setProperty("channel", "m233n");
        AppConfig.oaid = "old";
        // No oaid property is set yet, so getOaid yields an empty string and the old value must
        // stay.
        youMeng.init(app, new InitParams());
        assertEquals("old", AppConfig.oaid);
        System.setProperty("oaid", "oaid1");
        // A second init still updates the oaid, but only one init line is expected below.
        youMeng.init(app, new InitParams());
        assertEquals("oaid1", AppConfig.oaid);
        assertEquals("init key1 m233n 1 null", logs("UMConfigure"));
        // With channel m233n still set, each flag makes init hold back UMConfigure.init until the
        // first user_active event. The second event must not repeat it, and both events still
        // reach MobclickAgent.
        for (String flag : new String[]{"play_level_count_active", "pass_level_count_active", "intersititial_ad_show_count_init_um"}) {
            ShadowLog.clear();
            System.setProperty(flag, "true");
            YouMeng module = module();
            module.init(app, new InitParams());
            System.clearProperty(flag);
            assertEquals("", logs("UMConfigure"));
            module.doOnEventObject("user_active", null);
            module.doOnEventObject("user_active", null);
            assertEquals("init key1 m233n 1 null", logs("UMConfigure"));
            assertEquals("user_active null|user_active null", logs("MobclickAgent"));
        }
    }

    @Test
    public void sessionIsTrackedOnlyAfterDoApplication() {
        youMeng.doResume();
        youMeng.doPause();
        assertEquals("", logs("SessionTracker"));
        youMeng.doApplication(app);
        youMeng.doResume();
        youMeng.doPause();
        // Robolectric's SystemClock stands still unless the test advances it, so the session
        // measures 0 ms.
        assertEquals("session lasted 0 ms", logs("SessionTracker"));
    }

    @Test
    public void customAndLevelEventsAreDroppedBeforeInitThenSent() {
        youMeng.doOnEventObject("buy", Map.of("item", "sword"));
        youMeng.eventLevel(3, LevelStatus.START);
        youMeng.init(app, new InitParams());
        youMeng.doOnEventObject("buy", Map.of("item", "sword"));
        for (LevelStatus status : LevelStatus.values()) {
            youMeng.eventLevel(3, status);
        }
        // START, SUCCESS and FAIL are expected as game_states 0, 1 and -1, each with game_level 3.
        assertEquals("buy {item=sword}|um_plus_game_level {game_states=0, game_level=3}|"
                + "um_plus_game_level {game_states=1, game_level=3}|um_plus_game_level {game_states=-1, game_level=3}",
                logs("MobclickAgent"));
    }
}
