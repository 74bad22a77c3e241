/*
 * Screen-side callbacks for the create-repair flow, each receiving one request's result from
 * CreateRepairPresenterImpl, while loading, error and empty display come from ParentView.
 */
package com.zalnemex.stu.module.repair.create_repair.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.bean.address.AddressItem;
import com.zalnemex.stu.bean.repair.create.RepairAddressBean;
import com.zalnemex.stu.bean.repair.create.RepairProjectBean;

import java.util.List;

public interface CreateRepairView extends ParentView {

    void setRepairAddressData(List<RepairAddressBean> bean);

    void setUserAddressData(List<AddressItem> bean);

    void setRepairProjectData(RepairProjectBean bean);

    void AddAddressResult(String bean);

}
