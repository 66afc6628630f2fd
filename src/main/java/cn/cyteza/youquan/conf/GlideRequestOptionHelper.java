package cn.cyteza.youquan.conf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.cyteza.youquan.ui.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures into ImageViews with the app's placeholder. type tells the kind of picture (goods,
 * icon, banner, ...); the app has one placeholder picture for all of them.
 */
public class GlideRequestOptionHelper {

    public static RequestOptions getDefaultOption(int type) {
        // DiskCacheStrategy.ALL stores both the downloaded data and the resized result.
        return new RequestOptions()
                .placeholder(R.drawable.default_logo)
                .error(R.drawable.default_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /** A round avatar. */
    public static RequestOptions getAvatarOption() {
        // circleCrop is added on top of the default placeholder and disk cache.
        return getDefaultOption(0).circleCrop();
    }

    public static void bindUrl(ImageView imageView, String url, Context context, int type) {
        // Glide.with(context) ties the load to that context's lifecycle; a destroyed activity
        // makes it throw.
        Glide.with(context).load(url).apply(getDefaultOption(type)).into(imageView);
    }

    /**
     * errorRes, when not null, is shown for a failed load; transformation (rounded corners, ...)
     * shapes the picture.
     */
    public static void bindUrl(ImageView imageView, String url, Context context, int type,
                               Integer errorRes, Transformation<android.graphics.Bitmap> transformation) {
        RequestOptions options = getDefaultOption(type);
        if (errorRes != null) {
            // Replaces the default error picture; the placeholder stays.
            options = options.error(errorRes);
        }
        if (transformation != null) {
            options = options.transform(transformation);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /** Loads at the given size and reports to listener. */
    public static void bindUrl(ImageView imageView, String url, Context context, int type,
                               RequestListener<Drawable> listener, int width, int height) {
        // override fixes the decode size whatever the view's size. A listener returning true stops
        // Glide from setting the image itself.
        Glide.with(context).load(url).apply(getDefaultOption(type).override(width, height))
                .listener(listener).into(imageView);
    }

    public static void bindSource(ImageView imageView, int resId, Context context, int type) {
        // Loads with Glide's defaults: none of the placeholder, error or cache options used above.
        Glide.with(context).load(resId).into(imageView);
    }
}
