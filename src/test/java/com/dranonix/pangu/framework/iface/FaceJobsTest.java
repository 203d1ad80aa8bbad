/*
 * Runs each face job end to end: an HTTP call to the running server, then a read of the request it
 * forwarded to the platform with forwarded(path), comparing that request's body, query, method and
 * iip headers. Each test signs in first through FaceRequests.signedIn, which also clears recorded
 * requests, so forwarded sees only this test's calls. Uploads are checked twice: in the forwarded
 * multipart text and in the bytes the file-server store kept under the returned key. The last test
 * calls the SearchFaceRemote client bean directly, without going through a controller.
 */
package com.dranonix.pangu.framework.iface;

import static com.dranonix.pangu.framework.app.RunningSdkServer.forwarded;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.app.RunningSdkServer;
import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.SearchFaceRemote;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import stubs.FileServerStub;
import stubs.PlatformStub;

/** The face recognition jobs, each through its controller as the program joins it. */
class FaceJobsTest {

    /**
     * Path prefix on the platform for the library and target calls; control tasks, search and
     * alarms use other prefixes, written out in their tests.
     */
    private static final String FACE = "/pangu/iip/iip-faceServerService";

    /** Add a library (fixed type), list it with the page size clamped, authorise it, delete it by id. */
    @Test
    void manageFaceLibraries() throws Exception {
        Map<String, String> headers = FaceRequests.signedIn();
        // libraryType 3 and typeId 9 go in, but the forwarded body below carries 1 and 4, so the
        // job overwrites both with its fixed values whatever the caller sends.
        JSONObject added = RunningSdkServer.post("/lib/addLib",
                Map.of("caption", "staff", "libraryType", 3, "typeId", 9, "description", "front door"), headers);
        PlatformStub.Request add = forwarded(FACE + "/lib/addLibrary");
        assertEquals(JSON.parseObject("{\"caption\":\"staff\",\"libraryType\":1,\"typeId\":4,\"description\":\"front door\"}"),
                add.json());
        // iip-token is copied from the caller's token, while iip-userId is looked up from the user
        // store by the signed-in user's name, as FaceRequests.userId does.
        assertEquals(headers.get("token"), add.header("iip-token"));
        assertEquals(FaceRequests.userId(), add.header("iip-userId"));
        // The library id comes from the server's answer, not the forwarded request, and is reused
        // by the list, auth and delete steps below.
        String libId = added.getJSONObject("content").getString("id");

        JSONObject listed = RunningSdkServer.post("/lib/queryLibByAuthList", Map.of("pageSize", 500, "pageNum", 1), headers);
        // A requested pageSize of 500 arrives as 100, so the list clamps the page size; pageNum
        // passes unchanged.
        assertEquals(JSON.parseObject("{\"pageSize\":100,\"pageNum\":1}"), forwarded(FACE + "/lib/queryLibByAuth").json());
        assertTrue(listed.getJSONArray("content").stream().anyMatch(l -> libId.equals(((JSONObject) l).getString("id"))));

        RunningSdkServer.post("/lib/setLibraryAuth", Map.of("objId", libId, "authorityList", Map.of("user-2", 1)), headers);
        // setLibraryAuth is forwarded to a different path, setLibraryAuthsFeign, with objId kept
        // as sent.
        assertEquals(libId, forwarded(FACE + "/lib/setLibraryAuthsFeign").json().getString("objId"));

        // A single id in the query is forwarded as a one-element ids list, and the answer echoes
        // the deleted library as the first entry of content.
        JSONObject deleted = RunningSdkServer.get("/lib/deleteLibById?id=" + libId, headers);
        assertEquals(List.of(libId), forwarded(FACE + "/lib/deleteLibrary").json().getJSONArray("ids"));
        assertEquals(libId, deleted.getJSONArray("content").getJSONObject(0).getString("id"));
    }

