/*
 * Exercises the recording endpoints against the platform stub. Each test posts or gets a program
 * endpoint, then either reads the request that reached the matching /pangu path to see what the
 * program forwarded, or reads the answer's statusCode to see which check refused the input.
 * TEMPLATE and EXTRACT are inputs every check accepts, and with() derives variants from them, so
 * each case states only the fields it varies. Tests that need a known storage server put that
 * device record themselves rather than depend on another test having run.
 */
package com.dranonix.pangu.framework.video;

import static com.dranonix.pangu.framework.video.VideoCalls.OK;
import static com.dranonix.pangu.framework.video.VideoCalls.get;
import static com.dranonix.pangu.framework.video.VideoCalls.last;
import static com.dranonix.pangu.framework.video.VideoCalls.post;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import stubs.PlatformStub;

/** Recording templates, centre storage, pass-back tasks, storage policy, extraction. */
class RecordingJobsTest {

    /**
     * A template every check accepts: an 8-character caption, a start before the end, a week mask
     * of seven 0/1 digits, packTime 60 and storageLocation 0, which passes without any saveTime.
     * Map.of makes it immutable and forbids null values, which is why variants are built through
     * with().
     */
    private static final Map<String, Object> TEMPLATE = Map.of("templateCaption", "Workdays", "storageLocation", 0,
            "startTime", "08:00:00", "endTime", "18:00:00", "week", "1111100", "packTime", 60, "saveDay", 30,
            "reaserveSettings", 1);

    /**
     * An extraction template the checks accept, with a running window of 01:00 to 02:00 that
     * starts before it ends; the update cases add sid to it.
     */
    private static final Map<String, Object> EXTRACT = Map.of("sCaption", "Nightly", "iContinuedDay", 7,
            "iRunFrequencyDay", 1, "sRunningStartTime", "01:00:00", "dtRunningEndTime", "02:00:00",
            "sExtractRecStartTime", "2024-01-01", "sExtractRecEndTime", "2024-01-07");

    /**
     * Registered as a type-3 device by the centre-storage tests; any other storageServerId, such
     * as ms-unknown, fails the known-server check.
     */
    private static final String MEDIA_SERVER = "ms-video-rec";

    /**
     * Copies base into a mutable HashMap and reads pairs as key, value, key, value, replacing any
     * key already present, so with(TEMPLATE, "packTime", 301) differs only in packTime and
     * TEMPLATE itself is untouched. An odd count of pairs throws ArrayIndexOutOfBoundsException,
     * and a non-String key throws ClassCastException.
     */
    private static JSONObject with(Map<String, Object> base, Object... pairs) {
        Map<String, Object> copy = new HashMap<>(base);
        for (int i = 0; i < pairs.length; i += 2) {
            copy.put((String) pairs[i], pairs[i + 1]);
        }
        return new JSONObject(copy);
    }

    /**
     * Reads the status code of a program answer; fastjson's getString gives null when the answer
     * has no statusCode.
     */
    private static String code(JSONObject answer) {
        return answer.getString("statusCode");
    }

