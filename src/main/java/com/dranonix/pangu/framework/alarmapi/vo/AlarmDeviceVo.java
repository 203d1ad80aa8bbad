package com.dranonix.pangu.framework.alarmapi.vo;

import lombok.Data;

/**
 * 报警设备
 */
@Data
public class AlarmDeviceVo {
}
