/*
 * Each test calls a device endpoint with input that breaks one rule at a time, then asserts the
 * statusCode string that code reads out of the answer. Within a test, calls usually add one field
 * at a time, so the order of the assertions mirrors the order in which the endpoint runs its
 * checks. Every test also asserts that some platform path got no request, which shows that the
 * rejection happened before anything was sent on. Two tests first put entries into the platform
 * stub's store, so that a parent lookup or department list has a known entry to match or miss.
 */
package com.dranonix.pangu.framework.device;

import static com.dranonix.pangu.framework.device.DeviceCalls.field;
import static com.dranonix.pangu.framework.device.DeviceCalls.forwarded;
import static com.dranonix.pangu.framework.device.DeviceCalls.forwardedOnce;
import static com.dranonix.pangu.framework.device.DeviceCalls.get;
import static com.dranonix.pangu.framework.device.DeviceCalls.map;
import static com.dranonix.pangu.framework.device.DeviceCalls.post;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import stubs.PlatformStub;

/**
 * The validator rules and error paths the device jobs rest on (DeviceValidationImpl, the paging rules of the device
 * list, the parameter checks of the lookups), each sent through its endpoint in the running program.
 */
class DeviceRulesTest {

    /**
     * Reads only the statusCode field; a missing field yields null, so the assertEquals against a
     * code string fails instead of throwing.
     */
    private static String code(JSONObject answer) {
        return answer.getString("statusCode");
    }

    @Test
    void deviceListPagingRules() throws Exception {
        // With paging on and neither pageSize nor pageNum given, the page-info check fires first;
        // the next two calls supply both values and break only the size, with zero below range and
        // 501 over the limit.
        assertEquals("API-COMMON-PAGE-INFO-NULL", code(post("/device/queryDeviceList", map("page", true))));
        assertEquals("API-COMMON-PAGE-RANGE-ERROR",
                code(post("/device/queryDeviceList", map("page", true, "pageSize", 0, "pageNum", 1))));
        assertEquals("API-COMMON-PAGESIZE-LIMIT",
                code(post("/device/queryDeviceList", map("page", true, "pageSize", 501, "pageNum", 1))));
        // None of the three rejections may reach the platform's device query.
        assertTrue(forwarded("/pangu/device/queryDeviceInfo").isEmpty());
    }

    @Test
    void serverRegistrationNameIpAndPortRules() throws Exception {
        // Each following call adds the next field (name, then IP, then port), so exactly one rule
        // fails per call; the endpoints differ but report the same codes.
        assertEquals("API-CURRENCY-ERR-DEVICENAME-NOT", code(post("/device/addMiddleWareAdapter", map())));
        // A name containing '#' is a format error, reported apart from an absent name.
        assertEquals("API-CURRENCY-ERR-DEVICENAME-ERROR",
                code(post("/device/addAccessControlServer", map("sname", "bad#name"))));
        assertEquals("API-CURRENCY-ERR-DEVICEIP-NOT", code(post("/device/addVideoDiagnosisServer", map("sname", "srv"))));
        // An address with an octet above 255 is rejected as malformed, not as missing.
        assertEquals("API-CURRENCY-ERR-DEVICEIP-ERROR",
                code(post("/device/addIntelligentAnalysisServer", map("sname", "srv", "sip", "10.0.0.300"))));
        assertEquals("API-CURRENCY-ERR-DEVICEIPORT-NOT",
                code(post("/device/addSmartCloudServer", map("sname", "srv", "sip", "10.0.0.3"))));
        // 70000 is beyond the largest TCP port, 65535, so the port is present but out of range.
        assertEquals("API-CURRENCY-ERR-DEVICEIPORT-ERROR",
                code(post("/device/addTaiShanCloudServer", map("sname", "srv", "sip", "10.0.0.3", "iport", 70000))));
        // No rejected registration may reach the platform's device save.
        assertTrue(forwarded("/pangu/device/saveDevice").isEmpty());
    }

