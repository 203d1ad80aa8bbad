package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

/**
 * 角色/组织信息
 */
@Data
public class RoleVo {

    /**
     * 主键
     */
    private String sId;

    /**
     * 名称
     */
    private String sName;

    /**
     * 父节点ID
     */
    private String sParentId;

    /**
     * 描述
     */
    private String sDescription;

    /**
     * 系统标识
     */
    private String sysFlg;
}
