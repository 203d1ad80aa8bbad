/*
 * Names the two cache backends, local and Redis, each with a lower-case code and a Chinese label,
 * and looks a backend up by its code.
 */
package com.dranonix.pangu.db.compatibility.toolkit.cache.enums;

public enum CacheTypeEnum {
    LOCAL("local", "本地缓存"),

    REDIS("redis", "Redis缓存");

    private String code;

    private String message;

    CacheTypeEnum(String code, String message) {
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
   public static CacheTypeEnum getTypeByCode(String code) {
       if (code == null) {
           return null;
       }
       // Matching is exact: "redis" returns REDIS, but "REDIS", null or an unknown code returns
       // null.
       for (CacheTypeEnum enums : CacheTypeEnum.values()) {
           if (enums.getCode().equals(code)) {
               return enums;
           }
       }
       return null;
   }
}
