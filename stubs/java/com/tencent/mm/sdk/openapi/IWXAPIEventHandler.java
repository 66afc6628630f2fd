/*
 * Stand-in for the WeChat open SDK, old package com.tencent.mm.sdk (the served SDK is com.tencent.mm.opensdk).
 * Receives WeChat's requests and answers from IWXAPI.handleIntent.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
