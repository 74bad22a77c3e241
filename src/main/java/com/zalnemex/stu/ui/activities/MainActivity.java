/*
 * Shows the entry screen with login, register and guest options, titled with the last campus name
 * stored in the "Passport" preferences. onCreate reads the launch intent's "type", "id" and "flag"
 * extras into fields. The launch type decides whether the close button or the guest button is
 * shown. onActivityResult later uses these fields, once LoginActivity or RegisterActivity returns
 * RESULT_OK, to choose the next screen. A READ_PHONE_STATE check runs at creation through
 * MainActivityPermissionsDispatcher, which calls back into the permission-annotated methods here.
 */
package com.zalnemex.stu.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.express.ui.receive.ReceiveExpressDetailActivity;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.SP;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MainActivity extends BaseActivity {
    /*type*/
    public static final int TYPE_MAIN = 902;
    /**
     * No code compares against TYPE_LOGIN. Any type other than TYPE_PUSH or TYPE_MAIN falls into
     * the switch's default case, which shows the close button and hides guest login.
     */
    public static final int TYPE_LOGIN = 597;
    public static final int TYPE_PUSH = 289;

    /**
     * These codes only tag the started screens; onActivityResult branches on resultCode alone, not
     * on the request code.
     */
    public static final int REQUEST_CODE_LOGIN = 256;
    private static final int REQUEST_CODE_REGISTER = 257;
    @BindView(R.id.main_guest_login)
    TextView guestBtn;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.main_close)
    View mainCloseBtn;
    @BindView(R.id.main_btn_box)
    View btnBox;

    /**
     * Defaults to TYPE_MAIN when the intent carries no "type" extra. It is kept so
     * onActivityResult can pick the follow-up screen.
     */
    private int type;
    /**
     * Forwarded to the detail screen opened after a push-launched login; 0 when the extra is
     * absent.
     */
    private int orderId;
    /**
     * Defaults to 0 when absent, which makes onActivityResult skip the detail redirect entirely.
     */
    private int pushFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        String campusName = SP.getString(MainActivity.this, "Passport", SP.UserXml.KEY_LAST_CAMPUS_NAME.key, SP.UserXml.KEY_LAST_CAMPUS_NAME.defaultValue);
        mainTitle.setText(campusName);

        Intent intent = getIntent();
        type = intent.getIntExtra("type", TYPE_MAIN);
        orderId = intent.getIntExtra("id", 0);
        pushFlag = intent.getIntExtra("flag", 0);

        /*跳转来源 */
        switch (type) {
            // TYPE_PUSH and TYPE_MAIN get the same buttons: no close button, guest login offered.
            case TYPE_PUSH:
                mainCloseBtn.setVisibility(View.GONE);
                guestBtn.setVisibility(View.VISIBLE);
                break;
            case TYPE_MAIN:
                mainCloseBtn.setVisibility(View.GONE);
                guestBtn.setVisibility(View.VISIBLE);
                break;
            default:
                mainCloseBtn.setVisibility(View.VISIBLE);
                guestBtn.setVisibility(View.GONE);
                break;
        }
        // Asks for READ_PHONE_STATE only if it is not yet held; the answer arrives in
        // onRequestPermissionsResult.
        MainActivityPermissionsDispatcher.onNeedsPermissionWithCheck(this);
    }

    @OnClick(R.id.main_btn_login)
    void clickLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivityForResult(intent, REQUEST_CODE_LOGIN);
    }

    @OnClick(R.id.main_btn_register)
    void clickRegister() {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivityForResult(intent, REQUEST_CODE_REGISTER);
    }

    @OnClick(R.id.main_guest_login)
    void clickGuestLogin() {
        // Finishing first removes this screen, so pressing back from HomeActivity does not return
        // here.
        finish();
        startActivity(new Intent(this, HomeActivity.class));
    }

    @OnClick(R.id.main_close)
    void clickCloseBtn() {
        finish();
    }

    @Override
    protected boolean isBack2Home() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.i("requestCode = " + requestCode + "; resultCode = " + resultCode + "; data = " + data);
        // Only RESULT_OK is handled; a cancelled login or register leaves this screen open.
        switch (resultCode) {
            case RESULT_OK:
                // Example: launched with type 902, a successful login opens HomeActivity and then
                // finishes. Launched with type 597, it only finishes and returns to whatever
                // started it.
                if (type == TYPE_MAIN) {
                    startActivity(new Intent(this, HomeActivity.class));
                }
                // For a push launch, orderId is forwarded under a key that depends on the target
                // screen, "ORDER_ID" or "repair_id". A flag matching no case opens nothing, but
                // the screen still finishes.
                if (type == TYPE_PUSH && pushFlag != 0) {
                    switch (pushFlag) {
                        case 172://公告
                            Intent announceIntent = new Intent(this, AnnounceDetailActivity.class);
                            announceIntent.putExtra("ORDER_ID", orderId);
                            startActivity(announceIntent);
                            break;
                        case 583:
                            Intent ecdIntent = new Intent(this, RepairFinishDetailActivity.class);
                            ecdIntent.putExtra("repair_id", orderId);
                            startActivity(ecdIntent);
                            break;
                        case 756://快递
                            Intent expressIntent = new Intent(this, ReceiveExpressDetailActivity.class);
                            expressIntent.putExtra("ORDER_ID", orderId);
                            startActivity(expressIntent);
                            break;
                    }
                }
                finish();
                break;

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    void onNeedsPermission() {

    }

    @OnPermissionDenied(Manifest.permission.READ_PHONE_STATE)
    void onPermissionDenied() {
        showMsg("您取消了授权");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the grant results to the dispatcher, which matches the request code to the right
        // callback; the permissions array is not passed on.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    void needCameraPermission() {

    }
}
