package com.dranonix.pangu.framework.sdk.api.vo;

/**
 * 报警设备，与报警服务接口的 AlarmDeviceVo 相同
 */
public class AlarmDeviceVo extends com.dranonix.pangu.framework.alarmapi.vo.AlarmDeviceVo {
}
