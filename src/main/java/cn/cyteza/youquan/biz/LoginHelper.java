/*
 * Routes navigation that may need a logged-in user, and turns third-party sign-in results into
 * stored user data. skipUrlCheckLogin reads the uid from GlobalData.userBean. With a uid it opens
 * the target through goGoalView; without one it sends the user to LoginActivity, or for two shop
 * targets first asks in a dialog. The third-party login methods check the name and openID, read
 * gender and age group from shared preferences, and send a registration request through
 * LoginLogic. Its callback goes to loginResult, which parses the reply, stores user data and
 * requests sign status through doLoginData, then reports to the LoginListener.
 */
package cn.cyteza.youquan.biz;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.cyteza.youquan.bean.InputData;
import cn.cyteza.youquan.bean.InputMdData;
import cn.cyteza.youquan.bean.ModelBean;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.RegisterModel;
import cn.cyteza.youquan.model.UserLoginHelper;
import cn.cyteza.youquan.model.logic.LoginLogic;
import cn.cyteza.youquan.ui.FLWebActivity;
import cn.cyteza.youquan.ui.LoginActivity;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.view.ViewHelper;

import java.io.Serializable;

public class LoginHelper {

	/**
	 * Login type codes passed as the type argument of LoginLogic.reqRegFromExternal. They form a
	 * separate code space from the SKIP_ values, and LOGIN_XIGOU shares 0x64 with SKIP_JUSTBACK.
	 */
	public static final int LOGIN_SINA              = 0x01;
	public static final int LOGIN_TAOBAO            = 0x02;
	public static final int LOGIN_QQ                = 0x04;
	public static final int LOGIN_WX                = 0x14;
	public static final int LOGIN_EMAIL             = 0x03;
	public static final int LOGIN_PHONE             = 0x05;
	public static final int LOGIN_EDITYPE           = 0x0A;
	public static final int LOGIN_XIGOU             = 0x64;

	/**
	 * Static flags shared between screens. In this class only isLogin_checkin is written, by
	 * goGoalView, and none of them are reset here.
	 */
	public static boolean isLogin_checkin           = false;
	public static boolean isLogin_clickUserinfo     = false;
	public static boolean isLogin_clickColect       = false;
	public static boolean isLogin_clickGame         = false;

	public static boolean reSetPassword             = false; // 恢复密码
	public static boolean registerSuccess           = false; // 注册成功

	/**
	 * Created lazily by instance(), with no locking around the null check.
	 */
	private static LoginHelper loginHelper          = null;
	private ModelBean bannerData;

	/**
	 * Target codes passed as skiptype. As finals set from constants they are compile-time
	 * constants, so they can serve as case labels in the switches below. Every value in this group
	 * is distinct.
	 */
	public final int SKIP_BANNER                    = 0x01;
	public final int SKIP_GUANGTAOBAO               = 0x02;
	public final int SKIP_SHOPSTORE                 = 0x03;
	public final int SKIP_SURPRISEGOODS				= 0x04;
	public final int SKIP_USERINFO                  = 0x05;
	public final int SKIP_ADDSUPERMAN               = 0x06;
	public final int SKIP_SURPRISEEDIT              = 0x08;
	public final int SKIP_SEARCH_TB                 = 0x09;
	public final int SKIP_PRESELL                   = 0x0A;
	public final int SKIP_SUPERMANDETAIL            = 0x0B;
	public final int SKIP_HOMEITEM                  = 0x0C;
	public final int SKIP_RELOGIN                   = 0x0D;
	public final int SKIP_ACTDETAIL                 = 0x0F;
	public final int GOODSDETAIL_GOFLWEB            = 0x10;
	public final int GO_TAOBAOTIP_VIEW              = 0x12;
	public final int TB_SURPRISE                    = 0x13;
	public final int TB_NINE                        = 0x14;
	public final int TB_GOODS                       = 0x15;
	public final int TB_OTHERS                      = 0x16;


