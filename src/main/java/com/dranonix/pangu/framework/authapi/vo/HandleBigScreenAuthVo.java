/*
 * Serializable request that changes big-screen authorization, listing user ids and role ids to
 * grant and to revoke.
 */
package com.dranonix.pangu.framework.authapi.vo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class HandleBigScreenAuthVo implements Serializable {

    /**
     * A fixed version id keeps serialized forms readable after the class is recompiled.
     */
    private static final long serialVersionUID = -5131854019563232177L;

    /**
     * 添加授权用户id
     */
    private List<String> addAuthUserIdList;

    /**
     * 移除授权用户id
     */
    private List<String> removeAuthUserIdList;

    /**
     * 添加授权角色id
     */
    private List<String> addAuthRoleIdList;

    /**
     * 移除授权角色id
     */
    private List<String> removeAuthRoleIdList;

}
