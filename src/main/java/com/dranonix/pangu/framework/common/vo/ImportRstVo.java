/*
 * Describes one failed entry of an import: the value and associated name it concerned, plus an
 * error code and reason, with Swagger marking every field required.
 */
package com.dranonix.pangu.framework.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("Import error result list")
public class ImportRstVo {
    @ApiModelProperty(value = "value", required = true)
    private String sValue;

    @ApiModelProperty(value = "name of association", required = true)
    private String sName;

    @ApiModelProperty(value = "error code", required = true)
    private String errorCode;

    @ApiModelProperty(value = "wrong reason", required = true)
    private String errorReason;

}
