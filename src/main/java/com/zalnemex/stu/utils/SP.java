package com.zalnemex.stu.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences helpers. Every call names the preferences file ("Passport", "Push",
 * "Preferences", "AppUpgrade", ...) and the key; the nested classes hold the keys of each file
 * with their default values.
 */
public final class SP {

    private SP() {
    }

    /**
     * A preference key with the value to use when it is not stored.
     */
    public static class KEY<T> {
        public final String key;
        public final T defaultValue;

        public KEY(String key, T defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }
    }

    /**
     * Keys of the "Passport" file: login session, campus and start-up state.
     */
    public static final class UserXml {
        public static final KEY<Boolean> KEY_FIRST_START = new KEY<>("first_start", false);
        public static final KEY<Integer> KEY_VERSION_CODE = new KEY<>("version_code", 0);
        public static final KEY<Integer> KEY_LAST_LOGIN_UID = new KEY<>("last_login_uid", 0);
        public static final KEY<String> KEY_LAST_LOGIN_SESSION = new KEY<>("last_login_session", null);
        public static final KEY<String> KEY_LAST_JSON = new KEY<>("last_json", null);
        public static final KEY<String> KEY_LAST_API_HOST = new KEY<>("last_api_host", null);
        public static final KEY<String> KEY_LAST_CAMPUS_JSON = new KEY<>("last_campus_json", null);
        public static final KEY<String> KEY_LAST_CAMPUS_NAME = new KEY<>("last_campus_name", "");
        public static final KEY<String> KEY_LAST_SCREEN = new KEY<>("last_screen", null);
        public static final KEY<String> KEY_SEARCH_MERCHANT_TAG = new KEY<>("search_merchant_tag", null);
    }

    /**
     * Keys of the "Push" file: the push client id and the unread counts per message kind.
     */
    public static final class PushXml {
        public static final KEY<String> KEY_PUSH_TOKEN = new KEY<>("push_token", null);
        public static final KEY<Integer> KEY_PUSH_REPAIR_MSG_COUNT = new KEY<>("push_repair_msg_count", 0);
        public static final KEY<Integer> KEY_PUSH_REPAIR_UNFINISH_MSG_COUNT = new KEY<>("push_repair_unfinish_msg_count", 0);
        public static final KEY<Integer> KEY_PUSH_REPAIR_FINISH_MSG_COUNT = new KEY<>("push_repair_finish_msg_count", 0);
        public static final KEY<Integer> KEY_PUSH_REPAIR_REPLY_MSG_COUNT = new KEY<>("push_repair_reply_msg_count", 0);
        public static final KEY<Integer> KEY_PUSH_EXP_MSG_COUNT = new KEY<>("push_exp_msg_count", 0);
        public static final KEY<Integer> KEY_PUSH_SSP_MSG_COUNT = new KEY<>("push_ssp_msg_count", 0);
        public static final KEY<Integer> KEY_PUSH_ANNOUNCE_MSG_COUNT = new KEY<>("push_announce_msg_count", 0);
        public static final KEY<Integer> KEY_PUSH_MALL_BANNER_MSG_COUNT = new KEY<>("push_mall_banner_msg_count", 0);
        public static final KEY<Integer> KEY_PUSH_NEW_ORDER = new KEY<>("push_new_order", 0);
        public static final KEY<Integer> KEY_PUSH_NEW_APPRAISE = new KEY<>("push_new_appraise", 0);
    }

    /**
     * Keys of the "Preferences" file.
     */
    public static final class PrefsXml {
        public static final KEY<Boolean> KEY_IS_HAS_REAPIR = new KEY<>("is_has_repair", false);
    }

    /**
     * Keys of the "AppUpgrade" file.
     */
    public static final class AppUpgradeXml {
        public static final KEY<Integer> KEY_CANCELED_VERSION = new KEY<>("canceled_version", 0);
    }

    private static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String name, String key, boolean defValue) {
        return prefs(context, name).getBoolean(key, defValue);
    }

    public static int getInt(Context context, String name, String key, int defValue) {
        return prefs(context, name).getInt(key, defValue);
    }

    public static String getString(Context context, String name, String key, String defValue) {
        return prefs(context, name).getString(key, defValue);
    }

    public static void setBoolean(Context context, String name, String key, boolean value) {
        prefs(context, name).edit().putBoolean(key, value).apply();
    }

    public static void setInt(Context context, String name, String key, int value) {
        prefs(context, name).edit().putInt(key, value).apply();
    }

    public static void setString(Context context, String name, String key, String value) {
        prefs(context, name).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String name, String key) {
        prefs(context, name).edit().remove(key).apply();
    }
}
