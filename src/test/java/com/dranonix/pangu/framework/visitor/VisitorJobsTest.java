package com.dranonix.pangu.framework.visitor;

import static com.dranonix.pangu.framework.video.VideoCalls.OK;
import static com.dranonix.pangu.framework.video.VideoCalls.get;
import static com.dranonix.pangu.framework.video.VideoCalls.last;
import static com.dranonix.pangu.framework.video.VideoCalls.post;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.easy7.visitor.coreapi.service.IVisitorController;
import com.dranonix.pangu.framework.app.RunningSdkServer;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.video.VideoCalls;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import stubs.PlatformStub;

/** Visitor appointments, visit history and reasons, visitor-overstay alarm linkage. */
class VisitorJobsTest {

    /** Book, approve, gate check-in and out, extend, re-issue, list and delete an appointment. */
    @Test
    void appointmentIsBookedApprovedPassedAtTheGateExtendedReissuedAndDeleted() throws Exception {
        // Run before the add because the later checks assume this appointment is the only one:
        // queryVisitors must count 1, and the list's first entry must be the one just updated.
        VideoCalls.dropRecords("/pangu/visitorAppointment");
        JSONObject added = post("/visitorAppointment/addvisitorAppointment",
                Map.of("sVisitSign", "VS-1", "sName", "Li Lei", "iVisitorNumber", 2));
        assertEquals(OK, added.getString("statusCode"));
        // last returns what the program sent upstream to the save path, not what it answered, so
        // these lines check the forwarded fields.
        JSONObject saved = last("/pangu/visitorAppointment/save").json();
        assertEquals("Li Lei", saved.getString("sName"));
        assertEquals(2, saved.getIntValue("iVisitorNumber"));
        // The program's answer carries the new sId, which the lookup, leave, extend, update and
        // delete steps below all send back.
        String id = added.getJSONObject("content").getString("sId");

        // The one-appointment lookup answers the booked appointment as one object.
        JSONObject one = post("/visitorAppointment/queryBySVisitSign", Map.of("sVisitSigns", "VS-1"))
                .getJSONObject("content");
        // The program's request field sVisitSigns reaches the platform unchanged, even for a
        // single sign.
        assertEquals("VS-1", last("/pangu/visitorAppointment/queryBySVisitSign").json().getString("sVisitSigns"));
        assertEquals(List.of(id, "VS-1", "Li Lei", 2), List.of(one.getString("sId"), one.getString("sVisitSign"),
                one.getString("sName"), one.getIntValue("iVisitorNumber")));

        post("/visitorAppointment/checkAppointment", Map.of("sVisitSign", "VS-1", "iAppointmentStatus", "1"));
        assertEquals("1", last("/pangu/visitorAppointment/checkAppointment").json().getString("iAppointmentStatus"));
        // Return is forwarded to the same checkAppointment platform call as approval, and only
        // iAppointmentStatus tells them apart ("1" for the approval above, "3" here).
        post("/visitorAppointment/returnAppointment", Map.of("sVisitSign", "VS-1", "iAppointmentStatus", "3"));
        assertEquals("3", last("/pangu/visitorAppointment/checkAppointment").json().getString("iAppointmentStatus"));
        // The program's submitVisitorAppointment maps to the platform's submitAppointment, and the
        // id list passes through as ids.
        post("/visitorAppointment/submitVisitorAppointment", Map.of("ids", List.of(id)));
        assertEquals(List.of(id), last("/pangu/visitorAppointment/submitAppointment").json().getJSONArray("ids"));
        post("/visitorAppointment/gateConfirmVisitBySVisitSign", Map.of("sVisitSign", "VS-1", "sGateConfirmer", "guard"));
        assertEquals("guard",
                last("/pangu/visitorAppointment/gateConfirmVisitBySVisitSign").json().getString("sGateConfirmer"));
        // Leaving is confirmed by sId, whereas the visit at the gate was confirmed by visit sign.
        post("/visitorAppointment/gateConfirmLeaveBySid", Map.of("sId", id));
        assertEquals(id, last("/pangu/visitorAppointment/gateConfirmLeaveBySid").json().getString("sId"));
        // iExpandTime is sent as the number 2 and read back with getIntValue.
        post("/visitorAppointment/expandTime", Map.of("sId", id, "iExpandTime", 2));
        assertEquals(2, last("/pangu/visitorAppointment/expandTime").json().getIntValue("iExpandTime"));
        post("/visitorAppointment/reDown", Map.of("sVisitSigns", "VS-1"));
        assertEquals("VS-1", last("/pangu/visitorAppointment/reDown").json().getString("sVisitSigns"));

        assertEquals(OK, post("/visitorAppointment/updateVisitorAppointment",
                Map.of("sId", id, "sName", "Li Lei", "sRemarks", "late")).getString("statusCode"));
        JSONArray listed = post("/visitorAppointment/queryAppointmentList", Map.of()).getJSONArray("content");
                // The list read back from the platform shows the sRemarks value just written by
                // the update.
                assertEquals("late", listed.getJSONObject(0).getString("sRemarks"));
        post("/visitorAppointment/queryVisitorAppointment", Map.of("sName", "Li"));
        // The partial name "Li" is forwarded to queryAppointment as typed, without being completed
        // to the full name.
        assertEquals("Li", last("/pangu/visitorAppointment/queryAppointment").json().getString("sName"));
        assertEquals(1, post("/visitorAppointment/queryVisitors", Map.of()).getIntValue("count"));
        // The delete answer lists the removed records, so the first entry carries the id that was
        // deleted.
        assertEquals(id, post("/visitorAppointment/deleteBySVisitSigns", Map.of("ids", List.of(id)))
                .getJSONArray("content").getJSONObject(0).getString("sId"));
    }

