/*
 * Second step of the preference flow: shows the occupations from the user's style data in a grid,
 * lets the user pick one, and submits it as step 2 before opening ShopingLoveActivity. The style
 * data normally arrives in the launching intent's bundle. When it is absent, init requests it from
 * the server and doCompelt fills the grid instead. drawItemView draws each occupation and keeps
 * the single selection in clickPostion and style_id, which doNextStep sends. Leaving by the back
 * key or the close icons reopens MyDegreeActivity rather than just finishing.
 */
package cn.cyteza.youquan.ui;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyteza.youquan.R;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ITaskListener;
import cn.cyteza.youquan.biz.ListenerFactory;
import cn.cyteza.youquan.model.BaseModel;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.model.mine.UserStyleModel;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.view.ViewHelper;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 我的喜好 选择职业
 */
public class MyJobActivity extends BaseActivity {
	private MyJobActivity activity = this;
	private BaseActivity.ModelAdapter adapter;
	/**
	 * 60dp for an unselected occupation picture; picSelWh is 71dp for the highlighted one.
	 */
	private int picWH;
	private ScrollView scrollview;
	private int picSelWh;
	private int sexSelect;
	private GridView gridview;
	private List<UserStyleModel.Occupation> list;  //职业
	private TextView commit;
	private UserStyleModel.UserStyle data;  //之前的 我的喜好
	/**
	 * Style id of the occupation to submit; empty until a preset or tapped item supplies one.
	 */
	private String style_id;  //选择
	private int oldId;
	private Toolbar toolBar;

	@Override
	protected void init() {
		picWH = ViewHelper.dipToPixels(activity,60);
		picSelWh = ViewHelper.dipToPixels(activity,71);
		commit = (TextView)getViewId(R.id.commit);
		scrollview = (ScrollView)getViewId(R.id.scrollview);
		gridview = (GridView)getViewId(R.id.gridview);
		// A missing bundle and a missing payload both fall back to a server request.
		Bundle bundle = getIntent().getBundleExtra(ViewHelper.BUNDLESTR);
		if(bundle == null) {
			MineLogic.reqGetUserStyle(ListenerFactory.createListener(this),activity);
		} else {
			data = (UserStyleModel.UserStyle)bundle.getSerializable(ViewHelper.OBJTYPE);
			if(data == null) {
				MineLogic.reqGetUserStyle(ListenerFactory.createListener(this),activity);
			} else {
				// With the data already in hand, the grid is filled at once without a network
				// round trip.
				list = data.getOccupation();
				adapter = new ModelAdapter();
				gridview.setAdapter(adapter);
				ViewHelper.scrollToTop(scrollview);
				toolBar = (Toolbar)getViewId(R.id.toolBar);
				ImmersionBar.with(this).titleBar(toolBar)
						.statusBarDarkFont(true, Build.VERSION.SDK_INT < 23 ? 0.7f :0).statusBarColor(R.color._f8f8f8).init();
			}
		}
	}

	@Override
	protected int getFunCount() {
		// 0 while list is null, so no rows exist before the data arrives.
		return list == null ? 0 :list.size();
	}

	/**
	 * -1 until the user taps an item; while it is -1, the server's status flag decides which item
	 * looks selected.
	 */
	private int clickPostion = -1;

