/*
 * Holds an external query's parameters as plain strings and lists: columns, sort fields, a start
 * and end record number, criteria with their values, function columns and extension fields.
 */
package com.dranonix.pangu.framework.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(description = "External query parameter vo")
public class ExternalQueryVo {
    @ApiModelProperty("Column set")
    private String columns;

    @ApiModelProperty("sort field")
    private String sortFields;

    @ApiModelProperty("Start recording number")
    private Integer startNum;

    @ApiModelProperty("end record number")
    private Integer endNum;

    @ApiModelProperty("Query condition set")
    private String queryCriterias;

    /**
     * Values are kept apart from the queryCriterias string, as untyped objects that each keep
     * their own Java type.
     */
    @ApiModelProperty("Query condition value set")
    private List<Object> queryCriteriaValueList;

    @ApiModelProperty("function column")
    private String functionColumns;

    @ApiModelProperty("Custom extension fields")
    private List<String> customExtension;

}
