/*
 * Stand-in for the WeChat open SDK, old package com.tencent.mm.sdk (the served SDK is com.tencent.mm.opensdk).
 * WeChat's answer as IWXAPIEventHandler.onResp gets it; here none arrives (handleIntent finds
 * no WeChat answer in any intent).
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    /**
     * Only ERR_OK here; the SDK also defines the failure codes.
     */
    public interface ErrCode {
        int ERR_OK = 0;
    }
}
