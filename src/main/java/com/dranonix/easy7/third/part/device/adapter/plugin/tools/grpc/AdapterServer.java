/*
 * Groups device definitions by adapter ID and then by device type, and keeps one VoRpcServer per
 * adapter. That VoRpcServer takes its IP and gRPC port from the first device seen for the adapter,
 * plus the shared no-permission token. addDevice first looks the device up in the device manager
 * service, first by record ID and then by device ID plus type, and rewrites the device's ID from
 * the stored record. addNotCheckDevice stores the device as given. Both return this so calls can
 * be chained. loadAdapterDeviceItems then turns both maps into one JSON array per VoRpcServer. The
 * state is plain HashMaps with no locking.
 */
package com.dranonix.easy7.third.part.device.adapter.plugin.tools.grpc;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.easy7.third.part.device.adapter.common.BaseDeviceDefinition;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.controlbus.vo.VoRpcServer;
import com.dranonix.pangu.framework.deviceapi.service.IDeviceManagerController;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceQueryVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

@Deprecated
public class AdapterServer {

    /**
     * 连接适配器使用的令牌
     */
    private static final String TOKEN = (String)ConfigManager.getPropertyById("DEFAULT_NO_PERMISSION_TOKEN");

    /**
     * Adapter ID to connection details; filled in the same step that creates that adapter's entry
     * in adapterDeviceMap.
     */
    private Map<String, VoRpcServer> adapterMap = new HashMap<>();

    /**
     * 适配器对应设备信息
     * 适配器ID：{设备类型:[设备]}
     */
    private Map<String, Map<Integer, List<BaseDeviceDefinition>>> adapterDeviceMap = new HashMap<>();

    /**
     * 添加设备后自动检查是否存在
     * @param device POJO Device
     */
    public <D extends BaseDeviceDefinition> AdapterServer addDevice(D device) {
        // A device without a device ID or adapter ID is skipped silently, and chaining continues.
        if (device.getDeviceId() == null || device.getAdapterId() == null) return this;
        // The ID is first tried as a record ID. If that finds nothing, or a record with an empty
        // sId, it is retried as a device ID together with the type.
        DeviceVo deviceItem = queryDeviceById(device.getDeviceId());
        if (deviceNullValueFilter(deviceItem) == null)
            deviceItem = queryDeviceByDeviceId(device.getDeviceId(), device.getDeviceType());
        // Devices unknown to the device manager are not added.
        if (deviceNullValueFilter(deviceItem) == null) return this;
        // Only the first device of an adapter sets its IP and port; later devices with other
        // values do not change them.
        if (!adapterDeviceMap.containsKey(device.getAdapterId())) {
            VoRpcServer voRpcServer = new VoRpcServer();
            voRpcServer.setIp(device.getAdapterIp());
            voRpcServer.setPort(device.getGrpcPort());
            voRpcServer.setToken(TOKEN);
            adapterMap.put(device.getAdapterId(), voRpcServer);
            adapterDeviceMap.put(device.getAdapterId(), new LinkedHashMap<>());
        }
        Map<Integer, List<BaseDeviceDefinition>> deviceMap = adapterDeviceMap.get(device.getAdapterId());
        // The group is chosen by the type in the stored record, not by the type the caller set on
        // the device.
        if (!deviceMap.containsKey(deviceItem.getIDeviceType()))
            deviceMap.put(deviceItem.getIDeviceType(), new ArrayList<>());
        List<BaseDeviceDefinition> definitionList = deviceMap.get(deviceItem.getIDeviceType());

        // This changes the caller's object, so its device ID becomes the stored sDeviceId.
        device.setDeviceId(deviceItem.getSDeviceId());
        definitionList.add(device);
        deviceMap.put(deviceItem.getIDeviceType(), definitionList);
        adapterDeviceMap.put(device.getAdapterId(), deviceMap);
        return this;
    }

