/*
 * Holds a push message that Gson fills from the JSON keys b and mid, with b parsed into the nested
 * BBean, and lets it pass between Android components as a Parcelable. Each class writes its fields
 * to a Parcel in a fixed order and rebuilds itself through its CREATOR by reading them back in
 * that same order. GetuiBean parcels b by calling BBean's own writeToParcel and CREATOR.
 */
package com.zalnemex.stu.push;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetuiBean implements Parcelable {
    @SerializedName("b")
    private BBean b;
    /**
     * If the mid key is missing, this stays 0, and if the b key is missing, b stays null;
     * writeParcelable and readParcelable carry that null through.
     */
    @SerializedName("mid")
    private int mid;

    /**
     * Reads b then mid, so the order must stay in step with writeToParcel below.
     */
    protected GetuiBean(Parcel in) {
        // Passing BBean's class loader lets the Parcel find BBean.CREATOR to rebuild the nested
        // object.
        b = in.readParcelable(BBean.class.getClassLoader());
        mid = in.readInt();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // b then mid are written; add any new field here and in the constructor, in the same
        // position.
        dest.writeParcelable(b, flags);
        dest.writeInt(mid);
    }

    @Override
    public int describeContents() {
        // Zero because neither class holds file descriptors.
        return 0;
    }

    /**
     * Android finds this field by its public static final name CREATOR when unparceling, so
     * renaming it breaks reconstruction.
     */
    public static final Creator<GetuiBean> CREATOR = new Creator<GetuiBean>() {
        @Override
        public GetuiBean createFromParcel(Parcel in) {
            return new GetuiBean(in);
        }

        @Override
        public GetuiBean[] newArray(int size) {
            return new GetuiBean[size];
        }
    };

    public BBean getB() {
        return b;
    }

    /**
     * Setters change only this instance; a copy that was already parceled keeps the values it had
     * when written.
     */
    public void setB(BBean b) {
        this.b = b;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    /**
     * Nested payload of six ints and one String, parceled the same way as the outer class.
     */
    public static class BBean implements Parcelable {
        @SerializedName("c")
        private int c;
        @SerializedName("oid")
        private int oid;
        @SerializedName("seller_id")
        private int sellerId;
        @SerializedName("gid")
        private int gid;
        @SerializedName("t")
        private String t;
        @SerializedName("aid")
        private int aid;
        @SerializedName("id")
        private int id;

        /**
         * Prints all seven fields with t in quotes, so a null t shows as 'null'.
         */
        @Override
        public String toString() {
            return "BBean{" +
                    "c=" + c +
                    ", oid=" + oid +
                    ", sellerId=" + sellerId +
                    ", gid=" + gid +
                    ", t='" + t + '\'' +
                    ", aid=" + aid +
                    ", id=" + id +
                    '}';
        }

        /**
         * Reads c, oid, sellerId, gid, t, aid and id in the order writeToParcel writes them;
         * swapping any two reads shifts every later field, so t could end up read from an int
         * slot.
         */
        protected BBean(Parcel in) {
            c = in.readInt();
            oid = in.readInt();
            sellerId = in.readInt();
            gid = in.readInt();
            // Returns null when writeString was given null.
            t = in.readString();
            aid = in.readInt();
            id = in.readInt();

        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(c);
            dest.writeInt(oid);
            dest.writeInt(sellerId);
            dest.writeInt(gid);
            dest.writeString(t);
            dest.writeInt(aid);
            dest.writeInt(id);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * GetuiBean's constructor reaches this through readParcelable to rebuild b.
         */
        public static final Creator<BBean> CREATOR = new Creator<BBean>() {
            @Override
            public BBean createFromParcel(Parcel in) {
                return new BBean(in);
            }

            @Override
            public BBean[] newArray(int size) {
                return new BBean[size];
            }
        };

        public int getC() {
            return c;
        }

        public void setC(int c) {
            this.c = c;
        }

        public int getOid() {
            return oid;
        }

        public void setOid(int oid) {
            this.oid = oid;
        }

        public int getSellerId() {
            return sellerId;
        }

        public void setSellerId(int sellerId) {
            this.sellerId = sellerId;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public String getT() {
            return t;
        }

        public void setT(String t) {
            this.t = t;
        }

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
