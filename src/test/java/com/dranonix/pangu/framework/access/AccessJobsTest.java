package com.dranonix.pangu.framework.access;

import static com.dranonix.pangu.framework.app.RunningSdkServer.forwarded;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.app.RunningSdkServer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import stubs.PlatformStub;

/** The access control jobs through /accessControl and /accessAreaManage, and the rejections they answer. */
class AccessJobsTest {

    private static final String ACCESS = "/pangu/accessService";

    private static Map<String, String> signedIn() throws Exception {
        Map<String, String> headers = RunningSdkServer.signedIn();
        PlatformStub.clearRequests();
        return headers;
    }

    private static boolean hasId(JSONObject answer, String id) {
        return answer.getJSONArray("content").stream().anyMatch(r -> id.equals(((JSONObject) r).getString("id")));
    }

    /** Add a door group (source forced to ROLE), list it, add a device and a person, sync, read exceptions, delete it. */
    @Test
    void manageDoorGroups() throws Exception {
        Map<String, String> headers = signedIn();
        JSONObject added = RunningSdkServer.post("/accessControl/addDoorGroup", Map.of("name", "lobby", "source", "USER"), headers);
        assertEquals(JSON.parseObject("{\"name\":\"lobby\",\"source\":\"ROLE\"}"), forwarded(ACCESS + "/group/addDoorGroup").json());
        String groupId = added.getJSONObject("content").getString("id");
        assertTrue(hasId(RunningSdkServer.post("/accessControl/queryDoorGroup", Map.of("name", "lobby"), headers), groupId));

        RunningSdkServer.post("/accessControl/addDoorGroupDevice", Map.of("groupId", groupId, "deviceIds", List.of("door-1")), headers);
        assertEquals(List.of("door-1"), forwarded(ACCESS + "/group/addDoorGroupDevice").json().getJSONArray("deviceIds"));
        RunningSdkServer.post("/accessControl/addDoorGroupPerson", Map.of("groupId", groupId, "personIds", List.of("p-1")), headers);
        assertEquals(groupId, forwarded(ACCESS + "/group/addDoorGroupPerson").json().getString("groupId"));

        RunningSdkServer.post("/accessControl/syncAll", Map.of(), headers);
        assertEquals("POST", forwarded(ACCESS + "/group/syncAll").method());

        PlatformStub.store().put(ACCESS + "/downTaskRecord", new LinkedHashMap<>(Map.of("sDeviceName", "door-1", "sMessage", "offline")));
        JSONObject exceptions = RunningSdkServer.post("/accessControl/queryExceptionInfo", Map.of("groupId", groupId), headers);
        assertEquals(groupId, forwarded(ACCESS + "/downTaskRecord/queryExceptionInfo").json().getString("groupId"));
        assertTrue(exceptions.getJSONArray("content").stream().anyMatch(e -> "offline".equals(((JSONObject) e).getString("sMessage"))));
        assertEquals(exceptions.getJSONArray("content").size(), exceptions.getIntValue("count"));

        JSONObject deleted = RunningSdkServer.post("/accessControl/deleteDoorGroup", List.of(groupId, ""), headers);
        assertEquals(List.of(groupId), forwarded(ACCESS + "/group/deleteDoorGroup").body());
        assertEquals(groupId, deleted.getJSONArray("content").getJSONObject(0).getString("id"));
    }

    /** Add a card (defaults filled in), list the cards with their persons, assign, unassign, reassign, delete. */
    @Test
    void manageAccessCards() throws Exception {
        Map<String, String> headers = signedIn();
        JSONObject added = RunningSdkServer.post("/accessControl/addCard", Map.of("sCode", "C-100", "sSerialNumber", "SN-100", "iStatus", 5), headers);
        assertEquals(JSON.parseObject("{\"sCode\":\"C-100\",\"sSerialNumber\":\"SN-100\",\"sCardType\":\"M1 S70\",\"iStatus\":1,"
                + "\"iRule\":0,\"iDirectoryStorage\":true,\"iSectorStorage\":false}"), forwarded(ACCESS + "/card/addCard").json());
        String cardId = added.getJSONObject("content").getString("sId");

        JSONObject cards = RunningSdkServer.post("/accessControl/queryAllPersonCard", Map.of("sCode", "C-100"), headers);
        assertEquals("C-100", forwarded(ACCESS + "/card/queryAllPersonCard").json().getString("sCode"));
        assertTrue(cards.getJSONArray("content").stream().anyMatch(c -> cardId.equals(((JSONObject) c).getString("sId"))
                && "SN-100".equals(((JSONObject) c).getString("sSerialNumber"))));
        assertEquals(cards.getJSONArray("content").size(), cards.getIntValue("count"));

        JSONObject assigned = RunningSdkServer.post("/accessControl/assigneeCard2Person", Map.of("cardId", cardId, "personId", "p-1"), headers);
        assertEquals(JSON.parseObject("{\"cardId\":\"" + cardId + "\",\"personId\":\"p-1\",\"moudle\":\"dranonix_card_0001\","
                + "\"cardType\":\"M1 S70\"}"), forwarded(ACCESS + "/card/assignee").json());
        assertEquals("API-COMMON-INF-OK", assigned.getString("statusCode"));
        assertFalse(assigned.containsKey("content"));

        RunningSdkServer.post("/accessControl/unassigneeCard", Map.of("cardId", cardId, "personId", "p-1"), headers);
        assertEquals("p-1", forwarded(ACCESS + "/card/unassigneeCard").json().getString("personId"));
        RunningSdkServer.post("/accessControl/reAssigneeCard", Map.of("cardId", cardId, "personId", "p-2"), headers);
        assertEquals("p-2", forwarded(ACCESS + "/card/reAssigneeCard").json().getString("personId"));

        JSONObject deleted = RunningSdkServer.post("/accessControl/deleteById", List.of(Map.of("sId", cardId, "sCode", "C-100")), headers);
        assertEquals(cardId, ((JSONArray) forwarded(ACCESS + "/card/deleteById").body()).getJSONObject(0).getString("sId"));
        assertEquals(cardId, deleted.getJSONArray("content").getJSONObject(0).getString("sId"));
    }

