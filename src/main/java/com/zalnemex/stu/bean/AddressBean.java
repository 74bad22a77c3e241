/*
 * Read-only holder of a repair address. It has getters only, so its fields can be filled only
 * reflectively, for example by a JSON parser matching the snake_case names.
 */
package com.zalnemex.stu.bean;

/**
 * A repair address as listed by RepairAddressAdapter: contact and campus/area/room text.
 */
public class AddressBean {
    /**
     * Contact person and phone, kept apart from the place fields that follow.
     */
    private String name;
    private String phone;
    private String campus_name;
    private String area_one_name;
    private String area_two_name;
    private String desc;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCampus_name() {
        return campus_name;
    }

    public String getArea_one_name() {
        return area_one_name;
    }

    public String getArea_two_name() {
        return area_two_name;
    }

    public String getDesc() {
        return desc;
    }
}
