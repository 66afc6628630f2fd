/*
 * Hosts the user's shopping cart screen, whose cart content lives in a fragment. init styles the
 * status bar to sit over the toolbar. Back presses go to the first fragment, a ShopCarFragment,
 * before the activity handles them. The screen loads no data itself, so doGetData and doCompelt
 * are empty.
 */
package cn.cyteza.youquan.ui.car;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.view.fragment.ShopCarFragment;

import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

/**
 * 用户购物车。
 *
 */
public class ShoppingCarActivity extends BaseActivity {

    private Toolbar toolBar;
    @Override
    protected int showView() {
        return R.layout.activity_shopping_car;
    }

    public static void startSelf(Context context) {
        Intent intent = new Intent(context, ShoppingCarActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        toolBar = (Toolbar) getViewId(R.id.toolBar);
        // API 23 is where Android supports dark status-bar icons; below that level ImmersionBar is
        // given 0.7f instead of 0.
        ImmersionBar.with(this).titleBar(toolBar)
                .statusBarDarkFont(true, Build.VERSION.SDK_INT < 23 ? 0.7f : 0.0f)
                .statusBarColor(R.color.white).init();
    }
    @Override
    protected void doGetData(int type) {

    }

    @Override
    public void doCompelt(ResultData result) {

    }

    private ShopCarFragment mShopCarFragment;
    @Override
    public void onBackPressed() {
        // The fragment is looked up on the first back press and cached; the first fragment in the
        // manager is cast to ShopCarFragment.
        if (mShopCarFragment == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            List<Fragment> fragments = fragmentManager.getFragments();
            if (fragments.size()>0){
                mShopCarFragment = (ShopCarFragment) fragments.get(0);
            }
        }
        // When goPrevious returns true the fragment has handled the press; otherwise, or with no
        // fragment, the activity closes normally.
        if (mShopCarFragment == null || !mShopCarFragment.goPrevious()){
            super.onBackPressed();
        }
    }
}
