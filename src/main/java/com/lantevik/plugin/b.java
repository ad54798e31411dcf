package com.lantevik.plugin;

import android.util.Log;

/** The plug-in's log. */
public class b {
    private static final String TAG = "PluginCenter";

    public static void b(String s) {
        Log.d(TAG, String.valueOf(s));
    }

    public static void c(String s) {
        Log.i(TAG, String.valueOf(s));
    }

    public static void a(Exception e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
