/*
 * Lets the user create a new delivery address, or edit or delete an existing one, and posts each
 * change to the server before returning a result code to the caller. onCreate reads an optional
 * address parcel from the intent, chooses add or edit mode from it, and initView fills the form.
 * The area picker loads the area tree once, caches it in mAreaBean and hosts a
 * MultipleChoiceDialogFragment. Its onItemClick callback stores the three chosen indices and
 * writes the level-two and level-three ids as tags on tvSchoolAddress. sendAddress later reads
 * those tags and the cached tree to build the request.
 */
package com.zalnemex.stu.module.e_mall.address;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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

public class MallAddressEditorActivity extends BaseActivity implements View.OnClickListener,
        DialogInterface.OnClickListener, MultipleChoiceDialogFragment.OnItemClickListener {

    /**
     * Mode markers that are compared against type. Their values only need to differ from each
     * other.
     */
    private static final int TYPE_ADD = 41;
    private static final int TYPE_EDIT = 444;

    @BindView(R.id.address_edit_root) ViewGroup rootView;
    @BindView(R.id.tv_school_name) TextView tvSchoolName;
    @BindView(R.id.tv_school_address) TextView tvSchoolAddress;
    @BindView(R.id.et_address_detailed) EditText etAddressDetailed;
    @BindView(R.id.et_contact_name) EditText etContactName;
    @BindView(R.id.rg_address_gender) RadioGroup rgGender;
    @BindView(R.id.rb_address_gender_boy) RadioButton rbGenderBoy;
    @BindView(R.id.rb_address_gender_girl) RadioButton rbGenderGirl;
    @BindView(R.id.et_contact_phone) EditText etContactPhone;
    @BindView(R.id.delete_address_btn) View btnDelete;
    @BindView(R.id.fl_bg) FrameLayout flBg;

    private PopupWindow mAreaPopup;
    /**
     * Area tree from the server, cached by showAreaPopup. Null means it has not been fetched yet,
     * so clickAreaAddress requests it.
     */
    private List<SubListbean> mAreaBean;

    /**
     * Overwritten in onCreate: TYPE_EDIT when an address parcel was passed, otherwise TYPE_ADD.
     */
    private int type = TYPE_ADD;
    private int campusId = 1;
    /**
     * Address being edited, or null in add mode. Its id is sent as addr_id for both update and
     * delete.
     */
    private RepairAddressBean address;
    /**
     * Guards hideDialog, so the backdrop and container are hidden and the fragment removed only
     * while the picker is marked as showing.
     */
    private boolean isShowDialog;
    @BindView(R.id.fl_address_contener) FrameLayout flAddressContener;
    /**
     * Non-null while the picker fragment is attached. hideDialog removes it and sets it back to
     * null, so the next opening builds a fresh one from the current selection.
     */
    private MultipleChoiceDialogFragment newFragment;
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;

    /**
     * Result code sent back after a delete, together with an id extra that holds the deleted
     * address id.
     */
    public static final int RESULT_DELETE = 235;
    /**
     * These indices stay at -1 until onItemClick records a choice. They are passed to the picker
     * so it reopens on the last selection.
     */
    private int selectCampus = -1;//记录城市所在三级区域的坐标
    private int selectApartMent = -1;
    private int selectFloor = -1;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_editor);
        ButterKnife.bind(this);
        // An absent extra yields null, which selects add mode on the next line.
        address = getIntent().getParcelableExtra("address_bean");
        fragmentManager = getSupportFragmentManager();
        type = address == null ? TYPE_ADD : TYPE_EDIT;
        showActionBar(type);
        initView();
    }

    private void initView() {
        if (address == null) {//地址为空的情况下，判断用户是否登录
            // There is nothing to delete yet, so the delete button is hidden.
            btnDelete.setVisibility(View.GONE);
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            if (userInfo != null) {//用户已经登录
                // When no user is logged in, campusId keeps its default of 1 and the school name
                // keeps the layout's text.
                campusId = UserManager.getInstance().getCampusId();
                if (userInfo.campusInfo != null && !TextUtils.isEmpty(userInfo.campusInfo.name)) {
                    tvSchoolName.setText(userInfo.campusInfo.name);
                } else {//异常，获取上次使用的校区
                    // Reads the last campus name stored in the Passport preferences file, falling
                    // back to the key's default when it is absent.
                    String name =
                            SP.getString(mContext, "Passport", SP.UserXml.KEY_LAST_CAMPUS_NAME.key,
                                    SP.UserXml.KEY_LAST_CAMPUS_NAME.defaultValue);
                    tvSchoolName.setText(name);
                }
            }
        } else {
            // This local variable shadows the field. A stored campus id of 0 falls back to the
            // user's current campus before the value is copied into the field.
            int campusId = address.getCampus_id();
            if (campusId == 0) campusId = UserManager.getInstance().getCampusId();
            this.campusId = campusId;
            tvSchoolName.setText(address.getCampus_name());
            // Shows the level-one and level-two names joined by a hyphen, so names A and B give
            // A-B.
            tvSchoolAddress.setText(
                    String.format("%s-%s", address.getArea_one_name(), address.getArea_two_name()));
            // Seeds the tags that sendAddress reads, so an unchanged address can be saved without
            // reopening the picker.
            tvSchoolAddress.setTag(R.id.col_1_list, address.getArea_one_id());
            tvSchoolAddress.setTag(R.id.col_2_list, address.getArea_two_id());
            etAddressDetailed.setText(address.getDesc());
            etContactName.setText(address.getName());
            etContactPhone.setText(address.getPhone());
            int gender = address.getSex();
            // Sex 2 selects the girl button. Any other value, including 0, selects the boy button.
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

    /**
     * Finishes with RESULT_CANCELED directly instead of calling super. The action bar's back view
     * also routes here.
     */
    @Override public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void showActionBar(int type) {

        // Builds the custom action bar, then looks up its right-hand text view and relabels it
        // Save. This activity handles clicks on both the back view and that button in onClick.
        TextView rightBtn = ButterKnife.findById(
                new BaseFragmentActivity.ActionBarBuilder().setLayoutId(R.layout.actionbar_text_btn)
                        .setBackViewId(R.id.iv_sound_back)
                        .setBackClickListener(this)
                        .setTitleViewId(R.id.tv_sound_bar_title)
                        .setTitleStringId(type == TYPE_ADD ? R.string.address_add
                                : R.string.address_edit)
                        .build(), R.id.tv_send);
        rightBtn.setText(R.string.save);
        rightBtn.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_sound_back:
                onBackPressed();
                break;
            case R.id.tv_send:
                sendAddress();
                break;
        }
    }

    /**
     * 发送网络请求，向服务器提交新的地址
     */
    private void sendAddress() {
        String name = etContactName.getText().toString();
        String phone = etContactPhone.getText().toString();
        String desc = etAddressDetailed.getText().toString();
        // Maps the checked radio button to the sex code sent to the server: boy is 1, girl is 2,
        // and none checked is 0.
        int gender;
        int checkedRadioButtonId = rgGender.getCheckedRadioButtonId();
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
        // The area ids come from view tags, set either by initView in edit mode or by getArrName
        // after a picker choice. A missing or non-Integer tag leaves 0, which validation rejects.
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

        // Returns true only when every field passes. On failure it has already shown a message and
        // moved focus.
        boolean valid = invalidateAddress(name, phone, desc, gender, areaId, areaSubId);

        if (valid) {
            String url;
            if (type == TYPE_EDIT) {
                url = "https://api.campus-mall.example/corbie/cuckoo/uapp/address/update";
            } else {
                url = "https://api.campus-mall.example/corbie/cuckoo/uapp/address/add";
            }
            Map<String, String> params = new HashMap<>();
            // Update requests also carry the id of the address being edited.
            if (type == TYPE_EDIT){
                if (address == null) return;
                // 编辑地址的接口 传递地址id进来
                params.put("addr_id", String.valueOf(address.getId()));
            }
            // zone_id comes from the level-one entry chosen in the picker. With no picker choice,
            // the stored address's zone_id is reused, but only if that address already has
            // positive area ids. Otherwise the method returns without sending anything or showing
            // a message.
            if (mAreaBean==null || selectCampus==-1 || mAreaBean.get(selectCampus)==null){//如果获得一级区域的值异常
                if (address==null || address.getArea_one_id()<=0 || address.getArea_two_id() <=0){
                    //并且初始化的区域值异常，则提交地址不处理
                    return;
                }else {
                    params.put("zone_id", String.valueOf(address.getZone_id()));
                }
            }else {
                params.put("zone_id", String.valueOf(mAreaBean.get(selectCampus).getId()));
            }
            params.put("name", name);
            params.put("phone", phone);
            params.put("sex", String.valueOf(gender));
            params.put("desc", desc);
            params.put("area_one_id", String.valueOf(areaId));
            params.put("area_two_id", String.valueOf(areaSubId));
            // On success the caller gets RESULT_OK and the screen closes. On failure the server
            // message is shown and the form stays open for another try.
            HttpHelper.post(getApplicationContext(), url, params,
                    new HttpJsonCallback<Object>(new TypeToken<HttpResult<Object>>() {
                    }) {
                        @Override public void onStart(Request request, int id) {
                            showLoading();
                        }

                        @Override public void onFailed(String msg, int id) {
                            hideLoading();
                            showMsg(msg);
                        }

                        @Override public void onSuccess(Object bean, int id) {
                            hideLoading();
                            showMsg(type == TYPE_EDIT ? R.string.modify_success : R.string.add_success);
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        }
    }

    /**
     * 验证输入框地址是否合法有效
     *
     * @return true有效
     */
    private boolean invalidateAddress(String name, String phone, String desc, int gender,
                                      int areaId, int areaSubId) {
        // Checks run in a fixed order and stop at the first failure: area, detail, empty name,
        // name format, then phone. Each failure shows its message and focuses the matching field.
        // For example, a form with a blank name focuses the name field even if the phone is also
        // invalid.
        boolean result = false;
        if (areaId == 0 || areaSubId == 0) {
            showMsg("请选择报修区域");
            // A missing area opens the picker straight away.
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

    /**
     * Runs on taps on tvSchoolAddress and is also called from validation. A cached non-empty tree
     * opens the picker at once, and a cached empty tree only shows a message. With no cache, the
     * tree is fetched, but only when openLogin returns true.
     */
    @OnClick(R.id.tv_school_address) public void clickAreaAddress() {
        LogUtils.d("点击区域设置");
        if (mAreaBean != null) {//区域存在
            if (mAreaBean.size() > 0) {
                showAreaPopup(mAreaBean);
            } else {
                showMsg("区域不存在");
            }
        } else {//获取服务器数据
            if (UserManager.getInstance().openLogin(this)) {
                UserManager.getInstance().getUserInfo();

                Map<String, String> params = new HashMap<>();
                // Posts with no parameters. A non-null result goes to showAreaPopup, which caches
                // it in mAreaBean so later clicks skip the request.
                HttpHelper.post(getApplicationContext(), "https://api.campus-mall.example/corbie/cuckoo/uapp/address/get_area", params,
                        new HttpJsonCallback<List<SubListbean>>(new TypeToken<HttpResult<List<SubListbean>>>() {
                        }) {
                            @Override public void onStart(Request request, int id) {
                                showLoading();
                                // Marks the picker as showing from the start of the request, so
                                // hideDialog acts on a backdrop tap even while data is loading.
                                isShowDialog = true;
                            }

                            @Override public void onFailed(String msg, int id) {
                                hideLoading();
                                showMsg(msg);
                            }

                            @Override public void onSuccess(List<SubListbean> bean, int id) {
                                hideLoading();
                                if (bean != null) {
                                    showAreaPopup(bean);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Tapping the dimmed backdrop closes the picker.
     */
    @OnClick(R.id.fl_bg) public void clickBg() {
        hideDialog();
    }

    /**
     * 显示区域设置的弹出框
     */
    private void showAreaPopup(@NonNull List<SubListbean> bean) {

        // Replaces any cached tree with the list given. A new fragment is built only when none is
        // attached. Its arguments carry the full tree, the three saved indices and three
        // placeholder column titles.
        hideLoading();
        isShowDialog = true;
        flAddressContener.setVisibility(View.VISIBLE);
        flBg.setVisibility(View.VISIBLE);
        mAreaBean = bean;
        LogUtils.i("区域数据:" + bean.toString());
        LogUtils.e(mAreaBean.toString());
        if (newFragment == null) {
            transaction = fragmentManager.beginTransaction();
            newFragment = new MultipleChoiceDialogFragment();
            Bundle bundle = new Bundle();
            // The cast requires the list to be an ArrayList at runtime; any other List type throws
            // ClassCastException here.
            bundle.putParcelableArrayList("all_data", (ArrayList<? extends Parcelable>) bean);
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
            transaction.show(newFragment);
        }
    }

    /**
     * Hides the backdrop and container and removes the fragment. The selection indices survive and
     * are passed to the next fragment.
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

    /**
     * In add mode the button is already hidden, and clicking it without an address just hides it
     * again. Otherwise a confirmation dialog is shown, with this activity as the listener for both
     * buttons.
     */
    @OnClick(R.id.delete_address_btn) public void clickDelete(View v) {
        if (address == null) {
            v.setVisibility(View.GONE);
        } else {
            CustomDialog dialog =
                    new CustomDialog.Builder(this).setTitleText(R.string.title_dialog)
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
     * Only the positive button sends the delete. The negative button does nothing here.
     */
    @Override public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Captured for the callback, so the result intent can report which address was
            // removed.
            int deleteId = address.getId();
            Map<String, String> params = new HashMap<>();
            params.put("addr_id", String.valueOf(deleteId));
            HttpHelper.post(getApplicationContext(), "https://api.campus-mall.example/corbie/cuckoo/uapp/address/delete", params,
                    new HttpJsonCallback<Object>(new TypeToken<HttpResult<Object>>() {
                    }) {
                        @Override public void onFailed(String msg, int id) {
                            LogUtils.e(msg);
                            showMsg(msg);
                        }

                        @Override public void onSuccess(Object bean, int id) {
                            showMsg(R.string.delete_success);
                            Intent deleteIntent = new Intent();
                            deleteIntent.putExtra("id", deleteId);
                            // The caller receives RESULT_DELETE with the id extra and can drop
                            // that entry from its list.
                            setResult(RESULT_DELETE, deleteIntent);
                            finish();
                        }
                    });
        }
    }

    /**
     * 自定义弹出的地址选择控件的点击回调
     *
     * @param oneSelectPosition
     * @param twoSelectPosition
     * @param threeSelectPosition
     */
    @Override public void onItemClick(int oneSelectPosition, int twoSelectPosition, int threeSelectPosition) {
        selectCampus = oneSelectPosition;
        selectApartMent = twoSelectPosition;
        selectFloor = threeSelectPosition;
        LogUtils.i("点击位置"+oneSelectPosition+"  "+ twoSelectPosition+" "+threeSelectPosition);
        tvSchoolAddress.setText(getArrName(oneSelectPosition, twoSelectPosition, threeSelectPosition));
    }

    /**
     * Concatenates the names of the three chosen levels with no separator. It stores the level-two
     * id as the first tag and the level-three id as the second. For indices 0, 1, 2 the tags
     * become tree[0].sub[1].id and tree[0].sub[1].sub[2].id. If the third index is -1, it shows an
     * error and returns an empty string, leaving the tags unchanged.
     */
    @NonNull
    private String getArrName(int oneSelectPosition, int twoSelectPosition, int threeSelectPosition) {
        String name = "";
        if (threeSelectPosition != -1) {
                name = mAreaBean.get(oneSelectPosition).getName() +
                        mAreaBean.get(oneSelectPosition).getSub_list().get(twoSelectPosition).getName() +
                        (mAreaBean.get(oneSelectPosition).getSub_list().get(twoSelectPosition).getSub_list().get(threeSelectPosition)).getName();
                tvSchoolAddress.setTag(R.id.col_1_list, mAreaBean.get(oneSelectPosition).getSub_list()
                        .get(twoSelectPosition).getId());
                tvSchoolAddress.setTag(R.id.col_2_list, mAreaBean.get(oneSelectPosition).getSub_list()
                        .get(twoSelectPosition).getSub_list().get(threeSelectPosition).getId());
            } else {
                showMsg("服务器异常，请检查网络连接");
            }
        return name;
    }

    /**
     * Closes the picker through the same path as a backdrop tap.
     */
    @Override public void close() {
        hideDialog();
    }

    @Override public void clickRightTopIcon() {

    }
}
