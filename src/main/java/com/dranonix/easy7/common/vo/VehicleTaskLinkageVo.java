/*
 * Pairs a vehicle task's ID and type with a linkage action ID, with Lombok-generated accessors,
 * builder and constructors.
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
public class VehicleTaskLinkageVo {

    /** 任务ID */
    private String taskId;
    /** 任务类型 */
    private Integer taskType;
    /** 联动动作ID */
    private String linkageActionId;
}
