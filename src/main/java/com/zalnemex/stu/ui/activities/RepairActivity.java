/*
 * Lets a user build and submit a repair request: choose an address, pick a two-level repair
 * project, type a description of up to 200 characters and attach up to three photos. The address
 * and photo pickers are separate activities started for a result, and onActivityResult folds their
 * answers into selectAddress and showPhoteList. The project list is fetched through
 * RepairPresenter for the chosen address and shown in a MultipleChoiceDialogFragment; the choice
 * is stored as tags on tvReapirProject. Submitting needs a level-one tag and an address, then
 * hands everything to the presenter, which reports back through the IRepairModify callbacks. While
 * a submit is in flight, click_submit_num blocks both a second submit and leaving the screen.
 */
package com.zalnemex.stu.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.AddressBean;
import com.zalnemex.stu.bean.RepairTermBean;
import com.zalnemex.stu.bean.SubListbean;
import com.zalnemex.stu.bean.repair.create.RepairAddressBean;
import com.zalnemex.stu.model.RepairProjectHelper;
import com.zalnemex.stu.presenter.RepairPresenter;
import com.zalnemex.stu.presenter.callback.IRepairModify;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.adapter.RepairPictureAdapter;
import com.zalnemex.stu.ui.views.CustomDialog;
import com.zalnemex.stu.ui.views.MultipleChoiceDialog.dialog.MultipleChoiceDialogFragment;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.camera.CustomCameraActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener, presenter callback and project-picker listener, so these three
 * routes all change the same fields.
 */
public class RepairActivity extends BaseActivity implements View.OnClickListener, IRepairModify, MultipleChoiceDialogFragment.OnItemClickListener {
    /**
     * The photo picker uses the literal request code 100, so this value must stay different for
     * onActivityResult to tell the two results apart.
     */
    private static final int REQUEST_CODE_JUMP_TO_SELECT_ADDRESS_ACTIVITY = 0x01;
    private static final String TAG = RepairActivity.class.getSimpleName();
    @BindView(R.id.fl_bg)
    FrameLayout flBg;
    @BindView(R.id.tv_reapir_add_name)
    TextView tvReapirAddName;
    @BindView(R.id.tv_reapir_add)
    TextView tvReapirAdd;
    @BindView(R.id.rl_repair_add)
    RelativeLayout rlRepairAdd;
    @BindView(R.id.tv_reapir_project)
    TextView tvReapirProject;
    @BindView(R.id.et_repair_discribe)
    EditText etRepairDiscribe;
    @BindView(R.id.tv_reapir_discribe)
    TextView tvReapirDiscribe;

    @BindView(R.id.fl_project_container)
    FrameLayout flProjectContainer;
    @BindView(R.id.ll_repair_project_pop)
    RelativeLayout llRepairProjectPop;
    @BindView(R.id.btn_repair_submit)
    Button btnRepairSubmit;
    @BindView(R.id.rv_add_picture)
    RecyclerView rvAddPicture;

    private RepairPictureAdapter mAdapter;
    /**
     * Paths of the attached photos. The adapter shows this list and the order request sends it.
     * The picker's result replaces it as a whole.
     */
    private ArrayList<String> showPhoteList;
    private RepairAddressBean selectAddress;
    /**
     * 0 while idle and 1 once a submit is sent. Only a failed submit resets it, because a
     * successful one finishes the activity.
     */
    private int click_submit_num = 0;
    /**
     * Level-one projects for the current address. While it is empty, tapping the project field
     * fetches it. It is cleared whenever the address changes.
     */
    private List<RepairTermBean.ItemListBean> project_list;
    private FragmentTransaction transaction;
    /**
     * A null value means no picker fragment is attached; close() sets it back to null after
     * removing the fragment.
     */
    private MultipleChoiceDialogFragment newFragment;
    private RepairProjectHelper projectHelper;
    private CustomDialog dialog;
    /**
     * True while the picker overlay is on screen. close() does nothing when it is false.
     */
    private boolean isShowDialog;
    private RepairPresenter presenter;

