package com.zalnemex.stu.module.e_mall.common;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the Alipay prepay answer; the envelope is HttpResult, so only BodyBean is read.
 */
public class ZfbPayBean {

    public static class BodyBean {
        /**
         * The signed order string handed to the Alipay SDK.
         */
        @SerializedName("prepay")
        private String prepay;

        public String getPrepay() {
            return prepay;
        }
    }
}
