/*
 * Mutable record of one express search: the carrier's id and name, the searched number, an icon
 * url and an int key. Every field has a getter and a setter, and only the default constructor
 * exists.
 */
package com.zalnemex.express.entity;

/**
 * One searched express number kept in the FinalDb search history; id is the table's key.
 */
public class QueryExpressInfo {
    /**
     * Holds 0 until it is set, the default of a Java int.
     */
    private int id;
    private String expressId;
    private String expressName;
    /**
     * Held as a String, so leading zeros and letters in a tracking number are kept.
     */
    private String expressNumber;
    private String iconUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
