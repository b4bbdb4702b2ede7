/*
 * Thin wrappers over blankj TimeUtils that return the current time either as formatted text or as
 * epoch milliseconds.
 */
package com.torteren.companion.utils;

import com.blankj.utilcode.util.TimeUtils;

public class VTBTimeUtils {
    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentDate() {
        return TimeUtils.getNowString();
    }

    /** The current time in milliseconds. */
    public static long currentDateParserLong() {
        return TimeUtils.getNowMills();
    }
}