    /** Visit history and the visit-reason configuration. */
    @Test
    void visitHistoryAndVisitReasonsAreKeptOnThePlatform() throws Exception {
        // The program's querylistVisitRecordList is forwarded to the platform's listVisitRecord.
        post("/historicalRecord/querylistVisitRecordList", Map.of("name", "Li Lei", "visitSign", "VS-1"));
        assertEquals("Li Lei", last("/pangu/historicalRecord/listVisitRecord").json().getString("name"));

        JSONObject added = post("/historicalRecord/addReasonConfig",
                Map.of("sVisitReason", "Meeting", "iAllowRepeateAccess", 1));
        // The reason's sId comes from the program's answer and is used by the update and delete
        // below.
        String id = added.getJSONObject("content").getString("sId");
        assertEquals("Meeting", last("/pangu/reasonConfig/saveReasonConfig").json().getString("sVisitReason"));
        post("/historicalRecord/updateReasonConfig", Map.of("sId", id, "sVisitReason", "Interview"));
        JSONArray reasons = post("/historicalRecord/queryReasonConfigList", Map.of()).getJSONArray("content");
        // anyMatch is used because the reason store is not emptied first, so other reasons can sit
        // ahead of this one in the list.
        assertTrue(reasons.stream().anyMatch(r -> "Interview".equals(((JSONObject) r).getString("sVisitReason"))));

        // One id goes to the platform's batch delete as a one-element list.
        assertEquals(id, get("/historicalRecord/deleteReasonConfigById?id=" + id).getJSONArray("content")
                .getJSONObject(0).getString("sId"));
        // A single id from the query string reaches the platform as a one-element idList.
        assertEquals(List.of(id), last("/pangu/reasonConfig/deleteReasonConfig").json().getJSONArray("idList"));
        get("/historicalRecord/deleteReasonConfig?idList=r1,r2");
        // A comma-separated idList query value is split into a list of two ids. These ids are
        // never added, so only the forwarded request is checked.
        assertEquals(List.of("r1", "r2"), last("/pangu/reasonConfig/deleteReasonConfig").json().getJSONArray("idList"));

        // Clears the request log before the two calls below, so the last(...) checks can find only
        // these requests.
        PlatformStub.clearRequests();
        // Posted with an empty string body, and only the OK status is checked.
        assertEquals(OK, post("/historicalRecord/getAccessArea", "").getString("statusCode"));
        assertEquals(OK, post("/historicalRecord/getReviewProcess", "").getString("statusCode"));
        // The forwarded HTTP method is checked as well as the path.
        assertEquals("POST", last("/pangu/reasonConfig/getAccessArea").method());
        assertEquals("POST", last("/pangu/reasonConfig/getReviewProcess").method());
    }

    /** The alarm linkage that fires when a visitor overstays, and the stay time per target. */
    @Test
    void visitorOverstayAlarmLinkageIsSetUp() throws Exception {
        // The subscription numbers are forwarded to the platform's external query under the same
        // field name.
        post("/staffManager/queryAlarmLinkageActionList", Map.of("subscriptionNumberList", List.of("sub-1")));
        assertEquals(List.of("sub-1"), last("/pangu/alarmLinkage/queryAlarmLinkageActionExternal").json()
                .getJSONArray("subscriptionNumberList"));

        JSONObject added = post("/staffManager/addComponentAlarmLinkageAction", Map.of("sName", "visitor stay",
                "alarmLinkageActionVoList", List.of(Map.of("sLinkageActionParam", "{\"minutes\":30}"))));
        assertEquals(OK, added.getString("statusCode"));
        JSONObject sent = last("/pangu/alarmLinkage/saveComponentAlarmLinkageAction").json();
        assertEquals("visitor stay", sent.getString("sName"));
        // The action parameter is JSON written as a string, and it must arrive as that same string
        // rather than as a parsed object.
        assertEquals("{\"minutes\":30}",
                sent.getJSONArray("alarmLinkageActionVoList").getJSONObject(0).getString("sLinkageActionParam"));

        post("/staffManager/deleteAlarmLinkageActionExternal", List.of("sub-1"));
        // The body here is a bare JSON array, and the platform receives that array itself, not
        // wrapped in an object.
        assertEquals(List.of("sub-1"), last("/pangu/alarmLinkage/deleteAlarmLinkageActionExternal").body());

        post("/staffManager/updateTargetConfig", Map.of("sTargetId", "target-1", "iControlRange", 30));
        JSONObject config = last("/pangu/visitorStay/updateTargetConfig").json();
        assertEquals("target-1", config.getString("sTargetId"));
        // iControlRange is sent as the number 30 and forwarded to visitorStay/updateTargetConfig
        // with the same target id.
        assertEquals(30, config.getIntValue("iControlRange"));
    }

    /** The appointment-record lookup client sends the card numbers as its body and the times as query values. */
    @Test
    void appointmentRecordClientSendsCardNumbersAndTimes() throws Exception {
        RunningSdkServer.baseUrl();
        // The first list is the card numbers and the second the times. Below, the card numbers are
        // expected in the request body and the time 2 as the query string times=2.
        FeignService.getService(IVisitorController.class).queryAppointmentRecord(List.of("card-1"), List.of(2));
        PlatformStub.Request sent = last("/pangu/VisitorAppointmentController/queryAppointmentRecord");
        assertEquals(List.of("card-1"), sent.body());
        assertEquals("times=2", sent.query());
    }
}
