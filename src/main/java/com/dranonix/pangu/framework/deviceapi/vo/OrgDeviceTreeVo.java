package com.dranonix.pangu.framework.deviceapi.vo;

import lombok.Data;

import java.util.List;

/**
 * 组织设备树: query condition and node of the org/device tree (/pangu/device/queryDeviceOrgTree,
 * the tree totals and the cache status queries). A node's children have the same type, so the
 * Lombok equals, hashCode and toString recurse; a node must never be its own descendant.
 */
@Data
public class OrgDeviceTreeVo {

    /**
     * 节点ID
     */
    private String id;

    /**
     * 主键（设备节点为设备sId）
     */
    private String sId;

    /**
     * 父节点ID
     */
    private String parentId;

    /**
     * 父节点名称
     */
    private String parentName;

    /**
     * 节点名称 / 名称模糊查询
     */
    private String caption;

    /**
     * 节点类型ID
     */
    private String typeId;

    /**
     * 节点类型名称
     */
    private String typeName;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 设备名称
     */
    private String deviceName;

    /**
     * 设备类型
     */
    private Integer deviceType;

    /**
     * 设备（节点的设备信息）
     */
    private String device;

    /**
     * 组织ID
     */
    private String orgId;

    /**
     * 编号
     */
    private String sCode;

    /**
     * 结点图标
     */
    private String sIcon;

    /**
     * 扩展信息
     */
    private String sExtendInfo;

    /**
     * 父节点扩展信息
     */
    private String sParentExtendInfo;

    /**
     * 权限标识，组织节点为 "org"
     */
    private String sPermissionStr;

    /**
     * 数据来源
     */
    private String sDomainType;

    /**
     * 用户ID
     */
    private String userId;

    /**
     * 排序
     */
    private Integer order;

    /**
     * 是否需要详细信息
     */
    private boolean needDetail;

    /**
     * 是否无权限
     */
    private boolean noPermission;

    /**
     * 无权限的设备ID
     */
    private List<String> noPermissionDeviceIds;

    /**
     * 有权限的设备ID
     */
    private List<String> havePermissionDeviceIds;

    /**
     * 是否只查组织树
     */
    private boolean orgTree;

    /**
     * 是否只查本域
     */
    private boolean ownDomain;

    /**
     * 每页的记录数
     */
    private Integer pageSize;

    /**
     * 当前页码
     */
    private Integer currentPage;

    private Integer start;

    private Integer end;

    /**
     * 根节点ID
     */
    private List<String> rootIds;

    /**
     * 平台层级（根节点编码）
     */
    private List<String> rootCodes;

    /**
     * 组织类型
     */
    private List<Integer> orgTypeIds;

    /**
     * 设备类型集合
     */
    private List<String> deviceTypeList;

    /**
     * 子设备类型集合
     */
    private List<String> childDeviceTypeList;

    /**
     * 父设备类型集合
     */
    private List<Integer> parentDeviceTypeList;

    /**
     * 设备扩展条件
     */
    private List<DevicePropertyVo> extendList;

    /**
     * 组织扩展条件
     */
    private List<DevicePropertyVo> orgExtendList;

    /**
     * 父设备扩展条件
     */
    private List<DevicePropertyVo> parentExtendList;

    /**
     * 子节点
     */
    private List<OrgDeviceTreeVo> children;
}
