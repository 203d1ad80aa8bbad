/*
 * Starts a Spring Boot application only after the services it depends on report healthy in Consul.
 * The entry point loads a config folder under the working directory's conf directory, then reads
 * dependency.services and the retry settings through ConfigManager and the Consul host and port
 * from the classpath application.properties. Each listed service is polled through the Consul
 * agent health endpoint until its response shows a passing aggregated status or the tries run out.
 * A missing setting or a service that never passes ends the JVM with exit code 1. The shared
 * propertiesSet list carries health-check entries to MyConsulServiceRegistry.
 */
package com.dranonix.pangu.framework.server.common.helper;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.dranonix.pangu.framework.common.EnvironmentPropertyUtil;
import com.dranonix.pangu.framework.config.ConfigFileFactory;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Properties;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.springframework.boot.SpringApplication;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PropertiesLoaderUtils;
import org.springframework.util.StringUtils;

public class TdServiceStarterHelper {

    /**
     * 服务返回检测
     */
    private final static String CHECK_STRING = "AggregatedStatus\":\"passing";

    /**
     * A static list shared across the JVM and not synchronized; MyConsulServiceRegistry
     * constructors append to it and its register method reads it.
     */
    public static List<JSONObject> propertiesSet = Lists.newArrayList();

    /**
     * 读取配置文件并检测依赖服务并启动应用
     *
     * @param configFolderName 配置文件夹名称
     * @param needRunApplication   程序启动类类对象
     * @param args             启动参数
     */
    public static void loadConfigAndCheckDependencyServicesAndRunApplication(final String configFolderName,
                                        final Class<?> needRunApplication, final String... args) {

        //读取配置文件
        loadConfig(configFolderName);
        // The config folder is loaded first so that the ConfigManager lookups in the next method
        // can see its values.
        checkDependencyServicesAndRunApplication(needRunApplication, args);
    }

    /**
     * 检测依赖服务并启动应用
     *
     * @param needRunApplication   程序启动类类对象
     * @param args             启动参数
     */
    public static void checkDependencyServicesAndRunApplication(final Class<?> needRunApplication,
                                                                 final String... args){
        // An empty string is returned for a missing key, so a missing key counts the same as an
        // empty list.
        String dependencyServices = getConfigPropertyById(needRunApplication,"dependency.services");

        boolean isServicePassedCheck = Boolean.FALSE;

        // With nothing to check, the flag is set to true and the application starts at once.
        if(StringUtils.isEmpty(dependencyServices)) {
            //　不需要检查依赖服务，默认通过
            isServicePassedCheck = Boolean.TRUE;
        } else {
            //application.properties中获取consul的地址和端口
            Properties applicationProperties = getApplicationProperties();

            String consulHost = getApplicationPropertyByKey(applicationProperties, "spring.cloud.consul.host");
            if (StringUtils.isEmpty(consulHost)) {
                TdLog.error(ConfigManager.getMessage("TDSERVICESTARTERHELPER_68"));
                exit();
            }
            String consulPortTemp = getApplicationPropertyByKey(applicationProperties, "spring.cloud.consul.port");
            if (StringUtils.isEmpty(consulPortTemp)) {
                TdLog.error(ConfigManager.getMessage("TDSERVICESTARTERHELPER_74"));
                exit();
            }
            // Integer.parseInt throws NumberFormatException for a non-numeric port, which ends
            // startup with an exception rather than the exit code 1.
            int consulPort = Integer.parseInt(consulPortTemp);

            String totalTryTimesTemp = getConfigPropertyById(needRunApplication, "try.service.health.times");
            if (StringUtils.isEmpty(totalTryTimesTemp)) {
                TdLog.error(ConfigManager.getMessage("TRY.SERVICE.HEALTH.TIMES_CANNOT_BE_EMPTY"));
                exit();
            }
            // Only values of 1 or more bound the retry count; see checkServiceStatus.
            int totalTryTimes = Integer.parseInt(totalTryTimesTemp);

            String tryIntervalTemp = getConfigPropertyById(needRunApplication, "try.service.health.interval");
            if (StringUtils.isEmpty(tryIntervalTemp)) {
                TdLog.error(ConfigManager.getMessage("TRY.SERVICE.HEALTH.INTERVAL_CANNOT_BE_EMPTY"));
                exit();
            }
            // The setting is in seconds, so "5" gives a sleep of 5000 ms between attempts.
            int tryInterval  = Integer.parseInt(tryIntervalTemp) * 1000;

            // Names are trimmed, so "a, b" queries "b".
            String[] services = dependencyServices.split(",");
            // A value made only of commas, such as ",,", splits to an empty array; the flag then
            // stays false and the application is not started, without exiting.
            if (services.length > 0) {
                for (String serviceName : services) {
                    serviceName = serviceName.trim();
                    TdLog.debug(serviceName);
                    // Services are checked one after another in list order, and each one gets the
                    // full set of retries; the first that fails ends the JVM.
                    isServicePassedCheck = checkServiceStatus(consulHost, consulPort, totalTryTimes,
                            tryInterval, serviceName);
                    if (!isServicePassedCheck) {
                        TdLog.error(serviceName + ConfigManager.getMessage("HAVE_NOT_STARTED"));
                        exit();
                    }
                }
            }
        }

        // The application is reached only when every service passed or none was listed.
        if (isServicePassedCheck || StringUtils.isEmpty(dependencyServices)) {
            // 设置consul acl-token参数
            String[] modifiedArgs = new String[args.length + 1];
            // The token is appended as a final argument; for example {"--x"} becomes {"--x",
            // "--spring.cloud.consul.discovery.acl-token=" + token}.
            System.arraycopy(args, 0, modifiedArgs, 0, args.length);
            modifiedArgs[args.length] = "--spring.cloud.consul.discovery.acl-token=" + EnvironmentPropertyUtil.getEnvironmentConsulToken();
            SpringApplication.run(needRunApplication, modifiedArgs);
        }
    }

