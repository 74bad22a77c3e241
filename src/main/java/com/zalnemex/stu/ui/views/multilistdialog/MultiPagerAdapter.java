package com.zalnemex.stu.ui.views.multilistdialog;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One page per displayed column of the picker: a single-choice list of that column's values,
 * titled by the column's tab text. The lists are the caller's and are read on every refresh.
 */
public class MultiPagerAdapter extends PagerAdapter {

    private final List<String> mTitles;
    private final List<List<String>> mChoiceLists;
    private OnChoiceItemClickListener mOnChoiceItemClickListener;

    public MultiPagerAdapter(List<String> titles, List<List<String>> choiceLists) {
        mTitles = titles;
        mChoiceLists = choiceLists;
    }

    public void setOnChoiceItemClickListener(OnChoiceItemClickListener listener) {
        mOnChoiceItemClickListener = listener;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        RecyclerView list = new RecyclerView(container.getContext());
        list.setLayoutManager(new LinearLayoutManager(container.getContext()));
        MultiPagerListAdapter adapter = new MultiPagerListAdapter(mChoiceLists.get(position));
        adapter.setOnChoiceItemClickListener(new MultiPagerListAdapter.OnChoiceItemClickListener() {
            @Override
            public void onChoiceItemClicked(MultiPagerListAdapter.VH holder, int selectedPosition) {
                if (mOnChoiceItemClickListener != null) {
                    mOnChoiceItemClickListener.onChoiceItemClicked(position, selectedPosition);
                }
            }
        });
        list.setAdapter(adapter);
        container.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Columns change as choices are made, so every page is rebuilt on a refresh.
        return POSITION_NONE;
    }

    /** A value was picked: titlePosition is the column, choicePosition the row in it. */
    public interface OnChoiceItemClickListener {
        void onChoiceItemClicked(int titlePosition, int choicePosition);
    }
}
