/*
 * Activity that only shows the tborder layout; its setup, data request and result callback are all
 * empty.
 */
package cn.cyteza.youquan.ui;

import cn.cyteza.youquan.R;
import cn.cyteza.youquan.bean.ResultData;

public class TBOrderActivity extends BaseActivity {

	@Override
	protected void init() {
		
	}


	@Override
	protected void doGetData(int loadModel) {

	}

	@Override
	public void doCompelt(ResultData result) {

	}

	@Override
	protected int showView() {
		return R.layout.tborder;
	}


}
