/*
 * Lets the user pick a gender (1 or 2) and one of six age groups, then submits both as step 1 of
 * the preference flow before opening MyJobActivity. init binds the views, and doGetData asks the
 * server for the saved preferences. doCompelt replays the saved values through selectSex and
 * oldSelectClick, so the screen opens showing the earlier choice. sexSelect and oldId hold the
 * current choice, and 0 in either means not chosen, which blocks submission and keeps the commit
 * button unhighlighted. The fetched UserStyle is kept in data and handed on to the next screen
 * after a successful submit.
 */
package cn.cyteza.youquan.ui;

import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyteza.youquan.R;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.bean.event.EventModel;
import cn.cyteza.youquan.model.EventActions;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.biz.ListenerFactory;
import cn.cyteza.youquan.biz.SharePrefData;
import cn.cyteza.youquan.conf.GlideRequestOptionHelper;
import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.RegisterModel;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.model.mine.UserStyleModel;
import cn.cyteza.youquan.ui.main.MainActivity;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.utils.SPUtil;
import cn.cyteza.youquan.view.ViewHelper;

import com.gyf.barlibrary.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的喜好  性别
 */
public class MyDegreeActivity extends BaseActivity {
	private MyDegreeActivity activity = this;
	/**
	 * Edge length in pixels of an unselected portrait; picSelWh is the larger edge used for the
	 * selected one.
	 */
	private int picWH;
	private CircleImageView boy,girl;
	private android.widget.TextView tx01,tx02,tx03,tx04,tx05,tx06;
	private View commit;
	private TextView boytx,girltx;
	private int picSelWh;
	/**
	 * 1 or 2 once a gender is chosen; 0 means none picked yet.
	 */
	private int sexSelect;
	/**
	 * Age group 1 to 6, matching tx01 to tx06; 0 means none picked yet.
	 */
	private int oldId;
	private UserStyleModel.UserStyle data;  //之前的 我的喜好
	private View selboyicon,selgirlicon;
	private Toolbar toolBar;

	@Override
	protected void init() {
		// 115dp unselected and 140dp selected, converted once here so selectSex only has to swap
		// LayoutParams.
		picWH = ViewHelper.dipToPixels(activity,115);
		picSelWh = ViewHelper.dipToPixels(activity,140);
		selboyicon = getViewId(R.id.selboyicon);
		selgirlicon = getViewId(R.id.selgirlicon);
		boy = (CircleImageView)getViewId(R.id.boy);
		girl = (CircleImageView)getViewId(R.id.girl);
		// Both portraits start unactivated; selectSex later activates only the chosen one.
		boy.setActivated(false);
		girl.setActivated(false);
		GlideRequestOptionHelper.bindSource(boy,R.drawable.img_male,activity,3);
		GlideRequestOptionHelper.bindSource(girl,R.drawable.img_female,activity,3);
		boytx = (TextView)getViewId(R.id.boytx);
		girltx = (TextView)getViewId(R.id.girltx);
		tx01 = (android.widget.TextView)getViewId(R.id.tx01);
		tx02 = (android.widget.TextView)getViewId(R.id.tx02);
		tx03 = (android.widget.TextView)getViewId(R.id.tx03);
		tx04 = (android.widget.TextView)getViewId(R.id.tx04);
		tx05 = (android.widget.TextView)getViewId(R.id.tx05);
		tx06 = (android.widget.TextView)getViewId(R.id.tx06);
		commit = getViewId(R.id.commit);

		toolBar = (Toolbar)getViewId(R.id.toolBar);
		// API 23 is where Android added dark status bar icons, so older versions get a 0.7 alpha
		// for the status bar instead.
		ImmersionBar.with(this).titleBar(toolBar)
				.statusBarDarkFont(true, Build.VERSION.SDK_INT < 23 ? 0.7f :0).statusBarColor(R.color._f8f8f8).init();
	}

