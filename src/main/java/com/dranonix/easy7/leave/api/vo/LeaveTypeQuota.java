/*
 * Pairs a leave type id with its total quota amount.
 */
package com.dranonix.easy7.leave.api.vo;

import lombok.Data;

@Data
public class LeaveTypeQuota {

    /**请假类型id*/
    private String LeaveTypeId;

    /**请假类型对应总的额度*/
    private Double quota;

}
