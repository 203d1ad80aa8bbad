/*
 * Query and batch-assignment payload that adds name filters and plate or gate id lists to the
 * relation fields.
 */
package com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.vo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = false, equals and hashCode compare only these four fields and ignore the
 * inherited ones.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class VehicleGateCarBindVo extends VehicleGateCarRelationVo {
    /**
     * 根据车牌查询
     */
    private String sCarNumberOrgName;
    /**
     * 根据车闸信息查询
     */
    private String sVehicleGateName;
    /**
     * 根据车牌列表批量分配车闸
     */
    private List<String> carNumberList;
    /**
     * 根据车闸ordId列表批量将车辆离开指定车闸
     */
    private List<String> sOrdIdList;
}
