/*
 * Stand-in for the WeChat open SDK, old package com.tencent.mm.sdk (the served SDK is com.tencent.mm.opensdk).
 * The shared object for an image.
 */
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

public class WXImageObject implements WXMediaMessage.IMediaObject {
    private Bitmap image;

    /**
     * Kept as given here; the SDK compresses the bitmap into imageData.
     */
    public WXImageObject(Bitmap bitmap) {
        image = bitmap;
    }
}
