/*
 * Shows a list of dishes, each with a positive and a negative rating radio button, and reports
 * rating changes to a callback. setData swaps in a new list and refreshes the view.
 * onBindViewHolder restores each row's saved check state. It then installs listeners that record
 * new state by position and forward each change, through a per-row MyCheckChangeListener, to the
 * callback given to the constructor.
 */
package com.zalnemex.stu.module.e_mall.orderlist.addrate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.SparseBooleanArray;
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

public class DishAdapter extends RecyclerView.Adapter<DishAdapter.ItemViewHolder>{
    private Context mContext;
    private List<GoodsBean> mList = new ArrayList<>();
    private MyCheckChangeListener.Callback mCallback;
    /**
     * Check state is stored by adapter position outside the holders, because a recycled holder
     * would otherwise show another row's buttons. A missing key reads as false, so rows that were
     * never touched show unchecked.
     */
    private SparseBooleanArray mGoodChecked = new SparseBooleanArray();
    private SparseBooleanArray mNegativeChecked = new SparseBooleanArray();

    public DishAdapter(Context context,MyCheckChangeListener.Callback callback) {
        mContext = context;
        mCallback = callback;
    }

    public void setData(List<GoodsBean> list){
        // A null list is ignored, and the previous list and its item count stay. A non-null list
        // is held by reference rather than copied.
        if (list!=null){
            mList = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_dish_show, parent, false);
        // The cast requires the root of the inflated layout to be a ViewGroup.
        AbViewUtil.scaleContentView((ViewGroup) v);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        /**
         * 菜品好评、差评的接口监听回调
         */
        final MyCheckChangeListener listener = new MyCheckChangeListener(position, mCallback);
        final int pos = position;
        // A fresh listener is built on every bind, so a reused holder reports the position it now
        // shows. Both buttons pass their changes on to that listener.
        holder.mGoodReputation.setOnCheckedChangeListener(null);
        holder.mNegativeComment.setOnCheckedChangeListener(null);
        // Cleared through the group, which otherwise still counts the old button as checked.
        ((RadioGroup) holder.mGoodReputation.getParent()).clearCheck();
        holder.mGoodReputation.setChecked(mGoodChecked.get(pos));
        holder.mNegativeComment.setChecked(mNegativeChecked.get(pos));
        holder.mGoodReputation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mGoodChecked.put(pos, isChecked);
                listener.onCheckedChanged(buttonView, isChecked);
            }
        });
        holder.mNegativeComment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mNegativeChecked.put(pos, isChecked);
                listener.onCheckedChanged(buttonView, isChecked);
            }
        });
        // A dish with a null name shows an empty label instead.
        holder.mDishName.setText(mList.get(position).getName()==null?"":mList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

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
