/*
 * Lists JPEG and PNG images from the external media store, plus GIFs when asked, newest first, in
 * a grid adapter, and lets the user take a new photo or open a full-screen preview. onCreate reads
 * the arguments, builds the PhotoGridAdapter and starts loadPhotos, which queries on a worker
 * thread and posts the result back through a main-thread Handler. Tapping the camera cell inserts
 * an empty media store row and starts the camera with that row as output; onActivityResult either
 * reloads the list or deletes the row. The capture Uri is kept in the saved state, so a result can
 * still be matched after the fragment is recreated.
 */
package com.zalnemex.stu.ui.views.photo.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.photo.PhotoPickerActivity;
import com.zalnemex.stu.ui.views.photo.adapter.PhotoGridAdapter;
import com.zalnemex.stu.ui.views.photo.entity.Photo;
import com.zalnemex.stu.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the device's photos, newest first, read from the media store. A camera cell comes first
 * unless the picker was opened from the app's own camera screen.
 */
public class PhotoPickerFragment extends Fragment {

    private static final String ARG_SHOW_CAMERA = "show_camera";
    private static final String ARG_SHOW_GIF = "show_gif";
    private static final String ARG_COLUMN = "column";
    private static final String ARG_MAX_COUNT = "max_count";
    private static final String ARG_ORIGINAL_PHOTOS = "original_photos";
    private static final String ARG_IS_BEGIN = "is_begin";
    /**
     * Matched in onActivityResult to tell the camera's result from any other.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;
    private static final String STATE_CAPTURE_URI = "capture_uri";

    private PhotoGridAdapter mPhotoGridAdapter;
    private int mColumn;
    private boolean mShowGif;
    /**
     * The row inserted for a pending capture; it is set in takePhoto and cleared once the camera
     * result is handled.
     */
    private Uri mCaptureUri;
    /**
     * Bound to the main looper, so results from the worker thread reach the adapter on the UI
     * thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * isBegin is true when the picker was opened from the camera screen; it then shows no camera
     * cell. maxCount is enforced by the activity's OnItemCheckListener.
     */
    public static PhotoPickerFragment newInstance(boolean showCamera, boolean showGif, int column,
                                                  int maxCount, ArrayList<String> originalPhotos,
                                                  boolean isBegin) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_CAMERA, showCamera);
        args.putBoolean(ARG_SHOW_GIF, showGif);
        args.putInt(ARG_COLUMN, column);
        args.putInt(ARG_MAX_COUNT, maxCount);
        args.putStringArrayList(ARG_ORIGINAL_PHOTOS, originalPhotos);
        args.putBoolean(ARG_IS_BEGIN, isBegin);
        PhotoPickerFragment fragment = new PhotoPickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores a pending capture Uri, so a camera result that arrives after recreation can
        // still be handled or cleaned up.
        if (savedInstanceState != null) {
            mCaptureUri = savedInstanceState.getParcelable(STATE_CAPTURE_URI);
        }
        Bundle args = getArguments();
        // Clamped to at least 1, because GridLayoutManager needs a positive span count; a column
        // value of 0 or less becomes 1.
        mColumn = Math.max(1, args.getInt(ARG_COLUMN, PhotoPickerActivity.DEFAULT_COLUMN_NUMBER));
        mShowGif = args.getBoolean(ARG_SHOW_GIF, false);
        // The camera cell shows only when it is asked for and the picker was not opened from the
        // camera screen; showCamera true with isBegin true gives no camera cell.
        boolean showCamera = args.getBoolean(ARG_SHOW_CAMERA, true) && !args.getBoolean(ARG_IS_BEGIN, false);
        // Made here, not in onCreateView, so the activity can reach it right after the commit.
        mPhotoGridAdapter = new PhotoGridAdapter(getActivity(),
                args.getStringArrayList(ARG_ORIGINAL_PHOTOS), showCamera, mColumn);
        mPhotoGridAdapter.setOnCameraClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        mPhotoGridAdapter.setOnPhotoClickListener(new PhotoGridAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoClick(int index) {
                openPreview(index);
            }
        });
        // The query starts as soon as the adapter exists, before any view is made; the list is
        // filled whenever the worker finishes.
        loadPhotos();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView grid = (RecyclerView) inflater.inflate(R.layout.vw_fragment_photo_picker, container, false);
        grid.setLayoutManager(new GridLayoutManager(getActivity(), mColumn));
        grid.setAdapter(mPhotoGridAdapter);
        return grid;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null when no capture is pending, and onCreate then reads back null.
        outState.putParcelable(STATE_CAPTURE_URI, mCaptureUri);
    }

    public PhotoGridAdapter getPhotoGridAdapter() {
        return mPhotoGridAdapter;
    }

    /** Reads the photo list off the main thread and hands it to the adapter. */
    private void loadPhotos() {
        // The resolver and the flag are taken on the main thread and captured, so the query itself
        // needs nothing from the fragment.
        final ContentResolver resolver = getActivity().getContentResolver();
        final boolean showGif = mShowGif;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Photo> photos = queryPhotos(resolver, showGif);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may have been detached while the query ran; in that case
                        // the result is dropped.
                        if (isAdded()) {
                            mPhotoGridAdapter.setPhotos(photos);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Static and given all it needs, so it can run off the main thread.
     */
    private static List<Photo> queryPhotos(ContentResolver resolver, boolean showGif) {
        List<Photo> photos = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        String selection;
        String[] selectionArgs;
        // The selection ORs MIME types through bound arguments: three types with GIF, two without.
        if (showGif) {
            selection = MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE
                    + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?";
            selectionArgs = new String[]{"image/jpeg", "image/png", "image/gif"};
        } else {
            selection = MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?";
            selectionArgs = new String[]{"image/jpeg", "image/png"};
        }
        Cursor cursor = null;
        try {
            cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection,
                    selectionArgs, MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Columns follow the projection order, so 0 is _ID and 1 is DATA; rows without
                    // a path are skipped.
                    String path = cursor.getString(1);
                    if (path != null) {
                        photos.add(new Photo(cursor.getInt(0), path));
                    }
                }
            }
        } catch (RuntimeException e) {
            // No media store or no permission to read it: the grid stays empty.
            LogUtils.e(e);
        } finally {
            // The cursor is closed on every path, including after a caught exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return photos;
    }

    /** Opens the system camera with a new media store entry as the place to save the picture. */
    private void takePhoto() {
        Context context = getActivity();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Stops if the fragment is detached or if no app handles the capture intent, since
        // starting it would then throw.
        if (context == null || intent.resolveActivity(context.getPackageManager()) == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Inserting first gives the camera a content Uri to write into, so the row exists before
        // the picture does.
        mCaptureUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // If the insert fails there is no output target, so the camera is not opened.
        if (mCaptureUri == null) {
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureUri);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, and results with no pending capture, for example one that
        // was already handled.
        if (requestCode != REQUEST_TAKE_PHOTO || mCaptureUri == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // The new picture is the newest photo, so it shows first after the reload.
            loadPhotos();
        } else {
            // A cancelled or failed capture removes the empty row inserted in takePhoto.
            getActivity().getContentResolver().delete(mCaptureUri, null, null);
        }
        // Cleared in both cases, so a later result cannot reuse the Uri.
        mCaptureUri = null;
    }

    private void openPreview(int index) {
        // Only PhotoPickerActivity can host the preview; under any other host the tap does
        // nothing.
        if (!(getActivity() instanceof PhotoPickerActivity)) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        // Collects the paths in the adapter's order, and index is passed unchanged as the
        // preview's start page within this list.
        for (Photo photo : mPhotoGridAdapter.getPhotos()) {
            paths.add(photo.getPath());
        }
        ((PhotoPickerActivity) getActivity()).addImagePagerFragment(ImagePagerFragment.newInstance(paths, index));
    }
}
