/*
 * Carries the connection details of one database as returned by
 * IConfigDBController.queryDbInfoByIds. Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.dranonix.pangu.framework.settingapi.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 数据库信息
 */
@Data
public class DatabaseVO implements Serializable {
    /**
     * A fixed serial version keeps serialized instances readable after compatible field changes.
     * Changing it makes older serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = -3660420218838434157L;
    /**
     * 数据库编号
     */
    private String sId;
    /**
     * 数据库名称（标题）
     */
    private String sCaption;
    /**
     * 数据库类型
     */
    private String sDbType;
    /**
     * 数据库名字
     */
    private String sDbName;
    /**
     * IP
     */
    private String sIp;
    /**
     * 端口
     */
    private Integer iPort;
    /**
     * 用户名
     */
    private String sUsername;
    /**
     * 密码
     */
    private String sPassword;
    /**
     * 图标
     */
    private String sIcon;
    /**
     * oracle服务
     */
    private String sServiceName;
}