    @Test
    void parentMustBeARegisteredDeviceOfTheExpectedType() throws Exception {
        // Stores one device of type 10020 that later calls name as parent; the other parent id
        // used below is never stored, so its lookup finds nothing.
        PlatformStub.store().put("/pangu/device",
                map("sId", "rule-access-adapter", "sName", "accessAdapter", "iDeviceType", 10020));

        // An adaptation service whose parent id is not among the stored type 10020 devices fails
        // with the adapter-missing code.
        assertEquals("API-CURRENCY-ERR-ACCESSADAPTER-NULL", code(post("/device/addDeviceAdaptationService",
                map("sname", "srv", "sip", "10.0.0.3", "iport", 80, "sparentId", "rule-no-such-adapter"))));
        // The parent check asks the platform for devices of one type, sent as a one-element list,
        // and then matches the id among them.
        assertEquals(List.of(10020), forwardedOnce("/pangu/device/queryDeviceInfoByType").body());

        // The same stored device is refused as parent of a video diagnosis server, whose lookup
        // asks for type 3, so a parent of the wrong type counts as absent.
        assertEquals("API-CURRENCY-ERR-SERVERID-NULL", code(post("/device/addVideoDiagnosisServer",
                map("sname", "srv", "sip", "10.0.0.3", "iport", 80, "sparentId", "rule-access-adapter"))));
        assertEquals(List.of(3), forwardedOnce("/pangu/device/queryDeviceInfoByType").body());

        // A door controller passes the access-device rules under a type 10020 parent, then needs a type 48 parent.
        assertEquals("API-CURRENCY-ERR-PARENTID-NULL", code(post("/device/saveDoorDevice", map("sname", "door",
                "iport", 80, "iipType", 1, "sip", "10.0.0.4", "sparentId", "rule-access-adapter", "usrIpSegment", false,
                "sextendInfo", "{\"accessControllerType\":\"1\",\"accessNumber\":\"2\"}"))));
        // Gathers the bodies of every type query the door save made, in order, to show both
        // lookups ran in sequence.
        List<Object> types = new ArrayList<>();
        forwarded("/pangu/device/queryDeviceInfoByType").forEach(r -> types.add(r.body()));
        assertEquals(List.of(List.of(10020), List.of(48)), types);
        assertTrue(forwarded("/pangu/device/saveDevice").isEmpty());
    }

    @Test
    void typedDeviceRequiredFields() throws Exception {
        // A camera carrying only a name fails on the missing parent id.
        assertEquals("API-CURRENCY-ERR-PARENTID-NOT", code(post("/device/saveDeviceCamera", map("sname", "cam"))));
        // A TV wall carrying only a name fails on the missing device id.
        assertEquals("API-CURRENCY-ERR-DEVICEID-NOT", code(post("/device/saveDeviceTVWall", map("sname", "wall"))));
        // The main port 80 passes, but the downloadPicPort of 99999 in the extend info is out of
        // range and gets the same port error code.
        assertEquals("API-CURRENCY-ERR-DEVICEIPORT-ERROR", code(post("/device/addDeviceFileSave", map("sdeviceId", "FS-1",
                "sip", "10.0.0.5", "iport", 80,
                "sextendInfo", "{\"httpPort\":\"80\",\"serviceStatus\":\"1\",\"downloadPicPort\":\"99999\"}"))));
        // A GIS server URL with the ftp scheme fails the URL check.
        assertEquals("API-CURRENCY-ERR-GISSERVERURL-ERROR", code(post("/device/addMapServer", map("sname", "map",
                "sextendInfo", "{\"gisServerType\":\"1\",\"gisServerUrl\":\"ftp://10.0.0.6\"}"))));
        // A 19-digit device id is a format error; the 20-digit id in
        // viewLibraryServiceDepartmentMustBeListed is accepted.
        assertEquals("API-CURRENCY-ERR-DEVICEID-ERROR",
                code(post("/device/addViewLibraryService", map("sdeviceId", "3401000000111000001"))));
        // An empty deviceType query parameter counts as missing.
        assertEquals("API-CURRENCY-ERR-DEVICETYPE-NULL", code(get("/device/queryExtendGroupByTypeList?deviceType=")));
        assertTrue(forwarded("/pangu/device/saveDevice").isEmpty());
    }

