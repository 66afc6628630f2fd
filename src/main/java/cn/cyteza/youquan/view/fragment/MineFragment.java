/*
 * Shows the user's profile page inside MainActivity: a header with avatar and name, coupon and
 * coin counts, a phone-binding row, two server-driven banners, and entry rows that send taps to
 * other screens. onCreateView binds the views, reads the cached login info, draws the header and
 * wires one shared click listener. onResume then reloads login info from SharedPreferences and,
 * for a logged-in user, requests profile, coupon count and coin total; banners are requested on
 * every resume. Results come back through ITaskListener callbacks that parse JSON into models,
 * save profile changes and redraw. The gender switch shows a blocking dialog, updates the server
 * or a local preference, posts a CHANGE_SEX event and closes the dialog two seconds later.
 */
package cn.cyteza.youquan.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.udesk.UdeskSDKManager;
import cn.cyteza.mycoupon.ui.GlideApp;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.bean.event.EventModel;
import cn.cyteza.youquan.model.EventActions;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.biz.SharePrefData;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.RegisterModel;
import cn.cyteza.youquan.model.UserLoginHelper;
import cn.cyteza.youquan.model.home.CustomBannerModel;
import cn.cyteza.youquan.model.logic.HomeLogic;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.model.mine.CouponNumModel;
import cn.cyteza.youquan.model.mine.JumpModel;
import cn.cyteza.youquan.model.mine.SwitchGenderModel;
import cn.cyteza.youquan.model.mine.UserCoinModel;
import cn.cyteza.youquan.sns.SnsManage;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.FLWebActivity;
import cn.cyteza.youquan.ui.NumSetActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.RegistActivity;
import cn.cyteza.youquan.ui.SelfActivity;
import cn.cyteza.youquan.ui.dialog.CustomDialog;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.ui.mine.CouponDetailActivity;
import cn.cyteza.youquan.ui.mine.CourseActivity;
import cn.cyteza.youquan.utils.AppUtils;
import cn.cyteza.youquan.utils.DensityUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.MyLog;
import cn.cyteza.youquan.utils.SPUtil;
import cn.cyteza.youquan.utils.WindowUtils;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.ui.IndicatorHelper;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Use the {@link MineFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MineFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores its two string arguments and onCreate reads them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private CircleImageView avatar;

    private LinearLayout mineCouponLinear;

    private View bindBg;
    private ImageView bindImg;
    private TextView bindStr;
    private View bindDivide;
    private ImageView rightIcon;

    /**
     * Cached login record. initData, doGetData, initView and the gender switch replace it from
     * SPUtil, and every click branch treats a null value as logged out.
     */
    private RegisterModel.Data data = new RegisterModel.Data();
    private TextView couponNum;
    private TextView couponTip;

    /**
     * Pixel size of one dp, set in initData. Indicator sizes, the dialog height and the min-height
     * formula are multiples of it, and it stays 0 until initData runs.
     */
    private int dp1;

    private TextView footerTip;
    private TextView orderTip;
    private TextView collectTip;

    private LinearLayout content;

    /**
     * Created once in initData and reused for every coin request, so onHiddenChanged and doGetData
     * share the same callback object.
     */
    private CoinListener mCoinListener;
    // 男女版本的切换
    private View sex;

    private View firstItem, secondItem, thirdItem, fourItem,shareBg,logBackBg,customBg;
    private View taskBg;
    private View userInfoBg;
    private View headView;
    private View courseBg;

    private Banner banner;
    private LinearLayout group;
    private View bannerLayout;

    private ImageView bannerImg;
    private RelativeLayout itemBanner;
    private TextView bannerMainTitle;
    private TextView bannerSubTitle;

    private TextView username; // 去登陆

    public MineFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MineFragment.
     */
    public static MineFragment newInstance(String param1, String param2) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the plain constructor instead of
        // newInstance; both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mine_new186, container, false);
        // Order matters. bindView must fill the view fields before initData hides the banners and
        // initView touches them. initData must set dp1 and mCoinListener before the listeners and
        // callbacks use them. Any exception is only printed, so the inflated layout is still
        // returned with the remaining steps skipped.
        try {
            bindView(view);
            initData();
            initView();
            setListener();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Called when the host shows or hides this fragment with a transaction. Only the coin
        // total is refreshed on show; everything else reloads in onResume.
        if (hidden) {
            MyLog.print("界面不可见");
        } else {
            MyLog.print("界面可见");
            MineLogic.requestCoin(mCoinListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MyLog.print("MineFragment onResume 方法");
        // Reloads login state and every remote section on each resume, so changes made on other
        // screens, such as login or profile edits, appear on return.
        doGetData(getActivity());

    }

    private TextView setting;

    private void bindView(View view) {
        // Looks up every view used later. An id missing from fragment_mine_new186 leaves its field
        // null.
        avatar = view.findViewById(R.id.avatar);

        sex = view.findViewById(R.id.sex);

        firstItem = view.findViewById(R.id.firstItem);
        secondItem = view.findViewById(R.id.secondItem);
        thirdItem = view.findViewById(R.id.thirdItem);
        fourItem = view.findViewById(R.id.fourItem);
        shareBg  = view.findViewById(R.id.shareBg);
        logBackBg = view.findViewById(R.id.logBackBg);

        userInfoBg = view.findViewById(R.id.userInfoBg);
        headView = view.findViewById(R.id.headView);

        customBg = view.findViewById(R.id.customBg);
        courseBg = view.findViewById(R.id.courseBg);
        bindBg = view.findViewById(R.id.bindBg);
        taskBg = view.findViewById(R.id.taskBg);

        setting = view.findViewById(R.id.setting);
        username = view.findViewById(R.id.username);

        couponNum = view.findViewById(R.id.couponNum);
        couponTip = view.findViewById(R.id.couponTip);
        orderTip = view.findViewById(R.id.orderTip);
        collectTip = view.findViewById(R.id.collectTip);
        footerTip = view.findViewById(R.id.footerTip);

        mineCouponLinear = view.findViewById(R.id.mineCouponLinear);


        banner = view.findViewById(R.id.banner);
        group = view.findViewById(R.id.group);
        bannerLayout = view.findViewById(R.id.bannerLayout);
        itemBanner = view.findViewById(R.id.itemBanner);
        bannerImg = view.findViewById(R.id.bannerImg);
        bannerMainTitle = view.findViewById(R.id.bannerMainTitle);
        bannerSubTitle  = view.findViewById(R.id.bannerSubTitle);



        bindImg = view.findViewById(R.id.bindImg);
        bindDivide = view.findViewById(R.id.bindDivide);
        bindStr = view.findViewById(R.id.bindStr);
        rightIcon = view.findViewById(R.id.rightIcon);


    }

    /**
     * GONE removes the block's space entirely instead of leaving a blank gap.
     */
    private void showBanner(boolean show) {
        bannerLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showSecondBanner(boolean show) {
        itemBanner.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void requestBanner() {
        // Both banners come from one response and are drawn only when it parses with code 200.
        // Otherwise their visibility stays as initData left it (hidden) or as the last successful
        // render set it.
        HomeLogic.requestBanner(1, new ITaskListener() {
            @Override
            public void taskFinished(ResultData result) {
                if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
                    CustomBannerModel model = JsonUtil.toJavaModel(
                            result.getOriginalJsonStr(), CustomBannerModel.class);
                    if (model != null && 200 == model.getCode()) {
                        renderBanner(model);
                        renderSecondBanner(model);
                    }
                }
            }
        });
    }

    private void renderSecondBanner(CustomBannerModel model) {
        // The slot is shown only when the response carries a second-banner entry; otherwise it is
        // hidden so an entry from an earlier response does not linger.
        if (model != null && model.getContent() != null && model.getContent().getMyBanner2() != null) {
            showSecondBanner(true);
            final CustomBannerModel.Data myBanner2 = model.getContent().getMyBanner2();
            GlideRequestOptionHelper.bindUrl(bannerImg, myBanner2.getPic(), getContext(), 3);
            // An empty title or text leaves the previously shown text unchanged.
            if (!TextUtils.isEmpty(myBanner2.getTitle())) {
                String s = myBanner2.getTitle();
                // Titles longer than six characters are cut to six plus an ellipsis, e.g. the
                // eight-character ABCDEFGH becomes ABCDEF...; the subtitle below works the same
                // way with a ten-character limit.
                if (s.length() > 6) {
                    s = s.substring(0, 6) + "...";
                }
                bannerMainTitle.setText(s);
            }
            if (!TextUtils.isEmpty(myBanner2.getText())) {
                String s = myBanner2.getText();
                if (s.length() > 10) {
                    s = s.substring(0, 10) + "...";
                }
                bannerSubTitle.setText(s);
            }
            itemBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewHelper.onTagClick("YQ176002");
                    // The jump target defaults to the raw extra content. Types 121, 122 and 123
                    // instead get the title appended, with a double bar for 121 and a single bar
                    // for the others: extra 42 with title Sale under type 122 gives 42|Sale.
                    // Unlike the main banner, no pid type is set here.
                    int type = myBanner2.getBannerType();
                    // Requires the host activity to be a BaseActivity, which supplies clickToJump.
                    BaseActivity context = (BaseActivity) getActivity();
                    JumpModel jumpModel = new JumpModel();
                    jumpModel.setType(type);
                    jumpModel.setIdOrUrl(myBanner2.getExtraContent());
                    jumpModel.setTitle(myBanner2.getTitle());
                    switch (type) {
                        case 121:
                            jumpModel.setIdOrUrl(myBanner2.getExtraContent() + "||" + myBanner2.getTitle());
                            break;
                        case 122:
                            jumpModel.setIdOrUrl(myBanner2.getExtraContent() + "|" + myBanner2.getTitle());
                            break;
                        case 123:
                            jumpModel.setIdOrUrl(myBanner2.getExtraContent() + "|" + myBanner2.getTitle());
                            break;
                    }
                    context.clickToJump(jumpModel, 0);
                }
            });
        } else {
            showSecondBanner(false);
        }
    }

    private void renderBanner(CustomBannerModel model) {
        // A missing or empty list hides the whole banner area, including the indicator group.
        if (model.getContent() == null || model.getContent().getList() == null || model.getContent().getList().isEmpty()) {
            showBanner(false);
        } else {
            showBanner(true);
            final List<CustomBannerModel.Data> list = model.getContent().getList();
            List<String> urls = new ArrayList<>();
            // Only non-empty picture URLs go to the banner, so the URL list can be shorter than
            // the data list.
            for (int i = 0; i < list.size(); i++) {
                CustomBannerModel.Data data = list.get(i);
                String pic = data.getPic();
                if (!TextUtils.isEmpty(pic)) {
                    urls.add(pic);
                }
            }

            // Indicator dots are 5 dp square with 8 dp spacing. Where dp1 is 3 px, that gives 15
            // px dots and a 24 px margin.
            int width = 5 * dp1;
            int margin = 8 * dp1;

            IndicatorHelper indicatorHelper = null;
            if (!urls.isEmpty()) {
                // A dot indicator is built only for two or more images. With one image,
                // finalIndicatorHelper stays null and page changes do nothing.
                if (urls.size() > 1) {
                    indicatorHelper = new IndicatorHelper(getActivity(),
                            group, urls.size(), width, width, width, width, margin, R.drawable.selector_banner_indicator);
                }

                // The banner's own indicator is turned off because the IndicatorHelper dots in
                // group are driven from onPageSelected instead.
                banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
                banner.setIndicatorGravity(BannerConfig.CENTER);
                banner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        GlideRequestOptionHelper.bindUrl(imageView, (String) path, context, 9);
                    }

                    @Override
                    public ImageView createImageView(Context context) {
                        ImageView roundedImageView = new ImageView(getActivity());
                        return roundedImageView;
                    }
                });

                // Auto-advances every 5000 ms. The images and the loader are set before start()
                // builds the pages.
                banner.setDelayTime(5000);
                banner.setImages(urls);
                banner.isAutoPlay(true);
                banner.start();

                final IndicatorHelper finalIndicatorHelper = indicatorHelper;
                banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (finalIndicatorHelper != null) {
                            finalIndicatorHelper.switchImg(position);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });


                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Position indexes the full data list; the bounds check keeps a click from
                        // reading past its end.
                        if (position < list.size()) {
                            ViewHelper.onTagClick("YQ176001");
                            CustomBannerModel.Data bean = list.get(position);
                            int type = bean.getBannerType();
                            JumpModel jumpModel = new JumpModel();
                            jumpModel.setType(type);
                            jumpModel.setIdOrUrl(bean.getExtraContent());
                            jumpModel.setTitle(bean.getTitle());
                            // Same type handling as the second banner, plus a pid type that
                            // GlobalData returns for the value 20.
                            jumpModel.setPidType(GlobalData.getPidType(20));
                            switch (type) {
                                case 121:
                                    jumpModel.setIdOrUrl(bean.getExtraContent() + "||" + bean.getTitle());
                                    break;
                                case 122:
                                    jumpModel.setIdOrUrl(bean.getExtraContent() + "|" + bean.getTitle());
                                    break;
                                case 123:
                                    jumpModel.setIdOrUrl(bean.getExtraContent() + "|" + bean.getTitle());
                                    break;
                            }
                            ((BaseActivity) getActivity()).clickToJump(jumpModel, 0);
                        }
                    }
                });
            }
        }
    }

    private void initData() {
        // dip2px of 1 gives the per-dp pixel factor, e.g. 3 on a screen with density 3.
        dp1 = DensityUtil.dip2px(getContext(), 1);
        data = SPUtil.getLoginInfo();
        mCoinListener = new CoinListener(this);

        // Both banner areas start hidden until requestBanner delivers a valid response.
        showBanner(false);
        showSecondBanner(false);

    }

    private void setListener() {

        // The host must be a MainActivity. Otherwise the cast throws ClassCastException, which
        // onCreateView catches and prints, and no listeners are attached.
        final MainActivity activity = (MainActivity) getActivity();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves every registered row and dispatches on the clicked view's
                // id.
                switch (v.getId()) {
                    case R.id.avatar:
                    case R.id.username:
                        // A null login record sends the user to registration; otherwise the record
                        // is passed to the profile screen.
                        if (data == null) {
                            ViewHelper.startsActivity(getActivity(), RegistActivity.class);
                        } else {
                            ViewHelper.startsActivity(getActivity(), data, SelfActivity.class);
                        }
                        break;
                    case R.id.mineCouponLinear:
                        // 我的优惠券
                        if (!ViewHelper.checkLogin(getActivity(), 20)) {
                            // Reached only when checkLogin returns false for this activity with
                            // the value 20.
                            ViewHelper.onTagClick("YQ09");
                            CouponDetailActivity.startSelf(getActivity());
                        }
                        break;
                    case R.id.bindBg:
                        // 去绑定手机
                        ViewHelper.onTagClick("YQ183012");
                        activity.clickToJump(new JumpModel(), 37);
                        break;
                    case R.id.firstItem:
                        activity.clickToJump(new JumpModel(), 17);

                        break;
                    case R.id.secondItem:
                        // 我的订单
                        JumpModel jumpModel = new JumpModel();
                        // An order URL is attached only when the login record has a non-empty one;
                        // otherwise an empty JumpModel is sent.
                        if (data != null && !TextUtils.isEmpty(data.getOrderUrl())) {
                            jumpModel.setOrderUrl(data.getOrderUrl());
                        }
                        activity.clickToJump(jumpModel, 18);
                        break;
                    case R.id.thirdItem:
                        ViewHelper.onTagClick("YQ15005");
                        activity.clickToJump(new JumpModel(), 25);
                        break;
                    case R.id.fourItem:
                        ViewHelper.onTagClick("YQ183015");
                        activity.clickToJump(new JumpModel(), 7);
                        break;
                    case R.id.setting:
                        // 设置
                        ViewHelper.onTagClick("YQ12");
                        ViewHelper.startsActivity(getActivity(), data, NumSetActivity.class);
                        break;
                    case R.id.my_login_layout:
                        // 跳转登陆
                        if (data == null) {
                            ViewHelper.onTagClick("YQ14");
                            ViewHelper.startsActivity(getActivity(), RegistActivity.class);
                        } else {
                            ViewHelper.startsActivity(getActivity(), data, SelfActivity.class);
                        }
                        break;
                    case R.id.my_login_btn:
                        // 跳转登陆
                        ViewHelper.startsActivity(getActivity(), data, SelfActivity.class);
                        break;
                    case R.id.loginRegister:
                        // 登陆
                        ViewHelper.onTagClick("YQ14");
                        ViewHelper.startsActivity(getActivity(), RegistActivity.class);
                        break;
                    case R.id.logBackBg:
                        activity.clickToJump(new JumpModel(), 21);
                        break;
                    case R.id.shareBg:
                        // 推广赚钱
                        ViewHelper.onTagClick("YQ10");
                        SnsManage.showSharePop(getActivity(), 1);
                        break;
                    case R.id.sex:
                        // 切换版本 sp中保存
                        switchSex();
                        break;
                    case R.id.customBg:
                        // 客服中心
                        ViewHelper.onTagClick("YQ15009");
                        JumpModel customModel = new JumpModel();
                        activity.clickToJump(customModel, 30);
                        break;
                    case R.id.courseBg:
                        // 新手教程
                        ViewHelper.onTagClick("YQ171010");
                        CourseActivity.startSelf(getActivity());
                        break;
                    case R.id.taskBg:
                        // 做任务
                        ViewHelper.onTagClick("YQ183016");
                        activity.clickToJump(new JumpModel(), 38);
                        break;
                }
            }
        };

        setting.setOnClickListener(listener);
        avatar.setOnClickListener(listener);
        mineCouponLinear.setOnClickListener(listener);

        firstItem.setOnClickListener(listener);
        secondItem.setOnClickListener(listener);
        thirdItem.setOnClickListener(listener);
        fourItem.setOnClickListener(listener);

        logBackBg.setOnClickListener(listener);

        shareBg.setOnClickListener(listener);
        avatar.setOnClickListener(listener);

        sex.setOnClickListener(listener);

        customBg.setOnClickListener(listener);

        username.setOnClickListener(listener);

        courseBg.setOnClickListener(listener);
        bindBg.setOnClickListener(listener);
        taskBg.setOnClickListener(listener);
    }

    public void clickCustom() {
        // Opens the customer-service chat only when the login token is non-empty. The token is
        // passed both as the user key and as the sdk_token field.
        if (!TextUtils.isEmpty(UserLoginHelper.getToken())) {
            String sdktoken = UserLoginHelper.getToken();
            Map<String, String> info = new HashMap<>();
            info.put("sdk_token", sdktoken);
            UdeskSDKManager.getInstance().setUserInfo(getActivity(), sdktoken, info);
            UdeskSDKManager.getInstance().setFormCallBak(new UdeskSDKManager.IUdeskFormCallBak() {
                @Override
                public void toLuachForm(Context context) {
                    // The form callback clears itself before opening the form, so each
                    // registration acts once.
                    UdeskSDKManager.getInstance().setFormCallBak(null);
                    UdeskSDKManager.getInstance().goToForm(context);
                }
            });
            UdeskSDKManager.getInstance().entryChat(getActivity());
        }
    }

    private void enterMarket() {
        // Appends user id, type 1 and token as query parameters, sets the shared web title, and
        // opens the page in FLWebActivity with type 1.
        String url = "http://app.shop.example/voucher/taskList";
        String query = "?userId=" + UserLoginHelper.getUserId() + "&type=1&token=" + UserLoginHelper.getToken();

        String destUrl = concatUrl(url, query);
        GlobalData.webTitle = "券币商城";
        Bundle bundle = new Bundle();
        bundle.putString("url", destUrl);
        bundle.putInt("type", 1);
        FLWebActivity.startSelf(getActivity(), bundle);
    }

    /**
     * Plain concatenation, so the query must already begin with a question mark.
     */
    private String concatUrl(String url, String query) {
        return url + query;
    }

    /**
     * 男女版本转换
     * 1. 保存在SP中
     * 2. 修改显示情况 隐藏/显示 更换ICON
     * 3. 发送EventBus,通知其他版本做出变更
     */
    private void switchSex() {

        // The dialog is shown before either branch runs and stays up until hideDialogAfter2s
        // closes it.
        toggleSexDialog();
        if (data != null) {
            // 登陆了
            final int gender = (data.getGender() == 1 ? 2 : 1);
            ViewHelper.onTagClick(gender == 1 ? "YQ15008" : "YQ15007");
            ITaskListener listener = new ITaskListener() {
                @Override
                public void taskFinished(ResultData result) {
                    if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
                        SwitchGenderModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), SwitchGenderModel.class);
                        if (model != null && model.getCode() == 200) {
                            try {
                                // Starts from the stored record and changes only gender and the
                                // exclusive text. If the record or content is missing, the catch
                                // prints the error and nothing is saved or posted.
                                RegisterModel.Data loginInfo = SPUtil.getLoginInfo();
                                loginInfo.setGender(gender);
                                loginInfo.setExclusive(model.getContent().getText());
                                SPUtil.saveLoginInfo(loginInfo);
                                data = loginInfo;

                                // Listeners on EventBus react to CHANGE_SEX, which is posted only
                                // after the new gender is saved.
                                EventBus.getDefault().post(new EventModel(EventActions.CHANGE_SEX));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Runs for every response, failed ones included, so the dialog always gets
                    // closed.
                    hideDialogAfter2s();
                }
            };
            MineLogic.requestModifyGender(gender, listener, null);
        } else {
            // 未登陆
            int gender = SharePrefData.getIntFromPref(getActivity(), "wel_sex");
            if (gender == 1) {
                SharePrefData.saveIntToPref(getActivity(), "wel_sex", 2);
            } else {
                SharePrefData.saveIntToPref(getActivity(), "wel_sex", 1);
            }
            EventBus.getDefault().post(new EventModel(EventActions.CHANGE_SEX));
            hideDialogAfter2s();
        }
    }

    private void hideDialogAfter2s() {
        if (sex != null) {
            // The dialog stays visible for 2000 ms. After that, the switch state is re-read from
            // AppUtils so it reflects the saved gender.
            sex.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sex.setActivated((AppUtils.getUserSex() != 1));
                    if (dialog != null) {
                        dialog.dismiss();
                        // Clearing the field lets the next toggleSexDialog build a fresh dialog.
                        dialog = null;
                    }
                }
            }, 2000);
        }
    }

    private CustomDialog dialog;

    private void toggleSexDialog() {
        // Builds a dialog only when none exists, so repeated taps while one is open do not stack
        // dialogs.
        if (dialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
            builder.view(R.layout.dialog_switch_sex);
            // 300 dp tall and as wide as the window.
            builder.height(dp1 * 300);
            builder.width(WindowUtils.getWindowWidth());
            builder.inflateImageView(R.id.sexImg, new CustomDialog.OnInflateImageView() {
                @Override
                public void onInflate(ImageView imageView) {
                    // The icon and label each pick one of two variants by whether getUserSex() is
                    // 1, read when the dialog is built, which is before the switch is saved.
                    imageView.setImageResource(AppUtils.getUserSex() == 1 ? R.drawable.icon_switch_female : R.drawable.icon_switch_male);
                }
            });
            builder.inflateImageView(R.id.loading, new CustomDialog.OnInflateImageView() {
                @Override
                public void onInflate(ImageView imageView) {
                    GlideApp.with(getActivity()).load(R.drawable.loading_switch_sex).into(imageView);
                }
            });
            builder.inflateTextView(R.id.sexText, "", new CustomDialog.OnInflateTextView() {
                @Override
                public void onInflate(TextView view) {
                    String desc = "男生版";
                    if (AppUtils.getUserSex() == 1) {
                        desc = "女生版";
                    }
                    view.setText(desc);
                    view.setActivated((AppUtils.getUserSex() == 1 ? false : true));
                }
            });
            builder.themeResId(R.style.CustomDialogTheme);
            // The user cannot cancel it. It closes through hideDialogAfter2s or when the fragment
            // stops being visible to the user.
            builder.cancel(false);
            dialog = builder.build();
            dialog.show();
        }
    }

    /**
     * 1. 查看是否有登陆
     * 2. 已登陆,则使用UserId,Token请求个人信息
     * 3. 未登陆,则无数据
     */
    private void doGetData(final Context context) {
        ITaskListener listener = new ITaskListener() {
            @Override
            public void taskFinished(ResultData result) {
                doComplete(result);
            }
        };
        // Refreshes data from the store first, so a login or logout done elsewhere is picked up.
        data = SPUtil.getLoginInfo();
        // Without a user id, no request is sent and initView draws the logged-out header.
        if (data == null || TextUtils.isEmpty(data.getUserId())) {
            initView();
        } else {
            // Three independent requests. Their callbacks may finish in any order because each
            // updates only its own views.
            MineLogic.reqUserInfo(listener, context);
            ITaskListener couponNumListener = new ITaskListener() {
                @Override
                public void taskFinished(ResultData result) {
                    dealCouponNum(result);
                }
            };
            MineLogic.requestCouponNum(couponNumListener);
            MineLogic.requestCoin(mCoinListener);
        }

        // Banners load whether or not a user is logged in.
        requestBanner();
    }

    /**
     * 请求数据回来
     */
    private void doComplete(ResultData result) {
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            RegisterModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), RegisterModel.class);
            // The server record replaces data, but its token is copied from the stored record
            // before saving, so the saved token stays the one held locally.
            data = model.getContent();
            try {
                String token = SPUtil.getLoginInfo().getToken();
                data.setToken(token);
                SPUtil.saveLoginInfo(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // initView re-reads the store, so it must run after saveLoginInfo to show the new
            // profile.
            initView();
        }
    }

    private void dealCouponNum(ResultData result) {
        if (result == null || TextUtils.isEmpty(result.getOriginalJsonStr())) {
            couponTip.setVisibility(View.GONE);
        } else {
            CouponNumModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), CouponNumModel.class);
            if (model != null && model.isSuccess()) {
                // A count of "0", an empty body or a failed response hides the badge. Any other
                // result string, e.g. 3, is shown as is.
                if ("0".equals(model.getResult())) {
                    couponTip.setVisibility(View.GONE);
                } else {
                    couponTip.setVisibility(View.VISIBLE);
                    couponTip.setText("" + model.getResult());
                }
            } else {
                couponTip.setVisibility(View.GONE);
            }
        }
    }

    private void initView() {

        try {
            // The gender switch is activated for any gender value other than 1.
            sex.setActivated(AppUtils.getUserSex() != 1 ? true : false);
        } catch (Exception e) {
            e.printStackTrace();
        }


        data = SPUtil.getLoginInfo();
        // Logged out: the avatar loads an empty path through the avatar options, the login prompt
        // uses a larger 22 sp size, the coupon row and badge are hidden, and the bind-phone row is
        // shown.
        if (data == null) {

            Glide.with(this)
                    .load("")
                    .apply(GlideRequestOptionHelper.getAvatarOption())
                    .into(avatar);
            username.setText("立即登录");
            username.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
            mineCouponLinear.setVisibility(View.GONE);
            couponTip.setVisibility(View.GONE);

            showBindPhone(true);

        } else {

            // Logged in: the bind row appears only while no phone number is stored.
            if(TextUtils.isEmpty(UserLoginHelper.getPhoneNum())){
                // 未绑定手机号
                showBindPhone(true);
            } else {
                showBindPhone(false);
            }

            mineCouponLinear.setVisibility(View.VISIBLE);

            Glide.with(this)
                    .load(data.getHeadImg())
                    .apply(GlideRequestOptionHelper.getAvatarOption())
                    .into(avatar);

            // The nickname is also copied into GlobalData.userBean for other screens.
            GlobalData.userBean.setUserName(getActivity(), data.getNickName());
            username.setText(data.getNickName());
            username.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);

        }
    }

    private void showBindPhone(boolean show) {
        // The five bind-row views always share one visibility.
        if (show) {
            bindBg.setVisibility(View.VISIBLE);
            bindImg.setVisibility(View.VISIBLE);
            bindStr.setVisibility(View.VISIBLE);
            bindDivide.setVisibility(View.VISIBLE);
            rightIcon.setVisibility(View.VISIBLE);
        } else {
            bindBg.setVisibility(View.GONE);
            bindImg.setVisibility(View.GONE);
            bindStr.setVisibility(View.GONE);
            bindDivide.setVisibility(View.GONE);
            rightIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 计算滚动的最小高度
     */
    private void calScrollContentMinHeight() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenHeight = displaymetrics.heightPixels;

        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        if (getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
        {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,getResources().getDisplayMetrics());
        }
        // The minimum content height is the screen height less 70 dp: a 1920 px screen with dp1 of
        // 3 gives 1920 minus 210, or 1710 px.
        content.setMinimumHeight(screenHeight - dp1*70);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Closes any open gender dialog when the fragment is no longer visible to the user, e.g.
        // when it is paged away.
        if(!isVisibleToUser){
            if(dialog != null){
                dialog.dismiss();
                dialog = null;
            }
        }
    }

    private void coinLogic(ResultData result) {
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            UserCoinModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), UserCoinModel.class);
            if (model != null && model.getContent() != null) {
                UserCoinModel.Content content = model.getContent();
                int availableCoin = content.getAvailableCoin();
                int freezeCoin = content.getFreezeCoin();
                // The shown total is available plus frozen coins, clamped at 0: 120 and 30 give
                // 150, while -5 and 0 show 0. A missing body or content also shows 0.
                int coin = availableCoin + freezeCoin;
                if (coin <= 0) {
                    couponNum.setText("" + 0);
                } else {
                    couponNum.setText("" + coin);
                }
            } else {
                couponNum.setText("" + 0);
            }
        } else {
            couponNum.setText("" + 0);
        }
    }

    /**
     * Holds the fragment weakly so a pending coin request does not keep a destroyed fragment in
     * memory. Results that arrive after the fragment is collected are dropped.
     */
    private static class CoinListener implements ITaskListener {

        WeakReference<MineFragment> wr;

        public CoinListener(MineFragment fragment) {
            wr = new WeakReference<>(fragment);
        }

        @Override
        public void taskFinished(ResultData result) {
            if(wr == null || wr.get() == null){
                return;
            }
            wr.get().coinLogic(result);
        }
    }

}
