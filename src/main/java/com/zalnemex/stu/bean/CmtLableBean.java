package com.zalnemex.stu.bean;

/**
 * A rating term of a repair comment. ratingBarCount holds the stars the user gave it.
 */
public class CmtLableBean {
    private int id;
    private String label;
    private int ratingBarCount;

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getRatingBarCount() {
        return ratingBarCount;
    }

    public void setRatingBarCount(int ratingBarCount) {
        this.ratingBarCount = ratingBarCount;
    }
}
