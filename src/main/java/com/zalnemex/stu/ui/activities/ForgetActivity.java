/*
 * Resets a forgotten password in two steps: first request a security code for the phone number,
 * then submit the phone, the code and a confirmed new password through UserManager. The activity
 * is its own callback for both calls, so results arrive in sendCodeSuccess/sendCodeFailed and
 * forgetSuccess/forgetFailed. After a code is sent, the code button is disabled and handed to a
 * TimeModel built from the server's remaining time. onDestroy ends that TimeModel.
 */
package com.zalnemex.stu.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.SecurityCodeBean;
import com.zalnemex.stu.model.TimeModel;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.presenter.callback.IUserForget;
import com.zalnemex.stu.presenter.callback.IUserSendCode;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.utils.NetUtils;
import com.zalnemex.stu.utils.ValidUtils;

public class ForgetActivity extends BaseActivity implements IUserForget, IUserSendCode {

    @BindView(R.id.forget_phone)
    AutoCompleteTextView phoneEt;
    @BindView(R.id.forget_security_code_et)
    EditText securityCodeEt;
    @BindView(R.id.forget_password_et)
    EditText passwordEt;
    @BindView(R.id.forget_verify_password_et)
    EditText verifyPasswordEt;
    @BindView(R.id.forget_get_security_code)
    Button securityCodeBtn;
    /**
     * Created on each successful code send. It is null until then, which onDestroy checks.
     */
    private TimeModel timeModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        ButterKnife.bind(this);
        new BaseFragmentActivity.ActionBarBuilder()
                .setRightDrawableId(0)
                .setTitleStringId(R.string.title_forget_pwd)
                .build();
    }

    @OnClick(R.id.forget_get_security_code)
    void clickGetCode() {
        // Empty and malformed numbers are flagged inline with setError and focus, and no request
        // is made.
        String phone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            phoneEt.setError(getString(R.string.phone_num));
            phoneEt.requestFocus();
        } else if (!ValidUtils.isMobileNO(phone)) {
            phoneEt.setError(getString(R.string.error_invalid_phone));
            phoneEt.requestFocus();
        } else {
            // The value 2 is passed to getSecurityCode as given. Results come back to this
            // activity through IUserSendCode.
            UserManager.getInstance().getSecurityCode(this, phone, 2, this);
        }
    }
    @OnClick(R.id.forget_confirm)
    void clickConfirm() {
        // Checks run in field order and stop at the first failure, which shows a message and
        // focuses that field.
        String phone = phoneEt.getText().toString();
        if (!ValidUtils.isMobileNO(phone)) {
            showMsg(getString(R.string.error_invalid_phone));
            phoneEt.requestFocus();
            return;
        }
        String code = securityCodeEt.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showMsg(getString(R.string.input_code));
            securityCodeEt.requestFocus();
            return;
        }
        String password = passwordEt.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showMsg(getString(R.string.input_new_password));
            passwordEt.requestFocus();
            return;
        } else if (!ValidUtils.checkPassword(password)) {
            showMsg(getString(R.string.error_invalid_password));
            passwordEt.requestFocus();
            return;
        }
        String verifyPassword = verifyPasswordEt.getText().toString();
        if (TextUtils.isEmpty(verifyPassword)) {
            showMsg(getString(R.string.input_verify_password));
            verifyPasswordEt.requestFocus();
            return;
        } else if (!TextUtils.equals(password, verifyPassword)) {
            showMsg(getString(R.string.error_incorrect_verify_password));
            verifyPasswordEt.requestFocus();
            return;
        }
        // The network is checked last, only after every field has passed.
        if (!NetUtils.isNetworkAvailable(this)) {
            showMsg(R.string.net_work_unavailable);
            return;
        }
        UserManager.getInstance().forget(getApplicationContext(), phone, code, password, this);
    }

    @Override
    public void forgetSuccess() {
        showMsg(R.string.setting_success);
        // The screen closes only on success. forgetFailed only shows the message, so the fields
        // stay filled for another try.
        finish();
    }

    @Override
    public void forgetFailed(String msg) {
        showMsg(msg);
    }

    @Override
    public void sendCodeSuccess(SecurityCodeBean bean) {
        showMsg(R.string.send_success);
        // Disables the button and hands it to TimeModel with remains times 1000, e.g. a remains of
        // 60 gives 60000.
        securityCodeBtn.setBackgroundResource(R.drawable.white_solid_bg);
        securityCodeBtn.setEnabled(false);
        timeModel = new TimeModel(securityCodeBtn, bean.remains * 1000);
        timeModel.startTime();
    }

    @Override
    public void sendCodeFailed(String msg) {
        showMsg(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeModel != null) {
            // Ends the countdown only if one was started.
            timeModel.endTime();
        }
    }
}
