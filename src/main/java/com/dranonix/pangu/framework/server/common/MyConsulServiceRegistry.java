/*
 * Registers a service in Consul under an id made from name, optional version tag, address and
 * port, then registers the same service again for each health-check entry in
 * TdServiceStarterHelper.propertiesSet. The constructor sets the ACL token and adds this service's
 * name and health-check path to that shared list, so register later re-registers this service too.
 * The address comes from the constructor and, when empty, from the first registered service.
 */
package com.dranonix.pangu.framework.server.common;

import com.alibaba.fastjson.JSONObject;
import com.ecwid.consul.v1.ConsulClient;
import com.ecwid.consul.v1.agent.model.NewService;
import com.dranonix.pangu.framework.common.EnvironmentPropertyUtil;
import com.dranonix.pangu.framework.server.common.helper.TdServiceStarterHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.cloud.consul.discovery.ConsulDiscoveryProperties;
import org.springframework.cloud.consul.discovery.HeartbeatProperties;
import org.springframework.cloud.consul.discovery.TtlScheduler;
import org.springframework.cloud.consul.serviceregistry.ConsulRegistration;
import org.springframework.cloud.consul.serviceregistry.ConsulServiceRegistry;

public class MyConsulServiceRegistry extends ConsulServiceRegistry {

    /**
     * Empty until register runs; if no address was configured, the first call fills it from the
     * service and later calls keep that value.
     */
    private String address;

    public MyConsulServiceRegistry(ConsulClient client,
                                   ConsulDiscoveryProperties properties, TtlScheduler ttlScheduler,
                                   HeartbeatProperties heartbeatProperties) {
        super(client, properties, ttlScheduler , heartbeatProperties);
        new MyConsulServiceRegistry(client, properties, ttlScheduler, heartbeatProperties, null);
    }

    public MyConsulServiceRegistry(ConsulClient client,
                                   ConsulDiscoveryProperties properties, TtlScheduler ttlScheduler,
                                   HeartbeatProperties heartbeatProperties, String address) {
        super(client, properties, ttlScheduler , heartbeatProperties);
        // 获取acl-token，设置至properties中
        properties.setAclToken(EnvironmentPropertyUtil.getEnvironmentConsulToken());

        // 添加健康检查
        JSONObject jsonObject = new JSONObject();
        // One entry per constructed registry; register turns each entry into an extra Consul
        // registration with its own name and check URL.
        jsonObject.put("name", properties.getServiceName());
        jsonObject.put("url", properties.getHealthCheckPath());

        TdServiceStarterHelper.propertiesSet.add(jsonObject);

        // 设置服务ip
        this.address = address;
    }

    @Override
    public void register(ConsulRegistration reg) {
        NewService service = reg.getService();
        // service_name + ip + port，作为服务唯一标识

        // 从tags中获取版本号

        String version = "";
        // The last tag containing "version" wins, and the text after the first "=" is kept, so
        // "version=1.2" gives "1.2" while a bare "version" gives "".
        List<String> tags = service.getTags();
        if (tags != null) {
            for (String str : tags) {
                if (str.contains("version")) {
                    String[] split = str.split("=");
                    version = split.length > 1 ? split[1] : "";
                }
            }
        }

        // 优先取配置文件中的ip，未配置时取服务地址
        if (StringUtils.isEmpty(address)) {
            address = service.getAddress();
        }
        // 设置服务id
        if (StringUtils.isEmpty(version)) {
            service.setId(service.getName() + "-" + address + "-" + service.getPort());
        } else {
            service.setId(service.getName() + "-" + version + "-" + address + "-" + service.getPort());
        }

        super.register(reg);
        // Saved so that the id can be put back after the loop below reuses the same NewService
        // object for the extra registrations.
        String originalId = service.getId();

        if (TdServiceStarterHelper.propertiesSet != null) {
            for (JSONObject jsonObject : TdServiceStarterHelper.propertiesSet) {
                String serviceName = jsonObject.getString("name");
                String url = jsonObject.getString("url");
                // 设置服务名
                service.setName(serviceName);

                // 设置contextPath
                if (service.getTags().size() > 0) {
                    // Only the first tag is overwritten, so a version tag in that position is lost
                    // from these extra registrations, although the version already read still goes
                    // into their ids.
                    service.getTags().set(0, "contextPath=/" + serviceName);
                }

                // 设置服务检查
                service.getCheck().setHttp("http://" + address + ":" + service.getPort() + url);

                // The id is rebuilt from the entry's name so that each extra registration gets its
                // own Consul entry rather than replacing the one registered above.
                if (StringUtils.isEmpty(version)) {
                    service.setId(service.getName() + "-" + address + "-" + service.getPort());
                } else {
                    service.setId(service.getName() + "-" + version + "-" + address + "-" + service.getPort());
                }
                super.register(reg);
            }
        }
        // Only the id is restored; the name, first tag and check URL keep the values of the last
        // entry processed.
        service.setId(originalId);
    }
}