    /**
     * 读取配置文件
     * @param configFolderName 配置文件夹名称
     */
    private static void loadConfig(String configFolderName) {
        if(StringUtils.isEmpty(configFolderName)){
            TdLog.error(ConfigManager.getMessage("TDSERVICESTARTERHELPER_113"));
            exit();
        }

        // For example, a working directory of /opt/app and a folder "svc" give /opt/app/conf/svc.
        String path = System.getProperty("user.dir")
                + File.separator + "conf"
                + File.separator + configFolderName;
        ConfigFileFactory.loadConfigFolder(path);
    }

    /**
     * 退出系统，退出码为1
     */
    private static void exit() {
        // Terminates the whole JVM, so code after an exit() call only runs if the exit is blocked.
        System.exit(1);
    }

    /**
     * 检测微服务依赖的服务健康度检测
     * @param consulHost consul主机IP
     * @param consulPort consul主机端口
     * @param totalTryTimes 检测总次数
     * @param tryInterval 检测重试间隔，单位毫秒
     * @param serviceName 服务注册名
     * @return 通过检查结果，最终检测结果passing则返回true，否则返回false
     */
    private static boolean checkServiceStatus(String consulHost, int consulPort, int totalTryTimes,
                                              int tryInterval, String serviceName){

        // With totalTryTimes 3, the post-increment test compares 1 != 3 and then 2 != 3, and stops
        // at 3 != 3, so there are three requests and a sleep after each failed one.
        int tryTimes = 1;
        String url = String.format("http://%s:%s/v1/agent/health/service/name/%s",
                consulHost, consulPort, serviceName);
        String response;
        do{
            response = requestGet(url);
            TdLog.debug(response);
            // A plain text search on the body is used instead of parsing the JSON; the marker must
            // start after index 0, which holds for a JSON array or object.
            if(response!=null && response.indexOf(CHECK_STRING)>0){
                return Boolean.TRUE;
            }
            tryDelay(tryInterval);
        }while(tryTimes++ != totalTryTimes);

        return Boolean.FALSE;

    }

    /**
     * 线程睡眠
     * @param tryInterval 睡眠时间
     */
    private static void tryDelay(int tryInterval) {
        try {
            Thread.sleep(tryInterval);
        } catch (InterruptedException e) {
            // The interrupt flag is restored, so each later Thread.sleep throws at once and the
            // remaining retries run with no delay.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * 通过配置key获取对应的value
     * @param clazz 需要获取value的class对象，比如启动类
     * @param key 配置key
     * @return value
     */
    private static String getConfigPropertyById(Class clazz, String key) {
        if(StringUtils.isEmpty(key)){
            return "";
        }
        // ConfigManager resolves the key for the given class; null becomes "" so that callers only
        // test for empty.
        Object value = ConfigManager.getPropertyById(clazz,key);
        if (value==null){
            return "";
        }
        return value.toString();
    }

    /**
     * 发送一个get请求
     *
     * @param url 请求的地址
     */
    private static String requestGet(String url) {
        HttpGet request = new HttpGet(url);
        // Sends the same environment Consul token that is passed to the application as its ACL
        // token.
        request.setHeader("X-Consul-Token", EnvironmentPropertyUtil.getEnvironmentConsulToken());
        String retValue = null;
        // The client is closed by try-with-resources after each request; a new client is created
        // for every attempt.
        try (CloseableHttpClient httpClient = new DefaultHttpClient()) {
            CloseableHttpResponse response = httpClient.execute(request);
            // A null response gives "", while an IOException or a missing entity gives null;
            // checkServiceStatus treats all three as not passing.
            if (response == null) return "";
            HttpEntity entity = response.getEntity();
            if (entity != null) {
                retValue = EntityUtils.toString(entity, "UTF-8");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return retValue;
    }

    /**
     * 读取application.properties
     *
     * @return Properties
     */
    private static Properties getApplicationProperties() {
        try {
            Resource resource = new ClassPathResource("application.properties");
            return PropertiesLoaderUtils.loadProperties(resource);
        } catch (Exception e) {
            TdLog.error(ConfigManager.getMessage("EXCEPTION_READING_APPLICATION.PROPERTIES"));
        }
        // Returns null on any load failure; getApplicationPropertyByKey then returns "" for every
        // key, so the host check exits.
        return null;
    }

    /**
     * application.properties中通过key获取value
     *
     * @return String
     */
    private static String getApplicationPropertyByKey(Properties applicationProperties, String key) {
        if (StringUtils.isEmpty(key) || applicationProperties==null) {
            return "";
        }
        // Properties.get is used, so only values stored directly are found and defaults set on the
        // Properties object are not consulted.
        Object value = applicationProperties.get(key);
        if (value == null) {
            return "";
        }
        return value.toString();
    }
}
