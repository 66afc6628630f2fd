/*
 * Static entry point for third-party sign-in and sharing. It keeps one WeChat, one QQ and one
 * Weibo helper in static fields, builds the share dialog, and sends each platform button to a
 * share call that first checks the four share fields. The share calls use those fields directly,
 * so the helpers must be initialised first; showSharePop does this itself through initSina and
 * initSns before wiring the buttons, and release clears all three. WeChat login is completed by
 * doWeixinLoginData, which exchanges an authorization code for a token and then fetches the user
 * profile in a second, chained request.
 */
package cn.cyteza.youquan.sns;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.cyteza.mycoupon.ui.YouquanApplication;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.bean.event.EventModel;
import cn.cyteza.youquan.model.EventActions;
import cn.cyteza.youquan.biz.DM;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.biz.LoginHelper;
import cn.cyteza.youquan.biz.PopupDialog;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.conf.ThirdKeyConfig;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.ShareModel;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.view.DataHelper;
import cn.cyteza.youquan.view.ViewHelper;

import com.tencent.tauth.IUiListener;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SnsManage {
	private static SnsTencent tencent;
	private static SnsSina sina;
	/**
	 * Share-type codes that callers pass as the type argument of showSharePop and the shareTo
	 * methods.
	 */
	public static final int SHARE = 1;
	public static final int INVITE = 2;
	public static final int ORDERSHARE = 3;
	/**
	 * Callback for the Weibo login path, which calls snsFinish with the raw user-info response
	 * string.
	 */
	public interface SnsListener extends Serializable{
		public void snsFinish(Object data);
	}
	private static SnsWeixin weixin;
	/**
	 * Key names for the fields of a share payload.
	 */
	public static final String shareImage = "image";
	public static final String shareTitle = "title";
	public static final String shareDes = "des";
	public static final String shareUrl = "url";
	public static final String shareItemId = "itemid";
	public static final String shareFlag = "flag";
	public static String weiXinCode = "";
	public static boolean ISWXLOGIN = false;
	
	private SnsManage(){
		
	}
	
	/**
	 * Sets up the WeChat and QQ helpers only; Weibo is set up separately by initSina.
	 */
	public static void initSns(Activity context){
		initWeixin(context);
		doQQInit(context);
	}
	
	/**
	 * Shows the share dialog with a listener that ignores every button click.
	 */
	public static void showSharePop(Activity context,ShareModel.ShareData bean,int type){
		showSharePop(context, bean, type, new PopupDialog.IButtonClickListener() {
			
			@Override
			public void onDlgBtnClick(int which, String getEdit) {
				
			}
		});
	}
	
	/**
	 * DataHelper.initShareData runs before GlobalData.SHARE is read, so whatever it prepares is in
	 * place when the bean is passed on; a null bean means no dialog appears.
	 */
	public static void showSharePop(final Activity context, int type){
		DataHelper.initShareData(context);
		showSharePop(context, GlobalData.SHARE, type, new PopupDialog.IButtonClickListener() {
			
			@Override
			public void onDlgBtnClick(int which, String getEdit) {
				
			}
		});
	}
	
	public static void showSharePop(final Activity context,final ShareModel.ShareData bean,final int type,final PopupDialog.IButtonClickListener listerner){
		// With a null bean or context the method returns without showing anything or notifying the
		// listener.
		if(bean == null||context == null){
			return;
		}
		// All three platform helpers must exist before any button fires, because the share calls
		// below use the static fields without null checks.
		initSina(context);
		initSns(context);
		final Dialog d = ViewHelper.getDialog(context, 1.0f);
		Window window = d.getWindow();
		d.setCanceledOnTouchOutside(true);
		window.setGravity(Gravity.CENTER);
		d.setContentView(R.layout.pop_share);
		ImageView wxfri = (ImageView) d.findViewById(R.id.weChatFri);
		GlideRequestOptionHelper.bindSource(wxfri, R.drawable.share_wxfriicon01,context,3);
		ImageView sqone = (ImageView) d.findViewById(R.id.weChatZone);
		GlideRequestOptionHelper.bindSource(sqone, R.drawable.share_wxquan01,context,3);
		ImageView sina = (ImageView) d.findViewById(R.id.sina);
		GlideRequestOptionHelper.bindSource(sina, R.drawable.share_sinaicon01,context,3);
		ImageView qqfri = (ImageView) d.findViewById(R.id.tencentFri);
		GlideRequestOptionHelper.bindSource(qqfri, R.drawable.share_qqfriicon01,context,3);
		ImageView qqZone = (ImageView) d.findViewById(R.id.tencentZone);
		GlideRequestOptionHelper.bindSource(qqZone, R.drawable.share_qqqoozicon01,context,3);
		LinearLayout layout = (LinearLayout) d.findViewById(R.id.layout);
		// The root layout is made to fill its parent FrameLayout so the dialog content takes the
		// full window.
		layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		View close = d.findViewById(R.id.close);
		close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// Both close buttons report which=0 to the listener; every share button reports
            	// which=1.
            	listerner.onDlgBtnClick(0, "");
                d.dismiss();
            }
        });
		View bom_close = d.findViewById(R.id.bom_close);
		bom_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	listerner.onDlgBtnClick(0, "");
                d.dismiss();
            }
        });
		View weixin_one = d.findViewById(R.id.weixin_fri);
		weixin_one.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	listerner.onDlgBtnClick(1, "");
            	shareToWxFri(context,bean,type);
                d.dismiss();
            }
        });
		View weixin_qone = d.findViewById(R.id.weixin_qone);
		weixin_qone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	listerner.onDlgBtnClick(1, "");
            	shareToWxZone(context,bean,type);
                d.dismiss();
            }
        });
		View qq_qone_icon = d.findViewById(R.id.qq_qone);
		qq_qone_icon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	listerner.onDlgBtnClick(1, "");
            	shareToQQZone(context,bean,type);
                d.dismiss();
            }
        });
		View qq_fri = d.findViewById(R.id.qq_fri);
		qq_fri.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	listerner.onDlgBtnClick(1, "");
            	shareToQQFri(context,bean,type);
                d.dismiss();
            }
        });
		View xina = d.findViewById(R.id.xina);
		xina.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// Unlike the other share buttons, Weibo dismisses the dialog before notifying the
            	// listener.
            	shareToSina(context,bean,type);
                d.dismiss();
                listerner.onDlgBtnClick(1, "");
            }
        });
		// Any dismissal, whether from a button, an outside touch or back, posts an OPEN_SHARE
		// event on the default EventBus.
		d.setOnDismissListener((dialog) -> {
			EventBus.getDefault().post(new EventModel(EventActions.OPEN_SHARE));
		});
		d.show();
	}
	
	/**
	 * Each shareTo method unpacks the bean's picture, URL, title and description into the matching
	 * platform call and does nothing when the bean is null.
	 */
	public static void shareToWxFri(Activity context,ShareModel.ShareData bean,int type){
		if(bean!=null){
			wxSharePageToFri(context,bean.getSharePic(),bean.getShareUrl(),bean.getShareTitle(),bean.getShareDes());
		}
	}
	
	public static void shareToWxZone(Activity context,ShareModel.ShareData bean,int type){
		if(bean!=null){
			wxSharePageToFriCircle(context,bean.getSharePic(),bean.getShareUrl(),bean.getShareTitle(),bean.getShareDes());
		}
	}
	
	public static void shareToQQFri(Activity context,ShareModel.ShareData bean,int type){
		if(bean!=null){
			qqShareToSelf(context,bean.getSharePic(),bean.getShareUrl(),bean.getShareTitle(),bean.getShareDes());
		}
	}
	
	public static void shareToQQZone(Activity context,ShareModel.ShareData bean,int type){
		if(bean!=null){
			qqShareToZone(context,bean.getSharePic(),bean.getShareUrl(),bean.getShareTitle(),bean.getShareDes());
		}
	}
	
	public static void shareToSina(Activity context,ShareModel.ShareData bean,int type){
		if(bean!=null){
			sinaSharePageToWeibo(context,bean.getSharePic(),bean.getShareUrl(),bean.getShareTitle(),bean.getShareDes());
		}
	}
	
	/**
	 * Fetches and initialises the QQ helper before login, so login still works after release has
	 * cleared the field.
	 */
	public static void doQQLogin(Activity context,IUiListener listener){
		tencent = SnsTencent.instance();
		tencent.init(context);
		tencent.dologin(context, listener);
	}
	
	public static void doQQInit(Activity context){
		tencent = SnsTencent.instance();
		tencent.init(context);
	}
	
	/**
	 * Only drops the references; a later share or login call needs initSns or initSina again, or
	 * it will use a null helper.
	 */
	public static void release(){
		tencent = null;
		sina = null;
		weixin = null;
	}
	
	/**
	 * Creates the Weibo helper once but calls its initSina on every call, which rebuilds its
	 * AuthInfo.
	 */
	public static void initSina(Activity context){
		if(sina==null){
			sina = new SnsSina();
		}
		sina.initSina(context);
	}
	
	/**
	 * Requires initSina to have run first, since sina is used directly.
	 */
	public static void doSinaLogin(Activity context,SnsListener listener){
		sina.doSinaLogin(context, listener);
	}
	
	/**
	 * Takes the same arguments as Activity.onActivityResult and forwards them to the Weibo helper
	 * so that SSO login can finish.
	 */
	public static void sinaCallback(int requestCode,int resultCode,Intent data){
		sina.callBack(requestCode, resultCode, data);
	}
	
	public static void sinaSharePageToWeibo(Activity context,String picUrl,String shareUrl,String title,String des){
		if(checkData(picUrl, shareUrl, title, des)){
			sina.shareWebPageToSina(context,picUrl,shareUrl,title,des);
		}
	}
	
	/**
	 * Returns true only when all four strings are non-empty; otherwise it shows a short toast on
	 * the application context and returns false, so the caller skips the share. Example: valid
	 * picture, URL and title but an empty description gives false.
	 */
	private static boolean checkData(String picUrl,String shareUrl,String title,String des){
		if(!TextUtils.isEmpty(picUrl)&&!TextUtils.isEmpty(shareUrl)&&!TextUtils.isEmpty(title)&&!TextUtils.isEmpty(des)){
			return true;
		}
		Toast.makeText(YouquanApplication.getInstance(), "分享数据有为空", Toast.LENGTH_SHORT).show();
		return false;
	}
	
	public static void initWeixin(Activity context){
		weixin = SnsWeixin.instance();
		weixin.init(context);
	}
	
	//微信登陆
	public static void openWeixinLogin(Activity context){
		initWeixin(context);
		weixin.doLogin(context);
	}
	
	//分享朋友
	public static void wxSharePageToFri(Activity context,String picUrl,String shareUrl,String title,String des){
		if(checkData(picUrl, shareUrl, title, des)){
			// The only difference from wxSharePageToFriCircle is the scene argument passed to
			// shareWebPageToWeixin: 0 here, 1 there.
			weixin.shareWebPageToWeixin(context,0,picUrl,shareUrl,title,des);
		}
	}
	
	//分享朋友圈
	public static void wxSharePageToFriCircle(Activity context,String picUrl,String shareUrl,String title,String des){
		if(checkData(picUrl, shareUrl, title, des)){
			weixin.shareWebPageToWeixin(context,1,picUrl,shareUrl,title,des);
		}
	}
	
	public static void qqShareToSelf(Activity context,String imageUrl,String targetUrl,String title,String des){
		if(checkData(imageUrl, SnsManage.shareUrl, title, des)){
			tencent.shareToQQFri(title, targetUrl, des, imageUrl);
		}
	}
	
	public static void qqShareToZone(Activity context,String imageUrl,String targetUrl,String title,String des){
		if(checkData(imageUrl, SnsManage.shareUrl, title, des)){
			// The QQ Zone call takes a list of images, so the single picture URL is wrapped in a
			// one-element list.
			ArrayList<String> array = new ArrayList<>();
			array.add(imageUrl);
			tencent.shareToQQZoneManyImageText(context,title, des, targetUrl, array);
		}
	}
	
	/**
	 * Two chained requests: the code is exchanged for access_token and openid, and those two
	 * values then fetch the user profile, which is the only thing passed to loginListener. A null
	 * result or an empty access_token ends the chain silently, and the listener is not called.
	 */
	public static void doWeixinLoginData(final Activity context,String code,final LoginHelper.LoginListener loginListener){
		// The token-exchange request is built from the app key, the app secret and the given code,
		// with grant_type=authorization_code.
		String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + ThirdKeyConfig.wxKey() + "&secret=" + ThirdKeyConfig.wxSecret() + "&code=" + code + "&grant_type=authorization_code";
		DM.process(url, new ITaskListener() {
			@Override
			public void taskFinished(ResultData result) {
				if(result!=null){
					if(!TextUtils.isEmpty(result.getString("access_token"))){
						String infoUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=" + result.getString("access_token") + "&openid=" + result.getString("openid");
						DM.process(infoUrl, new ITaskListener() {
							@Override
							public void taskFinished(ResultData result) {
								if(result!=null){
									loginListener.loginFinished(result);
								}
							}
						}, context);
					}
				}
			}
		}, context);
	}
}
