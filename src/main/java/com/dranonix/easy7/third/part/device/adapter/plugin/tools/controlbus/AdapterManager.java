/*
 * Runs device control tasks on remote device adapters over control-bus pipelines. Before each
 * dispatch, synchronizeAdapter reads healthy adapter services from Consul, opens or reopens
 * pipelines to them, caches their sessions and has AdapterBucket rebuild its pools. execute then
 * either takes any pipeline supporting the task's driver type and sends one message, or, given a
 * DataTransmission, runs a stepwise exchange on an idle pipeline through taskBuffer. Each path
 * that takes a pipeline releases it in a finally block, and failed replies surface as
 * AdapterInvokeException, thrown unchecked through sneakyThrow.
 */
package com.dranonix.easy7.third.part.device.adapter.plugin.tools.controlbus;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.ParserConfig;
import com.ecwid.consul.v1.ConsulClient;
import com.ecwid.consul.v1.QueryParams;
import com.ecwid.consul.v1.Response;
import com.ecwid.consul.v1.agent.model.Member;
import com.ecwid.consul.v1.agent.model.Self;
import com.ecwid.consul.v1.health.model.HealthService;
import com.google.protobuf.ByteString;
import com.dranonix.easy7.third.part.device.adapter.common.AdapterDriverType;
import com.dranonix.easy7.third.part.device.adapter.common.SimpleDeviceDefinition;
import com.dranonix.easy7.third.part.device.adapter.common.controlbus.AdapterResult;
import com.dranonix.easy7.third.part.device.adapter.common.controlbus.AdapterServer;
import com.dranonix.easy7.third.part.device.adapter.common.controlbus.DataTransmission;
import com.dranonix.easy7.third.part.device.adapter.common.controlbus.DeviceTask;
import com.dranonix.easy7.third.part.device.adapter.common.controlbus.SimpleProtocolDefinition;
import com.dranonix.easy7.third.part.device.adapter.controlbus.ControlBusTask;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.AdapterInvokeException;
import com.dranonix.pangu.framework.controlbus.annotations.ControlBusClient;
import com.dranonix.pangu.framework.controlbus.core.base.ControlBusManagement;
import com.dranonix.pangu.framework.controlbus.core.base.PipelineSession;
import com.dranonix.pangu.framework.controlbus.core.base.PipelineSessionManager;
import com.dranonix.pangu.framework.controlbus.vo.AuthType;
import com.dranonix.pangu.framework.controlbus.vo.ControlBusBinaryData;
import com.dranonix.pangu.framework.controlbus.vo.ControlbusContext;
import com.dranonix.pangu.framework.controlbus.vo.MsgResultVo;
import com.dranonix.pangu.framework.deviceapi.service.IDeviceManagerController;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>title: AdapterManager</p>
 * <p>description: 适配器管理</p>
 **/
@ControlBusClient(serverName = "3rd-device-adapter-control-bus-support")
public class AdapterManager {
    // 分组id
    private final static String GROUP_IDS         = "groupIds";
    // 适配器id（非业务，只为了在程序中能够区别适配器）
    private final static String ADAPTER_ID        = "deviceId";
    // controlBus端口号
    private final static String CONTROL_BUS_PORT  = "controlBusPort";
    // 适配器名称
    private static final String DEFAULT_ADAPTER   = "deviceAdapter";
    // 适配器结果解析配置
    private static final ParserConfig ADAPTER_RESULT_PARSER_CONFIG = createAdapterResultParserConfig();

    // 跨系统适配器
    private DeviceVo                     deviceVo;
    // 管道id与管道缓存
    private Map<String, PipelineSession> pipelineSessionMap;
    // 适配器桶 根据场景设备类型来选择所使用的设备适配器
    private AdapterBucket                adapterBucket;

    /**
     * Spring injects these three collaborators when the class is a bean; otherwise the setters at
     * the end set them, and each must be set before a method that uses it runs.
     */
    @Autowired
    private ControlBusManagement  controlBusManagement;
    @Autowired
    private ConsulClient          consulClient;
    @Autowired
    private PipelineSessionManager pipelineSessionManager;

