/*
 * Lists the signed-in user's addresses for one seller and lets the user add new ones through
 * MallAddressEditingActivity. onCreate reads the intent extras, builds the adapter and attaches
 * the presenter. onResume, retry and each add or edit result call getUserAddress, and the
 * presenter answers through setLoading, setUserAddressData, setEmptyView or requestError. Fetched
 * addresses are split into reachable and unreachable lists before the adapter gets them, and the
 * adapter keeps the current address id. Pressing back returns that id and address to the caller.
 */
package com.zalnemex.stu.module.e_mall.address;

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
import com.zalnemex.stu.module.e_mall.address.adapter.MallAddressManagerNewAdapter;
import com.zalnemex.stu.module.e_mall.address.create_repair.presenter.CreateRepairPresent;
import com.zalnemex.stu.module.e_mall.address.create_repair.presenter.CreateRepairPresenterImpl;
import com.zalnemex.stu.module.e_mall.address.create_repair.view.CreateRepairView;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

public class MallAddressManagerNewActivity extends BaseActivity implements CreateRepairView {


    @BindView(R.id.address_manager_list)
    RecyclerView addressManagerList;
    @BindView(R.id.load_view)
    AloadingView loadView;
    @BindView(R.id.address_manager_submit)
    Button buttonAddNew;
    @BindView(R.id.address_manager_line)
    View lineView;

    private CreateRepairPresent createRepairPresent;
    /**
     * Request codes told apart in onActivityResult: an add reloads only on RESULT_OK, while an
     * edit also handles the deleted-address result.
     */
    public static final int REQUEST_ADD = 123;
    public static final int REQUEST_EDIT = 716;
    /**
     * Read from the "address_type" extra, -1 when absent, and used only to build the adapter.
     */
    private int addressType;

    private MallAddressManagerNewAdapter mAdapter;
    /**
     * Seller id sent with every address fetch; a missing "seller_id" extra becomes the string "0".
     */
    private String sellId;

    /**
     * Read once in onCreate; every fetch sends its id, so it must be set before onResume or retry
     * runs.
     */
    UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Calling finish() inside onCreate skips onResume, so the return here also keeps the unset
        // userInfo and unbound views from being used.
        if (!UserManager.getInstance().openLogin(this)) {
            finish();
            return;
        }
        setContentView(R.layout.activity_mall_address_manager_new);
        ButterKnife.bind(this);

