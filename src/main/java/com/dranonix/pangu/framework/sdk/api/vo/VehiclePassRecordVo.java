/*
 * Holds vehicle pass and control-target search fields as a mutable bean; Lombok @Data generates
 * getters, setters, equals, hashCode and toString, and the class has no logic beyond its field
 * defaults.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import com.dranonix.pangu.framework.deviceapi.vo.OrgDeviceTreeVo;

import lombok.Data;

@Data
public class VehiclePassRecordVo {

    private String sName;
    
    private String plateNo;
    
    private String plateColor;
    
    /**
     * Start and end times stay plain strings; nothing here parses them or checks that start
     * precedes end.
     */
    private String startTime;
    
    private String endTime;
    
    private String vehicleColor;
    
    private String vehicleClass;

    private List<OrgDeviceTreeVo> orgDeviceTreeVos;


    /**
     * Unset paging falls back to page 1 of 10 rows, with paging on.
     */
    private Integer currentPage = 1;
    private Integer pageSize = 10;
    /**
     * Primitive boolean, so it is never null and Lombok names its getter isNeedPage().
     */
    private boolean needPage = true;
    /**
     * 违章代码
     */
    private String illegalCode;
    /**
     * 过车照片ID
     */
    private String sId;
    /**
     * 车辆备注
     */
    private String sdescription;
    /**
     * 号牌号码
     */
    private String scarNumber;
    /**
     * 号牌类型
     */
    private String slibraryId;
    /**
     * 布控目标关联的摄像头ID
     */
    private List<String> targetsIds;
    /**
     * 库ID
     */
    private List<String> librarysIds;
    /**
     * 布控范围 |9：可识别车辆
     */
    private Integer iControlRange = 0;
    /**
     * 布控等级
     */
    private Integer iControlRules = 0;
    /**
     * 布控时间-开始时间
     */
    private String dtStartTime;
    /**
     * 布控时间-结束时间
     */
    private String dtStopTime;
    /**
     * 当前机动车时间动态布控状态
     */
    private String iControlStatus;
    /**
     * 布控ID
     */
    private String illegalId;
}
