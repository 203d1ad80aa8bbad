package com.dranonix.easy7.device.middlewareapi.vo;

import lombok.Data;

import java.util.List;

/**
 * Body of queryMiddlewareTreePage: paged query of the middleware device tree.
 */
@Data
public class MiddlewareTreeVo {
    /**
     * 父节点ID
     */
    private String parentId;
    /**
     * 名称模糊查询
     */
    private String name;
    /**
     * 设备类型集合
     */
    private List<Integer> iDeviceTypes;
    /**
     * 外网IP
     */
    private String outIp;
    /**
     * 每页条数
     */
    private Integer pageSize;
    /**
     * 第几页
     */
    private Integer pageNum;
}
