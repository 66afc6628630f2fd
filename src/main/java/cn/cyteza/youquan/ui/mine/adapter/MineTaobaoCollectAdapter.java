/*
 * Hosts a single WebView as the only row of a RecyclerView, shows a web favorites page in it, and
 * looks up coupons on product-detail pages. bindData builds the WebView once inside the row's
 * container. On every bind it clears the WebView's state and installs fresh page and chrome
 * clients plus a JavaScript bridge named invokeAndroids. loadWebView then opens the collection URL
 * through ViewHelper with those clients. When a product-detail page finishes loading and the
 * global switch is on, a script from GlobalData is injected; page script can call findCoupon
 * through the bridge, and the coupon result goes to H5CouponHelper.
 */
package cn.cyteza.youquan.ui.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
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

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.conf.Constants;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.coupon.H5CouponModel;
import cn.cyteza.youquan.model.logic.CouponLogic;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.base.BaseRecyclerAdapter;
import cn.cyteza.youquan.ui.base.BaseViewHolder;
import cn.cyteza.youquan.ui.coupon.H5CouponHelper;
import cn.cyteza.youquan.ui.mine.MineTaoBaoCollectFragment;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.MyLog;
import cn.cyteza.youquan.view.ViewHelper;

import java.util.List;

public class MineTaobaoCollectAdapter extends BaseRecyclerAdapter {
    /**
     * Page opened by loadWebView.
     */
    private static final String TAOBAO_COLLECT = "https://h5.m.taobao.com/fav/index.htm?pid=YOUR_TAOBAO_PID";
    /**
     * onLoadResource compares resource URLs against this both by containment and by exact match.
     */
    private static final String TAOBAO_LOGIN = "https://login.m.taobao.com/login.htm";
    private static final String TAOBAO_USER = "http://h5.m.taobao.com/mlapp/mytaobao.html";
    /**
     * While true, initWebView applies the full WebSettings setup; update() clears it so later
     * rebinds only reset state and reinstall the clients.
     */
    private boolean needInitWebView = true;
    /**
     * Created lazily by checkH5CouponJs on the first product-detail page and kept afterwards;
     * findCoupon does nothing while it is null.
     */
    private H5CouponHelper h5CouponHelper;
    private ConstraintLayout container;
    private WebView webView;
    /**
     * Replaced on every initWebView call; loadWebView passes whatever instances are current, so
     * both are null until the row has been bound once.
     */
    private CollectWebViewClient mMyWebViewClient;
    private WebViewChromeClient mWebViewChromeClient;
    /**
     * Last holder given to bindData; loadWebView does nothing until it is set.
     */
    private BaseViewHolder mBaseViewHolder;
    private MineTaoBaoCollectFragment fragment;
    /**
     * Written on the UI thread by the page callbacks and read by findCoupon, which the WebView
     * calls on its own bridge thread; volatile makes the latest URL visible there.
     */
    private volatile String currentPageUrl;

    public MineTaobaoCollectAdapter(Context context, List datas, int layoutId, MineTaoBaoCollectFragment fragment) {
        super(context, datas, layoutId);
        this.fragment = fragment;
    }

    public BaseViewHolder getBaseViewHolder() {
        return mBaseViewHolder;
    }

    public void setBaseViewHolder(BaseViewHolder baseViewHolder) {
        this.mBaseViewHolder = baseViewHolder;
    }

    /**
     * Precondition: context must be an Activity, because it is cast before the page is opened. If
     * the WebView was released, a new one is built in the remembered holder's container first.
     */
    public void loadWebView() {
        if (mBaseViewHolder != null) {
            if (webView == null) {
                container = mBaseViewHolder.getView(R.id.container);
                // Empties the container first, so it holds only the new WebView.
                container.removeAllViews();
                webView = new WebView(context);
                webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                container.addView(webView);
            }
            ViewHelper.baichuanOpenH5((Activity) context, TAOBAO_COLLECT, webView, mMyWebViewClient, mWebViewChromeClient);
        }
    }

