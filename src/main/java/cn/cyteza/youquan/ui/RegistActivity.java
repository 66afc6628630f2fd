/*
 * Runs a sign-in screen that accepts a phone number and password, or hands off to WeChat, QQ, Sina
 * Weibo or Taobao login SDKs. Each social route has two stages. First the SDK result comes back
 * through a static listener that holds only a weak reference to the activity. Then a second server
 * call through loginHelper reports success, after which profile fields go to shared preferences
 * and goGoal broadcasts EventBus events and closes the screen. The mName, mAvatar, mGender and
 * mUid fields carry the profile between the two stages. A RegisterHandler re-enables buttons,
 * clears the QQ click guard and delays the final finish, driven by message codes 0, 1 and 2.
 */
package cn.cyteza.youquan.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyteza.mycoupon.ui.YouquanApplication;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.bean.event.EventModel;
import cn.cyteza.youquan.model.EventActions;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.biz.LoginHelper;
import cn.cyteza.youquan.biz.SharePrefData;
import cn.cyteza.youquan.biz.TBHelper;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.listener.OnFinishListener;
import cn.cyteza.youquan.model.RegisterModel;
import cn.cyteza.youquan.model.UserLoginHelper;
import cn.cyteza.youquan.model.logic.RegisterLogic;
import cn.cyteza.youquan.sns.SnsManage;
import cn.cyteza.youquan.utils.ClickCheckUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.view.ViewHelper;

import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The layout comes from showView and the views are wired in init, both hooks of BaseActivity.
 * Clicks arrive in onClick, which hands every view on to the base class after handling it here.
 */
public class RegistActivity extends BaseActivity {
    private TextView login;
    private EditText edit_password, edit_phone;
    private ImageView weixin, qq, sina, taobao;
    private TextView regist;
    private TextWatcher textWatcher;
    /**
     * Created on the first phone login attempt and reused for later attempts until onDestroy
     * clears it.
     */
    private ITaskListener loginListener;// 账号密码登录回调
    /**
     * Optional bundle taken from the enter_data extra and forwarded unchanged in the EventModel
     * that loginAfterJump posts.
     */
    private Bundle data;
    private RegisterHandler handler;
    private Toolbar toolBar;
    /**
     * Read from enter_type with a default of -1 when the caller used no extra, and posted as the
     * event position after login.
     */
    private int enterType;
    private int skipType;
    private String skipUrl;
    private OnFinishListener mOnFinishListener;
    private SnsManage.SnsListener sinaListener;// 新浪登录回调
    private LoginHelper.LoginListener sinaListener2;// 新浪请求接口回调
    private LoginHelper.LoginListener tbListener;// 淘宝登录服务器回调
    private LoginHelper.LoginListener tbListener2;// 淘宝登录服务器回调
    private LoginHelper.LoginListener wxListener;// 微信登录服务器回调
    private LoginHelper.LoginListener wxListener2;// 微信登录服务器回调2
    private IUiListener qqListener2;// qq获取信息回调
    private RegisterTBCallback mRegisterTBCallback;
    private LoginHelper.LoginListener qqListener;// QQ登录服务器回调
    private WeakReference<RegistActivity> wrContext;
    /**
     * These codes are stored in loginType when the Taobao, QQ or Sina button is tapped.
     */
    private final int TB = 1;
    private final int QQ = 2;
    private final int SINA = 3;
    /**
     * Profile values captured in the first stage of a social login and written to preferences in
     * the second; only the Sina path sets mUid.
     */
    private String mUid;
    private String mName;
    private String mAvatar;
    private String mGender;
    private RegistActivity selfActivity = RegistActivity.this;
    private boolean canClick = false;
    /**
     * Enables or disables the four social buttons and the regist link together. The login button
     * is left out because updateLoginBg controls it from the text fields.
     */
    private void checkClick(boolean click) {
        weixin.setEnabled(click);
        qq.setEnabled(click);
        sina.setEnabled(click);
        taobao.setEnabled(click);
        regist.setEnabled(click);
    }

