/*
 * Builds single-device tasks aimed at the default adapter and sends them through
 * AdapterClientUtil.executeProtocol. Both methods follow the same path: take the default adapter's
 * device ID, wrap it in a SimpleDeviceDefinition, pick the standard driver type and a protocol ID,
 * then build a task with a fresh UUID that is not run in parallel and targets the adapter itself.
 * The person sync ignores the adapter's reply. The face image check reads its answer back out of
 * the per-device data, keyed by that same device ID.
 */
package com.dranonix.easy7.third.part.device.adapter.plugin.tools.general;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.easy7.third.part.device.adapter.common.AdapterDriverType;
import com.dranonix.easy7.third.part.device.adapter.common.CheckImageFaceResultVo;
import com.dranonix.easy7.third.part.device.adapter.common.SimpleDeviceDefinition;
import com.dranonix.easy7.third.part.device.adapter.common.SynchronizationPerson;
import com.dranonix.easy7.third.part.device.adapter.common.controlbus.AdapterResult;
import com.dranonix.easy7.third.part.device.adapter.common.controlbus.DeviceTask;
import com.dranonix.easy7.third.part.device.adapter.common.controlbus.SimpleProtocolDefinition;
import com.dranonix.easy7.third.part.device.adapter.common.protocol.AdapterProtocol;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.AdapterClientUtil;
import com.dranonix.pangu.framework.common.TdStringUtil;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;

import java.util.Map;

public class AdapterProtocolManager {

    /**
     * <p>同步底库信息</p>
     * @param synchronizationPerson 同步数据对象
     */
    public static void synchronizationPerson(SynchronizationPerson synchronizationPerson) {
        // The default adapter is both the target device and the key used later to find its reply.
        DeviceVo deviceVo = AdapterClientUtil.defaultAdapter();
        AdapterDriverType adapterDriverType = AdapterDriverType.ADAPTER_STANDARD;

        SimpleDeviceDefinition simpleDeviceDefinition = new SimpleDeviceDefinition();
        simpleDeviceDefinition.setDeviceId(deviceVo.getSDeviceId());

        // A new UUID is made on each call, so repeated syncs of the same data are separate tasks.
        DeviceTask deviceTask = DeviceTask.builder().taskId(TdStringUtil.getUUID())
                .multiDeviceParallel(Boolean.FALSE)
                .operationAdapter(Boolean.TRUE)
                .simpleProtocolDefinition(SimpleProtocolDefinition.builder().driverType(adapterDriverType)
                        .protocolId(AdapterProtocol.SYNCHRONIZATION_PERSON.getId()).build())
                .simpleDeviceDefinition(simpleDeviceDefinition)
                .build().setParameter(synchronizationPerson);

        // The AdapterResult is discarded, so a failed sync is not reported to the caller.
        AdapterClientUtil.executeProtocol(deviceTask);
    }

    /**
     * 检测人脸图片是否合格
     * @return 返回检测结果，返回结果不为空则成功
     */
    public static CheckImageFaceResultVo checkFaceImage(String url) {
        DeviceVo deviceVo = AdapterClientUtil.defaultAdapter();
        AdapterDriverType adapterDriverType = AdapterDriverType.ADAPTER_STANDARD;

        SimpleDeviceDefinition simpleDeviceDefinition = new SimpleDeviceDefinition();
        simpleDeviceDefinition.setDeviceId(deviceVo.getSDeviceId());

        DeviceTask deviceTask = DeviceTask.builder().taskId(TdStringUtil.getUUID())
                .multiDeviceParallel(Boolean.FALSE)
                .operationAdapter(Boolean.TRUE)
                .simpleProtocolDefinition(SimpleProtocolDefinition.builder().driverType(adapterDriverType)
                        .protocolId(AdapterProtocol.CHECK_FACE_IMAGE.getId()).build())
                .simpleDeviceDefinition(simpleDeviceDefinition)
                .build().simpleParameter(url);
        // An error code of 0 is taken as success; any other code gives null.
        AdapterResult adapterResult = AdapterClientUtil.executeProtocol(deviceTask);
        if (adapterResult.getErrorCode() == 0) {
            Map<String, String> deviceData = adapterResult.getDeviceData();
            // Replies are keyed by device ID, so a reply stored under any other ID is ignored.
            if (deviceData.containsKey(deviceVo.getSDeviceId())) {
                String deviceDataJsonString = deviceData.get(deviceVo.getSDeviceId());
                // The stored value is JSON text, and only its "result" member is mapped onto
                // CheckImageFaceResultVo.
                JSONObject deviceDataJson = JSONObject.parseObject(deviceDataJsonString);
                if (deviceDataJson.containsKey("result")) {
                    return JSONObject.parseObject(deviceDataJson.get("result").toString(), CheckImageFaceResultVo.class);
                }
                    // No "result" member in the reply JSON gives null.
                    return null;
            }
            return null;
        }
        return null;
    }

}
