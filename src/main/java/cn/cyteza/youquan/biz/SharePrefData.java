package cn.cyteza.youquan.biz;

import android.content.Context;
import android.content.SharedPreferences;

import cn.cyteza.mycoupon.ui.YouquanApplication;

/**
 * The app's key-value store. A null context means the application's.
 */
public class SharePrefData {

    /** Count of feedback messages already seen. */
    public static final String FEEDBACKMSG = "feedbackmsg";

    /**
     * All keys share this one file; renaming it loses every stored value.
     */
    private static final String NAME = "youquan_data";

    private static SharedPreferences prefs(Context context) {
        // Falls back to the application, which is null before YouquanApplication.onCreate has run.
        Context c = context == null ? YouquanApplication.getInstance() : context;
        return c.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** 0 when the key was never saved. */
    public static int getIntFromPref(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void saveIntToPref(Context context, String key, int value) {
        // commit writes synchronously, so the calling thread waits for the file write.
        prefs(context).edit().putInt(key, value).commit();
    }

    /** "" when the key was never saved. */
    public static String getStrFromPref(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void saveStrToPref(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }
}
