/*
 * Rewrites a Consul service's id, name, first tag and health check before the Spring Cloud base
 * registry registers it. Each constructor call sets the ACL token from the environment and adds
 * the service name and health check path to the static TdServiceStarterHelper.propertiesSet.
 * register reads that shared set. The id joins the name, an optional version taken from the tags,
 * the address and the port.
 */
package com.dranonix.pangu.framework.feignutil.configuration;

import com.alibaba.fastjson.JSONObject;
import com.ecwid.consul.v1.ConsulClient;
import com.ecwid.consul.v1.agent.model.NewService;
import com.dranonix.pangu.framework.common.EnvironmentPropertyUtil;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.cloud.consul.discovery.ConsulDiscoveryProperties;
import org.springframework.cloud.consul.discovery.HeartbeatProperties;
import org.springframework.cloud.consul.discovery.TtlScheduler;
import org.springframework.cloud.consul.serviceregistry.ConsulRegistration;
import org.springframework.cloud.consul.serviceregistry.ConsulServiceRegistry;

public class MyConsulServiceRegistry extends ConsulServiceRegistry {

    /**
     * Registration address. When it is empty, register fills it with the service's own address,
     * and that value stays in the field for later calls.
     */
    private String address;

    public MyConsulServiceRegistry(ConsulClient client, ConsulDiscoveryProperties properties, TtlScheduler ttlScheduler, HeartbeatProperties heartbeatProperties) {
        super(client, properties, ttlScheduler,heartbeatProperties);
        new MyConsulServiceRegistry(client,properties,ttlScheduler,heartbeatProperties,null);
    }
    public MyConsulServiceRegistry(ConsulClient client, ConsulDiscoveryProperties properties, TtlScheduler ttlScheduler, HeartbeatProperties heartbeatProperties,String address) {
        super(client, properties, ttlScheduler,heartbeatProperties);
        properties.setAclToken(EnvironmentPropertyUtil.getEnvironmentConsulToken());
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", properties.getServiceName());
        jsonObject.put("url",properties.getHealthCheckPath());
        // The set is static and shared, and register reads its entries back.
        TdServiceStarterHelper.propertiesSet.add(jsonObject);
        this.address = address;
    }

    @Override
    public void register(ConsulRegistration reg) {
        NewService service = reg.getService();
        List<String> tags = service.getTags();
        String version = "";
        if(tags!=null&&tags.size()>0){
            for (String tag:tags) {
                // The last tag containing "version" wins, and its value is whatever follows the
                // first '='. For example, "version=1.2" gives "1.2", "version=a=b" gives "a", and
                // a tag with no '=' gives "".
                if(tag.contains("version")){
                    String[] split = tag.split("=");
                    version= split.length>1?split[1]:"";
                }
            }
        }
        if(StringUtils.isEmpty(this.address)){
            address = service.getAddress();
        }
        if(StringUtils.isEmpty(version)){
            service.setId(service.getName()+"-"+address+"-"+service.getPort());
        }else{
            service.setId(service.getName()+"-"+version+"-"+address+"-"+service.getPort());
        }
        if(TdServiceStarterHelper.propertiesSet!=null){
            // 用收集到的服务名和健康检查路径覆盖注册信息
            for (JSONObject json:TdServiceStarterHelper.propertiesSet) {
                // Every entry overwrites the same fields, so with several entries the last one
                // iterated decides the result.
                String  name=json.getString("name");
                String url=json.getString("url");

                service.setName(name);

                if(service.getTags().size()>0){
                    // This replaces whatever tag is at index 0, which may be the version tag that
                    // was already read above.
                    service.getTags().set(0,"contextPath=/"+name);
                }
                // The check becomes an HTTP poll every 10 seconds, and setting the TTL to null
                // drops the TTL check.
                service.getCheck().setHttp( "http://" + address + ":" + service.getPort() + url);
                service.getCheck().setInterval("10s");
                service.getCheck().setTtl(null);

                // The id is rebuilt because the name may have changed.
                if(org.apache.commons.lang3.StringUtils.isEmpty(version)){
                    service.setId(service.getName()+"-"+address+"-"+service.getPort());
                }else{
                    service.setId(service.getName()+"-"+version+"-"+address+"-"+service.getPort());
                }
            }
        }
        super.register(reg);
    }

}
