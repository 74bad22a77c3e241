/*
 * Collects a mall complaint for one order and submits it through MallComplaintSubmitPresenterImpl.
 * onCreate reads ORDER_ID and requests the complaint types, which arrive in
 * getComplaintTypeSucceed and fill a tag flow where one tag at a time is selected. Photos are
 * picked in CustomCameraActivity and listed by RepairPictureAdapter. A complaint without a photo
 * goes straight to submitData; with a photo the chain is imageConduct, then uploadImg, then
 * submitData from uploadImgSucceed, so mSubmitTag must be set before the chain starts. A
 * successful submit returns result code 999 and closes the screen.
 */
package com.zalnemex.stu.module.e_mall.complaints;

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
import com.zalnemex.stu.module.e_mall.complaints.bean.MallComplainType;
import com.zalnemex.stu.module.e_mall.complaints.presener.MallComplaintSubmitPresenter;
import com.zalnemex.stu.module.e_mall.complaints.presener.MallComplaintSubmitPresenterImpl;
import com.zalnemex.stu.module.e_mall.complaints.view.MallComplaintSubmitView;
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
 * @des 商城意见反馈
 */

public class MallComplaintSubmitActivity extends BaseActivity implements MallComplaintSubmitView, RepairPictureAdapter.OnMyItemClickListener, TextWatcher {
    @BindView(R.id.fl_tag)
    TagFlowLayout mFlTag;
    @BindView(R.id.rv_add_picture)
    RecyclerView mRvAddPicture;
    @BindView(R.id.tv_reapir_discribe)
    TextView mTvReapirDiscribe;
    @BindView(R.id.et_repair_discribe)
    EditText mEtRepairDiscribe;

    /**
     * Index into mTagList of the chosen tag, or -1 when none is chosen. Tapping the selected tag
     * again resets it to -1.
     */
    private int mSelectedType = -1;
    // The type chosen when an image submission starts; used once the upload finishes.
    private MallComplainType mSubmitTag;
    private MallComplaintSubmitPresenter mPresenter;
    /**
     * Defaults to 0 when the intent carries no ORDER_ID.
     */
    private int mOrderId;

