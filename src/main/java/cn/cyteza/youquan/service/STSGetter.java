package cn.cyteza.youquan.service;

import android.text.TextUtils;

import cn.cyteza.youquan.biz.DirectoryContent;
import cn.cyteza.youquan.model.UserLoginHelper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Temporary OSS credentials for the logged-in user, fetched from the app's STS server when the
 * OSS client needs them (on the SDK's thread). The server answers
 * {StatusCode, AccessKeyId, AccessKeySecret, SecurityToken, Expiration}.
 */
public class STSGetter extends OSSFederationCredentialProvider {

    private static final String STS_SERVER = "http://api.shop-service.example/oss/sts";

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        // Blocking request; the SDK asks for credentials off the main thread, so blocking here
        // does not stall the UI.
        String json = DirectoryContent.requestData(STS_SERVER + "?userId=" + UserLoginHelper.getUserId());
        // With no reply, fail the fetch so the OSS request fails instead of going out unsigned.
        if (TextUtils.isEmpty(json)) {
            throw new ClientException("获取STS凭证失败");
        }
        try {
            JSONObject obj = new JSONObject(json);
            // A missing StatusCode reads as 0 and counts as a failure.
            if (obj.optInt("StatusCode") != 200) {
                throw new ClientException("获取STS凭证失败: " + obj.optString("ErrorMessage"));
            }
            // getString throws on a missing field, which ends in the JSONException branch below.
            return new OSSFederationToken(obj.getString("AccessKeyId"), obj.getString("AccessKeySecret"),
                    obj.getString("SecurityToken"), obj.getString("Expiration"));
        } catch (JSONException e) {
            throw new ClientException("获取STS凭证失败", e);
        }
    }
}
