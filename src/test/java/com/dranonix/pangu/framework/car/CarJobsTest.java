/*
 * Drives the vehicle endpoints of the running SDK server and checks what each one forwards to
 * PlatformStub: the platform path, the HTTP method where it matters, and the body or query string.
 * Signed-in headers are fetched once and sent with every call, and each test clears the recorded
 * requests first so forwarded(path) sees only its own calls. Several jobs reshape their input on
 * the way, for example turning rule types into cycle days, dropping blank ids, filling in defaults
 * and joining id lists, and the assertions fix those changes in place. Pass, illegal and control
 * task queries go to /vehiclequeryserver paths rather than /pangu ones.
 */
package com.dranonix.pangu.framework.car;

import static com.dranonix.pangu.framework.app.RunningSdkServer.forwarded;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.app.RunningSdkServer;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.PlatformStub;

/**
 * The vehicle jobs from the controller to the call the platform stand-in received.
 */
class CarJobsTest {

    private static final String OK = "API-COMMON-INF-OK";

    /** The default organisation the gate queries fall back to. */
    private static final String DEFAULT_ORG = "21dsec1d-4a27-48d1-we4c5-e44fcc23110";

    private static Map<String, String> headers;

    @BeforeAll
    static void signIn() throws Exception {
        headers = RunningSdkServer.signedIn();
    }

    @Test
    void c1VehicleRegister() throws Exception {
        PlatformStub.clearRequests();
        RunningSdkServer.post("/car/queryCarList",
                Map.of("plateNo", "C1-001", "communityCode", "cc-1", "pageNum", 2, "pageSize", 15), headers);
        // The page query forwards the plate, community code and paging; pageNum 2 and pageSize 15
        // arrive unchanged.
        JSONObject query = forwarded("/pangu/car/page").json();
        assertEquals("C1-001", query.getString("plateNo"));
        assertEquals(2, query.getIntValue("pageNum"));
        assertEquals(15, query.getIntValue("pageSize"));

        assertEquals(OK, RunningSdkServer.post("/car/addCar", Map.of("plateNo", "C1-001", "carColor", 2,
                "validStartTime", "2024-01-01 00:00:00", "validEndTime", "2025-01-01 00:00:00"), headers)
                .getString("statusCode"));
        // Add and update share the /pangu/car path and are told apart by method: POST here, PUT
        // for the update below.
        PlatformStub.Request add = forwarded("/pangu/car");
        assertEquals("POST", add.method());
        assertEquals(2, add.json().getIntValue("carColor"));

        RunningSdkServer.post("/car/updateCar", Map.of("plateNo", "C1-001", "memo", "moved"), headers);
        PlatformStub.Request update = forwarded("/pangu/car");
        assertEquals("PUT", update.method());
        assertEquals("moved", update.json().getString("memo"));

        // The id list is forwarded as a bare JSON array body, not wrapped in an object, so body()
        // is compared with the list directly.
        RunningSdkServer.post("/car/deleteCar", List.of("car-c1a", "car-c1b"), headers);
        assertEquals(List.of("car-c1a", "car-c1b"), forwarded("/pangu/car/deleteByIds").body());
    }

    @Test
    void c2TimeSlotsRulesAndBinding() throws Exception {
        PlatformStub.clearRequests();
        RunningSdkServer.post("/car/addTimeSlot",
                Map.of("sCaption", "dayC2", "sTimeQuantum", "[{\"startTime\":\"08:00\",\"endTime\":\"18:00\"}]"), headers);
        // Time slots go to the carTrafficTime service, with the slot list sent as a JSON string.
        assertEquals("dayC2", forwarded("/pangu/carTrafficTime/save").json().getString("sCaption"));

        // The single delete reuses the batch delete with a one-element list.
        RunningSdkServer.post("/car/deleteTimeSlot?sId=ts-c2", Map.of(), headers);
        assertEquals(List.of("ts-c2"), forwarded("/pangu/carTrafficTime/deleteByIds").json().getJSONArray("ids"));

        // Rule type 1 is a 7-day cycle; the time slot ids go out as one JSON string.
        JSONObject saved = RunningSdkServer.post("/car/addRules",
                Map.of("iType", 1, "sCaption", "weekdaysC2", "sTimeQuantumIds", List.of("ts-1", "ts-2")), headers);
        assertEquals(OK, saved.getString("statusCode"));
        JSONObject rule = forwarded("/pangu/carTrafficRule/save").json();
        assertEquals(7, rule.getIntValue("iCycleDays"));
        assertEquals("[\"ts-1\",\"ts-2\"]", rule.getString("sTimeQuantumIds"));

        RunningSdkServer.post("/car/updateRules", Map.of("iType", 2, "sId", "rule-c2", "sCaption", "monthC2",
                "sTimeQuantumIds", List.of("ts-1")), headers);
        JSONObject updated = forwarded("/pangu/carTrafficRule/update").json();
        // With iType 2 the update carries 31 cycle days, and sId is kept so the platform updates
        // rule-c2.
        assertEquals(31, updated.getIntValue("iCycleDays"));
        assertEquals("rule-c2", updated.getString("sId"));

        // Blank car ids are dropped before binding.
        RunningSdkServer.post("/car/bindCarTrafficRule",
                Map.of("ids", Arrays.asList("car-c2", " ", null), "carTrafficRuleId", "rule-c2"), headers);
        JSONObject bind = forwarded("/pangu/car/bindRules").json();
        // Of car-c2, a single space and null, only car-c2 remains in the bind request.
        assertEquals(List.of("car-c2"), bind.getJSONArray("ids"));
        assertEquals("rule-c2", bind.getString("carTrafficRuleId"));
    }

