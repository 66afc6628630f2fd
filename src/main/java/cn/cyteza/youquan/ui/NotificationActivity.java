/*
 * Routes a tapped push notification to the right screen. init runs doNotification, which reads the
 * channel number and payload extras from the launching intent and switches on the channel. Any
 * exception is printed rather than thrown out of init. Most channels put MainActivity at the
 * bottom of the stack: either they clear to it and then open a detail screen, or they send a
 * PendingIntent built from an intent array with MainActivity first. Unknown channels fall back to
 * MainActivity.
 */
package cn.cyteza.youquan.ui;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.cyteza.youquan.R;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.UserLoginHelper;
import cn.cyteza.youquan.ui.brand.NewBrandActivity;
import cn.cyteza.youquan.ui.coupon.GoodsDetailActivity;
import cn.cyteza.youquan.ui.coupon.MyQuanNewActivity;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.ui.mine.SignInActivity;
import cn.cyteza.youquan.view.ViewHelper;

import java.util.Random;

public class NotificationActivity extends BaseActivity {


	private NotificationActivity activity = this;

	@Override
	protected int showView() {
		return R.layout.lay1;
	}

	@Override
	protected void init() {
		try {
			doNotification();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * 推送跳转
	 */
	private void doNotification() {
		
		// A missing channel extra reads as 0, which clears to MainActivity.
		int channel = getIntent().getIntExtra(ViewHelper.IDTYPE, 0);
		String des = getIntent().getStringExtra("des");
		getIntent().getStringExtra("des2");
		String  userId = getIntent().getStringExtra("userId");
		getIntent().getStringExtra(ViewHelper.STRTYPE);
		String itemId = getIntent().getStringExtra("itemId");
		String title = getIntent().getStringExtra("title");
		String url = getIntent().getStringExtra("url");
		// A random request code in 0 to 9999 makes it unlikely that getActivities hands back an
		// earlier PendingIntent whose intents match but whose extras differ, since extras are
		// ignored when matching.
		int   rCode= new Random().nextInt(10000);
		PendingIntent mPendingIntent = null;
		switch (channel) {
		case 0:
			ViewHelper.startsClearActivity(this,MainActivity.class);
			break;
		case 1:
			ViewHelper.startsClearActivity(this, MainActivity.class);
			break;
		case 2:
			Intent mainIntent=new Intent(this, MainActivity.class);
			Intent signIntent=new Intent(this,SignInActivity.class);
			Intent[] mIntents = {mainIntent,signIntent};
			// Sending this two-intent PendingIntent starts both, so SignInActivity opens with
			// MainActivity beneath it.
			mPendingIntent = PendingIntent.getActivities(this, 0,
					mIntents, 0);
			// Without a logged-in user only MainActivity opens.
			if(TextUtils.isEmpty(UserLoginHelper.getUserId())){
				startActivity(mainIntent);
			}else {
				try {
					mPendingIntent.send();
				} catch (PendingIntent.CanceledException e1) {
					e1.printStackTrace();
				}
			}

			break;
		case 3:
			// With no des the brand list opens; with des the stack is cleared to MainActivity and
			// SurpriseDetailActivity opens on top with des.
			if(TextUtils.isEmpty(des)) {
				ViewHelper.startsActivity(this, NewBrandActivity.class);
			} else {
				ViewHelper.startsClearActivity(this,MainActivity.class);
				ViewHelper.startsActivity(activity,des,SurpriseDetailActivity.class);
			}

			break;
		case 4:
			ViewHelper.startsClearActivity(this,MainActivity.class);
			break;
		case 5:
			ViewHelper.startsClearActivity(this, MainActivity.class);
			break;
		case 6:
			ViewHelper.startsClearActivity(this,MainActivity.class);
			//去优惠券页
			if(!TextUtils.isEmpty(GlobalData.userBean.getUid(this))) {
				ViewHelper.startsActivity(this,MyQuanNewActivity.class);
			}
			break;
		case 7:
			MainActivity.startSelf(this, 3);
			break;
		case 8://跳转商品页面
			Intent intent = new Intent(this, GoodsDetailActivity.class);
			Intent gIntent = new Intent(this, MainActivity.class);

				Intent[] gIntents_2 = {gIntent,intent};
				Intent[] gIntents_1 = {gIntent};
				Bundle mBundle = null;
			PendingIntent  gPendingIntent_1 = null;
			PendingIntent  gPendingIntent_2 = null;
			int   requestCode= new Random().nextInt(10000);

			// When tbDetailPageSwitch is 1, MainActivity alone gets itemId with goWhere 2;
			// otherwise a non-empty itemId opens GoodsDetailActivity above MainActivity, with the
			// id in a data bundle. If neither holds, both PendingIntents stay null and nothing
			// opens.
			if(GlobalData.tbDetailPageSwitch==1){
				gIntent.putExtra("itemId", itemId);
				gIntent.putExtra("isNotification", true);
				gIntent.putExtra("goWhere", 2);
				gPendingIntent_1  = PendingIntent.getActivities(this, requestCode, gIntents_1, 0);
			}else  if(!TextUtils.isEmpty(itemId)){
				mBundle= new Bundle();
				mBundle.putString("itemId", itemId);
				mBundle.putBoolean("isNotification",true);
				intent.putExtra("data",mBundle);
				gPendingIntent_2  = PendingIntent.getActivities(this, requestCode, gIntents_2, 0);
			}
			if(gPendingIntent_1 != null){
				try {
					gPendingIntent_1.send();
				} catch (PendingIntent.CanceledException e) {
					e.printStackTrace();
				}
			}else if(gPendingIntent_2!=null){
				try {
					gPendingIntent_2.send();
				} catch (PendingIntent.CanceledException e) {
					e.printStackTrace();
				}
			}
			break;
			case 9://H5
				// MainActivity receives the page url and title and is flagged as opened from a
				// notification.
				int   h5Code= new Random().nextInt(10000);
				Intent h5Intent=new Intent(this, MainActivity.class);
				h5Intent.putExtra("url",url);
				h5Intent.putExtra("title",title);
				h5Intent.putExtra("isNotification",true);
				Intent[] h5Intents = {h5Intent};
				PendingIntent   h5PendingIntent = PendingIntent.getActivities(this, h5Code, h5Intents, 0);
				if(h5PendingIntent != null){
					try {
						h5PendingIntent.send();
					} catch (PendingIntent.CanceledException e) {
						e.printStackTrace();
					}
				}
				break;
			case 10:
				ViewHelper.onTagClick("YQ183001");
				// MainActivity receives the userId with goWhere 3 and the notification flag.
				Intent cIntent_1=new Intent(this, MainActivity.class);
				cIntent_1.putExtra("userId",userId);
				cIntent_1.putExtra("isNotification",true);
				cIntent_1.putExtra("goWhere", 3);
				Intent[] cIntents = {cIntent_1};
				PendingIntent  cPendingIntent = PendingIntent.getActivities(this, rCode, cIntents, 0);
				if(cPendingIntent!=null){
					try {
						cPendingIntent.send();
					} catch (PendingIntent.CanceledException e) {
						e.printStackTrace();
					}
				}
				break;
		default:
			// Any channel number outside 0 to 10 lands here.
			ViewHelper.startsClearActivity(this,MainActivity.class);
			break;
		}

	}



	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * No data loading; this screen only forwards.
	 */
	@Override
	protected void doGetData(int flag) {

	}

	@Override
	public void doCompelt(ResultData data) {
	}

}
