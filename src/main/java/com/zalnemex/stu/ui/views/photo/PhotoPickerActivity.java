/*
 * Hosts the photo grid fragment for picking images and returns the chosen paths to the caller.
 * onCreate reads the camera, gif, column, maximum count and preselected paths from the intent,
 * then builds the custom action bar. It reuses or creates the grid fragment and hooks the grid
 * adapter's check listener, which keeps the selected count within maxCount and shows it in the bar
 * title. The next-step button returns the paths, the is_compress flag from the checkbox and
 * is_camera false with RESULT_OK, while cancel returns RESULT_CANCELED. A full-screen image pager
 * can be pushed over the grid; pressing back closes it with an exit animation.
 */
package com.zalnemex.stu.ui.views.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.photo.entity.Photo;
import com.zalnemex.stu.ui.views.photo.event.OnItemCheckListener;
import com.zalnemex.stu.ui.views.photo.fragment.ImagePagerFragment;
import com.zalnemex.stu.ui.views.photo.fragment.PhotoPickerFragment;
import com.zalnemex.stu.utils.FileSizeUtil;
import com.zalnemex.stu.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoPickerActivity extends BaseFragmentActivity implements View.OnClickListener {
    public final static String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    public final static String EXTRA_SHOW_GIF = "SHOW_GIF";
    public final static String EXTRA_GRID_COLUMN = "column";
    public final static String EXTRA_MAX_COUNT = "MAX_COUNT";
    public final static String EXTRA_ORIGINAL_PHOTOS = "ORIGINAL_PHOTOS";
    public final static String IS_ARTWORK = "is_artwork";
    public final static int DEFAULT_MAX_COUNT = 9;
    public final static String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    public final static int DEFAULT_COLUMN_NUMBER = 3;
    private TextView tvPhotoState;
    private PhotoPickerFragment pickerFragment;
    private ImagePagerFragment imagePagerFragment;
    private int maxCount = DEFAULT_MAX_COUNT;//最大图片选择提示
    /**
     * Guards the one-time title setup in onCreate.
     */
    private boolean menuIsInflated = false;
    private boolean showGif = false;
    private int columnNumber = DEFAULT_COLUMN_NUMBER;
    private ArrayList<String> originalPhotos = null;
    private TextView tv_original_pic;
    private CheckBox cb_original_pic;
    /**
     * Sent back as is_compress; onClick keeps it in step with the checkbox.
     */
    private boolean isCompress;
    /**
     * Read from the select_photo_begin extra and handed to a newly created grid fragment.
     */
    private boolean isBegin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the title setup below, since it assigns tvPhotoState.
        setActionBar();
        // getExtras() is dereferenced directly, so the starting intent has to carry extras.
        isBegin = getIntent().getExtras().getBoolean("select_photo_begin");//判断是不是从主拍照进来的
        boolean showCamera = getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        boolean showGif = getIntent().getBooleanExtra(EXTRA_SHOW_GIF, false);
        setShowGif(showGif);

        setContentView(R.layout.__picker_activity_photo_picker);

        cb_original_pic = (CheckBox) findViewById(R.id.cb_original_pic);
        tv_original_pic = (TextView) findViewById(R.id.tv_original_pic);
        tv_original_pic.setText(getString(R.string.__picker_select_image_size, ""));
        cb_original_pic.setOnClickListener(this);

        maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, DEFAULT_MAX_COUNT);
        columnNumber = getIntent().getIntExtra(EXTRA_GRID_COLUMN, DEFAULT_COLUMN_NUMBER);
        originalPhotos = getIntent().getStringArrayListExtra(EXTRA_ORIGINAL_PHOTOS);

        if (!menuIsInflated) {
            // Example: two preselected paths with maxCount 9 enable the title and format it with 2
            // and 9; with no preselected paths the title stays disabled.
            if (originalPhotos != null && originalPhotos.size() > 0) {
                tvPhotoState.setEnabled(true);
                tvPhotoState.setText(getString(R.string.__picker_done_with_count, originalPhotos.size(),
                        maxCount));
            } else {
                tvPhotoState.setEnabled(false);
            }
            menuIsInflated = true;
        }

        // A rebuilt screen keeps its restored grid, which may still await the camera's result.
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof PhotoPickerFragment) {
            pickerFragment = (PhotoPickerFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        } else {
            pickerFragment = PhotoPickerFragment.newInstance(showCamera, showGif, columnNumber,
                    maxCount, originalPhotos, isBegin);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, pickerFragment).commit();
        }
        // 强制执行transaction，防止获取不到PhotoGridAdapter
        getSupportFragmentManager().executePendingTransactions();

        // Registered in each onCreate, whether the fragment was just created or found in the
        // container.
        pickerFragment.getPhotoGridAdapter().setOnItemCheckListener(new OnItemCheckListener() {
            @Override
            public boolean OnItemCheck(int position, Photo photo, final boolean isCheck, int selectedItemCount) {
                boolean result = true;
                File file = new File(photo.getPath());
                // A path whose file is gone is refused before any count or title is touched.
                if (!file.exists()) {
                    Toast.makeText(getActivity(), R.string.__picker_no_exists_tips, Toast.LENGTH_LONG).show();
                    return false;
                }

                int total = pickerFragment.getPhotoGridAdapter().getSelectedPhotos().size();
                // isCheck is the state before the tap, so clearing a checked photo lowers the
                // count and ticking an unchecked one raises it. With 2 selected and maxCount 2,
                // tapping a third gives 3, which shows the limit toast and returns false.
                total = isCheck ? total - 1 : total + 1;
                tvPhotoState.setEnabled(total > 0);
                // With a maxCount of 1 or less the grid acts as single choice. Picking a new photo
                // clears the old selection and always returns true, and the count text is left
                // unchanged.
                if (maxCount <= 1) {
                    List<Photo> photos = pickerFragment.getPhotoGridAdapter().getSelectedPhotos();
                    if (!photos.contains(photo)) {
                        photos.clear();
                        pickerFragment.getPhotoGridAdapter().notifyDataSetChanged();
                    }
                    return true;
                }
                if (total > maxCount) {
                    Toast.makeText(getActivity(), getString(R.string.__picker_over_max_count_tips, maxCount), Toast.LENGTH_LONG).show();
                    result = false;
                } else {
                    tvPhotoState.setText(getString(R.string.__picker_done_with_count, total, maxCount));
                }

                return result;


            }
        });
    }

    private void setActionBar() {
        View bar = new ActionBarBuilder().setLayoutId(R.layout.item_photo_bar).build();
        bar.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvPhotoState = (TextView) bar.findViewById(R.id.tv_photo_bar_title);
        bar.findViewById(R.id.tv_next_step).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, the screen shows a prompt and stays open.
                if (pickerFragment.getPhotoGridAdapter().getSelectedPhotoPaths().size() <= 0) {
                    showMsg("请选择照片");
                    return;
                }
                Intent intent = new Intent();
                ArrayList<String> selectedPhotos = pickerFragment.getPhotoGridAdapter().getSelectedPhotoPaths();
                intent.putStringArrayListExtra("select_photo", selectedPhotos);
                intent.putExtra("is_compress", isCompress);//原图或者压缩图

                // is_camera is false on every result sent from this button.
                intent.putExtra("is_camera", false);

                setResult(RESULT_OK, intent);
                LogUtils.e("下一步＊＊＊＊＊＊");
                finish();
            }
        });
        // This second listener on tv_cancle replaces the one set above, so cancelling reports
        // RESULT_CANCELED before finishing.
        bar.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED, null);// 取消
                finish();
            }
        });
    }


    @Override
    protected boolean isBack2Home() {
        return false;
    }

    //推翻了后退监听
    @Override
    public void onBackPressed() {
        // The pager was pushed with addToBackStack, so popping after its exit animation brings the
        // grid back.
        if (imagePagerFragment != null && imagePagerFragment.isVisible()) {
            imagePagerFragment.runExitAnimation(new Runnable() {
                public void run() {
                    // 为了防止退出滑动隐藏的时候退回，这里必需简单的判断一次
                    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        getSupportFragmentManager().popBackStack();
                    }
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    public void addImagePagerFragment(ImagePagerFragment imagePagerFragment) {
        this.imagePagerFragment = imagePagerFragment;
        // Added to the back stack so that popping it restores the grid; the kept reference lets
        // onBackPressed find the pager.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, this.imagePagerFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Gives the anonymous listeners above the activity as the Context for their toasts.
     */
    public PhotoPickerActivity getActivity() {
        return this;
    }

    public boolean isShowGif() {
        return showGif;
    }

    public void setShowGif(boolean showGif) {
        this.showGif = showGif;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_original_pic:
                // Ticking shows the summed size of the current selection and sets isCompress;
                // unticking resets the label and clears the flag.
                if (cb_original_pic.isChecked()) {
                    showImageSize();

                    isCompress = true;
                } else {
                    tv_original_pic.setText("原图");
                    isCompress = false;
                }
                break;
        }
    }

    private void showImageSize() {
        long picturesize = 0;
        ArrayList<String> selectedPhotos = pickerFragment.getPhotoGridAdapter()
                .getSelectedPhotoPaths();
        try {
            // Adds each selected file's size; for example, files of 1,000 and 2,500 bytes give
            // 3,500, which FileSizeUtil formats for the label.
            for (int i = 0; i < selectedPhotos.size(); i++) {
                long filsize = FileSizeUtil.getFileSize(selectedPhotos.get(i));
                picturesize = picturesize + filsize;

            }
            tv_original_pic.setText(getString(R.string.__picker_select_image_size, FileSizeUtil.FormetFileSize(picturesize)));


        } catch (Exception e) {
            // Any failure while sizing is logged and leaves the label as it was.
            LogUtils.e(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
