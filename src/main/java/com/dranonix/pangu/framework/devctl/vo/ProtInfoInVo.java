/*
 * Holds the conditions for a device-control protocol query: protocol ID, caption, operation and
 * control type, and group ID, plus page number, page size and a paging switch. Lombok @Data
 * generates the accessors.
 */
package com.dranonix.pangu.framework.devctl.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 设备控制  查询协议 条件
 */
@ApiModel(description = "Device control query protocol conditions")
@Data
public class ProtInfoInVo {
    /**
     * 协议ID
     */
    @ApiModelProperty("protocol id")
    private String protId;

    /**
     * 协议名称
     */
    @ApiModelProperty("Protocol name")
    private String protCaption;

    /**
     * 操作类型
     */
    @ApiModelProperty("Operation type")
    private Integer operateType;

    /**
     * 控制类型
     */
    @ApiModelProperty("Control type")
    private Integer controlType;

    /**
     * 协议组ID
     */
    @ApiModelProperty("Protocol group ID")
    private String protGroupId;

    /**
     * 第几页
     */
    @ApiModelProperty("which page")
    private Integer pageNum;

    /**
     * 每页条数
     */
    @ApiModelProperty("Number of items per page")
    private Integer pageSize;

    /**
     * This is a primitive boolean, unlike the boxed paging fields, so it can never be null and is
     * false when unset. Lombok names its getter isPageFlag.
     */
    @ApiModelProperty("Whether to paginate")
    private boolean pageFlag;



}
