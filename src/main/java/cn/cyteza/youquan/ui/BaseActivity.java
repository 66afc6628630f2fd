/*
 * Each screen built on it is registered in AtyContainer and on the default EventBus from onCreate
 * until onDestroy. clickToJump stores the jumpModel field and getJumpModel reads it back, for
 * example from the shop log-in callback. When a jump needs a log-in, clickToJump gives
 * LoginActivity a bundle that names this screen by identity hash. The log-in's event reaches
 * onLoginJump on every registered screen, and only the matching screen repeats the jump. The
 * adapters call the overridable get, draw and page methods at the end of the class, whose defaults
 * show an empty list and the views of pageListView.
 */
package cn.cyteza.youquan.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.bean.event.EventModel;
import cn.cyteza.youquan.biz.LoginHelper;
import cn.cyteza.youquan.conf.AtyContainer;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.UserLoginHelper;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.ui.main.SpecialSaleActivity;
import cn.cyteza.youquan.ui.coupon.GoodsDetailActivity;
import cn.cyteza.youquan.ui.coupon.MyQuanNewActivity;
import cn.cyteza.youquan.ui.mine.BindPhoneActivity;
import cn.cyteza.youquan.ui.mine.CouponDetailActivity;
import cn.cyteza.youquan.ui.mine.GuessYouLikeActivity;
import cn.cyteza.youquan.ui.mine.MineCollectActivity;
import cn.cyteza.youquan.ui.mine.MineOrderActivity;
import cn.cyteza.youquan.ui.mine.SignInActivity;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.view.ViewHelper;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's screens. onCreate shows the layout of showView(), binds its ButterKnife
 * views, then calls init() and doGetData(0); results of requests come to doCompelt. Lists and
 * pagers draw through the inner ModelAdapter and BasePagerAdapter, as in BaseFragment.
 * clickToJump opens the screen an ENTER_TYPE code of LoginActivity leads to.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /** Bundle keys of a jump waiting for a log-in. */
    private static final String JUMP_MODEL = "jump_model";
    /**
     * Holds the identity hash of the screen that started the log-in; onLoginJump compares it, so
     * only that screen acts even though every registered screen receives the event.
     */
    private static final String JUMP_FROM = "jump_from";

    protected BaseActivity activity;
    protected Resources mResources;
    protected LayoutInflater inflater;
    /**
     * Pages of a type-0 BasePagerAdapter in page order; subclasses fill it, and getPageCount,
     * instantiatePageItem and destroyPageItem index it by position.
     */
    protected List<View> pageListView;
    /**
     * Window width and height in pixels as GlobalData reports them, read once in onCreate.
     */
    protected int winW;
    protected int winH;
    /**
     * Pixels in one dp as DensityUtil computes them, used for sizes set in code.
     */
    protected int dp1;
    /** Third-party log-ins; the log-in screens create it when they need it. */
    protected LoginHelper loginHelper;
    /**
     * The last model given to clickToJump, kept even when the jump is waiting for a log-in.
     */
    private JumpModel jumpModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        mResources = getResources();
        inflater = LayoutInflater.from(this);
        winW = GlobalData.getWinW(this);
        winH = GlobalData.getWinH(this);
        if (dp1 == 0) {
            dp1 = DensityUtil.dip2px(this, 1);
        }
        pageListView = new ArrayList<View>();
        AtyContainer.getInstance().addActivity(this);
        // EventBus refuses a subscriber that has no @Subscribe methods; onLoginJump gives every
        // subclass one, so this registration succeeds for all screens.
        EventBus.getDefault().register(this);
        int layoutId = showView();
        // A screen that returns 0 sets its own content and gets no ButterKnife binding here;
        // binding has to follow setContentView because it looks the views up in the content.
        if (layoutId != 0) {
            setContentView(layoutId);
            ButterKnife.bind(this);
        }
        // init runs after binding, so the bound views are set; doGetData(0) runs after init, so
        // whatever init prepares is in place for the first load.
        init();
        doGetData(0);
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations made in onCreate before the activity is torn down, so neither
        // the bus nor AtyContainer keeps a finished screen.
        EventBus.getDefault().unregister(this);
        AtyContainer.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected abstract void init();

    /** The layout of the screen; 0 for none. */
    protected abstract int showView();

    protected abstract void doGetData(int type);

    public abstract void doCompelt(ResultData result);

    @Override
    public void onClick(View v) {
        // Only back and closed are handled; a subclass that overrides onClick keeps this behaviour
        // only by calling super.
        if (v.getId() == R.id.back || v.getId() == R.id.closed) {
            finish();
        }
    }

    /** The JumpModel of the last clickToJump. */
    public JumpModel getJumpModel() {
        return jumpModel;
    }

    /**
     * Opens the coin mall's task page of the logged-in user in FLWebActivity: type 1 lists the
     * ways to earn coins, 2 the ways to spend them.
     */
    protected void enterMarket(int type) {
        // The title travels in GlobalData.webTitle rather than in the bundle, so it is set before
        // FLWebActivity starts.
        GlobalData.webTitle = getString(R.string.coupon_market);
        Bundle bundle = new Bundle();
        // Example: enterMarket(1) for user 42 gives taskList?userId=42&type=1&token= followed by
        // the user's token.
        bundle.putString("url", "http://app.shop.example/voucher/taskList?userId=" + UserLoginHelper.getUserId()
                + "&type=" + type + "&token=" + UserLoginHelper.getToken());
        bundle.putInt("type", 1);
        FLWebActivity.startSelf(this, bundle);
    }

    /**
     * The cast is unchecked and takes whatever type the caller assigns to: a mismatched type
     * throws ClassCastException at the call site, and a missing id gives null.
     */
    protected <T extends View> T getViewId(int viewId) {
        return (T) findViewById(viewId);
    }

    /** Shows title in the title bar (title_tx); its back button closes the screen. */
    protected void setBaseTitle(String title) {
        // Both views are optional, so screens without the standard title bar can still call this.
        TextView titleView = getViewId(R.id.title_tx);
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = getViewId(R.id.back);
        if (back != null) {
            back.setOnClickListener(this);
        }
    }

    /**
     * Opens the screen that enterType (an ENTER_TYPE code of LoginActivity) leads to, with
     * jumpModel's data. A code that needs a log-in first opens the log-in screen while nobody is
     * logged in; the jump is made after the log-in (see onLoginJump).
     */
    public void clickToJump(JumpModel jumpModel, int enterType) {
        // Stored before the log-in check so getJumpModel returns it in either branch.
        this.jumpModel = jumpModel;
        // Codes outside needsLogin open at once, even when nobody is logged in.
        if (needsLogin(enterType) && !UserLoginHelper.isLogin()) {
            Bundle data = new Bundle();
            data.putSerializable(JUMP_MODEL, jumpModel);
            // Identifies this exact screen instance rather than its class, so two open screens of
            // the same type are told apart.
            data.putInt(JUMP_FROM, System.identityHashCode(this));
            // The jump stops here; it resumes from onLoginJump with this same bundle once the
            // log-in succeeds.
            LoginActivity.startSelf(this, enterType, data);
            return;
        }
        switch (enterType) {
            case LoginActivity.COMMON:
                jumpByType(jumpModel);
                break;
            case LoginActivity.MINE_ENTER_BIND:
                BindPhoneActivity.startSelf(this);
                break;
            case LoginActivity.HOME_GOODS:
            case LoginActivity.HOME_REAL_GOODS:
            case LoginActivity.SEARCH_DETAIL_ITEM:
            case LoginActivity.MINE_COLLECT_CLICK:
            case LoginActivity.REAL_GOODS:
            case LoginActivity.SALES_ITEM_CLICK:
                GoodsDetailActivity.startSelf(this, jumpModel);
                break;
            // This code and the next one may only come from a GoodsDetailActivity, because both
            // cast this to that class.
            case LoginActivity.GOODS_DETAIL_COLLECT:
                ((GoodsDetailActivity) this).clickCollect();
                break;
            case LoginActivity.GOODS_DETAIL_CLICK_TO_SALE:
                // With the shop authorisation switch on, buying needs the shop (Taobao) log-in
                // first; its callback goes on with getJumpModel().
                if (GlobalData.tbAuthorizeSwitch && !AlibcLogin.getInstance().isLogin()) {
                    AlibcLogin.getInstance().showLogin(((GoodsDetailActivity) this).getGDAlibcLoginCallback());
                } else {
                    ((GoodsDetailActivity) this).clickToSale(jumpModel);
                }
                break;
            case LoginActivity.ENTER_TWO_ONE_COUPON:
            case LoginActivity.SHOP_CAR_COUPON_CLICK:
                QuanTwoOneWebActivity.startSelf(this, jumpModel, false);
                break;
            case LoginActivity.BUY_BRAND_ITEM:
            case LoginActivity.HOME_BRAND_ITEM:
            case LoginActivity.BRAND_DETAIL_ITEM:
                // A goods of the brand hall, the home's brands or a brand's page
                // (NewBrandActivity.clickBrandItem's rule): a plain goods opens its coupon page, a
                // brand goods the brand goods detail.
                if (jumpModel.getCouponType() == 0) {
                    // setType changes the caller's model in place, and that is also the model
                    // getJumpModel returns.
                    jumpModel.setType(QuanTwoOneWebActivity.TAOQUANBRANDGOODS);
                    QuanTwoOneWebActivity.startSelf(this, jumpModel, false);
                } else {
                    ViewHelper.startsActivity(this, jumpModel.getProductId(), 3, FLWebBomExtActivity.class);
                }
                break;
            case LoginActivity.CLICK_COUPON_ITEM:
                // A brand coupon (SurpriseDetailActivity): its coupon page.
                jumpModel.setType(QuanTwoOneWebActivity.GOOD_COUPON);
                QuanTwoOneWebActivity.startSelf(this, jumpModel, false);
                break;
            case LoginActivity.BOM_MARKET:
                GuessYouLikeActivity.startSelf(this);
                break;
            case 25:
                // The mine tab's collection entry (the code has no constant for it).
                MineCollectActivity.startSelf(this);
                break;
            case LoginActivity.MINE_SCAN_HISTORY:
            case LoginActivity.HOME_SCAN_HISTORY:
            case LoginActivity.H5_ENTER_SCAN_HISTORY:
                ScanHistoryNewActivity.startSelf(this);
                break;
            case LoginActivity.H5_ENTER_MYCOUPON:
            case LoginActivity.MINE_ENTER_MYCOUPON:
            case LoginActivity.MYCOUPON_ORDER:
            case LoginActivity.NOTIFI_TO_COUPON:
                ViewHelper.startsActivity(this, MyQuanNewActivity.class);
                break;
            case LoginActivity.MINE_ENTER_TAOBAO_ORDER:
                MineOrderActivity.startSelf(this);
                break;
            case LoginActivity.H5_ENTER_LOG_BACK:
            case LoginActivity.MINE_ENTER_LOG_BACK:
                ViewHelper.startsActivity(this, FeedbackActivity.class);
                break;
            case LoginActivity.H5_ENTER_MY_SCORE:
            case LoginActivity.MINE_ENTER_SCORE:
                CouponDetailActivity.startSelf(this);
                break;
            case LoginActivity.H5_ENTER_SIGN:
            case LoginActivity.MINE_ENTER_SIGN:
                SignInActivity.startSelf(this);
                break;
            case LoginActivity.MINE_ENTER_TASK:
                enterMarket(1);
                break;
            case LoginActivity.ENTER_COUPON_MARKET:
                // Opens the main screen on its market tab rather than a screen of its own.
                MainActivity.startSelf(this, MainActivity.s_market);
                break;
            case LoginActivity.NOTIFICATION_TO_H5:
                // Both the page title and the address come from the model: the title from
                // getTitle, the address from getIdOrUrl.
                GlobalData.webTitle = jumpModel.getTitle();
                Bundle page = new Bundle();
                page.putString("url", jumpModel.getIdOrUrl());
                page.putInt("type", 1);
                FLWebActivity.startSelf(this, page);
                break;
            // Needs this to be the MainActivity; the cast fails from any other screen.
            case 30:
                // The mine tab's 客服中心: the Udesk chat of the logged-in user.
                ((MainActivity) this).clickCustom();
                break;
            // No caller in the tree names 15, 22 or 32; 35 is the log-in itself.
            default:
                // Unknown codes do nothing, including when they come back after a log-in.
                break;
        }
    }

    /** COMMON: the jumpModel's type (of a banner or a special-sale goods) tells the screen. */
    private void jumpByType(JumpModel jumpModel) {
        // Types other than the four below do nothing.
        switch (jumpModel.getType()) {
            case QuanTwoOneWebActivity.TAOQUANGOODS:
                // A goods banner: its content is the goods id.
                jumpModel.setProductId(jumpModel.getIdOrUrl());
                GoodsDetailActivity.startSelf(this, jumpModel);
                break;
            // 121, 122 and 123 differ only in how SpecialSaleActivity reads idOrUrl: as a keyword,
            // a category id or an item id.
            case 121:
                SpecialSaleActivity.startSelf(this, jumpModel.getIdOrUrl(), SpecialSaleActivity.KEY_WORD);
                break;
            case 122:
                SpecialSaleActivity.startSelf(this, jumpModel.getIdOrUrl(), SpecialSaleActivity.CATEGORY_ID);
                break;
            case 123:
                SpecialSaleActivity.startSelf(this, jumpModel.getIdOrUrl(), SpecialSaleActivity.ITEM_ID);
                break;
            default:
                break;
        }
    }

    /** The ENTER_TYPE codes that act for the logged-in user. */
    private static boolean needsLogin(int enterType) {
        // Example: MINE_ENTER_SIGN from a guest opens LoginActivity and returns to the jump after
        // the log-in, while HOME_GOODS opens the goods at once.
        switch (enterType) {
            case LoginActivity.MINE_SCAN_HISTORY:
            case LoginActivity.HOME_SCAN_HISTORY:
            case LoginActivity.H5_ENTER_MYCOUPON:
            case LoginActivity.H5_ENTER_SCAN_HISTORY:
            case LoginActivity.H5_ENTER_MY_SCORE:
            case LoginActivity.H5_ENTER_LOG_BACK:
            case LoginActivity.H5_ENTER_SIGN:
            case LoginActivity.MINE_ENTER_MYCOUPON:
            case LoginActivity.MINE_ENTER_TAOBAO_ORDER:
            case LoginActivity.MINE_ENTER_SIGN:
            case LoginActivity.MINE_ENTER_SCORE:
            case LoginActivity.MINE_ENTER_LOG_BACK:
            case LoginActivity.GOODS_DETAIL_COLLECT:
            case 25:
            case LoginActivity.ENTER_COUPON_MARKET:
            case LoginActivity.GOODS_DETAIL_CLICK_TO_SALE:
            case LoginActivity.DUIBA_LOGIN:
            case LoginActivity.MYCOUPON_ORDER:
            case LoginActivity.NOTIFI_TO_COUPON:
            case LoginActivity.COLLECT_LOGIN:
            case LoginActivity.MINE_ENTER_BIND:
            case LoginActivity.MINE_ENTER_TASK:
            case LoginActivity.MINE_CUSTOM_CLICK:
                return true;
            default:
                return false;
        }
    }

    /**
     * After a log-in, LoginActivity posts the entry code with the bundle this screen gave it: the
     * screen that asked makes the jump it had to leave.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginJump(EventModel event) {
        // Events that carry no Bundle are skipped.
        if (event.getData() instanceof Bundle) {
            Bundle data = (Bundle) event.getData();
            // getInt gives 0 for a bundle without JUMP_FROM; the log-in check stops the jump if
            // the event arrives while nobody is logged in.
            if (data.getInt(JUMP_FROM) == System.identityHashCode(this) && UserLoginHelper.isLogin()) {
                // Removed before the jump so this bundle no longer matches this screen.
                data.remove(JUMP_FROM);
                // event.getPosition() carries the original enterType.
                clickToJump((JumpModel) data.getSerializable(JUMP_MODEL), event.getPosition());
            }
        }
    }

    /**
     * ListView self-drawing: the screen overrides the getFun and drawItemView methods it needs;
     * a nonzero type selects the typed ones.
     */
    public class ModelAdapter extends BaseAdapter {

        /**
         * 0 selects the untyped getFunCount, drawItemView and getFunItemViewType; any other value
         * goes to the typed overloads, so one screen can drive several lists.
         */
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
            // getItem, getItemId and getViewTypeCount ignore type, so every list of a screen
            // shares them.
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
            // As BaseAdapter requires, the value must lie from 0 to getFunViewTypeCount() - 1; the
            // defaults give type 0 of 1.
            return type != 0 ? getFunItemViewType(type, position) : getFunItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return BaseActivity.this.getFunViewTypeCount();
        }
    }

    /** ViewPager self-drawing, as ModelAdapter; type 0 shows the views of pageListView. */
    public class BasePagerAdapter extends PagerAdapter {

        /**
         * Defaults to 0, the pageListView mode.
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
            // Type 0 keeps full-width pages; a typed pager can return, for example, 0.5 from
            // getViewPageWidth to show two pages at once.
            return type == 0 ? super.getPageWidth(position) : getViewPageWidth(type, position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The returned key is what isViewFromPageObject later compares with each page view.
            return type == 0 ? instantiatePageItem(container, position) : instantiatePageItem(type, container, position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return isViewFromPageObject(view, object);
        }
    }

    /**
     * Forwards the three pager callbacks to the base* hooks below, which do nothing unless a
     * screen overrides them.
     */
    public class BaseOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            basePageScrollStateChanged(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            baseonPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            basePageSelected(position);
        }
    }

    protected void basePageScrollStateChanged(int state) {
    }

    protected void basePageSelected(int position) {
    }

    protected void baseonPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * The defaults below give an empty list (count 0) with one view type; a screen overrides only
     * what its lists use.
     */
    protected int getFunViewTypeCount() {
        return 1;
    }

    protected int getFunItemViewType(int position) {
        return 0;
    }

    protected int getFunItemViewType(int type, int position) {
        return 0;
    }

    protected View drawItemView(int type, int position, View convertView, ViewGroup parent) {
        return convertView;
    }

    protected View drawItemView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }

    protected long getFunItemId(int position) {
        return position;
    }

    /**
     * Returns the position itself, boxed as an Integer, unless overridden.
     */
    protected Object getFunItem(int position) {
        return position;
    }

    protected int getFunCount() {
        return 0;
    }

    protected int getFunCount(int type) {
        return 0;
    }

    protected Object instantiatePageItem(int type, ViewGroup container, int position) {
        return null;
    }

    protected void destroyPageItem(int type, ViewGroup container, int position, Object object) {
    }

    protected int getPageCount(int type) {
        return 0;
    }

    /**
     * Type-0 pages: one for each view in pageListView.
     */
    protected int getPageCount() {
        return pageListView.size();
    }

    protected float getViewPageWidth(int type, int position) {
        return 1;
    }

    protected void destroyPageItem(ViewGroup container, int position, Object object) {
        // Removes the view at the position; the key object is not needed because the keys are the
        // views themselves.
        container.removeView(pageListView.get(position));
    }

    protected Object instantiatePageItem(ViewGroup container, int position) {
        // Adds the page view and returns that view as its own key.
        container.addView(pageListView.get(position));
        return pageListView.get(position);
    }

    protected boolean isViewFromPageObject(View view, Object object) {
        // An identity match, which holds for type-0 pages because the key is the view; a typed
        // pager with other keys must override this.
        return view == object;
    }
}
