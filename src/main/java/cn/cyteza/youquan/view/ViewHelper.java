package cn.cyteza.youquan.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.cyteza.mycoupon.ui.YouquanApplication;
import cn.cyteza.youquan.biz.SharePrefData;
import cn.cyteza.youquan.biz.LocalFileStore;
import cn.cyteza.youquan.model.UserLoginHelper;
import cn.cyteza.youquan.ui.FLWebActivity;
import cn.cyteza.youquan.ui.LoginActivity;
import cn.cyteza.youquan.ui.QuanTwoOneWebActivity;
import cn.cyteza.youquan.ui.coupon.GoodsDetailActivity;
import cn.cyteza.youquan.utils.AppUtils;
import cn.cyteza.youquan.utils.ClickCheckUtil;
import cn.cyteza.youquan.utils.DateUtil;
import cn.cyteza.youquan.utils.DensityUtil;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.Date;

/**
 * Helpers of the screens: starting screens with their extras, the log-in check, dialogs, shop
 * pages, click statistics and small view moves.
 */
public class ViewHelper {

    /** Intent extras: an int, a string, the bundle of an object, the object in it, a boolean. */
    public static final String IDTYPE = "idtype";
    public static final String STRTYPE = "strtype";
    public static final String BUNDLESTR = "bundlestr";
    public static final String OBJTYPE = "objtype";
    public static final String BOOLENTYPE = "boolentype";

    /** Package of the shop's own app. */
    private static final String TAOBAO_PACKAGE = "com.taobao.taobao";

    public static void startsActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /** str goes in STRTYPE. */
    public static void startsActivity(Context context, String str, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(STRTYPE, str);
        context.startActivity(intent);
    }

    /** str goes in STRTYPE, id in IDTYPE. */
    public static void startsActivity(Context context, String str, int id, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(STRTYPE, str);
        intent.putExtra(IDTYPE, id);
        context.startActivity(intent);
    }

    /** obj goes in OBJTYPE of the bundle BUNDLESTR. */
    public static void startsActivity(Context context, Serializable obj, Class<?> cls) {
        // Receivers read obj back with getBundleExtra(BUNDLESTR) and then OBJTYPE; both keys must
        // match.
        Bundle bundle = new Bundle();
        bundle.putSerializable(OBJTYPE, obj);
        Intent intent = new Intent(context, cls);
        intent.putExtra(BUNDLESTR, bundle);
        context.startActivity(intent);
    }

    /** obj (e.g. an OnFinishListener) goes in OBJTYPE. */
    public static void startsActivity(Context context, Parcelable obj, Class<?> cls) {
        // Unlike the Serializable overload, obj goes straight on the intent, not in a bundle.
        Intent intent = new Intent(context, cls);
        intent.putExtra(OBJTYPE, obj);
        context.startActivity(intent);
    }