    /**
     * Set when the WeChat button is tapped and cleared in onResume once a code is available, so
     * each tap exchanges a code at most once.
     */
    private boolean isWeixinLogin = false;// 是否点击微信登录至回调
    private int loginType = 0;// 记录当前选择的登录方式

    /**
     * The enter_type extra is read back by getIntentData; without a bundle, loginAfterJump posts a
     * null data field.
     */
    public static void startSelf(Context context, int enterType) {
        Intent intent = new Intent(context, RegistActivity.class);
        intent.putExtra("enter_type", enterType);
        context.startActivity(intent);
    }

    public static void startSelf(Context context, int enterType, Bundle data) {
        Intent intent = new Intent(context, RegistActivity.class);
        intent.putExtra("enter_type", enterType);
        intent.putExtra("enter_data", data);
        context.startActivity(intent);
    }

    /**
     * Missing extras give null for the finish listener and the bundle, and -1 for enterType.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        mOnFinishListener = intent.getParcelableExtra(ViewHelper.OBJTYPE);
        enterType = intent.getIntExtra("enter_type", -1);
        data = intent.getBundleExtra("enter_data");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        // The SDKs are set up before any button can be tapped, because onClick may call straight
        // into SnsManage.
        SnsManage.initWeixin(null);
        SnsManage.initSina(null);
        // Held weakly and set to null in onDestroy, so every later wrContext check skips its SDK
        // call or toast once the screen is gone.
        wrContext = new WeakReference<>(RegistActivity.this);
        getIntentData();
        handler = new RegisterHandler(this);
        skipType = getIntent().getIntExtra(ViewHelper.STRTYPE, 0);
        skipUrl = getIntent().getStringExtra(ViewHelper.STRTYPE);
        edit_password = getViewId(R.id.edit_password);
        edit_phone = getViewId(R.id.edit_phone);
        login = getViewId(R.id.login);
        weixin = getViewId(R.id.weixin_btn);
        qq = getViewId(R.id.qq_btn);
        sina = getViewId(R.id.sina_btn);
        taobao = getViewId(R.id.taobao_btn);
        regist = getViewId(R.id.regist);
        toolBar = (Toolbar) getViewId(R.id.toolBar);
        // Asks for dark status bar text. Below API 23 a 0.7 darkening value is passed, since dark
        // icons cannot be drawn there; from 23 on the value is 0.
        ImmersionBar.with(this)
                .titleBar(toolBar)
                .statusBarDarkFont(true, Build.VERSION.SDK_INT < 23 ? 0.7f : 0.0f)//状态栏字体是深色，不写默认为亮色
                .statusBarColor(R.color._f8f8f8)
                .init();
        // The password starts masked, which matches isShowPs starting false.
        edit_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        final View ps_icon_icon = getViewId(R.id.ps_icon_icon);
        ps_icon_icon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The eye icon flips between the masked and visible-password input types and swaps
                // its drawable to match; isShowPs is toggled only after the swap.
                if (RegistActivity.this.isShowPs) {
                    RegistActivity.this.edit_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ps_icon_icon.setBackgroundResource(R.drawable.eyeclose01);
                } else {
                    RegistActivity.this.edit_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    ps_icon_icon.setBackgroundResource(R.drawable.eyeopen01);
                }
                // Moves the cursor back to the end of the text after the input type changes, so
                // typing goes on where it stopped.
                RegistActivity.this.edit_password.setSelection(RegistActivity.this.edit_password.getText().toString().length());
                RegistActivity.this.isShowPs = !RegistActivity.this.isShowPs;
            }
        });
        // Both fields share this watcher, so any edit to either one re-evaluates the login button.
        textWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginBg();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        edit_password.addTextChangedListener(textWatcher);
        edit_phone.addTextChangedListener(textWatcher);
        // The Taobao button and its container are shown only when GlobalData.tb_status is exactly
        // "2"; a null, empty or other value leaves them as the layout defines them.
        if(!TextUtils.isEmpty(GlobalData.tb_status)){
            if(GlobalData.tb_status.equals("2")){
                getViewId(R.id.taobao_btn).setVisibility(View.VISIBLE);
                getViewId(R.id.taobao_btns).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The button is disabled only when both fields are empty. For example, phone "1" with an empty
     * password already enables it; the length checks happen later in doLogin.
     */
    private void updateLoginBg() {
        String phone = edit_phone.getText().toString();
        String password = edit_password.getText().toString();
        if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(password))
            login.setEnabled(false);
        else
            login.setEnabled(true);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void doGetData(int what) {

    }
    /**
     * True while the password is shown in plain text.
     */
    private boolean isShowPs;

