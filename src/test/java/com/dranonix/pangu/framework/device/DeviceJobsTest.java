/*
 * Calls each device-management endpoint of the running program through DeviceCalls and checks both
 * the answer and the requests the program made to PlatformStub. Those requests are served from the
 * ResourceStore records the tests put in. A test seeds records with store.put, then calls an
 * endpoint using lower-case field names such as sid and sname. It then uses forwardedOnce to get
 * the single request sent to a platform path and reads its fields with field, which ignores case.
 * Because post and get clear the request log before each call, a forwarded lookup sees only what
 * the latest call caused. Tests that need the whole device set first delete existing records
 * through store.handle.
 */
package com.dranonix.pangu.framework.device;

import static com.dranonix.pangu.framework.device.DeviceCalls.field;
import static com.dranonix.pangu.framework.device.DeviceCalls.forwarded;
import static com.dranonix.pangu.framework.device.DeviceCalls.forwardedOnce;
import static com.dranonix.pangu.framework.device.DeviceCalls.get;
import static com.dranonix.pangu.framework.device.DeviceCalls.map;
import static com.dranonix.pangu.framework.device.DeviceCalls.post;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.app.RunningSdkServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import stubs.PlatformStub;
import stubs.ResourceStore;

/**
 * One test per device management job, each through its controller in the running program,
 * with the platform stand-in behind it.
 */
class DeviceJobsTest {

    private static final String OK = "API-COMMON-INF-OK";

    /**
     * Obtained from PlatformStub, so records put here are what the program reads back through the
     * platform paths.
     */
    private final ResourceStore store = PlatformStub.store();

    @Test
    void d1DeviceListWithOnlineStatusOrgTreeWithOnlineCountsAndDelete() throws Exception {
        // The org tree is read whole, so it holds only this test's nodes.
        List<Object> ids = new ArrayList<>();
        // A record may carry its key as sId or as id, so each one falls back to id; the whole set
        // is then deleted in one call.
        store.records("/pangu/device").forEach(r -> ids.add(r.getString("sId") != null ? r.getString("sId") : r.get("id")));
        store.handle("/pangu/device/deleteDevice", Map.of(), new JSONArray(ids));
        // sExtendInfo is stored with spaces, and the list answer must give it back compacted as
        // {"num":3}.
        store.put("/pangu/device", map("sId", "d1-cam", "sName", "camD1", "iDeviceType", 5, "sExtendInfo", "{ \"num\" : 3 }"));
        store.put("/pangu/device", map("sId", "d1-org", "orgId", "d1-org-1", "sPermissionStr", "org"));
        // /tdcache/device holds the online data: a status per device id, and for the org id its
        // total and onlineTotal.
        store.put("/tdcache/device", map("id", "d1-cam", "status", 1));
        store.put("/tdcache/device", map("id", "d1-org-1", "total", 4, "onlineTotal", 3));

        // The list query is forwarded with pageSize 10000, pageNum 1 and the id. The found ids are
        // then sent once to getDeviceStatusList, and the status comes back on the row as
        // onlineStatus.
        JSONObject list = post("/device/queryDeviceList", map("sid", "d1-cam"));
        JSONObject query = forwardedOnce("/pangu/device/queryDeviceInfo").json();
        assertEquals(List.of(10000, 1, "d1-cam"), List.of(field(query, "pageSize"), field(query, "pageNum"), field(query, "sId")));
        assertEquals(List.of("d1-cam"), forwardedOnce("/tdcache/device/getDeviceStatusList").body());
        JSONObject row = list.getJSONArray("content").getJSONObject(0);
        assertEquals(1, field(row, "onlineStatus"));
        assertEquals("{\"num\":3}", field(row, "sExtendInfo"));

        JSONObject tree = post("/device/queryDeviceOrgTreeListWithOnline", map("isNeedPage", false));
        assertEquals(OK, tree.getString("statusCode"));
        List<Object> asked = new ArrayList<>();
        // getDeviceStatusTotal is asked once per tree node, in order: the camera by its sId, then
        // the org node by its orgId d1-org-1 rather than its sId.
        forwarded("/tdcache/device/getDeviceStatusTotal").forEach(r -> asked.add(r.body()));
        assertEquals(List.of("d1-cam", "d1-org-1"), asked);
        // The org node must carry the counts stored for its org id, here onlineTotal 3; other
        // nodes carry their single device status.
        for (Object node : tree.getJSONArray("content")) {
            JSONObject online = (JSONObject) field(node, "onlineVo");
            if ("d1-org".equals(field(node, "sId"))) {
                assertEquals(3, field(online, "onlineTotal"));
            } else {
                assertEquals(1, field(online, "status"));
            }
        }

        // deleteDevice forwards the id list unchanged to deleteDeviceByIds and answers with the
        // deleted records. The store no longer holds the camera afterwards.
        JSONObject deleted = post("/device/deleteDevice", List.of("d1-cam"));
        assertEquals(List.of("d1-cam"), forwardedOnce("/pangu/device/deleteDeviceByIds").body());
        assertEquals("d1-cam", deleted.getJSONArray("content").getJSONObject(0).getString("sId"));
        assertTrue(store.records("/pangu/device").stream().noneMatch(r -> "d1-cam".equals(r.getString("sId"))));

        // deleteDeviceById instead wraps the one device, with its type, in deviceDeleteVos and
        // sends it to /pangu/device/deleteDevice.
        post("/device/deleteDeviceById", map("sid", "d1-org", "ideviceType", 3));
        JSONObject wrapped = forwardedOnce("/pangu/device/deleteDevice").json().getJSONArray("deviceDeleteVos").getJSONObject(0);
        assertEquals(List.of("d1-org", 3), List.of(field(wrapped, "sId"), field(wrapped, "iDeviceType")));
    }

