package com.dranonix.pangu.framework.server.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间格式校验与转换工具.
 * <p>
 * Request times are "yyyy-MM-dd HH:mm:ss" strings unless a pattern is passed. SimpleDateFormat is
 * not thread-safe, so every call builds its own formatter.
 */
public class TimeToolsVo {

    /** 默认时间格式 */
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** RTSP 回放地址使用的时间格式，例如 2020-01-01T08:00:00 */
    public static final String RTSP_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

    /** 时间段（时:分）格式 */
    public static final String HOUR_MINUTE_PATTERN = "HH:mm";

    private TimeToolsVo() {
    }

    /**
     * 判断时间字符串是否符合指定格式且是真实存在的时间.
     * <p>
     * Parsing is strict: "2020-02-30" or "25:00" fail, and the text must have exactly the layout
     * of the pattern, so "2020-1-1" fails for yyyy-MM-dd.
     *
     * @param str     时间字符串
     * @param pattern SimpleDateFormat 格式，如 yyyy-MM-dd HH:mm:ss、yyyy-MM-dd、HH:mm
     * @return true 格式正确；null 或空串返回 false
     */
    public static boolean isLegalDate(String str, String pattern) {
        return parseStrict(str, pattern) != null;
    }

    /**
     * 比较开始、结束时间：开始时间不晚于结束时间返回 true.
     * <p>
     * Equal times pass. Either value failing to parse with its pattern gives false.
     */
    public static boolean compareStartEnd(String startTime, String startPattern, String endTime, String endPattern) {
        Date start = parseStrict(startTime, startPattern);
        Date end = parseStrict(endTime, endPattern);
        if (start == null || end == null) {
            return false;
        }
        return !start.after(end);
    }

    /**
     * 判断时间段的时间（HH:mm）是否不合法.
     *
     * @return true 不是合法的 HH:mm 时间（含 null 和空串）
     */
    public static boolean judgmentDate(String time) {
        return !isLegalDate(time, HOUR_MINUTE_PATTERN);
    }

    /**
     * 将 yyyy-MM-dd HH:mm:ss 转为 RTSP 地址使用的 yyyy-MM-dd'T'HH:mm:ss.
     * <p>
     * A value that is already in the RTSP layout is returned as is, as is any other value that
     * does not parse, so the caller's own checks see what the client sent. null gives null.
     */
    public static String convertTimeFormat(String time) {
        Date date = parseStrict(time, DATE_TIME_PATTERN);
        if (date == null) {
            return time;
        }
        return new SimpleDateFormat(RTSP_TIME_PATTERN).format(date);
    }

    /**
     * yyyy-MM-dd HH:mm:ss 字符串转 Date.
     *
     * @return 解析失败或 null 时返回 null
     */
    public static Date stringToDate(String time) {
        return parseStrict(time, DATE_TIME_PATTERN);
    }

    /**
     * yyyy-MM-dd HH:mm:ss 字符串转 Unix 时间戳（秒）.
     *
     * @return 秒数；解析失败或 null 时返回 null
     */
    public static Long stringToTimestamp(String time) {
        Date date = parseStrict(time, DATE_TIME_PATTERN);
        return date == null ? null : date.getTime() / 1000;
    }

    /**
     * 在 yyyy-MM-dd HH:mm:ss 时间上加若干秒，结果格式相同.
     *
     * @return 计算后的时间；time 无法解析时原样返回
     */
    public static String addSeconds(String time, int seconds) {
        Date date = parseStrict(time, DATE_TIME_PATTERN);
        if (date == null) {
            return time;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.SECOND, seconds);
        return new SimpleDateFormat(DATE_TIME_PATTERN).format(calendar.getTime());
    }

    /**
     * Strict parse: non-lenient, the whole text consumed, and formatting the result must give the
     * text back, which rules out missing leading zeros and trailing characters.
     */
    private static Date parseStrict(String str, String pattern) {
        if (str == null || str.isEmpty() || pattern == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = format.parse(str, position);
        if (date == null || position.getIndex() != str.length() || position.getErrorIndex() >= 0) {
            return null;
        }
        if (!format.format(date).equals(str)) {
            return null;
        }
        return date;
    }
}
