package com.zalnemex.stu.utils;

import java.util.HashMap;

/**
 * Request parameters built fluently: MyRequestPara.create().with("a", "1").end().
 */
public class MyRequestPara extends HashMap<String, String> {

    public static MyRequestPara create() {
        return new MyRequestPara();
    }

    public MyRequestPara with(String key, String value) {
        put(key, value);
        return this;
    }

    public MyRequestPara end() {
        return this;
    }
}
