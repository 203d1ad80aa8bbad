/*
 * Exercises the org jobs two ways: over HTTP, where the request forwarded to the platform is read
 * back with last and count, and through validator beans taken by name, whose result is reduced to
 * a status code. Where a job consults the platform first, the test puts records into
 * PlatformStub.store beforehand. Those records are station lists, a structure root with its staff
 * id, and a station-type dictionary entry. The validator tests seed the same records themselves,
 * so they do not depend on which test runs first.
 */
package com.dranonix.pangu.framework.org;

import static com.dranonix.pangu.framework.org.OrgTestSupport.bean;
import static com.dranonix.pangu.framework.org.OrgTestSupport.count;
import static com.dranonix.pangu.framework.org.OrgTestSupport.last;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.app.RunningSdkServer;
import com.dranonix.pangu.framework.orgapi.vo.OrgInfoVo;
import com.dranonix.pangu.framework.orgapi.vo.OrgStructureVo;
import com.dranonix.pangu.framework.sdk.api.vo.AddPortStationVo;
import com.dranonix.pangu.framework.sdk.api.vo.OrgQueryVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryTreeVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import stubs.PlatformStub;

/** Administrative orgs, org structure, port stations, staff relations. */
class OrgJobsTest {

    private static final String OK = "API-COMMON-INF-OK";

    /**
     * A null result stays null, which is how a validator signals that the input passed; any other
     * result is serialised to JSON so its statusCode can be read whatever its class.
     */
    private static String code(Object result) {
        return result == null ? null : JSON.parseObject(JSON.toJSONString(result)).getString("statusCode");
    }

    @Test
    void managesAdministrativeOrgs() throws Exception {
        Map<String, String> h = RunningSdkServer.signedIn();
        // The postal number has six digits; the validator test below refuses a five-digit one.
        JSONObject added = RunningSdkServer.post("/OrgManager/addOrg", Map.of("sName", "DeptA", "iType", 1,
                "sCode", "C1", "sExtendInfo", "{\"postalNumber\":\"300000\"}"), h);
        assertEquals(OK, added.getString("statusCode"));
        JSONObject insert = last("/pangu/OrgManagerController/insertOrg").json();
        assertEquals("DeptA", insert.getString("sName"));
        assertEquals(1, insert.getIntValue("iType"));

        // update: type and parent are cleared before the platform sees the org
        RunningSdkServer.post("/OrgManager/updateOrg", Map.of("sId", added.getJSONObject("content").getString("sId"),
                "sName", "DeptB", "iType", 0, "sParentId", "p1"), h);
        // The forwarded update keeps the new name, but the type and parent sent above are gone
        // from the body.
        JSONObject update = last("/pangu/OrgManagerController/updateOrg").json();
        assertEquals("DeptB", update.getString("sName"));
        assertFalse(update.containsKey("iType") || update.containsKey("sParentId"));

        // list: the page size is clamped to 100
        RunningSdkServer.post("/OrgManager/queryOrgManagerList", Map.of("pageSize", 500, "parentOrgIds", List.of("p1")), h);
        JSONObject find = last("/pangu/OrgManagerController/find").json();
        // The requested 500 arrives as 100.
        assertEquals(100, find.getIntValue("pageSize"));
        assertEquals(List.of("p1"), find.getJSONArray("parentOrgIds"));

        // tree: the root codes go to findTree; a name with a special character is refused before any call
        RunningSdkServer.post("/OrgManager/queryTreeList", Map.of("rootCodes", List.of("R1"), "needPage", true), h);
        assertEquals(List.of("R1"), last("/pangu/OrgManagerController/findTree").json().getJSONArray("rootCodes"));
        // Counting inserts before and after shows the refused name never reached insertOrg.
        long inserts = count("/pangu/OrgManagerController/insertOrg");
        assertEquals("API-ORG-ERR-NAME",
                RunningSdkServer.post("/OrgManager/addOrg", Map.of("sName", "Dept/A"), h).getString("statusCode"));
        assertEquals(inserts, count("/pangu/OrgManagerController/insertOrg"));
    }

