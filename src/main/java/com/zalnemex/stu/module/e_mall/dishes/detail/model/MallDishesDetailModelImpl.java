/*
 * Posts a goods id to the given URL and turns the reply into listener callbacks. The HTTP callback
 * signals loading before the request goes out and reports transport failures as errors. On a reply
 * it parses the JSON envelope, passing the body on code 0 and the message for any other code. A
 * 62005 code also logs the user out and opens the login screen when the current activity allows
 * it.
 */
package com.zalnemex.stu.module.e_mall.dishes.detail.model;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.module.e_mall.dishes.bean.GsonSerializer;
import com.zalnemex.stu.module.e_mall.dishes.bean.RealmString;
import com.zalnemex.stu.module.e_mall.dishes.detail.bean.MallDishesDetailsBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.ui.helper.ActivityInstanceRef;
import com.zalnemex.stu.utils.AppUtils;
import com.zalnemex.stu.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class MallDishesDetailModelImpl implements MallDishesDetailModel {
    /**
     * Receives every outcome of a request; it is set once in the constructor and never
     * null-checked here, so it must be non-null.
     */
    private MallDishesDetailModel.DishesDetailListener mListener;
    private Context mContext;
    public MallDishesDetailModelImpl(Context context, MallDishesDetailModel.DishesDetailListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }
    @Override
    public void getDetails(String url, int goods_id) {
        Map<String, String> maps = new HashMap<>();
        // The server receives the id as a form string, e.g. 42 is sent as "42".
        maps.put("goods_id", String.valueOf(goods_id));
        HttpHelper.post(mContext, url, maps, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Transport failures carry only the exception message, which Java allows to be
                // null.
                mListener.onDetailsError(e.getMessage());
            }
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // Runs before the request is sent, so the view shows its spinner first.
                mListener.showLoading();
            }
            @Override
            public void onResponse(String s, int i) {
                // The registered adapter controls how RealmString fields in the reply are read.
                Gson gson = new GsonBuilder().registerTypeAdapter(RealmString.class, new GsonSerializer()).create();

                LogUtils.d("bean.s ===== " + s);
                // The TypeToken keeps the generic type, so the envelope's body is built as a
                // MallDishesDetailsBean.
                HttpResult<MallDishesDetailsBean> senderResult = gson.fromJson(s, new TypeToken<HttpResult<MallDishesDetailsBean>>() {
                }.getType());
                switch (senderResult.getCode()) {
                    case 0:
                        mListener.onDetailsSucceed(senderResult.getBody());
                        break;
                    case 62005:
                        // 登录失效：退出登录并跳转登录页，然后仍回调错误
                        UserManager.getInstance().logout();
                        Activity activity = ActivityInstanceRef.getCurActivity();
                        if (activity != null && activity instanceof BaseFragmentActivity) {
                            UserManager.getInstance().openLogin((BaseFragmentActivity) activity);
                        } else {
                            AppUtils.showToast(MyApplication.getInstance(), senderResult.getMsg());
                        }
                    // Every nonzero code reaches this line, including 62005 because its case has
                    // no break, so callers always see an error for a failed reply.
                    default:
                        mListener.onDetailsError(senderResult.getMsg());

                }
            }
        });
    }
}
