/*
 * Supplies the remark tags from the remarks_default string array resource rather than from a
 * request. getRemarkTag copies the array into a list and hands it to the listener's success
 * callback at once, on the caller's thread. It never calls fail, and with a null listener the
 * result is dropped.
 */
package com.zalnemex.stu.module.e_mall.submitorder.model;

import android.content.Context;

import com.zalnemex.stu.R;

import java.util.ArrayList;
import java.util.List;

public class MallMallRemarkTagModelImpl implements MallRemarkTagModel {

    private RemarkTagResultListener mListener;
    private Context mContext;

    public MallMallRemarkTagModelImpl(Context context, RemarkTagResultListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public void getRemarkTag() {
        // The resource is read even when there is no listener to receive it.
        String[] strs = mContext.getResources().getStringArray(R.array.remarks_default);
        if (mListener != null) {
            List<String> tagBean = new ArrayList<>();
            for (int i = 0; i < strs.length; i++) {
                tagBean.add(strs[i]);
            }
            mListener.success(tagBean);
        }
    }
}
