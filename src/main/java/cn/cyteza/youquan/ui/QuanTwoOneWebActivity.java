/*
 * Shows a goods or coupon page in a WebView built at runtime, under a toolbar with back, close,
 * correction-report and share buttons. The launch bundle supplies the item id, coupon URL, type
 * and find-coupon flag. The two coupon types load their URL straight from init, while other types
 * request goods detail in doGetData and load the item's coupon URL from doCompelt. Web client
 * callbacks reach back through weak references into webOverrideLogic, pageFinishLogic and
 * progressLogic, which update the buttons, the list of finished page URLs and the progress bar.
 * Page scripts call back through TbOrderJavaScriptInterface, and back presses walk the web history
 * while popping that URL list.
 */
package cn.cyteza.youquan.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyteza.youquan.R;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.biz.ListenerFactory;
import cn.cyteza.youquan.biz.SharePrefData;
import cn.cyteza.youquan.conf.Constants;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.ShareModel;
import cn.cyteza.youquan.model.coupon.H5CouponModel;
import cn.cyteza.youquan.model.goods.SingleGoodsDetailModel;
import cn.cyteza.youquan.model.logic.CouponLogic;
import cn.cyteza.youquan.model.logic.GoodsLogic;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.model.mine.RequestAddCouponModel;
import cn.cyteza.youquan.sns.SnsManage;
import cn.cyteza.youquan.ui.coupon.GoodsDetailActivity;
import cn.cyteza.youquan.ui.coupon.H5CouponHelper;
import cn.cyteza.youquan.utils.ClickCheckUtil;
import cn.cyteza.youquan.utils.DateUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.MyLog;
import cn.cyteza.youquan.ui.ToastUtils;
import cn.cyteza.youquan.view.ViewHelper;

