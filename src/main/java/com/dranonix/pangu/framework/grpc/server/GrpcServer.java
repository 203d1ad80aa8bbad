/*
 * Starts gRPC servers once the Spring Boot application is ready. The ready event calls
 * initGrpcServer, which gathers beans annotated with GrpcService from the application context,
 * groups the enabled ones by port and starts one server per port. Each port gets a fresh
 * GrpcServer whose constructor reads the default port and the inbound message size in megabytes
 * from configgrpc.properties. Every started server registers a JVM shutdown hook that calls stop,
 * and its own thread waits for termination.
 */
package com.dranonix.pangu.framework.grpc.server;

import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.grpc.GrpcConfig;
import com.dranonix.pangu.framework.grpc.annotation.GrpcService;
import com.dranonix.pangu.framework.log.util.Assert;
import com.dranonix.pangu.framework.log.util.TdLog;

import io.grpc.BindableService;
import io.grpc.Server;
import io.grpc.ServerBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.stereotype.Component;

/**
 * 启动grpc服务
 *
 */
@Component
@Data
public final class GrpcServer implements ApplicationListener<ApplicationReadyEvent> {

	/** grpc服务 */
	private Server server;

	/** 端口号 */
	private int port;

	/** 消息大小 */
	private int messageSize = 0x4;

	/**
	 * 初始化grpc，配置路径configgrpc.properties
	 */
	private GrpcServer() {

		try {
			GrpcConfig grpcConfig = (GrpcConfig) ConfigManager.getPropertyByBean(GrpcConfig.class, "configgrpc.properties");
			// A missing config or a zero port leaves port at 0, so only services whose annotation
			// names a port can start.
			if (null != grpcConfig && 0 != grpcConfig.getServerPort()) {
				setPort(grpcConfig.getServerPort());
			}
			if (null != grpcConfig && 0 != grpcConfig.getMessageSize()) {
				messageSize = grpcConfig.getMessageSize();
			}
		} catch (RuntimeException e) {
			// Only runtime failures are caught, and the instance then keeps its defaults: port 0
			// and 4 MB messages.
			TdLog.error("CORE-ERR-0001", "constructor method", e);
		}
	}

	/**
	 * 初始化grpc服务
	 */
	public void initGrpcServer() {

		startGrpcService(getBindService());
	}

	/**
	 * 根据端口启动grpc服务
	 * 
	 * @param bindServiceMap
	 *            Map
	 */
	private void startGrpcService(Map bindServiceMap) {

		if (Assert.isTrue(bindServiceMap.isEmpty())) {
			TdLog.error("CORE-ERR-0001", "bindableServices == null || bindableServices.size() == 0");
			return;
		}

		bindServiceMap.forEach((port, services) -> {
			// A new instance per port keeps each server and port separate; the Spring-managed
			// instance never starts a server, so its server stays null.
			GrpcServer grpcServer = new GrpcServer();
			// getBindService already drops port 0, so this branch does not fire for maps it
			// builds.
			if (Assert.isTrue((int) port == 0)) {
				TdLog.error("CORE-ERR-0001", "serverPort == 0, no port defined");
				return;
			}
			grpcServer.setPort((int) port);

			try {
				// If start fails or the list is empty, server stays null and the waiting thread
				// below returns at once.
				grpcServer.startServer((List) services);
			} catch (IOException e) {
				TdLog.error("CORE-ERR-0001", "grpcServer start bindableServices", e);
			}

			// awaitTermination blocks until shutdown, so it runs here rather than on the event
			// thread.
			new Thread(() -> {
                    try {
                        grpcServer.blockUntilShutdown();
                    } catch (InterruptedException e) {
                        TdLog.error("CORE-ERR-0001", "grpcServer blockUntilShutdown", e);
                        // Restores the interrupt flag that InterruptedException cleared.
                        Thread.currentThread().interrupt();
                    }
            }).start();
		});
	}

	/**
	 * 获取所有bindableServices
	 * 
	 * @return bindService
	 */
	private Map getBindService() {

		Map bindServiceMap = new HashMap<>();

		try {
			Map<String, Object> serviceSet = ApplicationContextHolder.getContext()
					.getBeansWithAnnotation(GrpcService.class);
			for (Map.Entry<String, Object> e : serviceSet.entrySet()) {
				Object bean = e.getValue();

				GrpcService annotation = AnnotationUtils.findAnnotation(bean.getClass(), GrpcService.class);

				if (null == annotation || !annotation.enabled()) {
					continue;
				}

				// The annotation port wins; for example annotation port 0 with config port 9090
				// gives 9090.
				int serverPort = annotation.port() != 0 ? annotation.port() : getPort();

				if (0 == serverPort) {
					TdLog.error("CORE-ERR-0001", ConfigManager.getMessage("GRPCSERVER_145"));
					continue;
				}

				// Beans sharing a port go into one list, so one server hosts all of them.
				if (bindServiceMap.containsKey(serverPort)) {
					((List) bindServiceMap.get(serverPort)).add(bean);
				} else {
					List bindableServices = new ArrayList<>();
					bindableServices.add(bean);
					bindServiceMap.put(serverPort, bindableServices);
				}
			}
		} catch (Exception e) {
			// Any failure returns the ports collected before it.
			TdLog.error("CORE-ERR-0001", "grpcServer getBindService", e);
		}

		return bindServiceMap;
	}

	/**
	 * 启动grpc服务
	 * 
	 * @param bindableServices
	 *            List<BindableService>
	 *            @exception IOException
	 */
	private void startServer(List<BindableService> bindableServices) throws IOException {
		if (Assert.isTrue(bindableServices.isEmpty())) {
			TdLog.error("CORE-ERR-0001", "bindableServices == null || bindableServices.size() == 0");
			return;
		}

		// messageSize is in megabytes: the default 4 gives 4 * 1024 * 1024 = 4194304 bytes.
		ServerBuilder serverBuilder = ServerBuilder.forPort(getPort()).maxInboundMessageSize(messageSize * 1024 * 1024);
		for (BindableService bindableService : bindableServices) {
			serverBuilder.addService(bindableService);
		}
		server = serverBuilder.build().start();

		TdLog.info("GrpcServer start with port: " + getPort());

		// The hook's shutdown lets the awaitTermination in the waiting thread return.
		Runtime.getRuntime().addShutdownHook(new Thread(() -> stop()));
	}

	/**
	 * 关闭grpc服务
	 * 
	 */
	public void stop() {
		if (Assert.isTrue(null != server)) {
			// shutdown stops new calls without waiting; blockUntilShutdown does the waiting.
			server.shutdown();
		}
	}

	/**
	 * 接口阻塞直至服务关闭
	 * 
	 */
	public void blockUntilShutdown() throws InterruptedException {
		if (Assert.isTrue(null != server)) {
			server.awaitTermination();
		}
	}

	/**
	 * 此事件将在SpringBoot项目启动完成后触发，并开启grpc服务
	 * 
	 * @param event
	 *            ApplicationReadyEvent
	 */
	@Override
	public void onApplicationEvent(ApplicationReadyEvent event) {
		initGrpcServer();
	}
}
