/*
 * Shows goods categories as a left-hand column of names beside a right-hand list of keyword rows,
 * with an optional banner on top. The category request starts from onResume, onHiddenChanged, the
 * refresh button or a CHANGE_SEX event, all through doGetData. doComplete then parses the reply,
 * rebuilds mData via dealData and splitList, and renderData builds the left column and the list
 * adapter. The fields categories, mData and lastClick are shared: scrolling the list highlights
 * the matching left item, and tapping a left item scrolls the list to that category's first row.
 * The banner is requested once, when the view is created.
 */
package cn.cyteza.youquan.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.bean.event.EventModel;
import cn.cyteza.youquan.model.EventActions;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.listener.StickTopable;
import cn.cyteza.youquan.model.goods.GoodsCategoryModel;
import cn.cyteza.youquan.model.home.CustomBannerModel;
import cn.cyteza.youquan.model.logic.GoodsCategoryLogic;
import cn.cyteza.youquan.model.logic.HomeLogic;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.SearchActivity;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.WindowUtils;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.adapter.SearchAdapter;
import cn.cyteza.youquan.view.ui.IndicatorHelper;
import cn.cyteza.youquan.widget.CustomLinearManager;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements StickTopable: stickTop highlights the first category and scrolls the list back to its
 * start.
 */
public class SearchFragment extends Fragment implements StickTopable {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private LinearLayout searchLayout, searchNetError, leftContainer;
    private TextView refreshBtn;
    private ScrollView leftScroll;
    private LRecyclerView recyclerView;
    /**
     * Content of the last successful category reply; while null or empty, onResume and
     * onHiddenChanged keep requesting it.
     */
    private List<GoodsCategoryModel.GoodsCategory> categories;
    private Banner banner;
    private LinearLayout group;
    private Toolbar toolBar;

    /**
     * Flattened list rows, each holding one category type and at most three keys, in category
     * order.
     */
    private List<SearchAdapter.Data> mData;
    /**
     * lastClick is the index of the currently highlighted left-column child; dp1 is the pixel size
     * of one dp, set in onCreateView.
     */
    private int lastClick = 0, dp1;

    private String mParam1;
    private String mParam2;

    public SearchFragment() {
        // Required empty public constructor
    }

