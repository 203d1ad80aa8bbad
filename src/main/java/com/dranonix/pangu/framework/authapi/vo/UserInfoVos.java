/*
 * Wraps a list of UserInfoVo so several users can be passed as one object.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class UserInfoVos {

    @ApiModelProperty("User information collection")
    private List<UserInfoVo> userInfoVos;
}
