package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

import java.util.Date;

/**
 * 用户角色关系信息相应VO
 *
 */
@Data
public class UserRoleInfoVo {
    /**
     * User ID
     */
    private String sUserId;
    /**
     * 角色id
     */
    private String sId;

    /**
     * 角色名称
     */
    private String sName;
    /**
     * Role description
     */
    private String sDescription;

    /**
     * Org flag
     */
    private Integer iOrgFlg;
    /**
     * System ID
     */
    private String sSysFlg;
    /**
     * Valid start time
     */
    private Date dtLimitFrom;
    /**
     * Valid end time
     */
    private Date dtLimitTo;
    /**
     * Org type
     */
    private Integer iOrgType;
}
