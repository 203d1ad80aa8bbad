package com.dranonix.pangu.framework.visitor;

import static com.dranonix.pangu.framework.video.VideoCalls.OK;
import static com.dranonix.pangu.framework.video.VideoCalls.get;
import static com.dranonix.pangu.framework.video.VideoCalls.last;
import static com.dranonix.pangu.framework.video.VideoCalls.post;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.app.RunningSdkServer;
import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.sdk.api.vo.PatrolRecordReqVo;
import com.dranonix.pangu.framework.server.service.patrolRecord.PatrolRecordServer;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;
import com.dranonix.pangu.framework.video.VideoCalls;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import stubs.PlatformStub;
import stubs.StubsMain;

/** Alarms, passenger flow and patrol. */
class AlarmFlowPatrolJobsTest {

    /**
     * A valid route: one position, one time window whose start is before its end, and a start date
     * before the end date. It is an immutable Map.of, so tests copy it into a HashMap-backed
     * JSONObject before changing a field; a put on ROUTE itself would throw
     * UnsupportedOperationException.
     */
    private static final Map<String, Object> ROUTE = Map.of("sName", "North loop", "dayCount", 1,
            "positionList", List.of(Map.of("positionId", "pos-1")),
            "timeList", List.of(Map.of("startTime", "08:00", "endTime", "09:00")),
            "sStartDate", "2024-01-01", "sEndDate", "2024-12-31");

    /** Alarms are re-read as alarm records, pictures and arm states are asked for by id. */
    @Test
    void alarmsPicturesAndArmStatesAreQueried() throws Exception {
        // The extra field sCameraNote is stored on purpose so the test can show it is dropped from
        // the answer.
        PlatformStub.store().put("/alarmserver/alarm", Map.of("sId", "alarm-v1", "sAlarmKey", "key-v1", "iEvent", 3,
                "sCameraNote", "not an alarm field"));
        // Both paging values are sent and are at least 1, which the next test shows is required.
        JSONObject alarms = post("/alarmQuery/getAlarmInfo", Map.of("pageNum", 1, "pageSize", 10));
                assertEquals(OK, alarms.getString("statusCode"));
        // The count in the answer must match the number of records actually returned on this page.
        assertEquals(alarms.getJSONArray("content").size(), alarms.getIntValue("count"));
        // Earlier tests may have stored other alarms, so the seeded one is found by its sId, not
        // by its index.
        JSONObject alarm = alarms.getJSONArray("content").stream().map(a -> (JSONObject) a)
                .filter(a -> "alarm-v1".equals(a.getString("sId"))).findFirst().orElseThrow();
        // The answer holds AlarmVO records: their fields only, the platform's other fields are gone.
        assertEquals("key-v1", alarm.getString("sAlarmKey"));
        assertEquals(3, alarm.getIntValue("iEvent"));
        assertFalse(alarm.containsKey("sCameraNote"));
        // The client's page size reaches the platform unchanged.
        assertEquals(10, last("/alarmserver/alarm/getAlarmInfo").json().getIntValue("pageSize"));

        post("/alarmQuery/getAlarmPictureByKey", List.of("key-v1"));
        assertEquals(List.of("key-v1"), last("/alarmserver/alarm/getAlarmPictureByKey").body());
        // Camera ids are forwarded as a bare array too, to a different platform path than the
        // alarm query.
        post("/alarmQuery/queryDeviceArmStatusInfo", List.of("cam-1", "cam-2"));
        assertEquals(List.of("cam-1", "cam-2"), last("/pangu/deviceArmStatus/queryDeviceArmStatusInfo").body());
    }

    /** The alarm query needs both paging values, each at least 1. */
    @Test
    void alarmQueryNeedsPaging() throws Exception {
        // A missing pageSize gives the null-paging code.
        assertEquals("API-CURRENCY-ERR-PAGE-NULL",
                post("/alarmQuery/getAlarmInfo", Map.of("pageNum", 1)).getString("statusCode"));
        // Both values are present here, but pageNum 0 is below 1, so the range code is returned.
        assertEquals("API-COMMON-PAGE-RANGE-ERROR",
                post("/alarmQuery/getAlarmInfo", Map.of("pageNum", 0, "pageSize", 10)).getString("statusCode"));
    }

