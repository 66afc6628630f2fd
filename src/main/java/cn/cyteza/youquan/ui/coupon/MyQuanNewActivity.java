/*
 * Lists the user's fetched coupons in a paged pull-to-refresh list and offers a manage mode for
 * batch deletion. init binds the views and builds an adapter over the shared mCoupons list, then
 * wires refresh and load-more to doGetData, which requests page mPage. Results return through a
 * weakly held CouponListener to couponLogic, which clears the list on page 1, appends items and
 * advances mPage. In manage mode a bottom bar offers select-all and delete. The selection lives as
 * delete tags on the coupon objects themselves, and a successful delete leaves manage mode and
 * reloads from page 1.
 */
package cn.cyteza.youquan.ui.coupon;

import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.adapter.MyQuanAdapter;
import cn.cyteza.youquan.model.logic.CouponLogic;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.model.mine.FetchedCouponModel;
import cn.cyteza.youquan.model.mine.MineCouponModel;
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyQuanNewActivity extends BaseActivity {
    private LRecyclerView mRecyclerView;
    /**
     * The same list instance is handed to the adapter and changed in place; the delete tags on its
     * items are the whole selection state.
     */
    private List<FetchedCouponModel.FetchedCoupon> mCoupons;
    private MyQuanAdapter mAdapter;
    private LinearLayout back, defaultLinear;
    private TextView pageTitle;
    private TextView searchCoupon;//优惠券
    private ConstraintLayout container;
    private Toolbar toolBar;
    /**
     * Next page to request; reset to 1 on refresh and after a delete, and advanced only when a
     * page returns items.
     */
    private int mPage = 1;
    /**
     * Created once and reused for every page request.
     */
    private CouponListener mCouponListener;

    @BindView(R.id.bom) RelativeLayout bom;
    @BindView(R.id.checkBox) View checkBox;
    @BindView(R.id.delete) TextView delete;
    @BindView(R.id.cancel) TextView cancel;
    @BindView(R.id.manager) TextView manager;
    @BindView(R.id.selectArea) View selectArea;
    /**
     * Mirrors the adapter's delete mode so checkManagerStatus keeps the manage button hidden while
     * selecting.
     */
    private boolean showDels = false;

    @Override
    protected int showView() {
        return R.layout.activity_my_quan_new;
    }

    @Override
    protected void init() {
        // bindView must run first because the later steps use its views, and initData creates the
        // adapter that initRecyclerView wraps.
        bindView();
        initData();
        initRecyclerView();
        setListener();
    }

    private void bindView(){
        mRecyclerView = (LRecyclerView) findViewById(R.id.recyclerView);
        back = (LinearLayout) findViewById(R.id.back);
        pageTitle = (TextView) findViewById(R.id.pageTitle);
        searchCoupon = (TextView) getViewId(R.id.searchCoupon);
        defaultLinear = (LinearLayout) findViewById(R.id.defaultLinear);//默认布局
        container = (ConstraintLayout)findViewById(R.id.container);
        toolBar = (Toolbar)getViewId(R.id.toolBar);
        ImmersionBar.with(this)
                .titleBar(toolBar)
                .statusBarDarkFont(true, Build.VERSION.SDK_INT<23?0.7f:0.0f)
                .statusBarColor(R.color._f2f2f2)
                .init();
    }

    private void initData(){
        ViewHelper.onTagClick("YQ94");
        mCoupons = new ArrayList<>();
        mAdapter = new MyQuanAdapter(mCoupons,this);
        mCouponListener = new CouponListener(this);
    }

    private void initRecyclerView(){
        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new CustomLinearManager(this));
        mRecyclerView.setRefreshHeader(new RefreshHeader(this));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnRefreshListener(() -> {
            mPage = 1;
            doGetData(0);
        });
        // Load-more keeps mPage, so it asks for the page after the last one that returned items;
        // doGetData ignores its argument.
        mRecyclerView.setOnLoadMoreListener(() -> {
            doGetData(0);
        });
    }

    private void setListener(){
        // One listener serves every clickable view and dispatches on the view id.
        View.OnClickListener listener = v -> {
            switch (v.getId()){
                case R.id.back:
                    finish();
                    break;
                case R.id.searchCoupon:
                    ViewHelper.startsActivity(MyQuanNewActivity.this, MainActivity.class);
                    break;
                case R.id.manager:
                    clickManager();
                    break;
                case R.id.selectArea:
                    // Toggles the checkbox first so selectAll reads the new state.
                    checkBox.setActivated(!checkBox.isActivated());
                    selectAll();
                    break;
                case R.id.cancel:
                    clickCancel();
                    break;
                case R.id.delete:
                    clickDelete();
                    break;
                default:
                    break;
            }
        };
        back.setOnClickListener(listener);
        searchCoupon.setOnClickListener(listener);
        container.setOnClickListener(listener);
        manager.setOnClickListener(listener);
        selectArea.setOnClickListener(listener);
        cancel.setOnClickListener(listener);
        delete.setOnClickListener(listener);
    }

    private void clickManager(){
        manager.setVisibility(View.GONE);
        bom.setVisibility(View.VISIBLE);
        mAdapter.setShowDels(true);
        showDels = true;
    }

    /**
     * Item tags are left in place; checkSelectAllStatus re-syncs the checkbox and delete button
     * with them.
     */
    private void clickCancel(){
        manager.setVisibility(View.VISIBLE);
        bom.setVisibility(View.GONE);
        mAdapter.setShowDels(false);
        showDels = false;
        checkSelectAllStatus();
    }

    /**
     * Gathers the ids of coupons tagged for deletion, comma-joined. On success it leaves manage
     * mode and reloads from page 1.
     */
    private void clickDelete(){
        String itemIds = "";
        if(mCoupons != null && !mCoupons.isEmpty()){
            for(FetchedCouponModel.FetchedCoupon coupon : mCoupons){
                if(coupon.isDeleteTag()){
                    // For example, tagged items with ids 12 and 34 give "12,34"; if nothing is
                    // tagged, the request is sent with an empty string.
                    itemIds += (itemIds.isEmpty() ? "" : ",") + coupon.getRelatedId();
                }
            }
        }
        CouponLogic.requestDeleteCoupon(itemIds, new ITaskListener() {
            @Override
            public void taskFinished(ResultData result) {
                if(result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())){
                    BaseModel item = JsonUtil.toJavaModel(result.getOriginalJsonStr(),BaseModel.class);
                    // A code of 200 or the success flag counts as success; on any other reply the
                    // list and manage mode stay unchanged.
                    if(item.getCode() == 200 || item.isSuccess()){
                          clickCancel();
                          mPage = 1;
                          doGetData(0);
                    }
                }
            }
        });
    }

    private void selectAll(){
        // An empty list leaves every item untouched but keeps the toggled checkbox state.
        if(mCoupons != null && !mCoupons.isEmpty()){
            boolean check = checkBox.isActivated();
            for(FetchedCouponModel.FetchedCoupon coupon : mCoupons){
                coupon.setDeleteTag(check);
            }
            mAdapter.update(mCoupons);
            delete.setEnabled(true);
        }
    }
    public void checkSelectAllStatus(){
        // Starting from true and false means an empty list activates the checkbox and disables
        // delete; tags [true, false] give all false and del true.
        boolean all = true;
        boolean del = false;
        for(FetchedCouponModel.FetchedCoupon coupon : mCoupons){
            all &= coupon.isDeleteTag();
            del |= coupon.isDeleteTag();
        }
        delete.setEnabled(del);
        checkBox.setActivated(all);
    }

    @Override
    protected void doGetData(int type) {
        MineLogic.requestMineCouponList(mPage,mCouponListener,this);
    }

    @Override
    public void doCompelt(ResultData result) {

    }

    /**
     * Static and weakly holding the activity, so a pending request does not keep a finished
     * activity alive and its late result is dropped.
     */
    private static class CouponListener implements ITaskListener{
        WeakReference<MyQuanNewActivity> wr;
        public CouponListener(MyQuanNewActivity activity){
            wr = new WeakReference<MyQuanNewActivity>(activity);
        }
        @Override
        public void taskFinished(ResultData result) {
            if(wr != null && wr.get() != null){
                wr.get().couponLogic(result);
            }
        }
    }

    /**
     * A missing or failed reply shows the placeholder on page 1 and ends paging on later pages. A
     * successful empty page 1 also shows the placeholder; otherwise items are appended and the
     * manage button is refreshed.
     */
    private void couponLogic(ResultData result){
        if((result != null) && (!TextUtils.isEmpty(result.getOriginalJsonStr()))){
            MineCouponModel item = JsonUtil.toJavaModel(result.getOriginalJsonStr(),MineCouponModel.class);
            if(item.isSuccess()){
                // Continues for any page after the first, or for page 1 when it holds items; only
                // an empty first page takes the placeholder branch.
                if(!(mPage == 1) || !(item.getResult() == null || item.getResult().size() == 0)){
                    defaultLinear.setVisibility(View.GONE);//占位
                    mRecyclerView.setVisibility(View.VISIBLE);//显示
                    if(mPage == 1){
                        mCoupons.clear();
                    }
                    if(item.getResult() == null || item.getResult().size() == 0){
                        mRecyclerView.setNoMore(true);//没有数据了
                    }else{//显示数据
                        // Advanced before appending, so the next load-more requests the following
                        // page.
                        mPage ++;
                        mCoupons.addAll(item.getResult());
                        mAdapter.update(mCoupons);
                        mRecyclerView.refreshComplete(item.getResult().size());//结束刷新
                        // A page with fewer than 5 items counts as the last one; for example, a
                        // page of 3 items both shows them and ends loading.
                        if(item.getResult().size() < 5){
                            mRecyclerView.setNoMore(true);//没有数据了
                        }
                    }
                    checkManagerStatus();
                }else {
                    defaultLinear.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);//结束加载
                }
            }else {//异常情况
                if(mPage == 1){
                    defaultLinear.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);//结束加载
                }else{
                    mRecyclerView.setNoMore(true);//没有数据了
                }
            }
        }else{
            if(mPage == 1){
                defaultLinear.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);//结束加载
            }else{
                mRecyclerView.setNoMore(true);//没有数据了
            }
        }
    }
    /**
     * Hides the manage button when the list is empty or manage mode is on; otherwise shows it and
     * resets the select-all checkbox and delete button to their idle state.
     */
    private void checkManagerStatus(){
        if(mCoupons == null || mCoupons.isEmpty() || showDels){
            manager.setVisibility(View.GONE);
        }else{
            manager.setVisibility(View.VISIBLE);
            checkBox.setActivated(false);
            delete.setEnabled(false);
        }
    }
}
