package com.dranonix.easy7.common.vo;

import lombok.Data;

/**
 * 导出记录
 */
@Data
public class ExportRecordVo {
}
