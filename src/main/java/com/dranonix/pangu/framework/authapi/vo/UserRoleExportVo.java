package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

/**
 * 导入导出entity class
 */
@Data
public class UserRoleExportVo {

    /**
     * 此次导入标识
     */
    private String uuid;
    /**
     * userid
     */
    private String sUserId;

    /**
     * 角色id
     */
    private String sRoleId;
}
