/*
 * Draws a prize wheel and spins it by animating the View's "rotation" property rather than
 * redrawing rotated content. The sector count comes from styled attribute index 2. It fixes the
 * sector sweep (verPanRadius), and every division in drawing and spinning uses it. onDraw puts a
 * gift icon at the top and two rings of curved text, one sector per entry of strs and strs2.
 * rotateAllTime spins linearly and endRotateAllTime stops it. startRotate decelerates to a target
 * sector, then reports queryPosition to the LuckPanLayout's end listener. InitAngle is shared
 * state: onDraw, the spin's update listener, setRotate and queryPosition all overwrite it.
 * setLuckPanLayout must therefore be called before any startRotate finishes.
 */
package cn.cyteza.youquan.view.turntable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ScrollerCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 实现一个转盘
 */
public class RotatePan extends View {
	/**
	 * 降低惯性的
	 */
	public static final int FLING_VELOCITY_DOWNSCALE = 4;
	/**
	 * Milliseconds per full turn; startRotate's 15 laps give a 7500 ms spin.
	 */
	private static final long ONE_WHEEL_TIME = 500L;
	/**
	 * Every 360f / panNum division assumes the attribute supplies a positive count; with the
	 * default 0 the float division yields Infinity.
	 */
	private int panNum = 0;// 默认多少区域
	private Paint dPaint = new Paint(Paint.ANTI_ALIAS_FLAG);// 圆盘背景
	private Paint sPaint = new Paint(Paint.ANTI_ALIAS_FLAG);// 圆盘背景
	private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);// 文本
	private float InitAngle = 0;
	private Context context;
	private ScrollerCompat scroller;
	private GestureDetectorCompat mDetector;
	private Resources mResources;
	private float radius = 0;
	private float diffRadius;
	private List<Bitmap> bitmaps = new ArrayList<Bitmap>();
	private int dp1;
	/**
	 * rotateAllTime starts from this value; startRotate resets it to 0 and sets it again when its
	 * spin ends.
	 */
	private float initRotateAngle = 0;// 开始进来的时候是0.0 而后每旋转一圈都要递增
	private String[] strs;
	private String[] strs2;
	private ObjectAnimator animatorAllTime;
	/**
	 * Degrees per sector, for example 45 for eight sectors.
	 */
	private float verPanRadius;
	private int screeHeight;
	private int screenWidth;
	private LuckPanLayout mLuckPanLayout;

	public RotatePan(Context context) {
		this(context, null);
	}

	public RotatePan(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RotatePan(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		mResources = getResources();
		dp1 = DensityUtil.dip2px(context, 1);
		screeHeight = mResources.getDisplayMetrics().heightPixels;
		screenWidth = mResources.getDisplayMetrics().widthPixels;
		setBackgroundResource(R.drawable.turntable_circle);// 设置背景
		scroller = ScrollerCompat.create(context);
		checkPanState(context, attrs);
		// 每个扇区宽度
		InitAngle = 360f / panNum;
		verPanRadius = 360f / panNum;// 这是扇区的文本展示区域

		diffRadius = verPanRadius / 2;// 文本区域两个扇区的正中间

		dPaint.setColor(Color.rgb(255, 133, 132));
		sPaint.setColor(Color.rgb(254, 104, 105));

		textPaint.setColor(mResources.getColor(R.color._cd2c04));
		textPaint.setTextSize(dp1 * 16);

		setClickable(true);
	}

	private void checkPanState(Context context, AttributeSet attr) {
		// Reads index 2 of the luckpan styleable, falling back to 0 when the attribute is absent.
		panNum = context.obtainStyledAttributes(attr, R.styleable.luckpan).getInteger(2, 0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Nothing is drawn until both label arrays have been supplied and are non-empty.
		if (strs == null||strs.length==0||strs2==null||strs2.length==0) {
			return;
		}
		int paddingLeft = getPaddingLeft();
		int paddingRight = getPaddingRight();
		int paddingTop = getPaddingTop();
		int paddingBottom = getPaddingBottom();
		int width = getWidth() - paddingLeft - paddingRight;
		int height = getHeight() - paddingTop - paddingBottom;
		int MinValue = Math.min(width, height);
		// Integer division before the assignment, so a 301 px side gives radius 150.
		radius = MinValue / 2;
		// 计算得到矩形的边界
		RectF area = new RectF(getPaddingLeft(), getPaddingTop(), width, height);
		// 绘制
		float currentX = 0;
		currentX = InitAngle - diffRadius;
		InitAngle = 360f / panNum;
		// 现将第一个地方的角度找出来，
		currentX = 270 - InitAngle / 2;
		// 绘制中心圆贴图
		drawIcon(canvas);
		// 画文字
		textPaint.setTextSize(2 * dp1 * 12);
		Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);// 粗体
		textPaint.setTypeface(font);
		// Outer text ring inset: with eight sectors and radius 150, x = 150 * 2 / 8 = 37.5 and
		// xradius = 112.5, which is also the arc radius of rectF when the view is square without
		// padding.
		float xradius = 1f * radius * 6 / panNum;
		float x = 1f * radius * (panNum - 6) / panNum;
		float xl = getPaddingLeft() + x, xr = width - x, xb = height - x, xt = getPaddingTop() + x;
		RectF rectF = new RectF(xl, xt, xr, xb);
		// Starts at 1, so sector 0 gets no outer label and strs[i - 1] labels sector i; strs needs
		// at least panNum - 1 entries or the index goes out of bounds.
		for (int i = 1; i < panNum; i++) {
			drawText(i * InitAngle + currentX, strs[i - 1], (int) (2 * xradius), textPaint, canvas, rectF);
		}
		// The inner ring is always inset by a third of the radius, regardless of panNum.
		xradius = 1f * radius * 6 / 9;
		x = 1f * radius * 3 / 9;

		xl = getPaddingLeft() + x;
		xr = width - x;
		xb = height - x;
		xt = getPaddingTop() + x;
		RectF rectF1 = new RectF(xl, xt, xr, xb);
		textPaint.setTextSize(dp1 * 15);
		Typeface fontNormal = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
		textPaint.setTypeface(fontNormal);

		for (int i = 1; i < panNum; i++) {
			drawTextOther(i * InitAngle + currentX, strs2[i - 1], (int) (2 * xradius), textPaint, canvas, rectF1);
		}
		// Sector 0, which the loops skip, gets a fixed inner label.
		drawTextOther(currentX,"超级礼包", (int) (2 * xradius), textPaint, canvas, rectF1);
	}

	/**
	 * @param currentX
	 *            开始绘制的角度
	 * @param string
	 *            绘制的文本
	 * @param mRadius
	 *            绘制的圆半径
	 * @param mTextPaint
	 * @param mCanvas
	 */
	private void drawText(float currentX, String string, float mRadius, Paint mTextPaint, Canvas mCanvas, RectF mRange) {

		Path path = new Path();
		// The arc covers exactly one sector, starting at the given angle.
		path.addArc(mRange, currentX, verPanRadius);

		float textWidth = mTextPaint.measureText(string);
		// 计算偏移量
		float hOffset = (float) (mRadius * Math.PI / panNum / 2 - textWidth / 2);
		// A positive vOffset places the text below the clockwise path, that is, 20dp toward the
		// centre.
		float vOffset = dp1 * 20;
		// 绘制
		mCanvas.drawTextOnPath(string, path, hOffset, vOffset, mTextPaint);
	}

	/**
	 * @param currentX
	 *            开始绘制的角度
	 * @param string
	 *            绘制的文本
	 * @param mRadius
	 *            绘制的圆半径
	 * @param mTextPaint
	 * @param mCanvas
	 */
	private void drawTextOther(float currentX, String string, float mRadius, Paint mTextPaint, Canvas mCanvas, RectF mRange) {

		Path path = new Path();
		path.addArc(mRange, currentX, verPanRadius);

		float textWidth = mTextPaint.measureText(string);
		// 计算偏移量
		float hOffset = (float) (mRadius * Math.PI / panNum / 2 - textWidth / 2);
		// Only this smaller 13dp inward offset differs from drawText.
		float vOffset = dp1 * 13;
		// 绘制
		mCanvas.drawTextOnPath(string, path, hOffset, vOffset, mTextPaint);
	}

	/**
	 * 在转盘顶部居中绘制礼物图标
	 */
	private void drawIcon(Canvas mCanvas) {
		// A 36dp square icon, centred horizontally and 3dp below the top edge.
		int iconwidth = dp1 * 72 / 2, iconX = (getWidth() - iconwidth) / 2, iconY = dp1 * 6 / 2;
		Rect clickIcon = new Rect(iconX, iconY, iconX + iconwidth, iconY + iconwidth);
		BitmapDrawable drawable = (BitmapDrawable) mResources.getDrawable(R.drawable.turntable_gift);
		Bitmap mIcon = drawable.getBitmap();
		mCanvas.drawBitmap(mIcon, null, clickIcon, null);
	}

	/**
	 * 设置图片
	 * 
	 * @param images
	 */
	public void setImages(List<Bitmap> images) {
		this.bitmaps = images;
		invalidate();
	}

	/**
	 * 设置文字
	 * 
	 * @param strs
	 */
	public void setStr(String... strs) {
		this.strs = strs;
		invalidate();
	}

	public void setStr2(String... strs) {
		this.strs2 = strs;
		invalidate();
	}

	/**
	 * 刷新绘制
	 */

	public void refresh() {
		invalidate();
	}

	/**
	 * 用户点击启动我们的转盘 开始
	 * 
	 * @param position
	 *            目标位置，超出范围时随机选取角度
	 */
	protected void startRotate(int position) {
		if (strs == null || strs.length == 0) {
			return;
		}
		float destinAngle = 0;// 将要旋转到的角度
		int lap = 15;// 需要转的圈数
		// 需要求的角度 我们应该找到这个角度正确的角度 由于算出来是相反的 应该是 360 -
		if (position >= 0 && position < panNum) {
			// check if 0 ，it is already in the top and first
			destinAngle = position != 0 ? (panNum - position) * verPanRadius : position;
		} else {
			destinAngle = (int) (Math.random() * 360);
		}
		// 统计应该旋转的角度
		float increaseDegree = lap * 360f + destinAngle;// 需要旋转的具体角度
		final long time = lap * ONE_WHEEL_TIME;// ONE_WHEEL_TIME 用于每一圈的时间长度//本次动画需要的时间

		// 本次动画需要的角度长度
		final float DesRotate = increaseDegree;

		// Deducts a small fraction of a degree: 5625 / 360 / 45 ≈ 0.347, so the spin ends at about
		// 5624.65.
		float offRotate = DesRotate / 360f / verPanRadius;
		final float finalDesRotate = DesRotate - offRotate;
		// 初始角度设置为初始化角度位置
		initRotateAngle = 0;
		// Because the start value is given explicitly, the view's rotation jumps to 0 when the
		// spin begins, whatever angle a previous spin left it at.
		ObjectAnimator animator = ObjectAnimator.ofFloat(this, "rotation", initRotateAngle, finalDesRotate);
		animator.setInterpolator(new DecelerateInterpolator());
		animator.setDuration(time);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				// Rounds to whole degrees (5624.65 becomes 5625) and stores the value in
				// InitAngle, which queryPosition reads once the spin ends.
				int updateValue = Math.round((Float) animation.getAnimatedValue());
				InitAngle = (float) updateValue;

			}
		});
		animator.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				// mLuckPanLayout is dereferenced with no null check, which is why setLuckPanLayout
				// must come first.
				if (mLuckPanLayout.getAnimationEndListener() != null) {
					mLuckPanLayout.setDelayTime(500);
					mLuckPanLayout.getAnimationEndListener().endAnimation(queryPosition());
				}
				// For the example this is about 15.62, and rotateAllTime will start its next spin
				// from that value.
				initRotateAngle = finalDesRotate / 360f;
			}
		});
		// 动画结束时通过布局提供的监听回调结果
		animator.start();
	}

	/**
	 * 进入页面的时候初始化
	 */
	public void init() {
		// Animates from the last angle modulo 360 back to 0 over 2 s.
		float tmp = InitAngle % 360;
		ObjectAnimator animator = ObjectAnimator.ofFloat(this, "rotation", tmp, 0.0f);
		animator.setInterpolator(new DecelerateInterpolator());
		animator.setDuration(2000);
		animator.start();
	}

	/**
	 * 默认自转
	 */
	protected void rotateAllTime() {
		rotateAllTime(0L);
	}

	/**
	 * 这个代表一圈的时间
	 */
	protected void rotateAllTime(long oneWheelTime) {
		int lap = 100;// 代表公转一百次
		int circle = 360;
		// 100 laps plus one more turn: 36360 degrees, taking 50000 ms at the default lap time.
		float increaseDegree = lap * circle + 360;// 需要旋转的具体角度
		// A lap time of 0 means the default ONE_WHEEL_TIME.
		oneWheelTime = oneWheelTime == 0 ? ONE_WHEEL_TIME : oneWheelTime;
		final long time = lap * oneWheelTime;// ONE_WHEEL_TIME 用于每一圈的时间长度//本次动画需要的时间

		// 本次动画需要的角度长度
		final float DesRotate = increaseDegree;

		animatorAllTime = ObjectAnimator.ofFloat(this, "rotation", initRotateAngle, DesRotate);
		animatorAllTime.setDuration(time);
		animatorAllTime.setInterpolator(new LinearInterpolator());
		animatorAllTime.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
			}
		});
		animatorAllTime.start();
	}

	protected void endRotateAllTime() {
		if (animatorAllTime != null) {
			// end() jumps straight to the final value, leaving the rotation at 36360, which is
			// upright modulo 360.
			animatorAllTime.end();
		}
	}

	private int queryPosition() {
		// 找到最终的位置
		InitAngle = InitAngle % 360;
		// Example: InitAngle 5625 % 360 = 225, and 225 / 45 gives sector 5, so the method returns
		// 7 - 5 = 2; sector 0 maps to 7 and then to 0.
		int pos = ((int) InitAngle) / ((int) verPanRadius);
		pos = pos == 0 ? 7 : pos;// 第一个扇区已经翻转到底部了
		return 7 - pos;
	}

	/**
	 * 计算出角度
	 * 
	 * @param position
	 * @return
	 */
	private int calcumAngle(int position) {
		// 先计算出他应该所在的 每360/8个区域当中取值 就是它所在的位置扇区
		int miniAngle = 0;
		// With eight sectors, position 2 gives 4 - 2 = 2, and position 6 takes the else branch: 8
		// - 6 + 4 = 6.
		if (position >= 0 && position <= panNum / 2) {
			miniAngle = panNum / 2 - position;
		} else {
			miniAngle = panNum - position + panNum / 2;
		}

		return miniAngle;
	}

	/**
	 * 清除动画并移除父布局中待处理的消息
	 */
	@Override
	protected void onDetachedFromWindow() {
		clearAnimation();
		// Clears every pending callback and message on the parent's handler, not just those this
		// view posted.
		if (getParent() instanceof LuckPanLayout) {
			((LuckPanLayout) getParent()).getHandler().removeCallbacksAndMessages(null);
		}
		super.onDetachedFromWindow();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	public void setRotate(int rotation) {
		rotation %= 360;
		// Normalises into 0 to 359, for example -30 becomes 330.
		rotation = rotation < 0 ? rotation + 360 : rotation;
		InitAngle = rotation;
		ViewCompat.postInvalidateOnAnimation(this);
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			// The scroller's current Y value is used directly as an angle in degrees.
			setRotate(scroller.getCurrY());
		}
		super.computeScroll();
	}

	/**
	 * 主要是将向量变为标量后对速度的描述
	 * 
	 * @param velocityX
	 * @param velocityY
	 * @param diffX
	 * @param diffY
	 * @return
	 */
	private float vectorToScalarScroll(float velocityX, float velocityY, float diffX, float diffY) {
		// get the length of the vector三角形的斜边长
		float l = (float) Math.sqrt(velocityX * velocityX + velocityY * velocityY);

		// decide if the scalar should be negative 将(diffX, diffY)旋转90度后与速度向量点乘，由结果的符号决定方向
		float crossX = -diffY;
		float crossY = diffX;
		// Example: diff (1, 0) and velocity (0, 3) rotate to (0, 1), giving dot 3, so the result
		// is +3.
		float dot = crossX * velocityX + crossY * velocityY;
		// 符号函数
		float sign = Math.signum(dot);

		return l * sign;
	}

	public void setLuckPanLayout(LuckPanLayout luckPanLayout) {
		// Required before a startRotate spin ends, since its end listener calls this layout.
		mLuckPanLayout = luckPanLayout;
	}
}
