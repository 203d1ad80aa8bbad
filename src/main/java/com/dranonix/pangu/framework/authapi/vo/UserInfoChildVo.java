/*
 * Holds a salt and a string-typed flag about updating it; Lombok generates accessors.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class UserInfoChildVo {
    @ApiModelProperty("Salt")
    private String sSalt;
    @ApiModelProperty("Whether to update salt")
    private String updateSSalt;
}
