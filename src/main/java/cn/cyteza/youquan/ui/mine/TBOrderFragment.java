/*
 * Hosts a WebView built in code and placed in the container layout, and opens a fixed order page
 * in it the first time the fragment becomes visible to the user. Each URL override and page finish
 * goes to checkH5CouponJs. For goods-detail URLs, while a global switch is on, it prepares an
 * H5CouponHelper, and once the page has finished it injects a script taken from GlobalData. That
 * script can call findCoupon through the "invokeAndroids" bridge. This starts a coupon request
 * whose listener passes the result back through couponLogic to the helper. The bridge, listener
 * and web client reach the fragment only through WeakReferences, so pending callbacks do not keep
 * it alive, and onDestroyView tears down the WebView and the helper.
 */
package cn.cyteza.youquan.ui.mine;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.conf.Constants;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.coupon.H5CouponModel;
import cn.cyteza.youquan.model.logic.CouponLogic;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.coupon.H5CouponHelper;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.MyLog;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.fragment.SuperFragment;

import java.lang.ref.WeakReference;

/**
 * Covers deprecated WebSettings calls made below, such as setRenderPriority.
 */
@SuppressWarnings("deprecation")
public class TBOrderFragment extends SuperFragment {
    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Opened once, on the first call to setUserVisibleHint with true.
     */
    private static final String TAOBAO_ORDER = "https://h5.m.taobao.com/mlapp/olist.html";
    @BindView(R.id.container)
    LinearLayout container;
    /**
     * Set after the page is first opened, so later visibility changes do not reload it.
     */
    private boolean inited = false;
    /**
     * A single listener instance serves every findCoupon request from the page.
     */
    private CouponListener mCouponListener;
    private WeakReference<Activity> wr;
    private WebView mWebView;
    /**
     * Created lazily on the first goods-detail page and released in onDestroyView.
     */
    private H5CouponHelper h5CouponHelper;
    private MyWebViewClient myWebViewClient;
    private WebViewChromeClient webChromeClient;

