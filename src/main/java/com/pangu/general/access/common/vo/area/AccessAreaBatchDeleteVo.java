package com.pangu.general.access.common.vo.area;

import java.util.List;

import lombok.Data;

/**
 * 批量删除通行区域
 */
@Data
public class AccessAreaBatchDeleteVo {

    /**
     * 通行区域ID列表
     */
    private List<String> accessOrgIds;
}
