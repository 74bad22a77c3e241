/*
 * Shows a list of image paths for a repair order as tappable thumbnails and reports taps by
 * position to OnRepairDetailPictureClickListener. Each path goes through Tools.getThumbnail and
 * PicassoHelper.loadUri when its row is bound. The list is kept by reference, may be null (shown
 * as empty), and the caller must notify the RecyclerView after setData.
 */
package com.zalnemex.stu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.presenter.PicassoHelper;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.ui.interfaces.OnRepairDetailPictureClickListener;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.Tools;

import java.util.List;

public class RepairSteteImgAdapter extends RecyclerView.Adapter {
    private Context mContext = MyApplication.getInstance();
    private List<String> img_list;
    private final int imageSize;
    private OnRepairDetailPictureClickListener onRepairDetailPictureClickListener;

    public RepairSteteImgAdapter(List<String> list) {
        img_list = list;
        // Screen metrics are read once, in the constructor, through the application context's
        // window manager.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        // A third of the screen width, e.g. 1080 pixels give 360.
        imageSize = widthPixels / 3;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_repair_state_pic, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) view);
        StateImgHolderHolder messageHolder = new StateImgHolderHolder(view);
        return messageHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StateImgHolderHolder && position >= 0) {
            // A null list binds nothing.
            if (img_list == null) {
                return;
            }
            StateImgHolderHolder reapirHolder = (StateImgHolderHolder) holder;
            // The stored path is passed through Tools.getThumbnail before loading into the row's
            // image.
            PicassoHelper.loadUri(mContext, Tools.getThumbnail(img_list.get(position)), reapirHolder.ivRepairStateImg);

            //点击图片预览
            reapirHolder.ivRepairStateImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRepairDetailPictureClickListener != null) {
                        // Passes the position captured at bind time, letting the listener open the
                        // matching image.
                        onRepairDetailPictureClickListener.onPictureClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null counts as empty.
        return img_list == null ? 0 : img_list.size();
    }

    public void setData(List<String> imglist) {
        this.img_list = imglist;
    }

    public void setOnRepairDetailPictureClickListener(OnRepairDetailPictureClickListener onRepairDetailPictureClickListener) {
        this.onRepairDetailPictureClickListener = onRepairDetailPictureClickListener;
    }

    /**
     * Row holder whose image field is filled by ButterKnife.bind when the holder is built.
     */
    class StateImgHolderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_repair_state_img)
        ImageView ivRepairStateImg;

        public StateImgHolderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