    @Override
    public void doCompelt(ResultData result) {

    }

    /**
     * Checks the input before any network call. A phone of fewer than 10 characters fails, for
     * example "123456789" with 9 characters, and so does a password of fewer than 6, such as
     * "abc12". Each failure shows a toast and returns without sending anything.
     */
    private void doLogin() {
        String name = edit_phone.getText().toString();
        if (TextUtils.isEmpty(name) || name.length() < 10) {
            // The toast uses the application context, but it is shown only while wrContext still
            // refers to this activity.
            if (wrContext != null && wrContext.get() != null)
                Toast.makeText(YouquanApplication.getInstance(),
                        "手机号输入有误，请重新填写", Toast.LENGTH_LONG).show();
            return;
        }
        String pw = edit_password.getText().toString();
        if (TextUtils.isEmpty(pw) || pw.length() < 6) {
            if (wrContext != null && wrContext.get() != null)
                Toast.makeText(YouquanApplication.getInstance(),
                        "密码长度不能少于6位", Toast.LENGTH_LONG).show();
            return;
        }
        if (loginListener == null)
            loginListener = new LoginListener(this);
        // The result comes back in LoginListener.taskFinished and is handled by loginLogic.
        RegisterLogic.login(name, pw, loginListener, selfActivity);
    }

