/*
 * Stand-in for the Alibaba Baichuan log-in SDK (com.ali.auth.third), which no registry here
 * serves: the sibling that the first commit's accountlink/c/b.java (an image-loading task of
 * that SDK) calls. Here: a memory cache of bitmaps by key, and decoding an image file scaled
 * down by powers of two to no less than the requested size.
 */
package com.ali.auth.third.accountlink.c;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

public final class a {
    private static final LruCache<String, Bitmap> CACHE =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 1024 / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount() / 1024;
                }
            };

    private a() {
    }

    /** The cached bitmap for key, or null. */
    public static Bitmap a(String key) {
        return key == null ? null : CACHE.get(key);
    }

    /** Caches bitmap under key. */
    public static void a(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) CACHE.put(key, bitmap);
    }

    /** Decodes the file at path, scaled so both sides stay at least reqSize; null if unreadable. */
    public static Bitmap a(String path, int reqSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) return null;
        int sample = 1;
        while (options.outWidth / (sample * 2) >= reqSize && options.outHeight / (sample * 2) >= reqSize) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
