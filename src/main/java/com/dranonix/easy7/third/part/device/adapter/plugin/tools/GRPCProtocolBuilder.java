/*
 * Builds gRPC device-control requests by editing a protocol JSON template in place with JSONPath
 * and pairing it with the servers of the collected devices. A static factory loads the template by
 * protocol ID. Chained setters write task, operator and routing fields into the template, and they
 * collect parameters, content, file path and callback in fields. build then turns the devices held
 * by AdapterServer into one GRPCProtocolEntity per target server. Each entity copies the template
 * as a JSON string at build time, so later setter calls do not change the template text of
 * entities already built. createDeviceManager instead addresses a single adapter described by a
 * SimpleDeviceDefinition.
 */
package com.dranonix.easy7.third.part.device.adapter.plugin.tools;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.dranonix.easy7.third.part.device.adapter.common.BaseDeviceDefinition;
import com.dranonix.easy7.third.part.device.adapter.common.SimpleDeviceDefinition;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.grpc.AdapterServer;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.grpc.ProtocolCallBack;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.vo.GRPCProtocolEntity;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.controlbus.vo.VoRpcServer;
import com.dranonix.pangu.framework.devctl.utils.CtlProtUtil;
import com.dranonix.pangu.framework.devctl.vo.DataInfoVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @描述 协议构建器
 */
public class GRPCProtocolBuilder {
    /**
     * Read once when the class loads, and used only as the token of the server in
     * createDeviceManager.
     */
    private static final String TOKEN = (String) ConfigManager.getPropertyById("DEFAULT_NO_PERMISSION_TOKEN");

    /**
     * grpc的基础协议
     */
    private JSONObject grpcJsonObject;
    /**
     * 参数对象
     */
    private JSONObject parameterJson = new JSONObject();
    /**
     * 协议的回调
     */
    private ProtocolCallBack callBack = null;

    /**
     * Passed unchanged into every DataInfoVo that build creates; createDeviceManager leaves it
     * out.
     */
    private String filePath;

    /**
     * Holds either a String or a byte array from setContent, and build hands this same reference
     * to every entity.
     */
    private Object dataObject;
    /**
     * 协议设备
     */
    private AdapterServer adapterServer;

    /**
     * Template IDs for the simple and the bidirectional-streaming protocol, selected by
     * newSimpleInstance and newBidirectionalInstance.
     */
    private static final String SIMPLE_PROTOCOL_ID = "3rd-part-device-joint-adapter-protocol-s";
    private static final String BIDIRECTIONAL_STREAMING_PROTOCOL_ID = "3rd-part-device-joint-adapter-protocol-b";


    /**
     * Private, so an instance comes only from a factory, which loads grpcJsonObject before any
     * setter writes into it.
     */
    private GRPCProtocolBuilder() {
        adapterServer = new AdapterServer();
    }


    /**
     * 简单的协议创建器
     *
     * @return
     */
    public static GRPCProtocolBuilder newSimpleInstance() {
        return new GRPCProtocolBuilder().initializeByProtocolId(SIMPLE_PROTOCOL_ID);
    }

    /**
     * 构建双向流协议
     *
     * @return
     */
    public static GRPCProtocolBuilder newBidirectionalInstance() {
        return new GRPCProtocolBuilder().initializeByProtocolId(BIDIRECTIONAL_STREAMING_PROTOCOL_ID);
    }

    /**
     * 通过协议ID初始化
     *
     * @param id
     * @return
     */
    private GRPCProtocolBuilder initializeByProtocolId(String id) {
        // Every later setProtocolIdData call writes into this object, so it must be set before any
        // setter runs.
        grpcJsonObject = CtlProtUtil.getProtById(id);
        return this;
    }

    /**
     * 添加一个设备
     *
     * @param device
     * @param <D>
     * @return
     */
    public <D extends BaseDeviceDefinition> GRPCProtocolBuilder addDevice(D device) {
        adapterServer.addDevice(device);
        return this;
    }

    /**
     * 添加一个设备
     *
     * @param device 设备
     * @param isCheck 是否检查
     * @param <D>
     * @return
     */
    public <D extends BaseDeviceDefinition> GRPCProtocolBuilder addDevice(D device,boolean isCheck) {
        // With isCheck true this behaves like the one-argument addDevice, while false routes the
        // device to addNotCheckDevice instead.
        if(isCheck){
            adapterServer.addDevice(device);
        }else{
            adapterServer.addNotCheckDevice(device);
        }
        return this;
    }

