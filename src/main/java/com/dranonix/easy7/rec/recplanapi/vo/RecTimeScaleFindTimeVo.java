package com.dranonix.easy7.rec.recplanapi.vo;

import java.util.List;

import lombok.Data;

/**
 * 文件时间信息vo
 *
 */
@Data
public class RecTimeScaleFindTimeVo {
    /** 按顺序排序，开始段-结束段 */
    private List<List<String>> alarmRec;
    /** 按顺序排序，开始段-结束段 */
    private List<List<String>> timeRec;
    /** 按顺序排序，开始段-结束段 */
    private List<List<String>> manualRec;
}
