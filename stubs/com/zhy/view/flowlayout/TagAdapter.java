/*
 * Stand-in for the flow layout library (com.zhy.view.flowlayout): the adapter that makes the
 * tag views of a TagFlowLayout.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies one view per item and the positions to show as selected.
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    private final Set<Integer> mSelectedPositions = new HashSet<>();
    private TagFlowLayout mFlowLayout;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Marks these positions as selected and redraws the tags.
     */
    public void setSelectedList(int... positions) {
        mSelectedPositions.clear();
        if (positions != null) {
            for (int position : positions) {
                mSelectedPositions.add(position);
            }
        }
        notifyDataChanged();
    }

    /**
     * Rebuilds the tag views of the layout showing this adapter.
     */
    public void notifyDataChanged() {
        if (mFlowLayout != null) {
            mFlowLayout.onAdapterChanged();
        }
    }

    Set<Integer> getPreSelectedList() {
        return mSelectedPositions;
    }

    void attach(TagFlowLayout flowLayout) {
        mFlowLayout = flowLayout;
    }
}
