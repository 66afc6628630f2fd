/*
 * Hosts two order lists in a ViewPager, with two tab labels and two selector indicators above it
 * that follow the current page. Index 0 holds MineOrderFragment and index 1 holds TBOrderFragment,
 * and both the page listener and the tab click handler rely on that order. init styles the status
 * bar, marks the first tab active, builds the pager and then listens for page changes. A tab tap
 * moves the pager, and the page listener keeps the indicators in step when the user swipes.
 */
package cn.cyteza.youquan.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.adapter.HomeCategoryAdapter;

import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MineOrderActivity extends BaseActivity {

    /**
     * Starts the screen with no extras, so nothing is passed on to either list.
     */
    public static void startSelf(Context context) {
        Intent intent = new Intent(context, MineOrderActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.back)
    View back;
    /**
     * Indicator under the first tab; it is visible while that tab is active, and clickListener
     * reads this visibility to tell which tab is current.
     */
    @BindView(R.id.mineSelector)
    View mineSelector;
    @BindView(R.id.tbSelector)
    View tbSelector;
    @BindView(R.id.mineOrder)
    TextView mineOrder;
    @BindView(R.id.tbOrder)
    TextView tbOrder;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.toolBar)
    Toolbar toolBar;

    private HomeCategoryAdapter fragmentAdapter;
    private List<Fragment> mFragments;
    private MineOrderFragment mMineOrderFragment;
    private TBOrderFragment mTBOrderFragment;

    @Override
    public void doCompelt(ResultData result) {

    }

    @Override
    protected int showView() {
        return R.layout.activity_mine_order;
    }

    @Override
    protected void doGetData(int resourceId) {

    }

    @Override
    protected void init() {
        // Below Android M dark status bar icons are not available, so the library tints the white
        // bar with 0.7 alpha to keep the icons readable; from M on no tint is applied.
        ImmersionBar.with(this)
                .titleBar(toolBar)
                .statusBarDarkFont(true, Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? 0.7f : 0.0f)
                .statusBarColor(R.color.white)
                .init();

        // The pager opens on page 0, so the first tab is marked active before any page event
        // arrives.
        initTitleStatus();

        mMineOrderFragment = MineOrderFragment.newInstance("", "");
        mTBOrderFragment = TBOrderFragment.newInstance("", "");

        mFragments = new ArrayList<>();

        // Index 0 must be the first tab and index 1 the second, to match selectPos and the
        // setCurrentItem calls in clickListener.
        mFragments.add(mMineOrderFragment);
        mFragments.add(mTBOrderFragment);

        fragmentAdapter = new HomeCategoryAdapter(getSupportFragmentManager(), mFragments);

        viewPager.setAdapter(fragmentAdapter);

        initTBOrderWebView();


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Runs for swipes and also after setCurrentItem from a tab tap; after a tap it
                // sets the same state that clickListener has already applied.
                selectPos(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Keeps the Taobao order page built beside the first page, so its WebView exists before the
     * page is first shown (TBOrderFragment loads the order list when it becomes visible).
     */
    private void initTBOrderWebView() {
        // With the two fragments here this is 2 - 1 = 1, so the page next to the visible one is
        // kept rather than destroyed.
        viewPager.setOffscreenPageLimit(mFragments.size() - 1);
    }

    private void initTitleStatus() {
        mineSelector.setVisibility(View.VISIBLE);
        tbSelector.setVisibility(View.GONE);
        tbOrder.setActivated(false);
        mineOrder.setActivated(true);
    }

    /**
     * Any position other than 0 is treated as the second tab.
     */
    private void selectPos(int position) {
        if (position == 0) {
            mineSelector.setVisibility(View.VISIBLE);
            tbSelector.setVisibility(View.GONE);
            tbOrder.setActivated(false);
            mineOrder.setActivated(true);
        } else {
            mineSelector.setVisibility(View.GONE);
            tbSelector.setVisibility(View.VISIBLE);
            tbOrder.setActivated(true);
            mineOrder.setActivated(false);
        }
    }

    @OnClick({R.id.back, R.id.mineOrder, R.id.tbOrder})
    public void clickListener(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.mineOrder:
                // A tap on the tab that is already active does nothing, so the analytics tag is
                // sent only on an actual switch.
                if (mineSelector.getVisibility() != View.VISIBLE) {
                    ViewHelper.onTagClick("YQ183009");
                    mineSelector.setVisibility(View.VISIBLE);
                    tbSelector.setVisibility(View.GONE);
                    tbOrder.setActivated(false);
                    mineOrder.setActivated(true);
                    viewPager.setCurrentItem(0);
                }
                break;

            case R.id.tbOrder:
                if (tbSelector.getVisibility() != View.VISIBLE) {
                    ViewHelper.onTagClick("YQ183010");
                    mineSelector.setVisibility(View.GONE);
                    tbSelector.setVisibility(View.VISIBLE);
                    tbOrder.setActivated(true);
                    mineOrder.setActivated(false);
                    viewPager.setCurrentItem(1);
                }
                break;

            default:
                break;
        }
    }
}
