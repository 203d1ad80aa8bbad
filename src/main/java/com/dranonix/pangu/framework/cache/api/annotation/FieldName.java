package com.dranonix.pangu.framework.cache.api.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a cached field: value is the text that stands for the field's empty/default value, and
 * Ignore tells whether the field is left out when cached values are compared or written.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldName {

    /**
     * 字段默认值
     */
    String value() default "";

    /**
     * 是否忽略
     */
    boolean Ignore() default false;
}
