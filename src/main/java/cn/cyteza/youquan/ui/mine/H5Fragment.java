/*
 * Shows a web page inside the fragment, with the address passed through newInstance in the
 * arguments. onCreate reads the address and keeps the host activity in a weak reference. initData
 * then builds a WebView on that activity, adds it to the container, enables JavaScript, DOM
 * storage and caching, and loads the address. Without an address, no WebView is created.
 * onDestroyView tears the WebView down before the base class runs.
 */
package cn.cyteza.youquan.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.utils.MyLog;
import cn.cyteza.youquan.view.fragment.SuperFragment;

import java.lang.ref.WeakReference;

public class H5Fragment extends SuperFragment {
    /**
     * Arguments key shared by newInstance and onCreate; both must use the same string.
     */
    private static final String ARG_PARAM1 = "url";
    private WeakReference<Activity> wr;
    private WebView webView;
    private String webUrl;
    @BindView(R.id.container)
    FrameLayout container;
    public H5Fragment() {
        // Required empty public constructor
    }

    /**
     * Keeping the address in the arguments rather than a field lets it survive when the system
     * re-creates the fragment.
     */
    public static H5Fragment newInstance(String param1) {
        H5Fragment fragment = new H5Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            webUrl = getArguments().getString(ARG_PARAM1);
        }
        // The WebView is later built on this activity.
        wr = new WeakReference<Activity>(getActivity());
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_h5, container, false);
    }

    @Override
    protected void initData() {
        initWeb();
    }

    private void initWeb() {
        // A null or empty address leaves the container empty and webView null, which onDestroyView
        // checks for.
        if(!TextUtils.isEmpty(webUrl)){
            webView = new WebView(wr.get());
            // Fills the container in both directions.
            webView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT));
            container.addView(webView);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.requestFocus();
            WebSettings ws = webView.getSettings();
            ws.setJavaScriptEnabled(true);
            ws.setAppCacheEnabled(true);

            // Any failure while applying these settings is printed and skipped, so the page still
            // loads with the settings that were applied.
            try {

                ws.setLoadsImagesAutomatically(true);
                ws.setDomStorageEnabled(true);
                ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
                ws.setUseWideViewPort(true);
                ws.setUseWideViewPort(true);
                ws.setLoadWithOverviewMode(true);
                webView.getSettings().setCacheMode(
                        WebSettings.LOAD_DEFAULT);
                webView.getSettings().setDomStorageEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This client only logs each finished page's address before the default handling runs.
            webView.setWebViewClient(new WebViewClientDemo());
            webView.setWebChromeClient(new WebChromeClient());
            webView.loadUrl(webUrl);
        }
    }

    @Override
    public void onDestroyView() {
        // The WebView is detached from the container before it is destroyed.
        if(container!=null){
            container.removeAllViews();
        }
        // Destroying and nulling the WebView releases it with the view, so it does not outlive the
        // fragment's layout.
        if(webView!=null){
            webView.removeAllViews();
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
        if(wr!=null){
            wr = null;
        }
        super.onDestroyView();
    }

    /**
     * Static, so the client holds no reference to the fragment.
     */
    private static class WebViewClientDemo extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            MyLog.print("onPageFinished===",url);
            super.onPageFinished(view, url);
        }
    }
}
