/*
 * One user's account data for export or sync, with lock type, level, expiry and login times.
 * Lombok @Data returns the Date fields by reference.
 */
package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

import java.util.Date;

/**
 * 导出/同步的用户（员工）信息
 */
@Data
public class UserInfoExportVo {

    /**
     * 用户ID
     */
    private String sId;

    /**
     * 用户名
     */
    private String sName;

    /**
     * 密码
     */
    private String sPassword;

    /**
     * 系统标识
     */
    private String sysFlg;

    /**
     * 锁定类型
     */
    private Integer iLockType;

    /**
     * 级别
     */
    private Integer iLevel;

    /**
     * 有效期
     */
    private Date dateTo;

    /**
     * 组织ID（逗号分隔）
     */
    private String orgIds;

    /**
     * 最后一次登录时间
     */
    private Date dtLastLoginTime;

    /**
     * Time the user record was created.
     */
    private Date dtCreateTime;

    /**
     * Time the user record was last updated.
     */
    private Date dtUpdateTime;
}
