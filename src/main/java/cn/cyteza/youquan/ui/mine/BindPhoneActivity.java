/*
 * Lets the user bind a phone number. Edits to the number and code fields decide which buttons are
 * enabled. A code request goes out through LoginLogic, and a successful reply starts a background
 * countdown that sends the remaining seconds back through a Handler to relabel the code button.
 * Submitting sends both fields through MineLogic and closes the screen on a 200 reply; otherwise
 * it shows the server message as a toast. Async callbacks reach the activity through static nested
 * classes holding a WeakReference, and init must run first to create the handler and listeners
 * that the clicks, CountThread and callbacks use.
 */
package cn.cyteza.youquan.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyteza.mycoupon.ui.YouquanApplication;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.logic.LoginLogic;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.ToastUtils;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.view.ViewHelper;

import com.gyf.barlibrary.ImmersionBar;

import java.lang.ref.WeakReference;

public class BindPhoneActivity extends BaseActivity {
    @BindView(R.id.back)
    View back;
    @BindView(R.id.phoneNum)
    EditText phoneNum;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    /**
     * Created in init. CountThread posts to it from its own thread, and since the Handler is built
     * in init, it dispatches on the Looper of the thread that ran init.
     */
    private BPHandler mBPHandler;
    private ITaskListener phoneListener;
    private ITaskListener bindListener;
    private TextWatcher phoneWatch;
    private TextWatcher codeWatch;
    /**
     * Only set after a successful code request; onDestroy interrupts it and clears the field.
     */
    private CountThread mCountThread;

    public static void startSelf(Context context) {
        Intent i = new Intent(context, BindPhoneActivity.class);
        context.startActivity(i);
    }