    /**
     * 构造
     **/
    public AdapterManager() {
        // Both start empty, so the first synchronizeAdapter opens a pipeline to every healthy
        // adapter it finds.
        this.adapterBucket = new AdapterBucket();
        this.pipelineSessionMap = new HashMap<>();
    }

    /**
     * 反馈消息给联动要求相应的msgId，此方法为反馈实时数据使用，状态信息
     * @param msgResultVo 消息信息
     * @param res         反馈消息
     **/
    public void adapterResponseData(MsgResultVo msgResultVo, String res) {
        // Replies to the message identified by msgResultVo with res as the text and no binary
        // payload.
        controlBusManagement.getControlBusClientManager().sendMessage(msgResultVo, res, null);
    }

    /**
     * 指定服务适配，进行设备控制任务
     * @param task 设备控制任务
     * @return 返回执行适配器结果 or null
     **/
    public AdapterResult execute(DeviceTask task) {
        return execute(task, null);
    }

    /**
     * 执行设备控制任务，依托于ControlBus通道方式通信
     * @param task 设备控制任务
     * @param dataTransmission 数据传递接口
     * @return 返回执行适配器结果 or null
     **/
    public AdapterResult execute(DeviceTask task, DataTransmission dataTransmission) {
        MsgResultVo msgResultVo;
        // With a DataTransmission the task runs step by step on an idle pipeline; without one it
        // is sent as a single message on any pipeline that supports its driver type.
        if (dataTransmission != null) {
            msgResultVo = taskBuffer(task, dataTransmission);
        } else {
            ControlBusTask controlBusTask = new ControlBusTask();
            controlBusTask.setDeviceTask(task);

            String pipelineSessionId;
            try {
                // Resynchronizes with Consul on every attempt and gives up with null only after
                // all retries of loadAdapter.
                pipelineSessionId = loadAdapter(task.getSimpleProtocolDefinition().getDriverType());
            } catch (InterruptedException e) {
                throw sneakyThrow(e);
            }
            if (pipelineSessionId == null) {
                throw sneakyThrow(new AdapterInvokeException("No adapter available for driver type " + task.getSimpleProtocolDefinition().getDriverType()));
            }
            try {
                com.dranonix.pangu.framework.controlbus.core.ControlBusClient controlBusClient = getClientByPipeline(pipelineSessionId);

                ControlBusBinaryData controlBusBinaryData = new ControlBusBinaryData();
                msgResultVo = controlBusClient.sendMessage(AuthType.NOT_CHECK, true, JSON.toJSONString(controlBusTask), controlBusBinaryData);
            } finally {
                // Released in finally so a failed send does not leave the pipeline in
                // executionPool.
                adapterBucket.releaseServer(pipelineSessionId);
            }
        }
        // Only the success flag, status code and status message are copied into a fresh
        // MsgResultVo, so the exception text is that trimmed object's toString, not the full
        // reply.
        if (!msgResultVo.getIsSuccess()) {
            MsgResultVo msgUniformResultVo = new MsgResultVo();
            msgUniformResultVo.setIsSuccess(msgResultVo.getIsSuccess());
            msgUniformResultVo.setStatusCode(msgResultVo.getStatusCode());
            msgUniformResultVo.setStatusMessage(msgResultVo.getStatusMessage());

            throw sneakyThrow(new AdapterInvokeException(msgUniformResultVo.toString()));
        }
        String params = msgResultVo.getParams();
        // A successful reply with null or empty params yields null without a parse attempt.
        if (StringUtils.isEmpty(params)) {
            return null;
        }

        // Parses params as an AdapterResult with the restricted parser config built below.
        return JSON.parseObject(params, new TypeReference<AdapterResult>() {
        }.getType(), ADAPTER_RESULT_PARSER_CONFIG);
    }

    /**
     * 创建适配器结果专用的解析配置
     * @return 解析配置
     **/
    private static ParserConfig createAdapterResultParserConfig() {
        // A separate ParserConfig instance, so these entries leave fastjson's global config
        // unchanged; addAccept allows autoType names starting with these package prefixes when
        // adapter results are parsed.
        ParserConfig parserConfig = new ParserConfig();
        parserConfig.addAccept("com.dranonix.easy7");
        parserConfig.addAccept("com.easy7");
        parserConfig.addAccept("com.pangu");
        return parserConfig;
    }

