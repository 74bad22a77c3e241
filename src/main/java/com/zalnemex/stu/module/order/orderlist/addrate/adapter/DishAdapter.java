/*
 * Shows a list of goods, one row per item, each with a name and a good or negative rating choice,
 * and remembers the choice per row. setData supplies the list. onBindViewHolder restores the saved
 * choice from mChecked, keyed by adapter position, then reports each change through a
 * MyCheckChangeListener built from that position and the constructor's callback. The choice is
 * kept in the adapter because recycled row views would otherwise show another row's selection.
 */
package com.zalnemex.stu.module.order.orderlist.addrate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.SparseIntArray;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.base.MyCheckChangeListener;
import com.zalnemex.stu.module.order.orderlist.addrate.GoodsBean;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.ArrayList;
import java.util.List;

public class DishAdapter extends RecyclerView.Adapter<DishAdapter.ItemViewHolder> {

    private List<GoodsBean> mList = new ArrayList<>();
    private Context mContext;
    private MyCheckChangeListener.Callback mCallback;
    /**
     * Maps a row position to the id of its checked button; a row never checked is absent and reads
     * as -1, which RadioGroup.check takes as clearing the selection.
     */
    private SparseIntArray mChecked = new SparseIntArray();

    public DishAdapter(Context mContext, MyCheckChangeListener.Callback callback) {
        this.mContext = mContext;
        this.mCallback = callback;
    }

    /**
     * A null list is ignored and the old one kept; a non-null list is held as passed and every row
     * is redrawn.
     */
    public void setData(List<GoodsBean> list){
        if (list != null) {
            this.mList = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dish_show, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) view);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final MyCheckChangeListener listener = new MyCheckChangeListener(position, mCallback);
        final int pos = position;
        // The group shows the button this row had checked, or none, before the listeners return.
        holder.mGoodReputation.setOnCheckedChangeListener(null);
        // Both listeners are detached first because check() fires them, and a recycled view's old
        // listener would record this row's state under the previous row's position.
        holder.mNegativeComment.setOnCheckedChangeListener(null);
        ((RadioGroup) holder.mGoodReputation.getParent()).check(mChecked.get(pos, -1));
        // Only a checked event is recorded, under this row's position. Both events go to the
        // shared callback. For example, switching row 2 from good to negative stores the negative
        // button's id at key 2.
        CompoundButton.OnCheckedChangeListener keep = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) mChecked.put(pos, buttonView.getId());
                listener.onCheckedChanged(buttonView, isChecked);
            }
        };
        holder.mGoodReputation.setOnCheckedChangeListener(keep);
        holder.mNegativeComment.setOnCheckedChangeListener(keep);
        // A null name is shown as empty text.
        holder.mDishName.setText(mList.get(position).getName() == null ? "" : mList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Non-static holder whose three fields ButterKnife.bind fills from the row view on
     * construction.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.dish_name)
        TextView mDishName;
        @BindView(R.id.good_reputation)
        RadioButton mGoodReputation;
        @BindView(R.id.negative_comment)
        RadioButton mNegativeComment;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
