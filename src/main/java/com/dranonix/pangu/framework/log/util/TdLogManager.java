/*
 * Static facade over one TdLogFactory chosen when the class loads. It uses the class named by the
 * logFactoryClassName property if that class can be loaded and instantiated, and otherwise falls
 * back to TdLog4j2Factory. Every public method forwards to that factory, so the log plugins'
 * lookups and size policy read configuration through it. Loading this class runs the selection
 * first.
 */
package com.dranonix.pangu.framework.log.util;

import com.dranonix.pangu.framework.log.common.LogProps;
import com.dranonix.pangu.framework.log.core.TdLogFactory;
import com.dranonix.pangu.framework.log.core.log4j2impl.TdLog4j2Factory;
import com.dranonix.pangu.framework.log.vo.TdLogConfig;

import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.status.StatusLogger;
import org.slf4j.ILoggerFactory;

/**
 * @Description: 动态替换 log 工厂的入口
 */

public final class TdLogManager {
	/**
	 * StatusLogger writes to Log4j2's internal status output, which can be used while logging
	 * itself is still being set up.
	 */
	private static final Logger LOGGER = StatusLogger.getLogger();

	private static TdLogFactory factory;

	/**
	 * getClassMap returns this map as-is, so every caller shares and can modify the same map.
	 */
	private static final Map<String, Class> CLASS_MAP = new HashMap<>();


	static {
		final String factoryClass = LogProps.get("logFactoryClassName");
		if (factoryClass != null) {
			try {
				final Class<?> clazz = Class.forName(factoryClass);
				// newInstance needs an accessible no-argument constructor; any failure is logged
				// and leaves factory null for the fallback below.
				factory = (TdLogFactory)clazz.newInstance();
			} catch (final ClassNotFoundException e) {
				LOGGER.error("Unable to locate configured TdLogFactory {}", factoryClass, e);
			} catch (final Exception ex) {
				LOGGER.error("Unable to create configured TdLogFactory {}", factoryClass, ex);
			}
		}
		if (factory == null) {
			LOGGER.debug("factory == null");
			factory = new TdLog4j2Factory();
		}
	}

	private TdLogManager() {
	}

	/**
	 * 调用名：logSet:fileSize
	 * @param key 配置参数key
	 * @return value
	 */
	public static String get(final String key){return factory.get(key);}

	/**
	 * 日志工厂，内有自定义配置入口 默认 log4j2
	 * @return 日志工厂
	 * @see com.dranonix.pangu.framework.log.vo.TdLogConfig
	 */
	public static ILoggerFactory getFactory() {
		return factory.getLoggerFactory();
	}

	/**
	 * 获取配置信息
	 * @param obj 当前对象
	 * @param key key值
	 * @return 当前配置key的值
	 */
	public static String get(Object obj,String key){return factory.get(obj,key);}

	/**
	 * 获取日志模块名
	 * @param clazzName 类名
	 * @return 模块名
	 */
	public static String getModuleName(String clazzName)
	{
		return  factory.getModuleName(clazzName);
	}

	/**
	 * 初始化log4j2 配置
	 * @param loggerContext log4j2 上下文
	 */
	public static void initConfiguration(LoggerContext loggerContext){
		factory.initConfiguration(loggerContext);
	}

	public static void reConfiguration(){
		factory.reConfiguration();
	}

	public static Map<String, Class> getClassMap() {
		return CLASS_MAP;
	}

	public static TdLogConfig getLogConfig(){
		return  factory.getTdLogConfiguration();
	}
}
