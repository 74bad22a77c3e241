/*
 * Keeps per-spec cart counts for a goods item in the mall Realm and reports each new count to the
 * attached dialog view. Every method opens its own Realm through the model, looks the item up by
 * seller, category and goods id, and closes the Realm before returning.
 */
package com.zalnemex.stu.module.e_mall.dishes.goods.presenter;

import android.content.Context;

import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsInfo;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsValInfo;
import com.zalnemex.stu.module.e_mall.dishes.dao.MallGoodsDaoNew;
import com.zalnemex.stu.module.e_mall.dishes.goods.model.SpecDialogModel;
import com.zalnemex.stu.module.e_mall.dishes.goods.model.SpecDialogModelImpl;
import com.zalnemex.stu.module.e_mall.dishes.goods.view.SpecDialogView;
import com.zalnemex.stu.utils.LogUtils;

import io.realm.Realm;
import io.realm.RealmList;

public class SpecDialogPresenterImpl implements SpecDialogPresenter {

	private Context mContext;
	private SpecDialogView mSpecDialogView;
	private SpecDialogModel mSpecDialogModel;

	public SpecDialogPresenterImpl(Context context) {
		mContext = context;
	}

	@Override
	public void attachView(SpecDialogView DishesView) {
		mSpecDialogView = DishesView;
		// The model is created on attach, so the other methods need attachView first.
		mSpecDialogModel = new SpecDialogModelImpl(mContext);
	}

	@Override
	public void detachView() {
		mSpecDialogView = null;
	}

	@Override
	public void searchGoodsCount(MallGoodsInfo goodsF, String type) {
		Realm realm = mSpecDialogModel.getEmallRealm();
		// Stays 0 when the item is not stored or no spec matches the type.
		int count = 0;
		MallGoodsInfo goods = MallGoodsDaoNew.findToId(realm, goodsF.getSeller_id(), goodsF.getCategory_id(),
				goodsF.getId());
		if (goods != null) {
			RealmList<MallGoodsValInfo> goods_listGoodsClass = goods.getSpec_info().getGoods_val_list();
			for (MallGoodsValInfo goodsClass : goods_listGoodsClass) {
				if (type.equals(goodsClass.getType())) {
					count = goodsClass.getIncart_count();
					break;
				}
			}
		}
		realm.close();

		if (mSpecDialogView != null)
			mSpecDialogView.getSearchGoodsCount(count);
	}

	@Override
	public void add(MallGoodsInfo goodsD, String typeclas) {
		Realm realm = mSpecDialogModel.getEmallRealm();
		//根据商品id ---从数据库查询该商品
		MallGoodsInfo goodsf = MallGoodsDaoNew.findToId(realm, goodsD.getSeller_id(), goodsD.getCategory_id(),
				goodsD.getId());
		// A stored item gets both its own total and the matching spec's count raised by one in a
		// single transaction.
		if (goodsf != null) {
			RealmList<MallGoodsValInfo> goods_listGoodsClass = goodsf.getSpec_info().getGoods_val_list();
			MallGoodsValInfo goodsClassf = null;
			for (MallGoodsValInfo goodsClass : goods_listGoodsClass) {
				if (typeclas.equals(goodsClass.getType())) {
					goodsClassf = goodsClass;
					break;
				}
			}
			// No spec of the stored item has this type, so nothing changes.
			if (goodsClassf == null) {
				realm.close();
				return;
			}
			realm.beginTransaction();
			goodsf.setIncart_count(goodsf.getIncart_count() + 1);
			LogUtils.d("getIncart_count ===== " + goodsClassf.getIncart_count());
			goodsClassf.setIncart_count(goodsClassf.getIncart_count() + 1);
			realm.commitTransaction();

			if (mSpecDialogView != null)
				mSpecDialogView.addUpdataUi(goodsClassf.getIncart_count());
		} else {
			//数据库没有该数据---直接添加到数据库
			RealmList<MallGoodsValInfo> goods_listGoodsClass = goodsD.getSpec_info().getGoods_val_list();
			for (MallGoodsValInfo goodsClass : goods_listGoodsClass) {
				goodsClass.setIncart_count(0);
				if (typeclas.equals(goodsClass.getType())) {
					goodsClass.setIncart_count(1);
					if (mSpecDialogView != null)
						mSpecDialogView.addUpdataUi(goodsClass.getIncart_count());
				}
			}
			// Runs after the counts are set, so the item is added with them.
			MallGoodsDaoNew.addGoodsInfo(realm, goodsD);
		}
		realm.close();
	}

	@Override
	public void less(MallGoodsInfo goodsD, String typeclas) {
		Realm realm = mSpecDialogModel.getEmallRealm();
		//根据商品id ---从数据库查询该商品
		MallGoodsInfo goodsf = MallGoodsDaoNew.findToId(realm, goodsD.getSeller_id(), goodsD.getCategory_id(), goodsD.getId());
		// Expects the item to be stored already, as it is after an earlier add.
		RealmList<MallGoodsValInfo> goods_listGoodsClass = goodsf.getSpec_info().getGoods_val_list();
		for (MallGoodsValInfo goodsClass : goods_listGoodsClass) {
			if (typeclas.equals(goodsClass.getType())) {
				realm.beginTransaction();
				goodsClass.setIncart_count(goodsClass.getIncart_count() - 1);
				realm.commitTransaction();

				if (mSpecDialogView != null)
					mSpecDialogView.lessUpdataUi(goodsClass.getIncart_count());
				break;
			}
		}
		// The item's total is tested before it is lowered: a total of 1 becomes 0 and the row
		// stays, while a total already at 0 deletes the row.
		if (goodsf.getIncart_count() == 0) {
			realm.beginTransaction();
			goodsf.deleteFromRealm();
			realm.commitTransaction();
		} else {
			realm.beginTransaction();
			goodsf.setIncart_count(goodsf.getIncart_count() - 1);
			realm.commitTransaction();
		}
		realm.close();
	}

}
