/*
 * Holds a vehicle task's flag, ID, type and name as a Lombok value object; taskFlg is a primitive
 * boolean, so it defaults to false.
 */
package com.dranonix.easy7.common.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VehicleTaskInfoVo {

    /** 任务标志 */
    private boolean taskFlg;
    /** 任务ID */
    private String taskId;
    /** 任务类型 */
    private Integer taskType;
    /** 任务名称 */
    private String taskName;
}
