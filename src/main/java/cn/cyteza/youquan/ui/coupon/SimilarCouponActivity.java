/*
 * Lists goods similar to one item as a paged list with pull-to-refresh and load-more. startSelf
 * passes the item id, name and a SOURCE_* code. Refresh and load-more both go through doGetData,
 * which asks MineLogic for page mPage. The reply comes back in doCompelt, which fills the shared
 * list, moves mPage forward and decides when the list has ended. The loading flag keeps preLoading
 * from sending a new request while one is in flight or after the last page.
 */
package cn.cyteza.youquan.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ListenerFactory;
import cn.cyteza.youquan.model.SingleGoodsModel;
import cn.cyteza.youquan.model.adapter.SimilarCouponAdapter;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.model.mine.SimilarGoodsModel;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.view.RefreshHeader;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.widget.CustomLinearManager;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class SimilarCouponActivity extends BaseActivity {

    private LRecyclerView mRecyclerView;
    private SimilarCouponAdapter mAdapter;
    private List<SingleGoodsModel> mCoupons;

    private LinearLayout back;
    private TextView pageTitle;
    private TextView searchCoupon;
    private LinearLayout defaultLinear;
    private ConstraintLayout container;
    private Toolbar toolBar;
    private View stick;

    /**
     * Page number to request next, starting at 1. It is incremented only after a page that
     * returned items.
     */
    private int mPage = 1;
    /**
     * True while a request is pending. It is also left true once the end is reached, which stops
     * preLoading for good.
     */
    private boolean loading;
    private String itemId;
    /**
     * One of the SOURCE_* codes, or SOURCE_HISTORY when the extra is missing; the constructor's 0
     * is overwritten in initData.
     */
    private int source;
    private String itemName;
    public static final int SOURCE_HISTORY = 1;
    public static final int SOURCE_COUPON = 2;
    public static final int SOURCE_COLLECT = 3;

    public static void startSelf(Context context, String itemId, int source, String itemName) {
        Intent intent = new Intent(context, SimilarCouponActivity.class);
        intent.putExtra("itemId", itemId);
        intent.putExtra("source", source);
        intent.putExtra("itemName", itemName);
        context.startActivity(intent);
    }

    public int getSource() {
        return source;
    }

    public SimilarCouponActivity() {
        loading = false;
        source = 0;
    }

    /**
     * Views must be bound before initData sets the title, and the adapter built in initData must
     * exist before initRecyclerView wraps it.
     */
    @Override
    protected void init() {
        bindView();
        initData();
        initRecyclerView();
        setListener();
    }

    private void bindView() {
        mRecyclerView = (LRecyclerView) findViewById(R.id.recyclerView);
        back = (LinearLayout) findViewById(R.id.back);
        pageTitle = (TextView) findViewById(R.id.pageTitle);
        searchCoupon = (TextView) getViewId(R.id.searchCoupon);
        defaultLinear = (LinearLayout) findViewById(R.id.defaultLinear);
        container = (ConstraintLayout) findViewById(R.id.container);
        stick = findViewById(R.id.stick);
        toolBar = (Toolbar) getViewId(R.id.toolBar);

        ImmersionBar.with(SimilarCouponActivity.this)
                .titleBar(toolBar)
                .statusBarDarkFont(true, Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? 0.7f : 0.0f)
                .statusBarColor(R.color._f2f2f2)
                .init();
    }

    private void initData() {
        ViewHelper.onTagClick("YQ59");
        this.itemId = this.getIntent().getStringExtra("itemId");
        this.source = this.getIntent().getIntExtra("source", SOURCE_HISTORY);
        this.itemName = this.getIntent().getStringExtra("itemName");
        mCoupons = new ArrayList<>();
        // The adapter gets the same mCoupons list that doCompelt clears and appends to.
        mAdapter = new SimilarCouponAdapter(mCoupons, SimilarCouponActivity.this);
        pageTitle.setText(getString(R.string.similarCoupon));
    }

    private void initRecyclerView() {
        // LRecyclerViewAdapter wraps mAdapter so the LRecyclerView can add its refresh header and
        // load-more footer.
        final LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new CustomLinearManager(SimilarCouponActivity.this));
        mRecyclerView.setRefreshHeader(new RefreshHeader(SimilarCouponActivity.this));
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);
        // Refresh restarts from page 1, so doCompelt clears the list before adding the new
        // results.
        mRecyclerView.setOnRefreshListener(() -> {
            mPage = 1;
            doGetData(1);
        });
        // Load-more does not change mPage, because doCompelt already moved it to the next page
        // after the last success.
        mRecyclerView.setOnLoadMoreListener(() -> {
            doGetData(1);
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The back-to-top button appears once the first visible position is past 3 and
                // hides again when the user scrolls back near the top.
                if (layoutManager.findFirstVisibleItemPosition() > 3) {
                    stick.setVisibility(View.VISIBLE);
                } else {
                    stick.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setListener() {
        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.searchCoupon:
                    ViewHelper.startsActivity(SimilarCouponActivity.this, MainActivity.class);
                    break;
                // Registering a listener makes the container consume taps, which this case then
                // ignores.
                case R.id.container:
                    //do nothing
                    break;
                case R.id.stick:
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    // Jumps straight to the first row with no offset.
                    layoutManager.scrollToPositionWithOffset(0, 0);
                    break;
                default:
                    break;
            }
        };
        back.setOnClickListener(listener);
        searchCoupon.setOnClickListener(listener);
        container.setOnClickListener(listener);
        stick.setOnClickListener(listener);
    }

    /**
     * A getType of 0 sends this activity as the request's context. The refresh, load-more and
     * preLoading paths pass 1, which sends null.
     */
    @Override
    protected void doGetData(int getType) {
        loading = true;
        Context context = null;
        if (getType == 0) {
            context = SimilarCouponActivity.this;
        }
        MineLogic.reqSimilarCouponsNew(itemId, itemName, mPage, ListenerFactory.createListener(SimilarCouponActivity.this), context);
    }

    @Override
    public void doCompelt(ResultData result) {
        loading = false;
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            SimilarGoodsModel similarCouponsModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), SimilarGoodsModel.class);
            // A failed reply on the first page shows the empty view. On a later page, it only ends
            // the list.
            if (!similarCouponsModel.isSuccess()) {
                if (mPage == 1) {
                    defaultLinear.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    loading = true;
                    mRecyclerView.setNoMore(true);
                }
            } else {
                List<SingleGoodsModel> content = similarCouponsModel.getResult();
                // Only a first page with no items shows the empty view. A later empty page just
                // ends the list.
                if (mPage == 1 && (content == null || content.size() == 0)) {
                    defaultLinear.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    defaultLinear.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    if (mPage == 1) {
                        // Clearing only on page 1 makes a refresh replace the list while load-more
                        // appends to it.
                        mCoupons.clear();
                    }
                    if (content == null || content.size() == 0) {
                        //加载结束,显示没有更多商品文言
                        loading = true;
                        mRecyclerView.setNoMore(true);
                    } else {
                        ++mPage;
                        mCoupons.addAll(similarCouponsModel.getResult());
                        mAdapter.update(mCoupons);
                        mRecyclerView.refreshComplete(similarCouponsModel.getResult().size());
                        // A page with fewer than 5 items is taken as the last one.
                        if (content.size() < 5) {
                            //加载结束,显示没有更多商品文言
                            loading = true;
                            mRecyclerView.setNoMore(true);
                        }
                    }

                }
            }
        } else {
            // A missing reply or an empty body is handled like a failure: empty view on page 1,
            // otherwise the list is marked ended.
            if (mPage == 1) {
                defaultLinear.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                //加载结束,显示没有更多商品文言
                loading = true;
                mRecyclerView.setNoMore(true);
            }
        }
    }

    @Override
    protected int showView() {
        return R.layout.activity_similar_coupon;
    }

    //预加载
    public void preLoading() {
        if (!loading) {
            doGetData(1);
        }
    }
}