    @Test
    void orgValidatorRules() throws Exception {
        ValidationService v = bean("orgManagerProjectValidationImpl", ValidationService.class);
        // An empty org fails on the name first; once the name and type are set, the missing code
        // is reported next.
        assertEquals("API-ORG-ERR-NAME-NULL", code(v.validation(org("{}"), ValidationEnum.ADD)));
        assertEquals("API-ORG-ERR-CODE-NULL", code(v.validation(org("{sName:'A',iType:1}"), ValidationEnum.ADD)));
        // Five digits here against six in the HTTP add above; under UPDATE the extend info is
        // still checked.
        assertEquals("API-ORG-ERR-POSTALNUMBER-ERROR", code(v.validation(
                org("{sName:'A',iType:1,sCode:'C',sExtendInfo:'{\"postalNumber\":\"30000\"}'}"), ValidationEnum.UPDATE)));
        // A space in the name is refused on update as well as on add.
        assertEquals("API-ORG-ERR-NAME", code(v.validation(org("{sName:'A B'}"), ValidationEnum.UPDATE)));
        assertEquals("API-ORG-ERR-TYPE-ERROR", code(v.validation(org("{sName:'A',iType:2}"), ValidationEnum.ADD)));
        // Name, type, code and an empty extend info are enough to pass.
        assertNull(v.validation(org("{sName:'A',iType:1,sCode:'C',sExtendInfo:'{}'}"), ValidationEnum.ADD));
        // An empty tree query under LIST and an empty string under INFO both give the generic
        // parameter code.
        assertEquals("API-COMMON-ERR-PARAM", code(v.validation(new QueryTreeVo(), ValidationEnum.LIST)));
        assertEquals("API-COMMON-ERR-PARAM", code(v.validation("", ValidationEnum.INFO)));
    }

    /**
     * fastjson accepts the single-quoted, unquoted-key text used in these tests.
     */
    private static OrgInfoVo org(String json) {
        return JSON.parseObject(json, OrgInfoVo.class);
    }

    @Test
    void managesOrgStructure() throws Exception {
        Map<String, String> h = RunningSdkServer.signedIn();
        // The single orgId in the query is forwarded as a one-element orgIdList; delete below does
        // the same with orgIds.
        RunningSdkServer.get("/OrgStructure/queryOrgStructureInfo?orgId=s1", h);
        assertEquals(List.of("s1"), last("/pangu/OrgStructureController/findOrgStructure").json().getJSONArray("orgIdList"));
        RunningSdkServer.get("/OrgStructure/deleteOrgStructureById?orgId=s2", h);
        assertEquals(List.of("s2"), last("/pangu/OrgStructureController/deleteOrgStructure").json().getJSONArray("orgIds"));
        RunningSdkServer.post("/OrgStructure/queryLeaderDataList", "", h);
        // An empty body is forwarded as an empty JSON object.
        assertEquals("{}", JSON.toJSONString(last("/pangu/OrgStructureController/queryLeaderData").body()));

        // the platform's stations (one object listing them all) and a structure to add under
        OrgTestSupport.clear("/pangu/OrgStructureController");
        // One record lists all stations the platform knows; post-1 is the only one.
        PlatformStub.store().put("/pangu/OrgStructureController",
                Map.of("allStations", List.of(Map.of("stationId", "post-1", "stationName", "Guard"))));
        // The parent structure the add below refers to by sId root.
        PlatformStub.store().put("/pangu/OrgStructureController", Map.of("sId", "root", "sStaffId", "st1"));
        JSONObject added = RunningSdkServer.post("/OrgStructure/addOrgStructure", Map.of("sName", "Unit1",
                "sParentId", "root", "sExtendInfo", "{}", "sStationIds", List.of("post-1")), h);
        assertEquals(OK, added.getString("statusCode"), added.toJSONString());
        // The add reads the stations with a GET before inserting.
        assertEquals("GET", last("/pangu/OrgStructureController/queryStationInfo").method());
        JSONObject insert = last("/pangu/OrgStructureController/insertOrgStructure").json();
        assertEquals(List.of("root", "Unit1", List.of("post-1")),
                List.of(insert.getString("sParentId"), insert.getString("sName"), insert.getJSONArray("sStationIds")));

        // a station the platform does not list is refused on add and update; so is an unknown parent
        Map<String, Object> unknownStation = Map.of("sId", added.getJSONObject("content").getString("sId"),
                "sName", "Unit1", "sParentId", "root", "sExtendInfo", "{}", "sStationIds", List.of("post-1", "post-9"));
        assertEquals("API-ORG-LINGDAO-ZHIWEI",
                RunningSdkServer.post("/OrgStructure/addOrgStructure", unknownStation, h).getString("statusCode"));
        assertEquals("API-ORG-LINGDAO-ZHIWEI",
                RunningSdkServer.post("/OrgStructure/updateOrgStructure", unknownStation, h).getString("statusCode"));
        JSONObject refused = RunningSdkServer.post("/OrgStructure/addOrgStructure",
                Map.of("sName", "Unit1", "sParentId", "nope", "sExtendInfo", "{}"), h);
        assertEquals("API-ORG-PARENTID-NULL", refused.getString("statusCode"));
        // The unknown parent is found through a GET on queryStructureData.
        assertEquals("GET", last("/pangu/OrgStructureController/queryStructureData").method());
    }

