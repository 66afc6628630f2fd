/*
 * Shows the user's score balance and a paged history of score changes in an XListView, with header
 * buttons that open task and rule pages in a web activity. init wires up the list and adapter;
 * doGetData requests the page held in page, and doCompelt parses the reply, replaces or extends
 * list, updates the header through initTop and redraws. The adapter draws one row per entry plus,
 * once six or more entries are loaded, one footer row that shows either a loading spinner or an
 * end tip, chosen by isMoreData. onRefresh and onLoadMore set page before requesting.
 */
package cn.cyteza.youquan.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.biz.ListenerFactory;
import cn.cyteza.youquan.data.GlobalData;
import cn.cyteza.youquan.model.UserLoginHelper;
import cn.cyteza.youquan.model.logic.MineLogic;
import cn.cyteza.youquan.model.mine.ScoreModel;
import cn.cyteza.youquan.ui.mine.SignInActivity;
import cn.cyteza.youquan.utils.DateUtil;
import cn.cyteza.youquan.utils.JsonUtil;
import cn.cyteza.youquan.view.ViewHelper;
import cn.cyteza.youquan.view.list.XListView;

import java.util.ArrayList;
import java.util.List;

public class QuandouDetailAcitity extends BaseListActivity {

	/**
	 * View type ids for the adapter; they must stay within 0 to getFunViewTypeCount() - 1, here 0
	 * and 1.
	 */
	private final int ITEM_ITEM = 0;
	private final int ITEM_BOM = 1;

	private List<ScoreModel.ScoreDetail> list;
	private XListView mListView;
	private BaseActivity.ModelAdapter adapter;
	private ViewHolder mHolder;
	private QuandouDetailAcitity activity = this;
	/**
	 * One-based page number sent with each request; a value of 1 makes doCompelt clear the list
	 * before adding the reply.
	 */
	private int page = 1;
	private boolean haveChecktip = false;
	private LinearLayout errorlayout;
	private ScoreModel.Score data;
	private String title;

	public static void startSelf(Context context) {
		Intent intent = new Intent(context, QuandouDetailAcitity.class);
		context.startActivity(intent);
	}