    @Test
    void d1DeviceListKeepsEachDevicesPort() throws Exception {
        store.put("/pangu/device", map("sId", "d1-port", "sName", "portD1", "iDeviceType", 3, "iPort", 7070));

        JSONObject list = post("/device/queryDeviceList", map("sid", "d1-port"));
        // A listed row keeps the iPort stored for it, 7070 here.
        assertEquals(7070, field(list.getJSONArray("content").get(0), "iPort"));
    }

    @Test
    void d2RegisterTypedDevicesForcesTheTypeAndChecksTheParent() throws Exception {
        // The parent adapter, of type 10020, that the save is checked against.
        store.put("/pangu/device", map("sId", "d2-adapter", "sName", "adapterD2", "iDeviceType", 10020));

        // Although ideviceType 1 is requested, the save goes out with type 331. It is preceded by
        // one queryDeviceInfoByType lookup for type 10020, and the saved content reports 331 as
        // well.
        JSONObject saved = post("/device/addDeviceAdaptationService", map("sname", "adaptD2", "sip", "10.1.0.5",
                "iport", 8080, "sparentId", "d2-adapter", "ideviceType", 1, "sextendInfo",
                "{\"contrl_ip\":\"10.1.0.6\",\"contrl_port\":\"9001\",\"get_ip\":\"10.1.0.7\",\"get_port\":\"9002\"}"));
        assertEquals(List.of(10020), forwardedOnce("/pangu/device/queryDeviceInfoByType").body());
        JSONObject body = forwardedOnce("/pangu/device/saveDevice").json();
        assertEquals(List.of(331, "adaptD2", "d2-adapter"),
                List.of(field(body, "iDeviceType"), field(body, "sName"), field(body, "sParentId")));
        assertEquals(OK, saved.getString("statusCode"));
        assertEquals(331, field(saved.getJSONObject("content"), "iDeviceType"));

        // The camera and TS saves carry no type, yet they are sent with 5 and 30201 respectively.
        post("/device/saveDeviceCamera", map("sname", "camD2", "sparentId", "d2-enc",
                "sextendInfo", "{\"num\":\"1\",\"type\":\"1\",\"conn_type\":\"1\"}"));
        assertEquals(5, field(forwardedOnce("/pangu/device/saveDevice").json(), "iDeviceType"));

        post("/device/saveTsDevice", map("sname", "tsD2", "iport", 80, "iipType", 1, "sip", "10.1.0.9",
                "sparentId", "d2-adapter", "usrIpSegment", false));
        assertEquals(30201, field(forwardedOnce("/pangu/device/saveDevice").json(), "iDeviceType"));
    }

