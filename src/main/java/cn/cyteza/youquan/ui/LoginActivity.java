/*
 * Runs a phone-number login screen plus Weixin, Taobao, QQ and Sina sign-in. For phone login, a
 * number of at least 10 characters triggers a send-code request. On a 200 reply, the layout
 * switches to a code-and-password form and a background countdown thread posts one tick per second
 * to a handler that redraws the resend button. Each third-party flow chains SDK callbacks into
 * LoginHelper calls, caches the name, avatar and gender in fields, saves them to preferences and
 * ends in goGoal. Registration ends in rgLogic instead. Every SDK and server callback is a static
 * class holding only a weak reference to the activity.
 */
package cn.cyteza.youquan.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyteza.mycoupon.ui.YouquanApplication;
import cn.cyteza.youquan.R;
import cn.cyteza.youquan.bean.InputData;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.bean.event.EventModel;
import cn.cyteza.youquan.model.EventActions;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.biz.LoginHelper;
import cn.cyteza.youquan.biz.SharePrefData;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.listener.OnFinishListener;
import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.RegisterModel;
import cn.cyteza.youquan.model.UserLoginHelper;
import cn.cyteza.youquan.model.logic.LoginLogic;
import cn.cyteza.youquan.sns.SnsManage;
import cn.cyteza.youquan.utils.ClickCheckUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.view.ViewHelper;

