/*
 * Holds the log level that configuration sets for console output.
 */
package com.dranonix.pangu.framework.log.vo;

import lombok.Data;

/**
 * @Description: 日志配置中，控制台输出的等级
 */

@Data
public class TdConsoleLogConfig {
    private String level;
}
