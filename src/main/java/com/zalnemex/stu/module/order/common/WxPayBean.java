package com.zalnemex.stu.module.order.common;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the WeChat prepay answer; the envelope is HttpResult, so only BodyBean is read.
 */
public class WxPayBean {

    public static class BodyBean {
        @SerializedName("prepay")
        private PrepayBean prepay;

        public PrepayBean getPrepay() {
            return prepay;
        }

        /**
         * The parameters the WeChat pay request is built from.
         */
        public static class PrepayBean {
            @SerializedName("appid")
            private String appid;
            @SerializedName("partnerid")
            private String partnerid;
            @SerializedName("prepayid")
            private String prepayid;
            @SerializedName("noncestr")
            private String noncestr;
            @SerializedName("timestamp")
            private int timestamp;
            /**
             * The JSON key "package" is a Java keyword.
             */
            @SerializedName("package")
            private String packageX;
            @SerializedName("sign")
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public int getTimestamp() {
                return timestamp;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
