/*
 * Plain data holder for one extended element: its key, group, name, initialization flag and
 * remark. Lombok @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.workflowapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @ClassName: ActLabelVo
 * @Description: 扩展元素vo
 **/
@ApiModel(value="Extended element vo")
@Data
public class ActLabelVo {
    @ApiModelProperty(value="primary key")
    private String sId;

    @ApiModelProperty(value="extended group")
    private String sLabelGroupId;

    @ApiModelProperty(value="name")
    private String sName;

    /**
     * This is an Integer wrapper, so the value is null when unset.
     */
    @ApiModelProperty(value="Whether to initialize")
    private Integer iInitType;

    @ApiModelProperty(value="describe")
    private String sRemark;


}
