/*
 * Shows the scan history as a paged list with pull-to-refresh and load-more, grouped under sticky
 * date headers. Both gestures call doGetData, which asks MineLogic for page mPage with 20 items.
 * The static SListener passes the response back weakly to resultLogic. resultLogic clears the list
 * on page 1, appends the parsed coupons, updates the adapter and advances mPage. checkDataNull
 * ends the refresh and either shows the empty view or stops further loading.
 */
package cn.cyteza.youquan.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.model.adapter.ScanHistoryAdapter;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.model.mine.FetchedCouponModel;
import cn.cyteza.youquan.model.mine.ScanHistoryModel;
import cn.cyteza.youquan.utils.DateUtil;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.StringUtil;
import cn.cyteza.youquan.view.RefreshHeader;
import cn.cyteza.youquan.widget.CustomLinearManager;

import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.PowerGroupListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.gyf.barlibrary.ImmersionBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ScanHistoryNewActivity extends BaseActivity {
    /**
     * The next page to request, starting at 1. It is reset to 1 on refresh and advanced only after
     * a page with at least one coupon has been added.
     */
    private int mPage = 1;
    private LinearLayout close,defaultLinear;
    private LRecyclerView recyclerView;
    private ScanHistoryAdapter mAdapter;
    private List<ScanHistoryAdapter.Data> mData;
    /**
     * Cleared together with mData when page 1 arrives.
     */
    private List<String> mScanDates;
    private SListener mListener;
    private Toolbar toolBar; // 设置顶部工具栏染色

    public static void startSelf(Context context) {
        Intent downIntent = new Intent(context, ScanHistoryNewActivity.class);
        context.startActivity(downIntent);
    }


    @Override
    protected int showView() {
        return R.layout.activity_scan_history_new;
    }

    @Override
    protected void init() {
        // The order is needed: views must be bound and mData, mAdapter and mListener created
        // before initView wires the adapter and listeners.
        bindView();
        initData();
        initView();
    }

    private void bindView() {
        close=findViewById(R.id.closed);
        defaultLinear=findViewById(R.id.defaultLinear);
        recyclerView=findViewById(R.id.recyclerView);
        toolBar = getViewId(R.id.toolBar);
        ImmersionBar.with(this).titleBar(toolBar).statusBarDarkFont(true,Build.VERSION.SDK_INT<23?0.7f:0.0f).statusBarColor(R.color._f2f2f2).init();
    }

    private void initData() {
        mData=new ArrayList<>();
        mScanDates=new ArrayList<>();
        mAdapter=new ScanHistoryAdapter(this,mData);
        mListener=new SListener(this);
    }

    private void initView() {
        close.setOnClickListener(view -> finish());
        recyclerView.setLayoutManager(new CustomLinearManager(this));
        recyclerView.setRefreshHeader(new RefreshHeader(this));
        LRecyclerViewAdapter mLRecyclerViewAdapter=new LRecyclerViewAdapter(mAdapter);
        recyclerView.setAdapter(mLRecyclerViewAdapter);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadMoreEnabled(true);

        PowerGroupListener groupListener=new PowerGroupListener() {
            @Override
            public String getGroupName(int position) {
                String date = null;
                int pos=position-1;
                if (mData != null &&
                        !mData.isEmpty()&&mData.size()>(pos)&&pos>=0)
                    date = DateUtil.longToDate(mData.get(pos).getCoupon().getCreateTime(),
                            "-yyyy-MM-dd-");
                return date;
            }

            @Override
            public View getGroupView(int position) {
                // Inflates a header row showing the same date text, or returns null under the same
                // offset rules as getGroupName.
                View view = null;
                int pos=position-1;
                if (mData.size()>pos&&pos>=0) {
                    view = ScanHistoryNewActivity.this.getLayoutInflater()
                            .inflate(R.layout.item_scan_history_title, null, false);
                    String date = DateUtil.longToDate(mData.get(pos).getCoupon().getCreateTime(),
                            "-yyyy-MM-dd-");
                    ((TextView) view.findViewById(R.id.scanDate)).setText(date);
                }
                return view;
            }
        };
        // Each header is 30 dp tall, converted to pixels for this screen.
        PowerfulStickyDecoration decoration=PowerfulStickyDecoration.Builder.init(groupListener).setGroupHeight(DensityUtil.dip2px(this,30)).build();
        recyclerView.addItemDecoration(decoration);

        // Refresh restarts at page 1 so resultLogic replaces the list; load more keeps the current
        // mPage so the next page is appended.
        recyclerView.setOnRefreshListener(() -> {
            mPage=1;
            doGetData(1);
        });
        recyclerView.setOnLoadMoreListener(() -> {
            doGetData(1);
        });
    }

    /**
     * The type argument is ignored. Pages are always 20 items and the last argument is passed as
     * null.
     */
    @Override
    protected void doGetData(int type) {
        MineLogic.reqScanList(mPage,20,mListener,null);
    }

    @Override
    public void doCompelt(ResultData result) {

    }

    /**
     * Ends the refresh with 0 new items. An empty list shows the default view; otherwise loading
     * more is turned off.
     */
    private void checkDataNull() {
        recyclerView.refreshComplete(0);
        if (mData == null
                || mData.isEmpty()) {
            defaultLinear.setVisibility(View.VISIBLE);
        } else
            recyclerView.setNoMore(true);
    }

    /**
     * Wraps each coupon as a view type 2 row appended to the given list; null or empty input
     * leaves the list unchanged.
     */
    private List<ScanHistoryAdapter.Data> addDataSet(List<ScanHistoryAdapter.Data> mData,
                                                     List<FetchedCouponModel.FetchedCoupon> coupons) {
        if (coupons != null &&
                !coupons.isEmpty())
            for (int i = 0; i < coupons.size(); i++) {
                FetchedCouponModel.FetchedCoupon coupon = coupons.get(i);
                ScanHistoryAdapter.Data dt = new ScanHistoryAdapter.Data(2, coupon);
                mData.add(dt);
            }
        return mData;
    }

    private void resultLogic(ResultData result) {
        if (result==null||StringUtil.isEmpty(result.getOriginalJsonStr())) {
            checkDataNull();
            return;
        }
        // The clear happens before parsing, so a first page that fails or is empty leaves mData
        // empty and checkDataNull shows the default view.
        if (mPage == 1) {
            mData.clear();
            mScanDates.clear();
        }
        ArrayList<ScanHistoryAdapter.Data> temp = new ArrayList<>();
        ScanHistoryModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr()
                , ScanHistoryModel.class);
        if (model == null || model.getResult() == null) {
            checkDataNull();
            return;
        }

        List<FetchedCouponModel.FetchedCoupon> coupons = model.getResult();
        if (coupons == null || coupons.isEmpty()) {
            checkDataNull();
            return;
        }
        addDataSet(temp, coupons);
        // The refresh is completed with this page's row count before the rows are added.
        recyclerView.refreshComplete(temp.size());
        mData.addAll(temp);
        mAdapter.update(mData);
        // Fewer than 5 rows in total turns loading more off. A first page of 3 rows stops paging,
        // while a first page of 20 leaves it on and mPage becomes 2.
        if (mData.size() < 5) recyclerView.setNoMore(true);
        mPage++;
    }

    /**
     * Holds the screen weakly, so a response that arrives after the screen is gone is ignored.
     */
    private static class SListener implements ITaskListener {
        WeakReference<ScanHistoryNewActivity> wr;

        public SListener(ScanHistoryNewActivity mActivity) {
            wr = new WeakReference<>(mActivity);
        }

        @Override
        public void taskFinished(ResultData result) {
            if (wr != null && wr.get() != null) {
                wr.get().resultLogic(result);
            }
        }
    }
}
