package com.dranonix.pangu.framework.devctl.vo;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * The type Prot vo.
 */
@Data
@ApiModel(description = "Protocol VO, used to parse files and store MAP")
public class ProtVo {

    /** The Ctl group id. */
    @ApiModelProperty(value = "Protocol group ID", required = true)
    private String ctlGroupId;

    /** The Ctl group name. */
    @ApiModelProperty(value = "Protocol group name", required = true)
    private String ctlGroupName;

    /** The Ctl prot id. */
    @ApiModelProperty(value = "Protocol ID unique identifier", required = true)
    private String ctlProtId;

    /** The Ctl prot name. */
    @ApiModelProperty(value = "Protocol name", required = true)
    private String ctlProtName;

    /** The Ctl mode. */
    @ApiModelProperty(value = "Protocol control type", required = true)
    private Integer ctlMode;

    /** The Prot Mode. */
    @ApiModelProperty(value = "agreement type", required = true)
    private Integer protMode;

    /** The Ctl prot json. */
    @ApiModelProperty(value = "Protocol JSON object", required = true)
    private JSONObject ctlProtJson;

    /** The CtlProtJsonSchema. */
    @ApiModelProperty(value = "Protocol JSONSCHEMA object", required = true)
    private JSONObject ctlProtJsonSchema;

}
