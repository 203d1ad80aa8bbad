package com.dranonix.pangu.framework.workflowapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 *  Workflow version information Vo
 */
@Data
@ApiModel("Workflow version information Vo")
public class VersionVo {

    /**
     * 模板ID
     */
    @ApiModelProperty(value = "TemplateId", required = true)
    public String templateId;

    /**
     * 版本号
     */
    @ApiModelProperty(value = "version number", required = true)
    public String version;

    /**
     * 流程自定义编号
     */
    @ApiModelProperty(value = "Process custom ID number", required = true)
    public String processId;
}
