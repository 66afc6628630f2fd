package cn.cyteza.youquan.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One-line notice that scrolls its text from right to left, over and over, while started.
 */
public class MarqueeView extends TextView {

    /** Pixels moved per frame. */
    private static final int STEP = 2;
    /** Frame interval in milliseconds. */
    private static final int FRAME = 16;

    private boolean mScrolling;
    private Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            if (!mScrolling) {
                return;
            }
            // Measured every frame, so a text changed while scrolling is picked up.
            int textWidth = (int) getPaint().measureText(getText().toString());
            int x = getScrollX() + STEP;
            // Once the text has left on the left side it comes in again from the right edge.
            if (x > textWidth) {
                // Starting at minus the view width puts the text just beyond the right edge.
                x = -getWidth();
            }
            scrollTo(x, 0);
            // Reposts itself; only stopScroll's removeCallbacks or mScrolling false ends the
            // chain.
            postDelayed(this, FRAME);
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        // No ellipsis and horizontal scrolling, so the whole line is laid out and can move past
        // the edge.
        setEllipsize(null);
        setHorizontallyScrolling(true);
    }

    /**
     * 开始滚动
     */
    public void startScroll() {
        // After releaseRes the task is null, so scrolling never starts again; empty text has
        // nothing to scroll.
        if (mScrollTask == null || mScrolling || TextUtils.isEmpty(getText())) {
            return;
        }
        mScrolling = true;
        post(mScrollTask);
    }

    /**
     * 停止滚动，文字停在当前位置
     */
    public void stopScroll() {
        mScrolling = false;
        if (mScrollTask != null) {
            removeCallbacks(mScrollTask);
        }
    }

    /**
     * 回到起始位置
     */
    public void reset() {
        stopScroll();
        scrollTo(0, 0);
    }

    /**
     * 释放资源，之后不再滚动
     */
    public void releaseRes() {
        stopScroll();
        // Dropping the task makes every later startScroll return at once.
        mScrollTask = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the repost chain so a detached view does not keep running frames.
        stopScroll();
        super.onDetachedFromWindow();
    }
}
