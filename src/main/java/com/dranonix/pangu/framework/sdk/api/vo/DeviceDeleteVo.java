/*
 * Batch deletion request that carries only per-device ID and type pairs.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * 批量删除设备
 */
@Data
public class DeviceDeleteVo {
    private List<DeviceDelVo> deviceDeleteVos;
}
