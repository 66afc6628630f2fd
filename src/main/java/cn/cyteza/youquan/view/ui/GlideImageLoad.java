/*
 * Banner image loader that casts each path to String and passes it to
 * GlideRequestOptionHelper.bindUrl with the given ImageView and context.
 */
package cn.cyteza.youquan.view.ui;

import android.content.Context;
import android.widget.ImageView;

import cn.cyteza.youquan.conf.GlideRequestOptionHelper;

import com.youth.banner.loader.ImageLoader;

public class GlideImageLoad extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide 加载图片简单用法
        GlideRequestOptionHelper.bindUrl(imageView, (String) path, context, 0);
    }
}
