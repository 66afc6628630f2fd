/*
 * Shows a brand home tab: a horizontal title bar of brand categories above a ViewPager that holds
 * one pull-to-refresh XListView per category. Each category keeps its own rows, page number and
 * last-page flag in sparse maps keyed by tab index, and viewPosition selects which entry every
 * load, reply and redraw touches. A refresh of the first tab rebuilds the title bar, the pages and
 * all per-tab state from the reply's category list. Switching tabs scrolls the title bar, restores
 * that tab's paging state and loads it only if it is empty. Each row is a brand banner followed by
 * a horizontal strip of goods cells, with a footer row that shows loading or end-of-list.
 */
package cn.cyteza.youquan.ui.brand;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyteza.youquan.bean.InputData;
import cn.cyteza.youquan.bean.InputMdData;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.DM;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.model.CommonGoodsModel;
import cn.cyteza.youquan.model.brand.BrandItemModel;
import cn.cyteza.youquan.model.brand.BrandListModel;
import cn.cyteza.youquan.model.logic.BrandLogic;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.BaseListActivity;
import cn.cyteza.youquan.ui.FLWebBomExtActivity;
import cn.cyteza.youquan.ui.QuanTwoOneWebActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.SurpriseDetailActivity;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.StringUtil;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.list.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:首页——品牌
 */
public class NewBrandActivity extends BaseListActivity {

    /**
     * Reference to the activity for use inside anonymous listeners and Runnables, where this would
     * mean the inner object.
     */
    private NewBrandActivity self = this;


    /**
     * One adapter, one XListView and one page view per category, all kept at the same index as the
     * tab.
     */
    private List<ModelAdapter> adapterList;
    private List<XListView> xlistList;
    /**
     * Rows loaded so far for each tab, keyed by tab index; an entry is created empty for every tab
     * when the title bar is built.
     */
    private SparseArray<List<BrandItemModel>> dataMap;
    /**
     * Last page number requested for each tab, restored into page when the tab is selected again.
     */
    private SparseIntArray pageMap;
    private SparseBooleanArray loadMoreMap;//页面对应的数据是否是最后一页
    private ViewHolder mHolder;
    private HorizontalScrollView scrolllayout;
    private LinearLayout title_layout;
    /**
     * Index of the tab currently shown; every read and write of the per-tab maps and lists uses
     * it.
     */
    private int viewPosition = 0;
    private ImageView moreBrand;//更多品牌入口
    /**
     * Category id of the current tab as a string, sent with each list request; set to "0" when
     * there are no categories.
     */
    private String clickType;// 用于标示点击的是哪一个商品种类
    private View top;
    private TextView btn_ninegoods, btn_daygoods;
    private XListView firstListView;
    private BasePagerAdapter pagerAdapter;
    private ViewPager shop_viewpage;
    private int page = 1;
    private LinearLayout neterror;

    /*=================加载和刷新相关的属性=================*/
    private List<BrandListModel.BrandType> nameList;//品牌页字段列表
    /**
     * Cumulative x offset of the right end of each title item, padding included, used to centre
     * the selected title.
     */
    private List<Integer> moveLengthList; //偏移量
    private int viewType = 0;
    private int detailClickType = 0;
    private boolean showLoading; // 是否显示loading页面
    /**
     * Decides how a reply is merged: REFRESH clears the tab's rows first, LOADMORE appends.
     */
    private int loadType = 2; //1下拉加载 2刷新
    private final int LOADMORE = 1;// 下拉加载
    private final int REFRESH = 2;// 刷新
    private int nameSize; //标题数目
    /*=================handle 相关变量=================*/
    // 小图片大小
    private int smallPicWH = 0;
    /**
     * Title item width for names of any length but two characters; two-character names use itemW2
     * instead.
     */
    private int itemW = 0; // 标题项宽度
    private int itemW2 = 0;
    private int titileH;
    /**
     * Spacing added after each title item when the offsets in moveLengthList are summed.
     */
    private int itemWPading = 0; // 滚动需要偏移的长度
    private boolean isSmallStyle = false;
    private boolean isRefash = false;

