/*
 * Holds one sign-in record's person, event, time and state fields for queries, with no logic of
 * its own, since Lombok's @Data supplies the accessors, equals, hashCode and toString.
 */
package com.dranonix.easy7.attendance.coreapi.vo;

import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class SignInQueryVo {

    private String sId;

    /**
     * 员工ID
     */
    private String sPersonId;

    /**
     * 员工名称
     */
    private String sPersonName;

    /**
     * 工号
     */
    private String personNo;

    private String sNum;

    /**
     * 签到记录ID
     */
    private String sSignInRecordId;

    /**
     * 所属事件ID
     */
    private String sEventId;

    /**
     * A list of event IDs kept apart from the single sEventId; nothing in this class keeps the two
     * consistent.
     */
    private List<String> eventIdList;

    /**
     * 创建时间
     */
    private Date dCreateTime;

    /**
     * 签入时间
     */
    private String sSignInTime;

    /**
     * 签出时间
     */
    private String sSignOutTime;


    /**
     * 员工状态（签到状态）
     */
    private Integer iPersonState;

    /**
     * 主体类型
     */
    private Integer iSubjectType;

    private String sRemark;

}
