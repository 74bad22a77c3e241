/*
 * Turns a list of balance records into item_balance_list rows, each showing a description, a
 * reference number, a time and a signed amount. setData only stores the list reference and does
 * not notify the RecyclerView. It must be called before the adapter is asked for its count,
 * because getItemCount reads mListBean without a null check.
 */
package com.zalnemex.stu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.express.util.UnitUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.BalanceListBean;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.TimeUtils;

import java.util.List;

public class AccountBalanceDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<BalanceListBean.ListBean> mListBean;
    private Context context;

    public AccountBalanceDetailAdapter(Context context) {
        this.context=context;
    }
    public void setData(List<BalanceListBean.ListBean> listBean){
        mListBean=listBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance_list, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) view);
            ViewHolder holder = new ViewHolder(view);
            return holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder mHolder = (ViewHolder) holder;
            BalanceListBean.ListBean bean = mListBean.get(position);
        // Only tradeType 1 combined with subType 1 shows the subtype description; every other
        // pairing shows the trade description.
        if(bean.getTradeType()==1&&bean.getSubType()==1){
            mHolder.tv_tradeDesc.setText(bean.getSubTypeDes());
        }else{
            mHolder.tv_tradeDesc.setText(bean.getTradeDes());
        }
        mHolder.tv_createTime.setText(TimeUtils.formatTimeDeleteSeconds(bean.getCreateTime()));
        // tradeType 1 shows the order number; every other type shows the refer number.
        if(bean.getTradeType()==1){
            mHolder.tv_orderNo.setText(bean.getOrderNo());
        }else{
            mHolder.tv_orderNo.setText(bean.getReferNo());
        }
        String amount_value;
        // tradeType 2 gets a "- " prefix and every other type gets "+ ". The amount is converted
        // from cents by UnitUtil.convertCent2Dollar before the sign is added.
        if(bean.getTradeType()==2){
            amount_value = "- "+ UnitUtil.convertCent2Dollar(bean.getAmount());
        }else{
            amount_value = "+ "+UnitUtil.convertCent2Dollar(bean.getAmount());
        }
        mHolder.tv_amount.setText(amount_value);
    }
    @Override
    public int getItemCount() {
        return mListBean.size();
    }
    /**
     * The four fields are filled by ButterKnife.bind in the constructor, so they are set before
     * onBindViewHolder uses them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_trade_desc)
        TextView tv_tradeDesc;
        @BindView(R.id.tv_order_no)
        TextView tv_orderNo;
        @BindView(R.id.tv_create_time)
        TextView tv_createTime;
        @BindView(R.id.tv_amount)
        TextView tv_amount;
            public ViewHolder(View itemView) {
                super(itemView);
               ButterKnife.bind(this,itemView);
            }
        }
}
