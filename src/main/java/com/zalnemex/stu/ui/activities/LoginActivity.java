/*
 * Login screen that validates the phone and password locally before calling UserManager.login with
 * this activity as the IUserLogin callback. A successful login finishes with RESULT_OK, and the
 * back key finishes with RESULT_CANCELED.
 */
package com.zalnemex.stu.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.UserInfo;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.presenter.callback.IUserLogin;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.ValidUtils;

public class LoginActivity extends BaseActivity implements IUserLogin {

	@BindView(R.id.login_phone)
    EditText phoneET;
    @BindView(R.id.login_password)
    EditText passwordET;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setActionbar();
        ButterKnife.bind(this);
    }

    private void setActionbar() {
        new BaseFragmentActivity.ActionBarBuilder().setTitleStringId(R.string.login).setRightDrawableId(0).build();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @OnClick(R.id.button_login)
    void clickLogin() {
    	// The phone is checked first, so only one field shows an error at a time; the password is
    	// validated only once the phone passes.
    	if(!checkPhone()){
            phoneET.setError(getString(R.string.error_invalid_phone));
            phoneET.requestFocus();
        } else if(!isPasswordValid()){
            passwordET.setError(getString(R.string.error_invalid_password));
            passwordET.requestFocus();
        }else{
    	    try{
    	        // Any exception thrown while starting the login is logged and shown as a parameter
    	        // error. Results delivered later arrive through loginSuccessful or loginFailed.
    	        UserManager.getInstance().login(getApplicationContext(),phoneET.getText().toString(), passwordET.getText().toString(), this);
            }catch (Exception e){
    	        LogUtils.e(e);
                showMsg(getString(R.string.error_params));
            }
        }
    }

    /**
     * 校验密码
     */
    private boolean isPasswordValid() {
        boolean valid = false;
        if(passwordET != null){
            String password = passwordET.getText().toString();
            // The length is counted after trimming whitespace, so "  abc12  " gives 5 and fails,
            // while "abc123" gives 6 and passes.
            valid = TextUtils.getTrimmedLength(password) >= 6;
        }
        return valid;
    }

    /**
     * 校验号码
     */
    private boolean checkPhone() {
        boolean valid = false;
        if(phoneET == null){
            valid = false;
        }else{
            String phoneNumber = phoneET.getText().toString();
            // The number format rule belongs to ValidUtils.isMobileNO, and a null field counts as
            // invalid.
            valid = ValidUtils.isMobileNO(phoneNumber);
        }
        return valid;
    }

    @OnClick(R.id.button_forget)
    void clickForget() {
        startActivity(new Intent(this, ForgetActivity.class));
    }

    @Override
    public void loginSuccessful(UserInfo data) {
        showMsg(R.string.login_success);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void loginFailed(String msg) {
        showMsg(msg);
    }
}