        // Until the first fetch returns, the right action-bar view opens the editor in add mode,
        // the same as the submit button.
        new BaseFragmentActivity.ActionBarBuilder().
                setTitleStringId(R.string.address_manager).
                setRightStringId(0).setRightDrawableId(0).
                setRightViewClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getApplicationContext(), MallAddressEditingActivity.class);
                        startActivityForResult(intent, REQUEST_ADD);
                    }
                }).setActionBarBackgroundDrawable(R.mipmap.bg_mall_action_bar).build();
        applyKitKatTranslucency(R.mipmap.bg_mall_action_bar);

        // Attached before any fetch, because the presenter reports results back through this view.
        createRepairPresent = new CreateRepairPresenterImpl(mContext);
        createRepairPresent.attachView(this);

        Intent intent = getIntent();
        addressType = intent.getIntExtra("address_type", -1);
        // Passed to the adapter as its current id, -1 when absent; onBackPressed later returns
        // whatever the adapter holds.
        int currentId = intent.getIntExtra("address_id", -1);
        sellId = String.valueOf(intent.getIntExtra("seller_id",0));
        mAdapter = new MallAddressManagerNewAdapter(this, currentId, addressType);
        addressManagerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        addressManagerList.setAdapter(mAdapter);

        userInfo = UserManager.getInstance().getUserInfo();

        // The retry button repeats the same fetch that onResume makes.
        loadView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createRepairPresent.getUserAddress(String.valueOf(userInfo.id),sellId);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen comes back, including after the editor closes; when
        // offline it shows the error view without asking the presenter.
        if (NetUtils.isNetworkAvailable(this)) {
            createRepairPresent.getUserAddress(String.valueOf(userInfo.id),sellId);
        } else {
            loadView.showError();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add leaves the list as it is.
        if (requestCode == REQUEST_ADD && resultCode == RESULT_OK) {
            createRepairPresent.getUserAddress(String.valueOf(userInfo.id),sellId);
        } else if (requestCode == REQUEST_EDIT) {
            switch (resultCode) {
                case RESULT_OK:
                    createRepairPresent.getUserAddress(String.valueOf(userInfo.id),sellId);
                    break;
                case 235:
                    // the edited address was deleted
                    if (data != null) {
                        int id = data.getIntExtra("id", 0);
                        // When the deleted address was the current one, the id is cleared so back
                        // does not return a removed id; for example, current 42 and deleted 42
                        // gives 0, while deleted 17 keeps 42.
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
        // The second setResult replaces the first, so the caller always gets RESULT_CANCELED, and
        // also the id and address whenever the adapter exists.
        setResult(RESULT_CANCELED);
        if (mAdapter != null) {
            Intent data = new Intent();
            data.putExtra("id", mAdapter.getCurrentId());
            data.putExtra("data", mAdapter.getCurrentAddress());
            setResult(RESULT_CANCELED, data);
        }
        finish();
    }

    @OnClick(R.id.address_manager_submit)
    void onClickSubmit() {
        Intent intent = new Intent(getApplicationContext(), MallAddressEditingActivity.class);
        startActivityForResult(intent, REQUEST_ADD);
    }

    @Override
    public void setRepairAddressData(List<RepairAddressBean> bean) {
    }

    @Override
    public void setUserAddressData(List<AddressItem> bean) {
        // Has no runOnUiThread wrapper, unlike the other callbacks, so it must be called on the
        // main thread.
        loadView.showContent();
        if (bean == null || bean.size() == 0) {
            loadView.showEmpty();
            // The action bar is rebuilt on both paths with the yellow background, and the add
            // button and divider are shown only when the list is empty.
            new BaseFragmentActivity.ActionBarBuilder().
                    setTitleStringId(R.string.address_manager).
                    setRightStringId(0).setRightDrawableId(0).
                    setRightViewClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getApplicationContext(), MallAddressEditingActivity.class);
                            startActivityForResult(intent, REQUEST_ADD);
                        }
                    }).setActionBarBackground(R.color.yellow_f3961a).build();
            buttonAddNew.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            return;
        }
        buttonAddNew.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);

        AddressCollectionBean collectionBean = new AddressCollectionBean();
        List<AddressItem> availableAddress = new ArrayList<>();
        List<AddressItem> invalidAddress = new ArrayList<>();
        for (AddressItem tempBean : bean) {
            // Only is_reachable == 1 counts as available, and any other value goes to the invalid
            // list; flags 1, 0, 1 give two available and one invalid.
            if (tempBean.getIs_reachable() == 1) {
                availableAddress.add(tempBean);
            } else {
                invalidAddress.add(tempBean);
            }
        }
        collectionBean.setInvalidAddress(invalidAddress);
        collectionBean.setAvailableAddress(availableAddress);
        // The adapter gets both lists at once and is redrawn in full.
        mAdapter.setData(collectionBean);
        mAdapter.notifyDataSetChanged();

        new BaseFragmentActivity.ActionBarBuilder().
                setTitleStringId(R.string.address_manager).
                setRightStringId(0).
                setRightViewClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getApplicationContext(), MallAddressEditingActivity.class);
                        startActivityForResult(intent, REQUEST_ADD);
                    }
                }).setActionBarBackground(R.color.yellow_f3961a).build();
    }

    @Override
    public void setEmptyView(final String error) {
        // Posted to the main thread, since the presenter may call back from a worker thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.showContent();
                loadView.showEmpty(getResources().getString(R.string.no_address_tishi), R.mipmap.no_address);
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
    public void requestError(String error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.showContent();
                // Tells a server failure from lost connectivity: with network available the
                // failure image is shown, otherwise the error view with its retry button.
                if (NetUtils.isNetworkAvailable(MallAddressManagerNewActivity.this)) {
                    loadView.showEmpty(getResources().getString(R.string.error_addr), R.mipmap.fail_to_load);
                } else {
                    loadView.showError();
                }
            }
        });
    }

    @Override
    public void AddAddressResult(String result) {
    }

    @Override
    public void setRepairProjectData(RepairProjectBean beanList) {

    }

    private void separationData(List<RepairAddressBean> bean) {

    }

}
