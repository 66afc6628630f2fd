/*
 * Handles WeChat login and sharing of web pages, images and text through a single IWXAPI created
 * by init(), which must run before any other instance method. Each share builds a WXMediaMessage,
 * wraps it in a SendMessageToWX.Req whose transaction id comes from buildTransaction, and sends it
 * with the caller's type as the target scene. Web-page sharing downloads the thumbnail off the UI
 * thread and builds the request back on it. A static helper also performs an HTTP GET and parses
 * the body with JsonParse.
 */
package cn.cyteza.youquan.sns;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.cyteza.mycoupon.ui.YouquanApplication;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.JsonParse;
import cn.cyteza.youquan.biz.TaskExecute;
import cn.cyteza.youquan.conf.ThirdKeyConfig;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.ui.ToastUtils;
import cn.cyteza.youquan.utils.HttpUtil;
import cn.cyteza.youquan.utils.Util;
import cn.cyteza.youquan.view.WaitingDialog;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.io.InputStream;
import java.net.URL;

/**
 * 微信登录JAR工具类
 */
public class SnsWeixin {
    private static SnsWeixin snsWeixin;
    private IWXAPI api;
    /**
     * Edge length in pixels of the square thumbnails attached to shares.
     */
    private final int THUMB_SIZE = 150;

    private SnsWeixin() {
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static SnsWeixin instance() {
        if (null == snsWeixin)
            snsWeixin = new SnsWeixin();
        return snsWeixin;
    }

    /**
     * 请求下单接口并解析返回结果
     */
    protected static ResultData taskRun() {
        // Fetches the order endpoint synchronously on the calling thread; a failed request yields
        // "" for JsonParse to handle.
        String url = "http://test.task.shop.example/pay/unifiedOrder";
        String jsonStr = doGet(url);
        ResultData result = JsonParse.getJsonPareseData(jsonStr);
        return result;
    }


    /**
     * Returns the response body, or "" when the status is not accepted or any exception occurs.
     */
    private static String doGet(String path) {
        try {
            final HttpGet httpGet = new HttpGet(path);
            final HttpResponse httpResponse = new DefaultHttpClient().execute(httpGet);
            // Integer division accepts only 200 and 201: 200/2 = 100 and 201/2 = 100, but 202/2 =
            // 101 and 199/2 = 99.
            if (httpResponse.getStatusLine().getStatusCode() / 2 == 100) {
                String data = EntityUtils.toString(httpResponse.getEntity());
                // Removes carriage returns, so CRLF line endings become plain LF before parsing.
                return data.replaceAll("\r", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return "";
    }

    /**
     * 初始化微信
     */
    public void init(Activity activity) {
        // Registers with the application context and the configured app key; until this runs, api
        // is null.
        api = WXAPIFactory.createWXAPI(YouquanApplication.getInstance(), ThirdKeyConfig.wxKey(), false);
        api.registerApp(ThirdKeyConfig.wxKey());
    }

    /**
     * 校验版本号
     *
     * @return
     */
    private boolean checkVersionSupport() {
        // Compares the installed app's supported API level with a fixed minimum; both login and
        // web-page sharing require it.
        return api.getWXAppSupportAPI() >= 0x22000001;
    }

    /**
     * 打开微信
     */
    public void startWeixin() {
        api.openWXApp();
    }

    /**
     * 微信登录
     */
    public void doLogin(Activity activity) {
        // Either a missing app or an API level that is too old gives the same "not installed"
        // toast.
        if (!api.isWXAppInstalled() || !checkVersionSupport()) {
            ToastUtils.showToast(YouquanApplication.getInstance(), activity.getString(R.string.uninstall_weixin));
            return;
        }
        // The flag is set before sendReq, so it is already true whenever a reply to this request
        // is handled.
        SnsManage.ISWXLOGIN = true;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "youquan";
        api.sendReq(req);
    }

    /**
     * 微信网页分享
     * @param type
     * @param picUrl
     * @param shareUrl
     * @param title
     * @param des
     */
    public void shareWebPageToWeixin(final Activity context,final int type, final String picUrl, final String shareUrl, final String title, final String des) {
        if (!api.isWXAppInstalled() || !checkVersionSupport()) {
            ToastUtils.showToast(YouquanApplication.getInstance(), context.getString(R.string.uninstall_weixin));
            return;
        }
        // The dialog is hidden in the UI-thread callback, so it stays up for the whole download.
        WaitingDialog.show(context);
        Runnable runable = new Runnable() {
            @Override
            public void run() {
                // Runs on the TaskExecute worker. A null bitmap is allowed; the page is then
                // shared without a thumbnail.
                final Bitmap bmp = HttpUtil.getImageBitmap(picUrl);

                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WaitingDialog.hide();

                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = shareUrl;
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = title;
                        msg.description = des;
                        if (null != bmp) {
                            // An image under 150 on either side is used unscaled; otherwise it is
                            // scaled to exactly 150×150, ignoring aspect ratio. So 120×300 stays
                            // 120×300, while 600×400 becomes 150×150.
                            if (bmp.getWidth() < THUMB_SIZE || bmp.getHeight() < THUMB_SIZE) {
                                msg.thumbData = Util.bmpToByteArray(bmp);
                            } else {
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
                                msg.thumbData = Util.bmpToByteArray(thumbBmp);
                            }
                        }

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("webpage");
                        req.message = msg;
                        req.scene = type;
                        api.sendReq(req);
                    }
                });

            }
        };
        TaskExecute.executeImage(runable);
    }

    /**
     * 微信分享图片
     *
     * @param type
     * @param picUrl
     */
    public void sharPicToWeixin(int type, String picUrl) {
        // Downloads and decodes the image synchronously on the calling thread. Any failure, such
        // as a bad URL or a null bitmap reaching createScaledBitmap, is printed and nothing is
        // sent.
        try {
            URL url = new URL(picUrl);
            InputStream in = url.openStream();
            Bitmap bmp = BitmapFactory.decodeStream(in);

            WXImageObject imgObj = new WXImageObject(bmp);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;

            // The thumbnail is always forced to 150×150, whatever the source size.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp,
                    THUMB_SIZE, THUMB_SIZE, true);
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true); // 设置缩略图

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("img");
            req.message = msg;
            req.scene = type;

            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信分享文本内容
     *
     * @param type
     * @param text
     */
    public void sharTextToWeixin(int type, String text) {
        // Null or empty text returns silently without sending anything.
        if (TextUtils.isEmpty(text))
            return;
        //初始化一个WXTextObject对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        //用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");//transaction | 用于唯一标识一个请求，可用当前时间的毫秒数
        req.message = msg;
        req.scene = type;//  | SendMessageToWX.Req.WXSceneTimeline  发到朋友圈;SendMessageToWX.Req.WXSceneSession  发送到聊天界面

        //发送请求
        api.sendReq(req);
    }

    /**
     * 唯一标识
     *
     * @param type
     * @return
     */
    private String buildTransaction(final String type) {
        // Appends the current milliseconds to the type, for example "text" followed by the
        // millisecond count; a null type gives the digits alone. Two calls in the same millisecond
        // produce the same id.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
