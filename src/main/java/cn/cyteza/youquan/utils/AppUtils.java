package cn.cyteza.youquan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import cn.cyteza.mycoupon.ui.YouquanApplication;
import cn.cyteza.youquan.biz.SharePrefData;
import cn.cyteza.youquan.conf.AtyContainer;
import cn.cyteza.youquan.model.UserLoginHelper;

/**
 * Facts about the app, the device and the user's chosen version.
 */
public class AppUtils {

    /** The app's version name, e.g. "1.0.0". */
    public static String getAppVersion() {
        Context context = YouquanApplication.getInstance();
        try {
            // versionName comes from the manifest and is null when the manifest sets none.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so this branch only meets the checked
            // exception.
            return "";
        }
    }

    /**
     * The version the user sees: the logged-in user's gender, else the one picked on the
     * first-run guide or the mine tab; 1 male, 2 female (also when none is picked).
     */
    public static int getUserSex() {
        if (UserLoginHelper.isLogin()) {
            return UserLoginHelper.getUserSex();
        }
        // Any stored value other than 1 gives 2.
        return SharePrefData.getIntFromPref(null, "wel_sex") == 1 ? 1 : 2;
    }

    /** The distribution channel named in the manifest (meta-data UMENG_CHANNEL), "" when none. */
    public static String getAppChannel(Context context) {
        // A null context falls back to the application.
        Context c = context == null ? YouquanApplication.getInstance() : context;
        try {
            ApplicationInfo info = c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString returns the default for a value that is not a string. So a channel
            // the manifest stores as a number, such as 360, reads as "".
            return info.metaData == null ? "" : info.metaData.getString("UMENG_CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The device's own id (Android id). */
    public static String getDeviceSerial() {
        // From Android 8.0 on, the value differs per signing key and per user, and a factory reset
        // changes it.
        return Settings.Secure.getString(YouquanApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Apps may not read the IMEI; the device's own id stands for it. */
    public static String getIMEI() {
        return getDeviceSerial();
    }

    /** True while an activity of this package and class is open and not finishing. */
    public static boolean isClsRunning(Context context, String packageName, String className) {
        // Only the top activity is compared, so a matching activity lying under another one gives
        // false.
        Activity top = AtyContainer.findTopActivity();
        return top != null && !top.isFinishing()
                && top.getPackageName().equals(packageName) && top.getClass().getName().equals(className);
    }
}
