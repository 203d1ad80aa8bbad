package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 车辆团队（分组）参数
 */
@Data
public class TeamVo {
    /**
     * 团队名称
     */
    private String name;
    /**
     * 车辆类型，1 或 2
     */
    private Integer type;
    /**
     * 类型子项
     */
    private Integer typeItem;
}
