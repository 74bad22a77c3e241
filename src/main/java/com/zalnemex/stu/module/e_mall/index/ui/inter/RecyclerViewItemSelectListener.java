package com.zalnemex.stu.module.e_mall.index.ui.inter;

import android.view.View;

/**
 * Description: 解决adpater接口跳转问题
 */
public interface RecyclerViewItemSelectListener<T> {
    /**
     * 列表点击事件
     *
     * @param occurentView 时间产生view对象
     * @param index        当前选中position
     * @param t            数据对象
     */
    void onTopicTypeItemClick(View occurentView, int index, T t);
}
