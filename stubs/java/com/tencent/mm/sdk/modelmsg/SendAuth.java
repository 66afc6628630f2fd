/*
 * Stand-in for the WeChat open SDK, old package com.tencent.mm.sdk (the served SDK is com.tencent.mm.opensdk).
 * The log-in request (scope, state) and its answer (code, state).
 */
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public final class SendAuth {
    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;
    }
}
