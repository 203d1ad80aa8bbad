package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * @Description: 车辆手动抬杠
 */
@Data
public class BrakeVo {

    //入场车辆抬杆
    private Integer enteringCar;

    //暂收车辆抬杆
    private Integer temporaryCar;
}
