package com.dranonix.pangu.framework.file;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.app.Multipart;
import com.dranonix.pangu.framework.app.RunningSdkServer;
import com.dranonix.pangu.framework.common.CommonConstant;
import com.dranonix.pangu.framework.common.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.FileServerStub;
import stubs.GrpcCall;

/** The rules and error paths the file and storage-configuration jobs rest on. */
class FileRulesTest {

    /**
     * Status code for a missing required field; the upload, batch-upload and edit tests all expect
     * it.
     */
    private static final String PARAM = "API-COMMON-ERR-PARAM";
    /**
     * Status code for a serviceId with no storage configuration.
     */
    private static final String NO_CONFIG = "API-SERVICE-CONFIG-QUERY-FILESEVER-FAIL";
    /**
     * Status code for a configuration whose file server is not online.
     */
    private static final String OFFLINE = "API-SERVICE-STATUS-NOT-ONLINE";

    /**
     * Signed-in request headers, set once in seed and sent with every request here.
     */
    private static Map<String, String> user;

    /**
     * FileFixture.seed runs first, so the configurations the tests name exist before the user
     * signs in.
     */
    @BeforeAll
    static void seed() throws Exception {
        FileFixture.seed();
        user = RunningSdkServer.signedIn();
    }

    /** FileStorageServiceImpl.upload: required fields, a known configuration, an online server; uploadWay 1 streams. */
    @Test
    void uploadChecksAndTheStreamedWay() throws Exception {
        // With no storageFlag the helper leaves the field out, and the known configuration CFG
        // still gets PARAM: the field check comes before the configuration lookup.
        assertEquals(PARAM, upload(FileFixture.CFG, null, 0).getString("statusCode"));
        // All fields are present, but busCfgNone has no configuration.
        assertEquals(NO_CONFIG, upload("busCfgNone", "busFlag", 0).getString("statusCode"));
        // uploadWay 1 still gets OFFLINE, so the online check comes before the stream is opened.
        assertEquals(OFFLINE, upload(FileFixture.CFG_OFF, "busFlag", 1).getString("statusCode"));

        // Clearing the log means the anyMatch below can only hit calls made by this one upload.
        GrpcCall.clear();
        JSONObject streamed = upload(FileFixture.CFG, "busFlag", 1).getJSONObject("content");
        assertArrayEquals(FileJobsTest.bytes("streamed"), FileServerStub.file(streamed.getString("key")).data());
        // uploadWay 1 must go through the bidirectional stream, and that call's context must carry
        // the stored key.
        assertTrue(GrpcCall.calls().stream().anyMatch(c -> c.method().equals("bidirectionalStreamingHandle")
                && c.context().contains(streamed.getString("key"))));
    }

    /** FileStorageServiceImpl.batchUpload: checks, and files over 10 MB go over the gRPC stream, smaller ones in one call. */
    @Test
    void batchUploadChecksAndSizeRule() throws Exception {
        // The file is sent but serviceId is not, so the answer is PARAM.
        assertEquals(PARAM, new Multipart().headers(user).file("files", "a.txt", FileJobsTest.bytes("a"))
                .post("/fileStorage/batchUpload").getString("statusCode"));
        // Each of the two batch calls sends one small file, so only the configuration decides the
        // error.
        assertEquals(NO_CONFIG, batch("busCfgNone").getString("statusCode"));
        assertEquals(OFFLINE, batch(FileFixture.CFG_OFF).getString("statusCode"));

        // 11 * 1024 * 1024 = 11,534,336 bytes, above the 10 MB (10,485,760-byte) line, so this
        // file must take the stream.
        byte[] big = new byte[11 * 1024 * 1024];
        // Every byte is set to 7, so a zero-filled file of the right size would fail the array
        // comparison.
        Arrays.fill(big, (byte) 7);
        GrpcCall.clear();
        // The big file is sent first and the small one second; the index reads below depend on
        // content keeping that order.
        JSONArray stored = new Multipart().headers(user).file("files", "big.bin", big)
                .file("files", "small.txt", FileJobsTest.bytes("small")).field("serviceId", FileFixture.CFG)
                .post("/fileStorage/batchUpload").getJSONArray("content");
        String bigKey = stored.getJSONObject(0).getString("key");
        String smallKey = stored.getJSONObject(1).getString("key");
        // The whole 11 MB must arrive intact over the stream.
        assertArrayEquals(big, FileServerStub.file(bigKey).data());
        assertTrue(GrpcCall.calls().stream().anyMatch(c -> c.method().equals("bidirectionalStreamingHandle")
                && c.context().contains(bigKey)));
        // The small file must go in one simpleHandle call carrying 5 bytes, the length of the text
        // "small".
        assertTrue(GrpcCall.calls().stream().anyMatch(c -> c.method().equals("simpleHandle")
                && c.context().contains(smallKey) && c.contentBytes() == 5));
    }

