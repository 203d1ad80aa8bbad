/*
 * Seeds the database and the platform stub, once per run, with two storage configurations, an
 * English name for the first, and the two file-server devices they point to. seed is synchronized
 * and guarded by a flag, so later calls from any test class do nothing. Before inserting, it
 * deletes rows with the same id prefixes, so leftovers from an earlier run cannot collide. db
 * gives a JdbcTemplate over the running program's own data source.
 */
package com.dranonix.pangu.framework.file;

import com.dranonix.pangu.framework.app.RunningSdkServer;
import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.datasource.impl.JdbcOperation;

import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;

import stubs.PlatformStub;

/**
 * Storage configurations in the MariaDB (TAB_SERVICE_STORAGE_CONFIG, TAB_LANGUAGE_MULTI) and the file-server devices
 * (type 10003) on the platform stand-in: busCfgA uses busFsA (online, the file server stand-in: HTTP on 18080, gRPC
 * store on 18091), busCfgOff uses busFsOff (serviceStatus 1, its
 * port closed, so the status job leaves it so).
 */
final class FileFixture {

    static final String CFG = "busCfgA";
    static final String CFG_OFF = "busCfgOff";
    static final String SERVER = "busFsA";

    /**
     * Set only after a complete seed; a failure partway leaves it false, so the next call repeats
     * the cleanup and inserts.
     */
    private static boolean seeded;

    private FileFixture() {
    }

    static JdbcTemplate db() throws Exception {
        // The returned value is unused; the call comes before the bean lookup so the running
        // program is reached first.
        RunningSdkServer.baseUrl();
        return new JdbcTemplate(((JdbcOperation) ApplicationContextHolder.getBean("coreJdbcOperation")).getDataSource());
    }

    static synchronized void seed() throws Exception {
        if (seeded) {
            return;
        }
        JdbcTemplate db = db();
        db.update("DELETE FROM TAB_SERVICE_STORAGE_CONFIG WHERE S_ID LIKE 'busCfg%'");
        db.update("DELETE FROM TAB_LANGUAGE_MULTI WHERE S_ID LIKE 'BUS_SVC_%'");
        insert(db, CFG, "bus-svc-a", "BUS_SVC_A", SERVER);
        insert(db, CFG_OFF, "bus-svc-off", "BUS_SVC_OFF", "busFsOff");
        db.update("INSERT INTO TAB_LANGUAGE_MULTI (S_ID,S_LANGUAGE,S_TEXT) VALUES ('BUS_SVC_A','en','Bus service A')");
        // For the online server, the device port is its storage port, while the extend info holds
        // the HTTP port and serviceStatus 0; the offline server has serviceStatus 1 and port 1.
        PlatformStub.store().put("/pangu/device", Map.of("sId", SERVER, "sName", "file server A", "iDeviceType", 10003,
                "sIp", "127.0.0.1", "iPort", 18091, "sExtendInfo", "{\"httpPort\":18080,\"downloadPicPort\":18080,"
                        + "\"fileSaveMode\":1,\"serviceStatus\":0,\"uname\":\"admin\",\"pword\":\"secret\"}"));
        PlatformStub.store().put("/pangu/device", Map.of("sId", "busFsOff", "sName", "file server off", "iDeviceType",
                10003, "sIp", "127.0.0.1", "iPort", 1, "sExtendInfo", "{\"httpPort\":18080,\"downloadPicPort\":18080,"
                        + "\"fileSaveMode\":1,\"serviceStatus\":1,\"uname\":\"admin\",\"pword\":\"secret\"}"));
        seeded = true;
    }

    /**
     * Inserts a row with I_DEL_FLG 0; fileServerId may be null, as the edit test passes.
     */
    static void insert(JdbcTemplate db, String id, String serviceId, String name, String fileServerId) {
        db.update("INSERT INTO TAB_SERVICE_STORAGE_CONFIG (S_ID,S_SERVICE_ID,S_SERVICE_NAME,S_FILE_SERVER_ID,I_DEL_FLG)"
                + " VALUES (?,?,?,?,0)", id, serviceId, name, fileServerId);
    }
}
