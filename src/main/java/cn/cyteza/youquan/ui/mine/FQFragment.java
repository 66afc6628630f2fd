/*
 * Shows a read-only list of foldable entries fetched once, when the fragment's data is
 * initialised. initData first builds the recycler view around an empty backing list given to the
 * adapter, then issues the request. The response callback parses the JSON, wraps each returned
 * item in an adapter entry with its fold state, and notifies the adapter. Pull-to-refresh and
 * load-more are both turned off, so that single request is the only source of entries.
 */
package cn.cyteza.youquan.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.model.adapter.FQAdapter;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.model.mine.FQModel;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.view.fragment.SuperFragment;
import cn.cyteza.youquan.widget.CustomLinearManager;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class FQFragment extends SuperFragment {
    public FQFragment() {
        // Required empty public constructor
    }

    public static FQFragment newInstance() {
        FQFragment fragment = new FQFragment();
        return fragment;
    }
    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;
    private FQAdapter mAdapter;
    /**
     * dealData appends to this list and then calls notifyDataSetChanged on mAdapter.
     */
    private List<FQAdapter.Data> dataSet;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_fq, container, false);
    }

    @Override
    protected void initData() {
        // The list and adapter must exist before reqFQ runs, because dealData appends to dataSet
        // and notifies mAdapter.
        initRecyclerView();
        reqFQ();
    }

    private void initRecyclerView() {
        dataSet = new ArrayList<>();
        recyclerView.setLayoutManager(new CustomLinearManager(getActivity()));
        mAdapter = new FQAdapter(getActivity(), dataSet, R.layout.layout_course_fq);
        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(mAdapter);
        recyclerView.setAdapter(adapter);
        recyclerView.setPullRefreshEnabled(false);
        // With refresh and load-more disabled, the list never asks for more data after the first
        // request.
        recyclerView.setLoadMoreEnabled(false, true);
    }

    private void reqFQ() {
        MineLogic.requestFQ(new ITaskListener() {
            @Override
            public void taskFinished(ResultData result) {
                dealData(result);
            }
        }, getActivity());
    }

    /**
     * A null result, empty JSON, a failed parse or an empty content list leaves the list
     * unchanged.
     */
    private void dealData(ResultData result) {
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {

            FQModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), FQModel.class);
            if (model != null && model.getContent() != null && !model.getContent().isEmpty()) {
                List<FQModel.Data> content = model.getContent();
                // Only the first entry starts unfolded
                for (int i = 0; i < content.size(); i++) {
                    FQAdapter.Data data = new FQAdapter.Data();
                    // For three items, the fold flags come out as false, true, true.
                    data.setFold(i != 0);
                    data.setData(content.get(i));
                    dataSet.add(data);
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

}
