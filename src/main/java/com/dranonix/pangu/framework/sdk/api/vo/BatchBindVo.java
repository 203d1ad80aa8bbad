package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * @Description: 车辆批量关联进出口参数VO
 */
@Data
public class BatchBindVo {

    //车辆id
    private String  sCarId ;
    //车牌号
    private String sCarNumber;
    //车场组织id
    private String sOrgId;
    //车辆出入口id
    private String sVehicleGateId;
    //车辆出入口组织id
    private String sVehicleGateOrgId;
    //生效时间
    private String dtStartTime;
    //失效时间
    private String dtEndTime;

}
