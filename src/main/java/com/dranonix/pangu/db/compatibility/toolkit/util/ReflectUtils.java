package com.dranonix.pangu.db.compatibility.toolkit.util;

import java.lang.reflect.Field;

/**
 * 反射工具类
 */
public final class ReflectUtils {

    private ReflectUtils() {
    }

    /**
     * Sets a field by name, private ones included. The field is looked up in the target's class and
     * then in each superclass. A missing field or a value of the wrong type throws
     * IllegalStateException.
     *
     * @param target    对象
     * @param fieldName 字段名
     * @param value     字段值
     */
    public static void setField(Object target, String fieldName, Object value) {
        Field field = findField(target.getClass(), fieldName);
        if (field == null) {
            throw new IllegalStateException("No field '" + fieldName + "' in " + target.getClass().getName());
        }
        try {
            field.setAccessible(true);
            field.set(target, value);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            throw new IllegalStateException("Cannot set field '" + fieldName + "' of " + target.getClass().getName(), e);
        }
    }

    /**
     * 查找字段(含父类)
     *
     * @param clazz     类
     * @param fieldName 字段名
     * @return the field, or null when no class in the hierarchy declares it
     */
    public static Field findField(Class<?> clazz, String fieldName) {
        Class<?> current = clazz;
        while (current != null && current != Object.class) {
            try {
                return current.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                current = current.getSuperclass();
            }
        }
        return null;
    }
}
