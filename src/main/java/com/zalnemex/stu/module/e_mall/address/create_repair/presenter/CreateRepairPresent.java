/*
 * Presenter contract for the create-repair screen. It attaches a CreateRepairView through
 * ParentPresenter and exposes the same four requests as the model, which the implementation
 * forwards.
 */
package com.zalnemex.stu.module.e_mall.address.create_repair.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.e_mall.address.create_repair.view.CreateRepairView;

public interface CreateRepairPresent extends ParentPresenter<CreateRepairView> {
    /*
    获取工作地址
     */
    void getRepairAddress(int addressType);

    /*
   获取收获地址
    */
    void getUserAddress(String userId,String sellerId);

    /*
    获取维修项目
     */
    void getRepairProject();

    void addRepairAddress(String name, String phone, int sex, int zone_id, int area_one_id, int area_two_id, String desc);

}
