/*
 * Nickname editor that pre-fills the field with the current nickname, places the cursor at the
 * end, and shows the clear button only while the text is non-empty. Saving rejects an empty name,
 * sends the name through MineLogic.reqUpdateUserInfo, and on a 200 code writes it to GlobalData
 * and closes the screen. Other codes show the server message.
 */
package cn.cyteza.youquan.ui;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.cyteza.youquan.R;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.UserLoginHelper;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.utils.JsonUtil;

import com.gyf.barlibrary.ImmersionBar;

public class ReNameActivity extends BaseActivity {
    private ReNameActivity activity = this;
    private LinearLayout removename;
    private Toolbar toolBar;
    private EditText set_username;

    @Override
    protected void init() {
        removename = getViewId(R.id.removename);
        set_username = getViewId(R.id.set_username);
        set_username.setText(UserLoginHelper.getNickName());
        // The length is 0 when there is no nickname, otherwise the length of the text just set, so
        // setSelection always gets an index within the text.
        int len = TextUtils.isEmpty(UserLoginHelper.getNickName()) ? 0 : set_username.getText().toString().length();
        set_username.setSelection(len);//将光标移至文字末尾
        set_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s; both hold the same text after the change.
                if (TextUtils.isEmpty(set_username.getText().toString())) {
                    removename.setVisibility(View.GONE);
                } else {
                    removename.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        toolBar = (Toolbar) getViewId(R.id.toolBar);
        ImmersionBar.with(this).titleBar(toolBar).statusBarDarkFont(true, Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? 0.7f : 0f).statusBarColor(R.color._f8f8f8).init();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the toolbar's right button and its right text trigger the save.
            case R.id.right_btn:
            case R.id.right_tx:
                saveName();
                break;
            case R.id.removename:
            case R.id.removenameicon:
                // Clearing the text fires the watcher, which hides removename; the keyboard is
                // then requested for the now-empty field.
                set_username.setText("");
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(set_username, 0);
                break;
        }
        // The base handler runs after this switch for every click, including ids handled here.
        super.onClick(view);
    }

    private void saveName() {
        // The name is final so the asynchronous listener below can store exactly the text that was
        // sent.
        final String name = set_username.getText().toString();
        if(TextUtils.isEmpty(name)){
            Toast.makeText(activity,"输入的昵称不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        ITaskListener listener = new ITaskListener() {
            @Override
            public void taskFinished(ResultData resultData) {
                // A null result or empty JSON returns silently, leaving the screen open with no
                // message.
                if (resultData == null || TextUtils.isEmpty(resultData.getOriginalJsonStr())) {
                    return;
                }
                BaseModel baseModel = JsonUtil.toJavaModel(resultData.getOriginalJsonStr(), BaseModel.class);
                // On success the name is written both under "nick_name" in userData and as the
                // userBean name, so both readers see the new value.
                if (baseModel == null || baseModel.getCode() == 200) {
                    GlobalData.userData.setString("nick_name", name);
                    GlobalData.userBean.setUserName(activity, name);
                    activity.finish();
                } else {
                    // For any other code, a toast appears only if the server sent a non-empty
                    // message.
                    String msg = baseModel.getMessage();
                    if (!TextUtils.isEmpty(msg)) {
                        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
                    }
                }
            }
        };
        // The first two arguments are empty strings; the new name is the third.
        MineLogic.reqUpdateUserInfo("", "", name, listener, activity);
    }

    @Override
    protected void doGetData(int type) {

    }

    @Override
    public void doCompelt(ResultData resultData) {

    }

    @Override
    protected int showView() {
        return R.layout.rename;
    }
}