    @Test
    void orgStructureValidatorRules() throws Exception {
        // Seeds the root parent for the parent and leader checks.
        PlatformStub.store().put("/pangu/OrgStructureController", Map.of("sId", "root", "sStaffId", "st1"));
        ValidationService v = bean("orgStructureValidationImpl", ValidationService.class);
        assertEquals("API-ORG-ERR-NAME", code(v.validation(structure("{sName:'U 1'}"), ValidationEnum.ADD)));
        assertEquals("API-ORG-ERR-NAME", code(v.validation(structure("{sName:'U;1'}"), ValidationEnum.UPDATE)));
        assertEquals("API-ORG-PARENTID-NULL",
                code(v.validation(structure("{sName:'U1',sParentId:'nope'}"), ValidationEnum.ADD)));
        // The parent exists, so the refusal comes from the sLeaderId inside the extend info.
        assertEquals("API-ORG-LINGDAO-NULL", code(v.validation(
                structure("{sName:'U1',sParentId:'root',sExtendInfo:'{\"sLeaderId\":\"nobody\"}'}"), ValidationEnum.ADD)));
        OrgQueryVo list = new OrgQueryVo();
        list.setParentId("nope");
        // LIST also checks the parent id: nope fails, root passes.
        assertEquals("API-ORG-PARENTID-NULL", code(v.validation(list, ValidationEnum.LIST)));
        list.setParentId("root");
        assertNull(v.validation(list, ValidationEnum.LIST));
        // An empty id list under DELETE gives the generic parameter code.
        assertEquals("API-COMMON-ERR-PARAM", code(v.validation(List.of(), ValidationEnum.DELETE)));
    }

    private static OrgStructureVo structure(String json) {
        return JSON.parseObject(json, OrgStructureVo.class);
    }

