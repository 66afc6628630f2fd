/*
 * Loads an image into an ImageView off the UI thread. It tries the local file store first and
 * falls back to an HTTP download. A downloaded image is decoded and its raw bytes are saved back
 * to the store, keyed by URL, for later calls. The result is posted to the view so the bitmap is
 * always set on the UI thread.
 */
package cn.cyteza.youquan.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import cn.cyteza.youquan.biz.LocalFileStore;
import cn.cyteza.youquan.biz.TaskExecute;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class PicHelper {
    public static void showPic(final ImageView pic, final String url){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Only a local miss triggers the network fetch. If both sources yield null,
                // nothing is posted and the view keeps its current image.
                final Bitmap sdBm = LocalFileStore.getBitmapFromSd(url);
                if (sdBm == null){
                    final Bitmap httpBm = getBitmapFromHttp(url);
                    if (httpBm != null){
                        pic.post(new Runnable() {
                            @Override
                            public void run() {
                                pic.setImageBitmap(httpBm);
                            }
                        });
                    }
                }else{
                    pic.post(new Runnable() {
                        @Override
                        public void run() {
                            pic.setImageBitmap(sdBm);
                        }
                    });
                }
            }
        };
        TaskExecute.executeImage(runnable);

    }
    /**
     * Reads the whole response body into memory in 512-byte chunks. Any exception is printed and
     * the method returns null.
     */
    private static byte[] getHttpData(String httpURL) {
        try {
            URL iconURL = new URL(httpURL);
            URLConnection conn = iconURL.openConnection();
            conn.connect();
            InputStream is = conn.getInputStream();

            byte[] buffer = new byte[512];
            BufferedInputStream inStream = new BufferedInputStream(is, 1024);
            ByteArrayOutputStream outBuf = new ByteArrayOutputStream();
            int n = -1;
            while ((n = inStream.read(buffer)) >= 0) {
                outBuf.write(buffer, 0, n);
            }
            outBuf.close();
            inStream.close();
            is.close();

            return outBuf.toByteArray();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
    private static Bitmap getBitmapFromHttp(String httpURL){
        Bitmap bm = null;
        try {
            // A null from getHttpData makes imgBytes.length throw, and the catch turns that into a
            // null result.
            byte[] imgBytes = getHttpData(httpURL);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses two bytes per pixel and has no alpha channel.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            bm = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length, options);
            // Saving happens after decoding, so the next showPic call for this URL is served from
            // the local store.
            LocalFileStore.saveCachedFile(httpURL, imgBytes);
        } catch (Exception e) {
            bm = null;
        }
        return bm;
    }
}
