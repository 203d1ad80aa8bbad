/*
 * Plain data holder; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * <p>Description : 车辆信息 </p>
 */
@Data
public class CarInfo {
    private String carTrafficRuleId;
    /**
     * Both lists start empty, so getters return non-null until a setter replaces them.
     */
    List<String> ids = new ArrayList<>();
    List<Map<String,Object>> doorList = new ArrayList<>();
    private String plateNo;
}
