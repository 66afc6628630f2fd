/*
 * Hosts one WebView that loads a launch URL and connects page scripts to app navigation, login and
 * coupon lookups. init reads the launch extras, builds the WebView in code, and hands it to
 * initWeb, which rewrites the URL and attaches the clients. The web and chrome clients hold weak
 * references and forward each callback to private activity methods. Those methods keep the stacks
 * list and curUrl in step with navigation and inject scripts. TbOrderJavaScriptInterface, exposed
 * to pages as "invokeAndroids", lets scripts change the tab type, jump to app screens, request
 * login or look up coupons. FHandler message 1 and webViewGoback both move back in web history on
 * the UI thread.
 */
package cn.cyteza.youquan.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.cyteza.youquan.R;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.biz.SharePrefData;
import cn.cyteza.youquan.conf.Constants;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.UserLoginHelper;
import cn.cyteza.youquan.model.coupon.H5CouponModel;
import cn.cyteza.youquan.model.logic.CouponLogic;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.ui.coupon.H5CouponHelper;
import cn.cyteza.youquan.utils.AppUtils;
import cn.cyteza.youquan.utils.ClickCheckUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.MyLog;
import cn.cyteza.youquan.view.ViewHelper;

import com.gyf.barlibrary.ImmersionBar;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen state lives in fields that the callbacks, the bridge and the handler all share. init must
 * run before any of them, because it creates stacks, mFHandler and the WebView.
 */
public class FLWebActivity extends BaseWebActivity {

    private WebView                   webview;
    private LinearLayout              back;
    private LinearLayout              close;
    private WebViewClientDemo webViewClient;
    private WebViewChromeClientDemo   webViewChromeclient;

    private String           url;
    private String           curUrl;
    private String           type;
    private String           orderType;
    private int              enterType;
    private String           pageTitle;
    private TextView         title_tx;
    private ProgressBar      progress;
    private LinearLayout     weblayout;
    private List<String>     stacks;
    private FHandler         mFHandler;

    /**
     * When the IDTYPE extra equals this value, the bottom bar is shown and the product-hiding
     * script is injected on page start, at 100% progress, on page finish and on each followed
     * link.
     */
    private final int TAOQUANATYPE = 10000;
    /**
     * Alias of this, so the anonymous listeners and the bridge class can reach the activity
     * without a qualified this.
     */
    private FLWebActivity                    A = this;
    private Toolbar                          toolBar;
    private int myType = 0;
    /**
     * Set the first time onRestart runs the page's reload function, so that script runs at most
     * once per activity instance.
     */
    private boolean isLoadXiongJs         = false;
    private boolean clearViewHistory      = false;
    /**
     * Set by setTabVal from the page and cleared by webViewOverrideUrl after it reloads the task
     * list with the new type.
     */
    private boolean refreshStatus         = false;
    /**
     * Defaults to true. When false, initWeb skips urlAppendVersion and onNewIntent reuses this
     * WebView by stepping back and loading the new bundle URL.
     */
    private boolean addVersion            = true;
    /**
     * Holds the type given to the previous duiba2Mycoupon call. A stored value of "127" lets the
     * next call go back instead of jumping.
     */
    private String  mycouponOrder = "";
    /**
     * Counts back presses made while a user id exists; duiba2Mycoupon needs at least 1 before it
     * takes its go-back branch.
     */
    private int count       = 0;
    /**
     * Returned to the page by getClipboard, and saved to preferences by sendOkToAndroid when
     * non-empty.
     */
    private String            clipStr;
    private H5CouponHelper    h5CouponHelper;
    /**
     * Comes from the bundle. Set true on every back press and in duiba2Mycoupon's jump branch, and
     * false after onNewIntent and after the go-back branch.
     */
    private boolean           oneStack          = true;
    private long              bomInitTime       = 0L;
    private long              bomReqTime        = 0L;
    /**
     * Created in the constructor and rebuilt in init if it was cleared; its referent is the
     * Context given to the WebView.
     */
    private WeakReference<FLWebActivity> wfa;

