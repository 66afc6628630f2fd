/*
 * A concrete BaseFragment that also receives XListView refresh and load-more callbacks, with every
 * hook body left empty for subclasses to fill in. It adds fields for tracking paging and loading
 * state, and a helper that spins a view as a loading indicator.
 */
package cn.cyteza.youquan.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.view.list.XListView;

/**
 * 带刷新的列表
 */
public class BaseListFragment extends BaseFragment implements XListView.IXListViewListener {

    public BaseListFragment(Context context) {
        super(context);
    }

    public BaseListFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Values for loadType, telling whether the current request appends a page or reloads the list.
     */
    protected final int LOADMORE = 1;
    protected final int REFRESH = 2;

    protected boolean isLoadNextData = false;
    protected boolean isMoreData = false;
    protected int listCount = 0;
    protected int loadType = 0;
    /**
     * Field initializers run after the super constructor, so A is already set here.
     */
    protected Activity activity = A;

    @Override
    protected void init() {

    }

    @Override
    protected void doGetData(int pageInt) {

    }

    @Override
    public void doCompelt(ResultData dataBean) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    protected int showView() {
        return 0;
    }

    @Override
    public void viewHide() {

    }

    protected void loadAnim(View v) {

        // Rotates about the view's centre; with infinite repeats and a linear interpolator it
        // spins at a steady 1.2 s per turn until the animation is cleared.
        RotateAnimation ra = new RotateAnimation(0, 350, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(1200);
        ra.setRepeatCount(Animation.INFINITE);
        ra.setInterpolator(new LinearInterpolator());
        v.startAnimation(ra);
    }
}
