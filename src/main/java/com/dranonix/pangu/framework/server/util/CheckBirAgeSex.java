package com.dranonix.pangu.framework.server.util;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

/**
 * 根据身份证号获取出生日期和性别.
 */
public class CheckBirAgeSex {

    private CheckBirAgeSex() {
    }

    /**
     * Reads the birth date and sex from an ID card number. An 18-digit number holds the birth date
     * at positions 7-14 and the sequence code at 15-17; a 15-digit (first generation) number
     * holds yyMMdd at 7-12 (19yy) and the sequence code at 13-15. An odd last sequence digit means
     * male, an even one female.
     *
     * @param idCard 身份证号
     * @return map with "birthday" (String yyyyMMdd) and "sexCode" (String, "1" 男 / "0" 女, the same coding as
     * the person agender field). The map is empty when the number has neither length or its date is not a real date.
     */
    public static Map<String, Object> getBirAgeSex(String idCard) {
        Map<String, Object> map = new HashMap<>();
        if (idCard == null) {
            return map;
        }
        String id = idCard.trim();
        String birthday;
        char sexDigit;
        if (id.length() == 18) {
            birthday = id.substring(6, 14);
            sexDigit = id.charAt(16);
        } else if (id.length() == 15) {
            birthday = "19" + id.substring(6, 12);
            sexDigit = id.charAt(14);
        } else {
            return map;
        }
        if (sexDigit < '0' || sexDigit > '9') {
            return map;
        }
        try {
            LocalDate.of(Integer.parseInt(birthday.substring(0, 4)),
                    Integer.parseInt(birthday.substring(4, 6)),
                    Integer.parseInt(birthday.substring(6, 8)));
        } catch (DateTimeException | NumberFormatException e) {
            return map;
        }
        map.put("birthday", birthday);
        map.put("sexCode", (sexDigit - '0') % 2 == 1 ? "1" : "0");
        return map;
    }
}
