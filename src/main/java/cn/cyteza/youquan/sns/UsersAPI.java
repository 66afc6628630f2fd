/*
 * Builds the users/show request URL from the app key, the token and the uid, fetches it through
 * TaskExecute and hands the raw response text to the RequestListener on the main looper. The
 * context passed to the constructor is not kept.
 */
package cn.cyteza.youquan.sns;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.cyteza.youquan.biz.DirectoryContent;
import cn.cyteza.youquan.biz.TaskExecute;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

/**
 * Weibo's user API: show reads a user's profile (JSON) with the access token.
 */
public class UsersAPI {

    private static final String SHOW_URL = "https://api.weibo.com/2/users/show.json";

    private final String appKey;
    private final Oauth2AccessToken accessToken;

    public UsersAPI(Context context, String appKey, Oauth2AccessToken accessToken) {
        this.appKey = appKey;
        this.accessToken = accessToken;
    }

    /** Reads the profile of uid off the main thread; listener is told on the main thread. */
    public void show(long uid, final RequestListener listener) {
        final String url = SHOW_URL + "?source=" + appKey + "&access_token=" + accessToken.getToken() + "&uid=" + uid;
        TaskExecute.execute(new Runnable() {
            @Override
            public void run() {
                // requestData returns the body directly, so the call runs inside the task rather
                // than on the caller's thread; a null result is the failure case.
                final String response = DirectoryContent.requestData(url);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Only null counts as failure; an error reply from Weibo that still has a
                        // body goes to onComplete.
                        if (response == null) {
                            listener.onWeiboException(new WeiboException("users/show failed"));
                        } else {
                            listener.onComplete(response);
                        }
                    }
                });
            }
        });
    }
}