    /** Templates are checked, completed by the checks and sent to the template service. */
    @Test
    void recordingTemplatesAreAddedUpdatedListedAndDeleted() throws Exception {
        // Retention switched off: the check stores 0 days whatever the client sent.
        assertEquals(OK, code(post("/recTemplate/addTemplate", with(TEMPLATE, "reaserveSettings", 0))));
        // Reads the body that reached the template service, so the asserts see what the check
        // completed rather than what the client posted.
        JSONObject saved = last("/pangu/recTemplate/saveTemplate").json();
        assertEquals("Workdays", saved.getString("templateCaption"));
        // The request carried saveDay 30, so 0 here shows the value was overwritten before
        // forwarding.
        assertEquals(0, saved.getIntValue("saveDay"));
        // Cloud storage: the check switches retention on.
        post("/recTemplate/updateRecTemplate", with(TEMPLATE, "templateId", "tpl-1", "storageLocation", 1,
                "saveTime", 90, "reaserveSettings", 0));
        JSONObject updated = last("/pangu/recTemplate/updateRecTemplate").json();
        // The update posted reaserveSettings 0, so this 1 is the value set because storageLocation
        // is 1; saveTime 90 lies inside the 20 to 1095 range and passes unchanged.
        assertEquals(1, updated.getIntValue("reaserveSettings"));
        assertEquals(90, updated.getIntValue("saveTime"));
        post("/recTemplate/addBatchRecTemplate", List.of(TEMPLATE, with(TEMPLATE, "templateCaption", "Weekend")));
        // Two valid templates in one request reach the batch save as a JSON array of the same
        // length.
        assertEquals(2, ((JSONArray) last("/pangu/recTemplate/saveBatchRecTemplate").body()).size());
        // A batch keeps cloud storage to the same 20 to 1095 days as a single template.
        assertEquals(OK, code(post("/recTemplate/addBatchRecTemplate",
                List.of(with(TEMPLATE, "storageLocation", 1, "saveTime", 500)))));

        // The program is called with GET here, but the list request must reach the template
        // service as POST.
        assertEquals(OK, code(get("/recTemplate/queryRectemplateList")));
        assertEquals("POST", last("/pangu/recTemplate/listRectemplate").method());
        get("/recTemplate/deleteRecTemplate?templateId=tpl-1");
        // The templateId query parameter is forwarded as a field of a JSON body.
        assertEquals("tpl-1", last("/pangu/recTemplate/deleteRectemplate").json().getString("templateId"));
        get("/recTemplate/deleteRecTemplateList?templateIds=tpl-1,tpl-2");
        // The comma-separated templateIds are split into a JSON array of strings, kept in the
        // order given.
        assertEquals(List.of("tpl-1", "tpl-2"), last("/pangu/recTemplate/delBatchRecTemplateById").body());
    }

    /** ListRectemplateValidationImpl: storage place, name, time of day, week mask, pack time, retention. */
    @Test
    void recordingTemplateChecksRejectBadTemplates() throws Exception {
        // storageLocation 2 is refused; 0 passes throughout and 1 is the cloud case.
        assertEquals("API-VIDEOTEMPLATE-STORAGELOCATION-ERROR",
                code(post("/recTemplate/addTemplate", with(TEMPLATE, "storageLocation", 2))));
        // ThirteenChars has 13 characters and is refused, while the 8-character Workdays passes.
        assertEquals("API-VIDEOTEMPLATE-NAMELEIGN-ERROR",
                code(post("/recTemplate/addTemplate", with(TEMPLATE, "templateCaption", "ThirteenChars"))));
        // A start of 18:00:00 after an end of 08:00:00 is refused, although both times are valid
        // on their own.
        assertEquals("API-VIDEOTEMPLATE-TIME-ERROR",
                code(post("/recTemplate/addTemplate", with(TEMPLATE, "startTime", "18:00:00", "endTime", "08:00:00"))));
        // The mask 1112100 has seven characters but holds a 2, and the update path answers with
        // the pass-back week code, not a template one.
        assertEquals("API-TIMEPASSBACK-WEEK-ERROR",
                code(post("/recTemplate/updateRecTemplate", with(TEMPLATE, "week", "1112100"))));
        // packTime 301 is refused while 60 passes.
        assertEquals("API-VIDEOTEMPLATE-PACKTIME-ERROR",
                code(post("/recTemplate/updateRecTemplate", with(TEMPLATE, "packTime", 301))));
        // Cloud storage keeps 20 to 1095 days, given as saveTime.
        assertEquals("API-VIDEOTEMPLATE-SAVETIME-ERROR", code(post("/recTemplate/updateRecTemplate",
                with(TEMPLATE, "storageLocation", 1, "saveTime", 10))));
        // An empty batch list gets the common parameter code rather than a template code.
        assertEquals("API-COMMON-ERR-PARAM", code(post("/recTemplate/addBatchRecTemplate", List.of())));
        // An empty week mask inside a batch gives VIDEOTEMPLATE-WEEK-ERROR, a different code from
        // the 1112100 mask on update.
        assertEquals("API-VIDEOTEMPLATE-WEEK-ERROR",
                code(post("/recTemplate/addBatchRecTemplate", List.of(with(TEMPLATE, "week", "")))));
        // An empty templateId counts as missing.
        assertEquals("API-COMMON-ERR-PARAM", code(get("/recTemplate/deleteRecTemplate?templateId=")));
    }

