// Stand-in for the AMap location SDK's AMapLocation: one fix (or failure) with its address parts,
// filled from Android's LocationManager and Geocoder by AMapLocationClient.
package com.amap.api.location;

import android.location.Location;

/**
 * A location result. Error code 0 means a fix was had; any other code means none, with
 * getErrorInfo telling why. Error info is never null.
 */
public class AMapLocation extends Location {
    private static final int LOCATION_SUCCESS = 0;
    /** No fix could be had: no provider, no permission or no answer within the timeout. */
    static final int ERROR_CODE_FAILURE_LOCATION = 31;

    private int mErrorCode = LOCATION_SUCCESS;
    private String mErrorInfo = "success";
    private String mProvince;
    private String mCity;
    /** No Geocoder counterpart: stays null. */
    private String mCityCode;
    private String mDistrict;
    /** No Geocoder counterpart: stays null. */
    private String mAdCode;
    private String mStreet;
    private String mStreetNum;
    private String mAoiName;
    private String mAddress;

    AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        mErrorCode = errorCode;
        mErrorInfo = errorInfo;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorInfo() {
        return mErrorInfo;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String province) {
        mProvince = province;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getCityCode() {
        return mCityCode;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public void setDistrict(String district) {
        mDistrict = district;
    }

    public String getAdCode() {
        return mAdCode;
    }

    public String getStreet() {
        return mStreet;
    }

    public void setStreet(String street) {
        mStreet = street;
    }

    public String getStreetNum() {
        return mStreetNum;
    }

    public void setStreetNum(String streetNum) {
        mStreetNum = streetNum;
    }

    public String getAoiName() {
        return mAoiName;
    }

    public void setAoiName(String aoiName) {
        mAoiName = aoiName;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }
}
