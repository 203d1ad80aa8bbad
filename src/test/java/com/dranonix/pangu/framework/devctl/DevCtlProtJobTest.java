/*
 * Drives the device-control protocol endpoints of the running program over HTTP and checks two
 * helpers directly. Template groups are listed, uploaded, zipped, exported and deleted. Raw
 * protocols are sent to the gRPC stub, and the calls it records are compared with what was
 * expected. CtlProtUtil's mapping of return codes to status codes is called without the server. A
 * signed-in header set is made once in start and shared by the HTTP tests through the static
 * headers field. Tests that create files delete them in finally blocks, so a failed assertion does
 * not leave the config folder changed for later runs.
 */
package com.dranonix.pangu.framework.devctl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.app.RunningSdkServer;
import com.dranonix.pangu.framework.devctl.utils.CtlProtUtil;
import com.dranonix.pangu.framework.devctl.utils.FileCtrlUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URLEncoder;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.GrpcCall;
import stubs.StubsMain;

/** Protocol-template files (/devCtlProt/*) and raw protocol tests (/devCtlProt/protTestMethod, /devctl/devctlTest). */
class DevCtlProtJobTest {

    /**
     * Serves both as the uploaded file's base name and as the CTL_GROUP_ID inside it, so the
     * listing, the zip entry and the delete can all be found by this one value.
     */
    private static final String UPLOADED_GROUP = "ctl_group_upload_test";
    /**
     * A protocol whose prot_id is a shipped template id. Tests send it as it is, or swap that id
     * for no_such_prot to get the unknown-protocol code. Its router_id MW-RAW is the content the
     * gRPC stub is expected to receive.
     */
    private static final String RAW_PROT = "{\"prot_id\":\"nvr_get_disk_status\",\"ctl_mode\":0,\"prot_mode\":0,"
            + "\"content\":{\"router_id\":\"MW-RAW\"}}";

    /**
     * Signed-in request headers, filled once by start. Tests also read its token entry to compare
     * it with the token that reached the adapter.
     */
    private static Map<String, String> headers;

    @BeforeAll
    static void start() throws Exception {
        // CtlProtUtil loads the templates once, so the program (which loads conf/sdk first) must be up before it.
        headers = RunningSdkServer.signedIn();
    }

