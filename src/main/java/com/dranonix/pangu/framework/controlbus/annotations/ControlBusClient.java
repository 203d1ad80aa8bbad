package com.dranonix.pangu.framework.controlbus.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 控制总线客户端标记
 */
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Target({ElementType.TYPE})
public @interface ControlBusClient {
	
	/**
	 * @return 服务名称
	 */
	String serverName() default "";
}
