/*
 * Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect), which no registry here serves.
 * Fetching the QQ user's profile: QQ cannot be reached here, so the listener gets onError.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(-1, "QQ unavailable", token.getAccessToken() == null ? "未登录QQ" : "无法连接QQ"));
    }
}