    /**
     * 添加设备后不进行检查是否存在
     * @param device POJO Device
     */
    public <D extends BaseDeviceDefinition> AdapterServer addNotCheckDevice(D device) {
        if (!adapterDeviceMap.containsKey(device.getAdapterId())) {
            VoRpcServer voRpcServer = new VoRpcServer();
            voRpcServer.setIp(device.getAdapterIp());
            voRpcServer.setPort(device.getGrpcPort());
            voRpcServer.setToken(TOKEN);
            adapterMap.put(device.getAdapterId(), voRpcServer);
            adapterDeviceMap.put(device.getAdapterId(), new LinkedHashMap<>());
        }
        Map<Integer, List<BaseDeviceDefinition>> deviceMap = adapterDeviceMap.get(device.getAdapterId());
        // With no lookup, grouping uses the device's own type, which may be null.
        if (!deviceMap.containsKey(device.getDeviceType()))
            deviceMap.put(device.getDeviceType(), new ArrayList<>());
        List<BaseDeviceDefinition> definitionList = deviceMap.get(device.getDeviceType());

        device.setDeviceId(device.getDeviceId());
        definitionList.add(device);
        deviceMap.put(device.getDeviceType(), definitionList);
        return this;
    }

    /**
     * Each entry in the array is {type, items}, one per device type. Types keep their insertion
     * order within an adapter, but the order of adapters is not fixed.
     */
    public Map<VoRpcServer, JSONArray> loadAdapterDeviceItems() {
        Map<VoRpcServer, JSONArray> result = new HashMap<>();
        for (String adapterId : adapterDeviceMap.keySet()) {
            JSONArray jsonArray = new JSONArray();
            Map<Integer, List<BaseDeviceDefinition>> deviceItems = adapterDeviceMap.get(adapterId);
            for (Integer deviceType : deviceItems.keySet()) {
                List<BaseDeviceDefinition> deviceDefinitionList = deviceItems.get(deviceType);
                JSONObject sameTypeDevice = new JSONObject();
                sameTypeDevice.put("type", deviceType);
                sameTypeDevice.put("items", deviceDefinitionList);
                jsonArray.add(sameTypeDevice);
            }
            VoRpcServer adapter = adapterMap.get(adapterId);
            // If two adapter IDs have VoRpcServer keys that count as equal, their arrays are
            // merged with the earlier entries placed after the current ones. For example, adapter
            // A giving [t1] and then adapter B giving [t2] ends as [t2, t1].
            if (result.containsKey(adapter)) jsonArray.addAll((Collection) result.get(adapter));
            result.put(adapter, jsonArray);
        }
        return result;
    }

    /**
     * A record that is null or has an empty sId counts as not found.
     */
    private DeviceVo deviceNullValueFilter(DeviceVo vo) {
        return vo == null || StringUtils.isEmpty(vo.getSId()) ? null : vo;
    }

    /**
     * A failed call, content that is not a list, or an empty list all give null. Otherwise the
     * list is turned into JSON again, parsed as DeviceVo, and its first element is returned.
     */
    private DeviceVo queryDeviceById(String id) {
        IDeviceManagerController feignClient = FeignService.getService(IDeviceManagerController.class);
        RestApiResultVo resultVo = feignClient.queryDeviceById(Collections.singletonList(id));
        if (!resultVo.checkSuccess()) return null;
        Object content = resultVo.getContent();
        if (!(content instanceof List)) return null;
        List list = (List) content;
        if (list == null || list.isEmpty()) return null;
        return JSONArray.parseArray(JSONArray.toJSONString(list), DeviceVo.class).get(0);
    }

    /**
     * Same handling as queryDeviceById, but it queries by device ID and type instead of by record
     * ID.
     */
    private DeviceVo queryDeviceByDeviceId(String deviceId, Integer deviceType) {
        IDeviceManagerController feignClient = FeignService.getService(IDeviceManagerController.class);
        DeviceQueryVo deviceQueryVo = new DeviceQueryVo();
        deviceQueryVo.setSDeviceId(deviceId);
        deviceQueryVo.setIDeviceType(deviceType);
        RestApiResultVo resultVo = feignClient.queryDeviceInfo(deviceQueryVo);
        if (!resultVo.checkSuccess()) return null;
        Object content = resultVo.getContent();
        if (!(content instanceof List)) return null;
        List list = (List) content;
        if (list == null || list.isEmpty()) return null;
        return JSONArray.parseArray(JSONArray.toJSONString(list), DeviceVo.class).get(0);
    }

}
