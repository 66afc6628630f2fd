/*
 * Wraps the Weibo SDK for login, user lookup and sharing. Login builds an SsoHandler from the
 * AuthInfo created by initSina, so initSina must run first. The handler is kept in a field so that
 * callBack can pass activity results to it. A valid token is written through AccessTokenKeeper
 * before doGetSinaUserData reads it back to fetch the profile. shareWebPageToSina downloads the
 * picture inside a background task, then builds and sends a web-page message on the UI thread,
 * either directly to the app or through an auth-backed request when the app is missing.
 */
package cn.cyteza.youquan.sns;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import cn.cyteza.mycoupon.ui.YouquanApplication;
import cn.cyteza.youquan.biz.TaskExecute;
import cn.cyteza.youquan.conf.ThirdKeyConfig;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.ToastUtils;
import cn.cyteza.youquan.utils.ClickCheckUtil;
import cn.cyteza.youquan.utils.HttpUtil;
import cn.cyteza.youquan.view.WaitingDialog;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.utils.Utility;

public class SnsSina {
	/**
	 * Set by initSina and null until then; every SsoHandler in this class is built from it.
	 */
	private AuthInfo mWeiboAuth;
    /** 
     * Token 信息
     */
    private Oauth2AccessToken mAccessToken;
    /**
     * Kept between authorize and callBack; the login path sets it to null on cancel or error,
     * after which callBack ignores results.
     */
    private SsoHandler mSsoHandler;
    public static final String REDIRECT_URL = "http://redirect.example";
    public static final String SCOPE = "";
    
    /**
     * Only doSinaShare assigns this field; shareWebPageToSina builds its own local API object.
     */
    private IWeiboShareAPI  mWeiboShareAPI = null;
    
    public void initSina(Activity activity){
    	mWeiboAuth = new AuthInfo(YouquanApplication.getInstance(), ThirdKeyConfig.sinaKey(), REDIRECT_URL, SCOPE);
    }
    
