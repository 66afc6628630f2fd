/*
 * Scales pages vertically and fades them according to their distance from the center: a centered
 * page is near full size and opacity, and a page one width or more away is at 0.8.
 */
package cn.cyteza.youquan.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 允许你在一个ViewPager中，通过setPageTransformer()来指定ViewPager移动的效果
 * 下面提供一个缩放类的效果
 */

public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.8f;
    private static final float MIN_ALPHA = 0.8f;

    @Override
    public void transformPage(View view, float position) {
        // The tiny offset moves an exactly centered page (position 0) into the interpolating
        // branch, where its scale and alpha are just under 1.
        float pos = (float) (position + 0.00001);
        if (pos < -1) {
            // This page is way off-screen to the left.
            view.setScaleY(0.8f);
            view.setAlpha(0.8f);
        } else if (pos == 0) { // 点在中点的时候
            view.setScaleY(0.8f);
            view.setAlpha(0.8f);
        } else if (pos <= 1) {
            // Linear from 0.8 to 1; at pos 0.5 both values are 0.8 + 0.2 × 0.5 = 0.9.
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(pos));
            float alpha = MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(pos));
            view.setScaleY(scale);
            view.setAlpha(alpha);
        } else { // This page is way off-screen to the right.
            view.setScaleY(0.8f);
            view.setAlpha(0.8f);
        }
    }
}
