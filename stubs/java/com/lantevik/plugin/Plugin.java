/*
 * Stand-in for the host's plug-in SDK (handed in by the program that loads the plug-in): the plug-in manager
 * inside the game's process creates the plug-in, hands it its contexts and package info through attach(),
 * and calls it. The game's activities reach a registered ActivityCallback through the game application's
 * lifecycle callbacks, once each step of the activity is done.
 */
package com.lantevik.plugin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

public abstract class Plugin {
    private Object pluginManager;
    private Context context;
    private Context targetApplication;
    private PackageInfo pluginInfo;

    public final void attach(Object pluginManager, Context context, Context targetApplication, PackageInfo pluginInfo) {
        this.pluginManager = pluginManager;
        this.context = context;
        this.targetApplication = targetApplication;
        this.pluginInfo = pluginInfo;
    }

    public Context getContext() {
        return context;
    }

    public Context getTargetApplication() {
        return targetApplication;
    }

    public PackageInfo getPluginInfo() {
        return pluginInfo;
    }

    public String getPluginName() {
        return pluginInfo.packageName;
    }

    public Object getPluginManager() {
        return pluginManager;
    }

    public void registerActivityCallback(final ActivityCallback callback) {
        ((Application) targetApplication.getApplicationContext())
                .registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    public void onActivityPostCreated(Activity activity, Bundle bundle) {
                        callback.OnActivityCreate(activity, bundle);
                    }

                    public void onActivityPostResumed(Activity activity) {
                        callback.OnActivityResume(activity);
                    }

                    public void onActivityPaused(Activity activity) {
                        callback.OnActivityPause(activity);
                    }

                    public void onActivityDestroyed(Activity activity) {
                        callback.OnActivityDestroy(activity);
                    }

                    public void onActivityCreated(Activity activity, Bundle bundle) {
                    }

                    public void onActivityStarted(Activity activity) {
                    }

                    public void onActivityResumed(Activity activity) {
                    }

                    public void onActivityStopped(Activity activity) {
                    }

                    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                    }
                });
    }

    public abstract boolean OnPluginCreate();

    public abstract View OnPluginUIShow();

    public abstract void OnPluginUIHide();

    public abstract void OnPlguinDestroy();

    public abstract boolean pluginHasUI();

    public abstract boolean pluginAutoHide();
}
