package com.zalnemex.stu.ui.interfaces;

/**
 * Implementers must treat position -1 as clear-all, not as an index.
 */
public interface OnPicItemClickListener {
    // 添加图片 ，true跳转相册,false跳转照相
    void addClick(boolean isMulti);
    // 移除图片 position=-1 移除所有
    void delClick(int position);
}
