package com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.vo;

import com.dranonix.pangu.framework.sdk.api.vo.BatchBindVo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 车闸与车辆的绑定关系，一条记录对应一对车闸-车辆: the binding fields of BatchBindVo, its id and paging.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VehicleGateCarRelationVo extends BatchBindVo {
    private String sId;
    /**
     * 分页查询
     */
    private Boolean needPage;
    private Integer pageSize;
    private Integer currentPage;
}
