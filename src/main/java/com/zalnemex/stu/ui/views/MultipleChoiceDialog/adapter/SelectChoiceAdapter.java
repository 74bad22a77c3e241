package com.zalnemex.stu.ui.views.MultipleChoiceDialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.SubListbean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of one level of the cascading picker. The selected row is marked; a tap marks the row and
 * reports its position to the listener.
 */
public class SelectChoiceAdapter extends BaseAdapter {

    private static final int COLOR_SELECTED = 0xFF209EFA;
    private static final int COLOR_NORMAL = 0xFF666666;

    private final LayoutInflater mInflater;
    private final OnLastItemlistener mListener;
    private final List<SubListbean> mData = new ArrayList<>();
    private int mSelectPosition = -1;

    /**
     * tag is the level of the page the list belongs to (0, 1 or 2); rows look the same on each.
     */
    public SelectChoiceAdapter(Context context, int tag, OnLastItemlistener listener) {
        mInflater = LayoutInflater.from(context);
        mListener = listener;
    }

    /** Shows dataList with the row at selectPosition marked; -1 marks none. */
    public void setData(List<SubListbean> dataList, int selectPosition) {
        mData.clear();
        if (dataList != null) {
            mData.addAll(dataList);
        }
        mSelectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public void clearData() {
        mData.clear();
        mSelectPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public SubListbean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.vw_item_select_choice, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.vw_choice_name);
        ImageView mark = (ImageView) convertView.findViewById(R.id.vw_choice_mark);
        boolean selected = position == mSelectPosition;
        name.setText(mData.get(position).getName());
        name.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        mark.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectPosition = position;
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.click(position);
                }
            }
        });
        return convertView;
    }

    /** Receives the tapped row's position. */
    public interface OnLastItemlistener {
        void click(int position);
    }
}
