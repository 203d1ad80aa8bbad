/*
 * Builds Feign HTTP clients for interfaces annotated with @FeignClient, each aimed at a healthy
 * instance of the named service found in Consul. The getService(Class) overloads go through
 * getServiceProcess, which loads instances into serviceMap, builds one client per instance, caches
 * the client list in classMap and returns one at random. A single background thread starts once
 * the application is ready and polls Consul every 10 seconds for each service in serviceMap. When
 * a service's instance list changes, it replaces that entry and evicts the cached clients of every
 * interface recorded for the service in classAndServiceMapping. The other lookup overloads query
 * Consul on each call and filter instances by key=value tags.
 */
package com.dranonix.pangu.framework.feignutil.util;

import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.support.config.FastJsonConfig;
import com.alibaba.fastjson.support.spring.FastJsonHttpMessageConverter;
import com.ecwid.consul.v1.ConsulClient;
import com.ecwid.consul.v1.QueryParams;
import com.ecwid.consul.v1.Response;
import com.ecwid.consul.v1.health.model.HealthService;
import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.common.EnvironmentPropertyUtil;
import com.dranonix.pangu.framework.log.util.TdLog;

import feign.Feign;
import feign.RequestInterceptor;
import feign.Retryer;
import feign.codec.Decoder;
import feign.codec.Encoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.PreDestroy;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.cloud.consul.ConsulProperties;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.support.ResponseEntityDecoder;
import org.springframework.cloud.openfeign.support.SpringDecoder;
import org.springframework.cloud.openfeign.support.SpringEncoder;
import org.springframework.context.ApplicationListener;
import org.springframework.core.Ordered;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * <p>服务的核心处理类，刷新服务和获取服务
 * 定时任务，每10秒触发一次，刷新服务
 * 获取服务的时候根据条件去获取符合条件服务
 *
 */
@Component
public class FeignService implements ApplicationListener<ApplicationReadyEvent>, Ordered {

    /**
     * 版本号
     */
    private static final String VERSION = "version";

    @Autowired
    private ConsulProperties consulPropertity;

    /**
     * Consul 客户端
     */
    private static ConsulClient client;

    /**
     * Spring calls this setter with the property value, false when unset, and it writes the static
     * field; until then retryEnabled is null and built clients keep Feign's default retryer.
     */
    @Value("${spring.cloud.consul.retry.enabled:false}")
    public void initConsulRetryEnabled(Boolean enabled){
        retryEnabled=enabled;
    }

    /**
     * Host of the Consul agent; replaced by the configured host on the ready event and used in
     * place of instance addresses registered as localhost.
     */
    private static String consulHost = "127.0.0.1";

    private static final int PORT = 8500;

    private static final String LOCALHOST = "localhost";

    /**
     * 线程池，只定时任务使用
     */
    private static final ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(
        1, runnable -> {
            Thread thread = new Thread(runnable);
            // Daemon thread, so the polling task does not keep the JVM alive at shutdown.
            thread.setDaemon(true);
            return thread;
        });

    /**
     * Handle of the polling task, kept so stopRefresh can cancel it.
     */
    private static ScheduledFuture<?> refreshFuture;

    /**
     * 服务字典，服务名->服务实例列表
     */
    private static ConcurrentHashMap<String, List<HealthService>> serviceMap = new ConcurrentHashMap<>();

    /**
     * 服务对应字典，服务名->调用类集合
     */
    private static ConcurrentHashMap<String, Set<Class>> serviceLinkMap = new ConcurrentHashMap<>();

    /**
     * 调用类字典，调用类->具体实现类; clients asked for with extra interceptors are kept under
     * [调用类, interceptor classes]
     */
    private static ConcurrentHashMap<Object, List> classMap = new ConcurrentHashMap<>();

    /**
     * 多线程读写锁
     */
    private static ReadWriteLock rwl = new ReentrantReadWriteLock();

    /**
     * Guards the check-then-put in putClassMap.
     */
    private static ReadWriteLock classRwl = new ReentrantReadWriteLock();

