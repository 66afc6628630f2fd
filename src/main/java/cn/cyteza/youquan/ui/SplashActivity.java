/*
 * Shows the launch screen, may display one timed advertisement fetched from the server, then moves
 * on to MainActivity, or to WelcomeActivity on the very first launch. init does one-time setup and
 * fires the ad request. doLoadingComplet and initJsonData then decide whether an ad is shown, and
 * each rejected case falls back to countDown, which posts a delayed navigation message. When an ad
 * image finishes loading, noOutoLoad suppresses that message and a background thread ticks the
 * skip button through the handler until it jumps. The handler, isGoWelView, noOutoLoad and
 * mThreadTag coordinate these paths, and onDestroy tears them down.
 */
package cn.cyteza.youquan.ui;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.cyteza.youquan.bean.InputData;
import cn.cyteza.youquan.bean.InputMdData;
import cn.cyteza.youquan.bean.ModelBean;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.DM;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.biz.LocalFileStore;
import cn.cyteza.youquan.biz.SharePrefData;
import cn.cyteza.youquan.conf.AtyContainer;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.RegisterModel;
import cn.cyteza.youquan.model.home.LoadingModel;
import cn.cyteza.youquan.model.logic.HomeLogic;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.receiver.NetworkChangeReceiver;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.SPUtil;
import cn.cyteza.youquan.utils.badge.BadgeUtil;
import cn.cyteza.youquan.view.DataHelper;
import cn.cyteza.youquan.view.ViewHelper;

