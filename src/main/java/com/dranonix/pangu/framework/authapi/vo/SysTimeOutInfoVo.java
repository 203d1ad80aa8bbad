package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

/**
 * 系统超时信息
 */
@Data
public class SysTimeOutInfoVo {

    /**
     * 系统ID
     */
    private String sysId;

    /**
     * 超时时间
     */
    private Integer timeOut;

    /**
     * 数据分类
     */
    private Integer dataType;
}