    /**
     * 设置设备任务
     *
     * @param taskId               任务
     * @param taskName             任务名称
     * @param step                 步数
     * @param priority             优先级
     * @param multiDeviceParallel  是否支持多设备并行，true：支持，false：不支持
     * @return  GRPCProtocolBuilder
     */
    public GRPCProtocolBuilder setTask(String taskId, String taskName, Integer step, Integer priority, Boolean multiDeviceParallel) {
        // These values go straight into the template under content.task, not into parameterJson,
        // so every entity that build produces carries them.
        setProtocolIdData("content.task.id", taskId);
        setProtocolIdData("content.task.taskName", taskName);
        setProtocolIdData("content.task.step", step);
        setProtocolIdData("content.task.priority", priority);
        setProtocolIdData("content.task.multiDeviceParallel", multiDeviceParallel);
        return this;
    }


    /**
     * 添加参数
     *
     * @param key   键
     * @param value 值
     * @return
     */
    public <V> GRPCProtocolBuilder addParameter(String key, V value) {
        // Parameters accumulate in parameterJson and enter the template at content.param only
        // during build or createDeviceManager; a repeated key overwrites the earlier value.
        parameterJson.put(key, value);
        return this;
    }

    /**
     * 添加参数
     *
     * @param parameterMap 值
     * @return GRPCProtocolBuilder
     */
    public <V> GRPCProtocolBuilder addParameter(Map<String, V> parameterMap) {
        parameterJson.putAll(parameterMap);
        return this;
    }

    /**
     * 设置参数
     *
     * @param jsonObject 参数
     * @return
     */
    public GRPCProtocolBuilder setParameter(JSONObject jsonObject) {
        // Replaces the whole parameter object and drops anything added before, and later
        // addParameter calls write into the given object itself.
        this.parameterJson = jsonObject;
        return this;
    }

    /**
     * 设置列表参数
     *
     * @param parameterList
     * @return
     */
    public GRPCProtocolBuilder setParameterList(List<?> parameterList) {
        // The list is stored under the key convert_array inside the parameters, alongside any keys
        // already added.
        addParameter("convert_array", parameterList);
        return this;
    }

    /**
     * 设置单一参数，类似String 、Int等对象
     *
     * @param parameter 参数
     * @return 返回构建器自身
     */
    public GRPCProtocolBuilder singleParameter(String parameter) {
        // All three singleParameter overloads share the key no_conversion, so the last call wins.
        addParameter("no_conversion", parameter);
        return this;
    }

    /**
     * @param parameter 参数
     * @return 构建器自身
     */
    public GRPCProtocolBuilder singleParameter(Integer parameter) {
        addParameter("no_conversion", parameter);
        return this;
    }

    /**
     * @param parameter 参数
     * @return
     */
    public GRPCProtocolBuilder singleParameter(Boolean parameter) {
        addParameter("no_conversion", parameter);
        return this;
    }

    /**
     * 智能设置参数类
     *
     * @param parameter 参数对象
     * @return
     */
    public GRPCProtocolBuilder setParameter(Object parameter) {
        // A List goes under convert_array and keeps the existing keys. Any other object is
        // round-tripped through JSON text and replaces the whole parameter set, so a bean with a=1
        // and b="x" becomes {"a":1,"b":"x"}.
        if (parameter instanceof List) {
            addParameter("convert_array", parameter);
        } else {
            String jsonString = JSONObject.toJSONString(parameter);
            this.parameterJson = JSON.parseObject(jsonString);
        }
        return this;
    }


    /**
     * 设置主体内容
     *
     * @param data 数据内容
     * @return GRPCProtocolBuilder
     */
    public GRPCProtocolBuilder setContent(String data) {
        // Both setContent overloads share this field, so only the latest value is kept.
        this.dataObject = data;
        return this;
    }

    /**
     * 设置主体内容
     *
     * @param data 数据内容
     * @return GRPCProtocolBuilder
     */
    public GRPCProtocolBuilder setContent(byte[] data) {
        this.dataObject = data;
        return this;
    }

    /**
     * 上传文件路径
     *
     * @param path 上传文件路径
     * @return GRPCProtocolBuilder
     */
    public GRPCProtocolBuilder setFilePath(String path) {
        this.filePath = path;
        return this;
    }

    /**
     * 设置回调
     *
     * @param callBack 回调函数
     * @return GRPCProtocolBuilder
     */
    public GRPCProtocolBuilder setCallBack(ProtocolCallBack callBack) {
        // Attached to every entity that build creates; createDeviceManager does not attach it.
        this.callBack = callBack;
        return this;
    }

