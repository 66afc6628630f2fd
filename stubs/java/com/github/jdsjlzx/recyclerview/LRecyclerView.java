/*
 * Stand-in for LRecyclerView (com.github.jdsjlzx), a jitpack library no registry here serves.
 * Here: a RecyclerView that, given an LRecyclerViewAdapter, shows the refresh header as row 0 and
 * a LoadingFooter as the last row. Dragging down while row 0 is at the top moves the header
 * (half the finger travel); a release the header accepts calls the OnRefreshListener. Scrolling
 * down to the last row calls the OnLoadMoreListener (footer shows loading) unless load-more is
 * off, a load or refresh is running, or no-more is set. refreshComplete ends the running refresh
 * or load; setNoMore(true) shows the no-more text in the footer.
 */
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.jdsjlzx.interfaces.IRefreshHeader;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.view.LoadingFooter;

public class LRecyclerView extends RecyclerView {
    private static final float DRAG_RATE = 2.0f;

    private final LoadingFooter loadMoreFooter;
    private IRefreshHeader refreshHeader;
    private LRecyclerViewAdapter wrapAdapter;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingData;
    private boolean noMore;
    private float lastY = -1;
    private float sumOffset;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadMoreFooter = new LoadingFooter(context);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof LRecyclerViewAdapter) {
            wrapAdapter = (LRecyclerViewAdapter) adapter;
            wrapAdapter.setLoadMoreFooter(loadMoreFooter);
            if (refreshHeader != null) wrapAdapter.setRefreshHeader(refreshHeader.getHeaderView());
        }
        super.setAdapter(adapter);
    }

    public void setRefreshHeader(IRefreshHeader header) {
        refreshHeader = header;
        if (wrapAdapter != null) wrapAdapter.setRefreshHeader(header.getHeaderView());
    }

    public LoadingFooter getLoadMoreFooter() {
        return loadMoreFooter;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        setLoadMoreEnabled(enabled, !enabled);
    }

    /** Load-more on or off; hideFooter hides the footer row (e.g. while the list is empty). */
    public void setLoadMoreEnabled(boolean enabled, boolean hideFooter) {
        loadMoreEnabled = enabled;
        loadMoreFooter.setVisibility(hideFooter ? GONE : VISIBLE);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Ends the running refresh or load; pageSize is the number of rows the page brought. */
    public void refreshComplete(int pageSize) {
        if (refreshing) {
            refreshing = false;
            noMore = false;
            loadMoreFooter.setState(LoadingFooter.State.Normal);
            if (refreshHeader != null) refreshHeader.refreshComplete();
        } else if (loadingData) {
            loadingData = false;
            loadMoreFooter.setState(noMore ? LoadingFooter.State.NoMore : LoadingFooter.State.Normal);
        }
    }

    public void setNoMore(boolean isNoMore) {
        loadingData = false;
        noMore = isNoMore;
        loadMoreFooter.setState(isNoMore ? LoadingFooter.State.NoMore : LoadingFooter.State.Normal);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy <= 0 || loadMoreListener == null || !loadMoreEnabled || loadingData || refreshing || noMore
                || getChildCount() == 0 || getAdapter() == null) {
            return;
        }
        int last = getChildAdapterPosition(getChildAt(getChildCount() - 1));
        if (last >= getAdapter().getItemCount() - 1) {
            loadingData = true;
            loadMoreFooter.setVisibility(VISIBLE);
            loadMoreFooter.setState(LoadingFooter.State.Loading);
            loadMoreListener.onLoadMore();
        }
    }

    /** Row 0 (the refresh header) is laid out at the top of the list. */
    private boolean isOnTop() {
        if (getChildCount() == 0) return false;
        View first = getChildAt(0);
        return getChildAdapterPosition(first) == 0 && first.getTop() >= getPaddingTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lastY == -1) lastY = ev.getRawY();
        boolean canPull = pullRefreshEnabled && refreshHeader != null && wrapAdapter != null && !refreshing;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                sumOffset = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = (ev.getRawY() - lastY) / DRAG_RATE;
                lastY = ev.getRawY();
                sumOffset += deltaY;
                if (canPull && isOnTop()) {
                    refreshHeader.onMove(deltaY, sumOffset);
                    if (refreshHeader.getVisibleHeight() > 0) return false;
                }
                break;
            default:
                lastY = -1;
                if (canPull && isOnTop() && refreshHeader.onRelease() && refreshListener != null) {
                    refreshing = true;
                    refreshListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
