/*
 * Checks the attendance input rules in two ways. Through the controller, a rejected request
 * returns an error status code and PlatformStub records no call. Directly, the code helper looks
 * up a ValidationService bean by name, runs it for one ValidationEnum operation and reduces the
 * result to its status code, where null means the input passed. Each rule is probed by changing
 * one field of an otherwise valid value object at a time.
 */
package com.dranonix.pangu.framework.attendance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dranonix.pangu.framework.app.RunningSdkServer;
import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.sdk.api.vo.AddTimeQuantumVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryPersonLeaveTotalVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryProcessVo;
import com.dranonix.pangu.framework.sdk.api.vo.SaveWorkCycleVo;
import com.dranonix.pangu.framework.sdk.api.vo.WorkTimeSlotVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.PlatformStub;

/**
 * The checks the attendance jobs rest on: the rejection through the controller (nothing forwarded), then each rule on
 * the validator bean the services use.
 */
class AttendanceValidationTest {

    private static Map<String, String> headers;

    @BeforeAll
    static void signIn() throws Exception {
        headers = RunningSdkServer.signedIn();
    }

    /**
     * A null result from validation means no rule failed, so the helper returns null instead of a
     * code. The bean name must match a validator registered in the application context.
     */
    private static String code(String bean, Object input, ValidationEnum operation) {
        RestApiResultVo<?> result = ApplicationContextHolder.getBean(bean, ValidationService.class)
                .validation(input, operation);
        return result == null ? null : result.getStatusCode();
    }

    /**
     * Builds a work cycle value object from the five fields the rules look at; both id lists are
     * JSON array strings.
     */
    private static SaveWorkCycleVo cycle(String caption, Integer shiftType, Integer days, String quantumIds,
                                         String shiftIds) {
        SaveWorkCycleVo vo = new SaveWorkCycleVo();
        vo.setSCaption(caption);
        vo.setIShiftType(shiftType);
        vo.setICycleDays(days);
        vo.setSTimeQuantumIds(quantumIds);
        vo.setSCycleShiftIds(shiftIds);
        return vo;
    }

    @Test
    void workCycleAddRules() throws Exception {
        PlatformStub.clearRequests();
        // Eight cycle days with an empty shift id list breaks the day count rule, so the
        // controller answers with the error code, and the next line confirms no /pangu/workCycle
        // call was made.
        assertEquals("API-WORKCYCLE-TIME-ERROR", RunningSdkServer.post("/workCycle/addWorkCycle", Map.of(
                "sCaption", "rota", "iShiftType", 0, "iCycleDays", 8, "sTimeQuantumIds", "[\"tq\"]",
                "sCycleShiftIds", "[]"), headers).getString("statusCode"));
        assertTrue(PlatformStub.requests("/pangu/workCycle").isEmpty());

        String v = "workCycleValidationImpl";
        // An empty caption gives NAME-NULL, and a caption containing # is rejected as NAME-ERROR.
        assertEquals("API-TARGET-LIB-NAME-NULL", code(v, cycle("", 0, 1, "[\"tq\"]", "[\"tq\"]"), ValidationEnum.ADD));
        assertEquals("API-TARGET-LIB-NAME-ERROR", code(v, cycle("rota#1", 0, 1, "[\"tq\"]", "[\"tq\"]"), ValidationEnum.ADD));
        // An empty array and an empty string for the time quantum ids both count as a missing
        // parameter.
        assertEquals("API-COMMON-ERR-PARAM", code(v, cycle("rota", 0, 1, "[]", "[\"tq\"]"), ValidationEnum.ADD));
        assertEquals("API-COMMON-ERR-PARAM", code(v, cycle("rota", 0, 1, "", "[\"tq\"]"), ValidationEnum.ADD));
        // A null shift id list fails the cycle time check, as do 32 days with type 1 and 3 days
        // with only two shift ids.
        assertEquals("API-WORKCYCLE-TIME-ERROR", code(v, cycle("rota", 0, 1, "[\"tq\"]", null), ValidationEnum.ADD));
        assertEquals("API-WORKCYCLE-TIME-ERROR", code(v, cycle("rota", 1, 32, "[\"tq\"]", "[]"), ValidationEnum.ADD));
        // One shift id per cycle day.
        assertEquals("API-WORKCYCLE-TIME-ERROR", code(v, cycle("rota", 1, 3, "[\"tq\"]", "[\"a\",\"b\"]"), ValidationEnum.ADD));
        // The passing case: repeat(30) gives thirty "a", entries and the final "a" makes 31,
        // matching 31 cycle days with type 1, so the validator returns null.
        assertNull(code(v, cycle("rota", 1, 31, "[\"tq\"]", "[" + "\"a\",".repeat(30) + "\"a\"]"), ValidationEnum.ADD));
    }