	public final int SKIP_GAMEVIEW                  = 0x18;
	public final int SKIP_COLLECTVIEW               = 0x19;
	public final int SKIP_TAOBAOSHOP                = 0x1A;
	public final int SKIP_LOTTORYLIST               = 0x1E;
	public final int SKIP_CONVERTLIST               = 0x1F;
	public final int SKIP_HOMEAITAOBAO              = 0x21;
	public final int SKIP_HOMECHECKIN               = 0x22;	// 首页签到
	public final int SKIP_ASKFRI                    = 0x23;
	public final int SKIP_TAOBAOTMALL               = 0x24;
	public final int SKIP_GOWEB        				= 0x25;
	public final int SKIP_SHAREWEB                  = 0x26;

	public final int SKIP_MG_TODRAW                 = 0x28;
	public final int SKIP_GAME_MY                   = 0x29;
	public final int SKIP_SHARELOTTERY              = 0x2A;
	public final int SKIP_SHARELOTTERY_ZAN          = 0x2B;
	public final int SKIP_MY_GAME                   = 0x2C;
	public final int SKIP_MY_CONVERT                = 0x2D;
	public final int SKIP_MYGIFT                    = 0x2E;
	public final int SKIP_HOME_BOM                  = 0x32;
	public final int SKIP_CHECK                     = 0x33;	// 签到
	public final int SKIP_MYFANLI                   = 0x4E;	//返利
	public final int SKIP_FANLIORDER                = 0x4F;	//返利订单
	public final int SKIP_NUMSAFE                   = 0x50;
	public final int SKIP_ATTWEIBO                  = 0x52;	//关注微博
	public final int SKIP_ATTWEIXIN                 = 0x53;	//关注微信
	public final int SKIP_FEEDBACK                  = 0x56; // 意见反馈
	public final int SKIP_PREPAIDRECHARGE           = 0x57; // 话费充值
	public final int SKIP_JUSTBACK                  = 0x64;	//回到原界面


	public static LoginHelper instance() {
		if (loginHelper == null)
			loginHelper = new LoginHelper();

		return loginHelper;
	}

	/**
	 * 验证登录，已登录时跳转到目标界面，未登录时转去登录<br>
	 *
	 * @param mContext
	 * @param param
	 * @param skiptype
	 */
	public boolean skipUrlCheckLogin(Context mContext, String param, int skiptype) {
		return skipUrlCheckLogin(mContext, param, skiptype, "");
	}

	/**
	 * Returns true only when a uid is present and goGoalView ran. Whenever login is needed it
	 * returns false, even if the user later picks the dialog's continue button.
	 */
	public boolean skipUrlCheckLogin(Context mContext, String param, int skiptype, String uid) {
		boolean bool = false;
		// A null or empty uid counts as logged out.
		if (TextUtils.isEmpty(GlobalData.userBean.getUid(mContext))) {
			switch (skiptype) {
				// Only these two targets let the user choose to continue without logging in.
				case SKIP_SHOPSTORE:
				case SKIP_TAOBAOTMALL:
					newCheckLogin(mContext, param, skiptype);
					break;
				default:
					checkGoLogin(mContext, param, skiptype);
					break;
			}
		} else {
			goGoalView(mContext, param, skiptype);
			bool = true;
		}

		return bool;
	}

	private void checkGoLogin(Context mContext, String param, int skiptype) {
		// LoginActivity receives both param and skiptype.
		ViewHelper.startsActivity(mContext, param, skiptype, LoginActivity.class);
	}

