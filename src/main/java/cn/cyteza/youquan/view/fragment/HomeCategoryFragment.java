/*
 * Shows one category's goods as a paged list that loads more on scroll, with sort tabs and
 * floating scroll controls. onCreateView builds the views and adapter over dataSet, then asks
 * HomeLogic.reqHomeBomData for page 1. The reply comes back through ResultListener to doComplete,
 * which parses it, turns goods into two-per-row entries plus banners and appends them to dataSet.
 * mPage, mCatType, loading and sortPending decide what the next request asks for. Scroll events
 * reach CateHandler after a delay, and it toggles the floating buttons and position counter; both
 * helper classes hold the fragment only through a WeakReference.
 */
package cn.cyteza.youquan.view.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.mycoupon.ui.GlideApp;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.bean.event.EventModel;
import cn.cyteza.youquan.model.EventActions;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.listener.Refreshable;
import cn.cyteza.youquan.listener.Showable;
import cn.cyteza.youquan.listener.StickTopable;
import cn.cyteza.youquan.model.SingleGoodsModel;
import cn.cyteza.youquan.model.home.BannerModel;
import cn.cyteza.youquan.model.home.CouponDailyUpdateModel;
import cn.cyteza.youquan.model.home.HomeBomModel;
import cn.cyteza.youquan.model.logic.HomeLogic;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.MyLog;
import cn.cyteza.youquan.view.RefreshHeader;
import cn.cyteza.youquan.view.WaitingDialog;
import cn.cyteza.youquan.view.adapter.HomeSubCategoryAdapter;
import cn.cyteza.youquan.view.adapter.HomeSubCategoryGridAdapter;
import cn.cyteza.youquan.view.ui.NumScroll;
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
 * 首页分类商品页面
 */
public class HomeCategoryFragment extends Fragment implements StickTopable, Showable, Refreshable {
    /**
     * Bundle keys used by newInstance to store the constructor values and by onCreate to read them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String categoryId;
    private String mParam2;
    /**
     * Sent as the sort argument of every request; groupClick changes it, and repeated clicks on
     * the price tab flip it between 5 and 4.
     */
    private int mCatType = 1;//1综合 2销量 3热度 4/5到手价排序
    private HomeSubCategoryAdapter adapter;
    private LRecyclerView recyclerView;
    private RecyclerView subRecycleView;
    private HomeSubCategoryGridAdapter gridAdapter;
    private FrameLayout contentFrame;
    private TextView defaultOrder, saleOrder, hotOrder, couponPriceTitle;
    private LinearLayout couponPriceOrder, fabLinear, subCategoryContainer, noResult,
            headerCategory, posLinear, numContainer;
    private ImageView arrowTop, arrowBottom;
    private TextView curItem, totalItem;
    private View stick;
    private View footPrint;
    private AppBarLayout appBar;
    /**
     * One-based page number for the next request; reset to 1 by a sort change or refresh and
     * incremented only after a page that returned goods.
     */
    private int mPage = 1;
    private int subLine = 0;
    /**
     * Inverse of the user-visible hint; starts true, so checkListNull fetches nothing until the
     * page has been reported visible.
     */
    private boolean hidden = true;
    /**
     * Set by doGetData and cleared in doComplete, so at most one request from this fragment runs
     * at a time.
     */
    private boolean loading = false;
    /**
     * Set when the sort changes while a request is running, so doComplete discards that reply and
     * asks again with the new sort.
     */
    private boolean sortPending = false;
    private ResultListener mResultListener;
    private CateHandler mCateHandler;
    private NumScroll numScroll;

    /**
     * pidType is copied from the first successful response only while still 0, then returned
     * unchanged by getPidType.
     */
    private int totalCount, pidType;

