/*
 * Shows a web cart page inside a WebView and adds a find-coupon bar and a hint marquee above it.
 * The WebView is not taken from the layout: initView queues message 1 on ShopCarHandler, and
 * initWeb builds the WebView 300 ms later. Each resume queues message 0, which refreshes the
 * marquee and bar while the user is logged in through AlibcLogin. WebViewClientDemo passes page
 * events back to the fragment through a weak reference, and each finished page reruns the
 * coupon-helper check, the bar visibility and the close-control state. Page scripts report item
 * ids through ShopCarJSInterface, and the find-coupon click passes them to
 * CarSearchCouponActivity.
 */
package cn.cyteza.youquan.view.fragment;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.conf.Constants;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.coupon.H5CouponModel;
import cn.cyteza.youquan.model.logic.CouponLogic;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.ToastUtils;
import cn.cyteza.youquan.ui.car.CarSearchCouponActivity;
import cn.cyteza.youquan.ui.coupon.H5CouponHelper;
import cn.cyteza.youquan.utils.ClickCheckUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.MyLog;
import cn.cyteza.youquan.view.MarqueeView;
import cn.cyteza.youquan.view.ViewHelper;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

import java.lang.ref.WeakReference;

public class ShopCarFragment extends SuperFragment {

    /**
     * Bundle keys for the two string arguments that onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(com.github.jdsjlzx.R.id.container)
    LinearLayout container;
    @BindView(R.id.bomContainer)
    RelativeLayout bomContainer;
    @BindView(R.id.finger)
    ImageView finger;
    @BindView(R.id.defaultView)
    ConstraintLayout defaultView;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.backIv)
    ImageView backIv;
    @BindView(R.id.close)
    View close;
    @BindView(R.id.closeIv)
    ImageView closeIv;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.marquee)
    MarqueeView marquee;
    private String mParam1;
    private String mParam2;
    private View parentView;
    /**
     * Built in initWeb rather than bound, then destroyed and nulled in onDestroyView;
     * isOnShopCarHome and checkWebViewBackStatus expect initWeb to have run first.
     */
    WebView shopCar;
    private ShopCarHandler mHandler;
    private WebViewClientDemo webViewClientDemo;
    /**
     * Loaded URLs are matched against this with contains, so a cart URL with extra query text
     * still counts as the cart page.
     */
    private final String SHOP_CAR_H5 = "https://h5.m.taobao.com/mlapp/cart.html";
    private WebViewChromeClientDemo webViewChromeClientDemo;
    private ShopCarTbCallback mShopCarTbCallback;
    /**
     * When true, the next finished page wipes the WebView history once and the flag is reset.
     */
    private boolean clearHistory;
    /**
     * Set from the last finished URL by checkFindCouponStatus; initTopAndBom shows the bottom bar
     * only while it is true.
     */
    private boolean showFindCoupon;
    /**
     * Written by getGoodsId on the JavaScript bridge thread and read by the find-coupon click;
     * null until the page first reports ids.
     */
    private String itemIds;
    private MarqueeView marqueeWF;
    WeakReference<MarqueeView> wfMV;
    protected String getGoodsItemIds = "";

    public ShopCarFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ShopCarFragment.
     */
    public static ShopCarFragment newInstance(String param1, String param2) {
        ShopCarFragment fragment = new ShopCarFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        ViewHelper.onTagClick("YQ172015");
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container) {
        parentView = inflater.inflate(R.layout.fragment_shop_car, container, false);
        return parentView;
    }

    @Override
    protected void initData() {
        initView();
    }

    /**
     * Applies the marquee and bar for tbCartSwitch "1" or "0"; any other value, null included,
     * hides both. The bar also needs showFindCoupon, so before a cart page has finished loading
     * its visibility is left unchanged.
     */
    private void initTopAndBom() {
        if ("1".equals(GlobalData.tbCartSwitch) || "0".equals(GlobalData.tbCartSwitch)) {
            if (showFindCoupon) bomContainer.setVisibility(View.VISIBLE);
            showMarquee(true);
        } else {
            bomContainer.setVisibility(View.GONE);
            showMarquee(false);
        }
    }

