/*
 * Describes the JSON of one food order's details for Gson; the outer class has no fields, and only
 * the nested BodyBean holds data. BodyBean carries the order number, fees and delivery choice,
 * plus nested beans for the seller, the delivery address, a complaint, the trace entries and the
 * ordered dishes. Each field is matched to its snake_case JSON key by @SerializedName, so a Java
 * field can be renamed without changing parsing, but changing a key string stops that value from
 * being read. Keys missing from the response leave ints at 0 and objects and lists at null.
 * GoodsListBean and ComplaintInfo also implement Parcelable so they can be passed between screens.
 */
package com.zalnemex.stu.module.order.orderdetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one food order's details; the envelope is HttpResult, so only BodyBean is read.
 */
public class OrderDetailBean {

    /**
     * Has getters only: Gson writes the private fields directly, and the bean has no setters to
     * change them after parsing.
     */
    public static class BodyBean {
        @SerializedName("id")
        private int id;
        @SerializedName("order_no")
        private String orderNo;
        @SerializedName("status")
        private int status;
        /**
         * is_cmnt and status are plain ints as sent by the server; the bean does not interpret
         * them.
         */
        @SerializedName("is_cmnt")
        private int isCmnt;
        @SerializedName("reason_desc")
        private String reasonDesc;
        @SerializedName("charge_way_desc")
        private String chargeWayDesc;
        /**
         * Amounts are in cents.
         */
        @SerializedName("goods_fee")
        private int goodsFee;
        @SerializedName("package_fee")
        private int packageFee;
        @SerializedName("delivery_fee")
        private int deliveryFee;
        /**
         * full_cut and balance are kept as ints like the other fee fields; the bean computes no
         * total from them.
         */
        @SerializedName("full_cut")
        private int fullCut;
        @SerializedName("balance")
        private int balance;
        /**
         * 0: deliver at once; otherwise at deliveryTime.
         */
        @SerializedName("is_appoint")
        private int isAppoint;
        /**
         * Read together with isAppoint; the string is kept as sent, without parsing.
         */
        @SerializedName("delivery_time")
        private String deliveryTime;
        @SerializedName("remark")
        private String remark;
        @SerializedName("seller_info")
        private SellerInfoBean sellerInfo;
        @SerializedName("addr_info")
        private AddrInfoBean addrInfo;
        /**
         * Null when the response lacks complaint_info, so check it before reading its public
         * fields.
         */
        @SerializedName("complaint_info")
        private ComplaintInfo complaintInfo;
        @SerializedName("trace_list")
        private List<TraceListBean> traceList;
        @SerializedName("goods_list")
        private List<GoodsListBean> goodsList;

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getStatus() {
            return status;
        }

        public int getIsCmnt() {
            return isCmnt;
        }

        public String getReasonDesc() {
            return reasonDesc;
        }

        public String getChargeWayDesc() {
            return chargeWayDesc;
        }

        public int getGoodsFee() {
            return goodsFee;
        }

        public int getPackageFee() {
            return packageFee;
        }

        public int getDeliveryFee() {
            return deliveryFee;
        }

        public int getFullCut() {
            return fullCut;
        }

        public int getBalance() {
            return balance;
        }

