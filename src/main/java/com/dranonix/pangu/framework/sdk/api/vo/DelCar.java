package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 车辆删除条件
 */
@Data
public class DelCar {
    /**
     * 小区编码
     */
    private String communityCode;
    /**
     * 车牌号
     */
    private String plateNo;
}
