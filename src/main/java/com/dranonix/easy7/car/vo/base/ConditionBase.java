package com.dranonix.easy7.car.vo.base;

import lombok.Data;

/**
 * 查询条件公共部分：分页与时间范围
 */
@Data
public class ConditionBase {
    /**
     * 当前页，未传时为0
     */
    private int pageNum;
    /**
     * 每页条数，未传时为0
     */
    private int pageSize;
    /**
     * 开始时间，格式yyyy-MM-dd HH:mm:ss
     */
    private String startTime;
    /**
     * 结束时间，格式yyyy-MM-dd HH:mm:ss
     */
    private String endTime;
}
