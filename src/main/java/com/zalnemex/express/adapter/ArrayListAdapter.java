package com.zalnemex.express.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseAdapter over a list of items; subclasses only supply getView.
 */
public abstract class ArrayListAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mList;

    public ArrayListAdapter(Context context) {
        this(new ArrayList<T>(), context);
    }

    /**
     * The list is held, not copied; null counts as empty.
     */
    public ArrayListAdapter(List<T> list, Context context) {
        mContext = context;
        mList = list;
    }

    /**
     * Replaces the list and redraws.
     */
    public void setList(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
