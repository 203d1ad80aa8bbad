/*
 * Example adapter program for the device-adapter toolkit (easy7.third.part.device.adapter) and the control bus: a plain Spring
 * context with the project's beans, the adapter behind the control-bus server (each task goes on to the device stand-in
 * as the toolkit's protocol), one "JOB" line per toolkit job. With the stand-ins up, from the repository root:
 *   mvn -B -q test-compile exec:java -Dexec.mainClass=examples.AdapterToolkitExample -Dexec.classpathScope=test
 */
package examples;

import com.alibaba.fastjson.*;
import com.dranonix.easy7.third.part.device.adapter.common.*;
import com.dranonix.easy7.third.part.device.adapter.common.controlbus.*;
import com.dranonix.easy7.third.part.device.adapter.controlbus.ControlBusTask;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.*;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.controlbus.AdapterManager;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.device.*;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.general.AdapterProtocolManager;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.listener.AbstractControlBusClientListener;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.vo.*;
import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.config.*;
import com.dranonix.pangu.framework.config.vo.ModuleObjectId;
import com.dranonix.pangu.framework.controlbus.annotations.ControlBusServer;
import com.dranonix.pangu.framework.controlbus.base.ControlBusBase;
import com.dranonix.pangu.framework.controlbus.core.base.*;
import com.dranonix.pangu.framework.controlbus.core.impl.*;
import com.dranonix.pangu.framework.controlbus.util.ControlBusUtil;
import com.dranonix.pangu.framework.controlbus.vo.*;
import com.dranonix.pangu.framework.deviceapi.service.IDeviceManagerController;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;
import com.dranonix.pangu.framework.devctl.service.impl.DevCtlProtManagerServiceImpl;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;
import com.ecwid.consul.v1.ConsulClient;
import com.ecwid.consul.v1.agent.model.NewService;

import java.io.Serializable;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.Collectors;

import org.springframework.cloud.consul.ConsulProperties;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Runs the adapter program end to end in one process: main builds the Spring context, registers
 * the adapter, calls each toolkit job and prints one line per job, while the nested Adapter
 * answers those jobs and ReadingsListener plays the client side of a push.
 */
public final class AdapterToolkitExample {

    static final String BUS = "3rd-device-adapter-control-bus-support";
    /**
     * Port the control-bus server listens on; the same number goes into the registered service's
     * port and its controlBusPort metadata.
     */
    static final int BUS_PORT = 51121;
    static final String DEVICE_IP = "127.0.0.1";
    /**
     * Read from the system property stubs.grpc.port; Integer.getInteger falls back to 18090 when
     * the property is unset or not a valid integer.
     */
    static final int DEVICE_PORT = Integer.getInteger("stubs.grpc.port", 18090);
    /**
     * Id of the adapter's own device: saved on the platform, encoded into the registration
     * metadata, used as the parentId in the query job and as the answer key when a task carries no
     * device definition.
     */
    static final String ADAPTER_DEVICE = "example-adapter";

