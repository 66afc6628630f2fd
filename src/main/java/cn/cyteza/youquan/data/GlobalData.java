/*
 * Holds app-wide mutable state in public static fields: the login token and profile, share data,
 * page and refresh flags, and the switches and script strings read elsewhere. initUserData()
 * copies a login or registration result into token, preferences and userBean. destory() resets
 * per-session fields, and both exitApplication() and exit() release services, but only exit() ends
 * the process. getPidType() maps a pid to a type, first from the in-memory pidMap and then from
 * JSON saved in preferences. The fields are plain statics without locks, shared by every caller.
 */
package cn.cyteza.youquan.data;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.cyteza.mycoupon.ui.YouquanApplication;
import cn.cyteza.youquan.bean.DataBean;
import cn.cyteza.youquan.bean.ModelBean;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.bean.UserBean;
import cn.cyteza.youquan.biz.LocalFileStore;
import cn.cyteza.youquan.biz.SharePrefData;
import cn.cyteza.youquan.biz.TaskExecute;
import cn.cyteza.youquan.model.RegisterModel;
import cn.cyteza.youquan.model.ShareModel;
import cn.cyteza.youquan.model.home.HomeNewInitModel;
import cn.cyteza.youquan.sns.SnsManage;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.PreferencesUtil;
import cn.cyteza.youquan.utils.SPUtil;
import cn.cyteza.youquan.view.CountdownHelper;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GlobalData {
    public static String SESSIONID;
    public static String phoneStr;
    public static String fPriceStr;
    public static String askFriMsgStr = "";
    public static String js = "";
    public static boolean isGoBaichuan = true;
    public static int isShowGameTimes = 0;
    public static boolean isUpWithdraw = false;
    public static String baidu_ChannelId = "";
    public static String pay_order_id = "pay_order_id";
    public static boolean loginRefresh = false;
    public static boolean pushToHomeBrand = false;
    public static boolean couponStyle = false;
    public static int jpushDataCount = 0;
    public static String sIp = "";

    public static boolean refreshHomeCategory = false;


    public static List<String> alipays = new ArrayList<>();
    /**
     * Maps each pid to its type and is checked first by getPidType().
     */
    public static HashMap<Integer, Integer> pidMap = new HashMap<>();

    public static boolean refreshCollect = false;
    public static boolean refreshCollectSub = false;

    public static ModelBean userData = new ModelBean();
    public static UserBean userBean = new UserBean();
    public static DataBean dataBean = new DataBean();
    public static ModelBean urlBean = new ModelBean();

    public static ShareModel.ShareData SHARE = new ShareModel.ShareData();
    public static String token;


    public static ModelBean shareBean;

    public static int upVersion;

    public static String tb_status, popBomJs, webTitle;
    public static String itemId;
    public static String quanId;
    public static String TB_COOKIE;
    public static String TB_H5_TK;
    public static boolean isMoveBotm = false;
    public static ResultData presellData;

    public static boolean isScroll = false;

    /**
     * This is the login path. It keeps the bean as userData and saves the token only when it is
     * non-empty, so an empty value never replaces a stored token. It then copies the profile
     * fields through userBean with the context and signs the user id into Umeng analytics.
     */
    public static void initUserData(Context cxt, ModelBean bean) {
        userData = bean;
        if (!TextUtils.isEmpty(bean.getString("token"))) {
            token = bean.getString("token");
            SharePrefData.saveStrToPref(cxt, "token", token);
        }
        userBean.setUserName(cxt, bean.getString("nick_name"));
        userBean.setAvater(cxt, bean.getString("avatar"));
        userBean.setUid(cxt, bean.getString("user_id"));
        userBean.setPhonenum(cxt, bean.getString("phonenum"));
        MobclickAgent.onProfileSignIn(bean.getString("user_id"));
    }

    //注册
    public static void initUserData(Context cxt, RegisterModel.Data bean) {
        // This is the registration path. Unlike the login overload, it passes null as the context
        // to the preference and userBean setters and leaves userData unchanged. If
        // SPUtil.saveLoginInfo fails, the error is printed and the profile fields are still set.
        if (!TextUtils.isEmpty(bean.getToken())) {
            token = bean.getToken();
            SharePrefData.saveStrToPref(null, "token", token);
        }
        try {
            SPUtil.saveLoginInfo(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        userBean.setUserName(null, bean.getNickName());
        userBean.setAvater(null, bean.getHeadImg());
        userBean.setUid(null, bean.getUserId());
        userBean.setPhonenum(null, bean.getPhoneNumber());
    }

    public static String homeJsonStr;

    /**
     * Writes the cached home JSON to its local file only when it is non-empty. The cache is then
     * cleared in every case, so the same text is not written twice.
     */
    public static void saveHomeJsonData() {
        if (!TextUtils.isEmpty(homeJsonStr)) {
            LocalFileStore.saveJsonToFile(homeJsonStr, LocalFileStore.HOME_JSON);
        }
        homeJsonStr = "";
    }


    /**
     * Both window sizes come from dataBean, which takes the context.
     */
    public static int getWinW(Context c) {
        return dataBean.getWinW(c);
    }

    public static int getWinH(Context c) {
        return dataBean.getWinH(c);
    }

    public static int isChangeKeyword = 0;

    /**
     * Resets session fields to their defaults, while the user, token, switches and pidMap keep
     * their values. SHARE gets a new object instead of being cleared in place, so code holding the
     * old reference still sees the old data.
     */
    public static void destory() {
        isMoveBotm = false;
        SESSIONID = "";
        isShowGameTimes = 0;
        fPriceStr = "";
        askFriMsgStr = "";
        shareBean = null;
        isScroll = false;
        isUpWithdraw = false;
        presellData = null;
        loginRefresh = false;

        SHARE = new ShareModel.ShareData();
    }

    public static void init(Context cxt) {
    }

    public static void clearUserData(Context cxt) {
        userBean.clearData(cxt);


    }

    /**
     * Closes the message database and releases tasks but leaves the process running, unlike
     * exit().
     */
    public static void exitApplication() {
        DBService.closeDB();
        TaskExecute.relase();
        destory();

    }

    /**
     * Releases sharing, tasks, session state, countdown threads and the Alibc trade SDK, then
     * finishes the activity and clears Glide memory. It then kills its own process, with
     * System.exit(0) following.
     */
    public static void exit(Activity act) {

        SnsManage.release();
        TaskExecute.relase();
        destory();
        CountdownHelper.releseThread();
        AlibcTradeSDK.destory();

        act.finish();


        Glide.get(act).clearMemory();
        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);
        System.exit(0);

    }

    public static long timetest;


    public static int tbDetailPageSwitch = 0;
    public static boolean tbAuthorizeSwitch = false;
    public static String shoppingCartSwitch;
    public static String tbCartSwitch;
    public static String android_hide_products;
    public static String taobaoUserOrderUrl;

    public static String tbSwitch;
    public static String tbClientSwitch;


    public static int searchTaoBaoSwitch = 0;
    public static boolean searchOpenWindowSwitch = false;
    public static String android_coupon_js;

    public static boolean recommendGoodsSwitch = false;

    public static String androidTBCouponCheckJs;
    public static String androidShoppingCartJsSwitch;

    public static String bannerBackColor;
    public static boolean tbH5GoodsSwitch;
    public static String tbH5GoodsAndroidJs;

    public static List<HomeNewInitModel.AndroidTaobaoDataJs> androidTaobaoDataJs;

    /**
     * Example: with pidMap empty and preferences holding {"12":3}, getPidType(12) parses the JSON,
     * looks up the key "12" and returns 3. Any exception or non-number value gives 0.
     */
    public static int getPidType(int pid) {
        int pidType = 0;
        // Falls back to preferences both when pidMap is empty and when it lacks this pid. The
        // parsed map is not stored into pidMap, so each fallback call parses the JSON again.
        if (!pidMap.isEmpty() && pidMap.get(pid) != null) {
            pidType = pidMap.get(pid);
        } else {
            try {
                String mapStr = PreferencesUtil.getString(YouquanApplication.getInstance(),"pidMap");
                HashMap map = JsonUtil.toJavaModel(mapStr, HashMap.class);
                // Keys parsed from JSON are strings; a missing entry leaves pidType at 0.
                Object value = map.get(String.valueOf(pid));
                if (value instanceof Number) {
                    pidType = ((Number) value).intValue();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return pidType;
    }

}
