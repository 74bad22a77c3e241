/*
 * Reports the modify outcome: a UserModifyBean on success, otherwise a message.
 */
package com.zalnemex.stu.presenter.callback;

import com.zalnemex.stu.bean.UserModifyBean;

public interface IUserModify {

    void modifySuccess(UserModifyBean bean);

    void modifyFailed(String msg);

}