    /** FileUploadServiceImpl: chunk and merge paths must stay under the fixed root; a merge needs an identifier. */
    @Test
    void chunkPathGuards() throws Exception {
        // An identifier with "../" parts would place the chunk outside the root, so the chunk is
        // refused.
        assertEquals("FILE_PARTS_FAILD", new Multipart().headers(user).file("file", "x", FileJobsTest.bytes("x"))
                .field("chunkNumber", 1).field("identifier", "../../escape").post("/fileUpload/uploadFileParts")
                .getString("statusCode"));
        // A merge with a file name but no identifier fails before any file is looked at.
        assertEquals("FILE_IDENTIFIER_EMPTY", RunningSdkServer.post("/fileUpload/mergeFile",
                Map.of("fileName", "a.bin"), user).getString("statusCode"));
        // A fresh identifier with a file name that climbs one level up must give the merge failure
        // code.
        assertEquals("MERGE_FILE_FAILD", RunningSdkServer.post("/fileUpload/mergeFile",
                Map.of("identifier", "bus" + UUID.randomUUID(), "fileName", "../escape.bin"), user).getString("statusCode"));
    }

    /** ConfigServiceImpl / ConfigDaoImpl: edit needs a list and skips entries without id; keyword and paging. */
    @Test
    void configurationEditAndQueryRules() throws Exception {
        // An empty list counts as a missing parameter.
        assertEquals(PARAM, RunningSdkServer.post("/serviceSetup/editConfigInfo", List.of(), user).getString("statusCode"));
        // Seeds the row that the edit below targets by its id.
        FileFixture.insert(FileFixture.db(), "busCfgKeep", "bus-svc-keep", "kept", null);
        // The first entry has no id and must be skipped, not refused; the second renames the
        // seeded row.
        RunningSdkServer.post("/serviceSetup/editConfigInfo", List.of(Map.of("serviceName", "no id"),
                Map.of("id", "busCfgKeep", "serviceName", "kept too")), user);
        // LIKE with no wildcard matches only bus-svc-keep, so the list shows the row was renamed
        // exactly once.
        assertEquals(List.of("kept too"), FileFixture.db().queryForList(
                "SELECT S_SERVICE_NAME FROM TAB_SERVICE_STORAGE_CONFIG WHERE S_SERVICE_ID LIKE 'bus-svc-keep'", String.class));

        // The keyword must hit exactly one configuration, CFG.
        JSONObject byTranslation = RunningSdkServer.post("/serviceSetup/queryFileStorageConfigInfos",
                Map.of("keyword", "Bus service A"), user);
        assertEquals(1, byTranslation.getIntValue("count"));
        assertEquals(FileFixture.CFG, byTranslation.getJSONArray("content").getJSONObject(0).getString("id"));

        // pageSize 1 with currentPage 2 asks for the second matching row alone.
        JSONObject page = RunningSdkServer.post("/serviceSetup/queryConfigInfos",
                Map.of("serviceId", "bus-svc", "pageSize", 1, "currentPage", 2), user);
        // count is the total number of matches, not the page size, so it can exceed the one row
        // returned.
        assertTrue(page.getIntValue("count") >= 3);
        assertEquals(1, page.getJSONArray("content").size());
    }

    /** FileUploadServiceImpl.mergeFile: a save path of the request must lie under the fixed root too. */
    @Test
    void mergeSavePathStaysUnderTheRoot() throws Exception {
        // A fresh identifier keeps this test's chunks apart from other runs.
        String id = "bus" + UUID.randomUUID();
        new Multipart().headers(user).file("file", "blob", FileJobsTest.bytes("chunk")).field("identifier", id)
                .post("/fileUpload/uploadFileParts");
        // A new temporary directory, which lies outside the upload root.
        File outside = Files.createTempDirectory("busMerge").toFile();
        // The chunk exists, yet a savePath outside the root must make the merge fail.
        assertEquals("MERGE_FILE_FAILD", RunningSdkServer.post("/fileUpload/mergeFile", Map.of("identifier", id,
                "fileName", "m.bin", "savePath", outside.getPath()), user).getString("statusCode"));
        // The failure must come before any file is written to the outside path.
        assertFalse(new File(outside, "m.bin").exists());
    }

    /** FileUtil.unZip refuses an archive that holds a folder. */
    @Test
    void unZipRefusesFolders() throws Exception {
        // The archive holds a folder entry and a file inside it.
        File zip = File.createTempFile("busFolder", ".zip");
        // Closing the stream at the end of the try block writes the zip's central directory, so
        // unZip reads a complete archive.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("dir/"));
            out.putNextEntry(new ZipEntry("dir/a.txt"));
            out.write(FileJobsTest.bytes("a"));
        }
        // The folder entry alone makes unZip return ERROR_PARAM.
        assertEquals(CommonConstant.ERROR_PARAM, FileUtil.unZip(zip, Files.createTempDirectory("busUnzip").toString()).getRet());
    }

    /**
     * Leaving storageFlag null drops that field from the request, which is how the PARAM case is
     * built.
     */
    private JSONObject upload(String serviceId, String storageFlag, int uploadWay) throws Exception {
        Multipart request = new Multipart().headers(user).file("multipartFile", "s.txt", FileJobsTest.bytes("streamed"))
                .field("serviceId", serviceId).field("uploadWay", uploadWay);
        return (storageFlag == null ? request : request.field("storageFlag", storageFlag)).post("/fileStorage/upload");
    }

    /**
     * Sends one small file, so the result depends only on serviceId.
     */
    private JSONObject batch(String serviceId) throws Exception {
        return new Multipart().headers(user).file("files", "a.txt", FileJobsTest.bytes("a")).field("serviceId", serviceId)
                .post("/fileStorage/batchUpload");
    }
}
