/*
 * Dismiss listener that stops the frame animation running on the given image's background when its
 * dialog closes.
 */
package cn.cyteza.youquan.view;

import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

final class LoadingAnimationStopper implements DialogInterface.OnDismissListener {

    private final ImageView loadingImage;

    LoadingAnimationStopper(ImageView loadingImage) {
        this.loadingImage = loadingImage;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AnimationDrawable ad = (AnimationDrawable) loadingImage.getBackground();
        // An image with no background returns null, so stopping is skipped.
        if (ad != null) {
            ad.stop();
        }
    }
}
