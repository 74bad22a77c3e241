/*
 * Serializable place value whose string fields start empty rather than null. A getter returns ""
 * for any field that was never set.
 */
package com.zalnemex.stu.bean;

import java.io.Serializable;

/**
 * A picked place: its name, coordinates (as text) and, for search results, the full address.
 * Passed between screens as the "Location" extra.
 */
public class LocalBean implements Serializable {
    /**
     * The empty defaults hold only until a constructor overwrites them, and passing null to a
     * constructor stores null.
     */
    private String localName = "";
    private String longitude = "";
    private String latitude = "";
    /**
     * Has no setter, so only the four-argument constructor can give it a value.
     */
    private String detailedAddress = "";

    public LocalBean() {
    }

    public LocalBean(String localName, String longitude, String latitude) {
        this.localName = localName;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Chains to the three-argument constructor first, so the three shared fields are assigned in
     * one place.
     */
    public LocalBean(String localName, String longitude, String latitude, String detailedAddress) {
        this(localName, longitude, latitude);
        this.detailedAddress = detailedAddress;
    }

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }
}
