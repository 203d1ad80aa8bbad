/*
 * Holds one attendance relate-type record (caption, delete flag, audit times and users); Lombok's
 * @Data generates its accessors, equals, hashCode and toString.
 */
package com.dranonix.easy7.attendance.coreapi.vo;

import java.util.Date;

import lombok.Data;

@Data
public class AttendanceRelateTypeVo {

    // 主键
    private String sId;

   //标题
    private String sCaption;

   //删除标志
    private Integer iDelFlg;

    private Date dtCreateTime;

    private Date dtUpdateTime;

    private String sCreateUser;

    private String sUpdateUser;
}
