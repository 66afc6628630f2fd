/*
 * Animates a stroked arc that grows from the bottom of the view to a target angle, then reports
 * completion. doLoad starts a background thread that raises mProgress and requests redraws, and
 * onDraw sweeps the arc by mProgress. When the target is reached, a message to the handler calls
 * the listener.
 */
package cn.cyteza.youquan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.ui.R;

public class CircleLoadView extends View {

	private Paint mPaint;
	int center;
	int radius;
	private int mFirstColor;
	private int mCircleWidth;
	private int mSpeed;
	private int mProgress;
	private boolean isDrawCircle = true;
	ITaskListener listener;
	/**
	 * Built with no Looper argument, so it handles messages on the thread that constructs the
	 * view. taskFinished is called with null and carries no result.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			listener.taskFinished(null);
			super.handleMessage(msg);
		}

	};

	public CircleLoadView(Context context) {
		super(context);
		init();
	}

	public CircleLoadView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CircleLoadView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		mCircleWidth = ViewHelper.dipToPixels(getContext(), 5f);
		mPaint = new Paint();
		mPaint.setStrokeWidth(mCircleWidth);
		mPaint.setAntiAlias(true);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(getResources().getColor(R.color.themeColor));
	}

	public void doLoad(Context context, final int progressNum,
			final ITaskListener listener) {
		center = ViewHelper.dipToPixels(context, 160f);
		radius = ViewHelper.dipToPixels(context, 6f);
		this.listener = listener;
		// Targets above 180 degrees step every 10 ms and others every 20 ms. Each step adds 2
		// degrees, so a target of 360 takes 180 steps, about 1.8 s.
		if (progressNum > 180) {
			mSpeed = 10;
		} else {
			mSpeed = 20;
		}
		postInvalidate();
		new Thread() {
			public void run() {
				while (isDrawCircle) {
					try {
						Thread.sleep(mSpeed);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					mProgress = mProgress + 2;
					postInvalidate();
					if (mProgress >= progressNum) {
						isDrawCircle = false;
						try {
							// Waits half a second so the finished arc stays visible before the
							// listener runs.
							Thread.sleep(500);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						handler.sendEmptyMessage(0);
					} else {
						isDrawCircle = true;
					}
				}
			};

		}.start();
	}

	@Override
	protected void onDraw(Canvas canvas) {

		RectF oval = new RectF(mCircleWidth, mCircleWidth, center, center);
		// Android angles run clockwise from three o'clock, so a start of 90 begins the sweep at
		// the bottom of the oval.
		canvas.drawArc(oval, 90, mProgress + 0, false, mPaint);

	}
}
