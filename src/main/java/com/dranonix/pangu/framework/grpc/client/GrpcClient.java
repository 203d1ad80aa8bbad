/*
 * Builds plaintext gRPC channels and creates stubs reflectively through the stub class's declared
 * constructor taking a Channel. An instance owns one channel, which getStub uses until shutdown is
 * called. The static getCustomStub instead opens a fresh channel per call and closes it at once
 * when no stub could be created. Failures are logged and yield null rather than throwing.
 */
package com.dranonix.pangu.framework.grpc.client;

import com.dranonix.pangu.framework.grpc.common.CommonConstant;
import com.dranonix.pangu.framework.log.util.Assert;
import com.dranonix.pangu.framework.log.util.TdLog;

import io.grpc.Channel;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.lang.reflect.Constructor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

public class GrpcClient {
    private final ManagedChannel channel;

    public GrpcClient(String host, int port) {
        channel = ManagedChannelBuilder.forAddress(host, port).usePlaintext().build();
    }

    public void shutdown() throws InterruptedException {
        // Waits up to AWAIT_TIMEOUT seconds for in-flight calls after the graceful shutdown
        // request.
        channel.shutdown().awaitTermination(CommonConstant.AWAIT_TIMEOUT, TimeUnit.SECONDS);
    }

    public Object getStub(Class<?> type) {
        if (Assert.isTrue(null == type)) {
            TdLog.error("CORE-ERR-0001", " getStub error, null == type");
            return null;
        }
        return getStubByChannel(type, channel);
    }

    private static Object getStubByChannel(Class<?> type, ManagedChannel customChannel) {
        if (null == type || null == customChannel) {
            TdLog.error("CORE-ERR-0001", "getStubByChannel null == type");
            return null;
        }
        Object stub = null;
        try {
            // setAccessible lets a private constructor taking a Channel be used; any reflection
            // failure, such as no such constructor, leaves stub null.
            Constructor<?> c = type.getDeclaredConstructor(Channel.class);
            c.setAccessible(true);
            stub = c.newInstance(customChannel);
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", "getStub", e);
        }
        return stub;
    }

    public static Object getCustomStub(String host, int port, Class<?> type) {
        if (Assert.isTrue(StringUtils.isEmpty(host) || 0 == port || null == type)) {
            TdLog.error("CORE-ERR-0001", "getCustomStub StringUtils.isEmpty(host) || 0 ==port || null == type");
            return null;
        }

        // This is a new channel for each call, separate from any GrpcClient instance's channel.
        // It is shut down here if no stub could be built.
        ManagedChannel customChannel = ManagedChannelBuilder.forAddress(host, port).usePlaintext().build();
        Object stub = getStubByChannel(type, customChannel);
        if (null == stub) {
            customChannel.shutdownNow();
        }
        return stub;
    }

}
