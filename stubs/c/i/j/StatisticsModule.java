// Stand-in for the host SDK's statistics module interface.
package c.i.j;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.velsavex.configs.AdEventParameter;
import com.velsavex.configs.StatisticsConfig;
import com.velsavex.configs.YouZhiAdType;
import com.velsavex.configs.YouzhiAdStatus;

import java.util.Map;

public interface StatisticsModule {
    void setConfig(StatisticsConfig config);
    void doStart();
    void doStop();
    void doPause();
    void doResume();
    void doRestart();
    void doDestroy();
    void doNewIntent(Intent intent);
    void doAttachBaseContext(Context base);
    void doOnConfigurationChanged(Configuration newConfig);
    void doOnLowMemory();
    void doOnTrimMemory();
    void doApplication(Context app);
    void doOnTerminate();
    void init(Context context, InitParams params);
    void eventAd(YouZhiAdType adType, YouzhiAdStatus adStatus);
    void eventAdWithObj(YouZhiAdType adType, YouzhiAdStatus adStatus, AdEventParameter adEventParameter);
    void doOnEventObject(String eventName, Map map);
}
