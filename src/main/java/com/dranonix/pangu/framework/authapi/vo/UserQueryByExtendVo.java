/*
 * Holds the criteria for finding users by an extension: system flag, module id, and one extension
 * id with its value.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(description = "Query user information VO through extension")
@Data
public class UserQueryByExtendVo {

    @ApiModelProperty("System ID")
    private String sSysFlg;

    private String sModuleId;

    private String extendId;

    private String extendValue;
}