    /** Areas, statistics, access records, alarms and the alarm interval go to the passenger-flow service. */
    @Test
    void passengerFlowIsForwarded() throws Exception {
        // The area id is taken from the answer's content and then reused by the update, search and
        // delete calls below.
        JSONObject area = post("/passengerFlow/addPassengerFlowArea", Map.of("sName", "Hall", "iLimitNumber", 50));
        String id = area.getJSONObject("content").getString("sId");
        assertEquals(50, last("/pangu/passengerFlow/addPassengerFlowArea").json().getIntValue("iLimitNumber"));
        post("/passengerFlow/updatePassengerFlowArea", Map.of("sId", id, "sName", "Main hall", "iLimitNumber", 80));
        // The area list shows the updated name; anyMatch is used because other areas may already
        // be stored.
        assertTrue(post("/passengerFlow/queryPassengerFlowArea", Map.of()).getJSONArray("content").stream()
                .anyMatch(a -> "Main hall".equals(((JSONObject) a).getString("sName"))));
        post("/passengerFlow/passengerFlowSearchByName", Map.of("sName", "Main"));
        assertEquals("Main", last("/pangu/passengerFlow/passengerFlowSearchByName").json().getString("sName"));
        // The delete answer is an array whose first record carries the deleted id.
        assertEquals(id, post("/passengerFlow/deletePassengerFlowArea", Map.of("sId", id))
                .getJSONArray("content").getJSONObject(0).getString("sId"));

        post("/passengerFlow/queryPassengerFlowStatsList", Map.of("sPassengerFlowAreaId", "area-1"));
        assertEquals("area-1",
                last("/pangu/passengerFlow/queryPassengerFlowStatsList").json().getString("sPassengerFlowAreaId"));
        // Adding uses inNumber while updating uses iInNumber; each is forwarded under the name the
        // client sent.
        post("/passengerFlow/addPassengerFlowAccessRecord", Map.of("passengerFlowAreaId", "area-1", "inNumber", 4));
        assertEquals(4, last("/pangu/passengerFlow/addPassengerFlowAccessRecord").json().getIntValue("inNumber"));
        post("/passengerFlow/updatePassengerFlowAccessRecord", Map.of("sId", "rec-1", "iInNumber", 5));
        assertEquals(5, last("/pangu/passengerFlow/updatePassengerFlowAccessRecord").json().getIntValue("iInNumber"));
        post("/passengerFlow/queryPassengerFlowAccessRecord", Map.of("passengerFlowAreaId", "area-1"));
        assertEquals("area-1",
                last("/pangu/passengerFlow/queryPassengerFlowAccessRecord").json().getString("passengerFlowAreaId"));

        // The interval, alarm query and time query carry the platform's fields as sent.
        post("/passengerFlow/updateAlarmIntervalTime", Map.of("intervalTime", 15));
        assertEquals(15, last("/pangu/passengerFlow/updateAlarmIntervalTime").json().getIntValue("intervalTime"));
        // The client uses GET here.
        assertEquals(OK, get("/passengerFlow/queryAlarmIntervalTime").getString("statusCode"));
        // The program forwards that GET to the platform as a POST.
        assertEquals("POST", last("/pangu/passengerFlow/queryAlarmIntervalTime").method());
        post("/passengerFlow/queryPassengerFlowAlarmQuery", Map.of("sAreaId", "area-1", "pageNum", 1));
        assertEquals("area-1", last("/pangu/passengerFlow/queryPassengerFlowAlarmQuery").json().getString("sAreaId"));
        // The time query answers one result object: the in and out counts of the area in those hours.
        VideoCalls.dropRecords("/pangu/passengerFlow");
        // Stored counts 12 in and 7 out should come back unchanged in the time query's result
        // object.
        PlatformStub.store().put("/pangu/passengerFlow", Map.of("vIInNumber", 12, "vIOutNumber", 7));
        JSONObject counts = post("/passengerFlow/queryPassengerFlowByTime", Map.of("sAreaId", "area-1",
                "timeList", List.of(Map.of("startTime", "08:00", "endTime", "09:00")))).getJSONObject("content");
        // Both counts are compared in a single assertion, so a swapped in/out pair fails as well.
        assertEquals(List.of(12, 7), List.of(counts.getIntValue("vIInNumber"), counts.getIntValue("vIOutNumber")));
        JSONObject byTime = last("/pangu/passengerFlow/queryPassengerFlowByTime").json();
        assertEquals("area-1", byTime.getString("sAreaId"));
        assertEquals("08:00", byTime.getJSONArray("timeList").getJSONObject(0).getString("startTime"));

        // The operator's address replaces any ip the client sends.
        post("/passengerFlow/removePassengerFlowAlarm", Map.of("sAreaId", "area-1", "ip", "10.9.9.9"));
        JSONObject removed = last("/pangu/passengerFlow/removePassengerFlowAlarm").json();
        assertEquals("127.0.0.1", removed.getString("ip"));
        assertEquals("area-1", removed.getString("sAreaId"));
        // The clear call gets the same ip replacement as the remove call.
        post("/passengerFlow/clearPassengerFlowRest", Map.of("sAreaId", "area-1"));
        assertEquals("127.0.0.1", last("/pangu/passengerFlow/clearPassengerFlowRest").json().getString("ip"));
    }

