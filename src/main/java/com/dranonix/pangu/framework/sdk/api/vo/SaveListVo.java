package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 车辆名单新增参数
 */
@Data
public class SaveListVo {
    /**
     * 车牌号
     */
    private String plateNo;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 名单类型，0 或 1
     */
    private Integer type;
}