    /**
     * Covers the page with defaultView when logged out, then queues message 1 so initWeb runs 300
     * ms later on the main thread. wrAty is assigned before that message fires, which initWeb
     * needs; if the activity has gone by then, no WebView is built.
     */
    private void initView() {
        if (!AlibcLogin.getInstance().isLogin()) {
            defaultView.setVisibility(View.VISIBLE);
        } else {
            defaultView.setVisibility(View.GONE);
        }

        mHandler = new ShopCarHandler(this);
        // Create the WebView after a short delay
        mHandler.sendEmptyMessageDelayed(1, 300);
        wfMV = new WeakReference<>(marquee);
        // marqueeWF keeps a strong reference to the marquee until onDestroyView nulls it.
        marqueeWF = wfMV.get();
        wrAty = new WeakReference<>(getActivity());
    }

    /**
     * Starts the hint scrolling and clears reShowMarquee, so later showMarquee(true) calls do not
     * restart it until onPause or a hide sets the flag again.
     */
    private void initMarquee() {
        if (marqueeWF != null) {
            marqueeWF.setFocusable(true);
            marqueeWF.requestFocus();
            marqueeWF.setText("省钱小妙招：在淘宝添加宝贝到购物车，返回我有券购物车“一键查找优惠券”下单~");
            marqueeWF.startScroll();
            reShowMarquee = false;
        }
    }

    /**
     * Holds the fragment weakly, so pending delayed messages do not keep it alive; a message that
     * arrives after the fragment is collected is dropped.
     */
    private static class ShopCarHandler extends Handler {

        WeakReference<ShopCarFragment> wr;

        public ShopCarHandler(ShopCarFragment wr) {
            this.wr = new WeakReference<>(wr);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (wr != null && wr.get() != null) wr.get().handLogic(msg);
        }
    }

