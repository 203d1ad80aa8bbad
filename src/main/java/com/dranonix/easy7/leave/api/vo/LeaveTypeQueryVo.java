/*
 * Holds filter and paging parameters for looking up leave types by name, id or remain setting.
 */
package com.dranonix.easy7.leave.api.vo;

import lombok.Data;

@Data
public class LeaveTypeQueryVo {

    /**请假类型名称*/
    private String sName;

    /**当前页*/
    private Integer currentPage;

    /**每页记录数*/
    private Integer pageSize;

    /**是否需要分页*/
    private boolean isPage;

    /**请假类型ID*/
    private String sId;

    /**是否设置余量*/
    private Integer iSetRemain;

}
