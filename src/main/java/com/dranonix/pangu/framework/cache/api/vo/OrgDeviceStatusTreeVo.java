package com.dranonix.pangu.framework.cache.api.vo;

import lombok.Data;

import java.util.List;

/**
 * 组织设备状态树节点: an org or device node with the online counts under it. Children have the
 * same type, so the Lombok equals, hashCode and toString recurse through the subtree.
 */
@Data
public class OrgDeviceStatusTreeVo {
    /**
     * 节点ID
     */
    private String id;
    /**
     * 父节点ID
     */
    private String parentId;
    /**
     * 节点名称
     */
    private String caption;
    /**
     * 节点类型
     */
    private String typeId;
    /**
     * 在线状态（设备节点）
     */
    private Integer status;
    /**
     * 设备总数
     */
    private Integer total;
    /**
     * 在线数
     */
    private Integer onlineTotal;
    /**
     * 子节点
     */
    private List<OrgDeviceStatusTreeVo> children;
}
