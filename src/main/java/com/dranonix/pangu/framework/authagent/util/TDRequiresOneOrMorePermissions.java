package com.dranonix.pangu.framework.authagent.util;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 多个权限校验，至少有一个含有
 * 
 */
@Target({ ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TDRequiresOneOrMorePermissions {

	/**
	 * 传入的权限集合，其中一个就行
	 * @return
	 */
	String[] value() default {};

}
