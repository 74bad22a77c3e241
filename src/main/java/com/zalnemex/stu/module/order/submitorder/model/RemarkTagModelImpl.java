/*
 * Loads the suggested remark tags from the remarks_default string array resource, copies them into
 * a list and passes it to the listener given at construction. Delivery happens synchronously
 * inside getRemarkTag, and only success is called from here.
 */
package com.zalnemex.stu.module.order.submitorder.model;

import android.content.Context;

import com.zalnemex.stu.R;

import java.util.ArrayList;
import java.util.List;

public class RemarkTagModelImpl implements RemarkTagModel {

    private Context mContext;
    private RemarkTagResultListener mListener;

    public RemarkTagModelImpl(Context mContext,RemarkTagResultListener mListener) {
        this.mContext = mContext;
        this.mListener = mListener;
    }

    @Override
    public void getRemarkTag() {
        // The resource is read even when no listener is set. With a null listener the call ends
        // without any callback.
        String[] strs = mContext.getResources().getStringArray(R.array.remarks_default);
        if (mListener != null){
            List<String> tagBean = new ArrayList<>();
            for (int i = 0; i < strs.length; i++){
                tagBean.add(strs[i]);
            }
            mListener.success(tagBean);
        }
    }

}
