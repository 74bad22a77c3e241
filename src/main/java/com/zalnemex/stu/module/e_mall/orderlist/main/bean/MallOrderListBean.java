/*
 * Describes a page of orders as Gson maps it. BodyBean wraps the list, and each ListBean carries
 * one order's id, status fields, fee amounts, creation time, seller and a short goods list.
 * GoodsListBean here holds only an id and a name, and it writes and reads those two values in one
 * order. It is a separate class from the detail bean's item and maps its own JSON key, goods_name.
 */
package com.zalnemex.stu.module.e_mall.orderlist.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one page of the user's mall orders; the envelope is HttpResult, so only BodyBean
 * is read.
 */
public class MallOrderListBean {

    public static class BodyBean {
        /**
         * Null when the JSON lacks the list key, and empty only when the server sends an empty
         * array.
         */
        @SerializedName("list")
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One order of the list.
         */
        public static class ListBean {
            @SerializedName("id")
            private int id;
            @SerializedName("status")
            private int status;
            /**
             * The server's display text for the order's state, separate from statusDesc below.
             */
            @SerializedName("state_desc")
            private String stateDesc;
            /**
             * Refund text, shown for statuses 6 and 7.
             */
            @SerializedName("status_desc")
            private String statusDesc;
            @SerializedName("is_cmnt")
            private int isCmnt;
            /**
             * Amounts are in cents.
             */
            @SerializedName("goods_fee")
            private int goodsFee;
            /**
             * In cents like goodsFee.
             */
            @SerializedName("delivery_fee")
            private int deliveryFee;
            @SerializedName("full_cut")
            private int fullCut;
            /**
             * Kept as the server's string, not parsed.
             */
            @SerializedName("create_time")
            private String createTime;
            @SerializedName("seller_info")
            private SellerInfoBean sellerInfo;
            @SerializedName("goods_list")
            private List<GoodsListBean> goodsList;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getStateDesc() {
                return stateDesc;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public int getIsCmnt() {
                return isCmnt;
            }

            public int getGoodsFee() {
                return goodsFee;
            }

            public int getDeliveryFee() {
                return deliveryFee;
            }

            public int getFullCut() {
                return fullCut;
            }

            public String getCreateTime() {
                return createTime;
            }

            public SellerInfoBean getSellerInfo() {
                return sellerInfo;
            }

            /**
             * Gson fills lists as ArrayList, which the callers cast to for Intent extras.
             */
            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            /**
             * Same shape as the detail bean's seller but a separate class, so one cannot be passed
             * where the other is expected.
             */
            public static class SellerInfoBean {
                @SerializedName("id")
                private int id;
                @SerializedName("name")
                private String name;
                @SerializedName("logo")
                private String logo;
                @SerializedName("phone")
                private String phone;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getLogo() {
                    return logo;
                }

                public String getPhone() {
                    return phone;
                }
            }

            /**
             * One ordered item; Parcelable because the list goes to the rating screen.
             */
            public static class GoodsListBean implements Parcelable {
                @SerializedName("id")
                private int id;
                @SerializedName("goods_name")
                private String goodsName;

                /**
                 * No-argument constructor for Gson.
                 */
                public GoodsListBean() {
                }

                /**
                 * Reads id, then goodsName, matching writeToParcel, so the two methods must change
                 * together.
                 */
                protected GoodsListBean(Parcel in) {
                    id = in.readInt();
                    goodsName = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(id);
                    dest.writeString(goodsName);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Android finds this CREATOR by name to rebuild items from a Parcel.
                 */
                public static final Creator<GoodsListBean> CREATOR = new Creator<GoodsListBean>() {
                    @Override
                    public GoodsListBean createFromParcel(Parcel in) {
                        return new GoodsListBean(in);
                    }

                    @Override
                    public GoodsListBean[] newArray(int size) {
                        return new GoodsListBean[size];
                    }
                };

                public int getId() {
                    return id;
                }

                public String getGoodsName() {
                    return goodsName;
                }
            }
        }
    }
}
