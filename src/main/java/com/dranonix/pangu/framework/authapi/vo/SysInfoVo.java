package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

/**
 * 系统信息
 */
@Data
public class SysInfoVo {

    /**
     * 系统ID
     */
    private String sysId;

    /**
     * 系统名称
     */
    private String sysName;

    /**
     * 用户ID
     */
    private String userId;

    /**
     * 描述
     */
    private String description;
}
