package com.dranonix.easy7.attendance.coreapi.vo;

import lombok.Data;

/**
 * 部门信息
 */
@Data
public class OrgVo {
    /**
     * 部门 ID
     */
    private String sId;
    /**
     * 部门名称
     */
    private String sCaption;
    /**
     * 上级部门 ID
     */
    private String sParentId;
}
