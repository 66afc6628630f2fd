/*
 * Stand-in for the WeChat open SDK, old package com.tencent.mm.sdk (the served SDK is
 * com.tencent.mm.opensdk). Here the made API reports what is true: WeChat counts as installed
 * only if the package manager has com.tencent.mm, its supported API level is 0 (no WeChat can
 * be reached through this stand-in), registerApp and sendReq return false without sending
 * anything (no log-in or share happens), handleIntent finds no WeChat answer, and openWXApp
 * starts WeChat only if it is installed.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;

public final class WXAPIFactory {
    private static final String WECHAT = "com.tencent.mm";

    private WXAPIFactory() {
    }

    /**
     * appId and checkSignature are ignored here; the SDK checks WeChat's signing certificate when
     * checkSignature is true.
     */
    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(WECHAT, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public int getWXAppSupportAPI() {
                return 0;
            }

            @Override
            public boolean openWXApp() {
                Intent launch = context.getPackageManager().getLaunchIntentForPackage(WECHAT);
                if (launch == null) return false;
                context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Log.i("WXAPI", "WeChat cannot be reached here; request not sent");
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                return false;
            }
        };
    }
}
