/*
 * Flat record pairing one user with one extension: its module id and name, extend id and name, and
 * string value.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * 用户扩展信息
 */
@Data
@ApiModel(description = "Extend user information VO")
public class UserExtendsVo {
    private String userId;
    private String sModuleId;
    private String moduleName;
    private String extendId;
    private String extendName;
    private String extendValue;
}
