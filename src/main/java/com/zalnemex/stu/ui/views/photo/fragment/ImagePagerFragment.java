/*
 * Shows a list of image file paths in a ViewPager, one zoomable ScaleView per page, starting at a
 * given index, with an "n/total" label kept in step with the selected page. newInstance packs the
 * paths and start index into the arguments. onCreate copies them into mPaths and mCurrentItem, and
 * onCreateView builds the pager from those fields, so onCreate must have run first. The inner
 * adapter reads mPaths directly and builds each page's view on demand, loading the file with
 * Picasso scaled to the screen. runExitAnimation fades the view and then hands control back
 * through the given callback.
 */
package com.zalnemex.stu.ui.views.photo.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.scaleview.ScaleView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Full-screen, zoomable view of the picker's photos, opened at the tapped one; swiping moves
 * through the rest.
 */
public class ImagePagerFragment extends Fragment {

    private static final String ARG_PATHS = "paths";
    private static final String ARG_CURRENT_ITEM = "current_item";
    private static final long EXIT_DURATION = 200;

    /**
     * Filled once in onCreate; both the adapter's page count and the index label read it.
     */
    private final List<String> mPaths = new ArrayList<>();
    /**
     * Zero-based index of the page on screen; the label shows it one-based.
     */
    private int mCurrentItem;
    private TextView mIndexText;

    public static ImagePagerFragment newInstance(ArrayList<String> paths, int currentItem) {
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_PATHS, paths);
        args.putInt(ARG_CURRENT_ITEM, currentItem);
        ImagePagerFragment fragment = new ImagePagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null list leaves mPaths empty, and the pager then has no pages.
        ArrayList<String> paths = getArguments().getStringArrayList(ARG_PATHS);
        if (paths != null) {
            mPaths.addAll(paths);
        }
        mCurrentItem = getArguments().getInt(ARG_CURRENT_ITEM, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.vw_fragment_image_pager, container, false);
        ViewPager pager = (ViewPager) view.findViewById(R.id.vw_pager_photos);
        mIndexText = (TextView) view.findViewById(R.id.vw_pager_index);
        pager.setAdapter(new PhotoPagerAdapter());
        // Keeps mCurrentItem and the label in step with each swipe.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentItem = position;
                showIndex();
            }
        });
        // Jumps straight to the tapped photo with no scroll animation; this is done after
        // setAdapter so the pager has pages to move to.
        pager.setCurrentItem(mCurrentItem, false);
        // The label is also set here, so it is right even if no page change is reported for the
        // start page; for example, index 3 of 10 paths shows "4/10".
        showIndex();
        return view;
    }

    /** Fades the pager out, then runs endAction (the activity pops this fragment there). */
    public void runExitAnimation(final Runnable endAction) {
        // With no view there is nothing to fade, so endAction runs at once and the caller still
        // gets its callback.
        View view = getView();
        if (view == null) {
            endAction.run();
            return;
        }
        // The view fades to full transparency over 200 ms, and endAction runs after the fade ends.
        view.animate().alpha(0f).setDuration(EXIT_DURATION).withEndAction(endAction).start();
    }

    private void showIndex() {
        // Formats the one-based position over the total in the default locale; index 0 of 5 paths
        // gives "1/5".
        mIndexText.setText(String.format(Locale.getDefault(), "%d/%d", mCurrentItem + 1, mPaths.size()));
    }

    /**
     * Builds pages from mPaths with no view reuse: each page gets a fresh ScaleView, and
     * destroyItem takes it out of the container again.
     */
    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPaths.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Allows up to 4x zoom on top of the fitted image.
            ScaleView image = new ScaleView(container.getContext());
            image.setMaxScale(4);
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // resize to the screen's pixels with centerInside and onlyScaleDown shrinks photos
            // larger than the display and leaves smaller ones at their size; a failed load shows
            // the error image.
            DisplayMetrics metrics = container.getResources().getDisplayMetrics();
            Picasso.with(container.getContext()).load(new File(mPaths.get(position)))
                    .resize(metrics.widthPixels, metrics.heightPixels).centerInside().onlyScaleDown()
                    .error(R.mipmap.jiazaishibai_xiangce).into(image);
            // The view itself is the page's key object, which is why isViewFromObject compares by
            // identity.
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
