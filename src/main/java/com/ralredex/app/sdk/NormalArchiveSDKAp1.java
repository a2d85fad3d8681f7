package com.ralredex.app.sdk;

import CaldeNex.com.PluginCrackContentTask;

import android.app.Application;

import com.game.plugin.app.PluginApplication;

import java.util.Arrays;

public class NormalArchiveSDKAp1 extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PluginApplication.attachApplication(this, Arrays.asList(PluginCrackContentTask.CRACK_INFO), false,false);
    }
}
