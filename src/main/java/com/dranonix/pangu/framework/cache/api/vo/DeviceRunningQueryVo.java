/*
 * Holds the canvas setting list for a device running query.
 */
package com.dranonix.pangu.framework.cache.api.vo;

import lombok.Data;

import java.util.List;

@Data
public class DeviceRunningQueryVo {
    private List<DeviceCanvasSettingVo> setting;
}