    /** Open type 1 goes through the device operation with type OPEN, open type 2 opens by device id. */
    /** Re-issuing a card answers what the platform answered. */
    @Test
    void reAssigneeCardAnswersThePlatformsStatus() throws Exception {
        JSONObject answer = RunningSdkServer.post("/accessControl/reAssigneeCard", Map.of("cardId", "card-re",
                "personId", "p-3"), signedIn());
        assertEquals("API-COMMON-INF-OK", answer.getString("statusCode"), String.valueOf(answer));
    }

    @Test
    void openDoorRemotely() throws Exception {
        Map<String, String> headers = signedIn();
        JSONObject operated = RunningSdkServer.post("/accessControl/openDoor", Map.of("openType", 1, "deviceId", "door-1", "type", "CLOSE"), headers);
        assertEquals(JSON.parseObject("{\"deviceId\":\"door-1\",\"openType\":1,\"type\":\"OPEN\"}"),
                forwarded(ACCESS + "/access/doorDeviceOperation").json());
        assertEquals("API-COMMON-INF-OK", operated.getString("statusCode"));

        JSONObject opened = RunningSdkServer.post("/accessControl/openDoor", Map.of("openType", 2, "deviceId", "door-2"), headers);
        assertEquals("GET", forwarded(ACCESS + "/device/access/control/open/door-2").method());
        assertEquals("API-COMMON-INF-OK", opened.getString("statusCode"));
    }

    /** Add an access area, list it, update it, delete it (sent as a one-id batch delete). */
    @Test
    void manageAccessAreas() throws Exception {
        Map<String, String> headers = signedIn();
        JSONObject added = RunningSdkServer.post("/accessAreaManage/addRecord",
                Map.of("accessOrgName", "north gate", "accessInDeviceList", List.of(Map.of("sDeviceId", "door-1"))), headers);
        assertEquals("north gate", forwarded(ACCESS + "/accessAreaManage/saveRecord").json().getString("accessOrgName"));
        String areaId = added.getJSONObject("content").getString("id");

        JSONObject listed = RunningSdkServer.post("/accessAreaManage/queryRecordList", Map.of("currentPage", 1, "pageSize", 10), headers);
        assertEquals(10, forwarded(ACCESS + "/accessAreaManage/getRecord").json().getIntValue("pageSize"));
        assertTrue(hasId(listed, areaId));

        RunningSdkServer.post("/accessAreaManage/updateRecord", Map.of("id", areaId, "accessOrgName", "north gate 2"), headers);
        assertEquals("north gate 2", forwarded(ACCESS + "/accessAreaManage/updateRecord").json().getString("accessOrgName"));

        RunningSdkServer.post("/accessAreaManage/deleteRecord", Map.of("accessOrgId", areaId), headers);
        assertEquals(JSON.parseObject("{\"accessOrgIds\":[\"" + areaId + "\"]}"),
                forwarded(ACCESS + "/accessAreaManage/batchDeleteRecord").json());
    }

    /** The service's own rejections: a card needs code and serial number, a door an open type of 1 or 2. */
    @Test
    void rejections() throws Exception {
        Map<String, String> headers = signedIn();
        assertEquals("API-ACCESS-CODE-OR-SERIALNUM-NULL",
                RunningSdkServer.post("/accessControl/addCard", Map.of("sCode", "C-1"), headers).getString("statusCode"));
        assertEquals("API-ACCESS-CODE-OR-SERIALNUM-NULL",
                RunningSdkServer.post("/accessControl/addCard", Map.of("sSerialNumber", "SN-1", "sCode", ""), headers).getString("statusCode"));
        for (Map<String, Object> door : List.<Map<String, Object>>of(Map.of("openType", 3, "deviceId", "d"), Map.of("deviceId", "d"))) {
            JSONObject answer = RunningSdkServer.post("/accessControl/openDoor", door, headers);
            assertEquals("API-COMMON-ERR-ERROR", answer.getString("statusCode"));
            assertEquals("API-ACCESS-OPENTYPE-ERROR", answer.getString("statusMessage"));
        }
        assertTrue(PlatformStub.requests(ACCESS).isEmpty());
    }
}
