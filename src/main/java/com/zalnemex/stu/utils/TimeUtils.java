/*
 * Works out delivery and reservation times for a shop's order page from its business periods,
 * which are strings like "9:30" or "21:00" read against the device clock. checkTimePeriods,
 * isBusinessHours and getDeliveryTimeList run the same three hour-and-minute tests on each period
 * to decide whether the shop is open now. getDeliveryTimeList then builds an immediate-delivery
 * entry plus :00/:30 choices running up to the period end plus the delivery time.
 * getReservationDeliveryTimeList instead builds a slot list for every period through getDateString
 * and getSeverTime, stepping by kTimeInterval. getFormTimeStr turns a displayed delivery string
 * back into a full timestamp for today.
 */
package com.zalnemex.stu.utils;

import android.text.TextUtils;

import com.zalnemex.stu.bean.order.index.ShopItemBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TimeUtils {

    /**
     * Slot width in minutes, used only by getSeverTime to round boundaries and step between
     * reservation slots; getDeliveryTimeList has its own fixed :00 and :30 choices and ignores it.
     */
    private static int kTimeInterval = 30;

    /**
     * 是否在时长范围内
     *
     * @param hoursBeanList 营业时间段
     */
    public static boolean checkTimePeriods(List<ShopItemBean.SellerHoursBean> hoursBeanList) {
        //获取当前的HOUR 和 Min
        Calendar cal = Calendar.getInstance();
        // Hour is on the 24-hour clock in the device's default time zone. An empty list, or one
        // whose periods all fail isValid, gives false.
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        for (int i = 0; i < hoursBeanList.size(); i++) {
            // Hours are compared first: a strictly inner hour passes at any minute, the end hour
            // passes until its minute is passed, and the start hour passes once its minute is
            // reached. For 09:30-21:00, 21:00 passes by the second test, while 21:01 and 09:29
            // fail all three.
            if (isValid(hoursBeanList.get(i).startTime) && isValid(hoursBeanList.get(i).endTime)) {
                //每个时段的起始时间
                String[] startTime = hoursBeanList.get(i).startTime.split(":");
                String[] endTime = hoursBeanList.get(i).endTime.split(":");

                //如果当前时间在时间段内
                if (Integer.valueOf(startTime[0]) < hour && Integer.valueOf(endTime[0]) > hour) {
                    return true;
                }
                //如果当前时间处于结束时间段内
                else if (Integer.valueOf(endTime[0]) == hour && Integer.valueOf(endTime[1]) >= minute) {
                    return true;
                }
                //如果当前时间处于开始时间段内
                else if (Integer.valueOf(startTime[0]) == hour && Integer.valueOf(startTime[1]) <= minute) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获得最早可送达时间
     */
    public static String getFirstTime(int deliveryTime) {
        // Adds deliveryTime to the current minute and carries whole hours; minutes are
        // zero-padded, hours are not. 14:50 with 25 gives 75, so "15:15"; 14:05 with 3 gives
        // "14:08".
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        String firstTime = "";
        int deliveryMinute = deliveryTime;
        //当前时间+预计配送时长是否大于60分钟（是否是整点时间）
        if ((deliveryMinute + minute) / 60 >= 1) {
            int tempInt = (deliveryMinute + minute) % 60;
            if (tempInt < 10) {
                firstTime = ((hour + (deliveryMinute + minute) / 60) + ":" + "0" + tempInt);
            } else {
                firstTime = ((hour + (deliveryMinute + minute) / 60) + ":" + tempInt);
            }
        } else {
            int tempInt = (deliveryMinute + minute);
            if (tempInt < 10) {
                firstTime = (hour + ":" + "0" + tempInt);
            } else {
                firstTime = (hour + ":" + tempInt);
            }
        }
        // A carry past hour 23 is clamped instead of rolling to the next day: 23:40 with 30 gives
        // hour 24, so "23:59".
        if (hour + (deliveryMinute + minute) / 60 > 23) {
            firstTime = "23:59";
        }
        // getFormTimeStr removes exactly this font markup and the surrounding words to recover the
        // bare time.
        return "<font size=3 color=red>约" + firstTime + "送达</font>";
    }

    /**
     * 返回可选送达时间
     *
     * @param hoursBeanList 营业时间段
     */
    public static List<String> getDeliveryTimeList(List<ShopItemBean.SellerHoursBean> hoursBeanList, int deliveryTime) {
        // Stays empty when no valid period contains the current time; otherwise the
        // immediate-delivery text comes first, then the selectable times.
        List<String> timeList = new ArrayList<>();
        boolean isOperating = false;
        ShopItemBean.SellerHoursBean sellerHoursBean = null;
        //获取当前的HOUR 和 Min
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        // Same three tests as checkTimePeriods; the first matching period is kept and the loop
        // stops, so a later overlapping period is never used.
        for (int i = 0; i < hoursBeanList.size(); i++) {
            if (isValid(hoursBeanList.get(i).startTime) && isValid(hoursBeanList.get(i).endTime)) {
                //每个时段的起始时间
                String[] startTime = hoursBeanList.get(i).startTime.split(":");
                String[] endTime = hoursBeanList.get(i).endTime.split(":");

                //如果当前时间在时间段内
                if (Integer.valueOf(startTime[0]) < hour && Integer.valueOf(endTime[0]) > hour) {
                    isOperating = true;
                    sellerHoursBean = hoursBeanList.get(i);
                    break;
                }
                //如果当前时间处于结束时间段内
                else if (Integer.valueOf(endTime[0]) == hour && Integer.valueOf(endTime[1]) >= minute) {
                    isOperating = true;
                    sellerHoursBean = hoursBeanList.get(i);
                    break;
                }
                //如果当前时间处于开始时间段内
                else if (Integer.valueOf(startTime[0]) == hour && Integer.valueOf(startTime[1]) <= minute) {
                    isOperating = true;
                    sellerHoursBean = hoursBeanList.get(i);
                    break;
                }
            } else {
                isOperating = false;
            }
        }

        //如果在起送时间内
        if (isOperating && sellerHoursBean != null) {
            int deliveryMinute = deliveryTime;
            //每个时段的起始时间
            String[] startTime = sellerHoursBean.startTime.split(":");
            String[] endTime = sellerHoursBean.endTime.split(":");
            //开始时间
            String firstTime = "";

            //当前时间+预计配送时长是否大于60分钟（是否是整点时间）
            if ((deliveryMinute + minute) / 60 >= 1) {
                int tempInt = (deliveryMinute + minute) % 60;
                if (tempInt < 10) {
                    firstTime = ((hour + (deliveryMinute + minute) / 60) + ":" + "0" + tempInt);
                } else {
                    firstTime = ((hour + (deliveryMinute + minute) / 60) + ":" + tempInt);
                }
            } else {
                int tempInt = (deliveryMinute + minute);
                if (tempInt < 10) {
                    firstTime = (hour + ":" + "0" + tempInt);
                } else {
                    firstTime = (hour + ":" + tempInt);
                }
            }
            if (hour + (deliveryMinute + minute) / 60 > 23) {
                firstTime = "23:59";
            }

            timeList.add("立即配送 约" + firstTime + "送达");

            //结束时间加上配送时长
            int time = Integer.valueOf(deliveryTime);
            // The last selectable time is the period end plus deliveryTime; both branches below
            // add the minutes with a carry. End 21:50 with 90: 90%60 is 30, 30+50 is 80 and
            // carries, giving 21+1+1, so "23:20"; with 20 it gives "22:10".
            int mEndTime = Integer.valueOf(endTime[0]);
            int mEndTimeMinute = Integer.valueOf(endTime[1]);

            String tempEndTime = "";

            if((time / 60 ) >= 1) {    //大于等于1小时
                if (((time % 60) + mEndTimeMinute) / 60 >= 1) {
                    int tTime = ((time % 60) + mEndTimeMinute) % 60;
                    String sMinute = "";
                    if (tTime >= 10) {
                        sMinute = tTime + "";
                    } else {
                        sMinute = "0" + tTime;
                    }
                    tempEndTime = (mEndTime + time / 60 + 1) + ":" + sMinute;
                } else {
                    int tTime = (time % 60) + mEndTimeMinute;
                    String sMinute = "";
                    if (tTime >= 10) {
                        sMinute = tTime + "";
                    } else {
                        sMinute = "0" + tTime;
                    }
                    tempEndTime = (mEndTime + time / 60) + ":" + sMinute;
                }
            } else { //小于1小时
                if (((mEndTimeMinute + time) / 60) >= 1) {
                    int tTime = (mEndTimeMinute + time) % 60;
                    String sMinute = "";
                    if (tTime >= 10) {
                        sMinute = tTime + "";
                    } else {
                        sMinute = "0" + tTime;
                    }
                    tempEndTime = (mEndTime + 1) + ":" + sMinute;
                } else {
                    int tTime = mEndTimeMinute + time;
                    String sMinute = "";
                    if (tTime >= 10) {
                        sMinute = tTime + "";
                    } else {
                        sMinute = "0" + tTime;
                    }
                    tempEndTime = mEndTime + ":" + sMinute;
                }
            }

            // An end past hour 23 is clamped to 23:59, so the choices never run past midnight.
            int endHour = Integer.valueOf(tempEndTime.split(":")[0]);
            if (endHour > 23) {
                tempEndTime = "23:59";
            }

            String[] startTimeNew = firstTime.split(":");
            String[] endTimeNew = tempEndTime.split(":");

            // If firstTime's hour is later than the end hour, nothing more is added and only the
            // immediate entry remains.
            if (Integer.valueOf(startTimeNew[0]) <= Integer.valueOf(endTimeNew[0])) {
                if (Integer.valueOf(startTimeNew[0]) == Integer.valueOf(endTimeNew[0])) {
                    // Within one hour, :30 is added only when it lies strictly between the two
                    // minutes, then the end time: 15:10 to 15:45 gives "15:30", "15:45". Equal
                    // minutes, or a first minute past the end, add nothing.
                    if (Integer.valueOf(startTimeNew[1]) < Integer.valueOf(endTimeNew[1])) {
                        if (Integer.valueOf(startTimeNew[1]) < 30 && Integer.valueOf(endTimeNew[1]) > 30) {
                            timeList.add(startTimeNew[0] + ":30");
                        }
                        timeList.add(tempEndTime);
                    }
                } else if (Integer.valueOf(startTimeNew[0]) < Integer.valueOf(endTimeNew[0])) {
                    // Half-hour slots between the two times. The first hour gives only :30, and
                    // only if the first minute is below 30. The last hour gives :00 and :30 when
                    // its minute is above 30, and :00 when it is from 1 to 30. For example, 14:10 to
                    // 16:45 gives 14:30, 15:00, 15:30, 16:00, 16:30, then 16:45.
                    for (int i = Integer.valueOf(startTimeNew[0]); i <= Integer.valueOf(endTimeNew[0]); i++) {
                        if (i == Integer.valueOf(startTimeNew[0]) && Integer.valueOf(startTimeNew[1]) < 30) {
                            timeList.add(i + ":" + "30");
                        } else if (i == Integer.valueOf(endTimeNew[0]) && Integer.valueOf(endTimeNew[1]) > 30) {
                            timeList.add(i + ":" + "00");
                            timeList.add(i + ":" + "30");
                        } else if (i == Integer.valueOf(endTimeNew[0]) && Integer.valueOf(endTimeNew[1]) > 0 && Integer.valueOf(endTimeNew[1]) <= 30) {
                            timeList.add(i + ":" + "00");
                        } else if (Integer.valueOf(startTimeNew[0]) < i && i < Integer.valueOf(endTimeNew[0])) {
                            timeList.add(i + ":" + "00");
                            timeList.add(i + ":" + "30");
                        }
                    }
                    // The end time always comes last. An end minute of 0 gets no :00 from the
                    // loop, so for example "17:00" appears once, from this line.
                    timeList.add(tempEndTime);
                }
            }
        }
        return timeList;
    }

    /**
     * 返回可选预购时间
     *
     * @param hoursBeanList 营业时间段
     */
    public static List<String> getReservationDeliveryTimeList(List<ShopItemBean.SellerHoursBean> hoursBeanList, int deliveryTime) {
        // Per-period lists are joined in input order, with no sorting and no duplicate removal.
        // Periods are not checked with isValid here, so a time without ':' or digits throws
        // NumberFormatException or ArrayIndexOutOfBoundsException.
        List<String> result = new ArrayList<>();
        for (ShopItemBean.SellerHoursBean bean : hoursBeanList) {
            result.addAll(getDateString(deliveryTime, bean.startTime, bean.endTime));
        }
        return result;
    }

    private static List<String> getDateString(int deliveryTime, String startTime, String endTime) {
        String[] startArray = startTime.split(":");
        String[] endArray = endTime.split(":");

        int startHour = Integer.parseInt(startArray[0]);
        int startMin = Integer.parseInt(startArray[1]);

        int endHour = Integer.parseInt(endArray[0]);
        int endMin = Integer.parseInt(endArray[1]);

        //以分钟为单位 计算时间
        int startMinutes = (startHour * 60 + startMin) + deliveryTime ;
        int endMinutes = (endHour * 60 + endMin) + deliveryTime ;
        return getSeverTime(startMinutes, endMinutes);
    }


    /**
     * 按照时间间隔 返回时间数组
     */
    private static List<String> getSeverTime(int start, int end) {
        // 1439 is 23:59, so no slot after the end runs past midnight.
        if (end > 1439) {
            end = 1439;
        }
        //获取时间差
        int startTimes = start / kTimeInterval;
        // startRounding is the next multiple of 30 strictly after start, so a start already on a
        // boundary is not repeated (600 gives 630). endRounding is the multiple at or below end.
        int startRounding = (startTimes + 1) * kTimeInterval;

        int endTimes = end / kTimeInterval;
        int endRounding = endTimes * kTimeInterval;

        int timeInterval = endRounding - startRounding;
        // With start 580 (09:40) and end 1300 (21:40): startRounding is 600, endRounding is 1290,
        // and count is 690/30+1 = 24, giving slots 10:00 through 21:30. If both fall in one slot,
        // such as 610 and 620, the difference is -30 and count is 0, so no middle slots are made.
        int count = timeInterval / kTimeInterval + 1;

        List<String> array = new ArrayList<>();
        //中间时间
        for (int i = 0; i < count; i++) {
            int durition = startRounding + kTimeInterval * i;
            int hour = durition / 60;
            int min = durition % 60;

            String hourStr = String.valueOf(hour);
            String minStr = String.valueOf(min);
            // Hours and minutes are padded to two digits here, unlike the strings built by
            // getDeliveryTimeList.
            if (hour < 10) {
                hourStr = "0" + hour;
            }
            if (min == 0) {
                minStr = "00";
            } else if (min < 10) {
                minStr = "0" + min;
            }

            String severTimeString = hourStr + ":" + minStr;
            array.add(severTimeString);
        }

        //开始时间
        int startHour = start / 60;
        int startMin = start % 60;
        String startHourStr = String.valueOf(startHour);
        String startMinStr = String.valueOf(startMin);
        if (startHour < 10) {
            startHourStr = "0" + startHour;
        }
        if (startMin == 0) {
            startMinStr = "00";
        } else if (startMin < 10) {
            startMinStr = "0" + startMin;
        }
        String severStart = startHourStr + ":" + startMinStr;
        // The exact start goes first, so the 580 example begins "09:40".
        array.add(0, severStart);

        //结束时间
        if (end % kTimeInterval != 0) {
            //结束时间
            int endHour = end / 60;
            int endMin = end % 60;
            String endHourStr = String.valueOf(endHour);
            String endMinStr = String.valueOf(endMin);
            if (endHour < 10) {
                endHourStr = "0" + endHour;
            }
            if (endMin == 0) {
                endMinStr = "00";
            } else if (endMin < 10) {
                endMinStr = "0" + endMin;
            }
            String severEnd = endHourStr + ":" + endMinStr;
            array.add(severEnd);
        }
        return array;
    }


    /**
     * 校验营业时间段信息
     * @param hoursBeanList 营业时间段
     */
    public static boolean isBusinessHours(List<ShopItemBean.SellerHoursBean> hoursBeanList) {
        //获取当前的HOUR 和 Min
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        // Same tests as checkTimePeriods. isOperating is only ever set to false, so the result is
        // false whenever no period matches.
        boolean isOperating = false;
        for (int i = 0; i < hoursBeanList.size(); i++) {
            if (isValid(hoursBeanList.get(i).startTime) && isValid(hoursBeanList.get(i).endTime)) {
                //每个时段的起始时间
                String[] startTime = hoursBeanList.get(i).startTime.split(":");
                String[] endTime = hoursBeanList.get(i).endTime.split(":");

                //如果当前时间在时间段内
                if (Integer.valueOf(startTime[0]) < hour && Integer.valueOf(endTime[0]) > hour) {
                   return true;
                }
                //如果当前时间处于结束时间段内
                else if (Integer.valueOf(endTime[0]) == hour && Integer.valueOf(endTime[1]) >= minute) {
                    return true;
                }
                //如果当前时间处于开始时间段内
                else if (Integer.valueOf(startTime[0]) == hour && Integer.valueOf(startTime[1]) <= minute) {
                    return true;
                }
            } else {
                isOperating = false;
            }
        }
        return isOperating;
    }

    /**
     * 验证时间格式是否合法
     *
     * @param timeValue 时间字符串
     */
    private static boolean isValid(String timeValue) {
        // Accepts one- or two-digit hours from 0 to 23 and minutes from 0 to 59, with optional
        // seconds, such as "9:05", "9:5" or "23:59:59". The pattern is compiled again on every
        // call.
        String regx1 = "^(([0-1]?[0-9])|([2][0-3])):([0-5]?[0-9])(:([0-5]?[0-9]))?$";
        Pattern p1 = Pattern.compile(regx1);
        Matcher m1 = p1.matcher(timeValue);

        return m1.matches();
    }

    /**
     * 当前时间 字符串格式
     */
    public static String getFormTime() {
        Date currentTime = new Date();
        // Formatted in the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /**
     * 当前时间 字符串格式
     *
     * @param timeStr 送达时间文本
     */
    public static String getFormTimeStr(String timeStr) {
        // Strips the markup and words added by getFirstTime and by the immediate entry of
        // getDeliveryTimeList, so "立即配送 约15:15送达" becomes "15:15" once spaces are removed below.
        String tempStr = timeStr.replace("约", "").replace("送达", "").replace("<font size=3 color=red>", "").replace("</font>", "").replace("立即配送", "");
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timetemp = formatter.format(currentTime);

        StringBuffer stringBuffer = new StringBuffer();
        // The result is today's "yyyy-MM-dd", a space, the stripped time, then the last three
        // characters of now, which are the current ":ss". At 7 seconds, "15:15" becomes today's
        // date plus " 15:15:07". An unpadded hour such as "9:05" stays unpadded.
        stringBuffer.append(timetemp.substring(0, 10));
        stringBuffer.append(" ");
        stringBuffer.append(tempStr.replace(" ", "") + timetemp.substring(timetemp.length() - 3, timetemp.length()));

        return stringBuffer.toString();
    }



    /**
     * 去掉时间的秒
     *
     * @param timeString 时间字符串
     */
    public static String formatTimeDeleteSeconds(String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return "";
        }
        // Drops the last three characters, so "12:30:45" gives "12:30". A non-empty string shorter
        // than three characters throws StringIndexOutOfBoundsException.
        return timeString.substring(0, timeString.length() - 3);
    }


    public static List<String> getThreeDate(int daysNumber) {
        List<String> dates = new ArrayList<>();
        Calendar c = Calendar.getInstance();

        // The fields are read after switching to GMT+8, so the first day is today's date in that
        // zone, not in the device's zone.
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        // Index 0 is today; a daysNumber of 0 or less gives an empty list.
        for (int i = 0; i < daysNumber; i++) {  //index = 0当天
            // mDay grows by one per pass, so a single check is enough to roll over to the 1st of
            // the next month, and after December to January of the next year. Starting on the 30th
            // of a 31-day month, three days give the 30th, the 31st, then "01" of the next month.
            if (mDay > MaxDayFromDay_OF_MONTH(mYear, mMonth)) {
                mMonth = mMonth + 1;
                mDay = 1;
                if (mMonth > 12) {
                    mYear = mYear + 1;
                    mMonth = 1;
                }
            }
            String monthStr = "";
            String dayStr = "";
            if (mMonth < 10) {
                monthStr = "0" + mMonth;
            } else {
                monthStr = String.valueOf(mMonth);
            }
            if (mDay < 10) {
                dayStr = "0" + mDay;
            } else {
                dayStr = String.valueOf(mDay);
            }
            String date = mYear + "年" + monthStr + "月" + dayStr + "日";
            dates.add(date);
            mDay = mDay + 1;
        }
        return dates;
    }

    /**
     * 根据年份和月份 算出当月的天数
     *
     * @param year 年份
     * @param month 月份
     */
    public static int MaxDayFromDay_OF_MONTH(int year, int month) {
        Calendar time = Calendar.getInstance();
        // clear() drops the current date, so only the year and month set here count. The month is
        // converted to Calendar's zero-based numbering, and getActualMaximum allows for leap
        // years, so February of a leap year gives 29.
        time.clear();
        time.set(Calendar.YEAR, year);
        //注意,Calendar对象默认一月为0
        time.set(Calendar.MONTH, month - 1);
        int day = time.getActualMaximum(Calendar.DAY_OF_MONTH);//本月份的天数
        return day;
    }
}
