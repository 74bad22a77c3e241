/*
 * Binds one column of choice strings to RecyclerView rows that behave like radio buttons. The row
 * at mSelectedPosition gets the selected icon and blue text, and every other row gets the default
 * icon and grey text. A row click records its position as the selection, rebinds all rows so any
 * earlier selection is drawn as unselected, then passes the holder and position to the registered
 * listener.
 */
package com.zalnemex.stu.ui.views.multilistdialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnemex.stu.R;

import java.util.List;

public class MultiPagerListAdapter extends RecyclerView.Adapter<MultiPagerListAdapter.VH> {
    private List<String> mChoices;
    private OnChoiceItemClickListener mOnChoiceItemClickListener;
    //默认是-1，没有被选中的
    private int mSelectedPosition = -1;

    public MultiPagerListAdapter(List<String> choices) {
        mChoices = choices;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.view_multilistview_item, null);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        // mChoices is read at bind time, so changes to that list appear after the next notify
        // call.
        holder.mTvChoiceTitle.setText(mChoices.get(position));

        // At most one row matches; for example, after row 2 is clicked only row 2 shows
        // radio_select, and a row 0 that was shown selected goes back to radio_default.
        if (mSelectedPosition == position) {
            holder.mIvSymbol.setImageResource(R.mipmap.radio_select);
            holder.mTvChoiceTitle.setTextColor(0xFF209EFA);
        } else {
            holder.mIvSymbol.setImageResource(R.mipmap.radio_default);
            holder.mTvChoiceTitle.setTextColor(0xFF666666);
        }

        holder.mLlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was last bound.
                mSelectedPosition = position;
                //这里的刷新，但是Viewholder并不会被重新创建
                notifyDataSetChanged();

                if (mOnChoiceItemClickListener != null) {
                    mOnChoiceItemClickListener.onChoiceItemClicked(holder, mSelectedPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mChoices.size();
    }

    public void setOnChoiceItemClickListener(OnChoiceItemClickListener onChoiceItemClickListener) {
        mOnChoiceItemClickListener = onChoiceItemClickListener;
    }

    public static class VH extends RecyclerView.ViewHolder {
        private LinearLayout mLlRoot;
        private TextView mTvChoiceTitle;
        private ImageView mIvSymbol;

        public VH(View itemView) {
            super(itemView);
            mLlRoot = (LinearLayout) itemView.findViewById(R.id.ll_root);
            mTvChoiceTitle = (TextView) itemView.findViewById(R.id.tv_choice_title);
            mIvSymbol = (ImageView) itemView.findViewById(R.id.iv_symbol);
        }
    }

    public interface OnChoiceItemClickListener {
        void onChoiceItemClicked(VH holder, int selectedPosition);
    }
}
