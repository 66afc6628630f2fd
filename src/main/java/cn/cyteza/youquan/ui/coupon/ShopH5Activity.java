/*
 * Shows a shop's mobile web page in a WebView that is created at runtime, and adds coupon lookup
 * on top of it. The WebViewClientDemo callbacks feed every URL change and page load into
 * checkH5CouponJs and webViewPageFinish. Those methods switch the marquee header, the close
 * button, the title and an H5CouponHelper to match the current page. On goods-detail pages, page
 * script can call findCoupon through the "invokeAndroids" bridge, which sends a request via
 * CouponLogic. FindCListener hands the reply to findLogic, and findLogic passes it to the helper.
 * The activity is held through weak references by the client, the bridge and the listener, so none
 * of them keeps it alive.
 */
package cn.cyteza.youquan.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.conf.Constants;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.coupon.H5CouponModel;
import cn.cyteza.youquan.model.logic.CouponLogic;
import cn.cyteza.youquan.ui.BaseWebActivity;
import cn.cyteza.youquan.ui.FLWebActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.MyLog;
import cn.cyteza.youquan.view.MarqueeView;
import cn.cyteza.youquan.view.ViewHelper;

import com.gyf.barlibrary.ImmersionBar;

import java.lang.ref.WeakReference;

public class ShopH5Activity extends BaseWebActivity {

    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.backIv)
    ImageView backIv;
    @BindView(R.id.close)
    View close;
    @BindView(R.id.closeIv)
    View closeIv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.couponCourse)
    TextView couponCourse;
    @BindView(R.id.marquee)
    MarqueeView marquee;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.toolBar)
    Toolbar toolBar;

    /**
     * True means the next showMarquee(true) restarts the marquee. initMarquee clears it, and
     * webViewPageFinish sets it again once the WebView has history.
     */
    private boolean reShowMarquee = true;

    private String shopName;
    private String url;
    /**
     * Read with a default of true when the bundle lacks the key. It is one of the three conditions
     * that gate coupon lookup in checkH5CouponJs.
     */
    private boolean showFindCoupon;

    WebView webView;
    private WebViewClientDemo webViewClient;
    /**
     * Weak self-reference, created in initView, used as the context for the WebView, the JS bridge
     * and H5CouponHelper.
     */
    private WeakReference<ShopH5Activity> wrH5;
    private WeakReference<MarqueeView> wrMarqueeView;
    private H5CouponHelper h5CouponHelper;

    /**
     * The caller's bundle is nested under the "data" extra, which getIntentData reads back. It
     * should hold "url", because without it no WebView is created.
     */
    public static void startSelf(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ShopH5Activity.class);
        intent.putExtra("data", bundle);
        context.startActivity(intent);
    }

    /**
     * Expects the "data" bundle that startSelf puts on the intent. initTitle runs here because it
     * depends on shopName.
     */
    private void getIntentData() {
        Bundle bundle = getIntent().getBundleExtra("data");
        this.url = bundle.getString("url");
        this.shopName = bundle.getString("shopName");
        this.showFindCoupon = bundle.getBoolean("showFindCoupon", true);
        initTitle();
    }

    /**
     * The field itself is overwritten with the shortened text, so later calls from checkH5CouponJs
     * reuse it. For example, "ABCDEFGHIJ" becomes "ABCDEFGH...", and shortening that again gives
     * the same 11 characters.
     */
    private void initTitle() {
        if (!TextUtils.isEmpty(shopName)) {
            if (shopName.length() > 8) {
                this.shopName = this.shopName.substring(0, 8) + "...";
            }
            title.setText(shopName);
        } else {
            title.setText("淘宝/天猫");
        }
    }

    /**
     * Order matters: url and shopName must be read first, and initView creates wrH5, without which
     * initWebView does nothing.
     */
    @Override
    protected void init() {
        super.init();
        getIntentData();
        initView();
        initWebView();
        showMarquee(true);
    }

    /**
     * Works only while the weak reference still resolves. Clearing reShowMarquee keeps repeated
     * showMarquee(true) calls from restarting the scroll.
     */
    private void initMarquee() {
        if (wrMarqueeView != null && wrMarqueeView.get() != null) {
            wrMarqueeView.get().setFocusable(true);
            wrMarqueeView.get().requestFocus();
            wrMarqueeView.get().setText("领券指南：点击心仪宝贝进入详情页，即可自动查券哦~");
            wrMarqueeView.get().startScroll();
            reShowMarquee = false;
        }
    }

    /**
     * The header is shown only when the caller asks for it and GlobalData.tbH5GoodsSwitch is on;
     * in every other case it is hidden.
     */
    private void showMarquee(boolean show) {
        if (show && GlobalData.tbH5GoodsSwitch) {
            header.setVisibility(View.VISIBLE);
            if (reShowMarquee) {
                initMarquee();
            }
        } else {
            header.setVisibility(View.GONE);
        }
    }

    /**
     * Restarts the scroll that onPause stopped. It calls initMarquee directly, so it does not
     * check the global switch or whether the header is visible.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (this.marquee != null) {
            initMarquee();
        }
    }

    private void initView() {
        wrH5 = new WeakReference<>(this);
        wrMarqueeView = new WeakReference<>(marquee);
        // The tutorial link follows the same global switch as the marquee header.
        couponCourse.setVisibility(GlobalData.tbH5GoodsSwitch ? View.VISIBLE : View.GONE);
        // Dark status-bar icons on white. The second argument is 0.7 below API level M and 0
        // otherwise.
        ImmersionBar.with(this)
                .titleBar(toolBar)
                .statusBarDarkFont(true, Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? 0.7f : 0.0f)
                .statusBarColor(R.color.white)
                .init();
    }

    /**
     * Back first walks the WebView history and force-hides the coupon helper's view, and it closes
     * the screen only when there is no history left. Close always finishes.
     */
    @OnClick({R.id.back, R.id.close, R.id.couponCourse})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (webView.canGoBack()) {
                    webView.goBack();
                    if (h5CouponHelper != null) {
                        h5CouponHelper.hideBomForce();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.close:
                finish();
                break;
            case R.id.couponCourse:
                Bundle bundle = new Bundle();
                // Opens a fixed tutorial page, with its own title, in FLWebActivity.
                bundle.putString("url", "http://app.shop-guide.example/h5/mainActivity?activityId=26");
                bundle.putString("pageTitle", "领券教程");
                FLWebActivity.startSelf(ShopH5Activity.this, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * The close button appears only when back would go to an earlier page, so the user can leave
     * in one tap.
     */
    private void checkCloseStatus() {
        if (webView.canGoBack()) {
            close.setVisibility(View.VISIBLE);
            closeIv.setVisibility(View.VISIBLE);
        } else {
            close.setVisibility(View.GONE);
            closeIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops scrolling and sets a fixed background while the screen is not visible. onRestart
        // starts it again.
        if (this.marquee != null && wrMarqueeView != null && wrMarqueeView.get() != null) {
            wrMarqueeView.get().stopScroll();
            wrMarqueeView.get().setBackgroundColor(this.mResources.getColor(R.color._FCEDE6));
        }
    }

    /**
     * The WebView exists only when url is non-empty. It is added to container at full size, so
     * onDestroy must detach and destroy it.
     */
    private void initWebView() {
        if (!TextUtils.isEmpty(url) && wrH5 != null) {
            webView = new WebView(wrH5.get());
            webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            container.addView(webView);
            webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
            webView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
            webView.requestFocus();
            final WebSettings ws = webView.getSettings();
            // JavaScript is needed for the "invokeAndroids" bridge to be callable from the page.
            ws.setJavaScriptEnabled(true);
            // 开启APP缓存功能.
            ws.setAppCacheEnabled(true);
            // If one setter throws, the stack trace is printed and the settings after it are
            // skipped.
            try {
                ws.setLoadsImagesAutomatically(true);     // 支持自动加载图片.
                ws.setDomStorageEnabled(true);             // 开启DOM存储功能.
                ws.setRenderPriority(WebSettings.RenderPriority.HIGH);  // 提高渲染的优先级.
                ws.setUseWideViewPort(true);
                ws.setUseWideViewPort(true);
                ws.setLoadWithOverviewMode(true);        //自适应屏幕
                ws.setCacheMode(WebSettings.LOAD_DEFAULT);
                ws.setDomStorageEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //添加第三方cookie
            setAcceptThirdPartyCookies(webView);
            webViewClient = new WebViewClientDemo(this);
            webView.setWebViewClient(webViewClient);
            // Page scripts reach findCoupon through the global name "invokeAndroids".
            webView.addJavascriptInterface(new TbOrderJavaScriptInterface(wrH5.get()), "invokeAndroids");
            webView.setWebChromeClient(null);
            // The page is loaded through ViewHelper.baichuanOpenH5, which is given the same client
            // so the callbacks below still fire.
            ViewHelper.baichuanOpenH5(wrH5.get(), url, webView, webViewClient, null);
        }
    }

    /**
     * Called with isExecuteJs false from shouldOverrideUrlLoading and true from onPageFinished, so
     * the script is injected only after a page has loaded. On a detail page with both flags on,
     * the helper is created once and later only re-initialised. On any other page, the helper is
     * hidden and the shop title restored only on page finish.
     */
    private void checkH5CouponJs(String url, WebView webView, boolean isExecuteJs) {
        if (Constants.isGoodsDetail(url) && showFindCoupon && GlobalData.tbH5GoodsSwitch) {
            if (h5CouponHelper == null) {
                // Rebuilds the weak self-reference if it was never set or has been cleared, so the
                // helper gets a live activity.
                if (wrH5 == null || wrH5.get() == null) {
                    wrH5 = new WeakReference<>(this);
                }
                h5CouponHelper = new H5CouponHelper(wrH5.get());
            } else {
                h5CouponHelper.initFindView();
            }
            if (isExecuteJs) {
                ShopH5Activity.this.loadGetItemIdJs(webView);
            }
            title.setText("淘宝/天猫");
        } else {
            if (h5CouponHelper != null && isExecuteJs) {
                h5CouponHelper.hiddenBom();
                initTitle();
            }
        }
    }

    /**
     * Same as the back button, but it also refreshes the close button right away.
     */
    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            checkCloseStatus();
            if (h5CouponHelper != null) {
                h5CouponHelper.hideBomForce();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The marquee header shows only on the first page, that is, when there is no history. Example:
     * open a detail page, so canGoBack is true, reShowMarquee becomes true and the header hides.
     * Going back and finishing the load then calls showMarquee(true), which restarts the scroll.
     */
    private void webViewPageFinish(WebView view, String url) {
        if (view != null) {
            if (view.canGoBack()) {
                reShowMarquee = true;
            }
            showMarquee(!view.canGoBack());
            checkH5CouponJs(url, webView, true);
            checkCloseStatus();
        }
    }

    /**
     * Detaches the WebView from its parent before clearing and destroying it. It then releases the
     * marquee through both the field and the weak reference, and releases the helper, all before
     * super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (container != null) {
            container.removeAllViews();
        }
        if (webView != null) {
            webView.removeAllViews();
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
        if (this.marquee != null) {
            marquee.releaseRes();
            marquee = null;
        }
        if (wrMarqueeView != null && wrMarqueeView.get() != null) {
            wrMarqueeView.get().releaseRes();
            wrMarqueeView = null;
        }
        if (h5CouponHelper != null) {
            h5CouponHelper.releaseRes();
            h5CouponHelper = null;
        }
        super.onDestroy();
    }

    @Override
    protected int showView() {
        return R.layout.activity_shop_h5;
    }

    public class TbOrderJavaScriptInterface {

        WeakReference<ShopH5Activity> wr;

        public TbOrderJavaScriptInterface(ShopH5Activity activity) {
            this.wr = new WeakReference<>(activity);
        }

        @JavascriptInterface
        public void findCoupon(String itemId) {
            // Skips empty ids and the literal strings "null" and "undefined", which is what a
            // script passes when the id is missing.
            if (!TextUtils.isEmpty(itemId) && !itemId.equals("null") && !itemId.equals("undefined") && wr != null && wr.get() != null) {
                // Created lazily on the first valid id and reused for every later lookup.
                if (mFindCListener == null) {
                    mFindCListener = new FindCListener(wr.get());
                }
                CouponLogic.requestFindCoupon(itemId, mFindCListener);
            }
        }
    }

    private FindCListener mFindCListener;

    /**
     * Static, holding the activity only weakly, so a pending request cannot keep a finished screen
     * alive. If the activity is gone, the result is dropped.
     */
    private static class FindCListener implements ITaskListener {

        WeakReference<ShopH5Activity> wr;

        public FindCListener(ShopH5Activity activity) {
            this.wr = new WeakReference<>(activity);
        }

        @Override
        public void taskFinished(ResultData result) {
            if (wr != null && wr.get() != null) {
                wr.get().findLogic(result);
            }
        }
    }


    /**
     * Passes null to updateStatus when the result or its JSON is empty; otherwise it passes the
     * parsed H5CouponModel.
     */
    private void findLogic(ResultData result) {
        H5CouponModel couponModel = null;
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            couponModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), H5CouponModel.class);
        }
        h5CouponHelper.updateStatus(couponModel);
    }

    //外层WebViewClient
    private static class WebViewClientDemo extends WebViewClient {

        WeakReference<ShopH5Activity> wr;

        public WebViewClientDemo(ShopH5Activity context) {
            this.wr = new WeakReference<>(context);
        }

        /**
         * Lets the activity prepare the coupon helper for the new URL without injecting script.
         * The default implementation then lets the WebView load the URL itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            MyLog.print("shouldOverrideUrlLoading===", url);
            if (wr != null && wr.get() != null) {
                wr.get().checkH5CouponJs(url, view, false);
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * Calls the activity before the default handling, so the marquee, coupon state and close
         * button match the page that just loaded.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            MyLog.print("onPageFinished===", url);
            if (wr != null && wr.get() != null) {
                wr.get().webViewPageFinish(view, url);
            }
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return super.shouldOverrideKeyEvent(view, event);
        }
    }
}
