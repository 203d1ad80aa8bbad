/*
 * Carries the filters for an organization-tree device query: parent node, organization scope,
 * device name and types, and paging that is off by default and otherwise starts at page 1 of 50.
 * Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

@Data
public class DeviceOrgTreeVo {
    /**
     * 是否包含设备的节点,boolean类型
     */
    private Boolean includeSelf;

    /**
     * 父类节点ID，string类型
     */
    private String parentId;

    /**
     * 平台层级ID
     */
    private List<String> rootCodes;

    /**
     * 组织类型，用于平台区分人员(0 业务组织 , 1 人员组织)，list类型
     */
    private List<String> orgTypeIds;

    /**
     * 分页---当前页：integer类型（isPage=true显示）
     */
    private Integer currentPage = 1;
    /**
     * Defaults to 50 per page and is not validated here, so zero or negative sizes pass through
     * unchanged.
     */
    private Integer pageSize = 50;

    /**
     * list为树型，当isneedpage=1，显示该参数, string类型
     */
    private String deviceName;

    /**
     * 设备类型列表，list类型
     */
    private List<Integer> deviceTypeList;

    /**
     * 指定设备类型时,选择展示内容列表：10   设备中心，其他不传,list类型
     * 20   布控通道，其他不传
     * 30   布防任务，其他不传
     */
    private List<Object> extendList;

    /**
     * true=0,false=1,boolean类型
     */
    private Boolean isNeedPage = false;

    /**
     * 后台帮选择最低一级组织的组织名称，string类型
     */
    private String caption;
}
