/*
 * Full-screen pager over a list of image URLs or file paths received in the "extra_pic_list" and
 * "extra_position" extras. onCreate builds an ImagePagerAdapter over the list and opens the pager
 * at the requested index. It also sets a page counter from the download_size string, which
 * onPageSelected keeps current as the user swipes. Each page inflates a ScaleView and loads its
 * image through PicassoHelper: entries containing "http" load a thumbnail before the full image,
 * while other entries load as local files. A tap on any image, or the back key, finishes the
 * activity.
 */
package com.zalnemex.stu.ui.activities;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.zalnemex.stu.R;
import com.zalnemex.stu.presenter.PicassoHelper;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.ui.views.MyViewPager;
import com.zalnemex.stu.ui.views.scaleview.ScaleView;
import com.zalnemex.stu.ui.views.scaleview.ScaleViewAttacher;
import com.zalnemex.stu.utils.Tools;

import java.io.File;
import java.util.ArrayList;

public class ShowPicActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener {
    private TextView pageNumTV;
    /**
     * Same list the adapter pages over; onPageSelected reads its size for the counter. It stays
     * null when the extra is missing, but then the activity finishes before the page listener is
     * added.
     */
    private ArrayList<String> pics = null;
    /**
     * Zero-based index of the page currently shown.
     */
    private int localPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> images = (ArrayList<String>) getIntent()
                .getSerializableExtra("extra_pic_list");
        // Defaults to the first page when no position is passed.
        int pos = getIntent().getIntExtra("extra_position", 0);
        if (images != null) {
            setContentView(R.layout.picview);
            // Caps the position at the list size; for example, 3 images and a requested position
            // of 7 give pos 3.
            pos = Math.min(pos, images.size());
            pics = images;
            ImagePagerAdapter adapter = new ImagePagerAdapter(pics);
            MyViewPager pager = (MyViewPager) findViewById(R.id.pager);
            pager.setAdapter(adapter);
            // The current item is set before this activity is added as a listener, so the initial
            // selection never reaches onPageSelected and the counter has to be filled in by hand
            // below.
            pager.setCurrentItem(pos);
            pager.addOnPageChangeListener(this);
            localPosition = pos;
            pageNumTV = (TextView) findViewById(R.id.pageNum);
            // Adds one to turn the zero-based index into the displayed page number: index 0 of 5
            // images is formatted with 1 and 5.
            pageNumTV.setText(getString(R.string.download_size, (localPosition + 1),
                    (pics.size())));
        } else {
            // Without a list there is nothing to page through, so the activity shows an error
            // message and closes.
            showMsg(R.string.parameter_error_try_agin);
            finish();
        }

    }

    /**
     * Pages over the image strings, creating one page view per position on demand and removing it
     * again in destroyItem. It also receives single taps from every page's zoom view.
     */
    private class ImagePagerAdapter extends PagerAdapter implements
            ScaleViewAttacher.OnScaleTapListener {

        private ArrayList<String> images;
        private LayoutInflater inflater;
        private Picasso glide;

        ImagePagerAdapter(ArrayList<String> images) {
            this.images = images;
            inflater = getLayoutInflater();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the page layout that instantiateItem returned, so removing it takes
            // exactly that page off the pager.
            container.removeView((View) object);
        }

        @Override
        public void finishUpdate(View arg0) {
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            // The page is inflated without attaching, then added by hand at index 0. The layout
            // itself is returned as the page key that isViewFromObject compares against.
            View imageLayout = inflater.inflate(R.layout.pic, view, false);
            ScaleView imageView = (ScaleView) imageLayout.findViewById(R.id.picShow);
            imageView.setMaxScale(10);

            Context context = MyApplication.getInstance();
            loadMaxPic(context, images.get(position), imageView);

            imageView.setOnScaleTapListener(this);
            view.addView(imageLayout, 0);

            return imageLayout;
        }

        // Remote images show the thumbnail first, then the full image; local paths load directly
        private void loadMaxPic(final Context context, final String imgUrl,
                                final ScaleView imageView) {
            // With a null URL or view nothing is loaded and the loading indicator is left as it
            // is.
            if (null != imgUrl && null != imageView) {
                // Any string containing "http" anywhere, https included, takes the remote path;
                // every other string is treated as a file path.
                if (imgUrl.contains("http")) {
                    // Loads the thumbnail from Tools.getThumbnail first, so something appears in
                    // the view before the full image arrives.
                    PicassoHelper.loadFormerNoHolderInside(context,
                            Tools.getThumbnail(imgUrl), imageView,
                            new Callback() {
                                @Override
                                public void onSuccess() {
                                    // After the thumbnail succeeds, the loading indicator is shown
                                    // while the full image loads into the same view. Both outcomes
                                    // of that second load post hideLoading.
                                    MyApplication.getMainHandler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            showLoading();
                                        }
                                    });

                                    PicassoHelper.loadFormerNoHolderInside(context, imgUrl,
                                            imageView, new Callback() {
                                                @Override
                                                public void onSuccess() {
                                                    MyApplication.getMainHandler().post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            hideLoading();
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onError() {
                                                    MyApplication.getMainHandler().post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            hideLoading();
                                                        }
                                                    });
                                                }
                                            });
                                }

                                @Override
                                public void onError() {

                                    // If the thumbnail fails, the full image is still tried.
                                    // showLoading was never posted on this path, yet both outcomes
                                    // still post hideLoading.
                                    PicassoHelper.loadFormerNoHolderInside(context, imgUrl,
                                            imageView, new Callback() {
                                                @Override
                                                public void onSuccess() {
                                                    MyApplication.getMainHandler().post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            hideLoading();
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onError() {
                                                    MyApplication.getMainHandler().post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            hideLoading();
                                                        }
                                                    });
                                                }
                                            });
                                }
                            });
                } else {
                    // Non-http strings are wrapped as file URIs, so a relative or malformed path
                    // simply ends in the error callback.
                    Uri imagUri = Uri.fromFile(new File(imgUrl));
                    PicassoHelper.loadFormerInside(context, imagUri, imageView,
                            new Callback() {
                                @Override
                                public void onSuccess() {
                                    // Indicator changes are posted to the application's main
                                    // handler rather than made inside the Picasso callback itself.
                                    MyApplication.getMainHandler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideLoading();
                                        }
                                    });
                                }

                                @Override
                                public void onError() {
                                    MyApplication.getMainHandler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideLoading();
                                        }
                                    });
                                }
                            });
                }

            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Page views are matched by the layout object that instantiateItem returned.
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            // Returning null and leaving restoreState empty means the adapter keeps no state of
            // its own across recreation.
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }

        @Override
        public void onScaleTap(View view, float x, float y) {
            // A single tap on any page image closes the whole viewer.
            finish();
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int currentIndex) {
        // Keeps the index and counter in step with swipes; with 5 images, moving to index 2 shows
        // 3 and 5.
        localPosition = currentIndex;
        pageNumTV.setText(getString(R.string.download_size, (localPosition + 1),
                (pics.size())));
    }

    @Override
    public void onBackPressed() {
        // Back finishes at once, with no super call.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
