package com.dranonix.pangu.framework.logmanagerapi.vo;

import lombok.Data;

/**
 * 资源类型
 *
 */
@Data
public class ResTypeVo {

    /**
     * 资源类型id
     */
    private String  sId;

    /**
     * 名称
     */
    private String sName;

    /**
     * pageSize
     */
    private Integer pageSize;

    /**
     * 当前页码
     */
    private Integer pageNum;

    /**
     * 分页标识，true为分页
     */
    private boolean isPage;

}
