/*
 * Implements a pull-to-refresh list header whose only child container starts at zero height and is
 * stretched by setVisiableHeight. Bottom gravity keeps the loading image at the bottom edge as the
 * container grows. While the header is pulled, setUpDownUpdataPic swaps in single frames from a
 * fixed table. setState starts or stops a frame animation on the same image. setStyle swaps that
 * image for a tip view.
 */
package cn.cyteza.youquan.view.list;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

public class XListViewHeader extends LinearLayout {

	private LinearLayout mContainer;
	/**
	 * setState returns without doing anything when asked for the state it is already in, so
	 * repeated calls in one state do not restart or stop the animation.
	 */
	public static final int STATE_NORMAL = 0;// 下拉刷新提示状态
	public static final int STATE_READY = 1;// 释放解除刷新提示状态
	public static final int STATE_REFRESHING = 2;// 刷新状态

	private int mState = STATE_NORMAL;

	private ImageView loading;
	/**
	 * Always the AnimationDrawable currently set as the loading image's background; loadAnim
	 * replaces it, so any earlier reference goes stale.
	 */
	private AnimationDrawable framAnim;

	private final int ROTATE_ANIM_DURATION = 180;
	/**
	 * Twelve frames, so setUpDownUpdataPic accepts indexes 0 to 11 only; any other index throws
	 * IndexOutOfBoundsException from List.get.
	 */
	private static List<Integer> picArray = new ArrayList<Integer>();
	static {
		picArray.add(R.drawable.new_loading_01);
		picArray.add(R.drawable.new_loading_02);
		picArray.add(R.drawable.new_loading_03);
		picArray.add(R.drawable.new_loading_04);
		picArray.add(R.drawable.new_loading_05);
		picArray.add(R.drawable.new_loading_06);
		picArray.add(R.drawable.new_loading_07);
		picArray.add(R.drawable.new_loading_08);
		picArray.add(R.drawable.new_loading_09);
		picArray.add(R.drawable.new_loading_10);
		picArray.add(R.drawable.new_loading_11);
		picArray.add(R.drawable.new_loading_12);
	}

	public XListViewHeader(Context context) {
		super(context);
		initView(context);
	}

	public XListViewHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		// Height 0 makes the header start fully collapsed until setVisiableHeight gives it a
		// height.
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
		// LinearLayout类型，用于放置刷新图片、加载条动画
		mContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);

		addView(mContainer, lp);

		setGravity(Gravity.BOTTOM);

		loading = (ImageView) mContainer.findViewById(R.id.loading);

		loading.setBackgroundResource(R.drawable.push_refresh_loading);
		// The cast only succeeds because the background resource set on the line above inflates to
		// an AnimationDrawable.
		framAnim = (AnimationDrawable) loading.getBackground();
	}

	public void setState(int state) {
		if (state == mState) {
			return;
		}
		switch (state) {
		case STATE_NORMAL:
			MyLog.print("111111111111111111111");
			framAnim.stop();
			if (mState == STATE_READY) {
			}
			if (mState == STATE_REFRESHING) {
			}
			break;

		case STATE_READY:
			MyLog.print("2222222222222222222222");
			if (mState != STATE_READY) {
				framAnim.stop();
			}
			break;

		case STATE_REFRESHING:
			MyLog.print("33333333333333333");
			// loadAnim re-sets the animated background first, because setUpDownUpdataPic may have
			// left a static frame in its place.
			loadAnim();
			break;
		default:
			break;
		}
		// Updated only after the switch, so the cases above can still compare against the previous
		// state.
		mState = state;
	}

	public void setUpDownUpdataPic(int i) {
		// Replaces the animated background, so framAnim still points at the old drawable until
		// loadAnim runs.
		loading.setBackgroundResource(picArray.get(i));
	}

	private void loadAnim() {
		loading.setBackgroundResource(R.drawable.push_refresh_loading);
		framAnim = (AnimationDrawable) loading.getBackground();
		framAnim.start();
	}

	public void setVisiableHeight(int height) {
		// Negative heights, such as from an upward drag, are clamped to 0.
		if (height < 0)
			height = 0;
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
		lp.height = height;
		mContainer.setLayoutParams(lp);
	}

	public int getVisiableHeight() {
		// Reports the laid-out height, which can lag behind the value last passed to
		// setVisiableHeight until the next layout pass.
		return mContainer.getHeight();
	}

	/**
	 * 隐藏加载图片，显示惊喜提示（type 未使用）
	 */
	public void setStyle(int type) {
		mContainer.findViewById(R.id.loading).setVisibility(View.GONE);

		mContainer.findViewById(R.id.surprise_tip).setVisibility(View.VISIBLE);
	}
}
