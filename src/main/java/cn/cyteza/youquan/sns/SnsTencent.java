/*
 * Handles QQ login and sharing to QQ and Qzone through a single shared Tencent SDK client. init()
 * must run first, because every other method uses the client it creates. Login runs in stages: the
 * SDK reports to an internal listener, which loads the returned openid and token into the client,
 * saves them to shared preferences, and then hands a user-info request to the caller's listener.
 * Each share method checks for the QQ app where it does so, fills a Bundle with the SDK's keys,
 * and passes it to a worker thread that waits briefly and then calls the SDK.
 */
package cn.cyteza.youquan.sns;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import cn.cyteza.mycoupon.ui.YouquanApplication;
import cn.cyteza.youquan.biz.SharePrefData;
import cn.cyteza.youquan.conf.AtyContainer;
import cn.cyteza.youquan.conf.ThirdKeyConfig;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.ToastUtils;
import cn.cyteza.youquan.utils.ClickCheckUtil;
import cn.cyteza.youquan.utils.MyLog;

import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QQ登录及分享工具类
 */
public class SnsTencent {
    private final String ACCESS_TOKEN = "access_token";
    private final String EXPIRES_IN = "expires_in";
    private static SnsTencent snsTencent;
    /**
     * Created lazily by init() and reused afterwards; dologin and the share helpers use it without
     * a null check.
     */
    private Tencent mTencent;

    private SnsTencent() {
    }

    /**
     * Uses the holder idiom: the JVM builds the instance the first time the nested class is
     * initialised, which happens once even when several threads race.
     */
    public static SnsTencent instance() {
        return SnsTencentInstance.instance;
    }

    /**
     * A client that already exists is kept, so repeated calls are harmless. It is built on the
     * application context, not on the given activity. If creation throws, the field stays null and
     * a failure toast is shown.
     */
    public void init(Activity activity) {
        try {
            if(null == mTencent)
                mTencent = Tencent.createInstance(ThirdKeyConfig.qqKey(), YouquanApplication.getInstance().getApplicationContext());
        }catch (Exception e){
            ToastUtils.showToast(YouquanApplication.getInstance(),
                    YouquanApplication.getInstance().getString(R.string.init_qq_fail));
            e.printStackTrace();
        }
    }


