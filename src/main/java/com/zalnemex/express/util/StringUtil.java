package com.zalnemex.express.util;

/**
 * String checks.
 */
public class StringUtil {

    private StringUtil() {
    }

    /** True for null, "" and text of blanks only. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