    @Test
    void d2AMiddlewareIsAddedOnlyForASignedInUser() throws Exception {
        Map<String, Object> middleware = map("sname", "msD2", "sip", "10.1.0.3", "iport", 6001, "sorgId", "d2-org",
                "sextendInfo", "{\"belongDev\":\"d2-adapter\"}");
        PlatformStub.clearRequests();
        // Sent with no headers and so no token: the call is refused with the token error, and
        // nothing reaches saveDevice.
        JSONObject refused = RunningSdkServer.post("/device/addDeviceMiddle", middleware, Map.of());
        assertEquals("API-AUTH-ERR-TOKEN", refused.getString("statusCode"));
        assertTrue(forwarded("/pangu/device/saveDevice").isEmpty());

        // Signed in, the same body is saved with type 3.
        JSONObject saved = post("/device/addDeviceMiddle", middleware);
        assertEquals(3, field(forwardedOnce("/pangu/device/saveDevice").json(), "iDeviceType"));
        assertEquals(OK, saved.getString("statusCode"));
        // Removes the saved middleware from the store by the sId the answer returned.
        store.handle("/pangu/device/delete", Map.of(), field(saved.getJSONObject("content"), "sId"));
    }

    @Test
    void d3DropListsUseTheirFixedTypesAndTagsAndLookupsForwardTheIds() throws Exception {
        store.put("/pangu/setting/dictController", map("sId", "d3-host-type", "sTag", "HOST_TYPE", "value", "NVR"));
        store.put("/pangu/device", map("sId", "d3-dev", "sName", "devD3", "iDeviceType", 4));

        // getDeviceDropList asks queryDeviceInfo for types 10009, 3, 77 and 78, with isPage false.
        post("/device/getDeviceDropList", map());
        JSONObject types = forwardedOnce("/pangu/device/queryDeviceInfo").json();
        assertEquals(List.of(10009, 3, 77, 78), field(types, "iDeviceTypes"));
        assertEquals(false, field(types, "isPage"));

        // The host-type list comes from getDictValuesByTag, with sTag HOST_TYPE sent as a request
        // parameter. The seeded NVR value must appear among the rows.
        JSONObject hostTypes = post("/device/getHostTypeDropList", map());
        PlatformStub.Request dict = forwardedOnce("/pangu/setting/dictController/getDictValuesByTag");
        assertEquals("HOST_TYPE", dict.params().get("sTag"));
        assertTrue(hostTypes.getJSONArray("content").stream().anyMatch(r -> "NVR".equals(field(r, "value"))));

        JSONObject byIds = post("/device/queryDeviceInfoByIds", map("deviceIdList", List.of("d3-dev")));
        assertEquals(List.of("d3-dev"), forwardedOnce("/pangu/device/queryDeviceInfoByIds").body());
        assertEquals("devD3", field(byIds.getJSONArray("content").get(0), "sName"));

        // queryOrgByDeviceId sends the given deviceId as the sId request parameter.
        post("/device/queryOrgByDeviceId", map("deviceId", "d3-dev"));
        assertEquals("d3-dev", forwardedOnce("/pangu/device/queryOrgByDeviceId").params().get("sId"));
    }

    @Test
    void d3MiddlewareConfigIsAskedForTheGivenId() throws Exception {
        store.put("/pangu/device", map("sId", "d3-ms", "sName", "msD3", "iDeviceType", 3));
        // A second middleware is stored so the answer shows that the config was asked for one id,
        // not for all.
        store.put("/pangu/device", map("sId", "d3-ms-other", "sName", "otherD3", "iDeviceType", 3));

        JSONObject config = post("/device/queryMiddlewareConfigInfoById", map("sid", "d3-ms"));
        // The config request goes out as a multipart form with a part named sId, so its body is
        // checked as text.
        String form = String.valueOf(forwardedOnce("/pangu/device/middleware/queryMiddlewareConfigInfo").body());
        assertTrue(form.contains("name=\"sId\"") && form.contains("d3-ms"), form);
        assertEquals(List.of("d3-ms"), config.getJSONArray("content").stream().map(r -> field(r, "sId")).toList());
    }

