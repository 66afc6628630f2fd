/*
 * A Scroller in which every startScroll call runs for 600 ms, whatever duration the caller passes,
 * so a ViewPager using it turns its pages in a fixed time.
 */
package cn.cyteza.youquan.widget;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller for a ViewPager that turns pages at a fixed, slower speed.
 */
public class ViewPagerSpeedScroller extends Scroller {

    private final int mDuration = 600;

    public ViewPagerSpeedScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // A duration of 0 passed in also becomes 600 ms.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
