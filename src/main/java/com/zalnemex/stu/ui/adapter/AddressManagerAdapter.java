/*
 * Lists saved repair addresses using item_address rows. In mode 47 a tick box marks the address
 * whose id equals currentId. Tapping a row there returns the tapped address to the calling
 * activity as "selectBean" with RESULT_OK, and then finishes it. In every other mode the tick box
 * is hidden and the item tag is cleared, so clickItem does nothing. The edit button works in every
 * mode and opens AddressEditorActivity for its address with request code 716.
 */
package com.zalnemex.stu.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.repair.create.RepairAddressBean;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.activities.AddressEditorActivity;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.LogUtils;

import java.util.List;

public class AddressManagerAdapter extends RecyclerView.Adapter {

    private List<RepairAddressBean> list;

    private final static int TYPE_ITEM1 = 1;
    private final static int TYPE_ITEM2 = 2;
    private final static int TYPE_NORMAL = 3;

    /**
     * Display mode set once by the constructor; only the value 47 turns on picking.
     */
    private int type;
    /**
     * Id of the selected address; onBindViewHolder compares rows against it, and clickItem and
     * setCurrentId change it.
     */
    private int currentId;

    private BaseFragmentActivity mActivity;
    private final LayoutInflater inflater;

    /**
     * Filled only while binding a row whose id matches currentId, so it stays null until that row
     * has been shown.
     */
    private RepairAddressBean currentAddress;

    public AddressManagerAdapter(BaseFragmentActivity context, int type, int id) {
        this.mActivity = context;
        this.type = type;
        this.currentId = id;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_address,
                parent, false);
        // A ViewGroup root has its whole tree scaled; any other view is scaled on its own.
        if (view instanceof ViewGroup) {
            AbViewUtil.scaleContentView((ViewGroup) view);
        } else {
            AbViewUtil.scaleView(view);
        }
         return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        if (holder != null && holder instanceof AddressViewHolder) {
            // A position outside the list hides the row and clears its tag, so a tap on it cannot
            // pick an old bean.
            if (position >= 0 && position < list.size()) {
                holder.itemView.setVisibility(View.VISIBLE);
                RepairAddressBean address = list.get(position);
                LogUtils.e("position: "+ address.toString());
                AddressViewHolder aHolder = (AddressViewHolder)holder;
                aHolder.name.setText(address.getName());
                aHolder.address.setText(address.getFullAddress());
                aHolder.phone.setText(address.getPhone());
                // The edit button carries the bean in every mode, so clickEditBtn can always find
                // its address.
                aHolder.editBtn.setTag(address);
                // type 47: the list is used to pick an address
                if (type == 47) {
                    aHolder.checkBox.setVisibility(View.VISIBLE);
                    // For example, with currentId 5 only the row whose id is 5 is ticked and
                    // recorded as currentAddress.
                    boolean what = address.getId() == currentId;
                    aHolder.checkBox.setChecked(what);
                    holder.itemView.setTag(address);
                    if (what)
                        currentAddress = address;
                } else {
                    aHolder.checkBox.setVisibility(View.GONE);
                    holder.itemView.setTag(null);
                }
            }else {
                if (holder.itemView != null) {
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setTag(null);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the list can be shown before setData is called.
        return list == null ? 0 : list.size();
    }

    /**
     * Stores the list reference without notifying the RecyclerView.
     */
    public void setData(List<RepairAddressBean> list) {
        this.list = list;
    }

    public void setCurrentId(int id) {
        this.currentId = id;
        // Only id 0 clears currentAddress; any other id keeps the old value until a row with the
        // new id is bound.
        if (id == 0)
            currentAddress = null;
    }

    public int getCurrentId() {
        return currentId;
    }

    @Nullable
    public RepairAddressBean getCurrentAddress() {
        return currentAddress;
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.address_item_root)
        View root;
        @BindView(R.id.address_icon)
        CheckBox checkBox;
        @BindView(R.id.address_name)
        TextView name;
        @BindView(R.id.address_phone)
        TextView phone;
        @BindView(R.id.address_content)
        TextView address;
        @BindView(R.id.address_edit_btn)
        ImageView editBtn;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.address_item_root)
        public void clickItem(View view) {
            if (type == 47) {
                // Acts only when the tapped view carries a bean as its tag; a null tag is ignored.
                Object tag = view.getTag();
                if (tag != null) {
                    RepairAddressBean bean = (RepairAddressBean)tag;
                    // currentId is updated and the list redrawn so the tick moves to the tapped
                    // row before the result is sent and the activity finishes.
                    currentId = bean.getId();
                    notifyDataSetChanged();
                    Intent data = new Intent();
                    data.putExtra("selectBean", bean);
                    mActivity.setResult(Activity.RESULT_OK, data);
                    mActivity.finish();
                }
            }
        }

        @OnClick(R.id.address_edit_btn)
        public void clickEditBtn(View v) {
            Object tag = v.getTag();
            // Only a RepairAddressBean tag opens the editor; the result comes back to mActivity
            // with request code 716.
            if (tag != null && tag instanceof RepairAddressBean) {
                RepairAddressBean address = (RepairAddressBean) tag;
                Intent intent = new Intent(mActivity, AddressEditorActivity.class);
                intent.putExtra("address_bean", address);
                mActivity.startActivityForResult(intent, 716);
            }
        }
    }
}
