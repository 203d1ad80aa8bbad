package com.dranonix.pangu.framework.authagent.util;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 多个权限校验
 * 
 */
@Target({ ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TDRequiresAllPermissions {
	
	/**
	 * 传入的权限集合，必须都有对应的权限
	 * @return
	 */
	String[] value() default {};

}
