/*
 * Drives the home screen: a collapsing header of promotional sections sits above a category tab
 * strip, and the tabs drive a ViewPager of child fragments. onCreateView only binds views and
 * posts delayed messages to a weakly held handler. The message that arrives first runs lazyInit,
 * which builds state, attaches listeners and fires the HomeLogic requests. The top response is
 * stored in data and read by each header init method. The init response draws the tabs, rebuilds
 * the pages and copies server switches into GlobalData. The selected index curCategory is shared
 * by the tabs, the pager, the all-category grid and pull-to-refresh.
 */
package cn.cyteza.youquan.view.fragment;

import android.animation.ArgbEvaluator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.cyteza.mycoupon.ui.YouquanApplication;
import cn.cyteza.youquan.bean.CountdownBean;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.bean.event.EventModel;
import cn.cyteza.youquan.model.EventActions;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.biz.SharePrefData;
import cn.cyteza.youquan.conf.AtyContainer;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.listener.Refreshable;
import cn.cyteza.youquan.listener.Showable;
import cn.cyteza.youquan.listener.StickTopable;
import cn.cyteza.youquan.model.HomeAllCatModel;
import cn.cyteza.youquan.model.SingleGoodsModel;
import cn.cyteza.youquan.model.UserLoginHelper;
import cn.cyteza.youquan.model.adapter.BestBrandAdapter;
import cn.cyteza.youquan.model.adapter.CustomPaperAdapter;
import cn.cyteza.youquan.model.adapter.ImagePageAdapter;
import cn.cyteza.youquan.model.brand.BrandShop;
import cn.cyteza.youquan.model.home.BannerModel;
import cn.cyteza.youquan.model.home.CouponDailyUpdateModel;
import cn.cyteza.youquan.model.home.CouponTopModel;
import cn.cyteza.youquan.model.home.DialogModel;
import cn.cyteza.youquan.model.home.HomeBroadModel;
import cn.cyteza.youquan.model.home.HomeCouponModel;
import cn.cyteza.youquan.model.home.HomeNewInitModel;
import cn.cyteza.youquan.model.home.HomeSignModel;
import cn.cyteza.youquan.model.home.HomeTopModel;
import cn.cyteza.youquan.model.home.HotGoodsModel;
import cn.cyteza.youquan.model.home.RealTimeGood;
import cn.cyteza.youquan.model.logic.HomeLogic;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.ArcView;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.DepthPageTransformer;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.SearchActivity;
import cn.cyteza.youquan.ui.SearchTypeActivity;
import cn.cyteza.youquan.ui.dialog.CustomDialog;
import cn.cyteza.youquan.ui.dialog.LevelDialogManager;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.ui.mine.CouponDetailActivity;
import cn.cyteza.youquan.ui.sales.SalesActivity;
import cn.cyteza.youquan.utils.DateUtil;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.MyLog;
import cn.cyteza.youquan.utils.PreferencesUtil;
import cn.cyteza.youquan.utils.WindowUtils;
import cn.cyteza.youquan.view.CountdownHelper;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.adapter.HomeAllCatAdapter;
import cn.cyteza.youquan.view.adapter.HomeCategoryAdapter;
import cn.cyteza.youquan.view.adapter.HomeRealSaleAdapter;
import cn.cyteza.youquan.widget.CustomGridManager;
import cn.cyteza.youquan.widget.CustomLinearManager;
import cn.cyteza.youquan.widget.ViewPagerSpeedScroller;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.blurry.Blurry;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements StickTopable by forwarding stickTop to the page now on screen. Every page fragment
 * placed in mFragments must also implement StickTopable, Refreshable and Showable, because
 * stickTop, pull-to-refresh and positionSelected cast to those types without checks.
 */
public class HomeFragmentNew extends Fragment implements StickTopable {

    /**
     * Bundle keys used by newInstance: the first carries the firstEnter flag, the second an opaque
     * string kept in mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Stays true until showHomePop queues a popup, and onCreate may overwrite it from the
     * arguments. initViewPagerData hands its value at that moment to the first page fragment.
     */
    private boolean firstEnter = true;
    private String mParam2;

    //初始化
    private List<Integer> moveLengthList;
    /**
     * Holds one holder per category index, including index 0 whose tab view is hidden, so
     * viewHolders.get(curCategory) lines up with mCategories and the pager. drawCategory clears
     * and refills it, and the tab click handlers read it by index.
     */
    private List<ViewHolder> viewHolders;
    private List<String> hotSearchs;
    /**
     * Category list from the init response. Index 0 becomes the fixed first tab and the all-goods
     * page; later indices map to HomeCategoryFragment pages. It is empty until the first
     * successful response, which is why sendMessageToFragment and smoothScroll check its size.
     */
    private List<CouponDailyUpdateModel.Category> mCategories;
    private FragmentManager mFragmentManager;
    /**
     * Set by the CHANGE_SEX event and consumed by checkRefreshHomeCategory on the next resume or
     * unhide, which reloads everything once and clears the flag.
     */
    private boolean refreshCategory = false;

    /**
     * The countdown currently registered with CountdownHelper. initCountDownTime removes it before
     * registering a replacement, so only one countdown writes to the three limit TextViews.
     */
    private CountdownBean countdownBean;

    /**
     * Sign-in reward dialog built in homeSignAndSecondBuy. Handler message 1 dismisses and clears
     * it for the auto-close variant; the buttons of the other variant dismiss it.
     */
    private CustomDialog homeSignDialog;

    private BroadcastReceiver mTimeReceiver;

    //控件
    private LinearLayout firstCategory;
    private LinearLayout homeCategoryViewContainer;
    private ViewPager contentViewPager;
    private HorizontalScrollView homeCategoryScroller;
    private LinearLayout netError;
    private TextView refreshContent;
    private ImageView couponIcon;
    private TextView couponValueTop;
    private View rightBtn;
    private View category;
    private TextView firstCtyName;
    private View firstCtyBomPic;

    //顶部搜索
    private View searchBg;

    //页面数据
    private int curCategory;//当前选中的分类位置
    /**
     * Horizontal padding of one tab, added once to each tab's text width. With 28dp of padding and
     * 15dp per character, a four-character name gives a tab 4 × 15 + 28 = 88dp wide.
     */
    private int itemWPadding;
    /**
     * Width allowed for each character of a tab name. Tab widths and scroll offsets assume one
     * fixed width per character, whatever the actual glyphs are.
     */
    private int itemW;
    private int titleH;
    /**
     * Last page index selected in hotViewPager; the carousel's auto-advance message moves to
     * mLimitPos + 1.
     */
    private int mLimitPos = 0;

    //APPbar
    private AppBarLayout appBar;
    private CollapsingToolbarLayout searchLayout;
    private SmartRefreshLayout smartRefresh;
    private List<Fragment> mFragments;
    private Fragment mCurFragment;
    /**
     * Created in onCreateView before the delayed messages are posted. lazyInit and the sign-dialog
     * logic rely on it being non-null.
     */
    private HFHandler mHFHandler;

    private View rightAllCat;
    private View moreCat;//查看更多分类||首页查看更多商品
    private RelativeLayout allCat;//全部分类容器
    private View catClose;//关闭全部分类
    private int dp1;
    private RecyclerView recyclerView;//全部分类的列表
    private ArcView colorBg;//现实渐变背景的
    private View transitColor;//过渡用的view
    /**
     * Set once showHomePop has been called for the new-user popup. It blocks a second call and
     * also keeps the regular popup from being offered for this fragment.
     */
    private boolean isShowNewPop = false;
    /**
     * Same role as isShowNewPop, but for the regular popup.
     */
    private boolean isShowPop = false;
    private HomeAllCatAdapter homeAllCatAdapter;
    /**
     * Latest parsed top-data response. doCompleteBanner replaces it, and every header init method,
     * plus the deferred custom-area runnable, reads from it.
     */
    private HomeTopModel data;
    private HomeSignModel homeSignModel;
    private LinearLayout broadContainer;

    private List<HomeAllCatModel.Data> allCatDatas;
    private ImageView blur;
    private View blurCover;

    //热搜
    private ViewPager hotViewPager;
    //热搜
    private TextView totalCount;
    private TextView curPos;
    private RelativeLayout hotLayout;

    //推荐的banner相关
    private FrameLayout bannerC;
    private TextView bannerTotal;
    private TextView bannerCur;
    private Banner banViewPager;
    /**
     * Kept in a field so that both broadcast requests in initBoast reuse the same weakly
     * referencing listener.
     */
    private HomeBroadListener mHomeBroadListener;
    private ImageView broadBg;
    private ViewFlipper broadFlipper;
    private View broadLine;
    /**
     * Broadcast settings from the top data; homeBroadLogic reads the keyword color from it for
     * each new item.
     */
    private HomeTopModel.BroadCastBlock broadCastBlock;
    private CustomDialog percent50Dialog;
    private boolean reqDialog = false;
    /**
     * When false, changeTopColor still records a top color but leaves the header, the arc
     * background and the toolbar untouched.
     */
    private boolean changeBg = true;
    /**
     * Start color of the header gradient in dealHomeBg, set through setTopColor or through
     * changeTopColor with its flag true.
     */
    private int topColor;
    /**
     * End color of the header gradient, parsed once in initData.
     */
    private int bomColor;
    /**
     * Lets dealHomeBg call rebackDefault only once each time the ratio reaches 1; any ratio below
     * 1 arms it again.
     */
    private boolean canChangeTitleBarColor = true;
    /**
     * Set from outside through setHasBanner; dealHomeBg does nothing while it is false.
     */
    private boolean hasBanner;
    private View hdLine;
    private String topColorStr;
    private View header;
    private LinearLayout customAreaLinear;
    private LinearLayout homeCustom;
    private LinearLayout newUserContainer;
    private Banner newUserViewPager;
    private TextView limitHour;
    private TextView limitMinute;
    private TextView limitSecond;
    private RelativeLayout goodsSaleLinear;//限时抢购容器
    private ImageView limitImg;
    private TextView limitStartTime;
    //品牌精选
    private RelativeLayout bestBrandContainer;
    private GridView bestBrandGrid;
    //实时热销
    private RelativeLayout realSaleLinear;
    private ViewPager realViewPager;
    private LinearLayout realDotContainer;
    private View guideCoupon;
    private HomeCategoryAllFragment allFragment;
    private View pullIcon;
    private HomeCategoryAdapter mCategoryAdapter;
    private View naviFrame;
    protected long testTime;
    private String userId;


    public HomeFragmentNew() {
        // Required empty public constructor
    }


    /**
     * Stores both values in a Bundle so they survive the system recreating the fragment; onCreate
     * reads them back.
     */
    public static HomeFragmentNew newInstance(boolean firstEnter, String param2) {
        HomeFragmentNew fragment = new HomeFragmentNew();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, firstEnter);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Arguments are read here because the system recreates fragments through the empty constructor
     * and restores only the Bundle. Registering with EventBus here and unregistering in onDestroy
     * keeps dealEvents subscribed for the fragment's whole life, including while it is hidden or
     * its view is gone.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstEnter = getArguments().getBoolean(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        EventBus.getDefault().register(this);
        registerTimePrompt();
    }

