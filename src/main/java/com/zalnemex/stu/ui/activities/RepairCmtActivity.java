/*
 * Lets the user rate a finished repair on several labelled criteria and leave a comment of up to
 * 200 characters. initView attaches a RepairCmtPresentImpl and requests the labels for the repair
 * id. getLableResult then inflates one rating row per label, and initData wires the stars, the
 * text watcher and the submit button. Submitting copies each star count into its label bean and
 * sends the beans with the comment, while back presses go through checkBack, which asks for
 * confirmation when anything has been entered.
 */
package com.zalnemex.stu.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnEditorAction;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.CmtLableBean;
import com.zalnemex.stu.bean.RepairCmtDetailBean;
import com.zalnemex.stu.customwidgets.RatingBar;
import com.zalnemex.stu.module.repair.presenter.RepairCmtPresent;
import com.zalnemex.stu.module.repair.presenter.RepairCmtPresentImpl;
import com.zalnemex.stu.module.repair.view.RepairCmtView;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.CustomDialog;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

public class RepairCmtActivity extends BaseActivity implements TextWatcher, RepairCmtView {

    @BindView(R.id.bt_commit_cmt)
    Button btCommitCmt;
    @BindView(R.id.ll_cmt_rating_arr)
    LinearLayout llCmtRatingArr;
    @BindView(R.id.et_repair_cmt)
    EditText etRepairCmt;
    @BindView(R.id.tv_repair_cmt_size)
    TextView tvRepairCmtSize;
    @BindView(R.id.loading_view)
    AloadingView loadingView;

