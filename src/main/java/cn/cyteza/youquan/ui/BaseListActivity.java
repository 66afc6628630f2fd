/*
 * Base for pull-to-refresh list screens. It implements the XListView refresh and load-more
 * callbacks as empty hooks for subclasses to override, and it holds paging flags and counters for
 * them to use. It also offers a spinning loading animation.
 */
package cn.cyteza.youquan.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.view.list.XListView;

/**
 * 
* @Package: cn.cyteza.youquan.ui 
* @ClassName: BaseListActivity 
* @Description: 下拉加载更多
 */
public class BaseListActivity extends BaseActivity implements XListView.IXListViewListener {

	/**
	 * Holds the request type that is in progress, to be compared with LOADMORE or REFRESH; the
	 * starting value of 0 matches neither.
	 */
	protected int loadType = 0;

	protected final int LOADMORE = 1;

	protected final int REFRESH = 2;
	
	protected boolean isLoadNextData = false;
	
	protected int listCount = 0;
	
	protected boolean isMoreData = false;
	
	@Override
	protected void init() {

	}

	@Override
	protected void doGetData(int status) {

	}

	@Override
	public void doCompelt(ResultData message) {

	}

	@Override
	protected int showView() {
		return 0;
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {

	}
	
	protected void loadAnim(View v) {
		// Pivots at the view's centre (0.5 of its own width and height) and turns from 0 to 350
		// degrees in 1200 ms, with a repeat count of -1 and a linear interpolator so the spin
		// keeps a constant speed; a null view is ignored.
		RotateAnimation ra = new RotateAnimation(0, 350,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		ra.setDuration(1200);// 动画时长
		ra.setRepeatCount(-1);// 动画重复次数
		ra.setInterpolator(new LinearInterpolator());//插补器
		
		if (v != null) {
			v.startAnimation(ra);
		}
	}
}
