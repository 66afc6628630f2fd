/*
 * Shows a paged, pull-to-refresh list of home goods for category "0" in an LRecyclerView, mixing
 * goods rows with banner rows behind an optional block of top rows. Every page request goes
 * through doGetTaoQuanData, which the loading flag limits to one at a time. The result comes back
 * in doCompleteTaoQuanData, which rebuilds datas on page 1, appends goods and banners, hands the
 * list to the adapter and advances page. Scroll events reach a weakly held handler after a 100 ms
 * delay, and it shows or hides the floating controls and the position counter. Lifecycle and
 * visibility callbacks start and stop the adapter's flipper, and memory callbacks trim Glide's
 * memory cache.
 */
package cn.cyteza.youquan.view.fragment;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyteza.mycoupon.ui.GlideApp;
import cn.cyteza.youquan.bean.CountdownBean;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.bean.event.EventModel;
import cn.cyteza.youquan.model.EventActions;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.listener.Refreshable;
import cn.cyteza.youquan.listener.Showable;
import cn.cyteza.youquan.listener.StickTopable;
import cn.cyteza.youquan.model.SingleGoodsModel;
import cn.cyteza.youquan.model.home.BannerModel;
import cn.cyteza.youquan.model.home.CouponTopModel;
import cn.cyteza.youquan.model.home.HomeBomModel;
import cn.cyteza.youquan.model.home.HomeTopModel;
import cn.cyteza.youquan.model.home.LoadingModel;
import cn.cyteza.youquan.model.logic.HomeLogic;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.MyLog;
import cn.cyteza.youquan.view.CountdownHelper;
import cn.cyteza.youquan.view.RefreshHeader;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.WaitingDialog;
import cn.cyteza.youquan.view.adapter.HomeCategoryAllAdapter;
import cn.cyteza.youquan.widget.CustomLinearManager;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The StickTopable, Showable and Refreshable methods are stickTop, show and refresh;
 * ComponentCallbacks2 adds onTrimMemory and onLowMemory.
 */
public class HomeCategoryAllFragment extends Fragment implements StickTopable, Showable, ComponentCallbacks2, Refreshable {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private Activity mActivity;
    private String mParam2;
    private HomeCategoryAllAdapter adapter;
    private List<HomeCategoryAllAdapter.Data> datas;
    private LRecyclerView recyclerView;
    private TextView curItem, totalItem;
    /**
     * Set when a page request is sent and cleared as soon as its result arrives; while it is true,
     * doGetTaoQuanData drops new requests.
     */
    private boolean loading = false;
    /**
     * One-based page number sent with the next request; reset to 1 to reload, and incremented only
     * after a page that contained goods has been shown.
     */
    private int page = 1;
    /**
     * Last parsed top model; every top row carries this whole model.
     */
    private HomeTopModel data;
    /**
     * Created in initData before addScrollListener runs, because the scroll callbacks post their
     * messages to it.
     */
    private HomeAllHandler mHomeAllHandler;
    /**
     * Pixels in one dp, used to build the 130 dp distance in scrollToList and inRightHeight.
     */
    private int dp1;
    /**
     * Changed only by stickTop (to 0) and scrollToList (to 130 dp), and read by inRightHeight.
     */
    private int recyclerScrollDistance = 0;
    /**
     * Number of top rows placed ahead of the goods; it offsets the position counter and is the
     * scroll target of scrollToList.
     */
    private int topCount = 0;//顶部内容所占的条目数
    private List<HomeCategoryAllAdapter.Data> topDatas;
    /**
     * Stays 0 until a response sets it; once it is nonzero, later responses leave it unchanged.
     */
    private int pidType;

    private View footPrint, stick, numberC, numD;

