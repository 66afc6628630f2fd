/*
 * Stand-in for the old Weibo SDK 3.x (com.sina.weibo.sdk), which no registry here serves (the served 11.x lacks these classes).
 * The image part of a Weibo share message.
 */
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {
    private Bitmap image;
    public String imagePath;

    public void setImageObject(Bitmap bitmap) {
        // Kept as given here; the SDK compresses the bitmap into its image bytes.
        image = bitmap;
    }
}
