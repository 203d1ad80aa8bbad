package com.dranonix.pangu.framework.orgapi.vo;

import lombok.Data;

import java.util.List;

/**
 * 用户组织树查询条件
 */
@Data
public class IStaffOrgTreeVo {

    /**
     * 父节点ID
     */
    private String parentId;

    /**
     * 名称模糊查询
     */
    private String caption;

    /**
     * 根节点ID
     */
    private List<String> rootIds;

    /**
     * 是否包含员工节点
     */
    private boolean includeStaff;
}
