/*
 * Lombok @Data bean holding four string settings for thread and HTTP log files.
 */
package com.dranonix.pangu.framework.log.vo;

import lombok.Data;

/**
 * @Description:日志配置中，每个线程的输出格式
 */

@Data
public class TdThreadLogConfig {
    private String fileType;
    private String mainThreadName;
    private  String  httpFileType;
    private  String  httpFileName;
}
