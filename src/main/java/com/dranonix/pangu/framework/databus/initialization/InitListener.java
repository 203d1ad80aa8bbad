/*
 * On ApplicationReadyEvent, fetches the config-loading thread and the client registration thread
 * as named Spring beans and starts them. The registration thread starts only when NO_DATABUSSERVER
 * is empty or equals EXIST_DATABUSSERVER.
 */
package com.dranonix.pangu.framework.databus.initialization;

import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.databus.common.CommonConstant;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;

/**
 * SpringBoot初始化监听：启动配置信息获取线程及bus client注册线程
 *
 */
@Component("InitListener")
public class InitListener implements ApplicationListener<ApplicationReadyEvent> {

    @Value("${spring.cloud.consul.discovery.serviceName:}")
	private String serverName;

	/**
	 * 重载父类的方法
	 * 
	 * @see org.springframework.context.ApplicationListener#onApplicationEvent(org.springframework.context.ApplicationEvent)
	 */
	@Override
	public void onApplicationEvent(ApplicationReadyEvent event) {
		// 启动GetMqConfigInfoThread
		GetMqConfigInfoThread getMqConfigInfoThread = ApplicationContextHolder.getBean("GetMqConfigInfoThread",
				GetMqConfigInfoThread.class);
		// A Thread can be started only once, and start on a thread past NEW throws
		// IllegalThreadStateException. The state check makes a repeated ready event leave a
		// running thread alone.
		if (getMqConfigInfoThread != null
				&& getMqConfigInfoThread.getState().compareTo(Thread.State.NEW) == 0) {
			getMqConfigInfoThread.start();
		}
		//启动bus client注册功能
		String noDatabusServer = (String) ConfigManager.getPropertyById("NO_DATABUSSERVER");
		// A missing or empty property counts as having a databus server. A non-numeric value makes
		// Integer.valueOf throw NumberFormatException out of this listener.
		if (StringUtils.isEmpty(noDatabusServer) || Integer.valueOf(noDatabusServer).intValue() == CommonConstant.EXIST_DATABUSSERVER) {
			// 启动registerThread
			RegisterDatabusClientThread registerDatabusClientThread = ApplicationContextHolder
					.getBean("RegisterDatabusClientThread", RegisterDatabusClientThread.class);
			if (null != registerDatabusClientThread
					&& registerDatabusClientThread.getState().compareTo(Thread.State.NEW) == 0) {
				registerDatabusClientThread.start();
			}
		}
	}
}
