package com.zalnemex.stu.module.zfb.utils;

import android.util.Base64;

import com.zalnemex.stu.utils.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Map;
import java.util.TreeMap;

/**
 * The signed order string that PayManager hands to the Alipay SDK: the order's parameters as
 * key=value pairs, then "sign=" and their RSA signature (SHA-256 with rsa2, else SHA-1).
 */
public class OrderInfoUtil2_0 {

    /** The order's parameters, sorted by key. */
    public static Map<String, String> buildOrderParamMap(String appId, boolean rsa2) {
        Map<String, String> map = new TreeMap<>();
        map.put("app_id", appId);
        map.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return map;
    }

    /** The pairs joined with '&', values URL-encoded. */
    public static String buildOrderParam(Map<String, String> map) {
        return join(map, true);
    }

    /** "sign=" and the URL-encoded signature of the plain pairs; the key is PKCS#8 in base64. */
    public static String getSign(Map<String, String> map, String rsaKey, boolean rsa2) {
        try {
            Signature signature = Signature.getInstance(rsa2 ? "SHA256withRSA" : "SHA1withRSA");
            signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.decode(rsaKey, Base64.DEFAULT))));
            signature.update(join(map, false).getBytes("UTF-8"));
            return "sign=" + URLEncoder.encode(Base64.encodeToString(signature.sign(), Base64.NO_WRAP), "UTF-8");
        } catch (GeneralSecurityException | UnsupportedEncodingException | IllegalArgumentException e) {
            LogUtils.e(e);
            return "sign=";
        }
    }

    private static String join(Map<String, String> map, boolean encode) {
        StringBuilder out = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                out.append(out.length() == 0 ? "" : "&").append(entry.getKey()).append('=')
                        .append(encode ? URLEncoder.encode(entry.getValue(), "UTF-8") : entry.getValue());
            }
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
        return out.toString();
    }
}
