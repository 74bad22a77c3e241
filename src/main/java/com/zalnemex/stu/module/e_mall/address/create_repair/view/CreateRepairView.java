/*
 * Screen contract for create-repair. Each setter receives the payload of one successful request
 * from the presenter. Loading, empty and error display come from the inherited ParentView methods.
 */
package com.zalnemex.stu.module.e_mall.address.create_repair.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.bean.address.AddressItem;
import com.zalnemex.stu.bean.repair.create.RepairAddressBean;
import com.zalnemex.stu.bean.repair.create.RepairProjectBean;

import java.util.List;

public interface CreateRepairView extends ParentView {
    void setUserAddressData(List<AddressItem> lists);

    void setRepairAddressData(List<RepairAddressBean> lists);

    void setRepairProjectData(RepairProjectBean lists);

    /**
     * Receives the add-address reply string exactly as the server's payload.
     */
    void AddAddressResult(String msg);

}
