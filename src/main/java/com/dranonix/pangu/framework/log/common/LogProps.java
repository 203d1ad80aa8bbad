/*
 * Holds constants shared by the logging component and a process-wide map of startup parameters,
 * which set writes and get reads.
 */
package com.dranonix.pangu.framework.log.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;

/**
 * 日志组件统一使用的内部变量
 */
@Data
public final class LogProps {
    /**
     * 跳过框架代码反射深度
     */
    public static final int REFLECT_DEPTH = 4;

    /**
     * 框架assert跳过代码反射深度
     */
    public static final int ASSERT_REFLECT_DEPTH = 3;

    /**
     * 日志工厂类名配置项
     */
    public static final String LOG_FACTORY_NAME = "logFactoryClassName";

    /**
     * Static and concurrent, so every caller shares one set of startup parameters;
     * ConcurrentHashMap rejects null keys and null values.
     */
    private static final Map<String, String> LOG_CONST_MAP = new ConcurrentHashMap<>();

    private LogProps() {
    }

    /**
     * 将日志初始化的启动参数保存为常量
     *
     * @param key   key
     * @param value value
     */
    public static synchronized void set(final String key, final String value) {
        LOG_CONST_MAP.put(key, value);
    }

    /**
     * 获取日志启动参数
     *
     * @param key key
     * @return 获取日志的值
     */
    public static String get(final String key) {
        // A key that was never set gives null.
        if (LOG_CONST_MAP.containsKey(key)) {
            return LOG_CONST_MAP.get(key);
        }
        return null;
    }

    /**
     * 获取查询结果失败标记
     */
    public static final int MISMATCHED_INDEX = -1;

}
