package cn.cyteza.youquan.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import cn.cyteza.mycoupon.ui.YouquanApplication;

/**
 * 粘贴板
 */
public class ClipboardUtils {

    private ClipboardUtils() {
    }

    /**
     * Puts the text on the clipboard as plain text; "" empties what the search page would offer.
     */
    public static void copyText(String text) {
        ClipboardManager clip = (ClipboardManager) YouquanApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clip != null) {
            clip.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
