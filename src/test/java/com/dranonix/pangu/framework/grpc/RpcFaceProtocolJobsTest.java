package com.dranonix.pangu.framework.grpc;

import static com.dranonix.pangu.framework.grpc.DeviceStandIns.CHANNEL;
import static com.dranonix.pangu.framework.grpc.DeviceStandIns.HOST;
import static com.dranonix.pangu.framework.grpc.DeviceStandIns.MIDDLEWARE;
import static com.dranonix.pangu.framework.grpc.DeviceStandIns.OFFLINE_CHANNEL;
import static com.dranonix.pangu.framework.grpc.DeviceStandIns.expectError;
import static com.dranonix.pangu.framework.grpc.DeviceStandIns.expectSent;
import static com.dranonix.pangu.framework.grpc.DeviceStandIns.post;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The device protocol jobs through RpcFaceProtocolController: HTTP in, protocol template filled, gRPC to the device's adapter. */
class RpcFaceProtocolJobsTest {

    /**
     * Every test relies on the channel, host, middleware and adapter seeded here.
     */
    @BeforeAll
    static void seed() {
        DeviceStandIns.seed();
    }

    @AfterAll
    static void clear() {
        DeviceStandIns.clear();
    }

    /** A channel's OSD and audio encoder, a host's core info and channel names are read from the device. */
    @Test
    void readDeviceConfiguration() throws Exception {
        // post, not expectSent, so the forwarded platform calls can be inspected.
        DeviceStandIns.Exchange osd = post("/grpc/queryOsd", Map.of("channelSid", CHANNEL, "streamNo", 1));
        assertEquals("API-COMMON-INF-OK", osd.answer().getString("statusCode"));
        // The first device-store call is the lookup of the channel's device information.
        assertEquals("/pangu/device/external/getDeviceInfoByChId", osd.forwarded().get(0).path());
        // The lookup body must carry the channel sid; the body is shown if it does not.
        assertTrue(osd.forwarded().get(0).json().containsValue(CHANNEL), String.valueOf(osd.forwarded().get(0).body()));
        // Here streamNo reaches the device as stream_no.
        assertEquals(JSONObject.parseObject("{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',ch:3,stream_no:1}}"),
                osd.content());
        expectSent("/grpc/queryConfigGetCameraCoreInfo", Map.of("deviceSid", HOST), "rpcconfig",
                "{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1'}}");
        expectSent("/grpc/queryConfigAudioEncoder", Map.of("channelSid", CHANNEL), "rpcconfig",
                "{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',ch:3}}");
        // This read is sent as rpccontrol, not rpcconfig: the message type depends on the
        // endpoint, not on whether it reads or writes.
        expectSent("/grpc/queryHostAllChannelName", Map.of("deviceSid", HOST), "rpccontrol",
                "{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1'}}");
    }

    /** Face libraries are created, edited and cleared on the front-end device and its middleware. */
    @Test
    void manageFaceLibraries() throws Exception {
        // libId becomes libuuid and libKey becomes libkey.
        expectSent("/grpc/addFaceLib", Map.of("channelSid", CHANNEL, "libId", "lib-1", "libKey", 7, "name", "staff"),
                "rpccontrol", "{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',ch:3,libuuid:'lib-1',libkey:7,name:'staff'}}");
        expectSent("/grpc/setFaceEdit", Map.of("channelSid", CHANNEL, "libId", "lib-1", "faceuuId", "face-9", "name", "Ann"),
                "rpccontrol", "{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',ch:3,libuuid:'lib-1',faceuuid:'face-9',name:'Ann'}}");
        expectSent("/grpc/deleteFaceDatabase", Map.of("channelSid", CHANNEL, "libId", "lib-1", "libKey", 7),
                "rpccontrol", "{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',ch:3,libuuid:'lib-1',libkey:7}}");
        // Addressed through the middleware, so there is no host_id or ch; the face and host lists
        // pass through as given.
        expectSent("/grpc/delFacePicToHost", Map.of("middlewareInfoSId", MIDDLEWARE, "faceInfo", List.of(Map.of("faceuuid",
                "face-9")), "hosts", List.of(Map.of("host_id", "HOST-DEV-1"))), "rpccontrol",
                "{router_id:'MW-DEV-1',param:{face_info:[{faceuuid:'face-9'}],hosts:[{host_id:'HOST-DEV-1'}]}}");
        // The number 5 must arrive as the string '5': JSONObject equality does not treat 5 and "5"
        // as equal.
        expectSent("/grpc/downloadBaseMap", Map.of("middlewareInfoSId", MIDDLEWARE, "taskId", 5), "rpccontrol",
                "{router_id:'MW-DEV-1',param:{taskid:'5'}}");
    }

