package com.dranonix.easy7.passengerflowapi.vo;

/**
 * 客流大屏统计查询条件，沿用通用的大屏查询条件。
 */
public class ScreenEnteredVo extends com.dranonix.easy7.common.vo.ScreenEnteredVo {
}
