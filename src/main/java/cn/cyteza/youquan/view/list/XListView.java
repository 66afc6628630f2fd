/*
 * Turns touch moves at the top of the list into header growth and, on a release past 120 px, into
 * a refresh. Scroll callbacks start a load when the last row shows, and they also drive the
 * title-bar fade. Touch handling (onTouchEvent, onPull, onRelease) and scroll handling (onScroll,
 * updateTopMenu) share the refreshing and loading flags. Only stopRefresh, stopLoadMore and
 * setPullLoadEnable clear those flags, so the listener must call the stop methods when its work
 * ends. When pull-to-refresh is off or a refresh is already running, a downward pull scales the
 * top picture instead.
 */
package cn.cyteza.youquan.view.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView that refreshes when pulled down at its top (XListViewHeader shows the pull) and
 * loads more when scrolled to its end. It can also fade a title bar in as the list scrolls and
 * enlarge a top picture while the list is pulled.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /** Pull distance in px that starts a refresh. */
    private static final int REFRESH_PX = 120;
    /** Pull is shown at this share of the finger's move. */
    private static final float OFFSET_RADIO = 1.8f;

    private XListViewHeader mHeaderView;
    private TextView mFooterView;
    private IXListViewListener mListener;
    private OnScrollListener mScrollListener;

    private boolean mEnablePullRefresh = true;
    private boolean mEnablePullLoad = false;
    /**
     * Set on a release past the threshold; while it is true, pulls do not move the header and a
     * release does not start another refresh.
     */
    private boolean mPullRefreshing = false;
    /**
     * Set when onLoadMore fires; it blocks further loads until stopLoadMore or a change in
     * setPullLoadEnable clears it.
     */
    private boolean mPullLoading = false;
    /**
     * -1 means no previous touch position is known, so onTouchEvent takes the current one.
     */
    private float mLastY = -1;

    private View mTopMenu, mTopTitle;
    private ImageView mScaleView, mScaleViewBg;

    public XListView(Context context) {
        super(context);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context);
    }

    private void initWithContext(Context context) {
        // The list's own scroll events always come to this class, because the overridden
        // setOnScrollListener only stores the caller's listener; onScroll and onScrollStateChanged
        // then forward to it.
        super.setOnScrollListener(this);
        mHeaderView = new XListViewHeader(context);
        // Added in the constructor before any other header and not selectable, so position 0 is
        // this header row.
        addHeaderView(mHeaderView, null, false);
        mFooterView = new TextView(context);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setPadding(0, 30, 0, 30);
        mFooterView.setText("加载更多");
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        if (!enable) {
            mHeaderView.setVisiableHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        // Skipping an unchanged value keeps the footer from being added twice, or removed when it
        // is absent.
        if (enable == mEnablePullLoad) {
            return;
        }
        mEnablePullLoad = enable;
        if (enable) {
            addFooterView(mFooterView, null, false);
        } else {
            removeFooterView(mFooterView);
        }
        // A load in progress is forgotten, so re-enabling allows a new load at once.
        mPullLoading = false;
    }

    public boolean getPullLoadEnable() {
        return mEnablePullLoad;
    }

    /** Ends the refresh the header shows. */
    public void stopRefresh() {
        mPullRefreshing = false;
        mHeaderView.setState(XListViewHeader.STATE_NORMAL);
        mHeaderView.setVisiableHeight(0);
    }

    /** Ends the load the footer shows. */
    public void stopLoadMore() {
        mPullLoading = false;
        mFooterView.setText("加载更多");
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    /** topMenu's background and title fade in as the list leaves its top; share and back stay. */
    public void setTopMenuView(View topMenu, View title, View share, View back) {
        mTopMenu = topMenu;
        mTopTitle = title;
        updateTopMenu();
    }

    /** pic (and its background copy) grow while the list is pulled down at its top. */
    public void setFirstViewScale(ImageView pic, ImageView picBg) {
        mScaleView = pic;
        mScaleViewBg = picBg;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // Only at the top of the list: a downward move grows the header, and any move
                // while the header is showing, including an upward one, shrinks it again.
                if (getFirstVisiblePosition() == 0 && (mHeaderView.getVisiableHeight() > 0 || deltaY > 0)) {
                    // Example: a 90 px finger move grows the header by 50 px.
                    onPull(deltaY / OFFSET_RADIO);
                }
                break;
            default:
                // UP, CANCEL and every other action end the gesture, so the next move starts from
                // its own position.
                mLastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    onRelease();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void onPull(float delta) {
        if (mEnablePullRefresh && !mPullRefreshing) {
            int height = (int) (mHeaderView.getVisiableHeight() + delta);
            mHeaderView.setVisiableHeight(height);
            // Example: a height of 130 (more than 120) shows READY; pulling back to 100 returns
            // the header to NORMAL.
            mHeaderView.setState(height > REFRESH_PX ? XListViewHeader.STATE_READY : XListViewHeader.STATE_NORMAL);
            // Keeps the list pinned at its top while the header grows.
            setSelection(0);
        } else if (mScaleView != null && delta > 0) {
            // Example: a scale of 1.0 and a 50 px delta give 1.1; the scale never passes 1.5.
            float scale = Math.min(mScaleView.getScaleX() + delta / 500f, 1.5f);
            scaleTop(scale);
        }
    }

    private void onRelease() {
        if (mEnablePullRefresh && !mPullRefreshing) {
            if (mHeaderView.getVisiableHeight() > REFRESH_PX) {
                // Only a release past 120 px starts a refresh; the header then stays at its height
                // until stopRefresh collapses it.
                mPullRefreshing = true;
                mHeaderView.setState(XListViewHeader.STATE_REFRESHING);
                if (mListener != null) {
                    mListener.onRefresh();
                }
            } else {
                mHeaderView.setVisiableHeight(0);
            }
        }
        if (mScaleView != null) {
            // The picture snaps back to full size on any release at the top.
            scaleTop(1f);
        }
    }

    private void scaleTop(float scale) {
        mScaleView.setScaleX(scale);
        mScaleView.setScaleY(scale);
        if (mScaleViewBg != null) {
            mScaleViewBg.setScaleX(scale);
            mScaleViewBg.setScaleY(scale);
        }
    }

    private void updateTopMenu() {
        if (mTopMenu == null) {
            return;
        }
        float ratio = 1f;
        if (getFirstVisiblePosition() <= 1 && getChildCount() > 1) {
            // At position 0, child 0 is the header, so the first row below it is measured instead.
            // The ratio is the share of that row that has scrolled off. Example: a top of -100 and
            // a height of 400 give 0.25, which is alpha 63.
            View first = getChildAt(getFirstVisiblePosition() == 0 ? 1 : 0);
            ratio = first.getHeight() == 0 ? 0f : Math.min(1f, Math.max(0f, -first.getTop() / (float) first.getHeight()));
        }
        if (mTopMenu.getBackground() != null) {
            // mutate keeps the alpha change from reaching other views that share this drawable's
            // state.
            mTopMenu.getBackground().mutate().setAlpha((int) (255 * ratio));
        }
        if (mTopTitle != null) {
            mTopTitle.setAlpha(ratio);
        }
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        updateTopMenu();
        // Needs at least one row besides the header and footer, and the last visible item must
        // reach the end. Example: 1 header + 10 rows + 1 footer = 12 items; first item 5 with 7
        // visible reaches 12 and starts a load.
        if (mEnablePullLoad && !mPullLoading && totalItemCount > getHeaderViewsCount() + getFooterViewsCount()
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            mPullLoading = true;
            mFooterView.setText("正在加载...");
            if (mListener != null) {
                mListener.onLoadMore();
            }
        }
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            // An OnXScrollListener also gets this list after each scroll.
            if (mScrollListener instanceof OnXScrollListener) {
                ((OnXScrollListener) mScrollListener).onXScrolling(this);
            }
        }
    }

    /** Told of the pull-down refresh and the load at the end. */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /** A scroll listener that is also told while the list moves. */
    public interface OnXScrollListener extends OnScrollListener {
        void onXScrolling(View view);
    }
}
