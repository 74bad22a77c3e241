/*
 * Lists the logged-in user's saved addresses, split into reachable and unreachable groups, and
 * returns the chosen one to the caller. The activity attaches itself as the CreateRepairView of a
 * CreateRepairPresent presenter. On every resume it requests the user's addresses for the user id
 * and the seller id; the result comes back through setUserAddressData, setEmptyView or
 * requestError. Both the action-bar right view and the bottom button open AddressEditingActivity
 * for REQUEST_ADD. A successful add, edit or delete reloads the list. On back, the adapter's
 * current id and address are sent back in the result extras.
 */
package com.zalnemex.stu.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.UserInfo;
import com.zalnemex.stu.bean.address.AddressItem;
import com.zalnemex.stu.bean.order.delivery.AddressCollectionBean;
import com.zalnemex.stu.bean.repair.create.RepairAddressBean;
import com.zalnemex.stu.bean.repair.create.RepairProjectBean;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.module.repair.create_repair.presenter.CreateRepairPresent;
import com.zalnemex.stu.module.repair.create_repair.presenter.CreateRepairPresenterImpl;
import com.zalnemex.stu.module.repair.create_repair.view.CreateRepairView;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.adapter.AddressManagerNewAdapter;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理页面
 */

public class AddressManagerNewActivity extends BaseActivity implements CreateRepairView {

    @BindView(R.id.address_manager_list)
    RecyclerView addressManagerList;

    @BindView(R.id.address_manager_submit)
    Button buttonAddNew;
    @BindView(R.id.address_manager_line)
    View lineView;

    private AddressManagerNewAdapter mAdapter;


    /**
     * Comes from the "address_type" extra, with a default of -1, and is passed to the adapter.
     */
    private int addressType;
    /**
     * Sent as text with every request; with no "seller_id" extra this becomes "0".
     */
    private String sellId;


    @BindView(R.id.load_view)
    AloadingView loadView;
    private CreateRepairPresent createRepairPresent;
    /**
     * Read once in onCreate; its id is used for every address request.
     */
    UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If openLogin returns false, the activity finishes before the views, adapter and
        // presenter are set up.
        if (!UserManager.getInstance().openLogin(this)) {
            finish();
        } else {
            setContentView(R.layout.activity_address_manager_new);
            ButterKnife.bind(this);
            // The action bar's right view opens the same editor with the same request code as the
            // bottom button.
            new BaseFragmentActivity.ActionBarBuilder().setTitleStringId(R.string.address_manager).setRightStringId(0).setRightDrawableId(0).setRightViewClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), AddressEditingActivity.class);
                    startActivityForResult(intent, REQUEST_ADD);
                }
            }).setActionBarBackgroundDrawable(R.mipmap.bg_action_bar).build();

            applyKitKatTranslucency(R.mipmap.bg_action_bar);
            createRepairPresent = new CreateRepairPresenterImpl(mContext);
            createRepairPresent.attachView(this);
            Intent intent = getIntent();
            addressType = intent.getIntExtra("address_type", -1);
            int currentId = intent.getIntExtra("address_id", -1);
            sellId = String.valueOf(intent.getIntExtra("seller_id", 0));
            mAdapter = new AddressManagerNewAdapter(this, currentId, addressType);
            addressManagerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            addressManagerList.setAdapter(mAdapter);
            userInfo = UserManager.getInstance().getUserInfo();
            // Retry sends the same user-address request as onResume.
            loadView.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    createRepairPresent.getUserAddress(String.valueOf(userInfo.id),sellId);
                }
            });
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched here instead of in onCreate, so it is requested again each time the
        // screen comes back into view.
        if (NetUtils.isNetworkAvailable(this)) {
            createRepairPresent.getUserAddress(String.valueOf(userInfo.id),sellId);
        } else {
            loadView.showError();
        }
    }

    public static final int REQUEST_ADD = 123;
    public static final int REQUEST_EDIT = 716;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_ADD == requestCode && resultCode == Activity.RESULT_OK) {
            createRepairPresent.getUserAddress(String.valueOf(userInfo.id),sellId);
        } else if (REQUEST_EDIT == requestCode) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    createRepairPresent.getUserAddress(String.valueOf(userInfo.id),sellId);
                    break;
                // address was deleted in the editor
                case 235:
                    // If the deleted id was the selected address, the selection is reset to 0 so
                    // that back does not return it.
                    if (data != null) {
                        int id = data.getIntExtra("id", 0);
                        if (mAdapter != null && mAdapter.getCurrentId() == id) {
                            mAdapter.setCurrentId(0);
                        }
                    }
                    createRepairPresent.getUserAddress(String.valueOf(userInfo.id),sellId);
                    break;
            }
        }
    }


    @Override
    public void onBackPressed() {
        // The result code stays RESULT_CANCELED; callers must read the "id" and "data" extras.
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
        Intent intent = new Intent(getApplicationContext(), AddressEditingActivity.class);
        startActivityForResult(intent, REQUEST_ADD);
    }

    /**
     * This callback touches views directly, so it must be called on the UI thread.
     */
    @Override
    public void setUserAddressData(List<AddressItem> bean) {
        loadView.showContent();
        // With no addresses, the empty state, the add button and the divider line are shown, and
        // the action bar is rebuilt with its right drawable cleared.
        if (bean == null || bean.size() == 0) {
            loadView.showEmpty();
            new BaseFragmentActivity.ActionBarBuilder().setTitleStringId(R.string.address_manager).setRightStringId(0).setRightDrawableId(0).setRightViewClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), AddressEditingActivity.class);
                    startActivityForResult(intent, REQUEST_ADD);
                }
            }).setActionBarBackgroundDrawable(R.mipmap.bg_action_bar).build();
            buttonAddNew.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        } else {

            buttonAddNew.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            AddressCollectionBean collectionBean = new AddressCollectionBean();
            List<AddressItem> availableAddress = new ArrayList<>();
            List<AddressItem> invalidAddress = new ArrayList<>();
            for (AddressItem tempBean : bean) {
                // Only an is_reachable value of 1 counts as available; any other value goes to the
                // invalid group. For example, flags 1, 0 and 1 give two available addresses and
                // one invalid one.
                if (tempBean.getIs_reachable() == 1) {
                    availableAddress.add(tempBean);
                } else {
                    invalidAddress.add(tempBean);
                }
            }
            collectionBean.setInvalidAddress(invalidAddress);
            collectionBean.setAvailableAddress(availableAddress);
            mAdapter.setData(collectionBean);
            mAdapter.notifyDataSetChanged();
            // This rebuild leaves out setRightDrawableId(0), unlike the one for the empty list.
            new BaseFragmentActivity.ActionBarBuilder().setTitleStringId(R.string.address_manager).setRightStringId(0).setRightViewClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), AddressEditingActivity.class);
                    startActivityForResult(intent, REQUEST_ADD);
                }
            }).setActionBarBackgroundDrawable(R.mipmap.bg_action_bar).build();
        }

    }

    @Override
    public void setRepairAddressData(final List<RepairAddressBean> bean) {


    }

    private void separationData(List<RepairAddressBean> bean) {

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
                // An empty result brings back the add button and the divider line, which a
                // non-empty list hides.
                buttonAddNew.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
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
                if (NetUtils.isNetworkAvailable(AddressManagerNewActivity.this)) {
                    loadView.showEmpty(getResources().getString(R.string.error_addr), R.mipmap.fail_to_load);

                } else {
                    loadView.showError();
                }

            }
        });
    }

}
