package com.dranonix.pangu.framework.server.util;

/**
 * 通用格式校验
 */
public class CommonCheck {

    private CommonCheck() {
    }

    /**
     * 判断时间（年月日 时分秒，yyyy-MM-dd HH:mm:ss）格式是否不合法.
     *
     * @param time 时间字符串
     * @return true 不是合法的 yyyy-MM-dd HH:mm:ss 时间（含 null 和空串）；false 格式正确
     */
    public static boolean timeCheckHMD(String time) {
        return !TimeToolsVo.isLegalDate(time, TimeToolsVo.DATE_TIME_PATTERN);
    }
}
