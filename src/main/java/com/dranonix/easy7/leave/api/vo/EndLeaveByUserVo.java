package com.dranonix.easy7.leave.api.vo;

import java.util.Date;

import lombok.Data;

/**
 * 根据用户销假
 */
@Data
public class EndLeaveByUserVo {
    /**
     * 销假用户 ID
     */
    private String userId;
    /**
     * 销假时间
     */
    private Date endTime;
}
