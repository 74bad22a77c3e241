/*
 * Shows chosen local photos as a grid of tiles, followed by one "add" tile while fewer than
 * maxSize photos are shown. getItemCount and getItemViewType together decide where the add tile
 * goes, and onCreateViewHolder builds a PictureHolder or an AddHolder from the same layout. Each
 * photo tile stores its position in its view tags, and the delete tap reads it back to report
 * which photo to remove. Taps are passed to the OnPicItemClickListener as delClick(position) or
 * addClick(true).
 */
package com.zalnemex.stu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.stu.R;
import com.zalnemex.stu.presenter.PicassoHelper;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.ui.interfaces.OnPicItemClickListener;
import com.zalnemex.stu.utils.AbViewUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片选择适配器
 */

public class PictureAdapter extends RecyclerView.Adapter {
    /**
     * View-type keys that getItemViewType returns and onCreateViewHolder tests; only their
     * difference matters.
     */
    private static final int TYPE_ADD = 0x1d8;
    private static final int TYPE_PIC = 0x35a;
    /**
     * The list is shared with the caller and is not copied, so the caller's later edits show up
     * here.
     */
    private ArrayList<String> showPhotoList;    // 保存要展示的图片本地地址
    private OnPicItemClickListener onPicItemClickListener;
    private int maxSize;    // 设置加号最大数
    private Context mContext;

    public PictureAdapter(ArrayList<String> selectPhotoPathList, int maxPicCount) {
        // 设置最大值小于1默认为1
        if (maxPicCount < 1) {
            maxPicCount = 1;
        }
        maxSize = maxPicCount;
        // Images load through the application context, not through a screen's context.
        mContext = MyApplication.getInstance();
        showPhotoList = selectPhotoPathList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture_local, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) view);
        // Both tile kinds use one layout, and the holder constructors set the add icon and the
        // visibility of the delete view.
        return viewType == TYPE_PIC ? new PictureHolder(view) : new AddHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // Any position at or past the end of the list is the add tile, so an empty or null list
        // shows only that tile.
        if (showPhotoList == null || showPhotoList.isEmpty()) {
            type = TYPE_ADD;
        } else {
            if (position < showPhotoList.size()) {
                type = TYPE_PIC;
            } else {
                type = TYPE_ADD;
            }
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PictureHolder && position >= 0) {
            PictureHolder picHolder = ((PictureHolder) holder);
            // Both tags hold the position; clickDel reads the tag on the delete view when it is
            // tapped.
            picHolder.ivPic.setTag(position);
            picHolder.ivDel.setTag(position);
            String picPath = showPhotoList.get(position);
            if (!TextUtils.isEmpty(picPath)) {
                PicassoHelper.loadFileForAdapter(mContext, new File(picPath), picHolder.ivPic);
            }
        } else if(!(holder instanceof AddHolder)){
            // Hides a holder that is neither kind.
            holder.itemView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // With maxSize 3, two photos give 3 items, the last being the add tile, while three photos
        // give 3 items and no add tile. A null list gives 1.
        if(showPhotoList == null){
            return 1;
        }else if(showPhotoList.size()<maxSize){
            return showPhotoList.size()+1;
        }else {
            return showPhotoList.size();
        }
    }

    /**
     * Only replaces the reference; the RecyclerView is not told to refresh.
     */
    public void setData(ArrayList<String> selectPhotoPathList) {
        showPhotoList = selectPhotoPathList;
    }

    public void setOnPicItemClickListener(OnPicItemClickListener onPicItemClickListener) {
        this.onPicItemClickListener = onPicItemClickListener;
    }

    class PictureHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.iv_picture_del)
        ImageView ivDel;

        public PictureHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivDel.setVisibility(View.VISIBLE);
        }

        @OnClick(R.id.iv_picture_del)
        void clickDel(View v) {
            // The tag was set in onBindViewHolder, so it matches the position from the latest
            // bind.
            int position = (int) v.getTag();
            if (onPicItemClickListener != null) {
                onPicItemClickListener.delClick(position);
            }
        }
    }

    class AddHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.iv_picture_del)
        ImageView ivDel;

        public AddHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivPic.setImageResource(R.mipmap.icon_faxinsheng_xiankuang);
            ivDel.setVisibility(View.GONE);
        }

        @OnClick(R.id.iv_pic)
        void clickPic() {
            if (onPicItemClickListener != null) {
                onPicItemClickListener.addClick(true);
            }
        }
    }
}