    /** Add a target, upload its picture (multipart and base64), arm it for a period, disarm it, delete it. */
    @Test
    void manageFaceTargets() throws Exception {
        Map<String, String> headers = FaceRequests.signedIn();
        RunningSdkServer.post("/target/addTarget", Map.of("libraryId", "lib-1", "caption", "Li Lei", "sex", 1), headers);
        assertEquals("Li Lei", forwarded(FACE + "/target/add").json().getString("caption"));

        byte[] png = FaceRequests.png();
        // The targetPath field travels as a multipart text field, so the check below finds its
        // value in the raw forwarded body rather than in JSON.
        JSONObject uploaded = FaceRequests.multipart("/target/uploadPicFile", Map.of("targetPath", "faces/lib-1"),
                "li.png", png, headers);
        PlatformStub.Request upload = forwarded(FACE + "/file/uploadPicFile");
        assertEquals(headers.get("token"), upload.header("iip-token"));
        assertTrue(((String) upload.body()).contains("faces/lib-1"));
        String key = uploaded.getJSONObject("content").getJSONObject("file").getString("key");
        // The file server stored exactly the uploaded bytes, under the key returned in
        // content.file.key.
        assertArrayEquals(png, FileServerStub.file(key).data());
        assertEquals("API-COMMON-INF-OK", uploaded.getString("statusCode"));

        // The base64 picture is decoded and uploaded first; the target is added with the stored picture's URL.
        String url = uploaded.getJSONObject("content").getJSONArray("picUrlList").getString(0);
        // picBase is a data URI; per the check below, it is decoded and stored as a new file
        // before the target is added.
        RunningSdkServer.post("/target/addTargetWithPic", Map.of("libraryId", "lib-1", "caption", "Han Meimei",
                "picBase", "data:image/png;base64," + Base64.getEncoder().encodeToString(png)), headers);
        JSONObject target = forwarded(FACE + "/target/add").json();
        assertEquals("Han Meimei", target.getString("caption"));
        JSONObject pic = target.getJSONArray("picInfo").getJSONObject(0);
        // backGround is 1 on the picture built from picBase.
        assertEquals(1, pic.getIntValue("backGround"));
        String picUrl = pic.getString("picUrl");
        // The prefix is the earlier URL up to and including its last slash, so the new picture
        // must sit in the same place as the multipart upload yet be a different file.
        assertTrue(picUrl.startsWith(url.substring(0, url.lastIndexOf('/') + 1)) && !picUrl.equals(url), picUrl);
        // The last segment of picUrl is the file server's key for the decoded bytes.
        assertArrayEquals(png, FileServerStub.file(picUrl.substring(picUrl.lastIndexOf('/') + 1)).data());

        JSONObject armed = RunningSdkServer.post("/target/controlTarget", Map.of("timeType", "1",
                "targetIdList", List.of("t1", "t2"), "userId", "u1",
                "startTime", "2024-01-01 08:00:00", "endTime", "2024-01-31 18:00:00"), headers);
        // The JSON body is turned into a GET whose query carries the fields in order, with
        // targetIdList repeated once per id.
        PlatformStub.Request arm = forwarded(FACE + "/target/controlTarget");
        assertEquals("GET", arm.method());
        // Only the date part of startTime is matched because the space and colons after it may be
        // percent-encoded; endTime is compared through the decoded params instead.
        assertTrue(arm.query().startsWith("timeType=1&targetIdList=t1&targetIdList=t2&userId=u1&startTime=2024-01-01"),
                arm.query());
        assertEquals("2024-01-31 18:00:00", arm.params().get("endTime"));
        assertEquals("API-COMMON-INF-OK", armed.getString("statusCode"));

        RunningSdkServer.get("/target/revokeTarget?targetIdList=t1,t2", headers);
        // The comma-separated ids in the query become repeated targetIdList parameters on
        // revokeTargetFeign.
        assertEquals("targetIdList=t1&targetIdList=t2", forwarded(FACE + "/target/revokeTargetFeign").query());

        // Unlike the other calls, deleteTargetById forwards the iip-userId and iip-token it is
        // given in request headers, which the asserts below confirm.
        Map<String, String> iip = new HashMap<>(headers);
        iip.put("iip-userId", "iip-user-7");
        iip.put("iip-token", "iip-token-7");
        JSONObject deleted = RunningSdkServer.get("/target/deleteTargetById?targetId=t1&libId=lib-1", iip);
        PlatformStub.Request delete = forwarded(FACE + "/target/delete");
        // The single targetId is forwarded as an ids list together with libId.
        assertEquals(JSON.parseObject("{\"ids\":[\"t1\"],\"libId\":\"lib-1\"}"), delete.json());
        assertEquals("iip-user-7", delete.header("iip-userId"));
        assertEquals("iip-token-7", delete.header("iip-token"));
        assertEquals("API-COMMON-INF-OK", deleted.getString("statusCode"));
    }