    /**
     * Storing the values in the arguments Bundle lets them survive fragment recreation; onCreate
     * reads them back into categoryId and mParam2.
     */
    public static HomeCategoryFragment newInstance(String categoryId, String param2) {
        HomeCategoryFragment fragment = new HomeCategoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, categoryId);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public HomeCategoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Registered here and unregistered in onDestroy, so the subscription spans view
        // recreation, not just the view's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_category, container, false);
        // Order matters: initView needs the bound views and creates dataSet and adapter; initData
        // creates mResultListener; only then can doGetData pass a real listener for page 1.
        bindView(view);
        initView();
        initData();
        setHeaderBtnListener();
        addScrollListener();
        setListener();
        doGetData(null);
        return view;
    }

    private void bindView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        subRecycleView = view.findViewById(R.id.subRecycleView);

        defaultOrder = view.findViewById(R.id.defaultOrderFix);
        saleOrder = view.findViewById(R.id.saleOrderFix);
        hotOrder = view.findViewById(R.id.hotOrderFix);
        couponPriceTitle = view.findViewById(R.id.couponPriceTitleFix);
        couponPriceOrder = view.findViewById(R.id.couponPriceOrderFix);

        fabLinear = view.findViewById(R.id.fabLinear);
        subCategoryContainer = view.findViewById(R.id.subCategoryContainer);
        noResult = view.findViewById(R.id.noResult);
        headerCategory = view.findViewById(R.id.header_category);
        contentFrame = view.findViewById(R.id.contentFrame);
        arrowTop = view.findViewById(R.id.arrowTopFix);
        arrowBottom = view.findViewById(R.id.arrowBottomFix);
        stick = view.findViewById(R.id.stick);
        footPrint = view.findViewById(R.id.footPrint);
        posLinear = view.findViewById(R.id.posLinear);
        curItem = view.findViewById(R.id.curItem);
        totalItem = view.findViewById(R.id.totalItem);
        numContainer = view.findViewById(R.id.numContainer);
        appBar = view.findViewById(R.id.appBar);

        // Initial tab styling matches mCatType 1: default tab active, price title inactive and
        // both price arrows off.
        arrowTop.setEnabled(false);
        arrowBottom.setEnabled(false);
        couponPriceTitle.setActivated(false);
        defaultOrder.setActivated(true);
    }

    /**
     * Builds the NumScroll only once unless needUpdate forces a new one over the given container.
     */
    private void initNumContainer(ViewGroup container, int num, boolean needUpdate) {
        if (numScroll == null || needUpdate) {
            numScroll = new NumScroll(container, getContext(), num);
        }
    }

    /**
     * True when the first visible row's top edge is at or below the list top, or when no such view
     * exists, e.g. while the list is empty.
     */
    public boolean arriveTop() {
        LinearLayoutManager layoutManager = (LinearLayoutManager)
                recyclerView.getLayoutManager();
        int firstVisPos = layoutManager.findFirstVisibleItemPosition();
        View firstVisView = layoutManager.findViewByPosition(firstVisPos);
        return firstVisView == null || firstVisView.getTop() >= 0;
    }

    /**
     * 按当前分类、页码和排序方式请求数据。
     */
    private void doGetData(Context context) {
        // Skips silently while a request is running; callers that change the sort rely on
        // sortPending to get their request sent later.
        if (!loading) {
            loading = true;
            HomeLogic.reqHomeBomData(categoryId, mPage, mCatType, mResultListener, context);
        }

    }

    public int getPidType() {
        return pidType;
    }

    /**
     * Handles every response: first settles the sort race, then builds rows for a good reply,
     * otherwise falls through to the empty or no-more handling at the end.
     */
    private void doComplete(ResultData obj) {
        WaitingDialog.hide();
        loading = false;
        // The reply was for the old sort, so it is dropped and page 1 is requested with the
        // current mCatType; loading is already false, so the call goes through.
        if (sortPending) {
            sortPending = false;
            doGetData(null);
            return;
        }
        // A missing or empty JSON body, or a code other than 200, skips this block and ends in the
        // no-result branch below.
        if (obj != null && !TextUtils.isEmpty(obj.getOriginalJsonStr())) {
            HomeBomModel homeBomModel = JsonUtil.toJavaModel(obj.getOriginalJsonStr(),
                    HomeBomModel.class);
            if (homeBomModel.getCode() == 200) {
                HomeBomModel.Content content = homeBomModel.getContent();
                if (pidType == 0) {
                    pidType = content.getPidType();
                }
                List<HomeSubCategoryAdapter.Data> list = new ArrayList<>();
                List<SingleGoodsModel> goodsList = content.getGoodsList();
                List<BannerModel> bannerList = content.getBannerList();
                // A first page rebuilds the list from scratch: a type 6 sub-category row when the
                // server sent sub-categories (otherwise the pinned header shows), then a type 7
                // divider when goods exist.
                if (mPage == 1) {
                    dataSet.clear();
                    List<CouponDailyUpdateModel.SubCategory> subCategoryList =
                            content.getSecondCategoryList();
                    if (subCategoryList == null || subCategoryList.isEmpty()) {
                        headerCategory.setVisibility(View.VISIBLE);
                    } else {
                        HomeSubCategoryAdapter.Data subCategoryData = new HomeSubCategoryAdapter
                                .Data();
                        subCategoryData.setType(6);
                        subCategoryData.setSubCategories(subCategoryList);
                        dataSet.add(subCategoryData);
                    }

                    if (goodsList != null && !goodsList.isEmpty()) {
                        HomeSubCategoryAdapter.Data line = new HomeSubCategoryAdapter
                                .Data();
                        line.setType(7);
                        dataSet.add(line);
                    }
                }

                if (goodsList != null && !goodsList.isEmpty()) {
                    noResult.setVisibility(View.GONE);
                    // The total shown in the counter comes from the count field of the first goods
                    // item.
                    totalItem.setText("" + goodsList.get(0).getCount());
                    // Pairs goods two per row; e.g. 5 goods give rows (0,1), (2,3) and (4), three
                    // rows, each typed by addDataSet.
                    for (int i = 0; i < goodsList.size(); ) {
                        List<SingleGoodsModel> models = new ArrayList<>();
                        models.add(goodsList.get(i));
                        if (i + 1 < goodsList.size()) {
                            models.add(goodsList.get(i + 1));
                        }
                        addDataSet(list, 1, models, null);
                        i += 2;
                    }
                    // At most two banners are used. With more than 5 goods rows on this page the
                    // first banner is inserted at index 5, e.g. 12 goods give 6 rows, so the
                    // banner becomes the sixth entry; the second banner always goes at the end.
                    if (bannerList != null && !bannerList.isEmpty()) {
                        if (bannerList.size() > 1) {
                            if (list.size() > 5) {
                                addDataSet(list, 5, null, bannerList.get(0), 5);
                                addDataSet(list, 5, null, bannerList.get(1));
                            } else {
                                addDataSet(list, 5, null, bannerList.get(0));
                                addDataSet(list, 5, null, bannerList.get(1));
                            }

                        } else {
                            if (list.size() > 5) {
                                addDataSet(list, 5, null, bannerList.get(0), 5);
                            } else {
                                addDataSet(list, 5, null, bannerList.get(0));
                            }
                        }
                    }

                    dataSet.addAll(list);

                    // Reports the number of rows this page added, banners included, to end the
                    // load-more state.
                    recyclerView.refreshComplete(list.size());

                    // The adapter gets the whole accumulated dataSet and a flag saying whether
                    // this was a fresh first page.
                    adapter.update(dataSet, mPage == 1);

                    mPage++;
                } else {
                    // No goods: a first page shows the empty view, while a later page tells the
                    // list there is nothing more to load.
                    if (mPage == 1) {
                        noResult.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setNoMore(true);
                    }
                }
                return;
            }
        }

        if (mPage == 1) {
            noResult.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setNoMore(true);
        }
    }

    /**
     * Chooses the row type from the related special info type 3: a lone item with it gives 3; for
     * a pair, both give 4, only the first gives 3, only the second gives 2, otherwise the passed
     * type stays. Banner rows come with a null list and are added at the end unchanged; an empty
     * list adds nothing.
     */
    private void addDataSet(List<HomeSubCategoryAdapter.Data> dataSet, int innerType, List<SingleGoodsModel> list, BannerModel banner) {
        if (list == null) {
            addDataSet(dataSet, innerType, list, banner, dataSet.size());
        } else {
            if (!list.isEmpty()) {
                if (list.size() == 1) {
                    SingleGoodsModel item = list.get(0);
                    SingleGoodsModel.RelativeSpecialModel special = item.getRelateSpecialInfo();
                    if (special != null && special.getType() == 3) {
                        innerType = 3;
                    }
                } else {
                    SingleGoodsModel model1 = list.get(0);
                    SingleGoodsModel model2 = list.get(1);
                    SingleGoodsModel.RelativeSpecialModel special1 = model1.getRelateSpecialInfo();
                    SingleGoodsModel.RelativeSpecialModel special2 = model2.getRelateSpecialInfo();
                    if (special1 != null && special1.getType() == 3 &&
                            special2 != null && special2.getType() == 3) {
                        innerType = 4;
                    } else if (special1 != null && special1.getType() == 3) {
                        innerType = 3;
                    } else if (special2 != null && special2.getType() == 3) {
                        innerType = 2;
                    }
                }
                addDataSet(dataSet, innerType, list, banner, dataSet.size());
            }
        }
    }

    /**
     * pos must lie between 0 and the list size, or List.add throws.
     */
    private void addDataSet(List<HomeSubCategoryAdapter.Data> dataSet, int innerType,
                            List<SingleGoodsModel> list, BannerModel banner, int pos) {
        HomeSubCategoryAdapter.Data data = new HomeSubCategoryAdapter
                .Data
                (innerType, list, banner);
        dataSet.add(pos, data);
    }

    /**
     * The list shared with the adapter: created in initView, cleared on a first page and appended
     * to by doComplete.
     */
    private List<HomeSubCategoryAdapter.Data> dataSet;

    private void initData() {
        mResultListener = new ResultListener(this);
        mCateHandler = new CateHandler(this);
        loading = false;
        mPage = 1;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();
                // Subtracts one for the header row placed before the data rows, so firstPos
                // indexes dataSet directly.
                int firstPos = manager.findFirstVisibleItemPosition() - 1;
                if (dataSet != null && !dataSet.isEmpty() && firstPos >= 0 &&
                        firstPos < dataSet.size()) {
                    // The pinned category header is hidden while the type 6 sub-category row is
                    // the top visible row and shown once any other row is on top.
                    if (dataSet.get(firstPos).getType() == 6) {
                        headerCategory.setVisibility(View.GONE);
                    } else {
                        headerCategory.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void setListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.footPrint:
                        // Assumes the host activity is MainActivity; opens jump type 8 with an
                        // empty JumpModel.
                        MainActivity activity = (MainActivity) getActivity();
                        activity.clickToJump(new JumpModel(), 8);
                        break;
                    case R.id.stick:
                        // Fully expands the app bar by resetting its behavior offset to 0, then
                        // puts position 1, the first data row, at the top of the list.
                        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams)
                                appBar.getLayoutParams()).getBehavior();
                        if (behavior instanceof AppBarLayout.Behavior) {
                            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                            if (topAndBottomOffset != 0) {
                                appBarLayoutBehavior.setTopAndBottomOffset(0);
                            }
                        }

                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                                .getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(1, 0);
                        break;
                }
            }
        };
        stick.setOnClickListener(listener);
        footPrint.setOnClickListener(listener);
    }

    /**
     * Un-styles the tab for the current mCatType, tells the adapter the old type and the clicked
     * id, then styles the clicked tab and sets the new sort.
     */
    public void groupClick(int itemId) {
        switch (mCatType) {
            case 1:
                defaultOrder.setActivated(false);
                defaultOrder.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 2:
                saleOrder.setActivated(false);
                saleOrder.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 3:
                hotOrder.setActivated(false);
                hotOrder.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 4:
            case 5:
                couponPriceTitle.setActivated(false);
                arrowTop.setEnabled(false);
                arrowBottom.setEnabled(false);
                couponPriceTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
        }
        adapter.clickTab(mCatType, itemId);
        switch (itemId) {
            case R.id.couponPriceOrderFix:
                // The price tab always reloads and toggles direction: from any other sort it
                // becomes 5 with the top arrow lit, a second click makes it 4 with the bottom
                // arrow lit.
                if (mCatType == 5) {
                    mCatType = 4;
                    arrowTop.setEnabled(false);
                    arrowBottom.setEnabled(true);
                } else {
                    mCatType = 5;
                    arrowTop.setEnabled(true);
                    arrowBottom.setEnabled(false);
                }
                couponPriceTitle.setActivated(true);
                couponPriceTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case R.id.defaultOrderFix:
                defaultOrder.setActivated(true);
                defaultOrder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Clicking the already active tab only restores its style and returns without a
                // reload.
                if (mCatType != 1) {
                    mCatType = 1;
                } else {
                    return;
                }
                break;
            case R.id.hotOrderFix:
                hotOrder.setActivated(true);
                hotOrder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                if (mCatType != 3) {
                    mCatType = 3;
                } else {
                    return;
                }
                break;
            case R.id.saleOrderFix:
                saleOrder.setActivated(true);
                saleOrder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                if (mCatType != 2) {
                    mCatType = 2;
                } else {
                    return;
                }
                break;
        }
        // If a request is running, doGetData below does nothing and sortPending makes doComplete
        // send it; if idle, the request goes out now.
        mPage = 1;
        sortPending = loading;
        doGetData(null);
    }

    private void setHeaderBtnListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupClick(v.getId());
            }
        };
        defaultOrder.setOnClickListener(listener);
        saleOrder.setOnClickListener(listener);
        hotOrder.setOnClickListener(listener);
        couponPriceOrder.setOnClickListener(listener);
    }

    /**
     * Pull-to-refresh is off and load-more is on; each load-more asks for the current mPage, which
     * doComplete has already advanced.
     */
    private void initView() {
        fabLinear.setVisibility(View.GONE);
        CustomLinearManager layoutManager = new CustomLinearManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshHeader(new RefreshHeader(getActivity()));
        // Lets the layout manager recycle its children when the list is detached from the window.
        layoutManager.setRecycleChildrenOnDetach(true);
        dataSet = new ArrayList<>();
        adapter = new HomeSubCategoryAdapter(getActivity(), dataSet, 0, this);
        LRecyclerViewAdapter radapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(radapter);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doGetData(null);
            }
        });
    }


    /**
     * Each scroll callback posts a fresh message delayed by 100 ms: what 1 for movement, what 2
     * carrying the new scroll state in arg1; handLogic acts on them.
     */
    private void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mCateHandler != null) {
                    Message msg = new Message();
                    msg.what = 2;
                    msg.arg1 = newState;
                    mCateHandler.sendMessageDelayed(msg, 100);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mCateHandler != null) {
                    Message msg = new Message();
                    msg.what = 1;
                    mCateHandler.sendMessageDelayed(msg, 100);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        hidden = !isVisibleToUser;
    }

    private void checkListNull() {
        // Fetches with the activity as context only when the adapter is empty and the page is
        // visible.
        if (adapter != null && adapter.getItemCount() == 0 && !hidden) {
            doGetData(getActivity());
        }
    }

    /**
     * Lets a caller start the first fetch early; the loading guard drops it if one is already
     * running.
     */
    public void preLoading() {
        doGetData(null);
    }

    /**
     * Scrolls to position 0 without touching the app bar, unlike the stick button.
     */
    @Override
    public void stickTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEvent(EventModel eventModel) {
        // Reloads only for a HOME_CTY event whose data equals this categoryId and only while
        // nothing has been loaded yet.
        if (eventModel != null && eventModel.getPosition() == EventActions.HOME_CTY &&
                categoryId.equals(eventModel.getData()) && dataSet != null && dataSet.isEmpty()) {
            doGetData(null);
        }
    }

    @Override
    public void show() {
        // The waiting dialog appears only when there is nothing to show; doComplete hides it on
        // any reply.
        if (dataSet == null || dataSet.isEmpty()) {
            WaitingDialog.show(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        MyLog.print("HomeCategory", "*********** HomeCategory ***********");
        // Drops the fragment's own reference to the listener; a request already holding it reaches
        // doComplete only while the fragment is still reachable through the WeakReference.
        mResultListener = null;
        super.onDestroyView();
    }

    /**
     * What 1: past row 5 the floating area and counter appear, the stick button hides, and the
     * counter shows lastPos times two, since rows hold two goods, e.g. position 10 shows 20; text
     * is set only when it changes. What 2: idle state 0 shows the stick button and hides the
     * counter, any other state does the reverse.
     */
    private void handLogic(Message msg) {
        switch (msg.what) {
            case 1:
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();
                int lastPos = layoutManager.findLastVisibleItemPosition();
                if (lastPos > 5) {
                    fabLinear.setVisibility(View.VISIBLE);
                    posLinear.setVisibility(View.VISIBLE);
                    stick.setVisibility(View.GONE);
                    if (!("" + (lastPos * 2)).equals(curItem.getText().toString())) {
                        curItem.setText("" + (lastPos * 2));
                    }
                } else {
                    fabLinear.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (msg.arg1 == 0) {
                    posLinear.setVisibility(View.GONE);
                    stick.setVisibility(View.VISIBLE);
                } else {
                    posLinear.setVisibility(View.VISIBLE);
                    stick.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts a what 0 message after 500 ms; handLogic takes no action for 0, and clearHandlerMes
     * removes any pending ones.
     */
    public void showLayout() {
        if (mCateHandler != null) {
            mCateHandler.sendEmptyMessageDelayed(0, 500);
        }
    }

    public void clearHandlerMes() {
        if (mCateHandler != null) {
            mCateHandler.removeMessages(0);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Clears Glide's in-memory cache and passes the low-memory signal on.
        GlideApp.get(getActivity()).clearMemory();
        GlideApp.get(getActivity()).onLowMemory();
    }

    @Override
    public void refresh() {
        // Restarts from page 1; without sortPending, a call made while a request is running is
        // simply dropped.
        mPage = 1;
        doGetData(getContext());
    }

    /**
     * Holds the fragment weakly so delayed scroll messages do not keep it alive; the no-argument
     * Handler constructor binds to the looper of the thread that calls it, and initData runs it
     * from onCreateView.
     */
    private static class CateHandler extends Handler {
        WeakReference<HomeCategoryFragment> mHomeCategoryFragmentWeakReference;

        public CateHandler(HomeCategoryFragment fragment) {
            mHomeCategoryFragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mHomeCategoryFragmentWeakReference != null && mHomeCategoryFragmentWeakReference
                    .get() != null) {
                mHomeCategoryFragmentWeakReference.get().handLogic(msg);
            }
        }
    }

    /**
     * Forwards a finished request to doComplete only while the fragment is still reachable;
     * otherwise the result is ignored.
     */
    private static class ResultListener implements ITaskListener {
        WeakReference<HomeCategoryFragment> wr;

        public ResultListener(HomeCategoryFragment homeCategoryFragment) {
            wr = new WeakReference<>(homeCategoryFragment);
        }

        @Override
        public void taskFinished(ResultData data) {
            if (wr != null && wr.get() != null) {
                wr.get().doComplete(data);
            }
        }
    }
}
