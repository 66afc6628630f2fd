/*
 * Drives the account screens through Robolectric against StandInServer: each test builds the real
 * activities, types into their EditTexts, clicks their buttons, then checks the latest toast, the
 * stored user in UserLoginHelper and the next activity started. Replies arrive off the main
 * thread, so every step that depends on one goes through waitFor, which spins the main looper
 * until a condition holds or 15 seconds pass. register and logIn are flows shared by several
 * tests, while tabView and mallUrl poll the main screen's fragments and mall web view.
 * SnsManage.weiXinCode is static, so the After hook clears it between tests.
 */
package cn.cyteza.youquan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import cn.cyteza.youquan.JobTests;
import cn.cyteza.youquan.model.RegisterModel;
import cn.cyteza.youquan.model.UserLoginHelper;
import cn.cyteza.youquan.sns.SnsManage;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.ui.mine.BindPhoneActivity;
import cn.cyteza.youquan.ui.wxapi.WXEntryActivity;
import cn.cyteza.youquan.utils.SPUtil;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.fragment.MarketFragment;
import cn.cyteza.youquan.view.fragment.MineFragment;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Account jobs against the server stand-in: register (LoginActivity, layout register),
 * log in (RegistActivity, layout login), reset password, bind phone, settings, about, the WeChat
 * callback, and the log-out a 401 reply causes. Each test uses its own phone numbers, since the
 * stand-in keeps its users for the whole test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void startServer() {
        // Runs before every test, so each test can reach the server whatever order the tests run
        // in.
        StandInServer.start();
    }

    @After
    public void noWeixinCodeLeft() {
        // weixinCallbackKeepsTheLogInCode sets this static field, and clearing it keeps that code
        // from reaching the next test.
        SnsManage.weiXinCode = "";
    }

    @Test
    public void registerWithCodeLogOutInSettingsAndLogInAgain() {
        // Phones 13911110001 to 13911110005 each belong to one test. 13800000000 is never
        // registered here, yet other tests log in to it with 123456, so the server must already
        // know it.
        String phone = "13911110001";
        // register fails unless a user is logged in afterwards, so registering also logs in, and
        // its success toast is the latest one.
        register(phone, "abc123");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(phone, UserLoginHelper.getPhoneNum());

        // The saved login info is handed to the settings screen under BUNDLESTR and OBJTYPE, so
        // the screen starts as for a logged-in user.
        Bundle user = new Bundle();
        user.putSerializable(ViewHelper.OBJTYPE, SPUtil.getLoginInfo());
        NumSetActivity settings = Robolectric.buildActivity(NumSetActivity.class,
                new Intent().putExtra(ViewHelper.BUNDLESTR, user)).setup().get();
        TextView btninfo = settings.findViewById(R.id.btninfo);
        assertEquals("退出登录", btninfo.getText().toString());
        // One click both clears the stored user and starts RegistActivity, the log-in screen.
        btninfo.performClick();
        assertFalse("log-out clears the stored user", UserLoginHelper.isLogin());
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(RegistActivity.class.getName(), next.getComponent().getClassName());

        // The intent that settings started is reused, so the log-in screen gets whatever extras
        // the log-out put on it.
        RegistActivity login = logIn(next, phone, "abc123");
        // A successful log-in finishes the screen, and isFinishing is the signal that the reply
        // arrived.
        waitFor(login::isFinishing);
        assertEquals(phone, UserLoginHelper.getPhoneNum());
    }

    @Test
    public void wrongPasswordIsRefused() {
        // The account exists with password 123456, so 654321 takes the wrong-password path rather
        // than the unknown-user one.
        RegistActivity login = logIn(new Intent(), "13800000000", "654321");
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused log-in leaves the screen open for another try.
        assertFalse(login.isFinishing());
        assertFalse(UserLoginHelper.isLogin());
    }

    @Test
    public void eachScreenChecksItsInputBeforeAsking() {
        LoginActivity register = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Seven digits fail the local check before any request is made, so the toast is asserted
        // without waiting, and style02, the code-and-password step, stays hidden.
        type(register, R.id.edit_phone, "1391111");
        register.findViewById(R.id.next_btn).performClick();
        assertEquals("手机号输入有误，请重新填写", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, register.findViewById(R.id.style02).getVisibility());

        // A five-character password is refused locally and at once.
        logIn(new Intent(), "13800000000", "12345");
        assertEquals("密码长度不能少于6位", ShadowToast.getTextOfLatestToast());

        // A valid phone here does send a request, so style02 appears only after the reply, and the
        // two-digit code is then refused locally.
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        type(reset, R.id.edit_phone, "13800000000");
        reset.findViewById(R.id.next_btn).performClick();
        waitFor(() -> reset.findViewById(R.id.style02).getVisibility() == View.VISIBLE);
        type(reset, R.id.edit_verid, "12");
        type(reset, R.id.edit_passwords, "abcdef");
        reset.findViewById(R.id.login).performClick();
        assertEquals("验证码输入有误!", ShadowToast.getTextOfLatestToast());

        // These buttons follow the typed text instead of toasting on a click: ten digits leave
        // getCode disabled and eleven enable it.
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        type(bind, R.id.phoneNum, "1391111000");
        assertFalse("a code needs 11 digits", bind.findViewById(R.id.getCode).isEnabled());
        type(bind, R.id.phoneNum, "13911110000");
        assertTrue(bind.findViewById(R.id.getCode).isEnabled());
        assertFalse("binding needs the code too", bind.findViewById(R.id.submit).isEnabled());
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() {
        String phone = "13911110002";
        // Registers with old123 first, so the reset has an account to change.
        register(phone, "old123");

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        type(reset, R.id.edit_phone, phone);
        reset.findViewById(R.id.next_btn).performClick();
        waitFor(() -> reset.findViewById(R.id.style02).getVisibility() == View.VISIBLE);
        // The code comes from StandInServer.smsCode for this phone, with index 1 here, 0 in
        // register and 2 in bindAnotherPhone.
        type(reset, R.id.edit_verid, StandInServer.smsCode(phone, 1));
        type(reset, R.id.edit_passwords, "new123");
        reset.findViewById(R.id.login).performClick();
        waitFor(reset::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        // The old password must now be refused. Only the toast is awaited, so the returned screen
        // is dropped.
        logIn(new Intent(), phone, "old123");
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        RegistActivity login = logIn(new Intent(), phone, "new123");
        waitFor(login::isFinishing);
        assertEquals(phone, UserLoginHelper.getPhoneNum());
    }

    @Test
    public void bindAnotherPhone() {
        // Registering first means the bind runs as a logged-in user.
        register("13911110003", "abc123");
        String newPhone = "13911110004";
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        type(bind, R.id.phoneNum, newPhone);
        bind.findViewById(R.id.getCode).performClick();
        // getCode turning disabled is taken as the sign that the code request went out.
        waitFor(() -> !bind.findViewById(R.id.getCode).isEnabled());
        type(bind, R.id.code, StandInServer.smsCode(newPhone, 2));
        bind.findViewById(R.id.submit).performClick();
        waitFor(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unauthorisedReplyLogsTheUserOut() {
        // A saved user with a token the server will answer with 401, so the bind request triggers
        // the log-out.
        RegisterModel.Data expired = new RegisterModel.Data();
        expired.setUserId("10001");
        expired.setToken("expired-token");
        SPUtil.saveLoginInfo(expired);

        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        type(bind, R.id.phoneNum, "13911110005");
        // The code's value does not matter, since the reply awaited is the 401.
        type(bind, R.id.code, "123456");
        bind.findViewById(R.id.submit).performClick();
        waitFor(() -> !UserLoginHelper.isLogin());
        // The 401 handling logs the user out and shows a dialog with the out_of_login text. Its ok
        // button then starts LoginActivity.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals(bind.getString(R.string.out_of_login), ((TextView) tip.findViewById(R.id.info)).getText().toString());
        tip.findViewById(R.id.ok).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsShowAndClearTheCacheAndOpenAbout() throws Exception {
        // The settings screen reports the size of image_manager_disk_cache under the app cache
        // dir. One file of 1024 * 1024 bytes shows as 1.00MB.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "img"))) {
            out.write(new byte[1024 * 1024]);
        }
        NumSetActivity settings = Robolectric.buildActivity(NumSetActivity.class).setup().get();
        TextView cache = settings.findViewById(R.id.cache);
        assertEquals("1.00MB", cache.getText().toString());

        // The label reads 0 at once, but the toast comes later, so the deletion is awaited through
        // the toast before the file is checked.
        settings.findViewById(R.id.cleardata).performClick();
        assertEquals("0", cache.getText().toString());
        waitFor(() -> "缓存已清理".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new File(dir, "img").exists());

        // aboutyq only starts AboutActivity, so the test builds it from that intent to check its
        // title and version text.
        settings.findViewById(R.id.aboutyq).performClick();
        Intent about = shadowOf(settings).getNextStartedActivity();
        AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("关于有券", ((TextView) aboutActivity.findViewById(R.id.title_tx)).getText().toString());
        assertTrue(((TextView) aboutActivity.findViewById(R.id.version)).getText().toString().startsWith("For Android V"));
    }

    @Test
    public void thirdPartyLogInsSayTheirAppIsMissing() {
        LoginActivity register = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No WeChat, QQ or Weibo app is installed under Robolectric, so each button only toasts.
        // After any press the buttons are disabled for 2 s, so the looper is advanced 2 s before
        // each next press, or that press would land on a disabled button.
        register.findViewById(R.id.weixin_btn).performClick();
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse("the buttons rest for 2 s after a press", register.findViewById(R.id.qq_btn).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        register.findViewById(R.id.qq_btn).performClick();
        assertEquals("您还没有安装QQ", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        register.findViewById(R.id.sina_btn).performClick();
        assertEquals("您还没有安装微博", ShadowToast.getTextOfLatestToast());
        assertFalse(UserLoginHelper.isLogin());
    }

    @Test
    public void weixinCallbackKeepsTheLogInCode() {
        // ISWXLOGIN is set before onResp is called. An ERR_OK SendAuth reply then has its code
        // kept in SnsManage.weiXinCode, and the entry screen finishes.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SnsManage.ISWXLOGIN = true;
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.state = "youquan";
        resp.code = "wx-code";
        entry.onResp(resp);
        assertEquals("wx-code", SnsManage.weiXinCode);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void mallIsSignedAgainAfterLogInAndLogOut() {
        // The controller is kept so the main screen can be paused and resumed after log-in, and
        // that resume is what brings the mall page back with the user id.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.bom_market_btn).performClick();
        // While logged out, the mall URL carries uid=not_login. mallUrl waits until the loaded URL
        // contains the given part.
        mallUrl(main, "uid=not_login&");

        main.findViewById(R.id.bom_mine_btn).performClick();
        tabView(main, MineFragment.class).findViewById(R.id.username).performClick();
        // Tapping the user name on the mine tab starts the log-in screen, whose intent is used
        // here.
        RegistActivity login = logIn(shadowOf(main).getNextStartedActivity(), "13800000000", "123456");
        waitFor(login::isFinishing);
        controller.pause().resume();
        mallUrl(main, "uid=" + UserLoginHelper.getUserId() + "&");

        tabView(main, MineFragment.class).findViewById(R.id.setting).performClick();
        NumSetActivity settings = Robolectric.buildActivity(NumSetActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The log-out alone brings the mall URL back to not_login, with no further resume.
        settings.findViewById(R.id.btninfo).performClick();
        mallUrl(main, "uid=not_login&");
    }

    @Test
    public void customerServiceLogsInFirstThenEntersTheUdeskChatWithTheToken() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bom_mine_btn).performClick();
        // Tapped while logged out, customBg logs nothing to Udesk and starts the log-in screen.
        // Only after that log-in finishes does the app log that the chat cannot be reached, with
        // the new token.
        tabView(main, MineFragment.class).findViewById(R.id.customBg).performClick();
        assertTrue(ShadowLog.getLogsForTag("Udesk").isEmpty());
        waitFor(logIn(shadowOf(main).getNextStartedActivity(), "13800000000", "123456")::isFinishing);
        assertFalse(UserLoginHelper.getToken().isEmpty());
        assertEquals("customer-service chat cannot be reached here (sdk_token " + UserLoginHelper.getToken() + ")",
                ShadowLog.getLogsForTag("Udesk").get(0).msg);
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Registers through the register screen: phone, SMS code from the stand-in, password. */
    private static void register(String phone, String password) {
        // Step one takes the phone and asks for a code. ENTER_TYPE is COMMON here, while the
        // validation test builds this screen with no extra.
        LoginActivity register = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra(LoginActivity.ENTER_TYPE, LoginActivity.COMMON)).setup().get();
        type(register, R.id.edit_phone, phone);
        register.findViewById(R.id.next_btn).performClick();
        waitFor(() -> register.findViewById(R.id.style02).getVisibility() == View.VISIBLE);
        // The code is typed only once style02 shows, that is, after the server answered the code
        // request.
        type(register, R.id.edit_verid, StandInServer.smsCode(phone, 0));
        type(register, R.id.edit_passwords, password);
        register.findViewById(R.id.login).performClick();
        waitFor(register::isFinishing);
        // Fails the calling test if registration left nobody logged in.
        assertTrue(UserLoginHelper.isLogin());
    }

    /**
     * Builds RegistActivity from the given intent, fills in both fields and presses log-in without
     * waiting. Local validation toasts appear at once, and callers wait on the toast or on
     * isFinishing for replies.
     */
    private static RegistActivity logIn(Intent intent, String phone, String password) {
        RegistActivity login = Robolectric.buildActivity(RegistActivity.class, intent).setup().get();
        type(login, R.id.edit_phone, phone);
        type(login, R.id.edit_password, password);
        login.findViewById(R.id.login).performClick();
        return login;
    }

    /** The view of the main screen's tab fragment of the type, once it is added. */
    private static View tabView(MainActivity main, Class<? extends Fragment> type) {
        // The supplier yields null until the fragment is found and its view exists, then returns
        // that view.
        return JobTests.waitFor(() -> {
            Fragment f = JobTests.fragment(main.getSupportFragmentManager(), type);
            return f == null ? null : f.getView();
        });
    }

    /** The URL the mall tab's page last loaded, once it holds part. */
    private static String mallUrl(MainActivity main, String part) {
        // The mall web view is the container's first child. The supplier yields null until it
        // exists and its last loaded URL contains part.
        ViewGroup container = tabView(main, MarketFragment.class).findViewById(R.id.container);
        return JobTests.waitFor(() -> {
            String url = container.getChildCount() == 0 ? null : shadowOf((WebView) container.getChildAt(0)).getLastLoadedUrl();
            return url != null && url.contains(part) ? url : null;
        });
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Runs the main looper until the condition holds (the requests answer on other threads). */
    private static void waitFor(BooleanSupplier condition) {
        // 15 s deadline on wall-clock time. The condition is checked before any idling, so one
        // that already holds returns at once.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            // Idling runs callbacks that the request threads posted to the main looper, and the 10
            // ms sleep gives those threads time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as an unchecked failure.
                throw new IllegalStateException(e);
            }
        }
    }
}
