package cn.cyteza.youquan.utils.badge;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The unread count on the launcher icon, through the launchers' badge broadcast.
 */
public class BadgeUtil {

    /**
     * Shows notification (when given) under notifyId and sets the icon's count to count.
     * thisNotifyCount is the count this notification brings.
     */
    public static void sendBadgeNotification(Notification notification, int notifyId, Context context,
                                             int thisNotifyCount, int count) {
        if (notification != null) {
            // Posted before the broadcast, so the notification appears even where no launcher
            // takes the badge.
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(notifyId, notification);
        }
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // With no launcher activity the class name goes out as "".
        ComponentName component = launcher == null ? null : launcher.getComponent();
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // Negative counts are sent as 0, which clears the badge.
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", component == null ? "" : component.getClassName());
        // Only launchers listening for this action show it; elsewhere nothing happens.
        context.sendBroadcast(intent);
    }

    public static void resetBadgeCount(Context context) {
        // A null notification posts nothing; only the count 0 is sent.
        sendBadgeNotification(null, 0, context, 0, 0);
    }
}
