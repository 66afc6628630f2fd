/*
 * Stand-in for the Udesk customer-service SDK (cn.udesk), which no registry here serves. No chat
 * service can be reached here: the user info and form callback are only kept, and entryChat and
 * goToForm open nothing (they log that the service is unavailable; entryChat with the token set).
 */
package cn.udesk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class UdeskSDKManager {
    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();
    private String sdkToken;
    private Map<String, String> userInfo;
    private IUdeskFormCallBak formCallBak;

    public interface IUdeskFormCallBak {
        void toLuachForm(Context context);
    }

    private UdeskSDKManager() {
    }

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public void setUserInfo(Context context, String token, Map<String, String> info) {
        sdkToken = token;
        userInfo = info;
    }

    public void setFormCallBak(IUdeskFormCallBak callBak) {
        formCallBak = callBak;
    }

    public void entryChat(Context context) {
        Log.i("Udesk", "customer-service chat cannot be reached here (sdk_token " + sdkToken + ")");
    }

    public void goToForm(Context context) {
        Log.i("Udesk", "customer-service form cannot be reached here");
    }
}