    /**
     * The receiver is unregistered only when one was assigned and an activity is still attached to
     * unregister it from.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (getActivity() != null && mTimeReceiver != null) {
            getActivity().unregisterReceiver(mTimeReceiver);
        }
        super.onDestroy();
    }

    /**
     * dp1 must be set before the delayed messages run, because lazyInit, the sign dialogs and
     * message 3 multiply by it. Message 0 after 50 ms runs lazyInit, and message 3 after 100 ms
     * resizes guideCoupon. Until message 0 arrives, the lists created in initData are still null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_new, container, false);
        bindView(view);
        dp1 = DensityUtil.dip2px(getContext(), 1);
        mHFHandler = new HFHandler(this);
        mHFHandler.sendEmptyMessageDelayed(0, 50);
        mHFHandler.sendEmptyMessageDelayed(3, 100);
        return view;
    }


    /**
     * Order matters. initView needs the views bound earlier, initData creates the lists and pixel
     * sizes that the response callbacks of doGetData use, and setListener runs last. The requests
     * are asynchronous, so their responses may arrive in any order after this returns.
     */
    private void lazyInit() {
        initView();
        initData();
        doGetData();
        homeSignAndSecondBuy();
        doGetDialogData();
        addViewPagerListener();
        setListener();
    }


    /**
     * Index of the selected tab and page, kept in step by positionSelected, the tab click handlers
     * and drawCategory.
     */
    public int getCurCategory() {
        return curCategory;
    }

    private void registerTimePrompt() {
    }

    /**
     * Hiding stops the flipping. Showing again restarts it, performs any reload queued by
     * CHANGE_SEX, and re-requests the sign status and the coupon balance.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopFlipping();
        } else {
            startFlipping();
            checkRefreshHomeCategory();
            homeSignAndSecondBuy();
        }
    }

    /**
     * Resuming repeats the refresh check, so a CHANGE_SEX event received while paused causes one
     * reload here.
     */
    @Override
    public void onResume() {
        super.onResume();
        startFlipping();
        checkRefreshHomeCategory();
        refreshSignStatus();
    }

    private void refreshSignStatus() {
    }

    private void signAnimation(boolean signed) {
    }

    @Override
    public void onPause() {
        super.onPause();
        stopFlipping();
    }

    private void startFlipping() {
    }

    private void stopFlipping() {
    }