    /** Per-camera centre-storage recording, checked against the platform's media servers. */
    @Test
    void centreStorageRecordingIsSetPerCamera() throws Exception {
        // Registers MEDIA_SERVER as a type-3 device so the storage-server check can find it when
        // it appears as storageServerId below.
        PlatformStub.store().put("/pangu/device", Map.of("sId", MEDIA_SERVER, "sName", "Media server", "iDeviceType", 3));
        // dataType 0 and dataRoute 1 both lie in the 0/1 range the check allows.
        Map<String, Object> camera = Map.of("cameraId", "cam-video-1", "templateId", "tpl-1",
                "storageServerId", MEDIA_SERVER, "dataType", 0, "dataRoute", 1);
        assertEquals(OK, code(post("/recCenterStorage/addBatchCameraRecInfo", List.of(camera))));
        // The one-element list is forwarded as an array to the batch save, and its first entry
        // keeps the camera and server ids.
        JSONObject sent = ((JSONArray) last("/pangu/recCenterStorage/saveBatchCameraRecInfo").body()).getJSONObject(0);
        assertEquals("cam-video-1", sent.getString("cameraId"));
        assertEquals(MEDIA_SERVER, sent.getString("storageServerId"));
        post("/recCenterStorage/updateBatchCameraRecInfo",
                List.of(Map.of("cameraId", "cam-video-1", "storageServerId", MEDIA_SERVER, "templateId", "tpl-2")));
        // The update entry carries a cameraId and a known server, and its templateId tpl-2 is
        // forwarded as given.
        assertEquals("tpl-2", ((JSONArray) last("/pangu/recCenterStorage/updateBatchCameraRecInfo").body())
                .getJSONObject(0).getString("templateId"));
        post("/recCenterStorage/queryCenterStorageInfoList", Map.of("cameraCaption", "Gate", "pageNum", 1, "pageSize", 10));
        // Query fields such as cameraCaption reach the platform unchanged, together with the
        // paging fields.
        assertEquals("Gate", last("/pangu/recCenterStorage/listCenterStorageInfo").json().getString("cameraCaption"));
        // Each camera id becomes its own entry of the delete list.
        get("/recCenterStorage/deleteBatchCameraRecInfo?cameraId=cam-video-1,cam-video-2");
        // Each entry is compared as a whole map, so it must hold cameraId and nothing else, in the
        // order of the query string.
        assertEquals(List.of(Map.of("cameraId", "cam-video-1"), Map.of("cameraId", "cam-video-2")),
                last("/pangu/recCenterStorage/deleteBatchCameraRecInfo").body());
        // Removes what this test left under the centre-storage path of the stub.
        VideoCalls.dropRecords("/pangu/recCenterStorage");
    }

