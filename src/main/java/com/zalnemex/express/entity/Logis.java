/*
 * Plain serializable holder for a named map place. Every field is a string with a getter and a
 * setter, and no field has a default, so each one stays null until it is set.
 */
package com.zalnemex.express.entity;

import java.io.Serializable;

/**
 * A place to show on the map: its name, address and coordinates (decimal strings).
 */
public class Logis implements Serializable {
    private String name;
    private String address;
    /**
     * Kept as text, so it must be parsed, for example with Double.parseDouble, before it goes into
     * a numeric call such as Distince.GetDistance.
     */
    private String latitude;
    private String longitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
