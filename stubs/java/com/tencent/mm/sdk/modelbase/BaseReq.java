/*
 * Stand-in for the WeChat open SDK, old package com.tencent.mm.sdk (the served SDK is com.tencent.mm.opensdk).
 * A request the app builds for WeChat; here IWXAPI.sendReq never delivers it.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