    /**
     * isMain is stored under ARG_PARAM1, but onCreate reads back only the ARG_PARAM2 string.
     */
    public static HomeCategoryAllFragment newInstance(boolean isMain, String param2) {
        HomeCategoryAllFragment fragment = new HomeCategoryAllFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, isMain);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public HomeCategoryAllFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Registered here and unregistered in onDestroy, so dealEvent gets events for the
        // fragment's whole life, including while its view is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MyLog.print("HomeAllFragment: onPause");
        // Stops the adapter's flipper while paused; onResume and setUserVisibleHint start it
        // again.
        if (adapter != null) {
            adapter.stopFlipper();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home_category_all_new, container, false);
        // The order matters: every later step uses the views found here, initData creates the
        // adapter and datas before the first request can fill them, and addScrollListener needs
        // the handler that initData creates.
        bindView(view);
        initPtrFrame();
        initData();
        initView();
        // The first load passes the activity as context, while load-more, preLoading and the
        // refresh listener pass null.
        doGetData(getActivity());
        setListener();
        addScrollListener();
        return view;
    }


    private void bindView(View view) {
        recyclerView = (LRecyclerView) view.findViewById(R.id.recyclerView);
        stick = view.findViewById(R.id.stick);
        footPrint = view.findViewById(R.id.footPrint);
        curItem = (TextView) view.findViewById(R.id.curItem);
        totalItem = (TextView) view.findViewById(R.id.totalItem);
        numberC = view.findViewById(R.id.numberC);
        numD = view.findViewById(R.id.numD);
    }

    private void initNumContainer(ViewGroup doNumContainer, int figureIndex, boolean changeTotal) {
    }


    private void initPtrFrame() {
    }


    @Override
    public void onResume() {
        super.onResume();
        MyLog.print("HomeAllFragment: onPause");
        if (adapter != null) {
            adapter.startFlipper();
        }
    }

    /**
     * Reloads from page 1 unless GlobalData.refreshHomeCategory is set; in that case it clears the
     * flag and posts REFRESH_CATEGORY instead of requesting data.
     */
    private void refreshData() {
        BaseActivity activity = (BaseActivity) getActivity();
        if (GlobalData.refreshHomeCategory) {
            GlobalData.refreshHomeCategory = false;
            EventBus.getDefault().post(new EventModel(EventActions.REFRESH_CATEGORY));
            return;
        }
        page = 1;
        doGetData(null);
    }

    //是否到达数据最顶部（没有顶部图标的数据）
    public boolean arriveTop() {
        // True when the first visible child's top edge is at or below the list's top edge; it
        // relies on a child being found at the first visible position.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        View childAt = linearLayoutManager.findViewByPosition(findFirstVisibleItemPosition);
        return childAt.getTop() >= 0;
    }

    private void initData() {
        dp1 = DensityUtil.dip2px(getContext(), 1);
        mHomeAllHandler = new HomeAllHandler(this);
        page = 1;
        mActivity = getActivity();
        datas = new ArrayList<HomeCategoryAllAdapter.Data>();
        initRecyclerView();
    }

    private void initRecyclerView() {
        CustomLinearManager manager = new CustomLinearManager(getActivity());
        recyclerView.setLayoutManager(manager);
        int transparency = com.github.jdsjlzx.R.color.transparent;
        RefreshHeader refreshHeader = new RefreshHeader(getActivity());
        refreshHeader.setHeaderBg(getResources().getColor(transparency));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        manager.setRecycleChildrenOnDetach(true);
        recyclerView.setRefreshHeader(refreshHeader);
        adapter = new HomeCategoryAllAdapter(getActivity(), datas, 0, this);
        // The library wrapper lets LRecyclerView add its refresh header and load-more footer
        // around the adapter's rows.
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(mLRecyclerViewAdapter);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadMoreEnabled(true);
        // Load-more asks for the current value of page, which already points to the next page
        // after a success.
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doGetTaoQuanData(null);
            }
        });
        recyclerView.setOnRefreshListener(() -> refreshData());
    }

    private void initView() {
        showFab(false);
    }

    /**
     * Shows or hides all six floating controls together.
     */
    private void showFab(boolean show) {
        footPrint.setVisibility(show ? View.VISIBLE : View.GONE);
        stick.setVisibility(show ? View.VISIBLE : View.GONE);
        numberC.setVisibility(show ? View.VISIBLE : View.GONE);
        curItem.setVisibility(show ? View.VISIBLE : View.GONE);
        totalItem.setVisibility(show ? View.VISIBLE : View.GONE);
        numD.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Acts only while the controls are shown; it then switches between the stick button (show
     * true) and the counter views (show false).
     */
    private void showStick(boolean show) {
        if (footPrint.getVisibility() == View.VISIBLE) {
            stick.setVisibility(show ? View.VISIBLE : View.GONE);
            numD.setVisibility(show ? View.GONE : View.VISIBLE);
            curItem.setVisibility(show ? View.GONE : View.VISIBLE);
            totalItem.setVisibility(show ? View.GONE : View.VISIBLE);
            numberC.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    private void setListener() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Casts the host to MainActivity and jumps with an empty JumpModel and code 8,
                    // so this fragment must live in that activity.
                    case R.id.footPrint:
                        MainActivity activity = (MainActivity) getActivity();
                        activity.clickToJump(new JumpModel(), 8);
                        break;
                    case R.id.stick:
                        stickTop();
                        break;
                }
            }
        };

        stick.setOnClickListener(onClickListener);
        footPrint.setOnClickListener(onClickListener);
    }

    /**
     * Forwards to doGetTaoQuanData, so the first load obeys the same loading guard.
     */
    private void doGetData(Context cxt) {
        doGetTaoQuanData(cxt);
    }


    /**
     * Parses the top-of-page model; with code 200 it rebuilds the top rows and requests loading
     * images, a null result posts NO_NET_WORK, and an empty JSON string does nothing.
     */
    private void doCompleteBanner(ResultData result) {
        if (null != result && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            // data is replaced before the code check, so it holds the latest parsed model even
            // when the code is not 200.
            data = JsonUtil.toJavaModel(result.getOriginalJsonStr(), HomeTopModel.class);
            int code = data.getCode();
            if (code == 200) {
                HomeTopModel.Content content = data.getContent();
                dealTopData(content);
                checkLoadingData();
            }
        } else if (result == null) {
            EventBus.getDefault().post(new EventModel(EventActions.NO_NET_WORK));
        }
    }


    public int getPidType() {
        return pidType;
    }

    /**
     * Rebuilds topDatas and topCount from scratch, adding one row per non-empty section with its
     * type code, and every row holds the whole model. A non-empty banner list adds two rows (types
     * 1 and 12). Example: banners and hot goods present, everything else empty gives rows 1, 12,
     * 4, 8 and topCount 4.
     */
    private void dealTopData(HomeTopModel.Content content) {
        if (null != content) {
            topDatas = new ArrayList<HomeCategoryAllAdapter.Data>();

            topCount = 0;
            if (null != content.getBannerList() && !content.getBannerList().isEmpty()) {
                topCount++;
                HomeCategoryAllAdapter.Data homeData = new HomeCategoryAllAdapter.Data();
                homeData.setType(1);
                homeData.setTopContent(data);
                topDatas.add(homeData);
            }

            if (null != content.getBannerList() && !content.getBannerList().isEmpty()) {
                topCount++;
                HomeCategoryAllAdapter.Data homeData = new HomeCategoryAllAdapter.Data();
                homeData.setType(12);
                homeData.setTopContent(data);
                topDatas.add(homeData);
            }

            if (null != content.getBlockList() && !content.getBlockList().isEmpty()) {
                topCount++;
                HomeCategoryAllAdapter.Data homeData = new HomeCategoryAllAdapter.Data();
                homeData.setType(2);
                homeData.setTopContent(data);
                topDatas.add(homeData);
            }

            if (null != content.getActivityBanner() && !content.getActivityBanner().isEmpty()) {
                topCount++;
                HomeCategoryAllAdapter.Data homeData = new HomeCategoryAllAdapter.Data();
                homeData.setType(3);
                homeData.setTopContent(data);
                topDatas.add(homeData);
            }

            // This section only needs a non-null object, with no emptiness check.
            if (null != content.getSeckillBannerDto()) {
                topCount++;
                HomeCategoryAllAdapter.Data homeData = new HomeCategoryAllAdapter.Data();
                homeData.setType(6);
                homeData.setTopContent(data);
                topDatas.add(homeData);
            }

            if (null != content.getBrandShopList() && !content.getBrandShopList().isEmpty()) {
                topCount++;
                HomeCategoryAllAdapter.Data homeData = new HomeCategoryAllAdapter.Data();
                homeData.setType(5);
                homeData.setTopContent(data);
                topDatas.add(homeData);
            }

            if (null != content.getRealGoods() && !content.getRealGoods().isEmpty()) {
                topCount++;
                HomeCategoryAllAdapter.Data homeData = new HomeCategoryAllAdapter.Data();
                homeData.setType(7);
                homeData.setTopContent(data);
                topDatas.add(homeData);
            }

            if (content.getHot() != null && null != content.getHot().getGoodsList() && !content.getHot().getGoodsList().isEmpty()) {
                topCount++;
                HomeCategoryAllAdapter.Data homeData = new HomeCategoryAllAdapter.Data();
                homeData.setType(4);
                homeData.setTopContent(data);
                topDatas.add(homeData);
            }

            // The type-8 row is always added last, so non-null content gives a topCount of at
            // least 1.
            topCount++;
            HomeCategoryAllAdapter.Data homeData = new HomeCategoryAllAdapter.Data();
            homeData.setType(8);
            homeData.setTopContent(data);
            topDatas.add(homeData);
        }
    }

    private void doCompleteTaoQuanData(ResultData result) {
        // Cleared before any check, so a failed or empty response still lets the next request go
        // out.
        loading = false;
        if (null != result && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            HomeBomModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), HomeBomModel.class);
            if (model.getCode() == 200) {
                HomeBomModel.Content content = model.getContent();
                // On page 1 the old rows are dropped and the top rows are put back first, so goods
                // always follow them.
                if (page == 1 && null != content) {
                    datas.clear();
                    if (null != topDatas && !topDatas.isEmpty()) {
                        datas.addAll(topDatas);
                    }
                }
                if(pidType == 0){
                    //第一次时确定是否是代理商
                    pidType = content.getPidType();
                }

                if (null != content.getGoodsList() && !content.getGoodsList().isEmpty()) {
                    // The counter's total comes from the count field of the first goods item.
                    totalItem.setText(content.getGoodsList().get(0).getCount() + "");

                    List<SingleGoodsModel> goodsList = content.getGoodsList();
                    if (null != content.getBannerList() && !content.getBannerList().isEmpty()) {
                        List<BannerModel> bannerList = content.getBannerList();
                        // With one banner, all goods come first and the banner row goes last;
                        // unlike addDataSet, this loop sets type 9 for every goods row without the
                        // type-11 check.
                        if (bannerList.size() == 1) {
                            for (int i = 0; i < goodsList.size(); i++) {
                                SingleGoodsModel goodsModel = goodsList.get(i);
                                HomeCategoryAllAdapter.Data bigData = new HomeCategoryAllAdapter.Data();
                                bigData.setType(9);
                                bigData.setSingleGoodsModel(goodsModel);
                                datas.add(bigData);
                            }
                            //每次的广告位置都放在最后
                            HomeCategoryAllAdapter.Data banData = new HomeCategoryAllAdapter.Data();
                            banData.setType(10);
                            banData.setBannerModel(bannerList.get(0));
                            datas.add(banData);
                        } else if (bannerList.size() == 2) {
                            // With two banners and at least ten goods, the first banner follows
                            // the tenth goods row and the second one ends the page. Example: 15
                            // goods gives 10 goods, banner 0, 5 goods, banner 1, for 17 rows.
                            // Banner lists of any other size add no rows in this branch.
                            if (goodsList.size() >= 10) {
                                for (int i = 0; i < 10; i++) {
                                    addDataSet(9, null, goodsList.get(i), null);
                                }
                                //第一个Banner
                                addDataSet(10, null, null, bannerList.get(0));
                                for (int i = 10; i < goodsList.size(); i++) {
                                    addDataSet(9, null, goodsList.get(i), null);
                                }
                                //第二个Banner
                                addDataSet(10, null, null, bannerList.get(1));
                            } else {
                                // With fewer than ten goods, both banners are placed after all of
                                // them.
                                if (goodsList.size() > 0) {
                                    for (int i = 0; i < goodsList.size(); i++) {
                                        addDataSet(9, null, goodsList.get(i), null);
                                    }
                                    addDataSet(10, null, null, bannerList.get(0));
                                    addDataSet(10, null, null, bannerList.get(1));
                                }
                            }
                        }

                        // Ends the refresh or load-more state and reports the goods plus banners
                        // in this page, for example 15 + 2 = 17.
                        recyclerView.refreshComplete(goodsList.size() + bannerList.size());
                    } else {
                        for (int i = 0; i < goodsList.size(); i++) {
                            addDataSet(9, null, goodsList.get(i), null);
                        }
                        recyclerView.refreshComplete(goodsList.size());
                    }
                    // Hands over the whole list together with whether this was the first page.
                    adapter.update(datas, page == 1);

                    if (page == 1 && null != recyclerView) {
                        // After a first page, the list jumps back to the first row so a refresh
                        // starts at the top.
                        recyclerView.scrollToPosition(0);
                    }
                    // page advances only here, so a response with no goods or a failed one leaves
                    // the same page to be asked for again.
                    page++;
                    return;
                }
            }
        }

        // Reached by any result that is null, has empty JSON, is not code 200 or has no goods;
        // load-more is then marked as having no more data.
        recyclerView.setNoMore(true);
    }


    /**
     * Adds one row. For type 9 the goods must be non-null, and goods whose related special info
     * has type 3 become type 11. For any other value of i the row's type is set to i.
     */
    private void addDataSet(int i, HomeTopModel content, SingleGoodsModel goodsModel, BannerModel bannerModel) {
        // All three payloads are set even when null, so each row carries only what was passed in.
        HomeCategoryAllAdapter.Data bigData = new HomeCategoryAllAdapter.Data();
        if (i == 9) {
            SingleGoodsModel.RelativeSpecialModel relateSpecialInfo = goodsModel.getRelateSpecialInfo();
            if (relateSpecialInfo != null && relateSpecialInfo.getType() == 3) {
                bigData.setType(11);
            } else {
                bigData.setType(i);
            }
        } else {
            bigData.setType(i);
        }
        bigData.setTopContent(content);
        bigData.setBannerModel(bannerModel);
        bigData.setSingleGoodsModel(goodsModel);
        datas.add(bigData);
    }

    private void doGetTaoQuanData(Context cxt) {
        // A call made while a request is pending is dropped rather than queued.
        if (!loading) {
            loading = true;
            ITaskListener listener = new ITaskListener() {
                @Override
                public void taskFinished(ResultData result) {
                    doCompleteTaoQuanData(result);
                }
            };
            //"0"：全部分类
            HomeLogic.reqHomeBomData("0", page, 1, listener, cxt);
        }
    }

    /**
     * Builds a JumpModel of type i from the entry's extra content and title and passes it to the
     * host's clickToJump with code 0; the host must be a BaseActivity.
     */
    protected void doBannerClick(int i, CouponTopModel.SharePageUser bean) {
        BaseActivity activity = (BaseActivity) getActivity();
        JumpModel jumpModel = new JumpModel();
        jumpModel.setType(i);
        jumpModel.setIdOrUrl(bean.getExtraContent());
        jumpModel.setTitle(bean.getTitle());
        activity.clickToJump(jumpModel, 0);
    }

    /**
     * Requests the loading data with no context and passes the result to doLoadingComplete.
     */
    private void checkLoadingData() {
        ITaskListener listener = new ITaskListener() {
            @Override
            public void taskFinished(ResultData result) {
                doLoadingComplete(result);
            }
        };
        HomeLogic.reqLoading(listener, null);
    }

    /**
     * For each entry with code 200, binds pic1 and pic2 (when present) into new ImageViews through
     * GlideRequestOptionHelper with mode 2. The views are never added to a layout, so only the
     * image request itself has an effect.
     */
    protected void doLoadingComplete(ResultData result) {
        if (null != result && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            LoadingModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), LoadingModel.class);

            if (model.getCode() == 200) //请求成功
            {
                List<LoadingModel.LoadingData> list = model.getContent();
                if (null != list && 0 != list.size()) {
                    for (LoadingModel.LoadingData bean : list) {
                        // 顺序两张图时
                        if (!TextUtils.isEmpty(bean.getPic1())) {
                            ImageView si = new ImageView(mActivity);
                            GlideRequestOptionHelper.bindUrl(si, bean.getPic1(), getActivity(), 2);
                        }
                        if (!TextUtils.isEmpty(bean.getPic2())) {
                            ImageView si = new ImageView(mActivity);
                            GlideRequestOptionHelper.bindUrl(si, bean.getPic2(), getActivity(), 2);
                        }
                    }
                }
            }

        }
    }

    /**
     * Keeps the fragment only through a weak reference, so delayed scroll messages do not keep it
     * reachable; a message that arrives after the fragment is gone is dropped.
     */
    static private class HomeAllHandler extends Handler {
        WeakReference<HomeCategoryAllFragment> wr;

        public HomeAllHandler(HomeCategoryAllFragment weakReference) {
            wr = new WeakReference<>(weakReference);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null != wr && null != wr.get()) {
                wr.get().handLogic(msg);
            }
        }
    }

    private void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State changes post what 1 and scroll deltas post what 0, both delayed by 100 ms;
                // with the same delay they are handled in the order the scroll events came in.
                if (null != mHomeAllHandler) {
                    Message m = new Message();
                    m.what = 1;
                    m.arg1 = newState;
                    mHomeAllHandler.sendMessageDelayed(m, 100);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (null != mHomeAllHandler) {
                    Message m = new Message();
                    m.what = 0;
                    m.arg1 = dy;
                    mHomeAllHandler.sendMessageDelayed(m, 100);
                }
            }
        });
    }

    /**
     * Case 0 follows the last visible row and toggles the floating controls; case 1 switches
     * between the stick button while idle and the counter while moving.
     */
    private void handLogic(Message msg) {
        switch (msg.what) {
            case 0: {
                // The cast requires the parent fragment to be a HomeFragmentNew, even though the
                // value is not used afterwards.
                HomeFragmentNew homeFragmentNew = (HomeFragmentNew) getParentFragment();
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                layoutManager.findFirstVisibleItemPosition();
                // Past position 20 the controls appear in counter mode; at 20 or below all of them
                // are hidden.
                if (lastVisibleItemPosition > 20) {
                    showFab(true);
                    showStick(false);
                    // Subtracts the top rows so the counter counts goods. Example: last visible 35
                    // with topCount 4 shows "31"; the text is set only when it changes.
                    String curImgIndex = (lastVisibleItemPosition - topCount) + "";
                    if (!curItem.getText().toString().equals(curImgIndex)) {
                        curItem.setText(curImgIndex);
                    }
                } else {
                    showFab(false);
                }
            }
            break;

            case 1:
                if (msg.arg1 == RecyclerView.SCROLL_STATE_IDLE) {
                    showStick(true);
                } else {
                    showStick(false);
                }
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        MyLog.print("HomeAllFragment: setUserVisibleHint ; isVisibleToUser = " + isVisibleToUser);
        if (isVisibleToUser) {
            ViewHelper.onTagClick("SYUV");
            if (adapter != null) {
                adapter.startFlipper();
            }
        } else {
            if (adapter != null) {
                adapter.stopFlipper();
            }
        }
        if (isVisibleToUser && adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    public void stopFlipper() {
        if (adapter != null) {
            adapter.stopFlipper();
        }
    }

    public void startFlipper() {
        if (adapter != null) {
            adapter.startFlipper();
        }
    }

    /**
     * Asks for the current page with no context; nothing happens while a request is pending.
     */
    public void preLoading() {
        doGetTaoQuanData(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEvent(EventModel event) {
        switch (event.getPosition()) {
            case EventActions.REFRESH_HOME_BY_SALE:
                refreshData();
                break;
        }
    }

    @Override
    public void stickTop() {
        if (null != recyclerView) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
            HomeFragmentNew homeFragmentNew = (HomeFragmentNew) getParentFragment();
            recyclerScrollDistance = 0;
            homeFragmentNew.setChangeBg(true);
            homeFragmentNew.dealHomeBg(0);
        }
    }

    /**
     * Puts the row at position topCount at the top, lets the parent go back to its default look
     * and sets the distance to 130 dp, so inRightHeight returns false afterwards.
     */
    public void scrollToList() {
        if (null != recyclerView) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            linearLayoutManager.scrollToPositionWithOffset(topCount, 0);
            HomeFragmentNew homeFragmentNew = (HomeFragmentNew) getParentFragment();
            homeFragmentNew.rebackDefault();
            recyclerScrollDistance = dp1 * 130;
        }
    }

    @Override
    public void show() {
        boolean show = (datas == null || datas.isEmpty());

        if (show) {
            WaitingDialog.show(getActivity());
        }

    }

    //切换顶部标题栏的颜色
    public void changeTopColor(int text_color) {
        HomeFragmentNew homeFragmentNew = (HomeFragmentNew) getParentFragment();
        if (homeFragmentNew != null) {
            homeFragmentNew.changeTopColor(text_color, true);
        }
    }

    @Override
    public void onDestroyView() {
        MyLog.print("HomeCategoryAll", "*********** HomeCategoryAll ***********");
        if (adapter != null) {
            CountdownBean countdownBean = adapter.getCountdownBean();
            CountdownHelper.instance().removeObj(countdownBean);
        }
        super.onDestroyView();
    }

    /**
     * True while the stored distance is under 130 dp. Example: dp1 = 3 gives h = 390; after
     * stickTop the gap is 390 (true), after scrollToList it is 0 (false).
     */
    public boolean inRightHeight() {
        int h = dp1 * 130;
        int gap = h - recyclerScrollDistance;
        return gap > 0;
    }

    @Override
    public void onTrimMemory(int level) {
        try {
            if (ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN == level) {
                GlideApp.get(getActivity()).clearMemory();
            }
            GlideApp.get(getActivity()).trimMemory(level);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        GlideApp.get(getActivity()).clearMemory();
        GlideApp.get(getActivity()).onLowMemory();
    }

    @Override
    public void refresh() {
        page = 1;
        doGetTaoQuanData(getContext());
    }
}
