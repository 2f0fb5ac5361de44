/*
 * Android Application subclass that stores itself in a static field on creation, then initialises
 * the settings singleton.
 */
package com.github.tvbox.osc.base;

import android.app.Application;

import androidx.base.settings.AppSettings;

public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppSettings.getInstance();
    }
}
