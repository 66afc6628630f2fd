package cn.cyteza.youquan.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Picture bytes for the share messages.
 */
public class Util {

    public static byte[] bmpToByteArray(Bitmap bmp) {
        return bmpToByteArray(bmp, false);
    }

    /** PNG bytes of bmp; needRecycle frees the bitmap afterwards. */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality 100 has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        // Recycling is safe only after compress has copied the pixels out; the bitmap is unusable
        // afterwards.
        if (needRecycle) {
            bmp.recycle();
        }
        return out.toByteArray();
    }
}
