/*
 * Runs a two-step password reset. The first panel takes a phone number and requests a verification
 * code. Once the server answers with code 200, the screen swaps to a second panel for the code and
 * the new password. Network results come back through static listener classes that hold the screen
 * weakly, so a response for a screen that is gone is dropped. A background countdown thread posts
 * one message per second to a static Handler, which rewrites the resend button until zero and then
 * allows sending again. The shared isSend flag blocks further code requests while a countdown
 * runs, and onDestroy detaches the watchers, pending messages and thread.
 */
package cn.cyteza.youquan.ui;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyteza.mycoupon.ui.YouquanApplication;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.logic.LoginLogic;
import cn.cyteza.youquan.model.logic.ResetPWDLogic;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.view.ViewHelper;

import com.gyf.barlibrary.ImmersionBar;

import java.lang.ref.WeakReference;

/**
 * Description: 重置密码界面
 */
public class ResetPasswordActivity extends BaseActivity {
    private ResetPasswordActivity selfActivity = this;
    private EditText edit_phone;
    private TextView next_btn;
    private String phoneNum;

    /**
     * doChangeVerifyBtn hides style01, the phone-entry panel, and shows style02, the code and
     * password panel.
     */
    private LinearLayout style01, style02;
    private TextView infotip;
    private EditText edit_verid;
    private EditText edit_passwords;
    private TextView ver_btn;
    private TextView login;
    private RelativeLayout top_title;
    private TextView title_text;
    private Toolbar toolBar; // 设置顶部工具栏染色

    /**
     * Set true only when the server accepts a code request and reset to false when the countdown
     * reaches 0. While it is true, both the next and resend paths return without sending a
     * request.
     */
    private boolean isSend = false;
    /**
     * Tracks whether the password field shows plain text. It starts false, matching the hidden
     * input type set in init.
     */
    private boolean isShowPs;

    private TextWatcher phoneWatch, veridWatch, passwordWatch;
    private ResetPsHandler handler;
    private ITaskListener codeListener, rgListener;
    private ResetPsThread mThread;

    /**
     * Checked only before showing toasts; the toasts themselves use the application context.
     */
    private WeakReference<ResetPasswordActivity> wrAtc;

    @Override
    protected int showView() {
        return R.layout.resetpw;
    }