    /**
     * 跨系统使用的缓冲方式
     * @param task             设备控制任务
     * @param dataTransmission 数据传递接口
     * @return ControlBus收到的信息
     **/
    private MsgResultVo taskBuffer(DeviceTask task, DataTransmission dataTransmission) {
        // One binary holder serves every message of this step, so once the task payload is loaded
        // it also travels with the end query.
        ControlBusBinaryData controlBusBinaryData = new ControlBusBinaryData();
        // Waits with no retry limit for an idle pipeline supporting the driver type; the id sits
        // in executionPool until the finally below.
        String pipelineSessionId = adapterLoadBalance(task.getSimpleProtocolDefinition().getDriverType());
        boolean isNext;
        MsgResultVo msgResultEndVo = null;
        try {
            com.dranonix.pangu.framework.controlbus.core.ControlBusClient controlBusClient = getClientByPipeline(pipelineSessionId);

            // Begin query: asks the adapter behind this pipeline how many tasks it can still take,
            // with the starter flag set to true.
            ControlBusTask controlBusTask = createCheckRemainingTasks(adapterBucket.loadServerByPipeline(pipelineSessionId), true, task.getTaskId());
            MsgResultVo msgResultBeginVo = controlBusClient.sendMessage(AuthType.NOT_CHECK, true, JSON.toJSONString(controlBusTask), controlBusBinaryData);
            if (!msgResultBeginVo.getIsSuccess()) {
                // A failed begin reply is returned after the finally releases the pipeline, and
                // execute turns it into an AdapterInvokeException.
                return msgResultBeginVo;
            }
            AdapterResult beginResult = msgResultBeginVo.getEntutyBean(new TypeReference<AdapterResult>() {
            }.getType());
            if (beginResult == null) {
                throw sneakyThrow(new AdapterInvokeException("Empty reply to the remaining task query"));
            }
            // The remaining capacity goes to the transmission callback, whose return value decides
            // whether taskBuffer runs another step.
            Integer maxTaskQuantity = beginResult.getTaskAvailableQuantity();

            isNext = dataTransmission.transmission(task, maxTaskQuantity);

            // The task, possibly changed by the callback, is serialized to JSON and carried as
            // UTF-8 bytes in the binary payload, while the message text is a ControlBusTask
            // wrapping the same task.
            ByteString byteString = ByteString.copyFromUtf8(JSON.toJSONString(task));
            controlBusBinaryData.initialize(byteString);

            ControlBusTask controlBusEndTask = new ControlBusTask();
            controlBusEndTask.setDeviceTask(task);
            // The reply to the task message itself is not checked; only the begin and end replies
            // reach execute.
            controlBusClient.sendMessage(AuthType.NOT_CHECK, true, JSON.toJSONString(controlBusEndTask), controlBusBinaryData);

            // Only the last step sends the end query, with the starter flag false; its reply
            // becomes the result.
            if (!isNext) {
                controlBusTask = createCheckRemainingTasks(adapterBucket.loadServerByPipeline(pipelineSessionId), false, task.getTaskId());
                msgResultEndVo = controlBusClient.sendMessage(AuthType.NOT_CHECK, true, JSON.toJSONString(controlBusTask), controlBusBinaryData);
            }
        } finally {
            adapterBucket.releaseServer(pipelineSessionId);
        }

        // Each further step increments steps, releases the pipeline and recurses, so later steps
        // may run on a different pipeline. Only the last step's end reply, or a failed begin reply,
        // is returned to execute.
        if (isNext) {
            task.setSteps(task.getSteps() + 1);
            return taskBuffer(task, dataTransmission);
        }
        return msgResultEndVo;
    }

