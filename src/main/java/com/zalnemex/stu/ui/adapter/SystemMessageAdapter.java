/*
 * Lists system messages, showing a title, formatted time, content and type icon for each row, and
 * opens the repair detail screen when a repair message is tapped. Data arrives through addData and
 * clearData, and neither one notifies the adapter, so callers must refresh it themselves. Each
 * bound row stores its message as the root view's tag, and the click handler reads that tag to
 * find out what was tapped.
 */
package com.zalnemex.stu.ui.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.RepairFinishBean;
import com.zalnemex.stu.bean.SystemMessageBean;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.activities.RepairFinishDetailActivity;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.DateTimeUtils;
import com.zalnemex.stu.utils.LogUtils;

import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SystemMessageBean.SystemMsgItem> list;
    /**
     * Used to inflate rows and start activities; the non-static holder reaches it through the
     * enclosing adapter instance.
     */
    private BaseFragmentActivity mActivity;

    public SystemMessageAdapter(BaseFragmentActivity activity) {
        this.mActivity = activity;
    }


    /**
     * The first call keeps the caller's list itself as storage, and later calls append to it, so
     * that first list is changed by later pages and by clearData. For example, addData(a) followed
     * by addData(b) leaves a holding a's items followed by b's.
     */
    public void addData(List<SystemMessageBean.SystemMsgItem> list) {
        if (this.list == null) {
            this.list = list;
        } else {
            this.list.addAll(list);
        }

    }

    public void clearData() {
        // Empties the stored list but keeps the object, so the next addData appends to it instead
        // of adopting a new list.
        if (list != null)
            list.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_system_message, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) view);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            SystemMessageBean.SystemMsgItem item = list.get(position);
            viewHolder.mTitle.setText(item.title);
            // createTime is parsed to milliseconds and then reformatted as month-day hour:minute.
            viewHolder.mTime.setText(DateTimeUtils.getFormatData(DateTimeUtils.parseString2Milliseconds(item.createTime), "MM-dd HH:mm"));
            viewHolder.mContent.setText(item.content);
            // The tag carries this message to clickItem, which needs it to pick a destination.
            viewHolder.root.setTag(item);
            // Types 2 and 1 each get their own icon; any other type clears the icon, so a recycled
            // row drops the previous one.
            if (list.get(position).type == 2) {
                viewHolder.systemMsgIcon.setImageResource(R.mipmap.icon_suishoupai_message);
            } else if (list.get(position).type == 1) {
                viewHolder.systemMsgIcon.setImageResource(R.mipmap.icon_baoxiuzhuangtai_message);
            } else {
                viewHolder.systemMsgIcon.setImageDrawable(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero until the first addData supplies a list.
        return list == null ? 0 : list.size();
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.system_msg_title)
        TextView mTitle;
        @BindView(R.id.system_msg_time)
        TextView mTime;
        @BindView(R.id.system_msg_content)
        TextView mContent;
        @BindView(R.id.system_msg_root)
        View root;
        @BindView(R.id.system_msg_icon)
        ImageView systemMsgIcon;


        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.system_msg_root)
        void clickItem(View v) {
            LogUtils.e("点击系统消息条目");
            Object tag = v.getTag();
            if (tag != null && tag instanceof SystemMessageBean.SystemMsgItem) {
                SystemMessageBean.SystemMsgItem msgItem = (SystemMessageBean.SystemMsgItem) tag;
                // Only type 1 opens a screen; every other type stops after the log line.
                switch (msgItem.type) {
                    case 1://报修类信息
                        Intent intent = new Intent(mActivity, RepairFinishDetailActivity.class);
                        RepairFinishBean.ListBean listBean = null;
                        // The repair-info extra is sent as null, so the detail screen gets only
                        // the order id, under repair_id.
                        intent.putExtra("repaire_info", listBean);
                        intent.putExtra("repair_id", msgItem.orderId);

                        mActivity.startActivity(intent);
                        break;
                    default:
                        break;
                }

            }
        }


    }


}
