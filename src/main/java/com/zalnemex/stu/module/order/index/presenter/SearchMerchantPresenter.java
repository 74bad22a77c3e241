/*
 * Presenter contract for merchant search: a keyword and paged request, with string paging values,
 * on top of ParentPresenter's view lifecycle.
 */
package com.zalnemex.stu.module.order.index.presenter;

import com.zalnemex.stu.base.ParentPresenter;
import com.zalnemex.stu.module.order.index.ui.view.SearchMerchantView;

public interface SearchMerchantPresenter extends ParentPresenter<SearchMerchantView> {
    void getShopList(String longitude, String latitude, String page, String psize, String content);

}
