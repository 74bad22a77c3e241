/*
 * Static helpers that keep a per-seller shopping cart as GoodsInfo rows in Realm, with
 * incart_count holding each item's quantity. addGoodsInfo inserts an item with quantity 1 and
 * realmUpdate changes that quantity. getTotal, getTotalAmount and getPackageTotalAmount add up the
 * rows of one seller, and the delete methods clear rows. Every method works on a Realm the caller
 * passes in and none closes it. Transactions are handled unevenly: addGoodsInfo, updataGoodsInfo,
 * the delete methods and the async update run their own, while realmUpdate expects the caller to
 * already hold one.
 */
package com.zalnemex.stu.module.order.dishes.dao;

import com.zalnemex.stu.module.order.dishes.goods.bean.CategroyGoodsInfo;
import com.zalnemex.stu.module.order.dishes.goods.bean.GoodsInfo;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class GoodsDaoNew {

    /**
     * 根据seller_id、分类id和商品id查询某个商品信息
     *
     * @param realm
     * @param merchant_id
     * @param categroy_id
     * @param goods_id
     * @return
     */
    public static GoodsInfo findToId(Realm realm, int merchant_id, int categroy_id, int goods_id) {
        // findFirst yields null when no row matches all three keys, so callers must check the
        // result before using it.
        GoodsInfo results = realm.where(GoodsInfo.class).
                equalTo("seller_id", merchant_id).
                equalTo("category_id", categroy_id).
                equalTo("id", goods_id).findFirst();
        return results;
    }

    /**
     * 根据seller_id 和商品id查询某个商品信息
     *
     * @param realm
     * @param merchant_id
     * @param goods_id
     * @return
     */
    public static RealmResults<GoodsInfo> findToId(Realm realm, int merchant_id, int goods_id) {
        // Unlike the three-key overload this ignores category, so a goods id listed under several
        // categories gives several rows; when nothing matches it returns empty results rather than
        // null.
        RealmResults<GoodsInfo> list = realm.where(GoodsInfo.class).
                equalTo("seller_id", merchant_id).
                equalTo("id", goods_id).findAll();
        return list;
    }

    /**
     * 修改指定商品在购物车中的数量
     *
     * @param realm
     * @param id
     * @param number
     */

    public static void realmUpdate(Realm realm, int id, int number) {
        // Opens no transaction, so the caller must already be inside a write transaction on this
        // realm, and a row with this id must exist; only the first row with the id is changed.
        GoodsInfo goodsNew = realm.where(GoodsInfo.class).equalTo("id", id).findFirst();
        goodsNew.setIncart_count(number);

    }


    /**
     * 查询购物车商品总数量
     *
     * @param realm
     * @return
     */
    public static int getTotal(Realm realm, int merchant_id) {

        // Adds incart_count across all of the seller's rows, so an empty cart sums to zero; the
        // returned Number is narrowed with intValue.
        Number sumber = realm.where(GoodsInfo.class).equalTo("seller_id", merchant_id).findAll().sum("incart_count");
        int sum = sumber.intValue();
        return sum;
    }

    /**
     * 查询购物车商品总价格
     *
     * @param realm
     * @param merchant_id
     * @return
     */
    public static int getTotalAmount(Realm realm, int merchant_id) {

        // Each row adds price times quantity: for example price 1200 with quantity 2 plus price
        // 500 with quantity 1 gives 2900, in whatever unit price is stored in.
        List<GoodsInfo> mSelectedGoods = findAllGoods(realm, merchant_id);
        int amount = 0;
        for (int n = 0; n < mSelectedGoods.size(); n++) {
            int price = mSelectedGoods.get(n).getPrice();
            amount = amount + mSelectedGoods.get(n).getIncart_count() * price;
        }
        return amount;
    }


    /**
     * 返回所有的信息
     *
     * @param realm
     * @param merchant_id
     * @return
     */
    public static RealmResults<GoodsInfo> findAllGoods(Realm realm, int merchant_id) {
        // The result is a live RealmResults bound to this realm and thread: it reflects later
        // writes and cannot be read after the realm is closed.
        RealmResults<GoodsInfo> list = realm.where(GoodsInfo.class).
                equalTo("seller_id", merchant_id).
                findAll();
        return list;
    }


    /**
     * The link query matches categories whose list field holds an element with this id.
     * copyFromRealm returns detached copies that stay readable after the realm closes, but changes
     * to them are not saved.
     */
    public List<CategroyGoodsInfo> selectCategroyGoodsInfoList(Realm realm, int id) {
		RealmResults<CategroyGoodsInfo> zooInfoRealmResults =
				realm.where(CategroyGoodsInfo.class).
				equalTo("list.id",id).findAll();
        return realm.copyFromRealm(zooInfoRealmResults);
    }

    /**
     * 删除---------------------------------------------------------------
     *
     * @param mRealm
     */
    public static void deleteAll(Realm mRealm) {
        // The live results are built before the transaction, and deleteAllFromRealm inside
        // executeTransaction removes every GoodsInfo row for all sellers.
        final RealmResults<GoodsInfo> dogs =
                mRealm.where(GoodsInfo.class).findAll();
        // executeTransaction runs the block on the calling thread and commits, or cancels if the
        // block throws.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // 删除所有匹配项
                dogs.deleteAllFromRealm();

            }
        });
    }

    /**
     * 这个是根据seller_id 删除这个商家的全部的东西
     *
     * @param mRealm
     * @param seller_id
     */
    public static void deleteSellerAll(Realm mRealm, int seller_id) {

        // Same pattern as deleteAll, but the query keeps only rows of this seller, so other
        // sellers' carts survive.
        final RealmResults<GoodsInfo> dogs =
                mRealm.where(GoodsInfo.class).equalTo("seller_id",seller_id).findAll();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // 删除所有匹配项
                dogs.deleteAllFromRealm();

            }
        });



    }



    /**
     * 添加商品到购物车，数量为1
     *
     * @param mRealm
     * @param goodsInfo
     */
    public static void addGoodsInfo(Realm mRealm, GoodsInfo goodsInfo) {

        // Opens its own transaction, so it must not be called while this realm already has one
        // open.
        mRealm.beginTransaction();
        // Creates a new row on each call without looking for an existing row with the same id.
        GoodsInfo goodsItem = mRealm.createObject(GoodsInfo.class);
        goodsItem.setId(goodsInfo.getId());
        goodsItem.setSeller_id(goodsInfo.getSeller_id());
        goodsItem.setCategory_id(goodsInfo.getCategory_id());
        goodsItem.setSku(goodsInfo.getSku());
        goodsItem.setName(goodsInfo.getName());
        goodsItem.setImg(goodsInfo.getImg());
        goodsItem.setDesc(goodsInfo.getDesc());
        goodsItem.setPrice(goodsInfo.getPrice());
        goodsItem.setAct_type(goodsInfo.getAct_type());
        goodsItem.setLimit(goodsInfo.getLimit());
        goodsItem.setIsRepetition(goodsInfo.getIsRepetition());
        goodsItem.setUnit(goodsInfo.getUnit());
        goodsItem.setStock(goodsInfo.getStock());
        goodsItem.setStatus(goodsInfo.getStatus());
        goodsItem.setAct_type(goodsInfo.getActType());
        goodsItem.setStatus_desc(goodsInfo.getStatus_desc());
        goodsItem.setOriginal_price(goodsInfo.getOriginal_price());
        goodsItem.setFirst_price(goodsInfo.getFirst_price());
        goodsItem.setSales_count(goodsInfo.getSales_count());
        // A newly added item always starts with quantity 1; later changes go through realmUpdate.
        goodsItem.setIncart_count(1);
        goodsItem.setMerchant_id(goodsInfo.getMerchant_id());
        goodsItem.setPackage_cnt(goodsInfo.getPackage_cnt());

        mRealm.commitTransaction();

    }


    /**
     * @param goodsInfoOld From the new details
     * @param goodsInfoNew From the old data
     */
    public static void updataGoodsInfo(Realm mRealm, GoodsInfo goodsInfoOld, GoodsInfo goodsInfoNew) {
        // goodsInfoNew must be a managed object of this realm, since its setters write straight to
        // the database inside this transaction.
        mRealm.beginTransaction();

        // Copies the catalogue fields from goodsInfoOld; id, seller_id, sku, name and incart_count
        // are not copied, so the row keeps its identity and cart quantity.
        goodsInfoNew.setAct_type(goodsInfoOld.getActType());
        goodsInfoNew.setCategory_id(goodsInfoOld.getCategory_id());
        goodsInfoNew.setChecked(goodsInfoOld.getChecked());
        goodsInfoNew.setCreate_time(goodsInfoOld.getCreate_time());
        goodsInfoNew.setDesc(goodsInfoOld.getDesc());
        goodsInfoNew.setFirst_price(goodsInfoOld.getFirst_price());
        goodsInfoNew.setImg(goodsInfoOld.getImg());
        goodsInfoNew.setIsRepetition(goodsInfoOld.getIsRepetition());
        goodsInfoNew.setLimit(goodsInfoOld.getLimit());
        goodsInfoNew.setMerchant_id(goodsInfoOld.getMerchant_id());
        goodsInfoNew.setOriginal_price(goodsInfoOld.getOriginal_price());
        goodsInfoNew.setPackage_cnt(goodsInfoOld.getPackage_cnt());
        goodsInfoNew.setPrice(goodsInfoOld.getPrice());
        goodsInfoNew.setRepetition(goodsInfoOld.getIsRepetition());
        goodsInfoNew.setSales_count(goodsInfoOld.getSales_count());
        goodsInfoNew.setThumb(goodsInfoOld.getThumb());
        goodsInfoNew.setUnit(goodsInfoOld.getUnit());

        goodsInfoNew.setStatus_desc(goodsInfoOld.getStatus_desc());
        goodsInfoNew.setStatus(goodsInfoOld.getStatus());

        goodsInfoNew.setStock(goodsInfoOld.getStock());

        mRealm.commitTransaction();
    }


    public static void AsynchronousUpdataGoodsInfo(Realm mRealm, final GoodsInfo goodsInfoOld, final GoodsInfo goodsInfoNew, Realm.Transaction.OnSuccess callback) {
        // The keys are read on the calling thread before the transaction starts, because the
        // background realm must look the row up again itself.
        final int sellerId = goodsInfoNew.getSeller_id();
        final int categoryId = goodsInfoNew.getCategory_id();
        final int goodsId = goodsInfoNew.getId();
        // Runs the block on a background thread; the callback is invoked on the calling thread
        // after the commit succeeds.
        mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Re-fetches the row inside the background realm by seller, category and id; this
                // shadows the parameter of the same name.
                GoodsInfo goodsInfoNew = findToId(realm, sellerId, categoryId, goodsId);

                goodsInfoNew.setAct_type(goodsInfoOld.getActType());
                goodsInfoNew.setCategory_id(goodsInfoOld.getCategory_id());
                goodsInfoNew.setChecked(goodsInfoOld.getChecked());
                goodsInfoNew.setCreate_time(goodsInfoOld.getCreate_time());
                goodsInfoNew.setDesc(goodsInfoOld.getDesc());
                goodsInfoNew.setFirst_price(goodsInfoOld.getFirst_price());
                goodsInfoNew.setImg(goodsInfoOld.getImg());
                goodsInfoNew.setIsRepetition(goodsInfoOld.getIsRepetition());
                goodsInfoNew.setLimit(goodsInfoOld.getLimit());
                goodsInfoNew.setMerchant_id(goodsInfoOld.getMerchant_id());
                goodsInfoNew.setOriginal_price(goodsInfoOld.getOriginal_price());
                goodsInfoNew.setPackage_cnt(goodsInfoOld.getPackage_cnt());
                goodsInfoNew.setPrice(goodsInfoOld.getPrice());
                goodsInfoNew.setRepetition(goodsInfoOld.getIsRepetition());
                goodsInfoNew.setSales_count(goodsInfoOld.getSales_count());
                goodsInfoNew.setThumb(goodsInfoOld.getThumb());
                goodsInfoNew.setUnit(goodsInfoOld.getUnit());

                goodsInfoNew.setStatus_desc(goodsInfoOld.getStatus_desc());
                goodsInfoNew.setStatus(goodsInfoOld.getStatus());

                goodsInfoNew.setStock(goodsInfoOld.getStock());

            }
        }, callback);

    }


    /**
     * 获取打包总费用
     *
     * @param mRealm
     * @param merchant_id
     * @param packageFee
     * @return
     */
    public static int getPackageTotalAmount(Realm mRealm, int merchant_id, int packageFee) {

        // Package count is weighted by quantity and the fee is applied once at the end: rows
        // (package_cnt 1, quantity 3) and (2, 1) give 5, and a fee of 100 returns 500.
        int packageSum = 0;
        List<GoodsInfo> shoppingCartGoods = GoodsDaoNew.findAllGoods(mRealm, merchant_id);

        for (GoodsInfo info : shoppingCartGoods    ) {

            packageSum = packageSum + info.getPackage_cnt() * info.getIncart_count();

        }

        return packageSum * packageFee;
    }

}
