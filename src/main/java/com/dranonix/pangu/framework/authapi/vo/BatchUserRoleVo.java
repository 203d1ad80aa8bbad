package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

import java.util.List;

/**
 * 批量用户角色: every user in userIds gets (or loses) every role in roleIds.
 */
@Data
public class BatchUserRoleVo {

    /**
     * 用户ID集合
     */
    private List<String> userIds;

    /**
     * 角色ID集合
     */
    private List<String> roleIds;
}
