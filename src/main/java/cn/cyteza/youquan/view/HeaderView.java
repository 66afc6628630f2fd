/*
 * Serves as a pull-to-refresh header for the in.srain PtrFrameLayout library, which drives it
 * through the PtrUIHandler callbacks. While the user pulls, onUIPositionChange shows one of twelve
 * still frames chosen by pull percent. When the refresh begins, the loadingAnim flag is raised and
 * a frame animation starts, and the flag stops position updates from overwriting that animation.
 * Completion stops the animation and hides the image, and reset clears the flag. Helper methods
 * read, set or animate the header height through its layout params.
 */
package cn.cyteza.youquan.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.utils.MyLog;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

import java.util.ArrayList;
import java.util.List;

public class HeaderView extends FrameLayout implements PtrUIHandler {
    private View mHeaderView;
    private TextView mContent;
    private Context context;
    private ImageView loading;
    private AnimationDrawable framAnim;

    public int mMeasuredHeight;

    public HeaderView(Context context) {
        super(context);
        initView(context);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * With attachToRoot true, inflate returns this FrameLayout itself, so mHeaderView is this view
     * and the height helpers act on its own layout params. The image starts with the animation
     * drawable as its background.
     */
    private void initView(Context context) {
        mHeaderView = LayoutInflater.from(context).inflate(R.layout.layout_headerview, this, true);
        mContent = mHeaderView.findViewById(R.id.content);
        loading = mHeaderView.findViewById(R.id.loading);
        loading.setBackgroundResource(R.drawable.push_refresh_loading);
    }

    /**
     * Clearing the flag lets onUIPositionChange swap still frames again for the next pull.
     */
    @Override
    public void onUIReset(PtrFrameLayout frame) {
        mContent.setText("下拉加载");

        loadingAnim = false;
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        // Makes the image visible again, since onUIRefreshComplete hid it. The flag stays false,
        // so pull frames keep updating.
        loading.setVisibility(VISIBLE);
        loadingAnim = false;
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        mContent.setText("加载中");

        int mVisibleheight = mMeasuredHeight;
        // The flag is set before the animation starts, so position callbacks during the refresh
        // skip the still frames and leave the running animation alone.
        loadingAnim = true;
        loadingAnim();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        mContent.setText("加载完成");

        loadingAnim = false;
        // If loadingAnim never ran, framAnim is still null and stopAnim does nothing.
        stopAnim();

        loading.setVisibility(INVISIBLE);
    }

    /**
     * 此处处理了刷新，拉升动画效果
     */
    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Caps the percent at 1, so an over-pull maps to the last frame. The index is 100*p/9
        // truncated: p=0.5 gives 5.55, which becomes 5 (sixth frame); p=1 gives 11 (the twelfth
        // and last entry).
        float currentPercent = Math.min(1f, ptrIndicator.getCurrentPercent());
        MyLog.print("onUIPositionChange: currentPercent = " + currentPercent);
        int index = (int) (100 * currentPercent / 9);
        // The lower bound rejects a negative percent and the upper bound matches the 12 entries.
        // While the refresh animation runs, frames are left unchanged.
        if (index >= 0 && index <= 11 && !loadingAnim) {
            loading.setBackgroundResource(picArray.get(index));
        }
    }

    private void loadingAnim() {
        // The background is set again before the cast, because onUIPositionChange may have
        // replaced it with a still frame that is not an AnimationDrawable.
        loading.setBackgroundResource(R.drawable.push_refresh_loading);
        framAnim = (AnimationDrawable) loading.getBackground();
        framAnim.start();
    }

    private boolean loadingAnim;
    /**
     * Shared by all instances and filled once by the static block in pull order, so the valid
     * indexes are 0 to 11.
     */
    private static List<Integer> picArray = new ArrayList<>();

    static {
        picArray.add(R.drawable.new_loading_01);
        picArray.add(R.drawable.new_loading_02);
        picArray.add(R.drawable.new_loading_03);
        picArray.add(R.drawable.new_loading_04);
        picArray.add(R.drawable.new_loading_05);
        picArray.add(R.drawable.new_loading_06);
        picArray.add(R.drawable.new_loading_07);
        picArray.add(R.drawable.new_loading_08);
        picArray.add(R.drawable.new_loading_09);
        picArray.add(R.drawable.new_loading_10);
        picArray.add(R.drawable.new_loading_11);
        picArray.add(R.drawable.new_loading_12);
    }

    private void stopAnim() {
        if (framAnim != null) {
            framAnim.stop();
        }
    }

    /**
     * 缓慢移动到制定位置
     */
    private void smoothScrollTo(int destHeight) {
        // Animates from the current layout height to destHeight over 300 ms and writes each value
        // back through setVisibleHeight.
        ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(), destHeight);
        animator.setDuration(300).start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setVisibleHeight((int) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /**
     * 获得Header 控件的高度
     */
    public int getVisibleHeight() {
        // Reads the height from layout params, not a measured height. The cast requires the parent
        // to have supplied LinearLayout.LayoutParams, or it throws ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderView.getLayoutParams();
        MyLog.print("height = " + lp.height);
        return lp.height;
    }

    /**
     * 设置Header 控件的高度
     */
    public void setVisibleHeight(int height) {
        // Negative values are clamped to 0. Calling setLayoutParams applies the new height and
        // requests a layout.
        if (height < 0) {
            height = 0;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderView.getLayoutParams();
        lp.height = height;
        mHeaderView.setLayoutParams(lp);
    }


}
