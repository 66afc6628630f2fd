/*
 * Hosts two collection pages in a ViewPager, coupons at index 0 and a second collection page at
 * index 1, under a header with two tabs and a manage button. init runs its steps in order: it
 * looks up the views, styles the header and status bar, creates both fragments and the pager
 * adapter, then installs a click listener. Tab clicks move the pager. Page changes re-highlight
 * the tabs, log a tag, and show the manage button only on page 0 when the coupon fragment asks for
 * it. Manage clicks and refreshCollectPage are forwarded to the coupon fragment.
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

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.adapter.HomeCategoryAdapter;

import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MineCollectActivity extends BaseActivity {
    /**
     * These four views are looked up in bindView, while manager and toolBar are set by the view
     * binding class.
     */
    private View back;
    private TextView collectCoupon;
    private TextView taobaoCollect;
    @BindView(R.id.manager)
    TextView manager;
    private ViewPager viewPager;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    private HomeCategoryAdapter fragmentAdapter;
    private MineCollectCouponFragment mMineCollectCouponFragment;
    private MineTaoBaoCollectFragment mMineTaoBaoCollectFragment;
    private List<Fragment> mFragments;

    public static void startSelf(Context context) {
        Intent intent = new Intent(context, MineCollectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        ViewHelper.onTagClick("YQ15014");
        // bindView must run first, because initView, initData and setListener all dereference the
        // views it looks up.
        bindView();
        initView();
        initData();
        setListener();
    }

    private void bindView() {
        back = findViewById(R.id.back);
        collectCoupon = (TextView) findViewById(R.id.collectCoupon);
        taobaoCollect = (TextView) findViewById(R.id.taobaoCollect);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
    }

    private void initView() {
        // Highlights the first tab to match the pager's starting page 0.
        switchHeaderBar(0);
        // Passes 0.7 as the font alpha argument below Android M and 0 from M on.
        ImmersionBar.with(this)
                .titleBar(toolBar)
                .statusBarColor(R.color._f9f9f9)
                .statusBarDarkFont(true, Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? 0.7f : 0F)
                .init();
    }

    private void setListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.back:
                        finish();
                        break;
                    case R.id.collectCoupon:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.taobaoCollect:
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.manager:
                        // Manage clicks act only on the coupon fragment, whichever page is
                        // showing.
                        if (mMineCollectCouponFragment != null) {
                            mMineCollectCouponFragment.clickManger();
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        collectCoupon.setOnClickListener(listener);
        taobaoCollect.setOnClickListener(listener);
        back.setOnClickListener(listener);
        manager.setOnClickListener(listener);
    }

    private void initData() {
        mFragments = new ArrayList<>();
        // The order of mFragments sets the pager indices that tab clicks, switchHeaderBar and
        // onPageSelected rely on.
        mMineCollectCouponFragment = MineCollectCouponFragment.newInstance(false);
        mMineTaoBaoCollectFragment = MineTaoBaoCollectFragment.newInstance("", "");

        mFragments.add(mMineCollectCouponFragment);
        mFragments.add(mMineTaoBaoCollectFragment);

        fragmentAdapter = new HomeCategoryAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Leaving page 0 hides the manage button; returning to it asks the coupon fragment
                // whether the button should show.
                if (position != 0) {
                    showManager(false);
                } else {
                    managerStatus();
                }
                switchHeaderBar(position);
                ViewHelper.onTagClick(position == 0 ? "YQ15012" : "YQ15013");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void managerStatus() {
        if (mMineCollectCouponFragment != null) {
            showManager(mMineCollectCouponFragment.shouldShowM());
        }
    }

    /**
     * Public, so the fragments can toggle the header's manage button.
     */
    public void showManager(boolean show) {
        manager.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Exactly one tab is activated: pos 0 selects the coupon tab, and any other value selects the
     * second tab.
     */
    private void switchHeaderBar(int pos) {
        collectCoupon.setActivated(pos == 0);
        taobaoCollect.setActivated(pos != 0);
    }

    public void refreshCollectPage() {
        if (mMineCollectCouponFragment != null) {
            mMineCollectCouponFragment.refreshPage();
        }
    }

    @Override
    protected int showView() {
        return R.layout.activity_mine_collect;
    }

    @Override
    protected void doGetData(int type) {

    }

    @Override
    public void doCompelt(ResultData result) {

    }

    @Override
    protected void onDestroy() {
        // Only the second fragment gets a resource-release call before the activity is destroyed.
        if (mMineTaoBaoCollectFragment != null) {
            mMineTaoBaoCollectFragment.releaseRes();
            mMineTaoBaoCollectFragment = null;
        }
        super.onDestroy();
    }
}
