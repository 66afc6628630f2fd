/*
 * Runnable that puts the loading frame animation on the given image as its background and starts
 * it.
 */
package cn.cyteza.youquan.view;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import cn.cyteza.youquan.ui.R;

final class LoadingAnimationStarter implements Runnable {

    private final ImageView loadingImage;

    LoadingAnimationStarter(ImageView loadingImage) {
        this.loadingImage = loadingImage;
    }

    @Override
    public void run() {
        loadingImage.setBackgroundResource(R.drawable.loading_fram_anim);
        // The cast holds only if that drawable resource is an animation-list.
        AnimationDrawable ad = (AnimationDrawable) loadingImage.getBackground();
        ad.start();
    }
}
