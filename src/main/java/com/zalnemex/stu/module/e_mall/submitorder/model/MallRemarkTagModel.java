/*
 * Contract for loading remark tags, with results returned through the success or fail callbacks of
 * RemarkTagResultListener.
 */
package com.zalnemex.stu.module.e_mall.submitorder.model;

import com.zalnemex.stu.base.ParentListener;

import java.util.List;

public interface MallRemarkTagModel {
    void getRemarkTag();

    public interface RemarkTagResultListener extends ParentListener {
        void success(List<String> strs);

        void fail(String msg);
    }
}
