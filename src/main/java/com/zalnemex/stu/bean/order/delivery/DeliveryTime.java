/*
 * Plain holder for a delivery time as two strings, timeStr and formTime, with getters, setters and
 * a toString. It implements neither Parcelable nor Serializable.
 */
package com.zalnemex.stu.bean.order.delivery;

/**
 * 送达时间bean
 */
public class DeliveryTime {

    private String timeStr;
    private String formTime;

    public DeliveryTime() {
    }

    /**
     * Arguments are taken in field order, timeStr first and then formTime.
     */
    public DeliveryTime(String timeStr, String formTime) {
        this.timeStr = timeStr;
        this.formTime = formTime;
    }


    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getFormTime() {
        return formTime;
    }

    public void setFormTime(String formTime) {
        this.formTime = formTime;
    }


    @Override
    public String toString() {
        return "DeliveryTime{" +
                "timeStr='" + timeStr + '\'' +
                ", formTime='" + formTime + '\'' +
                '}';
    }
}