    /** RecCenterStorageValidationImpl: list present, data type and route 0/1, camera, known storage server. */
    @Test
    void centreStorageChecksRejectBadEntries() throws Exception {
        // The media server is put again here because JUnit does not promise that the previous test
        // has already run.
        PlatformStub.store().put("/pangu/device", Map.of("sId", MEDIA_SERVER, "sName", "Media server", "iDeviceType", 3));
        Map<String, Object> camera = Map.of("cameraId", "cam-video-1", "storageServerId", MEDIA_SERVER,
                "dataType", 0, "dataRoute", 1);
        // An empty list gets the centre-storage null code, not the common parameter code that the
        // delete uses.
        assertEquals("API-RECCENTERSTORAGE-PARAM-NULL", code(post("/recCenterStorage/addBatchCameraRecInfo", List.of())));
        // dataType 2 lies outside 0/1.
        assertEquals("API-RECCENTERSTORAGE-DATATYPEID-ERROR",
                code(post("/recCenterStorage/addBatchCameraRecInfo", List.of(with(camera, "dataType", 2)))));
        // ms-unknown was never put as a device, so the server check fails.
        assertEquals("API-RECCENTERSTORAGE-STORAGESERVERID-ERROR", code(post("/recCenterStorage/addBatchCameraRecInfo",
                List.of(with(camera, "storageServerId", "ms-unknown")))));
        // Each entry of a batch needs a known storage server, not only the first.
        List<JSONObject> batch = List.of(new JSONObject(camera),
                with(camera, "cameraId", "cam-video-2", "storageServerId", "ms-unknown"));
        assertEquals("API-RECCENTERSTORAGE-STORAGESERVERID-ERROR",
                code(post("/recCenterStorage/addBatchCameraRecInfo", batch)));
        // Add and update apply the same check, and the same mixed batch is refused by both.
        assertEquals("API-RECCENTERSTORAGE-STORAGESERVERID-ERROR",
                code(post("/recCenterStorage/updateBatchCameraRecInfo", batch)));
        // An update entry that has a known server but no cameraId is refused.
        assertEquals("API-RECCENTERSTORAGE-CAMERAID-NULL", code(post("/recCenterStorage/updateBatchCameraRecInfo",
                List.of(Map.of("storageServerId", MEDIA_SERVER)))));
        // An empty cameraId parameter counts as missing.
        assertEquals("API-COMMON-ERR-PARAM", code(get("/recCenterStorage/deleteBatchCameraRecInfo?cameraId=")));
    }

    /** Manual and timed pass-back tasks. */
    @Test
    void passBackTasksAreAddedListedAndDeleted() throws Exception {
        // Start and end are yyyy-MM-dd HH:mm:ss strings with the start first, and the cameras are
        // nested under deviceTreeVoList.
        post("/recManualPassBack/addPassBackTask", Map.of("sRecStartTime", "2024-01-02 08:00:00",
                "sRecEndTime", "2024-01-02 09:00:00", "deviceTreeVoList", List.of(Map.of("sId", "cam-video-1"))));
        JSONObject task = last("/pangu/recManualPassBack/savePassBackTask").json();
        assertEquals("2024-01-02 09:00:00", task.getString("sRecEndTime"));
        // The nested camera list reaches the platform intact.
        assertEquals("cam-video-1", task.getJSONArray("deviceTreeVoList").getJSONObject(0).getString("sId"));
        post("/recManualPassBack/queryPassBackTaskList", Map.of("pageNum", 1, "cameraName", "Gate"));
        // cameraName and pageNum are forwarded as given.
        assertEquals("Gate", last("/pangu/recManualPassBack/listPassBackTask").json().getString("cameraName"));
        get("/recManualPassBack/deletePassBackTask?sId=task-1");
        // A single sId becomes a one-element list of {sId: …} objects.
        assertEquals(List.of(Map.of("sId", "task-1")), last("/pangu/recManualPassBack/delPassBackTask").body());

        // intelligenceBack 1, a seven-digit week and one period running start before end pass each
        // check that the next test trips.
        post("/timePassBack/addTimePassBack", Map.of("intelligenceBack", 1, "passBackWeek", "1111100",
                "passBackTime", List.of(Map.of("startTime", "01:00:00", "endTime", "02:00:00"))));
        JSONObject timed = last("/pangu/timePassBack/saveTimePassBack").json();
        assertEquals("1111100", timed.getString("passBackWeek"));
        assertEquals("02:00:00", timed.getJSONArray("passBackTime").getJSONObject(0).getString("endTime"));
        post("/timePassBack/queryTimePassBackList", Map.of("pageSize", 10, "currentPage", 1));
        // The paging fields pass through, and pageSize 10 arrives as a number.
        assertEquals(10, last("/pangu/timePassBack/queryTimePassBack").json().getIntValue("pageSize"));
        get("/timePassBack/deleteTimePassBack?sIds=task-1,task-2");
        // sIds is split on commas into one {sId: …} object per id, in order.
        assertEquals(List.of(Map.of("sId", "task-1"), Map.of("sId", "task-2")),
                last("/pangu/timePassBack/delTimePassBack").body());
    }

