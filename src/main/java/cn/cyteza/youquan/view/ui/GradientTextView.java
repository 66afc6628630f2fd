/*
 * Paints the text through a horizontal LinearGradient shader that spans the view's width. The
 * colours are the default pair, or the caller's list when custom mode is on. The setters drop the
 * cached gradient, and onDraw rebuilds it lazily.
 */
package cn.cyteza.youquan.view.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView whose text is painted with a left-to-right colour gradient.
 */
public class GradientTextView extends TextView {

    private static final int[] DEFAULT_COLORS = {0xFFFD474B, 0xFFFF7761};

    private boolean mCustom;
    private int[] mColorList;
    private LinearGradient mGradient;
    private int mGradientWidth;

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * true: 使用setColorList设置的颜色；false: 使用默认颜色
     */
    public void setCustom(boolean custom) {
        mCustom = custom;
        // Dropping the cached gradient makes the next onDraw build one with the new choice.
        mGradient = null;
        invalidate();
    }

    /**
     * 渐变颜色，从左到右
     */
    public void setColorList(int[] colorList) {
        mColorList = colorList;
        mGradient = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        // Rebuilt only when it is missing or the width has changed. While the width is 0, the last
        // gradient, or none, stays in use.
        if (width > 0 && (mGradient == null || mGradientWidth != width)) {
            // A custom list needs at least two colours, as LinearGradient requires; otherwise the
            // defaults are used.
            int[] colors = mCustom && mColorList != null && mColorList.length > 1 ? mColorList : DEFAULT_COLORS;
            mGradient = new LinearGradient(0, 0, width, 0, colors, null, Shader.TileMode.CLAMP);
            mGradientWidth = width;
        }
        // Set before super.onDraw so that the text is drawn with it.
        getPaint().setShader(mGradient);
        super.onDraw(canvas);
    }
}
