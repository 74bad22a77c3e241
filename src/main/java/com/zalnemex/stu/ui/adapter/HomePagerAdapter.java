/*
 * Pages through the fragments of a given list, in list order, and titles each page with its
 * fragment's getTitle. getItemPosition returns POSITION_NONE for every object, so after
 * notifyDataSetChanged the pager treats every page as changed and rebuilds it.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalnemex.stu.ui.BaseFragment;

import java.util.List;

public class HomePagerAdapter extends FragmentPagerAdapter {

	// Fragment列表
	private List<BaseFragment> fgs = null;

	public HomePagerAdapter(FragmentManager fm, List<BaseFragment> mListFragment) {
		super(fm);
		this.fgs = mListFragment;
	}

	@Override
	public int getCount() {
		return fgs.size();
	}

	@Override
	public Fragment getItem(int arg0) {
		return fgs.get(arg0);
	}

	@Override
	public int getItemPosition(Object object) {
		return FragmentPagerAdapter.POSITION_NONE;
	}

	/**
	 * 获取指定位置的Fragment
	 */
	public BaseFragment getFragment(int position) {
		// An out-of-range position returns null instead of throwing.
		if (position >= 0 && position < fgs.size()) {
			return fgs.get(position);
		}
		return null;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		if (fgs != null && position >= 0 && fgs.size() > position) {
			return fgs.get(position).getTitle();
		}else {
			// This fixed title is used when the list is null or the position is out of range.
			return "首页";
		}
	}

}
