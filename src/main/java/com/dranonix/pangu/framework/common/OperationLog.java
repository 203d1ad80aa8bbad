package com.dranonix.pangu.framework.common;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 操作日志标签
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface OperationLog {
    /**
     * 操作名称(如操作按钮名称：“新增/查询/删除/修改/保存”)(由Controller方法提供出参入参，操作名称：由调用方给出),使用时注意：国际化问题
     */
    String label();

    /**
     * 操作内容(操作对象名称：涉及到对象如："单位对象/流程对象/时间模板")
     */
    String object() default "";

    /**
     * 操作内容(操作对象描述：新增具体对象时等相关信息)(由Controller方法提供出参入参，操作内容：由调用方给出)
     */
    String desc() default "";

    /**
     * 操作内容(是否显示入参/出参的[desc]，默认显示)
     */
    boolean showDetail() default true;

    /**
     * 设备ID(由调用方给出)
     */
    String deviceId() default "";

    /**
     * 资源名称
     */
    String resourceName() default "";

    /**
     * 模块ID
     */
    String menuId() default "";
}