    /**
     * 创建剩余任务查询请求
     * @param adapterServer 设备适配器服务
     * @param isStarter     是否是启动任务
     * @param taskId        任务编号
     * @return 控制总线任务
     **/
    private ControlBusTask createCheckRemainingTasks(AdapterServer adapterServer, Boolean isStarter, String taskId) {
        // Builds a query with driver type ADAPTER_STANDARD and protocol id DEVICE-TASK-MANAGER,
        // addressed through the adapter's device id and tagged with the caller's task id.
        ControlBusTask controlBusTask = new ControlBusTask();
        SimpleDeviceDefinition simpleDeviceDefinition = new SimpleDeviceDefinition();
        simpleDeviceDefinition.setAdapterId(adapterServer.getDeviceId());
        // simpleParameter is applied to the built task and its return value is kept, carrying
        // isStarter: true before a step, false after the last step.
        DeviceTask deviceTask = DeviceTask.builder().simpleProtocolDefinition(
                SimpleProtocolDefinition.builder().
                        driverType(AdapterDriverType.ADAPTER_STANDARD).
                        protocolId("DEVICE-TASK-MANAGER").
                        protocolName("获取剩余可执行任务数").build()).
                simpleDeviceDefinition(simpleDeviceDefinition).
                taskId(taskId).build().
                simpleParameter(isStarter);
        controlBusTask.setDeviceTask(deviceTask);
        return controlBusTask;
    }

    /**
     * 同步服务，获取到可用的服务列表
     **/
    private void synchronizeAdapter() {
        // The local Consul agent's member address and port describe this side of each pipeline;
        // the token is read from the CONSUL_ACCESS_TOKEN environment variable.
        Response<Self> agentSelfResponse = consulClient.getAgentSelf(System.getenv("CONSUL_ACCESS_TOKEN"));
        Self                  self               = agentSelfResponse.getValue();
        Member                selfMember         = self.getMember();
        String                clientHost         = selfMember.getAddress();
        Integer               clientPort         = selfMember.getPort();
        ControlbusContext.ControlbusContextBuilder contextClientBuilder = ControlbusContext.builder().hostName(clientHost).port(clientPort).serverName("3rd-device-adapter-control-bus-support");

        // 根据服务名来获取健康服务列表
        Response<List<HealthService>> response             = consulClient.getHealthServices(DEFAULT_ADAPTER, true, QueryParams.DEFAULT, System.getenv("CONSUL_ACCESS_TOKEN"));
        // Only services registered as deviceAdapter that pass their health checks are listed.
        List<HealthService>           healthServices       = response.getValue();
        Map<String, AdapterServer> serversTmpMap          = new HashMap<>();
        // A live key view of the bucket's map; isPipelineSessionNil is computed once here, so it
        // stays true through the loop below even as servers are added, and pipelines are opened in
        // that loop only when the bucket started empty.
        Set<String>                   pipelineSessions     = adapterBucket.pipelines();
        Boolean                       isPipelineSessionNil = (pipelineSessions == null || pipelineSessions.isEmpty());
        healthServices.forEach(healthService -> {
            Map<String, String> metaStr = healthService.getService().getMeta();
            // 如果元数据为null或者为空，就不需要此服务
            if (metaStr == null || metaStr.isEmpty()) {
                return;
            }
            String strGroups        = metaStr.get(GROUP_IDS);
            String strAdapterId     = metaStr.get(ADAPTER_ID);
            String strControlBusPort= metaStr.get(CONTROL_BUS_PORT);
            String base64Adapter    = metaStr.get(DEFAULT_ADAPTER);
            // Runs for every service with metadata, before the field check, and has an effect only
            // while deviceVo is still null.
            setDefaultAdapter(base64Adapter);

            // Services with any of groupIds, deviceId or controlBusPort missing or blank are
            // skipped.
            if (StringUtils.isNoneBlank(strGroups, strAdapterId, strControlBusPort)) {
                Integer clientContextPort = strControlBusPort == null ? 51121 : Integer.parseInt(strControlBusPort);
                AdapterServer tmpServer = new AdapterServer();
                tmpServer.setIp(healthService.getService().getAddress());
                tmpServer.setPort(clientContextPort);
                // groupIds is comma separated; the split names go to AdapterDriverType.supports to
                // give the driver types this server answers isSupport for.
                AdapterDriverType[] adapterDriverTypes = AdapterDriverType.supports(strGroups.split(","));
                tmpServer.setDeviceId(strAdapterId);
                tmpServer.setSupports(adapterDriverTypes);
                // Keyed by IP, so when two healthy adapters share an address only the later one
                // remains here.
                serversTmpMap.put(tmpServer.getIp(), tmpServer);

                if (isPipelineSessionNil) {
                    ControlbusContext contextClient = ControlbusContext.builder().
                            hostName(tmpServer.getIp()).
                            port(tmpServer.getPort()).
                            serverName("3rd-device-adapter-control-bus-support").
                            build();
                    // The server is registered under the pipeline id read back from contextClient
                    // after createPipeline.
                    pipelineSessionManager.createPipeline(contextClientBuilder.build(), contextClient);
                    adapterBucket.addServer(serversTmpMap.get(contextClient.getHostName()), contextClient.getPipelineId());
                }
            }
        });
        // Sessions currently open under the adapter server name, used to find known pipeline ids
        // that have lost theirs.
        List<PipelineSession> livePipelineSessions = pipelineSessionManager.loadPipelineByName("3rd-device-adapter-control-bus-support");
        // 增加的
        assert pipelineSessions != null;
        // Walks every known id, including those just added, which ConcurrentHashMap's weakly
        // consistent key view allows while entries are added. An id with no live session gets a
        // new pipeline to the stored IP and port. That pipeline is registered with fresh metadata
        // when the IP is still healthy, otherwise with the stored server.
        for (String pipelineSessionId : pipelineSessions) {
            long counts = livePipelineSessions.stream().filter(tmpPipelineSession -> tmpPipelineSession.getControlBusServer().getPipelineId().equals(pipelineSessionId)).count();
            if (counts == 0) {
                AdapterServer storedServer = adapterBucket.loadServerByPipeline(pipelineSessionId);
                ControlbusContext newContext = ControlbusContext.builder().
                        hostName(storedServer.getIp()).
                        port(storedServer.getPort()).
                        serverName("3rd-device-adapter-control-bus-support").build();
                pipelineSessionManager.createPipeline(contextClientBuilder.build(), newContext);
                adapterBucket.addServer(serversTmpMap.getOrDefault(newContext.getHostName(), storedServer), newContext.getPipelineId());
            }
        }

        // Reloaded so the map also gets the sessions created above; getClientByPipeline depends on
        // these entries.
        livePipelineSessions = pipelineSessionManager.loadPipelineByName("3rd-device-adapter-control-bus-support");
        livePipelineSessions.forEach(pipelineSession -> {
            pipelineSessionMap.put(pipelineSession.getControlBusServer().getPipelineId(), pipelineSession);
        });

        // Rebuilds the idle and executing pools from the bucket's current pipeline ids.
        adapterBucket.synchServer();
        serversTmpMap.clear();
    }

