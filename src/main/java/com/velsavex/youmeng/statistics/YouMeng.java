/*
 * Adapts the Umeng analytics SDK to the app's statistics-module lifecycle. setConfig must run
 * first, because doApplication and init both read statisticsConfig.id. doApplication creates the
 * session tracker and only pre-initialises the SDK. init stores the context, requests the OAID and
 * then fully initialises the SDK, unless a channel rule defers that until doOnEventObject receives
 * "user_active". The shared isInit flag makes full initialisation happen at most once and gates
 * every event forwarded to MobclickAgent.
 */
package com.velsavex.youmeng.statistics;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import c.i.h.Logger;
import c.i.h.StringUtils;
import c.i.i.AppConfig;
import c.i.j.InitParams;
import c.i.j.StatisticsModule;
import c.i.k.a.SessionTracker;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.velsavex.configs.AdEventParameter;
import com.velsavex.configs.LevelStatus;
import com.velsavex.configs.StatisticsConfig;
import com.velsavex.configs.YouZhiAdType;
import com.velsavex.configs.YouzhiAdStatus;

import java.util.HashMap;
import java.util.Map;

public class YouMeng implements StatisticsModule{
    /**
     * Created in doApplication; until then doPause and doResume do nothing.
     */
    public SessionTracker _um = null;
    /**
     * Assigned only in init, so the doApplication log can print null if it runs earlier; every
     * MobclickAgent call passes this value.
     */
    public Context _app = null;

    public StatisticsConfig statisticsConfig = null;


    @Override
    public void setConfig(StatisticsConfig config) {
        this.statisticsConfig = config;
    }

    @Override
    public void doStart() {

    }

    @Override
    public void doStop() {

    }

    @Override
    public void doPause() {
        // _app may still be null here if doApplication ran but init did not.
        if(_um != null){
            _um.pause(_app);
        }
    }

    @Override
    public void doResume() {
        if(_um != null){
            _um.resume(_app);
        }
    }

    @Override
    public void doRestart() {

    }

    @Override
    public void doDestroy() {

    }

    @Override
    public void doNewIntent(Intent intent) {

    }
    @Override
    public void doAttachBaseContext(Context base) {

    }
    @Override
    public void doOnConfigurationChanged(Configuration newConfig) {

    }
    @Override
    public void doOnLowMemory() {

    }
    @Override
    public void doOnTrimMemory() {

    }
    @Override
    public void doApplication(Context app) {

        // The tracker is built from the application context, while pause and resume later pass
        // _app.
        _um = new SessionTracker(app);

        // This is only a pre-init; the full UMConfigure.init happens later in init or
        // doOnEventObject.
        UMConfigure.preInit(app,this.statisticsConfig.id, AppConfig.getString("channel"));
        Logger.log(AppConfig.get().adName, "umeng >>>>>>>>>>>>>>>doapplition:#id=" + this.statisticsConfig.id + " #channel=" + AppConfig.getString("channel") +" #context="+this._app);
    }
    @Override
    public void doOnTerminate() {

    }

    @Override
    public void init(Context context, InitParams params) {
        this._app = context;
        Logger.log(AppConfig.get().adName, "umeng, init #id=" + this.statisticsConfig.id + " #isInit=" + isInit);

        try {
            // Exceptions thrown by this call are logged and swallowed, so init continues to the
            // channel check.
            UMConfigure.getOaid(context, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    // A null or empty OAID leaves any earlier AppConfig.oaid in place.
                    if(!StringUtils.isEmpty(oaid)) {
                        AppConfig.oaid = oaid;
                    }
                    Logger.log(AppConfig.get().adName, "umeng >>>>>>>>>>>>>>>onGetOaid:" + oaid);
                }
            });
        }catch (Exception e)
        {
            Logger.log(AppConfig.get().adName, "umeng >>>>>>>>>>>>>>>onGetOaid: erro !!");
        }

        // On the "m233n" channel with any of the three flags enabled, this returns before isInit
        // is set, so the SDK stays uninitialised until a "user_active" event arrives.
        if(AppConfig.get().channel.equals("m233n")) {
            if (AppConfig.isEnabled("play_level_count_active")
                    || AppConfig.isEnabled("pass_level_count_active")
                    || AppConfig.isEnabled("intersititial_ad_show_count_init_um")) {
                Logger.log(AppConfig.get().adName, "umeng 233平台不做启动初始化！");
                return;
            }
        }

        // Keeps init and doOnEventObject from initialising the SDK twice.
        if (isInit) {
            return;
        }
        isInit = true;

        //初始化Umeng SDK
        UMConfigure.init(context, this.statisticsConfig.id, AppConfig.getString("channel"), 1, null);


    }

    /**
     * Set once, by whichever of init or doOnEventObject initialises first; it is never reset.
     */
    public boolean isInit = false;

    /**
     * These event methods ignore their input; only doOnEventObject and eventLevel reach Umeng.
     */
    public void eventWithName(String eventName){

    };
    public void eventWithNameAndValue(String eventName, int value){

    };
    public void eventWithNameAndValue(String eventName,String label){

    };
    public void eventWithNameAndValue(String eventName,Map map){

    };
    @Override
    public void eventAd(YouZhiAdType adType, YouzhiAdStatus adStatus) {

    }

    @Override
    public void eventAdWithObj(YouZhiAdType adType, YouzhiAdStatus adStatus, AdEventParameter adEventParameter) {

    }


    @Override
    public void doOnEventObject(String eventName, Map map) {
        // In the deferred case the first "user_active" event initialises the SDK and, because
        // isInit is then true, is itself forwarded below.
        if(eventName.equals("user_active") && !isInit){
            isInit = true;

            Logger.log(AppConfig.get().adName,"进行初始化 this.statisticsConfig.id="+this.statisticsConfig.id+" #channel="+AppConfig.getString("channel"));

            //初始化Umeng SDK
            UMConfigure.init(_app, this.statisticsConfig.id, AppConfig.getString("channel"), 1, null);

        }

        // Events sent before initialisation are dropped, not queued.
        if(!isInit){
            return;
        }

        MobclickAgent.onEventObject(_app, eventName, map);
    }

    public void eventLevel(int levelIndex, LevelStatus status) {
        if(!isInit){
            return;
        }
        Map<String,Object> objectMap = new HashMap<>();
        objectMap.put("game_level",levelIndex);
        // START maps to 0 and SUCCESS to 1; any other status, including null, maps to -1.
        objectMap.put("game_states",status == LevelStatus.START?0:(status == LevelStatus.SUCCESS?1:-1));
        MobclickAgent.onEventObject(_app,"um_plus_game_level",objectMap);
    }
}
