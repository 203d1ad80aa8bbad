package com.dranonix.pangu.framework.deviceapi.vo;

import java.util.List;

import lombok.Data;

/**
 * 查询组织树参数对象
 */
@Data
public class GisOrgTreeQueryVo {
    /**
     * 设备类型集合
     */
    private List<String> resourceTypeList;

    /**
     * 查询的组织类型
     */
    private List<String> orgTypeList;

    /**
     * 模糊查询
     */
    private String resourceName;

    /**
     * 根节点
     */
    private List<String> rootCodes;

    /**
     * 查询的父节点
     */
    private String parentId;

    /**
     * 标记筛选
     */
    private String marked;

    /**
     * 地图ID
     */
    private String mapId;

    /**
     * 每页的记录数
     */
    private Integer pageSize;

    /**
     * 当前页码
     */
    private Integer currentPage;

    /**
     * 是否查询未标记设备
     */
    private Integer noMarked;

    /**
     * 设备拓展集合
     */
    private List<DevicePropertyVo> extendList;
}