    public void doSinaLogin(final Activity activity,final SnsManage.SnsListener listener){
    	// Login requires the Weibo client package; without it a toast is shown and nothing else
    	// happens.
    	if (!ClickCheckUtil.isClientInstall(activity, "com.sina.weibo")) {
			ToastUtils.showToast(YouquanApplication.getInstance(), activity.getString(R.string.uninstall_sina));
			return;
		}else{
    	mSsoHandler = new SsoHandler(activity, mWeiboAuth);
    	mSsoHandler.authorize(new WeiboAuthListener() {
            @Override
            public void onComplete(Bundle values) {
                // 从 Bundle 中解析 Token
                mAccessToken = Oauth2AccessToken.parseAccessToken(values);
                // Only a valid session is stored and used for the profile lookup; otherwise the
                // failure toast includes the returned code if there is one.
                if (mAccessToken.isSessionValid()) {
                    // 保存 Token
                    AccessTokenKeeper.writeAccessToken(activity.getApplicationContext(), mAccessToken);
                    // doGetSinaUserData reads the token back through AccessTokenKeeper, so it has
                    // to be written first.
                    doGetSinaUserData(activity,listener);
                } else {
                    String code = values.getString("code");
                    String message = "授权失败";
                    if (!TextUtils.isEmpty(code)) {
                        message = message + "\nObtained the code: " + code;
                    }
                    Toast.makeText(YouquanApplication.getInstance(), message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onCancel() {
                mSsoHandler = null;
            }

			@Override
			public void onWeiboException(WeiboException arg0) {
				mSsoHandler = null;
			}
        });
		}
    }
    
    public void callBack(int requestCode, int resultCode, Intent data){
    	if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }
    
    public void doGetSinaUserData(Activity activity,final SnsManage.SnsListener listener){
    	// Reads the token through AccessTokenKeeper rather than the mAccessToken field; when it is
    	// absent or not valid, nothing happens and the listener is not called.
    	Oauth2AccessToken accessToken=AccessTokenKeeper.readAccessToken(activity.getApplicationContext());
    	if(accessToken!=null && accessToken.isSessionValid()){
    		UsersAPI usersAPI=new UsersAPI(activity.getApplicationContext(),ThirdKeyConfig.sinaKey(),accessToken);
    		// The token's uid string is parsed as a long, so a non-numeric uid throws
    		// NumberFormatException.
    		long uid=Long.parseLong(accessToken.getUid());
    		usersAPI.show(uid, new RequestListener(){

				@Override
				public void onComplete(String arg0) {
					// The listener gets the raw response string; on a Weibo exception it is not
					// called at all.
					listener.snsFinish(arg0);
				}

				@Override
				public void onWeiboException(WeiboException arg0) {
					
				}
    			
    		});
    	}
    }
    
    /**
     * Sends text, a local image path or both through the installed Weibo app, adding each part
     * only when it is non-empty; nothing is sent when the app is missing, and the listener is
     * never called.
     */
    public void doSinaShare(Activity activity,SnsManage.SnsListener listener,String text,String imagePath){
    	mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(activity.getApplicationContext(), ThirdKeyConfig.sinaKey());
    	boolean isInstalledWeibo = mWeiboShareAPI.isWeiboAppInstalled();
    	if(isInstalledWeibo){
    		mWeiboShareAPI.registerApp();
    		WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
    		if (!TextUtils.isEmpty(text)) {
    			TextObject textObject = new TextObject();
    			textObject.text = text;
    			weiboMessage.textObject = textObject;
    		}
    		if (!TextUtils.isEmpty(imagePath)) {
    			ImageObject imageObject = new ImageObject();
    			imageObject.imagePath = imagePath;
    			weiboMessage.imageObject = imageObject;
    		}
    		SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
    		// The current time in milliseconds serves as the transaction id of the request.
    		request.transaction = String.valueOf(System.currentTimeMillis());
    		request.multiMessage = weiboMessage;
    		mWeiboShareAPI.sendRequest(activity, request);
    	}
    }
    
    /**
     * Runs the same authorize, save token and fetch profile flow as doSinaLogin, but without the
     * client-install check and without clearing mSsoHandler on cancel or error.
     */
    public void doSinaWapShare(final Activity activity,final SnsManage.SnsListener listener){
    	mSsoHandler = new SsoHandler(activity, mWeiboAuth);
    	mSsoHandler.authorize(new WeiboAuthListener() {
            @Override
            public void onComplete(Bundle values) {
                // 从 Bundle 中解析 Token
                mAccessToken = Oauth2AccessToken.parseAccessToken(values);
                if (mAccessToken.isSessionValid()) {
                    // 保存 Token
                    AccessTokenKeeper.writeAccessToken(activity.getApplicationContext(), mAccessToken);
                    doGetSinaUserData(activity,listener);
                } else {
                    String code = values.getString("code");
                    String message = "授权失败";
                    if (!TextUtils.isEmpty(code)) {
                        message = message + "\nObtained the code: " + code;
                    }
                    Toast.makeText(YouquanApplication.getInstance(), message, Toast.LENGTH_LONG).show();
                }
            }
			@Override
			public void onWeiboException(WeiboException arg0) {
			}

			@Override
			public void onCancel() {
			}
        });
    }
    
	public void shareWebPageToSina(final Activity context,final String picUrl,final String shareUrl,final String title,
			final String des) {
		// With the Weibo client missing, a toast is shown and no download or share is attempted.
		if(!ClickCheckUtil.isClientInstall(context,"com.sina.weibo")){
			 ToastUtils.showToast(YouquanApplication.getInstance(),context.getString(R.string.uninstall_sina));
			 return;
		}else {
			// The waiting dialog stays up until the UI-thread step hides it after both downloads
			// finish.
			WaitingDialog.show(context);
			Runnable runable = new Runnable() {
				@Override
				public void run() {
					// The picture is fetched inside the runnable handed to TaskExecute, and the
					// message is built back on the UI thread through runOnUiThread; the first
					// bitmap becomes the link thumbnail and the second the attached image.
					final Bitmap bitmap = HttpUtil.getImageBitmap(picUrl);
					final Bitmap bigBm = HttpUtil.getImageBitmap(picUrl);
					context.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							WaitingDialog.hide();
							IWeiboShareAPI mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(context,ThirdKeyConfig.sinaKey());
							mWeiboShareAPI.registerApp();
							boolean isInstalledWeibo = mWeiboShareAPI.isWeiboAppInstalled();
							WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
							ImageObject imageObject = new ImageObject();
							imageObject.setImageObject(bigBm);
							weiboMessage.imageObject = imageObject;
							WebpageObject mediaObject = new WebpageObject();
							// Each web-page object gets a fresh GUID as its identify value.
							mediaObject.identify = Utility.generateGUID();
							mediaObject.title = title;
							mediaObject.description = des;
							mediaObject.setThumbImage(bitmap);
							mediaObject.actionUrl = shareUrl;
							// The title also serves as the default text of the post.
							mediaObject.defaultText = title;
							weiboMessage.mediaObject = mediaObject;
							SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
							request.transaction = String.valueOf(System.currentTimeMillis());
							request.multiMessage = weiboMessage;
							// With the app installed, the request goes straight to it. Otherwise
							// it is sent with the AuthInfo and any stored token (an empty string
							// when none is stored), and a token returned by that flow is saved for
							// later shares.
							if(isInstalledWeibo){
								mWeiboShareAPI.sendRequest(context, request);
							} else{
								AuthInfo authInfo = new AuthInfo(context.getApplicationContext(), ThirdKeyConfig.sinaKey(), REDIRECT_URL,SCOPE);
								Oauth2AccessToken accessToken = AccessTokenKeeper.readAccessToken(context.getApplicationContext());
								String token = "";
								if (accessToken != null) {
									token = accessToken.getToken();
								}
								mWeiboShareAPI.sendRequest(context, request, authInfo, token, new WeiboAuthListener() {
									@Override
									public void onWeiboException(WeiboException e) {
									}

									@Override
									public void onComplete(Bundle bundle) {
										Oauth2AccessToken newToken = Oauth2AccessToken.parseAccessToken(bundle);
										AccessTokenKeeper.writeAccessToken(context.getApplicationContext(),newToken);
									}

									@Override
									public void onCancel() {
									}
								});
							}
						}
					});
				}
			};
			TaskExecute.executeImage(runable);
		}
	}
}