    /**
     * Comment length seen by the last afterTextChanged call.
     */
    private int used;
    private int repairId;
    /**
     * Both arrays stay null until the labels arrive, then are sized to the label count, with index
     * i matching label i.
     */
    private TextView[] tvLables;
    private RatingBar[] ratingBars;
    private RepairCmtPresent repairCmtPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_cmt);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Repair id from the intent extras, used for both the label request and the submission.
        repairId = getIntent().getExtras().getInt("repair_id");
        repairCmtPresent = new RepairCmtPresentImpl(this);
        repairCmtPresent.attachView(this);
        new BaseFragmentActivity.ActionBarBuilder()
                .setTitleStringId(R.string.repair_cmt_commit)
                .setRightDrawableId(0)
                .setBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toolbar back button goes through checkBack like the hardware back
                        // key, so both ask for confirmation before dropping input.
                        checkBack();
                    }
                })
                .build();
        repairCmtPresent.getCmtLable(repairId);
    }

    @OnEditorAction(R.id.et_repair_cmt)
    boolean onEditorAction(KeyEvent key) {
        if (key != null && key.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            InputMethodManager imm = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            return true;
        }
        return false;
    }

    /**
     * Expects tvLables and ratingBars to have at least bean.size() entries, as built in
     * getLableResult; each bar is limited to whole stars.
     */
    private void initData(final List<CmtLableBean> bean, TextView[] tvLables, final RatingBar[] ratingBars) {
        for (int i = 0; i < bean.size(); i++) {
            RatingBar ratingBar = ratingBars[i];
            ratingBar.setStepSize(RatingBar.StepSize.Full);
            ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(float RatingCount) {
                    //上面设置了该rating的评分级别，但是当评分改变的时候可以处理其他的逻辑

                }
            });
            tvLables[i].setText(bean.get(i).getLabel());
        }
        // The watcher is added only after the labels load, so the character counter does not
        // update before then.
        etRepairCmt.addTextChangedListener(this);
        btCommitCmt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < bean.size(); i++) {
                    // The rating is cast to int, which drops any fraction; with full steps, a bar
                    // at 4 stars stores 4.
                    bean.get(i).setRatingBarCount((int) ratingBars[i].getRating());
                }
                // A null text is sent as an empty string, and the bean list now carries each
                // label's star count.
                repairCmtPresent.commitCmt(repairId,
                        etRepairCmt.getText() == null ? "" : etRepairCmt.getText().toString(), bean);
            }
        });
    }

    private void checkBack() {
        // Typed text, or any bar with a nonzero rating, counts as unsaved input and opens the
        // confirm dialog. With no input, or before the labels arrive while ratingBars is still
        // null, the activity just finishes.
        if (!TextUtils.isEmpty(etRepairCmt.getText().toString())) {
            showCmtDialog();
        } else if (ratingBars != null) {
            for (int i = 0; i < ratingBars.length; i++) {
                if (ratingBars[i] != null && ratingBars[i].getRating() != 0.0) {
                    showCmtDialog();
                    return;
                }
            }
            finish();
        } else {
            finish();
        }
    }

    private void showCmtDialog() {
        CustomDialog customDialog = new CustomDialog.Builder(RepairCmtActivity.this)
                .setTitleText(R.string.title_dialog)
                .setContentText(R.string.context_dialog)
                .setPositiveText(R.string.confirm)
                .setNegativeText(R.string.cancel)
                .setPositiveClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
        customDialog.show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Editable editable = etRepairCmt.getText();
        int len = editable.length();

        // When an edit pushes the text past 200 characters, it is cut back to the first 200 and
        // the cursor is restored, clamped to the new end. Pasting 10 characters after 195 gives
        // 205, which is cut to 200 with the cursor at 200; a cursor at 50 stays at 50.
        if (len > 200) {
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            //截取容许改变的数据
            String newStr = str.substring(0, 200);
            // setText notifies the watchers again, this time with 200 characters, so no further
            // truncation happens.
            etRepairCmt.setText(newStr);
            editable = etRepairCmt.getText();

            int newLen = editable.length();
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            Selection.setSelection(editable, selEndIndex);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The counter shows the characters left: 150 typed shows 50, and 200 shows 0 along with
        // the over-limit message.
        used = s.toString().length();
        if (used >= 200) {
            tvRepairCmtSize.setText("0");
        } else {
            tvRepairCmtSize.setText("" + (200 - used));
        }
        if (used >= 200) {
            showMsg("字数超过限制了");
        }
    }


    @Override
    public void onBackPressed() {
        checkBack();
    }

    @Override
    public void getLableResult(final List<CmtLableBean> bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingView.showContent();
                // Each label gets its own inflated row, scaled by AbViewUtil and given five stars,
                // added to llCmtRatingArr in label order.
                tvLables = new TextView[bean.size()];
                ratingBars = new RatingBar[bean.size()];

                for (int i = 0; i < bean.size(); i++) {
                    View v = View.inflate(mContext, R.layout.item_rating_show, null);
                    AbViewUtil.scaleContentView((ViewGroup) v);
                    TextView tvLable = (TextView) v.findViewById(R.id.tv_cmt_lable);
                    RatingBar ratingBar = (RatingBar) v.findViewById(R.id.rating_rb);
                    ratingBar.setStar(5.0f);
                    tvLables[i] = tvLable;
                    ratingBars[i] = ratingBar;
                    llCmtRatingArr.addView(v);
                }
                initData(bean, tvLables, ratingBars);
            }
        });

    }

    @Override
    public void commitResult(String msg) {
        // Shows a fixed success message and closes the page; the msg argument is not displayed.
        showMsg("评价成功");
        finish();
    }

    @Override
    public void getCmtDetailResult(RepairCmtDetailBean bean) {

    }

    @Override
    public void setLoading() {
        loadingView.showLoading(MyApplication.getInstance().getApplicationContext());
    }

    @Override
    public void setEmptyView(String emptyView) {
        // An empty response is reported as a failed submission, the same way requestError reports
        // it.
        loadingView.showContent();
        showMsg("提交失败");
    }

    @Override
    public void requestError(String msg) {
        loadingView.showContent();
        showMsg("提交失败");
    }
}
