/*
 * Runs the launch screen: it sets up push notifications and stores the push registration ID, then
 * opens MainActivity at once when there is no network. Otherwise, when the Lottie animation ends,
 * it either opens WelcomeActivity on first launch or asks for splash-image data; a user-greeting
 * path renders coupon figures and reaches the same check after two seconds. A single valid image
 * entry inside its time window is shown according to its show type, and once it is ready a
 * background thread sends one tick per second to a Handler that updates the skip label and opens
 * MainActivity on the last tick. Every failure path calls countDown, which ends the splash at
 * once. The thread, handler and flags are shared between the UI thread and the countdown thread,
 * and onDestroy stops and clears them.
 */
package cn.cyteza.youquan.ui.welcome;

import android.animation.Animator;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.cyteza.mycoupon.ui.YouquanApplication;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.biz.SharePrefData;
import cn.cyteza.youquan.conf.AtyContainer;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.RegisterModel;
import cn.cyteza.youquan.model.UserLoginHelper;
import cn.cyteza.youquan.model.home.LoadingModel;
import cn.cyteza.youquan.model.logic.HomeLogic;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.model.welcome.UserCouponModel;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.WelcomeActivity;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.MyLog;
import cn.cyteza.youquan.utils.PreferencesUtil;
import cn.cyteza.youquan.utils.SPUtil;
import cn.cyteza.youquan.utils.WindowUtils;
import cn.cyteza.youquan.utils.number.NumAnim;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.ui.GradientTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.baichuan.trade.common.utils.network.NetworkUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.barlibrary.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.List;

