/*
 * Carries a patrol route with its time slots, positions and exceptions, plus the paging fields
 * inherited from PageInfoVo and card fields used as query parameters.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set to false, equals and hashCode compare only the fields declared here, so
 * routes that differ only in paging are equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PatrolRouteVo extends PageInfoVo {
    private String sId;
    /**
     * 巡更线路名称
     */
    private String sName;
    /**
     * 开始日期
     */
    private String sStartDate;
    /**
     * 结束日期
     */
    private String sEndDate;
    /**
     * 巡更周期
     */
    private Integer sCycleMode;
    /**
     * 巡更天数
     */
    private Integer dayCount;
    /**
     * 脱机巡更:0,不上传服务器。1,上传到服务器
     */
    private String isOfflinePatrol;
    /**
     * 上传周期，
     */
    private Integer offLineTime;
    /**
     * 是否启用
     */
    private String isActive;
    /**
     * 用户id
     */
    private String userId;
    private List<PatrolRouteTimeVo> timeList;
    private List<PatrolRoutePositionVo> positionList;
    private List<PatrolRouteExceptionVo> exceptionList;

    /**
     * 授权下发时长
     */
    private Integer authDownSendTime;

    /**
     * 有效时间：(天)
     */
    private Integer days;

    //查询参数字段
    private String routeId;
    //卡ID
    private String sCardId;
    private String sCardNumber;
    private String sCardPassword;
    private String sDescription;
    private String sEndTime;
    private String sStartTime;
    /**
     * Card records for the route, held alongside the single-card fields above.
     */
    private List<CardPo> poList;

}
