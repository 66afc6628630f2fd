/*
 * Supplies fixed app-variant flags and appends an isyq=1 marker to URLs.
 */
package cn.cyteza.youquan.conf;

import android.text.TextUtils;

public class YQParamConfig {

    private final static int YQ = 1;		//友圈
    private final static int YQ_DT = 4;		//友圈递推
    private final static int WYQ = 0;			//我要券
    private final static int WYQ_DT = 1;		//我要券递推

    public static int yqParam() {
        return YQ;
    }

    public static String urlYQParam(String url) {
        if (!TextUtils.isEmpty(url)) {
            // The separator depends on whether a query string is already present, so a?b=2 becomes
            // a?b=2&isyq=1 and a becomes a?isyq=1. A null or empty url is returned unchanged.
            if (url.contains("?")) {
                url = url + "&isyq=1";
            } else {
                url = url + "?isyq=1";
            }
        }
        return url;
    }

    public static int deviceType() {
        return YQ_DT;
	}
}
