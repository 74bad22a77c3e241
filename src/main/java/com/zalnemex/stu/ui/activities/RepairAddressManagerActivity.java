/*
 * Shows the signed-in user's repair addresses in a list split into valid and invalid groups, and
 * lets the user add an address or pick one. onCreate attaches a CreateRepairPresenterImpl with
 * this activity as its view, then requests the addresses of the type passed in the intent. Results
 * come back through the CreateRepairView methods below, which move to the UI thread and switch the
 * AloadingView between loading, empty, error and content. Returning from the address editor
 * triggers a fresh request, and the back key hands the adapter's current selection back to the
 * caller.
 */
package com.zalnemex.stu.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.UserInfo;
import com.zalnemex.stu.bean.address.AddressItem;
import com.zalnemex.stu.bean.repair.RepairAddressCollectionBean;
import com.zalnemex.stu.bean.repair.create.RepairAddressBean;
import com.zalnemex.stu.bean.repair.create.RepairProjectBean;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.module.repair.adapter.RepairAddressManagerAdapter;
import com.zalnemex.stu.module.repair.create_repair.presenter.CreateRepairPresent;
import com.zalnemex.stu.module.repair.create_repair.presenter.CreateRepairPresenterImpl;
import com.zalnemex.stu.module.repair.create_repair.view.CreateRepairView;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

public class RepairAddressManagerActivity extends BaseActivity implements CreateRepairView{
    /**
     * Request code for the add screen; only a RESULT_OK return from it reloads the list.
     */
    public static final int REQUEST_ADD = 123;
    public static final int REQUEST_EDIT = 716;
    public static final int TYPE_REPAIR_SELECT = 47;
    public static final int TYPE_MINE = 207;

    @BindView(R.id.address_manager_list)
    RecyclerView addressManagerList;
    private RepairAddressManagerAdapter mAdapter;
    UserInfo userInfo;
    /**
     * Overwritten in onCreate from the intent extra, which defaults to 1, and reused for every
     * reload, retry included.
     */
    private int mAddressType = -1;

    @BindView(R.id.load_view)
    AloadingView loadView;

    private CreateRepairPresent createRepairPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If openLogin returns false the activity finishes before any layout is set, so no view is
        // bound and no presenter or adapter is created.
        if (!UserManager.getInstance().openLogin(this)) {
            finish();
        } else {
            setContentView(R.layout.activity_address_manager);
            ButterKnife.bind(this);
            new BaseFragmentActivity.ActionBarBuilder()
                    .setRightDrawableId(0)
                    .setTitleStringId(R.string.address_manager)
                    .build();
            // The presenter is attached before the first getRepairAddress call so that its results
            // can reach this view.
            createRepairPresent = new CreateRepairPresenterImpl(mContext);
            createRepairPresent.attachView(this);
            Intent intent = getIntent();
            // 不同入口区别需求
            mAddressType = intent.getIntExtra("address_type", 1);
            // Id of the address the caller already chose, or -1 when none; the adapter uses it as
            // the initial selection.
            int currentId = intent.getIntExtra("address_id", -1);
            mAdapter = new RepairAddressManagerAdapter(RepairAddressManagerActivity.this, currentId);
            addressManagerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            addressManagerList.setAdapter(mAdapter);
            userInfo = UserManager.getInstance().getUserInfo();
            LogUtils.d("getUserAddress", "getUserAddress " + userInfo.toString());
            // Without a network the request is skipped and the error state is shown; the retry
            // listener below then requests again without rechecking the network.
            if (NetUtils.isNetworkAvailable(RepairAddressManagerActivity.this)) {
                createRepairPresent.getRepairAddress(mAddressType);
            } else {
                loadView.showError();
            }
            loadView.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    createRepairPresent.getRepairAddress(mAddressType);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD && resultCode == RESULT_OK) {
            createRepairPresent.getRepairAddress(mAddressType);
        } else if (requestCode == REQUEST_EDIT) {
            switch (resultCode) {
                // Result code 235 carries the id of the affected address, and if that id is the
                // current selection the selection is reset to 0. There is no break, so this case
                // falls through to RESULT_OK and reloads the list as well.
                case 235:
                    if (data != null) {
                        int id = data.getIntExtra("id", 0);
                        // 删除的是当前选中的地址时清除选中
                        if (mAdapter != null && mAdapter.getCurrentId() == id)
                            mAdapter.setCurrentId(0);
                    }
                case RESULT_OK:
                    createRepairPresent.getRepairAddress(mAddressType);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result is RESULT_CANCELED either way; when the adapter exists it also carries the
        // selected id and address, so the caller reads the pick from a cancelled result.
        setResult(RESULT_CANCELED);
        if (mAdapter != null) {
            Intent intent = new Intent();
            intent.putExtra("id", mAdapter.getCurrentId());
            intent.putExtra("data", mAdapter.getCurrentAddress());
            setResult(RESULT_CANCELED, intent);
        }
        finish();
    }

    @OnClick(R.id.address_manager_submit)
    void onClickSubmit() {
        Intent intent = new Intent(getApplicationContext(), AddressEditorActivity.class);
        startActivityForResult(intent, REQUEST_ADD);
    }


    @Override
    public void setUserAddressData(final List<AddressItem> bean) {

    }

    @Override
    public void setRepairAddressData(final List<RepairAddressBean> bean) {
        // Posted to the UI thread so the callback can touch views whichever thread the presenter
        // calls from. A null or empty list shows the generic empty state and leaves the adapter
        // data as it was.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.showContent();
                if (bean == null || bean.size() == 0) {
                    loadView.showEmpty();
                    return;
                }
                separationData(bean);
            }
        });


    }

    /**
     * 将数据有效范围分离
     *
     * @param bean list
     */
    private void separationData(List<RepairAddressBean> bean) {
        // 创建 包含无效地址与可用地址的 集合bean
        RepairAddressCollectionBean collectionBean = new RepairAddressCollectionBean();
        List<RepairAddressBean> availableAddress = new ArrayList<>();
        List<RepairAddressBean> invalidAddress = new ArrayList<>();

        // 分离数据
        for (RepairAddressBean tempBean : bean) {
            // Only is_valid equal to 1 counts as available, and any other value goes to the
            // invalid group; items with is_valid 1, 0, 1 give two available and one invalid.
            if (tempBean.getIs_valid() == 1) {
                availableAddress.add(tempBean);
            } else {
                invalidAddress.add(tempBean);
            }
        }
        collectionBean.setInvalidAddress(invalidAddress);
        collectionBean.setUsavailableAddress(availableAddress);
        // The whole collection replaces the adapter data, then notifyDataSetChanged redraws every
        // row.
        mAdapter.setData(collectionBean);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setRepairProjectData(RepairProjectBean beanList) {

    }

    @Override
    public void AddAddressResult(String msg) {

    }

    @Override
    public void setEmptyView(String emptyView) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.showContent();
                // Unlike the empty-list case in setRepairAddressData, this shows a specific
                // no-address text and image; the emptyView argument is not used.
                loadView.showEmpty(getResources().getString(R.string.no_address_tishi), R.mipmap.no_address);
            }
        });
    }

    @Override
    public void setLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.showLoading(mContext);
            }
        });

    }

    @Override
    public void requestError(String msg) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.showContent();
                // With network access the failure is shown as a load-failed empty state; without
                // it, showError shows the error view, whose retry click requests the list again.
                if (NetUtils.isNetworkAvailable(RepairAddressManagerActivity.this)) {
                    loadView.showEmpty(getResources().getString(R.string.error_addr), R.mipmap.fail_to_load);
                } else {
                    loadView.showError();
                }
            }
        });

    }

}
