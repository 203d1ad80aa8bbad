/*
 * Lombok @Data bean pairing the default module's settings with a list of per-module
 * configurations.
 */
package com.dranonix.pangu.framework.log.vo;

import java.util.List;

import lombok.Data;

/**
 * @Description: 默认模块化配置，对日志模块进行分类，用户自定义 Appender
 */

@Data
public class TdLoggersConfig {
    private TdDefaultLogConfig defaultModule;
    private List<TdModuleLogConfig> modules;
}
