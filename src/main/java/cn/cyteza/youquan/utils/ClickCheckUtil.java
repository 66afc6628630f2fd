package cn.cyteza.youquan.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks on the device before a click opens another app.
 */
public class ClickCheckUtil {

    /** True when the app with this package name is installed. */
    public static boolean isClientInstall(Context context, String packageName) {
        try {
            // Flags 0 only asks whether the package is known. From Android 11 on, packages not
            // declared in the manifest's queries read as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
