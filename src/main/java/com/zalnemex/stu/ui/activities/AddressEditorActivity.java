/*
 * Lets the user add a new repair address or edit or delete an existing one. The mode depends on
 * whether an address bean arrives in the launching intent. initView fills the form, and the area
 * is picked in a three-level MultipleChoiceDialogFragment shown in an overlay container. The
 * picked ids are kept as tags on the area text view. Saving reads those tags and the form fields,
 * validates them and posts them to the add or update endpoint, then finishes with RESULT_OK.
 * Deleting posts the address id and finishes with RESULT_DELETE. The area list is cached in
 * mAreaBean after the first non-null fetch.
 */
package com.zalnemex.stu.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.SubListbean;
import com.zalnemex.stu.bean.UserInfo;
import com.zalnemex.stu.bean.repair.create.RepairAddressBean;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.CustomDialog;
import com.zalnemex.stu.ui.views.MultipleChoiceDialog.dialog.MultipleChoiceDialogFragment;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.SP;
import com.zalnemex.stu.utils.ValidUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 编辑地址
 */

public class AddressEditorActivity extends BaseActivity implements
        View.OnClickListener, DialogInterface.OnClickListener,
        MultipleChoiceDialogFragment.OnItemClickListener {

    /**
     * Result code returned to the caller after a successful delete; the result intent carries the
     * deleted address id under "id".
     */
    public static final int RESULT_DELETE = 0xEB;
    @BindView(R.id.address_edit_root)
    ViewGroup rootView;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_school_address)
    TextView tvSchoolAddress;
    @BindView(R.id.et_address_detailed)
    EditText etAddressDetailed;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.rg_address_gender)
    RadioGroup rgGender;
    @BindView(R.id.rb_address_gender_boy)
    RadioButton rbGenderBoy;
    @BindView(R.id.rb_address_gender_girl)
    RadioButton rbGenderGirl;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.delete_address_btn)
    View btnDelete;
    @BindView(R.id.fl_bg)
    FrameLayout flBg;
    @BindView(R.id.fl_address_contener)
    FrameLayout flAddressContener;
    /**
     * Top-level area list from the server, null until a non-null list arrives; the select fields
     * below are indices into this tree.
     */
    private List<SubListbean> mAreaBean;
    private PopupWindow mAreaPopup;

    private static final int TYPE_ADD = 0x29;

    private static final int TYPE_EDIT = 0x1BC;
    /**
     * Set in onCreate to TYPE_EDIT when an address bean is passed, otherwise TYPE_ADD; it picks
     * the title, the endpoint and the success message.
     */
    private int type = TYPE_ADD;
    /**
     * Address being edited, null in add mode; the addr_id, the zone_id fallback and deletion all
     * read it.
     */
    private RepairAddressBean address;
    private int campusId = 1;//用户所在校区id
    /**
     * True from the start of the area request or the picker's display until hideDialog runs;
     * hideDialog does nothing while it is false.
     */
    private boolean isShowDialog;
    /**
     * Picked indices for the three picker levels, -1 until a choice is made; they are passed back
     * into each new fragment so it reopens on the previous choice.
     */
    private int selectCampus = -1;
    private int selectApartMent = -1;//栋
    private int selectFloor = -1;//层
    private FragmentManager fragmentManager;
    /**
     * Picker fragment, created on first display and set back to null when hidden, so the next
     * display builds a fresh one.
     */
    private MultipleChoiceDialogFragment newFragment;
    private FragmentTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_editor);
        // Views must be bound before initView and showActionBar touch them.
        ButterKnife.bind(this);
        address = getIntent().getParcelableExtra("address_bean");
        fragmentManager = getSupportFragmentManager();
        // The mode must be known before showActionBar, which chooses the title from it.
        type = address == null ? TYPE_ADD : TYPE_EDIT;
        showActionBar(type);
        initView();
    }

    /**
     * Fills the form from the user's campus in add mode, or from the passed address in edit mode.
     */
    private void initView() {
        if (address == null) {
            btnDelete.setVisibility(View.GONE);
            // With no user info the school name stays empty; otherwise it comes from the campus
            // info, or from the last campus name saved in preferences when that info has no name.
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            if (userInfo != null) {
                campusId = UserManager.getInstance().getCampusId();
                if (userInfo.campusInfo != null && !TextUtils.isEmpty(userInfo.campusInfo.name)) {
                    tvSchoolName.setText(userInfo.campusInfo.name);
                } else {
                    String name = SP.getString(
                            mContext,
                            "Passport",
                            SP.UserXml.KEY_LAST_CAMPUS_NAME.key,
                            SP.UserXml.KEY_LAST_CAMPUS_NAME.defaultValue);
                    tvSchoolName.setText(name);
                }
            }
        } else {
            // A campus id of 0 on the address falls back to the user's current campus.
            int campusId = address.getCampus_id();
            if (campusId == 0) {
                campusId = UserManager.getInstance().getCampusId();
            }
            this.campusId = campusId;
            tvSchoolName.setText(address.getCampus_name());
            tvSchoolAddress.setText(String.format("%s-%s", address.getArea_one_name(), address.getArea_two_name()));
            // Area ids are stored as view tags under the col_1_list and col_2_list keys, and
            // sendAddress reads them back from here, so an untouched address keeps its areas.
            tvSchoolAddress.setTag(R.id.col_1_list, address.getArea_one_id());
            tvSchoolAddress.setTag(R.id.col_2_list, address.getArea_two_id());
            etAddressDetailed.setText(address.getDesc());
            etContactName.setText(address.getName());
            etContactPhone.setText(address.getPhone());
            // Sex 2 checks the girl button; any other value, including 0, checks the boy button.
            int gender = address.getSex();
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


    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Builds the custom action bar; the back view and the right text button both route to
     * onClick(View), and the title follows the add or edit mode.
     */
    private void showActionBar(int type) {
        TextView rightBtn = ButterKnife.findById(
                new BaseFragmentActivity.ActionBarBuilder()
                        .setLayoutId(R.layout.actionbar_text_btn)
                        .setBackViewId(R.id.iv_sound_back)
                        .setBackClickListener(this)
                        .setTitleViewId(R.id.tv_sound_bar_title)
                        .setTitleStringId(type == TYPE_ADD ? R.string.address_add : R.string.address_edit)
                        .build(), R.id.tv_send);
        rightBtn.setText(R.string.save);
        rightBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_sound_back:
                onBackPressed();
                break;
            case R.id.tv_send:
                //发送地址
                sendAddress();
                break;
        }
    }

    /**
     * Collects the form, validates it and posts it to the update endpoint in edit mode or the add
     * endpoint otherwise.
     */
    private void sendAddress() {
        String name = etContactName.getText().toString();
        String phone = etContactPhone.getText().toString();
        String desc = etAddressDetailed.getText().toString();
        // Gender is sent as 1 for the boy button, 2 for the girl button and 0 when neither is
        // checked.
        int checkedRadioButtonId = rgGender.getCheckedRadioButtonId();
        int gender;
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
        // A missing or non-Integer tag leaves the id at 0, which invalidateAddress rejects by
        // opening the area picker.
        Object area1 = tvSchoolAddress.getTag(R.id.col_1_list);
        Object area2 = tvSchoolAddress.getTag(R.id.col_2_list);
        int areaId = 0;
        int areaSubId = 0;
        if (area1 != null && area1 instanceof Integer) {
            areaId = (int) area1;
        }
        if (area2 != null && area2 instanceof Integer) {
            areaSubId = (int) area2;
        }
        if (!invalidateAddress(name, phone, desc, gender, areaId, areaSubId)) {
            return;
        }
        String url;
        if (type == TYPE_EDIT) {
            url = "https://api.campus.example/corbie/cuckoo/uapp/address/update";
        } else {
            url = "https://api.campus.example/corbie/cuckoo/uapp/address/add";
        }
        Map<String, String> params = new HashMap<>();
        // Edit mode sends the existing id as addr_id; without an address bean the save stops with
        // no message.
        if (type == TYPE_EDIT) {
            if (address == null) {
                return;
            }
            params.put("addr_id", String.valueOf(address.getId()));
        }
        //判断是否新添加了地址,是否修改了地址
        if (mAreaBean != null && selectCampus != -1 && mAreaBean.get(selectCampus) != null) {
            //修改了地址
            params.put("zone_id", String.valueOf(mAreaBean.get(selectCampus).getId()));
        } else {
            // Reached when no first-level entry was picked; a pick sends that entry's id as
            // zone_id, e.g. index 0 sends mAreaBean.get(0).getId(). Without a pick, only an
            // address whose two area ids are both positive keeps its stored zone_id. Otherwise the
            // method returns without a request or message.
            if (!(address == null) && address.getArea_one_id() > 0 && address.getArea_two_id() > 0) {
                //没有修改地址
                params.put("zone_id", String.valueOf(address.getZone_id()));
            } else {
                return;
            }
        }
        params.put("name", name);
        params.put("phone", phone);
        params.put("sex", String.valueOf(gender));
        params.put("desc", desc);
        // After a pick these are the second- and third-level ids that getArrName stored as tags.
        params.put("area_one_id", String.valueOf(areaId));
        params.put("area_two_id", String.valueOf(areaSubId));
        HttpHelper.post(getApplicationContext(),
                url,
                params,
                new HttpJsonCallback<Object>(new TypeToken<HttpResult<Object>>() {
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

                    @Override
                    public void onSuccess(Object bean, int id) {
                        // On success, shows the mode-specific message and returns RESULT_OK to the
                        // caller.
                        hideLoading();
                        showMsg(type == TYPE_EDIT ? R.string.modify_success : R.string.add_success);
                        setResult(RESULT_OK);
                        finish();

                    }
                });
    }

    /**
     * Returns true only when every check passes. Checks run in order, and the first failure shows
     * its message and moves focus to the related field, so one problem is reported per save.
     */
    private boolean invalidateAddress(String name, String phone, String desc, int gender, int areaId, int areaSubId) {
        boolean result = false;
        if (areaId == 0 || areaSubId == 0) {
            showMsg("请选择报修区域");
            // A missing area opens the picker directly instead of just focusing a field.
            clickAreaAddress();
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
            showMsg("请输入有效的手机号");
            etContactPhone.requestFocus();
        } else {
            result = true;
        }
        return result;
    }

    @OnClick(R.id.tv_school_address)
    public void clickAreaAddress() {
        LogUtils.d("点击区域设置");
        if (mAreaBean != null) {
            if (mAreaBean.size() > 0) {
                showAreaPopup(mAreaBean);
            } else {
                showMsg("区域不存在");
            }
        } else {
            // The fetch only runs when openLogin returns true.
            if (UserManager.getInstance().openLogin(this)) {
                UserManager.getInstance().getUserInfo();
                //从服务器获取区域列表
                //创建参数信息
                Map<String, String> params = new HashMap<>();
                HttpHelper.post(getApplicationContext(), "https://api.campus.example/corbie/cuckoo/uapp/address/get_area", params, new HttpJsonCallback<List<SubListbean>>(new TypeToken<HttpResult<List<SubListbean>>>() {
                }) {
                    @Override
                    public void onStart(Request request, int id) {
                        showLoading();
                        // Set at request start, so hideDialog already acts while the list is
                        // loading.
                        isShowDialog = true;
                    }

                    @Override
                    public void onFailed(String msg, int id) {
                        hideLoading();
                        showMsg(msg);
                    }

                    @Override
                    public void onSuccess(List<SubListbean> bean, int id) {
                        // A null list only ends the loading state; mAreaBean stays null, so the
                        // next tap fetches again.
                        if (bean != null) {
                            showAreaPopup(bean);
                        } else {
                            hideLoading();
                        }
                    }
                });

            }
        }
    }

    /**
     * 用于消除Dialog
     */

    @OnClick(R.id.fl_bg)
    public void clickBg() {
        hideDialog();
    }

    /**
     * Shows the background and container and caches the list. It attaches a new picker fragment
     * only when none exists, passing it the whole tree, the last picked indices and three
     * placeholder titles.
     */
    private void showAreaPopup(@NonNull List<SubListbean> bean) {
        hideLoading();
        isShowDialog = true;
        flAddressContener.setVisibility(View.VISIBLE);
        flBg.setVisibility(View.VISIBLE);
        this.mAreaBean = bean;
        LogUtils.i("区域数据:" + bean.toString());

        LogUtils.e(mAreaBean.toString());
        if (newFragment == null) {
            transaction = fragmentManager.beginTransaction();


            newFragment = new MultipleChoiceDialogFragment();
            Bundle bundle = new Bundle();
            // putParcelableArrayList needs an ArrayList, so the list received here must be one at
            // runtime or the cast fails.
            bundle.putParcelableArrayList("all_data", (ArrayList) bean);
            bundle.putInt("select_campus", selectCampus);
            bundle.putInt("select_canteen", selectApartMent);
            bundle.putInt("select_team", selectFloor);
            bundle.putInt("set_title_state", 0);
            ArrayList<String> titlelist = new ArrayList<>();
            titlelist.add("请选择");
            titlelist.add("请选择");
            titlelist.add("请选择");
            bundle.putStringArrayList("set_init_title", titlelist);
            newFragment.setArguments(bundle);
            newFragment.setOnItemClickL(this);
            transaction.add(R.id.fl_address_contener, newFragment);
            transaction.commit();
        } else {
            // An existing fragment is shown through the transaction saved when it was created.
            transaction.show(newFragment);
        }
    }

    /**
     * Hides the background and container and removes the fragment. newFragment is cleared so the
     * next showAreaPopup rebuilds it with the current selections.
     */
    public void hideDialog() {
        if (isShowDialog) {
            flBg.setVisibility(View.GONE);
            flAddressContener.setVisibility(View.GONE);
            if (newFragment != null) {
                fragmentManager.beginTransaction().remove(newFragment).commit();
                newFragment = null;
            }
            isShowDialog = false;
        }
    }

    @OnClick(R.id.delete_address_btn)
    public void clickDelete(View view) {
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
     * Only the positive button deletes; any other button does nothing here.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        /**
         *删除
         */
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Copied into a final local so the success callback can return the id in the result
            // intent.
            final int deleteId = address.getId();
            Map<String, String> params = new HashMap<>();
            params.put("addr_id", String.valueOf(deleteId));
            HttpHelper.post(getApplicationContext(), "https://api.campus.example/corbie/cuckoo/uapp/address/delete",
                    params, new HttpJsonCallback<Object>(new TypeToken<HttpResult<Object>>() {
                    }) {
                        @Override
                        public void onFailed(String msg, int id) {
                            // On failure the screen stays open and the server message is shown.
                            LogUtils.e(msg);
                            showMsg(msg);
                        }

                        @Override
                        public void onSuccess(Object bean, int id) {
                            showMsg(R.string.delete_success);
                            Intent deleteIntent = new Intent();
                            deleteIntent.putExtra("id", deleteId);
                            setResult(RESULT_DELETE, deleteIntent);
                            finish();
                        }
                    });

        }
    }

    /**
     * A close request from the picker is handled the same way as a tap on the background.
     */
    @Override
    public void close() {

        hideDialog();
    }

    @Override
    public void onItemClick(int oneSelectPosition, int twoSelectPosotion, int threeSelectPosition) {
        this.selectCampus = oneSelectPosition;
        this.selectApartMent = twoSelectPosotion;
        this.selectFloor = threeSelectPosition;
        LogUtils.i("点击位置" + oneSelectPosition + "  " + selectApartMent + " " + selectFloor);
        tvSchoolAddress.setText(getArrName(oneSelectPosition, twoSelectPosotion, threeSelectPosition));
    }

    @Override
    public void clickRightTopIcon() {
    }

    /**
     * Builds the display name from the three levels and stores the second- and third-level ids as
     * the area tags. For indices (0, 1, 2) it joins the names of mAreaBean[0], its sub[1] and that
     * entry's sub[2], and stores sub[1].id and sub[1].sub[2].id.
     */
    private String getArrName(int oneSelectPosition, int twoSelectPosotion, int threeSelectPosition) {
        String name = "";
        if (threeSelectPosition != -1) {
            name = mAreaBean.get(oneSelectPosition).getName() +
                    mAreaBean.get(oneSelectPosition).getSub_list().get(twoSelectPosotion).getName() +
                    mAreaBean.get(oneSelectPosition).getSub_list().get(twoSelectPosotion).getSub_list().get(threeSelectPosition).getName();
            tvSchoolAddress.setTag(R.id.col_1_list, mAreaBean.get(oneSelectPosition).getSub_list().get(twoSelectPosotion).getId());
            tvSchoolAddress.setTag(R.id.col_2_list, mAreaBean.get(oneSelectPosition).getSub_list().get(twoSelectPosotion).
                    getSub_list().get(threeSelectPosition).getId());
        } else {
            // Without a third-level pick, no name is built and the tags keep their earlier ids;
            // the empty string returned blanks the area view.
            showMsg("服务器异常，请检查网络连接");
        }
        return name;
    }
}