    /** RecManualPassBackValidation and TimePassBackValidationImpl: time order, smart pass-back, periods, week. */
    @Test
    void passBackChecksRejectBadTasks() throws Exception {
        // A manual task ending at 09:00, before its 10:00 start, is refused with the timed
        // pass-back code.
        assertEquals("API-TIMEPASSBACK-STARTANDEND-ERROR", code(post("/recManualPassBack/addPassBackTask",
                Map.of("sRecStartTime", "2024-01-02 10:00:00", "sRecEndTime", "2024-01-02 09:00:00"))));
        // One valid period, reused below to build lists of a chosen length.
        List<Map<String, String>> period = List.of(Map.of("startTime", "01:00:00", "endTime", "02:00:00"));
        // A missing intelligenceBack gets its own code even though passBackWeek is valid.
        assertEquals("API-TIMEPASSBACK-INTELLIGENCEBACK-NULL",
                code(post("/timePassBack/addTimePassBack", Map.of("passBackWeek", "1111100"))));
        // intelligenceBack 2 gets the intelligenceBack code although week and periods are missing
        // too; the value 1 passes elsewhere.
        assertEquals("API-TIMEPASSBACK-INTELLIGENCEBACK-ERROR",
                code(post("/timePassBack/addTimePassBack", Map.of("intelligenceBack", 2))));
        // Five periods are refused while one passes; the periods are identical, so only their
        // count varies.
        assertEquals("API-TIMEPASSBACK-PASSBACKTIME-ERROR", code(post("/timePassBack/addTimePassBack",
                Map.of("intelligenceBack", 1, "passBackWeek", "1111100", "passBackTime",
                        List.of(period.get(0), period.get(0), period.get(0), period.get(0), period.get(0))))));
        // A period from 23:00 to 01:00 is refused because its start is after its end.
        assertEquals("API-TIMEPASSBACK-STARTANDEND-ERROR", code(post("/timePassBack/addTimePassBack",
                Map.of("intelligenceBack", 1, "passBackWeek", "1111100",
                        "passBackTime", List.of(Map.of("startTime", "23:00:00", "endTime", "01:00:00"))))));
        // A five-digit mask is refused; the accepted masks have seven digits.
        assertEquals("API-TIMEPASSBACK-WEEK-ERROR", code(post("/timePassBack/addTimePassBack",
                Map.of("intelligenceBack", 1, "passBackWeek", "11111", "passBackTime", period))));
    }

    /** Storage policy and the platform's storage-service configuration. */
    @Test
    void storagePolicyAndStorageServicesAreConfigured() throws Exception {
        // iTimeValue 30 with iTimeStatus "1" is accepted, and the status is sent as a string.
        assertEquals(OK, code(post("/storagePolicy/addStoragePolicy", Map.of("iTimeValue", 30, "iTimeStatus", "1"))));
        assertEquals(30, last("/pangu/storagePolicy/saveStoragePolicy").json().getIntValue("iTimeValue"));
        // The config query is forwarded to the serviceSetup service, not to a storagePolicy path.
        post("/storagePolicy/queryConfigInfosList", Map.of("keyword", "fs", "currentPage", 1));
        assertEquals("fs", last("/pangu/serviceSetup/queryConfigInfos").json().getString("keyword"));
        post("/storagePolicy/updateConfigInfo", List.of(Map.of("id", "cfg-1", "storageMode", 1)));
        // The list of config edits reaches editConfigInfo as an array, and storageMode keeps its
        // value.
        assertEquals(1, ((JSONArray) last("/pangu/serviceSetup/editConfigInfo").body()).getJSONObject(0)
                .getIntValue("storageMode"));

        // 366 is refused while 30 passes.
        assertEquals("API-STORAGEPOLICY-TIME-ERROR",
                code(post("/storagePolicy/addStoragePolicy", Map.of("iTimeValue", 366, "iTimeStatus", "1"))));
        // Status "2" is refused, while "1" is accepted.
        assertEquals("API-STORAGEPOLICY-STATUS-ERROR",
                code(post("/storagePolicy/addStoragePolicy", Map.of("iTimeValue", 30, "iTimeStatus", "2"))));
    }

