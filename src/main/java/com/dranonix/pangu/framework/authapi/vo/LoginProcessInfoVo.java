/*
 * Carries one login verification step as a Lombok @Data bean, so getters, setters, equals,
 * hashCode and toString are generated; the Swagger annotations only describe each field in the API
 * docs and do not validate it.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description: 登录流程信息视图类
 */
@Data
public class LoginProcessInfoVo {
    @ApiModelProperty(value = "unique identifier", required = true)
    private String sId;

    @ApiModelProperty(value = "Check type", required = true)
    private String sCheckType;

    @ApiModelProperty(value = "Verification URL, method name", required = true)
    private String sUrl;

    @ApiModelProperty(value = "Verification logic 0: and 1: or 2: not enabled", required = true)
    private Integer iLogic;

    @ApiModelProperty(value = "System ID", required = true)
    private String sSysFlg;

    @ApiModelProperty(value = "Check sequence", required = true)
    private Integer iOrder;

    @ApiModelProperty(value = "Whether to enable verification 0: No", required = true)
    private Integer iVerifyEnable;

    @ApiModelProperty(value = "Verification mode 0: background verification 1: foreground verification", required = true)
    private Integer iCheckMode;

    /**
     * This field and the next have no required flag, so the API docs show them as optional, unlike
     * the eight fields above.
     */
    @ApiModelProperty(value = "Verification program name")
    private String sCheckTypeName;

    @ApiModelProperty(value = "Picture name")
    private String sImgName;
}
