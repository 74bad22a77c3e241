/*
 * Collects a complaint against one order and submits it through the presenter. Complaint types
 * load asynchronously into mTagList and show as tags, and the user selects one and types a
 * description. The user may also pick photos, and the picker is asked for at most one. Without
 * photos, submit calls submitData directly with an empty image string. With photos, it chains
 * imageConduct, imageConductSucceed, uploadImg, uploadImgSucceed and then submitData, and
 * mSubmitTag carries the chosen type across those callbacks. showPhoteList is shared by the picker
 * result, the adapter, deletion and the zoom viewer.
 */
package com.zalnemex.stu.module.order.complaints;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.complaints.bean.ComplainType;
import com.zalnemex.stu.module.order.complaints.presener.ELifeComplaintSubmitPresenter;
import com.zalnemex.stu.module.order.complaints.presener.ELifeComplaintSubmitPresenterImpl;
import com.zalnemex.stu.module.order.complaints.view.ELifeComplaintSubmitView;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.activities.ShowPicActivity;
import com.zalnemex.stu.ui.adapter.RepairPictureAdapter;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.camera.CustomCameraActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view callback target, the picture adapter's click listener and the
 * description's text watcher, so the counter and the submit chain are all handled here.
 */
public class ELifeComplaintSubmitActivity extends BaseActivity implements ELifeComplaintSubmitView, RepairPictureAdapter.OnMyItemClickListener, TextWatcher {
    @BindView(R.id.fl_tag)
    TagFlowLayout mFlTag;
    @BindView(R.id.rv_add_picture)
    RecyclerView mRvAddPicture;
    @BindView(R.id.tv_reapir_discribe)
    TextView mTvReapirDiscribe;
    @BindView(R.id.et_repair_discribe)
    EditText mEtRepairDiscribe;

    private RepairPictureAdapter mAdapter;
    private ELifeComplaintSubmitPresenter mPresenter;

