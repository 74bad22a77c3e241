/*
 * Supplies the pages of a ViewPager from a list of ChoiceBaseFragment instances handed in through
 * setFragment, and resolves each tab title from its fragment, falling back to a fixed title list
 * when the fragment reports 未知. Until setFragment runs, the adapter reports zero pages.
 * setFragment notifies the pager itself, so callers only need to swap the list.
 */
package com.zalnemex.stu.ui.views.MultipleChoiceDialog.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalnemex.stu.ui.views.MultipleChoiceDialog.fragment.ChoiceBaseFragment;
import com.zalnemex.stu.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamPagerAdapter extends FragmentPagerAdapter {
    private List<ChoiceBaseFragment> fragmentList;

    private FragmentManager fm;
    private int tag = -1;
    private int removeTag;

    public TeamPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList == null ? null : fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    public void setFragment(List<ChoiceBaseFragment> list) {
        this.fragmentList = list;
        notifyDataSetChanged();
    }

    private ArrayList<String> mTitleList;

    @Override
    public CharSequence getPageTitle(int position) {
        LogUtils.e("position" + position);
        String title = null;
        // The index and null checks make a title request for a page beyond the list return null
        // instead of throwing; the fixed title at the same position replaces 未知 only when that
        // list is long enough to hold it.
        if (fragmentList != null && fragmentList.size() > position && fragmentList.get(position) != null) {
            title = fragmentList.get(position).getTitle();
            if (title.equals("未知")) {
                if (mTitleList != null && mTitleList.size() > position) {
                    title = mTitleList.get(position);
                }
            }
        }
        return title;
    }

    /**
     * 设置需要显示的固定标题栏
     */
    public void setTitles(ArrayList<String> initTitleList) {
        if (initTitleList != null) {
            this.mTitleList = initTitleList;
        }
    }

    public void clearData(int i) {
        tag = i;
    }
}
