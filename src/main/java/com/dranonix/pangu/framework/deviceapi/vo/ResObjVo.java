package com.dranonix.pangu.framework.deviceapi.vo;

import lombok.Data;

/**
 * 资源对象: an org or device found by name or org code.
 */
@Data
public class ResObjVo {

    /**
     * 资源ID
     */
    private String id;

    /**
     * 资源编码
     */
    private String code;

    /**
     * 资源名称
     */
    private String name;

    /**
     * 资源类型（组织或设备类型）
     */
    private String type;

    /**
     * 父节点ID
     */
    private String parentId;
}
