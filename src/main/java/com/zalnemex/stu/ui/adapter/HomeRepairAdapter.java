/*
 * Supplies repair orders to HomeListBaseAdapter: the row count, layout, holder and binding it asks
 * for. When the inherited isShowHeader is set, position 0 is a title row whose tabs, up to four,
 * take their text from the type list, and every order sits one position lower. Each order row
 * shows its project names, status text, creation time and an address joined from its parts. Taps
 * hand the order and its list index to the inherited listener. The static openOrder starts a
 * detail screen chosen by the order's status.
 */
package com.zalnemex.stu.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.home.CuckooInfo;
import com.zalnemex.stu.ui.activities.RepairFinishDetailActivity;
import com.zalnemex.stu.ui.activities.RepairUnfinishDetailActivity;

import java.util.List;

/**
 * Repair orders, on the home page under a title row (with the type tabs) and on the "more repair"
 * page without it.
 */
public class HomeRepairAdapter extends HomeListBaseAdapter {

    private Context mContext;
    private List<CuckooInfo.OrderListBean> mOrderList;
    /**
     * Texts for the title row's tabs; at most the first four are shown.
     */
    private List<String> mTypeList;
    private String mTitle;

    public HomeRepairAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the list by reference without notifying.
     */
    public void setData(List<CuckooInfo.OrderListBean> orderList) {
        mOrderList = orderList;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setTypeList(List<String> typeList) {
        mTypeList = typeList;
    }

    /** Opens the tapped order, as the home page and the "more repair" page do. */
    public static void openOrder(Context context, CuckooInfo.OrderListBean item) {
        Intent intent;
        // 未完成的报修跳到处理中详情页，其余跳到报修完成详情页
        switch (item.status) {
            // Statuses 1, 2, 3 and 7 open RepairUnfinishDetailActivity. Every other value,
            // including unknown ones, falls to the default branch. Both branches pass the order id
            // as the "repair_id" extra.
            case 1:
            case 2:
            case 3:
            case 7:
                intent = new Intent(context, RepairUnfinishDetailActivity.class);
                intent.putExtra("repair_id", item.id);
                context.startActivity(intent);
                break;
            default:
                intent = new Intent(context, RepairFinishDetailActivity.class);
                intent.putExtra("repair_id", item.id);
                context.startActivity(intent);
                break;
        }
    }

    @Override
    RecyclerView.ViewHolder createItemViewHolder(View itemView) {
        return new ItemView(itemView);
    }

    @Override
    View inflateItemViewHolder(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.sui_item_home_repair, parent, false);
    }

    @Override
    int getCount() {
        if (mOrderList == null) {
            return 0;
        }
        // A null list gives zero rows. With the header, three orders give four rows.
        return isShowHeader ? mOrderList.size() + 1 : mOrderList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TITLE_VIEW && isShowHeader) {
            bindTitle((TitleView) holder);
            return;
        }
        // With the header shown, position 1 binds order 0.
        int index = isShowHeader ? position - 1 : position;
        ItemView itemView = (ItemView) holder;
        itemView.mIndex = index;
        CuckooInfo.OrderListBean bean = mOrderList.get(index);
        if (bean == null) {
            return;
        }
        // Names "A" and "B" show as "A-B". An empty or null second name shows only "A".
        if (TextUtils.isEmpty(bean.itemTwoName)) {
            itemView.mTvProject.setText(bean.itemOneName);
        } else {
            itemView.mTvProject.setText(String.format("%s-%s", bean.itemOneName, bean.itemTwoName));
        }
        itemView.mTvStatus.setText(bean.statusDesc);
        itemView.mTvTime.setText(bean.createTime);
        CuckooInfo.OrderListBean.AddressInfoBean address = bean.addressInfo;
        // Without address info, the address line is hidden. Otherwise it is made visible again,
        // because a recycled row may have hidden it.
        if (address != null) {
            itemView.mTvAddress.setVisibility(View.VISIBLE);
            itemView.mTvAddress.setText(join(address.areaOneName, address.areaTwoName, address.desc));
        } else {
            itemView.mTvAddress.setVisibility(View.GONE);
        }
    }

    private void bindTitle(TitleView titleView) {
        titleView.mTvTitle.setText(mTitle);
        TextView[] tabs = {titleView.mTvTab1, titleView.mTvTab2, titleView.mTvTab3, titleView.mTvTab4};
        // A null type list counts as empty. Three types fill tabs 1 to 3 and hide tab 4, and with
        // more than four types only the first four show.
        int count = mTypeList == null ? 0 : mTypeList.size();
        for (int i = 0; i < tabs.length; i++) {
            if (i < count) {
                tabs[i].setText(mTypeList.get(i));
                tabs[i].setVisibility(View.VISIBLE);
            } else {
                tabs[i].setVisibility(View.GONE);
            }
        }
        // The whole tab strip is hidden when there are no types.
        titleView.mLlSelectTab.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Joins the non-empty parts with a space.
     */
    private static String join(String... parts) {
        // Null and empty parts are skipped, so no leading or doubled spaces appear. "Block 3", ""
        // and "Room 201" give "Block 3 Room 201", and all-empty parts give "".
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    class ItemView extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ll_repair_item)
        LinearLayout mLlRoot;
        @BindView(R.id.tv_repair_project)
        TextView mTvProject;
        @BindView(R.id.tv_repair_status)
        TextView mTvStatus;
        @BindView(R.id.tv_repair_address)
        TextView mTvAddress;
        @BindView(R.id.tv_repair_time)
        TextView mTvTime;

        /**
         * Index in the order list of the row last bound.
         */
        private int mIndex;

        ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mLlRoot.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Ignores a tap when there is no listener or no list, or when the stored index lies
            // past the end of the current list.
            if (mOnAdapterClickListener != null && mOrderList != null && mIndex < mOrderList.size()) {
                mOnAdapterClickListener.onItemClicked(this, mOrderList.get(mIndex), mIndex);
            }
        }
    }
}