    /**
     * Order matters: the configuration is loaded before the context refreshes, beans are fetched
     * only after refresh, and the devices, bus server and service registration are in place before
     * the first toolkit job runs.
     */
    public static void main(String[] args) throws Exception {
        // The adapter program's settings: the toolkit's protocol templates (conf/sdk/devctl) and its own token.
        ConfigFileFactory.loadConfigFolder(System.getProperty("user.dir") + "/conf/sdk");
        Properties own = new Properties();
        own.setProperty("DEFAULT_NO_PERMISSION_TOKEN", "example-adapter-token");
        // The cast picks the addInstance overload that takes a ModuleObjectId; the anonymous
        // subclass's initializer block sets the inherited configInfo and the id "adapter" at
        // construction.
        ConfigManager.addInstance((ModuleObjectId) null, new ConfigObject() { { configInfo = own; setId("adapter"); } });

        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        // Registered as plain component classes, so nothing is scanned for; the nested Adapter and
        // ReadingsListener become beans here too.
        context.register(ApplicationContextHolder.class, ControlBusManagement.class, PipelineSessionManager.class,
                ControlBusServerManager.class, ControlBusClientManager.class, ControlBusServiceImpl.class,
                GrpcClientImpl.class, ControlBusBase.class, ControlBusUtil.class, DevCtlProtManagerServiceImpl.class,
                FeignService.class, FeignBasicAuthRequestInterceptor.class, AdapterManager.class, Adapter.class,
                ReadingsListener.class);
        // The Consul client points at a local agent on Consul's default HTTP port; it registers
        // the adapter's service below and deregisters it before exit.
        context.registerBean(ConsulClient.class, () -> new ConsulClient("127.0.0.1", 8500));
        context.registerBean(ConsulProperties.class, ConsulProperties::new);
        // refresh creates the beans; every getBean call below depends on it having run.
        context.refresh();
        Adapter adapter = context.getBean(Adapter.class);

        // The adapter's devices on the platform, its control-bus server and its registration as the toolkit reads it.
        IDeviceManagerController platform = FeignService.getService(IDeviceManagerController.class);
        // Saves the adapter's own device and, next, door-1, the device that every task built by
        // task() addresses.
        platform.saveDevice(parse("{sId:'" + ADAPTER_DEVICE + "',sDeviceId:'" + ADAPTER_DEVICE
                + "',sName:'Example adapter',iDeviceType:10020}", DeviceVo.class));
        platform.saveDevice(parse("{sId:'door-1',sDeviceId:'door-1',sName:'Door 1',iDeviceType:48}", DeviceVo.class));
        context.getBean(ControlBusManagement.class).initialize(ControlbusContext.builder().hostName("127.0.0.1")
                .port(BUS_PORT).serverName(BUS).messageSize(16).build());
        NewService service = parse("{id:'deviceAdapter-example',name:'deviceAdapter',address:'127.0.0.1',port:"
                + BUS_PORT + "}", NewService.class);
        // groupIds joins every AdapterDriverType group id with commas, deviceId "adapter-1"
        // matches the adapterId of the door definition below, and deviceAdapter is the Base64 of
        // the JSON string of ADAPTER_DEVICE, quotes included; Map.of rejects null values, so each
        // value must be non-null.
        service.setMeta(Map.of("groupIds", Arrays.stream(AdapterDriverType.values()).map(AdapterDriverType::getGroupId)
                .collect(Collectors.joining(",")), "deviceId", "adapter-1", "controlBusPort", "" + BUS_PORT,
                "deviceAdapter", Base64.getEncoder().encodeToString(JSON.toJSONString(ADAPTER_DEVICE).getBytes())));
        context.getBean(ConsulClient.class).agentServiceRegister(service);

        // SET-DOOR-MODE has no branch of its own in Adapter.execute, so it takes the default
        // branch and its device data, keyed by door-1, carries the parameter and the device's
        // status code.
        print("executeProtocol", AdapterClientUtil.executeProtocol(task("SET-DOOR-MODE").simpleParameter("open"))
                .getDeviceData());
        List<String> cards = List.of("C1", "C2", "C3", "C4", "C5");
        // A one-element array because the lambda can only capture effectively final locals but
        // must advance the count between calls.
        int[] sent = {0};
        DeviceTask cardTask = task("SYNC-ACCESS-CARDS");
        // The callback fills each step with the next slice of up to quantity cards and returns
        // whether any remain; with quantity 2 the steps are C1,C2 (sent 2, true), C3,C4 (sent 4,
        // true), then C5 (sent 5, false).
        AdapterResult buffered = AdapterClientUtil.executeProtocol(cardTask, (t, quantity) -> {
            t.setParameter(cards.subList(sent[0], Math.min(cards.size(), sent[0] + quantity)));
            sent[0] = Math.min(cards.size(), sent[0] + quantity);
            return sent[0] < cards.size();
        });
        // The adapter's closing DEVICE-TASK-MANAGER answer stores the JSON of the steps collected
        // for a task id under that same id, which is read here by the card task's id.
        print("executeProtocol with DataTransmission", buffered.getDeviceData().get(cardTask.getTaskId()));
        DeviceVo defaultAdapter = AdapterClientUtil.defaultAdapter();
        print("defaultAdapter", defaultAdapter.getSDeviceId() + " " + defaultAdapter.getSName());

        ThirdPartDeviceVo reader = parse("{sId:'reader-1',iDeviceType:48}", ThirdPartDeviceVo.class);
        // adapter.devices is a sorted map, so its keys print in order, for example [reader-1,
        // reader-2] once both are stored.
        print("SynchronizeDevice.information", SynchronizeDevice.information(List.of(reader,
                parse("{sId:'reader-2',iDeviceType:48}", ThirdPartDeviceVo.class))).getStatusCode()
                + ", the adapter holds " + adapter.devices.keySet());
        // inUse is a set, so an id sent again is held only once.
        print("SynchronizeDevice.usage", SynchronizeDevice.usage(List.of(parse("{id:'reader-1'}", DeviceUsageVO.class)))
                .getStatusCode() + ", in use " + adapter.inUse);
        // The adapter's query branch returns the stored devices whose parentId equals the one
        // given here; only their sIds are printed.
        print("SynchronizeDevice.queryDevice", SynchronizeDevice.queryDevice(parse("{sId:'q',parentId:'" + ADAPTER_DEVICE
                + "'}", ThirdPartDeviceVo.class)).stream().map(ThirdPartDeviceVo::getSId).collect(Collectors.toList()));
        // reader-9 is never synchronized, so the adapter's online check, which also needs a
        // successful device answer, cannot find it among the stored devices.
        print("SynchronizeDevice.isOnline", "reader-1 " + SynchronizeDevice.isOnline(reader) + ", reader-9 "
                + SynchronizeDevice.isOnline(parse("{sId:'reader-9',iDeviceType:48}", ThirdPartDeviceVo.class)));
        ReportDeviceStatus.reportDeviceStatus();
        // families is a set, so the count is of distinct families that got a successful device
        // answer.
        print("ReportDeviceStatus.reportDeviceStatus", adapter.families.size() + " families reported");
        AdapterProtocolManager.synchronizationPerson(parse("{option:'add',personInformation:{personId:'P-1'},"
                + "devicesId:['door-1']}", SynchronizationPerson.class));
        // persons maps each personId to the devicesId text of its latest synchronization.
        print("AdapterProtocolManager.synchronizationPerson", "the adapter holds " + adapter.persons);
        // The adapter accepts names ending in .jpg, .jpeg or .png in any case, so face.jpg passes
        // and face.txt gets a false result with a reason.
        print("AdapterProtocolManager.checkFaceImage", "face.jpg "
                + JSON.toJSONString(AdapterProtocolManager.checkFaceImage("http://127.0.0.1/face.jpg")) + ", face.txt "
                + JSON.toJSONString(AdapterProtocolManager.checkFaceImage("http://127.0.0.1/face.txt")));

        // adapterId matches the deviceId in the registered metadata, and adapterIp with grpcPort
        // address the device endpoint.
        SimpleDeviceDefinition door = parse("{deviceId:'door-1',adapterId:'adapter-1',adapterIp:'" + DEVICE_IP
                + "',grpcPort:" + DEVICE_PORT + "}", SimpleDeviceDefinition.class);
        // The bidirectional builder returns a list of protocols; only the first is sent and
        // inspected below.
        List<GRPCProtocolEntity> built = GRPCProtocolBuilder.newBidirectionalInstance().addDevice(door)
                .setTask(UUID.randomUUID().toString(), "read door state", 0, 1, false)
                .setOperator("READ-DOOR-STATE", "read door state", false, true).singleParameter("door-1").build();
        RestApiResultVo streamed = GRPCProtocolClient.executeGRPCProtocol(built.get(0), null);
        // The simple builder goes through createDeviceManager(door) instead of build(), and its
        // result is sent as it is.
        RestApiResultVo managed = GRPCProtocolClient.executeGRPCProtocol(GRPCProtocolBuilder.newSimpleInstance()
                .setOperator("CHECK-ADAPTER", "check the adapter", true, false).createDeviceManager(door));
        // JSONPath collects the type of every device in the built protocol's JSON, one per
        // addDevice call.
        print("GRPCProtocolBuilder + GRPCProtocolClient", "build(): " + built.size() + " protocol, device types "
                + JSONPath.read(built.get(0).getDataInfoVo().getProtJson(), "$.content.device[*].type") + ", answer "
                + streamed.getStatusCode() + "; createDeviceManager(): answer " + managed.getStatusCode());

        ControlBusBaseVo target = new ControlBusBaseVo();
        target.setServerName(BUS);
        // The envelope's family is ADAPTER_STANDARD, the type ReadingsListener declares, and its
        // DEVICE-DATA is the readings array as a JSON string.
        context.getBean(ControlBusServiceImpl.class).pushMessage(target, envelope(List.of(21.5, 22.0, 23.5)), null);
        // poll waits up to 10 seconds and yields null on timeout; the expected mean of the three
        // readings is 67.0 / 3, about 22.33.
        print("pushMessage + AbstractControlBusClientListener", "readings [21.5, 22.0, 23.5], the client answered "
                + adapter.answers.poll(10, TimeUnit.SECONDS));

        context.getBean(ConsulClient.class).agentServiceDeregister(service.getId());
        // System.exit ends the JVM even while threads started by the beans are still running.
        System.exit(0);
    }