import com.alibaba.baichuan.trade.common.utils.network.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class SplashActivity extends BaseActivity {
    /**
     * ADAUTO marks a countdown tick from the loading thread; any other what value, such as the 0
     * posted by countDown, takes the handler's navigation branch.
     */
    private final int ADAUTO = 1, ADCLICK = 2;
    private SplashActivity activity = this;
    /**
     * firstLoad is set only by checkWelView on the first launch; noOutoLoad turns true once an ad
     * image is ready, after which countDown and the what-0 message no longer navigate.
     */
    private boolean firstLoad, noOutoLoad = false;// 是否需要挂起自动跳转
    private String status = "";
    private TextView loadingtime;
    /**
     * Seconds shown on the skip button; decremented by the loading thread and read on the main
     * thread by the handler.
     */
    private int loadTime = 5;
    /**
     * Once true, the handler ignores every message, so a pending timer cannot open a second screen
     * after the welcome screen was started.
     */
    private boolean isGoWelView = false;
    private NetworkChangeReceiver mNetworkChangeReceiver;

    public SplashActivity() {

    }

    /**
     * Cleared by doBannerClick and onDestroy to end the countdown thread's loop.
     */
    private boolean mThreadTag = true;
    /**
     * Runs on the main thread and performs every timed navigation: ADAUTO ticks update the skip
     * label, and any other message leaves the splash unless an ad is on screen.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (!isGoWelView) {
                if (msg.what == ADAUTO) {
                    loadingtime.setText(loadTime + "s跳过");
                    // The jump happens on the tick where loadTime has reached 1, not 0, so a 5
                    // second start leaves after the fourth tick.
                    if (loadTime == 1) {
                        // Skips starting a duplicate MainActivity if one is already alive.
                        if (AtyContainer.isExistAty(MainActivity.class)) {
                            return;
                        }
                        ViewHelper.startsActivity(activity, MainActivity.class);
                        activity.finish();
                    }
                } else {
                    // While an ad is displayed, the delayed message from countDown is ignored and
                    // the countdown thread drives the exit instead.
                    if (!noOutoLoad) {
                        if (firstLoad && status.equals("2")) {
                            isGoWelView = true;
                            ViewHelper.startsActivity(activity, WelcomeActivity.class);
                            activity.finish();
                        } else {
                            if (AtyContainer.isExistAty(MainActivity.class)) {
                                return;
                            }
                            ViewHelper.startsActivity(activity, MainActivity.class);
                            activity.finish();
                        }
                    }
                }
                super.handleMessage(msg);
            }
        }
    };

    /**
     * Keeps up to five remembered URLs in one semicolon-joined preference and returns true only
     * when url is not among them, recording it. For example, stored "a;b;c;d;e" with url "f"
     * becomes "b;c;d;e;f" and returns true, while url "c" returns false and changes nothing.
     */
    public static boolean isTodayFistLoadUrl(Context activity, String url, String key) {
        boolean isload = true;
        String str = SharePrefData.getStrFromPref(activity, key);
        // Nothing stored yet: save the single URL and report it as new.
        if (TextUtils.isEmpty(str)) {
            SharePrefData.saveStrToPref(activity, key, url);
        } else {
            String[] array = str.split(";");
            for (int i = 0; i < array.length; i++) {
                if (array[i].equals(url)) {
                    return false;
                }
            }
            // Drops the oldest entry plus its separator so the list stays at five after appending.
            if (array.length == 5) {
                str = str.substring(array[0].length() + 1, str.length());
            }
            str += ";" + url;
            SharePrefData.saveStrToPref(activity, key, str);
        }
        return isload;
    }

    /**
     * Returns true when the user id is non-empty and the URL stored under that id differs from
     * imgurl; an empty id always yields false, so logged-out users never see this ad type.
     */
    public static boolean isUserFirstLoadUrl(Context activity, String userid, String imgurl) {// 根据用户id区分不同的用户首页广告
        boolean isload = false;
        if (!"".equals(userid)) {
            String url = SharePrefData.getStrFromPref(activity, userid);
            if ("".equals(url) || !url.equals(imgurl)) {
                isload = true;
            }
        }
        return isload;
    }

    @Override
    protected void init() {
        registerNetworkReceiver();
        // Keeps only this activity on the AtyContainer stack so the launch starts from a single
        // screen.
        AtyContainer.removeOtherAty(SplashActivity.class);
        GlobalData.jpushDataCount = 0;// 重置未读通知数目
        BadgeUtil.resetBadgeCount(activity);
        // Closes an existing main screen so the splash flow starts it anew.
        AtyContainer.finishByType(MainActivity.class);
        // On first launch this finishes the activity and opens the welcome screen, yet the rest of
        // init still runs; isGoWelView then mutes the handler.
        checkWelView();
        loadingtime = (TextView) getViewId(R.id.loadingtime);
        loadingtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The skip label leaves at once, bypassing the timers and the AtyContainer check.
                startHomeAty(null);
            }
        });
        DataHelper.initShareData(activity);
        // 检查缓存目录
        LocalFileStore.checkCacheData();
        JPushInterface.init(getApplicationContext());
        // 设置通知提示方式
        CustomPushNotificationBuilder builder2 = new CustomPushNotificationBuilder(this,
                R.layout.notification, R.id.icon, R.id.title, R.id.text);
        // Configures the push notification layout, icon, auto-cancel and sound, lights and
        // vibration, registered both as builder 2 and as the default.
        builder2.layoutIconDrawable = R.mipmap.logo;
        builder2.statusBarDrawable = R.mipmap.logo;
        builder2.notificationFlags = Notification.FLAG_AUTO_CANCEL
                | Notification.FLAG_SHOW_LIGHTS;
        builder2.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE;
        JPushInterface.setPushNotificationBuilder(2, builder2);
        JPushInterface.setDefaultPushNotificationBuilder(builder2);
        // The push registration id is saved only when non-empty.
        GlobalData.baidu_ChannelId = JPushInterface.getRegistrationID(getApplicationContext());
        if (!TextUtils.isEmpty(GlobalData.baidu_ChannelId)) {
            SharePrefData.saveStrToPref(activity.getApplicationContext(), "baiduchannelid", GlobalData.baidu_ChannelId);
        }
        // Starts the asynchronous ad request; its result arrives in doLoadingComplet.
        checkLoadingData();
        // Without a network the splash leaves right away instead of waiting for the ad response.
        if (!NetworkUtils.isNetworkAvaiable(activity)) {
            ViewHelper.startsActivity(activity, MainActivity.class);
            activity.finish();
        }
        ViewHelper.onTagClick("YQS02");
    }

    /**
     * 获取广告图
     */
    private void checkLoadingData() {
        HomeLogic.reqLoading(new ITaskListener() {
            @Override
            public void taskFinished(ResultData result) {
                doLoadingComplet(result);
            }
        }, null);
    }

    /**
     * Any failure, whether null result, empty JSON, a parse exception or a code other than 200,
     * falls back to countDown so the splash still leaves on a timer.
     */
    protected void doLoadingComplet(ResultData result) {
        LoadingModel model = null;
        try {
            if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
                model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), LoadingModel.class);
                if (model.getCode() != 200) {
                    countDown();
                    return;
                }
            } else {
                countDown();
                return;
            }
        } catch (Exception e) {
            countDown();
            e.printStackTrace();
            return;
        }
        List<LoadingModel.LoadingData> list = model.getContent();
        if (list == null || list.size() == 0) {
            countDown();
        } else {
            // 预加载广告图
            for (LoadingModel.LoadingData bean : list) {
                if (!TextUtils.isEmpty(bean.getPic1())) {
                    ImageView si = new ImageView(activity);
                    GlideRequestOptionHelper.bindUrl(si, bean.getPic1(), SplashActivity.this, 2);
                }
                if (!TextUtils.isEmpty(bean.getPic2())) {
                    ImageView si = new ImageView(activity);
                    GlideRequestOptionHelper.bindUrl(si, bean.getPic2(), SplashActivity.this, 2);
                }
            }
            // initJsonData repeats the code and list checks and handles only a single-entry list.
            initJsonData(model);
        }
    }

    /**
     * Posts the what-0 navigation message: 5000 ms on the first launch, 1000 ms otherwise. It does
     * nothing after onDestroy nulled the handler or once an ad is showing.
     */
    private void countDown() {
        if (handler != null && !noOutoLoad) {
            if (firstLoad) {
                loadTime = 5;
                handler.sendEmptyMessageDelayed(0, 5000);
            } else {
                loadTime = 3;
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    }

    /**
     * The "wel_sex" preference is 0 only before any launch has stored 100, so the welcome screen
     * appears once per install data.
     */
    private void checkWelView() {
        int wel_sex = SharePrefData.getIntFromPref(activity, "wel_sex");
        if (wel_sex == 0) {// 第一次启动app，跳转到引导页面
            firstLoad = true;
            SharePrefData.saveIntToPref(activity, "wel_sex", 100);
            isGoWelView = true;
            ViewHelper.startsActivity(activity, WelcomeActivity.class);
            activity.finish();
        }
    }

    /**
     * Sends an empty input to the "user/setclientkey" endpoint and discards the result.
     */
    private void appUpClientkey() {
        InputData inputData = new InputData();
        DM.process("user/setclientkey", inputData, new InputMdData(), new ITaskListener() {
            private static final long serialVersionUID = 1L;

            @Override
            public void taskFinished(ResultData result) {

            }
        });
    }

    @Override
    protected void doGetData(int key) {

    }

    @Override
    public void doCompelt(ResultData data) {

    }

    @Override
    public void onResume() {
        // Reports this screen's resume to JPush and to Umeng analytics.
        super.onResume();
        JPushInterface.onResume(this);
        MobclickAgent.onPageStart("SplashActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
        MobclickAgent.onPageStart("SplashActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected int showView() {
        return R.layout.splash;
    }

    private int showType = 0;
    private ModelBean loadingData = null;

    /**
     * 根据json加载
     */
    private void initJsonData(LoadingModel model) {
        // Shows an ad only for a 200 response with exactly one entry whose start and end times are
        // positive and strictly bracket the current time; every other case uses countDown. For
        // example, start 1000 and end 2000 show it at 1500 but not at 1000 or 2000.
        if (model == null || model.getCode() != 200) {
            countDown();
            return;
        }
        List<LoadingModel.LoadingData> list = model.getContent();
        if (list == null) {
            countDown();
            return;
        }
        if (list != null && list.size() == 1) {
            final LoadingModel.LoadingData bean = list.get(0);
            if (bean.getStartTime() <= 0 || bean.getEndTime() <= 0) {
                countDown();
            } else {
                long time = System.currentTimeMillis();
                long start_time = bean.getStartTime();
                long end_time = bean.getEndTime();
                if (time <= start_time || time >= end_time) {
                    countDown();
                    return;
                }
                ImageView defaultpic = (ImageView) getViewId(R.id.defaultpic);
                // The ad is clickable as soon as the load starts, before the image appears.
                defaultpic.setOnClickListener(v -> doBannerClick(bean));
                RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                            Target<Drawable> target, boolean isFirstResource) {
                        // Falls back to the normal timer when the image cannot be loaded.
                        countDown();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Suppresses the already-scheduled or any later countDown navigation; from
                        // here the countdown thread or a click decides when to leave.
                        noOutoLoad = true;
                        // Type 1 hides the skip/countdown layout, so that ad runs without a
                        // visible skip button.
                        getViewId(R.id.loadinglayout).setVisibility(bean.getShowType() == 1 ? View.GONE : View.VISIBLE);
                        createLoadingThread();
                        // Returning false lets Glide still set the drawable on the ImageView.
                        return false;
                    }
                };
                // Types 1 and 3 always show; type 2 shows only when the URL is not among the last
                // five remembered; type 4 only for a logged-in user who has not yet seen this
                // image; other types just time out.
                if (bean.getShowType() == 1) {
                    getViewId(R.id.picbg).setVisibility(View.VISIBLE);
                    Glide.with(this).load(bean.getPic1()).listener(requestListener).into(defaultpic);
                } else if (bean.getShowType() == 2) {//每日首次进入
                    if (isTodayFistLoadUrl(activity, bean.getPic1(), "day_loadpicurl")) {
                        Glide.with(this).load(bean.getPic1()).listener(requestListener).into(defaultpic);
                        getViewId(R.id.picbg).setVisibility(View.VISIBLE);
                    } else {
                        countDown();
                    }
                } else if (bean.getShowType() == 3) {
                    getViewId(R.id.picbg).setVisibility(View.VISIBLE);
                    Glide.with(this).load(bean.getPic1()).listener(requestListener).into(defaultpic);
                } else if (bean.getShowType() == 4) {//用户首次进入广告
                    // The user id stays empty when nobody is logged in, which makes
                    // isUserFirstLoadUrl return false.
                    RegisterModel.Data userdata = SPUtil.getLoginInfo();
                    String userid = "";
                    if (userdata != null) {
                        userid = userdata.getUserId();
                    }
                    if (!isUserFirstLoadUrl(activity, userid, bean.getPic1())) {
                        countDown();
                    } else {// 如果为首次加载图片
                        Glide.with(this).load(bean.getPic1()).listener(requestListener).into(defaultpic);
                        getViewId(R.id.picbg).setVisibility(View.VISIBLE);
                        // Remembers the image under the user id so the same user is not shown it
                        // again.
                        SharePrefData.saveStrToPref(activity, userid, bean.getPic1());
                    }
                } else {
                    countDown();
                }
            }
        } else {
            countDown();
        }
    }

    /**
     * The data argument is ignored; this always opens MainActivity and finishes.
     */
    private void startHomeAty(LoadingModel.LoadingData data) {
        Intent view = new Intent(this, MainActivity.class);
        startActivity(view);
        finish();
    }

    /**
     * Background loop that sends up to five ADAUTO ticks about a second apart. With loadTime at 5
     * the labels read 4, 3, 2, 1 and the fourth tick navigates, roughly three seconds after the
     * image appeared.
     */
    private void createLoadingThread() {
        new Thread(new Runnable() {
            public void run() {
                for (int i = 0; i < 5; i++) {
                    // Stops early when a banner click or onDestroy cleared mThreadTag.
                    if (!mThreadTag) {
                        break;
                    }
                    loadTime--;
                    // The handler is null after onDestroy, so the loop stops rather than posting
                    // to it.
                    if (handler == null) {
                        break;
                    }

                    handler.sendEmptyMessage(ADAUTO);
                    try {
                        Thread.sleep(999);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Only entries with a positive topos are clickable; the countdown thread is stopped first so
     * the timer does not also open MainActivity.
     */
    private void doBannerClick(LoadingModel.LoadingData bean) {
        if (bean.getTopos() > 0) {
            mThreadTag = false;
            int type = bean.getTopos();
            JumpModel model = new JumpModel();
            model.setType(type);
            model.setIdOrUrl(bean.getToUrl());
            model.setTitle(bean.getContent());
            // Types 121 to 123 pack extra fields into the id with "|" separators; for example,
            // toUrl "u", productId 7 and content "c" under type 121 give "u|7|c".
            switch (type) {
                case 121:
                    model.setIdOrUrl(bean.getToUrl() + "|" + bean.getProductId() + "|" + bean.getContent());
                    break;
                case 122:
                    model.setIdOrUrl(bean.getToUrl() + "|" + bean.getContent());
                    break;
                case 123:
                    model.setIdOrUrl(bean.getToUrl() + "|" + bean.getContent());
                    break;
                default:
                    break;
            }
            activity.clickToJump(model, 0);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown thread and drops pending ADAUTO and what-0 messages before nulling
        // the handler, so countDown and the thread see null and stop instead of navigating from a
        // destroyed activity.
        unregisterNetworkReceiver();
        mThreadTag = false;
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler = null;
        super.onDestroy();
    }

    private void registerNetworkReceiver() {
        // The null check keeps the receiver from being registered twice by this activity.
        if (mNetworkChangeReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            mNetworkChangeReceiver = new NetworkChangeReceiver();
            registerReceiver(mNetworkChangeReceiver, intentFilter);
        }
    }

    private void unregisterNetworkReceiver() {
        // Unregisters only a receiver that registerNetworkReceiver actually registered.
        if (mNetworkChangeReceiver != null) {
            unregisterReceiver(mNetworkChangeReceiver);
        }
    }
}