    /**
     * 设置默认适配器
     * @param base64Adapter Base64编码的适配器设备编号
     */
    private void setDefaultAdapter(String base64Adapter) {
        // Only while deviceVo is null; if the lookup returns null, a later service's value is
        // tried.
        if (deviceVo == null && base64Adapter != null) {
            byte[] bytesAdapter  = org.springframework.util.Base64Utils.decodeFromString(base64Adapter);
            String jsonAdapter = null;
            try {
                jsonAdapter = new String(bytesAdapter, "UTF-8");
                if(StringUtils.isNotEmpty(jsonAdapter))
                {
                    // All double quotes are removed, so a value decoded as a JSON string, X
                    // written with its quotes, becomes X before it is used as a device id.
                    jsonAdapter = jsonAdapter.replace("\"", "");
                }
                deviceVo = queryDeviceByDeviceId(jsonAdapter, 10020);
            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this branch is not expected to run.
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * 获取跨系统适配器
     * @return 跨系统适配器设备
     */
    public DeviceVo getDeviceVo() {
        if (deviceVo == null) {
            // A full synchronization reads service metadata and may set deviceVo; the result can
            // still be null afterwards.
            synchronizeAdapter();
        }
        return deviceVo;
    }

    /**
     * 通过设备类型 从适配器桶中加载适配器
     * @param driverType 设备类型
     * @return 管道id
     **/
    private String loadAdapter(AdapterDriverType driverType) throws InterruptedException {
        return loadAdapter(driverType, 10);
    }

    /**
     * 加载适配器，按剩余次数重试
     * @param driverType 设备驱动（适配器）类型
     * @param nextTimes  剩余重试的次数
     * @return pipelineId 管道id
     **/
    private String loadAdapter(AdapterDriverType driverType, int nextTimes) throws InterruptedException {
        // 同步可用服务管道
        synchronizeAdapter();
        // 适配器负载均衡
        String pipelineId = adapterBucket.getServerForcibly(driverType);
        // 如果未获取到管道，就休息1秒钟后重试
        if (pipelineId != null || nextTimes-- <= 0) {
            // The decrement happens after the comparison, so starting from 10 the calls see 10, 9,
            // ..., 0: eleven attempts and ten one-second sleeps before null is returned.
            return pipelineId;
        } else {
            Thread.sleep(1000);
            return loadAdapter(driverType, nextTimes);
        }
    }

    /**
     * 适配器负载均衡，无法取得空闲管道时持续重试
     * @param driverType 设备驱动（适配器）类型
     * @return pipelineId 管道id
     **/
    private String adapterLoadBalance(AdapterDriverType driverType) {
        synchronizeAdapter();
        // Unlike loadAdapter, only idle pipelines count, and it retries every five seconds until
        // one is free, resynchronizing each time.
        String pipelineId = adapterBucket.getServer(driverType);
        // 如果未获取到空闲管道，就休息5秒钟后重试
        if (pipelineId != null) {
            return pipelineId;
        } else {
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                throw sneakyThrow(e);
            }
            return adapterLoadBalance(driverType);
        }
    }

    /**
     * 通过管道id与pipelineSessionMap获取到控制总线客户端对象
     * @param pipelineId 管道id
     * @return com.dranonix.pangu.framework.controlbus.core.ControlBusClient 控制总线客户端
     **/
    private com.dranonix.pangu.framework.controlbus.core.ControlBusClient getClientByPipeline(String pipelineId) {
        // Relies on pipelineId having an entry in pipelineSessionMap, which the synchronization
        // run inside each caller's pipeline choice fills.
        ControlbusContext controlbusContext = pipelineSessionMap.get(pipelineId).getControlBusClient();
        return controlBusManagement.getControlBusClientManager().loadByContext(controlbusContext);
    }

    /**
     * 跨系统查询设备
     * @param deviceId   设备编号
     * @param deviceType 设备类型
     * @return DeviceVo 设备实体对象
     **/
    private DeviceVo queryDeviceByDeviceId(String deviceId, Integer deviceType) {
        // Looks up the device through the Feign client for IDeviceManagerController, by a
        // one-element id list.
        IDeviceManagerController deviceControllerFeign = FeignService.getService(IDeviceManagerController.class);
        RestApiResultVo deviceControllerResultAdapter = deviceControllerFeign.queryDeviceInfoByDeviceIds(Collections.singletonList(deviceId));
        if (deviceControllerResultAdapter.checkSuccess()) {
            Object obj = deviceControllerResultAdapter.getContent();
            if (obj instanceof List) {
                List list = (List) obj;
                if (list == null || list.isEmpty()) {
                    return null;
                } else {
                    // The content is untyped, so the list is written to JSON and parsed back as
                    // DeviceVo objects; only the first one is returned.
                    List<DeviceVo> deviceVos = JSONArray.parseArray(JSONArray.toJSONString(list), DeviceVo.class);
                    return deviceVos.get(0);
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 注入消息管理
     **/
    public void setControlBusManagement(ControlBusManagement controlBusManagement) {
        this.controlBusManagement = controlBusManagement;
    }

    /**
     * 注入Consul
     **/
    public void setConsulClient(ConsulClient consulClient) {
        this.consulClient = consulClient;
    }

    /**
     * 注入管道Session管理器
     **/
    public void setPipelineSessionManager(PipelineSessionManager pipelineSessionManager) {
        this.pipelineSessionManager = pipelineSessionManager;
    }

    /**
     * 不声明地抛出受检异常
     **/
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call and the cast is erased, so a checked
        // exception leaves without being declared; the return type lets callers write throw
        // sneakyThrow(e) so the compiler sees the path end.
        throw (T) thrown;
    }
}
