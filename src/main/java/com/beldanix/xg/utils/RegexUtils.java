/*
 * Checks that a whole string is a mobile number; null gives false, and the anchors together with
 * matches() reject any extra characters.
 */
package com.beldanix.xg.utils;

import java.util.regex.Pattern;

public class RegexUtils {
    /**
     * 中国大陆手机号：11 位，1 开头，第二位 3-9
     */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
