package com.dranonix.easy7.alarmlinkageapi.vo;

import lombok.Data;

/**
 * 联动执行时携带的报警信息
 */
@Data
public class AlarmInfoLinkageVo {
}
