/*
 * Sends single gRPC protocol requests that query or remove task execution results on a device.
 * Each public method repeats the same order: create a simple builder, set a task with a fresh
 * UUID, set the parameter, add the target device, set the operator code, build, then execute the
 * first entity. The shared executor turns the response into its content or null. No state is kept
 * between calls.
 */
package com.dranonix.easy7.third.part.device.adapter.plugin.tools.tools;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.easy7.third.part.device.adapter.common.SimpleDeviceDefinition;
import com.dranonix.easy7.third.part.device.adapter.common.TaskExecutionVo;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.GRPCProtocolBuilder;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.GRPCProtocolClient;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.vo.DeviceTaskMessage;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.vo.GRPCProtocolEntity;
import com.dranonix.pangu.framework.common.TdStringUtil;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

public final class JointUtilTools {

    /**
     * The target device comes from the task itself, and the request parameter is the task's id
     * wrapped in a TaskExecutionVo.
     */
    public static Object queryDeviceInfo(DeviceTaskMessage deviceTaskMessage) {
        GRPCProtocolBuilder grpcProtocolBuilder = GRPCProtocolBuilder.newSimpleInstance();
        grpcProtocolBuilder.setTask(TdStringUtil.getUUID(), "获取任务执行结果", 0, 15, false);
        // 参数
        TaskExecutionVo taskExecutionVo = new TaskExecutionVo();
        taskExecutionVo.setTaskId(deviceTaskMessage.getDeviceTaskVo().getSId());
        // Serializing the VO and parsing it back hands the builder a JSONObject rather than the VO
        // instance.
        String jsonString = JSONObject.toJSONString(taskExecutionVo);
        grpcProtocolBuilder.setParameter(JSON.parseObject(jsonString));
        grpcProtocolBuilder.addDevice(deviceTaskMessage.getDeviceTaskVo().getDeviceDefinition(), false);
        grpcProtocolBuilder.setOperator("QUERY-TASK-DEVICE-RESULT-DETAIL", "获取任务执行结果", false, true);
        List<GRPCProtocolEntity> entityList = grpcProtocolBuilder.build();
        // Only the first entity of the built list is executed.
        return executeGRPCProtocol(entityList.get(0));
    }

    /**
     * Passes the result-detail id as the single parameter and uses the remove operator against the
     * given device.
     */
    public static Object deleteResultDetail(String detailSid, SimpleDeviceDefinition deviceDefinition) {
        GRPCProtocolBuilder grpcProtocolBuilder = GRPCProtocolBuilder.newSimpleInstance();
        grpcProtocolBuilder.setTask(TdStringUtil.getUUID(), "删除任务执行结果", 0, 15, false);
        grpcProtocolBuilder.singleParameter(detailSid);
        grpcProtocolBuilder.addDevice(deviceDefinition);
        grpcProtocolBuilder.setOperator("REMOVE-CURRENT-DEVICE-RESULT-DETAIL", "删除设备执行结果", false, true);
        List<GRPCProtocolEntity> entityList = grpcProtocolBuilder.build();
        return executeGRPCProtocol(entityList.get(0));
    }

    /**
     * Identical to deleteResultDetail except for the operator code and its labels, so the two
     * share the same parameter and device shape.
     */
    public static Object queryCurrentDeviceResultDetail(String detailSid, SimpleDeviceDefinition deviceDefinition) {
        GRPCProtocolBuilder grpcProtocolBuilder = GRPCProtocolBuilder.newSimpleInstance();
        grpcProtocolBuilder.setTask(TdStringUtil.getUUID(), "获取任务执行结果", 0, 15, false);
        grpcProtocolBuilder.singleParameter(detailSid);
        grpcProtocolBuilder.addDevice(deviceDefinition);
        grpcProtocolBuilder.setOperator("QUERY-CURRENT-DEVICE-RESULT-DETAIL", "获取设备执行结果", false, true);
        List<GRPCProtocolEntity> entityList = grpcProtocolBuilder.build();
        return executeGRPCProtocol(entityList.get(0));
    }

    /**
     * A successful response yields its content, which may itself be null. A failed one logs a
     * fixed message without the response details and also returns null, so callers cannot tell the
     * two apart.
     */
    private static Object executeGRPCProtocol(GRPCProtocolEntity entity) {
        RestApiResultVo restApiResultVo = GRPCProtocolClient.executeGRPCProtocol(entity);
        // 检查执行结果
        if (!restApiResultVo.checkSuccess()) {
            TdLog.error("GRPCProtocolClient.executeGRPCProtocol() error");
            return null;
        }
        return restApiResultVo.getContent();
    }

    /**
     * Static helpers only; no instances.
     */
    private JointUtilTools() {
    }
}
