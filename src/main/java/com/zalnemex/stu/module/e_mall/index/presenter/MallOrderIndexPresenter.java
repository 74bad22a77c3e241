/*
 * Presenter contract for the shop-list screen: attach a MallOrderIndexView, then request shops by
 * coordinate and page.
 */
package com.zalnemex.stu.module.e_mall.index.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.e_mall.index.ui.view.MallOrderIndexView;

public interface MallOrderIndexPresenter extends ParentPresenter<MallOrderIndexView> {
    void getShopList(String longitude, String latitude, int page, int psize);
}