        public int getIsAppoint() {
            return isAppoint;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getRemark() {
            return remark;
        }

        public SellerInfoBean getSellerInfo() {
            return sellerInfo;
        }

        public AddrInfoBean getAddrInfo() {
            return addrInfo;
        }

        public ComplaintInfo getComplaintInfo() {
            return complaintInfo;
        }

        /**
         * Null when the response lacks trace_list.
         */
        public List<TraceListBean> getTraceList() {
            return traceList;
        }

        /**
         * Gson fills lists as ArrayList, which the callers cast to for Intent extras.
         */
        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public static class SellerInfoBean {
            @SerializedName("id")
            private int id;
            @SerializedName("name")
            private String name;
            @SerializedName("logo")
            private String logo;
            /**
             * Kept as a string, so leading zeros and symbols in the number survive.
             */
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

        public static class AddrInfoBean {
            @SerializedName("name")
            private String name;
            @SerializedName("phone")
            private String phone;
            /**
             * gpsAddr and detailAddr are separate strings; the bean does not join them.
             */
            @SerializedName("gps_addr")
            private String gpsAddr;
            @SerializedName("detail_addr")
            private String detailAddr;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getGpsAddr() {
                return gpsAddr;
            }

            public String getDetailAddr() {
                return detailAddr;
            }
        }

        /**
         * One entry of the order's trace list, kept in the order the server sends; createTime
         * stays an unparsed string.
         */
        public static class TraceListBean {
            @SerializedName("remark")
            private String remark;
            @SerializedName("extra")
            private String extra;
            @SerializedName("create_time")
            private String createTime;

            public String getRemark() {
                return remark;
            }

            public String getExtra() {
                return extra;
            }

            public String getCreateTime() {
                return createTime;
            }
        }

        /**
         * One ordered dish; Parcelable because the list goes to the rating screen.
         */
        public static class GoodsListBean implements Parcelable {
            @SerializedName("id")
            private int id;
            @SerializedName("name")
            private String name;
            @SerializedName("count")
            private int count;
            @SerializedName("unit_price")
            private int unitPrice;
            @SerializedName("first_price")
            private int firstPrice;

            /**
             * Gson uses this no-argument constructor when it builds the bean from JSON.
             */
            public GoodsListBean() {
            }

            /**
             * Reads the fields in exactly the order writeToParcel writes them: id, name, count,
             * unitPrice, firstPrice. Changing one side without the other shifts every later value.
             */
            protected GoodsListBean(Parcel in) {
                id = in.readInt();
                name = in.readString();
                count = in.readInt();
                unitPrice = in.readInt();
                firstPrice = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                // writeString accepts a null name, and the reading side gets null back.
                dest.writeString(name);
                dest.writeInt(count);
                dest.writeInt(unitPrice);
                dest.writeInt(firstPrice);
            }

            @Override
            public int describeContents() {
                // 0 means the parcel holds no file descriptors.
                return 0;
            }

            /**
             * Android looks up this public static field named CREATOR to rebuild single beans and
             * arrays from a Parcel; renaming it breaks unparcelling.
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

            public String getName() {
                return name;
            }

            public int getCount() {
                return count;
            }

            /**
             * No line total is stored. For example, a count of 2 at a unitPrice of 850 gives 1700
             * only if the reader multiplies the two.
             */
            public int getUnitPrice() {
                return unitPrice;
            }

            public int getFirstPrice() {
                return firstPrice;
            }
        }

        /**
         * The order's complaint, if one was filed (createTime set); Parcelable for the detail screen.
         */
        public static class ComplaintInfo implements Parcelable {
            /**
             * The fields are public and read directly, without getters.
             */
            @SerializedName("type_des")
            public String typeDes;
            @SerializedName("description")
            public String description;
            @SerializedName("img")
            public String img;
            @SerializedName("create_time")
            public String createTime;
            /**
             * isReply is the one int among strings, so it must stay fifth in both the write order
             * and the read order.
             */
            @SerializedName("is_reply")
            public int isReply;
            @SerializedName("reply")
            public String reply;
            @SerializedName("reply_des")
            public String replyDes;
            @SerializedName("reply_time")
            public String replyTime;

            /**
             * Gson uses this no-argument constructor when it builds the bean from JSON.
             */
            public ComplaintInfo() {
            }

            /**
             * Reads the eight fields in the order writeToParcel writes them: four strings, the int
             * isReply, then three strings.
             */
            protected ComplaintInfo(Parcel in) {
                typeDes = in.readString();
                description = in.readString();
                img = in.readString();
                createTime = in.readString();
                isReply = in.readInt();
                reply = in.readString();
                replyDes = in.readString();
                replyTime = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(typeDes);
                dest.writeString(description);
                dest.writeString(img);
                // A complaint that was never filed leaves createTime null, and writeString carries
                // that null through.
                dest.writeString(createTime);
                dest.writeInt(isReply);
                dest.writeString(reply);
                dest.writeString(replyDes);
                dest.writeString(replyTime);
            }

            @Override
            public int describeContents() {
                // 0 means the parcel holds no file descriptors.
                return 0;
            }

            /**
             * The same CREATOR rule applies as for GoodsListBean: Android looks this field up by
             * its name and its public static modifiers.
             */
            public static final Creator<ComplaintInfo> CREATOR = new Creator<ComplaintInfo>() {
                @Override
                public ComplaintInfo createFromParcel(Parcel in) {
                    return new ComplaintInfo(in);
                }

                @Override
                public ComplaintInfo[] newArray(int size) {
                    return new ComplaintInfo[size];
                }
            };
        }
    }
}
