/*
 * Settings screen that shows the login or logout label, the cache size and the Taobao
 * authorization state, and routes taps to about, rating, login or logout, profile and cache
 * clearing. The Taobao row follows the live AlibcLogin session: logging in stores the session nick
 * and openSid in preferences, and unbinding goes through a confirmation dialog. When this screen
 * opens LoginActivity it sets goLogin, so onRestart can close the screen once a uid exists.
 * Logging out clears the stored identity, posts EventBus events, opens RegistActivity and
 * finishes.
 */
package cn.cyteza.youquan.ui;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.youquan.R;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.bean.event.EventModel;
import cn.cyteza.youquan.model.EventActions;
import cn.cyteza.youquan.biz.DataCleanManager;
import cn.cyteza.youquan.biz.LocalFileStore;
import cn.cyteza.youquan.biz.SharePrefData;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.RegisterModel;
import cn.cyteza.youquan.model.UserLoginHelper;
import cn.cyteza.youquan.ui.dialog.CustomDialog;
import cn.cyteza.youquan.utils.ClickCheckUtil;
import cn.cyteza.youquan.utils.SPUtil;
import cn.cyteza.youquan.view.ViewHelper;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.gyf.barlibrary.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

public class NumSetActivity extends BaseActivity {
    /**
     * Same object as this, kept so the anonymous listeners below can reach the activity without
     * writing NumSetActivity.this.
     */
    private NumSetActivity activity = this;
    /**
     * Profile handed to SelfActivity. It is first read from the intent bundle, then replaced by
     * reFreshData from SPUtil whenever a uid is present.
     */
    private RegisterModel.Data data;
    private TextView cache, btninfo;
    private Toolbar toolBar;
    /**
     * Set only when this screen launches LoginActivity; onRestart reads it to close the screen
     * after a login succeeds.
     */
    private boolean goLogin = false;
    private LinearLayout taobaoBind;
    private TextView bindTitle;
    private TextView bindFlag;
    /**
     * Holds the unbind dialog. The button handlers are created before build() assigns this field,
     * so they null-check it.
     */
    private CustomDialog dialog = null;

