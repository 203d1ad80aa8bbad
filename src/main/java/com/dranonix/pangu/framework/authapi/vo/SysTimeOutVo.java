/*
 * Groups a data category code with a list of timeout entries, one per system.
 */
package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

import java.util.List;

@Data
public class SysTimeOutVo {

    /**
     * 数据分类
     */
    private Integer dataType;
    /**
     * 系统超时信息
     */
    List<SysTimeOutInfoVo> sysTimeOutList;
}
