/*
 * Converts timestamp strings of the form yyyy-MM-dd HH:mm:ss into shorter display strings. Every
 * method parses with the default locale, runs the result through a Calendar into a new Date, and
 * formats it with a narrower pattern. A string that does not match makes parse throw inside the
 * try, so the exception message is logged and the method returns an empty string rather than
 * propagating the error.
 */
package com.zalnemex.express.util;

import com.zalnemex.stu.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DataUtils {
    /**
     * Drops the year and seconds, so a parsed input comes back in the shape MM-dd HH:mm.
     */
    public static String getExceptYearDate(String time) {
        String mCreateTime = "";
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time));
            Date date = new Date(c.getTimeInMillis());
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
            mCreateTime = sdf.format(date);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        return mCreateTime;
    }

    /**
     * Takes the MM-dd HH:mm output and swaps the dash for 月, giving MM月dd HH:mm. Index 5 is then
     * the space after the two-digit day, so inserting 日 there yields MM月dd日 HH:mm. The insert
     * position depends on month and day always being two characters, which the MM and dd patterns
     * produce.
     */
    public static String getCharactersExceptYearDate(String time) {
        String result = "";
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time));
            Date date = new Date(c.getTimeInMillis());
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
            String temp_end = sdf.format(date);
            temp_end = temp_end.replace("-", "月");
            result = new StringBuilder(temp_end).insert(5, "日").toString();
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        return result;
    }

    /**
     * Keeps the full date and drops only the seconds.
     */
    public static String getMinData(String time) {
        String mCreateTime = "";
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time));
            Date date = new Date(c.getTimeInMillis());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            mCreateTime = sdf.format(date);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        return mCreateTime;
    }

    /**
     * Returns only hour and minute. Unlike the other methods, a parse failure here is logged at
     * debug level.
     */
    public static String getTime(String time) {
        String mCreateTime = "";
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time));
            Date date = new Date(c.getTimeInMillis());
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            mCreateTime = sdf.format(date);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        return mCreateTime;
    }
}
