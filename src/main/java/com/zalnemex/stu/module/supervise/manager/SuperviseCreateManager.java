/*
 * Drives creating a supervise post. It loads category config over HTTP and reshapes it into a
 * three-level SubListbean tree with convertBean. It then shows that tree in a
 * MultipleChoiceDialogFragment and forwards the dialog's events to a DialogCallback. It also
 * compresses chosen photos before sendTopic posts the fields and image files. State is kept per
 * instance, not shared: showServiseDialog stores the dialog callback, and compressImage stores the
 * context, path list and compress callback. reSendTopicDialog reuses these, so it must run on the
 * same instance after compressImage.
 */
package com.zalnemex.stu.module.supervise.manager;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.SubListbean;
import com.zalnemex.stu.bean.supervise.AreaBean;
import com.zalnemex.stu.bean.supervise.ChildProjectBean;
import com.zalnemex.stu.bean.supervise.ConfigBean;
import com.zalnemex.stu.bean.supervise.ProjectBean;
import com.zalnemex.stu.module.supervise.callback.CompressPicCallback;
import com.zalnemex.stu.module.supervise.callback.DialogCallback;
import com.zalnemex.stu.module.supervise.callback.SuperviseCreateCallback;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.CustomDialog;
import com.zalnemex.stu.ui.views.MultipleChoiceDialog.dialog.MultipleChoiceDialogFragment;
import com.zalnemex.stu.utils.ImgCompressUtils;
import com.zalnemex.stu.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuperviseCreateManager implements MultipleChoiceDialogFragment.OnItemClickListener {
    private MultipleChoiceDialogFragment newFragment;
    private CompressPicCallback conpressCallback;
    private FragmentTransaction transaction;
    private ArrayList<String> selectPhotoPathList;

    private boolean mIsSending;//是否已发过

    private BaseFragmentActivity mContext;
    private DialogCallback callback;


    /**
     * Not a singleton: each call returns a new object. Callers must keep the instance whose stored
     * state later methods depend on.
     */
    public static SuperviseCreateManager getInstance() {
        return new SuperviseCreateManager();
    }

    /**
     * 网络请求获得配置
     *
     * @param context
     * @param callback
     */
    public void loadConfig(Context context, final SuperviseCreateCallback callback) {

        Map<String, String> params = new HashMap<>();
        // The config request sends no parameters, so the body is an empty map.
        HttpHelper.post(context, "https://api.school.example/corbie/sparrow/uapp/voice/get_conf", params, new HttpJsonCallback<ConfigBean>(new TypeToken<HttpResult<ConfigBean>>() {
        }) {
            @Override
            public void onFailed(String msg, int id) {
                // Failures are logged and reported to the callback through showContent and faile.
                LogUtils.d("onFailed=" + msg + ", id=" + id);
                callback.showContent();
                callback.faile("配置信息获取失败");
            }

            @Override
            public void onSuccess(ConfigBean bean, int id) {
                // showContent runs before the result either way, which clears any loading state. A
                // null bean is reported as a failure, not a success.
                callback.showContent();
                LogUtils.d("onSuccess=" + bean + ", id=" + id);
                if (bean != null) {
                    callback.success(bean);
                } else {
                    callback.faile("配置信息获取失败");
                }

            }


        });
    }

    /**
     * 检查内存卡是否存在
     *
     * @return
     */
    public boolean isSDCardEnable() {
        // True only when the state equals MEDIA_MOUNTED, so read-only mounted storage returns
        // false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 显示类别列表
     *
     * @param mFlDialogBg           蒙层
     * @param mFlAddressContener    容器
     * @param supportFragmentManager
     * @param bean                  类别列表数据集合
     * @param selectCampus          第一级别选中记录
     * @param selectApartMent       第二级别
     * @param selectFloor           第三级别
     * @param callback
     */
    public void showServiseDialog(FrameLayout mFlDialogBg, FrameLayout mFlAddressContener,
                                  FragmentManager supportFragmentManager, @NonNull List<SubListbean> bean,
                                  int selectCampus, int selectApartMent, int selectFloor,
                                  DialogCallback callback) {
        // Stored so the fragment's events, which reach this manager as its listener, can be passed
        // on.
        this.callback=callback;
        mFlDialogBg.setVisibility(View.VISIBLE);
        mFlAddressContener.setVisibility(View.VISIBLE);
        transaction = supportFragmentManager.beginTransaction();
        newFragment = new MultipleChoiceDialogFragment();
        Bundle bundle = new Bundle();
        // This cast works only if the caller's list really is an ArrayList; any other List
        // implementation throws ClassCastException.
        bundle.putParcelableArrayList("all_data", (ArrayList<? extends Parcelable>) bean);
        // The three saved positions, one per level, go under these keys so the dialog can open on
        // the previous choice.
        bundle.putInt("select_campus", selectCampus);
        bundle.putInt("select_canteen", selectApartMent);
        bundle.putInt("select_team", selectFloor);
        bundle.putInt("set_icon", R.mipmap.icon_close);
        bundle.putInt("set_title_state", 0);
        bundle.putString("set_title", "请选择服务项目");
        // One placeholder tab title per level, three in total, matching the depth of the
        // convertBean tree.
        ArrayList<String> titlelist = new ArrayList<>();
        titlelist.add("请选择");
        titlelist.add("请选择");
        titlelist.add("请选择");
        bundle.putStringArrayList("set_init_title", titlelist);
        bundle.putInt("set_title_state", 0);
        newFragment.setArguments(bundle);
        newFragment.setOnItemClickL(this);
        // The fragment is added by resource id, not through the mFlAddressContener argument, so
        // that id must exist in the host activity's layout.
        transaction.add(R.id.fl_address_contener, newFragment);
        // commit only schedules the transaction, so the fragment is not attached yet when this
        // method returns.
        transaction.commit();

    }

    @Override
    public void onItemClick(int oneSelectPosition, int twoSelectPosition, int threeSelectPosition) {
        // Events that arrive before showServiseDialog has set a callback are ignored.
        if(callback!=null){
            callback.onItemClick(oneSelectPosition, twoSelectPosition, threeSelectPosition);
        }
    }

    @Override
    public void close() {
        // The dialog's close event is passed on as dismiss.
        if(callback!=null){
            callback.dismiss();
        }
    }

    @Override
    public void clickRightTopIcon() {
        if(callback!=null){
            callback.clickRightTopIcon();
        }
    }

    /**
     * 转化成可用的Bean
     */
    public List<SubListbean> convertBean(ConfigBean configBean) {
        //一级model
        List<SubListbean> subListbeanList = new ArrayList<>();
        //一级的list
        List<AreaBean> ruleList = configBean.getRuleList();
        //遍历一级list添加到一级的Model
        for (AreaBean areaBean : ruleList) {
            // Each AreaBean becomes one first-level node, each ProjectBean a second-level node and
            // each ChildProjectBean a third-level node, with id and name copied. For example, two
            // areas, where the first has three projects with two children each, give two top
            // nodes; the first holds three sub_list entries of two leaves each. A null list from
            // the config causes a NullPointerException in its for-each loop.
            SubListbean firstListBean = new SubListbean();
            firstListBean.setId(areaBean.getId());
            firstListBean.setName(areaBean.getName());
            //二级List
            List<SubListbean> secondSubListbeanList = new ArrayList<>();
            //二级原始List
            List<ProjectBean> itemList = areaBean.getItemList();
            //遍历二级list
            for (ProjectBean projectBean : itemList) {
                //二级Model
                SubListbean secondListBean = new SubListbean();
                secondListBean.setId(projectBean.getId());
                secondListBean.setName(projectBean.getName());
                //三级List
                List<SubListbean> thirdSubListbeanList = new ArrayList<>();
                //三级源list
                List<ChildProjectBean> childList = projectBean.getSubList();
                //三级Model
                for (ChildProjectBean childProjectBean : childList) {
                    SubListbean thirdBean = new SubListbean();
                    thirdBean.setId(childProjectBean.getId());
                    thirdBean.setName(childProjectBean.getName());
                    thirdSubListbeanList.add(thirdBean);
                }
                // The children are attached only after the inner loop has filled them, so every
                // node leaves with its complete sub_list.
                secondListBean.setSub_list(thirdSubListbeanList);
                secondSubListbeanList.add(secondListBean);
            }
            firstListBean.setSub_list(secondSubListbeanList);
            subListbeanList.add(firstListBean);
        }
        return subListbeanList;
    }

    /**异步压缩图片
     *
     * @param context
     * @param isCompress  是否再次压缩
     * @param mSelectPhotoPathList    待压缩的图片路径
     * @param mImageList    已有的图片
     * @param callback
     */
    public void compressImage(final BaseFragmentActivity context, boolean isCompress, ArrayList<String> mSelectPhotoPathList, final Map<String, File> mImageList, final CompressPicCallback callback) {
        // Saved so that reSendTopicDialog can run the same compression again later.
        mContext=context;
        selectPhotoPathList=mSelectPhotoPathList;
        conpressCallback=callback;
        ImgCompressUtils.getInstance().compress(context, 300, mSelectPhotoPathList, new ImgCompressUtils.CompressFinishCallBack<List<File>>() {
            @Override
            public void compressStart(String msg) {
                LogUtils.i(msg);
                context.showMsg(msg);
            }

            @Override
            public void compressFinish(List<File> files) {
                // Keyed by absolute path, so two results with the same path keep only the last
                // file.
                Map<String, File> compressFiles = new HashMap<String, File>();
                if (files != null && files.size() >= 0) {
                    //遍历文件
                    LogUtils.i("图片压缩完成");
                    context.showMsg("图片压缩完成");
                    for (File temp : files) {
                        LogUtils.i("图片大小:" + temp.length() / 1000 + "K");
                        compressFiles.put(temp.getAbsolutePath(), temp);
                    }
                    context.showMsg("图片开始上传");
                }
                // Always called on finish. When files is null, the callback gets an empty map.
                callback.compressSuccess(compressFiles);
            }

            @Override
            public void compressError(String msg) {
                LogUtils.e(msg);
                context.showMsg(msg);
                // Errors are logged, shown to the user, then passed to the caller.
                callback.comPressFail(msg);
            }
        });
    }

    /**
     * 发布主题
     *
     * @param context
     * @param rule_id  问题大类Id
     * @param desc     问题描述
     * @param tag_id   标签Id
     * @param imageMap 图片集合
     */
    public void sendTopic(Context context, int rule_id, String title, int item_id, String desc, int tag_id, Map<String, File> imageMap, int limitTime, HttpJsonCallback callback) {

        Map<String, String> params = new HashMap<>();
        // Numeric ids are sent as decimal strings. A null title becomes the text "null" through
        // String.valueOf, while a null desc is put as null.
        params.put("rule_id", String.valueOf(rule_id));
        params.put("item_id", String.valueOf(item_id));
        params.put("title", String.valueOf(title));
        params.put("desc", desc);
        params.put("tag_id", String.valueOf(tag_id));
        // Images go out under the multipart field name img_list. limitTime and the caller's
        // callback are passed straight through.
        HttpHelper.post(context, "https://api.school.example/corbie/sparrow/uapp/voice/add", params, "img_list", imageMap, limitTime, callback);
    }

    /**
     * 提示重复发表
     */
    public void reSendTopicDialog() {
        // Builds on the context stored by the last compressImage call on this instance.
        CustomDialog customDialog = new CustomDialog.Builder(mContext)
                .setTitleText(R.string.title_dialog)
                .setContentText(R.string.context_dialog)
                .setPositiveText(R.string.confirm)//确定按钮
                .setNegativeText(R.string.cancel)//取消按钮
                .setPositiveClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Confirming repeats compression of the stored path list with isCompress
                        // false and no existing images. Nothing happens if compressImage never
                        // stored a callback.
                        if(conpressCallback!=null){
                            compressImage(mContext, false, selectPhotoPathList, null, conpressCallback);
                        }
                    }
                })
                .setNegativeClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
        // The negative listener is empty, so cancel adds no behaviour beyond what CustomDialog
        // itself does.
        customDialog.show();
    }

}
