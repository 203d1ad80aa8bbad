package com.dranonix.pangu.framework.orgapi.vo;

import lombok.Data;

/**
 * One item of the org-structure canvas (a department or station shown at one level).
 */
@Data
public class OrgStructureCanvasVo {

    private String sId;

    private String sName;

    private String sParentId;

    /**
     * 结构类型
     */
    private Integer iType;

    /**
     * 负责人ID
     */
    private String sLeaderId;

    /**
     * 负责人名称
     */
    private String sLeaderName;

    /**
     * 人员数
     */
    private Integer staffCount;
}
