/*
 * Supplies grid cells from a list of image URLs. Each cell shows the URL that Tools.getThumbnail
 * returns for its entry, or a placeholder image when that result is empty. Cells are inflated once
 * and then reused.
 */
package com.zalnemex.stu.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.presenter.PicassoHelper;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.Tools;
import com.zalnemex.stu.utils.ViewHolder;

import java.util.List;

/**
 * Grid of photo thumbnails from image URLs. Taps are handled by the grid's item click listener.
 */
public class SSPPhotoShowAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mImgList;

    public SSPPhotoShowAdapter(Context context, List<String> imgList) {
        mContext = context;
        mImgList = imgList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no cells are requested.
        return mImgList == null ? 0 : mImgList.size();
    }

    @Override
    public Object getItem(int position) {
        return mImgList == null ? null : mImgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sui_item_photo_show, parent, false);
            // Only a new cell is inflated and scaled; a reused cell just gets its image replaced.
            AbViewUtil.scaleContentView((ViewGroup) convertView);
        }
        ImageView ivPhoto = ViewHolder.get(convertView, R.id.iv_photo_show);
        String url = Tools.getThumbnail((String) getItem(position));
        // For an empty or null thumbnail URL the placeholder is set directly, so a reused cell
        // does not keep the previous photo.
        if (TextUtils.isEmpty(url)) {
            ivPhoto.setImageResource(R.mipmap.zhanweifu_xiangce);
        } else {
            // Loading goes through PicassoHelper with the context given at construction.
            PicassoHelper.loadUri(mContext, url, ivPhoto);
        }
        return convertView;
    }
}