    /**
     * Posts an EventModel carrying enterType and the caller's bundle, so subscribers can resume
     * whatever action led to this screen.
     */
    private void loginAfterJump() {
        EventModel eventModel = new EventModel();
        eventModel.setPosition(enterType);
        eventModel.setData(data);
        EventBus.getDefault().post(eventModel);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closed:
                selfActivity.finish();
                break;
            case R.id.forgetpw:
                ViewHelper.startsActivity(selfActivity, ResetPasswordActivity.class);
                break;
            case R.id.login:
                ViewHelper.onTagClick("YQ35");
                doLogin();
                break;
            case R.id.weixin_btn:
                // Each social button disables all of them, then queues message 1 for 2000 ms later
                // to enable them again. A stalled or failed SDK flow therefore cannot leave the
                // buttons locked.
                checkClick(false);
                handler.sendEmptyMessageDelayed(1,2000);
                // No callback is passed here. The WeChat result is picked up in onResume through
                // SnsManage.weiXinCode when the user returns.
                isWeixinLogin = true;
                if (wrContext != null && wrContext.get() != null)
                    SnsManage.openWeixinLogin(wrContext.get());
                break;
            case R.id.sina_btn:
                checkClick(false);
                handler.sendEmptyMessageDelayed(1,2000);
                loginType = SINA;
                doSinaLogin();
                break;
            case R.id.taobao_btn:
                checkClick(false);
                handler.sendEmptyMessageDelayed(1,2000);
                loginType = TB;
                doTaobaoLogin();
                break;
            case R.id.qq_btn:
                checkClick(false);
                handler.sendEmptyMessageDelayed(1,2000);
                loginType = QQ;
                doQQLogin();
                break;
            case R.id.regist:
                ViewHelper.onTagClick("YQ34");
                // Disables the buttons, opens LoginActivity and closes this screen, so the user
                // does not come back here on Back.
                checkClick(false);
                ViewHelper.startsActivity(selfActivity, LoginActivity.class);
                selfActivity.finish();
                break;
        }
        // Runs for every view, handled above or not.
        super.onClick(v);
    }

    /**
     * First Sina stage. SinaListener receives the raw profile response and passes it to sinaLogic;
     * any exception is only printed, and the buttons come back through message 1.
     */
    private void doSinaLogin() {// 新浪登录
        try {
            if (sinaListener == null)
                sinaListener = new SinaListener(this);
            if (wrContext != null && wrContext.get() != null)
                SnsManage.doSinaLogin(wrContext.get(), sinaListener);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Second Sina stage. It stores the profile in the m-fields so sinaLogic2 can save it once
     * SinaListener2 reports a non-null server result.
     */
    private void doSinaLogin(String uid, String name, String headimgurl, String gender) {
        mName = name;
        mAvatar = headimgurl;
        mGender = gender;
        mUid = uid;
        if (sinaListener2 == null)
            sinaListener2 = new SinaListener2(this);
        loginHelper.doSinaLogin(selfActivity, name, headimgurl, uid, sinaListener2);
    }

    /**
     * Shared success path for the social logins. It toasts, notifies the optional finish listener,
     * marks the collect lists for refresh, posts the CHANGE_SEX and HOME_MARKET events and then
     * the return event from loginAfterJump.
     */
    protected void goGoal() {
        Toast.makeText(YouquanApplication.getInstance(), "登录成功!", Toast.LENGTH_SHORT).show();
        if (mOnFinishListener != null)
            mOnFinishListener.onFinish(RegistActivity.this);
        GlobalData.refreshCollect = true;
        GlobalData.refreshCollectSub = true;
        EventBus.getDefault().post(
                new EventModel(EventActions.CHANGE_SEX));
        EventBus.getDefault().post(
                new EventModel(EventActions.HOME_MARKET));
        loginAfterJump();
        // Closes the screen 500 ms later through message 2 instead of straight away. onDestroy
        // removes that message if the activity dies first.
        handler.sendEmptyMessageDelayed(2, 500);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request code 11101 go to the Tencent SDK with qqListener2. All other codes
        // go to both the Sina handler and the Alibaba CallbackContext, which decide for themselves
        // whether the result is theirs.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener2);
        } else {
            SnsManage.sinaCallback(requestCode, resultCode, data);
            CallbackContext.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Opens the Baichuan login UI. On success RegisterTBCallback calls tbCallback; any exception
     * is only printed.
     */
    private void doTaobaoLogin() {// 淘宝登录
        try {
            boolean isClientInstalled;
            isClientInstalled = ClickCheckUtil.isClientInstall(this, "com.taobao.taobao");
            AlibcLogin alibcLogin = AlibcLogin.getInstance();
            if (mRegisterTBCallback == null)
                mRegisterTBCallback = new RegisterTBCallback(this);
            alibcLogin.showLogin(mRegisterTBCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the Taobao name and id held in TBHelper's static fields to the server, and TBListener
     * then calls tbLogic.
     */
    private void doTBLogin() {// 淘宝登录服务器
        if (tbListener2 == null)
            tbListener2 = new TBListener(this);
        loginHelper.doTBLogin(null, TBHelper.tb_name, TBHelper.tb_id, tbListener2);
    }

    /**
     * Keeps the name, avatar and gender for wxLogic. The openId is passed to the server but not
     * stored in mUid.
     */
    protected void doLoginWeixin(String name, String headimgurl, String openId, String gender) {
        mName = name;
        mAvatar = headimgurl;
        mGender = gender;
        if (wxListener == null)
            wxListener = new WXListener(this);
        loginHelper.doLoginWeixin(null, name, headimgurl, openId, gender, wxListener);
    }

    /**
     * The QQ id comes from the "openid" preference, not from the SDK response. If it is empty, no
     * server call is made and only the message 1 timer re-enables the buttons.
     */
    protected void doLoginQQ(String name, String headimgurl, String gender) {
        mGender = gender;
        mAvatar = headimgurl;
        mName = name;
        String qqId = SharePrefData.getStrFromPref(selfActivity, "openid");
        if (!TextUtils.isEmpty(qqId)) {
            // Created here if the shared helper has not been set yet.
            if (loginHelper == null)
                loginHelper = LoginHelper.instance();
            if (qqListener == null)
                qqListener = new QQListener(this);
            loginHelper.doLoginQQ(null, name, headimgurl, qqId, gender, qqListener);
        }
    }


    /**
     * isQQClick blocks repeat QQ launches. It is set before the SDK call and cleared by message 0
     * after 2000 ms, so a second tap inside that window does nothing.
     */
    private void doQQLogin() {// QQ登录
        try {
            if (!isQQClick && handler != null) {
                handler.sendEmptyMessageDelayed(0, 2000);
                isQQClick = true;
                if (qqListener2 == null)
                    qqListener2 = new QQListener2(this);
                if (wrContext != null && wrContext.get() != null)
                    SnsManage.doQQLogin(wrContext.get(), qqListener2);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * True from a QQ launch until message 0 arrives.
     */
    private boolean isQQClick;

    @Override
    public void onResume() {
        // After WeChat hands control back, a non-empty SnsManage.weiXinCode is exchanged for the
        // profile through WXListener2. The flag is cleared first, so a later resume does not start
        // the exchange again.
        if (isWeixinLogin && !TextUtils.isEmpty(SnsManage.weiXinCode)) {
            isWeixinLogin = false;
            if (wxListener2 == null)
                wxListener2 = new WXListener2(this);
            if (wrContext != null && wrContext.get() != null)
                SnsManage.doWeixinLoginData(wrContext.get(), SnsManage.weiXinCode, wxListener2);
        }
        // The base onResume runs after the WeChat check.
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removes every pending handler message, including a delayed finish or button re-enable,
        // before the handler is dropped. Listeners are set to null so the SDKs and helpers keep no
        // link back to the screen.
        if (handler != null) {
            handler.removeMessages(0);
            handler.removeMessages(1);
            handler.removeMessages(2);
            handler.removeMessages(3);
            handler = null;
        }
        edit_phone.removeTextChangedListener(textWatcher);
        edit_password.removeTextChangedListener(textWatcher);
        textWatcher = null;
        loginListener = null;
        sinaListener = null;
        sinaListener2 = null;
        tbListener = null;
        tbListener2 = null;
        wxListener = null;
        wxListener2 = null;
        qqListener = null;
        qqListener2 = null;
        tbListener = null;
        tbListener2 = null;
        if (wrContext != null) {
            wrContext = null;
        }
        super.onDestroy();
    }

    @Override
    protected int showView() {
        return R.layout.login;
    }

    /**
     * Static, with a weak reference, so queued messages do not keep a destroyed activity alive.
     * Messages that arrive after it is collected are ignored.
     */
    private static class RegisterHandler extends Handler {
        WeakReference<RegistActivity> wr;

        public RegisterHandler(RegistActivity activity) {
            wr = new WeakReference<RegistActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (wr != null && wr.get() != null)
                wr.get().handleLogic(msg);
            super.handleMessage(msg);
        }
    }

    /**
     * Code 0 allows another QQ launch, code 1 re-enables the buttons and code 2 closes the screen
     * after a successful social login. Any other code does nothing.
     */
    private void handleLogic(Message msg) {
        switch (msg.what) {
            case 0://qq没及时回调，做个防抖
                isQQClick = false;
                break;
            case 1://点击按钮做个防抖
                checkClick(true);
                break;
            case 2://登录成功后关闭页面
                finish();
                break;
        }
    }

    /**
     * Only success is acted on. On failure nothing happens, and the buttons come back through the
     * 2000 ms message 1.
     */
    private static class RegisterTBCallback implements AlibcLoginCallback {
        WeakReference<RegistActivity> wrAty;

        public RegisterTBCallback(RegistActivity activity) {
            wrAty = new WeakReference<RegistActivity>(activity);
        }

        @Override
        public void onSuccess(int code) {
            if (wrAty != null && wrAty.get() != null) {
                wrAty.get().tbCallback();
            }
        }

        @Override
        public void onFailure(int code, String message) {
        }
    }

    /**
     * 淘宝登录回调
     */
    private void tbCallback() {// 登录淘宝页面登录后执行
        // Reads the nick and openId from the Baichuan session that was just created and sends them
        // to the server. TBCallback then calls tbCallback2.
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        Session session = alibcLogin.getSession();
        if (tbListener == null)
            tbListener = new TBCallback(this);
        loginHelper.doTBLogin(null, session.nick, session.openId, tbListener);
    }

    /**
     * Forwards every server result, null included, and tbCallback2 does the null check.
     */
    private static class TBCallback implements LoginHelper.LoginListener {
        WeakReference<RegistActivity> wr;

        public TBCallback(RegistActivity activity) {
            wr = new WeakReference<RegistActivity>(activity);
        }

        @Override
        public void loginFinished(ResultData result) {
            if (wr != null && wr.get() != null)
                wr.get().tbCallback2(result);
        }
    }

    /**
     * A null result ends the Taobao flow silently. Otherwise the session nick is stored both as
     * TAOBAO_NICK and as username, and login type 2 is recorded before goGoal.
     */
    private void tbCallback2(ResultData result) {
        if (result != null) {
            AlibcLogin alibcLogin = AlibcLogin.getInstance();
            Session session = alibcLogin.getSession();
            SharePrefData.saveStrToPref(null, "TAOBAO_NICK", session.nick);
            SharePrefData.saveStrToPref(null, "username", session.nick);
            SharePrefData.saveStrToPref(null, "openid", session.openId);
            SharePrefData.saveIntToPref(null, "logintype", 2);
            goGoal();
        }
    }

    /**
     * Weakly holds the activity so that a slow account request cannot keep it alive; a result that
     * arrives after the activity is gone is dropped.
     */
    private static class LoginListener implements ITaskListener {
        WeakReference<RegistActivity> wr;

        public LoginListener(RegistActivity activity) {
            wr = new WeakReference<RegistActivity>(activity);
        }

        @Override
        public void taskFinished(ResultData result) {
            if (wr != null && wr.get() != null) {
                wr.get().loginLogic(result);
            }
        }
    }

    /**
     * A null result or an empty JSON body counts as failure. Otherwise the body is parsed into a
     * RegisterModel and its code decides the outcome.
     */
    private void loginLogic(ResultData result) {
        if (result == null || TextUtils.isEmpty(result.getOriginalJsonStr())) {
            Toast.makeText(YouquanApplication.getInstance(), "登录失败，请重新登录", Toast.LENGTH_SHORT).show();
        } else {
            RegisterModel rm = JsonUtil.toJavaModel(result.getOriginalJsonStr(),
                    RegisterModel.class);
            // Code 200 means success: the user data is initialised, the same events as in goGoal
            // are posted and the sign status is requested. Any other code shows the server's
            // message and leaves the screen open.
            if (200 == rm.getCode()) {
                GlobalData.initUserData(selfActivity, rm.getContent());
                Toast.makeText(YouquanApplication.getInstance(), "登录成功", Toast.LENGTH_SHORT).show();
                if (mOnFinishListener != null)
                    mOnFinishListener.onFinish(RegistActivity.this);
                GlobalData.refreshCollect = true;
                GlobalData.refreshCollectSub = true;
                EventBus.getDefault().post(
                        new EventModel(EventActions.CHANGE_SEX));
                EventBus.getDefault().post(
                        new EventModel(EventActions.HOME_MARKET));
                UserLoginHelper.requestSignStatus();
                loginAfterJump();

                // Unlike the social paths, this one closes the screen immediately instead of
                // waiting 500 ms.
                finish();
            } else
                Toast.makeText(YouquanApplication.getInstance(), rm.getMessage(),
                        Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Weakly holds the activity and passes the SDK object to sinaLogic.
     */
    private static class SinaListener implements SnsManage.SnsListener {
        WeakReference<RegistActivity> wr;

        public SinaListener(RegistActivity activity) {
            wr = new WeakReference<RegistActivity>(activity);
        }

        @Override
        public void snsFinish(Object obj) {
            if (wr != null && wr.get() != null)
                wr.get().sinaLogic(obj);
        }
    }

    /**
     * The object is turned into a string and treated as JSON.
     */
    private void sinaLogic(Object obj) {
        String response = obj.toString();
        // A non-empty response that does not contain "error_code" counts as a profile. Its id,
        // screen_name, avatar_large and gender start the server stage. A missing key throws
        // JSONException, which is only printed, and the flow stops.
        if (!TextUtils.isEmpty(response) && !response.contains("error_code")) {
            JSONObject responseData = null;
            try {
                responseData = new JSONObject(response);
                doSinaLogin(responseData.getString("id"),
                        responseData.getString("screen_name"),
                        responseData.getString("avatar_large"),
                        responseData.getString("gender"));
            } catch (JSONException e) {
                e.printStackTrace();

            }

        } else {
            JSONObject code = null;
            try {
                code = new JSONObject(response);
                String error = code.getString("error");
                String error_code = code.getString("error_code");
                String error_message = "error_code: " + error_code
                        + "error_message: " + error;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only a non-null server result continues to sinaLogic2; the content of the result is not
     * inspected.
     */
    private static class SinaListener2 implements LoginHelper.LoginListener {
        WeakReference<RegistActivity> wr;

        public SinaListener2(RegistActivity activity) {
            wr = new WeakReference<RegistActivity>(activity);
        }

        @Override
        public void loginFinished(ResultData result) {
            if (wr != null && wr.get() != null && result != null) {
                wr.get().sinaLogic2();
            }
        }
    }

    /**
     * Saves the Sina profile with login type 1, using the uid as openid, then runs goGoal.
     */
    private void sinaLogic2() {
        SharePrefData.saveStrToPref(null, "username", mName);
        SharePrefData.saveStrToPref(null, "avaterpic", mAvatar);
        SharePrefData.saveStrToPref(null, "openid", mUid);
        SharePrefData.saveIntToPref(null, "logintype", 1);
        goGoal();
    }

    /**
     * Calls tbLogic whatever the result, null included.
     */
    private static class TBListener implements LoginHelper.LoginListener {
        WeakReference<RegistActivity> wr;

        public TBListener(RegistActivity activity) {
            wr = new WeakReference<RegistActivity>(activity);
        }

        @Override
        public void loginFinished(ResultData result) {
            if (wr != null && wr.get() != null)
                wr.get().tbLogic();
        }
    }

    /**
     * Saves TBHelper's name and id with login type 2, the same type the Baichuan session path
     * uses.
     */
    private void tbLogic() {
        SharePrefData.saveStrToPref(null, "username", TBHelper.tb_name);
        SharePrefData.saveStrToPref(null, "openid", TBHelper.tb_id);
        SharePrefData.saveIntToPref(null, "logintype", 2);
        goGoal();
    }

    /**
     * Forwards every result and leaves validation to wxLogic.
     */
    private static class WXListener implements LoginHelper.LoginListener {
        WeakReference<RegistActivity> wr;

        public WXListener(RegistActivity activity) {
            wr = new WeakReference<RegistActivity>(activity);
        }

        @Override
        public void loginFinished(ResultData result) {
            if (wr != null && wr.get() != null) {
                wr.get().wxLogic(result);
            }
        }
    }

    /**
     * Succeeds only when the server returned a non-empty JSON body. It saves the profile with
     * login type 20, loads the user data from the parsed RegisterModel and then calls goGoal.
     * Otherwise nothing happens.
     */
    private void wxLogic(ResultData result) {
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            SharePrefData.saveStrToPref(null, "avaterpic", mAvatar);
            SharePrefData.saveStrToPref(null, "username", mName);
            SharePrefData.saveStrToPref(null, "sex", mGender);
            SharePrefData.saveIntToPref(null, "logintype", 20);

            RegisterModel rm = JsonUtil.toJavaModel(
                    result.getOriginalJsonStr(),
                    RegisterModel.class);
            GlobalData.initUserData(null, rm.getContent());
            goGoal();
        }
    }

    /**
     * Like SinaListener2, it continues only on a non-null result.
     */
    private static class QQListener implements LoginHelper.LoginListener {
        WeakReference<RegistActivity> wr;

        public QQListener(RegistActivity activity) {
            wr = new WeakReference<RegistActivity>(activity);
        }

        @Override
        public void loginFinished(ResultData result) {
            if (wr != null && wr.get() != null && result != null) {
                wr.get().qqLogic();
            }
        }
    }

    /**
     * Saves the QQ profile with logintype 4 once the server has accepted the login.
     */
    private void qqLogic() {
        SharePrefData.saveStrToPref(null, "avaterpic", mAvatar);
        SharePrefData.saveStrToPref(null, "username", mName);
        SharePrefData.saveStrToPref(null, "sex", mGender);
        SharePrefData.saveIntToPref(null, "logintype", 4);
        goGoal();
    }

    /**
     * Receives the QQ profile from the Tencent SDK. Errors and cancels are ignored, and the
     * buttons come back through the timed messages.
     */
    private static class QQListener2 implements IUiListener {
        WeakReference<RegistActivity> wr;

        public QQListener2(RegistActivity activity) {
            wr = new WeakReference<RegistActivity>(activity);
        }

        @Override
        public void onComplete(Object response) {
            if (wr != null && wr.get() != null) {
                wr.get().qqLogic2(response);
            }
        }

        @Override
        public void onError(UiError e) {
        }

        @Override
        public void onCancel() {
        }

    }

    /**
     * The response is cast to JSONObject, and only one that has a nickname is used. It maps
     * gender, then passes the nickname, figureurl_qq_2 and the mapped gender to doLoginQQ.
     */
    private void qqLogic2(Object response) {// QQ登录回调
        JSONObject jsonObject = (JSONObject) response;
        if (jsonObject.has("nickname")) {
            try {
                String sex = jsonObject.getString("gender").toString();
                // Only the exact string "男" maps to "0". For example "女", an empty value or any
                // other text maps to "1".
                if (!TextUtils.isEmpty(sex) && sex.equals("男"))
                    sex = "0";
                else
                    sex = "1";//男的为0,女的为1
                doLoginQQ(jsonObject.getString("nickname").toString(), jsonObject
                        .getString("figureurl_qq_2").toString(), sex);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Forwards every result from the WeChat profile request to wxListener2.
     */
    private static class WXListener2 implements LoginHelper.LoginListener {
        WeakReference<RegistActivity> wr;

        public WXListener2(RegistActivity activity) {
            wr = new WeakReference<RegistActivity>(activity);
        }

        @Override
        public void loginFinished(ResultData result) {
            if (wr != null && wr.get() != null) {
                wr.get().wxListener2(result);
            }
        }
    }

    /**
     * A null result shows the network-busy toast. Otherwise the WeChat profile fields go on to
     * doLoginWeixin.
     */
    private void wxListener2(ResultData result) {
        // Clears the shared code first, so a later onResume cannot exchange the same code again,
        // even when this request failed.
        SnsManage.weiXinCode = "";
        if (result == null) {
            Toast.makeText(YouquanApplication.getInstance(),
                    mResources.getString(R.string.net_busy),
                    Toast.LENGTH_LONG).show();
        } else {
            String sex = result.getString("sex");
            // WeChat reports sex "1" for men, and that becomes "0". Any other value, such as "2",
            // "0" or a missing one, becomes "1".
            if (!TextUtils.isEmpty(sex) && sex.equals("1"))
                sex = "0";
            else
                sex = "1";
            doLoginWeixin(result.getString("nickname"),
                    result.getString("headimgurl"), result.getString("openid"), sex);
        }
    }
}