    /**
     * 是否为异步协议，和路由的（routingKey）只有异步协议才需要配置，routingKey将告诉网关回调消息到哪里
     *
     * @param protocolId  操作协议的ID
     * @param description 描述
     * @param singleton   是否单例协议
     * @param async       是否异步
     * @return GRPCProtocolBuilder
     */
    public GRPCProtocolBuilder setOperator(String protocolId, String description, Boolean singleton, Boolean async) {
        // These values land under content.operator, and asynchronous must be set here before
        // specifyTheResultRoutingKey reads it back.
        setProtocolIdData("content.operator.driver", protocolId);
        setProtocolIdData("content.operator.description", description);
        setProtocolIdData("content.operator.singleton", singleton);
        setProtocolIdData("content.operator.asynchronous", async);

        return this;
    }


    /**
     * 构建
     *
     * @return 返回RPC对象
     */
    public List<GRPCProtocolEntity> build() {
        // One entity is produced per server key in the map, so an empty map yields an empty list.
        List<GRPCProtocolEntity> result = new ArrayList<>();

        Map<VoRpcServer, JSONArray> voRpcServerJSONArrayMap = adapterServer.loadAdapterDeviceItems();
        for (VoRpcServer voRpcServer : voRpcServerJSONArrayMap.keySet()) {
            // The template is rewritten on each pass and serialized a few lines below, so each
            // entity's protJson carries only its own server's device array while all entities
            // share the same parameters.
            setProtocolIdData("content.param", this.parameterJson);
            setProtocolIdData("content.device", voRpcServerJSONArrayMap.get(voRpcServer));
            GRPCProtocolEntity grpcProtocolEntity = new GRPCProtocolEntity();
            grpcProtocolEntity.setCallBack(this.callBack);
            DataInfoVo dataInfoVo = new DataInfoVo();
            // Serializing here fixes the template text, so the next iteration's device write does
            // not alter entities already added.
            dataInfoVo.setProtJson(grpcJsonObject.toJSONString());
            dataInfoVo.setFilePath(this.filePath);
            dataInfoVo.setDataJson(this.dataObject);
            grpcProtocolEntity.setDataInfoVo(dataInfoVo);
            grpcProtocolEntity.setVoRpcServer(voRpcServer);
            result.add(grpcProtocolEntity);
        }
        return result;
    }

    /**
     * 构建设备管理器
     *
     * @param definition
     * @return
     */
    public GRPCProtocolEntity createDeviceManager(SimpleDeviceDefinition definition) {
        // Targets one adapter directly with device type 0 and a single item with deviceId 0. The
        // server address comes from the definition's adapter IP and gRPC port, and no file path,
        // content or callback is attached.
        GRPCProtocolEntity entity = new GRPCProtocolEntity();
        setProtocolIdData("content.param", this.parameterJson);
        setProtocolIdData("content.device.type", 0);
        setProtocolIdData("content.device.items", JSON.parseArray("[{\"deviceId\": 0}]"));
        VoRpcServer voRpcServer = new VoRpcServer();
        voRpcServer.setIp(definition.getAdapterIp());
        voRpcServer.setPort(definition.getGrpcPort());
        voRpcServer.setToken(TOKEN);
        entity.setVoRpcServer(voRpcServer);
        DataInfoVo dataInfoVo = new DataInfoVo();
        dataInfoVo.setProtJson(grpcJsonObject.toJSONString());
        entity.setDataInfoVo(dataInfoVo);
        return entity;
    }


    /**
     * 设置GRPC对象
     *
     * @param path
     * @param value
     */
    private void setProtocolIdData(String path, Object value) {
        // All template writes go through this dotted path; for example, content.task.id sets the
        // id field of the task object inside content.
        JSONPath.set(grpcJsonObject, path, value);
    }

    /**
     * 指定回调消息的路由键，仅异步协议生效
     */
    public GRPCProtocolBuilder specifyTheResultRoutingKey(String routingKey) {
        // The asynchronous flag must already be present, as setOperator provides.
        // Boolean.parseBoolean treats any value other than "true" (ignoring case) as false, so for
        // a synchronous protocol the routing key is never written.
        Object readObj = JSONPath.read(JSONObject.toJSONString(grpcJsonObject), "content.operator.asynchronous");
        Boolean async = Boolean.parseBoolean(readObj.toString());
        if (async) {
            setProtocolIdData("content.operator.routingKey", routingKey);
        }
        return this;
    }
}
