/*
 * Shows the detail page for one product. The activity reads the product id, type and optional
 * list-item data from the launching intent, then fires several independent network requests. Their
 * results fill a list with a header row, one row per description picture, and rows of
 * recommendations. Each request gets a static listener that holds only a weak reference to the
 * activity and forwards to a private method, which parses the JSON and updates fields and views.
 * Scrolling drives the fading header bar and picks which of the three tab titles is marked. Buying
 * opens the coupon link either directly or after a short interstitial dialog, with the delay
 * posted through a handler.
 */
package cn.cyteza.youquan.ui.coupon;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.cyteza.mycoupon.ui.GlideApp;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.bean.event.EventModel;
import cn.cyteza.youquan.model.EventActions;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.biz.SharePrefData;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.conf.YQParamConfig;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.ShareModel;
import cn.cyteza.youquan.model.ShopHomeModel;
import cn.cyteza.youquan.model.SingleGoodsModel;
import cn.cyteza.youquan.model.ThirdRegisterModel;
import cn.cyteza.youquan.model.UserLoginHelper;
import cn.cyteza.youquan.model.adapter.ZeroBuyRulesAdapter;
import cn.cyteza.youquan.model.coupon.CouponUrlModel;
import cn.cyteza.youquan.model.coupon.GoodsDetailModel;
import cn.cyteza.youquan.model.coupon.GoodsRecommendModel;
import cn.cyteza.youquan.model.coupon.MarqueeModel;
import cn.cyteza.youquan.model.goods.IsCollectModel;
import cn.cyteza.youquan.model.goods.ZeroBuyModel;
import cn.cyteza.youquan.model.logic.CouponLogic;
import cn.cyteza.youquan.model.logic.GoodsLogic;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.model.mine.RequestAddCouponModel;
import cn.cyteza.youquan.sns.SnsManage;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.ToastUtils;
import cn.cyteza.youquan.ui.car.ShoppingCarActivity;
import cn.cyteza.youquan.ui.dialog.CustomDialog;
import cn.cyteza.youquan.utils.ClickCheckUtil;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.MyLog;
import cn.cyteza.youquan.utils.PreferencesUtil;
import cn.cyteza.youquan.utils.WindowUtils;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.adapter.GoodsDetailAdapter;
import cn.cyteza.youquan.widget.CustomLinearManager;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.view.LoadingFooter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Fields fall into three groups: view references bound in bindView, request listeners created
 * lazily once and nulled in onDestroy, and page state filled in by the network callbacks.
 */
public class GoodsDetailActivity extends BaseActivity {
    private View headerContainer;
    private LRecyclerView recyclerView;
    //保存头部标题引用
    private List<TextView> headerViews = new ArrayList<>();
    /**
     * Rows handed to GoodsDetailAdapter at construction. Kind 1 is the product header, kind 2 a
     * description picture, and kind 3 a row of one or two recommended goods. Rows are appended
     * here and then followed by notifyDataSetChanged on the adapter.
     */
    private List<GoodsDetailAdapter.Data> dataSet;
    private GoodsDetailAdapter mGoodsDetailAdapter;
    private MarqueeModel mMarqueeModel;
    private AnimListener mAnimListener;
    private GoodsInfoListener mGoodsInfoListener;
    private CouponListener mCouponListener;
    private RemListener mRemListener;
    private CollectListener mCollectListener;
    private CollectCancelListener mCollectCancelListener;
    private MarqueeListener mMarqueeListener;
    private ThirdListener mThirdListener;
    private CheckCollectListener mCheckCollectListener;
    private ShopUrlListener mShopUrlListener;
    private ScrollListener mScrollListener;
    /**
     * Set only after the detail response passes the code-200 check, so it stays null until then.
     * Share, coupon purchase and collect read it inside try blocks or behind null checks for that
     * reason.
     */
    private GoodsDetailModel mDetailModel;
    private ConstraintLayout container;
    /**
     * JavaScript text that takes the first 18 characters of the second class name of every
     * ".storage" element, joins them with trailing commas, and passes the joined string to
     * getOrderIds on the invokeAndroids bridge object.
     */
    protected String getOrderItems = "var itemIds = '';\n" +
        "\n" +
        "var arrlist = document.querySelectorAll(\".storage\");\n" +
        "\n" +
        "for(var i = 0;i < arrlist.length;i++)\n" +
        "{\n" +
        "   \n" +
        " var orderNumber = arrlist[i].classList[1].substring(0, 18)\n" +
        ";\n" +
        " if( orderNumber == null) { continue; }\n" +
        "itemIds = itemIds + orderNumber + ',';\n" +
        "}\n" +
        "window.invokeAndroids.getOrderIds(itemIds); ";
    private ImageView goodsDetailBack, goodsDetailShare, goodsDetailBack2, goodsDetailShare2;
    private View bottomContainer, collectContainer, bomNoCoupon, bomCouponTag, btnShare, btnBack, catTag, shopContainer;
    private TextView goods, detail, recommend, price, couponPrice, couponSale, noCoupon, collectText;
    /**
     * Indexes into headerViews, matching the order in which initData adds goods, detail and
     * recommend.
     */
    private int posGoods = 0, posDetail = 1, posRecommend = 2;
    private LinearLayout marqueeC;
    private CircleImageView userLogo;
    private TextView username;
    private ImageView collect, stick, shop;
    /**
     * Header opacity per scrolled pixel, set to 1 / (window width - 44 dp). With a 1080 px window
     * and dp1 = 3 this is 1/948, so 474 px of scroll gives alpha 0.5.
     */
    private float alphaRate;
    private String highCouponUrl, productId, keyword, shopHomeUrl;
    /**
     * dp1 is the pixel size of one dp. count grows by one on each marquee animation start, and
     * animEndLogic divides it by two to choose the next buyer.
     */
    private int type, dp1, count = 0, pidType;
    ;
    /**
     * collectStatus mirrors the server's collect state: checkCollectLogic sets it and the collect
     * callbacks flip it. showShare turns false only when the loaded detail has no share data.
     */
    private boolean collectStatus = false, showShare = true;
    private Dialog dialog;
    private View headerHolder, shopTip;
    private List<SingleGoodsModel> recommends = new ArrayList<>();
    /**
     * Position of the first recommendation row, set to picture count + 2 once detail loads. While
     * it is still 0, the recommendPos > 0 test in scrollLogic keeps the recommend tab from being
     * marked.
     */
    private int recommendPos = 0;
    /**
     * Controls whether the recommend tab can be shown at all in updateHeaderBar.
     */
    private boolean hasRecommend = false;
    /**
     * Goods data passed in by the caller. When present, its title, sales, platform and prices
     * overwrite those in the detail response.
     */
    private SingleGoodsModel extraData;
    private List<MarqueeModel.ConsumerInfo> buy_users;
    private ViewFlipper viewFlipper;
    /**
     * When true, getIntentData replaces any passed pidType with 63.
     */
    private boolean isNotification = false;
    private CustomDialog jumpTaobaoDialog;
    /**
     * Jump data kept for the delayed message 0 in JumpHandler, which opens the coupon after the
     * interstitial dialog.
     */
    private JumpModel mClickSaleModel;
    private JumpHandler mJumpHandler;
    private GDAlibcLoginCallback mGDAlibcLoginCallback;
    private Dialog mDialog = null;
    /**
     * Last accepted tap times for three separate 3-second throttles: collect, shop and coupon
     * sale.
     */
    private long clickCollectTime, clickShopTime, clickTime;
    private CustomDialog zeroRulesDialog;
    /**
     * Weak self-reference handed to the share popup in clickShare.
     */
    private WeakReference<GoodsDetailActivity> wr;
    /**
     * True between onStop and the next onResume.
     */
    private boolean isExist;
    private ZeroBuyModel mZeroBuyModel;
    private long preWebViewLoadTime;
    private boolean isLoadOver;
    ;