    /** Patrol log and alert pages, schedules, the staff tree, persons and the dictionary lists. */
    @Test
    void patrolRecordsAlertsSchedulesAndStaffAreQueried() throws Exception {
        // The JSON body is turned into query parameters, so every value arrives as a string.
        post("/patrolRecord/getPatrolRecordPageLog", Map.of("pageNum", 1, "pageSize", 10, "sClockInTypeId", "type-1",
                "sPositionId", "post-1", "sPatrolDate", "2024-01-02"));
        // sClockInTypeId is forwarded under the name sClockInPersonId, and the log query goes to
        // the same platform path as the alert query.
        assertEquals(Map.of("pageNum", "1", "pageSize", "10", "sClockInPersonId", "type-1", "sPositionId", "post-1",
                "sPatrolDate", "2024-01-02"),
                last("/pangu/TdPluginPatrolRecordController/getPatrolRecordPage").params());

        // The alert page always asks for alerted records (7), whatever the client sends.
        post("/patrolRecord/getPatrolRecordPageAlert", Map.of("pageNum", 2, "pageSize", 5, "sAlerted", 1,
                "sAlertType", "late", "startTime", "2024-01-01", "endTime", "2024-01-31"));
        // Besides the forced sAlerted, the alert query adds isAlertQuery=true and passes the type
        // and date filters through.
        Map<String, String> alert = last("/pangu/TdPluginPatrolRecordController/getPatrolRecordPage").params();
        assertEquals("7", alert.get("sAlerted"));
        assertEquals("true", alert.get("isAlertQuery"));
        assertEquals("late", alert.get("sAlertType"));
        assertEquals("2024-01-31", alert.get("endTime"));

        // Numeric paging values become the strings "5" and "2" in the forwarded parameters.
        post("/patrolRecord/getScheduleList", Map.of("personName", "Li", "route", "North", "pageNum", 2, "pageSize", 5));
        assertEquals(Map.of("personName", "Li", "route", "North", "pageSize", "5", "pageNum", "2"),
                last("/pangu/PatrolManager/getScheduleList").params());
        post("/patrolRecord/queryStaffOrgTree", Map.of("parentId", "org-1"));
        // The org tree and person lookups go on as JSON bodies, not as query parameters.
        assertEquals("org-1", last("/pangu/staffManager/queryStaffOrgTree").json().getString("parentId"));
        post("/patrolRecord/queryPersonInfo", Map.of("personIds", List.of("p-1")));
        assertEquals(List.of("p-1"), last("/pangu/personInfo/queryPersonInfo").json().getJSONArray("personIds"));

        // The log is cleared so that only the two dictionary lookups below are in it, in call
        // order.
        PlatformStub.clearRequests();
        // An empty string body is enough; each call asks the dictionary for one fixed tag.
        post("/patrolRecord/alertType", "");
        post("/patrolRecord/patrolSigninType", "");
        List<String> tags = PlatformStub.requests("/pangu/setting/dictController/getDictValuesByTag").stream()
                .map(r -> r.params().get("sTag")).toList();
        // alert_type comes from the first call and PATROL_SIGNIN_TYPE from the second.
        assertEquals(List.of("alert_type", "PATROL_SIGNIN_TYPE"), tags);
    }

