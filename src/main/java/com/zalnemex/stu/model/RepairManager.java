/*
 * Sends repair requests through HttpHelper and reports results to an IRepairModify callback. One
 * request fetches the repair items available for an address. The other submits a repair order: it
 * first compresses the chosen photos through ImgCompressUtils and only then posts the form fields
 * together with the compressed files, which are deleted once the upload answers. A single shared
 * instance is reached through getInstance, and each callback call is skipped when the callback
 * passed in is null.
 */
package com.zalnemex.stu.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.RepairTermBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.presenter.callback.IRepairModify;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.utils.ImgCompressUtils;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.MyRequestPara;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepairManager {

    private Map<String, File> files = new HashMap<>();


    /**
     * Holder idiom: the instance is created when InstanceHolder is first touched, and JVM class
     * initialisation makes that happen once even across threads.
     */
    public static RepairManager getInstance() {
        return InstanceHolder.inctance;
    }

    private static final class InstanceHolder {
        private static final RepairManager inctance = new RepairManager();
    }


    /**
     * Posts addr_id as a string form field and parses the reply as an HttpResult wrapping a list
     * of items; the anonymous TypeToken subclass keeps that generic type available to Gson despite
     * erasure.
     */
    public void requestQueryTimeAndProjectTerms(Context context, int addr_id, final IRepairModify callBack) {
        MyRequestPara para = MyRequestPara.create()
                .with("addr_id", String.valueOf(addr_id))
                .end();
        HttpHelper
                .post(context,
                        "https://api.campus.example/corbie/cuckoo/uapp/order/item/query",
                        para,
                        new HttpJsonCallback<List<RepairTermBean.ItemListBean>>(
                                new TypeToken<HttpResult<List<RepairTermBean.ItemListBean>>>() {
                                }) {

                            @Override
                            public void onFailed(String msg, int id) {
                                if (callBack != null) {
                                    callBack.requestTermOnFailed(msg);
                                }
                            }

                            @Override
                            public void onSuccess(List<RepairTermBean.ItemListBean> bean, int id) {
                                if (callBack != null) {
                                    callBack.requestTermOnSuccess(bean);
                                }
                            }
                        });
    }

    /**
     * Order submission starts here: compression runs first and upLoadRepair is called only from
     * compressFinish, so the request carries the compressed copies rather than the paths in
     * photoPathList; tag is passed unchanged to HttpHelper.post.
     */
    public void requestOrderAdd(final BaseFragmentActivity context,
                                final String addr_id,
                                final String item_one_id,
                                final String item_two_id,
                                final String desc,
                                final List<String> photoPathList,
                                final int tag,
                                final IRepairModify callBack) {
        // 先压缩图片，压缩完成后再上传
        ImgCompressUtils.getInstance().compress(context, 300, photoPathList, new ImgCompressUtils.CompressFinishCallBack<List<File>>() {
            @Override
            public void compressStart(String msg) {
                LogUtils.i(msg);
                context.showMsg(msg);
            }

            @Override
            public void compressFinish(List<File> files) {
                // Stays null when compression yields no files, so the order is still uploaded,
                // only without images.
                Map<String, File> compressFiles = null;
                if (files != null && files.size() > 0) {
                    LogUtils.i("压缩完图片集合为:");
                    context.showMsg("图片压缩完成");
                    compressFiles = new HashMap<String, File>();
                    for (File temp : files) {
                        // Integer division by 1000, so a 254,780-byte file logs as 254K.
                        LogUtils.i("图片大小:" + temp.length() / 1000 + "K");
                        // Keyed by absolute path, so two entries for the same file collapse into
                        // one.
                        compressFiles.put(temp.getAbsolutePath(), temp);
                    }
                    context.showMsg("图片开始上传");
                    LogUtils.e("图片开始上传");
                }
                // 压缩完毕请求数据
                RepairManager.this.upLoadRepair(context, addr_id, item_one_id, item_two_id, desc, compressFiles, tag, callBack);
            }

            @Override
            public void compressError(String msg) {
                // On a compression error nothing is uploaded; the message goes straight to the
                // callback.
                LogUtils.i(msg);
                if (callBack != null) {
                    callBack.requestOrderAddOnFaile(msg);
                }
            }
        });
    }

    /**
     * Builds the order's form fields and posts them along with compressFiles under the single key
     * img_list; compressFiles may be null when there were no images.
     */
    private void upLoadRepair(final BaseFragmentActivity context,
                              final String addr_id,
                              final String item_one_id,
                              final String item_two_id,
                              final String desc,
                              final Map<String, File> compressFiles,
                              final int tag,
                              final IRepairModify callBack) {

        Map<String, String> param = new HashMap<>();
        param.put("addr_id", addr_id);
        param.put("item_one_id", item_one_id);
        // item_two_id is optional: null or empty leaves the field out instead of sending an empty
        // value.
        if (!TextUtils.isEmpty(item_two_id)) {
            param.put("item_two_id", item_two_id);
        }
        param.put("desc", desc);

        String file_key = "img_list";

        HttpHelper
                .post(context,
                        "https://api.campus.example/corbie/cuckoo/uapp/repair/order/add",
                        param,
                        file_key,
                        compressFiles,
                        tag,
                        new HttpJsonCallback<String>(new TypeToken<HttpResult<String>>() {
                        }) {

                            @Override
                            public void onFailed(final String msg, int id) {
                                RepairManager.this.files.clear();

                                if (callBack != null) {
                                    // The result is handed to the UI thread so the callback can
                                    // update views.
                                    context.runOnUiThread(new Runnable() {
                                        // 主线程回调
                                        @Override
                                        public void run() {

                                            callBack.requestOrderAddOnFaile(msg);

                                        }
                                    });
                                }

                                // 删除压缩后的图片
                                ImgCompressUtils.getInstance().delFile(compressFiles);
                            }

                            @Override
                            public void onSuccess(final String bean, int id) {
                                RepairManager.this.files.clear();
                                if (callBack != null) {
                                    context.runOnUiThread(new Runnable() {
                                        // 主线程回调
                                        @Override
                                        public void run() {
                                            // The compressed copies are deleted after the callback
                                            // has run.
                                            callBack.requestOrderAddOnSuccess(bean);
                                            // 删除压缩后的图片
                                            ImgCompressUtils.getInstance().delFile(compressFiles);

                                        }
                                    });
                                }



                            }
                        });
    }
}
