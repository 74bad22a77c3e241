package com.zalnemex.stu.module.supervise.callback;

import com.zalnemex.stu.bean.supervise.ConfigBean;

/**
 * 发表回调
 *
 */
public interface SuperviseCreateCallback {

    /**
     * 加载成功
     *
     * @param configBean 类别配置
     */
    void success(ConfigBean configBean);

    /**
     * 加载失败
     * @param msg
     */
    void faile(String msg);

    /**
     * 显示内容
     */
    void showContent();

}
