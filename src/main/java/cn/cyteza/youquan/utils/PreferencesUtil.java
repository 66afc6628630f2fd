/*
 * Reads and writes string, boolean and int values in the app's default shared preferences. Each
 * accessor goes through prefs, which uses the instance YouquanApplication.getInstance() returns
 * when the context is null, so callers without a context can still use it. Writes go through
 * commit, which stores the value before returning and blocks the calling thread until then.
 */
package cn.cyteza.youquan.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cn.cyteza.mycoupon.ui.YouquanApplication;

/**
 * The default preferences of the app. A null context means the application's.
 */
public class PreferencesUtil {

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(
                context == null ? YouquanApplication.getInstance() : context);
    }

    public static String getString(Context context, String key) {
        // A missing key reads as an empty string, not null.
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // commit returns whether the write succeeded; that result is dropped here, and the other
        // put methods drop it too.
        prefs(context).edit().putString(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).commit();
    }
}
