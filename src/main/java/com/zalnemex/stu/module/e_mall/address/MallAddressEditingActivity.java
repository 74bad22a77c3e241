/*
 * Screen for adding or editing a delivery address and for deleting an existing one. Whether an
 * AddressItem arrives in the launching intent decides the mode, the action-bar title, the target
 * URL and whether the delete button shows. The location comes from MallLocateActivity through
 * onActivityResult, or is copied from the edited address, and is held in localBean. The typed
 * fields are validated in order and then posted with HttpHelper. On success the activity finishes
 * with RESULT_OK, or with RESULT_DELETE plus the deleted id, for the caller to act on.
 */
package com.zalnemex.stu.module.e_mall.address;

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

public class MallAddressEditingActivity extends BaseActivity implements View.OnClickListener, DialogInterface.OnClickListener {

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
    @BindView(R.id.fl_address_contener)
    FrameLayout flAddressContener;
    /**
     * Result code returned after a delete; the caller compares against it and reads the removed
     * address id from the "id" extra.
     */
    public static final int RESULT_DELETE = 235;
    private static final int TYPE_ADD = 41;
    private static final int TYPE_EDIT = 444;
    /**
     * TYPE_ADD or TYPE_EDIT, set once in onCreate; it picks the add or update URL, whether addr_id
     * is sent, and which success message shows.
     */
    private int type = TYPE_ADD;
    private AddressItem address;
    /**
     * Selected location (latitude, longitude, name). It stays null until a location is picked or
     * copied from the edited address, and saving is refused while it is null.
     */
    private LocalBean localBean;
    /**
     * 记录区域设置fragment
     */
    private MultipleChoiceDialogFragment newFragment;
    /**
     * Guards hideDialog so the overlay views are hidden only while this flag is true.
     */
    private boolean  isShowDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_address_editing);
        ButterKnife.bind(this);
        // A parcelable "address_bean" extra means an existing address to edit; without it the
        // screen adds a new one.
        address = getIntent().getParcelableExtra("address_bean");
        type = address == null ? TYPE_ADD : TYPE_EDIT;
        showActionBar(type);
        applyKitKatTranslucency(R.color.yellow_f3961a);
        if (address != null) {
            initView();
        } else {
            btnDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the form from the edited address. localBean is rebuilt from the address's coordinates
     * so that saving without picking a new location still sends them.
     */
    private void initView() {
        btnDelete.setVisibility(View.VISIBLE);
        localBean = new LocalBean();
        localBean.setLongitude(address.getLongitude());
        localBean.setLatitude(address.getLatitude());
        localBean.setLocalName(address.getGps_addr());
        tvSchoolAddress.setText(address.getGps_addr());
        tvSchoolAddress.setTag(R.id.col_1_list, address.getGps_addr());
        etAddressDetailed.setText(address.getDetail_addr());
        etContactName.setText(address.getName());
        etContactPhone.setText(address.getPhone());
        int gender = address.getSex();
        // Sex 2 checks the girl button, and any other value, including 0, checks the boy button,
        // so saving such an address sends 1.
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

    /**
     * Also reached from the action-bar back icon, so both paths return RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Builds the custom action bar, titled by mode, and turns its tv_send text view into the save
     * button; its clicks and the back icon's go to onClick(View).
     */
    private void showActionBar(int type) {
        TextView rightBtn = ButterKnife.findById(new BaseFragmentActivity.ActionBarBuilder()
                .setLayoutId(R.layout.mall_actionbar_text_btn)
                .setBackViewId(R.id.iv_sound_back)
                .setBackClickListener(this)
                .setTitleViewId(R.id.tv_sound_bar_title)
                .setTitleStringId(type == TYPE_ADD ? R.string.address_add : R.string.address_edit)
                .setActionBarBackground(R.color.yellow_f3961a)
                .build(), R.id.tv_send);
        rightBtn.setText(R.string.save);
        rightBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {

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


    /**
     * Reads the form, maps the checked radio button to sex 1 (boy), 2 (girl) or 0 (none), and
     * posts only when validation passes.
     */
    private void sendAddress() {
        String name = etContactName.getText().toString();
        String phone = etContactPhone.getText().toString();
        String desc = etAddressDetailed.getText().toString();

        int checkedRadioButtonId = rgGender.getCheckedRadioButtonId();
        int gender = 0;
        switch (checkedRadioButtonId) {
            case R.id.rb_address_gender_boy:
                gender = 1;
                break;
            case R.id.rb_address_gender_girl:
                gender = 2;
                break;
            default:
                break;
        }
        if (invalidateAddress(name, phone, desc, gender)) {
            String s = type == TYPE_EDIT ? "https://api.schoolapp.example/corbie/pelican/uapp/addr/update"
                    : "https://api.schoolapp.example/corbie/pelican/uapp/addr/add";
            Map<String, String> params = new HashMap<>();
            params.put("latitude", localBean.getLatitude());
            params.put("longitude", localBean.getLongitude());
            params.put("gps_addr", localBean.getLocalName());
            params.put("detail_addr", desc);
            params.put("name", name);
            params.put("sex", String.valueOf(gender));
            params.put("phone", phone);
            // Only an update sends addr_id, taken from the edited address.
            if (type == TYPE_EDIT) {
                params.put("addr_id", String.valueOf(address.getId()));
            }

            HttpHelper.post(getApplicationContext(), s, params, new HttpJsonCallback<Object>(new TypeToken<HttpResult<Object>>() {
            }) {
                @Override
                public void onStart(Request request, int id) {
                    showLoading();
                }

                @Override
                public void onFailed(String msg, int id) {
                    hideLoading();
                    showMsg(msg);
                }

                // The screen closes with RESULT_OK only after the request succeeds; on failure the
                // form stays open with the message shown.
                @Override
                public void onSuccess(Object data, int id) {
                    hideLoading();
                    showMsg(type == TYPE_EDIT ? R.string.modify_success : R.string.add_success);
                    setResult(RESULT_OK);
                    finish();

                }
            });
        }
    }

    /**
     * Returns true when the form may be sent. A missing or incomplete location fails first. Then
     * the detail, name, name format and phone are checked in that order, and the first failure
     * shows its message, focuses its field and skips the rest.
     */
    private boolean invalidateAddress(String name, String phone, String desc, int gender) {
        boolean valid = false;
        if (localBean == null || "".equals(localBean.getLatitude()) || "".equals(localBean.getLongitude()) || "".equals(localBean.getLocalName())) {
            showMsg(getResources().getString(R.string.please_add_location_address));
            return false;
        }
        // Whitespace-only text counts as empty, so "  " fails here.
        if (desc == null || TextUtils.isEmpty(desc.trim())) {

            showMsg("请输入门牌号等详细信息");
            etAddressDetailed.requestFocus();
        } else if (name == null || TextUtils.isEmpty(name.trim())) {
            showMsg("请输入联系人姓名");
            etContactName.requestFocus();
        } else if (!ValidUtils.isValidName(name)) {
            showMsg("请输入有效的姓名");
            etContactName.requestFocus();
        } else if (!ValidUtils.isMobileNO(phone)) {
            showMsg("请输入有效的手机号");
            etContactPhone.requestFocus();
        } else {
            valid = true;
        }

        return valid;
    }

    /**
     * Opens the location picker; its reply arrives in onActivityResult.
     */
    @OnClick(R.id.tv_school_address)
    public void clickAreaAddress() {
        LogUtils.d("点击区域设置");
        Intent intent = new Intent(this, MallLocateActivity.class);
        startActivityForResult(intent, 200);
    }

    @OnClick(R.id.fl_bg)
    public void clickBg(){
        hideDialog();
    }

    /**
     * Hides the dim background and the address container and drops the dialog fragment reference;
     * does nothing unless isShowDialog is set.
     */
    public void hideDialog(){
        if (isShowDialog){
            flBg.setVisibility(View.GONE);
            flAddressContener.setVisibility(View.GONE);
            if (newFragment != null){
                newFragment = null;
            }
            this.isShowDialog = false;
        }
    }

    @OnClick(R.id.delete_address_btn)
    public void clickDelete(View view) {
        // In add mode there is nothing to delete, so the button just hides itself.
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
    /**
     * Handles both dialog buttons; only the positive one sends the delete request, and any other
     * does nothing here.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Copied into a final local so the success callback can return the id once the request
            // completes.
            final int deleteId = address.getId();
            Map<String, String> params = new HashMap<>();
            params.put("addr_id", String.valueOf(deleteId));
            HttpHelper.post(getApplicationContext(), "https://api.schoolapp.example/corbie/pelican/uapp/addr/delete", params, new HttpJsonCallback<Object>(new TypeToken<HttpResult<Object>>() {
            }) {


                @Override
                public void onFailed(String msg, int id) {
                   LogUtils.e(msg);
                   showMsg(msg);
                }

                @Override
                public void onSuccess(Object data, int id) {
                    showMsg(R.string.delete_success);
                    Intent intent = new Intent();
                    intent.putExtra("id", deleteId);
                    // RESULT_DELETE with the id lets the caller identify which address was
                    // removed.
                    setResult(RESULT_DELETE, intent);
                    finish();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1111 carries a picked location, in the serializable "Location" extra;
        // any other result leaves localBean unchanged.
        if (resultCode == 1111) {
            localBean = (LocalBean) data.getSerializableExtra("Location");
            // localBean is replaced whenever the code matches, but the label only changes when the
            // new location has a non-empty name.
            if (tvSchoolAddress != null && localBean != null && !"".equals(localBean.getLocalName()))
                tvSchoolAddress.setText(localBean.getLocalName());
        }
    }
}
