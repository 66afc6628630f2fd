/*
 * Receives callbacks from the WeChat SDK after an authorization request. init creates the IWXAPI
 * with the configured app key and passes the launching intent to it, with this activity as the
 * handler; onNewIntent does the same when an existing instance is reused. A successful login
 * response whose state matches hands the authorization code to SnsManage through a static field.
 * The activity then finishes.
 */
package cn.cyteza.mycoupon.ui.wxapi;

import android.content.Intent;
import android.text.TextUtils;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.conf.ThirdKeyConfig;
import cn.cyteza.youquan.sns.SnsManage;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.utils.MyLog;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private WXEntryActivity activity = this;
    private IWXAPI api;

    @Override
    protected void init() {
        MyLog.print("init==", "111111111111111111111111111111");
        api = WXAPIFactory.createWXAPI(activity, ThirdKeyConfig.wxKey(), false);
        api.handleIntent(this.getIntent(), activity);
    }

    @Override
    protected int showView() {
        return R.layout.weixinloginhelp;
    }

    @Override
    protected void doGetData(int tag) {

    }

    @Override
    public void doCompelt(ResultData data) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The new intent is handled the same way as the launching one, so a reused instance still
        // delivers its response.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are not handled; the activity just closes.
        MyLog.print("onReq", "11111111111111111111111");
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        MyLog.print("onResp", "222222222222222222222222222222");
        if (resp == null) {
            finish();
        } else {
            MyLog.print("onResp", "333333333333333333333333333");
            String code = "";
            // Only ERR_OK with a pending login stores a code; every other result leaves weiXinCode
            // untouched, and the activity finishes either way.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    MyLog.print("onResp", "444444444444444444444444444444444");
                    if (SnsManage.ISWXLOGIN) {
                        // The flag is cleared before the state check, so a response with a
                        // different state still ends the pending login, without storing a code.
                        SnsManage.ISWXLOGIN = false;
                        // The cast relies on the response being a SendAuth.Resp whenever ISWXLOGIN
                        // was set.
                        String checkState = ((SendAuth.Resp) resp).state;
                        if (!TextUtils.isEmpty(checkState)
                                && checkState.equals("youquan")) {
                            code = ((SendAuth.Resp) resp).code;
                            SnsManage.weiXinCode = code;
                        }
                    }

                    break;
                default:
                    break;
            }
            releaseRes();
            finish();
        }

    }

    private void releaseRes() {
        if (api != null) {
            api = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