    /** Opens cls over a cleared task. */
    public static void startsClearActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // CLEAR_TASK only works with NEW_TASK; together they drop the whole task, so back from cls
        // leaves the app.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** As above, with id in IDTYPE. */
    public static void startsClearActivity(Context context, int id, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(IDTYPE, id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** True, with the log-in screen opened, when nobody is logged in. */
    public static boolean checkLogin(Context context) {
        return checkLogin(context, LoginActivity.COMMON);
    }

    /** As above; enterType (an ENTER_TYPE code) tells the log-in screen where it came from. */
    public static boolean checkLogin(Context context, int enterType) {
        // false means logged in and the caller goes on; true means the log-in screen opened and
        // the caller should stop.
        if (UserLoginHelper.isLogin()) {
            return false;
        }
        LoginActivity.startSelf(context, enterType);
        return true;
    }

    public static int dipToPixels(Context context, float dp) {
        return DensityUtil.dip2px(context, dp);
    }

    /** A dialog without title and frame, over a half-dimmed screen; the caller sets its view. */
    public static Dialog getDialog(Context context) {
        return getDialog(context, 0.5f);
    }

    public static Dialog getDialog(Context context, float dimAmount) {
        Dialog dialog = new Dialog(context);
        // The title feature must be requested before any content view, so callers set their view
        // after this returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        // A transparent background removes the default frame; the caller's view draws its own.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(dimAmount);
        return dialog;
    }

    /** As above, placed at gravity and offset by x, y, full width. */
    public static Dialog getDialog(Context context, float dimAmount, int gravity, int x, int y) {
        Dialog dialog = getDialog(context, dimAmount);
        Window window = dialog.getWindow();
        // x and y are px offsets from the edge gravity names.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = gravity;
        lp.x = x;
        lp.y = y;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return dialog;
    }

    /** Counts a click (statistics). */
    public static void onTagClick(String tag) {
        MobclickAgent.onEvent(YouquanApplication.getInstance(), tag);
    }

    /** Counts a click on a goods item. */
    public static void onTagItem(String productId) {
        MobclickAgent.onEvent(YouquanApplication.getInstance(), "item", productId);
    }

    /**
     * Shows a shop page in webView with the given clients; openInClient opens it in the shop's
     * app instead when that app is installed.
     */
    public static void baichuanOpenUrl(Context context, String url, WebView webView, WebViewClient client,
                                       WebChromeClient chromeClient, boolean openInClient) {
        // When the shop's app is missing, the page falls back to webView even with openInClient
        // set.
        if (openInClient && ClickCheckUtil.isClientInstall(context, TAOBAO_PACKAGE)) {
            openInShopApp(context, url);
            return;
        }
        baichuanOpenH5(context, url, webView, client, chromeClient);
    }

    public static void baichuanOpenUrl(Context context, String url, WebView webView, WebViewClient client,
                                       WebChromeClient chromeClient) {
        baichuanOpenUrl(context, url, webView, client, chromeClient, false);
    }

    /** Shows a shop page in webView. */
    public static void baichuanOpenH5(Context context, String url, WebView webView, WebViewClient client,
                                      WebChromeClient chromeClient) {
        // A null client keeps whatever client webView already has.
        if (client != null) {
            webView.setWebViewClient(client);
        }
        if (chromeClient != null) {
            webView.setWebChromeClient(chromeClient);
        }
        webView.loadUrl(url);
    }

    /**
     * Opens the coupon url of the goods detail: in webView when one is given, else in the shop's
     * app when openInClient and it is installed, else in the in-app coupon page (a discount item,
     * type 1001, keeps its type; any other coupon opens as type 1000).
     */
    public static void goodsDetailOpenCoupon(GoodsDetailActivity activity, String url, String productId, WebView webView,
                                             WebViewClient client, WebChromeClient chromeClient, boolean openInClient, int type) {
        // A given webView passes openInClient on, so baichuanOpenUrl may still open the shop's
        // app.
        if (webView != null) {
            baichuanOpenUrl(activity, url, webView, client, chromeClient, openInClient);
        } else if (openInClient && ClickCheckUtil.isClientInstall(activity, TAOBAO_PACKAGE)) {
            openInShopApp(activity, url);
        } else {
            Bundle data = new Bundle();
            data.putString("itemId", productId);
            data.putString("couponUrl", url);
            // Only WULIAO_COUPON passes through; every other value, unknown ones too, becomes
            // GOOD_COUPON.
            data.putInt("type", type == QuanTwoOneWebActivity.WULIAO_COUPON ? type : QuanTwoOneWebActivity.GOOD_COUPON);
            Intent intent = new Intent(activity, QuanTwoOneWebActivity.class);
            intent.putExtra("data", data);
            activity.startActivity(intent);
        }
    }

    /** Opens url in the shop's app. */
    public static void openUrlByTaobao(Activity activity, String url) {
        openInShopApp(activity, url);
    }

    private static void openInShopApp(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // With the package set no other app can take the intent; when the shop's app is absent
        // startActivity throws ActivityNotFoundException.
        intent.setPackage(TAOBAO_PACKAGE);
        context.startActivity(intent);
    }

    /** Logs out of the shop account. */
    public static void baichuanLogout() {
        // Both callbacks are empty, so the logout result is not reported anywhere.
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int code) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    public static boolean isWiFiActive(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service or no active network both count as not on Wi-Fi.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** url with its userId parameter set to the logged-in user's id. */
    public static String replaceUserIdUrl(Context context, String url) {
        // A url without the parameter comes back unchanged; none is added.
        if (TextUtils.isEmpty(url) || !url.contains("userId=")) {
            return url;
        }
        // The value runs up to the next & or #: "a?userId=5&p=1" becomes "a?userId=42&p=1" for
        // user 42. Every occurrence is replaced.
        return url.replaceAll("userId=[^&#]*", "userId=" + UserLoginHelper.getUserId());
    }

    /**
     * Opens a landing page (an http url) in FLWebActivity under pageName; a page of the user (its
     * url asks for userId) opens the log-in screen instead while nobody is logged in. True when
     * it opened either; false leaves the url to the caller.
     */
    public static boolean checkUrlToLogin(Context context, int enterType, String url, String pageName) {
        // Anything not starting with "http" stays with the caller.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return false;
        }
        // checkLogin opens the log-in screen itself when it returns true; pages without userId
        // open without a log-in.
        if (url.contains("userId=") && checkLogin(context, enterType)) {
            return true;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("pageTitle", pageName);
        // enterType doubles as FLWebActivity's type.
        bundle.putInt("type", enterType);
        FLWebActivity.startSelf(context, bundle);
        return true;
    }

    /** url with the app's version appended as a parameter. */
    public static String urlAppendVersion(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // "a?b=1" gives "a?b=1&version=v"; "a" gives "a?version=v".
        return url + (url.contains("?") ? "&" : "?") + "version=" + AppUtils.getAppVersion();
    }

    /** True when url is not the one saved under key (it is shown once). */
    public static boolean isTodayFistLoadUrl(Context context, String url, String key) {
        // Only compares; the caller saves url under key after showing it.
        return !TextUtils.equals(url, SharePrefData.getStrFromPref(context, key));
    }

    /** True when key was not saved today. */
    public static boolean isJustTodayFist(Context context, String key) {
        // The answer changes as soon as today() gives a new day string.
        return !today().equals(SharePrefData.getStrFromPref(context, key));
    }

    /** Saves today under key. */
    public static void saveTodayFist(Context context, String key) {
        SharePrefData.saveStrToPref(context, key, today());
    }

    private static String today() {
        // The check and the save share this format; changing it makes every saved day look old
        // once.
        return DateUtil.date2String(new Date(), DateUtil.DATE_ONLY);
    }

    public static void scrollToTop(final ScrollView scrollView) {
        // Posted so it runs after pending layout, which could otherwise undo the scroll.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });
    }

    /** Slides view up by length px into its place in duration ms. */
    public static void aMoveToTop(LinearLayout view, int length, int duration) {
        // fromY = length: the view starts length px below its place and slides to 0; a negative
        // length starts it above.
        TranslateAnimation animation = new TranslateAnimation(0, 0, length, 0);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    /** Opens the app's page in the app market, to rate it. */
    public static void giveGoodDis(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        // NEW_TASK opens the market in its own task; with no market app startActivity throws
        // ActivityNotFoundException.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Asks where the new avatar comes from: the camera (result 2030, the picture in
     * LocalFileStore.getAvaterTemp()) or the gallery, cropped square (result 2031).
     */
    public static void showSetAvaterPop(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The camera writes the picture to that target and may return no data,
                            // so the result is read from the file.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, LocalFileStore.getAvaterTemp());
                            activity.startActivityForResult(intent, 2030);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setType("image/*");
                            // Crop extras work only in picking apps that honour them; with
                            // return-data the 300×300 bitmap comes back in the result intent.
                            intent.putExtra("crop", "true");
                            intent.putExtra("aspectX", 1);
                            intent.putExtra("aspectY", 1);
                            intent.putExtra("outputX", 300);
                            intent.putExtra("outputY", 300);
                            intent.putExtra("return-data", true);
                            activity.startActivityForResult(intent, 2031);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
