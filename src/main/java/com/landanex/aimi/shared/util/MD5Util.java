/*
 * Two static helpers with no shared state. md5 turns any string into a 32-character hex digest.
 * builderSignStr turns a parameter map into one string that depends only on the entries, not on
 * the map's iteration order.
 */
package com.landanex.aimi.shared.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * MD5 digests and the parameter text that request signatures are made from.
 */
public class MD5Util {

    /** The MD5 of s (UTF-8) as 32 lower-case hex digits; null counts as "". */
    public static String md5(String s) {
        try {
            // Every Java platform must provide MD5, so the catch below is not expected to run.
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] d = md.digest((s == null ? "" : s).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : d) {
                // Each byte gives two hex digits, high nibble first. The & 0xf drops sign
                // extension, so byte -1 gives "ff" and 10 gives "0a", which keeps the length at
                // 32.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * "k1=v1&k2=v2..." with the keys in ascending order, leaving out the "sign" key and null
     * values: {b=2, a=1} gives "a=1&b=2".
     */
    public static String builderSignStr(Map<String, ?> params) {
        StringBuilder sb = new StringBuilder();
        if (params == null) {
            return "";
        }
        // The TreeMap copy sorts keys in case-sensitive String order ("B" comes before "a"), and a
        // null key makes the copy throw.
        for (Map.Entry<String, ?> e : new TreeMap<String, Object>(params).entrySet()) {
            if (e.getValue() == null || "sign".equals(e.getKey())) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Values are appended through their toString, without URL encoding.
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}