    @Test
    void c3BlackAndWhiteLists() throws Exception {
        PlatformStub.clearRequests();
        assertEquals(OK, RunningSdkServer.post("/car/queryBlackWhiteList", Map.of("pageSize", 20, "iCarType", 2),
                headers).getString("statusCode"));
        // The list query answers OK and forwards the car type filter to findByPage.
        assertEquals(2, forwarded("/pangu/carBlackWhite/findByPage").json().getIntValue("iCarType"));

        RunningSdkServer.post("/car/queryBlackWhiteByPage", Map.of("sPlateNo", "C3-001", "iCarType", 1,
                "currentPage", 3, "pageSize", 5, "isPage", true), headers);
        // The paged query body equals the input map exactly, so the server adds, drops and renames
        // nothing here.
        assertEquals(Map.of("sPlateNo", "C3-001", "iCarType", 1, "currentPage", 3, "pageSize", 5, "isPage", true),
                forwarded("/pangu/carBlackWhite/findBlackWhiteCar").json());

        JSONObject added = RunningSdkServer.post("/car/addBlackWhite",
                Map.of("sPlateNo", "C3-001", "iCarType", 1, "iType", 1), headers);
        assertEquals("C3-001", forwarded("/pangu/carBlackWhite/addCar").json().getString("sPlateNo"));
        // The new entry's id from the answer drives the update and delete that follow.
        String id = added.getJSONObject("content").getString("sId");

        RunningSdkServer.post("/car/updateCarBlackWhite", Map.of("sId", id, "sPlateNo", "C3-002"), headers);
        assertEquals("C3-002", forwarded("/pangu/carBlackWhite/updateCar").json().getString("sPlateNo"));

        JSONObject deleted = RunningSdkServer.post("/car/deleteBlackWhite", List.of(id), headers);
        // Delete forwards the id list as a bare JSON array and reports a count of 1 for the one
        // id.
        assertEquals(List.of(id), forwarded("/pangu/carBlackWhite/deleteByIds").body());
        assertEquals(1, deleted.getIntValue("count"));
    }

