package com.dranonix.easy7.common.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 以图监控下查询出参 - 算法视图类型资源配置
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VehicleViewClassVo {
    /**
     * 状态 false未激活 true激活
     */
    @Builder.Default
    private Boolean viewClassStatus = false;

    /**
     * 车辆类型权重
     */
    @Builder.Default
    private Integer vehicleConsumer = 3;

    /**
     * 车标类型权重
     */
    @Builder.Default
    private Integer brakeConsumer = 1;

    /**
     * 监控 - 机动车权重
     */
    @Builder.Default
    private Integer motor4KConsumer = 3;

    /**
     * 监控 - 非机动车权重
     */
    @Builder.Default
    private Integer nonMotor4KConsumer = 1;
}
