package com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.vo;

import java.util.List;

import lombok.Data;

/**
 * 新增、更新、删除一辆车与多个车闸的绑定关系
 */
@Data
public class VehicleGateCarSaveOrUpdate {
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
     * 车闸组织id集合
     */
    private List<String> sVehicleGateOrgIds;
    /**
     * 生效时间
     */
    private String dtStartTime;
    /**
     * 失效时间
     */
    private String dtEndTime;
}