    @Test
    void c4GroupsGatesAuthorisationsAndDoors() throws Exception {
        PlatformStub.clearRequests();
        // The type item is forced to 0.
        RunningSdkServer.post("/car/queryOrgList", Map.of("type", 2, "typeItem", 5), headers);
        assertEquals(Map.of("type", 2, "typeItem", 0), forwarded("/pangu/cargroup/all").json());

        RunningSdkServer.post("/car/addOrg", Map.of("type", 1, "name", "fleetC4"), headers);
        assertEquals("fleetC4", forwarded("/pangu/cargroup").json().getString("name"));

        RunningSdkServer.get("/car/deleteOrg?sId=grp-c4", headers);
        // Deleting a group becomes an HTTP DELETE with the group id as the last path segment.
        assertEquals("DELETE", forwarded("/pangu/cargroup/grp-c4").method());

        RunningSdkServer.post("/car/queryVehicleGateList", Map.of("sName", "gateC4"), headers);
        // No org id is sent, so the gate query goes out with DEFAULT_ORG as sOrgId; the authorised
        // list query fills DEFAULT_ORG into sVehicleGateOrgId the same way.
        assertEquals(DEFAULT_ORG, forwarded("/pangu/vehicleGateManager/getVehicleGate").json().getString("sOrgId"));
        RunningSdkServer.post("/car/queryAuthorizedList", Map.of("sCarNumber", "C4-001"), headers);
        assertEquals(DEFAULT_ORG,
                forwarded("/pangu/vehicleGateCarRelation/getVehicleGateAndCar").json().getString("sVehicleGateOrgId"));

        RunningSdkServer.post("/car/batchBindAuthorized",
                List.of(Map.of("sVehicleGateId", "gate-c4", "sCarId", "car-c4")), headers);
        // The batch bind forwards the list as a JSON array, and its first element keeps the gate
        // id.
        assertEquals("gate-c4", ((JSONArray) forwarded("/pangu/vehicleGateCarRelation/batchBind").body())
                .getJSONObject(0).getString("sVehicleGateId"));

        // The caller's org id is cleared before the plate query.
        RunningSdkServer.post("/car/queryTaskManageList", Map.of("sOrgId", "org-c4", "pageSize", 10,
                "dtStartTime", "2024-05-01", "dtEndTime", "2024-05-02"), headers);
        JSONObject plates = forwarded("/pangu/vehicleGateCarRelation/getAllLicensePlateInfor").json();
        assertFalse(plates.containsKey("sOrgId"));
        // The start date passes through as the same text.
        assertEquals("2024-05-01", plates.getString("dtStartTime"));

        // Empty door entries are dropped.
        RunningSdkServer.post("/car/bindDoors",
                Map.of("plateNo", "C4-001", "doorList", List.of(Map.of("sId", "door-c4"), Map.of())), headers);
        assertEquals(Map.of("plateNo", "C4-001", "doorList", List.of(Map.of("sId", "door-c4"))),
                forwarded("/pangu/car/bindDoors").json());

        RunningSdkServer.get("/car/queryDeviceInfo?sId=dev-c4", headers);
        // The device lookup sends the id as a one-element JSON array body, while the org lookup
        // below passes it as the query string sId=dev-c4.
        assertEquals(List.of("dev-c4"), forwarded("/pangu/device/queryDeviceById").body());
        RunningSdkServer.get("/car/queryOrgDeviceInfo?sId=dev-c4", headers);
        assertEquals("sId=dev-c4", forwarded("/pangu/device/queryOrgByDeviceId").query());
    }

    @Test
    void c5CarDictionaries() throws Exception {
        PlatformStub.clearRequests();
        assertEquals(OK, RunningSdkServer.get("/cardict/dictionary/CarPlateColor", headers).getString("statusCode"));
        // A known type, CarPlateColor, is fetched from the platform with GET under the same type
        // name.
        assertEquals("GET", forwarded("/pangu/car/dictionary/CarPlateColor").method());

        // An unknown type is not forwarded and answers nothing.
        PlatformStub.clearRequests();
        assertNull(RunningSdkServer.get("/cardict/dictionary/CarBrand", headers));
        assertTrue(PlatformStub.requests("/pangu/car/dictionary").isEmpty());
    }

