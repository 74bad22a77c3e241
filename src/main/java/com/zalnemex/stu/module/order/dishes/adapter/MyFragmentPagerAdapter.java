/*
 * Serves a list of fragments as ViewPager pages, each titled by the string at the same index.
 * getCount comes from the fragment list alone, so a shorter or null title list leaves the extra
 * pages untitled rather than failing.
 */
package com.zalnemex.stu.module.order.dishes.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the shop screen (goods, ratings) with their tab titles.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<? extends Fragment> mFragments;
    private List<String> mTitles;

    /**
     * Both lists are held, not copied; titles[i] names fragments[i].
     */
    public MyFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Only reached for positions below getCount, so a null list is never read here.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitles != null && position < mTitles.size()) {
            return mTitles.get(position);
        }
        return null;
    }
}
