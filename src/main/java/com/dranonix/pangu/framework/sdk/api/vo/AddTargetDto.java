package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * 人员目标类别批量保存参数，字段沿用人员目标类别查询 PersonTargetQueryVo
 */
@Data
public class AddTargetDto {
    /**
     * 人员ID列表
     */
    private List<String> personIds;
    /**
     * 目标类别
     */
    private String targetType;
}
