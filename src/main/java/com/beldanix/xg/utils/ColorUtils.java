/*
 * Exposes one shared static array of seven fixed integer values; Java arrays stay writable.
 */
package com.beldanix.xg.utils;

public class ColorUtils {


    public static final int COLOR_ARRAY_MARK[] = {2131099729, 2131099691, 2131099752, 2131099849,
            2131099798, 2131099741, 2131099745};
}
