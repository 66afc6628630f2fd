/*
 * Receives the intents that the WeChat SDK delivers to this activity, passes them to the SDK, and
 * reacts in the onReq and onResp callbacks. A successful response that arrives while
 * SnsManage.ISWXLOGIN is set is read as a SendAuth.Resp, and its code is copied into
 * SnsManage.weiXinCode when its state is "youquan". The activity closes after either callback.
 */
package cn.cyteza.youquan.ui.wxapi;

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
	
	private IWXAPI api;
	private WXEntryActivity activity = this;
	@Override
	protected int showView() {
		return R.layout.weixinloginhelp;
	}

	@Override
	protected void init() {
		MyLog.print("init==", "111111111111111111111111111111");
		api = WXAPIFactory.createWXAPI(activity, ThirdKeyConfig.wxKey(), false);
		// handleIntent dispatches the intent's request or response to onReq or onResp on this
		// activity.
		api.handleIntent(getIntent(), activity);
	}

	@Override
	protected void doGetData(int i) {
		
	}

	@Override
	public void doCompelt(ResultData result) {
		
	}
	
	@Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent current, and this relies on api having been
        // created in init.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

	@Override
	public void onReq(BaseReq req) {
		MyLog.print("onReq", "11111111111111111111111");
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		MyLog.print("onResp", "222222222222222222222222222222");
		if(resp == null){
			finish();
		}else{
			MyLog.print("onResp", "333333333333333333333333333");
			int error = resp.errCode;
			switch (error) {
			case BaseResp.ErrCode.ERR_OK:
				MyLog.print("onResp", "444444444444444444444444444444444");
				// The flag is cleared before the state is checked, so a response with a different
				// state still consumes it.
				if(SnsManage.ISWXLOGIN){
					SnsManage.ISWXLOGIN = false;
					String state = ((SendAuth.Resp) resp).state;
					if(!TextUtils.isEmpty(state) && state.equals("youquan")){
						SnsManage.weiXinCode = ((SendAuth.Resp) resp).code;
					}
				}
				break;
			default:
				break;
			}
			// Any non-null response closes the activity here, whatever its error code; a null one
			// closes it in the branch above.
			finish();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
}
