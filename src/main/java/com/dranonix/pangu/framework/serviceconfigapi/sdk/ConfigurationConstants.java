/*
 * Holds changeable static settings for the SDK: the millisecond timeouts used by its HTTP
 * requests, and two gRPC integers.
 */
package com.dranonix.pangu.framework.serviceconfigapi.sdk;

import lombok.Data;

@Data
public class ConfigurationConstants {
    protected static int HTTP_CONNECT_TIME = 1000;

    protected static int HTTP_READ_TIME = 60 * 1000;

    protected static int GRPC_METHOD_UPLOAD = 0;

    protected static int GRPC_SYNCMODE = 1;
}
