/*
 * Registration screen where the user enters a phone number, requests a verification code, sets a
 * password and can open the licence page. Code requests and registration go through UserManager,
 * with this activity as the IUserSendCode and IUserRegister callback. The isSending flag blocks a
 * second code request until one of the send callbacks runs. After a successful send, a TimeModel
 * is started on the send button with bean.remains scaled by 1000. Registration success returns
 * RESULT_OK and closes the screen; back returns RESULT_CANCELED.
 */
package com.zalnemex.stu.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.SecurityCodeBean;
import com.zalnemex.stu.bean.UserInfo;
import com.zalnemex.stu.model.TimeModel;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.presenter.callback.IUserRegister;
import com.zalnemex.stu.presenter.callback.IUserSendCode;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.ValidUtils;

public class RegisterActivity extends BaseActivity implements IUserRegister, IUserSendCode {

    @BindView(R.id.register_phone) EditText phoneET;
    @BindView(R.id.register_security_code_et) EditText securityCodeET;
    @BindView(R.id.register_password_et) EditText passwordET;
    @BindView(R.id.register_licence) TextView licenceTV;
    @BindView(R.id.register_get_security_code) Button sendBtn;
    /**
     * True from the moment a code request is made until sendCodeSuccess or sendCodeFailed runs; a
     * tap in between is ignored.
     */
    private boolean isSending;
    /**
     * Created on each successful send and kept so that onDestroy can call endTime on it.
     */
    private TimeModel timeModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        new BaseFragmentActivity.ActionBarBuilder().setTitleStringId(R.string.register).setRightDrawableId(0).build();
        ButterKnife.bind(this);

        // The licence string is parsed as HTML so that its markup is rendered in the TextView.
        licenceTV.setText(Html.fromHtml(getString(R.string.agree_licence)));
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @OnClick(R.id.register_confirm)
    void clickRegister() {
        // Checks run as phone, then code, then password. The first failure shows a message,
        // focuses its field and returns before any request.
        if(!checkPhone()){
            showMsg(getString(R.string.error_invalid_phone));
            phoneET.requestFocus();
            return;
        }
        if(!isSecurityCodeValid()){
            showMsg(getString(R.string.error_invalid_code));
            securityCodeET.requestFocus();
            return;
        }
        if(!isPasswordValid()){
            showMsg(getString(R.string.error_invalid_password));
            passwordET.requestFocus();
            return;
        }
        // An exception while starting the request is logged and shown as a parameter error; the
        // real result arrives through registerSuccess or registerFailed.
        try {
            UserManager.getInstance().register(this,phoneET.getText().toString(), passwordET.getText().toString(),securityCodeET.getText().toString(),this);
        } catch (Exception e) {
            LogUtils.e(e);
            showMsg(getString(R.string.error_params));
        }
    }

    private boolean isSecurityCodeValid() {
        boolean result;
        if (securityCodeET == null) {
            result = false;
        }else{
            String code = securityCodeET.getText().toString();
            result = ValidUtils.isValidSecurityCode(code);
        }
        return result;
    }

    private boolean isPasswordValid() {
        boolean result = false;
        if (null != passwordET) {
            String password = passwordET.getText().toString();
            // Length is counted after trimming, so "ab 1234" (seven) passes while "  12345" trims
            // to five and fails; the password that is sent stays untrimmed.
            if (TextUtils.getTrimmedLength(password) >= 6) {
                result = true;
            }
        }
        return result;
    }

    private boolean checkPhone(){
        boolean result;
        if(phoneET == null){
            result = false;
        }else{
            String phoneNumber = phoneET.getText().toString();
            result = ValidUtils.isMobileNO(phoneNumber);
        }
        return result;
    }

    @OnClick(R.id.register_get_security_code)
    void clickGetCode(){
        if(!checkPhone()){
            // Shown as the field's inline error rather than a message, unlike in clickRegister.
            phoneET.setError(getString(R.string.error_invalid_phone));
            phoneET.requestFocus();
            return;
        }
        String phone = phoneET.getText().toString();
        // The phone check runs before this guard, so an invalid number still shows its error while
        // a request is pending.
        if(isSending)
            return;
        else
            isSending = true;

        // The flag is already set when this call is made, so another tap before a callback returns
        // early.
        UserManager.getInstance().getSecurityCode(this, phone, 1, this);
    }

    @OnClick(R.id.register_licence)
    void clickLicence() {
        // Opens the licence page in MoreH5Activity. No "from" extra is set, so the page is loaded
        // with a plain GET.
        Intent intent = new Intent();
        intent.putExtra("url", "http://api.campus.example/corbie/hummer/uapp/intro/protocol");
        intent.putExtra("title", getString(R.string.licence));
        intent.setClass(this,MoreH5Activity.class);
        startActivity(intent);
    }

    @Override
    public void registerSuccess(UserInfo data) {
        showMsg(R.string.register_success);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void registerFailed(String msg) {
        showMsg(msg);
    }

    @Override
    public void sendCodeSuccess(SecurityCodeBean bean) {
        // The flag is cleared first so that a later request is not blocked. remains is multiplied
        // by 1000 for TimeModel, so 60 becomes 60000.
        isSending = false;
        showMsg(R.string.send_success);
        sendBtn.setBackgroundResource(R.drawable.white_solid_bg);
        sendBtn.setEnabled(false);
        timeModel = new TimeModel(sendBtn, bean.remains * 1000);
        timeModel.startTime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timeModel is still null if no code was ever sent successfully.
        if (timeModel != null){
            timeModel.endTime();
        }
    }

    @Override
    public void sendCodeFailed(String msg) {
        // Clearing the flag allows an immediate retry.
        isSending = false;
        showMsg(msg);
    }
}
