/*
 * Level and file name used for modules without their own configuration.
 */
package com.dranonix.pangu.framework.log.vo;

import lombok.Data;

/**
 * @Description: 日志配置中，未单独配置的模块使用的等级和文件名
 */

@Data
public class TdDefaultLogConfig {
    private String level;
    private String fileName;
}
