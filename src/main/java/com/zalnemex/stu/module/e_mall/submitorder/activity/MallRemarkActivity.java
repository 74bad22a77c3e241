/*
 * Screen for entering an order remark. It pre-fills the text box from the "remark" intent extra
 * and reads the selected tag indexes from "tagSelectlist". It creates a presenter, attaches this
 * screen as the presenter's view and asks it to load remark tags. The action bar's save button
 * sends back the trimmed text as "remark" and mTagList as "taglist" with RESULT_OK, then closes.
 * The text box is limited to 50 characters. The view callbacks the presenter can invoke (empty
 * view, loading, error, tags) do nothing here.
 */
package com.zalnemex.stu.module.e_mall.submitorder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.e_mall.submitorder.present.MallMallRemarkTagPresentImpl;
import com.zalnemex.stu.module.e_mall.submitorder.present.MallRemarkTagPresent;
import com.zalnemex.stu.module.order.submitorder.view.CustomEditTextView;
import com.zalnemex.stu.module.order.submitorder.view.RemarkTagView;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * 商城添加备注页面
 */
public class MallRemarkActivity extends BaseActivity implements RemarkTagView {

    @BindView(R.id.et_description)
    EditText mEtDescription;
    @BindView(R.id.netv_remark_input)
    CustomEditTextView numberEditTextView;

    /**
     * Last accepted remark text, trimmed; updated only while the box holds 50 characters or fewer.
     */
    private String inputStr = "";
    private boolean isInput = false;
    private String mRemark;
    private TagAdapter<String> mTagAdapter;
    private ArrayList<String> mTagList = new ArrayList<>();//标签列表

    private MallRemarkTagPresent mRemarkTagPresent;
    /**
     * Tag indexes read from the starting intent; may be null when that extra is absent.
     * set2intArray replaces it.
     */
    private int[] mSelectTaglist;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_remark);
        ButterKnife.bind(this);
        // The builder is given a right-side text and a 0 drawable id, so the right side of the
        // action bar acts as the save button.
        new BaseFragmentActivity.ActionBarBuilder()
                .setTitleStringId(R.string.remark)
                .setRightStringId(R.string.save)
                .setRightDrawableId(0)
                .setRightViewClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Returns a result only while the text box is bound and has text;
                        // otherwise the click does nothing and the screen stays open.
                        if (mEtDescription != null && mEtDescription.getText() != null) {
                            Intent data = new Intent();
                            data.putExtra("remark", mEtDescription.getText().toString().trim());
                            data.putStringArrayListExtra("taglist", mTagList);
                            setResult(RESULT_OK, data);

                            finish();
                        }
                    }
                })
                .setActionBarBackgroundDrawable(R.mipmap.bg_mall_action_bar)
                .build();

        applyKitKatTranslucency(R.mipmap.bg_mall_action_bar);

        if (getIntent() != null) {
            // mRemark keeps its initial null unless the extra is a non-empty string, so the box
            // starts empty in that case.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("remark"))) {
                mRemark = getIntent().getStringExtra("remark");
            }
            mEtDescription.setText(mRemark);

            mSelectTaglist = getIntent().getIntArrayExtra("tagSelectlist");
        }


        // The presenter is attached before getRemarkTag is called, so its results can reach this
        // screen's callbacks.
        mRemarkTagPresent = new MallMallRemarkTagPresentImpl(mContext);
        mRemarkTagPresent.attachView(this);
        mRemarkTagPresent.getRemarkTag();

        numberEditTextView.setHintText(getResources().getString(R.string.remark_input_hint_50));
        mEtDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Past 50 characters, the extra characters are removed and a toast is shown.
                // inputStr keeps the last trimmed value of at most 50 characters. For example,
                // typing a 51st character removes it again and keeps the first 50.
                if (mEtDescription.getText().length() > 50) {
                    s.delete(50, s.length());
                    Toast.makeText(MallRemarkActivity.this, "备注字数不能超过50个字", Toast.LENGTH_SHORT).show();
                } else {
                    inputStr = mEtDescription.getText().toString().trim();
                }
                // Clearing the box, for example by deleting every character, resets isInput to
                // false.
                if (mEtDescription.getText().toString().length() == 0) {
                    isInput = false;
                }
            }
        });
        InputMethodManager imm = (InputMethodManager)

                getSystemService(Context.INPUT_METHOD_SERVICE);

        // Toggles the soft keyboard when the screen opens. The HIDE_NOT_ALWAYS flag affects only
        // how it is later hidden.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        List<String> tagStringList = new LinkedList<>();


    }

    @Override
    public void setEmptyView(String emptyView) {

    }

    @Override
    public void setLoading() {

    }

    @Override
    public void requestError(String msg) {

    }

    @Override
    public void setTag(List<String> tagBean) {

    }

    /**
     * Copies the set into a new array in the set's iteration order and stores it in mSelectTaglist
     * as well as returning it; for example, a set holding 2 and 5 gives a two-element array. An
     * empty set gives a zero-length array.
     */
    private int[] set2intArray(Set<Integer> selectedList) {
        mSelectTaglist = new int[selectedList.size()];
        int count = 0;
        for (Integer temp : selectedList) {
            mSelectTaglist[count] = temp;
            count++;
        }
        return mSelectTaglist;
    }

}
