package cn.cyteza.youquan.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Header background: a rectangle in the current colour whose bottom edge bulges down in an arc.
 */
public class ArcView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * Used until setBgColor is called.
     */
    private int mBgColor = 0xFFFF4E4E;

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 设置背景色
     */
    public void setBgColor(int color) {
        mBgColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // The straight part takes the top 80% of the height; the arc fills the rest.
        int arcTop = (int) (h * 0.8f);
        // The path is reused on every draw, so it is cleared first.
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(w, 0);
        mPath.lineTo(w, arcTop);
        // The control point lies below the view. For h = 100: arcTop = 80 and the control point is
        // at y = 120. The curve's lowest point is then 0.25·80 + 0.5·120 + 0.25·80 = 100, the
        // bottom edge.
        mPath.quadTo(w / 2f, h + (h - arcTop), 0, arcTop);
        mPath.close();
        mPaint.setColor(mBgColor);
        canvas.drawPath(mPath, mPaint);
    }
}