    @Override
    protected void init() {
        // The handler and thread exist before any code response can arrive, but the thread is
        // started only by doChangeVerifyBtn.
        handler = new ResetPsHandler(this);
        mThread = new ResetPsThread(this);
        wrAtc = new WeakReference<>(this);
        ver_btn = getViewId(R.id.ver_btn);
        infotip = getViewId(R.id.infotip);
        edit_phone = getViewId(R.id.edit_phone);
        next_btn = getViewId(R.id.next_btn);
        style01 = getViewId(R.id.style01);
        style02 = getViewId(R.id.style02);
        login = getViewId(R.id.login);
        edit_passwords = getViewId(R.id.edit_passwords);
        edit_verid = getViewId(R.id.edit_verid);
        top_title = getViewId(R.id.top_title);
        title_text = getViewId(R.id.title_text);
        toolBar = getViewId(R.id.toolBar);
        // Dark status bar text with a light status bar colour; below API 23 the second argument is
        // 0.7 instead of 0.
        ImmersionBar.with(this).titleBar(toolBar).statusBarDarkFont(true, Build.VERSION.SDK_INT < 23 ? 0.7f : 0f)
                .statusBarColor(R.color._f8f8f8).init();

        // The field starts hidden, consistent with isShowPs being false.
        edit_passwords.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        final View ps_icon_icon = getViewId(R.id.ps_icon_icon);
        ps_icon_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowPs) {
                    // 隐藏密码
                    edit_passwords.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    ps_icon_icon.setBackgroundResource(R.drawable.eyeclose01);
                } else {
                    // 显示密码
                    edit_passwords.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    ps_icon_icon.setBackgroundResource(R.drawable.eyeopen01);
                }
                // Changing the input type moves the cursor, so it is put back at the end of the
                // current text.
                edit_passwords.setSelection(edit_passwords.getText().toString().length());
                isShowPs = (!isShowPs);
            }
        });

        // Every keystroke in the phone field re-evaluates whether the next button can be pressed.
        phoneWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateNextBg();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        edit_phone.addTextChangedListener(phoneWatch);
        // The code and password watchers share updateConfirmBg, so edits to either field refresh
        // the confirm button.
        veridWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmBg();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        edit_verid.addTextChangedListener(veridWatch);

        passwordWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmBg();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        edit_passwords.addTextChangedListener(passwordWatch);
    }

    /**
     * Enables the next button for any non-empty text. The minimum length of 10 characters is
     * checked only when the button is clicked.
     */
    private void updateNextBg() {
        String phone = edit_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            next_btn.setEnabled(false);
        } else {
            next_btn.setEnabled(true);
        }
    }

    /**
     * Disables the confirm button only when both fields are empty, so one filled field is enough
     * to enable it. doReigister then does the detailed checks.
     */
    private void updateConfirmBg() {
        String code = edit_verid.getText().toString();
        String password = edit_passwords.getText().toString();
        if (TextUtils.isEmpty(code) && TextUtils.isEmpty(password)) {
            login.setEnabled(false);
        } else {
            login.setEnabled(true);
        }
    }

    @Override
    protected void doGetData(int type) {

    }

    @Override
    public void doCompelt(ResultData result) {

    }

    @Override
    public void onClick(View clickView) {
        switch (clickView.getId()) {
            // Closing opens RegistActivity before finishing, rather than just returning to the
            // previous screen.
            case R.id.closed:
                ViewHelper.startsActivity(selfActivity, RegistActivity.class);
                selfActivity.finish();
                break;
            case R.id.next_btn:
                // phoneNum is captured only here, so the resend button and the reset request reuse
                // the number entered before pressing next. A 9-character entry is rejected here,
                // while an 11-character one goes on to the request.
                phoneNum = edit_phone.getText().toString();
                if (TextUtils.isEmpty(phoneNum) || phoneNum.length() < 10) {
                    if (wrAtc != null && wrAtc.get() != null)
                        Toast.makeText(YouquanApplication.getInstance(), "手机号输入有误，请重新填写", Toast.LENGTH_LONG).show();
                    return;
                }
                doSendVerCode();
                break;
            case R.id.ver_btn:
                // Ignored while a countdown is running.
                if (isSend) return;
                doSendVerCode();
                break;
            case R.id.login:
                doReigister();
                break;
        }
    }

    /**
     * The listener is created once and reused for every request; the value 1 is passed to
     * LoginLogic.sendCode as it stands.
     */
    private void doSendVerCode() {
        if (isSend) return;
        if (codeListener == null)
            codeListener = new CodeListener(this);
        LoginLogic.sendCode(phoneNum, 1, codeListener, selfActivity);
    }

    /**
     * Checks run in order: code present, code at least 3 characters, password at least 6
     * characters. The first failure shows its toast and stops. A 4-character code with a
     * 5-character password therefore shows only the password message.
     */
    private void doReigister() {
        String verStr = edit_verid.getText().toString();
        if (TextUtils.isEmpty(verStr)) {
            if (wrAtc != null && wrAtc.get() != null)
                Toast.makeText(YouquanApplication.getInstance(), "验证码不能为空!", Toast.LENGTH_LONG).show();
            return;
        }
        if (verStr.length() < 3) {
            if (wrAtc != null && wrAtc.get() != null)
                Toast.makeText(YouquanApplication.getInstance(), "验证码输入有误!", Toast.LENGTH_LONG).show();
            return;
        }
        String pw = edit_passwords.getText().toString();
        if (TextUtils.isEmpty(pw) || pw.length() < 6) {
            if (wrAtc != null && wrAtc.get() != null)
                Toast.makeText(YouquanApplication.getInstance(), "密码长度不能少于6位", Toast.LENGTH_LONG).show();
            return;
        }

        if (rgListener == null)
            rgListener = new RGListener(this);
        ResetPWDLogic.resetPwd(phoneNum, verStr, pw, rgListener, selfActivity);
    }

    /**
     * Holds the screen weakly, so a code response that arrives after the screen has been collected
     * is dropped.
     */
    private static class CodeListener implements ITaskListener {
        WeakReference<ResetPasswordActivity> wr;

        public CodeListener(ResetPasswordActivity rs) {
            wr = new WeakReference<>(rs);
        }

        @Override
        public void taskFinished(ResultData result) {
            if (wr != null && wr.get() != null)
                wr.get().codeLogic(result);
        }
    }

    /**
     * Runs only after a successful code request. It starts the countdown, names the number in the
     * hint and swaps the phone panel for the code panel.
     */
    private void doChangeVerifyBtn() {
        ver_btn.setBackgroundResource(R.drawable.linebtn01);
        // mThread is nulled when a countdown finishes, so a resend after it gets a fresh thread.
        if (mThread == null)
            mThread = new ResetPsThread(this);
        mThread.start();
        infotip.setText("请输入手机号 " + phoneNum + " 收到的验证码");

        style01.setVisibility(View.GONE);
        top_title.setBackgroundResource(R.drawable.i_top_w);
        title_text.setVisibility(View.VISIBLE);
        style02.setVisibility(View.VISIBLE);
    }

    /**
     * Counts from 60 down to 0, reporting each value and sleeping 999 ms between reports. That
     * sends 61 updates over about a minute.
     */
    private static class ResetPsThread extends Thread {
        WeakReference<ResetPasswordActivity> wr;
        int backNum = 60;

        public ResetPsThread(ResetPasswordActivity as) {
            wr = new WeakReference<ResetPasswordActivity>(as);
        }

        @Override
        public void run() {
            backNum = 60;
            // 倒计时，每秒通知一次界面，界面销毁后停止
            while (backNum > -1) {
                try {
                    // Once the screen is gone, the thread interrupts itself and falls through to
                    // the break, ending the loop.
                    if (wr != null && wr.get() != null) {
                        wr.get().threadLogic(backNum);
                        Thread.sleep(999);
                        backNum--;
                        continue;
                    }
                    interrupt();
                } catch (Exception thr) {
                    thr.printStackTrace();
                    continue;
                }
                break;
            }
            super.run();
        }
    }

    /**
     * Drops negative values and does nothing once onDestroy has cleared the handler. Otherwise it
     * posts message 1 with the remaining seconds in arg1.
     */
    private void threadLogic(int back) {
        if (handler == null || back < 0) return;
        Message msg = new Message();
        msg.what = 1;
        msg.arg1 = back;
        handler.sendMessage(msg);
    }

    /**
     * Built in init without a looper argument, so it runs messages on the looper of the thread
     * that ran init, and the button updates happen there.
     */
    private static class ResetPsHandler extends Handler {
        WeakReference<ResetPasswordActivity> wr;

        public ResetPsHandler(ResetPasswordActivity as) {
            wr = new WeakReference<>(as);
        }

        @Override
        public void handleMessage(Message msg) {
            if (wr != null && wr.get() != null)
                wr.get().handleLogic(msg);
            super.handleMessage(msg);
        }
    }

    /**
     * Removing pending message 1 and interrupting the thread stops further countdown updates from
     * reaching the views after destruction.
     */
    @Override
    protected void onDestroy() {
        edit_phone.removeTextChangedListener(phoneWatch);
        phoneWatch = null;
        edit_verid.removeTextChangedListener(veridWatch);
        veridWatch = null;
        edit_passwords.removeTextChangedListener(passwordWatch);
        passwordWatch = null;
        if (handler != null) {
            handler.removeMessages(1);
            handler = null;
        }
        if (mThread != null) {
            try {
                mThread.interrupt();
                mThread = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        codeListener = null;
        rgListener = null;
        super.onDestroy();
    }

    private static class RGListener implements ITaskListener {
        WeakReference<ResetPasswordActivity> wr;

        public RGListener(ResetPasswordActivity rs) {
            wr = new WeakReference<>(rs);
        }

        @Override
        public void taskFinished(ResultData result) {
            if (wr != null && wr.get() != null)
                wr.get().rgLogic(result);
        }
    }

    /**
     * At 0 the countdown ends: the thread is dropped, sending is allowed again and the button
     * returns to its get-code look. Any other value shows as seconds in red, for example 42
     * becomes "42s".
     */
    private void handleLogic(Message msg) {
        int what = msg.what;
        if (ver_btn != null && what == 1) {
            if (msg.arg1 == 0) {
                if (mThread != null) {
                    try {
                        mThread.interrupt();
                        mThread = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                isSend = false;
                ver_btn.setBackgroundResource(R.drawable.sendver13);
                ver_btn.setText("获取验证码");
                ver_btn.setTextColor(0xffffffff);
            } else {
                ver_btn.setText(msg.arg1 + "s");
                ver_btn.setTextColor(0xFFFF6666);
            }
        }
    }

    /**
     * Only server code 200 counts as sent. Any other code shows the server's message, if it has
     * one.
     */
    private void codeLogic(ResultData result) {
        if (result == null || TextUtils.isEmpty(result.getOriginalJsonStr())) return;
        BaseModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), BaseModel.class);
        if (200 == model.getCode()) {
            isSend = true;
            doChangeVerifyBtn();
        } else {
            String errmsg = model.getMessage();
            if (!TextUtils.isEmpty(errmsg)) {
                Toast.makeText(YouquanApplication.getInstance(), errmsg, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * On code 200 the server message is shown briefly, the phone number is stored in
     * GlobalData.phoneStr and the screen closes. Other codes show the message for longer.
     */
    private void rgLogic(ResultData result) {
        if (result == null || TextUtils.isEmpty(result.getOriginalJsonStr())) return;
        BaseModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), BaseModel.class);
        String errmsg = model.getMessage();
        int qr = model.getCode();
        if (200 == qr) {
            Toast.makeText(YouquanApplication.getInstance(), errmsg, Toast.LENGTH_SHORT).show();
            GlobalData.phoneStr = phoneNum;
            finish();
        } else {
            if (!TextUtils.isEmpty(errmsg)) {
                Toast.makeText(YouquanApplication.getInstance(), errmsg, Toast.LENGTH_LONG).show();
            }
        }
    }
}
