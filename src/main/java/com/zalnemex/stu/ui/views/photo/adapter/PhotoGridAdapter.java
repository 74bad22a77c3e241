/*
 * Backs a RecyclerView of photo thumbnails, optionally preceded by a camera cell at adapter
 * position 0; photoIndex shifts adapter positions back by one in that case so they index mPhotos.
 * Selection lives in mSelectedPhotos, which is seeded from the paths given to the constructor and
 * checked with contains, so it rests on Photo's equality. Tapping a mark asks the
 * OnItemCheckListener first and toggles the selection only if it returns true or no listener is
 * set. Thumbnails load through Picasso as squares of the screen width divided by the column count.
 * Callers fill the grid with setPhotos and read the result with getSelectedPhotoPaths.
 */
package com.zalnemex.stu.ui.views.photo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.photo.entity.Photo;
import com.zalnemex.stu.ui.views.photo.event.OnItemCheckListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the picker: an optional camera cell first, then the photos. Tapping a photo's mark
 * toggles its selection once the OnItemCheckListener agrees; tapping the photo opens it.
 */
public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder> {

    /**
     * Both cell types share one layout; the type only decides which parts onBindViewHolder shows.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PHOTO = 2;

    private final Context mContext;
    private final List<Photo> mPhotos = new ArrayList<>();
    /**
     * Kept apart from mPhotos because it can hold photos that are not in the current list, such as
     * those seeded from the constructor.
     */
    private final List<Photo> mSelectedPhotos = new ArrayList<>();
    private final boolean mShowCamera;
    private final int mImageSize;
    private OnItemCheckListener mOnItemCheckListener;
    private OnPhotoClickListener mOnPhotoClickListener;
    private View.OnClickListener mOnCameraClickListener;

    /** The originalPhotos paths start out selected. */
    public PhotoGridAdapter(Context context, List<String> originalPhotos, boolean showCamera, int columnNumber) {
        mContext = context;
        mShowCamera = showCamera;
        // Thumbnail side in pixels: a 1080 px wide screen with 4 columns gives 270. Math.max(1, …)
        // keeps a zero or negative column count from dividing by zero or giving a negative size.
        mImageSize = context.getResources().getDisplayMetrics().widthPixels / Math.max(1, columnNumber);
        if (originalPhotos != null) {
            for (String path : originalPhotos) {
                // The id is the path's hashCode; whether these seeds match photos later passed to
                // setPhotos depends on Photo's equals, which contains relies on when binding.
                mSelectedPhotos.add(new Photo(path.hashCode(), path));
            }
        }
    }

    public void setPhotos(List<Photo> photos) {
        mPhotos.clear();
        // photos must not be null, since addAll throws on a null collection.
        mPhotos.addAll(photos);
        notifyDataSetChanged();
    }

    public List<Photo> getPhotos() {
        // Returns the live list, not a copy; changing it without a notify call leaves the grid out
        // of date.
        return mPhotos;
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        mOnItemCheckListener = listener;
    }

    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        mOnPhotoClickListener = listener;
    }

    public void setOnCameraClickListener(View.OnClickListener listener) {
        mOnCameraClickListener = listener;
    }

    /** The selected photos; changes to this list change the selection. */
    public List<Photo> getSelectedPhotos() {
        return mSelectedPhotos;
    }

    /**
     * Builds a new list on each call, with the paths in the order the photos were selected.
     */
    public ArrayList<String> getSelectedPhotoPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (Photo photo : mSelectedPhotos) {
            paths.add(photo.getPath());
        }
        return paths;
    }

    @Override
    public int getItemViewType(int position) {
        return mShowCamera && position == 0 ? TYPE_CAMERA : TYPE_PHOTO;
    }

    @Override
    public int getItemCount() {
        // The camera cell adds one to the count, so with no photos and the camera on the grid
        // shows only the camera cell.
        return mPhotos.size() + (mShowCamera ? 1 : 0);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.vw_item_photo_grid, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // A recycled holder may still carry a photo, a mark and a click listener from a photo
            // cell, so each is reset here.
            holder.mPhoto.setImageDrawable(null);
            holder.mMark.setVisibility(View.GONE);
            holder.mCamera.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(mOnCameraClickListener);
            return;
        }
        // The reverse of the camera case, since this holder may last have been a camera cell.
        holder.mCamera.setVisibility(View.GONE);
        holder.mMark.setVisibility(View.VISIBLE);
        // With the camera shown, adapter position 3 maps to mPhotos index 2.
        final Photo photo = mPhotos.get(photoIndex(position));
        Picasso.with(mContext).load(new File(photo.getPath())).resize(mImageSize, mImageSize)
                .centerCrop().placeholder(R.mipmap.zhanweifu_xiangce).error(R.mipmap.jiazaishibai_xiangce)
                .into(holder.mPhoto);
        boolean selected = mSelectedPhotos.contains(photo);
        holder.mMark.setImageResource(selected ? R.mipmap.radio_select : R.mipmap.radio_default);
        holder.mMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because items may have moved since binding;
                // NO_POSITION means the holder is being removed or the data is waiting for a
                // layout pass.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The state is checked again at click time rather than taken from the bound value,
                // since the selection may have changed after binding.
                boolean isCheck = mSelectedPhotos.contains(photo);
                // The listener gets the selection count from before the change and can refuse it,
                // for example to cap how many photos are picked.
                if (mOnItemCheckListener == null || mOnItemCheckListener.OnItemCheck(
                        adapterPosition, photo, isCheck, mSelectedPhotos.size())) {
                    if (isCheck) {
                        mSelectedPhotos.remove(photo);
                    } else {
                        mSelectedPhotos.add(photo);
                    }
                    // Rebinds only this cell, so its mark image shows the new state.
                    notifyItemChanged(adapterPosition);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (mOnPhotoClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    // Passes the mPhotos index, not the adapter position, so the camera cell does
                    // not shift the number.
                    mOnPhotoClickListener.onPhotoClick(photoIndex(adapterPosition));
                }
            }
        });
    }

    private int photoIndex(int position) {
        return mShowCamera ? position - 1 : position;
    }

    /** A photo itself was tapped; index is its place in getPhotos(). */
    public interface OnPhotoClickListener {
        void onPhotoClick(int index);
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        final ImageView mPhoto;
        final ImageView mMark;
        final TextView mCamera;

        PhotoViewHolder(View itemView) {
            super(itemView);
            mPhoto = (ImageView) itemView.findViewById(R.id.vw_grid_photo);
            mMark = (ImageView) itemView.findViewById(R.id.vw_grid_mark);
            mCamera = (TextView) itemView.findViewById(R.id.vw_grid_camera);
        }
    }
}
