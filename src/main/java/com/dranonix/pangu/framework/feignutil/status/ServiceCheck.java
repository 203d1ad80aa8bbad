/*
 * Watches the local Consul agent's health checks and publishes a CustomEvent when a check appears
 * or its status changes. Once the application is ready, a daemon thread calls check about every 10
 * seconds. Each call fetches all agent checks, compares them with the snapshot from the previous
 * call, publishes an event per new or changed check, then stores the new map. The first call, and
 * the first call after reset, publishes every check; checks that disappear produce no event.
 */
package com.dranonix.pangu.framework.feignutil.status;

import com.alibaba.fastjson.JSONObject;
import com.ecwid.consul.v1.Response;
import com.ecwid.consul.v1.agent.model.Check;
import com.dranonix.pangu.framework.common.event.CustomEvent;
import com.dranonix.pangu.framework.common.event.CustomMessage;
import com.dranonix.pangu.framework.feignutil.util.FeignService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;

@Component
public class ServiceCheck implements ApplicationListener<ApplicationReadyEvent> {
    @Autowired
    private ApplicationEventPublisher eventPublisher;

    @Autowired
    private FeignService feignService;

    /**
     * Snapshot from the last fetch, keyed as the agent returns it; null means the next check
     * publishes everything.
     */
    private Map<String, Check> oldCheckMap;

    private static final String EVENT_CODE_CONSUL_SERVICE_STATUS = "eventCodeConsulServiceStatus";

    public void check() {
        // Without a Consul client the round does nothing and the snapshot stays as it was.
        if(feignService==null||feignService.getClient()==null) {
            return;
        }
        Response<Map<String, Check>> response = feignService.getClient().getAgentChecks();
        if (response != null && response.getValue() != null) {
            Map<String, Check> newCheckMap = response.getValue();
            if (oldCheckMap == null) {
                oldCheckMap = newCheckMap;
                for (Check check : newCheckMap.values()) {
                    publishEvent(check);
                }
                return;
            }
            //相比上次状态发生变化
            for (Map.Entry<String, Check> entry : newCheckMap.entrySet()) {
                // Example: old {a: PASSING, b: PASSING} and new {a: CRITICAL, c: PASSING}
                // publishes a and c, while the vanished b is dropped without an event.
                if (oldCheckMap.containsKey(entry.getKey())) {
                    if (!entry.getValue().getStatus().equals(oldCheckMap.get(entry.getKey()).getStatus()))
                        publishEvent(entry.getValue());
                } else
                    publishEvent(entry.getValue());
            }
            oldCheckMap = null;
            // The next round compares against this map, so a status that flips and flips back
            // between two polls is never reported.
            oldCheckMap = newCheckMap;
        }
    }

    public void reset(){
        oldCheckMap = null;
    }

    @SuppressWarnings("deprecation")
	private void publishEvent(Check check) {
        ServiceStatus status = new ServiceStatus();
        status.setServiceName(check.getServiceName());
        status.setStatus(check.getStatus());
        // The message is the fastjson text of a ServiceStatus holding the check's service name and
        // status, under the fixed event code.
        eventPublisher.publishEvent(new CustomEvent(this, CustomMessage.builder().code(ServiceCheck.EVENT_CODE_CONSUL_SERVICE_STATUS).message(JSONObject.toJSONString(status)).build()));
    }

    private class ServiceStatus {

        private String serviceName;

        @SuppressWarnings("deprecation")
		private Check.CheckStatus status;

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        @SuppressWarnings("deprecation")
		public Check.CheckStatus getStatus() {
            return status;
        }

        @SuppressWarnings("deprecation")
		public void setStatus(Check.CheckStatus status) {
            this.status = status;
        }
    }

    /**
     * It sleeps before each check, so the first poll comes about 10 seconds after start; a round
     * that throws leaves the snapshot unchanged.
     */
    private class CheckThread extends Thread{
        public void run(){
            while(true){
                try {
                    sleep(10000);
                    check();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();//重新设置中断标志
                } catch (RuntimeException e) {
                    // this round failed; retry on the next round
                }
            }
        }
    }

    @Override
    public void onApplicationEvent(ApplicationReadyEvent applicationReadyEvent) {
        // A new thread starts for each ApplicationReadyEvent received; as a daemon it does not
        // keep the JVM alive.
        CheckThread checkThread = new CheckThread();
        checkThread.setDaemon(true);
        checkThread.start();
    }
}