    /**
     * True means the marquee must be restarted the next time it is shown; it starts true so the
     * first show starts it.
     */
    private boolean reShowMarquee = true;
    /**
     * For example, show(true) with the flag set starts scrolling and clears the flag; a second
     * show(true) only keeps the header visible; show(false) hides it and sets the flag, so the
     * next show restarts the scroll.
     */
    private void showMarquee(boolean show) {
        header.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show && reShowMarquee) initMarquee();
        if (!show) reShowMarquee = true;
    }

    private void initWeb() {
        // Clearing old children first means repeated calls leave exactly one WebView in container.
        if (container.getChildCount() > 0) container.removeAllViews();
        if (wrAty != null && wrAty.get() != null) {
            shopCar = new WebView(wrAty.get());
            shopCar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(shopCar);
            shopCar.setHorizontalScrollBarEnabled(false);
            shopCar.setVerticalScrollBarEnabled(false);
            shopCar.requestFocus();
            WebSettings ws = shopCar.getSettings();
            ws.setJavaScriptEnabled(true);
            ws.setAppCacheEnabled(true);
            // A failing setting is printed and skipped, so the client and the bridge below are
            // still installed.
            try {
                ws.setLoadsImagesAutomatically(true);
                ws.setDomStorageEnabled(true);
                ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
                ws.setUseWideViewPort(true);
                ws.setUseWideViewPort(true);
                ws.setLoadWithOverviewMode(true);
                ws.setCacheMode(WebSettings.LOAD_DEFAULT);
                ws.setDomStorageEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            webViewClientDemo = new WebViewClientDemo(this);
            shopCar.setWebViewClient(webViewClientDemo);
            shopCar.setWebChromeClient(webViewChromeClientDemo);
            // Page scripts can call getGoodsId and findCoupon under the name invokeAndroids.
            shopCar.addJavascriptInterface(new ShopCarJSInterface(), "invokeAndroids");
            shopCar.setWebChromeClient(null);
            // The cart is loaded only when logged in; otherwise defaultView stays over the blank
            // WebView until a login succeeds and callbackLogic runs.
            if (AlibcLogin.getInstance().isLogin()) {
                defaultView.setVisibility(View.GONE);
                ViewHelper.baichuanOpenH5(wrAty.get(), SHOP_CAR_H5, shopCar, webViewClientDemo, webViewChromeClientDemo);
            } else {
                defaultView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // mHandler is null until initView runs, and in that case nothing is queued.
        if (mHandler != null) mHandler.sendEmptyMessageDelayed(0, 300);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Setting the flag here makes the next resume's showMarquee(true) start the scroll again.
        reShowMarquee = true;
        if (marqueeWF != null) {
            marqueeWF.stopScroll();
            marqueeWF.reset();
        }
    }

    /**
     * Releases the marquee, the WebView, the helper and the pending messages before super.
     * Removing messages 0 and 1 stops a late handLogic from touching views that are being
     * released.
     */
    @Override
    public void onDestroyView() {
        if (marqueeWF != null) {
            marqueeWF.stopScroll();
            marqueeWF.reset();
            marqueeWF.setVisibility(View.GONE);
            marqueeWF.releaseRes();
            marqueeWF = null;
        }
        if (container != null) {
            container.removeAllViews();
        }
        // The WebView is detached from container first, then destroyed and nulled, so goPrevious
        // finds no page afterwards.
        if (shopCar != null) {
            shopCar.removeAllViews();
            shopCar.clearHistory();
            shopCar.destroy();
            shopCar = null;
        }
        if (marquee != null) {
            marquee.releaseRes();
        }
        if (h5CouponHelper != null) {
            h5CouponHelper.releaseRes();
            h5CouponHelper = null;
        }
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.removeMessages(1);
            mHandler = null;
        }
        super.onDestroyView();
    }

    /**
     * Holds the fragment weakly, so a login flow that outlives it does not keep it alive;
     * onSuccess loads the cart, and onFailure does nothing, so the cover stays shown.
     */
    private static class ShopCarTbCallback implements AlibcLoginCallback {

        WeakReference<ShopCarFragment> wrF;

        public ShopCarTbCallback(ShopCarFragment fragment) {
            wrF = new WeakReference<>(fragment);
        }

        @Override
        public void onSuccess(int i) {
            if (wrF != null && wrF.get() != null) wrF.get().callbackLogic();
        }

        @Override
        public void onFailure(int i, String s) {

        }
    }

    /**
     * Relies on wrAty and shopCar as set up by initView and initWeb, and loads the cart into the
     * existing WebView.
     */
    private void callbackLogic() {
        defaultView.setVisibility(View.GONE);
        ViewHelper.baichuanOpenH5(wrAty.get(), SHOP_CAR_H5, shopCar, webViewClientDemo, webViewChromeClientDemo);
    }

    /**
     * Of the four routed views, only the bar and the login button have a case; close and back fall
     * through to default.
     */
    @OnClick({R.id.bomContainer, R.id.button, R.id.close, R.id.back})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.bomContainer:
                long nowTime = System.currentTimeMillis();
                // Taps within 2000 ms of the last accepted one are ignored: with one accepted at
                // 10000, a tap at 11500 gives 1500 and is dropped, while a tap at 12000 goes
                // through.
                if (nowTime - clickFindTime >= 2000) {
                    clickFindTime = nowTime;//防抖
                    ViewHelper.onTagClick("YQ172012");
                    // The script reports back asynchronously, so this tap uses ids from an earlier
                    // report; if none has arrived yet, a retry toast is shown.
                    loadFindItemIdJs(shopCar);
                    if (TextUtils.isEmpty(itemIds)) {
                        ToastUtils.showToastCenter(getActivity(), "页面加载中，请稍后重试~");
                    } else {
                        CarSearchCouponActivity.starSelf(itemIds, getActivity());
                    }
                }
                break;
            case R.id.button:
                ClickCheckUtil.isClientInstall(getActivity(), "com.taobao.taobao");
                // One callback is created and then reused on later taps.
                if (mShopCarTbCallback == null) mShopCarTbCallback = new ShopCarTbCallback(this);
                AlibcLogin.getInstance().showLogin(mShopCarTbCallback);
                break;
            default:
                break;
        }
    }

    public class ShopCarJSInterface {

        @JavascriptInterface
        public void getGoodsId(String itemIds) {
            ShopCarFragment.this.itemIds = itemIds;
        }

        @JavascriptInterface
        public void findCoupon(String itemId) {
            // Skips empty ids and the literal strings "null" and "undefined", which JavaScript
            // produces when it turns missing values into text.
            if (!TextUtils.isEmpty(itemId)
                    && !itemId.equals("null")
                    && !itemId.equals("undefined")) {
                CouponLogic.requestFindCoupon(itemId, new ITaskListener() {
                    @Override
                    public void taskFinished(ResultData result) {
                        H5CouponModel model = null;
                        // A null result or empty JSON leaves model null, and updateStatus is still
                        // called with that null.
                        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr()))
                            model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), H5CouponModel.class);
                        H5CouponModel finalModel = model;
                        if (h5CouponHelper != null) h5CouponHelper.updateStatus(finalModel);
                    }
                });
            }
        }
    }

    /**
     * Forwards page events to the fragment through a weak reference, and each callback still runs
     * the default behaviour.
     */
    private static class WebViewClientDemo extends WebViewClient {

        WeakReference<ShopCarFragment> wr;

        public WebViewClientDemo(ShopCarFragment fragment) {
            this.wr = new WeakReference<>(fragment);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            MyLog.print("shouldOverrideUrlLoading===", url);
            // Passing false only prepares the coupon helper at navigation time; the goods script
            // waits for onPageFinished.
            if (wr != null && wr.get() != null) wr.get().checkH5CouponJs(url, view, false);
            // The default returns false, so the WebView loads the URL itself.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            MyLog.print("onPageFinished===", url);
            if (wr != null && wr.get() != null) wr.get().webViewPageFinish(view, url);
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // When the main page fails to load, the page steps back one entry if it can and shows
            // a network toast.
            if (request.isForMainFrame() && wr != null && wr.get() != null) wr.get().pageError(view);
            super.onReceivedError(view, request, error);
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return super.shouldOverrideKeyEvent(view, event);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    /**
     * Every override here defers to the default or does nothing.
     */
    private static class WebViewChromeClientDemo extends WebChromeClient {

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
     * True when the WebView has no back history, meaning it is showing the first page it loaded.
     */
    public boolean isOnShopCarHome() {
        return !shopCar.canGoBack();
    }

    /**
     * Returns false when no step back was taken, including when shopCar is null; a step back also
     * force-hides the helper's bar for the page being left.
     */
    public boolean goPrevious() {
        boolean goResult = false;
        if (shopCar != null && shopCar.canGoBack()) {
            shopCar.goBack();
            goResult = true;
            if (h5CouponHelper != null) h5CouponHelper.hideBomForce();
        }
        return goResult;
    }

    private void checkWebViewBackStatus() {
        // The close controls show only while there is history to go back through.
        if (shopCar.canGoBack()) {
            close.setVisibility(View.VISIBLE);
            closeIv.setVisibility(View.VISIBLE);
        } else {
            close.setVisibility(View.GONE);
            closeIv.setVisibility(View.GONE);
        }
    }

    private void checkFindCouponStatus(String url) {
        // Example: a goods page URL does not contain the cart URL, so the bar and marquee hide
        // whatever tbCartSwitch holds.
        showFindCoupon = url.contains(SHOP_CAR_H5);
        if (showFindCoupon) {
            if ("1".equals(GlobalData.tbCartSwitch) || "0".equals(GlobalData.tbCartSwitch)) {
                bomContainer.setVisibility(View.VISIBLE);
                showMarquee(true);
                playAnimation();
            } else {
                bomContainer.setVisibility(View.GONE);
                showMarquee(false);
            }
        } else {
            bomContainer.setVisibility(View.GONE);
            showMarquee(false);
        }
    }

    private void playAnimation() {
        // The resource set here must be an AnimationDrawable, or the cast below fails; the
        // isRunning check avoids starting it twice.
        finger.setImageResource(R.drawable.animation_find_coupon);
        AnimationDrawable imageAD = (AnimationDrawable) finger.getDrawable();
        if (!imageAD.isRunning()) {
            imageAD.start();
        }
    }

    /**
     * Wraps the first configured script in an immediately invoked function and runs it in the
     * page; with a null or empty list nothing runs, and itemIds is not refreshed.
     */
    protected void loadFindItemIdJs(WebView webView) {
        if (GlobalData.androidTaobaoDataJs != null && !GlobalData.androidTaobaoDataJs.isEmpty())
            webView.loadUrl("javascript:(function() { " + GlobalData.androidTaobaoDataJs.get(0).getJs() + "})()");
    }

    protected void loadGetItemIdJs(WebView webView) {
        // Runs the goods script wrapped the same way as in loadFindItemIdJs.
        webView.loadUrl("javascript:(function() { " + GlobalData.tbH5GoodsAndroidJs + "})()");
    }

    /**
     * Created on the first goods-detail page, reused after that, and released in onDestroyView.
     */
    private H5CouponHelper h5CouponHelper;
    /**
     * Time in ms of the last accepted find-coupon tap; 0 lets the first tap through.
     */
    private long clickFindTime = 0;

    /**
     * On a goods-detail URL with the switch on, this creates the helper or re-inits its view, and
     * runs the goods script only when isExecuteJs is true. On other URLs the helper's bar is
     * hidden only when isExecuteJs is true, meaning after a page finishes rather than when
     * navigation starts.
     */
    private void checkH5CouponJs(String url, WebView webView, boolean isExecuteJs) {
        if (Constants.isGoodsDetail(url) && GlobalData.tbH5GoodsSwitch) {
            if (h5CouponHelper == null) h5CouponHelper = new H5CouponHelper(parentView);
            else h5CouponHelper.initFindView();

            if (isExecuteJs) loadGetItemIdJs(webView);
        } else {
            if (h5CouponHelper != null && isExecuteJs) h5CouponHelper.hiddenBom();
        }
    }

    private void webViewPageFinish(WebView view, String url) {
        checkH5CouponJs(url, view, true);
        checkFindCouponStatus(url);
        // Clearing after the load leaves the finished page as the only history entry, so
        // checkWebViewBackStatus then sees canGoBack false and hides the close controls.
        if (clearHistory) {
            shopCar.clearHistory();
            clearHistory = false;
        }
        checkWebViewBackStatus();
        // On the cart page, the page is asked for its item ids for the next find-coupon tap, and
        // the helper bar set up above is force-hidden last.
        if (url.contains(SHOP_CAR_H5)) {
            loadFindItemIdJs(view);
            if (h5CouponHelper != null) h5CouponHelper.hideBomForce();
        }
    }

    private void pageError(WebView view) {
        // The toast shows whether or not a step back was possible.
        if (view.canGoBack()) view.goBack();
        ToastUtils.showToast(getActivity(), "网络开小差了，请稍后重试~");
    }

    private WeakReference<Activity> wrAty;

    /**
     * Message 0 refreshes the marquee colour and bar only when logged in and leaves them unchanged
     * otherwise; message 1 builds the WebView.
     */
    private void handLogic(Message msg) {
        switch (msg.what) {
            case 0:
                if (AlibcLogin.getInstance().isLogin()) {
                    marquee.setBackgroundColor(getResources().getColor(R.color._FCEDE6));
                    initTopAndBom();
                }
                break;
            case 1:
                initWeb();
                break;
            default:
                break;
        }
    }
}
