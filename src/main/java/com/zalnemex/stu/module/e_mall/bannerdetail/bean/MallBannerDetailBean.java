package com.zalnemex.stu.module.e_mall.bannerdetail.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a mall banner's detail; content is the HTML page shown in the web view.
 */
public class MallBannerDetailBean {
    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }
}
