/*
 * Collects a feedback text of at least 10 characters plus photos picked with a maximum count of 3,
 * and posts them to the feedback endpoint. Tapping an add tile goes through the permission
 * dispatcher and then opens the photo picker, whose result replaces selectedPhotos, the list the
 * grid adapter shows. Sending hides the keyboard, compresses the photos, and then uploads the text
 * and compressed files in one post. click_send_num blocks repeat sends until compression fails or
 * the upload answers. The upload carries the tag that onDestroy cancels, and the compressed files
 * go to delFile after either upload outcome.
 */
package com.zalnemex.stu.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnEditorAction;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.ui.adapter.PictureAdapter;
import com.zalnemex.stu.ui.interfaces.OnPicItemClickListener;
import com.zalnemex.stu.ui.views.LoadingDialog;
import com.zalnemex.stu.ui.views.photo.PhotoPickerActivity;
import com.zalnemex.stu.utils.ImgCompressUtils;
import com.zalnemex.stu.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.feedback_et)
    EditText contentEt;
    @BindView(R.id.image_content)
    RecyclerView image_content;
    @BindView(R.id.tv_num)
    TextView tv_num;
    private LoadingDialog mLoadingDialog;
    /**
     * Paths of the chosen photos. The adapter, the picker (as its starting selection) and the
     * compressor all use this list, and the picker result replaces it wholesale.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    private PictureAdapter mPhotoAdapter;
    private boolean is_artwork;
    /**
     * Send guard. 0 means idle and it becomes 1 once send starts. It is reset to 0 on a
     * compression error, an upload failure and an upload success, so a tap in between only shows a
     * wait message.
     */
    private int click_send_num = 0;

    /**
     * Character limit for the counter. It must stay declared above textWatcher, whose num copies
     * it when fields initialize, so later changes to this field never reach the watcher.
     */
    private int edit_max_num = 200;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_feedback);
        ButterKnife.bind(this);
        new BaseFragmentActivity.ActionBarBuilder()
                .setLayoutId(R.layout.actionbar_text_btn)
                .setBackViewId(R.id.iv_sound_back)
                .setBackClickListener(this)
                .setTitleViewId(R.id.tv_sound_bar_title)
                .setTitleStringId(R.string.feedback)
                .build()
                .findViewById(R.id.tv_send)
                .setOnClickListener(this);
        contentEt.addTextChangedListener(textWatcher);
        // Starts the counter at the full limit, e.g. "200字", before anything is typed.
        tv_num.setText(String.format("%s字", "" + edit_max_num));

        // Three-column grid for the photo thumbnails.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        image_content.setLayoutManager(gridLayoutManager);
        image_content.setHasFixedSize(true);
        setAdapter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_sound_back:
                finish();
                break;
            case R.id.tv_send:
                // The text is trimmed before the checks, so "  hi  " counts as 2 characters and
                // fails the 10-character minimum, and whitespace-only text is caught as empty.
                String str = contentEt.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    showMsg("文字不能为空");
                } else {
                    if (str.length() < 10) {
                        showMsg("意见反馈不能少于10个字");
                        return;
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    Map<String, String> params = new HashMap<>();
                    params.put("content", str);

                    // Only a tap while idle sends. The counter is raised as soon as send returns,
                    // before compression finishes, so taps during compression or upload get the
                    // wait message.
                    if (click_send_num == 0) {
                        send("http://api.feedback-host.example/corbie/rosefinch/uapp/user/feedback", params);
                        click_send_num++;
                    } else {
                        showMsg("正在发送，请耐心等待...");
                    }
                }
                break;


            default:
                break;
        }
    }

    /**
     * On Enter this hides the keyboard and returns true to consume the key. Any other key returns
     * false, so default handling continues.
     */
    @OnEditorAction(R.id.login_pwd_et)
    boolean onEditorAction(KeyEvent key) {
        boolean flag = false;
        if (key.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView()
                                .getWindowToken(),
                        0);
            }
            flag = true;
        }
        return flag;
    }

    private void setAdapter() {
        // The adapter receives this same list instance, so the in-place removal in delClick
        // changes what it shows.
        mPhotoAdapter = new PictureAdapter(selectedPhotos, 3);
        mPhotoAdapter.setOnPicItemClickListener(new OnPicItemClickListener() {

            @Override
            public void addClick(boolean add) {
                // Adds go through the dispatcher, which calls addPermiss at once when storage read
                // is already granted, or else after the user grants it.
                FeedbackActivityPermissionsDispatcher.addPermissWithCheck(FeedbackActivity.this);
            }

            @Override
            public void delClick(int position) {
                // Out-of-range positions are ignored, e.g. a stale tap after the list has shrunk.
                if (position >= 0 && position < selectedPhotos.size()) {
                    selectedPhotos.remove(position);
                    mPhotoAdapter.setData(selectedPhotos);
                    mPhotoAdapter.notifyDataSetChanged();
                }
            }
        });
        image_content.setAdapter(mPhotoAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // 100 is the request code used by getAndPickPicture. Cancelled picks and other codes
            // leave the selection as it was.
            if (requestCode == 100 && data != null) {
                // This replaces the list rather than appending to it. The picker was given the
                // current selection through ORIGINAL_PHOTOS.
                selectedPhotos = data.getStringArrayListExtra("select_photo");
                is_artwork = data.getBooleanExtra("is_compress", false);
                if (selectedPhotos != null && selectedPhotos.size() > 0) {
                    mPhotoAdapter.setData(selectedPhotos);
                    mPhotoAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    private void send(final String url, final Map<String, String> params) {

        // The loading dialog stays up through compression and upload. It is hidden on a
        // compression error or when the upload callback runs.
        showLoading();

        // Hands every selected path and the value 300 to the compressor, which reports back
        // through one of the three callbacks below.
        ImgCompressUtils.getInstance().compress(mContext,
                300, selectedPhotos, new ImgCompressUtils.CompressFinishCallBack<List<File>>() {
                    @Override
                    public void compressStart(String msg) {
                        LogUtils.i(msg);
                        showMsg(msg);
                    }

                    @Override
                    public void compressFinish(List<File> files) {
                        // Keyed by absolute path, so two File objects with the same path collapse
                        // into one entry.
                        final Map<String, File> compressFiles = new HashMap<>();
                        // When no files are reported, e.g. no photos were picked, the map stays
                        // empty and the upload carries text only.
                        if (files != null && files.size() > 0) {
                            showMsg("图片压缩完成");
                            LogUtils.i("图片压缩完成");
                            for (File temp : files) {
                                // Logs the size in thousands of bytes, e.g. 153600 bytes logs as
                                // 153K.
                                LogUtils.i("图片大小:" + temp.length() / 1000 + "K");
                                compressFiles.put(temp.getAbsolutePath(), temp);
                            }
                            showMsg("图片开始上传");
                            LogUtils.e("图片开始上传");
                        }
                        upload(url, params, compressFiles);
                    }

                    @Override
                    public void compressError(String msg) {
                        LogUtils.i(msg);
                        hideLoading();
                        showMsg(msg);
                        // Re-arms sending so the user can retry.
                        click_send_num = 0;
                    }
                });
    }


    private void upload(String url, Map<String, String> params, final Map<String, File> compressFiles) {
        // Sends params and compressFiles under the "img_list" name, tagged with
        // R.id.home_enter_tag so onDestroy can cancel it. The TypeToken makes the response parse
        // as HttpResult<String>.
        HttpHelper.post(
                this,
                url,
                params,
                "img_list",
                compressFiles,
                R.id.home_enter_tag,
                new HttpJsonCallback<String>(new TypeToken<HttpResult<String>>() {
                }) {
                    @Override
                    public void onFailed(final String msg, final int id) {
                        // The dialog, toast and guard updates are posted through the application's
                        // main handler.
                        MyApplication.getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                showMsg(msg);
                                click_send_num = 0;
                                // The compressed files go to delFile on failure as well as on
                                // success.
                                ImgCompressUtils.getInstance().delFile(compressFiles);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(final String bean, final int id) {
                        MyApplication.getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.i(bean);
                                hideLoading();
                                click_send_num = 0;
                                showMsg("提交成功！感谢您的反馈～");
                                ImgCompressUtils.getInstance().delFile(compressFiles);
                                // The screen closes only on success. On failure the text and
                                // photos stay in place for a retry.
                                finish();
                            }
                        });
                    }
                }
        );
    }

    /**
     * After every edit this updates the remaining-character counter and cuts off text that goes
     * past num.
     */
    protected TextWatcher textWatcher = new TextWatcher() {

        private CharSequence temp;
        private int selectionStart;
        private int selectionEnd;
        int num = edit_max_num;

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        public void afterTextChanged(Editable s) {
            // The counter shows num minus the current length, e.g. 15 characters shows "185字".
            int number = num - s.length();
            tv_num.setText(String.format("%s字", "" + number));
            selectionStart = contentEt.getSelectionStart();
            selectionEnd = contentEt.getSelectionEnd();
            // temp holds the text seen in onTextChanged. Past the limit, the characters from one
            // before the selection start up to the selection end are deleted, e.g. typing a 201st
            // character at the end removes that character.
            if (temp.length() > num) {
                s.delete(selectionStart - 1, selectionEnd);
                if (s.equals(0)) {
                    LogUtils.i("不能再输入了 ");
                }
                int tempSelection = selectionStart;
                // setText runs this watcher again. On that pass the length is within num, so it
                // only refreshes the counter.
                contentEt.setText(s);
                contentEt.setSelection(tempSelection);
            }

            LogUtils.i("onTextChanged: " + s);
        }
    };

    /**
     * 判断SD卡是否存在
     */
    private boolean isSDCardEnable() {
        // This is true only when the storage state is exactly MEDIA_MOUNTED, so a read-only mount
        // counts as unavailable.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取并选择图片
     */
    private void getAndPickPicture() {
        if (!isSDCardEnable()) {
            showMsg("SD卡不存在");
        } else {
            Intent selectImageIntent = new Intent(FeedbackActivity.this, PhotoPickerActivity.class);
            // Passes the current selection as the starting point, a cap of 3, and request code
            // 100, which onActivityResult checks.
            selectImageIntent.putStringArrayListExtra("ORIGINAL_PHOTOS", selectedPhotos);
            selectImageIntent.putExtra("MAX_COUNT", 3);
            selectImageIntent.putExtra("is_custom_album", 1);
            startActivityForResult(selectImageIntent, 100);
        }
    }

    /**
     * Runs only while READ_EXTERNAL_STORAGE is held. The dispatcher calls it either directly or
     * after a granted request.
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void addPermiss() {
        getAndPickPicture();
    }

    /**
     * The dispatcher calls this when the storage request is refused.
     */
    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    void denied() {
        showMsg("您取消了授予权限");
    }


    /**
     * Every result is forwarded. The dispatcher acts only on its own request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        FeedbackActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request tagged R.id.home_enter_tag, which is the tag upload uses.
        OkHttpUtils.getInstance().cancelTag(R.id.home_enter_tag);
    }
}
