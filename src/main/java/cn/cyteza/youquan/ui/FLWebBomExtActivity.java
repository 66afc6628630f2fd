/*
 * Shows a product page in a main WebView, with a bottom strip that opens a bottom-sheet dialog
 * holding a second WebView for coupon pages and, when there are several coupons, a list of them.
 * init reads the intent extras and builds the main WebView, doGetData requests the coupon data,
 * and doCompelt parses it, loads the product URL through initWeb and opens the sheet through
 * showBomPop. Pages in either WebView call back through the "invokeAndroids" bridge; closePop
 * posts to the handler, which slides the sheet away, claims the coupon and dismisses the dialog.
 * The fields quanId, list, baseCouponModel, dialog, popWebView and isOpenPopWebview are shared
 * across these steps, and popJs is injected into the sheet on page events and on every finger
 * lift.
 */
package cn.cyteza.youquan.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyteza.youquan.R;
import cn.cyteza.youquan.bean.CountdownBean;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ListenerFactory;
import cn.cyteza.youquan.biz.SharePrefData;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.brand.BrandGoodsDetailModel;
import cn.cyteza.youquan.model.coupon.BaseCouponModel;
import cn.cyteza.youquan.model.logic.BrandLogic;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.MyLog;
import cn.cyteza.youquan.view.CountdownHelper;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.list.XListView;

import java.util.List;

public class FLWebBomExtActivity extends BaseWebActivity {
    /**
     * Alias of this, so the anonymous listeners and the bridge can reach the activity.
     */
    private FLWebBomExtActivity activity = this;
    private WebView webview;
    private LinearLayout bomlayout;
    /**
     * url is filled by doCompelt, rewritten by initWeb, and compared by checkUrlShowPop; quanId
     * picks the claim mode, where empty sends "1" and non-empty sends "2".
     */
    private String url, clipStr, quanId, goodsId;
    private LinearLayout weblayout;
    private TextView title_tx;
    /**
     * Defaults to 3 when the extra is missing, which equals SURPRISETYPE.
     */
    private int openType = 0;
    /**
     * In this mode the coupons come from bean.getCouponList() and can be shown as a list; any
     * other openType shows a single value taken from the bean.
     */
    private final int SURPRISETYPE = 3;
    private List<BaseCouponModel> list;
    private ModelAdapter adapter;
    private XListView mListView;
    private ViewHolder mHolder;
    private RelativeLayout dweblayout;
    private WebView popWebView;
    private LinearLayout popBack;
    private Dialog dialog;
    /**
     * True from showBomPop until the dialog is dismissed or closePop runs; it gates loadPopJs and
     * makes closePop post at most once per opening.
     */
    private boolean isOpenPopWebview;
    private LinearLayout popView;
    private BaseCouponModel baseCouponModel;
    /**
     * When false, doCompelt keeps only the first coupon of the list.
     */
    private boolean showAll;
    private ProgressBar popprogress;
    private BrandGoodsDetailModel.BrandGoodsDetail bean = new BrandGoodsDetailModel.BrandGoodsDetail();
    private CountdownBean countdownBean;
    /**
     * Remaining time in seconds, computed in doCompelt; for example, 90000 ms between end and last
     * time gives 90, and zero skips the countdown.
     */
    private long end_time;
    /**
     * Height of the sheet's slide (400dp in pixels); the sheet rises by this amount and leaves by
     * this amount plus 100 pixels.
     */
    private int moeveLength = 0;
    /**
     * Created on the main thread when the activity is built, so messages posted here from the JS
     * bridge thread run their UI work on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The slide ends by dismissing the dialog; the claim below uses type "1" when no
            // coupon id is known and "2" with the chosen coupon id.
            aMoveToBottom(popView, moeveLength + 100, 400);
            if (TextUtils.isEmpty(quanId)) {
                doGetMyQuan("1", goodsId, quanId);
            } else {
                doGetMyQuan("2", goodsId, quanId);
            }
            Toast.makeText(activity, "领券成功", Toast.LENGTH_LONG).show();
            super.handleMessage(msg);
        }
    };

    @Override
    protected void init() {
        // A missing extra falls back to 3, the surprise mode.
        openType = this.getIntent().getIntExtra(ViewHelper.IDTYPE, 3);
        goodsId = this.getIntent().getStringExtra(ViewHelper.STRTYPE);
        showAll = this.getIntent().getBooleanExtra(ViewHelper.BOOLENTYPE, true);
        // The global script replaces the inherited popJs only when it is non-empty.
        if (!TextUtils.isEmpty(GlobalData.popBomJs)) {
            popJs = GlobalData.popBomJs;
        }
        // Converts 400dp to pixels once, so the open and close animations use the same distance.
        moeveLength = ViewHelper.dipToPixels(activity, 400);
        title_tx = (TextView) this.getViewId(R.id.title_tx);
        title_tx.setText("淘宝/天猫");

        weblayout = (LinearLayout) this.getViewId(R.id.weblayout);
        webview = this.getWebView();
        // The main WebView is added to the layout here, but its page is only loaded later by
        // initWeb, once the data request returns.
        webview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        weblayout.addView(webview);
        // The global title is consumed once and then cleared, so the next page opened this way
        // does not reuse it.
        if (!TextUtils.isEmpty(GlobalData.webTitle)) {
            title_tx.setText(GlobalData.webTitle);
            GlobalData.webTitle = "";
        }
        bomlayout = (LinearLayout) this.getViewId(R.id.bomlayout);
        // Each tap builds a new dialog and a new sheet WebView through showBomPop.
        bomlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBomPop();
            }
        });
        final LinearLayout right_btn = (LinearLayout) this.getViewId(R.id.right_btn);
        this.getViewId(R.id.closed).setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Steps back through the main page history, and shows the right button so the user
                // can still leave in one tap; with no history left, the activity finishes.
                if (webview.canGoBack()) {
                    webview.goBack();
                    right_btn.setVisibility(View.VISIBLE);
                } else {
                    activity.finish();
                }
            }
        });
        right_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                activity.finish();
            }
        });
    }

    /**
     * Builds a fresh, detached WebView with JavaScript, DOM storage and app cache turned on; it is
     * used both for the main page and for each new sheet.
     */
    public WebView getWebView() {
        WebView webview = new WebView(activity);
        webview.setHorizontalScrollBarEnabled(false);
        webview.setVerticalScrollBarEnabled(false);
        webview.requestFocus();
        setAcceptThirdPartyCookies(webview);
        WebSettings ws = webview.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setAppCacheEnabled(true);
        // The setters in this block are grouped in a try, so a failure in any one of them is only
        // logged and the WebView is still returned.
        try {
            ws.setLoadsImagesAutomatically(true);
            ws.setDomStorageEnabled(true);
            ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
            // Wide viewport together with overview mode makes the page lay out at its own width
            // and then zoom out to fit the screen.
            ws.setUseWideViewPort(true);
            ws.setUseWideViewPort(true);  //将图片调整到适合webview的大小
            ws.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        } catch (Exception e) {
            e.printStackTrace();
        }
        return webview;
    }