    public static TBOrderFragment newInstance(String param1, String param2) {
        TBOrderFragment fragment = new TBOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public TBOrderFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the bare constructor rather than
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_tborder, container, false);
        return view;
    }

    @Override
    protected void initData() {
        initWebView();
    }

    /**
     * Builds the WebView with the activity as context and adds it to container, so onDestroyView
     * can detach it before destroying it. The bridge name "invokeAndroids" is the global object
     * page script must use to reach findCoupon.
     */
    private void initWebView() {
        mCouponListener = new CouponListener(this);
        wr = new WeakReference<>(getActivity());
        mWebView = new WebView(wr.get());
        mWebView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(mWebView);
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        mWebView.setVerticalScrollBarEnabled(false); //垂直不显示小方块

        mWebView.requestFocus();//触摸焦点起作用

        final WebSettings ws =  mWebView.getSettings();
        // JavaScript must be on both for the injected coupon script and for calls to the bridge.
        ws.setJavaScriptEnabled(true);//打开js
        ws.setAppCacheEnabled(true);

        // A failing optional setting is only logged, so the bridge and the clients below are still
        // installed.
        try{
            ws.setLoadsImagesAutomatically(true); //加载图片
            ws.setDomStorageEnabled(true);
            ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
            ws.setUseWideViewPort(true);
            ws.setUseWideViewPort(true);
            ws.setLoadWithOverviewMode(true);
            ws.setCacheMode(WebSettings.LOAD_DEFAULT);//缓存模式
            ws.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        }catch(Exception e){
            e.printStackTrace();
        }

        //为js注入对象
        mWebView.addJavascriptInterface(new TbOrderJavaScriptInterface(this), "invokeAndroids");

        // Kept in a field because it is also passed to ViewHelper.baichuanOpenH5 when the page
        // opens.
        myWebViewClient = new MyWebViewClient(this);

        mWebView.setWebViewClient(myWebViewClient);

        webChromeClient = new WebViewChromeClient();
        mWebView.setWebChromeClient(webChromeClient);
    }

    /**
     * Pagers call this as pages change. Only the first true opens the page, and later true or
     * false calls just update the flag in super.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if(isVisibleToUser  && !inited){
            ViewHelper.baichuanOpenH5(getActivity(), TAOBAO_ORDER, mWebView, myWebViewClient, webChromeClient);
            inited = true;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * With a null result or empty JSON, model stays null and is still passed to updateStatus.
     */
    private void couponLogic(ResultData result) {
        H5CouponModel model = null;
        if(result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), H5CouponModel.class);
        }
        h5CouponHelper.updateStatus(model);
    }

    @Override
    public void onDestroyView() {
        MyLog.print("************* MineTaoBaoCollectFragment onDestroyView **************");

        // The WebView is detached from the layout before it is destroyed below.
        if(container != null) container.removeAllViews();

        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.clearHistory();
            mWebView.destroy();
            mWebView = null;
        }

        if(h5CouponHelper != null){
            h5CouponHelper.releaseRes();
            h5CouponHelper = null;
        }

        wr = null;
        webChromeClient = null;
        myWebViewClient = null;
        super.onDestroyView();
    }

    /**
     * Called with isExecuteJs false from shouldOverrideUrlLoading and true from onPageFinished. On
     * a goods-detail URL, an override only prepares the helper, while a finish also injects the
     * script. On any other URL, the bottom view is hidden only on finish.
     */
    private void checkH5CouponJs(String url, WebView webView, boolean isExecuteJs) {
        if(Constants.isGoodsDetail(url) && GlobalData.tbH5GoodsSwitch){
            if(h5CouponHelper == null){
                h5CouponHelper = new H5CouponHelper(getActivity());
            }else{
                h5CouponHelper.initFindView();
            }

            if(isExecuteJs){
                //执行js
                loadGetItemIdJs(webView);
            }
        }else {
            if(h5CouponHelper != null && isExecuteJs) h5CouponHelper.hiddenBom();
        }
    }

    /**
     * Wraps the global script in a function that runs at once, and runs it in the current page
     * through a javascript: URL.
     */
    protected void loadGetItemIdJs(final WebView webView) {
        webView.loadUrl("javascript:(function() { " + GlobalData.tbH5GoodsAndroidJs + "})()");
    }

    /**
     * Exposed to page script as invokeAndroids. Android calls JavascriptInterface methods on a
     * WebView background thread, not the main thread.
     */
    public static class TbOrderJavaScriptInterface {
        WeakReference<TBOrderFragment> wr;

        public TbOrderJavaScriptInterface(TBOrderFragment fragment) {
            wr = new WeakReference<TBOrderFragment>(fragment);
        }

        @JavascriptInterface
        public void findCoupon(String itemId){ //点击领券
            if (wr == null || wr.get() == null) return;

            // Skips the literal strings "null" and "undefined", which page script yields when it
            // turns a missing value into text. For example, findCoupon("undefined") sends no
            // request.
            if(!TextUtils.isEmpty(itemId) && !itemId.equals("null") && !itemId.equals("undefined")) {
                CouponLogic.requestFindCoupon(itemId, wr.get().mCouponListener);
            }
        }
    }

    /**
     * Receives coupon request results and hands them to couponLogic, unless the fragment has been
     * collected.
     */
    private static class CouponListener implements ITaskListener {
        WeakReference<TBOrderFragment> wr;

        public CouponListener(TBOrderFragment fragment){
            this.wr = new WeakReference<>(fragment);
        }

        @Override
        public void taskFinished(ResultData result) {
            if(wr == null || wr.get() == null) return;
            wr.get().couponLogic(result);
        }
    }

    /**
     * Every override defers to the default behaviour except onReceivedTitle, which ignores page
     * titles.
     */
    private static class WebViewChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }
    }

    /**
     * Relays URL overrides and page finishes to checkH5CouponJs while the fragment is still
     * reachable.
     */
    private static class MyWebViewClient extends WebViewClient {
        WeakReference<TBOrderFragment> wr;

        public MyWebViewClient(TBOrderFragment fragment) {
            this.wr = new WeakReference<>(fragment);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            MyLog.print("shouldOverrideUrlLoading : " + url);
            if (wr != null && wr.get() != null) wr.get().checkH5CouponJs(url, view, false);
            // Returning the default result lets the WebView load the URL itself.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            MyLog.print("onPageStarted : " + url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            MyLog.print("onPageFinished : " + url);
            // Runs on finish so the injected script sees the loaded page.
            if (wr != null && wr.get() != null) wr.get().checkH5CouponJs(url, view, true);
            super.onPageFinished(view, url);
        }
    }
}
