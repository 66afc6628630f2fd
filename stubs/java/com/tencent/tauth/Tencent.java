/*
 * Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect), which no registry here serves.
 * Here no QQ can be reached: log-in and share calls end in the listener's onError ("无法连接QQ")
 * and never in onComplete; onActivityResultData finds no QQ answer; the token setters only keep
 * the values.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    private static final String UNREACHABLE = "无法连接QQ";
    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public QQToken getQQToken() {
        return token;
    }

    /**
     * expiresIn is dropped here, while the real SDK keeps the expiry along with the token.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public int loginWithOEM(Activity activity, String scope, IUiListener listener, String registerChannel,
                            String installChannel, String businessId) {
        listener.onError(new UiError(-1, "QQ unavailable", UNREACHABLE));
        return -1;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(-1, "QQ unavailable", UNREACHABLE));
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(-1, "QQ unavailable", UNREACHABLE));
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