    @Test
    void viewLibraryServiceDepartmentMustBeListed() throws Exception {
        // Puts one department into the drop-down list; the first save names it and the second
        // names an unlisted one.
        PlatformStub.store().put("/pangu/iip/iip-nw/selectDropDownListForDevice", map("sId", "rule-dept", "sName", "dept"));
        String known = "{\"iPAddr\":\"10.0.0.7\",\"viewUsername\":\"u\",\"viewPW\":\"p\",\"viewPassword\":\"p\","
                + "\"department\":\"rule-dept\"}";
        Map<String, Object> server = map("sdeviceId", "12345678905031234567", "sname", "viewlib", "sip", "10.0.0.7",
                "iport", 80, "sextendInfo", known);
        assertEquals("API-COMMON-INF-OK", code(post("/device/addViewLibraryService", server)));
        // The request carries no type, so the 14001 seen in the forwarded save is set by the
        // endpoint itself.
        assertEquals(14001, field(forwardedOnce("/pangu/device/saveDevice").json(), "iDeviceType"));

        // server is changed in place, so the second call differs only in the department inside the
        // extend-info JSON.
        server.put("sextendInfo", known.replace("rule-dept", "rule-no-such-dept"));
        assertEquals("API-CURRENCY-ERR-DEPARTMENT-NOT", code(post("/device/addViewLibraryService", server)));
        // The unlisted department stops the save before it is forwarded.
        assertTrue(forwarded("/pangu/device/saveDevice").isEmpty());
    }

    @Test
    void onlineStatusAndDeleteListRules() throws Exception {
        // An empty id list and a blank id each fail their presence check.
        assertEquals("API-CURRENCY-ERR-IDLIST-DEVOLINE-NOT",
                code(post("/device/getOnlineStatusOfDeviceList", map("deviceIdList", List.of()))));
        assertEquals("API-CURRENCY-ERR-ID-DEVOLINE-NOT",
                code(post("/device/getOnlineStatusOfDeviceById", map("deviceId", "  "))));
        // A well-formed but unknown id is looked up on the platform and reported missing, and no
        // status is then asked of the cache service.
        assertEquals("API-CURRENCY-ERR-DEV-NOT-EXISTS",
                code(post("/device/getOnlineStatusOfDeviceById", map("deviceId", "rule-no-such-device"))));
        // The by-id lookup sends the single id wrapped in a list.
        assertEquals(List.of("rule-no-such-device"), forwardedOnce("/pangu/device/queryDeviceById").body());
        assertTrue(forwarded("/tdcache/device/getDeviceStatusTotal").isEmpty());

        // deleteDevice takes a bare JSON array as its body; an empty one reuses the online-status
        // list code.
        assertEquals("API-CURRENCY-ERR-IDLIST-DEVOLINE-NOT", code(post("/device/deleteDevice", List.of())));
        // One blank entry rejects the whole list even though the other id is fine.
        assertEquals("API-CURRENCY-ERR-DEVICESID-NOT",
                code(post("/device/deleteDeviceByIds", List.of("rule-dev", " "))));
        // A list with no blank entries passes unchanged to the platform delete.
        assertEquals("API-COMMON-INF-OK", code(post("/device/deleteDeviceByIds", List.of("rule-dev"))));
        assertEquals(List.of("rule-dev"), forwardedOnce("/pangu/device/deleteDeviceByIds").body());
    }

    @Test
    void mediaRelationRules() throws Exception {
        // The relation save checks the adapter id before the relation list; delete shares the list
        // check, and send rejects a blank media id.
        assertEquals("API-CURRENCY-ERR-ADAPTERID-NOT", code(post("/device/fileAdapter/saveDeviceRelation", map())));
        assertEquals("API-CURRENCY-ERR-RELATIONDEVICELIST-NOT",
                code(post("/device/fileAdapter/saveDeviceRelation", map("smediaId", "rule-media"))));
        assertEquals("API-CURRENCY-ERR-RELATIONDEVICELIST-NOT",
                code(post("/device/fileAdapter/deleteDeviceRelation", map("smediaId", "rule-media"))));
        assertEquals("API-CURRENCY-ERR-SENDRELATION-NOT",
                code(post("/device/fileAdapter/sendDeviceRelation", map("smediaId", " "))));
        // No platform media path is called for any of these rejections.
        assertTrue(PlatformStub.requests("/pangu/media").isEmpty());
    }

