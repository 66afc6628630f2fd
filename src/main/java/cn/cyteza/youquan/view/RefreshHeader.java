/*
 * Serves as a pull-to-refresh header for the jdsjlzx IRefreshHeader interface. The library calls
 * onMove as the finger moves, onRelease on lift-off and refreshComplete when loading ends. The
 * header grows by changing the inner view's layout height, starting from 0. mMeasuredHeight, taken
 * once at construction, is the threshold for entering READY and starting a refresh, and the height
 * held during a refresh. setState makes each state change: REFRESHING starts the frame animation
 * and scrolls to the threshold, DONE stops and hides it, and other states show the image. reset
 * collapses the header and then returns to NORMAL.
 */
package cn.cyteza.youquan.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.MyLog;

import com.github.jdsjlzx.interfaces.IRefreshHeader;

import java.util.ArrayList;
import java.util.List;

public class RefreshHeader extends LinearLayout implements IRefreshHeader {
    private Context context;
    private View mHeaderView;
    private TextView mContent;
    private ImageView loading;

    public int mMeasuredHeight;
    /**
     * The states run NORMAL, READY (pulled past the threshold), REFRESHING, DONE, then NORMAL
     * again through reset. onMove and onRelease compare these numbers, so their order matters.
     */
    private int mState = STATE_NORMAL;
    private static final int STATE_NORMAL = 0;          // 正常
    private static final int STATE_READY = 1;
    private static final int STATE_REFRESHING = 2;
    private static final int STATE_DONE = 3;
    private AnimationDrawable framAnim;

    public RefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public RefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RefreshHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    private void initView(Context context) {
        this.context = context;
        LayoutParams lp = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 0);
        this.setLayoutParams(lp);
        this.setPadding(0, 0, 0, 0);
        // The view is inflated without a parent, then added with height 0 so the header starts
        // collapsed. Gravity BOTTOM keeps the content at the bottom edge as the height grows.
        mHeaderView = LayoutInflater.from(context).inflate(R.layout.layout_headerview, null);
        this.addView(mHeaderView, new
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        this.setGravity(Gravity.BOTTOM);
        mContent = mHeaderView.findViewById(R.id.content);
        loading = mHeaderView.findViewById(R.id.loading);

        // Measured once here. The result is the threshold used by onMove and onRelease and the
        // height kept while refreshing.
        this.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mMeasuredHeight = this.getMeasuredHeight();
    }

    public void setHeaderBg(int backgroundColor) {
        // The container id comes from the library's R class, so the inflated layout must contain
        // that id, or findViewById returns null.
        if (mHeaderView != null)
            mHeaderView.findViewById(com.github.jdsjlzx.R.id.container).setBackgroundColor(backgroundColor);
    }

    @Override
    public void onReset() {
        this.setState(STATE_NORMAL);
        MyLog.print("onReset");
    }

    @Override
    public void onPrepare() {
        this.setState(STATE_READY);
        MyLog.print("onPrepare");
    }

    @Override
    public void onRefreshing() {
        this.setState(STATE_REFRESHING);

        MyLog.print("onRefreshing");
    }

    @Override
    public void onMove(float offSet, float sumOffSet) {
        if (getVisibleHeight() >= 0 || offSet >= 0) {
            // Adds this move's offset to the current height, clamped at 0. Example: threshold 150,
            // height 140, offset 20 gives 160, so the header goes to READY. setState ignores
            // repeats, so calling it on every move does not restart anything.
            this.setVisibleHeight((int) offSet + getVisibleHeight());
            if (mState <= STATE_READY) {
                if (getVisibleHeight() > mMeasuredHeight) {
                    this.onPrepare();
                } else {
                    this.onReset();
                }
            }
        }
        // Chooses a still frame from the laid-out height in dp: (dp / 12) % 12. Example: 240 dp
        // gives 20, and 20 % 12 = 8, the ninth frame. The frames cycle every 144 dp.
        int headViewH = DensityUtil.px2dip(context, mHeaderView.getHeight());

        headViewH /= picArray.size();
        loading.setBackgroundResource(picArray.get(headViewH % picArray.size()));
        MyLog.print("view 高度 = " + headViewH);
        MyLog.print("onMove, offset = " + offSet + "   sumOffSet = " + sumOffSet);
    }

