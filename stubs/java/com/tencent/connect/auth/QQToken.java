/*
 * Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect), which no registry here serves.
 * The app id, access token and open id Tencent holds (empty until the app sets them).
 */
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;
    private String accessToken;
    private String openId;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public void setAccessToken(String token) {
        accessToken = token;
    }

    public void setOpenId(String id) {
        openId = id;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
