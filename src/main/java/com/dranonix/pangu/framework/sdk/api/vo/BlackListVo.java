package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 车辆名单分页查询参数
 */
@Data
public class BlackListVo {
    /**
     * 每页条数
     */
    private Integer pageSize;
}
