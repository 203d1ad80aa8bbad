/*
 * Query parameter for counting jobs by state, with obtainObjectMessage giving a localized text of
 * the filter, such as the TASK_STATUS label followed by ":RUNNING".
 */
package com.dranonix.pangu.framework.timedtaskmanageapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(description = "Task counting interface parameter object")
@Data
public class JobCountVo implements OperationInterface {

    @ApiModelProperty(value = "Task status, standby: WAITTING Running: RUNNING")
    private String jobState;

    /**
     * 获取对象相关属性的描述信息
     *
     * @return 对象属性描述信息
     */
    @Override
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        // A null state means no filter, so nothing is appended and the method returns an empty
        // string.
        if (jobState != null) {
            stringBuilder.append(ConfigManager.getMessage("TASK_STATUS")).append(":").append(jobState);
        }
        return stringBuilder.toString();
    }
}
