/*
 * Stand-in for the host's plug-in SDK (handed in by the program that loads the plug-in):
 * what the plug-in hears of the game's activities.
 */
package com.lantevik.plugin;

import android.app.Activity;
import android.os.Bundle;

public interface ActivityCallback {
    void OnActivityCreate(Activity activity, Bundle bundle);

    void OnActivityResume(Activity activity);

    void OnActivityPause(Activity activity);

    void OnActivityDestroy(Activity activity);
}