    /**
     * Local paths of the chosen photos. The field is replaced by a new list after each pick, and
     * the adapter is handed each new list.
     */
    private ArrayList<String> showPhoteList = new ArrayList<>();
    private RepairPictureAdapter mAdapter;
    /**
     * Replaced wholesale by the presenter's types. Its order matches the tag positions because
     * transData keeps list order.
     */
    private List<MallComplainType> mTagList= new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emall_complaint_submit);
        ButterKnife.bind(this);
        mOrderId = getIntent().getIntExtra("ORDER_ID", 0);
        mPresenter = new MallComplaintSubmitPresenterImpl(this);
        mPresenter.attachView(this);
        mPresenter.getComplaintType();
        showActionBar();
        applyKitKatTranslucency(R.color.yellow_f3961a);
        // A grid with one column lays the photo items out one per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        mRvAddPicture.setLayoutManager(gridLayoutManager);
        mAdapter = new RepairPictureAdapter(showPhoteList);
        mAdapter.setOnPicItemClickListener(this);
        mRvAddPicture.setAdapter(mAdapter);
        // Keeps the remaining-character label current on every edit.
        mEtRepairDiscribe.addTextChangedListener(this);
    }

    /**
     * 配置title栏信息
     */
    private void showActionBar() {
        new BaseFragmentActivity.ActionBarBuilder()
                .setTitleStringId(R.string.complaints)
                .setRightDrawableId(0)
                .setBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setActionBarBackground(R.color.yellow_f3961a)
                .build();
    }

    /**
     * Builds one inflated, scaled TextView per type label from transData and records the selection
     * by position in mSelectedType.
     */
    private void initTag(List<MallComplainType> tagList) {
        TagAdapter<String> adapter = new TagAdapter<String>(transData(tagList)) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.e_life_tag, mFlTag, false);
                AbViewUtil.scaleView(textView);
                textView.setText(s);
                return textView;
            }

        };
        mFlTag.setAdapter(adapter);
        mFlTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Toggle: a tap on the already selected position clears it, and a tap on any other
                // position selects it.
                if (mSelectedType == position) {
                    mSelectedType = -1;
                } else {
                    mSelectedType = position;
                }
                return true;
            }
        });
        // If an index is already chosen when the tags are built, it is marked as selected in the
        // adapter.
        if (mSelectedType != -1) {
            adapter.setSelectedList(mSelectedType);
        }
    }

    private void getAndPickPicture() {
        // Requires mounted external storage; otherwise only a message is shown.
        if (!isSDCardEnable()) {
            showMsg("SD卡不存在");
        } else {
            Intent selectImageIntent = new Intent(this, CustomCameraActivity.class);
            // The current photos go along as ORIGINAL_PHOTOS with MAX_COUNT 1. The result returns
            // under request code 100 in onActivityResult.
            selectImageIntent.putStringArrayListExtra("ORIGINAL_PHOTOS", showPhoteList);
            selectImageIntent.putExtra("MAX_COUNT", 1);
            selectImageIntent.putExtra("is_custom_album", 1);
            startActivityForResult(selectImageIntent, 100);
        }
    }


    private boolean isSDCardEnable() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    @OnClick(R.id.btn_repair_submit)
    void onClickSubmit(View view) {
        // Validation order is a type first, then a non-blank description after trimming; for
        // example, "  " counts as empty.
        String dis = String.valueOf(mEtRepairDiscribe.getText().toString()).trim();
        if (mSelectedType == -1) {
            showMsg("请选择问题类型");
        } else if (TextUtils.isEmpty(dis)) {
            showMsg("请输入要描述的问题");
        } else if (showPhoteList.size() == 0) {
            // With no photo, the complaint is submitted at once with an empty image string.
            mPresenter.submitData(mOrderId,mTagList.get(mSelectedType).id,dis,"");
        } else {
            // Captured now so that the submit following the upload uses the type chosen at this
            // click, even if the tag selection changes meanwhile.
            mSubmitTag = mTagList.get(mSelectedType);
            mPresenter.imageConduct(showPhoteList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // Only a successful result with a non-null select_photo list replaces the photos;
                // any other result keeps the previous ones.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        ArrayList<String> selectedPhotos = data.getStringArrayListExtra("select_photo");
                        if (selectedPhotos != null) {
                            showPhoteList = selectedPhotos;
                            LogUtils.e("添加的图片：******" + showPhoteList.toString());
                            mAdapter.setData(showPhoteList);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void setEmptyView(String emptyView) {

    }

    @Override
    public void setLoading() {
        showLoading();
    }

    @Override
    public void requestError(String msg) {

    }

    @Override
    public void succeed() {
        hideLoading();
        showMsg("提交成功");
        // Result code 999 is what the starting activity receives after a successful submit.
        setResult(999);
        finish();
    }

    @Override
    public void failed(String msg) {
        hideLoading();
        showMsg(msg);
    }

    /*************************************
     * 投诉类型
     ************************************/
    @Override
    public void getComplaintTypeSucceed(List<MallComplainType> data) {
        hideLoading();
        // Must be set before the tags become clickable, because onClickSubmit indexes mTagList by
        // tag position.
        mTagList=data;
        initTag(data);
    }

    @Override
    public void getComplaintTypeFailed(String msg) {
        hideLoading();
        showMsg(msg);
    }

    /*************************************
     * 图片压缩
     ************************************/
    @Override
    public void imageConductSucceed(Map<String, File> compressFiles) {
        hideLoading();
        showMsg("图片压缩成功");
        // Second step of the photo chain: uploads the compressed files under the key "img".
        mPresenter.uploadImg("img", compressFiles);
    }

    @Override
    public void imageConductFailed(String msg) {
        hideLoading();
        showMsg("压缩图片失败");
    }

    /*************************************
     * 上传图片
     ************************************/
    @Override
    public void uploadImgSucceed(String image) {
        hideLoading();
        // The description is read again here, so any edits made during compression and upload are
        // what gets submitted.
        String dis = String.valueOf(mEtRepairDiscribe.getText().toString()).trim();
        mPresenter.submitData(mOrderId,mSubmitTag.id,dis,image);
    }

    @Override
    public void uploadImgFailed(String msg) {
        hideLoading();
        showMsg(msg);
    }

    @Override
    public void addClick(boolean isAdd) {
        getAndPickPicture();
    }

    @Override
    public void delClick(int position) {
        // Positions outside the list are ignored.
        if (position >= 0 && position < showPhoteList.size()) {
            showPhoteList.remove(position);
            mAdapter.setData(showPhoteList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void zoomPicture(int position) {
        // With no photos there is nothing to show, so the viewer is not opened.
        if (showPhoteList == null || showPhoteList.size() == 0) {
            return;
        }
        Intent intent = new Intent(this, ShowPicActivity.class);
        intent.putExtra("extra_pic_list", showPhoteList);
        intent.putExtra("extra_position", position);
        startActivity(intent);
    }

    private List<String> transData(List<MallComplainType> mTagList) {
        List<String> tagList=new ArrayList<>();
        for (MallComplainType tagTemp:mTagList){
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
        // Shows 200 minus the current length; for example, 185 characters typed gives "15字".
        mTvReapirDiscribe.setText((200 - s.length()) + "字");
    }
}
