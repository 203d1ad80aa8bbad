/*
 * Carries a batch query's permission type, organization codes and requested device kinds, with
 * Lombok-generated accessors.
 */
package com.dranonix.pangu.framework.cache.api.vo;

import lombok.Data;

import java.util.List;
import java.util.Set;

@Data
public class BatchOrgDeviceResQueryVo {
    /**
     * 权限类型
     */
    private Integer dataLimit;

    /**
     * 组织编码
     */
    private List<String> orgList;

    /**
     * 查询类型：通道和设备
     */
    private Set<String> deviceType;
}
