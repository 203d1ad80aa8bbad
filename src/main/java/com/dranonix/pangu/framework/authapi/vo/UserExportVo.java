package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

import java.util.List;

/**
 * @Description 导出数据实体类
 **/
@Data
public class UserExportVo {

    /**
     * 用户信息集合
     */
    private List<UserInfoExportVo> userList;

    /**
     * 用户角色信息集合
     */
    private List<UserRoleExportVo> userRoleList;

    /**
     * 系统ID
     */
    private String sysID;

    /**
     * 批次标识
     */
    private String batchId;
}
