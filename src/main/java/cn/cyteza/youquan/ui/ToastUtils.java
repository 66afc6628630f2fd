package cn.cyteza.youquan.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import cn.cyteza.mycoupon.ui.YouquanApplication;

/**
 * Toast工具类
 * 
 */
public class ToastUtils {

    /**
     * 提示toast 默认显示 LENGTH SHORT
     *
     * @param context
     * @param msg
     */
    public static void showToast(Context context, String msg) {
        // The context argument is not used. The toast is always built on the application instance.
        Toast.makeText(YouquanApplication.getInstance(), msg,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * 提示toast 默认显示 LENGTH SHORT  居中
     *
     * @param context
     * @param msg
     */
    public static void showToastCenter(Context context, String msg) {
        // Same as showToast, but centered with zero offsets.
        Toast toast = Toast.makeText(YouquanApplication.getInstance(), msg,
                Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