	@Override
	protected void init() {
		title = getResources().getString(R.string.coupon_market);
		list = new ArrayList<>();
		adapter = new ModelAdapter();
		mListView = (XListView) findViewById(R.id.xlistview);
		mListView.setPullLoadEnable(false);
		mListView.setPullRefreshEnable(false);
		mListView.setXListViewListener(this);
		mListView.setAdapter(adapter);
		mListView.setDivider(null);
		errorlayout = (LinearLayout) getViewId(R.id.errorlayout);
		getViewId(R.id.gocheck).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SignInActivity.startSelf(activity);
			}
		});
	}

	/**
	 * Reloads the current page whenever an activity in front of this one closes, so the balance
	 * and history are fetched again.
	 */
	@Override
	protected void onRestart() {
		doGetData(0);
		super.onRestart();
	}

	@Override
	protected void doGetData(int type) {
		MineLogic.reqScoreList(page, ListenerFactory.createListener(this), activity);
	}

	@Override
	public void doCompelt(ResultData mResultData) {
		// A missing or empty reply, or a code other than 200, returns before loadEnd, so nothing
		// is redrawn.
		if (mResultData == null || TextUtils.isEmpty(mResultData.getOriginalJsonStr())) {
			return;
		}
		ScoreModel model = JsonUtil.toJavaModel(mResultData.getOriginalJsonStr(), ScoreModel.class);
		if (model.getCode() != 200) {
			return;
		}
		data = model.getContent();
		if (page == 1) {
			list.clear();
		}
		// A page shorter than 20 entries, or an empty one, is taken as the last page: isMoreData
		// becomes true, which stops onLoadMore from advancing and makes the footer show its end
		// tip. For example, 13 entries on page 2 end paging after 33 in total.
		if (!data.getScoreList().isEmpty()) {
			list.addAll(data.getScoreList());
			if (data.getScoreList().size() < 20) {
				isMoreData = true;
				mListView.setPullLoadEnable(false);
			}
		} else {
			isMoreData = true;
			mListView.setPullLoadEnable(false);
		}

		// The error layout appears only when no entries are loaded at all, counting earlier pages.
		if (list.size() == 0) {
			errorlayout.setVisibility(View.VISIBLE);
		} else {
			errorlayout.setVisibility(View.GONE);
		}
		initTop();
		loadEnd();
	}

	private void loadEnd() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		adapter.notifyDataSetChanged();
	}

	/**
	 * Runs after every successful reply; the click listeners read data and title only when
	 * clicked, so they use the latest reply.
	 */
	private void initTop() {
		TextView dounum = (TextView) findViewById(R.id.dounum);
		TextView rule = (TextView) findViewById(R.id.rule);
		View ruleicon = findViewById(R.id.ruleicon);
		TextView doudes = (TextView) findViewById(R.id.doudes);
		View take = findViewById(R.id.take);
		View make = findViewById(R.id.make);
		if (list.size() == 0) {
			doudes.setVisibility(View.GONE);
		} else {
			doudes.setVisibility(View.VISIBLE);
		}
		dounum.setText(data.getScoreCount());
		take.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewHelper.onTagClick("YQ44");
				// The user id and token travel as query parameters; type=2 here versus type=1 for
				// the make button is the only difference between the two task links.
				String suffix = "?userId=" + UserLoginHelper.getUserId() + "&type=2" + "&token=" + UserLoginHelper.getToken() ;
				String url = concatUrl("https://app.shop.example/voucher/taskList", suffix);
				GlobalData.webTitle = title;
				Bundle bundle = new Bundle();
				bundle.putString("url", url);
				bundle.putInt("type", 1);
				FLWebActivity.startSelf(activity, bundle);
			}
		});
		make.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewHelper.onTagClick("YQ43");
				String suffix = "?userId=" + UserLoginHelper.getUserId() + "&type=1" + "&token=" + UserLoginHelper.getToken() ;
				String url = concatUrl("https://app.shop.example/voucher/taskList", suffix);
				GlobalData.webTitle = title;
				Bundle bundle = new Bundle();
				bundle.putString("url", url);
				bundle.putInt("type", 1);
				FLWebActivity.startSelf(activity, bundle);
			}
		});
		// The rule text and its icon do the same thing: open the help URL from the latest reply
		// under the same page title.
		rule.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewHelper.onTagClick("YQ45");
				GlobalData.webTitle = "券币规则";
				ViewHelper.startsActivity(activity, data.getScoreHelpUrl(), FLWebActivity.class);
			}
		});
		ruleicon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewHelper.onTagClick("YQ45");
				GlobalData.webTitle = "券币规则";
				ViewHelper.startsActivity(activity, data.getScoreHelpUrl(), FLWebActivity.class);
			}
		});
	}

	private String concatUrl(String baseUrl, String suffix) {
		return baseUrl + suffix;
	}

	@Override
	protected int getFunViewTypeCount() {
		return 2;
	}

	@Override
	protected int getFunCount() {
		// Entries alone while there are fewer than six, otherwise entries plus one footer row.
		// With 25 entries listCount becomes 26 and position 25 is the footer; with 5 it stays 5
		// and no footer is drawn. listCount is kept for getFunItemViewType.
		int count;
		if(list.size() == 0){
			count = 0;
		}else{
			if (list.size() < 6) {
				listCount = list.size();
			} else {
				listCount = list.size() + 1;
			}
			count = listCount;
		}
		return count;
	}

	@Override
	protected int getFunItemViewType(int position) {
		// Depends on listCount from the latest getFunCount call; listCount > 6 holds exactly when
		// a footer was added, since six entries already give seven rows.
		if (listCount > 6 && listCount - 1 == position) {
			return ITEM_BOM;
		} else {
			return ITEM_ITEM;
		}
	}

	@Override
	protected View drawItemView(final int position, View view, ViewGroup viewGroup) {
		int type = getFunItemViewType(position);
		// A new holder gets only the views of the layout just inflated, and its other fields stay
		// null; a recycled view carries its holder in the tag.
		if (view == null) {
			mHolder = new ViewHolder();
			switch (type) {
			case ITEM_ITEM:
				view = inflater.inflate(R.layout.quandoudetail_item, viewGroup,
						false);
				mHolder.name = (TextView) view.findViewById(R.id.name);
				mHolder.time = (TextView) view.findViewById(R.id.time);
				mHolder.dounum = (TextView) view.findViewById(R.id.dounum);
				break;

			case ITEM_BOM:
				view = inflater.inflate(R.layout.list_bom_load, viewGroup,
						false);
				mHolder.loading = (ImageView) view.findViewById(R.id.loading);
				mHolder.tx_notip = (TextView) view.findViewById(R.id.tx_notip);
				view.findViewById(R.id.bglayout).setBackgroundColor(Color.WHITE);
				break;
			}
			view.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) view.getTag();
		}

		switch (type) {
		case ITEM_ITEM:
			view = drawBomItemView(mHolder, view, position);
			return view;

		case ITEM_BOM:
			// Guards against a holder built for an entry layout, whose footer fields are null.
			if (mHolder.tx_notip != null) {
				if (isMoreData) {
					mHolder.tx_notip.setVisibility(View.VISIBLE);
					mHolder.loading.setVisibility(View.GONE);
					mHolder.loading.clearAnimation();
				} else {
					mHolder.tx_notip.setVisibility(View.GONE);
					mHolder.loading.setVisibility(View.VISIBLE);
					loadAnim(mHolder.loading);
				}
			}
			break;
		}

		// The empty listener makes each row clickable without any action.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});

		return view;
	}

	private View drawBomItemView(ViewHolder mHolder, View view, int position) {
		ScoreModel.ScoreDetail bean = list.get(position);
		mHolder.name.setText(bean.getComment());
		mHolder.time.setText(DateUtil.formatTimeStamp(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
		String dounum;
		// Positive deposits get an explicit plus sign: 5 shows as "+5", -3 as "-3" and 0 as "0".
		if(bean.getDeposit() > 0){
			dounum = "+" + bean.getDeposit();
		}else {
			dounum = bean.getDeposit() + "";
		}
		mHolder.dounum.setText(dounum);
		return view;
	}

	@Override
	public void onRefresh() {
		// Restarts from page 1 and clears the end-of-data flag so later load-more calls can
		// advance again.
		page = 1;
		loadType = 2;
		isMoreData = false;
		doGetData(0);
	}

	@Override
	public void onLoadMore() {
		// Advances only while isMoreData is false, that is, while the last reply held at least 20
		// entries.
		if (!isMoreData) {
			loadType = 1;
			page++;
			doGetData(0);
		}
	}

	/**
	 * Shared by both row kinds; fields not found in the inflated layout stay null.
	 */
	class ViewHolder {
		private ImageView loading;
		private TextView tx_notip;
		private TextView dounum, time, name, doudes, rule, tipmoney;
		private TextView checkbtn, quanprice, checkdays, checkdaynum;
		private View take, make, ruleicon;
	}

	@Override
	protected int showView() {
		return R.layout.quandoudetail;
	}
}
