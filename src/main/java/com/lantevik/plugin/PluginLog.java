/*
 * Writes debug, info and error messages to Android's log under one tag; String.valueOf turns a
 * null message or null exception text into "null".
 */
package com.lantevik.plugin;

import android.util.Log;

/** The plug-in's log. */
public class PluginLog {
    private static final String TAG = "PluginCenter";

    public static void debug(String s) {
        Log.d(TAG, String.valueOf(s));
    }

    public static void info(String s) {
        Log.i(TAG, String.valueOf(s));
    }

    public static void error(Exception e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
