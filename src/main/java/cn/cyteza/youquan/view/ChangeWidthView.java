/*
 * Draws a light grey oval as a pull indicator, and shows a label once the reported horizontal
 * scroll passes a threshold. Callers pass the scroll distance to scrollRefresh, which stores it
 * and triggers onDraw. onDraw compares that value with a limit that is computed once, at
 * construction.
 */
package cn.cyteza.youquan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

public class ChangeWidthView extends View {

	private Paint p;
	private int moveX;
	private int maxX;
	/**
	 * Oval height in pixels: 140dp converted for the current screen density.
	 */
	private int picH = 0;

	public ChangeWidthView(Context context) {
		super(context);
		init();
	}

	public ChangeWidthView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ChangeWidthView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		p = new Paint();
		p.setAntiAlias(true);
		p.setColor(0xFFF2F2F2);
		picH = ViewHelper.dipToPixels(getContext(), 140);
		maxX = ViewHelper.dipToPixels(getContext(), 53);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		RectF oval2 = new RectF(0, 0, 100, picH);
		canvas.drawOval(oval2, p);
		// The label shows when scroll plus 10 exceeds 53dp. For example, at density 2 maxX is 106,
		// so scrollX 97 gives 107 and the label appears.
		if (moveX + 10 > maxX) {
			TextPaint textPaint = new TextPaint();
			textPaint.setColor(0xFF333333);
			textPaint.setTextSize(23);
			textPaint.setAntiAlias(true);
			Rect rect = new Rect(20, 20, 60, picH);
			String text = "释放查看";
			// The 40-pixel layout width wraps the label into a narrow column. Translating the
			// canvas to (20,20) before drawing and restoring it afterwards keeps that offset out
			// of any later drawing.
			StaticLayout layout = new StaticLayout(text, textPaint,
					rect.width(), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
			canvas.save();
			textPaint.setTextAlign(Paint.Align.LEFT);
			canvas.translate(rect.left, rect.top);
			layout.draw(canvas);
			canvas.restore();
		}
		super.onDraw(canvas);
	}

	public void scrollRefresh(int scrollX) {
		moveX = scrollX;
		invalidate();

	}

}
