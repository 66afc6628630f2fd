/*
 * Shows the user's orders in a pull-to-refresh list that loads more pages on scroll. Both gestures
 * go through doGetData, which asks MineLogic for the current page. The answer comes back to
 * MineOrderListener, which passes it to dealData if the fragment still exists. dealData parses the
 * JSON and hands a non-empty list to the adapter, while an empty or unreadable answer goes to
 * dealNull, which shows the placeholder or ends paging. The page field is the shared state: a
 * refresh resets it to 1 and each non-empty answer increments it.
 */
package cn.cyteza.youquan.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.model.mine.MineOrderModel;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.ui.mine.adapter.MineOrderAdapter;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.view.RefreshHeader;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.fragment.SuperFragment;
import cn.cyteza.youquan.widget.CustomLinearManager;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.view.LoadingFooter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MineOrderFragment extends SuperFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;
    @BindView(R.id.defaultIcon)
    View defaultIcon;
    @BindView(R.id.noOrderStr)
    TextView noOrderStr;
    @BindView(R.id.goCoupon)
    TextView goCoupon;

    private String mParam1;
    private String mParam2;

    private MineOrderAdapter mMineOrderAdapter;

    private int page = 1;
    private MineOrderListener mListener;

    public MineOrderFragment() {
    }

    /**
     * The arguments go into a Bundle so they survive the framework recreating the fragment;
     * onCreate reads them back.
     */
    public static MineOrderFragment newInstance(String param1, String param2) {
        MineOrderFragment fragment = new MineOrderFragment();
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
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_mine_order, container, false);
        return view;
    }


    @OnClick(R.id.goCoupon)
    public void clickListener(View v) {
        switch (v.getId()) {
            case R.id.goCoupon:
                ViewHelper.onTagClick("YQ183011");
                // Leaves the order screen for MainActivity, passing 1 and true as its arguments.
                MainActivity.startSelf(getActivity(), 1, true);
                break;

            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // Created before the first request, since every request hands this listener its result.
        mListener = new MineOrderListener(this);

        recyclerView.setLayoutManager(new CustomLinearManager(getActivity()));
        recyclerView.setRefreshHeader(new RefreshHeader(getActivity()));
        mMineOrderAdapter = new MineOrderAdapter(getActivity(), new ArrayList<>(), R.layout.item_mine_order);
        recyclerView.setAdapter(new LRecyclerViewAdapter(mMineOrderAdapter));
        // The cast assumes the list still uses the library's default LoadingFooter.
        LoadingFooter footer = (LoadingFooter) recyclerView.getLoadMoreFooter();
        footer.setViewBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                doGetData(true);
            }
        });

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doGetData(false);
            }
        });

        doGetData(true);
    }

    private void mockData() {
        showDefault(false);
        List<MineOrderModel.Data> datas = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            MineOrderModel.Data data = new MineOrderModel.Data();
            data.setCurrencyCount("100");
            data.setItemMainImg("");
            data.setItemId("111111111111111111");
            data.setItemName("我有券是个大傻逼哈哈我有券是个大傻逼哈哈我有券是个大傻逼哈哈我有券是个大傻逼哈哈我有券是个大傻逼哈哈");
            data.setOrderTime("2018-12-20 10:10:10");
            if (i == 5 || i == 7) {
                data.setOrderState("3");
                data.setOrderStateString("订单失效");
            } else {
                data.setOrderState("1");
                data.setOrderStateString("已付款");
            }
            data.setOrderNum("22222222222222222222");
            datas.add(data);
        }
        mMineOrderAdapter.update(datas);
        recyclerView.refreshComplete(10);
        recyclerView.setNoMore(true);
    }


    private void doGetData(boolean showTip) {
        // A refresh restarts at page 1 and also sends an order check with no listener, so that
        // reply is not handled here. Load-more just requests the current page, for example page 2
        // after the first page has arrived.
        if (showTip) {
            page = 1;
            MineLogic.requestOrderCheck(null);
        }
        MineLogic.requestOrders(page, mListener);
    }

    private void dealData(ResultData result) {
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            MineOrderModel mineOrderModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), MineOrderModel.class);
            // Only a non-empty data list counts as a result. A null model, null content, a null
            // list or an empty list all go to dealNull.
            if (mineOrderModel != null && mineOrderModel.getContent() != null && mineOrderModel.getContent().getData() != null && !mineOrderModel.getContent().getData().isEmpty()) {
                List<MineOrderModel.Data> data = mineOrderModel.getContent().getData();
                // Tells the list how many rows arrived so it can end its refresh or load-more
                // indicator.
                recyclerView.refreshComplete(data.size());
                // The flag is true only for page 1 answers, so the adapter can tell a refresh from
                // an appended page.
                mMineOrderAdapter.update(data, page == 1);
                // Advanced only after a non-empty page, so a failed or empty load-more asks for
                // the same page next time.
                page++;
            } else {
                dealNull();
            }
        } else {
            dealNull();
        }
    }

    private void dealNull() {
        // If page is still 1, even the first page came back empty, so the placeholder replaces the
        // list.
        if (page == 1) {
            showDefault(true);
            // The adapter is not cleared here, so it may still hold rows from an earlier load.
            // With 3 old rows the list is marked as having no more; with 10 or more it is not.
            if (mMineOrderAdapter.getDatas() != null && mMineOrderAdapter.getDatas().size() < 10) {
                recyclerView.setNoMore(true);
            }
        } else {
            // A later page came back empty, so the list stays visible and paging is marked as
            // finished.
            showDefault(false);
            recyclerView.setNoMore(true);
        }
    }

    private void showDefault(boolean showDefault) {
        if (showDefault) {
            defaultIcon.setVisibility(View.VISIBLE);
            noOrderStr.setVisibility(View.VISIBLE);
            goCoupon.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            defaultIcon.setVisibility(View.GONE);
            noOrderStr.setVisibility(View.GONE);
            goCoupon.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Static and holding only a weak reference, so a pending request does not keep a destroyed
     * fragment alive; an answer that arrives after the fragment is collected is dropped.
     */
    private static class MineOrderListener implements ITaskListener {
        WeakReference<MineOrderFragment> wr;

        public MineOrderListener(MineOrderFragment fragment) {
            this.wr = new WeakReference<>(fragment);
        }

        @Override
        public void taskFinished(ResultData result) {
            if (wr == null || wr.get() == null) {
                return;
            }
            wr.get().dealData(result);

        }
    }
}
