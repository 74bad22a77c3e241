/*
 * Holds one saved repair address, created with the no-argument constructor or restored from a
 * Parcel when passed between screens. The campus, zone and two area ids sit beside the names shown
 * to the user. getFullAddress builds the display line that toString also uses. writeToParcel and
 * the Parcel constructor list all thirteen fields in one shared order.
 */
package com.zalnemex.stu.bean.repair.create;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A dormitory/repair address: contact, campus (zone), area, building and room. is_valid 1 means
 * the address can still be used.
 */
public class RepairAddressBean implements Parcelable {
    private int id;
    private String name;
    private String phone;
    private int sex;
    private int campus_id;
    private String campus_name;
    /**
     * Unlike campus and the two areas, zone_id has no matching name field.
     */
    private int zone_id;
    private int area_one_id;
    private String area_one_name;
    private int area_two_id;
    private String area_two_name;
    private String desc;
    private int is_valid;

    public RepairAddressBean() {
    }

    /**
     * Reads must follow writeToParcel exactly; int and string reads alternate, so dropping or
     * moving one read misreads every field after it.
     */
    protected RepairAddressBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        phone = in.readString();
        sex = in.readInt();
        campus_id = in.readInt();
        campus_name = in.readString();
        zone_id = in.readInt();
        area_one_id = in.readInt();
        area_one_name = in.readString();
        area_two_id = in.readInt();
        area_two_name = in.readString();
        desc = in.readString();
        is_valid = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeInt(sex);
        dest.writeInt(campus_id);
        dest.writeString(campus_name);
        dest.writeInt(zone_id);
        dest.writeInt(area_one_id);
        dest.writeString(area_one_name);
        dest.writeInt(area_two_id);
        dest.writeString(area_two_name);
        dest.writeString(desc);
        dest.writeInt(is_valid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RepairAddressBean> CREATOR = new Creator<RepairAddressBean>() {
        @Override
        public RepairAddressBean createFromParcel(Parcel in) {
            return new RepairAddressBean(in);
        }

        @Override
        public RepairAddressBean[] newArray(int size) {
            return new RepairAddressBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * 1 for a man, 2 for a woman.
     */
    public int getSex() {
        return sex;
    }

    public int getCampus_id() {
        return campus_id;
    }

    public String getCampus_name() {
        return campus_name;
    }

    public int getZone_id() {
        return zone_id;
    }

    public int getArea_one_id() {
        return area_one_id;
    }

    public String getArea_one_name() {
        return area_one_name;
    }

    public int getArea_two_id() {
        return area_two_id;
    }

    public String getArea_two_name() {
        return area_two_name;
    }

    public String getDesc() {
        return desc;
    }

    public int getIs_valid() {
        return is_valid;
    }

    /**
     * Campus, area, building and room joined into one line; missing parts are left out.
     */
    public String getFullAddress() {
        // Joins the parts with no separator: campus "East", area one "A", area two null and desc
        // "201" give "EastA201".
        StringBuilder sb = new StringBuilder();
        String[] parts = {campus_name, area_one_name, area_two_name, desc};
        for (String part : parts) {
            // Only null parts are skipped; an empty string adds nothing, and a string of spaces
            // adds its spaces.
            if (part != null) {
                sb.append(part);
            }
        }
        // Returns an empty string, never null, when all four parts are null.
        return sb.toString();
    }

    @Override
    public String toString() {
        // Shows only id, name, the joined address and is_valid; phone, sex and the ids are left
        // out.
        return "RepairAddressBean{id=" + id + ", name='" + name + "', address='" + getFullAddress()
                + "', is_valid=" + is_valid + "}";
    }
}
