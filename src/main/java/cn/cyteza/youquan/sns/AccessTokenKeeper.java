/*
 * Stores the token's uid, token string and absolute expiry time in milliseconds in private
 * preferences, and rebuilds a token from them by turning that expiry back into the seconds left.
 */
package cn.cyteza.youquan.sns;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * Keeps the Weibo access token (uid, token, expiry) in the preferences.
 */
public class AccessTokenKeeper {

    private static final String PREFERENCES_NAME = "com_weibo_sdk_android";

    public static void writeAccessToken(Context context, Oauth2AccessToken token) {
        // A null context or token writes nothing and leaves any token already kept.
        if (context == null || token == null) {
            return;
        }
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putString("uid", token.getUid())
                .putString("access_token", token.getToken())
                .putLong("expires_time", token.getExpiresTime())
                .commit();
    }

    /** The kept token; an empty one (not valid) when none is kept. */
    public static Oauth2AccessToken readAccessToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        Bundle values = new Bundle();
        values.putString("uid", prefs.getString("uid", ""));
        values.putString("access_token", prefs.getString("access_token", ""));
        // Seconds from now to the kept expiry: an expiry 90000 ms ahead gives 90; a past or
        // missing expiry gives 0 or less, so expires_in is left out.
        long left = (prefs.getLong("expires_time", 0) - System.currentTimeMillis()) / 1000;
        if (left > 0) {
            values.putString("expires_in", String.valueOf(left));
        }
        return Oauth2AccessToken.parseAccessToken(values);
    }
}
