/*
 * Models one shop as returned by the server, with Gson filling the public fields from the
 * snake_case JSON keys, and carries it between Android components as a Parcelable. The shop nests
 * three Parcelable types: score and count fields in CmntInfoBean, a discount, a first_order value
 * and full/cut pairs in ActivityInfoBean, and a list of seller_hours entries in SellerHoursBean.
 * Each type's protected constructor reads its fields in exactly the order its writeToParcel writes
 * them. ShopItemBean writes its nested objects inline, so a change to one side must be mirrored on
 * the other.
 */
package com.zalnemex.stu.bean.order.index;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopItemBean implements Parcelable {

    /**
     * Every numeric field in this class is an int, so Gson needs whole-number JSON values within
     * int range. Latitude and longitude are kept as strings and not parsed.
     */
    @SerializedName("update_user")
    public int updateUser;
    @SerializedName("uid")
    public int uid;
    @SerializedName("delivery_fee")
    public int deliveryFee;
    @SerializedName("create_user")
    public int createUser;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("cooking_time")
    public int cookingTime;
    @SerializedName("zone_name")
    public String zoneName;
    @SerializedName("logo")
    public String logo;
    @SerializedName("id")
    public int id;
    @SerializedName("campus_id")
    public int campusId;
    @SerializedName("min_fee")
    public int minFee;
    @SerializedName("is_valid")
    public int isValid;
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("status")
    public int status;
    @SerializedName("notice")
    public String notice;
    @SerializedName("biz_status")
    public int bizStatus;
    @SerializedName("area_code")
    public String areaCode;
    @SerializedName("campus_name")
    public String campusName;
    @SerializedName("phone")
    public String phone;
    @SerializedName("address")
    public String address;
    @SerializedName("zone_id")
    public int zoneId;
    @SerializedName("name")
    public String name;
    /**
     * This nested object stays null when the JSON has no cmnt_info key, and writeParcelable and
     * readParcelable pass null through.
     */
    @SerializedName("cmnt_info")
    public CmntInfoBean cmntInfo;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("seller_status")
    public int sellerStatus;
    @SerializedName("update_time")
    public String updateTime;
    @SerializedName("package_fee")
    public int packageFee;
    @SerializedName("radius")
    public int radius;
    @SerializedName("group_id")
    public int groupId;
    @SerializedName("is_bookable")
    public int isBookable;
    /**
     * Declared before sellerHours, but the Parcel carries sellerHours first and activityInfo last;
     * declaration order plays no part in parcelling.
     */
    @SerializedName("activity_info")
    public ActivityInfoBean activityInfo;
    @SerializedName("seller_hours")
    public List<SellerHoursBean> sellerHours;

    /**
     * Reads the fields in the exact sequence writeToParcel writes them, since a Parcel is a flat
     * stream with no field names. Swapping two reads of the same type, such as zoneName and logo,
     * silently swaps their values. Swapping an int read with a string read shifts every later read
     * and corrupts the rest of the object.
     */
    protected ShopItemBean(Parcel in) {
        updateUser = in.readInt();
        uid = in.readInt();
        deliveryFee = in.readInt();
        createUser = in.readInt();
        createTime = in.readString();
        cookingTime = in.readInt();
        zoneName = in.readString();
        logo = in.readString();
        id = in.readInt();
        campusId = in.readInt();
        minFee = in.readInt();
        isValid = in.readInt();
        latitude = in.readString();
        status = in.readInt();
        notice = in.readString();
        bizStatus = in.readInt();
        areaCode = in.readString();
        campusName = in.readString();
        phone = in.readString();
        address = in.readString();
        zoneId = in.readInt();
        name = in.readString();
        // Passes CmntInfoBean's class loader so the Parcel can find the nested class by the name
        // writeParcelable stored with it.
        cmntInfo = in.readParcelable(CmntInfoBean.class.getClassLoader());
        longitude = in.readString();
        sellerStatus = in.readInt();
        updateTime = in.readString();
        packageFee = in.readInt();
        radius = in.readInt();
        groupId = in.readInt();
        isBookable = in.readInt();
        // Uses SellerHoursBean.CREATOR to rebuild each element; the list arrives as an ArrayList,
        // or null if null was written.
        sellerHours = in.createTypedArrayList(SellerHoursBean.CREATOR);
        activityInfo = in.readParcelable(ActivityInfoBean.class.getClassLoader());
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads. The flags are forwarded to the nested
     * Parcelables so they receive the same write context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(updateUser);
        dest.writeInt(uid);
        dest.writeInt(deliveryFee);
        dest.writeInt(createUser);
        dest.writeString(createTime);
        dest.writeInt(cookingTime);
        dest.writeString(zoneName);
        dest.writeString(logo);
        dest.writeInt(id);
        dest.writeInt(campusId);
        dest.writeInt(minFee);
        dest.writeInt(isValid);
        dest.writeString(latitude);
        dest.writeInt(status);
        dest.writeString(notice);
        dest.writeInt(bizStatus);
        dest.writeString(areaCode);
        dest.writeString(campusName);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeInt(zoneId);
        dest.writeString(name);
        dest.writeParcelable(cmntInfo, flags);
        dest.writeString(longitude);
        dest.writeInt(sellerStatus);
        dest.writeString(updateTime);
        dest.writeInt(packageFee);
        dest.writeInt(radius);
        dest.writeInt(groupId);
        dest.writeInt(isBookable);
        // writeTypedList writes the list size and then each element without class names, which is
        // why the reader needs SellerHoursBean.CREATOR rather than a class loader.
        dest.writeTypedList(sellerHours);
        dest.writeParcelable(activityInfo, flags);
    }

    /**
     * Holds the values under cmnt_info. The three scores are doubles so fractional values such as
     * 4.5 survive, while the counts and ids are ints.
     */
    public static class CmntInfoBean implements Parcelable {
        /**
         * seller_id : 1
         * integrate_score : 4.5
         * delivery_score : 4
         * quality_score : 5
         * moderate_count : 0
         * positive_count : 0
         * negative_count : 0
         * id : 1
         */

        @SerializedName("seller_id")
        public int sellerId;
        @SerializedName("integrate_score")
        public double integrateScore;
        @SerializedName("delivery_score")
        public double deliveryScore;
        @SerializedName("quality_score")
        public double qualityScore;
        @SerializedName("moderate_count")
        public int moderateCount;
        @SerializedName("positive_count")
        public int positiveCount;
        @SerializedName("negative_count")
        public int negativeCount;
        @SerializedName("id")
        public int id;

        /**
         * Reads one int, three doubles, then four ints, matching writeToParcel. A double occupies
         * 8 bytes in a Parcel against 4 for an int, so mixing up their order misreads everything
         * after.
         */
        protected CmntInfoBean(Parcel in) {
            sellerId = in.readInt();
            integrateScore = in.readDouble();
            deliveryScore = in.readDouble();
            qualityScore = in.readDouble();
            moderateCount = in.readInt();
            positiveCount = in.readInt();
            negativeCount = in.readInt();
            id = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(sellerId);
            dest.writeDouble(integrateScore);
            dest.writeDouble(deliveryScore);
            dest.writeDouble(qualityScore);
            dest.writeInt(moderateCount);
            dest.writeInt(positiveCount);
            dest.writeInt(negativeCount);
            dest.writeInt(id);
        }

        public static final Creator<CmntInfoBean> CREATOR = new Creator<CmntInfoBean>() {
            @Override
            public CmntInfoBean createFromParcel(Parcel in) {
                return new CmntInfoBean(in);
            }

            @Override
            public CmntInfoBean[] newArray(int size) {
                return new CmntInfoBean[size];
            }
        };
    }

    /**
     * Holds the activity_info object: a float discount, an int first_order and a list of full/cut
     * pairs.
     */
    public static class ActivityInfoBean implements Parcelable {


        /**
         * full_cut : [{"full":1300,"cut":1},{"full":2000,"cut":2}]
         * discount : 0.9
         * first_order : 5
         */

        @SerializedName("discount")
        public float discount;
        @SerializedName("first_order")
        public int firstOrder;
        @SerializedName("full_cut")
        public List<FullCutBean> fullCut;

        /**
         * Reads fullCut first even though it is declared last, because writeToParcel writes it
         * first. The discount goes through writeFloat and readFloat, so changing its type to
         * double would need both calls changed.
         */
        protected ActivityInfoBean(Parcel in) {
            fullCut = in.createTypedArrayList(FullCutBean.CREATOR);
            discount = in.readFloat();
            firstOrder = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(fullCut);
            dest.writeFloat(discount);
            dest.writeInt(firstOrder);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ActivityInfoBean> CREATOR = new Creator<ActivityInfoBean>() {
            @Override
            public ActivityInfoBean createFromParcel(Parcel in) {
                return new ActivityInfoBean(in);
            }

            @Override
            public ActivityInfoBean[] newArray(int size) {
                return new ActivityInfoBean[size];
            }
        };

        /**
         * One entry of the full_cut array: two ints, read and written in the order full then cut.
         * With the sample pair 1300 and 1, the Parcel holds 1300 followed by 1.
         */
        public static class FullCutBean implements Parcelable {
            /**
             * full : 1300
             * cut : 1
             */

            @SerializedName("full")
            public int full;
            @SerializedName("cut")
            public int cut;

            protected FullCutBean(Parcel in) {
                full = in.readInt();
                cut = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(full);
                dest.writeInt(cut);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<FullCutBean> CREATOR = new Creator<FullCutBean>() {
                @Override
                public FullCutBean createFromParcel(Parcel in) {
                    return new FullCutBean(in);
                }

                @Override
                public FullCutBean[] newArray(int size) {
                    return new FullCutBean[size];
                }
            };

            /**
             * Builds text such as FullCutBean{full=1300, cut=1}, which is useful when logging the
             * fullCut list.
             */
            @Override
            public String toString() {
                final StringBuilder sb = new StringBuilder("FullCutBean{");
                sb.append("full=").append(full);
                sb.append(", cut=").append(cut);
                sb.append('}');
                return sb.toString();
            }
        }
    }

    /**
     * One entry of the seller_hours array. startTime and endTime are kept as the raw strings from
     * JSON, such as 07:00 and 09:00, and no time parsing is done here.
     */
    public static class SellerHoursBean implements Parcelable {
        /**
         * seller_id : 1
         * type : 1
         * start_time : 07:00
         * end_time : 09:00
         */

        @SerializedName("seller_id")
        public int sellerId;
        @SerializedName("type")
        public int type;
        @SerializedName("start_time")
        public String startTime;
        @SerializedName("end_time")
        public String endTime;

        /**
         * Reads two ints and then two strings, the same order writeToParcel uses.
         */
        protected SellerHoursBean(Parcel in) {
            sellerId = in.readInt();
            type = in.readInt();
            startTime = in.readString();
            endTime = in.readString();
        }

        /**
         * Quotes the two time strings but not the ints, giving SellerHoursBean{sellerId=1, type=1,
         * startTime='07:00', endTime='09:00'} for the sample values.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("SellerHoursBean{");
            sb.append("sellerId=").append(sellerId);
            sb.append(", type=").append(type);
            sb.append(", startTime='").append(startTime).append('\'');
            sb.append(", endTime='").append(endTime).append('\'');
            sb.append('}');
            return sb.toString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(sellerId);
            dest.writeInt(type);
            dest.writeString(startTime);
            dest.writeString(endTime);
        }

        public static final Creator<SellerHoursBean> CREATOR = new Creator<SellerHoursBean>() {
            @Override
            public SellerHoursBean createFromParcel(Parcel in) {
                return new SellerHoursBean(in);
            }

            @Override
            public SellerHoursBean[] newArray(int size) {
                return new SellerHoursBean[size];
            }
        };
    }


    /**
     * Lets Parcel and Intent extras rebuild a ShopItemBean; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<ShopItemBean> CREATOR = new Creator<ShopItemBean>() {
        @Override
        public ShopItemBean createFromParcel(Parcel in) {
            return new ShopItemBean(in);
        }

        @Override
        public ShopItemBean[] newArray(int size) {
            return new ShopItemBean[size];
        }
    };
}
