package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

import java.util.List;

/**
 * description： UserRoleBatchQueryVO
 */
@Data
public class UserRoleBatchQueryVo {
    /**
     * User ID list
     */
    private List<String> userIds;

    /**
     * Org flag
     */
    private Integer orgFlg;

    /**
     * System ID
     */
    private String sysId;
}