    @Override
    public boolean onRelease() {
        MyLog.print("onRelease");
        boolean isOnRefresh = false;
        int height = getVisibleHeight();
        if (height == 0) {
            isOnRefresh = false;
        }

        // A refresh starts only when the header is pulled past the threshold in NORMAL or READY.
        // setState then starts the animation and scrolls to mMeasuredHeight. The return value
        // tells the library whether a new refresh began.
        if (getVisibleHeight() > mMeasuredHeight && mState < STATE_REFRESHING) {

            this.setState(STATE_REFRESHING);
            isOnRefresh = true;
        }

        if (this.mState == STATE_REFRESHING) {
            if (height > mMeasuredHeight) {
                smoothScrollTo(mMeasuredHeight);
            }
        }

        // Any state other than REFRESHING collapses the header to 0.
        if (this.mState != STATE_REFRESHING) {
            smoothScrollTo(0);

        }

        if (this.mState == STATE_REFRESHING) {
            int destHeight = mMeasuredHeight;
            smoothScrollTo(destHeight);
        }

        return isOnRefresh;
    }

    @Override
    public void refreshComplete() {
        MyLog.print("refreshComplete");
        // DONE stops and hides the animation. After 200 ms, reset runs on the looper of the
        // calling thread, so this must be called on a thread that has a looper.
        this.setState(STATE_DONE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RefreshHeader.this.reset();
            }
        }, 200);
    }

    @Override
    public View getHeaderView() {
        return this;
    }

    @Override
    public int getVisibleHeight() {
        // The value reflects what setVisibleHeight last applied, not a finished layout pass.
        LayoutParams lp = (LayoutParams) mHeaderView.getLayoutParams();
        MyLog.print("height = " + lp.height);
        return lp.height;
    }

    public void setVisibleHeight(int height) {
        // Negative heights are clamped to 0, which keeps the collapsed header at no height.
        if (height < 0) {
            height = 0;
        }
        LayoutParams lp = (LayoutParams) mHeaderView.getLayoutParams();
        lp.height = height;
        mHeaderView.setLayoutParams(lp);
    }

    @Override
    public int getVisibleWidth() {
        return 0;
    }


    private void loadingAnim() {
        // The background is set again before the cast, because onMove replaces it with still
        // frames that are not AnimationDrawables.
        loading.setBackgroundResource(R.drawable.push_refresh_loading);
        framAnim = (AnimationDrawable) loading.getBackground();
        framAnim.start();
    }

    /**
     * Shared by all instances and filled once by the static block in pull order. onMove's modulo
     * keeps each index within its 12 entries.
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
     * 设置状态
     */
    public void setState(int state) {
        // A request for the current state returns at once, so the animation and scroll are not
        // restarted.
        if (state == mState) return;

        // The first branch sets the visuals for the target state. The switch below reads mState
        // while it still holds the previous state, so mState must only be updated at the end.
        if (state == STATE_REFRESHING) {    // 显示进度
            loadingAnim();
            smoothScrollTo(mMeasuredHeight);
        } else if (state == STATE_DONE) {
            stopAnim();

            loading.setVisibility(GONE);

        } else {
            stopAnim();

            loading.setVisibility(VISIBLE);
        }

        switch (state) {
            case STATE_NORMAL:
                if (mState == STATE_READY) {

                }
                if (mState == STATE_REFRESHING) {
                    stopAnim();

                }

                break;
            case STATE_READY:
                if (mState != STATE_READY) {

                }
                break;

            default:
        }

        mState = state;
    }

    /**
     * 重置状态
     */
    public void reset() {
        // Collapses first, then waits 500 ms, longer than the 300 ms scroll, before returning to
        // NORMAL. This makes the image reappear only after the header has closed.
        smoothScrollTo(0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setState(STATE_NORMAL);
            }
        }, 500);
    }


    /**
     * 缓慢移动到制定位置
     */
    private void smoothScrollTo(int destHeight) {
        // Animates from the current height to destHeight over 300 ms. Each value passes through
        // setVisibleHeight, so negative values clamp to 0.
        ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(), destHeight);
        animator.setDuration(300).start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                RefreshHeader.this.setVisibleHeight((int) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
