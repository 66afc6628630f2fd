/*
 * A LinearLayout that acts as a lazily built page: the first viewShow call inflates the subclass
 * layout and calls init, and every viewShow then calls onResumeFragment and doGetData(0), while
 * hideView hides it and calls viewHide. Two inner adapters, one for ViewPager and one for list
 * views, hold no data of their own. They forward each callback to overridable hook methods on the
 * enclosing instance, picking the no-type or the type-taking hook by the type they were built
 * with. The default pager hooks serve pages from pageListView, which exists only after the first
 * viewShow.
 */
package cn.cyteza.youquan.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.data.GlobalData;

import java.util.ArrayList;
import java.util.List;

/**
 * 实现系统的懒加载模式
 */
public abstract class BaseFragment extends LinearLayout {

    protected List<View> pageListView;
    protected int winW;
    protected int winH;
    protected LayoutInflater inflater;

    /**
     * Forwards each ViewPager callback to a matching protected hook; the hooks do nothing unless a
     * subclass overrides them.
     */
    public class BaseOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
            basePageScrollStateChanged(arg0);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            baseonPageScrolled(arg0, arg1, arg2);
        }

        @Override
        public void onPageSelected(int arg0) {
            basePageSelected(arg0);
        }
    }

    protected void basePageScrollStateChanged(int page) {

    }

    protected void basePageSelected(int page) {

    }

    protected void baseonPageScrolled(int arg0, float arg1, int arg2) {

    }

    public class BasePagerAdapter extends PagerAdapter {

        /**
         * A type of 0 (also the no-argument default) selects the hooks without a type argument;
         * any other value is passed through to the typed hooks, so one fragment can drive several
         * pagers.
         */
        private int type;

        public BasePagerAdapter() {

        }

        public BasePagerAdapter(int type) {
            this.type = type;
        }

        @Override
        public int getCount() {
            return type == 0 ? getPageCount() : getPageCount(type);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (type == 0) {
                destroyPageItem(container, position, object);
            } else {
                destroyPageItem(type, container, position, object);
            }
        }

        @Override
        public float getPageWidth(int position) {
            // The typed path lets a subclass show several pages at once, for example 0.5 for
            // half-width pages.
            return type == 0 ? super.getPageWidth(position) : getViewPageWidth(type, position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return type == 0 ? instantiatePageItem(container, position) : instantiatePageItem(type, container, position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Both types share one identity test, which matches the default instantiatePageItem
            // returning the page view itself as its key.
            return isViewFromPageObject(view, object);
        }

    }

    public class ModelAdapter extends BaseAdapter {

        private int type = 0;

        public ModelAdapter() {

        }

        public ModelAdapter(int type) {
            this.type = type;
        }

        @Override
        public int getCount() {
            return type == 0 ? getFunCount() : getFunCount(type);
        }

        @Override
        public Object getItem(int position) {
            return getFunItem(position);
        }

        @Override
        public long getItemId(int position) {
            return getFunItemId(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return type != 0 ? drawItemView(type, position, convertView, parent) : drawItemView(position, convertView, parent);
        }

        @Override
        public int getItemViewType(int position) {
            return type != 0 ? getFunItemViewType(type, position) : getFunItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            // Android requires each getItemViewType result to be below this count.
            return BaseFragment.this.getFunViewTypeCount();
        }

    }

    protected boolean isInited = false;
    /**
     * Set from the constructor's context, which must be an Activity or the cast throws
     * ClassCastException.
     */
    protected Activity A;

    public BaseFragment(Context context) {
        super(context);
        this.A = (Activity) context;
    }

    public BaseFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.A = (Activity) context;
    }

    public boolean getIsInited() {
        return isInited;
    }

    public void hideView() {
        this.setVisibility(GONE);

        this.viewHide();
    }

    protected abstract void init();

    protected abstract void doGetData(int pageInt);

    public abstract void doCompelt(ResultData dataBean);

    protected abstract int showView();

    protected void onResumeFragment() {

    }

    public abstract void viewHide();

    /**
     * Searches the whole Activity window, not just this view, so ids inside this layout must be
     * unique across the screen.
     */
    protected <T extends View> T getViewId(int viewId) {
        return (T) this.A.findViewById(viewId);
    }

    public void doInitView() {

        inflater = LayoutInflater.from(getContext());
        // Inflating with a null root ignores the layout params on the XML root; the view is added
        // with this LinearLayout's defaults.
        this.addView(inflater.inflate(this.showView(), null));

        winW = GlobalData.dataBean.getWinW(A);
        winH = GlobalData.dataBean.getWinH(A);

        pageListView = new ArrayList<View>();

        // Called last so subclass setup can already use inflater, winW, winH and an empty
        // pageListView.
        init();
    }

    public void viewShow() {

        this.setVisibility(View.VISIBLE);

        // The flag is set only after doInitView returns, so an exception there leaves it false and
        // a later show retries.
        if (!isInited) {
            doInitView();
            isInited = true;
        }
        onResumeFragment();
        // Runs on every show, not only the first, so data is requested again each time the
        // fragment becomes visible.
        this.doGetData(0);
    }

    /**
     * ListView自绘功能支持
     */

    protected int getFunViewTypeCount() {
        // Only one row layout by default; a subclass using several must raise this count.
        return 1;
    }

    protected int getFunItemViewType(int position) {
        return position;
    }

    protected int getFunItemViewType(int fit, int position) {
        return position;
    }

    protected View drawItemView(int fit, int position, View convertView, ViewGroup parent) {
        return convertView;
    }

    protected View drawItemView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }

    protected long getFunItemId(int position) {
        return position;
    }

    protected Object getFunItem(int position) {
        return position;
    }

    protected int getFunCount() {
        return 0;
    }

    protected int getFunCount(int fit) {
        return 0;
    }

    /**
     * ViewPager自绘功能支持
     */

    protected Object instantiatePageItem(int fit, ViewGroup container, int position) {
        return null;
    }

    protected void destroyPageItem(int fit, ViewGroup container, int position, Object object) {

    }

    protected int getPageCount(int type) {
        return 0;
    }

    protected int getPageCount() {
        // Needs doInitView to have run first; before that pageListView is null.
        return pageListView.size();
    }

    protected float getViewPageWidth(int fit, int position) {
        return 1;
    }

    /**
     * 最简单的自绘Adapter实现
     */

    protected void destroyPageItem(ViewGroup container, int position, Object object) {
        // Removes by position, so pageListView must still hold the same view at that index as when
        // it was added.
        container.removeView(pageListView.get(position));
    }

    protected Object instantiatePageItem(ViewGroup container, int position) {
        container.addView(pageListView.get(position));
        // Returns the view itself as the page key, so isViewFromPageObject can compare by
        // identity.
        return pageListView.get(position);
    }

    protected boolean isViewFromPageObject(View view, Object object) {
        return view == object;
    }
}
