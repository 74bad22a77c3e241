/*
 * Shows a grid of photos loaded from file paths, with one extra tile after the last photo for
 * adding another. The add tile disappears once the photo count equals max. Photo tiles show a
 * delete badge. Taps on the badge or the image go to the OnclickAddListener, and a delete tap
 * rebinds every row.
 */
package com.zalnemex.stu.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zalnemex.stu.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackPhotoAdapter extends RecyclerView.Adapter<FeedbackPhotoAdapter.PhotoViewHolder> {

  public interface OnclickAddListener {
    void clickAddImage(ImageView ivPhoto, int position, ImageView vSelected);
    void clickDeleteImage(int position, View view);
  }

  private Context mContext;
  /**
   * The constructor replaces this list with the caller's list object, so changes made by the
   * caller show after the next rebind.
   */
  private List<String> photoPaths = new ArrayList<>();
  private LayoutInflater inflater;
  private OnclickAddListener listener;
  /**
   * Photo count at which the trailing add tile is hidden.
   */
  private int max = 0;

  /**
   * 构造函数
   *
   * @param mContext
   * @param photoPaths
   */
  public FeedbackPhotoAdapter(Context mContext, List<String> photoPaths, int max, OnclickAddListener listener) {
    this.photoPaths=photoPaths;
    this.mContext = mContext;
    inflater = LayoutInflater.from(mContext);
    this.listener = listener;
    this.max = max;
  }

  /**
   * Swaps the list reference without notifying the adapter.
   */
  public void setData(List<String> photoPaths) {
    this.photoPaths = photoPaths;
  }


  public static class PhotoViewHolder extends RecyclerView.ViewHolder {
    private ImageView ivPhoto, vSelected;

    public PhotoViewHolder(View itemView) {
      super(itemView);
      ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
      vSelected = (ImageView) itemView.findViewById(R.id.v_selected);
      vSelected.setImageResource(R.mipmap.icon_close);
    }
  }


  @Override
  public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemview = inflater.inflate(R.layout.__picker_item_photo, parent, false);
    PhotoViewHolder pvh = new PhotoViewHolder(itemview);
    return pvh;
  }

  @Override
  public void onBindViewHolder(final PhotoViewHolder holder, final int position) {
    // Holders are recycled, so the badge is reset before each bind.
    holder.vSelected.setVisibility(View.GONE);
    Uri uri;
    // Position equal to the photo count is the trailing add tile.
    if (position == photoPaths.size()) {
      // Cancels any photo load still pending for this recycled view, so it cannot overwrite the
      // add icon.
      Picasso.with(mContext).cancelRequest(holder.ivPhoto);
      holder.ivPhoto.setImageResource(R.mipmap.icon_woyaobaoxiu_xk);
      holder.vSelected.setVisibility(View.GONE);
      // Example: with max 3 and 3 photos there are 4 rows, and the add tile at position 3 equals
      // max, so it is hidden.
      if (position == max) {
        holder.ivPhoto.setVisibility(View.GONE);
      } else {
        holder.ivPhoto.setVisibility(View.VISIBLE);
      }
    } else {
      if (position == photoPaths.size()) {
        return;
      }
      holder.vSelected.setVisibility(View.VISIBLE);
      holder.ivPhoto.setVisibility(View.VISIBLE);
      String path = photoPaths.get(position);
      String pathNew = path;
      // If '#' appears anywhere, the first character is dropped, so "#/sdcard/a.jpg" becomes
      // "/sdcard/a.jpg".
      if (path.contains("#")) {
        pathNew = path.substring(1, path.length());
      }

      uri = Uri.fromFile(new File(pathNew));
      holder.vSelected.setVisibility(View.VISIBLE);
      // Larger images are shrunk to 200 by 200, and smaller ones are not enlarged.
      Picasso.with(mContext).load(uri).resize(200,200).onlyScaleDown().into(holder.ivPhoto);
    }
    // The bind-time position travels in the badge's tag, keyed by the v_selected id, to the delete
    // callback.
    holder.vSelected.setTag(R.id.v_selected, position);
    holder.vSelected.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        holder.vSelected.setVisibility(View.GONE);
        listener.clickDeleteImage((int) v.getTag(R.id.v_selected), v);
        // Rebinds every row so the grid reflects whatever the listener changed.
        notifyDataSetChanged();
      }
    });
    holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Uses the holder's position at tap time, so a stale bind position is not reported.
        listener.clickAddImage((ImageView) v,holder.getAdapterPosition(),holder.vSelected);
      }
    });
  }

  @Override
  public int getItemCount() {
    // One extra row for the add tile.
    return photoPaths.size() + 1;
  }
}
