/*
 * Builds and fills one page of a banner carousel. createView inflates the page layout, scales it
 * and keeps its image and title views in fields. UpdateUI then loads the page's image URL through
 * PicassoHelper and sets the title. Because the views are held in fields, UpdateUI relies on
 * createView having already run on the same instance.
 */
package com.zalnemex.stu.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.squareup.picasso.Callback;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.home.BannerBean;
import com.zalnemex.stu.presenter.PicassoHelper;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.LogUtils;

public class LocalImageHolderView implements Holder<BannerBean> {
    private ImageView imageView;
    private TextView textView;


    @Override
    public View createView(Context context) {
        View itemView = View.inflate(context, R.layout.item_viewpage_content, null);
        // A container is scaled together with its children; a single view is scaled on its own.
        if (itemView instanceof ViewGroup) {
            AbViewUtil.scaleContentView((ViewGroup) itemView);
        } else {
            AbViewUtil.scaleView(itemView);
        }
        imageView = (ImageView) itemView.findViewById(R.id.image);
        textView = (TextView) itemView.findViewById(R.id.start);
        // FIT_XY stretches the image to fill both dimensions, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return itemView;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerBean data) {
        String bannerImgUrl = data.banner_img;
        // A null or empty URL skips loading, so the image view keeps whatever it showed before.
        if (!TextUtils.isEmpty(bannerImgUrl)) {
            // The callback only logs whether loading succeeded or failed; the page is unchanged
            // either way.
            PicassoHelper.loadFormerForBanner(context, bannerImgUrl, imageView, R.mipmap.banner, new Callback() {
                @Override
                public void onSuccess() {
                    LogUtils.e("banner图片加载成功");
                }

                @Override
                public void onError() {
                    LogUtils.e("banner图片加载失败");
                }
            });
        }
        String title = data.title;
        // A null or empty title shows empty text.
        textView.setText(TextUtils.isEmpty(title) ? "" : title);
    }
}
