package com.dranonix.pangu.framework.orgapi.vo;

import lombok.Data;

import java.util.List;

/**
 * 人员组织树查询条件
 */
@Data
public class PersonOrgTreeVo {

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
     * 组织类型
     */
    private List<Integer> orgTypeIds;

    /**
     * 是否包含人员节点
     */
    private boolean includePerson;
}
