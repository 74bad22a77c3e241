/*
 * Shows the photos chosen for a new post as a grid of square thumbnails, followed by one extra add
 * tile, with at most nine tiles in all. The constructor measures the screen once and uses that to
 * size every thumbnail. onBindViewHolder then decides, by position, whether a tile is a photo with
 * a delete button or the add tile, and it wires both image views to the registered listener. The
 * adapter holds the caller's list by reference. The caller edits that list or passes a replacement
 * through setData, and must notify the adapter itself afterwards.
 */
package com.zalnemex.stu.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.utils.AbViewUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * 发布图片适配器
 */

public class SuperviseCreatePhotoAdapter extends RecyclerView.Adapter {
    /**
     * This field uses RepairPictureAdapter's listener interface, so callers must register a
     * listener of that type through setOnPicItemClickListener.
     */
    private RepairPictureAdapter.OnMyItemClickListener onPicItemClickListener;

    public interface OnMyItemClickListener {

        //删除图片
        void delClick(int position);

        //放大查看图片
        void zoomPicture(int position);

        //添加图片
        void addClick(boolean isAdd);
    }

    private ArrayList<String> showPhoteList;

    private int imageSize;// 剪裁照片的大小


    /**
     * getItemCount uses this cap: once the list holds this many paths, the add tile stops
     * appearing.
     */
    private int mPhotoNumLimit = 9;// 限制允许选择照片数量

    /**
     * The application context, used both to reach the WindowManager and to load images with
     * Picasso.
     */
    private Context mContext = MyApplication.getInstance();

    /**
     * 显示照片
     *
     * @param showPhoteList
     */
    public SuperviseCreatePhotoAdapter(ArrayList<String> showPhoteList) {

        this.showPhoteList = showPhoteList;

        // 图片适配，宽高以手机宽的1/3为准
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;
        // Each thumbnail edge is a third of the screen width, e.g. a screen 1080 pixels wide gives
        // thumbnails of 360 by 360 pixels.
        imageSize = widthPixels / 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_picture_local, null);
        AbViewUtil.scaleContentView((ViewGroup) v);
        RecyclerView.ViewHolder holder = new PictureHoler(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions below the list size are photos, and a position equal to the list size is the
        // add tile.
        if (!(holder instanceof PictureHoler) || position < 0) return;
        PictureHoler picHolder = (PictureHoler) holder;

        //显示图片
        if (showPhoteList != null && showPhoteList.size() > 0 && showPhoteList.size() != position) {
            //加载本地图片
            if (!TextUtils.isEmpty(showPhoteList.get(position))) {
                // Picasso decodes the local file center-cropped to an imageSize square in RGB_565,
                // which uses two bytes per pixel instead of four. The placeholder shows while the
                // file loads, and the error image shows if it cannot be decoded.
                Picasso.with(mContext)
                        .load(new File(showPhoteList.get(position)))
                        .centerCrop()
                        .resize(imageSize, imageSize)//让图片根据分辨率
                        .config(Bitmap.Config.RGB_565)
                        .placeholder(R.mipmap.zhanweifu_xiangce)
                        .error(R.mipmap.jiazaishibai_xiangce)
                        .into(picHolder.ivPic);
            }

            //显示删除图片按钮
            picHolder.ivDel.setVisibility(View.VISIBLE);
        }

        //隐藏删除按钮
        if (showPhoteList == null
                || ((position == showPhoteList.size()) && position < mPhotoNumLimit)//显示添加按钮
                ) {
            // The add tile reuses ivPic with the frame icon and hides the delete button, replacing
            // whatever a recycled holder last showed.
            picHolder.ivDel.setVisibility(View.GONE);
            picHolder.ivPic.setImageResource(R.mipmap.icon_faxinsheng_xiankuang);
        }

        //删除图片
        picHolder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPicItemClickListener != null) {
                    // This is the position at bind time, so after a deletion the caller must
                    // refresh the adapter before the other tiles report correct positions.
                    onPicItemClickListener.delClick(position);
                }
            }
        });

        //放大照片和添加照片
        picHolder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPicItemClickListener != null) {
                    // A tap on the tile whose index equals the current list size asks to add a
                    // photo; a tap on any other tile asks to enlarge the photo at that index.
                    if (position == showPhoteList.size()) {//添加照片
                        onPicItemClickListener.addClick(true);
                    } else {//放大照片
                        onPicItemClickListener.zoomPicture(position);
                    }
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // The count is one more than the number of photos until the cap is reached. For example, 3
        // photos give 4 tiles with the add tile last, while 9 or more photos give exactly 9 tiles
        // and no add tile.
        return (showPhoteList.size() < mPhotoNumLimit) ? showPhoteList.size() + 1 : mPhotoNumLimit;
    }

    /**
     * 更新数据
     *
     * @param selectPhotoPathList
     */
    public void setData(ArrayList<String> selectPhotoPathList) {
        // This only swaps the reference and makes no notify call.
        this.showPhoteList = selectPhotoPathList;

    }

    /**
     * Item点击监听器
     *
     * @param onPicItemClickListener
     */

    public void setOnPicItemClickListener(RepairPictureAdapter.OnMyItemClickListener onPicItemClickListener) {
        this.onPicItemClickListener = onPicItemClickListener;
    }


    /**
     * Holds the photo view and the delete button found in the item_picture_local row.
     */
    private class PictureHoler extends RecyclerView.ViewHolder {
        private final ImageView ivPic;
        private final ImageView ivDel;

        public PictureHoler(View itemView) {
            super(itemView);
            //图片
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
            //删除按钮
            ivDel = (ImageView) itemView.findViewById(R.id.iv_picture_del);
        }
    }
}
