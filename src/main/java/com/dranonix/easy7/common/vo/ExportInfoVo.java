package com.dranonix.easy7.common.vo;

import com.dranonix.pangu.framework.common.vo.CommonBaseVo;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 导出信息VO对象
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ExportInfoVo extends CommonBaseVo {
    /**
     * 任务Id
     */
    private String taskID;
    /**
     * 是否导出结束
     */
    private boolean isOver;
    /**
     * 导出记录
     */
    private ExportRecordVo record;
}
