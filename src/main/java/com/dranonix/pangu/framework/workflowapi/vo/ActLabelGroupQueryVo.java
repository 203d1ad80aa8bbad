/*
 * Gathers the criteria for querying extended groups: single values, lists of ids, names and
 * remarks, a filter id for duplicate checks, and paging settings; Lombok provides accessors and an
 * empty constructor.
 */
package com.dranonix.pangu.framework.workflowapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@ApiModel(value = "Extended group query vo")
public class ActLabelGroupQueryVo {

    @ApiModelProperty(value = "primary key")
    private String sId;
    @ApiModelProperty(value = "primary key set")
    private List<String> idList;

    @ApiModelProperty(value = "name")
    private String sName;
    @ApiModelProperty(value = "Name (for page query)")
    private String caption;

    @ApiModelProperty(value = "Whether to initialize")
    private Integer iInitType;
    @ApiModelProperty(value = "sort")
    private Integer iOrder;
    @ApiModelProperty(value = "describe")
    private String sRemark;


    @ApiModelProperty(value = "Filter id when judging duplicates")
    private String filterId;


    @ApiModelProperty(value = "character name list")
    private List<String> nameList;
    @ApiModelProperty(value = "Description list")
    private List<String> remarkList;

    @ApiModelProperty(value = "Whether it is necessary to return extended element information")
    private boolean needLabelInfo;

    @ApiModelProperty(value = "Whether to paginate")
    private boolean needPage;

    /**
     * currentPage and pageSize are boxed, so either can be null; no defaults or range checks are
     * applied here.
     */
    @ApiModelProperty(value = "current page")
    private Integer currentPage;
    @ApiModelProperty(value = "Quantity per page")
    private Integer pageSize;

}
