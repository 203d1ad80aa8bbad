package com.dranonix.pangu.framework.orgapi.vo;

import lombok.Data;

/**
 * 按名称查询员工组织架构信息的条件
 */
@Data
public class StaffOrgVo {

    /**
     * 组织/员工名称
     */
    private String caption;

    /**
     * 员工ID
     */
    private String staffId;

    /**
     * 组织结构ID
     */
    private String structureId;
}