    @Test
    void managesPortStations() throws Exception {
        Map<String, String> h = RunningSdkServer.signedIn();
        // The dictionary entry that makes 01 a known station type.
        PlatformStub.store().put("/pangu/setting/dictController", Map.of("sTag", "stationType", "sCode", "01"));
        JSONObject added = RunningSdkServer.post("/PortStationManager/addPortStation",
                Map.of("sName", "GateA", "sStationType", "01"), h);
        assertEquals(OK, added.getString("statusCode"));
        // The type is looked up with sTag stationType as a request parameter.
        assertEquals("stationType", last("/pangu/setting/dictController/getDictValuesByTag").params().get("sTag"));
        JSONObject sent = last("/pangu/portStationManagerController/addPortStation").json();
        assertEquals("GateA", sent.getString("sName"));
        assertEquals("01", sent.getString("sStationType"));

        // a type that is not in the station-type dictionary is refused
        assertEquals("API-PORTSTATIONMANAGER-TYPE-ERROR", RunningSdkServer.post("/PortStationManager/addPortStation",
                Map.of("sName", "GateB", "sStationType", "99"), h).getString("statusCode"));
        RunningSdkServer.get("/PortStationManager/deletePortStationById?id=p1", h);
        // A single id is forwarded as a one-element JSON array body.
        assertEquals(List.of("p1"), last("/pangu/portStationManagerController/deletePortStation").body());
    }

    @Test
    void portStationValidatorRules() throws Exception {
        PlatformStub.store().put("/pangu/setting/dictController", Map.of("sTag", "stationType", "sCode", "01"));
        ValidationService v = bean("portStationManagerValidationImpl", ValidationService.class);
        // An update without sId fails on the id before the name.
        assertEquals("API-PORTSTATIONMANAGER-SID-NULL", code(v.validation(station("{sName:'G'}"), ValidationEnum.UPDATE)));
        // Under ADD no sId is needed, so an empty station fails on the name.
        assertEquals("API-PORTSTATIONMANAGER-NAME-NULL", code(v.validation(station("{}"), ValidationEnum.ADD)));
        // The # character makes the name invalid.
        assertEquals("API-PORTSTATIONMANAGER-NAME-ERROR", code(v.validation(station("{sName:'G#1'}"), ValidationEnum.ADD)));
        // With sId and name valid, the missing station type is reported.
        assertEquals("API-PORTSTATIONMANAGER-TYPE-NULL",
                code(v.validation(station("{sId:'p',sName:'G'}"), ValidationEnum.UPDATE)));
        assertNull(v.validation(station("{sId:'p',sName:'G',sStationType:'01'}"), ValidationEnum.UPDATE));
        assertEquals("API-COMMON-ERR-PARAM", code(v.validation("", ValidationEnum.INFO)));
    }

    private static AddPortStationVo station(String json) {
        return JSON.parseObject(json, AddPortStationVo.class);
    }

    @Test
    void managesStaffRelations() throws Exception {
        Map<String, String> h = RunningSdkServer.signedIn();
        RunningSdkServer.post("/staffManager/addStaffRelationInfo", Map.of("sDeptId", "d1", "sStaffId", "st1"), h);
        Object added = last("/pangu/staffManager/addStaffRelationInfo").body();
        // A single relation object is forwarded wrapped in a JSON array.
        assertEquals("[{\"sDeptId\":\"d1\",\"sStaffId\":\"st1\"}]", JSON.toJSONString(added));
        RunningSdkServer.post("/staffManager/updateStaffRelationInfo", Map.of("sId", "r1", "sDuty", "lead"), h);
        assertEquals("lead", last("/pangu/staffManager/updateStaffRelationInfo").json().getString("sDuty"));
        // The repeated idList parameters become one list body; the by-id delete below sends a
        // one-element list to the same path.
        RunningSdkServer.get("/staffManager/deleteStaffRelationInfo?idList=a&idList=b", h);
        assertEquals(List.of("a", "b"), last("/pangu/staffManager/deleteStaffRelationInfo").body());
        RunningSdkServer.get("/staffManager/deleteStaffRelationInfoById?id=c", h);
        assertEquals(List.of("c"), last("/pangu/staffManager/deleteStaffRelationInfo").body());
        assertEquals(OK, RunningSdkServer.post("/staffManager/queryAllStaffList", Map.of("structureId", "d1"), h)
                .getString("statusCode"));
        // The structureId is forwarded unchanged to getAllStaffInfo.
        assertEquals("d1", last("/pangu/staffManager/getAllStaffInfo").json().getString("structureId"));
    }
}
