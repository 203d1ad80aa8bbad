package com.dranonix.pangu.framework.grpc;

import static com.dranonix.pangu.framework.grpc.DeviceStandIns.CHANNEL;
import static com.dranonix.pangu.framework.grpc.DeviceStandIns.HOST;
import static com.dranonix.pangu.framework.grpc.DeviceStandIns.expectError;
import static com.dranonix.pangu.framework.grpc.DeviceStandIns.expectSent;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The front-set job through FrontSetController (/grpc/set): front-end device parameters set on the device. */
class FrontSetJobTest {

    /**
     * The platform must know the channel, host and middleware before any request is made.
     */
    @BeforeAll
    static void seed() {
        DeviceStandIns.seed();
    }

    @AfterAll
    static void clear() {
        DeviceStandIns.clear();
    }

    /** A channel's bit rate, a host's IP filter and channel names, and a host reboot. */
    @Test
    void setFrontEndParameters() throws Exception {
        // streamNo reaches the device as streamno, not stream_no, and byterate is sent unchanged.
        expectSent("/grpc/set/setConfigSetMaxKbyteRate", Map.of("channelSid", CHANNEL, "byterate", 2048, "streamNo", 1),
                "rpcconfig", "{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',ch:3,byterate:2048,streamno:1}}");
        // The request's camel-case names become snake case; the IP list is passed through as
        // given.
        expectSent("/grpc/set/setConfigSetIpFilter", Map.of("deviceSid", HOST, "subMask", "255.255.255.0",
                "filterIpList", List.of("10.0.0.9"), "filterType", 1, "ip", "10.0.0.1"), "rpcconfig",
                "{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',sub_mask:'255.255.255.0',filter_ip_list:['10.0.0.9'],"
                        + "filter_type:1,ip:'10.0.0.1'}}");
        // Each channel entry in allChName is sent through unchanged, keys included.
        expectSent("/grpc/set/setConfigSetAllChannelCustomName", Map.of("deviceSid", HOST, "allChName",
                List.of(Map.of("ch", 1, "ch_name", "gate"))), "rpcconfig",
                "{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',all_ch_name:[{ch:1,ch_name:'gate'}]}}");
        // A reboot carries only the router and host ids.
        expectSent("/grpc/set/setConfigSetReboot", Map.of("deviceSid", HOST), "rpcconfig",
                "{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1'}}");
    }

    /** The parameter checks of FrontSetServerImpl, then an unknown device. */
    @Test
    void parametersAreChecked() throws Exception {
        // With no channelSid the answer is the general gRPC error, before the sample is looked at.
        expectError("API-COMMON-ERR-GRPC-ERROR", "/grpc/set/setConfigSetAudioSample", Map.of("sample", 8000));
        expectError("API-COMMON-ERR-GRPC-SAMPLE-NULL", "/grpc/set/setConfigSetAudioSample", Map.of("channelSid", CHANNEL));
        // 16000 is refused as a sample rate even though the channel is known.
        expectError("API-COMMON-ERR-GRPC-SAMPLE-ERROR", "/grpc/set/setConfigSetAudioSample",
                Map.of("channelSid", CHANNEL, "sample", 16000));
        expectError("API-COMMON-ERR-GRPC-BYTERATE-NULL", "/grpc/set/setConfigSetMaxKbyteRate", Map.of("channelSid", CHANNEL));
        // The octet 300 is above 255, so the address in the filter list is refused.
        expectError("API-CURRENCY-ERR-DEVICEIP-ERROR", "/grpc/set/setConfigSetIpFilter", Map.of("deviceSid", HOST,
                "subMask", "255.255.255.0", "filterIpList", List.of("10.0.0.300"), "filterType", 1, "ip", "10.0.0.1"));
        // A name made only of a space counts as missing.
        expectError("API-COMMON-ERR-GRPC-CH-NAME-NULL", "/grpc/set/setConfigSetAllChannelCustomName",
                Map.of("deviceSid", HOST, "allChName", List.of(Map.of("ch", 1, "ch_name", " "))));
        // Every field is valid, so the unknown device is the only reason left for the error.
        expectError("API-COMMON-ERR-GRPC-DEVICE-NULL", "/grpc/set/setConfigSetReboot", Map.of("deviceSid", "grpc-none"));
    }
}
