/*
 * Holds the shutdown wait, in seconds, used by GrpcClient.
 */
package com.dranonix.pangu.framework.grpc.common;

public final class CommonConstant {

    private CommonConstant() {

    }

    /**
     * 超时设定
     */
    public static final int AWAIT_TIMEOUT = 5;
}
