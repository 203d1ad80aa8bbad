/*
 * Query input holding the channel IDs for a centralized storage lookup.
 */
package com.dranonix.easy7.rec.recplanapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @description:集中存储查询信息vo
 */

@Data
@ApiModel("集中存储查询信息vo")
public class RecCameraQueryVo {
    /**
     * Declared optional, so callers may leave it null.
     */
    @ApiModelProperty(value = "通道idList", required = false)
    private List<String> recCameraIdList;
}
