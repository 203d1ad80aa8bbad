/*
 * Lombok data holder pairing a key and a recording retention day count with a map from strings to
 * string lists.
 */
package com.dranonix.easy7.third.part.device.adapter.common;

import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * @Description 硬盘策略详情
 */
@Data
public class DiskStrategyDetailVo {
    private String key;
    /** 录像保留天数*/
    private Integer retentionDays;
    /** 录像详情策略 */
    private Map<String,List<String>> diskStrategyDetail;
}
