/*
 * Lets a logged-in user change either the nickname or the gender, chosen by the "type" intent
 * extra, and sends the change through UserManager. onCreate reads the stored UserInfo and the
 * extras, builds a custom action bar whose confirm button calls modifyUserInfo, and shows only the
 * box for the chosen type. The result comes back through the IUserModify callbacks, which show a
 * message and close the screen on success.
 */
package com.zalnemex.stu.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.UserInfo;
import com.zalnemex.stu.bean.UserModifyBean;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.presenter.callback.IUserModify;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Edits the user's nickname or gender.
 */
public class AccountEditorActivity extends BaseActivity implements IUserModify {
    /**
     * Values for the "type" extra; any other value leaves both boxes as the layout defines them
     * and makes confirm just close the screen.
     */
    public static final int EDIT_TYPE_NICKNAME = 1;
    public static final int EDIT_TYPE_GENDER = 2;

    @BindView(R.id.user_editor_nickname_box)
    View nicknameBox;
    @BindView(R.id.user_editor_nickname_et)
    EditText nicknameET;

    @BindView(R.id.user_editor_gender_box)
    View genderBox;
    @BindView(R.id.user_editor_gender_male_tv)
    TextView maleTV;
    @BindView(R.id.user_editor_gender_female_tv)
    TextView femaleTV;
    @BindView(R.id.user_editor_gender_secret_tv)
    TextView secretTV;

    private int mType;
    private int mTitle;
    /**
     * Selected gender code; it starts as the stored value and changes on each gender tap.
     */
    private int mGender;
    private int genderColorNormal;
    private int genderColorSelected;
    private UserInfo mUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // editing requires a logged-in user
        if (!UserManager.getInstance().openLogin(this)) {
            finish();
            return;
        }
        mUserInfo = UserManager.getInstance().getUserInfo();
        setContentView(R.layout.activity_user_editor);
        ButterKnife.bind(this);
        // Must run before setActionbar, which uses mTitle, and before setupViews, which uses
        // mType.
        getIntentValue();
        setActionbar();
        // The colors are read before setupViews, because setupGender uses them.
        genderColorSelected = getResources().getColor(R.color.red);
        genderColorNormal = getResources().getColor(R.color.gray_333333);
        setupViews();
    }

    private void setActionbar() {
        // The builder is given no id for tv_send, so its text and click handler are set here on
        // the returned view.
        TextView sendTv = ButterKnife.findById(new BaseFragmentActivity.ActionBarBuilder()
                .setLayoutId(R.layout.actionbar_text_btn).setTitleViewId(R.id.tv_sound_bar_title)
                .setBackViewId(R.id.iv_sound_back).setTitleStringId(mTitle)
                .build(), R.id.tv_send);
        sendTv.setText(R.string.confirm);
        sendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyUserInfo();
            }
        });

    }

    private void modifyUserInfo() {
        Map<String, String> params = new HashMap<>();

        switch (mType) {
            case EDIT_TYPE_NICKNAME: {
                String name = nicknameET.getText().toString();
                // nothing changed, just close
                if (TextUtils.equals(mUserInfo.name, name)) {
                    finish();
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    showMsg(getString(R.string.not_be_empty));
                    return;
                }

                if (!checkNickname(name)) {
                    showMsg(R.string.check_nickname);
                    return;
                }
                // Both keys are always sent; the unchanged sex is copied from the stored info.
                params.put("name", name);
                params.put("sex", String.valueOf(mUserInfo.sex));
                break;
            }

            case EDIT_TYPE_GENDER: {
                if (mUserInfo.sex == mGender) {
                    finish();
                    return;
                }
                params.put("name", mUserInfo.name);
                params.put("sex", String.valueOf(mGender));
                break;
            }

            default:
                finish();
                return;

        }
        UserManager.getInstance().modifyUserInfo(this.getApplicationContext(), params, this);
    }

    // 2 to 16 letters, digits or CJK characters
    private boolean checkNickname(String name) {
        // Example: "ab" and sixteen digits match, "a" is too short and "a_b" fails on the
        // underscore; matches() requires the whole string to fit.
        String pattern = "[A-Za-z0-9\\u4e00-\\u9fa5]{2,16}";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(name);
        return m.matches();
    }

    private void setupViews() {
        switch (mType) {
            case EDIT_TYPE_NICKNAME: {
                nicknameBox.setVisibility(View.VISIBLE);
                genderBox.setVisibility(View.GONE);
                String nickname = mUserInfo.name;
                // An empty stored name leaves the field as the layout defines it.
                if (!TextUtils.isEmpty(nickname)) {
                    nicknameET.setText(nickname);
                    try {
                        // put the cursor at the end of the text
                        nicknameET.setSelection(nickname.length());
                    } catch (Exception e) {
                        LogUtils.e(e);
                    }
                }

                break;
            }
            case EDIT_TYPE_GENDER: {
                nicknameBox.setVisibility(View.GONE);
                genderBox.setVisibility(View.VISIBLE);

                mGender = mUserInfo.sex;
                setupGender(mGender);

                break;
            }
        }
    }

    /**
     * Highlights the selected gender: 1 male, 2 female, 0 secret.
     */
    private void setupGender(int gender) {
        // Any code other than 0, 1 or 2 leaves all three options in the normal color.
        maleTV.setTextColor(gender == 1 ? genderColorSelected : genderColorNormal);
        femaleTV.setTextColor(gender == 2 ? genderColorSelected : genderColorNormal);
        secretTV.setTextColor(gender == 0 ? genderColorSelected : genderColorNormal);
    }

    private void getIntentValue() {
        Intent intent = getIntent();
        // Without extras, the screen edits the nickname under the editor_nickname title.
        mTitle = intent.getIntExtra("title", R.string.editor_nickname);
        mType = intent.getIntExtra("type", EDIT_TYPE_NICKNAME);
    }

    @OnClick({R.id.user_editor_gender_male_tv, R.id.user_editor_gender_female_tv, R.id.user_editor_gender_secret_tv})
    void clickGenderSelector(TextView view) {
        // Each gender view's tag must be a String holding its code, such as "2" for female;
        // otherwise the cast or the parse throws.
        mGender = Integer.parseInt((String) view.getTag());
        setupGender(mGender);
    }

    @Override
    public void modifySuccess(UserModifyBean bean) {
        showMsg(R.string.modify_success);
        finish();
    }

    @Override
    public void modifyFailed(String msg) {
        // The screen stays open after a failure, so the user can try again.
        showMsg(msg);
    }
}