    public FLWebActivity() {
        wfa = new WeakReference<FLWebActivity>(this);
    }

    public static void startSelf(Context self, Bundle bundle) {
        startSelf(self, bundle, true);
    }

    /**
     * Writes oneStack into the caller's own bundle and wraps it under the "data" extra, which
     * getIntentData and onNewIntent read back. A null bundle fails at putBoolean.
     */
    public static void startSelf(Context self, Bundle bundle, boolean isOneStack) {
        Intent i = new Intent(self, FLWebActivity.class);
        bundle.putBoolean("oneStack", isOneStack);
        i.putExtra("data", bundle);
        self.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads the "data" bundle first; without it, only the URL comes from the STRTYPE string extra,
     * and the other fields keep their defaults.
     */
    private void getIntentData() {
        Bundle b = getIntent().getBundleExtra("data");
        if (b != null) {
            url = b.getString("url");
            addVersion = b.getBoolean("addVersion", true);
            enterType = b.getInt("type");
            pageTitle = b.getString("pageTitle");
            oneStack = b.getBoolean("oneStack");
            if (!TextUtils.isEmpty(url) && url.contains("type")) {
                // single character following "type="
                int index = url.indexOf("type=") + 1 + 4;
                // Example: for "p?type=2&x", indexOf gives 2, so index is 7 and substring(7,8) is
                // "2". Only one character is kept, so "type=12" yields "1".
                type = url.substring(index, index + 1);
            }
        } else {
            url = getIntent().getStringExtra(ViewHelper.STRTYPE);
        }
        // curUrl starts as the launch URL and later follows each URL that webViewOverrideUrl
        // pushes onto stacks.
        curUrl = url;
    }

    @Override
    protected void init() {
        // getIntentData must come first: every later step reads url, pageTitle, addVersion or
        // oneStack.
        getIntentData();
        if (!TextUtils.isEmpty(url)) {
            // Overwrites any enterType read from the bundle. It is 1 only when the URL contains
            // the task-list address, else 0; onRestart, onNewIntent and webViewOverrideUrl branch
            // on it.
            enterType = url.contains("http://app.vouchers-site.example/voucher/taskList") ? 1 : 0;
            if (url.contains("http://app.vouchers-site.example/voucher/taskList") && url.contains("type")) {
                int index = url.indexOf("type=") + 1 + 4;
                type = url.substring(index, index + 1);
            }
        }
        mFHandler = new FHandler(this);
        toolBar = (Toolbar) getViewId(R.id.toolBar);
        ImmersionBar.with(this).titleBar(toolBar).statusBarDarkFont(true, Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? 0.7f : 0).statusBarColor(R.color._f8f8f8).init();
        stacks = new ArrayList<>();
        title_tx = (TextView) getViewId(R.id.title_tx);
        // Replaces the inherited popJs with the global script only when that script is non-empty.
        if (!TextUtils.isEmpty(GlobalData.popBomJs)) {
            popJs = GlobalData.popBomJs;
        }
        weblayout = (LinearLayout) getViewId(R.id.weblayout);
        if (wfa == null || wfa.get() == null) {
            wfa = new WeakReference<FLWebActivity>(this);
        }
        // The WebView is created in code and put into weblayout; onDestroy removes it from that
        // layout before destroying it.
        webview = new WebView(wfa.get());
        webview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        weblayout.addView(webview);
        // myType comes from a top-level extra, separate from the "data" bundle.
        myType = getIntent().getIntExtra(ViewHelper.IDTYPE, 0);
        if (myType == TAOQUANATYPE) {
            getViewId(R.id.bom).setVisibility(View.VISIBLE);
            getViewId(R.id.bomback).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    A.finish();
                }
            });
            ViewHelper.onTagClick("YQ56");
        }
        // Title priority: the bundle's pageTitle, then GlobalData.webTitle (cleared after use so
        // it labels only this screen), else the fixed default text.
        if (!TextUtils.isEmpty(pageTitle)) {
            title_tx.setText(pageTitle);
        } else if (!TextUtils.isEmpty(GlobalData.webTitle)) {
            title_tx.setText(GlobalData.webTitle);
            GlobalData.webTitle = "";
        } else {
            title_tx.setText("淘宝/天猫");
        }
        initView();
        initWeb();
        // Added after initWeb, so the first entry is the rewritten URL with the user id, version
        // and task parameters. If url was empty, initWeb returned early and the empty value is
        // added.
        stacks.add(url);
    }

    /**
     * Back and its icon call onBackPressed, which walks web history. Close and its icon finish the
     * activity at once.
     */
    private void initView() {
        back = (LinearLayout) getViewId(R.id.back);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
        getViewId(R.id.backicon).setOnClickListener(clickListener);
        back.setOnClickListener(clickListener);
        close = (LinearLayout) getViewId(R.id.close);
        View.OnClickListener clickListener2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        getViewId(R.id.closeicon).setOnClickListener(clickListener2);
        close.setOnClickListener(clickListener2);
    }

    @Override
    protected void doGetData(int type) {
    }

    @JavascriptInterface
    @android.annotation.SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    private void initWeb() {
        if (TextUtils.isEmpty(url)) return;
        progress = (ProgressBar) getViewId(R.id.progress);
        // webview初始化设置
        webview.setHorizontalScrollBarEnabled(false);// 水平不显示
        webview.setVerticalScrollBarEnabled(false); // 垂直不显示
        webview.requestFocus();
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        try {
            settings.setLoadsImagesAutomatically(true);
            settings.setDomStorageEnabled(true);
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            settings.setUseWideViewPort(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webview.getSettings().setDomStorageEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setAcceptThirdPartyCookies(webview);
        webViewClient = new WebViewClientDemo(this);
        webViewChromeclient = new WebViewChromeClientDemo(this);
        // Scripts call these methods as window.invokeAndroids.name(...). Only public methods
        // annotated @JavascriptInterface are visible to the page.
        webview.addJavascriptInterface(new TbOrderJavaScriptInterface(), "invokeAndroids");
        webview.setWebViewClient(webViewClient);
        webview.setWebChromeClient(webViewChromeclient);
        // Rewrite order matters: replace the user id first, then add the version if allowed, then
        // fill in the task-page parameters, which check for the keys earlier steps may have added.
        url = ViewHelper.replaceUserIdUrl(A, url);
        if (addVersion) {
            url = ViewHelper.urlAppendVersion(url);
        }
        // Example: a "/webapp/task" URL with no "?" gets userId, type=1, version and token.
        // ".../webapp/task?type=2" keeps type=2 and gets only userId, version and token, each
        // joined with "&".
        if (url.contains("/webapp/task")) {
            if (!url.contains("?")) {
                url = url + "?userId=" + UserLoginHelper.getUserId() + "&type=1&version=" + AppUtils.getAppVersion() + "&token=" + UserLoginHelper.getToken();
            } else {
                if (!url.contains("userId=")) {
                    url = url + "&userId=" + UserLoginHelper.getUserId();
                }
                if (!url.contains("type=")) {
                    url = url + "&type=1";
                }
                if (!url.contains("version=")) {
                    url = url + "&version=" + AppUtils.getAppVersion();
                }
                if (!url.contains("token=")) {
                    url = url + "&token=" + UserLoginHelper.getToken();
                }
            }
        }
        ViewHelper.baichuanOpenUrl(wfa.get(), url, webview, webViewClient, webViewChromeclient, startWith(url));
        // When startWith matches the URL, the switch is "2" and that package is installed, the
        // activity finishes right after handing the URL to baichuanOpenUrl.
        if (startWith(url)) {
            if ("2".equals(GlobalData.tbClientSwitch)) {
                if (ClickCheckUtil.isClientInstall(this, "com.taobao.taobao")) {
                    finish();
                }
            }
        }
    }

    public void refresh() {
        webview.reload();
    }

    @Override
    protected int showView() {
        return R.layout.flweb;
    }

    @Override
    protected void onDestroy() {
        if (weblayout != null) {
            weblayout.removeAllViews();
            weblayout = null;
        }
        if (webview != null) {
            webview.removeAllViews();
            webview.clearHistory();
            webview.destroy();
            webview = null;
        }
        if (h5CouponHelper != null) {
            h5CouponHelper.releaseRes();
            h5CouponHelper = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        if (enterType != 1
                && !TextUtils.isEmpty(GlobalData.userBean.getUid(A))
                && !isLoadXiongJs && webview != null) {
            isLoadXiongJs = true;
            webview.loadUrl("javascript:(function() {reload_for_android()})()");
        }
        super.onRestart();
    }

    /**
     * Joins the two strings with no separator, so parms must begin with "?".
     */
    private String concatUrl(String url, String parms) {
        StringBuffer buffer = new StringBuffer();
        return buffer.append(url).append(parms).toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
            case R.id.backicon:
                if (webview.canGoBack()) {
                    webview.goBack();
                    if (h5CouponHelper != null) {
                        h5CouponHelper.hideBomForce();
                    }
                    getViewId(R.id.close).setVisibility(View.VISIBLE);
                } else {
                    A.finish();
                    return;
                }
                break;
            case R.id.close:
            case R.id.closeicon:
                A.finish();
                break;
        }
        super.onClick(v);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent. The title is set even when the
        // new bundle has no pageTitle.
        setIntent(intent);
        Bundle b = intent.getBundleExtra("data");
        if (b != null) {
            pageTitle = b.getString("pageTitle");
        }
        title_tx.setText(pageTitle);
        oneStack = false;
        // When the current URL is on that host, the activity finishes and a fresh instance is
        // started with the new bundle.
        if (url.contains("https://home.m.duiba.com.cn")) {
            finish();
            startSelf(this, b);
        }
        // Without version tagging, goBack plus goBackOrForward(-1) move up to two entries back;
        // then the new bundle URL loads in the same WebView.
        if (!addVersion) {
            if (webview.canGoBack()) {
                webview.goBack();
                if (h5CouponHelper != null) {
                    h5CouponHelper.hideBomForce();
                }
                webview.goBackOrForward(-1);
            }
            if (b != null) {
                webview.loadUrl(b.getString("url"));
            }
        }
        if (enterType == 1) {
            clearViewHistory = true;
            // Example: user id 42, type "3" and token "t" produce "?userId=42&type=3&token=t",
            // appended directly to the task-list address.
            String parms = "?userId=" + UserLoginHelper.getUserId() + "&type=" + type + "&token=" + UserLoginHelper.getToken();
            String url = concatUrl("http://app.vouchers-site.example/voucher/taskList", parms);
            webview.loadUrl(url);
        }
    }

    public void refreshPage() {
        // webViewOverrideUrl never pushes task-list URLs, so a match can come only from the entry
        // init added. A match starts this screen again, as type 1, with the current tab type.
        boolean isHit = false;
        for (int i = 0; i < stacks.size(); i ++) {
            if (stacks.get(i).contains("http://app.vouchers-site.example/voucher/taskList")) {
                isHit = true;
            }
        }
        if (isHit) {
            String parms = "?userId=" + UserLoginHelper.getUserId() + "&type=" + type + "&token=" + UserLoginHelper.getToken();
            String url = concatUrl("http://app.vouchers-site.example/voucher/taskList", parms);
            Bundle b = new Bundle();
            b.putString("url", url);
            b.putInt("type", 1);
            startSelf(A, b);
        }
    }

    @Override
    public void onBackPressed() {
        oneStack = true;
        if (!TextUtils.isEmpty(UserLoginHelper.getUserId())) {
            count++;
        }
        if (webview != null && webview.canGoBack()) {
            if (stacks.size() > 1) {
                stacks.remove(stacks.get(stacks.size() - 1));
            }
            webview.goBack();
            if (h5CouponHelper != null) {
                h5CouponHelper.hideBomForce();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Called after each page finishes; close is shown only while there is web history to go back
     * through.
     */
    private void showOrHideClose() {
        if (webview != null && webview.canGoBack()) {
            close.setVisibility(View.VISIBLE);
        } else {
            close.setVisibility(View.GONE);
        }
    }

    /**
     * Bridge methods run on a background thread, so history navigation is posted to the UI thread,
     * where WebView calls must happen.
     */
    public void webViewGoback() {
        A.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webview != null && webview.canGoBack()) {
                    webview.goBack();
                    if (h5CouponHelper != null) {
                        h5CouponHelper.hideBomForce();
                    }
                }
            }
        });
    }

    /**
     * On goods-detail pages with the switch on, the helper is created on first need or has its
     * views bound again. The item-id script is injected only when the page has finished. Other
     * pages hide the bar only on finish.
     */
    private void checkH5CouponJs(String url, WebView v, boolean isFinishedMethod) {
        if (Constants.isGoodsDetail(url) && GlobalData.tbH5GoodsSwitch) {
            if (h5CouponHelper == null) {
                h5CouponHelper = new H5CouponHelper(FLWebActivity.this);
            } else {
                h5CouponHelper.initFindView();
            }
            if (isFinishedMethod) {
                loadGetItemIdJs(v);
            }
        } else {
            if (h5CouponHelper != null && isFinishedMethod) {
                h5CouponHelper.hiddenBom();
            }
        }
    }

    /**
     * Returns true when the link is handled here and the WebView must not load it.
     */
    private boolean webViewOverrideUrl(WebView view, String url) {
        checkH5CouponJs(url, view, false);
        try {
            if (url.startsWith("weixin://") || url.startsWith("alipays://")
                    || url.startsWith("mailto://") || url.startsWith("tel://") || url.startsWith("dianping://")
                    || url.startsWith("sinaweibo://")) {
                if (url.startsWith("weixin://")) {
                    if (ClickCheckUtil.isClientInstall(A, "com.tencent.mm")) {
                    } else {
                        ToastUtils.showToast(A, "您还没安装微信哦~");
                        return true;
                    }
                } else if (url.startsWith("sinaweibo://")) {
                    if (ClickCheckUtil.isClientInstall(A, "com.sina.weibo")) {
                    } else {
                        ToastUtils.showToast(A, "您还没安装微博哦~");
                        return true;
                    }
                }
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            return true;
        }
        // The bridge handshake URL and task-list URLs are kept out of stacks and curUrl.
        if (!url.equals("wvjbscheme://__BRIDGE_LOADED__") && !url.contains("http://app.vouchers-site.example/voucher/taskList")) {
            stacks.add(url);
            curUrl = url;
        }
        // When entered through the task list, with a single stack entry and a tab change from
        // setTabVal pending, the list reloads with the new type and the original link is dropped.
        if (enterType == 1 && stacks.size() == 1 && refreshStatus) {
            clearViewHistory = true;
            String parms = "?userId=" + UserLoginHelper.getUserId() + "&type=" + type + "&token=" + UserLoginHelper.getToken();
            String url2 = concatUrl("http://app.vouchers-site.example/voucher/taskList", parms);
            view.loadUrl(url2);
            refreshStatus = false;
            return true;
        } else {
            loadPopQuanJs(view);
            if (myType == TAOQUANATYPE) {
                loadHideProductsJs(view);
            }
            // When this branch matches, baichuanOpenUrl receives the link, and false is still
            // returned, as on every path that reaches here.
            if (startWith(url)) {
                if ("2".equals(GlobalData.tbClientSwitch)) {
                    if (ClickCheckUtil.isClientInstall(this, "com.taobao.taobao")) {
                        ViewHelper.baichuanOpenUrl(A, url, view, webViewClient, webViewChromeclient, true);
                        return false;
                    }
                }
            }
        }
        return false;
    }

    private boolean getOverrideResult() {
        return startWith(url) && "2".equals(GlobalData.tbClientSwitch);
    }

    /**
     * The coupon check runs first so the helper exists before the close button and scripts update.
     * The popup script is injected after the product-hiding one.
     */
    private void webViewPageFinish(WebView view, String url) {
        checkH5CouponJs(url, view, true);
        showOrHideClose();
        if (myType == TAOQUANATYPE) {
            loadHideProductsJs(webview);
        }
        loadPopQuanJs(view);
    }

    private void webViewPageStart(WebView view) {
        if (myType == TAOQUANATYPE) {
            loadHideProductsJs(webview);
        }
    }

    /**
     * The bar shows the current value and is hidden once loading reaches 100.
     */
    private void webViewProgress(WebView view, int newProgress) {
        progress.setProgress(newProgress);
        if (newProgress == 100) {
            if (myType == TAOQUANATYPE) {
                loadHideProductsJs(webview);
            }
            progress.setVisibility(View.GONE);
        } else {
            progress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only message 1, sent by duiba2Mycoupon, is handled: go back if there is history, else
     * finish.
     */
    private void fHandlerLogic(Message msg) {
        if (msg.what == 1) {
            if (webview != null && webview.canGoBack()) {
                webview.goBack();
                if (h5CouponHelper != null) {
                    h5CouponHelper.hideBomForce();
                }
            } else {
                A.finish();
            }
        }
    }

    /**
     * Static, with a weak reference, so the client does not keep the activity alive. Each callback
     * forwards only while the activity is still reachable.
     */
    private static class WebViewClientDemo extends WebViewClient {

        WeakReference<FLWebActivity> wr;

        public WebViewClientDemo(FLWebActivity a) {
            wr = new WeakReference<FLWebActivity>(a);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            MyLog.print("shouldOverrideUrlLoading===", url);
            try {
                if (wr != null && wr.get() != null) {
                    if (wr.get().webViewOverrideUrl(view, url)) {
                        return true;
                    }
                    wr.get().getOverrideResult();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every SSL error cancels the load, so such pages never display.
            handler.cancel();
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            MyLog.print("onPageFinished===", url);
            if (wr != null && wr.get() != null) {
                wr.get().webViewPageFinish(view, url);
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (wr != null && wr.get() != null) {
                wr.get().webViewPageStart(view);
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return super.shouldOverrideKeyEvent(view, event);
        }

    }

    /**
     * Inner class, so its methods read and write the activity's fields directly. The WebView calls
     * them on its bridge thread, not the UI thread.
     */
    @SuppressLint("NewApi")
    public class TbOrderJavaScriptInterface {

        @JavascriptInterface
        public void setTabVal(String type) {
            FLWebActivity.this.setType(type);
            refreshStatus = true;
        }

        @JavascriptInterface
        public void closePop() {
            if (!TextUtils.isEmpty(GlobalData.quanId)) {
                doGetMyQuan("2", "", GlobalData.quanId);
            }
        }

        @JavascriptInterface
        public void doGetQuan() {
            if (!TextUtils.isEmpty(GlobalData.quanId)) {
                doGetMyQuan("2", "", GlobalData.quanId);
            }
        }

        @JavascriptInterface
        public String getClipboard() {
            return clipStr;
        }

        @JavascriptInterface
        public void sendOkToAndroid() {
            if (!TextUtils.isEmpty(clipStr)) {
                SharePrefData.saveStrToPref(A, "clipboardstr", clipStr);
            }
        }

        @JavascriptInterface
        public String skipOnClick(String type, String idOrUrl, String title) {
            if (!TextUtils.isEmpty(type)) {
                BaseActivity context = (BaseActivity) webview.getContext();
                JumpModel jmd = new JumpModel();
                jmd.setType(Integer.valueOf(type.trim()));
                jmd.setIdOrUrl(idOrUrl);
                jmd.setTitle(title);
                context.clickToJump(jmd, 0);
            }
            return "";
        }

        @JavascriptInterface
        public String skipOnClick(String type, String idOrUrl, String title, String pidType) {
            if (!TextUtils.isEmpty(type)) {
                BaseActivity context = (BaseActivity) webview.getContext();
                JumpModel jmd = new JumpModel();
                jmd.setType(Integer.valueOf(type.trim()));
                jmd.setIdOrUrl(idOrUrl);
                jmd.setTitle(title);
                // An empty pidType becomes 0. Unlike type, it is not trimmed before parsing.
                jmd.setPidType(TextUtils.isEmpty(pidType) ? 0 : Integer.valueOf(pidType));
                context.clickToJump(jmd, 0);
            }
            return "";
        }

        @JavascriptInterface
        public void duiba2Mycoupon(String type, String idOrUrl, String title) {
            if (!TextUtils.isEmpty(type)) {
                if ("127".equals(mycouponOrder) && !TextUtils.isEmpty(UserLoginHelper.getUserId()) && oneStack && count >= 1) {
                    webViewGoback();
                    mycouponOrder = "";
                    oneStack = false;
                } else {
                    oneStack = true;
                    mycouponOrder = type;
                    if (mFHandler != null) {
                        mFHandler.sendEmptyMessage(1);
                    }
                    skipOnClick(type, idOrUrl, title);
                }
            }
        }

        @JavascriptInterface
        public String skipOnClick(String type, String idOrUrl) {
            if (!TextUtils.isEmpty(type)) {
                BaseActivity context = (BaseActivity) webview.getContext();
                JumpModel jmd = new JumpModel();
                jmd.setType(Integer.valueOf(type.trim()));
                jmd.setIdOrUrl(idOrUrl);
                context.clickToJump(jmd, 0);
            }
            return "";
        }

        @JavascriptInterface
        public String skipOnClick(String type) {
            if (!TextUtils.isEmpty(type)) {
                BaseActivity context = (BaseActivity) webview.getContext();
                JumpModel jmd = new JumpModel();
                jmd.setType(Integer.valueOf(type.trim()));
                context.clickToJump(jmd, 0);
            }
            return "";
        }

        @JavascriptInterface
        public void callLogin(String redirect) {
            Bundle b = new Bundle();
            b.putString("redirect", URLDecoder.decode(redirect));
            LoginActivity.startSelf(FLWebActivity.this, 32, b);
        }

        @JavascriptInterface
        public void findCoupon(String itemId) {
            if (!TextUtils.isEmpty(itemId) && !itemId.equals("null") && !itemId.equals("undefined")) {
                CouponLogic.requestFindCoupon(itemId, new ITaskListener() {
                    @Override
                    public void taskFinished(ResultData resultData) {
                        H5CouponModel model = null;
                        if (resultData != null && !TextUtils.isEmpty(resultData.getOriginalJsonStr())) {
                            model = JsonUtil.toJavaModel(resultData.getOriginalJsonStr(), H5CouponModel.class);
                        }
                        if (h5CouponHelper != null) {
                            h5CouponHelper.updateStatus(model);
                        }
                    }
                });
            }
        }

    }

    /**
     * Only progress is forwarded. onReceivedTitle is empty, so page titles never change title_tx.
     */
    private static class WebViewChromeClientDemo extends WebChromeClient {

        WeakReference<FLWebActivity> wr;

        public WebViewChromeClientDemo(FLWebActivity a) {
            wr = new WeakReference<FLWebActivity>(a);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (wr != null && wr.get() != null) {
                wr.get().webViewProgress(view, newProgress);
            }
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
     * Static, with a weak reference, so queued messages do not keep a destroyed activity alive. It
     * is created in init on the main thread, so its messages run there.
     */
    public static class FHandler extends Handler {
        WeakReference<FLWebActivity> wr;

        public FHandler(FLWebActivity wr) {
            this.wr = new WeakReference<FLWebActivity>(wr);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (wr != null && wr.get() != null) {
                wr.get().fHandlerLogic(msg);
            }
        }
    }

}
