/*
 * Request body listing the person ids for a batch deletion.
 */
package com.dranonix.easy7.personmanager.personapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 人员ID列表（批量删除）
 */
@Data
@ApiModel(description = "人员ID列表")
public class PersonInfoQueryListVo {

    /**
     * Sent as the request body's only property.
     */
    @ApiModelProperty("人员ID列表")
    private List<String> ids;
}
