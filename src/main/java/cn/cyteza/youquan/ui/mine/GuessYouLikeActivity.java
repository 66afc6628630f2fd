/*
 * Lists guessed goods in pages, two goods per row, and shows an empty-state layout when the first
 * page brings nothing. Scrolling to the end triggers doGetData, which requests page pageNo of
 * pageSize items through a listener that holds the activity weakly. The response reaches
 * dealResult, which turns the goods into row entries appended to mDatas, reports the number of new
 * rows to the recycler view and advances pageNo. An empty or unparsable response marks the list as
 * having no more items instead.
 */
package cn.cyteza.youquan.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.model.SingleGoodsModel;
import cn.cyteza.youquan.model.logic.CouponLogic;
import cn.cyteza.youquan.model.mine.GuessYouLikeModel;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.mine.adapter.GuessYouLikeAdapter;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.widget.CustomLinearManager;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GuessYouLikeActivity extends BaseActivity {

    public static void startSelf(Context context) {
        Intent intent = new Intent(context, GuessYouLikeActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.back)
    View back;
    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;
    @BindView(R.id.noResult)
    LinearLayout noResult;

    private List<GuessYouLikeAdapter.Data> mDatas;
    private GuessYouLikeAdapter mAdapter;
    /**
     * Next page to request, starting at 1; a response without goods leaves it unchanged.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Created once in init and reused for every page request.
     */
    private GuessListener mGuessListener;

    @Override
    protected int showView() {
        return R.layout.activity_guess_you_like;
    }

    @Override
    protected void init() {
        ViewHelper.onTagClick("YQ171007");
        mGuessListener = new GuessListener(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        mDatas = new ArrayList<>();

        recyclerView.setLayoutManager(new CustomLinearManager(this));
        mAdapter = new GuessYouLikeAdapter(this, mDatas, R.layout.item_subcat_vertical_left_goods_right_goods);
        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(mAdapter);
        recyclerView.setAdapter(adapter);

        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // doGetData ignores its type argument; each call fetches page pageNo.
                doGetData(1);
            }
        });
    }

    @OnClick({R.id.back})
    public void dealClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void doGetData(int type) {
        CouponLogic.reqTBGuessYouLike(pageNo, pageSize, mGuessListener, null);
    }

    @Override
    public void doCompelt(ResultData result) {

    }

    private void dealResult(ResultData result) {
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            // Row count before this page, kept so the number of rows added can be reported below.
            int start = mDatas.size();
            GuessYouLikeModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), GuessYouLikeModel.class);
            if (model != null && model.getContent() != null && model.getContent().getGuessLikeList() != null && !model.getContent().getGuessLikeList().isEmpty()) {

                List<SingleGoodsModel> guessLikeList = model.getContent().getGuessLikeList();
                // A single good becomes one row holding the returned list.
                if (guessLikeList.size() == 1) {
                    GuessYouLikeAdapter.Data data = new GuessYouLikeAdapter.Data();
                    data.setModels(guessLikeList);
                    mDatas.add(data);
                } else {
                    // Goods are shown two per row
                    for (int i = 0; i < guessLikeList.size(); i += 2) {
                        // With five goods, i takes 0, 2 and 4, giving rows [0,1], [2,3] and [4];
                        // the bounds check lets the last row hold one good.
                        SingleGoodsModel singleGoodsModel = guessLikeList.get(i);
                        List<SingleGoodsModel> models = new ArrayList<>();
                        models.add(singleGoodsModel);
                        if (i + 1 < guessLikeList.size()) {
                            models.add(guessLikeList.get(i + 1));
                        }
                        GuessYouLikeAdapter.Data data = new GuessYouLikeAdapter.Data();
                        data.setModels(models);
                        mDatas.add(data);
                    }
                }
                isShowDefault();
                int end = mDatas.size();
                // Passes the number of rows this page added, which is three in the five-goods
                // example.
                recyclerView.refreshComplete(end - start);
                // The second argument is true only for the first page, because pageNo is
                // incremented afterwards.
                mAdapter.update(mDatas, pageNo == 1);
                pageNo++;
            } else {
                // An empty goods list ends paging, and the empty-state check still runs so a blank
                // first page shows noResult.
                recyclerView.setNoMore(true);
                isShowDefault();
            }
        } else {
            recyclerView.setNoMore(true);
            isShowDefault();
        }
    }

    private void isShowDefault() {
        // The empty layout appears only while no page has brought goods yet; once pageNo has
        // advanced, it stays hidden.
        if (pageNo == 1 && mDatas.isEmpty()) {
            noResult.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noResult.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * As a static nested class with a weak reference, it does not keep a closed activity in memory
     * while a request is pending.
     */
    private static class GuessListener implements ITaskListener {
        WeakReference<GuessYouLikeActivity> wr;

        public GuessListener(GuessYouLikeActivity activity) {
            wr = new WeakReference<GuessYouLikeActivity>(activity);
        }

        @Override
        public void taskFinished(ResultData result) {
            // If the activity has already been collected, the result is dropped.
            if (wr != null && wr.get() != null) {
                wr.get().dealResult(result);
            }
        }
    }
}
