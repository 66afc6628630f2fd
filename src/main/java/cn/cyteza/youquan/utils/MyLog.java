/*
 * Sends debug messages to the Android log under one fixed tag; the tag argument only prefixes the
 * message text.
 */
package cn.cyteza.youquan.utils;

import android.util.Log;

/**
 * Debug log of the app.
 */
public class MyLog {

    private static final String TAG = "youquan";

    public static void print(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void print(String tag, Object msg) {
        Log.d(TAG, tag + " " + msg);
    }
}
