/*
 * Drives the screen for creating a supervision topic, where the user picks a three-level service
 * item, a title and tag, a description of up to 200 characters and photos, then submits them.
 * onCreate binds the views, shows a loading view and asks SuperviseCreateManager for the config;
 * its success callback fills mConfigBean, mConfigList and mTagList, which later feed the item
 * picker and the title screen. Photos come back from the camera/album screen under request 100,
 * and the title and tag come back from SuperviseAddTitleActivity under request 1000. Submit checks
 * three fields, sets mIsSending, compresses the picked photos and then sends the topic. mIsSending
 * blocks a second submit and turns leaving the screen into a message.
 */
package com.zalnemex.stu.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.SubListbean;
import com.zalnemex.stu.bean.supervise.AreaBean;
import com.zalnemex.stu.bean.supervise.ChildProjectBean;
import com.zalnemex.stu.bean.supervise.ConfigBean;
import com.zalnemex.stu.bean.supervise.ProjectBean;
import com.zalnemex.stu.bean.supervise.TagBean;
import com.zalnemex.stu.module.supervise.callback.CompressPicCallback;
import com.zalnemex.stu.module.supervise.callback.DialogCallback;
import com.zalnemex.stu.module.supervise.callback.SuperviseCreateCallback;
import com.zalnemex.stu.module.supervise.manager.SuperviseCreateManager;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.adapter.RepairPictureAdapter;
import com.zalnemex.stu.ui.adapter.SuperviseCreatePhotoAdapter;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.CustomDialog;
import com.zalnemex.stu.utils.ImgCompressUtils;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.camera.CustomCameraActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class SuperviseCreateActivity extends BaseFragmentActivity {

    @BindView(R.id.tv_add_title)
    TextView mTvAddTitle;
    /**
     * Set to this in onCreate and used as the context for manager calls, dialogs and intents.
     */
    private BaseFragmentActivity mActivity;
    @BindView(R.id.tv_add_project)
    TextView mTvAddProject;
    @BindView(R.id.et_desc)
    EditText mEtDesc;
    @BindView(R.id.tv_desc_limit)
    TextView mTvDescLimit;
    @BindView(R.id.rv_photos)
    RecyclerView mRvPhotos;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;
    @BindView(R.id.ll_repair_project_pop)
    RelativeLayout mLlRepairProjectPop;
    @BindView(R.id.fl_address_contener)
    FrameLayout mFlAddressContener;
    @BindView(R.id.fl_dialog_bg)
    FrameLayout mFlDialogBg;
    @BindView(R.id.pb_loading)
    ProgressBar mPbLoading;
    @BindView(R.id.alv_load)
    AloadingView mAlvLoad;

    /**
     * Paths shown in the photo grid. It is replaced by the list the picker returns, shrunk by grid
     * deletes, and handed back to the picker as ORIGINAL_PHOTOS so earlier picks stay selected.
     */
    private ArrayList<String> showPhoteList;
    private SuperviseCreatePhotoAdapter mAdapter;
    private SuperviseCreateManager superviseCreateManager;
    /**
     * Filled from the config only when loading succeeds, and stays null before that.
     */
    public List<TagBean> mTagList;

    private String mTitle;//标题
    private String mDesc;//描述内容
    /**
     * Stays -1 until the title screen returns a type, and is sent as it stands.
     */
    private int mTagId = -1;//标签ID
    /**
     * Passed into compressImage and cleared after a successful send.
     */
    private Map<String, File> mImageList = new HashMap<>();
    /**
     * mRuleId and mItemId come from the chosen child project and stay 0 until a full three-level
     * pick is made.
     */
    private int mRuleId;
    private int mItemId;
    /**
     * True from the moment submit starts until a send or compress callback resets it. While true,
     * a second submit is ignored and back shows a message instead of the leave dialog.
     */
    private boolean mIsSending;

    /**
     * This is the list compressed on submit. After a picker result it refers to the same list
     * object as showPhoteList, so deletes in the grid also change what gets uploaded. Before any
     * result it is empty.
     */
    private ArrayList<String> selectPhotoPathList = new ArrayList<>();
    /**
     * Read from the result only for album picks. After a camera result it keeps its previous
     * value, which starts as false.
     */
    private boolean isCompress;
    private boolean isCamera;

    /**
     * Indices of the last pick in the three-level dialog, where -1 means nothing is picked. They
     * are passed back to the dialog so it reopens at the same choice.
     */
    private int selectCampus = -1;
    private int selectApartMent = -1;
    private int selectFloor = -1;

    /**
     * Options built by convertBean from the config. The list is empty until the config loads, so
     * the picker opened before then gets no options.
     */
    private List<SubListbean> mConfigList = new ArrayList<>();
    private ConfigBean mConfigBean;
    /**
     * Option position returned by the title screen and sent back to it as "position".
     */
    private int mSelectPosition = -1;//默认的选中压选中项位置

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_supervise_create);
        // Binding has to follow setContentView, and initView and initPhotoGrid touch bound views,
        // so the order of these calls matters.
        ButterKnife.bind(this);
        mActivity = this;

        mAlvLoad.showLoading(this);
        superviseCreateManager = SuperviseCreateManager.getInstance();
        initView();
        initTitlebar();
        initPhotoGrid();
        // The manager reports back through showContent to swap the loading view for the form,
        // through success with the parsed config, or through faile with a message to show.
        superviseCreateManager.loadConfig(mActivity, new SuperviseCreateCallback() {
            @Override
            public void showContent() {
                mAlvLoad.showContent();
            }

            @Override
            public void success(ConfigBean bean) {
                mConfigBean = bean;
                // Flattens the config into the nested option list the item dialog expects.
                mConfigList = superviseCreateManager.convertBean(mConfigBean);
                mTagList = mConfigBean.getTagList();
            }

            @Override
            public void faile(String msg) {
                showMsg(msg);
            }
        });
    }

    private void initView() {
        mEtDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mTvDescLimit.setVisibility(View.VISIBLE);
                // Counts the characters left out of 200. At 205 characters it shows -5 in red, and
                // at exactly 200 it shows 0 in black. At zero or below, every further change pops
                // the limit message again.
                Integer soundSize = 200 - charSequence.length();
                mTvDescLimit.setText(String.valueOf(soundSize));
                if (soundSize < 0) {
                    mTvDescLimit.setTextColor(Color.RED);
                } else {
                    mTvDescLimit.setTextColor(Color.BLACK);
                }
                if (soundSize <= 0) {
                    showMsg("字数达到上限");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        //对话框背景
        mFlDialogBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }


    /***
     * 初始化titlebar
     */
    private void initTitlebar() {
        // The back arrow goes through the same confirm dialog as the hardware back key.
        final BaseFragmentActivity.ActionBarBuilder abb = new BaseFragmentActivity.ActionBarBuilder();
        abb.setBackDrawableId(R.drawable.back_selector)
                .setTitleStringId(R.string.supervise_create_title)
                .setRightDrawableId(0)
                .setBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showConfirmDialog();
                    }
                })
                .build();
    }

    /**
     * When nothing is being sent, asks before leaving: the positive button finishes the activity
     * and the negative one only closes the dialog. During a send it shows the send_loading message
     * and stays on the screen.
     */
    private void showConfirmDialog() {
        if (mIsSending == false) {
            CustomDialog customDialog = new CustomDialog.Builder(mActivity)
                    .setTitleText(R.string.title_dialog)
                    .setContentText(R.string.context_dialog)
                    .setPositiveText(R.string.confirm)
                    .setNegativeText(R.string.cancel)
                    .setPositiveClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    })
                    .setNegativeClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    })
                    .create();
            customDialog.show();
        } else {
            showMsg(R.string.send_loading);
        }
    }

    private void initPhotoGrid() {
        showPhoteList = new ArrayList<>();
        // Lays the photo thumbnails out in three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRvPhotos.setLayoutManager(gridLayoutManager);
        mAdapter = new SuperviseCreatePhotoAdapter(showPhoteList);
        mAdapter.setOnPicItemClickListener(new RepairPictureAdapter.OnMyItemClickListener() {
            @Override
            public void addClick(boolean isAdd) {
                getAndPickPicture();
            }

            @Override
            public void delClick(int position) {
                // Positions outside the current list are ignored, so a stale tap cannot throw.
                if (position >= 0 && position < showPhoteList.size()) {
                    showPhoteList.remove(position);
                    mAdapter.setData(showPhoteList);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void zoomPicture(int position) {
                if (showPhoteList == null || showPhoteList.size() == 0) {
                    return;
                }
            }
        });
        mRvPhotos.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the picker started by getAndPickPicture, and only an OK result with data
        // is used.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    selectPhotoPathList = data.getStringArrayListExtra("select_photo");
                    isCamera = data.getExtras().getBoolean("is_camera");
                    if (!isCamera) {
                        isCompress = data.getExtras().getBoolean("is_compress");
                    }
                    if (selectPhotoPathList != null) {
                        // From here on both fields point at the same list.
                        showPhoteList = selectPhotoPathList;
                        LogUtils.d("添加的图片：******" + showPhoteList.toString());

                        // Logs whether the first returned path exists on disk; the list itself is
                        // not filtered.
                        if (!showPhoteList.isEmpty()) {
                            File file = new File(showPhoteList.get(0));
                            if (!file.exists()) {
                                LogUtils.d("File情况不存在");
                            } else {
                                LogUtils.d("File情况存在  File 路径＝" + file.getAbsolutePath() + "＊＊＊file大小＝" + file.length());
                            }
                        }

                        mAdapter.setData(showPhoteList);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (requestCode == 1000) {
            if (data != null) {
                mTitle = data.getStringExtra("KEY_SUPERVISE_TITLE");
                mTagId = data.getIntExtra("KEY_SUPERVISE_TYPE", -1);
                mSelectPosition = data.getIntExtra("select_position", -1);
                mTvAddTitle.setText(mTitle);
            }
        }
    }

    @NeedsPermission({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"})
    void getAndPickPicture() {
        // Stops with a message when the manager reports no SD card, before any screen is opened.
        if (!superviseCreateManager.isSDCardEnable()) {
            showMsg("SD卡不存在");
            return;
        }
        Intent selectImageIntent = new Intent(SuperviseCreateActivity.this, CustomCameraActivity.class);
        selectImageIntent.putStringArrayListExtra("ORIGINAL_PHOTOS", showPhoteList);
        // Caps a pick at 9 photos. The value 1 picks the custom album, as the trailing comment
        // says.
        selectImageIntent.putExtra("MAX_COUNT", 9);
        selectImageIntent.putExtra("is_custom_album", 1);// 0 原生相册， 1 自定义相册
        startActivityForResult(selectImageIntent, 100);
    }

    /**
     * One handler for the three bound clickable views, chosen by view id.
     */
    @OnClick({R.id.tv_add_project, R.id.tv_add_title, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_project:
                if (mConfigList != null) {
                    superviseCreateManager.showServiseDialog(mFlDialogBg, mFlAddressContener, getSupportFragmentManager(), mConfigList,
                            selectCampus, selectApartMent, selectFloor, new DialogCallback() {
                                @Override
                                public void onItemClick(int firstpos, int secondPos, int thiredPos) {
                                    LogUtils.d("选项序号:" + firstpos + ", " + secondPos + ", " + thiredPos);

                                    // The indices are stored before the completeness check, so
                                    // even a partial pick is restored the next time the dialog
                                    // opens.
                                    selectCampus = firstpos;
                                    selectApartMent = secondPos;
                                    selectFloor = thiredPos;

                                    // If any level is unpicked (negative), the shown text and the
                                    // ids keep their earlier values.
                                    if (firstpos < 0 || secondPos < 0 || thiredPos < 0) {
                                        return;
                                    }

                                    // Walks the config by the three indices. For example, area
                                    // "North", item "Water" and sub-item "Tap" give the text
                                    // "North-Water-Tap".
                                    AreaBean areaBean = mConfigBean.getRuleList().get(firstpos);
                                    ProjectBean projectBean = areaBean.getItemList().get(secondPos);
                                    ChildProjectBean childProjectBean = projectBean.getSubList().get(thiredPos);
                                    String result = areaBean.getName() + "-" + projectBean.getName() + "-" + childProjectBean.getName();
                                    LogUtils.d("选项名称: " + result);
                                    mTvAddProject.setText(result);
                                    // These ids are what sendTopic later receives.
                                    mRuleId = childProjectBean.getRuleId();
                                    mItemId = childProjectBean.getId();
                                }

                                @Override
                                public void dismiss() {
                                    close();
                                }

                                @Override
                                public void clickRightTopIcon() {
                                    close();
                                }
                            });
                }
                break;
            case R.id.tv_add_title:
                Intent intent = new Intent(mActivity, SuperviseAddTitleActivity.class);
                // Passes the config, the current title and the position so the title screen can
                // show the earlier choice.
                intent.putExtra("mConfigBean", mConfigBean);
                intent.putExtra("title", mTitle);
                intent.putExtra("position", mSelectPosition);
                startActivityForResult(intent, 1000);
                break;
            case R.id.btn_submit:

                // Checks run in this order: item, title, description. The first empty one shows
                // its message and stops the submit. The item check reads the displayed text, not
                // the stored ids.
                if (mTvAddProject == null || mTvAddProject.getText() == null || TextUtils.isEmpty(mTvAddProject.getText().toString())) {
                    showMsg("请选择服务项目");
                    break;
                }
                if (mTvAddTitle == null || mTvAddTitle.getText() == null || TextUtils.isEmpty(mTvAddTitle.getText().toString())) {
                    showMsg("请填写标题");
                    break;
                }
                if (mEtDesc == null || mEtDesc.getText() == null || TextUtils.isEmpty(mEtDesc.getText().toString())) {
                    showMsg("请填写描述内容");
                    break;
                }
                // The flag is raised before the asynchronous work, so taps during the upload do
                // nothing.
                if (mIsSending == false && mEtDesc.getText() != null) {
                    mIsSending = true;
                    mDesc = mEtDesc.getText().toString();
                    //展示loading悬浮窗
                    mPbLoading.setVisibility(View.VISIBLE);
                    // Compresses the photos first and sends only on success. The compressed file
                    // map is deleted after the send in both outcomes.
                    superviseCreateManager.compressImage(mActivity, isCompress, selectPhotoPathList, mImageList, new CompressPicCallback() {
                        @Override
                        public void compressSuccess(final Map<String, File> files) {
                            // R.id.msg_tag is passed as the request id and comes back as id in the
                            // callbacks.
                            superviseCreateManager.sendTopic(mActivity, mRuleId, mTitle, mItemId, mDesc, mTagId, files,
                                    R.id.msg_tag, new HttpJsonCallback<String>(new TypeToken<HttpResult<String>>() {
                                    }) {
                                        @Override
                                        public void onFailed(String msg, int id) {
                                            showMsg(msg);
                                            //隐藏loading
                                            mPbLoading.setVisibility(View.GONE);
                                            // Clearing the flag on failure lets the user submit
                                            // again.
                                            mIsSending = false;
                                            //删除缓存文件
                                            ImgCompressUtils.getInstance().delFile(files);
                                        }

                                        @Override
                                        public void onSuccess(String bean, int id) {
                                            // On success the cached state and temporary files are
                                            // dropped, and RESULT_OK is returned to the caller
                                            // before the activity closes.
                                            mImageList.clear();
                                            //隐藏loading
                                            mPbLoading.setVisibility(View.GONE);
                                            mIsSending = false;
                                            showMsg("提交成功");
                                            //删除缓存文件
                                            ImgCompressUtils.getInstance().delFile(files);
                                            //返回结果
                                            setResult(RESULT_OK);
                                            finish();
                                        }
                                    });
                        }

                        @Override
                        public void comPressFail(String msg) {
                            //隐藏loading
                            mPbLoading.setVisibility(View.GONE);
                            mIsSending = false;
                            showMsg("提交失败");
                            //提交失败弹框提示是否重载
                            superviseCreateManager.reSendTopicDialog();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Hides both layers of the item dialog overlay. Each is null-checked because the views are
     * cleared on unbind.
     */
    private void close() {
        if (mFlDialogBg != null) {
            mFlDialogBg.setVisibility(View.GONE);
        }
        if (mFlAddressContener != null) {
            mFlAddressContener.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        showConfirmDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SuperviseCreateActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Called when the permissions are refused; nothing further happens.
     */
    @OnPermissionDenied({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"})
    void deniedPermission() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
