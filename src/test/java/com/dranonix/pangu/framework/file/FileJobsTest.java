/*
 * Runs the file jobs end to end through the running program: storage configuration read and edit,
 * the upload facade, storage on the file server, and chunked upload with merge. The BeforeAll step
 * seeds the fixture and signs in once, and every request then carries that user's headers. Each
 * result is checked where the call lands: database rows, requests recorded by the platform stub,
 * files held by the file-server stub, or files on local disk. Keys returned by one call feed the
 * next, so steps within a test depend on their order.
 */
package com.dranonix.pangu.framework.file;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.app.Multipart;
import com.dranonix.pangu.framework.app.RunningSdkServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.FileServerStub;
import stubs.PlatformStub;

/** The file and file-server configuration jobs, each through its controller as the program joins it. */
class FileJobsTest {

    private static final String OK = "API-COMMON-INF-OK";
    /**
     * The test reads this root directly, so the program under test must write to the same
     * filesystem.
     */
    private static final String PANGU_DIR = "/mnt/data/appdata/panguFileDir";

    /**
     * Sign-in headers from seed, including the token the platform upload is checked to forward.
     */
    private static Map<String, String> user;

    @BeforeAll
    static void seed() throws Exception {
        FileFixture.seed();
        user = RunningSdkServer.signedIn();
    }

    /** The configuration read from MariaDB joined with its file server from the platform, an edit saved. */
    @Test
    void storageConfigurationAndFileServerList() throws Exception {
        // Clears recorded requests so that index 0 below is the type query this call made.
        PlatformStub.clearRequests();
        JSONObject found = RunningSdkServer.post("/serviceSetup/queryConfigInfos", Map.of("serviceId", "bus-svc-a"), user);
        assertEquals(OK, found.getString("statusCode"));
        // The answer joins the database row with its file server: the name comes from the language
        // table, the IP and storage port from the device record, and httpPort and serviceStatus
        // from its extend info.
        JSONObject config = found.getJSONArray("content").getJSONObject(0);
        assertEquals(FileFixture.CFG, config.getString("id"));
        assertEquals("Bus service A", config.getString("serviceName"));
        assertEquals("127.0.0.1", config.getString("fileServerIP"));
        assertEquals(18091, config.getIntValue("storagePort"));
        assertEquals(18080, config.getIntValue("httpPort"));
        assertEquals(0, config.getIntValue("serviceStatus"));
        // The join fetches file servers by type 10003 rather than by id.
        assertEquals(JSONArray.parseArray("[10003]"),
                PlatformStub.requests("/pangu/device/queryDeviceInfoByType").get(0).body());

        // An edit target with no file server yet; the edit sets both name and server.
        FileFixture.insert(FileFixture.db(), "busCfgEdit", "bus-svc-edit", "old name", null);
        assertEquals(OK, RunningSdkServer.post("/serviceSetup/editConfigInfo",
                List.of(Map.of("id", "busCfgEdit", "serviceName", "new name", "fileServerId", FileFixture.SERVER)), user)
                .getString("statusCode"));
        Map<String, Object> row = FileFixture.db().queryForMap(
                "SELECT S_SERVICE_NAME, S_FILE_SERVER_ID FROM TAB_SERVICE_STORAGE_CONFIG WHERE S_ID = 'busCfgEdit'");
        assertEquals("new name", row.get("S_SERVICE_NAME"));
        assertEquals(FileFixture.SERVER, row.get("S_FILE_SERVER_ID"));

        JSONObject servers = RunningSdkServer.get("/serviceSetup/getFileServerList", user);
        assertTrue(servers.getJSONArray("content").stream()
                .anyMatch(d -> FileFixture.SERVER.equals(((JSONObject) d).getString("sId"))));
    }

    /** The upload facade forwards to the file manager and the platform's file storage, or stores locally. */
    @Test
    void uploadFacade() throws Exception {
        // Cleared so each requests(...).get(0) below is a request this test caused.
        PlatformStub.clearRequests();
        // storageType 2 sends the file to the file-manager path, and the answer echoes the type
        // back.
        JSONObject uploaded = new Multipart().headers(user).file("file", "note.txt", bytes("facade"))
                .field("storageType", 2).post("/uploadFile/upload");
        assertEquals(OK, uploaded.getString("statusCode"));
        PlatformStub.Request upload = PlatformStub.requests("/filemanage/upload").get(0);
        assertTrue(upload.body().toString().contains("filename=\"note.txt\"") && upload.body().toString().contains("facade"));
        assertEquals("2", uploaded.getJSONObject("content").getString("storageType"));

        // storageFile passes the file, the storage flag and the caller's token on to the
        // platform's file storage.
        new Multipart().headers(user).file("multipartFile", "stored.txt", bytes("to platform"))
                .field("serviceId", FileFixture.CFG).field("storageFlag", "busFlag").post("/uploadFile/storageFile");
        PlatformStub.Request stored = PlatformStub.requests("/pangu/fileStorage/upload").get(0);
        assertEquals(user.get("token"), stored.header("token"));
        assertTrue(stored.body().toString().contains("busFlag") && stored.body().toString().contains("to platform"));

        // uploadStorageFile instead writes to the configuration's file server, so the stub holds
        // the bytes under the returned key.
        JSONObject local = new Multipart().headers(user).file("multipartFile", "local.txt", bytes("local store"))
                .field("serviceId", FileFixture.CFG).field("storageFlag", "busFlag").post("/uploadFile/uploadStorageFile");
        String key = local.getJSONObject("content").getString("key");
        assertArrayEquals(bytes("local store"), FileServerStub.file(key).data());

        // Deleting that key still goes to the platform, as a keys list in the JSON body.
        RunningSdkServer.post("/uploadFile/deleteFile", Map.of("serviceId", FileFixture.CFG, "keys", List.of(key)), user);
        assertEquals(List.of(key), PlatformStub.requests("/pangu/fileStorage/deleteFile").get(0).json().get("keys"));
    }

