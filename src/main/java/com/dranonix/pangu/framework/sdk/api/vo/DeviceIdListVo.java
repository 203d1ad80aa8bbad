/*
 * Request body that carries a plain list of device IDs.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

@Data
public class DeviceIdListVo {

    // 设备ID列表
    private List<String> deviceIdList;
}