    /** Patrol points, routes, cycle templates, the duty setting and person cards. */
    @Test
    void patrolPointsRoutesTemplatesSettingsAndCardsAreKept() throws Exception {
        // A point with every field the validator asks for; the MAC field is checked explicitly
        // below.
        Map<String, Object> point = Map.of("sName", "Gate", "sCode", "P1", "sPatrolDeviceId", "dev-1",
                "sPatrolDeviceMAC", "AA:BB", "sClockInTypeId", "type-1");
        JSONObject added = post("/patrolRecord/addPatrolPositions", point);
        assertEquals("AA:BB", last("/pangu/patrolPostion/addPatrolPositions").json().getString("sPatrolDeviceMAC"));
        // The new point's id comes from the answer and is reused by every point call below.
        String pointId = added.getJSONObject("content").getString("sId");
        // The update takes the id under the key sID, with a capital D.
        post("/patrolRecord/updatePatrolPositions", Map.of("sID", pointId, "sName", "Gate 2", "sCode", "P1",
                "sPatrolDeviceId", "dev-1", "sPatrolDeviceMAC", "AA:BB", "sClockInTypeId", "type-1"));
        assertEquals("Gate 2", last("/pangu/patrolPostion/updatePatrolPositions").json().getString("sName"));
        post("/patrolRecord/getPatrolPositionsByID", Map.of("sID", pointId));
        // The id lookup forwards that id as the query parameter sid, in lower case.
        assertEquals(pointId, last("/pangu/patrolPostion/getPatrolPositionsByID").params().get("sid"));
        post("/patrolRecord/getAllPatrolPositions", Map.of("pageNum", 1, "pageSize", 20, "sName", "Gate", "iActive", 1));
        assertEquals("Gate", last("/pangu/patrolPostion/getAllPatrolPositions").params().get("sName"));
        post("/patrolRecord/delAllPatrolPositionsByID", Map.of("sID", pointId));
        assertEquals(pointId, last("/pangu/patrolPostion/delAllPatrolPositionsByID").params().get("sid"));
        // The geo-data delete is sent as a JSON body carrying the map, resource and system ids.
        post("/patrolRecord/deleteGeoDate", Map.of("mapId", "map-1", "resourceId", pointId, "sysId", "PG"));
        assertEquals("map-1", last("/pangu/geodataserver/geoData/deleteGeoDate").json().getString("mapId"));

        JSONObject route = post("/patrolRecord/addPatrolRoute", ROUTE);
        assertEquals(OK, route.getString("statusCode"));
        // The route's end date and nested time list reach the platform as sent.
        JSONObject sentRoute = last("/pangu/TdPluginPatrolRoute/addPatrolRoute").json();
        assertEquals("2024-12-31", sentRoute.getString("sEndDate"));
        assertEquals("09:00", sentRoute.getJSONArray("timeList").getJSONObject(0).getString("endTime"));
        // A mutable copy of ROUTE, so an sId can be added for the update.
        JSONObject changed = new JSONObject(new java.util.HashMap<>(ROUTE));
        changed.put("sId", "route-1");
        post("/patrolRecord/updatePatrolRoute", changed);
        assertEquals("route-1", last("/pangu/TdPluginPatrolRoute/updatePatrolRoute").json().getString("sId"));
        post("/patrolRecord/duplicatePatrolRoute", Map.of("sId", "route-1", "userId", "u-1"));
        // The duplicate call sends its two values as query parameters, not as JSON.
        assertEquals(Map.of("sId", "route-1", "userId", "u-1"),
                last("/pangu/TdPluginPatrolRoute/duplicatePatrolRoute").params());
        post("/patrolRecord/getRoutePage", Map.of("pageNum", 3, "pageSize", 10));
        assertEquals(Map.of("pageNum", "3", "pageSize", "10"), last("/pangu/TdPluginPatrolRoute/getRoutePage").params());
        // Route paging and routeId are forwarded as query parameters.
        post("/patrolRecord/getRoutePositionsPage", Map.of("pageNum", 1, "pageSize", 10, "routeId", "route-1"));
        assertEquals("route-1", last("/pangu/TdPluginPatrolRoute/getRoutePositionsPage").params().get("routeId"));
        post("/patrolRecord/delPatrolRoute", Map.of("sId", "route-1", "userId", "u-1"));
        assertEquals(Map.of("sId", "route-1", "userId", "u-1"),
                last("/pangu/TdPluginPatrolRoute/delPatrolRoute").params());

        post("/patrolRecord/addCycleTemplates", Map.of("sName", "Weekdays",
                "timeList", List.of(Map.of("startTime", "08:00", "endTime", "12:00"))));
        assertEquals("Weekdays", last("/pangu/patrolCycleTemplate/addCycleTemplates").json().getString("sName"));
        // The client posts with an empty body.
        assertEquals(OK, post("/patrolRecord/queryCycleTemplates", "").getString("statusCode"));
        // The program forwards the template query as a GET.
        assertEquals("GET", last("/pangu/patrolCycleTemplate/queryCycleTemplates").method());
        post("/patrolRecord/removeCycleTemplate", Map.of("sId", "tpl-1", "userId", "u-1"));
        // The template id leaves as sid, in lower case, while userId keeps its name.
        assertEquals(Map.of("sid", "tpl-1", "userId", "u-1"),
                last("/pangu/patrolCycleTemplate/removeCycleTemplate").params());
        // The numbers 7 and 3 become the strings "7" and "3" in the forwarded parameters.
        post("/patrolRecord/updateRecordSetting", Map.of("isActive", "1", "days", 7, "authDownSendTime", 3));
        assertEquals(Map.of("isActive", "1", "days", "7", "authDownSendTime", "3"),
                last("/pangu/TdPluginPatrolSettingController/updateRecordSetting").params());

        post("/patrolRecord/savePersonCard", Map.of("sCardNumber", "C-100", "sStartTime", "2024-01-01",
                "sEndTime", "2024-06-30"));
        assertEquals("C-100", last("/pangu/cardWithPerson/savePersonCard").json().getString("sCardNumber"));
        post("/patrolRecord/queryPersonCardInfo", Map.of("sCardNumber", "C-100"));
        assertEquals("C-100", last("/pangu/cardWithPerson/queryPersonCardInfo").json().getString("sCardNumber"));
        // Each card to delete is named by its sId inside poList; an entry with only a card number
        // is rejected further down.
        post("/patrolRecord/deletePersonCard", Map.of("poList", List.of(Map.of("sId", "card-1"))));
        JSONArray cards = last("/pangu/cardWithPerson/deletePersonCard").json().getJSONArray("poList");
        assertEquals("card-1", cards.getJSONObject(0).getString("sId"));
    }

