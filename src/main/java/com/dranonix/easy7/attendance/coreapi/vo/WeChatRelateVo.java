/*
 * Mutable data holder linking a WeChat open id to person filters, dates and paging; Lombok @Data
 * generates its accessors, equals, hashCode and toString.
 */
package com.dranonix.easy7.attendance.coreapi.vo;

import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class WeChatRelateVo {
    private String sOpenId;
    private String sRelateId;
    private String nickName;

    private List<String> sIds;
    private RelateInfoVo relateVo;
    private Date dAttendanceDate;
    private Date dDateStart;
    private Date dDateEnd;
    private Boolean needPage;
    private Integer pageNum;
    private Integer pageSize;
    private Integer iArriveFlag;
    private String sPersonName;
    private String sRealName;
}
