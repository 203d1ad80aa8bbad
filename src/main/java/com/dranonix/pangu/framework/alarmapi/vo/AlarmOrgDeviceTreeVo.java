package com.dranonix.pangu.framework.alarmapi.vo;

import lombok.Data;

/**
 * 报警查询的组织设备树节点
 */
@Data
public class AlarmOrgDeviceTreeVo {
}
