/*
 * Feeds a FragmentPagerAdapter from a list of fragments that the caller supplies. The pager asks
 * getCount for the number of pages and getItem for the fragment of each page.
 */
package cn.cyteza.youquan.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments: page i shows fragments.get(i).
 */
public class HomeCategoryAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public HomeCategoryAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager shows nothing instead of failing.
        return mFragments == null ? 0 : mFragments.size();
    }
}
