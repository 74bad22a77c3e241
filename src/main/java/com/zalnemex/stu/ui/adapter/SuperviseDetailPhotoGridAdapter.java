/*
 * Shows a topic's images as a grid of thumbnails and opens ShowPicActivity on the full image list
 * when one is tapped. Each bind derives a thumbnail address from the topic's image entry for
 * display. The tap handler instead passes the unchanged list and the tapped index, so the viewer
 * works from the original entries.
 */
package com.zalnemex.stu.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.supervise.TopicBean;
import com.zalnemex.stu.presenter.PicassoHelper;
import com.zalnemex.stu.ui.activities.ShowPicActivity;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.Tools;

import java.io.Serializable;

/**
 * 校务督察详情的图片列表适配器
 */
public class SuperviseDetailPhotoGridAdapter extends RecyclerView.Adapter<SuperviseDetailPhotoGridAdapter.ItemViewHolder> {

    /**
     * Used to inflate rows, load images and start the viewer.
     */
    Context mContext;
    private TopicBean mListBean;
    private Object tag;

    public SuperviseDetailPhotoGridAdapter(Context context, TopicBean listBean) {
        this.mContext = context;
        this.mListBean = listBean;
        tag = new Object();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.img_220_item_padding, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) itemView);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // The grid position indexes directly into getImgList, and the size of that same list sets
        // the item count.
        String picUri = Tools.getThumbnail(mListBean.getImgList().get(position));

        PicassoHelper.loadUri(mContext, picUri, holder.mSivImg);

        holder.mSivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ShowPicActivity.class);
                // The cast requires the list returned by getImgList to be Serializable; otherwise
                // it throws when the image is tapped.
                intent.putExtra("extra_pic_list", (Serializable) mListBean.getImgList());
                intent.putExtra("extra_position", position);
                // NEW_TASK lets the viewer start even when mContext is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null topic gives an empty grid; a non-null topic must return a non-null image list.
        return mListBean == null ? 0 : mListBean.getImgList().size();
    }



    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.siv_img)
        ImageView mSivImg;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
