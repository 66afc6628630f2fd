/*
 * Stand-in for the old Weibo SDK 3.x (com.sina.weibo.sdk), which no registry here serves (the served 11.x lacks these classes).
 * Result callback of a Weibo authorisation; here only onWeiboException is ever called.
 */
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

import com.sina.weibo.sdk.exception.WeiboException;

public interface WeiboAuthListener {
    void onComplete(Bundle values);

    void onWeiboException(WeiboException e);

    void onCancel();
}