    /**
     * Guards creation of the per-service class sets in putServiceLink.
     */
    private static ReadWriteLock serviceLinkRwl = new ReentrantReadWriteLock();

    /**
     * Serialises Consul fetches in putServiceMap, so concurrent first lookups of one service query
     * Consul once.
     */
    private static ReadWriteLock serviceRwl = new ReentrantReadWriteLock();

    /**
     * Service name to the toString of its last seen instance list, sorted by hashCode; maintained
     * by checkDifference.
     */
    private static ConcurrentHashMap<String, String> serviceListStringMap = new ConcurrentHashMap<>();

    /**
     * 类和服务的映射关系。通过服务来查找类的时候，修改过的数据
     */
    private static ConcurrentHashMap<Class, String> classAndServiceMapping = new ConcurrentHashMap<>();

    /**
     * Boxed so that null can mean the property has not been injected yet.
     */
    private static Boolean retryEnabled;

    /**
     * 加载服务到缓存字典中
     */
    private static void putServiceLink(String key, Class value) {
        // The write lock makes the get-or-create of the set atomic, so two callers cannot both
        // create a set for one key.
        serviceLinkRwl.writeLock().lock();
        try {
            Set<Class> classes = serviceLinkMap.get(key);
            if (classes == null) {
                classes = new HashSet<>();
                serviceLinkMap.put(key, classes);
            }
            if (!classes.contains(value)) {
                classes.add(value);
            }
        } finally {
            serviceLinkRwl.writeLock().unlock();
        }
    }

    private static void putServiceMap(String key) {
        serviceRwl.writeLock().lock();
        try {
            // Re-checked under the lock: a caller that waited while another thread filled the
            // entry skips the Consul query.
            if (!serviceMap.containsKey(key) || CollectionUtils.isEmpty(serviceMap.get(key))) {
                List<HealthService> services = getServiceInstanceByName(key);

                // An empty result leaves no entry, so the next getServiceProcess call queries
                // Consul again instead of caching an empty list.
                if (CollectionUtils.isEmpty(services)) {
                    serviceMap.remove(key);
                } else {
                    serviceMap.put(key, services);
                }
            }
        } finally {
            serviceRwl.writeLock().unlock();
        }
    }

    /**
     * Stores a built client list for the key unless a non-empty one is already there, so when two
     * threads build lists at once the first one stored is kept; an empty list removes the key so
     * the next call rebuilds.
     */
    private static void putClassMap(Object clazz, List clients) {
        classRwl.writeLock().lock();
        try {
            if (!classMap.containsKey(clazz) || CollectionUtils.isEmpty(classMap.get(clazz))) {
                if (CollectionUtils.isEmpty(clients)) {
                    classMap.remove(clazz);
                } else {
                    classMap.put(clazz, clients);
                }
            }
        } finally {
            classRwl.writeLock().unlock();
        }
    }


    /**
     * 核心定时任务
     */
    private static void checkAndRefresh() {
        // Only services already requested through getServiceProcess are in serviceMap, so only
        // those are polled.
        if (CollectionUtils.isEmpty(serviceMap)) {
            return;
        }

        // The key view of a ConcurrentHashMap is weakly consistent, so keys added during the loop
        // may or may not be visited.
        for (String key : serviceMap.keySet()) {
            if (StringUtils.isEmpty(key)) {
                continue;
            }
            List<HealthService> oldHealthServices = serviceMap.get(key);
            List<HealthService> currentHealthServices = getServiceInstanceByName(key);

            // true means the instance list is unchanged, so the cached clients stay.
            if (checkDifference(oldHealthServices, currentHealthServices, key)) {
                continue;
            }

            refreshService(key, currentHealthServices);
        }
    }

