/*
 * Stand-in for the Getui push SDK (com.igexin.sdk): result of a push command.
 */
package com.igexin.sdk.message;

import java.io.Serializable;

/**
 * A command result; getAction tells which command (10006 feedback, 10009 set tag).
 */
public class GTCmdMessage implements Serializable {

    private final int mAction;

    public GTCmdMessage(int action) {
        mAction = action;
    }

    public int getAction() {
        return mAction;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{action=" + mAction + "}";
    }
}
