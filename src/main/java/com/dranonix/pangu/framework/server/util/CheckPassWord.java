/*
 * Checks that a password holds only ASCII letters and digits and contains at least one of each.
 */
package com.dranonix.pangu.framework.server.util;

/**
 * 密码强度校验
 */
public class CheckPassWord {

    private CheckPassWord() {
    }

    /**
     * 密码必须同时包含数字和字母，且只能由字母和数字组成.
     *
     * @param password 密码
     * @return true 同时含有英文字母和数字，且不含其他字符；null 或空串返回 false
     */
    public static boolean isLetterDigit(String password) {
        if (password == null || password.isEmpty()) {
            return false;
        }
        boolean hasDigit = false;
        boolean hasLetter = false;
        // Any other character, including non-ASCII letters, returns false at once; for example
        // "abc1" passes, while "abc" and "ab c1" fail.
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c >= '0' && c <= '9') {
                hasDigit = true;
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                hasLetter = true;
            } else {
                return false;
            }
        }
        return hasDigit && hasLetter;
    }
}