    /**
     * Detaches and destroys the WebView and nulls the field, so the next bindData or loadWebView
     * builds a new one; the saved holder is kept.
     */
    public void releaseWebViewResource() {
        if (container != null) {
            container.removeAllViews();
        }
        if (webView != null) {
            webView.removeAllViews();
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Turns off the one-time settings setup, asks the RecyclerView to rebind the single row, and
     * opens the collection page right away.
     */
    public void update() {
        needInitWebView = false;
        notifyDataSetChanged();
        loadWebView();
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        // Saved so that loadWebView can reach the row's container later.
        mBaseViewHolder = holder;
        // Only the first bind, or the first one after releaseWebViewResource, creates the WebView;
        // later binds reuse it.
        if (webView == null) {
            container = mBaseViewHolder.getView(R.id.container);
            container.removeAllViews();
            webView = new WebView(context);
            webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            container.addView(webView);
        }
        // Runs on every bind, so each rebind wipes the cache and history and replaces both
        // clients.
        initWebView(webView);
    }

    private void initWebView(WebView mWebView) {
        // These clear calls run on every bind, so each bind starts from empty state; the page
        // itself is loaded separately by loadWebView.
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.clearMatches();
        mWebView.clearFormData();
        mWebView.requestFocus(View.FOCUS_DOWN);
        if (needInitWebView) {
            mWebView.setHorizontalScrollBarEnabled(true);
            mWebView.setVerticalScrollBarEnabled(true);
            mWebView.requestFocus();
            WebSettings ws = mWebView.getSettings();
            ws.setJavaScriptEnabled(true);
            // Together with LOAD_NO_CACHE below, pages are fetched from the network instead of
            // being reused from cache.
            ws.setAppCacheEnabled(false);
            try {
                ws.setLoadsImagesAutomatically(true);
                ws.setDomStorageEnabled(true);
                ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
                ws.setUseWideViewPort(true);
                ws.setLoadWithOverviewMode(true);
                ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
                ws.setDomStorageEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mMyWebViewClient = new CollectWebViewClient();
        mWebViewChromeClient = new WebViewChromeClient();
        mWebView.setWebViewClient(mMyWebViewClient);
        // Page scripts reach TbOrderJavaScriptInterface as the global object invokeAndroids; each
        // bind registers a new bridge object under that name.
        mWebView.addJavascriptInterface(new MineTaobaoCollectAdapter.TbOrderJavaScriptInterface(), "invokeAndroids");
        mWebView.setWebChromeClient(mWebViewChromeClient);
    }

    @Override
    public int getItemCount() {
        // Exactly one row, whatever list was passed to the constructor; that row hosts the
        // WebView.
        return 1;
    }

    /**
     * Every callback defers to the WebChromeClient defaults, except onReceivedTitle, which ignores
     * the title.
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

    private class CollectWebViewClient extends WebViewClient {
        /**
         * Reset at the start of each page load and set by onLoadResource when a login resource
         * appears.
         */
        private boolean needLogin = false;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            MyLog.print("shouldOverrideUrlLoading : " + url);
            // Shows or refreshes the coupon helper for the target URL without running the script,
            // because the page has not loaded yet. Returning the default result lets the WebView
            // load the URL itself.
            checkH5CouponJs(url, view, false);
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            MyLog.print("onPageStarted : " + url);
            // Recorded as soon as loading starts, so findCoupon sees the page being loaded even
            // before it finishes.
            currentPageUrl = url;
            needLogin = false;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            MyLog.print("onPageFinished : " + url);
            currentPageUrl = url;
            // The item script is injected only here, after the page has finished loading.
            checkH5CouponJs(url, view, true);
            super.onPageFinished(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            MyLog.print("onLoadResource : " + url);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Flags login for a resource URL that contains the login address but differs from it,
            // such as the login URL with a query string appended. A view with height MATCH_PARENT
            // (-1) is never flagged; the height set at creation is WRAP_CONTENT (-2), so this
            // WebView can be flagged.
            if (url.contains(TAOBAO_LOGIN)) {
                if (!url.equals(TAOBAO_LOGIN)) {
                    if (layoutParams.height != -1) {
                        needLogin = true;
                    }
                }
            }
            super.onLoadResource(view, url);
        }
    }

    /**
     * On product-detail URLs with GlobalData.tbH5GoodsSwitch on, the helper is created on first
     * use or refreshed with initFindView, and the script runs only when isExecuteJs is true. On
     * any other URL, an existing helper is hidden via hiddenBom once the page finishes.
     */
    private void checkH5CouponJs(String url, WebView webView, boolean isExecuteJs) {
        if (Constants.isGoodsDetail(url) && GlobalData.tbH5GoodsSwitch) {
            if (h5CouponHelper == null) {
                h5CouponHelper = new H5CouponHelper(context);
            } else {
                h5CouponHelper.initFindView();
            }
            if (isExecuteJs) {
                loadGetItemIdJs(webView);
            }
        } else if (h5CouponHelper != null && isExecuteJs) {
            h5CouponHelper.hiddenBom();
        }
    }

    /**
     * Bridge object exposed to page scripts; its method runs off the UI thread.
     */
    public class TbOrderJavaScriptInterface {
        @JavascriptInterface
        public void findCoupon(String itemId) {
            String pageUrl = currentPageUrl;
            // Ignores calls that arrive after navigation has left a product-detail page, or before
            // any helper exists.
            if (pageUrl == null || !Constants.isGoodsDetail(pageUrl) || h5CouponHelper == null) {
                return;
            }
            // Rejects empty IDs and the literal strings "null" and "undefined", which script code
            // produces when it stringifies a missing value.
            if (!TextUtils.isEmpty(itemId) && !itemId.equals("null") && !itemId.equals("undefined")) {
                CouponLogic.requestFindCoupon(itemId, new ITaskListener() {
                    @Override
                    public void taskFinished(ResultData result) {
                        // Stays null when the request fails or returns no JSON, and updateStatus
                        // then receives that null.
                        H5CouponModel model = null;
                        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
                            model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), H5CouponModel.class);
                        }
                        h5CouponHelper.updateStatus(model);
                    }
                });
            }
        }
    }

    // 加载JS
    protected void loadGetItemIdJs(WebView webView) {
        // Wraps the script from GlobalData in an immediately invoked function and runs it in the
        // current page through a javascript: URL.
        webView.loadUrl("javascript:(function() { "
                + GlobalData.tbH5GoodsAndroidJs + "})()");
    }

}
