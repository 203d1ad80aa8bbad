package com.dranonix.pangu.framework.alarmapi.vo;

import lombok.Data;

/**
 * 报警联动中的报警信息
 */
@Data
public class AlarmInfoLinkageVo {
}
