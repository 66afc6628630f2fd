/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry here serves
 * in this package. Here: a FrameLayout around its content; a downward drag while the content
 * under the finger is at its top shows the refresh header, and releasing after 64dp of pull
 * (half the finger travel) keeps it shown and calls the OnRefreshListener; finishRefresh hides
 * it again.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final float trigger;
    private View header;
    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean dragging;
    private float downX;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = 64 * getResources().getDisplayMetrics().density;
    }

    public void setRefreshHeader(View refreshHeader) {
        if (header != null) removeView(header);
        header = refreshHeader;
        header.setVisibility(refreshing ? VISIBLE : GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        listener = refreshListener;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
        dragging = false;
        // Hidden at once here; the library animates the header back up.
        if (header != null) header.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startDragIfPulled(ev);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return listener != null && !refreshing;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev);
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging && (ev.getY() - downY) / 2 >= trigger) {
                    dragging = false;
                    refreshing = true;
                    listener.onRefresh(this);
                    return true;
                }
                // fall through: a short pull springs back
            case MotionEvent.ACTION_CANCEL:
                if (dragging) finishRefresh();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startDragIfPulled(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (!dragging && !refreshing && listener != null && dy > touchSlop
                && dy > Math.abs(ev.getX() - downX) && !canScrollUp(this, ev.getX(), ev.getY())) {
            dragging = true;
            if (header != null) {
                header.setVisibility(VISIBLE);
                header.bringToFront();
            }
        }
    }

    /**
     * True when the view under (x, y), or any view inside it there, can still scroll up, or a
     * child has been moved up out of its parent.
     */
    private boolean canScrollUp(View view, float x, float y) {
        if (view != this && view.canScrollVertically(-1)) return true;
        if (!(view instanceof ViewGroup)) return false;
        ViewGroup group = (ViewGroup) view;
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child == header || child.getVisibility() != VISIBLE) continue;
            // a child moved above its parent's top (e.g. a collapsed AppBarLayout) can come back down
            if (child.getTop() < 0) return true;
            float cx = x + group.getScrollX() - child.getLeft();
            float cy = y + group.getScrollY() - child.getTop();
            if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                    && canScrollUp(child, cx, cy)) {
                return true;
            }
        }
        return false;
    }
}
