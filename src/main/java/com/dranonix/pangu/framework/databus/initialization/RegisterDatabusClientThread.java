/*
 * While Consul discovery is enabled, makes sure this service's name appears in the Consul key
 * "DATABUS_CLIENT_SERVER", registering it through the Feign IConfigInfoController when it is
 * absent, and checks again every 10 seconds. A blank or non-"true" discovery setting makes run
 * return at once.
 */
package com.dranonix.pangu.framework.databus.initialization;

import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.databusserverapi.service.IConfigInfoController;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdLog;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component("RegisterDatabusClientThread")
public class RegisterDatabusClientThread extends Thread{

	@Value("${spring.cloud.consul.discovery.serviceName:}")
	private String serverName;
	
	@Value("${spring.cloud.consul.discovery.enabled:}")
	private String consulDiscovery;
	
	/**
	 * 注册databus client servelet名称
	 */
	@Override
	public void run() {
		while ("true".equals(consulDiscovery)) {
			boolean flag = true;
			String serverStr = ConfigManager.queryConsulKV("DATABUS_CLIENT_SERVER");	
			if (StringUtils.isNotEmpty(serverStr)) {
				String[] serverArr = serverStr.split(",");
				for (int i = 0; i < serverArr.length; i++) {
					// Exact string match; entries are not trimmed, so " svc" after a comma does
					// not match "svc".
					if (StringUtils.isNotEmpty(serverArr[i]) && (serverArr[i].equals(serverName))) {
						flag = false;
						break;
					}
				}
			}
			if (flag) {
				try {
					IConfigInfoController service = FeignService.getService(IConfigInfoController.class);
					if (null != service) {
						service.registerDatabusClient(serverName);
					}
				} catch (RuntimeException e) {
					TdLog.error("DATABUS-ERR-0000", e);
				}
			}
			try {
				Thread.sleep(10000);
				
			}catch(Exception e) {
				TdLog.error("DATABUS-ERR-0000", e);
				// An interrupt during sleep restores the interrupt flag and ends the thread.
				Thread.currentThread().interrupt();
				return;
			}
		}
	}
}