    private static void refreshService(String serviceName, List<HealthService> serviceList) {
        if (StringUtils.isEmpty(serviceName)) {
            return;
        }
        // Waits for every getServiceProcess reader to leave, so no lookup builds clients from the
        // old list while eviction runs.
        rwl.writeLock().lock();
        try {
            //更新服务字典
            serviceMap.put(serviceName, serviceList);
            //移除服务对应字典
            List<Class> classnames = getClassByServiceName(serviceName);
            for (Class classname : classnames) {
                classMap.remove(classname);
                // Also drops clients cached under [interface, interceptor classes] keys by
                // getService(Class, List); get(0) is the interface because that key is built with
                // the interface first.
                classMap.keySet().removeIf(key -> key instanceof List && ((List) key).get(0) == classname);
            }

        } finally {
            rwl.writeLock().unlock();
        }
    }

    /**
     * Returns true when the old and new lists match, and false when a refresh is needed. Example:
     * an empty old list and two new instances give false and record the new list's string; both
     * empty give true; two non-empty lists are compared by their hashCode-sorted toString forms.
     */
    private static boolean checkDifference(List<HealthService> service1, List<HealthService> service2,
                                           String serviceName) {
        boolean service1Empty = CollectionUtils.isEmpty(service1);
        if (service1Empty) {
            serviceListStringMap.remove(serviceName);
        }
        boolean service2Empty = CollectionUtils.isEmpty(service2);
        if (service1Empty != service2Empty) {
            if (!service2Empty) {
                // Sorting by hashCode makes the toString comparison independent of the order
                // Consul returns instances in. The fetched list is sorted in place.
                service2.sort(Comparator.comparing(HealthService::hashCode));
                serviceListStringMap.put(serviceName, service2.toString());
            } else {
                serviceListStringMap.remove(serviceName);
            }
            return false;
        }
        if (service1Empty && service2Empty) {
            return true;
        }

        // Sorted as a copy, so the list held in serviceMap keeps its order.
        List<HealthService> sortedService1 = new ArrayList<>(service1);
        sortedService1.sort(Comparator.comparing(HealthService::hashCode));
        if (!serviceListStringMap.contains(serviceName) || StringUtils
            .isEmpty(serviceListStringMap.get(serviceName))) {
            serviceListStringMap.put(serviceName, sortedService1.toString());
        }

        service2.sort(Comparator.comparing(HealthService::hashCode));
        // The same instances in a different order compare equal, because both sides are sorted the
        // same way.
        boolean equals = sortedService1.toString().equals(service2.toString());
        if (!equals) {
            serviceListStringMap.put(serviceName, service2.toString());
        }
        return equals;

    }

    /**
     * 优先级设置为最高
     *
     * @return 最小的order值
     */
    @Override
    public int getOrder() {
        return Ordered.HIGHEST_PRECEDENCE;
    }

    public ConsulClient getClient() {
        return client;
    }

    /**
     * Stores the injected client in the static field so the static lookups work before the ready
     * event, which then replaces it.
     */
    public FeignService(@Autowired ConsulClient client) {
        FeignService.client = client;
    }

    /**
     * 应用启动完成后创建consul客户端，并启动刷新服务的定时任务
     *
     * @param applicationReadyEvent
     */
    @Override
    synchronized public void onApplicationEvent(ApplicationReadyEvent applicationReadyEvent) {
        if (consulPropertity == null) {
            // Falls back to a lookup by bean name when field injection left this null.
            consulPropertity = (ConsulProperties) ApplicationContextHolder.getBean("consulProperties");
        }
        if (consulPropertity == null) {
            client = new ConsulClient(consulHost, PORT);
        } else {
            // Kept so that addresses registered as localhost can be rewritten to the agent host in
            // getService.
            consulHost = consulPropertity.getHost();
            client = new ConsulClient(consulPropertity.getHost(), consulPropertity.getPort());
        }

        //启动定时任务
        refreshFuture = scheduledThreadPoolExecutor
            .scheduleWithFixedDelay(
                () -> {
                    // Runs at once and then 10 seconds after each run ends; exceptions are caught
                    // and logged because scheduleWithFixedDelay stops all later runs once a run
                    // throws.
                    try {
                        checkAndRefresh();
                    } catch (Exception e) {
                        TdLog.error(e.getMessage(), e);
                    }
                },
                0,
                10,
                TimeUnit.SECONDS
            );

    }

