/*
 * Lombok data holder carrying channel ids, an optional list of centralized-storage templates and
 * an integer operation type, with Swagger metadata for API documentation.
 */
package com.dranonix.easy7.rec.recplanapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel("集中存储查询信息vo")
public class RecTemplateCheckVo {
    @ApiModelProperty(value = "通道列表", required = true)
    private List<String> channelIdList;
    @ApiModelProperty(value = "模板列表",required = false)
    private List<RecCenterStorageInfoVo> templateList;
    private Integer operationType;
}