    @Test
    void timeQuantumUpdateChecksSlotTimesAsAddDoes() {
        WorkTimeSlotVo slot = new WorkTimeSlotVo();
        slot.setStartTime("08:00");
        slot.setEndTime("25:99");
        AddTimeQuantumVo vo = new AddTimeQuantumVo();
        vo.setSCaption("morning");
        vo.setSTimeQuantum(List.of(slot));
        assertEquals("API-TIMEQUANTUM-TIME-ERROR", code("timeQuantumValidationImpl", vo, ValidationEnum.ADD));
        assertEquals("API-TIMEQUANTUM-TIME-ERROR", code("timeQuantumValidationImpl", vo, ValidationEnum.UPDATE));
    }

    @Test
    void deletesNeedIds() throws Exception {
        PlatformStub.clearRequests();
        assertEquals("API-COMMON-ERR-PARAM",
                RunningSdkServer.get("/workCycle/deleteWorkCycleById?id=", headers).getString("statusCode"));
        assertEquals("API-COMMON-ERR-PARAM",
                RunningSdkServer.post("/workCycle/deleteWorkCycle", List.of(), headers).getString("statusCode"));
        assertEquals("API-COMMON-ERR-PARAM",
                RunningSdkServer.get("/timeQuantumManager/deleteTimeQuantumById?id=", headers).getString("statusCode"));
        assertTrue(PlatformStub.requests("/pangu/workCycle").isEmpty());
        assertTrue(PlatformStub.requests("/pangu/timeQuantumManager").isEmpty());
    }

    @Test
    void statisticsQueryRules() throws Exception {
        PlatformStub.clearRequests();
        // Process type 5 is rejected, and a start date after its end date gives a time error;
        // neither request reaches /pangu/leaveProcess.
        assertEquals("API-PROCESS_TYPE_ERROR", RunningSdkServer.post("/attendanceStatistics/queryMyProcess",
                Map.of("type", 5, "isFinish", "0", "pageSize", 10, "currentPage", 1), headers).getString("statusCode"));
        assertEquals("API-TIME-ERROR", RunningSdkServer.post("/attendanceStatistics/queryProcessList",
                Map.of("dtStart", "2024-06-01", "dtEnd", "2024-05-01"), headers).getString("statusCode"));
        assertTrue(PlatformStub.requests("/pangu/leaveProcess").isEmpty());

        String v = "attendanceStatisticsValidationImpl";
        QueryProcessVo process = new QueryProcessVo();
        // With no dates set the process list query passes, so the dates are optional; once they
        // are set, an end of later is rejected with a time error.
        assertNull(code(v, process, ValidationEnum.QUERY_PROCESS_LIST));
        process.setDtStart("2024-05-01");
        process.setDtEnd("later");
        assertEquals("API-TIME-ERROR", code(v, process, ValidationEnum.QUERY_PROCESS_LIST));

        QueryPersonLeaveTotalVo total = new QueryPersonLeaveTotalVo();
        // A page size of 0 is a parameter error. After it is set to 10, dates running backwards
        // from June to May give a time error instead.
        total.setPageSize(0);
        total.setCurrentPage(1);
        assertEquals("API-COMMON-ERR-PARAM", code(v, total, ValidationEnum.QUERY_PERSON_LEAVE_TOTAL));
        total.setPageSize(10);
        total.setStartDate("2024-06-01");
        total.setEndDate("2024-05-01");
        assertEquals("API-TIME-ERROR", code(v, total, ValidationEnum.QUERY_PERSON_LEAVE_TOTAL));

        QueryProcessVo mine = new QueryProcessVo();
        // The my-process query needs type, isFinish, pageSize and currentPage. Each step below
        // fills more of them, and the check keeps failing until currentPage, the last one, is set.
        assertEquals("API-COMMON-ERR-PARAM", code(v, mine, ValidationEnum.QUERY_MY_PROCESS));
        mine.setType(2);
        assertEquals("API-COMMON-ERR-PARAM", code(v, mine, ValidationEnum.QUERY_MY_PROCESS));
        mine.setIsFinish("1");
        mine.setPageSize(10);
        assertEquals("API-COMMON-ERR-PARAM", code(v, mine, ValidationEnum.QUERY_MY_PROCESS));
        mine.setCurrentPage(1);
        assertNull(code(v, mine, ValidationEnum.QUERY_MY_PROCESS));
    }
}
