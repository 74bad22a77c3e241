/*
 * Posts a seller id to a given URL and parses the JSON reply into a coded result that holds a
 * goods list. It then reports loading, success or the error message to the listener passed in at
 * construction. A token-expiry code also logs the user out before the error is reported.
 */
package com.zalnemex.stu.module.e_mall.dishes.goods.model;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.module.e_mall.dishes.bean.GsonSerializer;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallCategroyGoodsInfo;
import com.zalnemex.stu.module.e_mall.dishes.bean.RealmString;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.ui.helper.ActivityInstanceRef;
import com.zalnemex.stu.utils.AppUtils;
import com.zalnemex.stu.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class MallDishesGoodsModelImpl implements MallDishesGoodsModel {

	private Context mContext;
	private DishesListener mListener;

	public MallDishesGoodsModelImpl(Context context, DishesListener listener) {
		mContext = context;
		mListener = listener;
	}

	@Override
	public void getGoodsList(String url, int sellerId) {
		Map<String, String> params = new HashMap<>();
		params.put("seller_id", String.valueOf(sellerId));
		HttpHelper.post(mContext, url, params, new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				mListener.onRequestError(e.getMessage());
			}

			@Override
			public void onBefore(Request request, int id) {
				super.onBefore(request, id);
				// Fires before the request goes out, so the listener can show loading first.
				mListener.showLoading();
			}

			@Override
			public void onResponse(String bean, int id) {
				GsonBuilder gsonBuilder = new GsonBuilder();
				// Registers GsonSerializer for RealmString values found in the reply.
				gsonBuilder.registerTypeAdapter(RealmString.class, new GsonSerializer());
				Gson gson = gsonBuilder.create();
				LogUtils.d("bean.s ===== " + bean);
				HttpResult<List<MallCategroyGoodsInfo>> senderResult = gson.fromJson(bean,
						new TypeToken<HttpResult<List<MallCategroyGoodsInfo>>>(){}.getType());
				// Code 0 returns after delivering the body. Every other code, including 62005
				// after its break, falls through to onRequestError with the server message.
				switch (senderResult.getCode()) {
					case 0:
						mListener.onGoodsListSucceed(senderResult.getBody());
						return;
					/*
					* 错误状态码 62005 token 失效
					* */
					case 62005:
						UserManager.getInstance().logout();
						Activity activity = ActivityInstanceRef.getCurActivity();
						// Opens the login screen only when the current activity is a
						// BaseFragmentActivity; otherwise the server message is shown as a toast.
						if (activity != null && (activity instanceof BaseFragmentActivity))
							UserManager.getInstance().openLogin((BaseFragmentActivity) activity);
						else
							AppUtils.showToast(MyApplication.getInstance(), senderResult.getMsg());

						break;
				}
				mListener.onRequestError(senderResult.getMsg());
			}
		});
	}

}
