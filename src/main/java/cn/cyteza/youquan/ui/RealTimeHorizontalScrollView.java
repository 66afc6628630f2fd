/*
 * HorizontalScrollView that decides, per gesture, whether it or its parent handles the touch. A
 * rightward drag starting while already scrolled fully left gives the gesture to the parent until
 * ACTION_UP or ACTION_CANCEL.
 */
package cn.cyteza.youquan.ui;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import cn.cyteza.youquan.utils.WindowUtils;

public class RealTimeHorizontalScrollView extends HorizontalScrollView {

    public RealTimeHorizontalScrollView(Context context) {
        super(context);
    }

    public RealTimeHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RealTimeHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RealTimeHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * mDownX is the x of the latest ACTION_DOWN. mCanScroll lasts for one gesture and is reset on
     * up or cancel.
     */
    private float mDownX;
    private boolean mCanScroll = true;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean flag = false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            WindowUtils.getWindowWidth();
            // dragging right while already at the left edge hands the gesture to the parent
            if (mDownX - ev.getX() < 0) {
                // Example: down at x=100 and a move to x=130 give -30. At scrollX 0 the flag
                // clears and stays cleared for the rest of the gesture, even if the finger moves
                // back left.
                if (getScrollX() == 0) {
                    mCanScroll = false;
                }
            }
        }
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            mCanScroll = true;
        }
        // While allowed, the parent is told not to intercept and the view scrolls normally.
        // Otherwise interception is re-enabled and the event is reported as not consumed.
        if (mCanScroll) {
            getParent().requestDisallowInterceptTouchEvent(true);
            flag = super.onTouchEvent(ev);
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
            flag = false;
        }
        return flag;
    }


}