    @PreDestroy
    private synchronized void stopRefresh() {
        if (refreshFuture != null) {
            // false lets a poll that is already running finish.
            refreshFuture.cancel(false);
            refreshFuture = null;
        }
    }

    /**
     * 得到指定版本的服务
     *
     * @param clazz       类
     * @param tarVersion
     * @return
     */
    public static <T> T getService(Class<T> clazz, String tarVersion) {
        // Matches instances whose version tag equals tarVersion.
        return getService(clazz, VERSION, tarVersion);
    }

    /**
     * @param clazz   类
     * @param key     比较字段
     * @param tarVersion
     * @param <T>
     * @return
     */
    public static <T> T getService(Class<T> clazz, String key, String tarVersion) {
        //获取类绑定的服务，用以查询服务信息
        FeignClient feignClient = clazz.getAnnotation(FeignClient.class);
        if (feignClient == null) {
            TdLog.error("", clazz);
            return null;
        }
        // Only value() is read, as the Consul service name.
        String name = feignClient.value();

        if (StringUtils.isEmpty(name)) {
            return null;
        }
        //获取拦截器
        List<RequestInterceptor> requestInterceptors = getRequestInterceptors(feignClient);
        //获取服务列表
        List<HealthService> serviceInstance = getServiceInstanceByName(name);
        HealthService tarService = null;
        //获取service
        if (serviceInstance != null && !serviceInstance.isEmpty()) {
            // Consul is queried on every call and nothing is cached here, unlike
            // getService(Class).
            tarService = getHealthService(key, tarVersion, serviceInstance);

            if (tarService != null) {
                // Builds a new client on every call.
                return getService(clazz, tarService, requestInterceptors);
            }
        }
        return null;
    }

    /**
     * 根据服务名获取consul中的具体服务，类似与getSerivce方法，区别在于这个获取的方法比较本地，无关注api类
     *
     * @param name 服务名
     * @return 具体服务
     */
    public static HealthService getLastHealthService(String name) {
        //获取服务列表
        List<HealthService> serviceInstance = getServiceInstanceByName(name);
        HealthService tarService = null;
        //获取service
        if (serviceInstance != null && !serviceInstance.isEmpty()) {
            // An empty key picks among the instances with the highest version tag; see
            // getHealthService.
            tarService = getHealthService("", null, serviceInstance);
            return tarService;
        }
        return null;

    }


    /**
     * 根据服务名获取服务实例集合
     *
     * @param name 服务名
     * @return 服务实例集合
     */
    private static List<HealthService> getServiceInstanceByName(String name) {
        List<HealthService> serviceInstance = null;
        if(client!=null){
            // The true argument asks Consul for passing instances only; null is returned while no
            // client is set.
            Response<List<HealthService>> agentServicesResponse = client.getHealthServices(name,
                true, QueryParams.DEFAULT, EnvironmentPropertyUtil.getEnvironmentConsulToken());
            serviceInstance = agentServicesResponse.getValue();

        }

        return serviceInstance;
    }

    /**
     * 根据服务名获取具体服务集合，类似于getService方法
     *
     * @param clazz  类
     * @param key    可比较的字段
     * @param value  比较字段值
     * @param <T>
     * @return
     */
    public static <T> List<T> getServices(Class<T> clazz, String key, String value) {
        FeignClient feignClient = clazz.getAnnotation(FeignClient.class);
        String name = feignClient.value();
        //如果feign没有设置服务名， 则不获取服务
        if (StringUtils.isEmpty(name)) {
            return new ArrayList<>();
        }
        //获取拦截器
        List<RequestInterceptor> requestInterceptors = getRequestInterceptors(feignClient);
        //获取服务列表
        List<HealthService> serviceInstance = getServiceInstanceByName(name);
        List<HealthService> tarServices = null;
        List<T> resultServices = new ArrayList<>();
        //获取service
        if (serviceInstance != null && !serviceInstance.isEmpty()) {
            // Unlike getService(Class, String, String), this builds a client for every matching
            // instance, not just one.
            tarServices = getHealthServices(key, value, serviceInstance);

            for (HealthService tarService : tarServices) {
                T service = getService(clazz, tarService, requestInterceptors);
                if (service != null) {
                    resultServices.add(service);
                }
            }
        }
        return resultServices;
    }

