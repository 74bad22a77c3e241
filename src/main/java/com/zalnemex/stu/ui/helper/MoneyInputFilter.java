/*
 * Accepts only digits and dots, caps the value and limits the digits after the point, with both
 * limits set by the constructor. For each edit, filter returns the new text to accept it, an empty
 * string to reject it, or the replaced span of the old text to leave the field as it was.
 */
package com.zalnemex.stu.ui.helper;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 金额输入过滤器
 */

public class MoneyInputFilter implements InputFilter {

    /**
     * 允许输入的最大金额
     */
    private Double MAX_VALUE = 9999.9;
    /**
     * 允许输入的小数位数
     */
    private int POINTER_LENGTH = 1;
    /**
     * 小数点
     */
    private static final String POINTER = ".";
    /**
     * Matches whole strings made only of digits and dots, including the empty string.
     */
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

    public MoneyInputFilter(Double maxValue, int pointerLength) {
        MAX_VALUE = maxValue;
        POINTER_LENGTH = pointerLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        String sourceText = source.toString();
        String destText = dest.toString();

        // 验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }

        // 验证非数字或者小数点的情况
        Matcher matcher = mPattern.matcher(source);
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(sourceText)) { // 只能输入一个小数点
                    return "";
                }
            }
            // 验证小数点精度，限制小数点后的位数
            int index = destText.indexOf(POINTER);
            // length counts the point plus the digits after it: with one allowed digit, "12.5"
            // gives index 2 and length 2, so typing after the point is rejected while typing
            // before it still passes.
            int length = destText.length() - index;
            if (length > POINTER_LENGTH && index < dstart) {
                return "";
            }

        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(sourceText)) {
                    if (TextUtils.isEmpty(destText)) {
                        return "";
                    }
                }
            }

            // The value checked is the old text with the new text appended: with max 9999.9,
            // "9999" plus "9" gives 99999, so the edit is undone.
            double sumText = Double.parseDouble(destText + sourceText);
            if (sumText > MAX_VALUE) {
                return dest.subSequence(dstart, dend);
            }
        }
        destText = sourceText;
        return destText;
    }
}