    static void print(String job, Object result) {
        System.out.println("JOB " + job + ": " + result);
    }

    /**
     * fastjson's default parser features accept the single quotes and unquoted keys used in the
     * literals throughout.
     */
    static <T> T parse(String json, Class<T> type) {
        return JSON.parseObject(json, type);
    }

    /**
     * Every task gets a fresh random id, targets door-1 and uses the ACCESS_CONTROL driver type;
     * only the protocol id varies.
     */
    static DeviceTask task(String protocolId) {
        return DeviceTask.builder().taskId(UUID.randomUUID().toString())
                .simpleDeviceDefinition(parse("{deviceId:'door-1'}", SimpleDeviceDefinition.class))
                .simpleProtocolDefinition(SimpleProtocolDefinition.builder()
                        .driverType(AdapterDriverType.ACCESS_CONTROL).protocolId(protocolId).build()).build();
    }

    /**
     * DEVICE-DATA is encoded twice: the data becomes a JSON string, and that string is a value
     * inside the outer JSON object.
     */
    static String envelope(Object deviceData) {
        return new JSONObject(Map.of("PROTOCOL-FAMILY", AdapterDriverType.ADAPTER_STANDARD.getGroupId(),
                "DEVICE-DATA", JSON.toJSONString(deviceData))).toJSONString();
    }