    /**
     * Index into mTagList of the chosen tag, or -1 when none is chosen; the submit check relies on
     * -1 meaning "no type".
     */
    private int mSelectedType = -1;
    // The type chosen when an image submission starts; used once the upload finishes.
    private ComplainType mSubmitTag;
    /**
     * Order the complaint is attached to; it falls back to 0 when the launching intent has no
     * ORDER_ID extra.
     */
    private int mOrderId;
    /**
     * Paths of the picked photos. onActivityResult replaces this reference, so every change is
     * pushed to the adapter with setData rather than relying on a shared list.
     */
    private ArrayList<String> showPhoteList = new ArrayList<>();
    /**
     * Positions here must line up with tag positions, because submit reads
     * mTagList.get(mSelectedType); transData keeps that order.
     */
    private List<ComplainType> mTagList = new ArrayList<>();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elife_complaint_submit);

        ButterKnife.bind(this);
        mOrderId = getIntent().getIntExtra("ORDER_ID", 0);

        mPresenter = new ELifeComplaintSubmitPresenterImpl(this);
        mPresenter.attachView(this);
        // The result arrives later in getComplaintTypeSucceed or getComplaintTypeFailed, which is
        // where the tags are built.
        mPresenter.getComplaintType();
        showActionBar();

        // A span count of 1 lays the pictures out in a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        mRvAddPicture.setLayoutManager(gridLayoutManager);

        mAdapter = new RepairPictureAdapter(showPhoteList);
        mAdapter.setOnPicItemClickListener(this);
        mRvAddPicture.setAdapter(mAdapter);

        // Every edit refreshes the remaining-character counter in afterTextChanged.
        mEtRepairDiscribe.addTextChangedListener(this);
    }

    private void showActionBar() {
        new BaseFragmentActivity.ActionBarBuilder().setTitleStringId(R.string.complaints).setRightDrawableId(0).setBackClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        finish();
                    }
                }).setActionBarBackgroundDrawable(R.mipmap.bg_action_bar).build();
        applyKitKatTranslucency(R.mipmap.bg_action_bar);
    }

    /**
     * Builds one tag per type, using its content as the label, in list order, so a tag's position
     * equals its index in tagList.
     */
    private void initTag(List<ComplainType> tagList) {
        TagAdapter<String> adapter = new TagAdapter<String>(transData(tagList)) {
            @Override public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.e_life_tag, mFlTag, false);
                AbViewUtil.scaleView(tv);
                tv.setText(s);
                return tv;
            }
        };
        mFlTag.setAdapter(adapter);
        mFlTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            // Tapping the selected tag again clears the choice. For example, tapping position 2
            // sets 2, and a second tap on 2 resets it to -1.
            @Override public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (mSelectedType == position) mSelectedType = -1;
                else mSelectedType = position;
                return true;
            }
        });

        //恢复之前选中的类型
        if (mSelectedType != -1) {
            adapter.setSelectedList(new int[]{ mSelectedType });
        }
    }

    private void getAndPickPicture() {
        // Photos are only picked when external storage reports MEDIA_MOUNTED; otherwise a message
        // is shown and nothing is launched.
        boolean nIsSDCardEnable = isSDCardEnable();
        if (!nIsSDCardEnable) {
            showMsg("SD卡不存在");
            return;
        }
        Intent selectImageIntent = new Intent(ELifeComplaintSubmitActivity.this,
                CustomCameraActivity.class);
        // Sends the current paths to the picker. Request code 100 must match the check in
        // onActivityResult.
        selectImageIntent.putStringArrayListExtra("ORIGINAL_PHOTOS",
                showPhoteList);
        selectImageIntent.putExtra("MAX_COUNT", 1);
        selectImageIntent.putExtra("is_custom_album", 1);
        startActivityForResult(selectImageIntent, 100);
    }

    private boolean isSDCardEnable() {
        return Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
    }

    @OnClick(R.id.btn_repair_submit) void onClickSubmit(View view) {
        // Trimming makes a description of only spaces count as empty.
        String dis = String.valueOf(mEtRepairDiscribe.getText().toString()).trim();
        // Checks run in order: type first, then description, then whether there are photos to
        // process.
        if (mSelectedType == -1 ) {
            showMsg("请选择问题类型");
        } else if (TextUtils.isEmpty(dis)) {
            showMsg("请输入要描述的问题");
        } else if(showPhoteList.size() == 0){
            // With no photos, compression and upload are skipped and the image argument is an
            // empty string.
            mPresenter.submitData(mOrderId,mTagList.get(mSelectedType).id,dis,"");
        }else{
            // The type is captured now because the upload callback runs later and reads
            // mSubmitTag, not mSelectedType.
            mSubmitTag = mTagList.get(mSelectedType);
            mPresenter.imageConduct(showPhoteList);
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 100 that carries data is used. The returned list
        // replaces showPhoteList entirely rather than being appended.
        if (requestCode == 100
                && resultCode == RESULT_OK && data != null) {
            ArrayList<String> selectedPhotos = data.getStringArrayListExtra("select_photo");
            if (selectedPhotos != null) {
                showPhoteList = selectedPhotos;
                LogUtils.e("添加的图片：******"+showPhoteList.toString());
                mAdapter.setData(showPhoteList);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override public void setEmptyView(String emptyView) {

    }

    @Override public void setLoading() {
        showLoading();
    }

    @Override public void requestError(String msg) {

    }

    /**
     * Result code 999 tells the caller the complaint was submitted before this screen closes.
     */
    @Override public void succeed() {
        hideLoading();
        showMsg("提交成功");
        setResult(999);
        finish();
    }

    @Override public void failed(String msg) {
        hideLoading();
        showMsg(msg);
    }

    @Override public void getComplaintTypeSucceed(List<ComplainType> data) {
        hideLoading();
        // The loaded list replaces mTagList before the tags are built, which keeps tag positions
        // valid for submit.
        mTagList = data;
        initTag(data);
    }

    @Override public void getComplaintTypeFailed(String msg) {
        hideLoading();
        showMsg(msg);
    }

    @Override public void imageConductSucceed(Map<String, File> compressFiles) {
        hideLoading();
        showMsg("图片压缩成功");
        // The compressed files are uploaded under the form name "img", and the result comes back
        // in uploadImgSucceed or uploadImgFailed.
        mPresenter.uploadImg("img",compressFiles);
    }

    @Override public void imageConductFailed(String msg) {
        hideLoading();
        showMsg("压缩图片失败");
    }

    @Override public void uploadImgSucceed(String image) {
        hideLoading();
        // The description is read again here, so edits made while the upload ran are what gets
        // sent.
        String dis = String.valueOf(mEtRepairDiscribe.getText().toString()).trim();
        // Uses the type captured at submit time, so changing the tag while the upload runs does
        // not change what is sent.
        mPresenter.submitData(mOrderId,mSubmitTag.id,dis,image);
    }

    @Override public void uploadImgFailed(String msg) {
        hideLoading();
        showMsg(msg);
    }

    /**
     * isAdd is not consulted; every add click opens the picker.
     */
    @Override public void addClick(boolean isAdd) {
        getAndPickPicture();
    }

    @Override public void delClick(int position) {
        // The bounds check ignores positions that no longer exist in the list.
        if (position >= 0 && position < showPhoteList.size()) {
            showPhoteList.remove(position);
            mAdapter.setData(showPhoteList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override public void zoomPicture(int position) {
        // With no pictures there is nothing to show, so the viewer is not opened.
        if (showPhoteList == null || showPhoteList.size() == 0) {
            return;
        }
        Intent intent = new Intent(this, ShowPicActivity.class);
        intent.putExtra("extra_pic_list", showPhoteList);
        intent.putExtra("extra_position", position);
        startActivity(intent);
    }

    /**
     * Keeps the input order so that tag positions map back to ComplainType entries.
     */
    private List<String> transData(List<ComplainType> mTagList) {
        List<String> tagList = new ArrayList<>();
        for (ComplainType tagTemp : mTagList) {
            tagList.add(tagTemp.content);
        }
        return tagList;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows 200 minus the current length. For example, 35 characters displays "165字". The text
        // itself is not capped here.
        int rest = 200 - s.length();
        mTvReapirDiscribe.setText(rest+"字");
    }
}
