package com.dranonix.pangu.framework.server.util;

import java.time.DateTimeException;
import java.time.LocalDate;

/**
 * 居民身份证号码校验（GB 11643-1999，18 位）.
 * <p>
 * Layout: 6-digit address code, 8-digit birth date yyyyMMdd, 3-digit sequence code (odd for men,
 * even for women) and a check character. The check character is computed with ISO 7064 MOD 11-2:
 * the first 17 digits are weighted 7 9 10 5 8 4 2 1 6 3 7 9 10 5 8 4 2, the weighted sum is taken
 * mod 11, and the remainder 0..10 maps to 1 0 X 9 8 7 6 5 4 3 2.
 */
public class CheckIdCard {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /** 省级行政区划代码（前两位） */
    private static final int[] PROVINCE_CODES = {
            11, 12, 13, 14, 15,
            21, 22, 23,
            31, 32, 33, 34, 35, 36, 37,
            41, 42, 43, 44, 45, 46,
            50, 51, 52, 53, 54,
            61, 62, 63, 64, 65,
            71, 81, 82, 83, 91};

    private CheckIdCard() {
    }

    /**
     * @param idCard 18 位身份证号，末位校验码可为 x 或 X
     * @return true 长度、地区码、出生日期和校验码都正确
     */
    public static boolean validate(String idCard) {
        if (idCard == null || idCard.length() != 18) {
            return false;
        }
        String id = idCard.toUpperCase();
        for (int i = 0; i < 17; i++) {
            if (id.charAt(i) < '0' || id.charAt(i) > '9') {
                return false;
            }
        }
        char last = id.charAt(17);
        if (!(last >= '0' && last <= '9') && last != 'X') {
            return false;
        }
        if (!isProvinceCode(Integer.parseInt(id.substring(0, 2)))) {
            return false;
        }
        if (!isBirthDate(id.substring(6, 14))) {
            return false;
        }
        return checkCode(id) == last;
    }

    /**
     * 计算前 17 位对应的校验码
     */
    static char checkCode(String id17) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id17.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11];
    }

    private static boolean isProvinceCode(int code) {
        for (int c : PROVINCE_CODES) {
            if (c == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * yyyyMMdd，必须是真实存在的日期，不早于 1900 年且不晚于今天
     */
    private static boolean isBirthDate(String yyyyMMdd) {
        try {
            int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
            int month = Integer.parseInt(yyyyMMdd.substring(4, 6));
            int day = Integer.parseInt(yyyyMMdd.substring(6, 8));
            LocalDate birth = LocalDate.of(year, month, day);
            return year >= 1900 && !birth.isAfter(LocalDate.now());
        } catch (DateTimeException | NumberFormatException e) {
            return false;
        }
    }
}
