/*
 * Shows a paged coupon-detail list with a scrolling notice bar. doGetData fires three independent
 * requests: a detail page, the notice text and a freeze text. Each is answered through a static
 * WeakReference listener that calls back into the activity. Detail pages become adapter rows, with
 * a header row on page 1 followed by one row per item, and the shared page counter advances after
 * each usable page so load-more asks for the next one. A flag tracks whether the notice bar is
 * shown, so scrolling is paused in onStop and resumed in onResume only while the bar is visible.
 */
package cn.cyteza.youquan.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.model.mine.CouponDetailModel;
import cn.cyteza.youquan.model.mine.CouponTextModel;
import cn.cyteza.youquan.model.mine.MineBroadModel;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.mine.adapter.CouponDetailAdapter;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.view.MarqueeView;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.widget.CustomLinearManager;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.view.LoadingFooter;
import com.gyf.barlibrary.ImmersionBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CouponDetailActivity extends BaseActivity {
    @BindView(R.id.back)
    View back;
    @BindView(R.id.marquee)
    MarqueeView marquee;
    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;
    @BindView(R.id.marqueeC)
    View marqueeC;
    @BindView(R.id.marqueeIcon)
    View marqueeIcon;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    /**
     * The 1-based page to request next. Refresh resets it to 1, and couponLogic advances it after
     * each parsed page.
     */
    private int page = 1;
    private CouponDListener mCouponDListener;
    private BroadListener mBroadListener;
    private TextListener mTextListener;
    private CouponDetailAdapter mCouponDetailAdapter;
    /**
     * Stays null until the text request returns a non-empty freeze text; read through
     * getFreezeText.
     */
    private String freezeText;

    public static void startSelf(Context context) {
        Intent i = new Intent(context, CouponDetailActivity.class);
        context.startActivity(i);
    }

    @OnClick({R.id.back})
    public void clickListener(View v) {
        switch (v.getId()) {
            case R.id.back:
                ViewHelper.onTagClick("YQ183007");
                finish();
                break;
        }
    }

    @Override
    protected void init() {
        ImmersionBar.with(this)
                .titleBar(toolBar)
                .statusBarDarkFont(true, Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? 0.7f : 0.0f)
                .statusBarColor(R.color.white)
                .init();
        mCouponDListener = new CouponDListener(this);
        mBroadListener = new BroadListener(this);
        mTextListener = new TextListener(this);
        mCouponDetailAdapter = new CouponDetailAdapter(this, new ArrayList<CouponDetailAdapter.Data>(), 0);
        recyclerView.setLayoutManager(new CustomLinearManager(this));
        // LRecyclerView takes this wrapping adapter, which holds the load-more footer around the
        // coupon rows.
        LRecyclerViewAdapter mWrapAdapter = new LRecyclerViewAdapter(mCouponDetailAdapter);
        recyclerView.setAdapter(mWrapAdapter);
        // Only load-more paging is active; pull-to-refresh is turned off.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(true);
        LoadingFooter mFooter = (LoadingFooter) recyclerView.getLoadMoreFooter();
        mFooter.setViewBackgroundColor(mResources.getColor(R.color.transparent));
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the next response be handled as the first page, with the
                // header row and the list replaced.
                page = 1;
                MineLogic.requestCouponDetail(page, mCouponDListener);
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the current page, which couponLogic has already advanced past the last page
                // shown.
                MineLogic.requestCouponDetail(page, mCouponDListener);
            }
        });
    }

    @Override
    protected void doGetData(int type) {
        // The three replies can arrive in any order.
        MineLogic.requestCouponDetail(page, mCouponDListener);
        MineLogic.requestCouponBroad(mBroadListener);
        MineLogic.requestCouponText(mTextListener);
    }

    @Override
    public void doCompelt(ResultData result) {

    }

    private void couponLogic(ResultData result) {
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            CouponDetailModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), CouponDetailModel.class);
            if (model != null && model.getContent() != null && model.getContent().getData() != null) {
                // On page 1 the detail reply also controls the notice bar: a non-empty topText
                // shows it, and an empty one hides it. broadLogic writes the same view, so
                // whichever of the two replies arrives last decides what the bar shows.
                if (page == 1) {
                    String tt = model.getContent().getTopText();
                    if (!TextUtils.isEmpty(tt)) {
                        marquee.setText(tt);
                        showMarquee(true);
                    } else {
                        showMarquee(false);
                    }
                }
                List<CouponDetailAdapter.Data> datas = new ArrayList<>();
                // Page 1 gets a type-1 header row built from the whole content, placed before the
                // item rows. For example, a first page with 10 items gives 11 rows and
                // refreshComplete(11), while a later page with 10 items gives 10.
                if (page == 1) {
                    CouponDetailAdapter.Data dataTitle = new CouponDetailAdapter.Data();
                    dataTitle.setType(1);
                    dataTitle.setContent(model.getContent());
                    datas.add(dataTitle);
                }
                for (int i = 0; i < model.getContent().getData().size(); i++) {
                    CouponDetailAdapter.Data item = new CouponDetailAdapter.Data();
                    item.setType(2);
                    item.setData(model.getContent().getData().get(i));
                    datas.add(item);
                }
                // The second argument is true only for the first page.
                mCouponDetailAdapter.update(datas, page == 1);
                recyclerView.refreshComplete(datas.size());
                // An empty item list ends paging: dealNull gets true on the first page and false
                // on later ones.
                if (model.getContent().getData().isEmpty() && page == 1) {
                    dealNull(true);
                } else if (model.getContent().getData().isEmpty()) {
                    dealNull(false);
                }
                // Advances even after an empty page, but not when the response or its data is
                // missing.
                page++;
            } else {
                // A missing or unparsable response ends paging, and page is not advanced.
                dealNull(page == 1);
            }
        } else {
            dealNull(page == 1);
        }
    }

    private void broadLogic(ResultData result) {
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            MineBroadModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), MineBroadModel.class);
            // Hides the bar when the text is empty, the reply can't be parsed or there is no
            // reply.
            if (model != null && !TextUtils.isEmpty(model.getContent())) {
                marquee.setText(model.getContent());
                showMarquee(true);
            } else {
                showMarquee(false);
            }
        } else {
            showMarquee(false);
        }
    }

    private void textLogic(ResultData result) {
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            CouponTextModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), CouponTextModel.class);
            // Only a non-empty freeze text replaces the stored one, so a failed request leaves the
            // earlier value in place.
            if (model != null && model.getContent() != null && !TextUtils.isEmpty(model.getContent().getFreezeText())) {
                freezeText = model.getContent().getFreezeText();
            }
        }
    }

    public String getFreezeText() {
        return freezeText;
    }

    /**
     * Turns load-more off and marks that there is no more data; isNull is passed to the library
     * and is true only when the first page had nothing.
     */
    private void dealNull(boolean isNull) {
        recyclerView.setLoadMoreEnabled(false, isNull);
        recyclerView.setNoMore(true);
    }

    /**
     * The listeners hold only weak references, so outstanding requests don't keep a finished
     * activity alive; a callback is dropped once the activity is collected.
     */
    private static class CouponDListener implements ITaskListener {
        WeakReference<CouponDetailActivity> wr;

        public CouponDListener(CouponDetailActivity activity) {
            wr = new WeakReference<>(activity);
        }

        public void taskFinished(ResultData result) {
            if (wr != null && wr.get() != null) {
                wr.get().couponLogic(result);
            }
        }
    }

    private static class BroadListener implements ITaskListener {
        WeakReference<CouponDetailActivity> wr;

        public BroadListener(CouponDetailActivity activity) {
            wr = new WeakReference<>(activity);
        }

        public void taskFinished(ResultData result) {
            if (wr != null && wr.get() != null) {
                wr.get().broadLogic(result);
            }
        }
    }

    private static class TextListener implements ITaskListener {
        WeakReference<CouponDetailActivity> wr;

        public TextListener(CouponDetailActivity activity) {
            wr = new WeakReference<>(activity);
        }

        public void taskFinished(ResultData result) {
            if (wr != null && wr.get() != null) {
                wr.get().textLogic(result);
            }
        }
    }

    @Override
    protected int showView() {
        return R.layout.activity_coupon_detail;
    }

    /**
     * Mirrors the last showMarquee call, so the lifecycle handlers touch scrolling only when the
     * bar is visible.
     */
    private boolean showMarquee = false;

    private void showMarquee(boolean show) {
        if (show) {
            marqueeC.setVisibility(View.VISIBLE);
            marqueeIcon.setVisibility(View.VISIBLE);
            marquee.setVisibility(View.VISIBLE);
            marquee.setFocusable(true);
            marquee.requestFocus();
            marquee.startScroll();
        } else {
            marqueeC.setVisibility(View.GONE);
            marqueeIcon.setVisibility(View.GONE);
            marquee.setVisibility(View.GONE);
        }
        showMarquee = show;
    }

    @Override
    protected void onStop() {
        // Stops scrolling while the screen is not visible; onResume restarts it under the same
        // condition.
        if (showMarquee && marquee != null) {
            marquee.stopScroll();
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        if (showMarquee && marquee != null) {
            marquee.startScroll();
        }
        super.onResume();
    }
}