    @SuppressLint("SetTextI18n")
    @Override
    protected void init() {
        // The intent may carry no bundle, in which case data stays null until reFreshData runs.
        Bundle bundle = this.getIntent().getBundleExtra(ViewHelper.BUNDLESTR);
        if (bundle != null) {
            data = (RegisterModel.Data) bundle.getSerializable(ViewHelper.OBJTYPE);
        }
        toolBar = getViewId(R.id.toolBar);
        ImmersionBar.with(this).titleBar(toolBar).statusBarDarkFont(true, Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? 0.7f : 0f).statusBarColor(R.color._f8f8f8).init();

        btninfo = getViewId(R.id.btninfo);
        // An empty stored uid means nobody is logged in, so the button offers login; otherwise it
        // offers logout. The label is set only here.
        if (TextUtils.isEmpty(GlobalData.userBean.getUid(activity))) {
            btninfo.setTextColor(mResources.getColor(R.color._333333));
            btninfo.setText("登 录");
        } else {
            btninfo.setTextColor(mResources.getColor(R.color._999999));
            btninfo.setText("退出登录");
        }

        cache = getViewId(R.id.cache);
        cache.setText(DataCleanManager.getCacheSize());

        taobaoBind = getViewId(R.id.taobaoBind);
        bindTitle = getViewId(R.id.bindTitle);
        bindFlag = getViewId(R.id.bindFlag);
        // Initial row state mirrors the Alibc session: when logged in it shows the unbind title
        // and the bound flag.
        if (AlibcLogin.getInstance().isLogin()) {
            bindTitle.setText("解除授权");
            bindFlag.setVisibility(View.VISIBLE);
        } else {
            bindTitle.setText("淘宝授权");
            bindFlag.setVisibility(View.GONE);
        }

        taobaoBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The session is checked at tap time, not cached, so the row acts on the current
                // login state.
                if (AlibcLogin.getInstance().isLogin()) {
                    showUnbind();
                } else {
                    if (!ClickCheckUtil.isClientInstall(NumSetActivity.this, "com.taobao.taobao")) {
                    }
                    // On success the nick is saved under both "TAOBAO_NICK" and "username",
                    // openSid is saved under "openid", and the row switches to bound. On failure
                    // the row is left as it was.
                    AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                        @Override
                        public void onSuccess(int i) {
                            Session session = AlibcLogin.getInstance().getSession();
                            SharePrefData.saveStrToPref(null, "TAOBAO_NICK", session.nick);
                            SharePrefData.saveStrToPref(null, "username", session.nick);
                            SharePrefData.saveStrToPref(null, "openid", session.openSid);
                            bindTitle.setText("解除授权");
                            bindFlag.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onFailure(int i, String s) {
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds a non-cancelable confirmation dialog sized 270 by 109 dp (scaled by dp1). Confirm
     * runs the Alibc logout, and the dialog is dismissed and the row reset only when that logout
     * succeeds.
     */
    private void showUnbind() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.view(R.layout.layout_delete_search_history);
        builder.width(270 * dp1);
        builder.height(109 * dp1);
        builder.themeResId(R.style.CustomDialogTheme);
        builder.cancel(false);
        builder.inflateView(R.id.content, new CustomDialog.OnInflateView() {
            @Override
            public void onInflate(View view) {
                // The view found under R.id.content is cast directly, so that id in the layout
                // must be a TextView.
                TextView content = (TextView) view;
                content.setText("是否解除淘宝授权？");
            }
        });
        builder.inflateView(R.id.cancel, new CustomDialog.OnInflateView() {
            @Override
            public void onInflate(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        });

        builder.inflateView(R.id.confirm, new CustomDialog.OnInflateView() {
            @Override
            public void onInflate(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                            @Override
                            public void onSuccess(int i) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                bindTitle.setText("淘宝授权");
                                bindFlag.setVisibility(View.GONE);
                            }

                            @Override
                            public void onFailure(int i, String s) {

                            }
                        });
                    }
                });
            }
        });
        // The field is assigned before show(), so it is non-null by the time a button can be
        // tapped.
        dialog = builder.build();
        dialog.show();
    }

    @Override
    protected void doGetData(int type) {
        // The type argument is ignored; every data request just reloads the login info.
        reFreshData();
    }

    private void reFreshData() {
        // Without a uid the previous data is kept rather than cleared.
        if (!TextUtils.isEmpty(GlobalData.userBean.getUid(activity))) {
            data = SPUtil.getLoginInfo();
        }
    }

    @Override
    public void doCompelt(ResultData resultData) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.aboutyq:
                ViewHelper.startsActivity(activity, AboutActivity.class);
                break;
            case R.id.gooddis:
                ViewHelper.giveGoodDis(activity);
                break;
            case R.id.btninfo:
                // This branch decides by UserLoginHelper.getUserId(). Other checks in this class
                // use GlobalData.userBean's uid.
                if (TextUtils.isEmpty(UserLoginHelper.getUserId())) {
                    goLogin = true;
                    ViewHelper.startsActivity(activity, LoginActivity.class);
                } else {
                    clearData();
                    // These run after clearData, which has already started RegistActivity and
                    // finished this screen. They flag the collect lists for refresh and post
                    // HOME_MARKET.
                    GlobalData.refreshCollect = true;
                    GlobalData.refreshCollectSub = true;
                    EventBus.getDefault().post(new EventModel(EventActions.HOME_MARKET));
                }
                break;
            case R.id.selflayout:
                if (!TextUtils.isEmpty(GlobalData.userBean.getUid(activity))) {
                    // Passes whatever data init or reFreshData last set.
                    ViewHelper.startsActivity(activity, data, SelfActivity.class);
                } else {
                    goLogin = true;
                    ViewHelper.startsActivity(activity, LoginActivity.class);
                }
                break;
            case R.id.cleardata:
                LocalFileStore.deletCache(activity);
                // The label is set to the literal "0" rather than recomputed from
                // DataCleanManager.
                cache.setText("0");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        // Closes only when this screen started the login and a uid now exists; a cancelled login
        // leaves the screen open. The refresh then runs before super.onRestart().
        if (goLogin && !TextUtils.isEmpty(GlobalData.userBean.getUid(activity))) {
            activity.finish();
        }
        reFreshData();
        super.onRestart();
    }

    //退出登录
    private void clearData() {
        // Clears the name and uid first, then the saved login info. An exception there is printed
        // and does not stop the remaining steps.
        GlobalData.userBean.setUserName(activity, "");
        GlobalData.userBean.setUid(activity, "");
        try {
            SPUtil.saveLoginInfo(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Resets the "wel_sex" preference to 2 and notifies listeners through CHANGE_SEX before
        // logging out of Baichuan.
        SharePrefData.saveIntToPref(activity, "wel_sex", 2);
        EventBus.getDefault().post(new EventModel(EventActions.CHANGE_SEX));
        ViewHelper.baichuanLogout();
        ViewHelper.startsActivity(activity, RegistActivity.class);
        activity.finish();
    }

    @Override
    protected int showView() {
        return R.layout.numset;
    }
}