    /**
     * 获取该服务名下面所有的服务集合, 需要根据类来设定拦截器
     *
     * @return
     */
    public static <T> List<T> getServices(Class<T> clazz, List<HealthService> serviceInstance) {

        // No extra interceptors, so only those in the annotation's configuration are used.
        return getServices(clazz, serviceInstance, null);

    }

    /**
     * 获取该服务名下面所有的服务集合, 可额外传入拦截器类，拦截器从容器中以bean方式获取
     *
     * @return
     */
    public static <T, R extends RequestInterceptor> List<T> getServices(Class<T> clazz, List<HealthService> serviceInstance,
                                                                        List<Class<R>> requestInterceptorClasses) {

        List<T> resultServices = new ArrayList<>();

        if (!CollectionUtils.isEmpty(serviceInstance)) {

            FeignClient feignClient = clazz.getAnnotation(FeignClient.class);
            // Extra interceptor beans are appended after the annotation's, so Feign applies them
            // after those.
            List<RequestInterceptor> requestInterceptors = getRequestInterceptors(feignClient);
            if (!CollectionUtils.isEmpty(requestInterceptorClasses)) {
                for (Class<R> requestInterceptorClazz : requestInterceptorClasses) {
                    // Classes that do not implement RequestInterceptor are skipped, as are classes
                    // with no bean.
                    if (RequestInterceptor.class.isAssignableFrom(requestInterceptorClazz)) {
                        RequestInterceptor bean = ApplicationContextHolder.getBean(requestInterceptorClazz);
                        if (Objects.nonNull(bean)) {
                            requestInterceptors.add(bean);
                        }
                    }
                }
            }
            String name = feignClient.value();
            //如果feign没有设置服务名， 则不获取服务
            if (StringUtils.isEmpty(name)) {
                return resultServices;
            }

            // Every given instance gets its own client; the service name is only checked, not used
            // to filter the list.
            for (HealthService healthService : serviceInstance) {
                T service = getService(clazz, healthService, requestInterceptors);
                if (service != null) {
                    resultServices.add(service);
                }
            }

        }
        return resultServices;
    }

    /**
     * 获取类绑定的拦截器
     *
     * @param feignClient 类上注解
     * @return 拦截器集合
     */
    private static List<RequestInterceptor> getRequestInterceptors(@NotNull FeignClient feignClient) {
        //配置信息
        Class<?>[] configuration = feignClient.configuration();
        List<RequestInterceptor> requestInterceptors = new ArrayList<>();
        // configuration() can also list encoders, decoders or other types; only RequestInterceptor
        // implementations are taken, each as its bean from the context.
        for (Class cla : configuration) {
            //只取拦截器类型的配置
            if (RequestInterceptor.class.isAssignableFrom(cla)) {
                RequestInterceptor bean = (RequestInterceptor) ApplicationContextHolder.getBean(cla);
                requestInterceptors.add(bean);
            }
        }
        return requestInterceptors;
    }

