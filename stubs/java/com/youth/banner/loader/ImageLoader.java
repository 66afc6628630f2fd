/*
 * Stand-in for Banner 1.4.x (com.youth.banner): Banner makes each page's view with
 * createImageView and fills it with displayImage (the app loads the URL through Glide there).
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