    /** Upload, batch upload, download, batch export and delete on the file server of a storage configuration. */
    @Test
    void fileStorageOnFileServer() throws Exception {
        // url and filepath are built from the server's HTTP port, not its storage port, plus the
        // key; the stored file type keeps its leading dot.
        JSONObject uploaded = new Multipart().headers(user).file("multipartFile", "photo.jpg", bytes("jpeg bytes"))
                .field("serviceId", FileFixture.CFG).field("storageFlag", "busFlag").post("/fileStorage/upload");
        JSONObject vo = uploaded.getJSONObject("content");
        String key = vo.getString("key");
        assertEquals("http://127.0.0.1:18080/FileServer/storageSpace/download?key=" + key, vo.getString("url"));
        assertEquals("http://127.0.0.1:18080/image/" + key, vo.getString("filepath"));
        assertEquals(".jpg", FileServerStub.file(key).fileType());
        assertEquals("busFlag", FileServerStub.file(key).storageFlag());

        // Two parts under one field name come back in the order sent, one value object each.
        JSONArray batch = new Multipart().headers(user).file("files", "a.png", bytes("png a"))
                .file("files", "b.txt", bytes("text b")).field("serviceId", FileFixture.CFG).field("storageFlag", "busFlag")
                .post("/fileStorage/batchUpload").getJSONArray("content");
        assertEquals(2, batch.size());
        assertArrayEquals(bytes("png a"), FileServerStub.file(batch.getJSONObject(0).getString("key")).data());
        assertEquals(".txt", batch.getJSONObject(1).getString("fileType"));

        // Download is addressed by the file server's device id, not the configuration id, and
        // returns raw bytes.
        assertArrayEquals(bytes("jpeg bytes"), Multipart.postRaw("/fileStorage/download",
                Map.of("deviceId", FileFixture.SERVER, "key", key), user).body());

        // The export writes into a directory on the test machine, naming each file as its key plus
        // its type.
        File dir = Files.createTempDirectory("busExport").toFile();
        assertEquals(OK, RunningSdkServer.post("/fileStorage/batchExport", Map.of("serviceId", FileFixture.CFG,
                "keys", List.of(key), "downloadPath", dir.getPath()), user).getString("statusCode"));
        assertArrayEquals(bytes("jpeg bytes"), Files.readAllBytes(new File(dir, key + ".jpg").toPath()));

        assertEquals(OK, RunningSdkServer.post("/fileStorage/deleteFile",
                Map.of("serviceId", FileFixture.CFG, "keys", List.of(key)), user).getString("statusCode"));
        assertNull(FileServerStub.file(key));
    }

    /** Chunks saved under the fixed root and merged in chunk order. */
    @Test
    void chunkedUploadAndMerge() throws Exception {
        // A random identifier keeps the chunk folder and merged file apart from other runs.
        String id = "bus" + UUID.randomUUID();
        String name = id + ".bin";
        // Chunk 2 is sent before chunk 1, so the merged text shows that merging orders by chunk
        // number, not by arrival.
        assertEquals(OK, new Multipart().headers(user).file("file", "blob", bytes("-second")).field("chunkNumber", 2)
                .field("identifier", id).post("/fileUpload/uploadFileParts").getString("statusCode"));
        new Multipart().headers(user).file("file", "blob", bytes("first")).field("chunkNumber", 1)
                .field("identifier", id).post("/fileUpload/uploadFileParts");
        // Each chunk stays as <number>.part in its identifier's folder until the merge.
        assertTrue(new File(PANGU_DIR + "/tmp/" + id + "/2.part").isFile());

        assertEquals(OK, RunningSdkServer.post("/fileUpload/mergeFile", Map.of("identifier", id, "fileName", name), user)
                .getString("statusCode"));
        File merged = new File(PANGU_DIR + "/file/" + name);
        assertEquals("first-second", Files.readString(merged.toPath()));
        // The merge removes the chunk folder.
        assertFalse(new File(PANGU_DIR + "/tmp/" + id).exists());

        // A single chunk sent without a number, merged under the same name, replaces the file.
        new Multipart().headers(user).file("file", "blob", bytes("again")).field("identifier", id + "b")
                .post("/fileUpload/uploadFileParts");
        // A fresh identifier is used, so the first folder, already removed, plays no part.
        assertEquals(OK, RunningSdkServer.post("/fileUpload/mergeFile", Map.of("identifier", id + "b", "fileName", name),
                user).getString("statusCode"));
        assertEquals("again", Files.readString(merged.toPath()));
        // Deletes the merged file so runs leave nothing under the shared root.
        merged.delete();
    }

    static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
