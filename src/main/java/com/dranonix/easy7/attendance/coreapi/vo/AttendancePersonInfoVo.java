/*
 * Holds one attendance person's details, with Lombok @Data generating accessors, equals and
 * hashCode; sPersonIds carries a list of person IDs beside the single sPersonId, and pageSize and
 * pageNum carry paging.
 */
package com.dranonix.easy7.attendance.coreapi.vo;

import java.util.List;

import lombok.Data;

@Data
public class AttendancePersonInfoVo {
    /**
     * id
     */
    private String sId;
    /**
     * 人员 ID
     */
    private String sPersonId;
    /**
     * 备注
     */
    private String sRemark;
    /**
     * 主体类型
     */
    private Integer iSubjectType;
    /**
     * 签到事件 ID
     */
    private String sSigninEventId;
    /**
     * 人员名称
     */
    private String sPersonName;
    /**
     * 人员编号
     */
    private String sPersonNo;

    private List<String>  sPersonIds;

    private  Integer pageSize;

    private Integer pageNum;
}
