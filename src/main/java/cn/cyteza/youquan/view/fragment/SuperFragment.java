package cn.cyteza.youquan.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the support-library fragments: a subclass gives its view in inflaterView; its
 * ButterKnife views are bound before initData runs.
 */
public abstract class SuperFragment extends Fragment {

    private Unbinder unbinder;

    protected abstract View inflaterView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflaterView(inflater, container);
        // Binding comes before initData, so initData may use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null when onCreateView never ran. Clearing it keeps a second
        // onDestroyView from unbinding again, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
