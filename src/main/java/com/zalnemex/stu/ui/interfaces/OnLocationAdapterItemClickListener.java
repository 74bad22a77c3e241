/*
 * Two callbacks delivering a LocalBean: one alone, and one together with the clicked View and an
 * int flag.
 */
package com.zalnemex.stu.ui.interfaces;

import android.view.View;

import com.zalnemex.stu.bean.LocalBean;

public interface OnLocationAdapterItemClickListener {
    //话题类型列表点击item
    void onTopicTypeItemClick(LocalBean localBean);
    void onItemClick(View view,LocalBean item,int flag);
}
