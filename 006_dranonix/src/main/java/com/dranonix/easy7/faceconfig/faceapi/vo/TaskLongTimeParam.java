package com.dranonix.easy7.faceconfig.faceapi.vo;

import lombok.Data;

/**
 * 布控任务长时间滞留告警参数
 */
@Data
public class TaskLongTimeParam {

    /**
     * 停留时长 1-99
     */
    private Integer stoptime;
}
