/*
 * A RecyclerView adapter that shows pending parcels, one row per ExpressDetailedInfo in a list the
 * caller supplies and may replace with setData. onCreateViewHolder inflates and scales a row and
 * wraps it in EXPVH, whose fields the generated view binding fills. onBindViewHolder then fills
 * the row from its item and wires three click handlers. One-key pickup opens the box-code screen
 * with the item, the pickup area reports the position to the registered listener, and the location
 * area opens a map screen built from the item's address.
 */
package com.zalnemex.express.adapter.exp;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.zalnemex.express.entity.ExpressDetailedInfo;
import com.zalnemex.express.entity.Logis;
import com.zalnemex.express.ui.MultyLocationActivity;
import com.zalnemex.express.ui.receive.EnterOpenBoxActivityNew;
import com.zalnemex.express.util.StringUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

/**
 * 待取快递列表
 */

public class ExpUntakeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; getItemCount then reports an empty list.
     */
    private List<ExpressDetailedInfo> mData;
    private Context mContext;
    /**
     * Optional; while it is null, taps on the pickup area do nothing.
     */
    private OnExpItemClickListener mListener;

    public ExpUntakeAdapter(Context context, List<ExpressDetailedInfo> data) {
        mContext = context;
        mData = data;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.listview_duein_item_old, null);
        AbViewUtil.scaleContentView((ViewGroup) view);
        return new EXPVH(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Every holder comes from onCreateViewHolder as an EXPVH, so this guard only filters out
        // unexpected holder types.
        if (position >= 0 && holder instanceof EXPVH) {
            EXPVH expvh = (EXPVH) holder;

            // Captured as final so that the click handlers created below act on this row's item,
            // not on whatever the holder shows later.
            final ExpressDetailedInfo bill = mData.get(position);

            // 根据是否是一键取件视图 进行adapter数据匹配
            if (bill.storage_type == 1) {
                // 一键取件
                ((EXPVH) holder).llAKeyToTake.setVisibility(View.VISIBLE);
                ((EXPVH) holder).llDiduiTakeHint.setVisibility(View.GONE);
            } else {
                // 滴堆箱子
                ((EXPVH) holder).llAKeyToTake.setVisibility(View.GONE);
                ((EXPVH) holder).llDiduiTakeHint.setVisibility(View.VISIBLE);
            }


            // 快递一键取件的点击监听器 跳转到输入密码的界面
            expvh.llAKeyToTake.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole item travels as a Serializable extra under the key "bill", which
                    // the opened screen has to read back with that key.
                    Intent OpenIntent = new Intent();
                    OpenIntent.setClass(mContext, EnterOpenBoxActivityNew.class);
                    OpenIntent.putExtra("bill", bill);
                    mContext.startActivity(OpenIntent);
                }
            });
            // 滴堆取件
            expvh.reDuein.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured when the row was bound; the listener looks the
                    // item up in its own copy of the data.
                    if (mListener != null) {
                        mListener.onItemClick(position);
                    }
                }
            });
            // 查看地理位置（快递柜）
            expvh.llLookPosition.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Maps the address onto a location record: desc becomes the name and addr the
                    // address, with the coordinates copied as strings.
                    Logis info = new Logis();
                    // addr_info is dereferenced without a null check here and when the row is
                    // filled, so every item shown needs an address.
                    info.setName(bill.addr_info.desc);
                    info.setLatitude(bill.addr_info.latitude);
                    info.setLongitude(bill.addr_info.longitude);
                    info.setAddress(bill.addr_info.addr);
                    Intent intent = new Intent(mContext, MultyLocationActivity.class);
                    intent.putExtra("logisinfo", info);
                    mContext.startActivity(intent);
                }
            });


            // 加载快递快递公司logo
            if (bill.express_info != null && !StringUtil.isEmpty(bill.express_info.img)) {
                // Picasso fetches the logo URL asynchronously and sets it on the view when it
                // arrives.
                Picasso.with(mContext).load(bill.express_info.img).into(expvh.ivCompanyLogo);
            } else if (bill.express_info == null || StringUtil.isEmpty(bill.express_info.img)) {
                // Rows with no company or no logo URL fall back to the launcher icon, which also
                // replaces a logo left over from a recycled row.
                expvh.ivCompanyLogo.setImageResource(R.mipmap.ic_launcher);
            }
            // With no company object the name is set to null, which a TextView shows as empty.
            expvh.tvCompanyName.setText(bill.express_info != null ? bill.express_info.name : null);
            expvh.tvExpCode.setText(bill.exp_code);
            // Address and description are joined with no separator, e.g. "Block A" and "Locker 3"
            // show as "Block ALocker 3".
            expvh.tvListviewDeliveryAdress.setText(bill.addr_info.addr + bill.addr_info.desc);


            // 根据快递是投放进快递柜还是进入上门取件

            if ("".equals(bill.addr_info.latitude) || "".equals(bill.addr_info.longitude)) {
                // 上门取件的话 隐藏地理位置
                expvh.llLookPosition.setVisibility(View.GONE);
            } else {
                // Only the empty string counts as a missing coordinate; any other value, null
                // included, shows the location area.
                expvh.llLookPosition.setVisibility(View.VISIBLE);
            }
            // With no charge info, the visibility of the company name and overtime label is left
            // as an earlier item bound to this recycled holder set it.
            if (bill.charge_info != null) {
                if ("0".equals(bill.charge_info.settle_amount)) {
                    expvh.tvCompanyName.setVisibility(View.GONE);
                    expvh.tvOverTime.setVisibility(View.GONE);
                } else {
                    expvh.tvCompanyName.setVisibility(View.VISIBLE);

                    // -1 stands for an unknown count: a null or empty string leaves it at -1,
                    // which hides the overtime label. A non-empty value must be a plain integer,
                    // or parseInt throws NumberFormatException.
                    int free_hours_left = -1;
                    String s = bill.charge_info.free_hours_left;
                    if (!StringUtil.isEmpty(s)) {
                        free_hours_left = Integer.parseInt(s);
                    }
                    // The label appears only when exactly zero free hours remain: "0" shows it,
                    // "5" or an unknown count hides it.
                    if (free_hours_left == 0) {
                        expvh.tvOverTime.setVisibility(View.VISIBLE);
                    } else {
                        expvh.tvOverTime.setVisibility(View.GONE);
                    }
                }
            }


        }
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty, so the RecyclerView shows no rows instead of failing.
        return mData == null ? 0 : mData.size();
    }


    public void setOnItemClickListener(OnExpItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView; the caller has to trigger a
     * refresh for the rows to change.
     */
    public void setData(List<ExpressDetailedInfo> bills) {
        this.mData = bills;
    }

    /**
     * Fields are package-private so that the generated binding class in this package can assign
     * them.
     */
    static class EXPVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_company_logo)
        ImageView ivCompanyLogo;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_exp_code)
        TextView tvExpCode;
        @BindView(R.id.tv_overTime)
        TextView tvOverTime;
        @BindView(R.id.tv_listview_delivery_adress)
        TextView tvListviewDeliveryAdress;
        @BindView(R.id.ll_listview_duein_info)
        LinearLayout llListviewDueinInfo;
        @BindView(R.id.ll_look_position)
        LinearLayout llLookPosition;
        @BindView(R.id.re_duein)
        LinearLayout reDuein;
        @BindView(R.id.ll_a_key_to_take)
        LinearLayout llAKeyToTake;
        @BindView(R.id.ll_delivery)
        LinearLayout llDelivery;
        @BindView(R.id.ll_didui_take_hint)
        LinearLayout llDiduiTakeHint;

        EXPVH(View view) {
            super(view);
            // ButterKnife.bind runs the generated binding for this holder; the Unbinder it returns
            // is not kept, so these views are never unbound here.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for the pickup area; the position is the row's index into the adapter's list at
     * bind time.
     */
    public interface OnExpItemClickListener {
        void onItemClick(int position);
    }


}
