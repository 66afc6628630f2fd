package cn.cyteza.youquan.conf;

import android.text.TextUtils;

/**
 * Rules about shop URLs.
 */
public class Constants {

    /** True for a shop's goods-detail page (item.htm, detail.htm, /item/...). */
    public static boolean isGoodsDetail(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // The query string is dropped first, so "a/detail.htm?id=1" matches, while a parameter
        // containing /item/ does not.
        String path = url.split("\\?")[0];
        return path.endsWith("/item.htm") || path.endsWith("/detail.htm") || path.contains("/item/");
    }
}
