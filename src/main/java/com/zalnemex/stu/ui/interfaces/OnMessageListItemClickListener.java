package com.zalnemex.stu.ui.interfaces;

/**
 * 消息页面点击接口
 */

public interface OnMessageListItemClickListener {
    /**
     * 对应的消息列表的条目点击监听
     * @param state 表示对应消息 1-接单 2-派单 3-完成 4-评估完成
     */
    void OnMessageListItemClick(int position, int state);

    /**
     * 消息列表子项按钮点击（同意，拒绝，继续维修，完成维修）
     * @param witchButton 表示对应消息 1-同意 2-拒绝 3-维修 4-完成
     */
    void OnMessageListItemButtonClick(int position, int state, int witchButton, boolean isFix);
}
