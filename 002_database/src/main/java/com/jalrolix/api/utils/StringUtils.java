/*
 * Converts an upper-case, underscore-separated name to lower camel case.
 */
package com.jalrolix.api.utils;

public class StringUtils {

    /**
     * "PARTNER_CODE" gives "partnerCode"
     */
    public static String toCamelCase(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.toLowerCase().split("_")) {
            if (out.length() == 0) {
                out.append(part);
            } else if (!part.isEmpty()) {
                out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return out.toString();
    }
}