    /** Add a control task (with the user name), list it, delete it by id, read alarm levels and host types. */
    @Test
    void manageFaceControlTasks() throws Exception {
        Map<String, String> headers = FaceRequests.signedIn();
        // Control tasks live under their own prefix, not FACE.
        String tasks = "/pangu/iip/iip-faceserver/controltask";
        JSONObject added = RunningSdkServer.post("/controlTask/addFaceControlTask",
                Map.of("crossId", List.of("cross-1"), "controlAlarmEnable", 1, "taskName", "gate"), headers);
        PlatformStub.Request add = forwarded(tasks + "/addFaceControlTask");
        // This call adds an iip-userName header, the signed-in user's name.
        assertEquals("tester", add.header("iip-userName"));
        assertEquals("gate", add.json().getString("taskName"));
        String taskId = added.getJSONObject("content").getString("id");

        JSONObject listed = RunningSdkServer.post("/controlTask/queryFaceControlTaskList",
                Map.of("pageNum", 1, "pageSize", 10), headers);
        // A pageSize of 10 is under the clamp and passes unchanged.
        assertEquals(10, forwarded(tasks + "/queryFaceControlTask").json().getIntValue("pageSize"));
        assertTrue(listed.getJSONArray("content").stream().anyMatch(t -> taskId.equals(((JSONObject) t).getString("id"))));

        // The crossId query parameter carries the task id; it is forwarded as a one-element JSON
        // array body, and the answer's statusMessage is success.
        JSONObject deleted = RunningSdkServer.get("/controlTask/delFaceControlTaskById?crossId=" + taskId, headers);
        assertEquals(List.of(taskId), forwarded(tasks + "/delFaceControlTask").body());
        assertEquals("success", deleted.getString("statusMessage"));

        RunningSdkServer.get("/controlTask/queryAlarmLevelList", headers);
        assertEquals(headers.get("token"), forwarded(tasks + "/getAlarmLevel").header("iip-token"));

        // A copy of the headers with an iip-token of its own; the forwarded call below carries
        // that token, not the sign-in token.
        Map<String, String> iip = new HashMap<>(headers);
        iip.put("iip-token", "iip-token-3");
        // The body here is a bare JSON array of cross codes, forwarded as is.
        RunningSdkServer.post("/controlTask/queryHostTypeByCrossCodes", List.of("cross-1"), iip);
        PlatformStub.Request hostTypes = forwarded(tasks + "/getHostTypeByCrossCodes");
        assertEquals(List.of("cross-1"), hostTypes.body());
        assertEquals("iip-token-3", hostTypes.header("iip-token"));
    }

    /** Search by picture (default score), upload a probe image both ways, capture and alarm history. */
    @Test
    void searchFaces() throws Exception {
        Map<String, String> headers = FaceRequests.signedIn();
        String search = "/pangu/iip/iip-facesearch/searchFace";
        RunningSdkServer.post("/searchFace/searchDevice", Map.of("score", 0, "maxCount", "20"), headers);
        // A score of 0 is replaced by the default 80.0; maxCount stays a string.
        assertEquals(JSON.parseObject("{\"score\":80.0,\"maxCount\":\"20\"}"), forwarded(search + "/searchTarget").json());

        byte[] png = FaceRequests.png();
        JSONObject image = FaceRequests.multipart("/searchFace/uploadImage", Map.of(), "probe.png", png, headers);
        assertTrue(((String) forwarded(search + "/uploadImage").body()).contains("filename=\"probe.png\""));
        // Here content is a JSON string, not an object as in uploadPicFile, so it is parsed a
        // second time before reading file.key.
        String key = JSON.parseObject(image.getString("content")).getJSONObject("file").getString("key");
        assertArrayEquals(png, FileServerStub.file(key).data());

        FaceRequests.multipart("/searchFace/uploadFaceImage", Map.of(), "probe.png", png, headers);
        // uploadFaceImage sends the picture as JSON, base64 in a bytes field, to uploadImageFeign
        // rather than as multipart.
        assertArrayEquals(png, Base64.getDecoder().decode(forwarded(search + "/uploadImageFeign").json().getString("bytes")));

        RunningSdkServer.post("/searchFace/getFaceNormal", Map.of("flag", false, "deviceId", "cam-9"), headers);
        // flag false arrives as true and exportAll true is added, whatever the caller sent.
        assertEquals(JSON.parseObject("{\"flag\":true,\"exportAll\":true,\"deviceId\":\"cam-9\"}"),
                forwarded("/pangu/iip/iip-facealarm/faceSystemData/getFaceNormal").json());

        RunningSdkServer.post("/searchFace/getFaceAlarms", Map.of("pageSize", 5, "minSimilar", "70"), headers);
        PlatformStub.Request alarms = forwarded("/pangu/iip/iip-facealarm/faceSystemData/getFaceAlarms");
        assertEquals("70", alarms.json().getString("minSimilar"));
        assertEquals(FaceRequests.userId(), alarms.header("iip-userId"));
    }

