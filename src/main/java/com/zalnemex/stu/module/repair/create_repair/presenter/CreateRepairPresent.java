/*
 * Presenter contract for the create-repair screen, attached to a CreateRepairView, which exposes
 * the same four requests as CreateRepairModel so an implementation can forward them one to one.
 */
package com.zalnemex.stu.module.repair.create_repair.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.repair.create_repair.view.CreateRepairView;

public interface CreateRepairPresent extends ParentPresenter<CreateRepairView> {
    void getRepairAddress(int addressType);

    void getUserAddress(String uid, String sellerId);

    void getRepairProject();

    void addRepairAddress(String name, String phone, int sex, int zone_id, int area_one_id, int area_two_id, String desc);
}
