package com.pangu.general.access.common.group;

import lombok.Data;

/**
 * 门禁权限组关联的门禁设备
 */
@Data
public class DoorGroupDeviceVo {
}
