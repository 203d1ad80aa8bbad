package com.dranonix.easy7.attendance.coreapi.vo;

import lombok.Data;

/**
 * 人员考勤信息
 *
 **/
@Data
public class RelateInfoVo {

    /**
     * 班组名称
     */
    private String sTeamName;
    /**
     * 班组编码
     */
    private String sTeamNo;
    /**
     * 人员编码
     */
    private String sPersonNo;
    /**
     * 人员名称
     */
    private String sPersonName;
    /**
     * 关联id
     */
    private String sRelateId;

    /**
     * 关联类型
     */
    private Integer iRelateType;

    /**
     * 关系
     */
    private String sRelationship;

    /**
     * 到场时间
     */
    private String sArriveTime;

    /**
     * 到场标记
     */
    private Integer iArriveFlag;

    /**
     * 查询条件下总数
     */
    private Integer sumCount;

    /**
     * 查询条件下到场数
     */
    private Integer arriveCount;

    /**
     * 查询条件下未到场数
     */
    private Integer nArriveCount;

    /**
     * 实名信息
     */
    private String sRealName;

}
