/*
 * Returns the screen's width and height in pixels from the application's display metrics, and the
 * status bar height from the platform's dimension resource.
 */
package cn.cyteza.youquan.utils;

import android.content.Context;

import cn.cyteza.mycoupon.ui.YouquanApplication;

/**
 * Screen sizes in px.
 */
public class WindowUtils {

    public static int getWindowWidth() {
        return YouquanApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight() {
        return YouquanApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
    }

    /** 0 when the system tells none. */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform defines no status_bar_height dimension.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
