/*
 * Shows the user's saved coupon goods above a paged "guess you like" recommendation list, plus a
 * second list where saved goods can be selected and cancelled. refreshPage starts two independent
 * requests: requestCollectData rebuilds the saved rows in mDataSet (shown list) and mDataDelSet
 * (management list), and requestRecommendData adds recommendation rows two goods per row. The
 * merge keeps saved rows ahead of recommendation rows. Rows carry int type codes that
 * MineCollectCouponAdapter renders, and the sticky decoration reads the creation time of type 1
 * rows for its date headers. Every cancellation goes through deleteCollect, which refreshes the
 * page on success, and static GlobalData flags let other screens ask for a reload on resume.
 */
package cn.cyteza.youquan.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.listener.StickTopable;
import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.SingleGoodsModel;
import cn.cyteza.youquan.model.UserLoginHelper;
import cn.cyteza.youquan.model.logic.CouponLogic;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.model.mine.GuessYouLikeModel;
import cn.cyteza.youquan.model.mine.MineCollectModel;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.ToastUtils;
import cn.cyteza.youquan.ui.dialog.CustomDialog;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.ui.mine.adapter.MineCollectCouponAdapter;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.view.RefreshHeader;
import cn.cyteza.youquan.widget.CustomLinearManager;

import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.PowerGroupListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass. Use the {@link MineCollectCouponFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MineCollectCouponFragment extends Fragment implements StickTopable {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Never read in this fragment; only ARG_PARAM1 is put by newInstance and read in onCreate.
     */
    private static final String ARG_PARAM2 = "param2";


    /**
     * Set only when arguments exist. initView unboxes it into a boolean, so the fragment is
     * expected to be built through newInstance; true shows the fragment's own header bar.
     */
    private Boolean homeEnter;

    private String mParam2;
    /**
     * Page number sent with the next recommendation request. It is reset to 1 by refreshPage and
     * pull-to-refresh, and raised by one after each page that returns goods.
     */
    private int mRecommendPage = 1;
    private LRecyclerView mRecyclerView;
    private LRecyclerView recyclerViewDel;
    private MineCollectCouponAdapter mAdapter;
    private MineCollectCouponAdapter mDelAdapter;
    /**
     * Rows of the main list in display order: saved-goods rows (types 9, 1, 7), placeholder rows,
     * then the recommendation title (type 2) and the paired goods rows (type 3).
     */
    private List<MineCollectCouponAdapter.Data> mDataSet;
    /**
     * Rows of the management list: type 10 rows from the creation-time list and type 11 rows from
     * the expired list, each with its own selected flag.
     */
    private List<MineCollectCouponAdapter.Data> mDataDelSet;

    /**
     * Sticky date headers on the main list. Its cache is cleared whenever rows are rebuilt, so
     * headers are not drawn from stale positions.
     */
    private PowerfulStickyDecoration decoration;

    private TextView title;
    private TextView manager;
    private TextView cancel;
    private TextView delete;
    private RelativeLayout header;
    private RelativeLayout bom;
    private View checkBox;
    private View selectArea;
    private View scrollTop;

    private int dp1;
    private boolean collectOver = false;

    /**
     * Expired saved goods from the last successful collect response. clearPast builds its id list
     * from it, so it stays null until such a response has arrived.
     */
    private List<MineCollectModel.CollectGoods> pastData;
    /**
     * Item id recorded by setClickItemId and matched against GlobalData.itemId in showDelete.
     */
    private String clickItemId;
    /**
     * After dealCollectData this refers to the same list object as mDataSet, not a separate copy.
     */
    private List<MineCollectCouponAdapter.Data> mDataSetCopy;
    /**
     * True after a collect response that contains created or expired goods. shouldShowM exposes it
     * to the host.
     */
    private boolean showM;

    public MineCollectCouponFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment MineCollectCouponFragment.
     */
    public static MineCollectCouponFragment newInstance(boolean enterHome) {
        // The boolean is stored in the arguments Bundle, so onCreate reads it back after the
        // fragment is recreated too.
        MineCollectCouponFragment fragment = new MineCollectCouponFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, enterHome);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getBoolean returns false when the key is missing from a non-null Bundle.
            homeEnter = getArguments().getBoolean(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mine_collect_coupon, container, false);
        // Order matters: views must be bound before the lists are created, the lists must exist
        // before initView hands them to the adapters, and setListener builds the decoration that
        // refreshPage clears.
        bindView(view);
        initData();
        initView();
        setListener();
        refreshPage();
        return view;
    }

    private void initData() {
        // One dp in pixels. Group header height and dialog sizes are multiples of it, e.g. 30 dp
        // gives dp1 * 30.
        dp1 = DensityUtil.dip2px(getContext(), 1);
        mDataSet = new ArrayList<>();
        mDataSetCopy = new ArrayList<>();
        mDataDelSet = new ArrayList<>();
    }

    public void setClickItemId(String clickItemId) {
        this.clickItemId = clickItemId;
    }

    private void initView() {
        header.setVisibility(homeEnter ? View.VISIBLE:View.GONE);
        // The management list uses its own adapter over mDataDelSet, with pull-to-refresh and
        // load-more disabled, so it only changes when the collect data is rebuilt.
        mDelAdapter = new MineCollectCouponAdapter(this.getActivity(),mDataDelSet,0);
        mDelAdapter.setFragment(this);
        recyclerViewDel.setLayoutManager(new CustomLinearManager(this.getActivity()));
        recyclerViewDel.setRefreshHeader(new RefreshHeader(this.getActivity()));
        LRecyclerViewAdapter delAdapter = new LRecyclerViewAdapter(mDelAdapter);
        recyclerViewDel.setAdapter(delAdapter);
        recyclerViewDel.setPullRefreshEnabled(false);
        recyclerViewDel.setLoadMoreEnabled(false);

        // The main list wraps its adapter in LRecyclerViewAdapter, which puts the refresh header
        // at adapter position 0. The sticky decoration and the scroll-to-top button both allow for
        // that offset.
        mAdapter = new MineCollectCouponAdapter(this.getActivity(),mDataSet,0);
        mAdapter.setFragment(this);
        mRecyclerView.setLayoutManager(new CustomLinearManager(this.getActivity()));
        mRecyclerView.setRefreshHeader(new RefreshHeader(this.getActivity()));
        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);
    }

    private void bindView(View view) {
        mRecyclerView = (LRecyclerView) view.findViewById(R.id.recyclerView);
        recyclerViewDel = (LRecyclerView) view.findViewById(R.id.recyclerViewDel);
        title = (TextView) view.findViewById(R.id.title);
        manager = (TextView) view.findViewById(R.id.manager);
        header = (RelativeLayout) view.findViewById(R.id.header);
        bom = (RelativeLayout) view.findViewById(R.id.bom);
        checkBox = view.findViewById(R.id.checkBox);
        selectArea = view.findViewById(R.id.selectArea);
        cancel = (TextView) view.findViewById(R.id.cancel);
        delete = (TextView) view.findViewById(R.id.delete);
        scrollTop = view.findViewById(R.id.scrollTop);
    }

    /**
     * Switches to management mode: the management list and bottom bar replace the main list, and
     * the manage entries are hidden. Every row is unselected, so Delete starts disabled until
     * something is picked.
     */
    public void clickManger() {
        recyclerViewDel.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        bom.setVisibility(View.VISIBLE);

        delete.setEnabled(false);
        showManager(false);
        initDelList();
    }

    /**
     * Keeps the fragment's own manage button and, when the host is MineCollectActivity, the
     * activity's manage control in the same state.
     */
    private void showManager(boolean show) {
        manager.setVisibility(show ? View.VISIBLE:View.GONE);
        if (getActivity() instanceof MineCollectActivity) {
            MineCollectActivity activity = (MineCollectActivity) getActivity();
            activity.showManager(show);
        }
    }

    private void setListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.manager:
                        clickManger();
                        break;
                    case R.id.cancel:
                        // Leaves management mode without touching selection flags. clickManger
                        // clears them the next time it runs.
                        recyclerViewDel.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        bom.setVisibility(View.GONE);
                        showManager(true);
                        break;
                    case R.id.delete:
                        deleteCollect(getSelectedItemIds());
                        break;
                    case R.id.selectArea:
                        selectAllOrNot();
                        break;
                    case R.id.scrollTop:
                        // Position 1 is the first data row, because position 0 is the refresh
                        // header.
                        mRecyclerView.scrollToPosition(1);
                        break;
                }
            }
        };
        manager.setOnClickListener(listener);
        cancel.setOnClickListener(listener);
        delete.setOnClickListener(listener);
        selectArea.setOnClickListener(listener);
        scrollTop.setOnClickListener(listener);

        //Refresh data
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads both saved goods and recommendations from page 1.
                mRecommendPage = 1;
                refreshPage();
            }
        });
        //Load data
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more only asks for the next recommendation page. Saved goods are not paged.
                requestRecommendData();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                int position = layoutManager.findLastVisibleItemPosition();
                // The scroll-to-top button appears once the last visible position reaches 10, e.g.
                // after scrolling past about nine data rows.
                if (position >= 10) {
                    scrollTop.setVisibility(View.VISIBLE);
                } else {
                    scrollTop.setVisibility(View.GONE);
                }
            }
        });


        // Supplies the sticky decoration with group names and views. A group header is built only
        // for type 1 rows; other positions get null.
        PowerGroupListener listener1 = new PowerGroupListener() {
            @Override
            public String getGroupName(int position) {
                String date = null;
                // Converts the list position to an mDataSet index by removing the refresh header,
                // so position 3 reads mDataSet.get(2). Positions at or beyond the data size yield
                // null.
                position = position - 1;
                if (mDataSet != null && !mDataSet.isEmpty() && mDataSet.size() > position && position >= 0) {
                    MineCollectCouponAdapter.Data data = mDataSet.get(position);
                    MineCollectModel.CollectGoods collectGoods = data.getData();
                    if (collectGoods != null && data.getType() == 1) {
                        date = collectGoods.getCreateTime();
                    }
                }
                return date;
            }

            @Override
            public View getGroupView(int position) {
                //获取自定义的组View
                View view = null;
                // Same header offset as getGroupName. A view is inflated for every in-range
                // position, but only type 1 rows get their creation time written into it.
                position = position - 1;
                if (mDataSet.size() > position && position >= 0) {
                    view = getLayoutInflater().inflate(R.layout.layout_header_collect, null, false);
                    MineCollectCouponAdapter.Data data = mDataSet.get(position);
                    MineCollectModel.CollectGoods collectGoods = data.getData();
                    if (collectGoods != null && data.getType() == 1) {
                        String date = collectGoods.getCreateTime();
                        ((TextView) view.findViewById(R.id.date)).setText(date);
                    }

                }
                return view;
            }

        };
        // setHeaderCount(1) tells the decoration to skip the refresh header. Caching is off, so a
        // rebuilt list never shows an old date, and each group header is 30 dp high.
        decoration = PowerfulStickyDecoration.Builder.init(listener1).setHeaderCount(1).setCacheEnable(false).setGroupHeight(dp1 * 30).build();
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll of the main list closes a revealed per-row delete control through the
                // adapter.
                hideDelete();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing also closes the revealed delete control, so it is not still open when the user
        // comes back.
        hideDelete();
    }

    /**
     * Unselects every management row and the select-all box before the management list is shown.
     */
    private void initDelList() {
        for (int i = 0; i < mDataDelSet.size(); i++) {
            MineCollectCouponAdapter.Data data = mDataDelSet.get(i);
            data.setSelected(false);
        }
        mDelAdapter.notifyDataSetChanged();
        checkBox.setActivated(false);
    }

    public void refreshPage() {
        mRecommendPage = 1;
        decoration.clearCache();
        // The two requests run independently and both write into mDataSet; collect rows are kept
        // ahead of the recommendation rows whichever response arrives first.
        requestCollectData();
        requestRecommendData();
    }

    public void hideDelete() {
        if (mAdapter != null) {
            mAdapter.hideDelete();
        }
    }

    /**
     * Joins the ids of selected management rows with commas and drops the trailing comma.
     * Selecting ids 11 and 12 gives "11,12,", which becomes "11,12"; with nothing selected the
     * result is empty.
     */
    private String getSelectedItemIds() {
        String itemIds = "";
        for (int i = 0; i < mDataDelSet.size(); i++) {
            MineCollectCouponAdapter.Data data = mDataDelSet.get(i);
            if (data.isSelected()) {
                itemIds += data.getData().getItemId() + ",";
            }
        }

        if (itemIds.length() > 1) {
            itemIds = itemIds.substring(0, itemIds.length() - 1);
        }

        return itemIds;
    }

    /**
     * Collects the ids of all expired goods the same comma-joined way and asks for confirmation
     * before cancelling them.
     */
    public void clearPast() {
        String itemIds = "";
        for (int i = 0; i < pastData.size(); i++) {
            MineCollectModel.CollectGoods data = pastData.get(i);
            itemIds += data.getItemId() + ",";
        }

        if (itemIds.length() > 1) {
            itemIds = itemIds.substring(0, itemIds.length() - 1);
        }

        showPastDialog(itemIds);
    }

    /**
     * Takes one id or a comma-joined list. An empty string sends no request, and a null result or
     * empty response body does nothing.
     */
    public void deleteCollect(String itemIds) {
        if (!TextUtils.isEmpty(itemIds)) {
            CouponLogic.requestCancelCollect(itemIds, new ITaskListener() {
                @Override
                public void taskFinished(ResultData result) {
                    if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
                        // On success the page reloads and the screen leaves management mode. Any
                        // other parsed outcome shows a "delete failed" toast.
                        BaseModel firstModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), BaseModel.class);
                        if (firstModel != null && firstModel.isSuccess()) {
                            refreshPage();
                            mRecyclerView.setVisibility(View.VISIBLE);
                            recyclerViewDel.setVisibility(View.GONE);
                            bom.setVisibility(View.GONE);
                            checkBox.setActivated(false);
                        } else {
                            ToastUtils.showToast(getActivity(), "删除失败");
                        }

                    }
                }
            }, getActivity());
        }
    }

    /**
     * Toggles select-all and applies the new state to every management row. Delete is enabled
     * exactly when select-all is now on.
     */
    private void selectAllOrNot() {
        checkBox.setActivated(!checkBox.isActivated());
        for (int i = 0; i < mDataDelSet.size(); i++) {
            MineCollectCouponAdapter.Data data = mDataDelSet.get(i);
            data.setSelected(checkBox.isActivated());
        }
        mDelAdapter.notifyDataSetChanged();
        delete.setEnabled(checkBox.isActivated());
    }

    /**
     * Called as rows are ticked. The box is activated only if every management row is selected,
     * which is also the case when the list is empty. Delete is enabled when at least one id is
     * selected.
     */
    public void updateCheckBoxStatus() {
        boolean allSelected = true;
        for (int i = 0; i < mDataDelSet.size(); i++) {
            MineCollectCouponAdapter.Data data = mDataDelSet.get(i);
            if (allSelected && data.isSelected()) {
                allSelected = true;
            } else {
                allSelected = false;
            }
        }
        checkBox.setActivated(allSelected);
        String selectedIds = getSelectedItemIds();
        delete.setEnabled(TextUtils.isEmpty(selectedIds) ? false : true);
    }

    /**
     * When no user id is stored, both lists are emptied and a single type 5 placeholder row is
     * added to mDataSet. Otherwise the server response is parsed in dealCollectData, and any
     * exception thrown there is printed rather than thrown.
     */
    private void requestCollectData() {
        if (TextUtils.isEmpty(UserLoginHelper.getUserId())) {
            //未登录
            mDataDelSet.clear();
            mDataSet.clear();
            addDataSet(5,null,null);
            showManager(false);
        } else {
            //已登录，请求数据
            MineLogic.requestCollects(new ITaskListener() {
                @Override
                public void taskFinished(ResultData result) {
                    try {
                        dealCollectData(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, getActivity());
        }
    }

    /**
     * Rebuilds the saved-goods part of both lists from one collect response, then re-attaches the
     * recommendation rows that were pulled out first.
     */
    private void dealCollectData(ResultData result) {
        // Both lists are cleared of collect rows before parsing, so a failed or empty response still
        // leaves the page without stale rows; recommendation rows are kept and re-added after them.
        List<MineCollectCouponAdapter.Data> recommendRows = takeRecommendRows();
        if (!mDataSet.isEmpty()) {
            mDataSet.clear();
        }
        if (!mDataDelSet.isEmpty()) {
            mDataDelSet.clear();
        }

        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            MineCollectModel mineCollectModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), MineCollectModel.class);
            if (mineCollectModel != null && mineCollectModel.getResult() != null && mineCollectModel.isSuccess()) {
                //只有登录情况
                MineCollectModel.Content content = mineCollectModel.getResult();
                // Section order in the main list: goods from the day-expire list (type 9), then
                // the not-expired list (type 1), then expired goods (type 7). Empty sections add
                // no rows.
                List<MineCollectModel.CollectGoods> notExpireList = content.getDayExpireList();
                if (notExpireList != null && !notExpireList.isEmpty()) {
                    addDataSet(9, null, notExpireList);
                }
                List<MineCollectModel.CollectGoods> notExpireList2 = content.getNotExpireList();
                if (notExpireList2 != null && !notExpireList2.isEmpty()) {
                    addDataSet(1, null, notExpireList2);
                }
                List<MineCollectModel.CollectGoods> delList = new ArrayList<>();
                // The expired list is also kept in pastData for clearPast.
                pastData = content.getExpireList();
                if (pastData != null && !pastData.isEmpty()) {
                    addDataSet(7, null, pastData);
                }
                delList = content.getCreateTimeDescList();
                if (delList != null && !delList.isEmpty()) {
                    addDataSet(10,null,delList);
                }
                // Expired goods also become type 11 rows in the management list. If pastData is
                // null, the exception from the loop is caught inside addDataSet and no row is
                // added.
                addDataSet(11,null,pastData);

                showManager(true);
                showM = true;
                // With neither created nor expired goods, a type 4 placeholder is shown and the
                // manage controls are hidden. Failed or unparsable responses get the same
                // placeholder.
                if ((delList == null || delList.isEmpty()) && (pastData == null || pastData.isEmpty())) {
                    addDataSet(4, null, null);
                    showManager(false);
                    showM = false;
                }
            } else {
                addDataSet(4, null, null);
            }

        } else {
            addDataSet(4, null, null);
        }
        mDataSet.addAll(recommendRows);
        // From here on mDataSetCopy and mDataSet are the same list, so later edits to either show
        // in both.
        mDataSetCopy = mDataSet;
        // Both adapters receive full lists with the second argument true, the same value the
        // recommendation path passes on page 1.
        mDelAdapter.update(mDataDelSet,true);
        mAdapter.update(mDataSet, true);
        decoration.clearCache();
    }

    private void requestRecommendData() {
        // Requests 20 recommended goods per page, which addDataSet turns into 10 paired rows.
        // Parse errors in the callback are printed and swallowed.
        CouponLogic.reqTBGuessYouLike(mRecommendPage, 20, new ITaskListener() {
            @Override
            public void taskFinished(ResultData result) {
                try {
                    dealRecommendData(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, null);
    }

    /**
     * Starts the next recommendation page without resetting mRecommendPage.
     */
    public void preLoad() {
        requestRecommendData();
    }

    /**
     * Removes the recommendation rows (types 2 and 3) from mDataSet and returns them in their
     * original order. The index is stepped back after each removal so the next row is not skipped.
     */
    private List<MineCollectCouponAdapter.Data> takeRecommendRows() {
        List<MineCollectCouponAdapter.Data> rows = new ArrayList<>();
        for (int i = 0; i < mDataSet.size(); i++) {
            int type = mDataSet.get(i).getType();
            if (type == 2 || type == 3) {
                // remove returns the removed row, which is collected before i is decremented.
                rows.add(mDataSet.remove(i--));
            }
        }
        return rows;
    }

    /**
     * Adds one page of recommendations and updates the list's refresh and load-more state. An
     * empty, failed or unparsable page ends loading and marks the list as having no more data.
     */
    private void dealRecommendData(ResultData result) {
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            GuessYouLikeModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), GuessYouLikeModel.class);
            if (model != null && model.getCode() == 200 && model.getContent() != null && model.getContent().getGuessLikeList() != null && !model.getContent().getGuessLikeList().isEmpty()) {
                // The size before the append, used below to count how many rows this page added.
                int oldSize = mDataSet.size();
                List<SingleGoodsModel> signGoodsList = new ArrayList<>();
                signGoodsList = model.getContent().getGuessLikeList();

                // Page 1 replaces any earlier recommendations. The returned rows are discarded,
                // and the type 2 title is re-added by addDataSet.
                if (mRecommendPage == 1) {
                    takeRecommendRows();
                }
                addDataSet(3, signGoodsList, null);

                int newSize = mDataSet.size();
                // On page 1 the whole list counts as new; on later pages only the appended rows
                // count. With 12 rows before and 20 goods added, newSize is 22 and refreshComplete
                // receives 10.
                int itemCount = 0;
                if (mRecommendPage == 1) {
                    itemCount = newSize;
                } else {
                    itemCount = newSize - oldSize;
                }
                mRecyclerView.refreshComplete(itemCount);
                // A full refresh is requested only for page 1, and that page also scrolls back to
                // the top.
                mAdapter.update(mDataSet,mRecommendPage == 1);
                if (mRecommendPage == 1) {
                    mRecyclerView.scrollToPosition(0);
                }
                // The page advances only after a non-empty page, so a failed load-more retries the
                // same page.
                mRecommendPage++;

            } else {
                // refreshComplete ends the running refresh or load-more with zero new rows, and
                // setNoMore stops further load-more calls.
                mRecyclerView.refreshComplete(0);
                mRecyclerView.setNoMore(true);
            }
        } else {
            mRecyclerView.refreshComplete(0);
            mRecyclerView.setNoMore(true);
        }
    }

    /**
     * Turns models into typed rows. Types 1, 9 and 7 add one saved-goods row each to mDataSet;
     * type 3 adds the recommendation title once plus paired goods rows; types 10 and 11 add
     * unselected rows to mDataDelSet; any other type adds one empty placeholder row to mDataSet.
     */
    private void addDataSet(int itemType, List<SingleGoodsModel> signRecommendGoods, List<MineCollectModel.CollectGoods> collectGoods) {
        try {
            if (itemType == 1 || itemType == 9 || itemType == 7) {
                for (int i = 0; i < collectGoods.size(); i++) {
                    MineCollectModel.CollectGoods collect = collectGoods.get(i);
                    MineCollectCouponAdapter.Data data = new MineCollectCouponAdapter.Data(itemType, null, collect);
                    mDataSet.add(data);
                }

            } else if (itemType == 3) {
                //猜你喜欢
                boolean guessLike = false;
                // Scans for an existing type 2 title so that load-more pages do not add a second
                // one.
                for (int i = 0; i < mDataSet.size(); i++) {
                    MineCollectCouponAdapter.Data data = mDataSet.get(i);
                    if (data.getType() == 2) {
                        //已经添加过了
                        guessLike = true;
                    }
                }
                if (!guessLike) {
                    MineCollectCouponAdapter.Data data = new MineCollectCouponAdapter.Data(2, null, null);
                    mDataSet.add(data);
                }

                // Groups goods two per row, with the last row holding one when the count is odd.
                // Five goods give rows of 2, 2 and 1.
                for (int i = 0; i < signRecommendGoods.size(); i = i + 2) {
                    List<SingleGoodsModel> goodsList = new ArrayList<>();
                    goodsList.add(signRecommendGoods.get(i));

                    if (i + 1 < signRecommendGoods.size()) {
                        goodsList.add(signRecommendGoods.get(i + 1));
                    }
                    MineCollectCouponAdapter.Data data = new MineCollectCouponAdapter.Data(itemType, goodsList, null);
                    mDataSet.add(data);
                }
            } else if (itemType == 10) {
                for (int i = 0; i < collectGoods.size(); i++) {
                    MineCollectModel.CollectGoods collect = collectGoods.get(i);
                    MineCollectCouponAdapter.Data data = new MineCollectCouponAdapter.Data(itemType, null, collect);
                    data.setSelected(false);
                    mDataDelSet.add(data);
                }
            } else if (itemType == 11) {
                for (int i = 0; i < collectGoods.size(); i++) {
                    MineCollectModel.CollectGoods collect = collectGoods.get(i);
                    MineCollectCouponAdapter.Data data = new MineCollectCouponAdapter.Data(itemType, null, collect);
                    data.setSelected(false);
                    mDataDelSet.add(data);
                }
            } else {
                MineCollectCouponAdapter.Data data = new MineCollectCouponAdapter.Data(itemType, null, null);
                mDataSet.add(data);
            }

        } catch (Exception e) {
            // Any exception, such as a null list for a type that loops over one, is printed, and
            // the rows added before it stay in the list.
            e.printStackTrace();
        }

    }

    /**
     * A pending reload flag is honoured only by the host it belongs to: refreshCollect inside
     * MainActivity, refreshCollectSub inside MineCollectActivity. Each flag is cleared before
     * refreshing, so one request causes one reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (GlobalData.refreshCollect && getActivity() instanceof MainActivity) {
            GlobalData.refreshCollect = false;
            refreshPage();
        } else if (GlobalData.refreshCollectSub && getActivity() instanceof MineCollectActivity) {
            GlobalData.refreshCollectSub = false;
            refreshPage();
        }
    }

    /**
     * Cross-screen notice: the prompt appears only when the shared GlobalData.itemId matches the
     * id this fragment recorded through setClickItemId. Clearing clickItemId stops the prompt from
     * appearing again for the same click.
     */
    public void showDelete() {
        //跨fragment通知
        if (!TextUtils.isEmpty(GlobalData.itemId) && GlobalData.itemId.equals(clickItemId)) {
            showDeleteDialog();
            clickItemId = "";
        }
    }

    /**
     * Dialog telling the user the goods are off the shelf and offering to delete them. Size is 270
     * by 109 dp and it can be dismissed with cancel(true).
     */
    private void showDeleteDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        final CustomDialog dialog = builder.view(R.layout.layout_delete_search_history).cancel(true).width(dp1 * 270).height(dp1 * 109).themeResId(R.style.CustomDialogTheme).build();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        dialog.dismiss();
                        break;
                    case R.id.confirm:
                        // The shared id is deleted first and then reset to empty, so a later
                        // showDelete cannot match it again.
                        deleteCollect(GlobalData.itemId);
                        dialog.dismiss();
                        GlobalData.itemId = "";
                        break;
                }
            }
        };
        builder.inflateView(R.id.content, new CustomDialog.OnInflateView() {
            @Override
            public void onInflate(View view) {
                TextView textview = (TextView) view;
                textview.setText("此商品已下架，是否进行删除");
            }
        });
        builder.addButtonOnClickListener(R.id.cancel, listener).addButtonOnClickListener(R.id.confirm, listener);
        dialog.show();
    }

    /**
     * Confirmation dialog for clearing expired goods; confirming passes the comma-joined id string
     * to deleteCollect.
     */
    private void showPastDialog(final String itemIds) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        final CustomDialog dialog = builder.view(R.layout.layout_delete_search_history).cancel(true).width(dp1 * 270).height(dp1 * 109).themeResId(R.style.CustomDialogTheme).build();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        dialog.dismiss();
                        break;
                    case R.id.confirm:
                        deleteCollect(itemIds);
                        dialog.dismiss();
                        break;
                }
            }
        };
        builder.inflateView(R.id.content, new CustomDialog.OnInflateView() {
            @Override
            public void onInflate(View view) {
                TextView textview = (TextView) view;
                textview.setText("是否确定清空失效商品");
            }
        });
        builder.addButtonOnClickListener(R.id.cancel, listener).addButtonOnClickListener(R.id.confirm, listener);
        dialog.show();
    }

    /**
     * Tells the host whether manage controls apply, based on the last collect response.
     */
    public boolean shouldShowM() {
        return showM;
    }

    /**
     * Scrolls both lists to their first position. Any exception, including a failed cast of the
     * layout manager, is printed instead of thrown.
     */
    @Override
    public void stickTop() {
        try {
            if (mRecyclerView != null) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(0,0);
            }
            if (recyclerViewDel != null) {
                LinearLayoutManager layoutManager2 = (LinearLayoutManager) recyclerViewDel.getLayoutManager();
                layoutManager2.scrollToPositionWithOffset(0,0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