    @Test
    void d4MediaDeviceRelationsAreSavedReadAndSent() throws Exception {
        // smediaId and sdeviceIdList reach addDeviceRelation as sMediaId and sDeviceIdList with
        // their values unchanged.
        JSONObject saved = post("/device/fileAdapter/saveDeviceRelation",
                map("smediaId", "d4-media", "sdeviceIdList", List.of("d4-cam")));
        JSONObject body = forwardedOnce("/pangu/media/core/addDeviceRelation").json();
        assertEquals(List.of("d4-media", List.of("d4-cam")), List.of(field(body, "sMediaId"), field(body, "sDeviceIdList")));
        assertEquals(OK, saved.getString("statusCode"));

        JSONObject read = post("/device/fileAdapter/queryDeviceRelation", map("smediaId", "d4-media"));
        forwardedOnce("/pangu/media/core/queryDeviceRelation");
        assertTrue(read.getJSONArray("content").stream().anyMatch(r -> "d4-media".equals(field(r, "sMediaId"))));

        post("/device/fileAdapter/sendDeviceRelation", map("smediaId", "d4-media"));
        assertEquals("d4-media", field(forwardedOnce("/pangu/media/core/sendDeviceRelation").json(), "sMediaId"));
    }

    @Test
    void d5HostPasswordAndChannelInfoGoToTheHostService() throws Exception {
        // The host ids sit in a list nested in videoHostList, and that nesting is kept in the
        // forwarded body, as the sIds check below reads it.
        JSONObject changed = post("/device/host/updateVideoUserPassword",
                map("suserPassword", "pw-d5", "videoHostList", List.of(map("sids", List.of("d5-host")))));
        JSONObject body = forwardedOnce("/pangu/device/host/updateVideoUserPassword").json();
        assertEquals("pw-d5", field(body, "sUserPassword"));
        assertEquals(List.of("d5-host"), field(((JSONArray) field(body, "videoHostList")).get(0), "sIds"));
        assertEquals(OK, changed.getString("statusCode"));

        // A batch body is a list; its first entry reaches the host service with the same sId.
        post("/device/host/batchGetVideoChannelInfo", List.of(map("sid", "d5-host", "ideviceType", 4)));
        JSONArray asked = (JSONArray) forwardedOnce("/pangu/device/host/batchGetVideoChannelInfo").body();
        assertEquals("d5-host", field(asked.get(0), "sId"));
    }

    @Test
    void d6TvLayoutIsAddedAndDecoderOutputsAreAskedForTheWall() throws Exception {
        // For the layout, the names read back are sname and stvWallId. For the decoder outputs,
        // they are sParentId and sTvWallId. field matches either spelling.
        JSONObject added = post("/device/tv/decoder/addTvLayout", map("sname", "planD6", "stvWallId", "d6-wall"));
        JSONObject body = forwardedOnce("/pangu/tv/tvLayout/addTvLayout").json();
        assertEquals(List.of("planD6", "d6-wall"), List.of(field(body, "sname"), field(body, "stvWallId")));
        assertEquals("planD6", field(added.getJSONObject("content"), "sname"));

        post("/device/tv/decoder/getLinkDecoderOuts", map("sparentId", "d6-decoder", "stvWallId", "d6-wall"));
        JSONObject outs = forwardedOnce("/pangu/tv/decoder/getLinkDecoderOuts").json();
        assertEquals(List.of("d6-decoder", "d6-wall"), List.of(field(outs, "sParentId"), field(outs, "sTvWallId")));
    }