    /**
     * Only looks up views and attaches the AppBar listeners. Data-dependent views are filled later
     * by the response handlers, and firstCtyName stays null until drawCategory runs.
     */
    private void bindView(View view) {
        header = view.findViewById(R.id.header);
        firstCategory = (LinearLayout) view.findViewById(R.id.firstCategory);
        homeCategoryViewContainer = (LinearLayout) view.findViewById(R.id.home_category_view_container);
        netError = (LinearLayout) view.findViewById(R.id.netError);
        contentViewPager = (ViewPager) view.findViewById(R.id.contentViewPager);
        homeCategoryScroller = (HorizontalScrollView) view.findViewById(R.id.home_category_scroller);
        refreshContent = (TextView) view.findViewById(R.id.refresh_home_btn);
        moreCat = view.findViewById(R.id.moreCat);
        allCat = (RelativeLayout) view.findViewById(R.id.allCat);
        catClose = view.findViewById(R.id.catClose);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        blur = (ImageView) view.findViewById(R.id.blur);
        blurCover = view.findViewById(R.id.blurCover);
        colorBg = (ArcView) view.findViewById(R.id.colorBg);
        transitColor = view.findViewById(R.id.transitColor);
        searchBg = view.findViewById(R.id.searchBg);
        couponValueTop = (TextView) view.findViewById(R.id.couponValueTop);
        couponIcon = (ImageView) view.findViewById(R.id.couponIcon);
        rightBtn = view.findViewById(R.id.rightBtn);
        category = view.findViewById(R.id.category);

        banViewPager = (Banner) view.findViewById(R.id.banner);
        bannerC = (FrameLayout) view.findViewById(R.id.bannerC);
        bannerCur = (TextView) view.findViewById(R.id.bannerCur);
        bannerTotal = (TextView) view.findViewById(R.id.bannerTotal);

        //广播
        broadContainer = (LinearLayout) view.findViewById(R.id.broadContainer);
        broadBg = (ImageView) view.findViewById(R.id.broadBg);
        broadFlipper = (ViewFlipper) view.findViewById(R.id.broadViewFlipper);
        broadLine = view.findViewById(R.id.broadLine);

        //自定义模块
        customAreaLinear = (LinearLayout) view.findViewById(R.id.customAreaLinear);
        homeCustom = (LinearLayout) view.findViewById(R.id.homeCustom);

        //新人专享
        newUserContainer = (LinearLayout) view.findViewById(R.id.newUserContainer);
        newUserViewPager = (Banner) view.findViewById(R.id.newUserViewPager);

        //限时抢购
        limitHour = (TextView) view.findViewById(R.id.limitHour);
        limitMinute = (TextView) view.findViewById(R.id.limitMinute);
        limitSecond = (TextView) view.findViewById(R.id.limitSecond);
        goodsSaleLinear = (RelativeLayout) view.findViewById(R.id.goodsSaleLinear);
        limitImg = (ImageView) view.findViewById(R.id.limitImg);
        limitStartTime = (TextView) view.findViewById(R.id.limitStartTime);

        //品牌精选
        bestBrandContainer = (RelativeLayout) view.findViewById(R.id.bestBrandContainer);
        bestBrandGrid = (GridView) view.findViewById(R.id.bestBrandGrid);

        //实时热销
        realViewPager = (ViewPager) view.findViewById(R.id.realViewPager);
        realSaleLinear = (RelativeLayout) view.findViewById(R.id.realSaleLinear);
        realDotContainer = (LinearLayout) view.findViewById(R.id.realDotContainer);

        hotViewPager = (ViewPager) view.findViewById(R.id.hotViewPager);
        hotLayout = (RelativeLayout) view.findViewById(R.id.hotLayout);

        curPos = (TextView) view.findViewById(R.id.curPos);
        totalCount = (TextView) view.findViewById(R.id.totalCount);

        hdLine = view.findViewById(R.id.hdLine);

        pullIcon = view.findViewById(R.id.pullIcon);
        guideCoupon = view.findViewById(R.id.guideCoupon);


        appBar = (AppBarLayout) view.findViewById(R.id.appBar);
        naviFrame = view.findViewById(R.id.naviFrame);
        rightAllCat = view.findViewById(R.id.rightAllCat);
        searchLayout = (CollapsingToolbarLayout) view.findViewById(R.id.searchLayout);

        smartRefresh = (SmartRefreshLayout) view.findViewById(R.id.smartRefresh);

        // Runs on every AppBar offset change. The header counts as collapsed when searchLayout's
        // height plus the negative offset reaches 0; for a 300 px layout, an offset of -300 gives
        // 0 and switches the strip, the header and the tab colours to the collapsed style.
        // Pull-to-refresh is switched on in the collapsed branch; the expanded branch leaves its
        // enabled state as it was.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                boolean isTop;
                if ((searchLayout.getHeight() + verticalOffset) <= 0) {
                    isTop = true;
                } else {
                    isTop = false;
                }
                if (isTop) {
                    naviFrame.setBackgroundResource(R.drawable.shape_home_second_header_color);
                    hdLine.setBackgroundResource(R.color.white);
                    rightAllCat.setVisibility(View.VISIBLE);
                    header.setBackgroundResource(R.drawable.shape_home_header_color2);
                    smartRefresh.setEnabled(true);
                } else {
                    naviFrame.setBackgroundResource(R.color.white);
                    hdLine.setBackgroundResource(R.color._CCCCCC);
                    rightAllCat.setVisibility(View.GONE);
                    header.setBackgroundResource(R.drawable.shape_home_header_color1);
                }
                switchCategoryStatus(isTop);
            }
        });

        // The casts assume the AppBar sits directly in a CoordinatorLayout with an
        // AppBarLayout.Behavior already attached. A drag callback that always returns true lets
        // the bar be dragged by touches on the bar itself.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });

    }

    /**
     * Starts with the all-category panel hidden and the main bottom bar unblurred, the same closed
     * state that initTransition(false) and blurMainBom(false) produce later.
     */
    private void initView() {
        setViewPagerScrollSpeed();
        allCat.setVisibility(View.GONE);
        blurMainBom(false);
        initCatRecyclerView();
        initPtrFrame();
    }

    /**
     * The refresh spinner is stopped in doCompleteBanner, so it ends when the top-data request
     * answers. At the same time the current page is asked to refresh through its Refreshable cast,
     * which is skipped while no pages exist.
     */
    private void initPtrFrame() {
        smartRefresh.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(getResources().getColor(R.color._FF1111)));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doGetTopData();
                if (mFragments != null && !mFragments.isEmpty()) {
                    Refreshable refreshable = (Refreshable) mFragments.get(curCategory);
                    refreshable.refresh();
                }
            }
        });
    }

    /**
     * The grid starts on an empty list when no categories are loaded yet; the answer to
     * requestAllCat later pushes data through update. The adapter is handed this fragment.
     */
    private void initCatRecyclerView() {
        if (allCatDatas == null || allCatDatas.isEmpty()) {
            allCatDatas = new ArrayList<>();
        }
        recyclerView.setLayoutManager(new CustomGridManager(getActivity(), 4));
        homeAllCatAdapter = new HomeAllCatAdapter(getActivity(),
                allCatDatas, R.layout.item_home_sub_category_grid, this);
        recyclerView.setAdapter(homeAllCatAdapter);
    }

    private void showRightIcon() {
    }

    /**
     * Resets the tab state to index 0 and converts the tab sizes to pixels once.
     * drawCategoryItemView uses the same values for tab widths and smoothScroll uses them for
     * scroll offsets, so the two must stay consistent.
     */
    private void initData() {
        moveLengthList = new ArrayList<>();
        viewHolders = new ArrayList<>();
        hotSearchs = new ArrayList<>();
        mCategories = new ArrayList<>();
        mFragments = new ArrayList<>();
        curCategory = 0;
        mFragmentManager = getChildFragmentManager();
        itemWPadding = ViewHelper.dipToPixels(getActivity(), 28);
        itemW = ViewHelper.dipToPixels(getActivity(), 15);
        titleH = ViewHelper.dipToPixels(getActivity(), 33);

        bomColor = Color.parseColor("#FFFC521F");
        // A single weakly referencing listener shared by the broadcast requests made from
        // initBoast.
        mHomeBroadListener = new HomeBroadListener(this);
    }

    /**
     * One click listener switches on the view id. Opening the panel first snapshots
     * contentViewPager into the blur image, then scrolls the grid to curCategory. A failure of the
     * blur capture is caught, so the panel still opens. Closing through blur or catClose reverses
     * the slide and the bottom blur.
     */
    private void setListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.refresh_home_btn:
                        doGetData();
                        break;
                    case R.id.moreCat:
                        ViewHelper.onTagClick("YQ176005");
                        initTransition(true);
                        try {
                            Blurry.with(getContext()).capture(contentViewPager).into(blur);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        blurMainBom(true);
                        if (homeAllCatAdapter != null) {
                            homeAllCatAdapter.notifyDataSetChanged();
                        }
                        recyclerView.scrollToPosition(curCategory);
                        break;
                    // allCat has a listener but no action; having a click listener makes a view
                    // clickable, so taps on it are consumed by it.
                    case R.id.allCat:
                        break;
                    case R.id.blur:
                    case R.id.catClose:
                        initTransition(false);
                        blurMainBom(false);
                        break;
                    case R.id.searchBg:
                        clickSearchTop();
                        break;
                    case R.id.couponIcon:
                    case R.id.rightBtn:
                    case R.id.couponValueTop:
                        CouponDetailActivity.startSelf(getContext());
                        break;
                    // Assumes the host activity is a MainActivity; the cast is not guarded here.
                    case R.id.category:
                        MainActivity activity = (MainActivity) getActivity();
                        activity.openDrawer();
                        break;
                }
            }
        };
        refreshContent.setOnClickListener(listener);
        searchBg.setOnClickListener(listener);
        moreCat.setOnClickListener(listener);
        catClose.setOnClickListener(listener);
        allCat.setOnClickListener(listener);
        blur.setOnClickListener(listener);
        couponIcon.setOnClickListener(listener);
        rightBtn.setOnClickListener(listener);
        couponValueTop.setOnClickListener(listener);
        category.setOnClickListener(listener);
    }

    /**
     * The try also covers a host that is not a MainActivity: the cast then throws and only a stack
     * trace is printed.
     */
    private void blurMainBom(boolean show) {
        try {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity != null) {
                mainActivity.blueBom(show);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clickSearchTop() {
        ViewHelper.onTagClick("Y004");
        String s = "";
        ViewHelper.startsActivity(getActivity(), s, SearchActivity.class);

    }

    private void clickSearchType() {
        ViewHelper.onTagClick("YQ71");
        ViewHelper.startsActivity(getActivity(), SearchTypeActivity.class);
    }

    /**
     * Sends the sign request only when the HOME_SIGN preference differs from today's yyyy-MM-dd
     * date joined to the user id with "_". That key is stored only after a successful answer, so
     * the request goes out once per day per user after a success, and a failed one is retried on
     * the next call. A null id joins as the text null. The coupon balance is requested on every
     * call regardless.
     */
    private void homeSignAndSecondBuy() {
        String todayDate = DateUtil.longToDate(System.currentTimeMillis(), "yyyy-MM-dd");
        userId = UserLoginHelper.getUserId();
        // Without a logged-in user the coupon entry is hidden first; the coupon request below can
        // show it again if it returns a value.
        if (TextUtils.isEmpty(userId)) {
            couponIcon.setVisibility(View.GONE);
            rightBtn.setVisibility(View.GONE);
            couponValueTop.setVisibility(View.GONE);
        }
        todayDate += ("_" + userId);
        String homeSign = PreferencesUtil.getString(getContext(), "HOME_SIGN");
        if (TextUtils.isEmpty(homeSign) || !homeSign.equals(todayDate)) {
            HomeLogic.requestHomeSign(new ITaskListener() {
                @Override
                public void taskFinished(ResultData result) {
                    if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
                        homeSignModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), HomeSignModel.class);
                        // Either a code of 200 or the success flag counts as success.
                        if (homeSignModel.getCode() == 200 || homeSignModel.isSuccess()) {
                            String date = DateUtil.longToDate(System.currentTimeMillis(), "yyyy-MM-dd");
                            date += ("_" + userId);
                            PreferencesUtil.putString(getContext(), "HOME_SIGN", date);
                            final HomeSignModel.Content content = homeSignModel.getContent();

                            // Auto-close variant: a non-cancelable 240 × 200 dp dialog. It is
                            // queued at level 1 in LevelDialogManager rather than shown here, and
                            // handler message 1 closes it two seconds later.
                            if (content.isAutoClose()) {
                                CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                                builder.view(R.layout.dialog_home_sign1);
                                builder.width(dp1 * 240);
                                builder.height(dp1 * 200);
                                builder.addAnim(R.style.dialogHomeScaleAnim);
                                builder.themeResId(R.style.CustomDialogTheme);
                                builder.cancel(false);
                                builder.inflateView(R.id.couponValue, new CustomDialog.OnInflateView() {
                                    @Override
                                    public void onInflate(View view) {
                                        TextView textView = (TextView) view;
                                        textView.setText("" + content.getSignCoin());
                                    }
                                });
                                homeSignDialog = builder.build();
                                mHFHandler.sendEmptyMessageDelayed(1, 2000);
                                LevelDialogManager.getInstance().addDialog(1, homeSignDialog, new LevelDialogManager.OnPreDismiss() {
                                    @Override
                                    public void preDismiss() {
                                        if (mHFHandler != null) {
                                            mHFHandler.sendEmptyMessage(2);
                                        }
                                    }
                                });
                            } else {
                                CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                                builder.view(R.layout.dialog_home_sign2);
                                builder.width(dp1 * 260);
                                builder.height(dp1 * 308);
                                builder.addAnim(R.style.dialogHomeScaleAnim);
                                builder.themeResId(R.style.CustomDialogTheme);
                                builder.cancel(true);
                                builder.inflateView(R.id.couponValue, new CustomDialog.OnInflateView() {
                                    @Override
                                    public void onInflate(View view) {
                                        TextView textView = (TextView) view;
                                        textView.setText("" + content.getSignCoin());
                                    }
                                });
                                builder.addViewOnclick(R.id.goMarket, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (homeSignDialog != null && homeSignDialog.isShowing()) {
                                            homeSignDialog.dismiss();
                                        }
                                        MainActivity.startSelf(getContext(), 5);
                                    }
                                });
                                builder.addViewOnclick(R.id.cancel, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (homeSignDialog != null && homeSignDialog.isShowing()) {
                                            homeSignDialog.dismiss();
                                        }
                                    }
                                });
                                homeSignDialog = builder.build();

                                LevelDialogManager.getInstance().addDialog(1, homeSignDialog, new LevelDialogManager.OnPreDismiss() {
                                    @Override
                                    public void preDismiss() {
                                        if (mHFHandler != null) {
                                            mHFHandler.sendEmptyMessage(2);
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            });
        }
        // Balances below 100000 are shown as the number followed by 券币; from 100000 up the text is
        // capped at 99999+. An empty content hides the coupon entry, and a response without JSON
        // leaves the entry as it was.
        HomeLogic.requestHomeCoupon(new ITaskListener() {
            @Override
            public void taskFinished(ResultData result) {
                if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
                    HomeCouponModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), HomeCouponModel.class);
                    String coupon = model.getContent();
                    if (!TextUtils.isEmpty(coupon)) {
                        if ((Integer.valueOf(coupon)) >= 100000) {
                            rightBtn.setVisibility(View.VISIBLE);
                            couponIcon.setVisibility(View.VISIBLE);
                            couponValueTop.setVisibility(View.VISIBLE);
                            couponValueTop.setText("99999+");
                        } else {
                            rightBtn.setVisibility(View.VISIBLE);
                            couponIcon.setVisibility(View.VISIBLE);
                            couponValueTop.setVisibility(View.VISIBLE);
                            couponValueTop.setText(coupon + "券币");
                        }
                    } else {
                        couponIcon.setVisibility(View.GONE);
                        rightBtn.setVisibility(View.GONE);
                        couponValueTop.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Fires three independent requests: init data for tabs and settings, the full category list,
     * and top data for the header sections. Their answers arrive in no fixed order.
     */
    public void doGetData() {
        ITaskListener listener = new ITaskListener() {
            @Override
            public void taskFinished(ResultData result) {
                doCompleteGetData(result);
            }
        };
        HomeLogic.reqHomeInit(listener, getActivity());
        HomeLogic.requestAllCat(new ITaskListener() {
            @Override
            public void taskFinished(ResultData result) {
                // The full category list is replaced only by a non-empty answer, so an empty or
                // failed response keeps the previous grid contents.
                if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
                    HomeAllCatModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), HomeAllCatModel.class);
                    if (model != null && model.getContent() != null
                            && model.getContent().getList() != null
                            && !model.getContent().getList().isEmpty()) {
                        allCatDatas = model.getContent().getList();
                        if (homeAllCatAdapter != null) {
                            homeAllCatAdapter.update(allCatDatas, true);
                        }
                    }
                }
            }
        });
        doGetTopData();
    }

    /**
     * The refresh is finished before parsing, so a failed or non-200 answer still stops the
     * spinner. Only a null result shows the network error; a result with empty JSON or a code
     * other than 200 changes nothing else.
     */
    private void doCompleteBanner(ResultData result) {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
        }
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            data = JsonUtil.toJavaModel(result.getOriginalJsonStr(), HomeTopModel.class);
            if (data.getCode() == 200) {
                HomeTopModel.Content content = data.getContent();
                dealTopData(content);
            }
        } else if (result == null) {
            netError.setVisibility(View.VISIBLE);
            contentViewPager.setVisibility(View.GONE);
        }
    }

    /**
     * Each section is initialized only when its data is present. A section whose data is absent is
     * not touched, so it keeps whatever state an earlier response left it in.
     */
    private void dealTopData(HomeTopModel.Content content) {
        if (content != null) {
            if (content.getBannerList() != null && !content.getBannerList().isEmpty()) {
                initTopBanner();
            }
            if (content.getBannerList() != null && !content.getBannerList().isEmpty()) {
                initBoast();
            }
            if (content.getBlockList() != null && !content.getBlockList().isEmpty()) {
                initCustomArea();
            }
            if (content.getActivityBanner() != null && !content.getActivityBanner().isEmpty()) {
                initNewUserBannerByAuto();
            }
            if (content.getSeckillBannerDto() != null) {
                initGoodsSale();
            }
            if (content.getBrandShopList() != null && !content.getBrandShopList().isEmpty()) {
                initGoodsBrand();
            }
            if (content.getRealGoods() != null && !content.getRealGoods().isEmpty()) {
                initRealSale();
            }

            if (content.getHot() != null && content.getHot().getGoodsList() != null
                    && !content.getHot().getGoodsList().isEmpty()) {
                initHot();
            }
        }
    }

    /**
     * The hot-goods carousel looks endless because it starts far into the adapter. With 5 goods
     * the pager starts at 5 × 1000 = 5000 and the counter shows position % 5 + 1, so page 5000
     * reads 1 and page 5003 reads 4. The local handler's message 2 advances one page. It is posted
     * 3 seconds after the pager goes idle and removed while dragging or settling, so each finished
     * move schedules the next.
     */
    private void initHot() {
        if (data != null && data.getContent() != null) {
            HotGoodsModel hotdata = data.getContent().getHot();
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 2:
                            hotViewPager.setCurrentItem(mLimitPos + 1);
                            break;
                    }
                    super.handleMessage(msg);
                }
            };
            if (hotdata != null && hotdata.getGoodsList() != null && !hotdata.getGoodsList().isEmpty()) {
                hotLayout.setVisibility(View.VISIBLE);
                List<String> urls = new ArrayList<>();
                for (SingleGoodsModel singleGoodsModel : hotdata.getGoodsList()){
                    String hotPic = singleGoodsModel.getHotPic();
                    urls.add(hotPic);
                }
                CustomPaperAdapter customPaperAdapter = new CustomPaperAdapter(getContext(), hotdata.getGoodsList());
                hotViewPager.setAdapter(customPaperAdapter);
                // A negative page margin of 60dp lets neighbouring pages overlap the current one.
                // Keeping three pages alive on each side keeps those neighbours drawn for the
                // depth transformer.
                hotViewPager.setOffscreenPageLimit(3);
                hotViewPager.setPageMargin(-dp1 * 60);
                hotViewPager.setPageTransformer(false, new DepthPageTransformer());
                hotViewPager.setCurrentItem(urls.size() != 1 ? urls.size() * 100 : 0);
                hotViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        int curPosint = position % urls.size() + 1;
                        curPos.setText("" + curPosint);
                        mLimitPos = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        if (state == 0) {
                            handler.sendEmptyMessageDelayed(2, 3000);
                        } else {
                            handler.removeMessages(2);
                        }
                    }
                });
                totalCount.setText(urls.size() + "");
                curPos.setText("1");
                // This later setCurrentItem decides the start page, and the counter is reset to 1
                // to match it.
                hotViewPager.setCurrentItem(urls.size() * 1000);
                handler.sendEmptyMessageDelayed(2, 3000);
            } else {
                hotLayout.setVisibility(View.GONE);
            }
        } else {
            hotLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Builds at most three horizontal pages of up to three goods each, with one indicator dot per
     * page. The page count is min(3, (n + 2) / 3). For example, 7 goods give 3 pages holding 3, 3
     * and 1 items, while 11 goods still give 3 pages, the last holding items 6 to 10.
     */
    private void initRealSale() {
        if (data != null && data.getContent() != null) {
            List<View> realViews = new ArrayList<>();
            List<ImageView> dotImgs = new ArrayList<>();
            List<RealTimeGood> realTimeGoods = data.getContent().getRealGoods();
            if (realTimeGoods != null && !realTimeGoods.isEmpty()) {
                realSaleLinear.setVisibility(View.VISIBLE);
                realDotContainer.removeAllViews();
                int pageCount = Math.min(3, (realTimeGoods.size() + 2) / 3);
                for (int i = 0; i < pageCount; i++) {
                    View realView = LayoutInflater.from(getContext()).inflate(R.layout.layout_real_sale_home, null);
                    RecyclerView recyclerView = (RecyclerView) realView.findViewById(R.id.recyclerView);
                    recyclerView.setLayoutManager(new CustomLinearManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    // The goods are split into pages of up to three. The last page takes
                    // everything from index 6 to the end; only as many pages as the list fills are
                    // built.
                    List<RealTimeGood> list = realTimeGoods.subList(i * 3, i != 2 ? Math.min((i + 1) * 3, realTimeGoods.size()) : realTimeGoods.size());
                    // On the third page, when it holds more than two items, its third item gets
                    // setShowC(true). The flag lands on the object inside data's list, because
                    // subList is a view of that list.
                    if (i == 2 && list.size() > i) {
                        list.get(i).setShowC(true);
                    }
                    recyclerView.setAdapter(new HomeRealSaleAdapter(getContext(), list, R.layout.layout_real_sale_item));
                    realViews.add(realView);
                    //添加三个圆点
                    ImageView dotImg = new ImageView(getContext());
                    // Dots are 5dp squares with 5dp of margin on each side. The first dot starts
                    // selected, and onPageSelected below marks only the dot whose index equals the
                    // page.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(5 * dp1, 5 * dp1);
                    layoutParams.setMargins(5 * dp1, 0, 5 * dp1, 0);
                    dotImg.setLayoutParams(layoutParams);
                    if (i == 0) {
                        dotImg.setImageResource(R.drawable.dot_real_selected);
                    } else {
                        dotImg.setImageResource(R.drawable.dot_real_unselected);
                    }
                    dotImgs.add(dotImg);
                    realDotContainer.addView(dotImg);
                }
                realViewPager.setAdapter(new ImagePageAdapter(realViews));
                realViewPager.setCurrentItem(0);
                realViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        for (int i = 0; i < dotImgs.size(); i++) {
                            ImageView imageView = dotImgs.get(i);
                            if (position == i) {
                                imageView.setImageResource(R.drawable.dot_real_selected);
                            } else {
                                imageView.setImageResource(R.drawable.dot_real_unselected);
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            } else {
                realSaleLinear.setVisibility(View.GONE);
            }
        } else {
            realSaleLinear.setVisibility(View.GONE);
        }
    }

    /**
     * The grid height is set explicitly to rows × 85dp, with rows rounded up at four brands per
     * row. For example, 9 brands give 9 / 4 = 2 rows plus 1 for the remainder, so 3 rows and
     * 255dp.
     */
    private void initGoodsBrand() {
        if (data != null && data.getContent() != null) {
            List<BrandShop> brandShopList = data.getContent().getBrandShopList();
            if (brandShopList != null && !brandShopList.isEmpty()) {
                bestBrandContainer.setVisibility(View.VISIBLE);
                BestBrandAdapter bestBrandAdapter = new BestBrandAdapter(getContext(), brandShopList);
                int row = brandShopList.size() / 4;
                if (brandShopList.size() % 4 != 0) {
                    row += 1;
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bestBrandGrid.getLayoutParams();
                layoutParams.height = row * 85 * dp1;
                bestBrandGrid.setAdapter(bestBrandAdapter);
            } else {
                bestBrandContainer.setVisibility(View.GONE);
            }
        } else {
            bestBrandContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the flash-sale image, fills R.string.next_limit with the next start time and starts
     * the countdown from lastTime. The click listener is set whether or not sale data exists, but
     * the container is hidden when it does not.
     */
    private void initGoodsSale() {
        if (data != null && data.getContent() != null) {
            Context context = getContext();
            Resources mResources = getResources();
            CouponTopModel.SeckillBannerDto seckillBannerDto = data.getContent().getSeckillBannerDto();
            if (seckillBannerDto != null) {
                goodsSaleLinear.setVisibility(View.VISIBLE);
                GlideRequestOptionHelper.bindUrl(limitImg, seckillBannerDto.getPic(), context, 2);
                limitStartTime.setText(String.format(mResources.getString(R.string.next_limit), seckillBannerDto.getNextTime()));
                initCountDownTime(seckillBannerDto.getLastTime());
            } else {
                goodsSaleLinear.setVisibility(View.GONE);
            }
            goodsSaleLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SalesActivity.startSelf(context);
                }
            });
        } else {
            goodsSaleLinear.setVisibility(View.GONE);
        }
    }

    /**
     * Only one CountdownBean is registered at a time, because an earlier one is removed from
     * CountdownHelper before its replacement is added. When the reported remaining time drops
     * below 1, the bean removes itself and posts REFRESH_HOME_BY_SALE on EventBus.
     */
    private void initCountDownTime(long time) {
        if (countdownBean == null) {
            countdownBean = new CountdownBean(limitHour, limitMinute, limitSecond);
        } else {
            CountdownHelper.instance().removeObj(countdownBean);
            countdownBean = new CountdownBean(limitHour, limitMinute, limitSecond);
        }
        countdownBean.setTime(time);
        countdownBean.setType(3);
        countdownBean.setCountDownListener(new CountdownBean.CountDownListener() {
            @Override
            public void countDown(long time) {
                if (time < 1) {
                    CountdownHelper.instance().removeObj(countdownBean);
                    EventBus.getDefault().post(new EventModel(EventActions.REFRESH_HOME_BY_SALE));
                }
            }
        });
        CountdownHelper.instance().setCountdownNum(countdownBean);
    }

    /**
     * Fills the new-user banner from the activityBanner pictures, autoplaying every 3 seconds. A
     * click builds a JumpModel from the item's topos and tourl. For topos 121 the target becomes
     * extraContent and content joined by "||"; for 122 and 123 they are joined by "|", so
     * extraContent A and content B give A|B.
     */
    private void initNewUserBannerByAuto() {
        if (data != null && data.getContent() != null) {
            List<CouponTopModel.NewUser> newUsers = new ArrayList<>();
            HomeTopModel.Content content = data.getContent();
            if (content.getActivityBanner() != null && !content.getActivityBanner().isEmpty()) {
                newUsers.addAll(content.getActivityBanner());
            }
            if (newUsers.isEmpty()) {
                newUserContainer.setVisibility(View.GONE);
                return;
            } else {
                newUserContainer.setVisibility(View.VISIBLE);
            }
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < newUsers.size(); i++) {
                urls.add(newUsers.get(i).getPic1());
            }
            newUserViewPager.setBannerStyle(1);
            newUserViewPager.setIndicatorGravity(6);
            newUserViewPager.setImages(urls);
            newUserViewPager.setDelayTime(3000);
            newUserViewPager.isAutoPlay(true);
            newUserViewPager.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    GlideRequestOptionHelper.bindUrl(imageView, (String) path, context, 1);
                }
            });

            newUserViewPager.start();

            newUserViewPager.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    CouponTopModel.NewUser newUser = newUsers.get(position);
                    ViewHelper.onTagClick("YQ72" + newUser.getPos());
                    BaseActivity activity = (BaseActivity) getActivity();
                    JumpModel jumpModel = new JumpModel();
                    jumpModel.setType(newUser.getTopos());
                    jumpModel.setIdOrUrl(newUser.getTourl());
                    jumpModel.setTitle(newUser.getContent());
                    jumpModel.setPidType(GlobalData.getPidType(20));
                    switch (newUser.getTopos()) {
                        case 121:
                            jumpModel.setIdOrUrl(newUser.getExtraContent() + "||" + newUser.getContent());
                            break;
                        case 122:
                            jumpModel.setIdOrUrl(newUser.getExtraContent() + "|" + newUser.getContent());
                            break;
                        case 123:
                            jumpModel.setIdOrUrl(newUser.getExtraContent() + "|" + newUser.getContent());
                            break;
                    }
                    activity.clickToJump(jumpModel, 0);
                }
            });
        } else {
            newUserContainer.setVisibility(View.GONE);
        }

    }

    //自定义区域
    private void initCustomArea() {
        // Block heights scale to the screen width while keeping each block's aspect ratio: on a
        // 1080 px screen, a 750 × 300 block is scaled by 1.44 to 432 px. The container gets the
        // sum of those heights at once, and the views themselves are built in a runnable posted 1
        // ms later. The try covers only the synchronous part; the runnable runs outside it.
        try {
            if (data != null && data.getContent() != null) {
                final Context context = getContext();
                ViewGroup.LayoutParams layoutParams = customAreaLinear.getLayoutParams();
                final List<HomeTopModel.HomeBlock> blockList = data.getContent().getBlockList();
                if (blockList != null && !blockList.isEmpty()) {
                    homeCustom.setVisibility(View.VISIBLE);
                    int wWidth = WindowUtils.getWindowWidth();
                    int height = 0;
                    //先按屏宽算出总高度
                    for (int i = 0; i < blockList.size(); i++) {
                        HomeTopModel.HomeBlock homeBlock = blockList.get(i);
                        float rote = (float) (1.0 * wWidth / homeBlock.getBannerWidth());
                        height += (int) (homeBlock.getBannerHeight() * rote);
                    }
                    layoutParams.height = height;
                    customAreaLinear.setLayoutParams(layoutParams);
                    customAreaLinear.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The runnable reads data again when it runs, so it builds from
                            // whatever response data holds at that moment.
                            final List<HomeTopModel.HomeBlock> blockList = data.getContent().getBlockList();
                            if (blockList != null && !blockList.isEmpty()) {
                                customAreaLinear.removeAllViews();
                                homeCustom.setVisibility(View.VISIBLE);
                                int width = WindowUtils.getWindowWidth();
                                WindowUtils.getWindowHeight();
                                for (int i = 0; i < blockList.size(); i++) {
                                    HomeTopModel.HomeBlock homeBlock = blockList.get(i);
                                    int w = homeBlock.getBannerWidth();
                                    int h = homeBlock.getBannerHeight();
                                    float rote = (float) (1.0 * width / w);
                                    int height = (int) (h * rote);
                                    //创建ImageView
                                    FrameLayout frameLayout = new FrameLayout(context);
                                    // A view created in code has no LayoutParams until it is added
                                    // to a parent, which assigns default ones. Adding it first
                                    // makes getLayoutParams non-null, so its width and height can
                                    // be edited.
                                    customAreaLinear.addView(frameLayout);
                                    ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                                    layoutParams.width = width;
                                    layoutParams.height = height;
                                    frameLayout.setLayoutParams(layoutParams);
                                    ImageView imageView = new ImageView(context);
                                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                    frameLayout.addView(imageView);
                                    ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                                    lp.width = width;
                                    lp.height = height;
                                    // The banner image is loaded with the application context
                                    // rather than the fragment's context.
                                    GlideRequestOptionHelper.bindUrl(imageView, homeBlock.getBanner(), YouquanApplication.getInstance().getApplicationContext(), 0);
                                    imageView.setLayoutParams(lp);
                                    RelativeLayout relativeLayout = new RelativeLayout(getContext());
                                    frameLayout.addView(relativeLayout);
                                    ViewGroup.LayoutParams alp = relativeLayout.getLayoutParams();
                                    alp.width = width;
                                    alp.height = height;
                                    relativeLayout.setLayoutParams(alp);
                                    // Hotspots are transparent clickable views laid over the
                                    // image, placed and sized with the same scale as their block.
                                    // With scale 1.44, a hotspot at (375, 0) of size 375 × 300
                                    // becomes a 540 × 432 px view with margins 540 and 0. Because
                                    // the parent is a RelativeLayout, those margins act as offsets
                                    // from its corner.
                                    List<HomeTopModel.HotSpot> hotspotList = blockList.get(i).getHotspotList();
                                    if (hotspotList != null && !hotspotList.isEmpty()) {
                                        for (int j = 0; j < hotspotList.size(); j++) {
                                            HomeTopModel.HotSpot hotSpot = hotspotList.get(j);
                                            int px = hotSpot.getXcoordinate();
                                            int py = hotSpot.getYcoordinate();
                                            int vw = hotSpot.getHotspotWidth();
                                            int vh = hotSpot.getHotspotHeight();
                                            int apx = (int) (px * rote);
                                            int apy = (int) (py * rote);
                                            View view = new View(context);
                                            relativeLayout.addView(view);
                                            view.setBackgroundResource(R.color.alibc_transparent);
                                            final RelativeLayout.LayoutParams vlp = (RelativeLayout.LayoutParams) view.getLayoutParams();
                                            vlp.width = (int) (vw * rote);
                                            vlp.height = (int) (vh * rote);
                                            vlp.setMargins(apx, apy, 0, 0);
                                            view.setLayoutParams(vlp);
                                            // Follows the same target rules as the banners: topos
                                            // 121 joins content and title with "||", 122 and 123
                                            // join them with "|", and any other type passes
                                            // content alone. The context is cast to BaseActivity.
                                            view.setOnClickListener(v -> {
                                                ViewHelper.onTagClick("SY" + hotSpot.getId());
                                                JumpModel jumpModel = new JumpModel();
                                                jumpModel.setType(hotSpot.getTopos());
                                                jumpModel.setIdOrUrl(hotSpot.getContent());
                                                jumpModel.setTitle(hotSpot.getTitle());
                                                jumpModel.setPidType(GlobalData.getPidType(20));
                                                switch (hotSpot.getTopos()) {
                                                    case 121:
                                                        jumpModel.setIdOrUrl(hotSpot.getContent() + "||" + hotSpot.getTitle());
                                                        break;
                                                    case 122:
                                                        jumpModel.setIdOrUrl(hotSpot.getContent() + "|" + hotSpot.getTitle());
                                                        break;
                                                    case 123:
                                                        jumpModel.setIdOrUrl(hotSpot.getContent() + "|" + hotSpot.getTitle());
                                                        break;
                                                }
                                                ((BaseActivity) context).clickToJump(jumpModel, 0);
                                            });

                                        }
                                    }
                                }
                            } else {
                                homeCustom.setVisibility(View.GONE);
                            }
                        }
                    }, 1);
                } else {
                    homeCustom.setVisibility(View.GONE);
                }
            } else {
                homeCustom.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //消息通知
    private void initBoast() {
        // The block is stored in a field because homeBroadLogic later colours every item with its
        // keyword colour. When the block has a banner, the ticker is shown, the first batch is
        // requested and flipping starts. After each slide-in, the current child's tag is compared
        // with childCount - 6; with 20 items the next batch is requested when item 14 appears, and
        // that batch replaces all children.
        broadCastBlock = data.getContent().getBroadCastBlock();
        if (broadCastBlock != null && !TextUtils.isEmpty(broadCastBlock.getBanner())) {
            broadContainer.setVisibility(View.VISIBLE);
            broadBg.setVisibility(View.VISIBLE);
            broadFlipper.setVisibility(View.VISIBLE);
            broadLine.setVisibility(View.VISIBLE);
            GlideRequestOptionHelper.bindUrl(broadBg, broadCastBlock.getBanner(), getContext(), 2);
            HomeLogic.requestHomeBroad(mHomeBroadListener);
            broadFlipper.startFlipping();
            broadFlipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    View currentView = broadFlipper.getCurrentView();
                    // Tags are the Integer values set in homeBroadLogic, unboxed by this cast.
                    int index = (int) currentView.getTag();
                    if (index == broadFlipper.getChildCount() - 6) {
                        HomeLogic.requestHomeBroad(mHomeBroadListener);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            broadContainer.setVisibility(View.GONE);
            broadBg.setVisibility(View.GONE);
            broadFlipper.setVisibility(View.GONE);
            broadLine.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the top banner from each BannerModel's pic, with a 5-second autoplay and a counter of
     * current over total. Click handling matches the other banners: bannerType 121 joins
     * extraContent and title with "||", 122 and 123 join them with "|", and other types pass
     * extraContent alone.
     */
    private void initTopBanner() {
        final HomeTopModel.Content content = data.getContent();
        if (data != null && content != null) {
            final List<BannerModel> bannerList = content.getBannerList();
            if (bannerList != null && !bannerList.isEmpty()) {
                bannerC.setVisibility(View.VISIBLE);
                banViewPager.setHasShadow(true);
                List<String> urls = new ArrayList<>();
                for (int i = 0; i < bannerList.size(); i++) {
                    BannerModel bannerModel = bannerList.get(i);
                    String pic = bannerModel.getPic();
                    urls.add(pic);
                }
                banViewPager.setBannerStyle(1);
                banViewPager.setIndicatorGravity(6);
                banViewPager.setImageLoader(new ImageLoader() {
                    @Override
                    public ImageView createImageView(Context context) {
                        ImageView imageView = new ImageView(context);
                        return imageView;
                    }

                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        GlideRequestOptionHelper.bindUrl(imageView, (String) path, context, 7);
                    }
                });
                banViewPager.setDelayTime(5000);
                banViewPager.setImages(urls);
                banViewPager.isAutoPlay(true);
                banViewPager.start();

                banViewPager.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        BannerModel bean = bannerList.get(position);
                        ViewHelper.onTagClick("YB01" + bean.getQuanAppadid());
                        int type = bean.getBannerType();
                        BaseActivity context = (BaseActivity) getActivity();
                        JumpModel jumpModel = new JumpModel();
                        jumpModel.setType(type);
                        jumpModel.setIdOrUrl(bean.getExtraContent());
                        jumpModel.setTitle(bean.getTitle());
                        jumpModel.setPidType(GlobalData.getPidType(20));
                        switch (type) {
                            case 121:
                                jumpModel.setIdOrUrl(bean.getExtraContent() + "||" + bean.getTitle());
                                break;
                            case 122:
                                jumpModel.setIdOrUrl(bean.getExtraContent() + "|" + bean.getTitle());
                                break;
                            case 123:
                                jumpModel.setIdOrUrl(bean.getExtraContent() + "|" + bean.getTitle());
                                break;
                        }
                        context.clickToJump(jumpModel, 0);
                    }
                });
                bannerTotal.setText(urls.size() + "");
                bannerCur.setText(1 + "");
                banViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Shows the reported position plus one, so the counter runs from 1 up to
                        // the banner count.
                        bannerCur.setText((position + 1) + "");

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            } else {
                bannerC.setVisibility(View.GONE);
            }
        } else {
            bannerC.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by doGetData and pull-to-refresh; its answer both fills the header and stops the
     * refresh spinner.
     */
    private void doGetTopData() {
        ITaskListener listener = new ITaskListener() {
            @Override
            public void taskFinished(ResultData result) {
                doCompleteBanner(result);
            }
        };
        HomeLogic.reqHomeTopData(listener, getContext());
    }

    public void doGetDialogData() {
        HomeLogic.reqHomeDialog(new ITaskListener() {
            @Override
            public void taskFinished(final ResultData result) {
                initDialogData(result);
            }
        }, null);
    }

    /**
     * The new-user popup (showPageUser, type 1) is considered first; the regular popup (showPage,
     * type 2) only when no new-user popup was triggered. Show type 3 allows one popup per day,
     * tracked under the show_type key. Type 2 allows one when ViewHelper.isTodayFistLoadUrl
     * accepts the picture, which is then stored under day_homepicurl. Any other type shows
     * whenever its flag is still false. Both popups share these preference keys. The flags record
     * only that showHomePop was called.
     */
    private void initDialogData(ResultData result) {
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            DialogModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), DialogModel.class);
            DialogModel.Content data = model.getContent();

            if (data.getShowPageUser() != null) {
                CouponTopModel.SharePageUser sharePageUser = data.getShowPageUser();
                int show_type = data.getShowPageUser().getShowType();
                if (show_type == 3) {
                    if (ViewHelper.isJustTodayFist(getActivity(), "show_type") && !isShowNewPop) {
                        ViewHelper.saveTodayFist(getActivity(), "show_type");
                        showHomePop(getActivity(), sharePageUser, 1);
                        isShowNewPop = true;
                    }
                } else if (show_type == 2) {
                    if (ViewHelper.isTodayFistLoadUrl(getActivity(),
                            sharePageUser.getPic(), "day_homepicurl") && !isShowNewPop) {
                        SharePrefData.saveStrToPref(getActivity(),
                                "day_homepicurl", sharePageUser.getPic());
                        showHomePop(getActivity(), sharePageUser, 1);
                        isShowNewPop = true;
                    }
                } else {
                    if (!isShowNewPop) {
                        showHomePop(getActivity(), sharePageUser, 1);
                        isShowNewPop = true;
                    }
                }
            }

            if (data.getShowPage() != null && !isShowNewPop) {
                int show_type = data.getShowPage().getShowType();
                if (show_type == 3) {
                    if (ViewHelper.isJustTodayFist(getActivity(), "show_type") && !isShowPop) {
                        ViewHelper.saveTodayFist(getActivity(), "show_type");
                        showHomePop(getActivity(), data.getShowPage(), 2);
                        isShowPop = true;
                    }
                } else if (show_type == 2) {
                    if (ViewHelper.isTodayFistLoadUrl(getActivity(),
                            data.getShowPage().getPic(), "day_homepicurl") && !isShowPop) {
                        SharePrefData.saveStrToPref(getActivity(),
                                "day_homepicurl", data.getShowPage().getPic());
                        showHomePop(getActivity(), data.getShowPage(), 2);
                        isShowPop = true;
                    }
                } else {
                    if (!isShowPop) {
                        showHomePop(getActivity(), data.getShowPage(), 2);
                        isShowPop = true;
                    }
                }
            }
            // When neither popup was triggered, including for a null or empty answer, MainActivity
            // is told through addNotShowCount.
            if (!isShowNewPop && !isShowPop) {
                MainActivity ma = (MainActivity) getActivity();
                ma.addNotShowCount();
            }
        } else {
            if (!isShowNewPop && !isShowPop) {
                MainActivity ma = (MainActivity) getActivity();
                ma.addNotShowCount();
            }
        }
    }

    /**
     * 首页弹窗
     */
    public void showHomePop(Context context, final CouponTopModel.SharePageUser bean, final int type) {
        // Queues nothing unless firstEnter is still true, AtyContainer counts fewer than two
        // MainActivity instances, GlobalData.upVersion is 0 and the picture has non-zero size. The
        // picture is laid out at half its pixel size in dp, then shrunk to fit the screen along
        // whichever side overflows more. For example, a 1000 × 1600 picture with dp1 = 3 gives
        // 1500 × 2400 on a 1080 × 1920 screen; width overflows by 1.39 against 1.25, so it becomes
        // 1080 × 1728.
        if (firstEnter) {
            if (AtyContainer.atyCount(MainActivity.class) < 2) {
                if (GlobalData.upVersion == 0 && bean != null && bean.getPicWidth() != 0 && bean.getPicHeight() != 0) {
                    GlobalData.upVersion = 0;
                    final Dialog d = ViewHelper.getDialog(context, 0.8f);
                    d.setContentView(R.layout.pop_homesurprise);
                    d.setCancelable(true);
                    d.setCanceledOnTouchOutside(true);
                    float width = bean.getPicWidth() / 2.0f * dp1;
                    float height = bean.getPicHeight() / 2.0f * dp1;
                    float screenW = WindowUtils.getWindowWidth();
                    float screenH = WindowUtils.getWindowHeight();
                    int w;
                    int h;
                    if (width > screenW || height > screenH) {
                        if (((width / screenW) > (height / screenH))) {
                            h = (int) (screenW * height / width);
                            w = (int) screenW;
                        } else {
                            w = (int) (screenH * width / height);
                            h = (int) screenH;
                        }
                    } else {
                        w = (int) width;
                        h = (int) height;
                    }

                    final MainActivity activity = (MainActivity) getActivity();
                    ImageView itempic = (ImageView) d.findViewById(R.id.itempic);
                    itempic.setLayoutParams(new ConstraintLayout.LayoutParams(w, h));
                    GlideRequestOptionHelper.bindUrl(itempic, bean.getPic(), getActivity(), 2);
                    d.findViewById(R.id.quit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            d.dismiss();
                        }
                    });
                    d.findViewById(R.id.quit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            d.dismiss();
                        }
                    });
                    // A tap on the picture closes the dialog, tells MainActivity to check pending
                    // dialogs, logs the tag and follows the picture's target.
                    itempic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            d.dismiss();
                            activity.checkDialogDismiss();
                            ViewHelper.onTagClick((type == 1 ? "YQ21" : "YQ70") + bean.getPos());
                            doBannerClick(bean.getTopos(), bean);
                        }
                    });
                    //1为新用户 2为老用户
                    LevelDialogManager.getInstance().addDialog(type + 2, d, new LevelDialogManager.OnPreDismiss() {
                        @Override
                        public void preDismiss() {
                            activity.checkDialogDismiss();
                        }
                    });
                    // The dialog is queued at level type + 2, giving 3 for the new-user popup and
                    // 4 for the regular one, instead of being shown here. firstEnter is then
                    // cleared, so this fragment queues at most one such popup.
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_home);
                    itempic.setAnimation(animation);
                    animation.start();
                    firstEnter = false;
                }
            }
        }
    }

    /**
     * Unlike the banner handlers, this uses extraContent alone as the target, whatever the type.
     */
    protected void doBannerClick(int type, CouponTopModel.SharePageUser bean) {
        BaseActivity activity = (BaseActivity) getActivity();
        JumpModel jumpModel = new JumpModel();
        jumpModel.setType(type);
        jumpModel.setIdOrUrl(bean.getExtraContent());
        jumpModel.setTitle(bean.getTitle());
        jumpModel.setPidType(GlobalData.getPidType(20));
        activity.clickToJump(jumpModel, 0);
    }

    /**
     * On code 200 the error view is hidden, keywords and categories are applied when non-empty,
     * and the GlobalData settings are copied even if both are empty. Any other outcome, whether a
     * null result, empty JSON or another code, falls through to the network error state.
     */
    private void doCompleteGetData(ResultData result) {
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            HomeNewInitModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), HomeNewInitModel.class);
            if (model.getCode() == 200) {
                netError.setVisibility(View.GONE);
                contentViewPager.setVisibility(View.VISIBLE);
                HomeNewInitModel.Content content = model.getContent();
                if (content.getKeywords() != null && !content.getKeywords().isEmpty()) {
                    initViewFlipper(content.getKeywords());
                }
                if (content.getCategoryList() != null && !content.getCategoryList().isEmpty()) {
                    naviFrame.setVisibility(View.VISIBLE);
                    mCategories = content.getCategoryList();
                    drawCategory(mCategories);
                    initViewPagerData();
                }
                initWholeData(content);
                showRightIcon();
                return;
            }
        }
        contentViewPager.setVisibility(View.GONE);
        netError.setVisibility(View.VISIBLE);
    }

    /**
     * Copies server switches into static GlobalData fields. Some string switches fall back when
     * empty: tbClientSwitch to "1", and tbSwitch, shoppingCartSwitch and tbCartSwitch to "0". A
     * Baichuan flag of "1" sets isGoBaichuan false, any other non-empty value sets it true, and an
     * empty one sets it false. popBomJs, android_coupon_js and tb_status keep their previous
     * values when the answer is empty; the other fields are overwritten as received, null
     * included.
     */
    private void initWholeData(HomeNewInitModel.Content data) {
        GlobalData.androidTBCouponCheckJs = data.getAndroidTaoBaoJs();
        GlobalData.androidShoppingCartJsSwitch = data.getAndroidShoppingCartJsSwitch();
        //百川字段
        if (!TextUtils.isEmpty(data.getAndroidBaichuanFlag())) {
            if ("1".equals(data.getAndroidBaichuanFlag())) {
                GlobalData.isGoBaichuan = false;
            } else {
                GlobalData.isGoBaichuan = true;
            }
        } else {
            GlobalData.isGoBaichuan = false;
        }

        // pidMap is persisted to preferences as JSON as well as kept in memory.
        String pidMap = JsonUtil.modelToString(data.getPidMap());
        PreferencesUtil.putString(getActivity(), "pidMap", pidMap);
        GlobalData.pidMap = data.getPidMap();//pid 字段
        GlobalData.searchOpenWindowSwitch = data.isSearchOpenWindowSwitch();//高佣开关字段
        GlobalData.androidTaobaoDataJs = data.getAndroidCrawlTaoBaoJs();
        GlobalData.tbAuthorizeSwitch = data.isTbAuthorizeSwitch();
        if (!TextUtils.isEmpty(data.getAndroidJs())) {
            GlobalData.popBomJs = data.getAndroidJs();
        }
        if (!TextUtils.isEmpty(data.getAndroidCouponJs())) {
            GlobalData.android_coupon_js = data.getAndroidCouponJs();
        }
        if (!TextUtils.isEmpty(data.getTbAndroidStatus())) {
            GlobalData.tb_status = data.getTbAndroidStatus();
        }
        if (!TextUtils.isEmpty(data.getTbAndroidClientSwitch())) {
            GlobalData.tbClientSwitch = data.getTbAndroidClientSwitch();
        } else {
            GlobalData.tbClientSwitch = "1";
        }
        if (!TextUtils.isEmpty(data.getTbSwitch())) {
            GlobalData.tbSwitch = data.getTbSwitch();
        } else {
            GlobalData.tbSwitch = "0";
        }
        if (!TextUtils.isEmpty(data.getShoppingCartSwitch())) {
            GlobalData.shoppingCartSwitch = data.getShoppingCartSwitch();
        } else {
            GlobalData.shoppingCartSwitch = "0";
        }
        if (!TextUtils.isEmpty(data.getTbCartSwitch())) {
            GlobalData.tbCartSwitch = data.getTbCartSwitch();
        } else {
            GlobalData.tbCartSwitch = "0";
        }
        GlobalData.bannerBackColor = data.getBannerBackColor();
        GlobalData.tbDetailPageSwitch = data.getTbDetailPageSwitch();
        GlobalData.tbH5GoodsSwitch = data.isTbH5GoodsSwitch();
        GlobalData.tbH5GoodsAndroidJs = data.getTbH5GoodsAndroidJs();
        GlobalData.recommendGoodsSwitch = data.isRecommendGoodsSwitch();
        GlobalData.searchTaoBaoSwitch = data.getSearchTaoBaoSwitch();
        GlobalData.taobaoUserOrderUrl = data.getTaobaoUserOrderUrl();
    }


    /**
     * Index 0 always becomes HomeCategoryAllFragment, kept in allFragment for jumpToAllCategory
     * and the flipper calls. Every later index becomes a HomeCategoryFragment for its category id.
     * Old children are removed first, so the new adapter starts from an empty child
     * FragmentManager.
     */
    private void initViewPagerData() {
        if (mCategories != null && !mCategories.isEmpty()) {
            removeFragment();
            mFragments.clear();
            contentViewPager.removeAllViews();
            for (int i = 0; i < mCategories.size(); i++) {
                if (i == 0) {
                    allFragment = HomeCategoryAllFragment.newInstance(firstEnter, "");
                    mFragments.add(allFragment);
                } else {
                    CouponDailyUpdateModel.Category category = mCategories.get(i);
                    mFragments.add(HomeCategoryFragment.newInstance(category.getCategoryId(), ""));
                }
            }
            mCategoryAdapter = new HomeCategoryAdapter(mFragmentManager, mFragments);
            contentViewPager.setAdapter(mCategoryAdapter);
            // ViewPager treats any offscreen limit below 1 as 1, so neighbouring pages are still
            // created.
            contentViewPager.setOffscreenPageLimit(0);
            contentViewPager.setCurrentItem(0);
            // Posts the event for the category at index 1, the neighbour of the starting page.
            sendMessageToFragment(1);
        }
    }

    /**
     * executePendingTransactions makes the removal finish synchronously, before the caller
     * installs a new adapter.
     */
    private void removeFragment() {
        if (mFragments != null && !mFragments.isEmpty()) {
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            for (Fragment f : mFragments) {
                ft.detach(f);
                ft.remove(f);
            }
            ft.commit();
            mFragmentManager.executePendingTransactions();
        }
    }


    /**
     * Selection logs the category id and updates the tabs; any exception there is caught and
     * printed. When scrolling settles, one event is sent for each of curCategory - 1, curCategory
     * and curCategory + 1. At curCategory 0, the -1 is dropped by the range check in
     * sendMessageToFragment.
     */
    private void addViewPagerListener() {
        contentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    ViewHelper.onTagClick("YQ01" + mCategories.get(position).getCategoryId());
                    positionSelected(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:  // The pager is in an idle state. This is also triggered after a swipe is completed.
                        for (int i = -1; i < 2; i++) {
                            int position = curCategory + i;
                            sendMessageToFragment(position);
                        }
                        break;
                }
            }
        });
    }

    /**
     * curCategory is updated before smoothScroll and the tab restyling because both read it; the
     * page must implement Showable.
     */
    public void positionSelected(int position) {
        curCategory = position;
        Showable fragment = (Showable) mFragments.get(position);
        fragment.show();
        smoothScroll();
        viewPagerSelected(position);
    }

    /**
     * Called with a grid position. It closes the panel, selects the category and moves the pager;
     * curCategory is already set by the time the pager reports the change.
     */
    public void clickAllCat(int position){
        initTransition(false);
        blurMainBom(false);
        positionSelected(position);
        contentViewPager.setCurrentItem(curCategory);
    }

    /**
     * Out-of-range positions and categories without an id are ignored. Otherwise one EventModel
     * carrying position 2006 and the category id is posted for EventBus subscribers.
     */
    private void sendMessageToFragment(int position) {
        if (position >= 0 && position < mCategories.size()) {
            if (mCategories != null && !TextUtils.isEmpty(mCategories.get(position).getCategoryId())) {
                EventModel eventModel = new EventModel();
                eventModel.setPosition(2006);
                eventModel.setData(mCategories.get(position).getCategoryId());
                EventBus.getDefault().post(eventModel);
            }
        }
    }

    /**
     * Position 0 is highlighted on the fixed first tab, because the container's own view for index
     * 0 is hidden. The selected tab is shown at 15sp and bold, all others at 13sp and not bold.
     * drawCategory must have run first, since firstCtyName is set there.
     */
    private void viewPagerSelected(int position) {
        if (position == 0) {
            firstCtyBomPic.setVisibility(View.VISIBLE);
            firstCtyName.setTextSize(15);
            firstCtyName.getPaint().setFakeBoldText(true);
        } else {
            firstCtyBomPic.setVisibility(View.GONE);
            firstCtyName.getPaint().setFakeBoldText(false);
            firstCtyName.setTextSize(13);
        }

        for (int i = 0; i < homeCategoryViewContainer.getChildCount(); i++) {
            View view = homeCategoryViewContainer.getChildAt(i);
            View bomPic = view.findViewById(R.id.bomPic);
            TextView name = (TextView) view.findViewById(R.id.name);
            if (i == position) {
                bomPic.setVisibility(View.VISIBLE);
                name.getPaint().setFakeBoldText(true);
                name.setTextSize(15);
            } else {
                bomPic.setVisibility(View.GONE);
                name.setTextSize(13);
                name.getPaint().setFakeBoldText(false);
            }
        }
    }

    /**
     * Uses white text and markers while the header is collapsed and dark ones while it is
     * expanded. Before drawCategory has run, firstCtyName is null and nothing changes.
     */
    private void switchCategoryStatus(boolean isTop) {
        if (firstCtyName != null) {
            if (isTop) {
                firstCtyName.setTextColor(getResources().getColor(R.color.white));
                firstCtyBomPic.setBackgroundResource(R.drawable.home_category_tag_white);
                for (int i = 0; i < homeCategoryViewContainer.getChildCount(); i++) {
                    View view = homeCategoryViewContainer.getChildAt(i);
                    TextView name = (TextView) view.findViewById(R.id.name);
                    View bomPic = view.findViewById(R.id.bomPic);
                    name.setTextColor(getResources().getColor(R.color.white));
                    bomPic.setBackgroundResource(R.drawable.home_category_tag_white);
                }
            } else {
                firstCtyName.setTextColor(getResources().getColor(R.color._1A1A1A));
                firstCtyBomPic.setBackgroundResource(R.drawable.home_category_tag);
                for (int i = 0; i < homeCategoryViewContainer.getChildCount(); i++) {
                    View view = homeCategoryViewContainer.getChildAt(i);
                    TextView name = (TextView) view.findViewById(R.id.name);
                    View bomPic = view.findViewById(R.id.bomPic);
                    name.setTextColor(getResources().getColor(R.color._1A1A1A));
                    bomPic.setBackgroundResource(R.drawable.home_category_tag);
                }
            }
        }
    }


    /**
     * 热搜
     *
     * @param searchKeys
     */
    private void initViewFlipper(List<String> searchKeys) {
    }

    public void toggleTopCat(boolean show) {
    }

    /**
     * The first tab is a separate view in firstCategory labelled 精选 and is always shown.
     * homeCategoryViewContainer then gets one view per category with index 0 hidden, so container
     * indices equal category and page indices. The method resets curCategory to 0 and scrolls the
     * strip back.
     */
    private void drawCategory(List<CouponDailyUpdateModel.Category> categories) {
        if (categories.size() == 0) {
            return;
        }
        firstCategory.removeAllViews();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_category, null);

        firstCtyName = (TextView) view.findViewById(R.id.name);
        firstCtyBomPic = view.findViewById(R.id.bomPic);
        firstCtyName.setText("精选");
        firstCtyBomPic.setVisibility(View.VISIBLE);
        firstCtyName.setTextSize(15);
        firstCtyName.getPaint().setFakeBoldText(true);

        int firstW = "精选".length() * itemW;
        // The height is set after adding, once the view has the parent's default LayoutParams.
        firstCategory.addView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = 40 * dp1;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.print("点击了分类");
                // Clicking the first tab while another is selected restyles the previous holder,
                // highlights the first tab, moves the pager to page 0 and sends the event for
                // index 1.
                if (curCategory != 0) {
                    int prePos = curCategory;
                    curCategory = 0;
                    smoothScroll();
                    viewHolders.get(prePos).bomPic.setVisibility(View.GONE);
                    TextPaint tp = viewHolders.get(prePos).name.getPaint();
                    tp.setFakeBoldText(false);
                    viewHolders.get(prePos).name.getPaint().setFakeBoldText(false);
                    viewHolders.get(prePos).name.setTextSize(13);

                    firstCtyBomPic.setVisibility(View.VISIBLE);
                    firstCtyName.setTextSize(15);
                    firstCtyName.getPaint().setFakeBoldText(true);
                    contentViewPager.setCurrentItem(0);
                    sendMessageToFragment(1);
                }
            }
        });

        homeCategoryViewContainer.removeAllViews();
        viewHolders.clear();
        curCategory = 0;
        for (int i = 0; i < categories.size(); i++) {
            homeCategoryViewContainer.addView(drawCategoryItemView(i, categories));
        }
        smoothScroll();
    }

    /**
     * Tab width is name length × itemW + itemWPadding. moveLengthList stores, for each position,
     * the right edge of that tab inside the container, where the hidden view 0 takes no space.
     * Positions 0 and 1 start from 0 and later ones add to the previous entry, so with itemW 15
     * and padding 28, names of 2, 2, 4 and 2 characters give 58, 58, 146 and 204. Entries are
     * appended only while the list size differs from the category count.
     */
    private View drawCategoryItemView(final int position, final List<CouponDailyUpdateModel.Category> categories) {
        ViewHolder holder = new ViewHolder();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_category, null);
        holder.bomPic = view.findViewById(R.id.bomPic);
        holder.name = (TextView) view.findViewById(R.id.name);
        CouponDailyUpdateModel.Category bean = categories.get(position);
        String str = bean.getCategoryName();
        int w = str.length() * itemW;
        if (moveLengthList.size() != categories.size()) {
            int moveLength = position < 2 ? 0 : moveLengthList.get(position - 1);
            moveLengthList.add(itemWPadding + moveLength + w);
        }
        holder.name.setText(str);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(itemWPadding + w, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        if (position == 0) {
            holder.name.setVisibility(View.GONE);
            holder.bomPic.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        } else {
            holder.bomPic.setVisibility(View.GONE);
            holder.name.setTextSize(13);
            holder.name.getPaint().setFakeBoldText(false);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.print("点击了分类");
                // Selecting another tab restyles the old holder, and also the fixed first tab when
                // leaving index 0. It then highlights the new tab and moves the pager, whose
                // listener runs positionSelected.
                if (position != curCategory) {
                    int prePos = curCategory;
                    curCategory = position;
                    smoothScroll();
                    viewHolders.get(prePos).bomPic.setVisibility(View.GONE);
                    viewHolders.get(prePos).name.setTextSize(13);
                    viewHolders.get(prePos).name.getPaint().setFakeBoldText(false);
                    if (prePos == 0) {
                        firstCtyBomPic.setVisibility(View.INVISIBLE);
                        firstCtyName.getPaint().setFakeBoldText(false);
                        firstCtyName.setTextSize(13);
                    }
                    viewHolders.get(position).bomPic.setVisibility(View.VISIBLE);
                    viewHolders.get(position).name.getPaint().setFakeBoldText(true);
                    viewHolders.get(position).name.setTextSize(15);
                    contentViewPager.setCurrentItem(position);
                }
            }
        });
        viewHolders.add(holder);
        return view;
    }


    /**
     * Centres the selected tab for indices above 1 and resets the strip to 0 otherwise. The scroll
     * is the previous tab's right edge, plus ew (the fixed first tab's width plus 1), minus half
     * the space left beside the selected tab. With itemW 45, padding 84 and a 1080 px screen,
     * selecting index 3 (2 characters) after names of 2 and 4 characters gives 438 + 175 - (1080 -
     * 174) / 2 = 160. Exceptions such as a missing list entry are caught.
     */
    private void smoothScroll() {
        try {
            int winW = WindowUtils.getWindowWidth();
            int ew = itemW * 2 + itemWPadding + 1;
            if (mCategories.size() > curCategory && curCategory > 1) {
                int w = mCategories.get(curCategory).getCategoryName().length() * itemW;
                homeCategoryScroller.scrollTo(moveLengthList.get(curCategory - 1) + ew - ((winW - (itemWPadding + w)) / 2), 0);
            } else {
                homeCategoryScroller.scrollTo(0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Events are delivered on the main thread. CHANGE_SEX only queues a reload for the next resume
     * or unhide, REFRESH_CATEGORY reloads at once, and NO_NET_WORK switches to the error view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEvents(EventModel model) {
        switch (model.getPosition()) {
            case EventActions.CHANGE_SEX:
                refreshCategory = true;
                reqDialog = true;
                break;
            case EventActions.REFRESH_CATEGORY:
                doGetData();
                break;
            case EventActions.NO_NET_WORK:
                netError.setVisibility(View.VISIBLE);
                contentViewPager.setVisibility(View.GONE);
                break;
        }
    }

    private void checkRefreshHomeCategory() {
        if (refreshCategory) {
            doGetData();
            refreshCategory = false;
        }
    }

    /**
     * The catch covers allFragment still being null before the pages are built.
     */
    public void jumpToAllCategory(boolean scroll) {
        try {
            contentViewPager.setCurrentItem(0);
            sendMessageToFragment(1);
            if (scroll) {
                allFragment.scrollToList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only while the first page is showing and exists; other pages are left alone.
     */
    public void stopFlipper() {
        if (contentViewPager != null && contentViewPager.getCurrentItem() == 0 && allFragment != null) {
            allFragment.stopFlipper();
        }
    }

    /**
     * Same condition as stopFlipper: only the first page's flipper is restarted.
     */
    public void startFlipper() {
        if (contentViewPager != null && contentViewPager.getCurrentItem() == 0 && allFragment != null) {
            allFragment.startFlipper();
        }
    }

    /**
     * Holds the marker and label of one tab, so click handlers can restyle a previous tab by its
     * index.
     */
    private class ViewHolder {
        private View bomPic;
        private TextView name;
    }

    /**
     * Replaces ViewPager's private mScroller field by reflection with a ViewPagerSpeedScroller, so
     * page changes of contentViewPager use that scroller's timing. If the field cannot be found or
     * set, the exception is ignored and the default scroller stays.
     */
    private void setViewPagerScrollSpeed() {
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            ViewPagerSpeedScroller scroller = new ViewPagerSpeedScroller(contentViewPager.getContext());
            mScroller.set(contentViewPager, scroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }
    }


    /**
     * Uses the pager's current item rather than curCategory, so it targets the page actually on
     * screen.
     */
    @Override
    public void stickTop() {
        if (mFragments != null && !mFragments.isEmpty()) {
            int currentItem = contentViewPager.getCurrentItem();
            StickTopable stickTopable = (StickTopable) mFragments.get(currentItem);
            if (stickTopable != null) {
                stickTopable.stickTop();
            }
        }
    }

    /**
     * With topColor true, the color also becomes the new gradient start for dealHomeBg; dealHomeBg
     * itself passes false, so interpolated colors never replace the start. The toolbar color is
     * forwarded only when colorBg exists and the fragment is attached.
     */
    public void changeTopColor(int rgb, boolean topColor) {
        if (topColor) {
            this.topColor = rgb;
        }
        if (changeBg) {
            if (header != null) {
                header.setBackgroundColor(rgb);
            }
            if (colorBg != null) {
                colorBg.setBgColor(rgb);
                if (getActivity() != null) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    mainActivity.changeToolBarColor(rgb);
                }
            }
        }
    }

    public boolean isChangeBg() {
        return changeBg;
    }

    public void setChangeBg(boolean changeBg) {
        this.changeBg = changeBg;
    }

    public boolean isHasBanner() {
        return hasBanner;
    }

    public void setHasBanner(boolean hasBanner) {
        this.hasBanner = hasBanner;
    }

    public int getTopColor() {
        return topColor;
    }

    public void setTopColor(int topColor) {
        this.topColor = topColor;
    }

    /**
     * Ratios are clamped to the range 0 to 1. Below 1, the header takes a color interpolated by
     * ArgbEvaluator from topColor at 0 toward bomColor. Reaching 1 restores the default drawable
     * once, and this does not repeat until the ratio falls below 1 again.
     */
    public void dealHomeBg(float ratio) {

        if (hasBanner) {
            //渐变部分
            ArgbEvaluator argbEvaluator = new ArgbEvaluator();
            if (ratio >= 1) {
                ratio = 1f;
            }
            if (ratio < 1f) {
                int color = (int) argbEvaluator.evaluate(ratio < 0 ? 0f : ratio, topColor, bomColor);
                changeTopColor(color, false);
                canChangeTitleBarColor = true;
            } else if (canChangeTitleBarColor) {
                rebackDefault();
                canChangeTitleBarColor = false;
            }
        }
    }

    /**
     * Restores the default header drawable and passes the same resource id to
     * MainActivity.changeToolBarColor.
     */
    public void rebackDefault() {
        header.setBackgroundResource(R.drawable.shape_home_top_default);
        if (getActivity() != null) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.changeToolBarColor(R.drawable.shape_home_top_default);
        }
    }

    /**
     * Uses the color string that initWholeData stored in GlobalData. An empty value is skipped and
     * a malformed one is caught, leaving the old background in place.
     */
    public void changeTransitColor() {
        try {
            if (!TextUtils.isEmpty(GlobalData.bannerBackColor)) {
                transitColor.setBackgroundColor(Color.parseColor(GlobalData.bannerBackColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Showing slides the panel down from one panel height above its place over 500 ms; hiding
     * slides it up by one panel height. The blur image and its cover are toggled together with the
     * panel.
     */
    private void initTransition(boolean show) {
        TranslateAnimation mShowAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(500);
        TranslateAnimation mHiddenAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
        mHiddenAction.setDuration(500);
        if (show) {
            allCat.startAnimation(mShowAction);
            allCat.setVisibility(View.VISIBLE);
            blur.setVisibility(View.VISIBLE);
            blurCover.setVisibility(View.VISIBLE);
        } else {
            allCat.startAnimation(mHiddenAction);
            allCat.setVisibility(View.GONE);
            blur.setVisibility(View.GONE);
            blurCover.setVisibility(View.GONE);
        }
    }

    /**
     * Message 0 runs lazyInit, and message 1 dismisses the auto-close sign dialog and drops the
     * reference. Message 3 sets guideCoupon's height to 40 × screen width / 375 in pixels, with
     * the dp1 factors cancelling out: a 1080 px screen gives 40 × 1080 / 375 = 115 after integer
     * division.
     */
    private void handleLogic(Message msg) {
        switch (msg.what) {
            case 0:
                lazyInit();
                break;
            case 1:
                if (homeSignDialog != null && homeSignDialog.isShowing()) {
                    homeSignDialog.dismiss();
                    homeSignDialog = null;
                }
                break;
            case 3:
                ViewGroup.LayoutParams lp = guideCoupon.getLayoutParams();
                lp.height = 40 * dp1 * WindowUtils.getWindowWidth() / (375 * dp1);
                break;
        }
    }

    /**
     * Holds the fragment weakly so pending delayed messages do not keep it alive; once it is
     * collected, messages are dropped.
     */
    private static class HFHandler extends Handler {
        WeakReference<HomeFragmentNew> wf;

        public HFHandler(HomeFragmentNew wf) {
            this.wf = new WeakReference<HomeFragmentNew>(wf);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (wf != null && wf.get() != null) {
                wf.get().handleLogic(msg);
            }
        }
    }

    /**
     * A non-empty answer replaces every ticker item. childCount is read after removeAllViews, so
     * it is 0 and the tags run from 0 to n - 1; initBoast compares these tags with the child
     * count. A null model or an empty list leaves the current items.
     */
    private void homeBroadLogic(ResultData result) {
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            HomeBroadModel homeBroadModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), HomeBroadModel.class);
            if (homeBroadModel != null && homeBroadModel.getContent() != null && !homeBroadModel.getContent().isEmpty()) {
                broadFlipper.removeAllViews();
                int childCount = broadFlipper.getChildCount();
                for (int i = 0; i < homeBroadModel.getContent().size(); i++) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_home_top_flipper, null, false);
                    HomeBroadModel.Content content = homeBroadModel.getContent().get(i);
                    TextView awardText = (TextView) view.findViewById(R.id.awardText);
                    awardText.setText(content.getCoinStr());
                    // Every item is coloured with the block's keyword colour, so broadCastBlock
                    // must be set before a response arrives. An empty or malformed keyword color
                    // is caught and the text keeps its default color.
                    try {
                        awardText.setTextColor(Color.parseColor(broadCastBlock.getKeywordColor()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    TextView userInfo = (TextView) view.findViewById(R.id.userInfo);
                    userInfo.setText(content.getInfo());
                    view.setTag(childCount + i);
                    broadFlipper.addView(view);
                }
            }
        }
    }

    /**
     * Holds the fragment weakly so a pending broadcast request does not keep it alive; answers
     * arriving after it is gone are dropped.
     */
    private static class HomeBroadListener implements ITaskListener {

        WeakReference<HomeFragmentNew> wr;

        public HomeBroadListener(HomeFragmentNew wr) {
            this.wr = new WeakReference<>(wr);
        }

        @Override
        public void taskFinished(final ResultData result) {
            if (wr != null && wr.get() != null) {
                wr.get().homeBroadLogic(result);
            }
        }
    }
}
