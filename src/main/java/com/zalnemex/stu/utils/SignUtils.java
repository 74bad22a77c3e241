package com.zalnemex.stu.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request signature: the non-empty parameters sorted by name, joined as "a=1&b=2", followed by
 * "&key=" and the signing key, hashed with MD5 (lower-case hex).
 */
public final class SignUtils {

    private SignUtils() {
    }

    /**
     * Signs the parameters (any "sign" entry left out); null when there are none.
     */
    public static String signByMd5(Map<String, String> params, String key) {
        if (params == null) {
            return null;
        }
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getKey() == null || e.getValue() == null || e.getValue().length() == 0
                    || "sign".equals(e.getKey())) {
                continue;
            }
            sorted.put(e.getKey(), e.getValue());
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        sb.append("&key=").append(key);
        return md5(sb.toString());
    }

    private static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
