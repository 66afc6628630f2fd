/*
 * Wraps an activity and, on init, sets its window's translucent status bar flag so its content can
 * extend under the status bar.
 */
package cn.cyteza.youquan.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Lets an activity draw under a translucent status bar: StatusBarUtils.with(activity).init().
 */
public class StatusBarUtils {

    private final Activity activity;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public void init() {
        // addFlags keeps the window's other flags, and nothing here clears this flag again.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
