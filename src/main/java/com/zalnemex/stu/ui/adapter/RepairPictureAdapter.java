/*
 * Shows up to three picked photo paths as thumbnails, followed by one add cell while fewer than
 * three are present. getItemCount decides the cell count, onBindViewHolder loads the file for a
 * photo cell or a placeholder frame for the add cell, and taps go to OnMyItemClickListener: the
 * add cell calls addClick(true), a photo calls zoomPicture, and the delete icon calls delClick.
 * The path list is held by reference and must not be null when the count is requested, since
 * getItemCount calls size() on it.
 */
package com.zalnemex.stu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.presenter.PicassoHelper;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.utils.AbViewUtil;

import java.io.File;
import java.util.ArrayList;

public class RepairPictureAdapter extends RecyclerView.Adapter {
    /**
     * The application context loads images, so loading is not tied to any screen.
     */
    private Context mContext = MyApplication.getInstance();
    private int imageSize;
    private ArrayList<String> showPhoteList;

    public RepairPictureAdapter(ArrayList<String> selectPhotoPathList) {
        showPhoteList = selectPhotoPathList;
    }

    private OnMyItemClickListener onPicItemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture_local, null);
        AbViewUtil.scaleContentView((ViewGroup) inflate);
        RecyclerView.ViewHolder vh = new PictureHoler(inflate);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PictureHoler && position >= 0) {
            PictureHoler picHolder = (PictureHoler) holder;
            if (showPhoteList != null) {
                // Only positions inside the list load a photo; position == size is the add cell,
                // handled below.
                if (showPhoteList.size() > 0 && showPhoteList.size() != position) {
                    if (!TextUtils.isEmpty(showPhoteList.get(position))) {
                        PicassoHelper.loadFileForAdapter(mContext, new File(showPhoteList.get(position)), picHolder.ivPic);

                    }
                    // A photo cell shows its delete icon; the add cell hides it below.
                    picHolder.ivDel.setVisibility(View.VISIBLE);

                }
            }

            // Example: with two paths there are three cells, and position 2 equals size 2 and is
            // under 3, so it gets the placeholder frame and no delete icon. With three paths no
            // position equals the size, so there is no add cell.
            if (showPhoteList == null || (position == showPhoteList.size() && position < 3)) {
                picHolder.ivDel.setVisibility(View.GONE);
                picHolder.ivPic.setImageResource(R.mipmap.icon_faxinsheng_xiankuang);
            }

            picHolder.ivDel.setOnClickListener(new View.OnClickListener() {//删除
                @Override
                public void onClick(View v) {
                    if (onPicItemClickListener != null) {
                        // Reports the bound position; the caller removes the path and refreshes
                        // the list.
                        onPicItemClickListener.delClick(position);
                    }
                }
            });
            picHolder.ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPicItemClickListener != null) {
                        // The cell just past the last path is the add cell; any other position is
                        // a photo to enlarge.
                        if (position == showPhoteList.size()) {
                            onPicItemClickListener.addClick(true);
                        } else {
                            onPicItemClickListener.zoomPicture(position);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: 0 paths give 1 cell (only add), 2 give 3 cells, and 5 give 3 cells showing the
        // first three paths with no add cell.
        return showPhoteList.size() < 3 ? showPhoteList.size() + 1 : 3;
    }

    private class PictureHoler extends RecyclerView.ViewHolder {
        private final ImageView ivPic;
        private final ImageView ivDel;

        public PictureHoler(View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
            ivDel = (ImageView) itemView.findViewById(R.id.iv_picture_del);
        }
    }

    public void setData(ArrayList<String> selectPhotoPathList) {
        showPhoteList = selectPhotoPathList;
    }

    /**
     * Callbacks for the three tap kinds; addClick is always called with true.
     */
    public interface OnMyItemClickListener {
        void addClick(boolean isAdd);

        void delClick(int position);

        void zoomPicture(int position);
    }

    public void setOnPicItemClickListener(OnMyItemClickListener onPicItemClickListener) {
        this.onPicItemClickListener = onPicItemClickListener;
    }
}