	/**
	 * 选择性别
	 * @param pos
	 */
	private void selectSex(int pos) {
		// Stored before the branch, so a value other than 1 or 2 is recorded but leaves every view
		// unchanged.
		sexSelect = pos;
		if(pos == 1) {
			// The chosen portrait grows to picSelWh and the other drops back to picWH, so
			// switching gender fully undoes the earlier pick.
			girl.setLayoutParams(new LinearLayout.LayoutParams(picWH,picWH));
			boy.setLayoutParams(new LinearLayout.LayoutParams(picSelWh,picSelWh));
			boy.setActivated(true);
			girl.setActivated(false);
			boytx.setTextColor(mResources.getColor(R.color.themeColor));
			girltx.setTextColor(mResources.getColor(R.color._666666));
			selboyicon.setVisibility(View.VISIBLE);
			selgirlicon.setVisibility(View.GONE);
		} else if(pos == 2) {
			girl.setLayoutParams(new LinearLayout.LayoutParams(picSelWh,picSelWh));
			boy.setLayoutParams(new LinearLayout.LayoutParams(picWH,picWH));
			boy.setActivated(false);
			girl.setActivated(true);
			boytx.setTextColor(mResources.getColor(R.color._666666));
			girltx.setTextColor(mResources.getColor(R.color.themeColor));
			selgirlicon.setVisibility(View.VISIBLE);
			selboyicon.setVisibility(View.GONE);
		}
	}

	@Override
	protected void doGetData(int type) {
		// Requests the saved preferences; doCompelt is the handler that parses the UserStyleModel
		// reply.
		MineLogic.reqGetUserStyle(ListenerFactory.createListener(this),activity);
	}

	@Override
	public void doCompelt(ResultData data) {
		// A missing or empty reply is ignored, which leaves both choices at 0.
		if(data != null && !TextUtils.isEmpty(data.getOriginalJsonStr())) {
			UserStyleModel datas = JsonUtil.toJavaModel(data.getOriginalJsonStr(),UserStyleModel.class);
			this.data = datas.getContent();
			if(!TextUtils.isEmpty(this.data.getGender()+"")) {
                // For a stored gender of 0, sexSelect stays 0 and selectSex changes no view, so
                // the user still has to pick.
                sexSelect = this.data.getGender();
                selectSex(sexSelect);
                checkComitBtn();
            }
			if(!TextUtils.isEmpty(this.data.getAgeGroups()+"")) {
                // Replaying through oldSelectClick highlights the saved age button and re-runs
                // checkComitBtn, so a profile with both values set opens with commit already
                // highlighted.
                oldId = this.data.getAgeGroups();
                oldSelectClick(oldId);
            }
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		// Gender clicks re-check the commit button because choosing a gender may complete the
		// pair.
		case R.id.boylayout:
			selectSex(1);
			checkComitBtn();
			break;
		case R.id.commit:
			doNextStep();
			break;
		case R.id.girllayout:
			selectSex(2);
			checkComitBtn();
			break;
			case R.id.goicon:
			case R.id.gotx:
				// Skipping stores 2 under wel_sex and goes to MainActivity without submitting
				// anything.
				SharePrefData.saveIntToPref(activity,"wel_sex",2);
				ViewHelper.startsActivity(activity, MainActivity.class);
				activity.finish();
				break;
		case R.id.tx01:
			oldSelectClick(1);
			break;
		case R.id.tx02:
			oldSelectClick(2);
			break;
		case R.id.tx03:
			oldSelectClick(3);
			break;
		case R.id.tx04:
			oldSelectClick(4);
			break;
		case R.id.tx05:
			oldSelectClick(5);
			break;
		case R.id.tx06:
			oldSelectClick(6);
			break;
		}
		// The base handler runs after the local cases, for every click.
		super.onClick(v);
	}

