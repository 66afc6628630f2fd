/*
 * Shows the Taobao favourites list or a log-in prompt, depending on whether the Taobao SDK reports
 * a logged-in user. onCreateView builds the list around a MineTaobaoCollectAdapter that starts
 * with an empty list and is given this fragment, then calls showPage. The prompt's button opens
 * the SDK log-in, and its success callback calls showPage again so the list replaces the prompt.
 * onDestroyView asks the adapter to release its web view before the view tree goes.
 */
package cn.cyteza.youquan.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.mine.adapter.MineTaobaoCollectAdapter;
import cn.cyteza.youquan.widget.CustomLinearManager;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 淘宝收藏: the Taobao favourites page, shown in the one web row of MineTaobaoCollectAdapter once
 * the user is logged in to Taobao; before that a prompt with the Taobao log-in button.
 */
public class MineTaoBaoCollectFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private LRecyclerView recyclerView;
    private View defaultView;
    private MineTaobaoCollectAdapter mAdapter;
    private TbLoginCallback mTbLoginCallback;

    public static MineTaoBaoCollectFragment newInstance(String param1, String param2) {
        MineTaoBaoCollectFragment fragment = new MineTaoBaoCollectFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_taobao_collect, container, false);
        recyclerView = (LRecyclerView) view.findViewById(R.id.recyclerView);
        defaultView = view.findViewById(R.id.defaultView);
        mAdapter = new MineTaobaoCollectAdapter(getActivity(), new ArrayList(), R.layout.item_mine_taobao_collect, this);
        recyclerView.setLayoutManager(new CustomLinearManager(getActivity()));
        // The adapter is wrapped in LRecyclerViewAdapter, which the LRecyclerView takes in place
        // of a plain adapter.
        recyclerView.setAdapter(new LRecyclerViewAdapter(mAdapter));
        // Pull-to-refresh and load-more are both off, so the list changes only through showPage
        // and the adapter.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        view.findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One callback is made on the first tap and reused, so repeated taps do not create
                // new ones.
                if (mTbLoginCallback == null) mTbLoginCallback = new TbLoginCallback(MineTaoBaoCollectFragment.this);
                AlibcLogin.getInstance().showLogin(mTbLoginCallback);
            }
        });
        // Called on every view creation, so a view rebuilt after a log-in made elsewhere shows the
        // list at once.
        showPage();
        return view;
    }

    /** The favourites page while logged in to Taobao, the log-in prompt otherwise. */
    private void showPage() {
        if (AlibcLogin.getInstance().isLogin()) {
            defaultView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The web row must be bound before the adapter can load the page into it.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (mAdapter != null) mAdapter.update();
                }
            });
        } else {
            defaultView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    public void releaseRes() {
        if (mAdapter != null) {
            mAdapter.releaseWebViewResource();
        }
    }

    @Override
    public void onDestroyView() {
        // Runs before super so the adapter's web view is released while the fragment still holds
        // its view.
        releaseRes();
        super.onDestroyView();
    }

    /**
     * Static, with a weak reference, so a log-in left open does not keep a closed fragment in
     * memory.
     */
    private static class TbLoginCallback implements AlibcLoginCallback {
        WeakReference<MineTaoBaoCollectFragment> wr;

        TbLoginCallback(MineTaoBaoCollectFragment fragment) {
            wr = new WeakReference<>(fragment);
        }

        @Override
        public void onSuccess(int i) {
            // showPage touches views, so it runs only while the fragment is still referenced and
            // still has a view.
            if (wr.get() != null && wr.get().getView() != null) wr.get().showPage();
        }

        /**
         * On failure the prompt stays shown and the user can tap the button again.
         */
        @Override
        public void onFailure(int i, String s) {
        }
    }
}