    /** The shipped groups are listed, an uploaded template is loaded, zipped, exported and deleted. */
    @Test
    void protocolTemplateFiles() throws Exception {
        // Each group entry is compared as a whole JSON object, so a change to any of the TV
        // group's four fields fails this contains check.
        JSONArray groups = RunningSdkServer.get("/devCtlProt/getProtGroupList", headers).getJSONArray("content");
        assertTrue(groups.contains(JSON.parseObject("{ctlGroupId:'ctl_group_grpc_tv',ctlGroupName:'TV wall and decoder "
                + "control',protJsonFileName:'ctl_group_grpc_tv.json',protJsonSchemaFileName:'ctl_group_grpc_tv_schema.json'}")));
        // With pageFlag true and pageSize 5, the answer holds one page of 5 rows while count still
        // reports all 14 protocols of the group.
        JSONObject tv = RunningSdkServer.get("/devCtlProt/queryProtList?protGroupId=ctl_group_grpc_tv&operateType=0"
                + "&pageFlag=true&pageSize=5", headers);
        assertEquals(14, tv.getIntValue("count"));
        assertEquals(5, tv.getJSONArray("content").size());

        // A minimal template: CTL holds the group id, the name and a one-entry CTL_PROT list. The
        // bytes are kept so the stored copy, and later the zipped copy, can be compared byte for
        // byte.
        byte[] template = ("{\"CTL\":{\"CTL_GROUP_ID\":\"" + UPLOADED_GROUP + "\",\"CTL_GROUP_NAME\":\"upload test\","
                + "\"CTL_PROT\":[{\"prot_id\":\"upload_test_prot\",\"prot_name\":\"upload test\",\"ctl_mode\":0,"
                + "\"prot_mode\":0,\"content\":{\"router_id\":null}}]}}").getBytes(StandardCharsets.UTF_8);
        JSONObject upload = JSON.parseObject(RawHttp.upload("/devCtlProt/uploadFile", UPLOADED_GROUP + ".json", template,
                headers));
        // The answer's content is the path the server wrote to. It is read before the try so that
        // the finally block can delete that file even when an assertion inside fails.
        Path uploaded = Path.of(upload.getString("content"));
        try {
            assertEquals("API-COMMON-INF-OK", upload.getString("statusCode"));
            // The file is written under conf/sdk/devctl relative to the working directory, under
            // the uploaded file's name.
            assertEquals(Path.of("conf/sdk/devctl", UPLOADED_GROUP + ".json").toAbsolutePath(), uploaded);
            assertArrayEquals(template, Files.readAllBytes(uploaded));
            // The config folder is watched (10 s polls): the new group becomes a listed protocol.
            JSONObject listed = null;
            // Polls every 250 ms up to 100 times, 25 s in all, which spans more than two 10 s
            // folder polls. The loop stops as soon as count is non-zero.
            for (int i = 0; i < 100 && (listed == null || listed.getIntValue("count") == 0); i++) {
                Thread.sleep(250);
                listed = RunningSdkServer.get("/devCtlProt/queryProtList?protGroupId=" + UPLOADED_GROUP, headers);
            }
            // If the loop ran out, listed still holds the last empty answer, and reading the first
            // row fails the test instead of waiting any longer.
            assertEquals("upload_test_prot", listed.getJSONArray("content").getJSONObject(0).getString("ctlProtId"));

            JSONObject zip = RunningSdkServer.get("/devCtlProt/compressFile?ctlGroupId=" + UPLOADED_GROUP, headers);
            assertEquals("API-COMMON-INF-OK", zip.getString("statusCode"));
            assertEquals("devCtrlTemp.zip", zip.getJSONObject("content").getString("fileName"));
            // exportFile takes the file path Base64-encoded. The result is then URL-encoded,
            // because Base64 text can contain +, / and = characters.
            String path = Base64.getEncoder().encodeToString(zip.getJSONObject("content").getString("filePath")
                    .getBytes(StandardCharsets.UTF_8));
            HttpResponse<byte[]> export = RawHttp.get("/devCtlProt/exportFile?path=" + URLEncoder.encode(path, "UTF-8"),
                    headers);
            assertEquals("application/zip", export.headers().firstValue("Content-Type").orElse(""));
            Map<String, byte[]> entries = new HashMap<>();
            // Reads every entry of the returned archive into a map by name. That way the assertion
            // below can print all entry names when the expected one is missing.
            try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(export.body()))) {
                for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                    entries.put(entry.getName(), in.readAllBytes());
                }
            }
            // The group file sits inside a devCtrlTemp folder in the zip, matching the archive's
            // name devCtrlTemp.zip.
            assertArrayEquals(template, entries.get("devCtrlTemp/" + UPLOADED_GROUP + ".json"), entries.keySet().toString());

            // deleteFile takes a JSON list of absolute paths. The file is gone afterwards, so the
            // finally block has nothing left to do on success.
            JSONObject deleted = RunningSdkServer.post("/devCtlProt/deleteFile", List.of(uploaded.toString()), headers);
            assertEquals("API-COMMON-INF-OK", deleted.getString("statusCode"));
            assertFalse(Files.exists(uploaded));
        } finally {
            // Covers a failure before deleteFile ran; deleteIfExists stays quiet when the file is
            // already gone.
            Files.deleteIfExists(uploaded);
        }
    }

    /** A shipped group is zipped in the config folder's devctl (from the jar as from classes) and exported. */
    @Test
    void shippedGroupIsZippedInTheConfigFoldersDevctl() throws Exception {
        JSONObject zip = RunningSdkServer.get("/devCtlProt/compressFile?ctlGroupId=ctl_group_grpc_tv", headers);
        assertEquals("API-COMMON-INF-OK", zip.getString("statusCode"));
        String filePath = zip.getJSONObject("content").getString("filePath");
        // The archive lands in conf/sdk/devctl for a shipped group too, even though the group's
        // source file is not in that folder.
        assertEquals(Path.of("conf/sdk/devctl/devCtrlTemp.zip").toAbsolutePath(), Path.of(filePath));
        HttpResponse<byte[]> export = RawHttp.get("/devCtlProt/exportFile?path=" + URLEncoder.encode(Base64.getEncoder()
                .encodeToString(filePath.getBytes(StandardCharsets.UTF_8)), "UTF-8"), headers);
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(export.body()))) {
            // Only the first entry is checked: it must be the TV group's file under devCtrlTemp.
            assertTrue(in.getNextEntry().getName().startsWith("devCtrlTemp/ctl_group_grpc_tv"));
        }
    }

    /** A protocol sent as it is, twice, to a given adapter, and the NVR disk-status test to a middleware. */
    @Test
    void rawProtocolTests() throws Exception {
        // GrpcCall records each call the stub receives. Clearing it first makes calls() hold only
        // the sends caused by this request.
        GrpcCall.clear();
        // testTime 2 makes the server send the protocol twice. Each run adds one result whose
        // content is "test times is  N:" followed by the adapter's reply, {} from the stub.
        JSONObject tested = RunningSdkServer.post("/devCtlProt/protTestMethod", Map.of("adapterIp", "127.0.0.1",
                "adapterPort", StubsMain.GRPC_PORT, "token", "tk-raw", "ctrlMode", 0, "testTime", 2, "protJson", RAW_PROT),
                headers);
        assertEquals("API-COMMON-INF-OK", tested.getString("statusCode"));
        assertEquals(List.of("test times is  1:{}", "test times is  2:{}"),
                tested.getJSONArray("content").stream().map(r -> ((JSONObject) r).getString("content")).toList());
        // Each send must carry type rpccontrol, the template's content, and a context with the
        // given token and an empty session. Both recorded sends are compared with this exactly.
        JSONObject sent = JSON.parseObject("{type:'rpccontrol',content:{router_id:'MW-RAW'},context:{token:'tk-raw',session:''}}");
        assertEquals(List.of(sent, sent), GrpcCall.calls().stream().map(c -> JSON.parseObject(c.context())).toList());

        GrpcCall.clear();
        // devctlTest takes no protocol text: it builds the NVR disk-status message for the given
        // middleware id itself. It signs the message with the caller's own token, as the last
        // assertion checks.
        JSONObject disk = RunningSdkServer.post("/devctl/devctlTest", Map.of("middlewareId", "MW-RAW",
                "middlewareAdapterIp", "127.0.0.1", "middlewareAdapterPort", StubsMain.GRPC_PORT), headers);
        assertEquals("API-COMMON-INF-OK", disk.getString("statusCode"));
        JSONObject message = JSON.parseObject(GrpcCall.calls().get(0).context());
        assertEquals(JSON.parseObject("{router_id:'MW-RAW'}"), message.getJSONObject("content"));
        assertEquals(headers.get("token"), message.getJSONObject("context").getString("token"));
    }

    /** A raw protocol test that gives no ctrlMode runs as a synchronous one and answers its result. */
    @Test
    void rawProtocolTestWithoutCtrlMode() throws Exception {
        GrpcCall.clear();
        // The same request without ctrlMode still answers OK, with a single result for testTime 1
        // and exactly one call sent.
        JSONObject tested = RunningSdkServer.post("/devCtlProt/protTestMethod", Map.of("adapterIp", "127.0.0.1",
                "adapterPort", StubsMain.GRPC_PORT, "token", "tk-raw", "testTime", 1, "protJson", RAW_PROT), headers);
        assertEquals("API-COMMON-INF-OK", tested.getString("statusCode"), String.valueOf(tested));
        assertEquals(List.of("test times is  1:{}"),
                tested.getJSONArray("content").stream().map(r -> ((JSONObject) r).getString("content")).toList());
        assertEquals(1, GrpcCall.calls().size());
    }

    /** The checks of the file and test endpoints and of devController. */
    @Test
    void parametersAreChecked() throws Exception {
        // An empty upload is refused with the size error code.
        assertEquals("API-DEVCTLPROT-UPLOAD-SIZE-ERROR-PARAM", JSON.parseObject(RawHttp.upload("/devCtlProt/uploadFile",
                "empty.json", new byte[0], headers)).getString("statusCode"));
        // An unknown group id is refused as a parameter error.
        assertEquals("API-COMMON-ERR-PARAM", RunningSdkServer.get("/devCtlProt/compressFile?ctlGroupId=no_such_group",
                headers).getString("statusCode"));
        Files.deleteIfExists(Path.of("conf/sdk/devctl/devCtrlTemp")); // the refused compress leaves its empty temp folder
        // A missing adapterIp is a parameter error for the whole request, reported in the
        // top-level statusCode.
        assertEquals("API-COMMON-ERR-PARAM", RunningSdkServer.post("/devCtlProt/protTestMethod", Map.of("adapterPort",
                StubsMain.GRPC_PORT, "protJson", RAW_PROT), headers).getString("statusCode"));
        // A missing token, an unknown prot_id and an unreachable adapter port (1) are instead
        // reported per run, inside the first result of content, which is where firstTest reads
        // them.
        assertEquals("API-DEVCTLPROT-TOKEN-ERROR-PARAM", firstTest(Map.of("protJson", RAW_PROT)));
        assertEquals("API-DEVCTLPROT-ERR-PARAM-IS-ERROR", firstTest(Map.of("token", "tk", "protJson",
                RAW_PROT.replace("nvr_get_disk_status", "no_such_prot"))));
        assertEquals("API-DEVCTLPROT-CHECK-ADAPTER-ERROR", firstTest(Map.of("token", "tk", "protJson", RAW_PROT,
                "adapterPort", 1)));
        // Leaving out middlewareAdapterIp on devctlTest gives the protocol-template error code,
        // not the plain parameter error.
        assertEquals("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR", RunningSdkServer.post("/devctl/devctlTest",
                Map.of("middlewareId", "MW-RAW", "middlewareAdapterPort", StubsMain.GRPC_PORT), headers).getString("statusCode"));
    }

    /** The status code of the one protTestMethod run with these fields over a reachable adapter. */
    private static String firstTest(Map<String, Object> fields) throws Exception {
        // Defaults for a reachable adapter and a single run. The HashMap copy makes the map
        // writable, so putAll can replace any default with the same key, such as adapterPort.
        Map<String, Object> body = new HashMap<>(Map.of("adapterIp", "127.0.0.1", "adapterPort", StubsMain.GRPC_PORT,
                "ctrlMode", 0, "testTime", 1));
        body.putAll(fields);
        // Returns the statusCode of the first per-run result, not the request's top-level code.
        return RunningSdkServer.post("/devCtlProt/protTestMethod", body, headers).getJSONArray("content").getJSONObject(0)
                .getString("statusCode");
    }

    /** A protocol test's download file must lie in the config folder's devctl. */
    @Test
    void protocolTestFileStaysInDevctl() throws Exception {
        // A file outside conf/sdk/devctl with known text, so the test can see that it was neither
        // overwritten nor removed.
        Path outside = Files.writeString(Files.createTempFile("devctlOutside", ".bin"), "kept");
        try {
            // With ctrlMode 1 and protMode 1 the request names filePath as its download file. An
            // outside path is answered with a parameter error, and the file keeps its text.
            assertEquals("API-COMMON-ERR-PARAM", RunningSdkServer.post("/devCtlProt/protTestMethod", Map.of("adapterIp",
                    "127.0.0.1", "adapterPort", StubsMain.GRPC_PORT, "token", "tk", "ctrlMode", 1, "protMode", 1,
                    "testTime", 1, "protJson", RAW_PROT, "filePath", outside.toString()), headers).getString("statusCode"));
            assertEquals("kept", Files.readString(outside));
        } finally {
            Files.deleteIfExists(outside);
        }
    }

    /** deleteFile deletes only files in the config folder's devctl. */
    @Test
    void deleteFileStaysInDevctl() throws Exception {
        Path outside = Files.writeString(Files.createTempFile("devctlOutside", ".bin"), "kept");
        try {
            // An outside path is refused with a parameter error, and the file stays in place.
            assertEquals("API-COMMON-ERR-PARAM", RunningSdkServer.post("/devCtlProt/deleteFile",
                    List.of(outside.toString()), headers).getString("statusCode"));
            assertTrue(Files.exists(outside));
        } finally {
            Files.deleteIfExists(outside);
        }
    }

    /** A folder copy where one file cannot be copied (a link to a removed file) copies the rest and answers false. */
    @Test
    void folderCopyWithAFailedFileIsFalse(@TempDir Path from, @TempDir Path to) throws Exception {
        Files.writeString(from.resolve("a.json"), "{}");
        // b.json is a symbolic link to a file that was never created, so copying it fails while
        // a.json still copies.
        Files.createSymbolicLink(from.resolve("b.json"), from.resolve("removed.json"));
        assertFalse(FileCtrlUtil.copyFile(from + File.separator, to + File.separator));
        assertEquals("{}", Files.readString(to.resolve("a.json")));
    }

    /** How CtlProtUtil turns the adapters' result.ret into status codes, per call kind. */
    @Test
    void returnCodesBecomeStatusCodes() {
        // statusTransfer maps 0 to OK and known negative codes to named errors. An unlisted
        // negative such as -25 gives API-UN-KNOW-ERROR with the number appended, while an unlisted
        // positive such as 7 gives null.
        assertEquals("API-COMMON-INF-OK", CtlProtUtil.statusTransfer(0));
        assertEquals("API-DEVCTLPROT-ERR-RET-FAILD-NO-PERMISSION", CtlProtUtil.statusTransfer(-2));
        assertEquals("API-DEVCTLPROT-DOWNLOAD-ERROR", CtlProtUtil.statusTransfer(-19));
        assertEquals("API-UN-KNOW-ERROR:-25", CtlProtUtil.statusTransfer(-25));
        assertEquals(null, CtlProtUtil.statusTransfer(7));
        // findStatusTransfer appends an unknown code to API-UN-SUPPORT-STATUS-RET, so 9 gives
        // API-UN-SUPPORT-STATUS-RET:9.
        assertEquals("API-DEVCTLPROT-FIND-OVER", CtlProtUtil.findStatusTransfer(3));
        assertEquals("API-UN-SUPPORT-STATUS-RET:9", CtlProtUtil.findStatusTransfer(9));
        assertEquals("API-DEVCTLPROT-UPLOAD-OVER", CtlProtUtil.uploadStatusTransfer(4));
        assertEquals("API-DEVCTLPROT-DOWNLOAD-POS-SUSPEND", CtlProtUtil.downloadStatusTransfer(3));
        // downloadStatusTransfer gives null for -1, whereas statusTransfer returns a prefixed
        // error for unknown negatives.
        assertEquals(null, CtlProtUtil.downloadStatusTransfer(-1));
    }
}
