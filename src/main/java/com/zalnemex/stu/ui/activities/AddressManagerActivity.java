/*
 * Shows the user's repair addresses in a vertical list and returns the chosen one to the caller.
 * The activity attaches itself as the CreateRepairView of a CreateRepairPresent presenter and asks
 * it for page 1 of repair addresses. The presenter answers through setLoading,
 * setRepairAddressData, setEmptyView or requestError, and each of these switches the AloadingView
 * on the UI thread. Adding an address opens AddressEditorActivity, and a successful add, edit or
 * delete triggers a reload. On back, the adapter's current id and address are sent back in the
 * result extras.
 */
package com.zalnemex.stu.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.address.AddressItem;
import com.zalnemex.stu.bean.repair.create.RepairAddressBean;
import com.zalnemex.stu.bean.repair.create.RepairProjectBean;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.module.repair.create_repair.presenter.CreateRepairPresent;
import com.zalnemex.stu.module.repair.create_repair.presenter.CreateRepairPresenterImpl;
import com.zalnemex.stu.module.repair.create_repair.view.CreateRepairView;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.adapter.AddressManagerAdapter;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.utils.NetUtils;

import java.util.List;

/**
 * 地址管理页面
 */

public class AddressManagerActivity extends BaseActivity implements CreateRepairView {

    /**
     * Values for the "type" extra, which is handed to the adapter; TYPE_MINE is used when the
     * caller sends no type.
     */
    public static final int TYPE_MINE = 207;
    public static final int TYPE_REPAIR_SELECT = 47;
    @BindView(R.id.address_manager_list)
    RecyclerView addressManagerList;


    private AddressManagerAdapter mAdapter;

    @BindView(R.id.load_view)
    AloadingView loadView;
    private int type;

    private CreateRepairPresent createRepairPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When openLogin returns false the activity finishes before the layout, adapter and
        // presenter are created, so those fields stay null; this is why later code checks mAdapter
        // for null.
        if (!UserManager.getInstance().openLogin(this)) {
            finish();
        } else {
            setContentView(R.layout.activity_address_manager);
            ButterKnife.bind(this);
            new BaseFragmentActivity.ActionBarBuilder().setRightDrawableId(0).setTitleStringId(R.string.address_manager).build();
            // The presenter is attached before any request is made, so that its callbacks have a
            // view to reach.
            createRepairPresent = new CreateRepairPresenterImpl(mContext);
            createRepairPresent.attachView(this);
            Intent intent = getIntent();
            // -1 means the caller marked no address as current.
            int currentId = intent.getIntExtra("address_id", -1);
            type = intent.getIntExtra("type", TYPE_MINE);
            mAdapter = new AddressManagerAdapter(this, type, currentId);
            addressManagerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            addressManagerList.setAdapter(mAdapter);
            // Without a network the request is skipped and the error state is shown; the retry
            // listener below sends the same page-1 request.
            if (NetUtils.isNetworkAvailable(this)) {
                createRepairPresent.getRepairAddress(1);
            } else {
                loadView.showError();
            }
            loadView.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    createRepairPresent.getRepairAddress(1);
                }
            });
        }

    }

    public static final int REQUEST_ADD = 123;
    public static final int REQUEST_EDIT = 716;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Adding reloads only on RESULT_OK, so cancelling the editor leaves the list as it was.
        if (REQUEST_ADD == requestCode && resultCode == Activity.RESULT_OK) {
            createRepairPresent.getRepairAddress(1);
        } else if (REQUEST_EDIT == requestCode) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    createRepairPresent.getRepairAddress(1);
                    break;
                // address was deleted in the editor
                case 235:
                    // If the deleted id was the selected one, the selection is reset to 0 so that
                    // back does not return a removed address. A missing "id" extra reads as 0,
                    // which matches only when the current id is already 0.
                    if (data != null) {
                        int id = data.getIntExtra("id", 0);
                        if (mAdapter != null && mAdapter.getCurrentId() == id) {
                            mAdapter.setCurrentId(0);
                        }
                    }
                    createRepairPresent.getRepairAddress(1);
                    break;
            }
        }
    }


    @Override
    public void onBackPressed() {
        // The result code is RESULT_CANCELED even when an address is selected, so callers must
        // read the "id" and "data" extras rather than the code.
        setResult(Activity.RESULT_CANCELED);
        if (mAdapter != null) {
            Intent data = new Intent();
            data.putExtra("id", mAdapter.getCurrentId());
            data.putExtra("data", mAdapter.getCurrentAddress());
            setResult(Activity.RESULT_CANCELED, data);
        }
        finish();
    }

    @OnClick(R.id.address_manager_submit)
    void onClickSubmit() {
        Intent intent = new Intent(getApplicationContext(), AddressEditorActivity.class);
        startActivityForResult(intent, REQUEST_ADD);
    }

    /**
     * Not used by this screen; the user-address, project and add-result callbacks of
     * CreateRepairView are left empty here.
     */
    @Override
    public void setUserAddressData(List<AddressItem> bean) {

    }

    @Override
    public void setRepairAddressData(final List<RepairAddressBean> bean) {
        // Presenter callbacks are posted to the UI thread because they touch views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.showContent();
                // For a null or empty list only the empty state is shown, and the adapter keeps
                // whatever data it held before.
                if (bean == null || bean.size() == 0) {
                    loadView.showEmpty();
                } else {
                    mAdapter.setData(bean);
                    mAdapter.notifyDataSetChanged();

                }
            }
        });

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
                // A failed request shows a load-failure message while the network is up, and the
                // retry error view when it is down.
                if (NetUtils.isNetworkAvailable(AddressManagerActivity.this)) {
                    loadView.showEmpty(getResources().getString(R.string.error_addr), R.mipmap.fail_to_load);

                } else {
                    loadView.showError();
                }

            }
        });
    }


}
