/*
 * Animates the number shown in a TextView from one int to another over a given duration, writing
 * each animated value as text. Only one ValueAnimator is kept at a time, and calling startAnim
 * again or releaseRes cancels the running one first.
 */
package cn.cyteza.youquan.utils.number;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Counts the number shown in a TextView up (or down) to a value over a given time.
 */
public class NumAnim {

    private ValueAnimator mAnimator;

    /**
     * 从0变化到to
     */
    public void startAnim(TextView textView, int to, int duration) {
        // The count starts at 0; note that the longer overload takes to before from.
        startAnim(textView, to, 0, duration);
    }

    /**
     * 从from变化到to
     */
    public void startAnim(final TextView textView, int to, int from, int duration) {
        // Stopping the previous animator first keeps two animators from writing into the same view
        // at once.
        releaseRes();
        mAnimator = ValueAnimator.ofInt(from, to);
        mAnimator.setDuration(duration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textView.setText(String.valueOf(animation.getAnimatedValue()));
            }
        });
        mAnimator.start();
    }

    /**
     * 停止动画
     */
    public void releaseRes() {
        if (mAnimator != null) {
            mAnimator.removeAllUpdateListeners();
            mAnimator.cancel();
            // Clearing the field makes a second releaseRes call do nothing.
            mAnimator = null;
        }
    }
}