    @Test
    void middlewareAndHostMaintenanceRules() throws Exception {
        // With isPage true, pageNum is checked before pageSize; with isPage false paging is
        // skipped and the missing device list is reported instead.
        assertEquals("API-CURRENCY-ERR-PAGENUM-NOT", code(post("/device/middleware/uploadRouter", map("isPage", true))));
        assertEquals("API-CURRENCY-ERR-PAGESIZE-NOT",
                code(post("/device/middleware/uploadRouter", map("isPage", true, "pageNum", 1))));
        assertEquals("API-CURRENCY-ERR-RELATIONDEVICELIST-NOT",
                code(post("/device/middleware/uploadServerConfig", map("isPage", false))));
        assertEquals("API-CURRENCY-ERR-PASSWORDNEW-NOT", code(post("/device/host/updateBitstreamPassword", map())));
        assertTrue(PlatformStub.requests("/pangu/device").isEmpty());
    }

    @Test
    void tvLayoutRules() throws Exception {
        // A blank name counts as missing, and '?' in a plan name breaks the same name-format rule
        // that device names follow.
        assertEquals("API-CURRENCY-ERR-DEVICENAME-NOT", code(post("/device/tv/decoder/addTvLayout", map("sname", " "))));
        assertEquals("API-CURRENCY-ERR-DEVICENAME-ERROR",
                code(post("/device/tv/decoder/updatePlanName", map("sid", "rule-plan", "sname", "plan?"))));
        assertEquals("API-CURRENCY-ERR-DEVICENAME-NOT", code(post("/device/tv/decoder/setTvLayoutInfo", map())));
        // Linked decoder outputs need the parent id first, then the TV wall id.
        assertEquals("API-CURRENCY-ERR-PARENTID-NOT", code(post("/device/tv/decoder/getLinkDecoderOuts", map())));
        assertEquals("API-CURRENCY-ERR-TVWALLID-NOT",
                code(post("/device/tv/decoder/getLinkDecoderOuts", map("sparentId", "rule-decoder"))));
        assertTrue(PlatformStub.requests("/pangu/tv").isEmpty());
    }

    @Test
    void videoPlayLookupParameterChecks() throws Exception {
        // A blank single id and an empty id list both give the device-sid code.
        assertEquals("API-CURRENCY-ERR-DEVICESID-NOT", code(post("/device/getDeviceInfoByChId", map("sid", " "))));
        assertEquals("API-CURRENCY-ERR-DEVICESID-NOT",
                code(post("/device/getDeviceInfoByChListIds", map("sids", List.of()))));
        // A missing middleware id gives a COMMON code, not a CURRENCY one.
        assertEquals("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR", code(post("/device/queryDeviceInfoByMsId", map())));
        assertEquals("API-CURRENCY-ERR-ID-DEVOLINE-NOT",
                code(post("/device/getDeviceInfoByChannelNum", map("sparentDeviceId", " "))));
        // An empty sId query parameter yields only the generic error code.
        JSONObject noId = get("/device/queryAdapterByDeviceId?sId=");
        assertEquals("API-COMMON-ERR-ERROR", code(noId));
        assertTrue(PlatformStub.requests("/pangu/device").isEmpty());
    }

    @Test
    void cameraParameterGuards() throws Exception {
        // An empty sid and an absent one are both treated as a bad parameter.
        assertEquals("API-COMMON-ERR-PARAM", code(post("/device/queryNoPluginParamInfo", map("sid", ""))));
        assertEquals("API-COMMON-ERR-PARAM", code(post("/device/getCentralizeStorage", map())));
        assertTrue(PlatformStub.requests("/pangu/device").isEmpty());

        // An unknown camera is not reported as an error: statusCode stays OK and only
        // statusMessage explains, so a caller must read the message, and the recording config is
        // never fetched.
        JSONObject missing = post("/device/getPlaybackParam", map("sid", "rule-no-such-camera"));
        assertEquals(List.of("API-COMMON-INF-OK", "device exists or device type not is 5"),
                List.of(code(missing), missing.getString("statusMessage")));
        assertTrue(forwarded("/pangu/recCenterStorage/listCurrentRecConfig").isEmpty());
    }
}
