/*
 * Stand-in for the WeChat open SDK, old package com.tencent.mm.sdk (the served SDK is com.tencent.mm.opensdk).
 * The shared object for a web page.
 */
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
