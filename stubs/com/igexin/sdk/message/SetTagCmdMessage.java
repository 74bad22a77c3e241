/*
 * Stand-in for the Getui push SDK (com.igexin.sdk): result of setting tags.
 */
package com.igexin.sdk.message;

/**
 * The answer to a set-tag request (action 10009): its serial number and result code ("0" is
 * success).
 */
public class SetTagCmdMessage extends GTCmdMessage {

    public static final int ACTION = 10009;

    private final String mSn;
    private final String mCode;

    public SetTagCmdMessage(String sn, String code) {
        super(ACTION);
        mSn = sn;
        mCode = code;
    }

    public String getSn() {
        return mSn;
    }

    public String getCode() {
        return mCode;
    }
}
