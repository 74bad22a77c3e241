/*
 * A form for adding or editing one address with a map location, detail text, contact name, gender
 * and phone. The mode depends on the "address_bean" parcelable in the launch intent: without it
 * the screen adds a new address and hides the delete button; with it the fields are prefilled and
 * the address can be updated or deleted. The location comes from ELocateActivity into localBean.
 * Save validates the form and posts it to the add or update endpoint, then returns RESULT_OK. A
 * confirmed delete posts addr_id and returns RESULT_DELETE with the deleted id. Back returns
 * RESULT_CANCELED.
 */
package com.zalnemex.stu.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.LocalBean;
import com.zalnemex.stu.bean.address.AddressItem;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.CustomDialog;
import com.zalnemex.stu.ui.views.MultipleChoiceDialog.dialog.MultipleChoiceDialogFragment;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.ValidUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class AddressEditingActivity extends BaseActivity implements View.OnClickListener, DialogInterface.OnClickListener {


    /**
     * Result code for a deletion; the result intent carries the deleted address id under "id".
     */
    public static final int RESULT_DELETE = 235;

    /**
     * Private mode markers; only their being different matters.
     */
    private static final int TYPE_ADD = 41;
    private static final int TYPE_EDIT = 444;

    @BindView(R.id.address_edit_root) ViewGroup rootView;
    @BindView(R.id.tv_school_address) TextView tvSchoolAddress;
    @BindView(R.id.et_address_detailed) EditText etAddressDetailed;
    @BindView(R.id.et_contact_name) EditText etContactName;
    @BindView(R.id.rg_address_gender) RadioGroup rgGender;
    @BindView(R.id.rb_address_gender_boy) RadioButton rbGenderBoy;
    @BindView(R.id.rb_address_gender_girl) RadioButton rbGenderGirl;
    @BindView(R.id.et_contact_phone) EditText etContactPhone;
    @BindView(R.id.delete_address_btn) View btnDelete;
    @BindView(R.id.fl_bg) FrameLayout flBg;
    @BindView(R.id.fl_address_contener) FrameLayout flAddressContener;

    /**
     * Null in add mode. Update and delete read its id, so both only run when it is set.
     */
    private AddressItem address;
    /**
     * Holds latitude, longitude and place name. It is seeded from the edited address or replaced
     * by the locate screen's result, and stays null in add mode until a location is picked.
     */
    private LocalBean localBean;
    private int type = TYPE_ADD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局
        setContentView(R.layout.activity_address_editing);
        ButterKnife.bind(this);
        address = getIntent().getParcelableExtra("address_bean");
        // Chosen once from the intent; the action bar title, the save URL, the addr_id parameter
        // and the success message all depend on it.
        type = address == null ? TYPE_ADD : TYPE_EDIT;
        showActionBar(type);
        if(address != null) {
            initView();
        } else {
            btnDelete.setVisibility(View.GONE);
        }
    }

    private void initView(){
        btnDelete.setVisibility(View.VISIBLE);
        localBean = new LocalBean();
        localBean.setLongitude(address.getLongitude());
        localBean.setLatitude(address.getLatitude());
        localBean.setLocalName(address.getGps_addr());
        tvSchoolAddress.setText(address.getGps_addr());
        // Also stores the GPS address as a view tag under R.id.col_1_list.
        tvSchoolAddress.setTag(R.id.col_1_list,address.getGps_addr());
        etAddressDetailed.setText(address.getDetail_addr());
        etContactName.setText(address.getName());
        etContactPhone.setText(address.getPhone());
        int gender = address.getSex();
        // Only sex 2 checks the girl button; any other stored value, including 0, checks the boy
        // button.
        switch (gender) {
            case 2:
                rbGenderGirl.setChecked(true);
                break;
            default:
                rbGenderBoy.setChecked(true);
                break;
        }
        tvSchoolAddress.requestFocus();
    }

    @Override
    public void onBackPressed() {
        // Any exit by back (hardware back or the action bar arrow) reports a cancel.
        setResult(RESULT_CANCELED);
        finish();
    }

    private void showActionBar(int type) {
        View view = new BaseFragmentActivity.ActionBarBuilder()
                .setLayoutId(R.layout.e_actionbar_text_btn)
                .setBackViewId(R.id.iv_sound_back)
                .setBackClickListener(this)
                .setTitleViewId(R.id.tv_sound_bar_title)
                .setTitleStringId(type == TYPE_ADD ? R.string.address_add : R.string.address_edit)
                .setActionBarBackgroundDrawable(R.mipmap.bg_action_bar)
                .build();
        applyKitKatTranslucency(R.mipmap.bg_action_bar);
        // The custom action bar layout supplies a text button with id tv_send; it is relabelled
        // Save and shares this activity's click listener.
        TextView rightBtn = (TextView) ButterKnife.findById(view, R.id.tv_send);
        rightBtn.setText(R.string.save);
        rightBtn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // One handler serves both action bar buttons, told apart by view id.
        switch (v.getId()) {
            case R.id.iv_sound_back:
                onBackPressed();
                break;
            case R.id.tv_send:
                sendAddress();
                break;
            default:
                break;
        }
    }

    private void sendAddress() {
        String name = etContactName.getText().toString();
        String phone = etContactPhone.getText().toString();
        String desc = etAddressDetailed.getText().toString();

        // getCheckedRadioButtonId returns -1 when no button is checked, which falls to the default
        // case and sends sex 0; boy sends 1 and girl sends 2.
        int gender, checkedRadioButtonId = rgGender.getCheckedRadioButtonId();
        switch (checkedRadioButtonId) {
            case R.id.rb_address_gender_boy:
                gender = 1;
                break;
            case R.id.rb_address_gender_girl:
                gender = 2;
                break;
            default:
                gender = 0;
                break;
        }
        // invalidateAddress returns true when the form passes, so the request is built only for
        // valid input.
        if (invalidateAddress(name, phone, desc, gender)) {
            String url = type == TYPE_EDIT ? "https://api.campus.example/corbie/pelican/uapp/addr/update"
                    : "https://api.campus.example/corbie/pelican/uapp/addr/add";
            Map<String, String> params = new HashMap<>();
            // localBean is non-null here because validation refuses a null location.
            params.put("latitude", localBean.getLatitude());
            params.put("longitude", localBean.getLongitude());
            params.put("gps_addr", localBean.getLocalName());
            params.put("detail_addr", desc);
            params.put("name", name);
            params.put("sex", String.valueOf(gender));
            params.put("phone", phone);
            if (type == TYPE_EDIT) {
                // Only updates send addr_id, so the server knows which record to change.
                params.put("addr_id", String.valueOf(address.getId()));
            }
            // Unlike delete, this request shows a loading indicator on start. Success reports the
            // mode-specific message, returns RESULT_OK and closes; failure only hides the
            // indicator and shows the server message.
            HttpHelper.post(getApplicationContext(), url, params, new HttpJsonCallback<Object>(new TypeToken<HttpResult<Object>>() {}) {
                @Override
                public void onStart(Request request, int id) {
                    showLoading();
                }

                @Override
                public void onFailed(String msg, int id) {
                    hideLoading();
                    showMsg(msg);
                }

                @Override
                public void onSuccess(Object bean, int id) {
                    hideLoading();
                    showMsg(type == TYPE_EDIT ? R.string.modify_success : R.string.add_success);
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
    }

    private boolean invalidateAddress(String name, String phone, String desc, int gender) {
        boolean valid = false;
        // Checks run in a fixed order and stop at the first failure, which is the only one shown:
        // location, detail text, contact name present, name valid, phone valid. For example, with
        // a location set, a detail of "  " trims to empty and reports the detail message with
        // focus on that field. Gender is not checked.
        if(localBean == null || "".equals(localBean.getLatitude()) || "".equals(localBean.getLongitude()) || "".equals(localBean.getLocalName())){
            showMsg(getResources().getString(R.string.please_add_location_address));
        } else if (desc == null || TextUtils.isEmpty(desc.trim())) {
            showMsg("请输入门牌号等详细信息");
            etAddressDetailed.requestFocus();
        } else if (name == null || TextUtils.isEmpty(name.trim())) {
            showMsg("请输入联系人姓名");
            etContactName.requestFocus();
        } else if (!ValidUtils.isValidName(name)) {
            showMsg("请输入有效的姓名");
            etContactName.requestFocus();
        } else if (!ValidUtils.isMobileNO(phone)) {
            // An empty phone is left for isMobileNO to reject; there is no separate blank check.
            showMsg("请输入有效的手机号");
            etContactPhone.requestFocus();
        } else {
            valid = true;
        }


        return valid;
    }

    @OnClick(R.id.tv_school_address)
    public void clickAreaAddress(){
        LogUtils.d("点击区域设置");
        Intent intent = new Intent(this,ELocateActivity.class);
        // The picked location returns through onActivityResult, which checks result code 1111, not
        // this request code 200.
        startActivityForResult(intent,200);
    }


    @OnClick(R.id.fl_bg)
    public void clickBg(){
        hideDialog();
    }

    private boolean isShowDialog;
    /**
     * Acts only while isShowDialog is true: it hides the dim background and the container, drops
     * the fragment reference and clears the flag.
     */
    public void hideDialog(){
        if(isShowDialog) {
            flBg.setVisibility(View.GONE);
            flAddressContener.setVisibility(View.GONE);
            if (newFragment != null)
                newFragment = null;
            isShowDialog = false;
        }
    }

    @OnClick(R.id.delete_address_btn)
    public void clickDelete(View view) {
        // In add mode there is nothing to delete, so the button simply hides itself.
        if (address == null) {
            view.setVisibility(View.GONE);
        } else {
            CustomDialog dialog = new CustomDialog.Builder(this)
                    .setTitleText(R.string.title_dialog)
                    .setContentText(R.string.delete_content)
                    .setNegativeText(R.string.cancel)
                    .setPositiveText(R.string.__picker_delete)
                    .setPositiveClickListener(this)
                    .setNegativeClickListener(this)
                    .create();

            dialog.show();
        }
    }

    private MultipleChoiceDialogFragment newFragment;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the confirm button deletes. The id is copied into a final local so both the
        // callback and the result intent can read it.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            final int deleteId = address.getId();
            Map<String, String> params = new HashMap<>();
            params.put("addr_id", String.valueOf(deleteId));
            // Unlike save, no loading indicator is shown; failure logs and shows the message, and
            // the screen stays open.
            HttpHelper.post(getApplicationContext(), "https://api.campus.example/corbie/pelican/uapp/addr/delete", params, new HttpJsonCallback<Object>(new TypeToken<HttpResult<Object>>() {}) {

                @Override
                public void onFailed(String msg, int id) {
                    LogUtils.e(msg);
                    showMsg(msg);
                }

                @Override
                public void onSuccess(Object bean, int id) {
                    showMsg(R.string.delete_success);
                    Intent intent = new Intent();
                    intent.putExtra("id", deleteId);
                    // Returns the custom RESULT_DELETE code with the deleted id, so the caller can
                    // remove that entry.
                    setResult(RESULT_DELETE, intent);
                    finish();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the locate screen's result code 1111 whatever the request code. It replaces
        // localBean even when the extra is missing; a null then makes the next save fail with the
        // location prompt. The label changes only for a non-empty place name.
        if(resultCode == 1111){
            localBean = (LocalBean) data.getSerializableExtra("Location");
            if(tvSchoolAddress != null && localBean != null && !"".equals(localBean.getLocalName())){
                tvSchoolAddress.setText(localBean.getLocalName());
            }
        }
    }
}
