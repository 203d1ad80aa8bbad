/*
 * Carries query criteria for extended elements, with the same five element fields as ActLabelVo
 * plus paging settings, an id to exclude when checking for duplicates, and a list of group ids.
 * Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.workflowapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @ClassName: ActLabelQueryVo
 * @Description: 扩展元素queryvo
 **/
@ApiModel(value="Extended element queryvo")
@Data
public class ActLabelQueryVo {

    @ApiModelProperty(value="primary key")
    private String sId;

    @ApiModelProperty(value="extended group")
    private String sLabelGroupId;

    @ApiModelProperty(value="name")
    private String sName;

    @ApiModelProperty(value="Whether to initialize")
    private Integer iInitType;

    @ApiModelProperty(value="describe")
    private String sRemark;

    /**
     * This is a Boolean wrapper, so a flag that was never set stays null rather than false.
     */
    @ApiModelProperty(value="Whether to paginate")
    private Boolean needPage;

    @ApiModelProperty(value="current page")
    private Integer pageNum;

    @ApiModelProperty(value="Quantity per page")
    private Integer pageSize;

    @ApiModelProperty(value="Filter id when judging duplicates")
    private String filterId;
    @ApiModelProperty(value="Extended group idlist")
    private List<String> groupIdList;
}
