/*
 * Serializable result of a pickup confirmation; the getter is named isIs_pickup because it adds
 * the JavaBean boolean "is" prefix to the field name is_pickup.
 */
package com.zalnemex.express.entity;

import java.io.Serializable;

/**
 * 确认取件  是否成功
 */
public class PickupResult implements Serializable {
    private boolean is_pickup;

    public boolean isIs_pickup() {
        return is_pickup;
    }

    public void setIs_pickup(boolean is_pickup) {
        this.is_pickup = is_pickup;
    }

    @Override
    public String toString() {
        return "PickupResult [is_pickup=" + is_pickup + "]";
    }

}