	@Override
	protected View drawItemView(final int position, View view, ViewGroup arg2) {
		// A fresh row is inflated on every call instead of reusing the passed view, so every state
		// below is set from scratch.
		View convertView =inflater.inflate(R.layout.myjob_item,arg2,false);
		CircleImageView itempic = (CircleImageView)convertView.findViewById(R.id.itempic);
		TextView name = (TextView)convertView.findViewById(R.id.name);
		ImageView itemSelectedIV = (ImageView) convertView.findViewById(R.id.itemSelectedIV);

		itempic.setActivated(false);
		final UserStyleModel.Occupation bean = list.get(position);
		// A failed image load is only printed, and the row is still drawn with its title.
		try {
            Glide.with(activity).load(bean.getPic()).into(itempic);
        } catch (Exception e) {
            e.printStackTrace();
        }
		name.setText(bean.getTitle());
		itemSelectedIV.setVisibility(View.GONE);

		// The default look comes first (small picture, grey text, no check mark); the branches
		// below enlarge the selected row.
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(picWH,picWH);
		param.addRule(RelativeLayout.CENTER_IN_PARENT);
		itempic.setLayoutParams(param);
		name.setTextColor(0xff333333);
		//添加选中的状态
		if(clickPostion == -1 &&  bean.getStatus()==1){
			RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(picSelWh,picSelWh);
			param2.addRule(RelativeLayout.CENTER_IN_PARENT);
			itempic.setLayoutParams(param2);
			itemSelectedIV.setVisibility(View.VISIBLE);
			name.setTextColor(mResources.getColor(R.color.themeColor));
			style_id=bean.getStyleId();
			itempic.setActivated(true);
			commit.setBackgroundResource(R.color.themeColor);
		}
		// After a tap only this position is enlarged, and because clickPostion is no longer -1,
		// preset items fall back to the default look.
		if(clickPostion == position){
			RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(picSelWh,picSelWh);
			param2.addRule(RelativeLayout.CENTER_IN_PARENT);
			itempic.setLayoutParams(param2);
			itemSelectedIV.setVisibility(View.VISIBLE);
			itempic.setActivated(true);
			name.setTextColor(mResources.getColor(R.color.themeColor));
		}
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				style_id=bean.getStyleId();
				// notifyDataSetChanged redraws every row, which clears the earlier highlight and
				// draws the new one.
				clickPostion=position;
				adapter.notifyDataSetChanged();
				commit.setBackgroundResource(R.color.themeColor);
			}
		});
		return convertView;
	}

	/**
	 * Nothing to do here; loading starts from init.
	 */
	@Override
	protected void doGetData(int flag) {

	}

	@Override
	public void doCompelt(ResultData data) {
		if(data != null && !TextUtils.isEmpty(data.getOriginalJsonStr())) {
			UserStyleModel datas = JsonUtil.toJavaModel(data.getOriginalJsonStr(),UserStyleModel.class);
			this.data = datas.getContent();
			list = this.data.getOccupation();
			adapter = new ModelAdapter();
			gridview.setAdapter(adapter);
			ViewHelper.scrollToTop(scrollview);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back reopens MyDegreeActivity and consumes the key, so the default back handling does
		// not also run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ViewHelper.startsActivity(activity, MyDegreeActivity.class);
			activity.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.closed:
		case R.id.back_icon:
			ViewHelper.startsActivity(activity, MyDegreeActivity.class);
			activity.finish();
			break;
		case R.id.commit:
			doNextStep();
			break;

		}
		super.onClick(v);
	}

	/**
	 * 提交 选择的职业
	 */
	private void doNextStep() {
		// An empty style_id means nothing was preset or tapped.
		if(TextUtils.isEmpty(style_id)) {
			Toast.makeText(activity,"还没有选择职业哦~",Toast.LENGTH_LONG).show();
			return;
		}

		ITaskListener listener = new ITaskListener() {
			@Override
			public void taskFinished(ResultData data) {
				if(data != null && !TextUtils.isEmpty(data.getOriginalJsonStr())) {
					BaseModel baseModel = JsonUtil.toJavaModel(data.getOriginalJsonStr(),BaseModel.class);
					// Only code 200 moves on, handing the same style data to ShopingLoveActivity.
					if(baseModel.getCode() == 200) {
						ViewHelper.startsActivity(activity,MyJobActivity.this.data,ShopingLoveActivity.class);
						activity.finish();
					}
				}
			}
		};
		// 2 marks the occupation step; -1 fills the gender and age slots, which this step does not
		// send.
		MineLogic.reqSetUserStyle(2,-1,-1,style_id,listener,activity);
	}

	@Override
	protected int showView() {
		return R.layout.myjob;
	}
}