    /**
     * The caller's listener never receives the login result itself; it receives only the later
     * user-info response.
     */
    public void dologin(final Activity activity, final IUiListener listener) {
        IUiListener iu = new IUiListener() {
            @Override
            public void onError(UiError error) {
                Toast.makeText(activity, error.errorDetail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(Object obj) {
                // Applies the token to the client before UserInfo is built, so getQQToken()
                // already holds the new session when the profile request is made.
                initOpenidAndToken((JSONObject) obj);
                saveMsg(activity, (JSONObject) obj);
                final UserInfo mInfo = new UserInfo(activity.getApplicationContext(), mTencent.getQQToken());
                mInfo.getUserInfo(listener);
            }

            @Override
            public void onCancel() {

            }
        };
        // If the QQ app is missing, the user sees a toast and no login is attempted.
        if (!ClickCheckUtil.isClientInstall(YouquanApplication.getInstance(), "com.tencent.mobileqq")) {
            ToastUtils.showToast(YouquanApplication.getInstance(),
                    YouquanApplication.getInstance().getString(R.string.uninstall_qq));
            return;
        }
        mTencent.loginWithOEM(activity, "all", iu, "10000144", "10000144", "xxxx");
    }

    /**
     * Loads the session into the client only when access_token, expires_in and openid are all
     * non-empty. A missing key throws JSONException, which is swallowed, so the client keeps its
     * previous session.
     */
    public void initOpenidAndToken(JSONObject jsonObject) {
        try {
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Saves the session with a null first argument for every key. expires_in is saved as an
     * absolute epoch time in milliseconds, not as the relative seconds value the SDK returns.
     */
    private void saveMsg(Activity activity, JSONObject obj) {
        try {
            // Converts seconds to an absolute time: an expires_in of "3600" becomes now +
            // 3,600,000 ms. A non-numeric value throws NumberFormatException, which this
            // JSONException catch does not handle.
            long expires_in = System.currentTimeMillis() + Long.parseLong(obj.getString("expires_in")) * 1000;
            //save expires_in  access_token  and openid
            SharePrefData.saveStrToPref(null, EXPIRES_IN, String.valueOf(expires_in));
            SharePrefData.saveStrToPref(null, ACCESS_TOKEN, obj.getString("access_token"));
            SharePrefData.saveStrToPref(null, "openid", obj.getString("openid"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * QQ好友分享
     *
     * @param shareTitle
     */
    public void shareToQQFri(String shareTitle, String shareUrl, String shareDes, String shareLogoUrl) {
        // Without the QQ app the share is dropped after a toast, and the Bundle is never built.
        if (!ClickCheckUtil.isClientInstall(YouquanApplication.getInstance(), "com.tencent.mobileqq")) {
            ToastUtils.showToast(YouquanApplication.getInstance(),
                    YouquanApplication.getInstance().getString(R.string.uninstall_qq));
            return;
        }
        // Keys are the SDK's share parameters; title, target URL, summary and image URL come
        // straight from the caller.
        Bundle params = new Bundle();
        params.putString("title", shareTitle);
        params.putString("targetUrl", shareUrl);
        params.putString("summary", shareDes);
        params.putString("imageUrl", shareLogoUrl);
        params.putString("appName", "有券");
        params.putInt("req_type", 1);
        params.putInt("cflag", 0);
        //执行分享到QQ的任务
        doShareToQQ(params);

    }

    /**
     * 分享到QQ
     *
     * @param params
     */
    private void doShareToQQ(final Bundle params) {
        // Reads the top activity on the calling thread, before the worker starts, so the share
        // uses the activity that was in front when sharing was requested.
        final Activity finalAty = AtyContainer.findTopActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The SDK call runs on this worker thread after a 300 ms pause. Any exception,
                    // including an interrupted sleep, is only printed.
                    Thread.sleep(300);
                    mTencent.shareToQQ(finalAty, params, new IUiListener() {
                        @Override
                        public void onCancel() {
                            MyLog.print("取消");
                        }

                        @Override
                        public void onComplete(Object response) {
                            MyLog.print("完成" + response.toString());
                        }

                        @Override
                        public void onError(UiError e) {
                            MyLog.print("错误：e = " + e);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 只图片加文字
     *
     * @param activity
     * @param shareTitle
     * @param shareDes
     * @param shareUrl
     * @param shareLogoUrl
     */
    public void shareToQQZoneImageText(Activity activity, String shareTitle, String shareDes, String shareUrl, String shareLogoUrl) {

        // Passes imageUrl as a single string, while the multi-image variant below passes a list
        // under the same key.
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", shareTitle);
        params.putString("summary", shareDes);
        params.putString("targetUrl", shareUrl);
        params.putString("imageUrl", shareLogoUrl);

        //执行分享到QQ空间的任务
        doShareToQzone(activity, params);
    }

    /**
     * 分享到QQ空间图片加文字
     */
    public void shareToQQZoneManyImageText(Activity activity, String shareTitle, String shareDes, String shareUrl, ArrayList<String> shareLogoUrl) {
        // Without the QQ app the share is dropped after a toast.
        if (!ClickCheckUtil.isClientInstall(YouquanApplication.getInstance(), "com.tencent.mobileqq")) {
            ToastUtils.showToast(YouquanApplication.getInstance(),
                    YouquanApplication.getInstance().getString(R.string.uninstall_qq));
            return;
        }
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", shareTitle);
        params.putString("summary", shareDes);
        // shareLogoUrl is put into the Bundle as given, including null or empty lists.
        params.putString("targetUrl", shareUrl);
        //准备分享的说说的图片的URL
        params.putStringArrayList("imageUrl", shareLogoUrl);

        //执行分享
        doShareToQzone(activity, params);
    }

    /**
     * Uses the caller's activity rather than the top one. The call runs on a worker thread after a
     * 300 ms pause, and the listener ignores every outcome.
     */
    private void doShareToQzone(final Activity activity, final Bundle params) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(300);
                    mTencent.shareToQzone(activity, params, new IUiListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onError(UiError error) {
                        }

                        @Override
                        public void onComplete(Object response) {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Holds the one SnsTencent instance returned by instance().
     */
    private static class SnsTencentInstance {
        private static final SnsTencent instance = new SnsTencent();
    }

}
