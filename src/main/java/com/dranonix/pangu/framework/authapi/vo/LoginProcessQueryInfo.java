package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * @Description: 登录程序查询类
 */
@Data
@ApiModel(description = "Login program query class")
public class LoginProcessQueryInfo {
    /**
     * 系统编号
     */
    private String systemId;
}
