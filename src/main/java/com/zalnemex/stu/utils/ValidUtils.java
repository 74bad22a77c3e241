package com.zalnemex.stu.utils;

import java.util.regex.Pattern;

/**
 * Format checks for the account and address forms: phone, SMS code, password and contact name.
 */
public class ValidUtils {

    /** Chinese mobile number: 11 digits starting with 1. */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    /** SMS verification code: 4 to 6 digits. */
    private static final Pattern SECURITY_CODE = Pattern.compile("^\\d{4,6}$");

    /** Password: 6 to 16 printable ASCII characters, no spaces. */
    private static final Pattern PASSWORD = Pattern.compile("^[\\x21-\\x7E]{6,16}$");

    private static final int NAME_MAX_LENGTH = 20;

    private ValidUtils() {
    }

    public static boolean isMobileNO(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isValidSecurityCode(String code) {
        return code != null && SECURITY_CODE.matcher(code.trim()).matches();
    }

    public static boolean checkPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /**
     * A contact name: after trimming, 1 to 20 characters made of letters (any script), inner
     * spaces and the name dots "·" and ".".
     */
    public static boolean isValidName(String name) {
        if (name == null) {
            return false;
        }
        String trimmed = name.trim();
        if (trimmed.length() == 0 || trimmed.length() > NAME_MAX_LENGTH) {
            return false;
        }
        for (int i = 0; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            if (!Character.isLetter(c) && c != ' ' && c != '·' && c != '.') {
                return false;
            }
        }
        return true;
    }
}
