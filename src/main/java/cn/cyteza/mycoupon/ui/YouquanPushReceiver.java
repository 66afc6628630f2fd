/*
 * Handles broadcasts from the JPush SDK: it stores the device registration ID, turns custom
 * messages into expandable system notifications, keeps the launcher badge count in the shared
 * GlobalData counter, and sends a tapped notification to a screen. onReceive dispatches on the
 * intent action. Message payloads arrive as a JSON string in EXTRA_EXTRA and are parsed into a
 * model before any activity or notification is built. The badge counter rises once for each
 * notification received and drops to zero when one is opened.
 */
package cn.cyteza.mycoupon.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.cyteza.youquan.bean.ModelBean;
import cn.cyteza.youquan.biz.JsonParse;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.JPushModel;
import cn.cyteza.youquan.ui.NotificationActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.MyLog;
import cn.cyteza.youquan.utils.PreferencesUtil;
import cn.cyteza.youquan.utils.badge.BadgeUtil;
import cn.cyteza.youquan.view.ViewHelper;

import java.util.Random;

public class YouquanPushReceiver extends BroadcastReceiver {

	private static final String TAG = "JPush";
	/**
	 * 通知标示
	 */
	public static final int NOTIFY_ID = 100;

	/**
	 * Any exception in a branch, such as a null extras bundle on a registration broadcast, is
	 * caught and printed, so the receiver returns normally. Rich-push callbacks and connection
	 * changes are matched but do nothing.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {

		Bundle bundle = null;
		try {
			if (intent == null) {
				return;
			}
			bundle = intent.getExtras();
			if (JPushInterface.ACTION_REGISTRATION_ID
					.equals(intent.getAction())) {
				String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
				MyLog.print(TAG, "[MyReceiver] 接收Registration Id : " + regId);
				// Saved in preferences under the key JPUSH_REGISTER_ID so that other code can read
				// it later.
				PreferencesUtil.putString(context,
						"JPUSH_REGISTER_ID", regId);
			} else if (JPushInterface.ACTION_MESSAGE_RECEIVED
					.equals(intent.getAction())) {
				notifyBigText(bundle);
			} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED
					.equals(intent.getAction())) {
				GlobalData.jpushDataCount++;
				BadgeUtil.sendBadgeNotification(null,100, context,
						GlobalData.jpushDataCount, GlobalData.jpushDataCount);
			} else if (JPushInterface.ACTION_NOTIFICATION_OPENED
					.equals(intent.getAction())) {
				doOnClick(context, bundle);
				// Reset after doOnClick so the badge is cleared once the user opens a
				// notification.
				GlobalData.jpushDataCount = 0;
				BadgeUtil.sendBadgeNotification(null,100, context,
						GlobalData.jpushDataCount, GlobalData.jpushDataCount);
			} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK
					.equals(intent.getAction())) {
			} else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Opens MainActivity when the extras JSON cannot be parsed into a model, otherwise
	 * NotificationActivity with the model's fields. FLAG_ACTIVITY_NEW_TASK is needed because the
	 * start comes from the application context, not from an activity.
	 */
	private void doOnClick(Context context, Bundle bundle) {

		if (bundle != null) {
			String jpushData = bundle.getString(JPushInterface.EXTRA_EXTRA);
			ModelBean model = JsonParse.getJsonPareseData(jpushData);
			if (model == null) {
				Intent intent = new Intent(context.getApplicationContext(),
						MainActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.getApplicationContext().startActivity(intent);
			} else {
				Intent intent = new Intent(context.getApplicationContext(),
						NotificationActivity.class);
				try {
					// Parsed first: if style is not numeric, the NumberFormatException skips every
					// putExtra below, so NotificationActivity still starts but carries no extras.
					int type = Integer.valueOf(model.getString("style"));

					intent.putExtra(ViewHelper.STRTYPE, model.getString("type"));
					intent.putExtra("itemId", model.getString("itemId"));
					intent.putExtra("url", model.getString("url"));
					intent.putExtra("title", model.getString("title"));

					// getString returns an empty string for a missing key, so these optional
					// fields are added only when present and non-empty.
					if(!TextUtils.isEmpty(model.getString("des"))){
						intent.putExtra("des",model.getString("des"));
					}
					if(!TextUtils.isEmpty(model.getString("des2"))){
						intent.putExtra("des2",model.getString("des2"));
					}
					if(!TextUtils.isEmpty(model.getString("userId"))){
						intent.putExtra("userId",model.getString("userId"));
					}

					intent.putExtra(ViewHelper.IDTYPE, type);

				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.getApplicationContext().startActivity(intent);
			}

		}
	}

	/**
	 * Builds a notification from a custom message; nothing is shown when the parsed content is
	 * empty.
	 */
	private void notifyBigText(Bundle bundle) {
		Object jpushData = bundle.get(JPushInterface.EXTRA_EXTRA);
		JPushModel pushModel = JsonUtil.toJavaModel((String)jpushData,JPushModel.class);
		String Message = pushModel.getContent();
		if (!TextUtils.isEmpty(Message)) {
			Intent intent = new Intent(YouquanApplication.getInstance(), NotificationActivity.class);

			intent.putExtra(ViewHelper.IDTYPE, pushModel.getType());
			intent.putExtra("itemId", pushModel.getItemId());
			intent.putExtra("url", pushModel.getUrl());
			intent.putExtra("title", pushModel.getTitle());

			// FLAG_CANCEL_CURRENT replaces any existing PendingIntent with request code 1 and a
			// matching intent, so a tap delivers this message's extras.
			PendingIntent pendingIntent = PendingIntent.getActivity(YouquanApplication.getInstance(), 1,
					intent, PendingIntent.FLAG_CANCEL_CURRENT);
			// Auto-cancel removes the notification when it is tapped; BigTextStyle shows the whole
			// message when expanded, while the content text is used when collapsed.
			NotificationCompat.Builder builder = new NotificationCompat.Builder(YouquanApplication.getInstance())
					.setSmallIcon(R.mipmap.logo)
					.setContentTitle("有券")
					.setContentIntent(pendingIntent)
					.setAutoCancel(true)
					.setContentText(Message)
					.setDefaults(Notification.DEFAULT_ALL)
					.setStyle(new NotificationCompat.BigTextStyle().bigText(Message));

			Notification notification = builder.build();
			NotificationManager notificationManager = (NotificationManager) YouquanApplication.getInstance()
					.getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.notify(new Random(100).nextInt(), notification);
		}
	}

}
