/*
 * View contract for a screen that receives repair data through setRepairData.
 */
package com.zalnemex.stu.module.home.view;

import com.zalnemex.stu.base.ParentView;
import com.zalnemex.stu.bean.home.HomeMoreRepairBean;

public interface HomeMoreRepairView extends ParentView {
    void setRepairData(HomeMoreRepairBean list);
}