    /**
     * Overload that passes an empty keyword.
     */
    public static void startSelf(Context context, String itemId, int type, Serializable SerializableData) {
        startSelf(context, itemId, type, "", SerializableData);
    }

    /**
     * Packs the extras into one nested Bundle under "data", using the keys getIntentData reads
     * back. getIntentData casts goodsInfo to SingleGoodsModel, so callers must pass that type or
     * null. A tag click with the item id is recorded for each launch.
     */
    public static void startSelf(Context context, String itemId, int type, String keyword, Serializable SerializableData) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        Bundle data = new Bundle();
        data.putString("itemId", itemId);
        data.putInt("type", type);
        data.putSerializable("goodsInfo", SerializableData);
        data.putString("keyword", keyword);
        intent.putExtra("data", data);
        context.startActivity(intent);
        ViewHelper.onTagClick("XQY-" + itemId);
    }

    /**
     * Same launch built from a JumpModel, which also carries pidType. getObject is cast to
     * Serializable here and to SingleGoodsModel when read back.
     */
    public static void startSelf(Context context, JumpModel jumpModel) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        Bundle data = new Bundle();
        data.putString("itemId", jumpModel.getProductId());
        data.putInt("type", jumpModel.getType());
        data.putSerializable("goodsInfo", (Serializable) jumpModel.getObject());
        data.putString("keyword", jumpModel.getKeyword());
        data.putInt("pidType", jumpModel.getPidType());
        intent.putExtra("data", data);
        context.startActivity(intent);
        ViewHelper.onTagClick("XQY-" + jumpModel.getProductId());
    }

    /**
     * Null until shopUrlLogic stores the address from the shop-home request.
     */
    public String getShopHomeUrl() {
        return shopHomeUrl;
    }

    /**
     * The intent fields and dp1 are filled before super.onCreate, so they are already set if the
     * base class's onCreate leads into init or doGetData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntentData();
        dp1 = DensityUtil.dip2px(this, 1);
        super.onCreate(savedInstanceState);
    }

    /**
     * Without a "data" bundle every field keeps its Java default, so productId is null and type is
     * 0. The default of 1 for type applies only when the bundle exists but lacks the key.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        Bundle data = intent.getBundleExtra("data");
        if (data != null) {
            productId = data.getString("itemId");
            type = data.getInt("type", 1);
            keyword = data.getString("keyword");
            extraData = (SingleGoodsModel) data.getSerializable("goodsInfo");
            pidType = data.getInt("pidType", 0);
            isNotification = data.getBoolean("isNotification", false);
            // Notification launches override the pidType from the bundle, whatever it held.
            if (isNotification) {
                pidType = 63;
            }
        }
    }

    /**
     * Android calls this only for configuration changes the activity declares it handles; the
     * orientation is then locked back to portrait.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        MyLog.print("******* onConfigurationChanged *******");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    /**
     * Order matters. bindView must run before initData, which adds the tab views to headerViews
     * and reads shopTip. initHeaderTitle needs headerViews and catTag. setListener needs the bound
     * views, and the requests start last.
     */
    @Override
    protected void init() {
        bindView();
        initData();
        initHeaderTitle();
        setListener();
        getInitData();
    }

    /**
     * Collect state and shop address are requested here, separately from the data requests in
     * doGetData. Each listener is created once and reused.
     */
    private void getInitData() {
        if (mCheckCollectListener == null) {
            mCheckCollectListener = new CheckCollectListener(this);
        }
        CouponLogic.requestIsCollect(productId, mCheckCollectListener);//检测收藏状态

        if (mShopUrlListener == null) {
            mShopUrlListener = new ShopUrlListener(this);
        }
        CouponLogic.requestShopHome(productId, mShopUrlListener);//请求店铺首页地址
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Binds layout views by id. catTag is the only view built in code.
     */
    private void bindView() {
        recyclerView = (LRecyclerView) findViewById(R.id.recyclerView);
        bottomContainer = findViewById(R.id.bottomContainer);
        headerContainer = findViewById(R.id.headerContainer);
        goodsDetailBack = (ImageView) findViewById(R.id.goodsDetailBack);
        goodsDetailShare = (ImageView) findViewById(R.id.goodsDetailShare);
        goods = (TextView) findViewById(R.id.goods);
        detail = (TextView) findViewById(R.id.detail);
        recommend = (TextView) findViewById(R.id.recommend);
        bomNoCoupon = findViewById(R.id.bomNoCoupon);
        bomCouponTag = findViewById(R.id.bomCouponTag);
        collect = (ImageView) findViewById(R.id.collect);
        collectContainer = findViewById(R.id.collectContainer);
        price = (TextView) findViewById(R.id.price);//优惠券前价格
        couponPrice = (TextView) findViewById(R.id.couponPrice);//优惠券后价格
        couponSale = (TextView) findViewById(R.id.couponSale);
        noCoupon = (TextView) findViewById(R.id.noCoupon);
        goodsDetailBack2 = (ImageView) findViewById(R.id.goodsDetailBack2);
        goodsDetailShare2 = (ImageView) findViewById(R.id.goodsDetailShare2);
        marqueeC = (LinearLayout) findViewById(R.id.marqueeC);
        username = (TextView) findViewById(R.id.username);
        headerHolder = findViewById(R.id.headerHolder);
        stick = (ImageView) findViewById(R.id.stick);
        userLogo = (CircleImageView) findViewById(R.id.userLogo);
        collectText = (TextView) findViewById(R.id.collectText);
        container = (ConstraintLayout) findViewById(R.id.container);
        btnShare = findViewById(R.id.btnShare);
        btnBack = findViewById(R.id.btnBack);
        // catTag is created in code and added to the ConstraintLayout, so it gets ConstraintLayout
        // params. That lets updateHeaderTitleStatus cast them and pin it under the selected tab as
        // an underline.
        catTag = new View(this);
        container.addView(catTag);
        catTag.setVisibility(View.GONE);
        shop = (ImageView) findViewById(R.id.shop);
        shopContainer = findViewById(R.id.shopContainer);
        shopTip = findViewById(R.id.shopTip);
    }

    private void initData() {
        dataSet = new ArrayList<>();
        wr = new WeakReference<GoodsDetailActivity>(this);
        // The 44 dp subtracted here is the same header bar height used in the scroll offsets
        // below.
        alphaRate = 1.0f / (WindowUtils.getWindowWidth() - dp1 * 44);
        headerViews.add(goods);
        headerViews.add(detail);
        headerViews.add(recommend);
        recyclerView.setLayoutManager(new CustomLinearManager(this));
        // The page type is passed through so the adapter can vary its rows by it.
        mGoodsDetailAdapter = new GoodsDetailAdapter(this, dataSet, 0, this.type);
        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(mGoodsDetailAdapter);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh and load-more are both off; the footer only shows the "already end" text
        // once dealGoodsDetail calls setNoMore(true).
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false, false);
        LoadingFooter loadingFooter = (LoadingFooter) recyclerView.getLoadMoreFooter();
        loadingFooter.setDefaultNoMoreStr(getString(R.string.already_end));
        loadingFooter.setHintColor(mResources.getColor(R.color._9A9A9A));

        // The shop tip shows until the shop has been opened once, because the shop click stores
        // false under this key. onResume re-reads the flag.
        shopTip.setVisibility(PreferencesUtil.getBoolean(this, "GOODS_DETAIL_SHOP_CLICK", true) ? View.VISIBLE : View.GONE);
    }

    private void showZeroBuy() {
    }

    private void initHeaderTitle() {
        updateHeaderTitleStatus(posGoods);
    }

    /**
     * Precondition: buy_users is non-empty, which dealMarquee checks before calling. The first
     * buyer's text is set before the animation starts, and AnimListener restarts the animation for
     * the following buyers.
     */
    private void initMarquee() {
        MarqueeModel.Data content = mMarqueeModel.getContent();
        buy_users = content.getBuyUsers();
        Animation marqueeAnim = AnimationUtils.loadAnimation(this, R.anim.goods_detail_marquee);
        username.setText(buy_users.get(0).getText());
        marqueeC.setAnimation(marqueeAnim);
        marqueeAnim.start();
        if (mAnimListener == null) {
            mAnimListener = new AnimListener(this);
        }
        marqueeAnim.setAnimationListener(mAnimListener);
    }

    private void setListener() {
        // One listener shared by all header, bottom-bar and dialog-trigger views, dispatching on
        // the clicked view's id.
        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.btnShare:
                    ViewHelper.onTagClick("YQ15002-" + productId);
                    clickShare();
                    break;
                case R.id.btnBack:
                    finish();
                    break;
                case R.id.stick:
                case R.id.goods:
                    updateHeaderTitleStatus(posGoods);
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(1, 0);
                    updateHeaderBar(true);
                    break;
                case R.id.detail:
                    headerContainer.setAlpha(1);
                    updateHeaderTitleStatus(posDetail);
                    int recom1 = DensityUtil.dip2px(this, 44);
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(2, recom1);
                    break;
                case R.id.recommend:
                    ViewHelper.onTagClick("YQ172010");
                    headerContainer.setAlpha(1);
                    updateHeaderTitleStatus(posRecommend);
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // recommendPos comes from dealGoodsDetail; the 44 dp offset keeps the first
                    // recommendation row below the header bar.
                    manager.scrollToPositionWithOffset(recommendPos, dp1 * 44);
                    manager.setStackFromEnd(true);
                    break;
                case R.id.collectContainer:
                    clickCollectM();
                    break;
                case R.id.bomCouponTag:
                    // mDetailModel is null until detail loads; the resulting exception is caught,
                    // so an early tap does nothing.
                    try {
                        ViewHelper.onTagClick("YQ15004-" + productId);
                        GoodsDetailModel.Coupon coupon = mDetailModel.getContent().getCoupon();
                        JumpModel jumpModel = new JumpModel();
                        jumpModel.setContext(this);
                        jumpModel.setItemCouponUrl(coupon.getCouponUrl());
                        jumpModel.setProductId(productId);
                        jumpModel.setType(type);
                        clickSale(jumpModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.shopContainer:
                    // No shop address yet, or none returned, gives a toast and stops here. The
                    // shop name comes from the first row, so the list must hold the header row.
                    if (TextUtils.isEmpty(shopHomeUrl)) {
                        ToastUtils.showToast(this, "店铺找不到喽~");
                        return;
                    }
                    if (!dataSet.isEmpty()) {
                        ViewHelper.onTagClick("YQ172020");
                        // Clearing the flag hides shopTip on the next onResume.
                        PreferencesUtil.putBoolean(this, "GOODS_DETAIL_SHOP_CLICK", false);
                        GoodsDetailModel.Data content = dataSet.get(0).getDetailModel().getContent();
                        clickShop(shopHomeUrl, content.getShopName());
                    }
                    break;
                case R.id.zeroIV:
                    requestZeroRules();
                    break;
                case R.id.secondIV:
                    requestSecondRules();
                    break;
                case R.id.shoppingCar:
                case R.id.shoppingCar2:
                    ViewHelper.onTagClick("YQ172021");
                    ShoppingCarActivity.startSelf(this);
                    break;
                default:
                    break;
            }
        };
        goodsDetailBack.setOnClickListener(listener);
        goodsDetailBack2.setOnClickListener(listener);
        goodsDetailShare.setOnClickListener(listener);
        goodsDetailShare2.setOnClickListener(listener);
        goods.setOnClickListener(listener);
        detail.setOnClickListener(listener);
        recommend.setOnClickListener(listener);
        collectContainer.setOnClickListener(listener);
        bomNoCoupon.setOnClickListener(listener);
        bomCouponTag.setOnClickListener(listener);
        stick.setOnClickListener(listener);
        btnBack.setOnClickListener(listener);
        btnShare.setOnClickListener(listener);
        shopContainer.setOnClickListener(listener);
        // These three views are registered by id lookup instead of through bound fields.
        for (int id : new int[]{R.id.shoppingCar, R.id.zeroIV, R.id.secondIV}) findViewById(id).setOnClickListener(listener);
        // The scroll listener is created once and removed again in onDestroy.
        if (mScrollListener == null) {
            mScrollListener = new ScrollListener(this);
        }
        recyclerView.addOnScrollListener(mScrollListener);
    }

    private void showZeroBuyAnim() {
    }

    /**
     * No request is made while the rules dialog is showing. The parsed reply goes into
     * mZeroBuyModel, which showZeroRulesDialog reads, with true selecting the first of the two
     * titles.
     */
    private void requestZeroRules() {
        if (zeroRulesDialog == null || !zeroRulesDialog.isShowing()) {
            CouponLogic.requestZeroRules(new ITaskListener() {
                @Override
                public void taskFinished(ResultData result) {
                    if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
                        mZeroBuyModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), ZeroBuyModel.class);
                        showZeroRulesDialog(true);
                    }
                }
            });
        }
    }

    /**
     * Same flow as requestZeroRules against the second rules request. It shares mZeroBuyModel and
     * the dialog field, with false selecting the other title.
     */
    private void requestSecondRules() {
        if (zeroRulesDialog == null || !zeroRulesDialog.isShowing()) {
            CouponLogic.requestSecondRules(new ITaskListener() {
                @Override
                public void taskFinished(ResultData result) {
                    if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
                        mZeroBuyModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), ZeroBuyModel.class);
                        showZeroRulesDialog(false);
                    }
                }
            });
        }
    }

    /**
     * Builds a fresh dialog on each call, but only when none is showing and the model has at least
     * one rule entry. An empty or missing rule list shows nothing.
     */
    private void showZeroRulesDialog(boolean zero) {
        if (zeroRulesDialog == null || !zeroRulesDialog.isShowing()) {
            if (mZeroBuyModel != null && mZeroBuyModel.getContent() != null && !mZeroBuyModel.getContent().isEmpty()) {
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                zeroRulesDialog = builder.view(R.layout.dialog_zero_buy_rules)
                    .cancel(true)
                    .width(dp1 * 300)
                    .height(dp1 * 296)
                    .themeResId(R.style.CustomDialogTheme).build();
                builder.addViewOnclick(R.id.close, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (zeroRulesDialog != null && zeroRulesDialog.isShowing()) {
                            zeroRulesDialog.dismiss();
                        }
                    }
                });
                builder.inflateView(R.id.title, new CustomDialog.OnInflateView() {
                    @Override
                    public void onInflate(View view) {
                        TextView textView = (TextView) view;
                        // The flag from the two request methods picks between the two title texts.
                        if (zero) {
                            textView.setText("0元购规则");
                        } else {
                            textView.setText("优惠规则");
                        }
                    }
                });
                // The dialog's list is filled from mZeroBuyModel as it stands when the view is
                // inflated.
                builder.inflateView(R.id.recyclerView, new CustomDialog.OnInflateView() {
                    @Override
                    public void onInflate(View view) {
                        RecyclerView recyclerView = (RecyclerView) view;
                        recyclerView.setLayoutManager(new CustomLinearManager(GoodsDetailActivity.this));
                        List<ZeroBuyModel.Content> content = mZeroBuyModel.getContent();
                        ZeroBuyRulesAdapter adapter = new ZeroBuyRulesAdapter(GoodsDetailActivity.this, content, R.layout.item_zero_buy_rules);
                        recyclerView.setAdapter(adapter);
                    }
                });
                zeroRulesDialog.show();
            }
        }
    }

    /**
     * A tap counts only if 3 s have passed since the last accepted one. With the last accepted tap
     * at 10000 ms, a tap at 12500 is ignored and one at 13000 goes through. The field starts at 0,
     * so the first tap passes. The tag click is recorded even for throttled taps.
     */
    private void clickCollectM() {
        ViewHelper.onTagClick("YQ15001-" + productId);
        long clickTime = System.currentTimeMillis();
        long adsClickTime = clickTime - clickCollectTime;
        if (adsClickTime >= 3000) {
            JumpModel jumpModel = new JumpModel();
            jumpModel.setType(type);
            clickToJump(jumpModel, 24);
            clickCollectTime = clickTime;
        }
    }

    /**
     * Same 3-second throttle, kept on its own timestamp so a recent collect or sale tap does not
     * block opening the shop.
     */
    public void clickShop(String url, String shopName) {
        long clickTime = System.currentTimeMillis();
        long adsClickTime = clickTime - clickShopTime;
        if (adsClickTime >= 3000) {
            Bundle data = new Bundle();
            data.putString("url", url);
            data.putString("shopName", shopName);
            ShopH5Activity.startSelf(this, data);
            clickShopTime = clickTime;
        }
    }

    /**
     * Third independent 3-second throttle, used by the bottom coupon button.
     */
    public void clickSale(JumpModel jumpModel) {
        long clickTime = System.currentTimeMillis();
        long adsClickTime = clickTime - this.clickTime;
        if (adsClickTime >= 3000) {
            clickToJump(jumpModel, 28);
            this.clickTime = clickTime;
        }
    }

    /**
     * The share URL is run through YQParamConfig.urlYQParam and written back into the detail
     * model's share data before the popup opens. A missing detail or share object throws, and the
     * catch leaves the tap with no effect.
     */
    private void clickShare() {
        try {
            GoodsDetailModel.Data content = mDetailModel.getContent();
            ShareModel.ShareData shareDto = content.getShareDto();
            String shareUrl = shareDto.getShareUrl();
            shareUrl = YQParamConfig.urlYQParam(shareUrl);
            shareDto.setShareUrl(shareUrl);
            if (wr != null && wr.get() != null) {
                SnsManage.showSharePop(wr.get(), shareDto, 1);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * true shows the first back/share pair and hides the tabs and underline. false shows the
     * second pair together with the tabs and underline. Share buttons stay hidden when showShare
     * is false, and the recommend tab when hasRecommend is false.
     */
    private void updateHeaderBar(boolean showFirstOrSecond) {
        int visibleValue = showFirstOrSecond ? View.VISIBLE : View.GONE;
        int normalValue = showFirstOrSecond ? View.GONE : View.VISIBLE;
        goodsDetailShare.setVisibility(showShare ? visibleValue : View.GONE);
        goodsDetailBack.setVisibility(visibleValue);
        goodsDetailShare2.setVisibility(showShare ? normalValue : View.GONE);
        goodsDetailBack2.setVisibility(normalValue);
        goods.setVisibility(normalValue);
        detail.setVisibility(normalValue);
        recommend.setVisibility(hasRecommend ? normalValue : View.GONE);
        catTag.setVisibility(normalValue);
    }

    /**
     * The underline moves only when the chosen tab is visible. The loop below always restyles the
     * tabs: the chosen one becomes activated, 14 sp and bold, and the others 13 sp and normal. An
     * index outside 0..2 leaves every tab unselected.
     */
    private void updateHeaderTitleStatus(int pos) {
        try {
            if (headerViews.get(pos).getVisibility() == View.VISIBLE) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) catTag.getLayoutParams();
                params.width = 30 * dp1;
                params.height = 4 * dp1;
                params.leftToLeft = headerViews.get(pos).getId();
                params.rightToRight = headerViews.get(pos).getId();
                params.bottomToBottom = headerContainer.getId();
                catTag.setBackgroundResource(R.color._FF2B1D);
                catTag.setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (int i = 0; i < headerViews.size(); i++) {
            if (i != pos) {
                headerViews.get(i).setActivated(false);
                headerViews.get(i).setTextSize(13);
                headerViews.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                headerViews.get(i).setActivated(true);
                headerViews.get(i).setTextSize(14);
                headerViews.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }

    /**
     * Sends a cancel when the item is currently collected, otherwise an add with the detail
     * content. Before detail loads, the null model throws and the catch drops the tap.
     */
    public void clickCollect() {
        try {
            GoodsDetailModel.Data content = mDetailModel.getContent();
            if (mCollectListener == null) {
                mCollectListener = new CollectListener(this);
            }
            if (mCollectCancelListener == null) {
                mCollectCancelListener = new CollectCancelListener(this);
            }
            if (collectStatus) {
                CouponLogic.requestCancelCollect(productId, mCollectCancelListener, null);
            } else {
                CouponLogic.requestAddCollect(mDetailModel.getContent(), mCollectListener, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts the detail, marquee and coupon-link requests. Recommendations are requested only when
     * GlobalData.recommendGoodsSwitch is on. threadType is not used.
     */
    @Override
    protected void doGetData(int threadType) {
        requestGoodsDetailInfo();
        if (GlobalData.recommendGoodsSwitch) {
            requestGoodsRecommend();
        }
        requestMarquee();
        requestCouponUrl();
    }

    private void requestGoodsRecommend() {
        //推荐列表
        if (mRemListener == null) {
            mRemListener = new RemListener(this);
        }
        CouponLogic.requestGoodsRecommend(productId, mRemListener, null);
    }

    /**
     * Detail and recommendation replies can arrive in either order, and both call this. Whichever
     * comes first returns early on the empty list, and the second adds the rows, so each order
     * adds them once. Recommendation rows therefore always follow the header and picture rows.
     */
    private void addRecommend() {
        if (dataSet == null || dataSet.isEmpty() || recommends.isEmpty()) {
            return;
        }
        hasRecommend = true;
        updateHeaderBar(true);
        // A single recommendation gets its own row holding the whole list.
        if (recommends.size() == 1) {
            GoodsDetailAdapter.Data data = new GoodsDetailAdapter.Data(3, null, null);
            data.setRecommendGoods(recommends);
            dataSet.add(data);
        } else {
            List<SingleGoodsModel> models;
            SingleGoodsModel model, model2;
            // Recommendations are paired two per row; an odd count leaves one item in the last
            // row, so 5 items give rows (0,1), (2,3) and (4).
            for (int i = 0; i < recommends.size(); i = i + 2) {
                model = recommends.get(i);
                models = new ArrayList<>();
                models.add(model);
                if (i + 1 < recommends.size()) {
                    model2 = recommends.get(i + 1);
                    models.add(model2);
                }
                GoodsDetailAdapter.Data data = new GoodsDetailAdapter.Data(3, null, null);
                data.setRecommendGoods(models);
                dataSet.add(data);
            }
        }
    }

    /**
     * Type 1001 pages skip the coupon-link request, so highCouponUrl stays null for them.
     */
    private void requestCouponUrl() {
        if (type != 1001) {
            if (mCouponListener == null) {
                mCouponListener = new CouponListener(this);
            }
            CouponLogic.requestCouponUrl(productId, pidType, mCouponListener, null);
        }
    }

    /**
     * The activity itself is passed as the last argument, unlike the other requests, which pass
     * null.
     */
    private void requestGoodsDetailInfo() {
        //商品信息
        if (mGoodsInfoListener == null) {
            mGoodsInfoListener = new GoodsInfoListener(this);
        }
        CouponLogic.requestGoodsDetail(productId, type, keyword, pidType, mGoodsInfoListener, this);
    }

    /**
     * Any failed, empty or non-200 reply shows an error toast, closes the page and records the
     * product id in GlobalData.itemId.
     */
    private void dealGoodsDetail(ResultData result) {
        if (result == null || TextUtils.isEmpty(result.getOriginalJsonStr())) {
            error();
            GlobalData.itemId = productId;
            return;
        }
        GoodsDetailModel detailModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), GoodsDetailModel.class);
        if (detailModel == null || detailModel.getContent() == null || detailModel.getCode() != 200) {
            error();
            GlobalData.itemId = productId;
            return;
        }
        try {
            // Values from the list item win over the detail response, so the page matches the card
            // the user tapped. coupon must not be null here, or the catch below skips the rest of
            // the setup.
            if (extraData != null) {
                GoodsDetailModel.Data content = detailModel.getContent();
                content.setTitle(extraData.getItemName());//title
                content.setMonthSales(extraData.getItemMonthSale());//销量
                content.setShopType(extraData.getPlatformType());//淘宝 天猫
                GoodsDetailModel.Coupon coupon = content.getCoupon();
                coupon.setPrice(extraData.getItemPrice());//原价
                coupon.setCouponPrice(extraData.getCouponPrice());//券后
                coupon.setCouponValueNum(extraData.getCouponValueNum());//优惠券面额
                mDetailModel = detailModel;
            } else {
                mDetailModel = detailModel;
            }
            showZeroBuy();
            showZeroBuyAnim();
            // Type 1001 switches the bottom labels to discount wording and ignores the collect
            // state for the collect label.
            if (type == 1001) {
                couponSale.setText("折扣价购买");
                noCoupon.setText("无折扣");
                collectText.setText("我的收藏");
            } else {
                couponSale.setText("领券购买");
                noCoupon.setText("不领取");
                collectText.setText(collectStatus ? "已收藏" : "收藏");
            }
            // Row layout: header first, then one row per description picture in order.
            GoodsDetailAdapter.Data data = new GoodsDetailAdapter.Data(1, detailModel, null);
            dataSet.add(data);
            List<String> pics = mDetailModel.getContent().getDescPics();
            for (int i = 0; i < pics.size(); i++) {
                GoodsDetailAdapter.Data pdata = new GoodsDetailAdapter.Data(2, null, pics.get(i));
                dataSet.add(pdata);
            }
            // For example, with 5 pictures the header is at position 1, pictures at 2 to 6, and
            // recommendations start at 7. scrollLogic's ranges use this numbering.
            recommendPos = pics.size() + 2;
            addRecommend();
            mGoodsDetailAdapter.notifyDataSetChanged();
            GoodsDetailModel.Data content = detailModel.getContent();
            GoodsDetailModel.Coupon coupon = content.getCoupon();
            price.setText(coupon.getPrice());
            couponPrice.setText(coupon.getCouponPrice());
            ShareModel.ShareData shareDto = content.getShareDto();
            // Missing share data hides the top share button and stops updateHeaderBar from showing
            // either share icon.
            showShare = shareDto != null;
            goodsDetailShare.setVisibility(showShare ? View.VISIBLE : View.GONE);
            btnActivate();
            addScanRecode();
            // Marks the list as complete so the footer shows its end text.
            recyclerView.setNoMore(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the purchase, share, collect and navigation views clickable once detail data exists.
     */
    private void btnActivate() {
        bomCouponTag.setClickable(true);
        goodsDetailShare.setClickable(true);
        goodsDetailShare2.setClickable(true);
        collect.setClickable(true);
        btnShare.setClickable(true);
        btnBack.setClickable(true);
    }

    /**
     * Shows the detail error text and closes the page.
     */
    private void error() {
        ToastUtils.showToast(this, getString(R.string.goods_detail_error));
        finish();
    }

    private void requestMarquee() {
        if (mMarqueeListener == null) {
            mMarqueeListener = new MarqueeListener(this);
        }
        CouponLogic.requestMarquee(type, mMarqueeListener, null);
    }

    /**
     * The marquee starts only for a code-200 reply with at least one buyer; otherwise it never
     * runs and buy_users stays null.
     */
    private void dealMarquee(ResultData result) {
        if (result == null || TextUtils.isEmpty(result.getOriginalJsonStr())) {
            return;
        }
        MarqueeModel marqueeModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), MarqueeModel.class);
        if (marqueeModel != null && marqueeModel.getContent() != null && marqueeModel.getCode() == 200) {
            if (marqueeModel.getContent().getBuyUsers() == null || marqueeModel.getContent().getBuyUsers().isEmpty()) {
                return;
            }
            mMarqueeModel = marqueeModel;
            initMarquee();
        }
    }

    @Override
    public void doCompelt(ResultData result) {
    }

    /**
     * A loaded coupon link from couponLogic replaces the one in jumpModel. Nothing happens until
     * detail exists. Non-1001 pages first send the coupon record with no listener; if copying a
     * field throws, the partly filled record is still sent.
     */
    public void clickToSale(JumpModel jumpModel) {
        if (!TextUtils.isEmpty(highCouponUrl)) {
            jumpModel.setItemCouponUrl(highCouponUrl);
        }
        if (mDetailModel == null || mDetailModel.getContent() == null) {
            return;
        }
        if (type != 1001) {
            RequestAddCouponModel requestAddCouponModel = new RequestAddCouponModel();
            GoodsDetailModel.Data content = mDetailModel.getContent();
            GoodsDetailModel.Coupon coupon = content.getCoupon();
            try {
                requestAddCouponModel.setRelatedId(content.getItemId());
                requestAddCouponModel.setDes(coupon.getCouponValueNum());
                requestAddCouponModel.setExpire(coupon.getCouponEndTime());
                requestAddCouponModel.setPriceStr(coupon.getPrice());
                requestAddCouponModel.setPlace(content.getPlace());
                requestAddCouponModel.setPostFree(content.isPostFree());
                requestAddCouponModel.setTitle(content.getTitle());
                requestAddCouponModel.setLogo(content.getCoverPics().get(0));
                requestAddCouponModel.setRelatedContent(coupon.getCouponUrl());
                requestAddCouponModel.setShopType("" + content.getShopType());
                requestAddCouponModel.setType(1);
                requestAddCouponModel.setIncomeRatio(content.getIncomeRatio());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            CouponLogic.reqFetchCoupon(requestAddCouponModel, null, null);
        }
        // The interstitial is shown at most three times in total, counted in preferences across
        // launches. For example, a stored count of 2 shows the dialog and saves 3, and later taps
        // open the coupon directly. Message 0 opens the coupon 2 s after the dialog appears.
        int count = PreferencesUtil.getInt(this, "JUMP_TAOBAO_COUNT", 0);
        if (ClickCheckUtil.isClientInstall(this, "com.taobao.taobao") && count < 3) {
            mClickSaleModel = jumpModel;
            showJumpTaobaoDialog();
            count++;
            PreferencesUtil.putInt(this, "JUMP_TAOBAO_COUNT", count);
            if (mJumpHandler == null) {
                mJumpHandler = new JumpHandler(this);
            }
            mJumpHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            ViewHelper.goodsDetailOpenCoupon(this, jumpModel.getItemCouponUrl(), jumpModel.getProductId(), null, null, null, true, jumpModel.getType());
        }
    }

    /**
     * Records a browse history entry for the loaded detail; it runs only after detail parsing
     * succeeds.
     */
    private void addScanRecode() {
        try {
            if (mDetailModel != null) {
                MineLogic.requestAddScanRecord(mDetailModel.getContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog cannot be cancelled by the user; it shows the coupon price and an animated image.
     * It removes itself 2 s later through message 1, and onPause and onResume also dismiss it.
     */
    private void showJumpTaobaoDialog() {
        if (jumpTaobaoDialog == null || !jumpTaobaoDialog.isShowing()) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.themeResId(R.style.CustomDialogTheme);
            builder.view(R.layout.dialog_jump_to_taobao);
            builder.width(260 * dp1);
            builder.height(180 * dp1);
            GoodsDetailModel.Coupon coupon = mDetailModel.getContent().getCoupon();
            builder.cancel(false)
                .inflateTextView(R.id.couponPrice, coupon.getCouponPrice(), null)
                .inflateImageView(R.id.img, new CustomDialog.OnInflateImageView() {
                    @Override
                    public void onInflate(ImageView imageView) {
                        GlideApp.with(GoodsDetailActivity.this).load(R.drawable.gif_jump_taobao).into(imageView);
                    }
                });
            jumpTaobaoDialog = builder.build();
            jumpTaobaoDialog.show();
            if (mJumpHandler == null) {
                mJumpHandler = new JumpHandler(this);
            }
            mJumpHandler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    @Override
    protected int showView() {
        return R.layout.activity_goods_detail;
    }

    /**
     * Dismisses the interstitial when the page is covered, for example by the coupon page it just
     * opened.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (jumpTaobaoDialog != null) {
                jumpTaobaoDialog.dismiss();
                jumpTaobaoDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isExist = true;
    }

    /**
     * Pending messages 0 and 1 are removed so no coupon page opens and no dialog code runs after
     * destruction. Lists and listeners are cleared so late results find nothing to update.
     */
    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (headerViews != null) {
            headerViews.clear();
        }
        mMarqueeModel=null;
        mDetailModel=null;
        if (dataSet != null) {
            dataSet.clear();
            dataSet=null;
        }
        extraData=null;
        if (jumpTaobaoDialog != null) {
            jumpTaobaoDialog.dismiss();
            jumpTaobaoDialog = null;
        }
        if (recommends != null) {
            recommends.clear();
            recommends=null;
        }
        if (mJumpHandler != null) {
            mJumpHandler.removeMessages(0);
            mJumpHandler.removeMessages(1);
            mJumpHandler = null;
        }
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(mScrollListener);
        }
        mGDAlibcLoginCallback = null;
        mScrollListener = null;
        mCollectListener = null;
        mCollectCancelListener = null;
        mRemListener = null;
        mCouponListener = null;
        mGoodsInfoListener = null;
        mMarqueeListener = null;
        mThirdListener = null;
        mCheckCollectListener = null;
        mShopUrlListener = null;
        super.onDestroy();
    }

    /**
     * Re-reads the shop tip flag, in case the shop was opened, and drops any interstitial still
     * open. GoodsLogic.reqH5TB runs only while the Alibc SDK reports a logged-in session.
     */
    @Override
    public void onResume() {
        super.onResume();
        isExist = false;
        shopTip.setVisibility(PreferencesUtil.getBoolean(this, "GOODS_DETAIL_SHOP_CLICK", true) ? View.VISIBLE : View.GONE);
        if (jumpTaobaoDialog != null && jumpTaobaoDialog.isShowing()) {
            jumpTaobaoDialog.dismiss();
            jumpTaobaoDialog = null;
        }
        if (AlibcLogin.getInstance().isLogin()) {
            GoodsLogic.reqH5TB();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Created once and reused, so every caller gets the same callback instance.
     */
    public GDAlibcLoginCallback getGDAlibcLoginCallback() {
        if (mGDAlibcLoginCallback == null) {
            mGDAlibcLoginCallback = new GDAlibcLoginCallback(this);
        }
        return mGDAlibcLoginCallback;
    }

    /**
     * Forwards a successful Alibc login to gdAliLogic if the activity is still alive; failures are
     * ignored.
     */
    public static class GDAlibcLoginCallback implements AlibcLoginCallback {
        WeakReference<GoodsDetailActivity> wrGD;

        public GDAlibcLoginCallback(GoodsDetailActivity goodsDetailActivity) {
            this.wrGD = new WeakReference<GoodsDetailActivity>(goodsDetailActivity);
        }

        @Override
        public void onSuccess(int i) {
            if (wrGD != null && wrGD.get() != null) {
                wrGD.get().gdAliLogic();
            }
        }

        @Override
        public void onFailure(int i, String s) {
        }
    }

    /**
     * Message 0 opens the saved coupon jump, and message 1 dismisses the interstitial dialog. The
     * no-argument Handler binds to the looper of the thread that creates it, here the main thread.
     */
    private static class JumpHandler extends Handler {
        WeakReference<GoodsDetailActivity> wr;

        public JumpHandler(GoodsDetailActivity goodsDetailActivity) {
            wr = new WeakReference<>(goodsDetailActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (wr != null && wr.get() != null) {
                GoodsDetailActivity goodsDetailActivity = wr.get();
                switch (msg.what) {
                    case 0:
                        // Depends on mClickSaleModel, which clickToSale sets before posting
                        // message 0.
                        ViewHelper.goodsDetailOpenCoupon(goodsDetailActivity, goodsDetailActivity.mClickSaleModel.getItemCouponUrl(), goodsDetailActivity.mClickSaleModel.getProductId(), null, null, null, true, goodsDetailActivity.mClickSaleModel.getType());
                        break;
                    case 1:
                        if (goodsDetailActivity.jumpTaobaoDialog != null) {
                            goodsDetailActivity.jumpTaobaoDialog.dismiss();
                            goodsDetailActivity.jumpTaobaoDialog = null;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Delivers the goods detail reply to dealGoodsDetail, unless the activity has already been
     * collected.
     */
    private static class GoodsInfoListener implements ITaskListener {
        WeakReference<GoodsDetailActivity> wr;

        public GoodsInfoListener(GoodsDetailActivity goodsDetailActivity) {
            wr = new WeakReference<>(goodsDetailActivity);
        }

        @Override
        public void taskFinished(ResultData resultData) {
            if (wr != null && wr.get() != null) {
                wr.get().dealGoodsDetail(resultData);
            }
        }
    }

    /**
     * Delivers the cancel-collect reply to collectCancelLogic.
     */
    private static class CollectCancelListener implements ITaskListener {
        WeakReference<GoodsDetailActivity> wr;

        public CollectCancelListener(GoodsDetailActivity goodsDetailActivity) {
            wr = new WeakReference<>(goodsDetailActivity);
        }

        @Override
        public void taskFinished(ResultData resultData) {
            if (wr != null && wr.get() != null) {
                wr.get().collectCancelLogic(resultData);
            }
        }
    }

    /**
     * Delivers the add-collect reply to collectLogic.
     */
    private static class CollectListener implements ITaskListener {
        WeakReference<GoodsDetailActivity> wr;

        public CollectListener(GoodsDetailActivity goodsDetailActivity) {
            wr = new WeakReference<>(goodsDetailActivity);
        }

        @Override
        public void taskFinished(ResultData resultData) {
            if (wr != null && wr.get() != null) {
                wr.get().collectLogic(resultData);
            }
        }
    }

    /**
     * Delivers the recommendation reply to remLogic.
     */
    private static class RemListener implements ITaskListener {
        WeakReference<GoodsDetailActivity> wr;

        public RemListener(GoodsDetailActivity goodsDetailActivity) {
            wr = new WeakReference<>(goodsDetailActivity);
        }

        @Override
        public void taskFinished(ResultData resultData) {
            if (wr != null && wr.get() != null) {
                wr.get().remLogic(resultData);
            }
        }
    }

    /**
     * Delivers the coupon-link reply to couponLogic.
     */
    private static class CouponListener implements ITaskListener {
        WeakReference<GoodsDetailActivity> wr;

        public CouponListener(GoodsDetailActivity goodsDetailActivity) {
            wr = new WeakReference<>(goodsDetailActivity);
        }

        @Override
        public void taskFinished(ResultData resultData) {
            if (wr != null && wr.get() != null) {
                wr.get().couponLogic(resultData);
            }
        }
    }

    /**
     * Re-evaluates the header on every scroll step through scrollLogic.
     */
    private static class ScrollListener extends RecyclerView.OnScrollListener {
        WeakReference<GoodsDetailActivity> wr;

        public ScrollListener(GoodsDetailActivity goodsDetailActivity) {
            wr = new WeakReference<>(goodsDetailActivity);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (wr != null && wr.get() != null) {
                wr.get().scrollLogic();
            }
        }
    }

    /**
     * Picks header state from the first visible position. With dp1 = 3 and the header row's top at
     * -200 px, alpha is 200/948 ≈ 0.21, and 200 < 264 keeps the first icon set. Once the row's
     * bottom passes under the 44 dp bar, the detail tab is marked; otherwise the goods tab.
     */
    private void scrollLogic() {
        final LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int pos = manager.findFirstVisibleItemPosition();
        View curView = manager.findViewByPosition(pos);
        if (curView != null && pos == 1) {
            int top = Math.abs(curView.getTop());
            headerContainer.setAlpha(top * alphaRate);
            if (catTag != null) {
                catTag.setAlpha(top * alphaRate);
            }
            final boolean b = top < (88 * dp1);
            updateHeaderBar(b);
            int top2 = curView.getBottom() - 44 * dp1;
            if (top2 <= 0) {
                updateHeaderTitleStatus(pos);
                stick.setVisibility(View.VISIBLE);
            } else {
                updateHeaderTitleStatus(pos - 1);
                stick.setVisibility(View.GONE);
            }
        }
        // Picture rows before the last one mark the detail tab.
        if (pos >= 2 && pos < recommendPos - 1) {
            updateHeaderTitleStatus(1);
            stick.setVisibility(View.VISIBLE);
        }
        // The last picture row hands over to the recommend tab only once its bottom slides under
        // the 44 dp bar.
        if (pos == recommendPos - 1) {
            if (curView != null && curView.getBottom() - 44 * dp1 <= 0) {
                updateHeaderTitleStatus(2);
                stick.setVisibility(View.VISIBLE);
            } else {
                updateHeaderTitleStatus(1);
                stick.setVisibility(View.VISIBLE);
            }
        }
        // recommendPos > 0 keeps this from matching before detail has loaded.
        if (pos >= recommendPos && recommendPos > 0) {
            updateHeaderTitleStatus(2);
            stick.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Relays marquee animation start and end to the activity, holding it weakly.
     */
    private static class AnimListener implements Animation.AnimationListener {
        WeakReference<GoodsDetailActivity> wr;

        public AnimListener(GoodsDetailActivity goodsDetailActivity) {
            wr = new WeakReference<>(goodsDetailActivity);
        }

        @Override
        public void onAnimationStart(Animation animation) {
            if (wr != null && wr.get() != null) {
                wr.get().animStartLogic();
            }

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (wr != null && wr.get() != null) {
                wr.get().animEndLogic(animation);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Handles the add-collect reply and flips collectStatus on success. clickCollect sends an add
     * only when collectStatus is false, so the else branch is the usual path.
     */
    private void collectLogic(ResultData result) {
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            BaseModel baseModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), BaseModel.class);
            if (baseModel != null && baseModel.isSuccess()) {
                if (collectStatus) {
                    ToastUtils.showToast(this, "已取消收藏");
                    collect.setActivated(false);
                    collectText.setActivated(false);
                    collectText.setText("收藏");
                } else {
                    ToastUtils.showToast(this, "收藏成功");
                    collect.setActivated(true);
                    collectText.setActivated(true);
                    collectText.setText("已收藏");
                }
                collectStatus = !collectStatus;
            }
        }
    }

    /**
     * Flips collectStatus rather than setting it false, after showing the uncollected state.
     */
    private void collectCancelLogic(ResultData result) {
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            BaseModel baseModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), BaseModel.class);
            if (baseModel != null && baseModel.isSuccess()) {
                ToastUtils.showToast(this, "已取消收藏");
                collect.setActivated(false);
                collectText.setActivated(false);
                collectText.setText("收藏");
                collectStatus = !collectStatus;
            }
        }
    }

    /**
     * A reply without a list keeps the previous recommendations. addRecommend and the notify still
     * run.
     */
    private void remLogic(ResultData result) {
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            GoodsRecommendModel remModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), GoodsRecommendModel.class);
            if (remModel != null && remModel.getContent() != null && remModel.getContent().getList() != null) {
                recommends = remModel.getContent().getList();
            }
            addRecommend();
            mGoodsDetailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the coupon link that clickToSale prefers over the link in the jump data.
     */
    private void couponLogic(ResultData result) {
        try {
            if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
                CouponUrlModel couponModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), CouponUrlModel.class);
                if (couponModel != null && couponModel.getContent() != null) {
                    highCouponUrl = couponModel.getContent().getCouponUrl();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the Alibc session's nick and open sid into preferences. A user already logged in to
     * the app goes straight to clickToSale. Otherwise a third-party registration is sent first,
     * and its listener continues the sale.
     */
    private void gdAliLogic() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        Session session = alibcLogin.getSession();
        SharePrefData.saveStrToPref(null, "TAOBAO_NICK", session.nick);
        SharePrefData.saveStrToPref(null, "username", session.nick);
        SharePrefData.saveStrToPref(null, "openid", session.openSid);
        if (UserLoginHelper.isLogin()) {
            clickToSale(getJumpModel());
        } else {
            ThirdRegisterModel trModel = new ThirdRegisterModel();
            trModel.setAvatar(session.avatarUrl);
            trModel.setName(session.nick);
            trModel.setNick(session.nick);
            trModel.setOpenid(session.openId);
            trModel.setUsersource(2);
            if (mThirdListener == null) {
                mThirdListener = new ThirdListener(this);
            }
            UserLoginHelper.requestThirdRegister(trModel, mThirdListener, null);
        }
    }


    /**
     * Runs after the registration reply without checking it: it broadcasts CHANGE_SEX on the
     * EventBus, then continues the purchase.
     */
    private void thirdLogic() {
        EventBus.getDefault().post(new EventModel(EventActions.CHANGE_SEX));
        clickToSale(getJumpModel());
    }


    /**
     * A result of 1 means collected; any other value is treated as not collected.
     */
    private void checkCollectLogic(ResultData result) {
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            IsCollectModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), IsCollectModel.class);
            if (model != null) {
                collectStatus = model.getResult() == 1;
                collect.setActivated(collectStatus);
                collectText.setActivated(collectStatus);
                collectText.setText(collectStatus ? "已收藏" : "收藏");
            }
        }
    }

    /**
     * An unparsable reply or missing content leaves shopHomeUrl as it was, so the shop button
     * keeps showing its not-found toast.
     */
    private void shopUrlLogic(ResultData result) {
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            ShopHomeModel shopHomeModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), ShopHomeModel.class);
            if (shopHomeModel != null && shopHomeModel.getContent() != null) {
                shopHomeUrl = shopHomeModel.getContent().getShopUrl();
            }
        }
    }

    /**
     * Counts the start and shows the marquee row for this cycle.
     */
    private void animStartLogic() {
        count++;
        marqueeC.setAlpha(1);
    }

    /**
     * The row is hidden, then buyer count / 2 is shown. Starts 1 and 2 end on buyers 0 and 1, and
     * start 3 shows buyer 1 again. The animation restarts only while that index is inside
     * buy_users, so the marquee stops after the last buyer.
     */
    private void animEndLogic(Animation animation) {
        try {
            final int pos = count / 2;
            marqueeC.setAlpha(0);
            if (pos < buy_users.size()) {
                MarqueeModel.ConsumerInfo consumerInfo = buy_users.get(pos);
                GlideApp.with(this).load(consumerInfo.getUserPic()).apply(GlideRequestOptionHelper.getAvatarOption()).into(userLogo);
                username.setText(consumerInfo.getText());
                animation.reset();
                animation.setAnimationListener(mAnimListener);
                animation.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Continues to thirdLogic once the third-party registration reply arrives, whatever it
     * contains.
     */
    private static class ThirdListener implements ITaskListener {
        WeakReference<GoodsDetailActivity> wr;

        public ThirdListener(GoodsDetailActivity goodsDetailActivity) {
            wr = new WeakReference<>(goodsDetailActivity);
        }

        @Override
        public void taskFinished(ResultData resultData) {
            if (wr != null && wr.get() != null) {
                wr.get().thirdLogic();
            }
        }
    }

    /**
     * Delivers the marquee reply to dealMarquee.
     */
    private static class MarqueeListener implements ITaskListener {
        WeakReference<GoodsDetailActivity> wr;

        public MarqueeListener(GoodsDetailActivity goodsDetailActivity) {
            wr = new WeakReference<>(goodsDetailActivity);
        }

        @Override
        public void taskFinished(ResultData resultData) {
            if (wr != null && wr.get() != null) {
                wr.get().dealMarquee(resultData);
            }
        }
    }

    /**
     * Delivers the collect-state reply to checkCollectLogic.
     */
    private static class CheckCollectListener implements ITaskListener {
        WeakReference<GoodsDetailActivity> wr;

        public CheckCollectListener(GoodsDetailActivity goodsDetailActivity) {
            wr = new WeakReference<>(goodsDetailActivity);
        }

        @Override
        public void taskFinished(ResultData resultData) {
            if (wr != null && wr.get() != null) {
                wr.get().checkCollectLogic(resultData);
            }
        }
    }

    /**
     * Delivers the shop-home reply to shopUrlLogic.
     */
    private static class ShopUrlListener implements ITaskListener {
        WeakReference<GoodsDetailActivity> wr;

        public ShopUrlListener(GoodsDetailActivity goodsDetailActivity) {
            wr = new WeakReference<>(goodsDetailActivity);
        }

        @Override
        public void taskFinished(ResultData resultData) {
            if (wr != null && wr.get() != null) {
                wr.get().shopUrlLogic(resultData);
            }
        }
    }
}
