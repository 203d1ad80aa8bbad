/*
 * Plain Lombok data holder for gRPC ports, default client host and message size.
 */
package com.dranonix.pangu.framework.grpc;

import lombok.Data;

/**
 *    grpc配置文件
 */
@Data
public class GrpcConfig {

	private int serverPort;

	private int defalutClientPort;
	
	private String defaultClientHost;

	private int messageSize;

}