    /** The adapter: each task goes to the device as the toolkit's protocol; it answers from the device's answer. */
    @ControlBusServer(serverName = BUS)
    public static class Adapter extends GrpcServerImpl {
        /**
         * Synchronized devices keyed by sId and sorted by key; a device sent again replaces the
         * stored one.
         */
        final Map<String, JSONObject> devices = new ConcurrentSkipListMap<>();
        /**
         * inUse holds device ids from usage synchronization; families holds the families reported
         * with a successful device answer.
         */
        final Set<String> inUse = new ConcurrentSkipListSet<>(), families = new ConcurrentSkipListSet<>();
        final Map<String, String> persons = new ConcurrentHashMap<>();
        /**
         * Step records per buffered task id, present only between that task's begin and end calls.
         */
        final Map<String, List<Object>> steps = new ConcurrentHashMap<>();
        /**
         * Filled by exchangeInfo and drained by main's poll.
         */
        final BlockingQueue<String> answers = new LinkedBlockingQueue<>();

        @Override
        public MsgResultVo execute(String entityString, ControlBusBinaryData data) {
            DeviceTask task = JSON.parseObject(entityString, ControlBusTask.class).getDeviceTask();
            // A missing parameter becomes an empty object so the lookups below return null instead
            // of throwing.
            JSONObject param = task.getParameter() == null ? new JSONObject() : task.getParameter();
            String protocol = task.getSimpleProtocolDefinition().getProtocolId();
            AdapterResult result = new AdapterResult();
            result.setErrorCode(0);
            if ("DEVICE-TASK-MANAGER".equals(protocol)) {
                // A buffered task begins (true: two items a step) and ends (false: what its steps sent).
                result.setTaskAvailableQuantity(2);
                // putIfAbsent keeps the records of a task that begins twice; at the end,
                // steps.remove returns null for a task that never began, and its device data is
                // then the JSON text null.
                if (param.getBooleanValue("no_conversion")) {
                    steps.putIfAbsent(task.getTaskId(), new CopyOnWriteArrayList<>());
                } else {
                    result.getDeviceData().put(task.getTaskId(), JSON.toJSONString(steps.remove(task.getTaskId())));
                }
                return reply(JSON.toJSONString(result));
            }
            // Forwarded with the task id, protocol and step number, addressed to DEVICE_IP and
            // DEVICE_PORT.
            RestApiResultVo answer = GRPCProtocolClient.executeGRPCProtocol(GRPCProtocolBuilder.newSimpleInstance()
                    .setTask(task.getTaskId(), protocol, task.getSteps(), 0, false).setParameter(param)
                    .setOperator(protocol, task.getSimpleProtocolDefinition().getDriverType().getGroupName(), false, false)
                    .createDeviceManager(parse("{adapterIp:'" + DEVICE_IP + "',grpcPort:" + DEVICE_PORT + "}",
                            SimpleDeviceDefinition.class)));
            boolean ok = answer.checkSuccess();
            String id = task.getSimpleDeviceDefinition() == null ? ADAPTER_DEVICE
                    : task.getSimpleDeviceDefinition().getDeviceId();
            // Null when the parameter has no convert_array; the two synchronization branches
            // stream it, so they need it present.
            JSONArray list = param.getJSONArray("convert_array");
            Object value = switch (protocol) {
                // Counts only sIds that were new: resending reader-1 together with a new reader-3
                // stores both but counts 1.
                case "SYNCHRONIZE-DEVICE-INFORMATION" -> list.stream()
                        .filter(d -> devices.put(((JSONObject) d).getString("sId"), (JSONObject) d) == null).count();
                case "SYNCHRONIZE-DEVICE-USAGE" -> list.stream()
                        .filter(u -> inUse.add(((JSONObject) u).getString("id"))).count();
                // Objects.equals makes a missing parentId on both sides a match, and a missing one
                // on one side only a non-match.
                case "QUERY-DEVICE-INFORMATION" -> devices.values().stream()
                        .filter(d -> Objects.equals(param.get("parentId"), d.get("parentId"))).collect(Collectors.toList());
                case "CHECK-DEVICE-ONLINE-STATUS" -> ok && devices.containsKey(id);
                // && short-circuits, so a failed device answer records no family; add is true only
                // for a family not yet held.
                case "STANDARD-REPORT-DEVICE-STATUS" -> ok && families.add(param.getString("no_conversion"));
                // put returns the previous value, so the result is true only the first time a
                // personId is synchronized.
                case "SYNCHRONIZATION_PERSON" -> persons.put(param.getJSONObject("personInformation")
                        .getString("personId"), param.getString("devicesId")) == null;
                // matches needs the whole string to fit, so the extension must come last: face.JPG
                // passes, face.jpg.txt does not.
                case "IMAGE_FACE_BUILD_VERIFY" -> parse(ok && param.getString("no_conversion")
                        .matches("(?i).*\\.(jpe?g|png)") ? "{checkResult:true}"
                        : "{checkResult:false,failReason:'not a jpg or png image'}", CheckImageFaceResultVo.class);
                default -> {
                    // Records a step only inside a buffered task, that is, when steps holds an
                    // entry for this task id.
                    Optional.ofNullable(steps.get(task.getTaskId())).ifPresent(s -> s.add(Map.of("step",
                            task.getSteps(), "items", list, "device", answer.getStatusCode())));
                    yield Map.of("parameter", param, "device", answer.getStatusCode());
                }
            };
            // Map.of rejects null values, so value and the status code must be non-null here.
            result.getDeviceData().put(id, JSON.toJSONString(Map.of("status", ok, "result", value,
                    "errorCode", answer.getStatusCode())));
            return reply(JSON.toJSONString(result));
        }

