package com.zalnemex.stu.bean.order.index;

import java.util.List;

/**
 * One page of shops; count is the total on the server.
 */
public class ShopListBody {
    private int count;
    private List<ShopItemBean> list;

    public int getCount() {
        return count;
    }

    public List<ShopItemBean> getList() {
        return list;
    }
}
