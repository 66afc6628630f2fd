package cn.cyteza.youquan.biz;

import cn.cyteza.mycoupon.ui.YouquanApplication;

import java.io.File;
import java.util.Locale;

/**
 * Sizes of the app's cache folders.
 */
public class DataCleanManager {

    /** The size of the app's cache folders, e.g. "1.25MB". */
    public static String getCacheSize() {
        double size = getDirSize(YouquanApplication.getInstance().getCacheDir());
        // Null when shared storage is not available; then only the internal cache is counted.
        File external = YouquanApplication.getInstance().getExternalCacheDir();
        if (external != null) {
            size += getDirSize(external);
        }
        // Locale.US keeps the decimal point a '.' whatever the device language.
        return String.format(Locale.US, "%.2fMB", size);
    }

    /** The size in MB of all files under dir; 0 when it does not exist. */
    public static double getDirSize(File dir) {
        // For example, 1,310,720 bytes gives 1.25.
        return getBytes(dir) / (1024.0 * 1024.0);
    }

    private static long getBytes(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long bytes = 0;
        // listFiles returns null on an I/O error or without permission; that folder counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                bytes += getBytes(child);
            }
        }
        return bytes;
    }
}
