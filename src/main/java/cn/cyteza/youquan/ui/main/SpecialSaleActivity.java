/*
 * Shows a paged list of sale goods for one of three entry kinds: a category id, an item id or a
 * keyword. startSelf puts the id or keyword into the Intent, and init then parses it, sets up the
 * header and lists, and makes the first request through HomeLogic. Responses come back to
 * doCompelt, which parses the JSON into SpecialSaleModel and uses addData to turn goods into
 * adapter rows: pairs of goods, then one recommendation tip row, then one row per recommended
 * good. The page counter, the loading flag, the request id, the sort order and dataSet are shared
 * by the order buttons, pull-to-refresh, load-more and keyword taps. Each of these resets or
 * advances that state before calling doGetData.
 */
package cn.cyteza.youquan.ui.main;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.model.SingleGoodsModel;
import cn.cyteza.youquan.model.adapter.RelativeKeyAdapter;
import cn.cyteza.youquan.model.home.SearchGoodsModel;
import cn.cyteza.youquan.model.logic.HomeLogic;
import cn.cyteza.youquan.model.special.SpecialSaleModel;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.SearchActivity;
import cn.cyteza.youquan.ui.search.SearchDetailActivity;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.view.RefreshHeader;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.adapter.SpecialSaleItemAdapter;
import cn.cyteza.youquan.widget.CustomLinearManager;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class SpecialSaleActivity extends BaseActivity {

    private View stick;
    private TextView title;
    private ImageView searchIV;
    private LinearLayout contentHeader;
    private LinearLayout headerCategory;
    private LinearLayout couponPriceOrder;
    private LinearLayout couponPriceArrow;
    private LinearLayout fabLinear;
    private TextView defaultOrder;
    private TextView saleOrder;
    private TextView hotOrder;
    private TextView couponPriceTitle;
    private ImageView arrowTop;
    private ImageView arrowBottom;
    private RecyclerView relativeKey;
    private LRecyclerView recyclerView;
    private AppBarLayout appBar;

    /**
     * Sort order sent only with keyword requests: 1 default, 2 sales, 3 hot, and 4 and 5 the two
     * coupon-price directions shared by one button (5 enables arrowTop, 4 enables arrowBottom).
     */
    private int mType = 1;
    /**
     * Next page to request. It starts at 1 and goes up after each non-empty response. A refresh,
     * an order change or a keyword switch sets it back to 1, and a page-1 response replaces
     * dataSet instead of appending to it.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    private boolean loading = false;
    /**
     * Increased on every request that is sent; a response is handled only if its captured id still
     * equals this value.
     */
    private int mRequestId = 0;

    public static final String ENTER_TYPE = "ENTER_TYPE";
    public static final String CATEGORY_ID = "CATEGORY_ID";
    public static final String ITEM_ID = "ITEM_ID";
    public static final String KEY_WORD = "KEY_WORD";


    /**
     * Stays "" unless the ITEM_ID or three-part KEY_WORD extra supplies it. Any "null" substring
     * is removed from the supplied text.
     */
    @NonNull private String itemId = "";
    private String keyWord = "";
    private String enterType;
    private String activityTitle;
    private String categoryId;
    private List<SpecialSaleItemAdapter.Data> dataSet;
    private SpecialSaleItemAdapter specialAdapter;
    private List<String> keywords;

    private RelativeKeyAdapter relativeKeyAdapter;
    /**
     * Refreshed from each page-1 response; "0" makes a related-keyword tap open a search page
     * instead of reloading this list.
     */
    private String isChangeKeyword = "1";

    /**
     * For the three known types, data is cast to String, so other objects throw
     * ClassCastException. For any other enterType only ENTER_TYPE is stored.
     */
    public static void startSelf(Context context, Object data, String enterType) {
        Intent intent = new Intent(context, SpecialSaleActivity.class);
        switch (enterType) {
            case CATEGORY_ID:
                intent.putExtra(CATEGORY_ID, (String) data);
                break;
            case ITEM_ID:
                intent.putExtra(ITEM_ID, (String) data);
                break;
            case KEY_WORD:
                intent.putExtra(KEY_WORD, (String) data);
                break;
        }
        intent.putExtra(ENTER_TYPE, enterType);
        context.startActivity(intent);
    }

    @Override
    protected int showView() {
        return R.layout.activity_special_sale;
    }

    @Override
    protected void init() {
        getIntentData();
        bindView();
        initView();
        initHeaderColor();
        setHeaderBtnListener();
        initRelativeKeyList();
        initContentRecyclerView();
        doGetData(0);
        setListener();
    }

    /**
     * Each extra is "value|title", or for keywords "keyword|itemId|title". For example, ITEM_ID
     * "88|Snacks" gives itemId "88" and title "Snacks". With only one part, the title stays the
     * default string.
     */
    private void getIntentData() {
        activityTitle = getString(R.string.special_default_title);
        Intent intent = getIntent();
        enterType = intent.getStringExtra(ENTER_TYPE);

        switch (enterType) {
            case CATEGORY_ID:
                //专场id页埋点
                ViewHelper.onTagClick("YQ122");
                // The pipe is escaped because split takes a regex. split also drops trailing empty
                // parts, so "12|" yields one part and keeps the default title.
                String[] categoryIds = intent.getStringExtra(CATEGORY_ID).split("\\|");
                if (categoryIds.length > 1) {
                    categoryId = categoryIds[0];
                    activityTitle = categoryIds[1];
                } else if (categoryIds.length == 1) {
                    categoryId = categoryIds[0];
                }
                break;
            case ITEM_ID:
                //专场id页埋点
                ViewHelper.onTagClick("YQ122");
                String[] itemIds = intent.getStringExtra(ITEM_ID).split("\\|");
                if (itemIds.length > 1) {
                    itemId = itemIds[0].replace("null", "");
                    activityTitle = itemIds[1];
                } else if (itemIds.length == 1) {
                    itemId = itemIds[0].replace("null", "");
                }
                break;
            case KEY_WORD:
                //专场关键词埋点
                String[] keyWords = intent.getStringExtra(KEY_WORD).split("\\|");
                // "shoes|null|Sale" gives keyWord "shoes", itemId "" and title "Sale". A two-part
                // value is read as keyword and title, with no itemId.
                if (keyWords.length == 3) {
                    keyWord = keyWords[0];
                    itemId = keyWords[1].replace("null", "");
                    activityTitle = keyWords[2];
                } else if (keyWords.length == 2) {
                    keyWord = keyWords[0];
                    activityTitle = keyWords[1];
                } else if (keyWords.length == 1) {
                    keyWord = keyWords[0];
                }

                // The tag event carries the parsed keyword, so it must come after the split.
                ViewHelper.onTagClick("YQ121-" + keyWord);
                break;
        }
    }

    private void bindView() {
        stick = getViewId(R.id.stick);
        title = (TextView) getViewId(R.id.title);
        searchIV = (ImageView) getViewId(R.id.searchIV);
        contentHeader = (LinearLayout) getViewId(R.id.contentHeader);
        headerCategory = (LinearLayout) getViewId(R.id.headerCategory);
        couponPriceOrder = (LinearLayout) getViewId(R.id.couponPriceOrder);
        couponPriceArrow = (LinearLayout) getViewId(R.id.couponPriceArrow);
        fabLinear = (LinearLayout) getViewId(R.id.fabLinear);
        defaultOrder = (TextView) getViewId(R.id.defaultOrder);
        saleOrder = (TextView) getViewId(R.id.saleOrder);
        hotOrder = (TextView) getViewId(R.id.hotOrder);
        couponPriceTitle = (TextView) getViewId(R.id.couponPriceTitle);
        arrowTop = (ImageView) getViewId(R.id.arrowTop);
        arrowBottom = (ImageView) getViewId(R.id.arrowBottom);
        relativeKey = (RecyclerView) getViewId(R.id.relativeKey);
        recyclerView = (LRecyclerView) getViewId(R.id.recyclerView);
        appBar = (AppBarLayout) getViewId(R.id.appBar);
    }

    /**
     * Also rerun on every page-1 response. Id entries have no sort bar or search icon, and they
     * lock the app bar through forbScroll; keyword entries show both.
     */
    private void initView() {
        switch (enterType) {
            case CATEGORY_ID:
            case ITEM_ID:
                //id搜索没有筛选栏，禁止自动回弹
                searchIV.setVisibility(View.GONE);
                contentHeader.setVisibility(View.GONE);
                forbScroll();
                break;
            case KEY_WORD:
                contentHeader.setVisibility(View.VISIBLE);
                searchIV.setVisibility(View.VISIBLE);
                break;
        }
        title.setText(activityTitle);
    }

    /**
     * Load-more asks for the next page without the activity context. Pull-to-refresh first resets
     * the page and the loading flag, so it can go out even while another request is pending. That
     * older response is then ignored by its request id.
     */
    private void initContentRecyclerView() {
        dataSet = new ArrayList<>();
        specialAdapter = new SpecialSaleItemAdapter(this, dataSet, 0);
        LRecyclerViewAdapter lViewAdapter = new LRecyclerViewAdapter(specialAdapter);
        recyclerView.setLayoutManager(new CustomLinearManager(this));
        RefreshHeader header = new RefreshHeader(this);
        recyclerView.setRefreshHeader(header);
        recyclerView.setAdapter(lViewAdapter);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadMoreEnabled(true);

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doGetData(1);
            }
        });

        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                loading = false;
                doGetData(1);
            }
        });
    }

    /**
     * Matches the starting mType of 1: only the default order is highlighted and both price arrows
     * are off.
     */
    private void initHeaderColor() {
        defaultOrder.setActivated(true);
        saleOrder.setActivated(false);
        hotOrder.setActivated(false);
        couponPriceOrder.setActivated(false);
        arrowTop.setEnabled(false);
        arrowBottom.setEnabled(false);
    }

    /**
     * One listener serves all four sort buttons. It first clears the highlight of the current
     * order, then highlights the tapped one.
     */
    private void setHeaderBtnListener() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置点击前的颜色
                switch (mType) {
                    case 1:
                        defaultOrder.setActivated(false);
                        break;
                    case 2:
                        saleOrder.setActivated(false);
                        break;
                    case 3:
                        hotOrder.setActivated(false);
                        break;
                    case 4:
                    case 5:
                        couponPriceOrder.setActivated(false);
                        arrowTop.setEnabled(false);
                        arrowBottom.setEnabled(false);
                        break;
                }

                switch (v.getId()) {
                    case R.id.defaultOrder:
                        defaultOrder.setActivated(true);
                        // Tapping the order already in use only restores its highlight and returns
                        // without a new request.
                        if (mType == 1) {
                            return;
                        }
                        mType = 1;
                        break;
                    case R.id.saleOrder:
                        saleOrder.setActivated(true);
                        if (mType == 2) {
                            return;
                        }
                        mType = 2;
                        break;
                    case R.id.hotOrder:
                        hotOrder.setActivated(true);
                        if (mType == 3) {
                            return;
                        }
                        mType = 3;
                        break;
                    case R.id.couponPriceOrder:
                        // Coupon price toggles between its two directions. From any other order,
                        // the first tap gives 5 (arrowTop on), the next tap gives 4 (arrowBottom
                        // on), and the one after that gives 5 again, so every tap refetches.
                        if (mType == 5) {
                            mType = 4;
                            arrowTop.setEnabled(false);
                            arrowBottom.setEnabled(true);
                        } else {
                            mType = 5;
                            arrowTop.setEnabled(true);
                            arrowBottom.setEnabled(false);
                        }
                        couponPriceOrder.setActivated(true);
                        break;
                }
                // A new order starts over from page 1. Loading is cleared so the request is not
                // dropped by the guard in doGetData.
                mPage = 1;
                loading = false;
                doGetData(0);
            }
        };

        defaultOrder.setOnClickListener(onClickListener);
        saleOrder.setOnClickListener(onClickListener);
        hotOrder.setOnClickListener(onClickListener);
        couponPriceOrder.setOnClickListener(onClickListener);
    }

    private void initRelativeKeyList() {
        keywords = new ArrayList<>();
        LinearLayoutManager layout = new CustomLinearManager(this);
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        relativeKey.setLayoutManager(layout);
        relativeKeyAdapter = new RelativeKeyAdapter(this, keywords);
        relativeKey.setAdapter(relativeKeyAdapter);
    }

    @Override
    protected void doGetData(int type) {
        // Only one request at a time; a load-more that arrives while loading is dropped. A
        // refresh or order change clears loading first, and a superseded response is ignored.
        if (loading) {
            return;
        }
        loading = true;
        final int requestId = ++mRequestId;
        ITaskListener listener = new ITaskListener() {
            @Override
            public void taskFinished(ResultData result) {
                if (requestId == mRequestId) {
                    doCompelt(result);
                }
            }
        };
        // Type 0 (first load, order change, keyword switch) passes this activity to HomeLogic;
        // type 1 (refresh, load-more, preLoading) passes null.
        Context context = null;
        if (type == 0) {
            context = this;
        }
        // Only keyword requests send mType and itemId, which matches the sort bar being shown only
        // for KEY_WORD entries.
        switch (enterType) {
            case CATEGORY_ID:
                HomeLogic.reqSpecialByCategoryId(categoryId, mPage, mPageSize, listener, context);
                break;
            case ITEM_ID:
                HomeLogic.reqSpecialByItemId(itemId, mPage, mPageSize, listener, context);
                break;
            case KEY_WORD:
                HomeLogic.reqSpecialKeyWord(keyWord, itemId, mPage, mPageSize, mType, listener, context);
                break;
        }
    }

    @Override
    public void doCompelt(ResultData data) {
        loading = false;
        if (data == null || TextUtils.isEmpty(data.getOriginalJsonStr())) {
            recyclerView.refreshComplete(0);
        } else {
            //使用json字符串解析对象
            SpecialSaleModel model = JsonUtil.toJavaModel(data.getOriginalJsonStr(), SpecialSaleModel.class);
            if (model.getCode() == 200 && model.getContent() != null) {
                List<SpecialSaleItemAdapter.Data> subData = new ArrayList<>();
                SpecialSaleModel.SpecialContent content = model.getContent();
                List<SingleGoodsModel> list = content.getGoods();
                List<SingleGoodsModel> remGoods = content.getRemGoods();
                if ((list == null || list.isEmpty()) && (remGoods == null || remGoods.isEmpty())) {
                    if (mPage == 1) {
                        dataSet.clear();
                        specialAdapter.update(dataSet, true);
                    }
                    recyclerView.refreshComplete(0);
                    recyclerView.setNoMore(true);
                } else {
                    if (mPage == 1) {
                        //过滤条件
                        isChangeKeyword = content.getIsChangeKeyword();
                        initView();
                        dataSet.clear();
                        List<String> keywordsUnu = content.getKeywords();
                        //第一次加载，显示相关关键字
                        if (keywords == null || keywords.isEmpty()) {
                            if (keywordsUnu != null && !keywordsUnu.isEmpty()) {
                                keywords = keywordsUnu;
                                relativeKey.setVisibility(View.VISIBLE);
                                relativeKeyAdapter.update(keywords);
                            } else {
                                relativeKey.setVisibility(View.GONE);
                            }
                        }

                        // Each first page brings the list back to the top, so an order change does
                        // not leave the user scrolled into old rows.
                        recyclerView.scrollToPosition(0);
                    }

                    if (list != null && !list.isEmpty()) {
                        addData(subData, list, 1);
                    }

                    // The tip row goes in before the recommended rows, so recommendations always
                    // follow a tip row already shown or added here.
                    if (remGoods != null && !remGoods.isEmpty()) {
                        addData(subData, null, 2);
                        addData(subData, remGoods, 3);
                    }
                    // For example, 5 goods and 2 recommended goods whose related type is 2 give
                    // three pair rows, one tip and two rows: refreshComplete(6). mPage then moves
                    // to the next page.
                    dataSet.addAll(subData);
                    recyclerView.refreshComplete(subData.size());
                    specialAdapter.update(dataSet, mPage == 1);
                    mPage++;
                }
            } else {
                recyclerView.refreshComplete(0);
            }
        }
    }

    /**
     * Same flow as doCompelt, but it reads a SearchGoodsModel whose goods are in getList. It fills
     * keywords only when the keyword adapter is empty, and it does not clear dataSet on page 1.
     */
    private void doSearchKeyWordsComplete(ResultData data) {
        loading = false;
        if (data == null || TextUtils.isEmpty(data.getOriginalJsonStr())) {
            recyclerView.refreshComplete(0);
        } else {
            SearchGoodsModel model = JsonUtil.toJavaModel(data.getOriginalJsonStr(), SearchGoodsModel.class);
            if (model == null || model.getCode() == 200) {
                SearchGoodsModel.SearchGoodsContent content = model.getContent();
                ArrayList<SpecialSaleItemAdapter.Data> subData = new ArrayList<>();
                List<SingleGoodsModel> list = content.getList();
                List<SingleGoodsModel> remGoods = content.getRemGoods();
                List<String> keywords = content.getKeywords();
                if (relativeKeyAdapter.getItemCount() == 0) {
                    relativeKeyAdapter.update(keywords);
                }

                if (list != null && !list.isEmpty()) {
                    addData(subData, list, 1);
                }

                if (remGoods != null && !remGoods.isEmpty()) {
                    addData(subData, null, 2);
                    addData(subData, remGoods, 3);

                }

                // An empty result after page 1 only stops load-more. On page 1 an empty result
                // still counts as loaded and advances mPage.
                if (subData.isEmpty() && mPage != 1) {
                    recyclerView.setNoMore(true);
                } else {
                    dataSet.addAll(subData);
                    recyclerView.refreshComplete(subData.size());
                    specialAdapter.update(dataSet, mPage == 1);
                    mPage++;
                }
            } else {
                recyclerView.refreshComplete(0);
            }
        }
    }

    /**
     * Adds rows to subData and returns the same list. Type 1 packs goods two per row, so 5 goods
     * give [g0,g1], [g2,g3], [g4]. Type 2 adds one tip row with no goods. Type 3 adds one
     * single-good row for each recommended good.
     */
    private List<SpecialSaleItemAdapter.Data> addData(List<SpecialSaleItemAdapter.Data> subData, List<SingleGoodsModel> data, int type) {
        switch (type) {
            case 1:
                // A single good takes its own branch, but it gives the same one-item row the
                // pairing loop would.
                if (data.size() == 1) {
                    ArrayList<SingleGoodsModel> goodsModels = new ArrayList<>();
                    goodsModels.add(data.get(0));
                    SpecialSaleItemAdapter.Data single = new SpecialSaleItemAdapter.Data(1, goodsModels);
                    subData.add(single);
                } else if (data.size() > 1) {
                    for (int i = 0; i < data.size(); i += 2) {
                        ArrayList<SingleGoodsModel> goodsModels = new ArrayList<>();
                        goodsModels.add(data.get(i));
                        // The last row of an odd-sized list holds one good.
                        if (i + 1 < data.size()) {
                            goodsModels.add(data.get(i + 1));
                        }
                        SpecialSaleItemAdapter.Data line = new SpecialSaleItemAdapter.Data(1, goodsModels);
                        subData.add(line);
                    }
                }
                break;
            case 2:
                boolean isHasRemTip = false;
                // The tip is looked for in dataSet, the rows already shown. It is added once per
                // list, and since page 1 clears dataSet first, a reload gets a fresh tip.
                for (int i = 0; i < dataSet.size(); i++) {
                    SpecialSaleItemAdapter.Data items = dataSet.get(i);
                    if (items.getType() == 2) {
                        isHasRemTip = true;
                        break;
                    }
                }

                if (!isHasRemTip) {
                    SpecialSaleItemAdapter.Data remTip = new SpecialSaleItemAdapter.Data(2, null);
                    subData.add(remTip);
                }
                break;
            case 3:
                for (int i = 0; i < data.size(); i++) {
                    ArrayList<SingleGoodsModel> list = new ArrayList<>();
                    SingleGoodsModel item = data.get(i);
                    list.add(item);
                    SingleGoodsModel.RelativeSpecialModel relativeSpecial = item.getRelateSpecialInfo();
                    // A related type of 2 becomes row type 3 and a related type of 3 becomes row
                    // type 4. Goods with no related info or any other type are left out, so the
                    // row count can be lower than the list size.
                    if (relativeSpecial != null) {
                        if (relativeSpecial.getType() == 2) {
                            SpecialSaleItemAdapter.Data data1 = new SpecialSaleItemAdapter.Data(3, list);
                            subData.add(data1);
                        } else if (relativeSpecial.getType() == 3) {
                            SpecialSaleItemAdapter.Data data1 = new SpecialSaleItemAdapter.Data(4, list);
                            subData.add(data1);
                        }
                    }
                }
                break;
        }
        return subData;
    }

    private void setListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.searchIV:
                        //搜索按钮埋点
                        ViewHelper.onTagClick("YQ101");
                        ViewHelper.startsActivity(SpecialSaleActivity.this, SearchActivity.class);
                        break;
                    case R.id.stick:
                        recyclerView.scrollToPosition(0);
                        break;
                }
            }
        };

        searchIV.setOnClickListener(listener);
        stick.setOnClickListener(listener);
        // The cast works because the list's layout manager is a CustomLinearManager, which is a
        // LinearLayoutManager. The floating buttons show once the first visible position is 4 or
        // more.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layout = (LinearLayoutManager) recyclerView.getLayoutManager();
                int index = layout.findFirstVisibleItemPosition();
                if (index > 3) {
                    fabLinear.setVisibility(View.VISIBLE);
                } else {
                    fabLinear.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Logs the tapped keyword. Then, when the server flag is "0", it opens the search detail page.
     * Any other flag, including the starting "1" or null, reloads this list from page 1 with the
     * new keyword. The loading flag is not cleared here, so a tap during a pending request returns
     * early in doGetData.
     */
    public void clickHeaderRelativeKey(String keyword) {
        ViewHelper.onTagClick("YQ118-" + keyword);
        //不切换关键字，跳转搜索页面
        if ("0".equals(isChangeKeyword)) {
            ViewHelper.startsActivity(this, keyword, SearchDetailActivity.class);
        } else {//切换关键字，刷新数据
            keyWord = keyword;
            mPage = 1;
            doGetData(0);
        }
    }

    /**
     * Never null: the field starts as "" and is only assigned from split parts.
     */
    public String getItemId() {
        return itemId;
    }

    //预加载
    public void preLoading() {
        doGetData(1);
    }

    //禁止自动回弹，搜索没有筛选框
    private void forbScroll() {
        // Clearing the behavior detaches the app bar from CoordinatorLayout scroll handling. The
        // list's bottom margin is set to 45dp converted to pixels for this screen.
        CoordinatorLayout.LayoutParams upParam = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        upParam.setBehavior(null);
        CoordinatorLayout.LayoutParams lowParam = (CoordinatorLayout.LayoutParams) recyclerView.getLayoutParams();
        lowParam.setMargins(0, 0, 0, DensityUtil.dip2px(this, 45.0F));
    }

    /**
     * Returns the keyword in use. It starts from the Intent and is replaced when a related keyword
     * tap reloads the list.
     */
    public String getKeyWord() {
        return keyWord;
    }
}
