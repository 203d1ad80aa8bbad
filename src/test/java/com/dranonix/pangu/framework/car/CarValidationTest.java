/*
 * Checks the vehicle endpoints' input rules in two ways. Over HTTP against the running SDK server,
 * a test reads the status code and confirms the platform stub logged no request on the matching
 * upstream path, so a rejected call is never forwarded. Directly, it fetches the validation
 * service bean and calls it with a value object and an operation. The helpers code and status
 * reduce both routes to a bare status-code string. signIn fills the shared headers once, before
 * any test's status call.
 */
package com.dranonix.pangu.framework.car;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dranonix.pangu.framework.app.RunningSdkServer;
import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.sdk.api.vo.BlackWhiteDto;
import com.dranonix.pangu.framework.sdk.api.vo.TaskManageVo;
import com.dranonix.pangu.framework.sdk.api.vo.TeamVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.PlatformStub;

/**
 * The checks the vehicle jobs rest on: the rejection through the controller (nothing forwarded), then each rule on
 * CarValidationImpl as CarService8_3_1_0Impl calls it.
 */
class CarValidationTest {

    /**
     * Session headers from the one sign-in, shared by every HTTP call in the class; null until
     * signIn has run.
     */
    private static Map<String, String> headers;

    @BeforeAll
    static void signIn() throws Exception {
        headers = RunningSdkServer.signedIn();
    }

    /**
     * The bean is looked up by name on each call; a null result from the validation becomes null
     * here, which the tests read as the input passing.
     */
    private static String code(Object input, ValidationEnum operation) {
        RestApiResultVo<?> result = ApplicationContextHolder.getBean("carValidationImpl", ValidationService.class)
                .validation(input, operation);
        return result == null ? null : result.getStatusCode();
    }

    /**
     * A null body picks GET; any other body is sent by POST; either way only the response's
     * statusCode field is returned.
     */
    private static String status(String path, Object body) throws Exception {
        return (body == null ? RunningSdkServer.get(path, headers) : RunningSdkServer.post(path, body, headers))
                .getString("statusCode");
    }

    @Test
    void blackWhiteQueryRules() throws Exception {
        // Empties the stub's request log so the isEmpty check below sees only this test's calls.
        PlatformStub.clearRequests();
        assertEquals("API-CURRENCY-ERR-CARTYPE-NOT", status("/car/queryBlackWhiteList", Map.of("iCarType", 3)));
        assertTrue(PlatformStub.requests("/pangu/carBlackWhite").isEmpty());

        BlackWhiteDto dto = new BlackWhiteDto();
        // The page size limit lies between 100 and 101: 101 is rejected and 100 with a valid car
        // type passes.
        dto.setPageSize(101);
        dto.setICarType(1);
        assertEquals("API-CURRENCY-ERR-PAGE-NOT", code(dto, ValidationEnum.QUERY_BLACK_WHITE));
        dto.setPageSize(100);
        assertNull(code(dto, ValidationEnum.QUERY_BLACK_WHITE));
        // With a valid page size, a missing car type gives the all-fields code, not the car-type
        // code that an out-of-range value 3 gives.
        dto.setICarType(null);
        assertEquals("API-CURRENCY-ERR-ALL-NOT", code(dto, ValidationEnum.QUERY_BLACK_WHITE));
    }

    @Test
    void carGroupRules() throws Exception {
        PlatformStub.clearRequests();
        assertEquals("API-CURRENCY-ERR-NAMET-NOT", status("/car/addOrg", Map.of("type", 1, "name", "fleet 1")));
        assertEquals("API-CURRENCY-ERR-ALL-NOT", status("/car/queryOrgList", Map.of()));
        // A GET with neither a body nor a query parameter is rejected as a parameter error.
        assertEquals("API-COMMON-ERR-PARAM", status("/car/deleteOrg", null));
        assertTrue(PlatformStub.requests("/pangu/cargroup").isEmpty());

        TeamVo team = new TeamVo();
        // Type 3 is rejected for both operations; type 2 is enough for listing, but saving also
        // needs a name, as the next three asserts show.
        team.setType(3);
        assertEquals("API-CURRENCY-ERR-CARTYPE-NOT", code(team, ValidationEnum.SHOW_ALL_TEAM));
        assertEquals("API-CURRENCY-ERR-CARTYPE-NOT", code(team, ValidationEnum.SAVE_TEAM));
        team.setType(2);
        assertNull(code(team, ValidationEnum.SHOW_ALL_TEAM));
        assertEquals("API-CURRENCY-ERR-ALL-NOT", code(team, ValidationEnum.SAVE_TEAM));
        team.setName("fleet_2");
        assertNull(code(team, ValidationEnum.SAVE_TEAM));
    }

    @Test
    void plateQueryAndDeviceRules() throws Exception {
        PlatformStub.clearRequests();
        // An end date one day before the start date is rejected with the date code, spelled as the
        // code returns it.
        assertEquals("API-CURRENCY-ERR-DTAE-NOT", status("/car/queryTaskManageList",
                Map.of("pageSize", 10, "dtStartTime", "2024-05-02", "dtEndTime", "2024-05-01")));
        assertEquals("API-COMMON-ERR-PARAM", status("/car/queryDeviceInfo?sId=", null));
        assertTrue(PlatformStub.requests("/pangu/vehicleGateCarRelation").isEmpty());
        assertTrue(PlatformStub.requests("/pangu/device").isEmpty());

        TaskManageVo task = new TaskManageVo();
        // Page size 0 is rejected and 1 is accepted; equal start and end dates pass, so a single
        // day is a valid range.
        task.setPageSize(0);
        assertEquals("API-CURRENCY-ERR-PAGE-NOT", code(task, ValidationEnum.GET_ALL_LICENSE_PLATE_IN_FOR));
        task.setPageSize(1);
        task.setDtStartTime("2024-05-01");
        task.setDtEndTime("2024-05-01");
        assertNull(code(task, ValidationEnum.GET_ALL_LICENSE_PLATE_IN_FOR));
    }

    @Test
    void serviceChecksOnRulesAndDoors() throws Exception {
        PlatformStub.clearRequests();
        // addRules without a type field, updateRules without an id and bindDoors without a car
        // number are each refused with their own code, and no rule or door-binding request reaches
        // the stub.
        assertEquals("API-BRAKE-TYPE-NULL", status("/car/addRules", Map.of("sCaption", "r", "sTimeQuantumIds", List.of("t"))));
        assertEquals("API-PASS-RULE-ID-NULL", status("/car/updateRules", Map.of("iType", 0, "sCaption", "r")));
        assertEquals("API-CAR-NUM-NULL", status("/car/bindDoors", Map.of("doorList", List.of(Map.of("sId", "d")))));
        assertTrue(PlatformStub.requests("/pangu/carTrafficRule").isEmpty());
        assertTrue(PlatformStub.requests("/pangu/car/bindDoors").isEmpty());
    }
}
