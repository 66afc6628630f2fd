/*
 * Stand-in for Umeng analytics (com.umeng.analytics), which no registry here serves. No
 * analytics service can be reached here, so set-up, page, session, sign-in and click events are
 * not recorded.
 */
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onProfileSignIn(String userId) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void startWithConfigure(UMAnalyticsConfig config) {
    }

    /** The app key and channel the agent starts with. */
    public static class UMAnalyticsConfig {
        public UMAnalyticsConfig(Context context, String appKey, String channelId) {
        }
    }
}
