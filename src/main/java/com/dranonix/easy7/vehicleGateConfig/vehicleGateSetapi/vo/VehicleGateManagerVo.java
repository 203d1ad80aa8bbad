/*
 * Vehicle gate details and query conditions, including paging and a list of manual barrier-lift
 * settings held in the nested AccessAuth class.
 */
package com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.vo;

import java.util.List;

import lombok.Data;

/**
 * 车闸信息
 */
@Data
public class VehicleGateManagerVo {
    private String sId;
    /**
     * 车场组织id
     */
    private String sOrgId;
    /**
     * 车闸名称
     */
    private String sName;
    /**
     * 分页查询
     */
    private Boolean needPage;
    /**
     * Page size and current page, boxed so they may be null.
     */
    private Integer pageSize;
    private Integer currentPage;
    /**
     * 抬杆权限设置
     */
    private List<AccessAuth> sAccessAuthSet;

    /**
     * 车闸手动抬杆设置
     */
    @Data
    public static class AccessAuth {
        /**
         * 入场车辆抬杆
         */
        private Integer enteringCar;
        /**
         * 暂收车辆抬杆
         */
        private Integer temporaryCar;
    }
}
