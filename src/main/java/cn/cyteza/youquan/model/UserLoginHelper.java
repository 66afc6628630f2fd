/*
 * Static helpers around the login info stored through SPUtil, and the network calls that fill it.
 * Each getter reads the stored login info and falls back to an empty string, or to gender 2, when
 * none is saved. Third-party registration chains the calls. The register response seeds user data
 * through GlobalData and raises two refresh flags. A sign-status request and a user-info request
 * then start, and the user-info handler saves the profile with the old token before passing the
 * result to the caller's callback.
 */
package cn.cyteza.youquan.model;

import android.content.Context;
import android.text.TextUtils;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.biz.SharePrefData;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.logic.LoginLogic;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.model.mine.SignStatusModel;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.SPUtil;

/**
 * ClassName: UserLoginHelper
 * Function: 用户登录相关管理.
 */
public class UserLoginHelper {

    /**
     * 简述: 获取用户ID
     *
     * @return 用户ID
     */
    public static String getUserId() {
        // Reads the stored login info once for the check and again for the value; with no login
        // saved, the result is the empty string, not null.
        return (null != SPUtil.getLoginInfo()) ? SPUtil.getLoginInfo().getUserId() : "";
    }

    /**
     * 简述: 是否为登录状态
     */
    public static boolean isLogin() {
        // Login state only checks whether any login info is stored; the token is not checked here.
        return null != SPUtil.getLoginInfo();
    }

    /**
     * 简述: 获取手机号码
     */
    public static String getPhoneNum() {
        return (null != SPUtil.getLoginInfo()) ? SPUtil.getLoginInfo().getPhoneNumber() : "";
    }

    /**
     * 简述: 获取用户昵称
     */
    public static String getNickName() {
        return (null != SPUtil.getLoginInfo()) ? SPUtil.getLoginInfo().getNickName() : "";
    }

    /**
     * 简述: 获取用户令牌
     */
    public static String getToken() {
        return (null != SPUtil.getLoginInfo()) ? SPUtil.getLoginInfo().getToken() : "";
    }

    /**
     * 简述: 获取用户性别, 未登录时为2
     */
    public static int getUserSex() {
        return (null != SPUtil.getLoginInfo()) ? SPUtil.getLoginInfo().getGender() : 2;
    }

    /**
     * 简述: 获取头像
     */
    public static String getLogo() {
        return (null != SPUtil.getLoginInfo()) ? SPUtil.getLoginInfo().getAvatar() : "";
    }

    /**
     * 简述：请求签到状态
     */
    public static void requestSignStatus() {
        MineLogic.requestSignStatus(new ITaskListener() {
            @Override
            public void taskFinished(ResultData rst) {
                try {
                    // A null result or an empty body ends the handler without any effect.
                    if (null == rst || TextUtils.isEmpty(rst.getOriginalJsonStr())) {
                        return;
                    }

                    SignStatusModel data = JsonUtil.toJavaModel(rst.getOriginalJsonStr(), SignStatusModel.class);
                    // Only a parsed model with code 200 counts as success. Any parse exception is
                    // caught and printed below, and because the method is void and takes no
                    // callback, no failure reaches a caller.
                    if (null != data && 200 == data.getCode()) {
                        SPUtil.getLoginInfo();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, null);
    }

    /**
     * 简述: 请求用户信息
     */
    public static void requestUserInfo(ITaskListener callback, Context ctx) {
        ITaskListener listener = new ITaskListener() {
            @Override
            public void taskFinished(ResultData rst) {
                if (null == rst || TextUtils.isEmpty(rst.getOriginalJsonStr())) {
                    return;
                }

                // The user-info response is parsed in the RegisterModel shape, and its content
                // object is what gets saved as the new login info.
                RegisterModel.Data content = JsonUtil.toJavaModel(rst.getOriginalJsonStr(), RegisterModel.class).getContent();
                try {
                    // 沿用本地已保存的token
                    String currentToken = SPUtil.getLoginInfo().getToken();
                    // The token must be read before saveLoginInfo below, because that call
                    // replaces the stored login info with content.
                    content.setToken(currentToken);
                    SPUtil.saveLoginInfo(content);

                    // The caller's callback runs only after the save succeeds. An exception in the
                    // steps above skips it, and so does either early return.
                    callback.taskFinished(rst);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        MineLogic.reqUserInfo(listener, ctx);
    }

    /**
     * 简述: 第三方登录注册
     */
    public static void requestThirdRegister(
            ThirdRegisterModel model, ITaskListener callback, Context ctx) {

        // A null model makes the whole call do nothing, and the callback is never invoked.
        if (null != model) {
            // Taken from the current login, so it is 2 when no login info is stored yet.
            int genderNew = getUserSex();
            int ageGroups = SharePrefData.getIntFromPref(ctx, "wel_old");
            final Context context = ctx;

            /* 请求第三方注册接口 */
            ITaskListener listener = new ITaskListener() {
                @Override
                public void taskFinished(ResultData rst) {
                    if (null == rst || TextUtils.isEmpty(rst.getOriginalJsonStr())) {
                        return;
                    }

                    RegisterModel model = JsonUtil.toJavaModel(rst.getOriginalJsonStr(), RegisterModel.class);
                    // For any code other than 200, nothing is updated and the callback is not
                    // called.
                    if (200 == model.getCode()) {
                        // 更新用户信息对象
                        GlobalData.initUserData(context, model.getContent());
                        // Raises both collect-refresh flags in GlobalData for code that reads them
                        // later; this method only sets them and never clears them.
                        GlobalData.refreshCollect = true;
                        GlobalData.refreshCollectSub = true;

                        /* 请求签到状态 */
                        requestSignStatus();

                        /* 请求用户信息 */
                        requestUserInfo(callback, context);
                    }
                }
            };
            // Sends the gender, the stored age-group value and the model's fields to the external
            // registration call, whose response is handled by the listener above.
            LoginLogic.reqRegFromExternal(
                    genderNew,
                    ageGroups,
                    model.getName(),
                    model.getAvatar(),
                    model.getNick(),
                    model.getOpenid(),
                    model.getUsersource(),
                    listener, ctx);
        }
    }

}
