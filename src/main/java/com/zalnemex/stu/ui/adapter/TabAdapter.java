/*
 * Serves fragments to a ViewPager from a fixed list, with tab titles taken from a matching array.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments for a ViewPager with a TabLayout; page i is titled titles[i].
 */
public class TabAdapter extends FragmentPagerAdapter {
    private String[] mTitles;
    private List<? extends Fragment> mFragments;

    public TabAdapter(FragmentManager fm, String[] titles, List<? extends Fragment> fragments) {
        super(fm);
        mTitles = titles;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The page count is the size of the fragment list, so that size bounds the positions asked
        // for here.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are optional: three fragments with two titles give the third tab a null title.
        return mTitles != null && position < mTitles.length ? mTitles[position] : null;
    }
}