	private void goGoalView(Context mContext, String param, int skiptype) {

		// SKIP_SHOPSTORE and SKIP_TAOBAOTMALL have no case of their own, so continuing from the
		// dialog lands on MainActivity through the default branch.
		switch (skiptype) {
			case SKIP_GUANGTAOBAO:
				ViewHelper.startsActivity(mContext, param, FLWebActivity.class);
				break;
			case SKIP_HOMECHECKIN:
				// No screen is opened for this code; only the flag is set.
				isLogin_checkin = true;
				break;
			case SKIP_JUSTBACK:
				break;
			default:
				// The argument 5 is passed to ViewHelper.startsClearActivity as it stands.
				ViewHelper.startsClearActivity(mContext, 5, MainActivity.class);
				break;
		}
	}
	public void newCheckLogin(final Context mContext, final String param, final int skiptype) {
		String content = "亲,注册登录后去购物才有返利哦~";

		String getEdit = null;
		// No edit text is passed, and getEdit stays null.
		PopupDialog.showConfirmWindow(mContext, content, 0, 18, getEdit, "注册登陆", "先去逛逛", new PopupDialog.IButtonClickListener() {

			@Override
			public void onDlgBtnClick(int nResonCode, String getEdit) {

				// Any non-zero reason code goes on to the target view without logging in. Code 0
				// goes to login.
				if (nResonCode != 0) {
					goGoalView(mContext, param, skiptype);
				} else {
					checkGoLogin(mContext, param, skiptype);
				}

			}

		});
	}

	/**
	 * 保存登录返回的用户数据，并请求签到状态
	 *
	 * @param context
	 * @param result
	 */
	public void doLoginData(Context context, RegisterModel result) {

		RegisterModel.Data content = result.getContent();

		// User data is stored first, so the sign-status request is only sent after GlobalData has
		// the new content.
		GlobalData.initUserData(null, content);

		// 获取签到状态
		UserLoginHelper.requestSignStatus();
	}

	/**
	 * 第三方登录-新浪
	 *
	 * @param context
	 * @param screenName用户昵称
	 * @param iconUrl头像url
	 * @param openID
	 * @param listener
	 */
	public void doSinaLogin(final Activity context, String screenName, String iconUrl, String openID, LoginListener listener) {
		doSinaLogin(context, 0, screenName, iconUrl, openID, listener);
	}

	/**
	 * The listener must be non-null, because the early return calls it directly; dlgTitle and
	 * inputData take no part in the request.
	 */
	public void doSinaLogin(final Activity context, final int dlgTitle, String screenName, String iconUrl, String openID, LoginListener listener) {
		if (TextUtils.isEmpty(screenName) || TextUtils.isEmpty(openID)) {
			listener.loginFinished(null);
			return;
		}

		InputData inputData = new InputData();

		// Both values are read with a null context, and they go to the request as gender and age
		// group.
		int wel_gender = SharePrefData.getIntFromPref(null, "wel_sex");
		int age_groups = SharePrefData.getIntFromPref(null, "wel_old");

		ITaskListener callback = new ITaskListener() {

			@Override
			public void taskFinished(ResultData result) {
				// Every reply, including a failed one, goes through loginResult with a null
				// activity.
				loginResult(null, result, listener);
			}
		};

		// The screen name is passed in two argument positions.
		LoginLogic.reqRegFromExternal(wel_gender, age_groups, screenName, iconUrl, screenName, openID, LOGIN_SINA, callback, null);
	}

	/**
	 * 第三方登录-淘宝
	 *
	 * @param context
	 * @param tbFlag用户昵称
	 * @param openID
	 * @param listener
	 */
	public void doTBLogin(final Activity context, String tbFlag, String openID, LoginListener listener) {
		doTBLogin(context, 0, tbFlag, openID, listener);
	}

	public void doTBLogin(final Activity context, final int dlgTitle, String executiveName, String openID, LoginListener listener) {
		// Same rule as the Sina login: an empty name or openID fails at once without a request.
		if (TextUtils.isEmpty(executiveName) || TextUtils.isEmpty(openID)) {
			listener.loginFinished(null);
			return;
		}

		InputData inputData = new InputData();
		int wel_gender = SharePrefData.getIntFromPref(null, "wel_sex");
		int age_groups = SharePrefData.getIntFromPref(null, "wel_old");

		ITaskListener listener2 = new ITaskListener() {

			@Override
			public void taskFinished(ResultData result) {
				loginResult(null, result, listener);
			}
		};

		// 淘宝登录没有头像，头像位置也传 openID
		LoginLogic.reqRegFromExternal(wel_gender, age_groups, executiveName, openID, executiveName, openID, LOGIN_TAOBAO, listener2, null);
	}