    /** The pad's access records, face alarms (listed, queried, by number) and person targets. */
    @Test
    void accessManagePad() throws Exception {
        Map<String, String> headers = FaceRequests.signedIn();
        // Stores an alarm record under the alarm path so the alarm list below has something to
        // return, as the anyMatch on alarm-1 checks.
        PlatformStub.store().put("/pangu/iip/iip-facealarm/faceSystemData",
                new LinkedHashMap<>(Map.of("id", "alarm-1", "similar", 91)));

        RunningSdkServer.post("/manage/queryManageList", Map.of("sPersonName", "Li Lei", "pageSize", 10), headers);
        // The access-record query is forwarded to the access service unchanged.
        assertEquals(JSON.parseObject("{\"sPersonName\":\"Li Lei\",\"pageSize\":10}"),
                forwarded("/pangu/accessService/accessManage/getRecord").json());

        JSONObject alarms = RunningSdkServer.post("/manage/getFaceAlarmsList", Map.of("currentPage", 1, "pageSize", 5), headers);
        assertEquals(5, forwarded("/pangu/iip/iip-facealarm/faceSystemData/getFaceAlarms").json().getIntValue("pageSize"));
        assertEquals("API-COMMON-INF-OK", alarms.getString("statusCode"));
        assertTrue(alarms.getJSONArray("content").stream().anyMatch(a -> "alarm-1".equals(((JSONObject) a).getString("id"))));

        RunningSdkServer.post("/manage/queryFaceAlarmsList", Map.of("pageSize", 7), headers);
        // queryFaceAlarmsList reaches the same platform path as getFaceAlarmsList, with its own
        // page size.
        assertEquals(7, forwarded("/pangu/iip/iip-facealarm/faceSystemData/getFaceAlarms").json().getIntValue("pageSize"));

        RunningSdkServer.post("/manage/queryFaceAlarmsByNID", Map.of("nId", "alarm-1"), headers);
        assertEquals("alarm-1", forwarded("/pangu/iip/iip-facealarm/faceSystemData/getFaceAlarmsByNID").json().getString("nId"));

        RunningSdkServer.post("/manage/queryPersonTarget", Map.of("personIds", List.of("p-1"), "pageSize", 10), headers);
        assertEquals(List.of("p-1"), forwarded("/pangu/personTarget/listPersonTarget").json().getJSONArray("personIds"));
    }

    /** The client's java.io.File upload reaches the same platform path as the MultipartFile upload. */
    @Test
    void searchFaceFileUploadGoesToThePlatformPath() throws Exception {
        // Called before ApplicationContextHolder is used; its return value is not needed here.
        RunningSdkServer.baseUrl();
        File file = File.createTempFile("probe", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), FaceRequests.png());
        // Nothing else clears recorded requests in this test, since it makes no sign-in call.
        PlatformStub.clearRequests();
        ApplicationContextHolder.getBean(SearchFaceRemote.class).upload(file);
        // The multipart part carries the temp file's own name, the same filename check the
        // MultipartFile upload passes.
        assertTrue(((String) forwarded("/pangu/iip/iip-facesearch/searchFace/uploadImage").body())
                .contains("filename=\"" + file.getName() + "\""));
    }
}
