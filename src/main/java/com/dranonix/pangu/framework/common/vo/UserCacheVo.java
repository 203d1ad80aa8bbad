package com.dranonix.pangu.framework.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 描述：在线用户信息缓存对象，用于设备查询和保存接口
 *
 */
@ApiModel(description = "Online user information cache object, used for device query and save interface")
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class UserCacheVo implements Serializable {

    /**
     * 用户ID
     */
    @ApiModelProperty(value = "User ID")
    private String sId;
    /**
     * 需要更新
     */
    @ApiModelProperty(value = "need to be updated")
    private boolean needSync;
    /**
     * 用户名称
     */
    @ApiModelProperty(value = "user name")
    private String sName;
    /**
     * 用户级别
     */
    @ApiModelProperty(value = "user level")
    private Integer iLevel;
    /**
     * 在线IP列表
     */
    @ApiModelProperty(value = "Online IP list")
    private Map<String, UserKeepOnlineVo> ipMap;
    /**
     * 角色ID列表
     */
    @ApiModelProperty(value = "Role ID list")
    private List<String> roles;
    /**
     * 权限字符串
     */
    @ApiModelProperty(value = "Permission string")
    private List<String> stringPermissions;
    /**
     * 权限实体集合
     */
    @ApiModelProperty(value = "Collection of permission entities")
    private Map<Integer, List<String>> instanceMap;
    /**
     * 具有访问权限的机构资源和进行了细调权限的资源
     */
    @ApiModelProperty(value = "Organizational resources with access permissions and resources with fine-tuned permissions")
    private AuthResVo authResVo;
}
