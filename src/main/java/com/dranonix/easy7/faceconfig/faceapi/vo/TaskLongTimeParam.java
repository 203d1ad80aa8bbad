package com.dranonix.easy7.faceconfig.faceapi.vo;

import com.dranonix.pangu.framework.sdk.api.vo.PassThroughFields;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 布控任务长时间滞留告警参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TaskLongTimeParam extends PassThroughFields {

    /**
     * 停留时长 1-99
     */
    private Integer stoptime;
}