    @Test
    void d7VideoPlayInfoIsLookedUpByChannelAndAdapter() throws Exception {
        // A channel stored under host d7-host, looked up below by channel id.
        store.put("/pangu/device", map("sId", "d7-ch", "sName", "chD7", "iDeviceType", 5, "sParentId", "d7-host"));

        JSONObject byChannels = post("/device/getDeviceInfoByChListIds", map("sids", List.of("d7-ch")));
        assertEquals(List.of("d7-ch"), field(forwardedOnce("/pangu/device/external/getDeviceInfoByChListIds").json(), "sIds"));
        assertEquals("d7-ch", field(byChannels.getJSONArray("content").get(0), "sId"));

        // The video-play lookup and the adapter lookup both send the device id as the sId
        // parameter. The adapter lookup is a GET carrying sId in its query string.
        post("/device/queryDeviceInfoForVideoPlay", map("sid", "d7-ch"));
        assertEquals("d7-ch", forwardedOnce("/pangu/device/external/queryDeviceInfoForVideoPlay").params().get("sId"));

        JSONObject adapter = get("/device/queryAdapterByDeviceId?sId=d7-ch");
        assertEquals("d7-ch", forwardedOnce("/pangu/device/middleware/getAdapterByDeviceId").params().get("sId"));
        assertEquals(OK, adapter.getString("statusCode"));

        // The channels and hosts of a middleware come as one object (DeviceListInfoVo).
        store.put("/pangu/device", map("sId", "d7-ms", "channelInfo", List.of(map("sId", "d7-ch", "num", 1)),
                "videoHostInfo", List.of(map("sId", "d7-host", "sDeviceId", "HOST-7"))));
        // The content is one object holding the channelInfo and videoHostInfo arrays, not a list
        // of rows.
        JSONObject byMs = post("/device/queryDeviceInfoByMsId", map("sMiddlewareId", "d7-ms", "sIds", List.of("d7-ms")))
                .getJSONObject("content");
        // The middleware record is removed right after the call and before the assertions, so a
        // failing assertion does not leave it in the store.
        store.handle("/pangu/device/delete", Map.of(), "d7-ms");
        assertEquals("d7-ms", field(forwardedOnce("/pangu/device/external/queryDeviceInfoByMsId").json(), "sMiddlewareId"));
        assertEquals(List.of("d7-ch", 1, "HOST-7"), List.of(field(byMs.getJSONArray("channelInfo").get(0), "sId"),
                field(byMs.getJSONArray("channelInfo").get(0), "num"),
                field(byMs.getJSONArray("videoHostInfo").get(0), "sDeviceId")));
    }

    @Test
    void d8NoPluginAndPlaybackParamsWalkFromCameraToTheControllingMiddleware() throws Exception {
        // A chain up by sParentId: camera d8-cam, encoder d8-enc, middleware d8-ms1 with
        // iProjectControl 0, then middleware d8-ms0 with iProjectControl 1.
        store.put("/pangu/device", map("sId", "d8-cam", "sDeviceId", "CAM-8", "sName", "camD8", "iDeviceType", 5,
                "sParentId", "d8-enc", "sExtendInfo", "{\"num\":2}"));
        store.put("/pangu/device", map("sId", "d8-enc", "sDeviceId", "ENC-8", "sName", "encD8", "iDeviceType", 4,
                "sIp", "10.8.0.4", "sParentId", "d8-ms1"));
        store.put("/pangu/device", map("sId", "d8-ms1", "sDeviceId", "MS1-8", "sName", "ms1D8", "iDeviceType", 3,
                "sIp", "10.8.0.3", "iProjectControl", 0, "sParentId", "d8-ms0", "sExtendInfo", "{\"webSocketPort\":9101}"));
        store.put("/pangu/device", map("sId", "d8-ms0", "sDeviceId", "MS0-8", "sName", "ms0D8", "iDeviceType", 3,
                "sIp", "10.8.0.2", "iProjectControl", 1, "sParentId", "d8-root", "sExtendInfo", "{\"webSocketPort\":9100}"));

        JSONObject info = post("/device/queryNoPluginParamInfo", map("sid", "d8-cam")).getJSONObject("content");
        List<Object> types = new ArrayList<>();
        // Each step up the chain is one queryDeviceInfo, so the types asked are 5, 4, 3, 3. The
        // walk stops at d8-ms0 and never asks for d8-root.
        forwarded("/pangu/device/queryDeviceInfo").forEach(r -> types.add(field(r.json(), "iDeviceType")));
        assertEquals(List.of(5, 4, 3, 3), types);
        // Camera id and channel come from the camera, with num 2 taken from its extend info. The
        // sSup fields come from the encoder, and the sDevSup fields from the nearest middleware
        // d8-ms1, with its webSocketPort 9101.
        assertEquals(List.of("CAM-8", 2, "d8-enc", "10.8.0.4", "d8-ms1", 9101),
                List.of(field(info, "sCameraDeviceId"), field(info, "iCameraChannelNum"), field(info, "sSupId"),
                        field(info, "sSupIp"), field(info, "sDevSupId"), field(info, "iDevSupWsPort")));
        // The sMs fields come from d8-ms0, the middleware with iProjectControl 1, with port 9100.
        assertEquals(List.of("d8-ms0", "MS0-8", "10.8.0.2", 9100),
                List.of(field(info, "sMsId"), field(info, "sMsDeviceId"), field(info, "sMsIp"), field(info, "iMsWsPort")));

        JSONObject playback = post("/device/getPlaybackParam", map("sid", "d8-cam")).getJSONObject("content");
        // Playback uses the same walk: caption and ch come from the camera, dev_id is the
        // encoder's device id, dev_sup_id is d8-ms1's, and the client_sup fields are d8-ms0's.
        assertEquals(List.of("camD8", 2, "ENC-8", "MS1-8", "MS0-8", "10.8.0.2", 9100),
                List.of(field(playback, "caption"), field(playback, "ch"), field(playback, "dev_id"),
                        field(playback, "dev_sup_id"), field(playback, "client_sup_id"), field(playback, "client_sup_ip"),
                        field(playback, "client_sup_port")));
        // The camera id is also sent as a one-item cameraIds list to listCurrentRecConfig.
        assertEquals(List.of("d8-cam"), field(forwardedOnce("/pangu/recCenterStorage/listCurrentRecConfig").json(), "cameraIds"));
    }

