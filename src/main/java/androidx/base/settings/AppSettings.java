/*
 * Seeds the Hawk key-value store with default settings the first time each key is missing, and
 * keeps one shared instance that is created lazily from the application context. Constructing the
 * object initializes Hawk, so that has to happen before the Hawk calls made here. It also offers
 * two helpers for running work off the calling thread.
 */
package androidx.base.settings;

import android.content.Context;
import android.os.AsyncTask;

import com.github.tvbox.osc.base.App;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

public class AppSettings {
    public static AppSettings instance;

    public AppSettings(Context context) {
        // Hawk has to be built before the contains and put calls below run.
        Hawk.init(context).build();
        // Written with a plain put, so it is reset to false on every construction, while
        // putDefault keys keep any stored value.
        Hawk.put("debug_open", false);// 调试开关
        putDefault("live_url", "http://gitee.com/example-user/example-repo/raw/master/10086");
        putDefault("epg_url", "https://epg.example/");
        putDefault("useragent_url", "ok");
        putDefault("Referer_url", "");
        putDefault("play_scale", 3);
        putDefault("play_type", 1);
        putDefault("play_render", 1);
        putDefault("live_connect_timeout", 2);
        putDefault("live_show_time", false); // 时间显示
        putDefault("live_show_net_speed", false); // 网速显示
        putDefault("live_channel_reverse", false); // 频道列表反转
        putDefault("live_cross_group", false); // 跨选分类
        putDefault("live_skip_password", false); // 跳过密码
        putDefault("pic_in_pic", false); // 画中画
        putDefault("theme_select", 2);
        putDefault("Quick_exit", false);// 快速退出开关
        putDefault("Hide_channel_logo", false);// 隐藏频道logo
        putDefault("Hide_bottom_logo", false);//隐藏底部logo
        putDefault(" Close_epg", false);//epg开关
        putDefault(" hide_favor", false);//隐藏收藏开关
        putDefault(" hide_number", false);//隐藏数字开关
        putDefault(" Eye_Protection_Mode", false);//护眼模式开关
        putDefault(" Playback_ID", false);//回放ID开关
        putDefault("Time_shift_on", false);// 时移开关
        putDefault("doh_url", 0);
        putDefault("live_url_list", new ArrayList<String>());
        putDefault("live_epg_list", new ArrayList<String>());
        putDefault("live_ua_list", new ArrayList<String>());
        // Assigned last, so a direct constructor call also replaces the shared instance.
        instance = this;
    }

    public static AppSettings getInstance() {
        if (instance == null) {
            // Created on first use from App.instance.
            instance = new AppSettings(App.instance);
        }
        return instance;
    }

    // Stores the value only when the key has not been set yet
    public void putDefault(String key, Object value) {
        // Any stored value counts as present, even false or an empty list, so it is never
        // overwritten.
        if (!Hawk.contains(key))
            Hawk.put(key, value);
    }

    public static void runOnNewThread(Runnable task) {
        // Each call starts a new, unpooled thread.
        new Thread(task).start();
    }

    public static void runOnThreadPool(Runnable task) {
        // Shares AsyncTask's process-wide executor with other tasks.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
    }
}
