package com.dranonix.pangu.framework.jobmanager.executer;

import lombok.Data;

/**
 * xxl-job执行器配置（jobexecuter.properties），字段名即配置项的key
 */
@Data
public class JobExecuterConfig {

    /**
     * 是否开启执行器（未配置视为开启）
     */
    private Boolean run;

    /**
     * 调度中心地址
     */
    private String addresses;

    /**
     * 通讯令牌
     */
    private String accessToken;

    /**
     * 执行器名称
     */
    private String appname;

    /**
     * 执行器注册地址
     */
    private String address;

    /**
     * 执行器IP
     */
    private String ip;

    /**
     * 执行器端口
     */
    private String port;

    /**
     * 日志保存天数
     */
    private String logRetentionDays;

    /**
     * 日志路径
     */
    private String logpath;
}
