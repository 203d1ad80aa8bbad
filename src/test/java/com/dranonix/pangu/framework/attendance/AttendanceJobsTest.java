/*
 * Drives the attendance and leave endpoints of the running SDK server over HTTP and checks both
 * the server's answer and the request PlatformStub recorded on the platform path each job forwards
 * to. A sign-in runs once before all tests, and its headers go with every call. Each test first
 * clears the recorded requests, so forwarded(path) and requests(path) only see calls made by that
 * test. Ids returned by add calls feed the later query and delete calls, so the steps inside a
 * test depend on their order. hasRecord confirms that an added id comes back in a list answer.
 */
package com.dranonix.pangu.framework.attendance;

import static com.dranonix.pangu.framework.app.RunningSdkServer.forwarded;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.app.RunningSdkServer;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.PlatformStub;

/**
 * The attendance and leave jobs from the controller to the call the platform stand-in received.
 */
class AttendanceJobsTest {

    /**
     * Status code the server puts in a successful answer.
     */
    private static final String OK = "API-COMMON-INF-OK";

    /**
     * Signed-in request headers, filled once by signIn and passed with every request in the class.
     */
    private static Map<String, String> headers;

    @BeforeAll
    static void signIn() throws Exception {
        headers = RunningSdkServer.signedIn();
    }

    /**
     * Example: content [{sId:a},{sId:b}] with id b gives true. A missing content array gives false
     * rather than a null pointer, and calling equals on id means entries without an sId cannot
     * fail the check.
     */
    static boolean hasRecord(JSONObject answer, String id) {
        JSONArray content = answer.getJSONArray("content");
        return content != null && content.stream().anyMatch(r -> id.equals(((JSONObject) r).getString("sId")));
    }

    @Test
    void t1AttendancePointsAndWorkingTime() throws Exception {
        // Clearing first means the forwarded lookups below see only this test's requests.
        PlatformStub.clearRequests();
        JSONObject added = RunningSdkServer.post("/points/addPoints",
                Map.of("sCaption", "gateA", "sDeviceId", "cam-t1", "deviceIdList", List.of("cam-t1")), headers);
        // The saved point must reach the platform with its caption and device id list unchanged.
        JSONObject sent = forwarded("/pangu/points/savePoints").json();
        assertEquals("gateA", sent.getString("sCaption"));
        assertEquals(List.of("cam-t1"), sent.getJSONArray("deviceIdList"));
        // The id comes from the server's answer to the add, so the delete below targets the point
        // just created.
        String id = added.getJSONObject("content").getString("sId");

        // The single-id delete goes out as the batch delete with a one-element id list.
        JSONObject deleted = RunningSdkServer.get("/points/deletePointsById?pointsId=" + id, headers);
        assertEquals(List.of(id), forwarded("/pangu/points/deletePoints").json().getJSONArray("idList"));
        assertEquals(1, deleted.getIntValue("count"));

        RunningSdkServer.post("/points/batchQueryWorkingTime",
                List.of(Map.of("sPersonId", "p-t1", "sDeviceId", "cam-t1", "queryDate", "2024-05-06")), headers);
        // The batch query body is a JSON array rather than an object, so body() is cast and its
        // first element, the single query sent, is checked.
        JSONObject query = ((JSONArray) forwarded("/pangu/schedule/batchQueryWorkingTime").body()).getJSONObject(0);
        assertEquals("p-t1", query.getString("sPersonId"));
        assertEquals("2024-05-06", query.getString("queryDate"));

        // Seeds the platform's schedule data so the single-person query has a record to return;
        // the assertion shows the platform's startTime of 08:30 handed back inside content.
        PlatformStub.store().put("/pangu/schedule", Map.of("sPersonId", "p-t1", "startTime", "08:30"));
        assertEquals("08:30", RunningSdkServer.post("/points/queryWorkingTime", Map.of("sPersonId", "p-t1"), headers)
                .getJSONObject("content").getString("startTime"));
    }

    @Test
    void t2ShiftTimePeriods() throws Exception {
        PlatformStub.clearRequests();
        JSONObject added = RunningSdkServer.post("/timeQuantumManager/addTimeQuantum", Map.of("sCaption", "morningT2",
                "sColor", "#00ff00", "sTimeQuantum", "[{\"startTime\":\"08:00\",\"endTime\":\"12:00\"}]"), headers);
        assertEquals("morningT2", forwarded("/pangu/timeQuantumManager/saveTimeQuantum").json().getString("sCaption"));
        String id = added.getJSONObject("content").getString("sId");

        JSONObject list = RunningSdkServer.post("/timeQuantumManager/queryTimeQuantumNoList",
                Map.of("pageSize", 10, "pageNum", 1), headers);
        // Paging passes through: pageSize 10 in the request is pageSize 10 in the findTimeQuantum
        // body.
        assertEquals(10, forwarded("/pangu/timeQuantumManager/findTimeQuantum").json().getIntValue("pageSize"));
        // The list answer must include the quantum added above, linking the add's stored id to the
        // query result.
        assertTrue(hasRecord(list, id));

        JSONObject deleted = RunningSdkServer.get("/timeQuantumManager/deleteTimeQuantumById?id=" + id, headers);
        assertEquals(List.of(id), forwarded("/pangu/timeQuantumManager/deleteTimeQuantum").json().getJSONArray("idList"));
        assertEquals(1, deleted.getIntValue("count"));
    }