import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

	/**
	 * Key of the int extra that records which screen started the login. The codes below are its
	 * values; getIntentData reads it, and the EventModel posted after login carries it as its
	 * position.
	 */
	public static final String ENTER_TYPE = "enter_type";
	public static final int DUIBA_LOGIN = 32;//兑吧登陆
	public static final int COMMON = 0;//普通点击无逻辑登陆
	public static final int MYCOUPON_ORDER = 33;//免费领用我的优券下单
	public static final int DIALOG_TO_TAOBAO = 34;//对话框跳转淘宝的登陆
	public static final int HOME_GOODS = 1;//首页优惠券商品的抢购入口的登陆
	public static final int COLLECT_LOGIN = 35;//收藏操作的入口登陆
	public static final int NOTIFICATION_TO_H5 = 36;//跳转H5
	public static final int BOM_MARKET = 40;//跳转super购物车底部你猜你喜欢
	public static final int MINE_ENTER_BIND = 37;//登陆邀请码
	public static final int MINE_ENTER_TASK = 38;//登陆每日任务
	public static final int NOTIFI_TO_COUPON = 39;//跳转领券界面
	public static final String DATA = "data";
	/**
	 * Key of an optional Bundle extra that is carried unchanged into RegistActivity or into the
	 * post-login event.
	 */
	public static final String ENTER_DATA = "enter_data";
	private Bundle data;
	private OnFinishListener mFinishListener;
	/**
	 * Weak self reference checked before toasts and SDK calls. onDestroy nulls it, so checks made
	 * after that fail.
	 */
	private WeakReference<LoginActivity> wrAty;
	
	/**
	 * Starts the screen with only an entry type; ENTER_DATA stays absent, so the data field ends
	 * up null.
	 */
	public static void startSelf(Context context, int type)
	{
		Intent intent = new Intent(context, LoginActivity.class);
		intent.putExtra(ENTER_TYPE, type);
		context.startActivity(intent);
	}

	/**
	 * Same as the overload above, but also passes a Bundle that is handed on after login.
	 */
	public static void startSelf(Context context, int type,Bundle data)
	{
		Intent intent = new Intent(context, LoginActivity.class);
		intent.putExtra(ENTER_TYPE, type);
		intent.putExtra(ENTER_DATA, data);
		context.startActivity(intent);
	}
	//从首页进入登陆需要特定的逻辑

	public static final int BUY_BRAND_ITEM = 4;//商家评论列表
	public static final int BRAND_ACTIVITY_CLICK = 15;//商家活动入口
	public static final int SEARCH_DETAIL_ITEM = 23;//商品详情界面入口
	public static final int GOODS_DETAIL_COLLECT = 24;//商品收藏
	public static final int REAL_GOODS = 3;// 手淘原价商品
	public static final int CLICK_COUPON_ITEM = 10;//点击优惠券商品
	public static final int HOME_BRAND_ITEM = 5;//首页商家列表点击
	public static final int BRAND_DETAIL_ITEM = 6;//商家详情列表点击
	public static final int HOME_SCAN_HISTORY = 8;//首页浏览历史点击
	public static final int SALES_ITEM_CLICK = 9;//商品详情底部商品点击
	public static final int MINE_SCAN_HISTORY = 7;//个人中心浏览历史
	//从H5进入登陆需要特殊的逻辑
	public static final int GOODS_DETAIL_CLICK_TO_SALE = 28;//商品详情直接点击购买
	public static final int MINE_COLLECT_CLICK = 29;//我的收藏点击
	public static final int MINE_CUSTOM_CLICK = 30;//我的定制点击
	public static final int SHOP_CAR_COUPON_CLICK = 31;//购物车优惠券选择
	public static final int H5_ENTER_MYCOUPON = 11;//底部我的优券点击
	public static final int H5_ENTER_SCAN_HISTORY = 12;//底部足记点击
	public static final int H5_ENTER_MY_SCORE = 13;//底部优点点击
	public static final int H5_ENTER_LOG_BACK = 14;//登陆签到靠后页
		public static final int H5_ENTER_SIGN = 16;//签到
	public static final int MINE_ENTER_MYCOUPON = 17;//我的里的我的优券点击
	public static final int MINE_ENTER_TAOBAO_ORDER = 18;//我的里的淘宝订单
	public static final int MINE_ENTER_SIGN = 19;//我的里的签到
	public static final int MINE_ENTER_SCORE = 20;//我的里的积分
	public static final int MINE_ENTER_LOG_BACK = 21;//登陆签到靠后页
	public static final int ENTER_BRAND_HIDDEN_COUPON = 22;//商家详情隐藏券
	public static final int ENTER_TWO_ONE_COUPON = 26;//2元1只袜子的触发
	public static final int ENTER_COUPON_MARKET = 27;//券市场的触发器
		/**
		 * True from a 200 send-code reply until the countdown reaches zero. While it is set,
		 * doSendVerCode does nothing and the resend button ignores taps.
		 */
		private boolean isSend=false;
	private EditText edit_phone;
	private EditText edit_verid;
	private EditText edit_passwords;
	private TextView ver_btn;
	
	private TextView next_btn;
	private LinearLayout style01;
	private LinearLayout style02;
	private TextView infotip;
	private int loginType=0;
	/**
	 * Guards doQQLogin against a second tap. It is set on the tap and cleared by handler message 3
	 * two seconds later.
	 */
	private boolean isQQClick=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	/**
	 * Set when the Weixin button is tapped, so that the next onResume checks SnsManage.weiXinCode
	 * for a code to exchange.
	 */
	private boolean isWeixinLogin=false;
	private int enterType;//进入页面的路径，由此逻辑进行范围，默认-1

	// 验证码倒计时线程，每秒向界面发送剩余秒数
	private static class LogicThread extends Thread{
		WeakReference<LoginActivity> wr;
		int backNum = 60;
		public LogicThread(LoginActivity aty)
		{
			wr = new WeakReference<LoginActivity>(aty);
		}
		@Override
		public void run() {
			// The count restarts at 60 on each run and sends 60, 59, ..., 0, which is 61 updates
			// about 999 ms apart. When it drops to -1 the loop ends.
			backNum = 60;
			while(backNum>-1)
			{
				try 
				{
					// If the activity has been collected, the thread interrupts itself and reaches
					// the break instead of posting to a dead screen.
					if(wr!=null&&wr.get()!=null)
					{
						wr.get().threadLogic(backNum);
						Thread.sleep(999);
						backNum--;
						continue;
					}
					this.interrupt() ;
				}
				catch (Exception e)
				{
					e.printStackTrace();
					continue;
				}
				break;
			}
			super.run();
		}
		
	}
	private LogicThread mLogicThread;

	private void getIntentData()
	{
		Intent intent = getIntent();
		// The finish listener arrives as a Parcelable. When present, it runs on success, and the
		// register button forwards it to RegistActivity instead of the entry type.
		mFinishListener = (OnFinishListener) intent.getParcelableExtra(ViewHelper.OBJTYPE);
		enterType = intent.getIntExtra(ENTER_TYPE, -1);
		data = intent.getBundleExtra(ENTER_DATA);
	}

	@Override
	protected void init() {
		SnsManage.initWeixin(null);
		SnsManage.initSina(null);
		// The weak reference, handler and countdown thread are created before any view lookup. The
		// thread is not started here; doChangeVerifyBtn starts it.
		wrAty = new WeakReference<LoginActivity>(this);
		handler = new LoginHandler(this);
		mLogicThread = new LogicThread(this);
		getIntentData();
		ver_btn=(TextView) getViewId(R.id.ver_btn);
		infotip=(TextView) getViewId(R.id.infotip);
		edit_phone=(EditText) getViewId(R.id.edit_phone);
		next_btn=(TextView) getViewId(R.id.next_btn);
		style01=(LinearLayout) getViewId(R.id.style01);
		style02=(LinearLayout) getViewId(R.id.style02);
		login=(TextView) getViewId(R.id.login);
		edit_passwords=(EditText) getViewId(R.id.edit_passwords);
		edit_verid=(EditText) getViewId(R.id.edit_verid);
		top_title=(RelativeLayout) getViewId(R.id.top_title);
		title_text=(TextView) getViewId(R.id.title_text);
		weixin=(ImageView) getViewId(R.id.weixin_btn);
		taobao=(ImageView) getViewId(R.id.taobao_btn);
		qq=(ImageView) getViewId(R.id.qq_btn);
		sina=(ImageView) getViewId(R.id.sina_btn);
		next=(TextView) getViewId(R.id.next_btn);
		loginJ=(TextView)getViewId(R.id.login_btn) ;
		toolBar=(Toolbar) getViewId(R.id.toolBar);
		// Puts the status bar in dark-font mode over the light toolbar colour. The alpha argument
		// is 0.7 below Android M and 0 from M on.
		ImmersionBar.with(this)
				.titleBar(toolBar)
				.statusBarDarkFont(true, Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? 0.7f :0f)
				.statusBarColor(R.color._f8f8f8).init();
		// The password field starts masked, matching isShowPs, which defaults to false.
		edit_passwords.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

		final View ps=getViewId(R.id.ps_icon_icon);
		ps.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// isShowPs true means the text is currently visible, so this branch masks it again
				// and shows the closed-eye icon.
				if(isShowPs){
					edit_passwords.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
					ps.setBackgroundResource(R.drawable.eyeclose01);
				}else{
					// Resetting the input type moves the cursor, so it is put back at the end.
					edit_passwords.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
					ps.setBackgroundResource(R.drawable.eyeopen01);
				}
				edit_passwords.setSelection(edit_passwords.getText().toString().length());
				isShowPs=!isShowPs;
			}
		});


		// Phone watcher: enables the next button as soon as the number field holds any text.
		watcher=new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				updateNextBg();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		};
		
		edit_phone.addTextChangedListener(watcher);
		
		// The code and password watchers both call updateConfirmBg, so the login button follows
		// both fields.
		codeWatcher=new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				updateConfirmBg();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		};
		edit_verid.addTextChangedListener(codeWatcher);
		psWatcher=new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				updateConfirmBg();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		};
		edit_passwords.addTextChangedListener(psWatcher);

		// The Taobao buttons are made visible only when the global tb_status equals "2". An empty
		// or different value leaves their layout visibility as it was.
		if(!TextUtils.isEmpty(GlobalData.tb_status)){
			if(GlobalData.tb_status.equals("2")){
				getViewId(R.id.taobao_btn).setVisibility(View.VISIBLE);
				getViewId(R.id.taobao_btns).setVisibility(View.VISIBLE);
			}
		}
	}
	private String phoneNum;
	private boolean isShowPs;
	private RelativeLayout top_title;
	private TextView title_text;
	private ImageView taobao;
	private ImageView weixin;
	private ImageView qq;
	private ImageView sina;
	private TextView next;
	private TextView loginJ;
	private Toolbar toolBar;
	/**
	 * Static with a weak reference so queued messages never keep the activity alive. Messages that
	 * arrive after it is collected are dropped.
	 */
	private static class LoginHandler extends Handler{
		WeakReference<LoginActivity> wr;
		public LoginHandler(LoginActivity aty)
		{
			wr = new WeakReference<LoginActivity>(aty);
		}
		@Override
		public void handleMessage(Message msg) {
			if(wr!=null&&wr.get()!=null)
				wr.get().handlerLogic(msg);
			super.handleMessage(msg);
		}
	}
	private LoginHandler handler;
	private void updateNextBg()
	{
		String phone=edit_phone.getText().toString();
		if(TextUtils.isEmpty(phone))
		next_btn.setEnabled(false);
		else
		next_btn.setEnabled(true);
	}
	/**
	 * The login button is disabled only when both code and password are empty; text in either
	 * field enables it. Example: code "123" with an empty password enables it, and doReigister
	 * then rejects the missing password.
	 */
	private void updateConfirmBg()
	{
		String veri=edit_verid.getText().toString();
		Editable ps=edit_passwords.getText();
		if(TextUtils.isEmpty(veri)&&TextUtils.isEmpty(ps))
		login.setEnabled(false);
		else
		login.setEnabled(true);
	}

	@Override
	protected void doGetData(int catId) {
	}
	@Override
	public void doCompelt(ResultData result) 
	{
		
	}
	
	/**
	 * Sends the code for phoneNum, which onClick sets before calling this. The reply goes to
	 * CodeListener and then codeLogic.
	 */
	private void doSendVerCode()
	{
		if (!isSend) 
		{
			if (codeListener==null) {
				codeListener = new CodeListener(this);
			}
			LoginLogic.sendCode(phoneNum,0,codeListener,null);
		}
	}
	private void doReigister()
	{
		// Checks run in order: empty code, code shorter than 3 characters, then password shorter
		// than 6. Example: code "12" is rejected, while code "1234" with password "abc12" fails on
		// the 5-character password.
		String verStr = edit_verid.getText().toString();
		if (TextUtils.isEmpty(verStr)) {
			if (wrAty!=null&&wrAty.get()!=null) {
				Toast.makeText(YouquanApplication.getInstance(), "验证码不能为空!", Toast.LENGTH_LONG).show();
			}
		}else if (verStr.length()<3) {
			if (wrAty!=null&&wrAty.get()!=null) {
				Toast.makeText(YouquanApplication.getInstance(), "验证码输入有误!", Toast.LENGTH_LONG).show();
			}
		}
		else {
			String pw = edit_passwords.getText().toString();

			if (!TextUtils.isEmpty(pw)&&pw.length()>=6) {
				new InputData();
				// Gender and age group come from preference keys written elsewhere and are sent
				// with the request. The reply reaches RGListener and then rgLogic.
				int gender = SharePrefData.getIntFromPref(self, "wel_sex");
				int age_groups = SharePrefData.getIntFromPref(self, "wel_old");
				if (rgListener==null) {
					rgListener = new RGListener(this);
				}
				LoginLogic.register(gender,age_groups,phoneNum,verStr,pw,phoneNum,phoneNum,5,rgListener,null);
			}
			else {
				if (wrAty!=null&&wrAty.get()!=null) {
					Toast.makeText(YouquanApplication.getInstance(), "密码长度不能少于6位", Toast.LENGTH_LONG).show();
				}
			}
			
		}
	}
	public static final int HOME_REAL_GOODS = 2;// 首页—活动：领券
	/**
	 * Posts the entry type and its Bundle on the EventBus so a subscriber can continue whatever
	 * started the login. It runs just before the screen finishes.
	 */
	private void loginAfterJump()
	{
		EventModel model = new EventModel();
		model.setPosition(enterType);
		model.setData(data);
		EventBus.getDefault().post(model);
	}
	/**
	 * Called only after a 200 send-code reply. It starts the 60-second countdown, shows which
	 * number got the code, and swaps the phone form for the code-and-password form while hiding
	 * the register button and the thirdlogin block.
	 */
	private void doChangeVerifyBtn()
	{
		ver_btn.setBackgroundResource(R.drawable.linebtn01);
		if(mLogicThread==null)
		mLogicThread = new LogicThread(this);
		mLogicThread.start();
		infotip.setText("请输入手机号:"+phoneNum+"收到的验证码");
		style01.setVisibility(View.GONE);
		title_text.setVisibility(View.VISIBLE);
		getViewId(R.id.login_btn).setVisibility(View.GONE);
		getViewId(R.id.thirdlogin).setVisibility(View.GONE);
		style02.setVisibility(View.VISIBLE);
	}
	@Override
	protected int showView() 
	{
		return R.layout.register;
	}
	@Override
	public void onClick(View v) 
	{
		// Each login and register button, but not closed or ver_btn, disables the third-party and
		// register buttons and posts message 2, which re-enables them two seconds later to block
		// repeat taps.
		switch (v.getId())
		{
			case R.id.closed:
			self.finish();
				break;
			case R.id.weixin_btn:
				checkClick(false);
				handler.sendEmptyMessageDelayed(2, 2000);
				isWeixinLogin = true;
				if (wrAty!=null&&wrAty.get()!=null) {
					SnsManage.openWeixinLogin(wrAty.get());
				}
				break;
			case R.id.taobao_btn:
				checkClick(false);
				handler.sendEmptyMessageDelayed(2, 2000);
				loginType  = TB;
				doTaobaoLogin();
			break;
			case R.id.qq_btn:
				checkClick(false);
				handler.sendEmptyMessageDelayed(2, 2000);
				loginType  = QQ;
				doQQLogin();
			break;
			case R.id.sina_btn:
				checkClick(false);
				handler.sendEmptyMessageDelayed(2, 2000);
				loginType  = SINA;
				doSinaLogin();
			break;
			case R.id.next_btn:
				//验证码发送
				ViewHelper.onTagClick("YQ36");
				checkClick(false);
				handler.sendEmptyMessageDelayed(2, 2000);
				// Numbers shorter than 10 characters are rejected, and the method returns before
				// super.onClick. Example: "123456789" shows the error toast, while "12345678901"
				// sends a code.
				phoneNum=edit_phone.getText().toString();
				if(!TextUtils.isEmpty(phoneNum) && phoneNum.length() >= 10){
					doSendVerCode();
				}else{
					Toast.makeText(YouquanApplication.getInstance(), "手机号输入有误，请重新填写", Toast.LENGTH_LONG).show();
					return;
				}

				break;
				case R.id.login_btn:
					ViewHelper.onTagClick("YQ35");
					checkClick(false);
					handler.sendEmptyMessageDelayed(2, 2000);
				// With a finish listener, the listener is passed to RegistActivity; otherwise the
				// entry type and Bundle are. This screen closes either way.
				if(mFinishListener!=null){
					ViewHelper.startsActivity(self,mFinishListener,RegistActivity.class);
				}else{
					RegistActivity.startSelf(self, enterType, data);
				}
					self.finish();
				break;
			case R.id.login:
				checkClick(false);
				handler.sendEmptyMessageDelayed(2, 2000);
				doReigister();
				ViewHelper.onTagClick("YQ38");
			break;
			case R.id.ver_btn:
				// While isSend is true, the tap is ignored and super.onClick is skipped.
				if (!isSend) {
					ViewHelper.onTagClick("YQ37");
					doSendVerCode();
				}else{
					return;
				}
				break;
			default:
			break;
		}
		super.onClick(v);
	}
	/**
	 * Values stored in loginType when a third-party button is tapped.
	 */
	private final int TB = 1;
	private final int QQ = 2;
	private final int SINA =3;
	private LoginActivity self = this;
	private void doSinaLogin() 
	{
		try {
			if (sinaListener==null) {
				sinaListener= new SinaListener(this);
			}
			if (wrAty!=null&&wrAty.get()!=null) {
				SnsManage.doSinaLogin(wrAty.get(), sinaListener);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Caches the Sina profile for sinaLogic2, which saves it once the server accepts the login
	 * through SinaListener2.
	 */
	private void doSinaLogin(String openId,String name,String headPic,String sex)
	{
		mName = name;
		mAvatar = headPic;
		mGender = sex;
		mUid = openId;
		if (sinaListener2==null) {
			sinaListener2 = new SinaListener2(this);
		}
		loginHelper.doSinaLogin(self,name,headPic,openId,sinaListener2);
	}
	/**
	 * Shared finish for the Taobao, Sina, QQ and Weixin logins. It notifies the finish listener,
	 * flags the collection lists for refresh, posts CHANGE_SEX and HOME_MARKET, then posts the
	 * entry-type event and closes.
	 */
	protected void goGoal() {
		Toast.makeText(YouquanApplication.getInstance(), "登录成功!", Toast.LENGTH_SHORT).show();
		if (mFinishListener != null) {
			mFinishListener.onFinish(self);
		}
		GlobalData.refreshCollect = true;
		GlobalData.refreshCollectSub= true;
		EventBus.getDefault().post(new EventModel(EventActions.CHANGE_SEX));
		EventBus.getDefault().post(new EventModel(EventActions.HOME_MARKET));
		loginAfterJump();
		self.finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// QQ登录的请求码
		if (requestCode == 11101) {
			Tencent.onActivityResultData(requestCode, resultCode, data, qqListener2);
		}
		else {
			SnsManage.sinaCallback(requestCode, resultCode, data);//weibo
			CallbackContext.onActivityResult(requestCode, resultCode, data);
		}
	}
	/**
	 * Opens the Alibaba login with a callback whose onSuccess leads to tbCallbackLogic; onFailure
	 * does nothing, and thrown exceptions are only logged.
	 */
	private void doTaobaoLogin() {
		try {
			ClickCheckUtil.isClientInstall(this,"com.taobao.taobao");
			AlibcLogin alibcLogin = AlibcLogin.getInstance();
			if(mLogicTbCallback==null)
				mLogicTbCallback = new LogicTbCallback(this);
	
			alibcLogin.showLogin(mLogicTbCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private LoginHelper.LoginListener qqListener;
	private IUiListener qqListener2;

	/**
	 * Second Weixin step: stores the profile and asks the server to log in with the id that
	 * wxLogic2 passes. WxListener calls wxLogic on a non-null reply.
	 */
	protected void doLoginWeixin(String name, String headPic, String unionid ,String sex) 
	{
		mName = name;
		mAvatar = headPic;
		mGender = sex;
		if (wxListener==null) {
			wxListener = new WxListener(this);
		}
		loginHelper.doLoginWeixin(null,name, headPic, unionid, sex,wxListener);
	}
	/**
	 * QQ login only proceeds if an openid is already saved in preferences. With none stored, the
	 * profile is cached and nothing is sent.
	 */
	protected void doLoginQQ(String name, String headPic, String sex) 
	{
		mName = name;
		mAvatar = headPic;
		mGender = sex;
		String openId = SharePrefData.getStrFromPref(self, "openid");
		if (!TextUtils.isEmpty(openId)) {
			if (loginHelper==null) {
				loginHelper=LoginHelper.instance();
			}
			if (qqListener==null) {
				qqListener = new QQListener(this);
			}
			loginHelper.doLoginQQ(null,name, headPic, openId, sex,qqListener);
		}
	}
	/**
	 * The first tap sets isQQClick and posts message 3, which clears it after two seconds; taps in
	 * between do nothing. No call is made when handler is null, which is the case after onDestroy.
	 */
	private void doQQLogin() 
	{
		try {
			if (!isQQClick) {
				if (handler!=null) {
					handler.sendEmptyMessageDelayed(3, 2000);
					isQQClick=true;
					if (qqListener2==null) {
						qqListener2 = new QQListener2(this);
					}
					if (wrAty!=null&&wrAty.get()!=null) {
						SnsManage.doQQLogin(wrAty.get(), qqListener2);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Enables or disables the third-party and register buttons together: false on each login tap,
	 * true when message 2 arrives.
	 */
	private void checkClick(boolean isEnale)
	{
		weixin.setEnabled(isEnale);
		qq.setEnabled(isEnale);
		sina.setEnabled(isEnale);
		taobao.setEnabled(isEnale);
		loginJ.setEnabled(isEnale);
	}
	private long clickTime;
	private TextView login;
	private String mAvatar;
	private String mGender;
	private String mName;
	private String mUid;
	@Override
	public void onResume() 
	{
		// After a Weixin tap, each resume checks for a code. Once one is present, the flag is
		// cleared so the code is exchanged once, with the reply going to WxListener2 and wxLogic2.
		if (isWeixinLogin) {
			if (!TextUtils.isEmpty(SnsManage.weiXinCode)) {
				isWeixinLogin = false;
				if (wxListener2==null) {
					wxListener2 = new WxListener2(this);
				}
				if(wrAty!=null&&wrAty.get()!=null)
				SnsManage.doWeixinLoginData(wrAty.get(), SnsManage.weiXinCode, wxListener2);
			}
		}
		super.onResume();
	}

	@Override
	protected void onDestroy() 
	{
		// Nulling handler makes threadLogic stop posting, even if the countdown thread is still
		// running.
		if (handler!=null) {
			handler.removeMessages(0);
			handler.removeMessages(3);
			handler.removeMessages(1);
			handler=null;
		}
		if(mLogicThread!=null)
		{
			try {
				mLogicThread.interrupt();
				mLogicThread=null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Watchers are detached so no further text callbacks reach the destroyed views.
		edit_verid.removeTextChangedListener(codeWatcher);
		codeWatcher= null;
		edit_passwords.removeTextChangedListener(psWatcher);
		psWatcher = null;
		edit_phone.removeTextChangedListener(watcher);
		watcher=null;
		codeListener=null;
		rgListener=null;
		sinaListener=null;
		sinaListener2=null;
		tbListener=null;
		wxListener=null;
		wxListener2=null;
		qqListener=null;
		qqListener2=null;
		if (wrAty!=null) {
			wrAty = null;
		}
		super.onDestroy();
	}
	private TextWatcher watcher;
	private TextWatcher codeWatcher;
	private TextWatcher psWatcher;
	
	/**
	 * Dispatches handler messages: 3 clears the QQ tap guard, 1 carries a countdown second in
	 * arg1, and 2 re-enables the login buttons.
	 */
	private void handlerLogic(Message msg) 
	{
		if (msg.what==3) {//解除QQ重复点击限制
			isQQClick=false;
		}
		else {
			if (ver_btn!=null) {
				if (msg.what == 1) {
					// Seconds 1 to 60 show as, for example, "45s" in the theme colour. A value of
					// 0 ends the countdown, clears isSend and restores the button's background,
					// label and white text.
					if (msg.arg1>0&&msg.arg1<=60) {
						ver_btn.setText(msg.arg1+"s");
						ver_btn.setTextColor(mResources.getColor(R.color.themeColor));
					}
					else if(msg.arg1==0)
					{
						if(mLogicThread!=null){
							try {
								mLogicThread.interrupt();
								mLogicThread=null;
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						isSend=false;
						ver_btn.setBackgroundResource(R.drawable.bg_login);
						ver_btn.setText("获取验证码");
						ver_btn.setTextColor(Color.WHITE);
					}
					else {
						try {
							mLogicThread.interrupt(); 
							mLogicThread=null;
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				if (msg.what == 2) {
					checkClick(true);
				}
			}
		}
	}
	/**
	 * Runs on the countdown thread and only builds a message, so every view change happens on the
	 * handler's thread. Ticks are dropped once handler is null.
	 */
	private void threadLogic(int num) 
	{
		if (handler!=null&&num>=0) {
			Message msg = new Message();
			msg.arg1 = num;
			msg.what = 1;
			handler.sendMessage(msg);
		}
	}
	private LoginHelper.LoginListener tbListener;
	private ITaskListener codeListener;
	private ITaskListener rgListener;
	private SnsManage.SnsListener sinaListener;
	private LoginHelper.LoginListener sinaListener2;
	private LogicTbCallback mLogicTbCallback;
	/**
	 * Reads the session the Alibaba SDK holds after a successful login. The server reply goes to
	 * TBLoginListener and then tbLoginLogic.
	 */
	private void tbCallbackLogic()
	{
		if (tbListener==null) {
			tbListener = new TBLoginListener(this);
		}
		AlibcLogin alibcLogin = AlibcLogin.getInstance();
		Session session = alibcLogin.getSession();
		loginHelper.doTBLogin(null,session.nick, session.openId, tbListener);
	}
	/**
	 * A null server reply ends the Taobao flow with no message. Otherwise the session nick and
	 * openId are saved under three keys plus a login type, and goGoal runs.
	 */
	private void tbLoginLogic(ResultData result) 
	{
		if (result!=null) {
			AlibcLogin alibcLogin = AlibcLogin.getInstance();
			Session session = alibcLogin.getSession();
		
			SharePrefData.saveStrToPref(null, "TAOBAO_NICK", session.nick);
			SharePrefData.saveStrToPref(null, "username", session.nick);
			SharePrefData.saveStrToPref(null, "openid", session.openId);
			SharePrefData.saveIntToPref(null, "logintype", 2);
			goGoal();
		}
	}
	/**
	 * Parses the raw JSON as BaseModel. Code 200 starts the countdown; any other code shows the
	 * server message if there is one. Null or empty replies do nothing.
	 */
	private void codeLogic(ResultData result) 
	{
		if (result!=null) {
			if (!TextUtils.isEmpty(result.getOriginalJsonStr())) {
				BaseModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), BaseModel.class);
				if (200==model.getCode()) {
					isSend = true;
					doChangeVerifyBtn();
				}else {
					String msgStr = model.getMessage();
					if (!TextUtils.isEmpty(msgStr)) {
						Toast.makeText(YouquanApplication.getInstance(), msgStr, Toast.LENGTH_LONG).show();
					}
				}
			}
			
		}
	}
	/**
	 * Registration success path: the code is compared as an int. On 200, the user data from
	 * content is stored, goGoal's steps run here in their own order, and a sign-status request is
	 * added.
	 */
	private void rgLogic(ResultData result) 
	{
		if (result!=null) {
			if (!TextUtils.isEmpty(result.getOriginalJsonStr())) {
				RegisterModel model = JsonUtil.toJavaModel(result.getOriginalJsonStr(), RegisterModel.class);
				if(200==Integer.valueOf(model.getCode()).intValue())
				{
					//保存用户登录信息
					GlobalData.initUserData(self, model.getContent());
					Toast.makeText(YouquanApplication.getInstance(), "登录成功", Toast.LENGTH_SHORT).show();
					if (mFinishListener != null) {
						mFinishListener.onFinish(self);
					}
					EventBus.getDefault().post(new EventModel(EventActions.CHANGE_SEX));
					EventBus.getDefault().post(new EventModel(EventActions.HOME_MARKET));
					GlobalData.refreshCollect = true;
					GlobalData.refreshCollectSub = true;
					UserLoginHelper.requestSignStatus();
					loginAfterJump();
					finish();
				}
				else {
					String msgStr = model.getMessage();
					if (!TextUtils.isEmpty(msgStr)) {
						Toast.makeText(YouquanApplication.getInstance(), msgStr, Toast.LENGTH_LONG).show();
					}
				}
			}
			
		}
	}
	/**
	 * Sina profile reply as text. Without "error_code", it is read as JSON for id, screen_name,
	 * avatar_large and gender. A missing key throws JSONException, which is only logged, and the
	 * login stops there.
	 */
	private void sinaLogic(Object obj) 
	{
		if(!TextUtils.isEmpty(obj.toString())&&!obj.toString().contains("error_code"))
		{
			JSONObject json;
			try {
				json = new JSONObject(obj.toString());
				String openId = json.getString("id");
				String nick = json.getString("screen_name");
				String headPic = json.getString("avatar_large");
				String sex = json.getString("gender");
				doSinaLogin(openId,nick,headPic,sex);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		else
		{
			JSONObject json;
			try {
				json = new JSONObject(obj.toString());
				String error = json.getString("error");
				String errorCode = json.getString("error_code");
				String errorInfo = "error_code: " + errorCode + "error_message: " + error;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Saves the cached Sina name, avatar and uid along with a login type value, then finishes.
	 */
	private void sinaLogic2() 
	{
		SharePrefData.saveStrToPref(null, "username", mName);
		SharePrefData.saveStrToPref(null, "avaterpic", mAvatar);
		SharePrefData.saveStrToPref(null, "openid", mUid);
		SharePrefData.saveIntToPref(null, "logintype", 1);
		goGoal();
	}
	/**
	 * Saves the cached QQ profile; the openid it used was already stored in preferences.
	 */
	private void qqLogic()
	{
			SharePrefData.saveStrToPref(null, "avaterpic", mAvatar);
			SharePrefData.saveStrToPref(null, "username", mName);
			SharePrefData.saveStrToPref(null, "sex", mGender);
			SharePrefData.saveIntToPref(null, "logintype", 4);
			goGoal();
	}
	private void wxLogic()
	{
			SharePrefData.saveStrToPref(null, "avaterpic", mAvatar);
			SharePrefData.saveStrToPref(null, "username", mName);
			SharePrefData.saveStrToPref(null, "sex", mGender);
			SharePrefData.saveIntToPref(null, "logintype", 20);
			goGoal();
	}
	/**
	 * The QQ SDK result is cast to JSONObject. Gender "男" maps to "0" and anything else, including
	 * empty, maps to "1". If there is no nickname key, nothing happens.
	 */
	private void qqLogic2(Object obj) 
	{
		 JSONObject response = (JSONObject)obj;
		 boolean hasNickname=response.has("nickname");
		try {
			if(hasNickname){
			 String str = response.getString("gender").toString();
			 if(!TextUtils.isEmpty(str)&&str.equals("男")){
				 str = "0";
			 }else {
				 str = "1";
			 }
			 doLoginQQ(response.getString("nickname").toString(), 
					 response.getString("figureurl_qq_2").toString(),str);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	private LoginHelper.LoginListener wxListener2;
	private LoginHelper.LoginListener wxListener;
	/**
	 * Clearing weiXinCode first means a later onResume will not reuse the same code. A null reply
	 * shows the network-busy text; otherwise sex "1" maps to "0" and every other value maps to
	 * "1".
	 */
	private void wxLogic2(ResultData result) 
	{
		SnsManage.weiXinCode = "";
		if (result==null) {
			if (wrAty!=null&&wrAty.get()!=null) {
				Toast.makeText(YouquanApplication.getInstance(), mResources.getString(R.string.net_busy), Toast.LENGTH_LONG).show();
			}
		}else {
			String sex = result.getString("sex");
			//(1：男2：女)
			if(!TextUtils.isEmpty(sex)&& sex.equals("1"))
				sex = "0";
			else 
				sex = "1";
			//微信处理
			doLoginWeixin(result.getString("nickname"), result.getString("headimgurl"),
					 result.getString("openid"), sex);
		}
	}
	/**
	 * Alibaba login callback; only success continues the flow.
	 */
	private static class LogicTbCallback implements AlibcLoginCallback
	{
		public LogicTbCallback(LoginActivity aty)
		{
			wrLogin = new WeakReference<LoginActivity>(aty);
		}
		WeakReference<LoginActivity> wrLogin;
		@Override
		public void onSuccess(int code) 
		{
			if(wrLogin!=null&&wrLogin.get()!=null)
			{
				wrLogin.get().tbCallbackLogic();
			}
		}
		
		@Override
		public void onFailure(int code, String msg) 
		{
			
		}
	}
	
	/**
	 * Server reply for a Taobao login, forwarded even when null, since tbLoginLogic checks it.
	 */
	private static class TBLoginListener implements LoginHelper.LoginListener
	{
		WeakReference<LoginActivity> wrLogin;
		public TBLoginListener(LoginActivity aty)
		{
			wrLogin = new WeakReference<LoginActivity>(aty);
		}
		@Override
		public void loginFinished(ResultData rd) 
		{
			if (wrLogin!=null&&wrLogin.get()!=null) {
				wrLogin.get().tbLoginLogic(rd);
			}
		}
		
	}
	
	/**
	 * Relays the send-code result to codeLogic, which ignores null results.
	 */
	private static class CodeListener implements ITaskListener
	{
		WeakReference<LoginActivity> wr;
		public CodeListener(LoginActivity aty)
		{
			wr = new WeakReference<LoginActivity>(aty);
		}
		
		@Override
		public void taskFinished(ResultData rd) 
		{
			if(wr!=null&&wr.get()!=null)
			{
				wr.get().codeLogic(rd);
			}
		}

	}
	/**
	 * Relays the registration result to rgLogic, which ignores null results.
	 */
	private static class RGListener implements ITaskListener
	{
		WeakReference<LoginActivity> wr;
		public RGListener(LoginActivity aty)
		{
			wr = new WeakReference<LoginActivity>(aty);
		}
		@Override
		public void taskFinished(ResultData rd) 
		{
			if (wr!=null&&wr.get()!=null) {
				wr.get().rgLogic(rd);
			}
		}
	}
	/**
	 * Drops null replies, so a failed Sina server login leaves the screen open with the cached
	 * profile unused.
	 */
	private static class SinaListener2 implements LoginHelper.LoginListener
	{
		WeakReference<LoginActivity> wr;
		public SinaListener2(LoginActivity aty)
		{
			wr = new WeakReference<LoginActivity>(aty);
		}
		@Override
		public void loginFinished(ResultData rd) 
		{
			if (wr!=null&&wr.get()!=null&&rd!=null) {
				wr.get().sinaLogic2();
			}
		}
	}
	/**
	 * First Sina step: receives the raw profile result from SnsManage and passes it to sinaLogic
	 * whatever its content.
	 */
	private static class SinaListener implements SnsManage.SnsListener
	{
		WeakReference<LoginActivity>wr;
		public SinaListener(LoginActivity aty)
		{
			wr = new WeakReference<LoginActivity>(aty);
		}
		@Override
		public void snsFinish(Object rd)
		{
			if (wr!=null&&wr.get()!=null) {
				wr.get().sinaLogic(rd);
			}
		}
	}
	/**
	 * Drops null replies, so only an answered QQ login reaches qqLogic.
	 */
	private static class QQListener implements LoginHelper.LoginListener
	{
		WeakReference<LoginActivity>wr;
		public QQListener(LoginActivity aty)
		{
			wr = new WeakReference<LoginActivity>(aty);
		}
		@Override
		public void loginFinished(ResultData rd) 
		{
			if (wr!=null&&wr.get()!=null&&rd!=null) {
				wr.get().qqLogic();
			}
		}
		
	}
	private static class WxListener implements LoginHelper.LoginListener
	{

		WeakReference<LoginActivity>wr;
		public WxListener(LoginActivity aty)
		{
			wr = new WeakReference<LoginActivity>(aty);
		}
		@Override
		public void loginFinished(ResultData rd)
		{
			if (wr!=null&&wr.get()!=null&&rd!=null) {
				wr.get().wxLogic();
			}
		}
	}
	/**
	 * Unlike the other login listeners, this one forwards null replies, so wxLogic2 can show the
	 * network-busy toast for them.
	 */
	private static class WxListener2 implements LoginHelper.LoginListener
	{
		WeakReference<LoginActivity>wr;
		public WxListener2(LoginActivity aty)
		{
			wr = new WeakReference<LoginActivity>(aty);
		}

		
		@Override
		public void loginFinished(ResultData rd) 
		{
			if (wr!=null&&wr.get()!=null) {
				wr.get().wxLogic2(rd);
			}
		}
		
	}
	/**
	 * Only onComplete is handled. On cancel or error the screen stays as it is, and the buttons
	 * come back when the pending message 2 arrives.
	 */
	private static class QQListener2 implements IUiListener
	{
		WeakReference<LoginActivity>wr;
		public QQListener2(LoginActivity aty)
		{
			wr = new WeakReference<LoginActivity>(aty);
		}

		@Override
		public void onCancel()
		{
			
		}

		@Override
		public void onComplete(Object r)
		{
			if(wr!=null&&wr.get()!=null){
				wr.get().qqLogic2(r);
			}
		}

		@Override
		public void onError(UiError error)
		{
			
		}
		
	}

}
