/*
 * Callback pair reporting a LauncherBean on success or a message on failure.
 */
package com.zalnemex.stu.model;

import com.zalnemex.stu.bean.LauncherBean;

public interface ILauncherModify {
    void success(LauncherBean launcherBean);
    void fail(String msg);
}