    @Test
    void t3WorkCycles() throws Exception {
        PlatformStub.clearRequests();
        // Two cycle days with two shift ids keeps to one shift id per day, so the add passes
        // validation and is forwarded.
        JSONObject added = RunningSdkServer.post("/workCycle/addWorkCycle", Map.of("sCaption", "rotaT3",
                "iShiftType", 0, "iCycleDays", 2, "sTimeQuantumIds", "[\"tq-1\"]",
                "sCycleShiftIds", "[\"tq-1\",\"tq-1\"]"), headers);
        assertEquals(OK, added.getString("statusCode"));
        JSONObject sent = forwarded("/pangu/workCycle/saveWorkCycle").json();
        assertEquals("rotaT3", sent.getString("sCaption"));
        assertEquals(2, sent.getIntValue("iCycleDays"));
        String id = added.getJSONObject("content").getString("sId");

        assertTrue(hasRecord(RunningSdkServer.post("/workCycle/queryWorkCycleList", Map.of(), headers), id));
        // requests rather than forwarded is used here: it only shows that the list query reached
        // findWorkCycle, not what it carried.
        assertTrue(!PlatformStub.requests("/pangu/workCycle/findWorkCycle").isEmpty());

        // This delete takes a JSON array of ids as its body, and the platform receives it wrapped
        // as idList.
        JSONObject deleted = RunningSdkServer.post("/workCycle/deleteWorkCycle", List.of(id), headers);
        assertEquals(List.of(id), forwarded("/pangu/workCycle/deleteWorkCycle").json().getJSONArray("idList"));
        assertEquals(1, deleted.getIntValue("count"));
    }

    @Test
    void t4LeaveTypesAndBalances() throws Exception {
        PlatformStub.clearRequests();
        JSONObject added = RunningSdkServer.post("/leaveTypeSet/addLeaveType",
                Map.of("sName", "annualT4", "sLeaveMinUnit", "DAY"), headers);
        assertEquals("DAY", forwarded("/pangu/leaveTypeSet/add").json().getString("sLeaveMinUnit"));
        String id = added.getJSONObject("content").getString("sId");

        // The name filter is sent as a query parameter and arrives in the platform body as sName.
        JSONObject list = RunningSdkServer.get("/leaveTypeSet/queryLeaveTypeList?sName=annualT4", headers);
        assertEquals("annualT4", forwarded("/pangu/leaveTypeSet/query").json().getString("sName"));
        assertTrue(hasRecord(list, id));

        // Delete sends a leave type carrying only the id.
        RunningSdkServer.get("/leaveTypeSet/deleteLeaveType?sId=" + id, headers);
        assertEquals(Map.of("sId", id), forwarded("/pangu/leaveTypeSet/delete").json());

        // sHolidayDetail is a JSON string mapping the leave type id to 3; the check below shows it
        // is forwarded as the same string, not parsed into an object.
        RunningSdkServer.post("/leaveRemain/updateRemain",
                Map.of("sId", "remain-t4", "sStaffId", "staff-t4", "sHolidayDetail", "{\"" + id + "\":\"3\"}"), headers);
        JSONObject remain = forwarded("/pangu/leaveRemain/updateRemain").json();
        assertEquals("staff-t4", remain.getString("sStaffId"));
        assertEquals("{\"" + id + "\":\"3\"}", remain.getString("sHolidayDetail"));
    }

    @Test
    void t5StatisticsAwayAndProcesses() throws Exception {
        PlatformStub.clearRequests();
        RunningSdkServer.post("/attendanceStatistics/queryAttendanceList", Map.of("pageSize", 20, "pageNum", 1,
                "dtStartTime", "2024-05-01 00:00:00", "dtEndTime", "2024-05-31 23:59:59"), headers);
        JSONObject attendance = forwarded("/pangu/attendanceStatistics/findAttendance").json();
        assertEquals(20, attendance.getIntValue("pageSize"));
        // Both times are read back as long values; the start, May 1 at midnight, must come out
        // below the end, May 31 at 23:59:59.
        assertTrue(attendance.getLongValue("dtStartTime") < attendance.getLongValue("dtEndTime"));

        // This statistics endpoint forwards to findDetail and carries the sName filter.
        RunningSdkServer.post("/attendanceStatistics/queryTimeQuantumNoList", Map.of("sName", "emp-t5"), headers);
        assertEquals("emp-t5", forwarded("/pangu/attendanceStatistics/findDetail").json().getString("sName"));

        RunningSdkServer.post("/attendanceStatistics/queryAwayList", Map.of("dtStart", "2024-05-01"), headers);
        assertEquals("2024-05-01", forwarded("/pangu/leaveProcess/queryAway").json().getString("dtStart"));

        // The validators switch paging on before the query is forwarded.
        RunningSdkServer.post("/attendanceStatistics/queryPersonLeaveTotal",
                Map.of("pageSize", 10, "currentPage", 1, "startDate", "2024-05-01", "endDate", "2024-05-31"), headers);
        assertEquals(true, forwarded("/pangu/leaveTotal/queryPersonLeaveTotal").json().getBoolean("needPage"));

        JSONObject mine = RunningSdkServer.post("/attendanceStatistics/queryMyProcess",
                Map.of("type", 1, "isFinish", "0", "pageSize", 10, "currentPage", 1), headers);
        assertEquals(OK, mine.getString("statusCode"));
        JSONObject myQuery = forwarded("/pangu/leaveProcess/queryMyProcess").json();
        // Along with the OK answer, the forwarded query gains isPage true next to the caller's
        // type 1.
        assertEquals(true, myQuery.getBoolean("isPage"));
        assertEquals(1, myQuery.getIntValue("type"));

        RunningSdkServer.post("/attendanceStatistics/queryProcessList",
                Map.of("dtStart", "2024-05-01", "dtEnd", "2024-05-01", "name", "emp-t5"), headers);
        assertEquals("emp-t5", forwarded("/pangu/leaveProcess/queryProcess").json().getString("name"));
    }
}
