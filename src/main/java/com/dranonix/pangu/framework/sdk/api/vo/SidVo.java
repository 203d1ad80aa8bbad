package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 按设备ID查询参数
 */
@Data
public class SidVo {
    /**
     * 设备ID
     */
    private String sId;
    /**
     * 是否查询中心存储. Lombok generates isCentralize_storage.
     */
    private boolean centralize_storage;
}
