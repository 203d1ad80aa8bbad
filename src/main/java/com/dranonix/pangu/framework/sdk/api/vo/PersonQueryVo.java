package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 人员查询参数
 */
@Data
public class PersonQueryVo {
    /**
     * 起始时间
     */
    private String startTime;
    /**
     * 截止时间
     */
    private String endTime;
    /**
     * 每页条数
     */
    private Integer pageSize;
}
