/*
 * Opens a Realm from the application's mall configuration on each call, and the caller must close
 * every instance it receives.
 */
package com.zalnemex.stu.module.e_mall.dishes.goods.model;

import android.content.Context;

import com.zalnemex.stu.ui.MyApplication;

import io.realm.Realm;

public class SpecDialogModelImpl implements SpecDialogModel {

	private Context mContext;

	public SpecDialogModelImpl(Context context) {
		mContext = context;
	}

	@Override
	public Realm getEmallRealm() {
		return Realm.getInstance(MyApplication.getInstance().eMallConfig);
	}

}