    /** Recording, archive deletion by file and snapshots. */
    @Test
    void recordArchiveAndSnapshot() throws Exception {
        // Only channelSid is given; every other field in the content is filled in by the program,
        // and dev_sup_id repeats the middleware's device id.
        expectSent("/grpc/nvrStartRcordEx", Map.of("channelSid", CHANNEL), "rpccontrol",
                "{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',ch:3,file_type:7,data_type:0,package_time:10,"
                        + "dev_sup_id:'MW-DEV-1',time:86400,user_data:''}}");
        // record_type 1 is added to the action the request gave.
        expectSent("/grpc/startRemoteRecord", Map.of("channelSid", CHANNEL, "action", 1), "rpccontrol",
                "{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',ch:3,action:1,record_type:1}}");
        // fileName is sent as filename under the middleware's router.
        expectSent("/grpc/deleteRecByFile", Map.of("middlewareInfoSId", MIDDLEWARE, "fileName", "rec-1.mp4"),
                "rpccontrol", "{router_id:'MW-DEV-1',param:{filename:'rec-1.mp4'}}");
        expectSent("/grpc/snapshot", Map.of("channelSid", CHANNEL, "qvalue", 80), "rpccontrol",
                "{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',ch:3,qvalue:80}}");
    }

    /** Analytics, picture-in-picture, audio, alarm-out and app restart. */
    @Test
    void analyticsAudioAlarmOutAndRestart() throws Exception {
        // enable is sent as given.
        expectSent("/grpc/setVcaChannelEnable", Map.of("channelSid", CHANNEL, "enable", 1), "rpccontrol",
                "{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',ch:3,enable:1}}");
        // voDevId is in the request but not in the content, so any extra key would fail the
        // equality.
        expectSent("/grpc/setPip", Map.of("channelSid", CHANNEL, "voDevId", 1, "size", 4, "enable", 1, "picNum", 2,
                "channelId", "CH-9"), "rpccontrol",
                "{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',ch:3,size:4,enable:1,pic_num:2,channel_id:'CH-9'}}");
        expectSent("/grpc/setVolume", Map.of("channelSid", CHANNEL, "value", 60), "rpccontrol",
                "{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',ch:3,value:60}}");
        expectSent("/grpc/setAlarmOut", Map.of("deviceSid", HOST, "status", 1, "port", 2), "rpccontrol",
                "{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',port:2,status:1}}");
        // A restart carries router_id and no param at all.
        expectSent("/grpc/cfgRestartApp", Map.of("middlewareInfoSId", MIDDLEWARE), "rpccontrol",
                "{router_id:'MW-DEV-1'}");
    }

    /** The white light is set on the channel's device (router and host ids, start minute) with no value given. */
    @Test
    void whiteLightIsSetWithoutAValue() throws Exception {
        // The four time fields become start_hour, start_min, end_hour and end_min.
        expectSent("/grpc/setWhitelightControl", Map.of("channelSid", CHANNEL, "enable", 1, "model", 2, "startHour", 8,
                "startMin", 30, "endHour", 18, "endMin", 0), "rpccontrol",
                "{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',ch:3,enable:1,model:2,start_hour:8,start_min:30,"
                        + "end_hour:18,end_min:0}}");
    }

