/*
 * Builds comma-separated description text for operation logs in a StringBuilder owned by the
 * caller. The field appenders take a first flag, write a leading comma only when it is false,
 * append name:value and return false. Callers pass the returned flag into the next call to get
 * text such as "a:1,b:2". An OperationInterface value adds its own obtainObjectMessage text, and a
 * Date is formatted as yyyy-MM-dd HH:mm:ss.
 */
package com.dranonix.pangu.framework.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OperationUtil {
    /**
     * A null list writes nothing; otherwise the elements are written with no field name or
     * brackets.
     */
    public static void appendList(StringBuilder stringBuilder, List list) {
        if (list == null) {
            return;
        }
        appendListProp(stringBuilder, list);
    }

    /**
     * For a null list the incoming flag is returned unchanged, so the next field's comma decision
     * is unaffected. Otherwise it writes, for example, "ids:[...]" after an optional comma and
     * returns false.
     */
    public static boolean appendList(StringBuilder stringBuilder, Boolean firstFlag, String fieldName, List list) {
        if (list == null) {
            return firstFlag;
        }
        if (!firstFlag) {
            stringBuilder.append(",");
            firstFlag = false;
        }
        stringBuilder.append(fieldName).append(":[");
        appendListProp(stringBuilder, list);
        stringBuilder.append("]");
        return false;
    }

    /**
     * An element is written only if it is an OperationInterface, a non-null value that
     * ClassTypeUtil does not class as complex, or a Date. Nulls and other objects are skipped and
     * add no comma, because firstField flips only when something is written.
     */
    private static void appendListProp(StringBuilder stringBuilder, List list) {

        boolean firstField = true;
        for (Object obj : list) {
            if (obj instanceof OperationInterface) { // 复杂类型属性(字段，list)
                OperationInterface op = (OperationInterface) obj;
                firstField = isFirstFlag(stringBuilder, firstField);
                stringBuilder.append(op.obtainObjectMessage());
            } else {
                if (obj != null && !ClassTypeUtil.isComplexType(obj)) { // 简单类型属性(字段，list)
                    firstField = isFirstFlag(stringBuilder, firstField);
                    stringBuilder.append(obj.toString());
                } else if (obj != null && obj instanceof Date) {
                    firstField = isFirstFlag(stringBuilder, firstField);
                    stringBuilder.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(obj));
                }
            }
        }
    }

    /**
     * Always returns false, so the first item written switches every later item to comma-first.
     */
    public static boolean isFirstFlag(StringBuilder stringBuilder, boolean firstFlag) {
        if (!firstFlag) {
            stringBuilder.append(",");
        }
        return false;
    }

    /**
     * 构建简单属性(包含简单的list,和数组 还有基本类型 如：String ，enum，int)
     */
    public static boolean appendProp(StringBuilder stringBuilder, boolean firstFlag, String fieldName, Object value) {
        if (!firstFlag) {
            stringBuilder.append(",");
        }
        stringBuilder.append(fieldName).append(":").append(value);
        return false;
    }

    /**
     * 构建复杂java对象属性(字段，list)
     */
    public static boolean appendObjectProp(StringBuilder stringBuilder, boolean firstFlag, String fieldName, Object value) {
        if (!firstFlag) {
            firstFlag = false;
            stringBuilder.append(",");
        }
        stringBuilder.append(fieldName).append(":");
        if (value instanceof OperationInterface) {
            OperationInterface op = (OperationInterface) value;
            stringBuilder.append(op.obtainObjectMessage());
        }
        return false;
    }

    /**
     * 构建Date(字段，list)
     */
    public static boolean appendDateProp(StringBuilder stringBuilder, boolean firstFlag, String fieldName, Object value) {
        if (!firstFlag) {
            firstFlag = false;
            stringBuilder.append(",");
        }
        stringBuilder.append(fieldName).append(":").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
        return false;
    }
}
