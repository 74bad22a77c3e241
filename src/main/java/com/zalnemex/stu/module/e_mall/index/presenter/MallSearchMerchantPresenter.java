/*
 * Presenter contract for the merchant search screen. It adds search text to the coordinate and
 * paging values, and all of them are passed as strings.
 */
package com.zalnemex.stu.module.e_mall.index.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.e_mall.index.ui.view.MallSearchMerchantView;

public interface MallSearchMerchantPresenter extends ParentPresenter<MallSearchMerchantView> {
    void getShopList(String longitude, String latitude, String page, String psize,String content);
}