    @Override
    protected void init() {
        // Dark status-bar text. The float is the alpha ImmersionBar applies where dark text can't
        // be shown: 0.7 below API 23 and none from API 23 on.
        ImmersionBar.with(this)
                .titleBar(toolBar)
                .statusBarDarkFont(true, Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? 0.7f : 0.0f)
                .statusBarColor(R.color._f9f9f9)
                .init();
        mBPHandler = new BPHandler(this);
        // Run once before the watchers are attached, so both buttons start in the state that
        // matches the current field contents.
        checkSubmitStatus();
        checkCodeStatus();
        phoneWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A phone edit can change whether submit is allowed and also whether the number
                // has the length needed to request a code.
                checkSubmitStatus();
                checkCodeStatus();
            }
        };
        phoneNum.addTextChangedListener(phoneWatch);
        codeWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The code field only affects the submit button, so the code-button check is not
                // repeated here.
                checkSubmitStatus();
            }
        };
        code.addTextChangedListener(codeWatch);
        phoneListener = new PhoneListener(this);
        bindListener = new BindListener(this);
    }

    /**
     * Static, with only a WeakReference, so a pending send-code request does not keep a destroyed
     * activity reachable; if the activity has been collected, the result is dropped.
     */
    private static class PhoneListener implements ITaskListener {
        WeakReference<BindPhoneActivity> wr;

        public PhoneListener(BindPhoneActivity activity) {
            wr = new WeakReference<>(activity);
        }

        public void taskFinished(ResultData result) {
            if (wr != null && wr.get() != null) {
                wr.get().phoneLogic(result);
            }
        }
    }

    private static class BindListener implements ITaskListener {
        WeakReference<BindPhoneActivity> wr;

        public BindListener(BindPhoneActivity activity) {
            wr = new WeakReference<>(activity);
        }

        public void taskFinished(ResultData result) {
            if (wr != null && wr.get() != null) {
                wr.get().bindLogic(result);
            }
        }
    }

    /**
     * Uses the same weak pattern for countdown messages; msg.what carries the seconds left.
     */
    private static class BPHandler extends Handler {
        WeakReference<BindPhoneActivity> wr;

        public BPHandler(BindPhoneActivity activity) {
            wr = new WeakReference<>(activity);
        }

        public void handleMessage(Message msg) {
            if (wr != null && wr.get() != null) {
                wr.get().timeHandle(msg);
            }
        }
    }

    // Counts down the resend interval, posting the remaining seconds to the handler
    private static class CountThread extends Thread {
        /**
         * The count is decremented before posting, so messages go 59, 58, … 0, about 998 ms apart.
         * The loop exits right after posting 0, without a final sleep.
         */
        int time = 60;
        WeakReference<BindPhoneActivity> wr;

        public CountThread(BindPhoneActivity activity) {
            wr = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            while (time > 0) {
                // Ends the countdown early once the activity has been collected.
                if (wr == null || wr.get() == null) {
                    break;
                }
                try {
                    time--;
                    wr.get().mBPHandler.sendEmptyMessage(time);
                    if (time > 0) {
                        sleep(998);
                    } else {
                        break;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void doGetData(int type) {

    }

    @Override
    public void doCompelt(ResultData result) {

    }

    @OnClick({R.id.back, R.id.getCode, R.id.submit})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.getCode:
                ViewHelper.onTagClick("YQ183013");
                // The phone text is sent as typed; the button can only be enabled when
                // checkCodeStatus saw exactly 11 characters.
                LoginLogic.sendCode(phoneNum.getText().toString(), 2, phoneListener, null);
                break;
            case R.id.submit:
                ViewHelper.onTagClick("YQ183014");
                String phoneStr = phoneNum.getText().toString();
                String codeStr = code.getText().toString();
                MineLogic.requestBindPhone(phoneStr, codeStr, bindListener);
                // Disabled at once, so repeated taps don't send more bind requests while one is
                // pending. bindLogic keeps it disabled, and only a later edit re-enables it
                // through checkSubmitStatus.
                submit.setEnabled(false);
                break;
        }
    }

    private void checkCodeStatus() {
        String num = phoneNum.getText().toString();
        // Only the length is checked, not whether the characters are digits: a 10-character number
        // leaves the button disabled, and any 11-character text enables it.
        if (!TextUtils.isEmpty(num) && num.length() == 11) {
            getCode.setEnabled(true);
        } else {
            getCode.setEnabled(false);
        }
    }

    private void checkSubmitStatus() {
        String num = phoneNum.getText().toString();
        String codeStr = code.getText().toString();
        // Both fields only need to be non-empty; neither length is checked here.
        if (!TextUtils.isEmpty(num) && !TextUtils.isEmpty(codeStr)) {
            submit.setEnabled(true);
        } else {
            submit.setEnabled(false);
        }
    }

    @Override
    protected int showView() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void onDestroy() {
        // The watchers are detached before teardown, so text events during destruction no longer
        // run the status checks against the views.
        phoneNum.removeTextChangedListener(phoneWatch);
        code.removeTextChangedListener(codeWatch);
        phoneWatch = null;
        codeWatch = null;
        if (mCountThread != null) {
            mCountThread.interrupt();
            mCountThread = null;
        }
        super.onDestroy();
    }

    /**
     * A value of 0 ends the countdown: checkCodeStatus then decides from the current phone text
     * whether the button is enabled, rather than forcing it on, and the label is restored. Any
     * other value disables the button and shows the seconds, e.g. 42 gives "42s后重新获取".
     */
    private void timeHandle(Message msg) {
        if (msg.what == 0) {
            checkCodeStatus();
            getCode.setText("获取验证码");
        } else {
            getCode.setEnabled(false);
            getCode.setText(msg.what + "s后重新获取");
        }
    }

    private void phoneLogic(ResultData result) {
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            BaseModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), BaseModel.class);
            // Only code 200 counts as success; each success starts a new 60-second CountThread.
            if (200 == model.getCode()) {//成功
                mCountThread = new CountThread(this);
                mCountThread.start();
            } else {//失败
                String message = model.getMessage();
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(YouquanApplication.getInstance(), message, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    private void bindLogic(ResultData result) {
        // Disabled on every reply, whether success, failure or a null result.
        submit.setEnabled(false);
        if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
            BaseModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), BaseModel.class);
            if (200 == model.getCode()) {//成功
                ToastUtils.showToast(this, model.getMessage());
                // On success the server message is shown before the screen closes.
                finish();
            } else {//失败
                String message = model.getMessage();
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(YouquanApplication.getInstance(), message, Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
