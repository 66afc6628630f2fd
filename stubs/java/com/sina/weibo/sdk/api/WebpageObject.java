/*
 * Stand-in for the old Weibo SDK 3.x (com.sina.weibo.sdk), which no registry here serves (the served 11.x lacks these classes).
 * The web-page part of a Weibo share message.
 */
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class WebpageObject {
    public String identify;
    public String title;
    public String description;
    public String actionUrl;
    public String defaultText;
    private Bitmap thumb;

    public void setThumbImage(Bitmap bitmap) {
        // Kept as given here; the SDK compresses the thumbnail into bytes.
        thumb = bitmap;
    }
}