    @Test
    void d8AMiddlewareWithoutTheControlFlagIsPassedOnTheWayUp() throws Exception {
        store.put("/pangu/device", map("sId", "d8n-cam", "sDeviceId", "CAM-8N", "sName", "camD8n", "iDeviceType", 5,
                "sParentId", "d8n-enc", "sExtendInfo", "{\"num\":1}"));
        store.put("/pangu/device", map("sId", "d8n-enc", "sDeviceId", "ENC-8N", "sName", "encD8n", "iDeviceType", 4,
                "sParentId", "d8n-ms1"));
        // d8n-ms1 has no iProjectControl and the encoder no sIp; both calls still answer OK and
        // end at d8n-ms0.
        store.put("/pangu/device", map("sId", "d8n-ms1", "sDeviceId", "MS1-8N", "sName", "ms1D8n", "iDeviceType", 3,
                "sParentId", "d8n-ms0", "sExtendInfo", "{\"webSocketPort\":9201}"));
        store.put("/pangu/device", map("sId", "d8n-ms0", "sDeviceId", "MS0-8N", "sName", "ms0D8n", "iDeviceType", 3,
                "sIp", "10.8.1.2", "iProjectControl", 1, "sExtendInfo", "{\"webSocketPort\":9200}"));

        JSONObject info = post("/device/queryNoPluginParamInfo", map("sid", "d8n-cam"));
        assertEquals(OK, info.getString("statusCode"));
        assertEquals(List.of("d8n-ms0", "MS0-8N", 9200), List.of(field(info.getJSONObject("content"), "sMsId"),
                field(info.getJSONObject("content"), "sMsDeviceId"), field(info.getJSONObject("content"), "iMsWsPort")));

        JSONObject playback = post("/device/getPlaybackParam", map("sid", "d8n-cam"));
        assertEquals(OK, playback.getString("statusCode"));
        assertEquals(List.of("MS0-8N", 9200), List.of(field(playback.getJSONObject("content"), "client_sup_id"),
                field(playback.getJSONObject("content"), "client_sup_port")));
    }

    @Test
    void d9PtzCommandIsPostedAsAFormWithTheCallersToken() throws Exception {
        // Signs in directly instead of through DeviceCalls.post, so the headers stay available to
        // compare their token with the forwarded one.
        Map<String, String> headers = RunningSdkServer.signedIn();
        PlatformStub.clearRequests();
        JSONObject answer = RunningSdkServer.post("/ptzControl", map("cameraId", "d9-cam", "command", 21, "start", 1), headers);

        PlatformStub.Request sent = forwardedOnce("/pangu/ptzControl");
        assertEquals(headers.get("token"), sent.header("token"));
        assertTrue(sent.header("Content-Type").startsWith("application/x-www-form-urlencoded"));
        // The form holds exactly the three given fields, as strings, with no param field added.
        // The answer is OK with no content.
        Map<String, String> form = DeviceCalls.form(sent.body());
        assertEquals(Map.of("cameraId", "d9-cam", "command", "21", "start", "1"), form);
        assertFalse(form.containsKey("param"));
        assertEquals(OK, answer.getString("statusCode"));
        assertNull(answer.get("content"));
    }
}
