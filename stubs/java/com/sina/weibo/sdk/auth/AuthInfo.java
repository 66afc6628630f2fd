/*
 * Stand-in for the old Weibo SDK 3.x (com.sina.weibo.sdk), which no registry here serves (the served 11.x lacks these classes).
 * The app key, redirect URL and scope for a Weibo authorisation.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    private final String appKey;
    private final String redirectUrl;
    private final String scope;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
    }
}
