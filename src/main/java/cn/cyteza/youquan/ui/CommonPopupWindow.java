/*
 * A PopupWindow subclass that shows its content view at the bottom, top or center of the screen,
 * or just below an anchor view, each with its own animation style. Dimming works by lowering the
 * host activity window's alpha to 0.7 when showing and setting it back to 1.0 in dismiss() and
 * onDismiss(). The activity is only set by the five-argument constructor, so the Alpha and center
 * methods need that constructor.
 */
package cn.cyteza.youquan.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.cyteza.youquan.R;
import cn.cyteza.youquan.utils.WindowUtils;

public class CommonPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    private View view;
    /**
     * Null unless the five-argument constructor is used; showAtViewBottom and dismiss() skip all
     * alpha changes when it is null.
     */
    private Activity activity;

    public CommonPopupWindow(View view,  int width, int height,
                             boolean focusable) {
        super(view, width, height, focusable);
        this.view = view;
    }

    public CommonPopupWindow(View view, int width, int height,
                             boolean focusable, Activity activity) {
        super(view, width, height, focusable);
        this.view = view;
        this.activity = activity;
    }

    public CommonPopupWindow(View view, int width, int height) {
        super(view, width, height);
        this.view = view;
    }

    public CommonPopupWindow(View view) {
        super(view);
        this.view = view;
    }

    /**
     * 从底部显示
     */
    public void showFromBottom() {
        // 可以点击
        setTouchable(true);
        // 点击外部区域可关闭
        setOutsideTouchable(true);
        // 需要设置背景，点击外部才能关闭
        setBackgroundDrawable(new BitmapDrawable(null, (Bitmap) null));
        setAnimationStyle(R.style.popup_window_from_bottom);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * With isCancelable true this matches showFromBottom(); with false no background is set and
     * touches outside do not close the popup.
     */
    public void showFromBottom(boolean isCancelable) {
        // 可以点击
        setTouchable(true);
        // 可取消时点击外部区域可关闭
        if (isCancelable) {
            setOutsideTouchable(true);
            // 需要设置背景，点击外部才能关闭
            setBackgroundDrawable(new BitmapDrawable(null, (Bitmap) null));
        } else {
            setOutsideTouchable(false);
        }
        setAnimationStyle(R.style.popup_window_from_bottom);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    /**
     * 从顶部显示
     */
    public void showFromTop() {
        // 可以点击
        setTouchable(true);
        // 点击外部区域可关闭
        setOutsideTouchable(true);
        // 需要设置背景，点击外部才能关闭
        setBackgroundDrawable(new BitmapDrawable(null, (Bitmap) null));
        setAnimationStyle(R.style.popup_window_from_top);
        showAtLocation(view, Gravity.TOP, 0, 0);
    }

    /**
     * 底部显示
     */
    public void showFromBottomAlpha() {
        // 设置背景半透明
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        // Registering the popup itself as listener means onDismiss() resets the window alpha to 1
        // when the popup closes.
        setOnDismissListener(this);
        showFromBottom();
    }

    /**
     * 顶部显示
     */
    public void showFromTopAlpha() {
        // 设置背景半透明
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        setOnDismissListener(this);
        showFromTop();
    }

    /**
     * Only calls the overridden dismiss(), so the opacity is restored the same way.
     */
    public void dismissAlpha() {
        dismiss();
    }

    @Override
    public void onDismiss() {
        // 恢复背景不透明
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Only forwards to the superclass and adds no behavior.
     */
    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }

    /**
     * Combines the dimming from the Alpha methods with the outside-touch setup from showFromTop(),
     * centered with the center animation; it needs a non-null activity.
     */
    public void showAtCenter() {
        // 设置背景半透明
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        setOnDismissListener(this);

        // 可以点击
        setTouchable(true);
        // 点击外部区域可关闭
        setOutsideTouchable(true);
        // 需要设置背景，点击外部才能关闭
        setBackgroundDrawable(new BitmapDrawable(null, (Bitmap) null));
        setAnimationStyle(R.style.popup_window_center);
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public void showAtViewBottom(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int width = this.getWidth();
        int windowWidth = WindowUtils.getWindowWidth();
        // Centers the popup horizontally from the width given at construction, e.g. window width
        // 1080 and popup width 600 give (1080 - 600) / 2 = 240.
        int offsetX = (windowWidth - width) / 2;
        // NO_GRAVITY makes the offsets absolute screen coordinates, and y is the anchor's top plus
        // its height, so the popup sits right under the anchor.
        showAtLocation(view, Gravity.NO_GRAVITY, offsetX, location[1] + view.getHeight());
        if (activity != null) {
            // 设置背景半透明
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.7f;
            activity.getWindow().setAttributes(lp);
        }
    }

    public void showAtViewBottom(View view, int offsetX) {
        // The 0 is passed as animStyle, so this overload keeps the current animation and uses no
        // vertical offset.
        showAtViewBottom(view, offsetX, 0);
    }

    public void showAtViewBottom(View view, int offsetX, int animStyle) {
        showAtViewBottom(view, offsetX, 0, animStyle);
    }

    public void showAtViewBottom(View view, int offsetX, int offsetY, int animStyle) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // A value of 0 means keep whatever animation style is already set, which is what the
        // shorter overloads pass.
        if (animStyle != 0) {
            setAnimationStyle(animStyle);
        }
        // For example, an anchor whose top is at 300 with height 100 and offsetY 20 places the
        // popup at y = 420.
        showAtLocation(view, Gravity.NO_GRAVITY, offsetX, location[1] + view.getHeight() + offsetY);
        if (activity != null) {
            // 设置背景半透明
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.7f;
            activity.getWindow().setAttributes(lp);
        }
    }

    @Override
    public void dismiss() {
        // 恢复背景不透明
        if (activity != null) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1.0f;
            activity.getWindow().setAttributes(lp);
        }
        // Opacity is restored before the superclass dismissal, which then calls any registered
        // dismiss listener.
        super.dismiss();
    }
}
