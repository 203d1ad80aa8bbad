package com.dranonix.pangu.framework.alarmapi.vo;

import lombok.Data;

/**
 * 按报警类型统计的数量
 */
@Data
public class AlarmTypeCountVo {
}
