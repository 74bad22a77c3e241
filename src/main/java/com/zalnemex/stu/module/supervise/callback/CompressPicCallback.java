package com.zalnemex.stu.module.supervise.callback;

import java.io.File;
import java.util.Map;

/**
 * 图片压缩回调
 */
public interface CompressPicCallback {
    /**
     * 图片压缩完成回调
     *
     * @param compressFiles 已经压缩完成的文件
     */
    void compressSuccess(Map<String, File> compressFiles);

    /**
     * 图片压缩失败
     * @param msg
     */
    void comPressFail(String msg);

}
