/*
 * Reports the login outcome: a UserInfo on success, otherwise a message.
 */
package com.zalnemex.stu.presenter.callback;

import com.zalnemex.stu.bean.UserInfo;

public interface IUserLogin {
    void loginSuccessful(UserInfo info);

    void loginFailed(String msg);
}
