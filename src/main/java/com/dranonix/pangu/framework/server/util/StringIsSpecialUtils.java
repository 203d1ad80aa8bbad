package com.dranonix.pangu.framework.server.util;

import java.util.regex.Pattern;

import org.apache.commons.validator.routines.InetAddressValidator;

/**
 * 字符串格式校验工具：特殊字符、IP、端口、数字、电话号码。
 * <p>
 * The validators call isSpecialChar, isIP and isPort as "is this value bad" tests: a true result
 * makes them return their *-ERROR code. isNumeric and isValidPhoneNumber answer the opposite
 * question and are true for a well-formed value.
 */
public class StringIsSpecialUtils {

    /**
     * Characters not allowed in names, captions and other free-text fields checked by the
     * validators: ASCII punctuation except '_' and '-', and the common full-width (Chinese)
     * punctuation. Letters of any script, digits, '_', '-' and the name separator '·' (as in
     * 买买提·艾力) are allowed.
     */
    private static final String SPECIAL_CHARS =
            "`~!@#$%^&*()+=|{}':;\",[].<>/?\\"
            + "！￥…（）—【】‘’；：“”。，、？《》";

    /**
     * Space, tab, line feed, carriage return and the full-width space: a name may not contain
     * 空格/空行/tab键 either.
     */
    private static final Pattern WHITESPACE = Pattern.compile("[\\s\\u3000]");

    /** 端口号：1-65535 的十进制数，不带符号和前导零 */
    private static final Pattern PORT = Pattern.compile("^[1-9]\\d{0,4}$");

    private static final Pattern DIGITS = Pattern.compile("^\\d+$");

    /** 手机号：11 位，1 开头，第二位 3-9 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** 固定电话：可选区号（0 开头 3-4 位，可用 '-' 分隔）+ 7-8 位号码，可选 '-' 分机号 */
    private static final Pattern LANDLINE = Pattern.compile("^(0\\d{2,3}-?)?[2-9]\\d{6,7}(-\\d{1,6})?$");

    private StringIsSpecialUtils() {
    }

    /**
     * 判断字符串是否包含特殊字符（含空格、换行、tab）.
     *
     * @param str 待校验字符串
     * @return true 包含特殊字符；null 或空串返回 false（是否必填由调用方单独校验）
     */
    public static boolean isSpecialChar(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        if (WHITESPACE.matcher(str).find()) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            if (SPECIAL_CHARS.indexOf(str.charAt(i)) >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断 IP 地址格式是否不合法（IPv4 点分十进制或 IPv6）.
     *
     * @param ip 待校验地址
     * @return true 不是合法的 IPv4/IPv6 地址（含 null 和空串）；false 格式正确
     */
    public static boolean isIP(String ip) {
        if (ip == null) {
            return true;
        }
        String value = ip.trim();
        if (value.isEmpty()) {
            return true;
        }
        InetAddressValidator validator = InetAddressValidator.getInstance();
        return !(validator.isValidInet4Address(value) || validator.isValidInet6Address(value));
    }

    /**
     * 判断端口号是否不合法.
     *
     * @param port 端口（调用方常以 value + "" 传入，null 会变成 "null"）
     * @return true 不是 1-65535 之间的整数；false 端口正确
     */
    public static boolean isPort(String port) {
        if (port == null) {
            return true;
        }
        String value = port.trim();
        if (!PORT.matcher(value).matches()) {
            return true;
        }
        return Integer.parseInt(value) > 65535;
    }

    /**
     * 判断字符串是否全部由数字 0-9 组成.
     *
     * @return true 非空且只含数字
     */
    public static boolean isNumeric(String str) {
        return str != null && DIGITS.matcher(str).matches();
    }

    /**
     * 判断电话号码是否合法：手机号或固定电话.
     *
     * @return true 格式正确
     */
    public static boolean isValidPhoneNumber(String phoneNumber) {
        if (phoneNumber == null) {
            return false;
        }
        String value = phoneNumber.trim();
        return MOBILE.matcher(value).matches() || LANDLINE.matcher(value).matches();
    }
}