    /**
     * Positions last picked in each level, passed back to the picker as its default selection. An
     * address change resets both to -1.
     */
    private int selectLevel1 = -1;
    private int selectLevel2 = -2;


    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        // Created before initView because the adapter is built around this same list instance.
        showPhoteList = new ArrayList<>();
        project_list = new ArrayList<>();
        presenter = new RepairPresenter(this);
        initView();
        showActionBar();
    }

    private void initView() {
        projectHelper = new RepairProjectHelper(this);
        // The helper gets the project popup, the description field and the project text view; its
        // getSelectSubListBean() later counts as entered input in showConfirmDialog.
        projectHelper.comeHere(llRepairProjectPop, etRepairDiscribe, tvReapirProject);
        tvReapirProject.setOnClickListener(this);
        rlRepairAdd.setOnClickListener(this);
        btnRepairSubmit.setOnClickListener(this);
        etRepairDiscribe.addTextChangedListener(watcher);
        // Three columns, the same number as the MAX_COUNT the photo picker is given.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvAddPicture.setLayoutManager(gridLayoutManager);
        mAdapter = new RepairPictureAdapter(showPhoteList);
        mAdapter.setOnPicItemClickListener(new RepairPictureAdapter.OnMyItemClickListener() {
            @Override
            public void addClick(boolean isAdd) {
                // The add tile always opens the picker; the isAdd flag is not used.
                getAndPickPicture();
            }

            @Override
            public void delClick(int position) {
                // Ignores positions outside the list, so a stale click cannot remove the wrong
                // photo.
                if (position < 0 || position >= showPhoteList.size()) {
                    return;
                }
                showPhoteList.remove(position);
                mAdapter.setData(showPhoteList);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void zoomPicture(int position) {

            }
        });
        rvAddPicture.setAdapter(mAdapter);
    }

    private void showActionBar() {
        // The action bar's back arrow uses the same leave-confirmation path as the hardware back
        // key.
        new BaseFragmentActivity.ActionBarBuilder()
                .setTitleStringId(R.string.want_repair)
                .setRightDrawableId(0)
                .setBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showConfirmDialog();
                    }
                }).build();
    }

    private void showConfirmDialog() {
        // A submit is still running, so leaving is refused and a loading notice is shown instead.
        if (click_submit_num > 0) {
            showMsg(R.string.send_loading);
            return;
        }
        String describe = null;
        if (etRepairDiscribe != null && etRepairDiscribe.getText() != null) {
            describe = etRepairDiscribe.getText().toString().trim();
        }
        // Any one of these counts as unsaved input: a project, a non-blank description, a photo or
        // an address. For example, if only spaces were typed, describe trims to "" and the
        // activity finishes at once.
        if (projectHelper.getSelectSubListBean() != null || !TextUtils.isEmpty(describe) || showPhoteList.size() > 0 || selectAddress != null) {
            showGiveUpRepairDialog();
        } else {
            finish();
        }
    }

    // 创建一个放弃填写报修对话框
    private void showGiveUpRepairDialog() {
        // Dismisses any earlier dialog first, so only one confirmation is on screen.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // Not cancelable, so the user must answer. Only the positive button drops the draft and
        // finishes the activity.
        dialog = new CustomDialog.Builder(this)
                .setCancelable(false)
                .setTitleText(R.string.repair_tip_title)
                .setContentText(R.string.repair_tip_content)
                .setNegativeClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setPositiveClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RepairActivity.this.dialog.dismiss();
                        RepairActivity.this.dialog = null;
                        finish();
                    }
                }).create();
        dialog.show();
    }

    @OnEditorAction(R.id.et_repair_discribe)
    boolean onEditorAction(KeyEvent key) {
        // The Enter key hides the keyboard and consumes the event. Any other key returns false and
        // keeps the default handling.
        if (key.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
            return true;
        }
        return false;
    }

    protected TextWatcher watcher = new TextWatcher() {
        CharSequence temp;
        // Upper limit for the description length; it also drives the remaining-count label.
        int num = 200;//定义最多可以输入的文字个数

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows how many characters are left, for example 150 typed gives "50字".
            int number = num - s.length();
            tvReapirDiscribe.setText(String.format("%s字", number + ""));
            selectionStart = etRepairDiscribe.getSelectionStart();
            selectionEnd = etRepairDiscribe.getSelectionEnd();
            // Over the limit, this removes the character just before the cursor. Example: at 200
            // characters, typing one more at the end puts the cursor at 201, delete(200, 201)
            // brings the text back to 200, and the cannot_input notice shows.
            if (temp.length() > num) {
                s.delete(selectionStart - 1, selectionEnd);
                if (s.length() >= num) {
                    showMsg(R.string.cannot_input);
                    LogUtils.i(TAG, "不能再输入了 ");
                }
                int tempSelection = selectionStart;
                // setText runs this watcher again with the shorter text, which is now within the
                // limit and only refreshes the counter.
                etRepairDiscribe.setText(s);
                etRepairDiscribe.setSelection(tempSelection);
            }
            LogUtils.i(TAG, "onTextChanged: " + s);
        }

        // Cursor bounds captured on each afterTextChanged call before any trimming.
        private int selectionStart, selectionEnd;
    };

    private void getAndPickPicture() {
        // The picker needs external storage to be mounted; otherwise only a message is shown.
        if (!isSDCardEnable()) {
            showMsg("SD卡不存在");
        } else {
            Intent selectImageIntent = new Intent(RepairActivity.this, CustomCameraActivity.class);
            // The current photos are passed in so the picker starts with them selected. Its result
            // arrives under request code 100.
            selectImageIntent.putStringArrayListExtra("ORIGINAL_PHOTOS", showPhoteList);
            selectImageIntent.putExtra("MAX_COUNT", 3);
            selectImageIntent.putExtra("is_custom_album", 1);
            startActivityForResult(selectImageIntent, 100);
        }
    }

    /**
     * 判断外部存储是否已挂载
     */
    private boolean isSDCardEnable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_repair_submit:
                submitRepair();
                break;

            case R.id.rl_repair_add:
                Intent intent = new Intent(RepairActivity.this, RepairAddressManagerActivity.class);
                // Sends -1 when no address is chosen yet, so the manager has nothing to preselect.
                intent.putExtra("address_id", selectAddress != null ? selectAddress.getId() : -1);
                intent.putExtra("type", 47);
                startActivityForResult(intent, REQUEST_CODE_JUMP_TO_SELECT_ADDRESS_ACTIVITY);
                break;

            case R.id.tv_reapir_project:
                // If projects are cached, the picker opens. If not but an address is set, the
                // projects are fetched and requestTermOnSuccess opens the picker. With no address,
                // the user is asked to choose one first.
                if (project_list != null && project_list.size() > 0) {
                    showFixProductDialog();
                } else if (selectAddress != null) {
                    showLoading();
                    presenter.requestQueryTimeAndProjectTerms(this,selectAddress.getId());
                } else {
                    showMsg(R.string.please_select_reapir_address);
                }
                break;

            default:
                break;
        }
    }


    private void submitRepair() {
        // onItemClick sets the level-one tag; when only a level-one project was picked, the
        // level-two tag holds "".
        if (tvReapirProject.getTag(R.id.col_1_list) == null || tvReapirProject.getTag(R.id.col_1_list) == null) {
            showMsg(R.string.please_select_repair_project);
            return;
        }
        if (selectAddress == null) {
            showMsg(R.string.please_select_reapir_address);
        } else {
            // The first tap counts itself and sends the request; later taps only show the loading
            // message until a failure resets the counter.
            if (click_submit_num == 0) {
                click_submit_num++;
                requestOrderAdd();
            } else {
                showMsg(R.string.send_loading);
            }
        }
    }

    @Override
    protected void onActivityResult( int requestCode,  int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //接受结果
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                showPhoteList = data.getStringArrayListExtra("select_photo");
                if (showPhoteList != null) {
                    LogUtils.e("添加的图片：******" + showPhoteList.toString());
                    mAdapter.setData(showPhoteList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == REQUEST_CODE_JUMP_TO_SELECT_ADDRESS_ACTIVITY) {
            if (resultCode == RESULT_OK && data != null) {
                // A confirmed address always resets the project choice, since the project terms
                // are fetched per address.
                selectAddress = data.getParcelableExtra("selectBean");
                if (selectAddress != null) {
                    tvReapirAddName.setVisibility(View.VISIBLE);
                    String name_phone = String.format("%s  %s", selectAddress.getName(), selectAddress.getPhone());
                    tvReapirAddName.setText(name_phone);
                    String content = String.format("%s%s%s%s", selectAddress.getCampus_name(), selectAddress.getArea_one_name(), selectAddress.getArea_two_name(), selectAddress.getDesc());
                    tvReapirAdd.setText(content);
                    if (project_list != null) {
                        selectLevel1 = -1;
                        selectLevel2 = -1;
                        project_list.clear();
                    }
                    tvReapirProject.setText("");
                    tvReapirProject.setTag(R.id.col_1_list, null);
                    tvReapirProject.setTag(R.id.col_2_list, null);
                }
            } else if (resultCode == RESULT_CANCELED) {//从地址管理界面返回的操作
                if (data != null) {
                    int id = data.getIntExtra("id", 0);
                    RepairAddressBean oldAddress = selectAddress;
                    selectAddress = data.getParcelableExtra("data");
                    // The project choice is reset only when there was no earlier address or the
                    // ids differ, compared through their string forms.
                    if (selectAddress != null && (oldAddress == null || !String.valueOf(oldAddress.getId()).equals(String.valueOf(selectAddress.getId())))) {
                        if (project_list != null) {
                            selectLevel1 = -1;
                            selectLevel2 = -1;
                            project_list.clear();
                        }
                        tvReapirProject.setText("");
                        tvReapirProject.setTag(R.id.col_1_list, null);
                        tvReapirProject.setTag(R.id.col_2_list, null);
                    }
                    // An id of 0 or no address hides the name line and shows the select prompt
                    // again.
                    if (id != 0 && selectAddress != null) {
                        tvReapirAddName.setVisibility(View.VISIBLE);
                        String name_phone = String.format("%s  %s", selectAddress.getName(), selectAddress.getPhone());
                        tvReapirAddName.setText(name_phone);
                        String content = String.format("%s%s%s%s", selectAddress.getCampus_name(), selectAddress.getArea_one_name(), selectAddress.getArea_two_name(), selectAddress.getDesc());
                        tvReapirAdd.setText(content);
                    } else {
                        tvReapirAddName.setVisibility(View.GONE);
                        tvReapirAdd.setText(R.string.select_repair_address);
                    }
                } else {
                    // Leaving the manager with no data drops the chosen address.
                    selectAddress = null;
                    tvReapirAddName.setVisibility(View.GONE);
                    tvReapirAdd.setText(R.string.select_repair_address);
                }
            }
        }

    }

    // 提交报修
    private void requestOrderAdd() {
        showLoading();
        String add_id = "" + selectAddress.getId();
        // The tags become strings through String.valueOf; a level-two tag of "" gives an empty
        // item_two_id.
        String item_one_id = String.valueOf(tvReapirProject.getTag(R.id.col_1_list));
        String item_two_id = String.valueOf(tvReapirProject.getTag(R.id.col_2_list));

        String desc = null;
        if (etRepairDiscribe != null && etRepairDiscribe.getText() != null) {
            desc = etRepairDiscribe.getText().toString();
        }
        presenter.requestOrderAdd((BaseActivity)mContext, add_id, item_one_id, item_two_id, desc, showPhoteList, R.id.fl_tag);
    }

    /**
     * 显示选择维修项目
     */
    private void showFixProductDialog() {
        showAreaPopup(changType(project_list));
    }

    // 从请求到的repairterm bean转换成通用型的repairterm
    private List<SubListbean> changType( List<RepairTermBean.ItemListBean> project_list) {
        List<SubListbean> projectData = new ArrayList<>();
        for (RepairTermBean.ItemListBean temp1 : project_list) {
            SubListbean projectLevel1 = new SubListbean();
            projectLevel1.setId(temp1.getId());
            projectLevel1.setName(temp1.getName());
            List<SubListbean> projectListLevel1 = new ArrayList<>();
            for (RepairTermBean.ItemListBean.SubListBean temp2 : temp1.getSub_list()) {
                SubListbean projectLevel2 = new SubListbean();
                projectLevel2.setId(temp2.getId());
                projectLevel2.setName(temp2.getName());
                projectListLevel1.add(projectLevel2);
            }
            projectLevel1.setSub_list(projectListLevel1);
            projectData.add(projectLevel1);
        }
        return projectData;
    }

    /**
     * 选择维修项目的弹窗
     */
    private void showAreaPopup( @NonNull List<SubListbean> bean) {
        // Shows the container and the dimmed background. close() removes the fragment and nulls
        // newFragment, so the next open builds a new one with the latest default positions.
        isShowDialog = true;
        flProjectContainer.setVisibility(View.VISIBLE);
        flBg.setVisibility(View.VISIBLE);
        LogUtils.e(bean.toString());
        if (newFragment == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
            newFragment = new MultipleChoiceDialogFragment();
            Bundle bundle = new Bundle();
            // changType returns an ArrayList, which this cast needs.
            bundle.putParcelableArrayList("all_data", (ArrayList<? extends Parcelable>) bean);
            bundle.putInt("select_campus", selectLevel1);//设置一级列表默认选中项
            bundle.putInt("select_canteen", selectLevel2);//设置二级列表默认选中项
            bundle.putInt("select_team", -1);//都 -1 不显示第三个列表，0 和1显示收费列表
            bundle.putInt("set_title_state", 0);//添加标题时的激活状态
            bundle.putString("set_title", "请选择维修项目");
            ArrayList<String> titlelist = new ArrayList<String>();
            titlelist.add("请选择");
            titlelist.add("请选择");
            titlelist.add("请选择");
            bundle.putStringArrayList("set_init_title", titlelist);
            newFragment.setArguments(bundle);
            newFragment.setOnItemClickL(this);
            transaction.add(R.id.fl_project_container, newFragment);
            transaction.commit();
        } else {
            transaction.show(newFragment);
        }
    }

    /**
     * 报修项目清单请求返回，成功
     */
    @Override
    public void requestTermOnSuccess(List<RepairTermBean.ItemListBean> bean) {
        // Ends the loading shown when the request started. A null result leaves project_list
        // empty, so the next tap asks again.
        hideLoading();
        if (bean != null) {
            project_list = bean;
            showFixProductDialog();
        }
    }

    /**
     * 报修项目请求返回，失败
     */
    @Override
    public void requestTermOnFailed(String msg) {
        // Ends the loading from the project request, then shows the presenter's message.
        hideLoading();
        showMsg(msg);
    }

    @Override
    public void requestAddressOnSuccess(List<AddressBean> list) {

    }

    @Override
    public void requestAddressOnFailed(String msg) {
        showMsg(msg);
    }

    /**
     * 报修成功
     */
    @Override
    public void requestOrderAddOnSuccess(String response) {
        // Success closes the screen, so click_submit_num is never reset here.
        hideLoading();
        showMsg("提交成功");
        this.finish();
    }

    /**
     * 报修失败
     */
    @Override
    public void requestOrderAddOnFaile(String msg) {
        hideLoading();
        // Resets the counter so the user can submit again after a failure.
        click_submit_num = 0;
        showMsg(msg);
    }

    @Override
    public void onItemClick(int oneSelectPosition, int twoSelectPosition, int threeSelectPosition) {
        // Positions index project_list because changType kept its order. For example (1, 0) tags
        // the ids of project_list[1] and its first sub-item, and the text becomes "name-subname".
        // A second position of -1 stores "" and shows only the level-one name.
        selectLevel1 = oneSelectPosition;
        selectLevel2 = twoSelectPosition;
        tvReapirProject.setTag(R.id.col_1_list, project_list.get(selectLevel1).getId());
        if (twoSelectPosition != -1) {
            tvReapirProject.setTag(R.id.col_2_list, project_list.get(selectLevel1).getSub_list().get(selectLevel2).getId());
            tvReapirProject.setText(String.format("%s-%s", project_list.get(selectLevel1).getName(), project_list.get(selectLevel1).getSub_list().get(selectLevel2).getName()));
        } else {
            tvReapirProject.setTag(R.id.col_2_list, "");
            tvReapirProject.setText(String.format("%s", project_list.get(selectLevel1).getName()));
        }
    }

    @Override
    public void clickRightTopIcon() {

    }

    /**
     * Tapping the dimmed background closes the project picker.
     */
    @OnClick(R.id.fl_bg)
    public void onClick() {
        close();
    }

    @Override
    public void close() {
        // The isShowDialog guard makes repeat calls harmless after the overlay is already closed.
        if (isShowDialog) {
            flBg.setVisibility(View.GONE);
            flProjectContainer.setVisibility(View.GONE);
            if (newFragment != null) {
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(newFragment);
                transaction.commit();
                newFragment = null;
            }
            isShowDialog = false;
        }
    }

    @Override
    public void onBackPressed() {
        // showConfirmDialog finishes the activity itself when nothing was entered
        showConfirmDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
