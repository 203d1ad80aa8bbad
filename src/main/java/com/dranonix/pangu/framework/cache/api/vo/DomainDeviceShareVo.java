/*
 * Describes one domain sharing group: whether everything is shared, otherwise which device and
 * area ids are, plus the shared resources.
 */
package com.dranonix.pangu.framework.cache.api.vo;

import lombok.Data;

import java.util.List;

@Data
public class DomainDeviceShareVo {

    /**
     * 域共享代号
     */
    private String domainShareGroupCode;

    /**
     * 是否全部共享
     */
    private Boolean allShare;

    /**
     * 部分共享的设备
     */
    private List<String> deviceIds;

    /**
     * 域共享区域
     */
    private List<String> areaIds;

    /**
     * 共享资源
     */
    private String shareResources;
}
