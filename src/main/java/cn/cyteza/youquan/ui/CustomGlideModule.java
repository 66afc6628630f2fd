/*
 * Configures Glide, through its app module hook, to keep its disk cache in the app's internal
 * cache directory, capped at 300 MB.
 */
package cn.cyteza.youquan.ui;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

public class CustomGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 1024 * 1024 * 300 is 314,572,800 bytes, well within int range.
        int diskCacheSizeBytes = 1024 * 1024 * 300; //300MB
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context,diskCacheSizeBytes));
    }
}
