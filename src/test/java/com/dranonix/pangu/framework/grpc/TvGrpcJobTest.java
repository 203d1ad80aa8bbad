/*
 * Drives the TV-wall job over HTTP against seeded middleware and channel records. It checks both
 * the JSON each endpoint sends as rpccontrol and the error codes it answers when input is missing
 * or unknown. The seed runs once before all tests and is cleared after them, so both tests read
 * the same records.
 */
package com.dranonix.pangu.framework.grpc;

import static com.dranonix.pangu.framework.grpc.DeviceStandIns.CHANNEL;
import static com.dranonix.pangu.framework.grpc.DeviceStandIns.MIDDLEWARE;
import static com.dranonix.pangu.framework.grpc.DeviceStandIns.expectError;
import static com.dranonix.pangu.framework.grpc.DeviceStandIns.expectSent;

import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The TV-wall job through TvGrpcController (/tvGrpc): TV-wall and decoder switching on the middleware. */
class TvGrpcJobTest {

    @BeforeAll
    static void seed() {
        DeviceStandIns.seed();
    }

    @AfterAll
    static void clear() {
        DeviceStandIns.clear();
    }

    /** A region opened on a decoder output, a switch template started and a channel's video put on the wall. */
    @Test
    void switchTheTvWall() throws Exception {
        // The middleware sId sent here does not appear in the expected message; router_id takes
        // its place. The region fields pass through under snake_case names with their values
        // unchanged.
        expectSent("/tvGrpc/requestRegion", Map.of("middlewareInfoSId", MIDDLEWARE, "decoderId", "DEC-1",
                "decoderOutNum", 2, "left", 0.0, "top", 0.5, "width", 0.5, "height", 0.5), "rpccontrol",
                "{router_id:'MW-DEV-1',param:{decoder_id:'DEC-1',decoder_out_num:2,left:0.0,top:0.5,width:0.5,height:0.5}}");
        expectSent("/tvGrpc/startSwitch", Map.of("middlewareInfoSId", MIDDLEWARE, "tvCh", 4, "templateId", "T-1"),
                "rpccontrol", "{router_id:'MW-DEV-1',param:{tv_ch:4,template_id:'T-1'}}");
        // The channel sId is likewise replaced, by host_id and ch, and sup_id carries the same
        // value as router_id.
        expectSent("/tvGrpc/startVideo", Map.of("middlewareInfoSId", MIDDLEWARE, "channelSid", CHANNEL, "tvCh", 4,
                "dataType", 0), "rpccontrol",
                "{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',ch:3,tv_ch:4,data_type:0,sup_id:'MW-DEV-1'}}");
    }

    /** The required fields in their order, then a middleware the platform does not know. */
    @Test
    void requiredFieldsAreChecked() throws Exception {
        // Each of the first three calls supplies one more field than the one before, so the codes
        // show the order of the checks: middleware first, then tvCh, then templateId.
        expectError("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR", "/tvGrpc/startSwitch", Map.of("tvCh", 4, "templateId", "T"));
        expectError("API-COMMON-ERR-GRPC-TVCH-NULL", "/tvGrpc/startSwitch", Map.of("middlewareInfoSId", MIDDLEWARE));
        expectError("API-COMMON-ERR-GRPC-TEMPID-NULL", "/tvGrpc/startSwitch", Map.of("middlewareInfoSId", MIDDLEWARE,
                "tvCh", 4));
        expectError("API-COMMON-ERR-DATA-TYPE-NULL", "/tvGrpc/startVideo", Map.of("middlewareInfoSId", MIDDLEWARE,
                "channelSid", CHANNEL, "tvCh", 4));
        // Every required field is present here, so this code can only come from looking up the
        // unknown middleware, not from a missing field.
        expectError("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR", "/tvGrpc/startSwitch",
                Map.of("middlewareInfoSId", "grpc-none", "tvCh", 4, "templateId", "T-1"));
    }
}
