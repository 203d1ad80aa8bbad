/*
 * Carries attendance group fields plus paging inputs (isPage, pageSize, pageNum) and a current
 * department.
 */
package com.dranonix.easy7.attendance.coreapi.vo;

import lombok.Data;

@Data
public class AttendanceGroupApiVo {
    /**
     * id
     */
    private String sId;
    /**
     * 标题
     */
    private String sCaption;

    private Integer iSchedulePurposeId;


    private Boolean isPage;

    private  Integer pageSize;

    private Integer pageNum;

    private String currentDept;
}
