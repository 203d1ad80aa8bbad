/*
 * Adds query inputs to the traffic rule bean: an id list, paging controls and a total count,
 * alongside every inherited rule field.
 */
package com.dranonix.easy7.car.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * Description: 车辆通行规则查询Vo类
 * </p>
 */
@ApiModel(description="车辆通行规则查询Vo类")
@Data
public class TabCarTrafficRuleQueryVo extends TabCarTrafficRuleVo {

    @ApiModelProperty("ids集合")
    private List<String> ids;

    @ApiModelProperty("每页条数")
    private int pageSize;

    @ApiModelProperty("当前页")
    private int currentPage;

    @ApiModelProperty("总数")
    private int total;

    /**
     * Lombok names this boolean's accessors isPage() and setPage().
     */
    @ApiModelProperty("是否分页 true分页  false不分页")
    private boolean isPage;

}
