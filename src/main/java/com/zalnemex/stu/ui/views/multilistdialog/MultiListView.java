/*
 * Shows a chain of choice columns as ViewPager pages under a TabLayout, one column per map entry,
 * in the map's insertion order. mTitles and mChoiceLists hold the live data, where a column's
 * title is replaced by the choice picked in it. mOriTitles and mOriChoiceLists keep the data as it
 * was given. updateLists copies the columns up to a position into the displayed lists, refilling
 * them in place. Picking a choice trims the display to that column and then either opens the next
 * column or reports onEnd. Selecting an earlier tab moves the position back and, depending on two
 * flags, hides later columns and restores titles.
 */
package com.zalnemex.stu.ui.views.multilistdialog;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zalnemex.stu.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MultiListView extends LinearLayout {
    private TabLayout mTabLayout;
    private CustomViewPager mViewPager;
    private int mCurrentSelectedTabPosition = 0;
    /**
     * Always kept at mCurrentSelectedTabPosition + 1; each place that changes the current position
     * recomputes it.
     */
    private int mNextSelectedTabPosition = mCurrentSelectedTabPosition + 1;
    private List<String> mTitles = new ArrayList<>();
    private List<List<String>> mChoiceLists = new ArrayList<>();
    private List<String> mOriTitles = new ArrayList<>();
    private List<List<String>> mOriChoiceLists = new ArrayList<>();
    private List<String> mDisplayedTitles = new ArrayList<>();
    private List<List<String>> mDisplayedChoiceLists = new ArrayList<>();
    private MultiPagerAdapter mMultiPagerAdapter;
    private boolean mIsHideTab;
    private boolean mIsRefreshTab;
    private OnChoiceListItemClickListener mOnChoiceListItemClickListener;
    private OnTabClickListener mOnTabClickListener;
    private Context mContext;

    public MultiListView(Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        mDisplayedTitles = new ArrayList<>();
        mDisplayedChoiceLists = new ArrayList<>();
        View view = View.inflate(context, R.layout.view_multilistview, this);
        mTabLayout = (TabLayout) view.findViewById(R.id.tl_tab);
        mViewPager = (CustomViewPager) view.findViewById(R.id.vp_list);
        mViewPager.setPagingEnabled(false);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Only a change of column is acted on, and the tab listener hears the new position
                // before any state is updated.
                if (position != mCurrentSelectedTabPosition) {
                    if (mOnTabClickListener != null) {
                        int selectedPosition = tab.getPosition();
                        mOnTabClickListener.onTabClicked(selectedPosition);
                    }

                    mCurrentSelectedTabPosition = position;
                    mNextSelectedTabPosition = mCurrentSelectedTabPosition + 1;
                    // With mIsHideTab, columns after the selected one leave the display. With
                    // mIsRefreshTab, titles from the selected column onward go back to their
                    // original text, which undoes the choice shown on that tab.
                    if (mIsHideTab) {
                        updateLists(position);
                    }
                    if (mIsRefreshTab) {
                        updateTitle(position);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public MultiListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    public void setChoiceLists(LinkedHashMap<String, List<String>> dataMap) {
        mTitles.clear();
        mOriTitles.clear();
        mChoiceLists.clear();
        mOriChoiceLists.clear();

        Set<Map.Entry<String, List<String>>> entries = dataMap.entrySet();
        for (Map.Entry<String, List<String>> entry : entries) {
            String title = entry.getKey();
            List<String> choiceList = entry.getValue();
            mTitles.add(title);
            mOriTitles.add(title);
            mChoiceLists.add(choiceList);
            mOriChoiceLists.add(choiceList);
        }

        // Keeps every column's page alive on both sides of the current one, so switching tabs does
        // not rebuild them.
        mViewPager.setOffscreenPageLimit(entries.size());

        // The adapter and its click handling are built only on the first call; later calls reuse
        // them with the refreshed lists.
        if (mMultiPagerAdapter == null) {
            mMultiPagerAdapter = new MultiPagerAdapter(mDisplayedTitles, mDisplayedChoiceLists);
            mMultiPagerAdapter.setOnChoiceItemClickListener(new MultiPagerAdapter.OnChoiceItemClickListener() {
                @Override
                public void onChoiceItemClicked(int titlePosition, int choicePosition) {
                    // Example with columns Province [A, B] and City [C, D]: picking B in column 0
                    // sets mTitles[0] to B and trims the display to [B]. showNextCol then adds
                    // City and moves to page 1.
                    mTitles.set(titlePosition, mChoiceLists.get(titlePosition).get(choicePosition));

                    updateLists(titlePosition);
                    if (mOnChoiceListItemClickListener != null) {
                        mOnChoiceListItemClickListener.onChoiceListItemClicked(titlePosition, choicePosition);
                    }
                    // The last column finishes the sequence with onEnd; any earlier column
                    // advances to the next one.
                    if (titlePosition + 1 >= mOriTitles.size()) {
                        if (mOnChoiceListItemClickListener != null) {
                            mOnChoiceListItemClickListener.onEnd();
                        }
                    } else {
                        showNextCol();
                    }
                }
            });
            mViewPager.setAdapter(mMultiPagerAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
        }

        // When new data has fewer columns than the current position, the position is pulled back
        // to the last column; for example, position 3 with two columns becomes 1 and the next
        // position becomes 2.
        if (mCurrentSelectedTabPosition >= mTitles.size() && mTitles.size() > 0) {
            mCurrentSelectedTabPosition = mTitles.size() - 1;
            mNextSelectedTabPosition = mCurrentSelectedTabPosition + 1;
        }
        updateLists(mCurrentSelectedTabPosition);
    }

    /**
     * Only usable after setChoiceLists has created mMultiPagerAdapter.
     */
    public void notifyDatasetChanged() {
        mMultiPagerAdapter.notifyDataSetChanged();
    }

    private void updateLists(int position) {
        mDisplayedTitles.clear();
        mDisplayedChoiceLists.clear();

        // Displays columns 0 through position, so position 1 shows two tabs; position must be
        // below mTitles.size().
        for (int i = 0; i < position + 1; i++) {
            mDisplayedTitles.add(mTitles.get(i));
            mDisplayedChoiceLists.add(mChoiceLists.get(i));
        }

        mMultiPagerAdapter.notifyDataSetChanged();
    }

    private void updateTitle(int position) {
        // Puts the original titles back from position to the end of the display, replacing chosen
        // values shown as titles.
        for (int i = position; i < mDisplayedTitles.size(); i++) {
            mDisplayedTitles.set(i, mOriTitles.get(i));
        }
        mMultiPagerAdapter.notifyDataSetChanged();
    }

    public void showNextCol() {
        // Does nothing on the last column. Otherwise one more column is displayed before the pager
        // moves, so the target page exists when setCurrentItem runs; the current position is then
        // updated by the tab selection that follows.
        if (mCurrentSelectedTabPosition + 1 < mTitles.size()) {
            updateLists(mNextSelectedTabPosition);
            mViewPager.setCurrentItem(mNextSelectedTabPosition, true);
        }
    }

    public void setHideTab(boolean hide) {
        mIsHideTab = hide;
    }

    public void setRefreshTab(boolean refresh) {
        mIsRefreshTab = refresh;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        mOnTabClickListener = onTabClickListener;
    }


    public interface OnChoiceListItemClickListener {
        void onChoiceListItemClicked(int titlePosition, int choicePosition);
        void onEnd();
    }

    public interface OnTabClickListener {
        void onTabClicked(int position);
    }
    public void setOnChoiceListItemClickListener(OnChoiceListItemClickListener onChoiceListItemClickListener) {
        mOnChoiceListItemClickListener = onChoiceListItemClickListener;
    }

}