    /**
     * Values go into the fragment arguments so they survive recreation of the fragment; onCreate
     * reads them back.
     */
    public static SearchFragment newInstance(String param1, String param2) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Registration lasts for the fragment's whole life and is undone in onDestroy, so
        // dealEvents receives events between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_type, container, false);
        // Computed before the view setup because the banner indicator sizes and the left-column
        // scroll offset both multiply dp1.
        dp1 = DensityUtil.dip2px(getContext(), 1);
        bindView(view);
        initView();
        setListener();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible and no categories have been loaded yet.
        if (!hidden && (categories == null || categories.isEmpty()))
            doGetData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same guard as onHiddenChanged, so a resume after a successful load does not refetch.
        if (categories == null || categories.isEmpty())
            doGetData();
    }

    private void bindView(View view) {
        searchLayout = (LinearLayout) view.findViewById(R.id.search_layout);
        searchNetError = (LinearLayout) view.findViewById(R.id.searchNetError);
        leftContainer = (LinearLayout) view.findViewById(R.id.left_layout);
        refreshBtn = (TextView) view.findViewById(R.id.refresh_search_btn);
        leftScroll = (ScrollView) view.findViewById(R.id.scroller);
        recyclerView = (LRecyclerView) view.findViewById(R.id.recyclerView);
        banner = (Banner) view.findViewById(R.id.banner);
        group = (LinearLayout) view.findViewById(R.id.group);
        toolBar = (Toolbar) view.findViewById(R.id.toolBar);
    }


    /**
     * The banner and its indicator container are always shown or hidden together.
     */
    private void showBanner(boolean yes) {
        banner.setVisibility(yes ? View.VISIBLE : View.GONE);
        group.setVisibility(yes ? View.VISIBLE : View.GONE);
    }

    private void requestBanner() {
        // A null reply, empty JSON, failed parse or non-200 code returns without rendering, so the
        // banner stays hidden as initView left it.
        HomeLogic.requestBanner(3, new ITaskListener() {
            @Override
            public void taskFinished(ResultData data) {
                if (data == null
                        || TextUtils.isEmpty(data.getOriginalJsonStr())) return;
                CustomBannerModel model = JsonUtil.toJavaModel(data.getOriginalJsonStr(), CustomBannerModel.class);
                if (null == model || 200 != model.getCode()) return;
                renderBanner(model);
            }
        });
    }

    private void renderBanner(CustomBannerModel model) {
        // With no list content the banner stays hidden; images with an empty pic are skipped, so
        // urls can be shorter than list.
        if (model.getContent() == null || model.getContent().getList() == null || model.getContent().getList().isEmpty())
            return;
        showBanner(true);
        final List<CustomBannerModel.Data> list = model.getContent().getList();
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CustomBannerModel.Data ad = list.get(i);
            String image = ad.getPic();
            if (!TextUtils.isEmpty(image))
                urls.add(image);
        }

        // Dot width, height and side spacing are 5 dp and the margin is 8 dp; with dp1 = 3 that is
        // 15 px each and a 24 px margin.
        int w = 5 * dp1, h = w, left = w, right = w, margin = 8 * dp1;

        if (!urls.isEmpty()) {
            // Indicator dots are built only for two or more images; with one image the helper
            // stays null and onPageSelected skips it.
            IndicatorHelper indicatorHelper = null;
            if (urls.size() > 1) {
                indicatorHelper = new IndicatorHelper(getActivity(), group, urls.size(), w, h, left, right, margin, R.drawable.selector_banner_indicator);
            }
            final IndicatorHelper finalIndicatorHelper = indicatorHelper;
            banner.setBannerStyle(0);
            banner.setIndicatorGravity(6);
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    GlideRequestOptionHelper.bindUrl(imageView, (String) path, context, 9);
                }

                @Override
                public ImageView createImageView(Context context) {
                    ImageView roundedImageView = new ImageView(getActivity());
                    return roundedImageView;

                }
            });

            banner.setDelayTime(5000);
            banner.setImages(urls);
            banner.isAutoPlay(true);
            banner.start();


            // Only page selection is handled, to move the custom indicator to the shown image.
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (finalIndicatorHelper != null)
                        finalIndicatorHelper.switchImg(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Bounds check before position is used as an index into list.
                    if (position < list.size()) {
                        ViewHelper.onTagClick("YQ176004");
                        CustomBannerModel.Data bean = list.get(position);
                        int type = bean.getBannerType();
                        JumpModel jumpModel = new JumpModel();
                        jumpModel.setType(type);
                        jumpModel.setIdOrUrl(bean.getExtraContent());
                        jumpModel.setTitle(bean.getTitle());
                        jumpModel.setPidType(GlobalData.getPidType(20));
                        // Types 121 to 123 append the title to the extra content, type 121 with a
                        // double separator; for example extra "42", title "Shoes", type 122 gives
                        // "42|Shoes". Other types keep the extra content alone.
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
                            default:
                                break;
                        }
                        ((BaseActivity) getActivity()).clickToJump(jumpModel, 0);
                    }
                }
            });
        }
    }

    private void initView() {
        mData = new ArrayList<>();
        // The toolbar's own layout params object gets the status bar height.
        ViewGroup.LayoutParams layoutParams = toolBar.getLayoutParams();
        layoutParams.height = WindowUtils.getStatusBarHeight(getContext());
        leftScroll.setBackgroundResource(com.github.jdsjlzx.R.color.white);
        // Hidden until requestBanner's reply renders at least one image.
        showBanner(false);
        requestBanner();
    }


    private void setListener() {
        // One listener serves both views and dispatches on the clicked view's id.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.refresh_search_btn:
                        doGetData();
                        break;
                    case R.id.search_layout:
                        ViewHelper.onTagClick("YQ30");
                        ViewHelper.startsActivity(getActivity(), SearchActivity.class);
                        break;
                }
            }
        };

        refreshBtn.setOnClickListener(clickListener);
        searchLayout.setOnClickListener(clickListener);
    }

    private void doGetData() {
        ITaskListener taskListener = new ITaskListener() {
            @Override
            public void taskFinished(ResultData resultData) {
                doComplete(resultData);
            }
        };
        // When categories are already loaded the request gets a null activity, otherwise the
        // current activity.
        if (categories != null && !categories.isEmpty())
            GoodsCategoryLogic.reqGoodsCategoryAndKey(taskListener, null);
        else
            GoodsCategoryLogic.reqGoodsCategoryAndKey(taskListener, getActivity());
    }

    private void doComplete(ResultData dr) {
        // On a null reply, empty JSON, failed parse or non-200 code only the error view is shown;
        // earlier categories and rows stay in place.
        if (dr != null && !TextUtils.isEmpty(dr.getOriginalJsonStr())) {
            GoodsCategoryModel model = JsonUtil.toJavaModel(dr.getOriginalJsonStr(), GoodsCategoryModel.class);
            if (model != null && model.getCode() == 200) {
                searchNetError.setVisibility(View.GONE);
                leftScroll.setBackgroundResource(R.color.alibc_transparent);
                categories = model.getContent();
                // dealData only appends to mData, so mData is cleared first and each successful
                // reload rebuilds the rows from scratch.
                mData.clear();
                dealData();
                renderData();
                return;
            }
        }
        searchNetError.setVisibility(View.VISIBLE);
    }

    private void dealData() {
        // Categories are split in their server order, so rows of one type are contiguous in mData.
        if (categories != null && !categories.isEmpty()) {
            for (int i = 0; i < categories.size(); i++) {
                GoodsCategoryModel.GoodsCategory category = categories.get(i);
                splitList(category);
            }
        }
    }

    // Splits a category's keys into chunks of three; only the first chunk of each type is marked as first
    private void splitList(GoodsCategoryModel.GoodsCategory category) {
        List<GoodsCategoryModel.GoodsKey> list = category.getList();
        if (list == null || list.isEmpty()) return;
        // Example with 7 keys of type "A": a row with keys 0 to 2, then recursion on keys 3 to 6
        // gives a row with keys 3 to 5 and a final row with key 6. Only the first row is marked
        // first, because later rows find "A" already in mData.
        if (list.size() > 3) {
            SearchAdapter.Data data = new SearchAdapter.Data();
            // subList returns views over the category's list, so the rows share its key objects.
            List<GoodsCategoryModel.GoodsKey> ctNew0 = list.subList(0, 3);
            GoodsCategoryModel.GoodsCategory c = new GoodsCategoryModel.GoodsCategory();
            c.setType(category.getType());
            c.setList(ctNew0);
            data.setData(c);
            // The check runs before the add, so a row is first only when no earlier row of this
            // type exists.
            data.setFirst(isExistKey(category.getType()) ? false : true);
            mData.add(data);

            GoodsCategoryModel.GoodsCategory ctNew = new GoodsCategoryModel.GoodsCategory();
            ctNew.setType(category.getType());
            ctNew.setList(list.subList(3, list.size()));
            splitList(ctNew);
        } else {
            SearchAdapter.Data data = new SearchAdapter.Data();
            data.setData(category);
            data.setFirst(isExistKey(category.getType()) ? false : true);
            mData.add(data);
        }
    }

    /**
     * Linear scan that returns on the first row whose type matches; key is dereferenced, so a null
     * type would throw here.
     */
    private boolean isExistKey(String key) {
        boolean exist = false;
        if (mData != null && !mData.isEmpty()) {
            for (int i = 0; i < mData.size(); i++) {
                SearchAdapter.Data data = mData.get(i);
                if (key.equals(data.getData().getType()))
                    return true;
            }
        }
        return exist;
    }

    private void renderData() {
        // The column is rebuilt on every successful load, and child 0 is highlighted right after
        // it is added.
        leftContainer.removeAllViews();
        int size = categories.size();
        for (int i = 0; i < size; i++) {
            GoodsCategoryModel.GoodsCategory goodsCategory = categories.get(i);
            View view = drawLeftItemView(i, goodsCategory.getType());
            leftContainer.addView(view);
            if (i == 0 && view != null) {
                leftClickItem(i, (TextView) view.findViewById(R.id.name), view.findViewById(cn.udesk.R.id.left));
            }
        }

        // Every reload installs a new layout manager and adapter over the same mData list.
        recyclerView.setLayoutManager(new CustomLinearManager(getActivity()));
        SearchAdapter adapter = new SearchAdapter(getActivity(), mData, R.layout.item_search_fragment);
        LRecyclerViewAdapter lAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(lAdapter);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(true);
        // All rows come in one reply, so loading is marked complete with no further pages.
        recyclerView.refreshComplete(mData.size());
        recyclerView.setNoMore(true);
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // minus one for the header item of the wrapping adapter
                int firstPoi = manager.findFirstVisibleItemPosition() - 1;
                // Falls back to the first category when the visible row's type is empty or matches
                // none. Example: adapter position 5 is mData index 4, and if that row's type is
                // categories[2] then left is 2.
                int left = 0;
                if (firstPoi >= 0 && firstPoi < mData.size()) {
                    SearchAdapter.Data data = mData.get(firstPoi);
                    String type = data.getData().getType();
                    if (!TextUtils.isEmpty(type)) {
                        for (int j = 0; j < categories.size(); j++) {
                            GoodsCategoryModel.GoodsCategory category = categories.get(j);
                            if (type.equals(category.getType())) {
                                left = j;
                                break;
                            }
                        }
                    }
                    // Runs on every scroll callback, so the highlight follows the topmost visible
                    // row.
                    View view = leftContainer.getChildAt(left);
                    if (view != null)
                        leftClickItem(left, (TextView) view.findViewById(R.id.name), view.findViewById(cn.udesk.R.id.left));
                }

            }
        };

        recyclerView.addOnScrollListener(scrollListener);
    }


    /**
     * position and type are captured for the click listener, which runs long after this method
     * returns.
     */
    private View drawLeftItemView(final int position, final String type) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.homesearch_item, leftContainer, false);
        final View left = view.findViewById(cn.udesk.R.id.left);
        final TextView tv = (TextView) view.findViewById(R.id.name);
        tv.setText(type);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHelper.onTagClick("YQ29" + type);
                leftClickItem(position, tv, left);
                // Looks for the row of this type marked first; spos stays 0 if none is found. One
                // is added to skip the wrapper adapter's header, and the row is aligned to the top
                // with offset 0.
                if (!mData.isEmpty()) {
                    int spos = 0;
                    for (int i = 0; i < mData.size(); i++) {
                        SearchAdapter.Data data = mData.get(i);
                        if (data.getData() == null) continue;
                        if (type.equals(data.getData().getType()) && data.isFirst()) {
                            spos = i;
                            break;
                        }
                    }
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    linearLayoutManager.scrollToPositionWithOffset(spos + 1, 0);
                }
            }
        });
        return view;
    }

    /**
     * Clears the highlight on the child at lastClick, highlights the given item and records its
     * index. It then scrolls the column so the item sits 240 dp below the top; for example y =
     * 1000 px with dp1 = 3 gives an offset of 720 and a target of 280. Nothing changes when no
     * child exists at lastClick, and any exception is printed and swallowed.
     */
    private void leftClickItem(int position, TextView tv, View left) {
        try {
            View childView = leftContainer.getChildAt(lastClick);
            if (childView != null) {
                TextView textView = (TextView) childView.findViewById(R.id.name);
                textView.setActivated(false);
                leftContainer.getChildAt(lastClick).findViewById(cn.udesk.R.id.left).setVisibility(View.INVISIBLE);
                tv.setActivated(true);
                left.setVisibility(View.VISIBLE);
                lastClick = position;
                int childAt = (int) leftContainer.getChildAt(lastClick).getY();
                int offset = 240 * dp1;
                leftScroll.smoothScrollTo(0, childAt - offset);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread because doGetData's reply ends in view updates; only CHANGE_SEX
     * is handled, and it triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEvents(EventModel model) {
        switch (model.getPosition()) {
            case EventActions.CHANGE_SEX:
                doGetData();
                break;
        }
    }

    @Override
    public void stickTop() {
        try {
            int position = 0;
            // Acts only when the column has been rendered; the list goes to adapter position 0,
            // which is the header.
            View view = leftContainer.getChildAt(position);
            if (view != null) {
                leftClickItem(position, (TextView) view.findViewById(R.id.name), view.findViewById(cn.udesk.R.id.left));
                recyclerView.scrollToPosition(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
