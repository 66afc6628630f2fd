/*
 * Stand-in for JPush (cn.jpush.android.api), which no registry here serves (the served jiguang 5.x has no such package).
 * The notification look the app registers: layout, view ids, icons, flags and defaults. No push
 * arrives here, so nothing is built from it.
 */
package cn.jpush.android.api;

import android.content.Context;

public class CustomPushNotificationBuilder {
    public int layoutIconDrawable;
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;
    public CustomPushNotificationBuilder(Context context, int layoutId, int iconId, int titleId, int textId) {
    }
}
