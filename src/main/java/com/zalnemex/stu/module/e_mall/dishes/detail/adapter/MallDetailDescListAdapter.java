/*
 * Shows a product's description as a vertical list of mixed entries, each either a text paragraph
 * or an image. setData replaces the list and refreshes all rows. Each row inflates item_mall_desc.
 * Binding shows the text view for entries whose type is "text"; for any other type it shows the
 * image view, loaded by Picasso from the content URL.
 */
package com.zalnemex.stu.module.e_mall.dishes.detail.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.e_mall.dishes.detail.bean.MallDishesDetailsBean;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

public class MallDetailDescListAdapter extends RecyclerView.Adapter<MallDetailDescListAdapter.ViewHolder> {

    private List<MallDishesDetailsBean.DescInfo> list;
    private Context context;

    public MallDetailDescListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list object itself rather than copying it, then redraws every row. Passing
     * null empties the list.
     */
    public void setData(List<MallDishesDetailsBean.DescInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the layout params from item_mall_desc apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mall_desc, parent, false);

        AbViewUtil.scaleContentView((ViewGroup) view);

        return new ViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Only reached for positions below getItemCount, so list is non-null here.
        MallDishesDetailsBean.DescInfo info = list.get(position);

        // Any type other than "text", including null, is treated as an image entry whose content
        // is a URL.
        if ("text".equals(info.type)) {
            holder.mIvIcon.setVisibility(View.GONE);
            holder.mTvDesc.setVisibility(View.VISIBLE);
            holder.mTvDesc.setText(info.content);
        } else {
            holder.mIvIcon.setVisibility(View.VISIBLE);
            holder.mTvDesc.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(info.content)) {
                holder.mIvIcon.setTag(info.content);
                if (holder.mIvIcon.getTag() == info.content) {
                    // Decodes in RGB_565, which uses half the memory per pixel of ARGB_8888. fit
                    // scales the image to the view's size, and one mipmap is shown while loading
                    // and another if the load fails.
                    Picasso.with(context)
                            .load((String) holder.mIvIcon.getTag())
                            .config(Bitmap.Config.RGB_565)
                            .fit()
                            .placeholder(R.mipmap.zhanweifu_xiangce)
                            .error(R.mipmap.jiazaishibai_xiangce)
                            .into(holder.mIvIcon);
                }
            } else {
                // Rows are recycled, so an empty content cancels any load still pending from an
                // earlier entry in this holder and shows the placeholder instead of a stale image.
                Picasso.with(context).cancelRequest(holder.mIvIcon);
                holder.mIvIcon.setImageResource(R.mipmap.zhanweifu_xiangce);
            }

        }


    }

    @Override
    public int getItemCount() {
        // Returns 0 before setData is called or after it is given null.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvDesc;
        private ImageView mIvIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
            mIvIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
        }
    }


}
