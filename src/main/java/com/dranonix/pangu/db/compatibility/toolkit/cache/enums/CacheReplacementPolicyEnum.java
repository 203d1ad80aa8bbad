/*
 * Lists the cache eviction policies, each paired with a code string identical to its constant name
 * and a Chinese description, and maps a code string back to its constant.
 */
package com.dranonix.pangu.db.compatibility.toolkit.cache.enums;

/**
 * @Description 缓存淘汰策略枚举
 */

public enum  CacheReplacementPolicyEnum {
    LEAST_USE_STRATEGY("LEAST_USE_STRATEGY", "缓存淘汰策略-最少使用策略"),

    FIRST_IN_FIRST_OUT("FIRST_IN_FIRST_OUT", "缓存淘汰策略-先进先出策略"),

    LEAST_RECENTLY_USED_POLICIES("LEAST_RECENTLY_USED_POLICIES","缓存淘汰策略-最近最少使用策略"),

    RANDOM_ELIMINATION_STRATEGY("RANDOM_ELIMINATION_STRATEGY", "缓存淘汰策略-随机淘汰策略"),

    NO_ELIMINATION_STRATEGY("NO_ELIMINATION_STRATEGY", "缓存淘汰策略-不淘汰策略");



    private String code;

    private String message;

    CacheReplacementPolicyEnum(String code, String message) {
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
     * 根据code获取类型
     *
     * @param code
     * @return
     */
    public static CacheReplacementPolicyEnum getTypeByCode(String code) {
        // A null code returns null at once, without scanning the constants.
        if (code == null) {
            return null;
        }

        // Linear, case-sensitive scan. Because codes equal the constant names,
        // "FIRST_IN_FIRST_OUT" yields FIRST_IN_FIRST_OUT, while a lowercase name or any unknown
        // code falls through to null.
        for (CacheReplacementPolicyEnum enums : CacheReplacementPolicyEnum.values()) {
            if (enums.getCode().equals(code)) {
                return enums;
            }
        }
        return null;
    }
}
