package com.dranonix.easy7.common.vo;

import lombok.Data;

/**
 * 大屏统计查询条件
 */
@Data
public class ScreenEnteredVo {
}
