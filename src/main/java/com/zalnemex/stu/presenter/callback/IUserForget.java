/*
 * Reports the outcome of a forget request: success, or failure with a message.
 */
package com.zalnemex.stu.presenter.callback;

public interface IUserForget {

    void forgetSuccess();

    void forgetFailed(String msg);
}
