/*
 * Static helpers keep a Realm-backed record of goods keyed by seller, category and goods id, with
 * a per-row in-cart count. addGoodsInfo writes a goods row with a count of 1, then copies its spec
 * graph and stamps the seller id on every nested spec, type, value and string row. deleteSellerAll
 * later uses that stamp to clear all five tables for one seller. The getters sum the counts, or
 * the count times the price, over the seller's rows. The updataGoodsInfo overloads refresh the
 * stored fields of a managed row and leave its count as it is.
 */
package com.zalnemex.stu.module.e_mall.dishes.dao;

import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsInfo;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsSpecInfo;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsSpecTypeInfo;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsValInfo;
import com.zalnemex.stu.module.e_mall.dishes.bean.RealmString;
import com.zalnemex.stu.module.e_mall.dishes.detail.bean.MallDishesDetailsBean;
import com.zalnemex.stu.module.order.dishes.goods.bean.CategroyGoodsInfo;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class MallGoodsDaoNew {
    /**
     * findFirst returns null when no row matches all three ids, so callers must handle a missing
     * item.
     */
    public static MallGoodsInfo findToId(Realm realm, int merchant_id, int categroy_id, int goods_id) {
        MallGoodsInfo results = realm.where(MallGoodsInfo.class)
                .equalTo("seller_id", merchant_id)
                .equalTo("category_id", categroy_id)
                .equalTo("id", goods_id)
                .findFirst();
        return results;
    }

    /**
     * The dotted path matches a spec whose goods_val_list holds at least one entry with this
     * goods_id; the first such spec is returned, or null.
     */
    public static MallGoodsSpecInfo findMallGoodsSpecToSepcGoodsId(Realm realm, int goods_id) {
        MallGoodsSpecInfo results = realm.where(MallGoodsSpecInfo.class)
                .equalTo("goods_val_list.goods_id", goods_id)
                .findFirst();
        return results;
    }

    /**
     * The id parameter is matched against seller_id, not against the value row's own id.
     */
    public static MallGoodsValInfo findToSepcGoodsId(Realm realm, int id, int goods_id) {
        MallGoodsValInfo results = realm.where(MallGoodsValInfo.class)
                .equalTo("seller_id", id)
                .equalTo("goods_id", goods_id)
                .findFirst();
        return results;
    }

    /**
     * Matches the goods row with this id whose spec info has any value entry whose type equals
     * spec exactly.
     */
    public static MallGoodsInfo findToSpec(Realm realm, int goods_id, String spec) {
        MallGoodsInfo results = realm.where(MallGoodsInfo.class)
                .equalTo("spec_info.goods_val_list.type", spec)
                .equalTo("id", goods_id)
                .findFirst();
        return results;
    }

    /**
     * Unlike the four-argument findToId, this ignores category and returns a live result list,
     * which is empty when nothing matches.
     */
    public static RealmResults<MallGoodsInfo> findToId(Realm realm, int merchant_id, int goods_id) {
        RealmResults<MallGoodsInfo> list = realm.where(MallGoodsInfo.class)
                .equalTo("seller_id", merchant_id)
                .equalTo("id", goods_id).findAll();
        return list;
    }

    /**
     * The row must exist, and a write transaction must already be open on this Realm, because
     * Realm only allows managed objects to be changed inside one.
     */
    public static void realmUpdate(Realm realm, int id, int number) {
        MallGoodsInfo goodsNew = realm.where(MallGoodsInfo.class).equalTo("id", id).findFirst();
        goodsNew.setIncart_count(number);
    }

    /**
     * Sums incart_count over every row of the seller; with rows holding counts 2 and 3 it returns
     * 5, and with no rows the sum is 0.
     */
    public static int getTotal(Realm realm, int merchant_id) {
        Number sumber = realm.where(MallGoodsInfo.class).equalTo("seller_id", merchant_id).findAll().sum("incart_count");
        int sum = sumber.intValue();
        return sum;
    }

    /**
     * Sums rather than reads a single count, so duplicate rows for the same ids add up, for
     * example two rows with count 1 give 2.
     */
    public static int getCount(Realm realm, int seller_id, int categroy_id, int goods_id) {
        Number sumber = realm.where(MallGoodsInfo.class)
                .equalTo("seller_id", seller_id)
                .equalTo("category_id", categroy_id)
                .equalTo("id", goods_id)
                .findAll().sum("incart_count");
        int sum = sumber.intValue();
        return sum;
    }

    /**
     * Price times count, summed over the seller's rows: counts 2 at price 1200 and 1 at price 500
     * give 2400 + 500 = 2900.
     */
    public static int getTotalAmount(Realm realm, int merchant_id) {
        List<MallGoodsInfo> mSelectedGoods = findAllGoods(realm, merchant_id);
        int amount = 0;
        for (int n = 0; n < mSelectedGoods.size(); n++) {
            int price = mSelectedGoods.get(n).getPrice();
            amount += mSelectedGoods.get(n).getIncart_count() * price;
        }
        return amount;
    }

    public static RealmResults<MallGoodsInfo> findAllGoods(Realm realm, int seller_id) {
        RealmResults<MallGoodsInfo> list = realm.where(MallGoodsInfo.class).equalTo("seller_id", seller_id).findAll();
        return list;
    }

    /**
     * copyFromRealm returns detached copies, so the list stays readable after the Realm closes but
     * no longer follows database changes.
     */
    public List<CategroyGoodsInfo> selectCategroyGoodsInfoList(Realm realm, int id) {
        RealmResults<CategroyGoodsInfo> zooInfoRealmResults = realm.where(CategroyGoodsInfo.class)
                .equalTo("list.id", id)
                .findAll();
        return realm.copyFromRealm(zooInfoRealmResults);
    }

    /**
     * The query runs before the transaction; executeTransaction then deletes the live results in
     * one commit. Only MallGoodsInfo rows are removed, and spec rows linked to them stay in place.
     */
    public static void deleteAll(Realm mRealm) {
        final RealmResults<MallGoodsInfo> dogs = mRealm.where(MallGoodsInfo.class).findAll();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                dogs.deleteAllFromRealm();
            }
        });
    }

    /**
     * Every query filters on seller_id, so nested spec rows are found only if that id was stamped
     * on them, as addGoodsInfo does. All five deletions share one transaction and commit together.
     */
    public static void deleteSellerAll(Realm mRealm,int seller_id) {
        final RealmResults<MallGoodsInfo> results = mRealm.where(MallGoodsInfo.class).equalTo("seller_id",seller_id).findAll();
        final RealmResults<MallGoodsSpecInfo> specInfos = mRealm.where(MallGoodsSpecInfo.class).equalTo("seller_id",seller_id).findAll();
        final RealmResults<MallGoodsSpecTypeInfo> typeInfos = mRealm.where(MallGoodsSpecTypeInfo.class).equalTo("seller_id",seller_id).findAll();
        final RealmResults<MallGoodsValInfo> valInfos = mRealm.where(MallGoodsValInfo.class).equalTo("seller_id",seller_id).findAll();
        final RealmResults<RealmString> strings = mRealm.where(RealmString.class).equalTo("seller_id",seller_id).findAll();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
                specInfos.deleteAllFromRealm();
                typeInfos.deleteAllFromRealm();
                valInfos.deleteAllFromRealm();
                strings.deleteAllFromRealm();
            }
        });
    }

    /**
     * Must not be called while a write transaction is already open on this Realm. The goods row is
     * created and committed first with a count of 1 and merchant id taken from sellerId; a second
     * transaction then attaches the spec graph.
     */
    public static void addGoodsInfo(Realm mRealm, MallDishesDetailsBean goodsInfo) {
        mRealm.beginTransaction();
        MallGoodsInfo goodsItem = mRealm.createObject(MallGoodsInfo.class);
        goodsItem.setId(goodsInfo.id);
        goodsItem.setSeller_id(goodsInfo.sellerId);
        goodsItem.setCategory_id(goodsInfo.categoryId);
        goodsItem.setName(goodsInfo.name);
        goodsItem.setImg(goodsInfo.img);
        goodsItem.setDesc(goodsInfo.desc);
        goodsItem.setPrice(goodsInfo.price);
        goodsItem.setAct_type(goodsInfo.actType);
        goodsItem.setLimit(goodsInfo.limit);
        goodsItem.setIsRepetition(goodsInfo.isRepetition);
        goodsItem.setUnit(goodsInfo.unitDesc);
        goodsItem.setStatus(goodsInfo.status);
        goodsItem.setStatus_desc(goodsInfo.statusDesc);
        goodsItem.setFirst_price(goodsInfo.firstPrice);
        goodsItem.setIncart_count(1);
        goodsItem.setMerchant_id(goodsInfo.sellerId);
        goodsItem.setDelivery_day(goodsInfo.deliveryDay);
        mRealm.commitTransaction();
        mRealm.beginTransaction();
        // copyToRealm returns the managed copy, so the seller ids below are written to the stored
        // rows and not to the bean's own objects.
        MallGoodsSpecInfo specInfo = mRealm.copyToRealm(goodsInfo.specInfo);
        specInfo.setSeller_id(goodsInfo.sellerId);
        // The seller id goes onto each nested row so deleteSellerAll can later find and remove
        // them by seller.
        for (MallGoodsSpecTypeInfo typeInfo : specInfo.getSpec_list()) {
            typeInfo.setSeller_id(goodsInfo.sellerId);
            for (RealmString string : typeInfo.getVal_list()) {
                string.setSeller_id(goodsInfo.sellerId);
            }
        }
        for (MallGoodsValInfo valInfo : specInfo.getGoods_val_list()) {
            valInfo.setSeller_id(goodsInfo.sellerId);
        }
        // goodsItem is still managed after the first commit, so it can be linked to the new spec
        // inside the second transaction.
        goodsItem.setSpec_info(specInfo);
        mRealm.commitTransaction();
    }

    /**
     * Copies a goods object field by field into a new row; unlike the bean overload it also copies
     * sku and sales_count, and takes merchant id from the source rather than from the seller id.
     */
    public static void addGoodsInfo(Realm mRealm, MallGoodsInfo goodsInfo) {
        mRealm.beginTransaction();
        MallGoodsInfo goodsItem = mRealm.createObject(MallGoodsInfo.class);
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
        goodsItem.setStatus(goodsInfo.getStatus());
        // act_type is written a second time here, so the value from getActType() is the one
        // stored.
        goodsItem.setAct_type(goodsInfo.getActType());
        goodsItem.setStatus_desc(goodsInfo.getStatus_desc());
        goodsItem.setFirst_price(goodsInfo.getFirst_price());
        goodsItem.setSales_count(goodsInfo.getSales_count());
        goodsItem.setDelivery_day(goodsInfo.getDelivery_day());

        // The stored count starts at 1 whatever count the source object holds.
        goodsItem.setIncart_count(1);
        goodsItem.setMerchant_id(goodsInfo.getMerchant_id());
        mRealm.commitTransaction();
        mRealm.beginTransaction();
        MallGoodsSpecInfo specInfo = mRealm.copyToRealm(goodsInfo.getSpec_info());
        specInfo.setSeller_id(goodsInfo.getSeller_id());
        for (MallGoodsSpecTypeInfo typeInfo : specInfo.getSpec_list()) {
            typeInfo.setSeller_id(goodsInfo.getSeller_id());
            for (RealmString string : typeInfo.getVal_list()) {
                string.setSeller_id(goodsInfo.getSeller_id());
            }
        }
        for (MallGoodsValInfo valInfo : specInfo.getGoods_val_list()) {
            valInfo.setSeller_id(goodsInfo.getSeller_id());
        }
        goodsItem.setSpec_info(specInfo);
        mRealm.commitTransaction();
    }

    /**
     * localGoodsInfo must be a managed row, since its setters run inside this transaction. id,
     * seller_id, name, sku, incart_count and spec_info are not written, so the cart quantity and
     * spec link survive the refresh.
     */
    public static void updataGoodsInfo(Realm mRealm, MallGoodsInfo goodsInfoOld, MallGoodsInfo localGoodsInfo) {
        mRealm.beginTransaction();
        localGoodsInfo.setAct_type(goodsInfoOld.getActType());
        localGoodsInfo.setCategory_id(goodsInfoOld.getCategory_id());
        localGoodsInfo.setChecked(goodsInfoOld.getChecked());
        localGoodsInfo.setCreate_time(goodsInfoOld.getCreate_time());
        localGoodsInfo.setDesc(goodsInfoOld.getDesc());
        localGoodsInfo.setFirst_price(goodsInfoOld.getFirst_price());
        localGoodsInfo.setImg(goodsInfoOld.getImg());
        localGoodsInfo.setIsRepetition(goodsInfoOld.getIsRepetition());
        localGoodsInfo.setLimit(goodsInfoOld.getLimit());
        localGoodsInfo.setMerchant_id(goodsInfoOld.getMerchant_id());
        localGoodsInfo.setPrice(goodsInfoOld.getPrice());
        localGoodsInfo.setRepetition(goodsInfoOld.getIsRepetition());
        localGoodsInfo.setSales_count(goodsInfoOld.getSales_count());
        localGoodsInfo.setThumb(goodsInfoOld.getThumb());
        localGoodsInfo.setUnit(goodsInfoOld.getUnit());
        localGoodsInfo.setDelivery_day(goodsInfoOld.getDelivery_day());
        localGoodsInfo.setStatus_desc(goodsInfoOld.getStatus_desc());
        localGoodsInfo.setStatus(goodsInfoOld.getStatus());
        mRealm.commitTransaction();
    }

    /**
     * Same refresh from the detail bean: the count, name, ids and spec link stay as stored, and
     * merchant id is taken from the bean's sellerId.
     */
    public static void updataGoodsInfo(Realm mRealm, MallDishesDetailsBean goodsInfoNew, MallGoodsInfo localGoodsInfo) {
        mRealm.beginTransaction();
        localGoodsInfo.setAct_type(goodsInfoNew.actType);
        localGoodsInfo.setCategory_id(goodsInfoNew.categoryId);
        localGoodsInfo.setChecked(goodsInfoNew.checked);
        localGoodsInfo.setCreate_time(goodsInfoNew.createTime);
        localGoodsInfo.setDesc(goodsInfoNew.desc);
        localGoodsInfo.setFirst_price(goodsInfoNew.firstPrice);
        localGoodsInfo.setImg(goodsInfoNew.img);
        localGoodsInfo.setLimit(goodsInfoNew.limit);
        localGoodsInfo.setMerchant_id(goodsInfoNew.sellerId);
        localGoodsInfo.setPrice(goodsInfoNew.price);
        localGoodsInfo.setRepetition(goodsInfoNew.isRepetition);
        localGoodsInfo.setUnit(goodsInfoNew.unitDesc);
        localGoodsInfo.setDelivery_day(goodsInfoNew.deliveryDay);
        localGoodsInfo.setStatus_desc(goodsInfoNew.statusDesc);
        localGoodsInfo.setStatus(goodsInfoNew.status);
        mRealm.commitTransaction();
    }

    public interface OnSuccess {
        void onSuccess();
    }
}
