/*
 * Query conditions for persons sent to the person service: id, number, name, a time range as
 * strings, and paging.
 */
package com.dranonix.easy7.personmanager.personapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 人员信息查询VO
 */
@Data
@ApiModel(description = "人员信息查询条件")
public class PersonInfoQueryVo {

    @ApiModelProperty("主键")
    private String id;

    @ApiModelProperty("人员编号")
    private String personNo;

    @ApiModelProperty("姓名")
    private String name;

    /**
     * The times are plain strings; no format is enforced here.
     */
    @ApiModelProperty("开始时间")
    private String startTime;

    @ApiModelProperty("结束时间")
    private String endTime;

    /**
     * Primitive, so false when unset.
     */
    @ApiModelProperty("是否分页")
    private boolean needPage;

    /**
     * Page number and size, boxed so they may be null.
     */
    @ApiModelProperty("第几页")
    private Integer pageNum;

    @ApiModelProperty("每页条数")
    private Integer pageSize;
}
