/*
 * Screen for changing a password. It binds three text fields and checks them in a fixed order when
 * confirm is tapped. It then passes the original and new passwords to UserManager, with itself as
 * the IUserModify callback. The outcome arrives later through modifySuccess or modifyFailed:
 * success returns RESULT_OK to the caller and closes the screen, while backing out returns
 * RESULT_CANCELED.
 */
package com.zalnemex.stu.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.UserModifyBean;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.presenter.callback.IUserModify;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.ValidUtils;

public class ModifyPasswordActivity extends BaseActivity implements IUserModify{

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null until that call.
     */
    @BindView(R.id.modify_pwd_original_et)
    EditText originalEt;
    @BindView(R.id.modify_pwd_new_password)
    EditText newPasswordEt;
    @BindView(R.id.modify_pwd_verify_password)
    EditText verifyPasswordEt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);

        // Binding has to come after setContentView, because the IDs are looked up in the inflated
        // layout; it also attaches the confirm click handler.
        ButterKnife.bind(this);
        setActionbar();
    }

    private void setActionbar(){
        new BaseFragmentActivity.ActionBarBuilder().setTitleStringId(R.string.modify_password)
                .setRightDrawableId(0)
                .build();
    }

    @Override
    public void onBackPressed() {
        // Set before the default back handling finishes the activity, so the caller can tell a
        // back press from a successful change.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * True only when the field exists and its text has six or more characters after trimming; for
     * example "  abc12  " trims to "abc12", five characters, and fails.
     */
    private boolean isPasswordValid(EditText passwordET) {
        boolean result = false;
        if (null != passwordET) {
            String password = passwordET.getText().toString();
            if (TextUtils.getTrimmedLength(password) >= 6) {
                result = true;
            }
        }
        return result;
    }

    @OnClick(R.id.modify_pwd_confirm)
    public void onClickConfirm(){
        // The checks run as: original non-empty, new non-empty, new differs from original, new
        // passes ValidUtils.checkPassword, confirmation equals new. The first failure shows a
        // message, focuses that field and returns before any request.
        String original = originalEt.getText().toString();
        if(TextUtils.isEmpty(original)){
            showMsg(R.string.input_original_password);
            originalEt.requestFocus();
            return;
        }
        String newP = newPasswordEt.getText().toString();
        if(TextUtils.isEmpty(newP)){
            showMsg(getString(R.string.input_new_password));
            newPasswordEt.requestFocus();
            return;
        }
        // The comparison is exact, so "abc123" and "abc123 " count as different passwords.
        if (TextUtils.equals(original, newP)){
            showMsg(getString(R.string.origin_new_pwd_not_same));
            newPasswordEt.requestFocus();
            return;
        }
        if(!ValidUtils.checkPassword(newP)) {
            showMsg(getString(R.string.error_invalid_password));
            newPasswordEt.requestFocus();
            return;
        }
        String verifyP = verifyPasswordEt.getText().toString();
        if(!TextUtils.equals(newP, verifyP)){
            showMsg(getString(R.string.new_pwd_not_same));
            verifyPasswordEt.requestFocus();
            return;
        }
        // An exception raised while starting the request is logged and shown as a generic
        // parameter error; the real result comes back through the callbacks below.
        try {
            UserManager.getInstance().modifyPassword(getApplicationContext(), original, newP, this);
        } catch (Exception e) {
            LogUtils.e(e);
            showMsg(getString(R.string.error_params));
        }
    }

    @Override
    public void modifySuccess(UserModifyBean bean) {
        showMsg(R.string.modify_success);
        // RESULT_OK is set before finish so that the caller receives it.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void modifyFailed(String msg) {
        // The server's message is shown as given, and the screen stays open so the user can edit
        // and try again.
        showMsg(msg);
    }
}
