package com.dranonix.pangu.framework.plugin.springmvc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @apiNote 用于 bean 的排序
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface BeanSort {
    /**
     * @return 排序值
     * @apiNote 默认 value = 0
     */
    int value() default 0;
}