import com.gyf.barlibrary.ImmersionBar;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QuanTwoOneWebActivity extends BaseWebActivity {

    /**
     * Values of myType. TAOQUANGOODS is the default when the bundle carries no type; GOOD_COUPON
     * and WULIAO_COUPON mark direct coupon pages, which skip the goods-detail request and the
     * off-sale report.
     */
    public static final int TAOQUANGOODS = 1;
            final private int TAOQUANATYPE = 10000;
    public static final int NEWGOODS = 2;
                public static final int TAOQUANBRANDGOODS = 3;
    public static final int GOOD_COUPON = 1000;
    public static final int WULIAO_COUPON = 1001;
    private LinearLayout weblayout,couponback,couponclosed,correction,share;
    private WebView webview;
    private TextView title_tx;
    /**
     * Goods detail filled in doCompelt; it stays null for the coupon types, so doGetQuan and
     * doCorrection then do nothing.
     */
    private SingleGoodsDetailModel.SingleDetail data;
    private Toolbar toolBar;
    private WebViewClientDemo webViewClient;
    private WebViewChromeClientDemo webViewChromeclient;
    private ProgressBar progress;
    private String item_id;
    /**
     * Text form of the goods match value; match() tests whether the current page URL contains it.
     */
    private String match;
    /**
     * Weak reference to this activity, used as the WebView's context and passed to
     * baichuanOpenUrl.
     */
    private WeakReference<QuanTwoOneWebActivity> wrT;


    /**
     * Tags the product id only when it is all digits, so "123" is tagged and "12a" is not, then
     * hands the jump to clickToJump with 26. The context must be a BaseActivity because of the
     * cast; a null obj does nothing.
     */
    public static void startSelf(Context context, JumpModel obj) {
        if(obj != null ) {
            if (!TextUtils.isEmpty(obj.getProductId())&&obj.getProductId().matches("[0-9]+")){
                ViewHelper.onTagItem(obj.getProductId());
            }
            ((BaseActivity)context).clickToJump(obj,26);
        }
    }
    /**
     * The keys "itemId", "couponUrl" and "type" must match those read in getIntentData.
     * "showFindCoupon" is not put here, so pages opened this way read it as false. obj must not be
     * null on the web branch.
     */
    public static void startSelf(Context context, JumpModel obj, boolean isMatchGoods) {
        if(isMatchGoods){
            GoodsDetailActivity.startSelf(context,obj);
        }else{
            Bundle  data = new Bundle();
            data.putString("itemId",obj.getProductId());
            data.putString("couponUrl",obj.getItemCouponUrl());
            data.putInt("type",obj.getType());
            Intent  intent = new Intent(context,QuanTwoOneWebActivity.class);
            intent.putExtra("data",data);
            context.startActivity(intent);
        }
    }

//region 域变量
    private int myType = TAOQUANGOODS;

    /**
     * URLs of finished pages, with no duplicates. Back navigation removes the last entry, and when
     * the list empties the close button is hidden.
     */
    private List<String> urlStacks;

//endregion
//region 活动生命周期
    private QuanTwoOneWebActivity self = QuanTwoOneWebActivity.this;
    private String couponUrl;
    private Dialog correctionDialog;
    /**
     * Slide distance in pixels for the correction sheet, set to 300dp in showCorrectPop.
     */
    private int moeveLength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Intent fields are read before super.onCreate, so they are already set if the base
        // onCreate runs init or doGetData.
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    /**
     * With no "data" bundle, the defaults stay: myType is TAOQUANGOODS, showFindCoupon is false
     * and the strings are null.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        Bundle  data = intent.getBundleExtra("data");
        if(data != null ) {
            item_id = data.getString("itemId");
            couponUrl = data.getString("couponUrl");
            myType = data.getInt("type",TAOQUANGOODS);
            showFindCoupon = data.getBoolean("showFindCoupon", false);
        }
    }

    @Override
    protected void init() {
        urlStacks = new ArrayList<>();
        title_tx = (TextView) getViewId(R.id.title_tx);
        title_tx.setText("淘宝/天猫");
        // Replaces the inherited getJs with the globally configured script, but only when one is
        // set.
        if(!TextUtils.isEmpty(GlobalData.android_coupon_js)){
            getJs=GlobalData.android_coupon_js;
        }
            toolBar = (Toolbar) getViewId(R.id.toolBar);
                // Dark status-bar font; the second argument is 0.7 below API 23 and 0 otherwise.
                ImmersionBar.with(this).titleBar(toolBar).statusBarDarkFont(true, android.os.Build.VERSION.SDK_INT<23?0.7f:0f).statusBarColor(R.color._f8f8f8).init();
            weblayout = (LinearLayout) getViewId(R.id.weblayout);
                    wrT = new WeakReference<>(self);
            // The WebView is created in code and added to weblayout, which lets onDestroy detach
            // it from the layout before destroying it.
            webview = new WebView(wrT.get());
            webview.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            weblayout.addView(webview);
            // Must run before the coupon branch below, because that branch uses the correction and
            // share views this call looks up.
            couponTitleStyle();
            // A pending global title overrides the default once and is then cleared, so later
            // pages fall back to the default.
            if(!TextUtils.isEmpty(GlobalData.webTitle)) {
            title_tx.setText(GlobalData.webTitle);
            GlobalData.webTitle = "";
            }
            // Coupon types with an empty URL load nothing here, and doGetData skips them too.
            if(myType==GOOD_COUPON||myType==WULIAO_COUPON){
                if(!TextUtils.isEmpty(couponUrl)){
                    // Removes every "amp;", turning an HTML-escaped "a=1&amp;b=2" into "a=1&b=2".
                    couponUrl = couponUrl.replace("amp;","");
                    correction.setVisibility(View.GONE);
                    share.setVisibility(View.GONE);
                    initWeb(couponUrl);
                }
            }
    }
    /**
     * Looks up the toolbar buttons and binds their listeners. It runs from init, when shareBean is
     * still null and share is hidden, and again from doCompelt after shareBean is set, so share
     * can then appear.
     */
    private void couponTitleStyle() {
        couponback = (LinearLayout) getViewId(R.id.couponback);
        couponclosed = (LinearLayout) getViewId(R.id.couponclosed);
        correction = (LinearLayout) getViewId(R.id.correction);
        share = (LinearLayout) getViewId(R.id.share);
        correction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewHelper.onTagClick("YQ40");
                showCorrectPop();
            }
        });
        if(shareBean==null){
            share.setVisibility(View.GONE);
        }else{
            share.setVisibility(View.VISIBLE);
        }
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewHelper.onTagClick("YQ39");
                SnsManage.showSharePop(self, shareBean, 1);
            }
        });
    }

    @Override
    protected void doGetData(int pageId) {
        // Only goods types request detail. The request passes this activity to
        // ListenerFactory.createListener.
        if (myType != GOOD_COUPON && myType != WULIAO_COUPON) {
            GoodsLogic.reqSingleGoodsDetail(item_id,myType, ListenerFactory.createListener(this), null);
        }
    }

    private void returnBack() {
        ToastUtils.showToast(self,"商品已失效");
        finish();

    }

    /**
     * Any null along the chain (result, JSON text, parsed model, content, goods info) ends in
     * returnBack, which toasts and finishes. Otherwise it stores the share data and match value,
     * loads the cleaned coupon URL, and reruns couponTitleStyle so share reflects the new
     * shareBean.
     */
    @Override
    public void doCompelt(ResultData resultData) {
        if (resultData != null && !TextUtils.isEmpty(resultData.getOriginalJsonStr())) {
            SingleGoodsDetailModel singleDetail = JsonUtil.toJavaModel(resultData.getOriginalJsonStr(), SingleGoodsDetailModel.class);
            if (singleDetail != null && singleDetail.getContent() != null && singleDetail.getContent().getGoodsInfo() != null) {
                SingleGoodsDetailModel.SingleGoodsDetailContent singleContent = singleDetail.getContent();
                if (singleContent.getGoodsInfo() == null) {
                    ToastUtils.showToast(self,getString(R.string.goods_out_sale));
                    finish();
                }
                shareBean = singleContent.getShare();
                if(shareBean != null) {
                    shareBean.setShareDes(shareBean.getShareDes());
                    shareBean.setShareUrl(shareBean.getShareUrl());
                    shareBean.setSharePic(shareBean.getSharePic());
                    shareBean.setShareTitle(shareBean.getShareTitle());
                }
                data = singleContent.getGoodsInfo();
                // Concatenating with "" turns the match value into a string for the substring test
                // in match().
                match = data.getMatch()+"";
                String itemCouponUrl = data.getItemCouponUrl();
                // Same "amp;" stripping as the coupon branch in init.
                itemCouponUrl = itemCouponUrl.replace("amp;","");
                initWeb(itemCouponUrl);
                couponTitleStyle();
                ViewHelper.onTagClick("YQ53");
            } else {
                returnBack();
            }
        } else {
            returnBack();

        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    @JavascriptInterface
    private void initWeb(String url) {
        if (!TextUtils.isEmpty(url)) {
            progress = (ProgressBar) getViewId(R.id.progress);

            webview.setHorizontalScrollBarEnabled(false);
            webview.setVerticalScrollBarEnabled(false);
            webview.requestFocus();

            WebSettings ws= webview.getSettings();
            ws.setJavaScriptEnabled(true);
            ws.setAppCacheEnabled(true);
            try {
            ws.setLoadsImagesAutomatically(true);
            ws.setDomStorageEnabled(true);
            ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
            ws.setUseWideViewPort(true);
            ws.setUseWideViewPort(true);
            ws.setLoadWithOverviewMode(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            setAcceptThirdPartyCookies(webview);
            
            // Both clients hold only weak references to this activity.
            webViewClient = new WebViewClientDemo(self);
            webViewChromeclient = new WebViewChromeClientDemo(self);
            // Page scripts reach the inner class's methods as invokeAndroids.methodName(...).
            webview.addJavascriptInterface(new TbOrderJavaScriptInterface(), "invokeAndroids");
            webview.setWebViewClient(webViewClient);
            webview.setWebChromeClient(webViewChromeclient);
            // The user id is substituted into the URL, and the page is then opened through
            // baichuanOpenUrl rather than loadUrl.
            url = ViewHelper.replaceUserIdUrl(self,url);
            ViewHelper.baichuanOpenUrl(wrT.get(), url, webview, webViewClient,
                    webViewChromeclient,true);

            // When the switch is "2" and the Taobao app is installed, this activity closes right
            // after the open call.
            if ("2".equals(GlobalData.tbClientSwitch)&&ClickCheckUtil.isClientInstall(this, "com.taobao.taobao")) {
                finish();
            }
        }
    }


    /**
     * Builds the correction sheet each time it is shown. Its content is the window width minus
     * 20dp, and it slides up 300dp over 400 ms. Each of the three options slides it out and sends
     * type 1, 2 or 3. Quit and the back key only slide it out, and the dismiss happens when that
     * animation ends.
     */
    private void showCorrectPop() {
        correctionDialog = ViewHelper.getDialog(self, .5f, Gravity.BOTTOM, 0, 0);
        correctionDialog.setCanceledOnTouchOutside(true);
        correctionDialog.setContentView(R.layout.pop_correct);
        moeveLength = ViewHelper.dipToPixels(self, 300f);
        final LinearLayout moveview = (LinearLayout) correctionDialog.findViewById(R.id.moveview);
        final LinearLayout view = (LinearLayout) correctionDialog.findViewById(R.id.view);
        view.setLayoutParams(new LinearLayout.LayoutParams(winW - ViewHelper.dipToPixels(self, 20f), LinearLayout.LayoutParams.WRAP_CONTENT));
        ViewHelper.aMoveToTop(moveview, moeveLength, 400);
        correctionDialog.findViewById(R.id.type01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slides past the start point by an extra 100 px. At density 2, moeveLength is 600
                // px, so the sheet moves 700 px before the dismiss.
                aMoveToBottom(moveview, moeveLength + 100, 400);
                doCorrection(1);
            }
        });
        correctionDialog.findViewById(R.id.type02).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aMoveToBottom(moveview, moeveLength + 100, 400);
                doCorrection(2);
            }
        });
        correctionDialog.findViewById(R.id.type03).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aMoveToBottom(moveview, moeveLength + 100, 400);
                doCorrection(3);
            }
        });
        correctionDialog.findViewById(R.id.quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aMoveToBottom(moveview, moeveLength + 100, 400);
            }
        });
        correctionDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    aMoveToBottom(moveview, moeveLength + 100, 400);
                    // Consumes back so the dialog is not closed at once and the slide-out
                    // animation can run first.
                    return true;
                }
                return false;
            }
        });
        correctionDialog.show();
    }

    /**
     * Moves the view down by number pixels over time milliseconds with acceleration. fillAfter
     * keeps it at the end position until the dismiss. The end callback dismisses correctionDialog,
     * whichever view was animated.
     */
    public void aMoveToBottom(View view, int number, int time) {
        if (view != null) {
            view.clearAnimation();
            TranslateAnimation ta = new TranslateAnimation(0, 0, 0, number);
            ta.setDuration(time);
            ta.setFillAfter(true);
            ta.setInterpolator(new AccelerateInterpolator());
            ta.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (correctionDialog !=null){
                        correctionDialog.dismiss();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            view.setAnimation(ta);
        }
    }
    /**
     * Does nothing until goods detail has loaded. It reports the issue type for item_id with an
     * empty first argument and shows the server's message in a long toast.
     */
    private void doCorrection(final int type) {
        if (data != null) {
            final ITaskListener listener = new ITaskListener() {
                @Override
                public void taskFinished(ResultData resultData) {
                    if (resultData != null && !TextUtils.isEmpty(resultData.getOriginalJsonStr())) {
                        BaseModel baseModel = JsonUtil.toJavaModel(resultData.getOriginalJsonStr(), BaseModel.class);
                        Toast.makeText(self, baseModel.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            };
            CouponLogic.reqFeedbackCouponIssue("", item_id, type, listener, null);
        }
    }








//endregion



//region 按键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back with web history steps back, forces the coupon helper's bottom view hidden, and
        // pops the last recorded URL. Without history the event goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            if (h5CouponHelper != null) {
                h5CouponHelper.hideBomForce();
            }
            if(urlStacks!=null&&!urlStacks.isEmpty()){
                urlStacks.remove(urlStacks.size()-1);
                if(urlStacks.isEmpty()){
                    couponclosed.setVisibility(View.GONE);
                }
            }
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }
//endregion

    public void refresh() {
        webview.reload();
    }

    @Override
    protected int showView() {
        return R.layout.quantwooneflweb;
    }

    /**
     * The WebView is detached from its layout before destroy. The helper is released and set to
     * null so that a late findCoupon response finds no helper.
     */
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

        if(h5CouponHelper!=null){
            h5CouponHelper.releaseRes();
            h5CouponHelper = null;
        }

        super.onDestroy();
    }

    /**
     * Shows correction and share only while the current URL contains match. For example, match
     * "123" on a URL containing "id=123" shows them. An empty match or URL leaves both as they
     * are.
     */
    private void match(WebView view) {
        if (view != null && !TextUtils.isEmpty(match) && !TextUtils.isEmpty(view.getUrl())) {

            if (view.getUrl().contains(match)) {
                        correction.setVisibility(View.VISIBLE);
                        share.setVisibility(View.VISIBLE);

            } else {
                        correction.setVisibility(View.GONE);
                        share.setVisibility(View.GONE);

            }
        }
    }


//region 辅助变量
    private ShareModel.ShareData shareBean;

    /**
     * Created lazily in checkH5CouponJs on goods-detail pages, and released in onDestroy.
     */
    private H5CouponHelper h5CouponHelper;
    /**
     * Read from the launch bundle; it gates the find-coupon helper in checkH5CouponJs.
     */
    private boolean showFindCoupon;
//endregion


//region JS
    @SuppressLint("NewApi")
    public class TbOrderJavaScriptInterface {

        //优惠券过期的回调
        @JavascriptInterface
        public void couponFailure() {
            // Page-reported coupon expiry. It sends an off-sale report for item_id only for goods
            // types.
            if(!(myType == GOOD_COUPON || myType == WULIAO_COUPON )){
                MyLog.print("优惠券已失效");
                MineLogic.requestOffSale(item_id, null);
            }
        }

        @JavascriptInterface
        public void doGetQuan() {
            // Copies the loaded goods detail into an add-coupon request. Without detail it does
            // nothing.
            if (data != null) {
                RequestAddCouponModel model = new RequestAddCouponModel();
                model.setType(data.getType());
                model.setRelatedContent(data.getItemCouponUrl());
                model.setTitle(data.getItemName());
                model.setPostFree(data.isPostFree());
                model.setPlace(data.getPlace());
                model.setPriceStr(data.getItemPrice());
                model.setLogo(data.getItemMainImg());
                try {
                    // The end time becomes a Date and is formatted as "yyyy-MM-dd HH:mm:ss". On
                    // ParseException the expiry stays unset, and the request is still sent.
                    String expire = DateUtil.dateFormat(new Date(data.getEndTime()), "yyyy-MM-dd HH:mm:ss");
                    model.setExpire(expire);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                model.setDes(data.getCouponValueNum());
                model.setRelatedId(data.getItemId());
                model.setShopType(data.getPlatformType());
                doGetMyQuan(model);
            }
        }

        @JavascriptInterface
        public void couponOk() {
            if(!(myType== GOOD_COUPON || myType== WULIAO_COUPON )){

            }
        }
        private String clipStr;
        @JavascriptInterface
        public void sendOkToAndroid() {
            if (!TextUtils.isEmpty(clipStr)) {
                SharePrefData.saveStrToPref(self, "clipboardstr", clipStr);
            }
        }

        @JavascriptInterface
        public String skipOnClick(String type, String url,String title) {
            if (!TextUtils.isEmpty(type)) {
                BaseActivity activity = (BaseActivity) webview.getContext();
                JumpModel jumpModel = new JumpModel();
                jumpModel.setType(Integer.valueOf(type));
                jumpModel.setIdOrUrl(url);
                jumpModel.setTitle(title);
                activity.clickToJump(jumpModel, 0);
            }
            return "";
        }

        @JavascriptInterface
        public String skipOnClick(String type, String url) {
            if (!TextUtils.isEmpty(type)) {
                BaseActivity activity = (BaseActivity) webview.getContext();
                JumpModel jumpModel = new JumpModel();
                jumpModel.setType(Integer.valueOf(type));
                jumpModel.setIdOrUrl(url);
                activity.clickToJump(jumpModel, 0);
            }
            return "";
        }
        @JavascriptInterface
        public String skipOnClick(String type) {
            if (!TextUtils.isEmpty(type)) {
                BaseActivity activity = (BaseActivity) webview.getContext();
                JumpModel jumpModel = new JumpModel();
                jumpModel.setType(Integer.valueOf(type));
                activity.clickToJump(jumpModel, 0);
            }
            return "";
        }

        @JavascriptInterface
        public void findCoupon(String id){
            // Skips empty ids and the literal strings "null" and "undefined" that page scripts can
            // pass. A missing or empty response reaches updateStatus as a null model.
            if(!TextUtils.isEmpty(id)&&!id.equals("null")&&!id.equals("undefined")){
                CouponLogic.requestFindCoupon(id,new ITaskListener() {
                    @Override
                    public void taskFinished(ResultData resultData) {
                        H5CouponModel img = null;
                        if(resultData!=null&&!TextUtils.isEmpty(resultData.getOriginalJsonStr())){
                            img = JsonUtil.toJavaModel(resultData.getOriginalJsonStr(),H5CouponModel.class);
                        }
                        // the helper is released in onDestroy while the request may still be running
                        if (h5CouponHelper != null) {
                            h5CouponHelper.updateStatus(img);
                        }
                    }
                });
            }
        }

    }


    /**
     * Static, holding only a weak reference, so the WebView does not keep a finished activity
     * alive. Progress is forwarded to progressLogic, and the other overrides keep the default
     * behaviour.
     */
    private static class WebViewChromeClientDemo extends WebChromeClient {

        WeakReference<QuanTwoOneWebActivity> activityRef;

        public WebViewChromeClientDemo(QuanTwoOneWebActivity webActivity) {
            activityRef = new WeakReference<>(webActivity);
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().progressLogic(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
        }

        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
            return super.onJsAlert(webView, url, message, jsResult);
        }

        @Override
        public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
            return super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
        }

        @Override
        public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
            return super.onJsConfirm(webView, url, message, jsResult);
        }
    }



    /**
     * Static with a weak reference for the same reason. It forwards navigation and page-finish
     * events into the activity's logic methods.
     */
    private static class WebViewClientDemo extends WebViewClient {

        WeakReference<QuanTwoOneWebActivity> activityRef;

        public WebViewClientDemo(QuanTwoOneWebActivity webActivity) {
            activityRef = new WeakReference<>(webActivity);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            MyLog.print("shouldOverrideUrlLoading===", url);
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().webOverrideLogic(webView, url);
            }
            // Returns the default result after the activity's hook runs, so the WebView still
            // loads the URL itself.
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onLoadResource(WebView webView, String url) {
            super.onLoadResource(webView, url);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            MyLog.print("onPageFinished===", url);
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().pageFinishLogic(webView, url);
            }
            super.onPageFinished(webView, url);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
            return super.shouldOverrideKeyEvent(webView, keyEvent);
        }

    }



    /**
     * On a goods-detail URL with showFindCoupon and the global switch on, it creates the helper
     * the first time and re-initialises its find view afterwards. Only a forced call, from page
     * finish, injects the item-id script. On other URLs a forced call hides the helper's bottom
     * view.
     */
    private void checkH5CouponJs(String url,WebView webView,boolean goForce){
        if(Constants.isGoodsDetail(url) && showFindCoupon && GlobalData.tbH5GoodsSwitch){
            if (h5CouponHelper == null) {
                h5CouponHelper = new H5CouponHelper(self);
            } else {
                h5CouponHelper.initFindView();
            }
            if(goForce){
                loadGetItemIdJs(webView);
            }
        }else{
            if(h5CouponHelper != null && goForce){
                h5CouponHelper.hiddenBom();
            }
        }
    }

    //endregion

    //region H5请求逻辑

    private void webOverrideLogic(WebView webView,String url){
            // Runs on each intercepted navigation, before the new page finishes. It prepares the
            // coupon helper without injecting, injects the coupon-check and get-coupon scripts,
            // and updates the correction and share buttons for the URL now loaded.
            checkH5CouponJs(url,webView,false);
            loadCheckCouponJs(webView);
            loadGetQuanJs(webView);
            match(webView);
    }


    private void pageFinishLogic(WebView webView,String url){
            // Records each finished URL once and shows the close button. For example, pages A then
            // B give [A, B]. One back gives [A] and close stays visible; a second back gives []
            // and close is hidden.
            checkH5CouponJs(url,webView,true);
            if(!urlStacks.contains(url))
                urlStacks.add(url);
            if(urlStacks!=null&&!urlStacks.isEmpty()){
                couponclosed.setVisibility(View.VISIBLE);
            }
    }

    /**
     * The bar hides at exactly 100 and reappears for any lower value, as happens when a new page
     * starts.
     */
    private void progressLogic(int newProgress) {
        progress.setProgress(newProgress);
        if (newProgress == 100) {
            progress.setVisibility(View.GONE);
        } else {
            progress.setVisibility(View.VISIBLE);
        }
    }

    //endregion


    public void onClick(View view) {
        // Back icons behave like the back key, but with no history they finish and return before
        // super.onClick runs. Close icons finish and still pass the click to the base class.
        switch (view.getId()) {
            case R.id.backicon:
            case R.id.couponback:
                if (webview.canGoBack()) {
                    webview.goBack();
                    if (h5CouponHelper != null) {
                        h5CouponHelper.hideBomForce();
                    }
                    if(urlStacks!=null&&!urlStacks.isEmpty()){
                        urlStacks.remove(urlStacks.size()-1);
                        if(urlStacks.isEmpty()){
                            couponclosed.setVisibility(View.GONE);
                        }
                    }
                }else{
                    self.finish();
                    return;
                }
                break;
            case R.id.couponclosedicon:
            case R.id.couponclosed:
                self.finish();
                break;
        }
        super.onClick(view);
    }
}
