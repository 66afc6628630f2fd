/*
 * Both touch hooks return false while scrolling is off, so the pager neither takes touches from
 * its children nor reacts to drags; when it is on they behave as in ViewPager.
 */
package cn.cyteza.youquan.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping can be turned off (setScrollable(false)); the pages are then changed
 * only through setCurrentItem.
 */
public class CustomerViewPager extends ViewPager {

    /**
     * Read on every touch event, so a change takes effect from the next touch.
     */
    private boolean scrollable = true;

    public CustomerViewPager(Context context) {
        super(context);
    }

    public CustomerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
