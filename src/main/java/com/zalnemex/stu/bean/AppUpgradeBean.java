/*
 * Gson target for an upgrade check. hasNewVersion arrives as a JSON boolean while mustUpgrade and
 * isShow are ints, so callers test them differently.
 */
package com.zalnemex.stu.bean;

import com.google.gson.annotations.SerializedName;

public class AppUpgradeBean {

    /**
     * Kept as a String, so it is compared as text, not as a number.
     */
    @SerializedName("new_version_code")
    public String newVersionCode;
    @SerializedName("upgrade_url")
    public String upgradeUrl;
    @SerializedName("has_new_version")
    public boolean hasNewVersion;
    @SerializedName("must_upgrade")
    public int mustUpgrade;
    @SerializedName("is_show")
    public int isShow;
    @SerializedName("title")
    public String title;
    @SerializedName("desc")
    public String desc;


}