    /** Extraction templates and the camera-to-template strategies. */
    @Test
    void extractionTemplatesAndStrategiesAreKept() throws Exception {
        // These paths keep the Tempalte spelling on both the program side and the platform side.
        assertEquals(OK, code(post("/extract/addExtractTempalte", EXTRACT)));
        assertEquals("Nightly", last("/pangu/extract/saveExtractTempalte").json().getString("sCaption"));
        // The update carries sid, and iContinuedDay 14 replaces 7 in the copy.
        post("/extract/updateExtractTempalte", with(EXTRACT, "sid", "ext-1", "iContinuedDay", 14));
        assertEquals(14, last("/pangu/extract/updateExtractTempalte").json().getIntValue("iContinuedDay"));
        // The list endpoint is posted an empty string body, still answers OK, and forwards the
        // request as POST.
        assertEquals(OK, code(post("/extract/queryExtractTempalteList", "")));
        assertEquals("POST", last("/pangu/extract/listExtractTempalte").method());
        get("/extract/deleteExtractTempalteById?templateId=ext-1");
        // Unlike the recording-template delete, the id reaches the platform as a request
        // parameter, not as a JSON field.
        assertEquals("ext-1", last("/pangu/extract/delExtractTempalte").params().get("templateId"));

        // One camera-to-template pair; the bodies forwarded by add and by delete must equal it
        // exactly.
        List<Map<String, String>> strategy = List.of(Map.of("cameraId", "cam-video-1", "extractTemplateId", "ext-1"));
        post("/extract/addExtraStrategyInfo", strategy);
        assertEquals(strategy, last("/pangu/extract/addExtraStrategyInfo").body());
        post("/extract/deleteExtraStrategyInfo", strategy);
        assertEquals(strategy, last("/pangu/extract/delExtraStrategyInfo").body());
        post("/extract/queryExtraStrategyInfoList", Map.of("orgId", "org-1", "pageNum", 1, "pageSize", 10));
        // orgId is forwarded along with the paging fields.
        assertEquals("org-1", last("/pangu/extract/listExtraStrategyInfo").json().getString("orgId"));
    }

    /** ExtractValidationImpl: caption, continued days, run frequency, running window, template id, strategies. */
    @Test
    void extractionChecksRejectBadInput() throws Exception {
        // An empty caption gets the null code, while a 13-character one gets the length code.
        assertEquals("API-EXTRACT-NAME-NULL", code(post("/extract/addExtractTempalte", with(EXTRACT, "sCaption", ""))));
        assertEquals("API-EXTRACT-NAMELENGTH-ERROR",
                code(post("/extract/addExtractTempalte", with(EXTRACT, "sCaption", "ThirteenChars"))));
        // iContinuedDay 0 is refused; 7 and 14 pass.
        assertEquals("API-EXTRACT-ICONTINUEDDAY-ERROR",
                code(post("/extract/addExtractTempalte", with(EXTRACT, "iContinuedDay", 0))));
        // iRunFrequencyDay 400 is refused, while 1 passes.
        assertEquals("API-EXTRACT-IRUNFREQUENCYDAY-ERROR",
                code(post("/extract/updateExtractTempalte", with(EXTRACT, "sid", "ext-1", "iRunFrequencyDay", 400))));
        // A running start of 03:00, after the 02:00 end, is answered with the start-and-end null
        // code.
        assertEquals("API-EXTRACT-START_TIME_AND_END_TIME-NULL", code(post("/extract/updateExtractTempalte",
                with(EXTRACT, "sid", "ext-1", "sRunningStartTime", "03:00:00"))));
        // EXTRACT is accepted as a new template, but without sid an update is refused.
        assertEquals("API-EXTRACT-ID-NULL", code(post("/extract/updateExtractTempalte", EXTRACT)));
        assertEquals("API-COMMON-ERR-PARAM", code(get("/extract/deleteExtractTempalteById?templateId=")));
        // A strategy entry that has only cameraId lacks its extractTemplateId.
        assertEquals("API-EXTRACT-EXTRACTTEMPLATEID-NULL",
                code(post("/extract/addExtraStrategyInfo", List.of(Map.of("cameraId", "cam-video-1")))));
        // An empty strategy list is refused with the common code.
        assertEquals("API-COMMON-ERR-PARAM", code(post("/extract/deleteExtraStrategyInfo", List.of())));
    }
}
