/*
 * Plain mutable data holder with no logic. Lombok's @Data generates its getters, setters, equals,
 * hashCode and toString, so every field stays null until something sets it.
 */
package com.dranonix.easy7.attendance.coreapi.vo;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * @Classname EventManagerVo
 * @Description 事件管理Vo对象
 */
@Data
public class EventManagerVo {

    private String sId;

    private List<String> idList;

    private String sCaption;

    private String sAddress;

    private String sStartTime;

    private String sEndTime;

    private Integer iBeforeStart;

    private Integer iAfterStart;

    private Integer iEventType;

    private String sPersonIds;

    private String sPush;

    private Integer pageSize;

    private Integer pageNum;

    /**
     * Because this is a boxed Boolean, Lombok names its accessors getIsFindSignIn and
     * setIsFindSignIn, and an unset value is null rather than false.
     */
    private Boolean isFindSignIn;

    private List<SignInQueryVo> signInlist;

    private String signInState;

    private Integer iSnapErrInterval;

    private Integer iEnableErrInterval;

    private Boolean isTimingDown;

    private Date dtTimingTime;

    private List<AttendancePersonInfoVo> personInfoList;

}
