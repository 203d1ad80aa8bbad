/*
 * Bundles visit-reason filters, an id list and paging values as a Lombok @Data bean used as a
 * query payload.
 */
package com.dranonix.easy7.visitor.coreapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(description = "来访事由查询VO")
@Data
public class ReasonQueryVo {

    private String sId;

    @ApiModelProperty(value = "sVisitReason")
    private String sVisitReason;

    /**
     * Integer wrappers rather than int, so paging fields can stay null when a caller omits them.
     */
    @ApiModelProperty(value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(value = "idList")
    private List<String> idList;
}
