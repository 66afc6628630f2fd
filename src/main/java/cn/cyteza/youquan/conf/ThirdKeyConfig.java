/*
 * Picks per-app keys for Umeng analytics and for QQ, WeChat and Sina sharing. Each accessor reads
 * YQParamConfig.yqParam(): when it returns 1, the YQ-prefixed constant is returned, otherwise the
 * WYQ-prefixed one. The constants are private, so callers reach them only through these static
 * methods. Every choice follows the one flag in YQParamConfig, so all returned keys belong to the
 * same app.
 */
package cn.cyteza.youquan.conf;

public class ThirdKeyConfig {

    private static String YQ_UMENT = "YOUR_YQ_UMENG_APP_KEY";	// 友圈AppKey
    private static String WYQ_UMENT = "YOUR_WYQ_UMENG_APP_KEY";	// 我要券AppKey
    private static String TEST_UMENT = "YOUR_TEST_UMENG_APP_KEY";	// 内部测试AppKey

    private static String YQ_QQ_KEY = "YOUR_YQ_QQ_APP_ID"; 	// 友圈QQ分享key

    private static String WYQ_QQ_KEY = "YOUR_WYQ_QQ_APP_ID"; 	// 我要券QQ分享key

    private static String YQ_WX_KEY = "YOUR_YQ_WX_APP_ID";


    private static String WYQ_WX_KEY = "YOUR_WYQ_WX_APP_ID";

    private static String YQ_WX_SECRET = "YOUR_YQ_WX_APP_SECRET";

    private static String WYQ_WX_SECRET = "YOUR_WYQ_WX_APP_SECRET";

    private static String YQ_SINA_KEY = "YOUR_YQ_SINA_APP_KEY"; //友圈新浪分享key

    private static String WYQ_SINA_KEY = "YOUR_WYQ_SINA_APP_KEY"; //我要券新浪分享key
    /**
     * UMeng 友盟 统计key
     */
    public static String umentKey() {
        // The starting value is replaced on both branches. Because yqParam() returns 1 in
        // YQParamConfig, this returns YQ_UMENT.
        String key = TEST_UMENT;

        if (YQParamConfig.yqParam() == 1) {
            key = YQ_UMENT;
        } else {
            key = WYQ_UMENT;
        }
        return key;
    }

    /**
     * QQ 分享key
     */
    public static String qqKey() {
        String key = YQ_QQ_KEY;

        if (YQParamConfig.yqParam() == 1) {
            key = YQ_QQ_KEY;
        } else {
            key = WYQ_QQ_KEY;
        }
        return key;
    }

    /**
     * wechat 分享key
     */
    public static String wxKey() {
        String key = YQ_WX_KEY;

        if (YQParamConfig.yqParam() == 1) {
            key = YQ_WX_KEY;
        } else {
            key = WYQ_WX_KEY;
        }
        return key;
    }

    /**
     * wechat secret
     */
    public static String wxSecret() {
        // This uses the same flag as wxKey(), so the WeChat key and secret always come from the
        // same app.
        String key = YQ_WX_SECRET;

        if (YQParamConfig.yqParam() == 1) {
            key = YQ_WX_SECRET;
        } else {
            key = WYQ_WX_SECRET;
        }
        return key;
    }

    /**
     * This follows the same selection as the other accessors, so with yqParam() returning 1 it
     * yields YQ_SINA_KEY.
     */
    public static String sinaKey() {
        String key = YQ_SINA_KEY;
        if(YQParamConfig.yqParam()==1){
            key = YQ_SINA_KEY;
        }else{
            key = WYQ_SINA_KEY;
        }
        return key;
    }
}
