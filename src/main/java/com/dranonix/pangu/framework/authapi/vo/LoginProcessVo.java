package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 登录程序VO类
 */
@Data
@ApiModel(description = "Login program VO class")
public class LoginProcessVo {
    /**
     * 必须进行验证的登录验证程序列表
     */
    private List<LoginProcessInfoVo> mustVerifyLoginProcessList = new ArrayList<>();

    /**
     * 只验证一个的登录验证程序列表
     */
    private List<LoginProcessInfoVo> verifyOneLoginProcessList = new ArrayList<>();

    /**
     * 系统编号
     */
    private String systemId;
}
