package com.pangu.general.access.common.vo.area;

import lombok.Data;

/**
 * 删除通行记录
 */
@Data
public class AccessRecordDeleteVo {

    /**
     * 记录ID，多个以逗号分隔
     */
    private String sId;
}