    /** A customer text goes to the device with the data type the request gives. */
    @Test
    void customerTextCarriesItsDataType() throws Exception {
        // ch 3 comes from the channel, not from chnnlNum; dataType, hostX, hostY and timeOut
        // become datatype, x, y and timeout.
        expectSent("/grpc/setCustomerText", Map.of("channelSid", CHANNEL, "chnnlNum", 3, "dataType", 1, "timeOut", 5,
                "store", 1, "hostX", 10, "hostY", 20, "text", "hi"), "rpccontrol",
                "{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',ch:3,datatype:1,x:10,y:20,text:'hi',store:1,timeout:5}}");
    }

    /** A host's DVR record rule goes to its device as the front-set job sends it. */
    @Test
    void dvrRecordRuleIsSetOnTheHost() throws Exception {
        // Sent as rpcconfig, and the camel-case fields become snake case.
        expectSent("/grpc/setConfigsetdvrRecordRule", Map.of("deviceSid", HOST, "freeDisk", 1, "rule", 0,
                "packageTime", 30, "fileSize", 512), "rpcconfig",
                "{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',free_disk:1,rule:0,package_time:30,file_size:512}}");
    }

    /** The services' own checks, each giving its code before any lookup. */
    @Test
    void requiredFieldsAreCheckedInOrder() throws Exception {
        // Each request below adds one field to the last, so the next check in line fires:
        // channelSid, ptzCmd, isStart, then the PTZ parameter.
        expectError("API-COMMON-ERR-GRPC-CHANNELID-NULL", "/grpc/ptzControlOther", Map.of());
        expectError("API-COMMON-ERR-GRPC-PTZ-CMD-NULL", "/grpc/ptzControlOther", Map.of("channelSid", CHANNEL));
        expectError("API-COMMON-ERR-GRPC-IS-START-NULL", "/grpc/ptzControlOther", Map.of("channelSid", CHANNEL,
                "ptzCmd", 1));
        expectError("API-COMMON-ERR-GRPC-PTZ-PARAM-NULL", "/grpc/ptzControlOther", Map.of("channelSid", CHANNEL,
                "ptzCmd", 1, "isStart", 1));
        // The library key is checked only after the library id.
        expectError("API-COMMON-ERR-GRPC-LIBID-NULL", "/grpc/deleteFaceDatabase", Map.of("channelSid", CHANNEL));
        expectError("API-COMMON-ERR-GRPC-LIBKEY-NULL", "/grpc/deleteFaceDatabase", Map.of("channelSid", CHANNEL,
                "libId", "lib-1"));
        // 101 is out of range for a volume; 60 is accepted above.
        expectError("API-COMMON-ERR-VALUE-ERROR", "/grpc/setVolume", Map.of("channelSid", CHANNEL, "value", 101));
        // A packageTime of 9 is refused; when none is given, the 10 seen above is used.
        expectError("API-COMMON-ERR-GRPC-PACKAGETIME-ERROR", "/grpc/nvrStartRcordEx", Map.of("channelSid", CHANNEL,
                "packageTime", 9));
        // An action of 3 is refused, while 1 is accepted above.
        expectError("API-COMMON-ERR-GRPC-ACTION-ERROR", "/grpc/startRemoteRecord", Map.of("channelSid", CHANNEL,
                "action", 3));
        // An empty body gives the middleware-id code.
        expectError("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR", "/grpc/cfgRestartApp", Map.of());
    }

    /** A channel or middleware the platform does not know, and an adapter that does not answer. */
    @Test
    void unknownDeviceOrUnreachableAdapter() throws Exception {
        // A channel unknown to the platform gives this code, and nothing is sent.
        expectError("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR", "/grpc/queryOsd", Map.of("channelSid", "grpc-none"));
        expectError("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR", "/grpc/queryHostAllChannelName",
                Map.of("deviceSid", "grpc-none"));
        // An unknown middleware gives the same code as an unknown channel or host.
        expectError("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR", "/grpc/cfgRestartApp",
                Map.of("middlewareInfoSId", "grpc-none"));
        // The offline channel's adapter is listed at port 1, so the adapter check fails before any
        // message can be sent.
        expectError("API-DEVCTLPROT-CHECK-ADAPTER-ERROR", "/grpc/queryOsd", Map.of("channelSid", OFFLINE_CHANNEL));
    }
}