        /** The client's answer to a push; the adapter's receipt goes back on the stream. */
        @Override
        public MsgResultVo exchangeInfo(String entityString, ControlBusBinaryData data) {
            // Each answer is queued for main; the receipt sent back has a JSON object as
            // DEVICE-DATA, which ReadingsListener turns into null, so the receipt gets no answer
            // in turn.
            answers.add(entityString);
            return reply(envelope(Map.of("received", entityString)));
        }

        /**
         * Every reply is marked successful; a failure shows only inside the params text, as status
         * and errorCode.
         */
        static MsgResultVo reply(String params) {
            MsgResultVo vo = new MsgResultVo();
            vo.setIsSuccess(true);
            vo.setParams(params);
            return vo;
        }
    }

    /** The client's part of a push: the mean of the readings the adapter sends; a receipt gets no answer. */
    public static class ReadingsListener extends AbstractControlBusClientListener {
        /**
         * The same family that envelope() writes into PROTOCOL-FAMILY.
         */
        public AdapterDriverType deviceType() {
            return AdapterDriverType.ADAPTER_STANDARD;
        }

        @SuppressWarnings("unchecked")
        public <R extends Serializable> R handler(String data) {
            // Only a JSON array yields a value: the mean of its numbers, so [21.5, 22.0, 23.5]
            // gives 67.0 / 3, about 22.33, and an empty array gives 0; anything else, such as the
            // adapter's receipt, gives null.
            return JSON.parse(data) instanceof JSONArray readings ? (R) Double.valueOf(readings.stream()
                    .mapToDouble(r -> ((Number) r).doubleValue()).average().orElse(0)) : null;
        }
    }
}
