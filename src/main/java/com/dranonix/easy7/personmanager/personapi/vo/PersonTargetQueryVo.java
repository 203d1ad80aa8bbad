/*
 * Query conditions for person target categories, filtering by person ids, category and name, with
 * paging; body of listPersonTarget.
 */
package com.dranonix.easy7.personmanager.personapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 人员目标类别查询VO
 */
@Data
@ApiModel(description = "人员目标类别查询条件")
public class PersonTargetQueryVo {

    @ApiModelProperty("人员ID列表")
    private List<String> personIds;

    @ApiModelProperty("目标类别")
    private String targetType;

    @ApiModelProperty("姓名")
    private String name;

    /**
     * Page number and size, boxed and null when omitted.
     */
    @ApiModelProperty("第几页")
    private Integer pageNum;

    @ApiModelProperty("每页条数")
    private Integer pageSize;
}