    /** PatrolRecordValidationImpl: dates, times and the required fields of points, routes and cards. */
    @Test
    void patrolValidatorRejectsBadInput() throws Exception {
        // pageNum alone is not enough; without sPatrolDate the log page is refused.
        assertEquals("API-CURRENCY-ERR-PATROLDATE-NOT",
                post("/patrolRecord/getPatrolRecordPageLog", Map.of("pageNum", 1)).getString("statusCode"));
        // A date written with slashes fails; the dates accepted in these tests look like
        // 2024-01-02.
        assertEquals("API-CURRENCY-ERR-DATE-FORMAT", post("/patrolRecord/getPatrolRecordPageLog",
                Map.of("sPatrolDate", "2024/01/02")).getString("statusCode"));
        // A start of 2024-02-01 after an end of 2024-01-01 gives the compare code.
        assertEquals("API-CURRENCY-ERR-TIME-COMPARE", post("/patrolRecord/getPatrolRecordPageAlert",
                Map.of("startTime", "2024-02-01", "endTime", "2024-01-01")).getString("statusCode"));

        // Without sName the point is refused even though a code is given.
        assertEquals("API-CURRENCY-POINTS-NAME-NULL",
                post("/patrolRecord/addPatrolPositions", Map.of("sCode", "P1")).getString("statusCode"));
        // Name, code and device id are present, but the MAC is missing.
        assertEquals("API-CURRENCY-DEVICEMAC-NULL", post("/patrolRecord/addPatrolPositions",
                Map.of("sName", "Gate", "sCode", "P1", "sPatrolDeviceId", "dev-1")).getString("statusCode"));
        assertEquals("API-CURRENCY-POINTS-ID-NULL",
                post("/patrolRecord/updatePatrolPositions", Map.of("sName", "Gate")).getString("statusCode"));
        // An empty body to this delete returns the code shown.
        assertEquals("API-CURRENCY-MAP-ID-NULL",
                post("/patrolRecord/delAllPatrolPositionsByID", Map.of()).getString("statusCode"));
        assertEquals("API-CURRENCY-RESOURCEID-NULL",
                post("/patrolRecord/deleteGeoDate", Map.of("mapId", "map-1")).getString("statusCode"));

        // Each route case below starts from a fresh copy and breaks exactly one rule.
        JSONObject route = new JSONObject(new java.util.HashMap<>(ROUTE));
        route.put("positionList", List.of());
        assertEquals("API-CURRENCY-POSITION-NULL", post("/patrolRecord/addPatrolRoute", route).getString("statusCode"));
        route = new JSONObject(new java.util.HashMap<>(ROUTE));
        // A window from 10:00 to 09:00 ends before it starts.
        route.put("timeList", List.of(Map.of("startTime", "10:00", "endTime", "09:00")));
        assertEquals("API-CURRENCY-ERR-TIME-COMPARE",
                post("/patrolRecord/addPatrolRoute", route).getString("statusCode"));
        route = new JSONObject(new java.util.HashMap<>(ROUTE));
        // An end date of 2023-12-31 before the 2024-01-01 start date gives the same compare code
        // as a bad time window.
        route.put("sEndDate", "2023-12-31");
        assertEquals("API-CURRENCY-ERR-TIME-COMPARE",
                post("/patrolRecord/addPatrolRoute", route).getString("statusCode"));
        // ROUTE has no sId, so the update is refused.
        assertEquals("API-CURRENCY-ROUTE-ID-NULL",
                post("/patrolRecord/updatePatrolRoute", ROUTE).getString("statusCode"));
        assertEquals("API-CURRENCY-ROUTE-ID-NULL",
                post("/patrolRecord/delPatrolRoute", Map.of("userId", "u-1")).getString("statusCode"));
        // A template without a time list is refused.
        assertEquals("API-CURRENCY-TIME-NULL",
                post("/patrolRecord/addCycleTemplates", Map.of("sName", "Weekdays")).getString("statusCode"));
        assertEquals("API-CURRENCY-TIMETEMPLATE-ID-NULL",
                post("/patrolRecord/removeCycleTemplate", Map.of()).getString("statusCode"));
        // days alone is not enough; authDownSendTime is required too.
        assertEquals("API-CURRENCY-AUTH-TIME-NULL",
                post("/patrolRecord/updateRecordSetting", Map.of("days", 7)).getString("statusCode"));

        // A card with a start time but no end time is refused.
        assertEquals("API-CURRENCY-ERR-ENDTIME-NOT", post("/patrolRecord/savePersonCard",
                Map.of("sStartTime", "2024-01-01")).getString("statusCode"));
        // The poList entry has cardNo but no sId.
        assertEquals("API-CURRENCY-PERSON-CARD-NULL", post("/patrolRecord/deletePersonCard",
                Map.of("poList", List.of(Map.of("cardNo", "C-100")))).getString("statusCode"));
        // With an empty body, the missing start time is the code reported.
        assertEquals("API-CURRENCY-ERR-STARTTIME-NOT",
                post("/patrolRecord/savePersonCard", Map.of()).getString("statusCode"));
    }

    /** The patrol log page answers a failure when the platform cannot be reached. */
    @Test
    void patrolLogPageAnswersARemoteFailure() throws Exception {
        // Its result is unused; it runs before the bean lookup below, which reads the running
        // program's context.
        RunningSdkServer.baseUrl();
        PatrolRecordServer patrol = ApplicationContextHolder.getContext().getBean(PatrolRecordServer.class);
        PatrolRecordReqVo reqVo = new PatrolRecordReqVo();
        reqVo.setPageNum(1);
        reqVo.setPageSize(10);
        reqVo.setSPatrolDate("2024-01-02");
        PlatformStub.stop();
        try {
            RestApiResultVo answer = patrol.getPatrolRecordPageLog(reqVo);
            // A null answer is compared as null, so it fails the assertion instead of throwing a
            // NullPointerException.
            assertEquals("API-COMMON-FEIGN-FAILED", answer == null ? null : answer.getStatusCode());
        } finally {
            PlatformStub.start(StubsMain.HOST, StubsMain.HTTP_PORT);
        }
    }
}
