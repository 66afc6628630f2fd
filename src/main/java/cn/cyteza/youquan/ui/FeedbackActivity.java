/*
 * Feedback screen: tapping the title bar's right-hand text sends the edit box contents through
 * MineLogic.reqAdviceBack, and a reply with code 200 closes the screen. init sets the title and
 * the submit action, makes the keyboard pan the window, and styles the status bar with
 * ImmersionBar.
 */
package cn.cyteza.youquan.ui;

import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyteza.youquan.bean.MessageBean;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.utils.JsonUtil;

import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;

/**
 * 反馈界面
 */
public class FeedbackActivity extends BaseActivity {

    /**
     * Used as the Context for toasts inside the anonymous listener, where this refers to the
     * listener.
     */
    private FeedbackActivity activity = this;
    private TextView txnum;
    private EditText edit;

    private ArrayList<MessageBean> msgList = new ArrayList<MessageBean>();
    private ModelAdapter adapter;
    private String avaterStr;
    private String editStr;
    private Toolbar toolBar;

    @Override
    protected int showView() {
        return R.layout.feedback;
    }

    @Override
    protected void init() {

        setBaseTitle("意见反馈");

        TextView title_right_tx = (TextView) getViewId(R.id.title_right_tx);

        title_right_tx.setText("提交");
        title_right_tx.setTextColor(mResources.getColor(R.color.themeColor));
        title_right_tx.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                doSend();
            }
        });

        Window mWindow = getWindow();
        // Pans the window rather than resizing it, so the focused edit box stays visible above the
        // keyboard.
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        edit = (EditText) getViewId(R.id.edit);
        toolBar = (Toolbar) getViewId(R.id.toolBar);
        // toolBar is passed as the title bar, with dark status-bar text; the extra alpha passed is
        // 0.7 below API 23 and 0 from API 23 on.
        ImmersionBar.with(this).titleBar(toolBar).statusBarDarkFont(true, Build.VERSION.SDK_INT < 23 ? 0.7f : 0.0f).statusBarColor(R.color._f8f8f8).init();
    }

    protected void doSend() {
        editStr = edit.getText().toString();
        // Empty input only shows a toast, and no request is sent.
        if (TextUtils.isEmpty(editStr)) {
            Toast.makeText(activity, "反馈内容不能为空!", Toast.LENGTH_LONG).show();
        } else {
            ITaskListener listener = new ITaskListener() {
                @Override
                public void taskFinished(ResultData result) {
                    // A null result or an empty body is ignored silently, with no toast and no
                    // finish.
                    if (result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
                        BaseModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), BaseModel.class);
                        // The toast is shown for any parsed reply, but the screen closes only when
                        // the code is 200.
                        Toast.makeText(activity, getString(R.string.toast_log_back), Toast.LENGTH_SHORT).show();
                        if (model.getCode() == 200) {
                            finish();
                        }
                    }
                }
            };
            MineLogic.reqAdviceBack(editStr, listener, this);
        }
    }

    @Override
    protected void doGetData(int flag) {

    }

    @Override
    public void doCompelt(ResultData result) {

    }

}
