/*
 * Background task that fetches a bitmap for one URL and sets it on an ImageView. doInBackground
 * calls a(String...), which first asks a.a for a bitmap under the key c.a(url) and otherwise calls
 * loadBitmap. loadBitmap reads a file under the app cache directory, downloading it with
 * downloadBitmap when it is absent. It then decodes the file through a.a at reqSize and passes the
 * result to a.a under the same key. onPostExecute hands the result to a(Bitmap), which runs on the
 * UI thread.
 */
package com.ali.auth.third.accountlink.c;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Image loading aysc task.<br/>
 * 图片异步加载Task。
 *
 */
public class b extends AsyncTask<String, Void, Bitmap> {

    private Context context; //上下文对象
    private ImageView imageView; //目标view
    private String cacheSubDir; //cache下的子目录
    private String url; //原始图片地址
    private int reqSize = 160; //目标大小

    public b(Context context, ImageView imageView, String cacheSubDir, int reqSize) {
        this.context = context;
        this.imageView = imageView;
        this.cacheSubDir = cacheSubDir;
        this.reqSize = reqSize;
    }

    /**
     * Downloads into the file cache when missing, then decodes at reqSize and puts the result in
     * memory under the hashed URL.
     */
    private Bitmap loadBitmap(String url) {
        Bitmap bitmap = null;
        // The file name comes from c.a(url), so the same URL maps to the same cache file on every
        // call.
        File file = new File(getCachePath(url));
        if (!file.exists()) {
            downloadBitmap(url);
        }
        if (url != null) {
            bitmap = a.a(file.getPath(), reqSize);
            if (bitmap != null) {
                a.a(c.a(url), bitmap);
                return bitmap;
            }
            // A file that cannot be decoded is deleted, so the next request downloads it again
            // instead of reusing it.
            file.delete();
        }
        return bitmap;
    }

    private void downloadBitmap(String url) {
        HttpURLConnection urlConnection = null;
        BufferedOutputStream os = null;
        BufferedInputStream in = null;
        File file = null;
        try {
            final URL bitmapUrl = new URL(url);
            urlConnection = (HttpURLConnection) bitmapUrl.openConnection();
            // Waits at most 5 s to connect and 15 s between reads. A timeout lands in the catch,
            // and no file is decoded afterwards.
            urlConnection.setConnectTimeout(5000);
            urlConnection.setReadTimeout(15000);
            urlConnection.setDoInput(true);
            // Any status other than 200 writes nothing and leaves file null, so the decode after
            // the finally block is skipped.
            if (urlConnection.getResponseCode() == 200) {
                in = new BufferedInputStream(urlConnection.getInputStream());
                file = new File(getCachePath(url));
                if (!file.exists()) {
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                os = new BufferedOutputStream(new FileOutputStream(file));
                // Copies the body in 1 KB chunks until read returns -1, flushing after each chunk.
                byte[] readData = new byte[1024 * 1];
                int len = -1;
                while ((len = in.read(readData)) != -1) {
                    os.write(readData, 0, len);
                    os.flush();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Streams and the connection are released whether or not the copy succeeded.
            try {
                if (in != null) {
                    in.close();
                }
                if (os != null) {
                    os.close();
                }
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (file != null) {
            Bitmap bitmap = a.a(file.getPath(), reqSize);
            if (bitmap != null) {
                a.a(c.a(url), bitmap);
            }
        }
    }

    /**
     * Cache path is cacheDir/cacheSubDir/ plus the hashed URL; the folder is created on demand.
     */
    private String getCachePath(String url) {
        // Example: with cacheSubDir img, the result is the cache directory path, then /img/, then
        // c.a(url).
        String path = this.context.getCacheDir().getPath() + "/" + this.cacheSubDir + "/";
        File myCacheDir = new File(path);
        if (!myCacheDir.exists()) {
            myCacheDir.mkdirs();
        }
        String cacheKey = c.a(url);
        return path + cacheKey;
    }


    /**
     * 图片地址返回图片.
     *
     */
    protected Bitmap a(String... params) {
        // Only the first parameter is used, and it is kept in the url field.
        this.url = params[0];
        Bitmap bitmap = a.a(c.a(this.url));
        if (bitmap == null) {
            bitmap = loadBitmap(this.url);
        }
        return bitmap;
    }

    protected void a(Bitmap result) {
        // Nothing is set when loading returned null or no ImageView was given.
        if (result != null && imageView != null) {
            imageView.setImageBitmap(result);
        }
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return a(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        a(result);
    }
}