public class SplashNewActivity extends BaseActivity {
    @BindView(R.id.waitingTime)
    TextView waitingTime;
    @BindView(R.id.loadingPic)
    ImageView loadingPic;
    @BindView(R.id.hi)
    TextView hi;
    @BindView(R.id.money)
    GradientTextView money;
    @BindView(R.id.logoBg)
    View logoBg;
    @BindView(R.id.logo)
    CircleImageView logo;
    @BindViews({R.id.oldDesc, R.id.newDesc})
    List<ViewStub> descs;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.animation_view)
    LottieAnimationView animView;
    private SplashNewActivity self = this;
    /**
     * Set on the first onResourceReady so the countdown thread is started once even if Glide
     * reports readiness more than once.
     */
    private boolean noOutoLoad = false;
    /**
     * While true, downLogic forwards ticks; a banner tap or onDestroy clears it so the countdown
     * can no longer navigate.
     */
    private boolean mThreadTag = true;
    /**
     * Once true, handlerLogic ignores every message, so a queued tick cannot also open
     * MainActivity after WelcomeActivity was launched.
     */
    private boolean isGoWelView = false;
    private String status = "";
    /**
     * Seconds shown on the skip label: ticks show 5, 4, 3, 2, 1 and after the fifth tick it
     * reaches 0 and MainActivity opens.
     */
    private int loadTime = 5;
    private boolean firstLoad;
    /**
     * Static nested class holding a weak reference; it is set to null when the screen is left, so
     * every sender checks it for null first.
     */
    private Handler handler = new SplashHandler(this);
    /**
     * Created with the activity but started only by createLoadingThread, because a Thread can be
     * started once.
     */
    private CountDownThread mThread = new CountDownThread(this);
    private ITaskListener picListener;
    private ITaskListener userListener;
    private NumAnim dayAnim;
    private NumAnim moneyAnim;

    /**
     * 判断图片地址是否首次加载，最多记录最近5个地址
     */
    public static boolean isTodayFistLoadUrl(Context context, String url, String key) {
        // Stays true unless the URL is already among the stored ones.
        boolean firstLoad = true;
        int max = 5;
        // The stored value is a ';'-separated list of URLs, oldest first, holding at most five.
        String str = SharePrefData.getStrFromPref(null, key);
        if (!TextUtils.isEmpty(str)) {
            String[] imgArr = str.split(";");
            for (int i = 0; i < imgArr.length; i++) {
                if (imgArr[i].equals(url)) {
                    // A URL already seen returns false and leaves the list unchanged.
                    return false;
                }
            }
            if (imgArr.length == max) {
                // Drops the oldest entry and its separator: "a;b;c;d;e" becomes "b;c;d;e", then
                // adding f gives "b;c;d;e;f".
                str = str.substring(imgArr[0].length() + 1, str.length());
            }
            str = str + ";" + url;
            SharePrefData.saveStrToPref(null, key, str);
        } else {
            // The first URL is stored alone, with no leading separator.
            SharePrefData.saveStrToPref(null, key, url);
        }
        return firstLoad;
    }

    /**
     * 判断该用户是否首次加载这张图片
     */
    public static boolean isUserFirstLoadUrl(Context context, String userId, String imgUrl) {
        boolean firstLoad = false;
        // An empty user ID returns false, so users who are not logged in never see a type-4 image.
        if (!"".equals(userId)) {
            // The preference keyed by the user ID holds only the last image shown to that user.
            // After A then B, a later A counts as new again.
            String str = SharePrefData.getStrFromPref(null, userId);
            if ("".equals(str) || !str.equals(imgUrl)) {
                firstLoad = true;
            }
        }
        return firstLoad;
    }

    @Override
    protected void init() {
        // View setup and push setup run before the network check, so they also happen offline.
        initViewData();
        initJPush();

        boolean isHaveNetwork = NetworkUtils.isNetworkAvaiable(this);
        // With no network, the animation and the remote data are skipped.
        if (!isHaveNetwork) {
            ViewHelper.startsActivity(self, MainActivity.class);
            finish();
            return;
        }
        ViewHelper.onTagClick("YQS02");


        // The rest of the flow starts from the end of the animation; cancel and repeat are
        // ignored.
        animView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animView.setVisibility(View.GONE);
                //是否跳动新手引导界面
                boolean isOpenWelcomView = checkWelView();
                // When checkWelView returns true it has already launched WelcomeActivity and
                // finished this screen.
                if (!isOpenWelcomView) {
                    checkLoadingData();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


    }

    @Override
    protected int showView() {
        return R.layout.activity_splash_new;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initJPush() {
        //移动推送
        JPushInterface.init(YouquanApplication.getInstance());
        // Custom notification layout; the three IDs name its icon, title and text views.
        CustomPushNotificationBuilder builder = new CustomPushNotificationBuilder(this
                , R.layout.notification, R.id.icon, R.id.title, R.id.text);
        builder.layoutIconDrawable = R.mipmap.logo;
        builder.statusBarDrawable = R.mipmap.logo;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL
                | Notification.FLAG_SHOW_LIGHTS;

        builder.notificationDefaults = Notification.DEFAULT_SOUND
                | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
        // Registers the same builder as builder 2 and as the default.
        JPushInterface.setPushNotificationBuilder(2, builder);
        JPushInterface.setDefaultPushNotificationBuilder(builder);


        GlobalData.baidu_ChannelId = JPushInterface
                .getRegistrationID(YouquanApplication.getInstance());
        // An empty ID is not persisted, so earlier stored values stay as they were.
        if (!TextUtils.isEmpty(GlobalData.baidu_ChannelId)) {
            SharePrefData.saveStrToPref(YouquanApplication.getInstance(), "baiduchannelid",
                    GlobalData.baidu_ChannelId);
            PreferencesUtil.putString(YouquanApplication.getInstance(), "JPUSH_REGISTER_ID"
                    , GlobalData.baidu_ChannelId);
        }

    }


    private void initViewData() {
        // Hidden until renderData reveals them with the user's figures.
        logoBg.setVisibility(View.GONE);
        unit.setVisibility(View.GONE);

        // Fits the toolbar below the status bar and uses dark status-bar icons.
        ImmersionBar.with(this)
                .titleBar(toolBar)
                .statusBarDarkFont(true, 0.5f)
                .init();
    }

    @Override
    protected void doGetData(int pageNum) {
    }

    @Override
    public void doCompelt(ResultData result) {

    }

    /**
     * 处理用户信息
     */
    private void doUserComplete(ResultData result) {
        // A missing body, a null model or a non-200 code falls back to the same welcome/loading
        // check used when the animation ends.
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            UserCouponModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), UserCouponModel.class);
            if (model != null && model.getCode() == 200) {
                // An exception from reading the content or rendering it is only printed.
                try {
                    boolean isFirstLoad = model.getContent().isNew();
                    renderData(isFirstLoad, model);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                boolean isOpenWelcomView = checkWelView();
                if (!isOpenWelcomView) {
                    checkLoadingData();
                }
            }
        } else {
            boolean isOpenWelcomView = checkWelView();
            if (!isOpenWelcomView) {
                checkLoadingData();
            }
        }

    }

    /**
     * 渲染数据
     */
    private void renderData(boolean isFirstLoad, UserCouponModel model) {
        try {
            unit.setVisibility(View.VISIBLE);
            logoBg.setVisibility(View.VISIBLE);
            // isFirstLoad picks the greeting and the stub: index 1 is newDesc and index 0 is
            // oldDesc, following the binding order.
            String newStr = mResources.getString(isFirstLoad ? R.string.hi_new_friend : R.string.hi_old_friend);
            hi.setText(newStr);

            ViewStub viewStub;
            if (isFirstLoad) {
                viewStub = descs.get(1);
            } else {
                viewStub = descs.get(0);
            }


            // A ViewStub loses its parent once inflated, so this check stops a second inflate when
            // renderData runs again.
            if (viewStub.getParent() != null) {
                View view = viewStub.inflate();
                if (!isFirstLoad) {
                    TextView dayNum = view.findViewById(R.id.dayNum);
                    if (dayAnim == null) {
                        dayAnim = new NumAnim();
                    }
                    // registerDay is parsed with Integer.valueOf; a non-numeric value throws
                    // NumberFormatException, which this method's catch does not handle, so
                    // doUserComplete's catch receives it.
                    dayAnim.startAnim(dayNum, Integer.valueOf(model.getContent().getRegisterDay()), 1000);
                }
            }


            if (moneyAnim == null) {
                moneyAnim = new NumAnim();
            }
            moneyAnim.startAnim(money, model.getContent().getCouponMoney(), 1000);

            String urlLogo = UserLoginHelper.getLogo();
            if (TextUtils.isEmpty(urlLogo)) {
                // With no logo URL, the bundled default logo is shown.
                GlideRequestOptionHelper.bindSource(logo, R.drawable.default_logo, this, 10);
            } else {
                GlideRequestOptionHelper.bindUrl(logo, urlLogo, this, 8);
            }
            // Leaves the greeting on screen for two seconds, then message 2 runs the
            // welcome/loading check.
            handler.sendEmptyMessageDelayed(2, 2000);

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();

        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Clearing run makes the loop exit at its next check; interrupt cuts short the current
            // sleep.
            if (mThread != null) {
                mThread.run = false;
                mThread.interrupt();
                mThread = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (handler != null) {
            // Removes the three message kinds this class sends, then nulls the handler so
            // countDown and downLogic do nothing.
            mThreadTag = false;
            handler.removeMessages(0);
            handler.removeMessages(1);
            handler.removeMessages(2);
            handler = null;
        }
        userListener = null;
        picListener = null;

        if (dayAnim != null) {
            dayAnim.releaseRes();
            dayAnim = null;
        }
        if (moneyAnim != null) {
            moneyAnim.releaseRes();
            moneyAnim = null;
        }


        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes every tracked activity and kills the process instead of returning to an
        // earlier screen.
        AtyContainer.getInstance().finishAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        super.onBackPressed();
    }

    @OnClick({R.id.waitingTime})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.waitingTime:
                // The skip label goes straight to MainActivity and stops the countdown.
                startHomeAty(null);
                break;
        }
    }

    private boolean checkWelView() {
        int wel_sex = SharePrefData.getIntFromPref(null, "wel_sex");
        // A stored value of 0 shows the welcome screen. Writing 100 first means it is shown once.
        if (wel_sex == 0) {
            firstLoad = true;
            SharePrefData.saveIntToPref(null, "wel_sex", 100);
            // Set before launching so later handler messages are ignored.
            isGoWelView = true;
            ViewHelper.startsActivity(this, WelcomeActivity.class);
            finish();
            return true;

        }
        return false;
    }


    /**
     * 逻辑处理
     */
    protected void doLoadingComplet(ResultData result) {
        LoadingModel loadingModel = null;
        try {
            // An empty body, a non-200 code or a parse failure all end the splash without an
            // image. If parsing yields null, getCode throws and the catch also ends it.
            if (result == null || TextUtils.isEmpty(result.getOriginalJsonStr())) {
                countDown();
                return;
            }

            loadingModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(), LoadingModel.class);


            if (loadingModel.getCode() != 200) {
                countDown();
                return;
            }
        } catch (Exception e) {
            countDown();
            e.printStackTrace();
            return;
        }

        List<LoadingModel.LoadingData> content = loadingModel.getContent();
        // Only a non-empty list goes on to initJsonData, which checks it again.
        if (content != null && content.size() != 0) {
            initJsonData(loadingModel);
        } else {
            countDown(); // 展示图片信息为空执行
        }
    }

    private void countDown() {
        // Message 0 ends the splash: WelcomeActivity if firstLoad is set, otherwise MainActivity.
        // After the handler is nulled the call does nothing.
        if (handler != null) {
            handler.sendEmptyMessage(0);
        }
    }

    private void checkLoadingData() {
        // Made once and reused. It holds the activity weakly, so a slow request does not keep it
        // alive.
        if (picListener == null) {
            picListener = new LoadingDataListener(this);
        }
        HomeLogic.reqLoading(picListener, null);
    }

    /**
     * 取消倒计时线程并打开首页
     */
    private void startHomeAty(LoadingModel.LoadingData loadingData) {
        // Stops the countdown before launching so no later tick opens MainActivity a second time.
        mThread.run = false;
        mThread.interrupt();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        this.handler = null;
        finish();
    }

    /**
     * 初始化图片数据
     */
    private void initJsonData(LoadingModel loadingModel) {
        final LoadingModel.LoadingData loadingData;
        if (loadingModel != null && loadingModel.getCode() == 200) {

            List<LoadingModel.LoadingData> content = loadingModel.getContent();
            if (content == null) {
                //初始化数据为空
                countDown();
                return;
            } else if (content.size() != 1) {
                countDown();
                return;
            }

            loadingData = content.get(0);
            // Both bounds must be positive and are compared with currentTimeMillis, so they must
            // be epoch milliseconds. Both ends are exclusive: with start=1000, end=2000 and
            // now=1000, nothing is shown.
            if (loadingData.getStartTime() > 0 && loadingData.getEndTime() > 0) {
                long currentTimeMillis = System.currentTimeMillis();
                long startTime = loadingData.getStartTime();
                long endTime = loadingData.getEndTime();

                if (currentTimeMillis > startTime && currentTimeMillis < endTime) {
                    doSplash(loadingData);
                } else {
                    countDown(); //    不在展示时间内
                }
            } else {
                countDown(); //    未设置展示时间
            }
        } else {
            countDown(); //    数据为空或返回码不是200

        }

    }

    private void doSplash(LoadingModel.LoadingData loadingData) {
        // Tapping the image opens the banner's target.
        loadingPic.setOnClickListener(v -> {
            doBannerClick(loadingData);
        });

        final RequestListener<Drawable> listener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // A failed load ends the splash. Returning false lets Glide go on with its normal
                // handling.
                countDown();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (!noOutoLoad) {
                    noOutoLoad = true;
                    createLoadingThread();
                }
                return false;
            }
        };
        // The image is requested at 80% of the window, e.g. 1080x1920 gives 864x1536.
        float rate = 0.8f;
        int fullScreenW = (int) (WindowUtils.getWindowWidth() * rate);
        int fullScreenH = (int) (WindowUtils.getWindowHeight() * rate);
        // Types 1 and 3 always show; type 2 shows a URL that is not among the last five seen on
        // this device; type 4 shows once per user per URL; any other type ends the splash.
        if (loadingData.getShowType() == 1) {    //全局展示开屏页
            GlideRequestOptionHelper.bindUrl(loadingPic, loadingData.getPic1(), this, 11, listener
                    , fullScreenW, fullScreenH);

        } else if (loadingData.getShowType() == 2) {    //同一图片只展示一次
            // This call also records the URL, so it counts as seen even if the load then fails.
            if (isTodayFistLoadUrl(self, loadingData.getPic1(), "day_loadpicurl")) {
                GlideRequestOptionHelper.bindUrl(loadingPic, loadingData.getPic1(), this, 11, listener
                        , fullScreenW, fullScreenH);
            } else {
                countDown();

            }
        } else if (loadingData.getShowType() == 3) {
            GlideRequestOptionHelper.bindUrl(loadingPic, loadingData.getPic1(), this, 11, listener
                    , fullScreenW, fullScreenH);

        } else if (loadingData.getShowType() == 4) {    //每个用户每张图片展示一次

            String userPath = "";
            RegisterModel.Data loginInfo = SPUtil.getLoginInfo();
            if (loginInfo != null) {
                userPath = loginInfo.getUserId();
            }
            if (!isUserFirstLoadUrl(self, userPath, loadingData.getPic1())) {
                countDown();
            } else {
                GlideRequestOptionHelper.bindUrl(loadingPic, loadingData.getPic1(), this, 11, listener
                        , fullScreenW, fullScreenH);
                // Saved before the load result is known, so a failed load still counts as shown
                // for this user.
                SharePrefData.saveStrToPref(self, userPath, loadingData.getPic1());
            }
        } else {
            countDown();
        }
    }

    private void createLoadingThread() {
        try {
            if (mThread != null) {
                // A second start would throw IllegalThreadStateException, which is caught here;
                // mThread is null after onDestroy.
                mThread.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击图片跳转
     */
    private void doBannerClick(LoadingModel.LoadingData loadingData) {
        int topoType = loadingData.getTopos();
        // A topos value of 0 or less ignores the tap, and the countdown continues.
        if (topoType > 0) {
            // Stops further ticks so the automatic move to MainActivity cannot race the jump.
            mThreadTag = false;
            int type = loadingData.getTopos();
            JumpModel model = new JumpModel();
            model.setType(type);
            model.setIdOrUrl(loadingData.getToUrl());
            model.setTitle(loadingData.getContent());
            try {
                model.setPidType(GlobalData.getPidType(20));
            } catch (Exception e) {
                e.printStackTrace();

            }
            // Types 121–123 pack several fields with '|': 121 gives toUrl|productId|content (e.g.
            // "x|7|y"); 122 and 123 give toUrl|content.
            switch (type) {
                case 121:
                    model.setIdOrUrl(loadingData.getToUrl() + "|" + loadingData.getProductId() + "|" + loadingData.getContent());
                    break;
                case 122:

                    model.setIdOrUrl(loadingData.getToUrl() + "|" + loadingData.getContent());
                    break;
                case 123:
                    model.setIdOrUrl(loadingData.getToUrl() + "|" + loadingData.getContent());
                    break;
            }
            clickToJump(model, 0);
        }
    }

    private void downLogic() {
        // Runs on the countdown thread; the message moves the UI update onto the handler's thread.
        if (mThreadTag && handler != null) {
            handler.sendEmptyMessage(1);
        }
    }

    private void handlerLogic(Message msg) {
        // After WelcomeActivity has been opened, every message is dropped.
        if (!isGoWelView) {
            if (msg.what == 1) {
                waitingTime.setVisibility(View.VISIBLE);
                waitingTime.setText(loadTime + "s跳过");
                loadTime--;
                if (loadTime == 0) {
                    ViewHelper.startsActivity(this, MainActivity.class);
                    finish();
                }
            } else if (msg.what == 0) {
                if (firstLoad) {
                    isGoWelView = true;
                    ViewHelper.startsActivity(this, WelcomeActivity.class);
                } else {
                    ViewHelper.startsActivity(this, MainActivity.class);
                }
                finish();
            } else if (msg.what == 2) {
                boolean isOpenWelcomView = checkWelView();
                if (!isOpenWelcomView) {
                    checkLoadingData();
                }
            } else {
                ViewHelper.startsActivity(this, MainActivity.class);
                finish();
            }
        }
    }

    /**
     * Holds the activity weakly; a result that arrives after the activity is collected is dropped.
     */
    private static class LoadingDataListener implements ITaskListener {
        WeakReference<SplashNewActivity> wrsp;

        public LoadingDataListener(SplashNewActivity activity) {
            wrsp = new WeakReference<>(activity);
        }

        @Override
        public void taskFinished(ResultData result) {
            if (wrsp != null && wrsp.get() != null) {
                wrsp.get().doLoadingComplet(result);
            }
        }
    }

    /**
     * Same weak-reference pattern, passing results to doUserComplete.
     */
    private static class UserInfoListener implements ITaskListener {
        WeakReference<SplashNewActivity> wrsp;

        public UserInfoListener(SplashNewActivity activity) {
            wrsp = new WeakReference<>(activity);
        }

        @Override
        public void taskFinished(ResultData result) {
            if (wrsp != null && wrsp.get() != null) {
                wrsp.get().doUserComplete(result);
            }
        }
    }

    /**
     * Static with a weak reference, so pending messages do not keep the activity alive.
     */
    private static class SplashHandler extends Handler {
        private WeakReference<SplashNewActivity> mHandlerActivityRef;

        public SplashHandler(SplashNewActivity activity) {
            mHandlerActivityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mHandlerActivityRef != null && mHandlerActivityRef != null
                    && mHandlerActivityRef.get() != null) {
                mHandlerActivityRef.get().handlerLogic(msg);
            }


        }
    }

    /**
     * Sends five ticks about 999 ms apart, checking the run flag and the activity before each one.
     */
    private static class CountDownThread extends Thread {
        boolean run = true;
        WeakReference<SplashNewActivity> mThreadActivityRef;

        public CountDownThread(SplashNewActivity activity) {
            mThreadActivityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            super.run();
            if (mThreadActivityRef == null || mThreadActivityRef.get() == null) {
                return;
            }

            for (int i = 0; i < 5; i++) {
                if (!run) {
                    return;
                }
                if (mThreadActivityRef == null || mThreadActivityRef.get() == null) {
                    interrupt();
                    return;
                }
                try {
                    MyLog.print("CountDownThread 执行 i = " + i);
                    mThreadActivityRef.get().downLogic();
                    Thread.sleep(999);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