	/**
	 * 提交 选择的性别
	 */
	private void doNextStep() {
		// Gender is checked before age, so with neither chosen only the gender prompt appears.
		if(sexSelect == 0) {
			Toast.makeText(activity,"还没有选择性别哦~",Toast.LENGTH_LONG).show();
			return;
		} else if(oldId == 0) {
			Toast.makeText(activity,"还没有选择年龄段哦~",Toast.LENGTH_LONG).show();
			return;
		}
		ITaskListener listener = new ITaskListener() {
			@Override
			public void taskFinished(ResultData result) {
				if(result != null && !TextUtils.isEmpty(result.getOriginalJsonStr())) {
					BaseModel baseModel = JsonUtil.toJavaModel(result.getOriginalJsonStr(),BaseModel.class);
					// Any code other than 200, or an empty reply, leaves the user on this screen
					// with no message.
					if(baseModel.getCode() == 200) {
						// On success, in order: open MyJobActivity with the fetched preferences,
						// record the gender in preferences and in the cached login info, post
						// CHANGE_SEX on the EventBus, then close this screen.
						ViewHelper.startsActivity(activity,MyDegreeActivity.this.data,MyJobActivity.class);
						SharePrefData.saveIntToPref(activity,"wel_sex",sexSelect);
						RegisterModel.Data  data = SPUtil.getLoginInfo();
						data.setGender(sexSelect) ;
						SPUtil.saveLoginInfo(data);
						EventBus.getDefault().post(new EventModel(EventActions.CHANGE_SEX));
						activity.finish();
					}
				}
			}
		};
		// The leading 1 marks the gender and age step; MyJobActivity sends 2 for its step, with -1
		// in these two fields.
		MineLogic.reqSetUserStyle(1,sexSelect,oldId,"",listener,activity);
	}

	/**
	 * 年龄段选择
	 * @param id
	 */
	private void oldSelectClick(int id) {
		// Resetting all six first keeps at most one age button highlighted; for example, with 2
		// chosen, a tap on tx05 turns tx02 back to grey and then highlights tx05.
		hideLast();
		// Set before the switch, so an id outside 1 to 6 counts as chosen even though no button
		// lights up.
		oldId = id;
		checkComitBtn();
		switch(id) {
		case 1:
			tx01.setTextColor(0xffffffff);
			tx01.setBackgroundResource(R.drawable.bg_person_age);
			break;
		case 2:
			tx02.setTextColor(0xffffffff);
			tx02.setBackgroundResource(R.drawable.bg_person_age);
			break;
		case 3:
			tx03.setTextColor(0xffffffff);
			tx03.setBackgroundResource(R.drawable.bg_person_age);
			break;
		case 4:
			tx04.setTextColor(0xffffffff);
			tx04.setBackgroundResource(R.drawable.bg_person_age);
			break;
		case 5:
			tx05.setTextColor(0xffffffff);
			tx05.setBackgroundResource(R.drawable.bg_person_age);
			break;
		case 6:
			tx06.setTextColor(0xffffffff);
			tx06.setBackgroundResource(R.drawable.bg_person_age);
			break;
		}
	}
	/**
	 * 判断按钮颜色
	 */
	private void checkComitBtn() {
		// Only ever switches the button to the theme color; nothing here turns it back.
		if(sexSelect == 0 || oldId == 0)
			return;
		commit.setBackgroundResource(R.color.themeColor);
	}
	/**
	 * unselect年龄颜色
	 */
	private void hideLast() {
		// 0xff333333 is opaque dark grey text for an unselected age button; oldSelectClick gives
		// the selected one white text on bg_person_age.
		tx01.setTextColor(0xff333333);
		tx01.setBackgroundResource(R.drawable.bg_person_age_normal);
		tx02.setTextColor(0xff333333);
		tx02.setBackgroundResource(R.drawable.bg_person_age_normal);
		tx03.setTextColor(0xff333333);
		tx03.setBackgroundResource(R.drawable.bg_person_age_normal);
		tx04.setTextColor(0xff333333);
		tx04.setBackgroundResource(R.drawable.bg_person_age_normal);
		tx05.setTextColor(0xff333333);
		tx05.setBackgroundResource(R.drawable.bg_person_age_normal);
		tx06.setTextColor(0xff333333);
		tx06.setBackgroundResource(R.drawable.bg_person_age_normal);
	}

	@Override
	protected int showView() {
		return R.layout.mydegree;
	}

}
