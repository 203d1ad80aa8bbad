package com.dranonix.pangu.framework.log.core;

import com.dranonix.pangu.framework.log.vo.TdLogConfig;

import org.apache.logging.log4j.core.LoggerContext;
import org.slf4j.ILoggerFactory;

/**
 * 日志初始化时使用的定制log4j2类,获取日志配置信息，修改配置
 */
public interface TdLogFactory {
    /**
     * 获取日志工厂
     *
     * @return ILoggerFactory
     */
    ILoggerFactory getLoggerFactory();

    /**
     * 获取日志配置信息
     *
     * @return TdLogConfig
     */
    TdLogConfig getTdLogConfiguration();


    /**
     * 根据日志配置信息key获取value
     *
     * @param key config key
     * @return config value
     */
    String get(String key);

    /**
     * 根据日志配置信息key获取value
     *
     * @param object
     * @param key
     * @return String
     */
    String get(Object object, String key);

    /**
     * 根据class name获取当前class对应的module name
     *
     * @param className class name
     * @return module name
     */
    String getModuleName(String className);


    /**
     * 初始化配置信息
     *
     * @param context weblogLoggerContext
     */
    void initConfiguration(LoggerContext context);

    /**
     * 重加载日志配置信息
     */
    void reConfiguration();


}
