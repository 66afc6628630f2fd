/*
 * Fetches share settings from the server and caches them in GlobalData.SHARE. initShareData sends
 * a request only when nothing usable is cached. getShareData sends the request and, on a
 * successful reply, rewrites the share URL before storing it.
 */
package cn.cyteza.youquan.view;

import android.content.Context;
import android.text.TextUtils;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.conf.YQParamConfig;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.ShareModel;
import cn.cyteza.youquan.model.logic.ShareLogic;
import cn.cyteza.youquan.utils.JsonUtil;

public class DataHelper {

    /**
     * Requests only when SHARE is null or its URL is empty, so a URL that is already loaded is not
     * fetched again.
     */
    public static void initShareData(Context context) {
        //分享数据
        if (GlobalData.SHARE == null
                || TextUtils.isEmpty(GlobalData.SHARE.getShareUrl()))
            getShareData(null);
    }

    public static void getShareData(Context context) {
        ShareLogic.reqShareData(new ITaskListener() {

            @Override
            public void taskFinished(ResultData result) {
                // A null result or empty JSON leaves the cached value unchanged.
                if (result != null
                        && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
                    try {
                        ShareModel model = JsonUtil.toJavaModel(
                                result.getOriginalJsonStr(), ShareModel.class);
                        // Only code 200 updates the cache, and the stored URL is the one returned
                        // by YQParamConfig.urlYQParam. Parse errors are printed and leave the old
                        // value in place.
                        if (200 == model.getCode()) {
                            ShareModel.ShareData content = model.getContent();
                            String shareUrl = content.getShareUrl();
                            shareUrl = YQParamConfig.urlYQParam(shareUrl);
                            content.setShareUrl(shareUrl);
                            GlobalData.SHARE = model.getContent();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

        }, null);
    }
}