    private int bannerItemImageW = 0;
    private int bannerImageW = 0;


    /***********************
     * ITEM type
     ***********************/
    private final int ITEM_SMALL = 0;
    private final int ITEM_BOM = 1;
    private final int ITEM_DEFAULT = 2;

    /**
     * Converts the fixed title sizes from dp to pixels, creates the empty per-tab collections and
     * wires the title, "more brands", pager and back-to-top views; no data is requested here.
     */
    @Override
    protected void init() {
        ViewHelper.onTagClick("YQ08");
        bannerImageW = winW - ViewHelper.dipToPixels(self, 20) + 2;
        bannerItemImageW = (int) ((winW - ViewHelper.dipToPixels(self, 100)) / 3f);
        itemW = ViewHelper.dipToPixels(self, 65); //标题项宽度
        itemW2 = ViewHelper.dipToPixels(self, 46);
        titileH = ViewHelper.dipToPixels(self, 37);
        itemWPading = ViewHelper.dipToPixels(self, 26); //滚动需要偏移的长度
        smallPicWH = (int) ((winW - ViewHelper.dipToPixels(self, 4)) / 2f);
        nameList = new ArrayList<>();
        dataMap = new SparseArray<>();
        adapterList = new ArrayList<>();
        xlistList = new ArrayList<>();
        pageMap = new SparseIntArray();
        loadMoreMap = new SparseBooleanArray();
        moveLengthList = new ArrayList<>();
        title_layout = (LinearLayout) findViewById(R.id.title_layout);
        scrolllayout = (HorizontalScrollView) findViewById(R.id.scrolllayout);

        moreBrand = (ImageView) findViewById(R.id.moreBrand);
        moreBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHelper.onTagClick("YQ83");
                MoreBrandActivity.startSelf(self);
            }
        });

        pagerAdapter=new BasePagerAdapter();
        shop_viewpage = (ViewPager) getViewId(R.id.viewpage);
        shop_viewpage.setAdapter(pagerAdapter);
        shop_viewpage.setOnPageChangeListener(new BaseOnPageChangeListener());
        top = getViewId(R.id.top);
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the current tab's list back to its first row; the button is shown by
                // drawItemView once a row past index 2 is drawn.
                if (xlistList.get(viewPosition) != null) {
                    xlistList.get(viewPosition).smoothScrollToPosition(0);
                }
            }
        });
        neterror = (LinearLayout) getViewId(R.id.neterror);
        getViewId(R.id.refresh_nine_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
    }

    private void doGetShareData() {
        InputData input = new InputData();
        InputMdData imd = new InputMdData();
        ITaskListener listener = new ITaskListener() {

            @Override
            public void taskFinished(ResultData result) {

            }
        };
        DM.process("user/getsharedata", input, imd, listener, self);
    }

    /**
     * Layout inflated by the base list activity for this screen.
     */
    @Override
    protected int showView() {
        return R.layout.home_buy;
    }

    /**
     * 刷新数据
     */
    @Override
    protected void doGetData(int requestType) {

        if (dataMap.get(viewPosition) == null || dataMap.get(viewPosition).isEmpty()) {//如果界面刷新之前没有数据，则加载数据
            getData(self, clickType);
        }

    }

    /**
     * 获取数据
     *
     * @param context
     * @param clickType 商品分类
     */
    private void getData(Context context, String clickType) {
        // The tab and its previous page are captured before the request so a late reply can be
        // matched to its tab and the page rolled back.
        final int position = viewPosition;
        final int lastPage = pageMap.get(position);
        // The page being requested is recorded at once, so a tab switch during the request saves
        // this page for the tab.
        pageMap.put(viewPosition, page);
        BrandLogic.reqBrandList(page, clickType, new ITaskListener() {
            @Override
            public void taskFinished(ResultData result) {
                // A reply for a tab that is no longer shown is dropped: that tab keeps its last
                // page and asks again when it is shown empty.
                if (position != viewPosition) {
                    pageMap.put(position, lastPage);
                    isLoadNextData = false;
                    return;
                }
                doCompelt(result);
            }
        }, context);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        loadType = REFRESH;
        page = 1;
        getData(null, clickType);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // isMoreData true means the last page was already reached; isLoadNextData blocks a second
        // load-more while one is in flight, which matters because preLoading calls this on every
        // row drawn near the end.
        if (!isMoreData && xlistList.get(viewPosition).getPullLoadEnable() && !isLoadNextData) {
            isLoadNextData = true;
            loadType = LOADMORE;
            page++;
            getData(null, clickType);

        }
    }

    @Override
    public void doCompelt(ResultData result) {
        isLoadNextData = false;
        neterror.setVisibility(View.GONE);
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            BrandListModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), BrandListModel.class);
            if (model.getCode() == 200) {
                // Only a refresh that lands on the first tab rebuilds the title bar and pages;
                // drawTitleView clears every tab's rows, so this resets all tabs, not just the
                // first.
                if (loadType == REFRESH && viewPosition == 0) {
                    drawTitleView(model);
                    scroToTop(0);
                }

                if (model.getContent() != null && !model.getContent().getList().isEmpty()) {
                    if (xlistList.size() > viewPosition) {
                        xlistList.get(viewPosition).setPullLoadEnable(true);
                    }
                    isMoreData = false; // 可加载更多数据
                    if (loadType == REFRESH) {//刷新的时候清除以前的数据
                        // The rows list was just recreated empty by drawTitleView on a first-tab
                        // refresh, so clearing here matters for refreshes on the other tabs.
                        dataMap.get(viewPosition).clear();
                    }
                    List<BrandItemModel> dataList = model.getContent().getList();

                    dataMap.get(viewPosition).addAll(dataList);
                    // Fewer than 20 rows is taken as the last page: a reply of 20 keeps
                    // pull-to-load on, a reply of 13 marks the tab finished in loadMoreMap and
                    // turns it off.
                    if (dataList.size() < 20) {
                        isMoreData = true;
                        loadMoreMap.put(viewPosition, isMoreData);
                        xlistList.get(viewPosition).setPullLoadEnable(false);
                    } else {
                        isMoreData = false;
                        loadMoreMap.put(viewPosition, isMoreData);
                        xlistList.get(viewPosition).setPullLoadEnable(true);
                    }
                } else {
                    // An empty page marks the tab finished, so onLoadMore stops asking for further
                    // pages.
                    isMoreData = true; //不可加载更多数据

                    loadMoreMap.put(viewPosition, isMoreData);
                    xlistList.get(viewPosition).setPullLoadEnable(false);
                }
                // With no rows the adapter shows a single full-size placeholder row instead of
                // banners, see getFunCount.
                if (dataMap.get(viewPosition) == null || dataMap.get(viewPosition).isEmpty()) {// 如果没有数据，显示正在加载的图片
                    showLoading = true;
                } else {
                    showLoading = false;
                }
                loadEnd();
                return;
            }
        }
        // An empty dataMap means no tab was ever built, as when the first load fails, so the
        // full-screen error view is shown; otherwise the rows already shown stay and paging stops
        // for this tab.
        if (dataMap.size() == 0) {
            neterror.setVisibility(View.VISIBLE);
        } else {
            isMoreData = true;
            if (xlistList.size() > viewPosition) {
                xlistList.get(viewPosition).setPullLoadEnable(false);
            }
            loadEnd();
        }
    }

    /**
     * 恢复列表上次状态
     *
     * @param listView
     */
    private void regainLastListView(XListView listView) {
        listView.stopRefresh();
        listView.stopLoadMore();

    }

    /**
     * Ends the indicators and redraws rows after a reply.
     */
    private void loadEnd() {
        if (firstListView != null && loadType == REFRESH && viewPosition == 0) {
            firstListView.stopRefresh();

            adapterList.get(viewPosition).notifyDataSetChanged();
        } else {
            // The size check skips the redraw when no tab page exists yet; in that case both
            // indicators of the current tab are stopped and its rows redrawn.
            if (adapterList.size() > viewPosition) {
                xlistList.get(viewPosition).stopRefresh();
                xlistList.get(viewPosition).stopLoadMore();
                adapterList.get(viewPosition).notifyDataSetChanged();
            }
        }
    }


    /**
     * Description:绘制品牌页面头部title的数据
     */
    private void drawTitleView(BrandListModel data) {
        if (xlistList != null && !xlistList.isEmpty()) {
            xlistList.get(0).stopRefresh();
        }
        // pageListView holds the page views that instantiatePageItem hands to the ViewPager, so it
        // must stay index-aligned with xlistList and adapterList.
        pageListView.clear();
        xlistList.clear();
        dataMap.clear();
        adapterList.clear();
        loadMoreMap.clear();

        BrandListModel.Content content = data.getContent();
        List<BrandListModel.BrandType> brandType = content.getBrandType();
        if (brandType == null || content.getBrandType().size()==0) { //兼容异常情况
            scrolllayout.setVisibility(View.GONE);
            if (xlistList.size() != 1) {
                dataMap.put(0, new ArrayList<BrandItemModel>());
                View view = inflater.inflate(R.layout.lay4_xlist, null);
                // The adapter's type argument is tab index plus one; getFunCount and
                // drawItemBannerView read dataMap at type - 1, so adapter 1 shows key 0.
                ModelAdapter adapter = new ModelAdapter(1);
                adapterList.add(adapter);
                XListView mListView = (XListView) view.findViewById(R.id.xlistview);
                mListView.setPullLoadEnable(false);
                mListView.setXListViewListener(this);
                mListView.setAdapter(adapter);
                mListView.setDivider(null);//去掉listview的分割线
                pageListView.add(view);
                xlistList.add(mListView);
                // Each new tab starts on page 1 and not finished.
                pageMap.put(0, 1);
                loadMoreMap.put(0, false);
                pagerAdapter.notifyDataSetChanged();
            }
        } else {
            scrolllayout.setVisibility(View.VISIBLE);
            nameList = brandType;

            nameSize = nameList.size();
            notifyTitleView();

            for (int i = 0; i < nameList.size(); i++) {
                dataMap.put(i, new ArrayList<BrandItemModel>());
                View view = inflater.inflate(R.layout.lay4_xlist, null);
                // Same type-to-index rule as the single-page case: tab i gets adapter type i + 1.
                ModelAdapter adapter = new ModelAdapter(i + 1);
                adapterList.add(adapter);
                XListView mListView = (XListView) view.findViewById(R.id.xlistview);
                mListView.setPullLoadEnable(false);
                mListView.setXListViewListener(this);
                mListView.setAdapter(adapter);
                mListView.setDivider(null);//去掉listview的分割线
                pageListView.add(view);
                xlistList.add(mListView);
                pageMap.put(i, 1);
                loadMoreMap.put(i, false);
            }
            // A fresh adapter is set so the ViewPager drops its old pages and requests the new
            // ones through instantiatePageItem.
            pagerAdapter=new BasePagerAdapter();
            pagerAdapter.notifyDataSetChanged();
            shop_viewpage.setAdapter(pagerAdapter);
            shop_viewpage.setCurrentItem(0);
        }
    }

    /**
     * Description:绘制列表头部view的title数据
     */
    private void notifyTitleView() {
        title_layout.removeAllViews();
        moveLengthList.clear();
        for (int i = 0; i < nameSize; i++) {
            title_layout.addView(drawTitelItemView(i));
        }
    }

    /**
     * Inflates one title item, records its cumulative offset and styles it as selected or not.
     */
    private View drawTitelItemView(final int position) {
        View view = inflater.inflate(R.layout.buy_toptitle_item, null);
        BrandListModel.BrandType bean = nameList.get(position);
        ImageView iv = (ImageView) view.findViewById(R.id.bompic);
        TextView name = (TextView) view.findViewById(R.id.name);
        String str = bean.getCategoryName();

        // Offsets are appended only while the list is shorter than the names, so each item adds
        // one entry; the previous entry is read, which is why items must be drawn from index 0
        // upward.
        if (moveLengthList.size() != nameList.size()) {// 处理x轴偏移量(+)
            int hLength;
            if (position == 0) {
                hLength = 0;
            } else {
                hLength = moveLengthList.get(position - 1);
            }
            // Two-character names get the narrow width; for example, with a two-character name
            // then a four-character one, the offsets in dp are 46 + 26 = 72, then 72 + 65 + 26 =
            // 163.
            if (str.length() == 2) {
                moveLengthList.add(itemW2 + hLength + itemWPading);
            } else {
                moveLengthList.add(itemW + hLength + itemWPading);
            }
        }
        name.setText(str);
        if (str.length() == 2) {
            name.setLayoutParams(new LinearLayout.LayoutParams(itemW2, titileH));
        } else {
            name.setLayoutParams(new LinearLayout.LayoutParams(itemW, titileH));
        }
        // The selected tab shows its marker icon with theme colour at size 14; others hide it and
        // use a fixed colour int at size 12.
        if (viewPosition == position) {
            iv.setVisibility(View.VISIBLE);
            name.setTextColor(mResources.getColor(R.color.themeColor));
            name.setTextSize(14);
        } else {
            iv.setVisibility(View.GONE);
            name.setTextColor(-8421506);
            name.setTextSize(12);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap switches pages instead of loading directly, so loading and highlighting go
                // through basePageSelected like a swipe does.
                shop_viewpage.setCurrentItem(position, true);
            }
        });
        return view;
    }

    /**
     * Description:viewpage滑动监听
     */
    @Override
    protected void basePageSelected(int position){
        isMoreData = false;
        showLoading = false;
        scroToTop(position);
        // Must run before viewPosition is reassigned, since it targets the list being left.
        regainLastListView(xlistList.get(viewPosition));//恢复上一个分类显示-----pullLoadEnable状态问题
        viewPosition = position;
        notifyTitleView();
        if (nameList == null || nameList.size() == 0) {
            clickType = "0";
        } else {
            clickType = nameList.get(position).getCategoryId() + "";
        }
        ViewHelper.onTagClick("YQ93" + clickType);
        // Resumes the tab's own page count; a reply dropped in getData has already put back the
        // earlier page here.
        page = pageMap.get(viewPosition);
        if (dataMap.get(position) == null || dataMap.get(position).size() == 0) {
            /** 最后一页 */
            isMoreData = loadMoreMap.get(position);
            getData(null, clickType);
        } else {
            adapterList.get(position).notifyDataSetChanged();
        }
    }

    /**
     * Scrolls the title bar so the item at position is roughly centred; posted so it runs after
     * the title items are laid out and moveLengthList is filled.
     */
    private void scroToTop(final int position) {
        scrolllayout.post(new Runnable() {
            @Override
            public void run() {
                if (nameList.size() > position) {
                    if (nameList.get(position).getCategoryName().length() == 2) {// --同notifyTitleView的意义
                        // Target is the item's offset minus its width minus half of the screen
                        // width less item width plus padding; for winW 1080, itemW 195, padding 78
                        // and offset 1092, that is 1092 - 195 - 481 = 416. Negative targets for
                        // the first tabs are clamped to 0 by HorizontalScrollView.
                        scrolllayout.smoothScrollTo(moveLengthList.get(position) - itemW2 - (winW - itemW2 + itemWPading) / 2, 0);
                    } else {
                        scrolllayout.smoothScrollTo(moveLengthList.get(position) - itemW - (winW - itemW + itemWPading) / 2, 0);
                    }
                }
            }
        });
    }

    /**
     * 清除界面数据
     */
    private void clearData() {
        viewPosition = 0;
        clickType = "";
        page = 1;
        nameList.clear();
        moveLengthList.clear();
        loadMoreMap.clear();
        title_layout.removeAllViews();
        pageListView.clear();
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * item viewType总数
     */
    @Override
    protected int getFunViewTypeCount() {
        return 3;
    }

    /**
     * item总数
     */
    @Override
    protected int getFunCount(int type) {
        int count = 0;
        if (showLoading) {
            count = 1;
        } else {
            if (dataMap.get(type - 1) == null) {
                count = 0;
            } else {
                // listCount is shared by all adapters and holds the last count computed;
                // getFunItemViewType and preLoading compare positions against it.
                listCount = dataMap.get(type - 1).size() + 1;
                count = listCount;
            }
        }
        return count;
    }

    /**
     * item view type
     */
    @Override
    protected int getFunItemViewType(int type, int position) {
        // The placeholder takes precedence; otherwise the last position is the footer and every
        // other position is a banner row.
        return showLoading ? ITEM_DEFAULT : listCount - 1 == position ? ITEM_BOM : ITEM_SMALL;
    }

    /**
     * 预加载
     */
    private void preLoading(int position) {
        if (listCount - position - 1 <= 10) {
            onLoadMore();
        }
    }

    /**
     * Description:绘制给定line数据的item view
     */
    @Override
    protected View drawItemView(int type, int position, View view, ViewGroup parent) {
        preLoading(position);

        final int itemType = getFunItemViewType(type, position);
        if (view == null) {
            // mHolder is a shared field, so it always refers to the holder of the row being drawn
            // at this moment.
            mHolder = new ViewHolder();
            switch (itemType) {
                case ITEM_SMALL: {
                    view = inflater.inflate(R.layout.homeview_banneritem, parent, false);
                    mHolder.itempic = (ImageView) view.findViewById(R.id.itemPic);
                    mHolder.viewContainer = (LinearLayout) view.findViewById(R.id.viewContainer);
                    // Only banner rows get the pre-inflated goods cells; footer and placeholder
                    // holders keep them null.
                    initViewHolderForHorizontal(mHolder,parent);
                    break;
                }
                case ITEM_BOM: {
                    view = inflater.inflate(R.layout.list_bom_load, parent, false);
                    mHolder.loading = (ImageView) view.findViewById(R.id.loading);
                    mHolder.tx_notip = (TextView) view.findViewById(R.id.tx_notip);
                    break;
                }
                case ITEM_DEFAULT: {
                    view = inflater.inflate(R.layout.list_item_default, parent, false);
                    AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
                    view.setLayoutParams(layoutParams);
                    break;
                }
            }
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }

        // Shows the back-to-top button once a row past index 2 is drawn and hides it when rows 0
        // to 2 are drawn.
        if (position > 2) {
            top.setVisibility(View.VISIBLE);
        } else {
            top.setVisibility(View.GONE);
        }

        switch (itemType) {
            case ITEM_SMALL: {
                view=drawItemBannerView(type,mHolder,view,position,parent);
                break;
            }
            case ITEM_BOM: {
                if (mHolder.tx_notip != null) {
                    // With pull-to-load off the footer shows the end-of-list text, except when it
                    // is at position 0, which means the tab has no rows; with it on, the spinner
                    // is shown and animated.
                    if (!xlistList.get(viewPosition).getPullLoadEnable()) {
                        if (position == 0) {
                            mHolder.tx_notip.setVisibility(View.GONE);
                        } else {
                            mHolder.tx_notip.setVisibility(View.VISIBLE);
                        }
                        mHolder.loading.setVisibility(View.GONE);
                        mHolder.loading.clearAnimation();
                    } else {
                        mHolder.tx_notip.setVisibility(View.GONE);
                        mHolder.loading.setVisibility(View.VISIBLE);
                        loadAnim(mHolder.loading);
                    }
                }
                break;
            }
            case ITEM_DEFAULT: {
                break;
            }
        }

        return view;
    }

    /**
     * Pre-inflates eleven goods cells and one "see more" cell per banner row; drawItemBannerView
     * fills the cells by index and reattaches them on every bind.
     */
    private void initViewHolderForHorizontal(ViewHolder holder, ViewGroup parent) {
        List<ViewHolder2> viewHolder2s = new ArrayList<>();
        for (int i = 0; i <11; i++) {

            ViewHolder2 viewHolder2 = new ViewHolder2();
            viewHolder2.childView = LayoutInflater.from(self).inflate(R.layout.layout_goods_item, parent, false);
            viewHolder2.image= (ImageView) viewHolder2.childView.findViewById(R.id.image);
            viewHolder2.salePrice= (TextView) viewHolder2.childView.findViewById(R.id.salePrice);
            viewHolder2.couponPrice= (TextView) viewHolder2.childView.findViewById(R.id.couponPrice);
            viewHolder2.couponDescLinear= (LinearLayout) viewHolder2.childView.findViewById(R.id.couponDescLinear);
            viewHolder2.couponCondition= (TextView) viewHolder2.childView.findViewById(R.id.couponCondition);
            viewHolder2.couponValueTV= (TextView) viewHolder2.childView.findViewById(R.id.couponValue);
            viewHolder2.couponDescDraw = (LinearLayout) viewHolder2.childView.findViewById(R.id.couponDescDraw);
            viewHolder2s.add(viewHolder2);
        }
        holder.setViewHolder2(viewHolder2s);
        holder.seeMoreView = LayoutInflater.from(self).inflate(R.layout.layout_goods_item_look_more,parent,false);
    }


    /**
     * Binds one brand row: the banner image, one goods cell per product in order, an optional "see
     * more" cell, and taps that open the brand's detail screen.
     */
    private View drawItemBannerView(int type,ViewHolder mHolder,View view,int position,ViewGroup parent) {
        // type - 1 is the tab index given to the adapter, so the row is read from that tab's own
        // list.
        final BrandItemModel data = dataMap.get(type - 1).get(position);
        xlistList.get(viewPosition).setOnScrollListener(new XListView.OnXScrollListener() {
            @Override
            public void onXScrolling(View view) {
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        GlideRequestOptionHelper.bindUrl(mHolder.itempic,data.getPicDetailBanner1(),self, 4);
        String brand_id = data.getBrandId();

        List<CommonGoodsModel> list = data.getGoodsList();
        // The container is emptied before the cells are added back, since each cell view belongs
        // to this holder and a view can have only one parent.
        mHolder.viewContainer.removeAllViews();
        if (list != null && !list.isEmpty()) {
            int count = list.size();
            List<ViewHolder2> viewHolder2s = mHolder.getViewHolder2();
            for (int i = 0; i < count; i++) {
                final CommonGoodsModel model = list.get(i);
                ViewHolder2 viewHolder2 = viewHolder2s.get(i);
                viewHolder2.childView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpModel jumpModel = new JumpModel();
                        jumpModel.setProductId(model.getProductId());
                        // couponType is a string in the model and is parsed to an int for the
                        // jump.
                        jumpModel.setCouponType(Integer.valueOf(model.getCouponType()));
                        clickToJump(jumpModel, 4);
                    }
                });
                // A matched product with a coupon price shows only that price label; otherwise the
                // condition-and-value pair from couponValueShow is shown.
                if (model.getMatchStatus() == 1 && ! TextUtils.isEmpty(model.getCouponPrice())) {
                    viewHolder2.couponDescLinear.setVisibility(View.GONE);
                    viewHolder2.couponDescDraw.setVisibility(View.VISIBLE);
                    viewHolder2.couponPrice.setText(model.getCouponPrice());
                } else {
                    viewHolder2.couponDescLinear.setVisibility(View.VISIBLE);
                    viewHolder2.couponDescDraw.setVisibility(View.GONE);
                    // Splits a text of the form 满X减Y: the condition is the text between the two
                    // markers and the value is what follows 减; for example 满99减10 gives condition
                    // "99" and value "10". Text without both markers hides the description.
                    if (model.getCouponValueShow().contains("满") && model.getCouponValueShow().contains("减")) {
                        int first = model.getCouponValueShow().indexOf("满");
                        int second = model.getCouponValueShow().indexOf("减");
                        String condition = model.getCouponValueShow().substring(first + 1, second);
                        String couponValue = model.getCouponValueShow().substring(second, model.getCouponValueShow().length());
                        if (!StringUtil.isEmpty(couponValue)) {
                            couponValue = couponValue.substring(1, couponValue.length());
                        } else {
                            couponValue = "";
                        }
                        viewHolder2.couponCondition.setText(condition);
                        viewHolder2.couponValueTV.setText(couponValue);
                    }else {
                        viewHolder2.couponDescLinear.setVisibility(View.GONE);
                    }
                }
                GlideRequestOptionHelper.bindUrl(viewHolder2.image, model.getPic(), self, 2);
                viewHolder2.salePrice.setText(model.getSalePrice());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // 5 dp left margin between cells; the first cell gets it too.
                layoutParams.setMargins(DensityUtil.dip2px(self, 5), 0, 0, 0);
                mHolder.viewContainer.addView(viewHolder2.childView, layoutParams);
            }
            // 小于4个商品，不显示查看更多
            if(list.size() >= 4){
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(self, 80), DensityUtil.dip2px(self,125));
                layoutParams.setMargins(DensityUtil.dip2px(self, 5), 0, 0, 0);
                mHolder.viewContainer.addView(mHolder.seeMoreView, layoutParams);
            }

        }
        // Both the goods strip and the whole row open the brand detail screen with the brand id; a
        // goods cell's own listener handles taps on that cell.
        mHolder.viewContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHelper.startsActivity(self, brand_id, SurpriseDetailActivity.class);
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHelper.startsActivity(self, brand_id, SurpriseDetailActivity.class);
            }
        });
        return view;
    }





    // 点击品牌中的项目
    public void clickBrandItem(final CommonGoodsModel model){
        ViewHelper.onTagClick("YQD9"+model.getProductId());
        if (model.getCouponType().equals("0")){// 普通商品
            model.setCouponId(model.getId());
            JumpModel jumpModel = new JumpModel();
            jumpModel.setProductId(model.getProductId());

            jumpModel.setType(3);
            QuanTwoOneWebActivity.startSelf(self, jumpModel);
        }else {
            ViewHelper.startsActivity(self, model.getProductId(), 3, FLWebBomExtActivity.class);
        }
    }

    @Override
    protected void basePageScrollStateChanged(int state) {

    }
    /**
     * Pages are left in the container when the ViewPager releases them, so instantiatePageItem
     * must cope with a page that is still attached.
     */
    @Override
    protected void destroyPageItem(ViewGroup container, int position,Object object) {
    }

    @Override
    protected Object instantiatePageItem(ViewGroup container, int position) {
        ViewParent vp =  pageListView.get(position).getParent();
        if(vp==null || vp != container){
            container.addView(pageListView.get(position));
        }

        return pageListView.get(position);
    }

    /**
     * Views of one goods cell in a brand row's horizontal strip.
     */
    private class ViewHolder2{
        private View childView;
        private ImageView image;
        private TextView couponPrice;
        private TextView salePrice;
        private TextView couponCondition;
        private TextView couponValueTV;//优惠
        private LinearLayout couponDescLinear;
        private LinearLayout couponDescDraw;//只有标签
    }
    /**
     * Views of one list row; banner rows use the container, the "see more" view and the goods
     * cells, footer rows use the loading icon and end-of-list text.
     */
    class ViewHolder {
        private LinearLayout viewContainer;
        private View seeMoreView;
        ImageView loading;
        TextView tx_notip;

        LinearLayout view1;
        TextView name;
        TextView price;
        TextView passprice;
        LinearLayout lovelayout;
        View loveicon;
        View shareicon;
        RelativeLayout relayoutitem;
        LinearLayout view2;
        TextView name2;
        TextView price2;
        TextView passprice2;
        LinearLayout lovelayout2;
        View loveicon2;
        RelativeLayout relayoutitem2;

        TextView couponprice1;
        TextView couponprice2;
        TextView couponprice3;
        TextView price1;
        TextView price3;

        View space;

        ImageView itempic;

        private List<ViewHolder2> viewHolder2;

        public List<ViewHolder2> getViewHolder2() {
            return viewHolder2;
        }

        public void setViewHolder2(List<ViewHolder2> viewHolder2) {
            this.viewHolder2 = viewHolder2;
        }
    }


}