    /**
     * 根据属性值获取相对的具体服务
     *
     * @param key             字段
     * @param value           字段值
     * @param serviceInstance 服务集合
     * @return 相对的具体服务
     */
    private static HealthService getHealthService(String key, String value,
                                                  List<HealthService> serviceInstance) {

        HealthService tarService = null;

        ArrayList<HealthService> healthServices = new ArrayList<>();
        // With an empty key the loop keeps the highest version tag by string comparison. For
        // versions 1.0, 1.2 and 1.2, the first becomes tarService, the second replaces it and
        // clears the list, and the third equals it and joins, so one of the two 1.2 instances is
        // returned at random.
        for (HealthService service : serviceInstance) {
            //获取service下的tag标签
            List<String> tags = service.getService().getTags();
            String prop = getProp(tags, key);

            if (StringUtils.isEmpty(key) && tarService == null) {
                tarService = service;
                healthServices.add(service);
                continue;
            }

            if (StringUtils.isEmpty(key) && tarService != null) {
                String lastVersion = getProp(tarService.getService().getTags(), VERSION);
                String version = getProp(tags, VERSION);
                // This is string comparison, so 1.10 sorts before 1.9; if the current pick has no
                // version tag, no later instance can replace or join it.
                if (StringUtils.isNotEmpty(lastVersion) && StringUtils.isNotEmpty(version)
                    && lastVersion.compareTo(version) < 0) {
                    healthServices.clear();
                    healthServices.add(service);
                    tarService = service;
                } else if (StringUtils.isNotEmpty(lastVersion) && lastVersion.equals(version)) {
                    healthServices.add(service);
                }
                continue;
            }

            // With a key, only instances whose tag value equals value are collected; when none
            // match, tarService is still null and null is returned.
            if (StringUtils.isNotEmpty(key) && StringUtils.isNotEmpty(value) && value.equals(prop)) {
                healthServices.add(service);
            }
        }

        return !healthServices.isEmpty() ? healthServices.get(new Random().nextInt(healthServices.size()))
            : tarService;
    }

    /**
     * 根据属性值获取相对的具体服务集合
     *
     * @param key             字段
     * @param value           字段值
     * @param serviceInstance 服务集合
     * @return 相对的具体服务集合
     */
    private static List<HealthService> getHealthServices(String key, String value,
                                                         List<HealthService> serviceInstance) {

        ArrayList<HealthService> healthServices = new ArrayList<>();
        for (HealthService service : serviceInstance) {
            //获取service下的tag标签
            List<String> tags = service.getService().getTags();
            String prop = getProp(tags, key);

            // Matches on a tag value equal to value, or, when value is empty, on a tag whose value
            // equals the key itself; for example, key gray matches tag gray=gray.
            boolean exist =
                (StringUtils.isNotEmpty(key) && StringUtils.isNotEmpty(value) && value.equals(prop)) ||
                    (StringUtils.isEmpty(value) && StringUtils.isNotEmpty(prop) && prop.equals(key));
            if (exist) {
                healthServices.add(service);
            }
        }

        return healthServices;
    }


    /**
     * @param clazz                        类
     * @param service                      服务
     * @param requestInterceptors          拦截器
     * @param <T>                          泛型
     * @return 具体实例
     */
    private static <T> T getService(Class<T> clazz, HealthService service,
                                    Iterable<RequestInterceptor> requestInterceptors) {
        IFeignServiceProcess feignServiceProcess = null;
        try {
            // A missing IFeignServiceProcess bean, or any failure to get it, leaves this null and
            // the instance's own address is used.
            feignServiceProcess = ApplicationContextHolder.getBean(IFeignServiceProcess.class);
        } catch (Exception e) {
            //不处理异常
        }
        String ip;
        int port;

        if (feignServiceProcess != null) {
            // The bean decides the target address and can act before the client is built.
            ServiceIpPort serviceIpPort = feignServiceProcess
                .getServiceBefor(clazz, service, requestInterceptors, consulHost);
            ip = serviceIpPort.getIp();
            port = serviceIpPort.getPort();
        } else {
            ip = service.getService().getAddress();

            // An instance registered as localhost is reached through the Consul agent host
            // instead.
            if (LOCALHOST.equals(service.getService().getAddress())) {
                ip = consulHost;
            }
            port = service.getService().getPort();
        }

        String url = "http://" + ip + ":" + port;

        //获取具体服务
        Feign.Builder builder = Feign.builder();
        //未开启重试时，设置为不重试
        if (null !=retryEnabled && !retryEnabled) {
            builder.retryer(Retryer.NEVER_RETRY);
        }
        // A fresh encoder, decoder and converter are built for each client.
        return builder.encoder(feignEncoder()).decoder(feignDecoder()).requestInterceptors(requestInterceptors)
            .target(clazz, url);

    }

