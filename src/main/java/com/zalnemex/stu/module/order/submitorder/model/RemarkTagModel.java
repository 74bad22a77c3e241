/*
 * Contract for loading suggested remark tags. A listener receives either the tag list or a failure
 * message.
 */
package com.zalnemex.stu.module.order.submitorder.model;

import com.zalnemex.stu.base.ParentListener;

import java.util.List;

public interface RemarkTagModel {

    void getRemarkTag();

    interface RemarkTagResultListener extends ParentListener{
        void success(List<String> tagBean);

        void fail(String msg);
    }

}
