/*
 * Three-tab course screen. A pager that can't be swiped holds two H5Fragment pages built from
 * fixed web addresses and one FQFragment, and the radio group is the only way to switch between
 * them. Each radio check maps to a pager index, and the back view finishes the activity. No data
 * is requested, so doGetData and doCompelt stay empty.
 */
package cn.cyteza.youquan.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.cyteza.youquan.bean.ResultData;
import cn.cyteza.youquan.ui.BaseActivity;
import cn.cyteza.youquan.ui.CustomerViewPager;
import cn.cyteza.youquan.ui.R;
import cn.cyteza.youquan.view.adapter.HomeCategoryAdapter;

import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class CourseActivity extends BaseActivity {
    @BindView(R.id.back)
    View back;
    @BindView(R.id.viewPager)
    CustomerViewPager viewPager;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * The order matters: radios 0 and 1 are compared against the checked id to select pager pages
     * 0 and 1.
     */
    @BindViews({R.id.radioF, R.id.radioS, R.id.radioT})
    List<RadioButton> radios;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    private FragmentManager mFragmentManager;
    private List<Fragment> mFragments;

    public static void startSelf(Context context) {
        Intent i = new Intent(context, CourseActivity.class);
        context.startActivity(i);
    }

    @Override
    protected void init() {
        mFragments = new ArrayList<>();
        mFragments.add(H5Fragment.newInstance("http://app.shop.example/h5/mainActivity?activityId=19"));
        mFragments.add(H5Fragment.newInstance("http://app.shop.example/h5/mainActivity?activityId=21"));
        mFragments.add(FQFragment.newInstance());
        mFragmentManager = this.getSupportFragmentManager();
        HomeCategoryAdapter viewPagerAdapter = new HomeCategoryAdapter(mFragmentManager, mFragments);
        // Swiping is off, so pages change only through the radio group.
        viewPager.setScrollable(false);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(0);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the first two radios selects page 2.
                if (checkedId == radios.get(0).getId()) {
                    viewPager.setCurrentItem(0);
                } else if (checkedId == radios.get(1).getId()) {
                    viewPager.setCurrentItem(1);
                } else {
                    viewPager.setCurrentItem(2);
                }
            }
        });
        ImmersionBar.with(this)
                .titleBar(toolBar)
                .statusBarDarkFont(true, Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? 0.7f : 0.0f)
                .statusBarColor(R.color._f2f2f2)
                .init();
    }

    @OnClick({R.id.back})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void doGetData(int type) {

    }

    @Override
    public void doCompelt(ResultData result) {

    }

    @Override
    protected int showView() {
        return R.layout.activity_course;
    }
}