    /**
     * 根据tag匹配key值
     *
     * @param tags tag
     * @param key  key值
     * @return 返回key所对应的value值
     */
    private static String getProp(List<String> tags, String key) {
        String value = null;
        // A tag matches when it contains key anywhere, and the first such tag wins; the value is
        // the text between the first and second '='. Example: key version and tag version=2.1 give
        // 2.1, while a tag of just version gives null.
        if (StringUtils.isNotEmpty(key)) {
            for (String tag : tags) {
                if (tag.contains(key)) {
                    String[] split = tag.split("=");

                    value = split.length > 1 ? split[1] : null;
                    break;
                }
            }
        }
        return value;
    }

    /**
     * 为类获取一个服务
     *
     * @param clazz bean类
     * @return 获取到的服务
     */
    public static <T> T getService(Class<T> clazz) {
        // Cached path, keyed by the interface alone.
        return getServiceProcess(clazz, clazz, (healthServicesNew) -> getServices(clazz, healthServicesNew));
    }

    /**
     * 为类获取一个服务
     *
     * @param clazz              bean类
     * @param requestInterceptor 拦截器，如果为该list为空， 则默认获取的fegin所配置的拦截器,否则获取的服务是该list拦截器的服务
     * @return 获取到的服务
     */
    public static <T, R extends RequestInterceptor> T getService(Class<T> clazz, List<Class<R>> requestInterceptor) {

        // Keyed by [interface, interceptor class list], so clients with different interceptors are
        // cached apart; refreshService evicts these by the first element.
        return getServiceProcess(clazz, Arrays.asList(clazz, requestInterceptor),
            (healthServicesNew) -> getServices(clazz, healthServicesNew, requestInterceptor));
    }

    /**
     * The read lock of rwl lets lookups run in parallel, but it excludes refreshService, so a
     * cache rebuild never interleaves with an eviction. The clients are cached under clientKey.
     */
    private static <T> T getServiceProcess(Class<T> clazz, Object clientKey, Function<List<HealthService>, List<T>> function) {
        //加锁读
        rwl.readLock().lock();
        T service = null;
        try {

            // Unchecked cast: classMap holds the lists built by function for this key.
            List<T> list = (List<T>) classMap.get(clientKey);

            if (CollectionUtils.isEmpty(list)) {
                FeignClient feignClient = clazz.getAnnotation(FeignClient.class);
                if (feignClient == null) {
                    return service;
                }
                String name = feignClient.value();
                if (StringUtils.isEmpty(name)) {
                    return service;
                }

                // Instances come from serviceMap, which is filled from Consul on first use and
                // afterwards by the polling task.
                if (!serviceMap.containsKey(name) || CollectionUtils.isEmpty(serviceMap.get(name))) {
                    //说明服务字典还未初始化
                    putServiceMap(name);
                }
                //说明没有服务关联字典
                if (!serviceLinkMap.containsKey(name) || CollectionUtils.isEmpty(serviceLinkMap.get(name))) {
                    // A class is recorded only when the service has no linked class yet; eviction
                    // uses classAndServiceMapping, not this map.
                    putServiceLink(name, clazz);
                }

                List<HealthService> healthServices = serviceMap.get(name);
                if (!CollectionUtils.isEmpty(healthServices)) {
                    // function gets a copy, so building clients cannot change the list held in
                    // serviceMap.
                    List<HealthService> healthServicesNew =
                        (List<HealthService>) ((ArrayList<HealthService>) healthServices).clone();
                    list = function.apply(healthServicesNew);

                    // Another thread may have stored a list meanwhile; putClassMap keeps the
                    // first, while this caller still picks from its own list.
                    if (!classMap.containsKey(clientKey) || CollectionUtils.isEmpty(classMap.get(clientKey))) {
                        putClassMap(clientKey, list);
                    }
                }
                if (!CollectionUtils.isEmpty(list)) {
                    service = list.get(new Random().nextInt(list.size()));
                }
            } else {
                // Cache hit: a random pick spreads calls across instances.
                service = list.get(new Random().nextInt(list.size()));
            }
            //保存类和服务的映射关系
            setServiceAndClassMapping(clazz);

        } finally {
            //释放读锁
            rwl.readLock().unlock();
        }

        return service;
    }

