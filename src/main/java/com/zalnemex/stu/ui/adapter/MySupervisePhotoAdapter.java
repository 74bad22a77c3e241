/*
 * Shows the images of one TopicBean as square thumbnails and opens a full picture viewer on tap.
 * The row count is the size of the bean's image list. Each row loads the thumbnail URL that
 * Tools.getThumbnail derives from the entry at its position. A tap starts ShowPicActivity with the
 * whole image list and the tapped index, so the viewer can open at that picture.
 */
package com.zalnemex.stu.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.supervise.TopicBean;
import com.zalnemex.stu.presenter.PicassoHelper;
import com.zalnemex.stu.ui.activities.ShowPicActivity;
import com.zalnemex.stu.ui.views.SquareImageView;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.Tools;

import java.io.Serializable;

/**
 * 图片   Adapter
 */

public class MySupervisePhotoAdapter extends RecyclerView.Adapter<MySupervisePhotoAdapter.ItemViewHolder> {

    private TopicBean mListBean;
    Context mContext;
    private Object tag;

    public MySupervisePhotoAdapter(Context context, TopicBean listBean) {
        mContext = context;
        mListBean = listBean;
        tag = new Object();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent so its layout params fit the list, but it is not
        // attached, because RecyclerView adds it itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.img_220_item_padding, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) itemView);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // Entries in the image list are turned into thumbnail URLs.
        String picUrl = Tools.getThumbnail(mListBean.getImgList().get(position));
        // An empty thumbnail URL skips loading and clears the view.
        if (!TextUtils.isEmpty(picUrl)) {
            PicassoHelper.loadUri(mContext, picUrl, holder.mSivImg);
        } else {
            // Clearing matters because holders are recycled; without it a row with no URL would
            // keep the previous row's picture.
            holder.mSivImg.setImageDrawable(null);
        }

        // A fresh listener per bind keeps the captured position matched to the row being shown.
        holder.mSivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ShowPicActivity.class);
                // The cast requires the returned list object to be Serializable, such as an
                // ArrayList; otherwise it throws ClassCastException.
                intent.putExtra("extra_pic_list", (Serializable) mListBean.getImgList());
                intent.putExtra("extra_position", position);
                // NEW_TASK lets the activity start even when mContext is not an Activity, where
                // Android otherwise rejects the call.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null bean gives zero rows.
        return mListBean == null ? 0 : mListBean.getImgList().size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.siv_img)
        SquareImageView mSivImg;

        ItemViewHolder(View view) {
            super(view);
            // Fills mSivImg through the generated binding before onBindViewHolder uses it.
            ButterKnife.bind(this, view);
        }
    }
}
