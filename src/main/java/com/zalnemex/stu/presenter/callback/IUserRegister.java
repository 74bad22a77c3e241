/*
 * Reports the registration outcome: a UserInfo on success, otherwise a message.
 */
package com.zalnemex.stu.presenter.callback;

import com.zalnemex.stu.bean.UserInfo;

public interface IUserRegister {
    void registerSuccess(UserInfo userInfo);

    void registerFailed(String msg);
}