    @Override
    protected void doGetData(int type) {
        // The type argument is ignored; the request always uses goodsId and openType.
        BrandLogic.reqCouponList(goodsId, openType, ListenerFactory.createListener(this), activity);
    }

    @Override
    public void doCompelt(ResultData result) {
        // Nothing happens when the result or its JSON text is empty, so neither the page nor the
        // sheet opens.
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            TextView tipinfo = (TextView) getViewId(R.id.tipinfo); //领取优惠券
            TextView tipinfo2 = (TextView) getViewId(R.id.tipinfo2); //领取优惠券
            BrandGoodsDetailModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), BrandGoodsDetailModel.class);
            bean = model.getContent();
            url = bean.getUrl();
            end_time = (bean.getEndTime() - bean.getLastTime()) / 1000;
            // In surprise mode, a list of exactly one coupon becomes baseCouponModel and sets
            // quanId, so the sheet opens that coupon's page directly. With two or more coupons,
            // quanId stays unset until a row is tapped.
            if (openType == SURPRISETYPE) {
                list = bean.getCouponList();
                if (!showAll) {
                    list = list.subList(0, 1);
                }
                // initWeb runs before showBomPop because it rewrites url, which checkUrlShowPop
                // later compares against.
                initWeb();
                tipinfo.setText("先领券后购买");
                if (list.size() == 1) {
                    baseCouponModel = list.get(0);
                    quanId = baseCouponModel.getCouponId();
                    tipinfo.setText("先领券后购买，立减");
                    tipinfo2.setText(baseCouponModel.getCouponValue() + "元");
                }
                showBomPop();
            } else {
                // In this mode list stays null, so getFunCount returns 0 and the sheet shows no
                // rows.
                initWeb();
                tipinfo.setText("先领券后购买,立减");
                tipinfo2.setText(bean.getCouponValueNum() + "元");
                showBomPop();
            }
        }
    }

    private void initWeb() {
        ProgressBar progress = (ProgressBar) getViewId(R.id.progress);
        // The rewritten URL is stored back into url, so later page checks compare against the form
        // that was actually loaded.
        url = ViewHelper.replaceUserIdUrl(activity, url);
        // Type 0 clients make page events toggle the bottom strip instead of injecting scripts.
        WebViewClientDemo webViewClient = new WebViewClientDemo();
        WebViewChromeClientDemo webViewChromeclient = new WebViewChromeClientDemo(0, progress);
        webview.setWebViewClient(webViewClient);
        webview.setWebChromeClient(webViewChromeclient);
        // The same bridge name is registered on the sheet WebView, so pages in both views see the
        // same methods.
        webview.addJavascriptInterface(new TbOrderJavaScriptInterface(), "invokeAndroids");
        ViewHelper.baichuanOpenUrl(this, url, webview, webViewClient, webViewChromeclient);
    }

    private void showBomPop() {
        // Every call replaces the dialog field; the old sheet WebView is released by its own
        // dismiss listener.
        dialog = ViewHelper.getDialog(activity, 0.6f, Gravity.BOTTOM, 0, 0);
        dialog.setCanceledOnTouchOutside(true);
        isOpenPopWebview = true;
        dialog.setContentView(R.layout.pop_webbomext);
        RelativeLayout toplayout = (RelativeLayout) dialog.findViewById(R.id.toplayout);
        // winW is the screen width; the header row is 50dp tall.
        toplayout.setLayoutParams(new LinearLayout.LayoutParams(winW, ViewHelper.dipToPixels(activity, 50)));
        dweblayout = (RelativeLayout) dialog.findViewById(R.id.dweblayout);
        popprogress = (ProgressBar) dialog.findViewById(R.id.popprogress);
        popWebView = this.getWebView();
        popWebView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Inserted at index 0, so it is drawn beneath the other children of dweblayout, such as
        // the progress bar.
        dweblayout.addView(popWebView, 0);
        popView = (LinearLayout) dialog.findViewById(R.id.view);
        // Slides the sheet content up by moeveLength over 400 ms.
        ViewHelper.aMoveToTop(popView, moeveLength, 400);
        // With several surprise coupons, the web area is hidden and the list is shown; a tapped
        // row reveals it again through showPopWebLoading. Otherwise a page loads only when
        // baseCouponModel has a coupon URL, which doCompelt sets only for a single surprise
        // coupon.
        if (openType == SURPRISETYPE && list != null && list.size() != 1) {
            dweblayout.setVisibility(View.GONE);
        } else {
            WebViewClientDemo webViewClient = new WebViewClientDemo(1);
            WebViewChromeClientDemo webViewChromeclient = new WebViewChromeClientDemo(1, popprogress);
            popWebView.setWebViewClient(webViewClient);
            popWebView.setWebChromeClient(webViewChromeclient);
            popWebView.addJavascriptInterface(new TbOrderJavaScriptInterface(), "invokeAndroids");
            if (baseCouponModel != null && !TextUtils.isEmpty(baseCouponModel.getItemCouponUrl()))
                ViewHelper.baichuanOpenUrl(activity, baseCouponModel.getItemCouponUrl(), popWebView, webViewClient, webViewChromeclient);
        }
        // Rows are counted by getFunCount and drawn by drawItemView from list.
        adapter = new ModelAdapter();
        mListView = (XListView) dialog.findViewById(R.id.xlistview);
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(false);
        mListView.setAdapter(adapter);
        mListView.setDivider(null);

        TextView day = (TextView) dialog.findViewById(R.id.day);
        TextView hour = (TextView) dialog.findViewById(R.id.hour);
        TextView minute = (TextView) dialog.findViewById(R.id.minute);
        TextView second = (TextView) dialog.findViewById(R.id.second);
        TextView daystr = (TextView) dialog.findViewById(R.id.daystr);
        // The countdown is created once per activity and registered with CountdownHelper. Later
        // sheets only rebind their new TextViews to the existing bean, so the countdown keeps
        // running across openings.
        if (end_time != 0 && countdownBean == null) {
            countdownBean = new CountdownBean();
            countdownBean.setTime(end_time);
            countdownBean.setTv(day, hour, minute, second);
            countdownBean.setPopTvView(daystr);
            CountdownHelper.instance().setCountdownNum(countdownBean);
        } else if (countdownBean != null) {
            countdownBean.setTv(day, hour, minute, second);
            countdownBean.setPopTvView(daystr);
        }

        popBack = (LinearLayout) dialog.findViewById(R.id.back);
        // Slides the coupon page out to the left and hides the back button, bringing the list back
        // into view.
        popBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveToRight();
                popBack.setVisibility(View.GONE);
            }
        });
        // The close button and the back key both use the same slide-down, which dismisses the
        // dialog when it ends.
        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aMoveToBottom(popView, moeveLength + 100, 400);
            }
        });
        LinearLayout view = (LinearLayout) dialog.findViewById(R.id.view);
        View closeview = dialog.findViewById(R.id.closeview);
        // When the flag is set, closeview fills the screen above the 400dp sheet and acts as a
        // tap-to-close area. Otherwise the sheet content is fixed at 370dp and closeview is
        // hidden.
        if (GlobalData.isGoBaichuan) {
            closeview.setLayoutParams(new LinearLayout.LayoutParams(winW, winH - ViewHelper.dipToPixels(activity, 400)));
            closeview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aMoveToBottom(popView, moeveLength + 100, 400);
                }
            });
        } else {
            view.setLayoutParams(new LinearLayout.LayoutParams(winW, ViewHelper.dipToPixels(activity, 370)));
            closeview.setVisibility(View.GONE);
        }
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is consumed so the sheet slides away instead of being dismissed at once;
                // other keys pass through.
                boolean b = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    aMoveToBottom(popView, moeveLength + 100, 400);
                    b = true;
                }
                return b;
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // dweblayout is emptied first, which detaches popWebView before it is destroyed;
                // both fields are then nulled so that later calls skip them and the next
                // showBomPop builds fresh ones.
                isOpenPopWebview = false;
                if (dweblayout != null) {
                    dweblayout.removeAllViews();
                    dweblayout = null;
                }
                if (popWebView != null) {
                    popWebView.stopLoading();
                    popWebView.clearHistory();
                    popWebView.removeAllViews();
                    popWebView.destroy();
                    popWebView = null;
                }
            }
        });
        dialog.show();
    }

    @Override
    protected int getFunCount() {
        // A single coupon is shown as a page rather than a list row, so fewer than two coupons
        // gives 0 rows; for example, size 1 gives 0 and size 3 gives 3.
        return list != null && list.size() >= 2 ? list.size() : 0;
    }

    @Override
    protected View drawItemView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            mHolder = new ViewHolder();
            view = inflater.inflate(R.layout.pop_webbomext_item, parent, false);
            mHolder.leftcion = view.findViewById(R.id.leftcion);
            mHolder.tag = view.findViewById(R.id.tag);
            mHolder.info = (TextView) view.findViewById(R.id.info);
            mHolder.bomhigh = view.findViewById(R.id.bomhigh); //底部
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }
        // The bottom spacer appears only on the last row.
        if (position == list.size() - 1) {
            mHolder.bomhigh.setVisibility(View.VISIBLE);
        } else {
            mHolder.bomhigh.setVisibility(View.GONE);
        }
        final BaseCouponModel bean = list.get(position);
        // A match status of 0 hides the tag, and a type of 0 picks the first left background;
        // every other value picks the other variant.
        if (bean.getMatchStatus() == 0) {
            mHolder.tag.setVisibility(View.GONE);
        } else {
            mHolder.tag.setVisibility(View.VISIBLE);
        }
        if (bean.getType() == 0) {
            mHolder.leftcion.setBackgroundResource(R.drawable.new_quanleft);
        } else {
            mHolder.leftcion.setBackgroundResource(R.drawable.new_quanleft2);
        }
        mHolder.info.setText(bean.getCouponValueShow());
        // The click records a tag chosen by match status, then opens that coupon's page in the
        // sheet.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getMatchStatus() == 0) {
                    ViewHelper.onTagClick("YQ47");
                } else {
                    ViewHelper.onTagClick("YQ46");
                }
                showPopWebLoading(bean);
            }
        });
        return view;
    }

    class ViewHolder {
        View leftcion, tag, bomhigh;
        TextView info;
    }

    /**
     * Uses the same sheet WebView again with fresh clients, and sets quanId so a later claim sends
     * "2" with this coupon's id. The null checks cover a tap arriving after the dismiss listener
     * has cleared the views.
     */
    private void showPopWebLoading(BaseCouponModel bean) {
        if (dweblayout != null) {
            dweblayout.setVisibility(View.VISIBLE);
        }
        if (popBack != null) {
            popBack.setVisibility(View.VISIBLE);
        }
        if (popWebView != null) {
            quanId = bean.getCouponId();
            WebViewClientDemo webViewClient = new WebViewClientDemo(1);
            WebViewChromeClientDemo webViewChromeclient = new WebViewChromeClientDemo(1, popprogress);
            popWebView.setWebViewClient(webViewClient);
            popWebView.setWebChromeClient(webViewChromeclient);
            popWebView.addJavascriptInterface(new TbOrderJavaScriptInterface(), "invokeAndroids");
            ViewHelper.baichuanOpenUrl(activity, bean.getItemCouponUrl(), popWebView, webViewClient, webViewChromeclient);
        }
        moveToLeft();
    }

    /**
     * 弹窗网页从左侧滑入
     */
    public void moveToLeft() {
        if (dweblayout != null) {
            dweblayout.clearAnimation();
            // Slides in from one screen width to the left; fillAfter keeps it at its final
            // position.
            TranslateAnimation ta = new TranslateAnimation(-winW, 0, 0, 0);
            ta.setDuration(500);
            ta.setFillAfter(true);
            ta.setInterpolator(new AccelerateInterpolator());
            dweblayout.setAnimation(ta);
        }
    }

    /**
     * Slides the web area out to the left; it has no fillAfter, so it is set to GONE at the end to
     * stop it snapping back into view.
     */
    public void moveToRight() {
        if (dweblayout != null) {
            dweblayout.clearAnimation();
            TranslateAnimation ta = new TranslateAnimation(0, -winW, 0, 0);
            ta.setDuration(500);
            ta.setInterpolator(new AccelerateInterpolator());
            ta.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (dweblayout != null) {
                        dweblayout.setVisibility(View.GONE);
                    }
                }
            });
            dweblayout.setAnimation(ta);
        }
    }

    /**
     * Moves the view down by length pixels over time milliseconds; fillAfter keeps it off-screen
     * until the dialog is dismissed when the animation ends. Callers pass moeveLength + 100, so
     * the sheet travels 100 pixels beyond its own height.
     */
    public void aMoveToBottom(final View view, int length, int time) {
        if (view != null) {
            view.clearAnimation();
            TranslateAnimation ta = new TranslateAnimation(0, 0, 0, length);
            ta.setDuration(time);
            ta.setFillAfter(true);
            ta.setInterpolator(new AccelerateInterpolator());
            ta.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            view.setAnimation(ta);
        }
    }

    /**
     * Wraps popJs in an immediately-invoked function and runs it in the sheet, but only while the
     * sheet is open and its WebView exists.
     */
    public void loadPopJs() {
        if (isOpenPopWebview && popWebView != null) {
            popWebView.loadUrl("javascript:(function() { " + popJs + "})()");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                loadPopJs();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Reads the WebView's current URL rather than loadUrl. The strip hides on pages that are
     * neither the product URL nor contain goodsId, and also on order, cart or login pages; for
     * example, a URL with goodsId and "cart" hides it.
     */
    public void checkUrlShowPop(WebView view, String loadUrl) {
        if (view != null && !TextUtils.isEmpty(view.getUrl())) {
            String str = view.getUrl();
            if (!str.equals(url) && !str.contains(goodsId)) {
                bomlayout.setVisibility(View.GONE);
            } else {
                if (str.contains("order") || str.contains("cart") || str.contains("login")) {
                    bomlayout.setVisibility(View.GONE);
                } else {
                    bomlayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onRestart() {
        // Reloads the coupon page when the activity comes back to the front, so the sheet shows
        // current state.
        if (popWebView != null) {
            popWebView.reload();
        }
        super.onRestart();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the main page history first; only with no history left does the default
        // handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int showView() {
        return R.layout.flwebbomext;
    }

    @Override
    protected void onDestroy() {
        // Tears down both layouts and WebViews; the dialog is dismissed only if it is still
        // showing.
        if (weblayout != null) {
            weblayout.removeAllViews();
            weblayout = null;
        }
        if (webview != null) {
            webview.removeAllViews();
            webview.destroy();
            webview = null;
        }
        if (dweblayout != null) {
            dweblayout.removeAllViews();
            dweblayout = null;
        }
        if (popWebView != null) {
            popWebView.removeAllViews();
            popWebView.destroy();
            popWebView = null;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        // Unregisters the countdown from the shared helper so it stops updating this screen's
        // views.
        CountdownHelper.instance().removeObj(countdownBean);
        super.onDestroy();
    }

    @SuppressLint("NewApi")
    public class TbOrderJavaScriptInterface {
        @JavascriptInterface
        public void doGetQuan() {
            // Uses the same claim-mode choice as the handler: "1" without a coupon id, "2" with
            // one.
            if (TextUtils.isEmpty(quanId)) {
                doGetMyQuan("1", goodsId, quanId);
            } else {
                doGetMyQuan("2", goodsId, quanId);
            }
        }

        @JavascriptInterface
        public void closePop() {
            // The flag is cleared before posting, so repeated calls post only one message per
            // opening.
            if (isOpenPopWebview) {
                isOpenPopWebview = false;
                handler.sendEmptyMessage(0);
            }
        }

        @JavascriptInterface
        public String getClipboard() {
            return clipStr;
        }

        @JavascriptInterface
        public void sendOkToAndroid() {
            // Stores clipStr under "clipboardstr" only when it is non-empty.
            if (!TextUtils.isEmpty(clipStr))
                SharePrefData.saveStrToPref(activity, "clipboardstr", clipStr);
        }

        @JavascriptInterface
        public String skipOnClick(String type, String idOrUrl, String title) {
            // type must parse as an integer, since Integer.valueOf throws on anything else. The
            // jump goes through the activity that owns the main WebView, and the method always
            // returns an empty string.
            if (!TextUtils.isEmpty(type)) {
                BaseActivity context = (BaseActivity) webview.getContext();
                JumpModel jumpModel = new JumpModel();
                jumpModel.setType(Integer.valueOf(type));
                jumpModel.setIdOrUrl(idOrUrl);
                jumpModel.setTitle(title);
                context.clickToJump(jumpModel, 0);
            }
            return "";
        }

        @JavascriptInterface
        public String skipOnClick(String type, String idOrUrl) {
            if (!TextUtils.isEmpty(type)) {
                BaseActivity context = (BaseActivity) webview.getContext();
                JumpModel jumpModel = new JumpModel();
                jumpModel.setType(Integer.valueOf(type));
                jumpModel.setIdOrUrl(idOrUrl);
                context.clickToJump(jumpModel, 0);
            }
            return "";
        }

        @JavascriptInterface
        public String skipOnClick(String type) {
            if (!TextUtils.isEmpty(type)) {
                BaseActivity context = (BaseActivity) webview.getContext();
                JumpModel jumpModel = new JumpModel();
                jumpModel.setType(Integer.valueOf(type));
                context.clickToJump(jumpModel, 0);
            }
            return "";
        }

    }

    /**
     * Type 0 (main page) makes page events toggle the bottom strip; type 1 (sheet) makes them
     * inject the claim, popup and hide-products scripts again.
     */
    private class WebViewClientDemo extends WebViewClient {
        int type = 0;

        public WebViewClientDemo() {
            super();
        }

        public WebViewClientDemo(int type) {
            super();
            this.type = type;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            MyLog.print("shouldOverrideUrlLoading===", url);
            if (type == 0) {
                checkUrlShowPop(view, url);
            } else {
                loadGetQuanJs(view);
                loadPopJs();
                loadHideProductsJs(view);
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling means a page with a certificate error is not loaded.
            handler.cancel();
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            MyLog.print("onPageFinished===", url);
            if (type == 0) {
                checkUrlShowPop(view, url);
            } else {
                loadGetQuanJs(view);
                loadPopJs();
                loadHideProductsJs(view);
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            MyLog.print("onPageStarted===", url);
            if (type == 0) {
                checkUrlShowPop(view, url);
            } else {
                loadGetQuanJs(view);
                loadPopJs();
                loadHideProductsJs(view);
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

    private class WebViewChromeClientDemo extends WebChromeClient {
        /**
         * Each client updates its own bar, either the main page's or the sheet's.
         */
        private ProgressBar progress;
        private int type = 0;

        public WebViewChromeClientDemo(int type, ProgressBar progress) {
            super();
            this.type = type;
            this.progress = progress;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progress != null) {
                progress.setProgress(newProgress);
                // Progress above 97 counts as loaded: at 98 the bar hides and, for the sheet,
                // products are hidden again.
                if (newProgress > 97) {
                    progress.setVisibility(View.GONE);
                    if (type != 0) {
                        loadHideProductsJs(view);
                    }
                } else {
                    progress.setVisibility(View.VISIBLE);
                }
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
}
