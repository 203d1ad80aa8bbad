/*
 * Lists date format element codes, each paired with a Chinese description held in message, and
 * looks entries up by exact code. Several codes are prefixes of others (Y, YY, YYYY; D, DD, DDD;
 * SS, SSSSS). The lookup therefore matches only a whole token and does not split a longer pattern
 * into its elements.
 */
package com.dranonix.pangu.db.compatibility.toolkit.normalizer.DM.v8.enums;

public enum DateFormatCharacterEnum {

    D("D","周中的某一天，星期天算起"),
    DD("DD","月中的某一天"),
    DDD("DDD","年中的某一天"),
    HH("HH","天中的时(0－23)。"),
    HH12("HH12","天中的时(0－23) HH12 为 12 小时制"),
    HH24("HH24","天中的时(0－23) HH24 为 24 小时制"),
    MI("MI","分(0－59)"),
    MM("MM","月(01－12)"),
    SS("SS","秒(0－59)"),
    SSSSS("SSSSS","一天从午夜开始的累积秒数(0-86399)"),
    TZH("TZH","时区中的小时，例如 hh:mi:ss.fftzh:tzh"),
    TZM("TZM","时区中的分钟"),
    FF("FF","毫秒，[1…9]指定毫秒的精度，不指定时缺省为 9"),
    SSXFF("SSXFF","X 表示秒和毫秒的间隔，等价于."),
    YYYY("YYYY","4 位的年份"),
    YY("YY","年份的最后 2 位数字"),
    Y("Y","年份的最后 1 位数字"),
    AD("AD","公元,不能为 0"),
    AM("AM","上午"),
    BC("BC","公元前"),
    CC("CC","世纪 不适用于TO_DATE中"),
    SCC("SCC","世纪 不适用于TO_DATE中"),
    DAY("DAY","星期（如星期五或FRIDAY）"),
    DL("DL","返回长日期格式，包括年月日和星期几"),
    DS("DS","返回短日期格式，包括年月日"),
    DY("DY","星期的缩写形式（如星期五或 FRI）"),
    IW("IW","星期数（当前日期所在星期是这一年的第几个星期，基于 ISO 标准） 不适用于TO_DATE中"),
    MON("MON","月份名称的缩写形式(如 12 月或 DEC)"),
    MONTH("MONTH","月份名称（如 12 月或 DECEMBER）"),
    PM("PM","月份名称（如 12 月或 DECEMBER）"),
    Q("Q","季度号（1、2、3、4）"),
    WW("WW","星期数（当前日期所在星期是这一年的第几个星期，第一个星期从 1 月 1 日开始，到 1 月 7 日结束）"),
    W("W","星期数（当前日期所在星期是这个月的第几个星期）"),
    /**
     * Java enum syntax allows the trailing comma before the semicolon.
     */
    SECOND("SECOND","秒"),;

    private String code;

    private String message;

    DateFormatCharacterEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Compares codes in declaration order with case-sensitive equals: "YYYY" returns YYYY, while
     * "yyyy", an unknown code or null returns null.
     */
    public static DateFormatCharacterEnum getTypeByCode(String code) {
        if(code == null) {
            return null;
        }
        for (DateFormatCharacterEnum enums : DateFormatCharacterEnum.values()) {
            if(enums.getCode().equals(code)) {
                return enums;
            }
        }
        return null;
    }
}
