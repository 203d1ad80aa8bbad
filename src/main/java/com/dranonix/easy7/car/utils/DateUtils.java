package com.dranonix.easy7.car.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 车辆模块日期工具
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * 按指定格式把日期转成字符串
     *
     * @param date   日期
     * @param format 格式，如 yyyy-MM-dd
     * @return 格式化后的字符串，date 为 null 时返回 null
     */
    public static String parseDateToStr(Date date, String format) {
        if (date == null) {
            return null;
        }
        // SimpleDateFormat is not thread-safe, so a new one is made per call.
        return new SimpleDateFormat(format).format(date);
    }
}