	/**
	 * 第三方登录-QQ
	 *
	 * @param context
	 * @param screenName用户昵称
	 * @param iconUrl头像url
	 */
	public void doLoginQQ(final Activity context, String screenName, String iconUrl, String openID, String sex, LoginListener listener) {
		doLoginQQ(context, 0, screenName, iconUrl, openID, sex, listener);
	}

	/**
	 * The QQ and WeChat logins follow the Sina flow and differ only in the type code sent.
	 */
	public void doLoginQQ(final Activity context, int loginType, String screenName, String iconUrl, String openID, String sex, LoginListener listener) {
		if (TextUtils.isEmpty(screenName) || TextUtils.isEmpty(openID)) {
			listener.loginFinished(null);
			return;
		}

		InputData inputData = new InputData();
		InputMdData inputModelData = new InputMdData();
		int wel_gender = SharePrefData.getIntFromPref(null, "wel_sex");
		int age_groups = SharePrefData.getIntFromPref(null, "wel_old");

		ITaskListener callback = new ITaskListener() {

			@Override
			public void taskFinished(ResultData result) {
				loginResult(null, result, listener);
			}
		};

		LoginLogic.reqRegFromExternal(wel_gender, age_groups, screenName, iconUrl, screenName, openID, LOGIN_QQ, callback, null);
	}

	/**
	 * 第三方登录-微信
	 *
	 * @param context
	 * @param screenName用户昵称
	 * @param iconUrl头像url
	 */
	public void doLoginWeixin(final Activity context, String screenName, String iconUrl, String openID, String sex, LoginListener listener) {
		// WeChat has no overload with a leading int, unlike the Sina, Taobao and QQ logins.
		if (TextUtils.isEmpty(screenName) || TextUtils.isEmpty(openID)) {
			listener.loginFinished(null);
			return;
		}

		InputData inputData = new InputData();
		InputMdData inputModelData = new InputMdData();
		int wel_gender = SharePrefData.getIntFromPref(null, "wel_sex");
		int age_groups = SharePrefData.getIntFromPref(null, "wel_old");

		ITaskListener callback = new ITaskListener() {

			@Override
			public void taskFinished(ResultData result) {
				loginResult(null, result, listener);
			}
		};

		LoginLogic.reqRegFromExternal(wel_gender, age_groups, screenName, iconUrl, screenName, openID, LOGIN_WX, callback, null);
	}

	private void loginResult(Activity context, ResultData result, LoginListener listener) {
		// A null result or empty JSON is a failure, but this branch runs only when a listener is
		// present.
		if ((result == null || TextUtils.isEmpty(result.getOriginalJsonStr())) && listener != null) {// 登录失败
			ViewHelper.baichuanLogout();
			listener.loginFinished(null);
			return;
		}

		// Non-empty JSON is parsed and saved as user data only when it carries user content.
		RegisterModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), RegisterModel.class);
		// A reply that does not parse, or that parses without content, is also a failure, and
		// ViewHelper.baichuanLogout runs again.
		if (model == null || model.getContent() == null) {// 登录失败
			ViewHelper.baichuanLogout();
			if (listener != null) {
				listener.loginFinished(null);
			}
			return;
		}
		// The listener is told only after the user data is stored, and it receives the raw result
		// rather than the parsed model.
		doLoginData(null, model);

		if (listener != null) {
			listener.loginFinished(result);
		}
	}

	/**
	 * Extending Serializable means an implementation can be serialized.
	 */
	public interface LoginListener extends Serializable {
		public void loginFinished(ResultData result);
	}
}
