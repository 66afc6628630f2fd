/*
 * Shows the about screen. init ties an immersive status bar to the toolbar, sets the title and
 * fills in the version label, and showView supplies the layout. The data-loading and completion
 * callbacks are left empty.
 */
package cn.cyteza.youquan.ui;

import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import cn.cyteza.youquan.R;
import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.utils.AppUtils;

import com.gyf.barlibrary.ImmersionBar;

public class AboutActivity extends BaseActivity {

	private Toolbar toolBar;

	@Override
	protected void init() {
		toolBar = (Toolbar) getViewId(R.id.toolBar);
		//沉浸式状态栏
		ImmersionBar.with(this).titleBar(toolBar).statusBarDarkFont(true, Build.VERSION.SDK_INT < Build.VERSION_CODES.M? 0.7f:0f).statusBarColor(R.color._f8f8f8).init();
		setBaseTitle(getString(R.string.about_mycoupon));
		TextView version = (TextView) getViewId(R.id.version);
		// The label reads "For Android V" followed by the string that AppUtils.getAppVersion
		// returns.
		version.setText("For Android V" + AppUtils
				.getAppVersion());
	}

	@Override
	protected void doGetData(int status) {

	}

	@Override
	public void doCompelt(ResultData message) {

	}

	@Override
	protected int showView() {
		return R.layout.about;
	}

}
