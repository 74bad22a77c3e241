package com.zalnemex.stu.module.order.submitorder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.submitorder.present.RemarkTagPresent;
import com.zalnemex.stu.module.order.submitorder.present.RemarkTagPresentImpl;
import com.zalnemex.stu.module.order.submitorder.view.CustomEditTextView;
import com.zalnemex.stu.module.order.submitorder.view.RemarkTagView;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

/**
 * Lets the user write an order remark of at most 50 characters, add tags from a flow layout, and
 * then returns the text, the selected tag indexes and the tag list to the caller. onCreate reads
 * the previous remark and selection from the intent and asks RemarkTagPresentImpl for tags. The
 * presenter's setTag callback then fills the adapter and reapplies the saved selection. Tag clicks
 * rebuild the text field from inputStr, which the text watcher keeps in step with the field.
 */
public class RemarkActivity extends BaseActivity implements RemarkTagView {

    @BindView(R.id.et_description)
    EditText mEtDescription;
    private String mRemark;
    @BindView(R.id.fl_history_tag)
    TagFlowLayout flHistoryTag;
    private TagAdapter<String> mTagAdapter;
    /**
     * Selected tag indexes: read from the intent in onCreate, applied to the adapter in setTag,
     * and overwritten by set2intArray on save.
     */
    private int[] mSelectTaglist;
    private RemarkTagPresent mRemarkTagPresent;
    @BindView(R.id.netv_remark_input)
    CustomEditTextView numberEditTextView;
    private String inputStr = "";
   /**
    * False until a tag is clicked and reset when the field is emptied; while false, a tag click
    * puts a comma after non-empty typed text before adding the tag.
    */
   private boolean isInput = false;
    /**
     * Replaced in setTag by the presenter's list when it is an ArrayList. The flow layout's
     * positions and the click queue's indexes both point into this list.
     */
    private ArrayList<String> mTagList = new ArrayList<>();




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark);
        ButterKnife.bind(this);
        BaseFragmentActivity.ActionBarBuilder builder = new BaseFragmentActivity.ActionBarBuilder();
        builder.setTitleStringId(R.string.remark).setRightStringId(R.string.save)
                .setRightDrawableId(0).setRightViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save sends back the trimmed remark, the flow layout's selected indexes and the
                // tag list. The result is set and the screen closed only when the field and its
                // text are non-null.
                if (mEtDescription != null && mEtDescription.getText() != null) {
                    Intent data = new Intent();
                    data.putExtra("remark", mEtDescription.getText().toString().trim());
                    data.putExtra("tagSelectlist", set2intArray(flHistoryTag.getSelectedList()));
                    data.putStringArrayListExtra("taglist", mTagList);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        }).setActionBarBackgroundDrawable(R.mipmap.bg_action_bar).build();
        applyKitKatTranslucency(R.mipmap.bg_action_bar);
        if (getIntent() != null) {
            // mRemark is set only from a non-empty extra, and inputStr starts as the field's
            // trimmed text.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("remark")))
                mRemark = getIntent().getStringExtra("remark");
            mEtDescription.setText(mRemark);
            inputStr = mEtDescription.getText().toString().trim();
            mSelectTaglist = getIntent().getIntArrayExtra("tagSelectlist");
        }
        mRemarkTagPresent = new RemarkTagPresentImpl(mContext);
        mRemarkTagPresent.attachView(this);
        // setTag reads mSelectTaglist to restore the selection, so the intent has to be read
        // before tags are requested.
        mRemarkTagPresent.getRemarkTag();
        numberEditTextView.setHintText(getResources().getString(R.string.remark_input_hint_50));
        mEtDescription.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Above 50 characters the text is cut back to 50, and inputStr then takes the
                // shortened text, so tag clicks build on that text.
                if ( mEtDescription.getText().length() > 50) {
                    s.delete(50, s.length());
                    Toast.makeText(RemarkActivity.this, "备注字数不能超过50个字", Toast.LENGTH_SHORT).show();
                }else {
                    inputStr = mEtDescription.getText().toString().trim();
                }
                // Emptying the field resets isInput, so the next tag click treats any new typed
                // text as needing a separating comma.
                if(mEtDescription.getText().toString().length() == 0){
                    isInput = false;
                }
            }
        });

        // 切换软键盘
        InputMethodManager manager = ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE));
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        // Holds the indexes the click handler counts as added. A click on an index not in the
        // queue appends that tag, and a click on an index already in it removes the tag.
        final  Queue<Integer> queue = new LinkedList<Integer>();
         flHistoryTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
             @Override
             public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
                 StringBuffer stringBuffer = new StringBuffer();
              // Example: inputStr "abc", isInput false, click tag 0 "hot": the text becomes
              // "abc,hot,", and the watcher copies it into inputStr. A second click on tag 0
              // removes "hot," and leaves "abc,".
              if(queue.contains(i) == false){
                  queue.offer(i);
                  if(!isInput && !"".equals(inputStr)){
                      stringBuffer.append(inputStr + ",");
                  }else{
                      stringBuffer.append("" + inputStr);
                  }
                  stringBuffer.append(mTagList.get(i)+",");
              }else{
                  queue.remove(Integer.valueOf(i));
                  String temp = mTagList.get(i)+",";
                  stringBuffer.append(inputStr.replace(temp,""));
              }
                 isInput = true;
                 mEtDescription.setText(stringBuffer.toString());
                 // The cursor moves to the end only under 50 characters; longer text has been cut
                 // to 50 by the watcher, so its built length would be past the end.
                 if(stringBuffer.toString().length() < 50)
                     mEtDescription.setSelection(stringBuffer.toString().length());
                 flHistoryTag.setTag(flHistoryTag.getSelectedList());
                 return false;
             }
         });


    }

    /**
     * Copies the set into a new array in the set's iteration order and also keeps it as
     * mSelectTaglist; an empty set gives an empty array.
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

    @Override
    public void setEmptyView(String emptyView) {
    }

    @Override
    public void setLoading() {
    }

    @Override
    public void requestError(String msg) {

    }

    /**
     * The adapter is rebuilt on each call from mTagList. An argument that is not an ArrayList
     * leaves the previous list, which starts empty. Saved indexes are reapplied after setAdapter.
     */
    @Override
    public void setTag(List<String> tagBean) {
        getResources().getStringArray(R.array.remarks_default);
        if(tagBean instanceof ArrayList)
            mTagList = (ArrayList<String>) tagBean;
        mTagAdapter = new TagAdapter<String>(mTagList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag view is inflated from remark_tag_history without being attached and is
                // scaled before its text is set.
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.remark_tag_history,
                        flHistoryTag, false);
                AbViewUtil.scaleView(tv);

                tv.setText(s);
                return tv;

            }

        };

        flHistoryTag.setAdapter(mTagAdapter);
        if (mSelectTaglist != null)
            mTagAdapter.setSelectedList(mSelectTaglist);

    }
}
