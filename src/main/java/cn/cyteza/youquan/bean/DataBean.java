/*
 * Caches the screen width and height in pixels, a coarse screen-size class and the Android SDK
 * level, filled on first use from the window manager.
 */
package cn.cyteza.youquan.bean;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 共享数据存放
 */
public class DataBean {

    // 屏幕的宽
    private int winW;
    // 屏幕的高
    private int winH;
    // 安卓系统的版本
    public int SDK_VERSION;
    /**
     * 分辨率: 1:480 2：720 3：1080
     */
    public int screenKind;

    /**
     * 获取屏幕的宽
     */
    public int getWinW(Context context) {
        // Zero means not yet measured, so the first call measures. If context is null nothing is
        // filled, this returns 0, and later calls try again.
        if (winW == 0) {
            init(context);
        }
        return winW;
    }

    /**
     * 获取屏幕的高
     */
    public int getWinH(Context context) {
        if (winH == 0) {
            init(context);
        }
        return winH;
    }

    /**
     * 初始化数据
     */
    public void init(Context context) {

        if (context != null) {
            WindowManager wm = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            winW = dm.widthPixels;
            winH = dm.heightPixels;
            // Swapped so winW is always the shorter side in any orientation; for example, a
            // 1920x1080 reading becomes 1080x1920.
            if (winW > winH) {
                int h = winW;
                winW = winH;
                winH = h;
            }
            initScreenKind();
            getAndroidSDKVersion();
        }

    }

    /**
     * 初始化手机的分辨率
     */
    private void initScreenKind() {
        // Derived from the shorter side: above 800 gives 3, above 650 gives 2, else 1. So 1080
        // gives 3, 720 gives 2 and 480 gives 1.
        screenKind = 1;
        if (winW > 800) {
            screenKind = 3;
        } else if (winW > 650) {
            screenKind = 2;
        }
    }

    /**
     * 得到手机的版本
     */
    @SuppressLint("NewApi")
    private void getAndroidSDKVersion() {
        SDK_VERSION = Build.VERSION.SDK_INT;
    }
}
