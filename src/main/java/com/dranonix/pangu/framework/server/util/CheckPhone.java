package com.dranonix.pangu.framework.server.util;

import java.util.regex.Pattern;

/**
 * 手机号码校验
 */
public class CheckPhone {

    /**
     * 中国大陆手机号：11 位数字，以 1 开头，第二位为 3-9（13x、14x、15x、16x、17x、18x、19x 号段）.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private CheckPhone() {
    }

    /**
     * @param phone 手机号
     * @return true 为合法手机号；null、空串、含空格或其他字符均返回 false
     */
    public static boolean isPhone(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
