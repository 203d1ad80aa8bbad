/*
 * Two pass-through helpers: isTrue and switchValue each return their argument unchanged.
 */
package com.dranonix.pangu.framework.log.util;

/**
 * @Description: 断言工具类
 */


public final class Assert {
    private Assert() {
    }

    public static boolean isTrue(boolean bool){
        return bool;
    }
    public static <T> T switchValue(T one) {
        return one;
    }
}
