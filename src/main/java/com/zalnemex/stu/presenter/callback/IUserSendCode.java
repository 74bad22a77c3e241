/*
 * Reports the send-code outcome: a SecurityCodeBean on success, otherwise a message.
 */
package com.zalnemex.stu.presenter.callback;

import com.zalnemex.stu.bean.SecurityCodeBean;

public interface IUserSendCode {
    void sendCodeSuccess(SecurityCodeBean securityCodeBean);

    void sendCodeFailed(String msg);
}
