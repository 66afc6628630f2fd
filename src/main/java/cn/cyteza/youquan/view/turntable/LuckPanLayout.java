package cn.cyteza.youquan.view.turntable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.utils.DensityUtil;

/**
 * 转盘外框: holds the RotatePan and the start button, draws the ring of lights around the pan
 * (they swap colours every delayTime ms) and turns the pan: an endless turn while it waits, then
 * a turn onto the won slot, whose end it reports to the AnimationEndListener.
 */
public class LuckPanLayout extends RelativeLayout {

    /** Lights on the ring. */
    private static final int LIGHTS = 16;
    /** Blink interval while the pan turns fast. */
    private static final int FAST_DELAY = 100;

    private final Paint lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int lightColor;
    private int lightOffColor;
    private int dp1;
    private int delayTime = 500;
    private boolean blinkSwap;
    private boolean blinking;
    private RotatePan rotatePan;
    private ImageView startBtn;
    private AnimationEndListener animationEndListener;

    /**
     * Each run swaps which half of the lights is on, and reschedules itself while blinking is set.
     */
    private final Runnable blinkTask = new Runnable() {
        @Override
        public void run() {
            blinkSwap = !blinkSwap;
            invalidate();
            if (blinking) {
                postDelayed(this, delayTime);
            }
        }
    };

    public LuckPanLayout(Context context) {
        this(context, null);
    }

    public LuckPanLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckPanLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The defaults apply when the attributes are absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.luckpan);
        lightColor = a.getColor(R.styleable.luckpan_lightColor, Color.rgb(255, 224, 102));
        lightOffColor = a.getColor(R.styleable.luckpan_lightOffColor, Color.WHITE);
        a.recycle();
        dp1 = DensityUtil.dip2px(context, 1);
        // A ViewGroup skips onDraw by default, so without this the ring is not drawn.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // Lights sit 6 dp inside the smaller half-side and are 4 dp in radius, so they stay inside
        // the view.
        float r = Math.min(cx, cy) - 6 * dp1;
        for (int i = 0; i < LIGHTS; i++) {
            // The 16 lights are 22.5 degrees apart, starting at the right and going clockwise,
            // since y grows downward.
            double angle = 2 * Math.PI * i / LIGHTS;
            // Even and odd lights always differ, and flipping blinkSwap swaps the two sets.
            lightPaint.setColor((i % 2 == 0) == blinkSwap ? lightColor : lightOffColor);
            canvas.drawCircle(cx + (float) (r * Math.cos(angle)), cy + (float) (r * Math.sin(angle)), 4 * dp1, lightPaint);
        }
    }

    public void setRotatePan(RotatePan rotatePan) {
        this.rotatePan = rotatePan;
    }

    public void setStartBtn(ImageView startBtn) {
        this.startBtn = startBtn;
    }

    public void setAnimationEndListener(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    public AnimationEndListener getAnimationEndListener() {
        return animationEndListener;
    }

    /**
     * Blink interval of the lights; RotatePan sets it back to a slow blink when a turn ends,
     * which also gives the start button back.
     */
    public void setDelayTime(int delayTime) {
        // A running blink takes the new interval from its next tick.
        this.delayTime = delayTime;
        if (startBtn != null) {
            startBtn.setClickable(true);
        }
    }

    /** Idle turn, oneWheelTime ms a lap; with blink the lights blink slowly meanwhile. */
    public void rotateAllTime(int oneWheelTime, boolean blink) {
        if (rotatePan == null) return;
        rotatePan.rotateAllTime(oneWheelTime);
        if (blink) {
            // Blinks at the current delayTime, whatever the last call left there.
            startBlink(delayTime);
        }
    }

    /** Fast endless turn while the draw is asked for; the start button takes no clicks. */
    public void rotateAllTime() {
        if (rotatePan == null) return;
        if (startBtn != null) {
            startBtn.setClickable(false);
        }
        rotatePan.rotateAllTime();
        // startBlink stores FAST_DELAY in delayTime, so a later rotateAllTime(.., true) blinks
        // fast until setDelayTime sets it back.
        startBlink(FAST_DELAY);
    }

    public void endAllTime() {
        if (rotatePan != null) {
            rotatePan.endRotateAllTime();
        }
    }

    /** Turns the pan onto slot position after delayTime ms. */
    public void rotate(final Integer position, int delayTime) {
        if (rotatePan == null) return;
        if (startBtn != null) {
            startBtn.setClickable(false);
        }
        // The lights speed up at once, while the pan waits delayTime ms.
        startBlink(FAST_DELAY);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked again at run time, because release may clear the pan during the delay.
                if (rotatePan != null) {
                    rotatePan.startRotate(position);
                }
            }
        }, delayTime);
    }

    private void startBlink(int delay) {
        delayTime = delay;
        // Removing first keeps a restart from running two blink chains at once.
        removeCallbacks(blinkTask);
        blinking = true;
        postDelayed(blinkTask, delayTime);
    }

    public void release() {
        blinking = false;
        // Stops the pending blink. A delayed startRotate still runs but finds rotatePan null.
        removeCallbacks(blinkTask);
        animationEndListener = null;
        rotatePan = null;
        startBtn = null;
    }

    public interface AnimationEndListener {
        void endAnimation(int position);
    }
}
