package com.dranonix.pangu.framework.grpc;

import static com.dranonix.pangu.framework.grpc.DeviceStandIns.CHANNEL;
import static com.dranonix.pangu.framework.grpc.DeviceStandIns.HOST;
import static com.dranonix.pangu.framework.grpc.DeviceStandIns.expectError;
import static com.dranonix.pangu.framework.grpc.DeviceStandIns.expectSent;
import static com.dranonix.pangu.framework.grpc.DeviceStandIns.post;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The NVR disk job through NvrChannelBindingDiskController (/grpc/nvr). */
class NvrDiskJobTest {

    /**
     * Devices are seeded once for the whole class; every test only reads them.
     */
    @BeforeAll
    static void seed() {
        DeviceStandIns.seed();
    }

    @AfterAll
    static void clear() {
        DeviceStandIns.clear();
    }

    /** Disk groups read and set, a disk formatted, and the person-statistics algorithm read before it is set. */
    @Test
    void disksAndPersonStatistics() throws Exception {
        // Reading disk groups needs only the host.
        expectSent("/grpc/nvr/getConfigGetDiskGroup", Map.of("deviceSid", HOST), "rpcconfig",
                "{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1'}}");
        // disk_groups passes through with its nesting and key names unchanged.
        expectSent("/grpc/nvr/setConfigSetDiskGroup", Map.of("deviceSid", HOST, "disk_groups",
                List.of(Map.of("group_no", 1, "disks", List.of(1, 2)))), "rpcconfig",
                "{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',disk_groups:[{group_no:1,disks:[1,2]}]}}");
        // JSONObject equality ignores key order, so part_num and disk_num may come in any order.
        expectSent("/grpc/nvr/setConfigSetFormatDisk", Map.of("deviceSid", HOST, "partNum", 2, "diskNum", 1),
                "rpcconfig", "{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',part_num:2,disk_num:1}}");
        // The algorithm is changed with the channel's analysis switched off: its current settings are read, written
        // back as read (scene 0), and analysis is switched on again.
        DeviceStandIns.Exchange set = post("/grpc/nvr/setPersonStatisticArithmetic",
                Map.of("channelSid", CHANNEL, "devType", 2, "sceneId", 1, "mode", 1));
        // Asserting the list, not a single message, is why post is used here instead of
        // expectSent.
        assertEquals("API-COMMON-INF-OK", set.answer().getString("statusCode"));
        // List equality is ordered: the switch-off (enable 0) must come first and the switch-on
        // (enable 1) last, each carrying dev_type 2 and ch 3.
        assertEquals(List.of(JSONObject.parseObject("{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',ch:3,enable:0,dev_type:2}}"),
                JSONObject.parseObject("{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',ch:3,scene_id:1,mode:1}}"),
                JSONObject.parseObject("{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',ch:3,scene_id:0,mode:1}}"),
                JSONObject.parseObject("{router_id:'MW-DEV-1',param:{host_id:'HOST-DEV-1',ch:3,enable:1,dev_type:2}}")),
                set.messages().stream().map(m -> m.getJSONObject("content")).toList());
    }

    /** The required-field checks, then an unknown device. */
    @Test
    void requiredFieldsAreChecked() throws Exception {
        // With no deviceSid the general gRPC error comes before the part and disk checks.
        expectError("API-COMMON-ERR-GRPC-ERROR", "/grpc/nvr/setConfigSetFormatDisk", Map.of("partNum", 2, "diskNum", 1));
        // partNum is checked before diskNum, since both are missing here.
        expectError("API-COMMON-ERR-GRPC-PARTNUM-NULL", "/grpc/nvr/setConfigSetFormatDisk", Map.of("deviceSid", HOST));
        expectError("API-COMMON-ERR-GRPC-DISKNUM-NULL", "/grpc/nvr/setConfigSetFormatDisk",
                Map.of("deviceSid", HOST, "partNum", 2));
        // A set without disk_groups is refused before the device is looked up.
        expectError("API-COMMON-ERR-GRPC-DISK-GROUPS-NULL", "/grpc/nvr/setConfigSetDiskGroup", Map.of("deviceSid", HOST));
        // This endpoint wants a channel, so a host sid alone gives the channel-id error.
        expectError("API-COMMON-ERR-GRPC-CHANNELID-NULL", "/grpc/nvr/getDiskGroup", Map.of("deviceSid", HOST));
        // A diskNum is given so that only the unknown device can fail.
        expectError("API-COMMON-ERR-GRPC-DEVICE-NULL", "/grpc/nvr/setConfigSetPlugDisk",
                Map.of("deviceSid", "grpc-none", "diskNum", 1));
    }
}