    private static <T> void setServiceAndClassMapping(Class<T> clazz) {

        // Recorded once per interface; the name is the annotation's value, matched against service
        // names in getClassByServiceName.
        if (!Objects.isNull(clazz) && !classAndServiceMapping.containsKey(clazz)) {
            try {
                FeignClient client = clazz.getAnnotation(FeignClient.class);
                if (Objects.isNull(client)) {
                    return;
                }
                String name = client.value();
                classAndServiceMapping.put(clazz, name);
            } catch (Exception e) {
                TdLog.error("Class and service mapping set error = {}", e);
            }

        }

    }

    private static List<Class> getClassByServiceName(String name) {
        // Linear scan over every recorded interface; returns an empty list when none map to the
        // name.
        List<Class> classnames = classAndServiceMapping.entrySet().stream()
            .filter(entry -> name.equals(entry.getValue())).map(Map.Entry::getKey)
            .collect(Collectors.toList());
        return classnames;
    }

    /**
     * 根据服务名判断服务是否存在
     */
    public static boolean isExists(String serviceName) {
        boolean isExistsService = false;
        if (StringUtils.isBlank(serviceName) || client == null) {
            return isExistsService;
        }
        // Passes false, so instances in any health state count, unlike getServiceInstanceByName.
        Response<List<HealthService>> agentServicesResponse = client.getHealthServices(serviceName, false,
            QueryParams.DEFAULT, EnvironmentPropertyUtil.getEnvironmentConsulToken());
        if (agentServicesResponse == null || CollectionUtils.isEmpty(agentServicesResponse.getValue())) {
            return isExistsService;
        }
        isExistsService = true;
        return isExistsService;
    }

    /**
     * <p>
     *     新的解码器，当服务存在域用户上下文的交换时，需要用这个处理不同的json解码
     * </p>
     * @return 返回解码器
     */
    public static Decoder feignDecoder() {
        HttpMessageConverter fastJsonHttpMessageConverter = buildFastJsonHttpMessageConverter();
        // false skips Spring's default converters, so fastjson alone handles every body.
        ObjectFactory<HttpMessageConverters> objectFactory = () -> new HttpMessageConverters(false, Arrays.asList(fastJsonHttpMessageConverter));

        // ResponseEntityDecoder lets client methods return ResponseEntity by decoding the body and
        // wrapping it.
        return new ResponseEntityDecoder(new SpringDecoder(objectFactory));
    }

    /**
     * <p>
     * 新的编码器，当服务存在域用户上下文的交换时，需要用这个处理不同的json编码
     * </p>
     * @return 返回编码器
     */
    public static Encoder feignEncoder() {
        HttpMessageConverter fastJsonHttpMessageConverter = buildFastJsonHttpMessageConverter();
        ObjectFactory<HttpMessageConverters> objectFactory = () -> new HttpMessageConverters(false, Arrays.asList(fastJsonHttpMessageConverter));

        return new SpringEncoder(objectFactory);
    }

    /**
     * <p>
     *     构建自定义的fast转换器
     * </p>
     * @return 自定义的FastJson转换器
     */
    public static FastJsonHttpMessageConverter buildFastJsonHttpMessageConverter() {

        FastJsonHttpMessageConverter converter = new FastJsonHttpMessageConverter();

        FastJsonConfig fastJsonConfig = new FastJsonConfig();
        // PrettyFormat makes serialized request bodies indented.
        fastJsonConfig.setSerializerFeatures(new SerializerFeature[]{SerializerFeature.PrettyFormat});

        converter.setFastJsonConfig(fastJsonConfig);

        List<MediaType> mediaTypes = new ArrayList<MediaType>();
        // MediaType.ALL lets this converter read and write any content type.
        mediaTypes.add(MediaType.ALL);

        converter.setSupportedMediaTypes(mediaTypes);
        return converter;
    }
}
