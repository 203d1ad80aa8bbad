package com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.vo;

import lombok.Data;

/**
 * 车闸与车辆的绑定关系，一条记录对应一对车闸-车辆
 */
@Data
public class VehicleGateCarRelationVo {
    private String sId;
    /**
     * 车辆id
     */
    private String sCarId;
    /**
     * 车牌号
     */
    private String sCarNumber;
    /**
     * 车场组织id
     */
    private String sOrgId;
    /**
     * 车闸id
     */
    private String sVehicleGateId;
    /**
     * 车闸组织id
     */
    private String sVehicleGateOrgId;
    /**
     * 生效时间
     */
    private String dtStartTime;
    /**
     * 失效时间
     */
    private String dtEndTime;
    /**
     * 分页查询
     */
    private Boolean needPage;
    private Integer pageSize;
    private Integer currentPage;
}
