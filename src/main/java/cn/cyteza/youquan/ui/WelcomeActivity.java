/*
 * Runs a first-run screen where the user picks a sex and an age bracket before entering
 * `MainActivity`. Clicks on the two sex layouts and six age labels set `sexSelect` (1 or 2) and
 * `oldId` (1–6). After each click `checkComitBtn` restyles the commit button once both are set.
 * Commit saves both values to preferences under `wel_sex` and `wel_old`; the skip path saves only
 * `wel_sex` as 2. Both paths first disable every control through `dontClick`, then start
 * `MainActivity` and finish. Back finishes every activity in `AtyContainer` and ends the process.
 */
package cn.cyteza.youquan.ui;

import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.SharePrefData;
import cn.cyteza.youquan.conf.AtyContainer;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.view.ViewHelper;

import com.gyf.barlibrary.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class WelcomeActivity extends BaseActivity{

	private LinearLayout girllayout, boylayout;
	private TextView boytx, girltx, tx01, tx02, tx03, tx04, tx05, tx06,goTv;
	private CircleImageView boy, girl;
	private View selboyicon, selgirlicon, commit,goIcon;
	/**
	 * Zero means not yet chosen. Nothing resets these once set, so commit stays available after
	 * both are picked.
	 */
	private int sexSelect, oldId;
	private Toolbar toolBar;
	private int picWH,picSelWh;
	@Override
	protected void init() {
		// Converts 115 dp and 140 dp into pixel sizes for the unselected and selected avatars;
		// `selectSex` swaps them between the two images.
		picWH = ViewHelper.dipToPixels(this, 115);
		picSelWh = ViewHelper.dipToPixels(this, 140);
		selboyicon = (View) getViewId(R.id.selboyicon);
		selgirlicon = (View) getViewId(R.id.selgirlicon);
		boy = (CircleImageView) getViewId(R.id.boy);
		girl = (CircleImageView) getViewId(R.id.girl);
		boytx = (TextView) getViewId(R.id.boytx);
		girltx = (TextView) getViewId(R.id.girltx);
		tx01 = (TextView) getViewId(R.id.tx01);
		tx02 = (TextView) getViewId(R.id.tx02);
		tx03 = (TextView) getViewId(R.id.tx03);
		tx04 = (TextView) getViewId(R.id.tx04);
		tx05 = (TextView) getViewId(R.id.tx05);
		tx06 = (TextView) getViewId(R.id.tx06);
	 	commit = (View) getViewId(R.id.commit);
		girllayout = (LinearLayout) getViewId(R.id.girllayout);
		boylayout = (LinearLayout) getViewId(R.id.boylayout);
		goTv = (TextView) getViewId(R.id.gotx);
		goIcon = (View) getViewId(R.id.goicon);
		boy.setActivated(false);
		girl.setActivated(false);

		toolBar = (Toolbar) getViewId(R.id.toolBar);
		// Asks for dark status-bar text on a white bar, passing 0.7 as the second argument below
		// API 23 and 0 from 23 up.
		ImmersionBar.with(this).titleBar(toolBar).statusBarDarkFont(true, Build.VERSION.SDK_INT<23 ? 0.7f : 0f).statusBarColor(R.color.white)
				.init();

	}

	@Override
	protected int showView() {
		return  R.layout.welcome;
	}

	@Override
	protected void doGetData(int type) {

	}

	@Override
	public void doCompelt(ResultData result) {

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// Skipping stores sex 2 and no age, so `wel_old` is left as it was.
		case R.id.gotx:
		case R.id.goicon:
			dontClick();
			SharePrefData.saveIntToPref(null, "wel_sex", 2);
			ViewHelper.startsActivity(this, MainActivity.class);
			this.finish();

			break;
		case R.id.commit:
			// Commit does nothing until both choices are made, which keeps `MainActivity` from
			// starting with a zero in either preference.
			if (sexSelect != 0 && oldId != 0) {
				dontClick();
				SharePrefData.saveIntToPref(null, "wel_sex", sexSelect);
				SharePrefData.saveIntToPref(null, "wel_old", oldId);
				ViewHelper.startsActivity(this, MainActivity.class);
				this.finish();
			}
			break;
		case R.id.boylayout:
			// 男
			selectSex(1);
			checkComitBtn();
			break;
		case R.id.girllayout:
			// 女
			selectSex(2);
			checkComitBtn();
			break;
		// Each age item resets all six labels through `hideLast` and then highlights itself, so at
		// most one label looks selected.
		case R.id.tx01:
			oldId = 1;
			hideLast();
			tx01.setTextColor(Color.WHITE);
			tx01.setBackgroundResource(R.drawable.bg_person_age);
			checkComitBtn();
			break;
		case R.id.tx02:
			oldId = 2;
			hideLast();
			tx02.setTextColor(Color.WHITE);
			tx02.setBackgroundResource(R.drawable.bg_person_age);

			checkComitBtn();
			break;

		case R.id.tx03:
			oldId = 3;
			hideLast();
			tx03.setTextColor(Color.WHITE);
			tx03.setBackgroundResource(R.drawable.bg_person_age);

			checkComitBtn();
			break;

		case R.id.tx04:
			oldId = 4;
			hideLast();
			tx04.setTextColor(Color.WHITE);
			tx04.setBackgroundResource(R.drawable.bg_person_age);

			checkComitBtn();
			break;
		case R.id.tx05:
			oldId = 5;
			hideLast();
			tx05.setTextColor(Color.WHITE);
			tx05.setBackgroundResource(R.drawable.bg_person_age);

			checkComitBtn();
			break;
		case R.id.tx06:
			oldId = 6;
			hideLast();
			tx06.setTextColor(Color.WHITE);
			tx06.setBackgroundResource(R.drawable.bg_person_age);

			checkComitBtn();
			break;
		default:
			break;
		}
		// The base handler runs after this switch for every click, including ones that already
		// finished the activity.
		super.onClick(v);
	}

	/**
	 * 不让点击了
	 * 
	 * @MethodName dontClick
	 */
	private void dontClick() {
		// Disabling every input right away keeps a quick second tap from saving again or starting
		// another `MainActivity` before this one finishes.
		goTv.setEnabled(false);
		goIcon.setEnabled(false);
		commit.setEnabled(false);
		boylayout.setEnabled(false);
		girllayout.setEnabled(false);
		tx01.setEnabled(false);
		tx02.setEnabled(false);
		tx03.setEnabled(false);
		tx04.setEnabled(false);
		tx05.setEnabled(false);
		tx06.setEnabled(false);
	}

	/**
	 * 判断是否可以点击了
	 * 
	 * @MethodName checkComitBtn
	 */
	private void checkComitBtn() {
		// This only restyles the commit button and hides the skip view. Whether a commit is
		// accepted is still decided by the check in `onClick`.
		if (sexSelect == 0 || oldId == 0) {
			// can't click
		} else {
			getViewId(R.id.skip).setVisibility(View.INVISIBLE);
			commit.setBackgroundResource(R.color.themeColor);
		}
	}

	/**
	 * 恢复年纪
	 * 
	 * @MethodName hideLast
	 */
	private void hideLast() {
		// Puts all six age labels back to the unselected text colour and background, so one click
		// replaces the previous choice.
		tx01.setTextColor(-13421773);
		tx01.setBackgroundResource(R.drawable.bg_person_age_normal);
		tx02.setTextColor(-13421773);
		tx02.setBackgroundResource(R.drawable.bg_person_age_normal);
		tx03.setTextColor(-13421773);
		tx03.setBackgroundResource(R.drawable.bg_person_age_normal);
		tx04.setTextColor(-13421773);
		tx04.setBackgroundResource(R.drawable.bg_person_age_normal);
		tx05.setTextColor(-13421773);
		tx05.setBackgroundResource(R.drawable.bg_person_age_normal);
		tx06.setTextColor(-13421773);
		tx06.setBackgroundResource(R.drawable.bg_person_age_normal);

	}


	/**
	 * 选择性别
	 * 
	 * @param select
	 * @MethodName selectSex
	 */
	private void selectSex(int select) {
		// Only 1 takes the first branch; any other value styles the second avatar as selected.
		// Each branch sets the size, activation, label colour and check icon of both avatars, so
		// no earlier selection state is left.
		sexSelect = select;
		if (select == 1) {
			girl.setLayoutParams(new LinearLayout.LayoutParams(picWH, picWH));
			boy.setLayoutParams(new LinearLayout.LayoutParams(picSelWh, picSelWh));
			boy.setActivated(true);
			girl.setActivated(false);
			boytx.setTextColor(mResources.getColor(R.color.themeColor));
			girltx.setTextColor(mResources.getColor(R.color._666666));
			selboyicon.setVisibility(View.VISIBLE);
			selgirlicon.setVisibility(View.GONE);
		} else {
			girl.setLayoutParams(new LinearLayout.LayoutParams(picSelWh, picSelWh));
			boy.setLayoutParams(new LinearLayout.LayoutParams(picWH, picWH));
			boy.setActivated(false);
			girl.setActivated(true);
			boytx.setTextColor(mResources.getColor(R.color._666666));
			girltx.setTextColor(mResources.getColor(R.color.themeColor));
			selgirlicon.setVisibility(View.VISIBLE);
			selboyicon.setVisibility(View.GONE);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Rather than returning to an earlier screen, this closes every tracked activity and kills
		// the process.
		AtyContainer.getInstance().finishAllActivity();
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(1);
		super.onBackPressed();
	}

}
