/*
 * Signs payment parameters by hashing, with MD5Util.md5, the text MD5Util.builderSignStr builds
 * from the map.
 */
package com.landanex.aimi.shared.util;

import java.util.Map;

/**
 * Signature of the service-purchase payment requests.
 */
public class SignUtils {

    /**
     * MD5 of the sorted parameter text (MD5Util.builderSignStr), so a "sign" already in the map is
     * left out.
     */
    public static String buildPaySignStr(Map<String, ?> params) {
        return MD5Util.md5(MD5Util.builderSignStr(params));
    }
}