    @Test
    void c6PassIllegalAndAccessRecords() throws Exception {
        PlatformStub.clearRequests();
        RunningSdkServer.post("/carQuery/queryVehiclePassRecordListPage", Map.of("plateNo", "C6-001",
                "pageSize", 10, "currentPage", 1, "startTime", "2024-05-01 00:00:00"), headers);
        JSONObject pass = forwarded("/vehiclequeryserver/vehiclePassRecord/queryVehiclePassRecordListPage").json();
        assertEquals("C6-001", pass.getString("plateNo"));
        // startTime must read back from the forwarded body as a positive long value.
        assertTrue(pass.getLongValue("startTime") > 0);

        RunningSdkServer.post("/carQuery/queryNonVehiclePassRecordListPage", Map.of("pageSize", 10), headers);
        // Non-motor pass records use their own path; only the page size is checked.
        assertEquals(10, forwarded("/vehiclequeryserver/nonMotorVehiclePassRecord/queryNonVehiclePassRecordListPage")
                .json().getIntValue("pageSize"));

        RunningSdkServer.post("/carQuery/queryIllegalRecordListPage", Map.of("illegalCode", "1625"), headers);
        // The illegal code 1625 is forwarded as the same string.
        assertEquals("1625",
                forwarded("/vehiclequeryserver/illegalRecord/queryIllegalRecordListPage").json().getString("illegalCode"));

        RunningSdkServer.post("/carQuery/vehicleColor", Map.of(), headers);
        // Both dictionary endpoints call the same getDictValuesByTag path and differ only in the
        // sTag query value.
        assertEquals("sTag=vehicle_color", forwarded("/pangu/setting/dictController/getDictValuesByTag").query());
        RunningSdkServer.post("/carQuery/noMotorVehicleType", Map.of(), headers);
        assertEquals("sTag=nomotorvehicle_type", forwarded("/pangu/setting/dictController/getDictValuesByTag").query());

        // The access snapshot query defaults the target type to 2 and points the snapshot URLs at this server.
        PlatformStub.store().put("/pangu/accessService/accessManage",
                Map.of("sId", "acc-c6", "sUrl", "http:/image/snap-c6.jpg"));
        JSONObject access = RunningSdkServer.post("/carQuery/accessManageQuery", Map.of(), headers);
        assertEquals(2, forwarded("/pangu/accessService/accessManage/getRecord").json().getIntValue("iTargetTypeId"));
        // The server root is baseUrl with the /sdkServer segment removed; for example, a base of
        // host:port/sdkServer gives host:port.
        String server = RunningSdkServer.baseUrl().replace("/sdkServer", "");
        // The full answer is passed as the assertion message, so a failure shows every returned
        // URL.
        assertTrue(access.getJSONArray("content").stream().map(r -> ((JSONObject) r).getString("sUrl"))
                .anyMatch((server + "/image/snap-c6.jpg")::equals), access.toJSONString());

        // Record ids go out as one comma-joined string.
        RunningSdkServer.post("/carQuery/deleteRecord", List.of("acc-c6", "acc-x"), headers);
        assertEquals("acc-c6,acc-x", forwarded("/pangu/accessService/accessManage/deleteRecord").json().getString("sId"));
    }

    @Test
    void c7TargetLibrariesAndControlTasks() throws Exception {
        PlatformStub.clearRequests();
        JSONObject library = RunningSdkServer.post("/carQuery/addVehicleTargetLibrary",
                Map.of("sName", "stolenC7", "sDescription", "d"), headers);
        assertEquals("stolenC7",
                forwarded("/vehiclequeryserver/vehicleTargetLibrary/addVehicleTargetLibrary").json().getString("sName"));
        // The library id from the answer links the target, control task and delete calls below.
        String libraryId = library.getJSONObject("content").getString("sId");

        RunningSdkServer.post("/carQuery/addLibraryTarget", Map.of("sLibraryId", libraryId), headers);
        assertEquals(libraryId,
                forwarded("/vehiclequeryserver/vehicleTargetLibrary/addLibraryTarget").json().getString("sLibraryId"));

        RunningSdkServer.post("/carQuery/addControlTask", Map.of("sName", "watchC7", "sLibraryId", libraryId,
                "dtStartTime", "2024-05-01 08:00:00", "dtStopTime", "2024-05-02 08:00:00"), headers);
        JSONObject task = forwarded("/vehiclequeryserver/vehicleControlTask/addControlTask").json();
        assertEquals("watchC7", task.getString("sName"));
        // The control task times are read back as long values; the start on May 1 must come out
        // below the stop on May 2.
        assertTrue(task.getLongValue("dtStartTime") < task.getLongValue("dtStopTime"));

        // The list query's times are read and written in the yyyy-MM-dd HH:mm:ss form its value object declares.
        RunningSdkServer.post("/carQuery/queryControlTaskListPage",
                Map.of("sName", "watchC7", "dtStartTime", "2024-05-01 08:00:00"), headers);
        assertEquals("2024-05-01 08:00:00", forwarded("/vehiclequeryserver/vehicleControlTask/queryControlTaskListPage")
                .json().getString("dtStartTime"));

        RunningSdkServer.post("/carQuery/downStatus", Map.of("sId", "task-c7"), headers);
        // Taking a task down forwards its id as sId.
        assertEquals("task-c7", forwarded("/vehiclequeryserver/vehicleControlTask/downStatus").json().getString("sId"));

        // The library delete forwards librarysIds as a one-element array holding the library added
        // at the start of this test.
        RunningSdkServer.post("/carQuery/deleteVehicleTargetLibrary", Map.of("librarysIds", List.of(libraryId)), headers);
        assertEquals(List.of(libraryId), forwarded("/vehiclequeryserver/vehicleTargetLibrary/deleteVehicleTargetLibrary")
                .json().getJSONArray("librarysIds"));
    }
}
