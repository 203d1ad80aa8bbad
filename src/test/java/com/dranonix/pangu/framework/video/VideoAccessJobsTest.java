/*
 * Drives the video-access endpoints that connect clients, the platform and the transmission
 * server. The @BeforeAll method puts the transmission server and one channel into the platform
 * stub. Each test then posts to a program endpoint and checks both the request the program sent
 * onward, read with last, and the URL or result it built from the device and recording records.
 * Recording lookups read whatever single record platformHasRecordings or a test left under the
 * centre-storage path, so tests clear that path first and drop it afterwards.
 */
package com.dranonix.pangu.framework.video;

import static com.dranonix.pangu.framework.video.VideoCalls.OK;
import static com.dranonix.pangu.framework.video.VideoCalls.last;
import static com.dranonix.pangu.framework.video.VideoCalls.post;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.PlatformStub;

/** Transmission server, recorded-video download, snapshots, RTSP URLs and saved video views. */
class VideoAccessJobsTest {

    /**
     * The transmission server's device id; its record's address starts every expected download
     * URL.
     */
    private static final String TRANS = "trans-video-1";

    /**
     * The channel that each single-channel test asks about; url() also checks that the answer
     * names it.
     */
    private static final String CHANNEL = "ch-video-1";

    /** The platform's record of a camera channel: its channel, video host and media middleware. */
    @BeforeAll
    static void platformKnowsTheTransServerAndTheChannel() {
        PlatformStub.store().put("/pangu/device", Map.of("sId", TRANS, "sName", "Trans", "iDeviceType", 10015,
                "sIp", "127.0.0.1", "iPort", 18080));
        PlatformStub.store().put("/pangu/device", Map.of("sId", CHANNEL, "sName", "Gate", "iDeviceType", 5,
                "channelInfo", Map.of("sId", CHANNEL, "iDeviceType", 5, "num", 2),
                "videoHostInfo", Map.of("sDeviceId", "nvr-dev-1"),
                "middlewareInfo", Map.of("sDeviceId", "ms-dev-1", "sIp", "10.1.1.5", "iPort", 6001)));
    }

    /**
     * Reads the answer's statusCode, or null when there is none.
     */
    private static String code(JSONObject answer) {
        return answer.getString("statusCode");
    }

    /**
     * Same helper as in RecordingJobsTest: copies base, puts the pairs read as key, value, and
     * leaves base untouched.
     */
    private static JSONObject with(Map<String, Object> base, Object... pairs) {
        Map<String, Object> copy = new HashMap<>(base);
        for (int i = 0; i < pairs.length; i += 2) {
            copy.put((String) pairs[i], pairs[i + 1]);
        }
        return new JSONObject(copy);
    }

    /**
     * Unwraps an RTSP answer for one channel and fails unless the status is OK (printing the
     * answer), count is 1 and the first entry is CHANNEL, so it suits only single-channel requests
     * on CHANNEL.
     */
    private static String url(JSONObject answer) {
        assertEquals(OK, code(answer), answer.toJSONString());
        assertEquals(1, answer.getIntValue("count"));
        JSONObject first = answer.getJSONArray("content").getJSONObject(0);
        assertEquals(CHANNEL, first.getString("sId"));
        return first.getString("url");
    }

    /** The program finds the transmission server on the platform and calls it at its own address. */
    @Test
    void transmissionServerIsReachedAtItsAddress() throws Exception {
        // The login is forwarded to the transmission server's auth path, and its token comes back
        // inside content.
        JSONObject login = post("/deviceSetting/login", Map.of("sId", TRANS, "userName", "admin", "password", "pw"));
        assertEquals(OK, code(login));
        assertEquals("admin", last("/trans/auth/authCtrl/login").json().getString("userName"));
        assertNotNull(login.getJSONObject("content").getString("token"));

        // Only the server's content is copied into the answer.
        JSONObject urls = post("/deviceSetting/getAllUrl", Map.of("sId", TRANS, "token", "trans-token"));
        // A null statusCode shows the program added no status of its own.
        assertNull(urls.getString("statusCode"));
        assertNotNull(urls.getJSONArray("content"));
        // The client's token travels on as a token header, not in the body.
        assertEquals("trans-token", last("/trans/deviceSetting/getAllUrl").header("token"));

        // The two times are 3,600,000 ms, one hour, apart; sTransId selects the server and
        // sChannelDeviceId is forwarded in the body.
        post("/deviceSetting/queryVideoFileList", Map.of("sTransId", TRANS, "sId", CHANNEL,
                "sChannelDeviceId", "cam-dev-1", "startTime", 1704182400000L, "endTime", 1704186000000L,
                "token", "trans-token"));
        PlatformStub.Request files = last("/trans/deviceSetting/queryVideoFileList");
        assertEquals("cam-dev-1", files.json().getString("sChannelDeviceId"));
        assertEquals("trans-token", files.header("token"));

        post("/deviceSetting/getOnlineState", Map.of("sTransId", TRANS, "deviceSIdList", List.of(CHANNEL),
                "token", "trans-token"));
        // The device id list alone becomes the forwarded body.
        assertEquals(List.of(CHANNEL), last("/trans/deviceSetting/getOnlineState").body());

        assertEquals(OK, code(post("/deviceSetting/queryChannelDetailInfo",
                Map.of("sTransId", TRANS, "sId", CHANNEL, "schannelId", "ch-2", "token", "trans-token"))));
        // schannelId is forwarded unchanged.
        assertEquals("ch-2", last("/trans/deviceSetting/queryChannelDetailInfo").json().getString("schannelId"));
    }

    /** TransValidationImpl and VideoServiceImpl8_3_1_0's own checks on the transmission-server calls. */
    @Test
    void transmissionServerCallsAreChecked() throws Exception {
        // Without a password the login is refused with the ids-null code.
        assertEquals("API-VID-IDS-NULL", code(post("/deviceSetting/login", Map.of("sId", TRANS, "userName", "admin"))));
        // A space inside the user name is refused.
        assertEquals("API-ORG-ERR-NAME",
                code(post("/deviceSetting/login", Map.of("sId", TRANS, "userName", "ad min", "password", "pw"))));
        // A request without sId gets the trans-sid code.
        assertEquals("API-TRANS-SID-NULL", code(post("/deviceSetting/getAllUrl", Map.of("token", "t"))));
        // An unknown server id is reported in statusMessage, not in statusCode.
        assertEquals("API-QUERY-TRANS-DEVICE-FAIL",
                post("/deviceSetting/getAllUrl", Map.of("sId", "trans-unknown")).getString("statusMessage"));
        // A missing startTime is refused even though endTime is present.
        assertEquals("API-TRANS-START-TIME", code(post("/deviceSetting/queryVideoFileList",
                Map.of("sTransId", TRANS, "endTime", 1704186000000L))));
        // An empty deviceSIdList is refused.
        assertEquals("API-COMMON-ERR-PARAM", code(post("/deviceSetting/getOnlineState",
                Map.of("sTransId", TRANS, "deviceSIdList", List.of()))));
        // With no sTransId, sId or schannelId at all, the request is refused.
        assertEquals("API-ACCESSAREAMANAGE-EXIT-NULL", code(post("/deviceSetting/queryChannelDetailInfo", Map.of())));
    }

    /**
     * The platform's finding of the channel's recordings (a RecFindFileVo): the channel, its video host and media
     * middleware (at the stand-ins' address, where the snapshot service answers), and the storage server of its
     * recording configuration.
     */
    private static void platformHasRecordings(int storageType) throws Exception {
        // Drops earlier records so the lookup finds exactly this one, with the storageType the
        // test asks for.
        VideoCalls.dropRecords("/pangu/recCenterStorage");
        PlatformStub.store().put("/pangu/recCenterStorage", Map.of("storageType", storageType,
                "detailVo", Map.of("channelInfo", Map.of("num", 2), "videoHostInfo", Map.of("sDeviceId", "nvr-dev-1"),
                        "middlewareInfo", Map.of("sDeviceId", "ms-dev-1", "sIp", "127.0.0.1", "iPort", 6001)),
                "recData", List.of(Map.of("recConfigInfoVo", Map.of("storageServerId", "store-dev-1",
                        "storageServerIp", "10.1.1.7", "storageServerPort", 6010)))));
    }

    /** The recording is looked up for the channel and span, centre storage first; the URL names its server. */
    @Test
    void downloadUrlIsBuiltFromTheChannelsRecording() throws Exception {
        platformHasRecordings(0);
        // The request names no storageType, so both storage kinds are searched.
        JSONObject answer = post("/deviceSetting/downloadVideo",
                Map.of("channelSid", CHANNEL, "startTime", "2024-01-02 10:00:00", "endTime", "2024-01-02 12:00:00"));
        JSONObject query = last("/pangu/recCenterStorage/listRecFindFile").json();
        // SimpleDateFormat parses in the JVM default time zone, and the query must carry the same
        // millisecond values.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long start = format.parse("2024-01-02 10:00:00").getTime();
        long end = format.parse("2024-01-02 12:00:00").getTime();
        assertEquals(CHANNEL, query.getString("cameraSId"));
        assertEquals(start, query.getLongValue("startTime"));
        assertEquals(end, query.getLongValue("endTime"));
        assertEquals(List.of(0, 1), query.getJSONArray("recStorageTypeOrderList"));
        // An absent fileType becomes 0 in the query and adds no file_type to the URL.
        assertEquals(0, query.getIntValue("fileType"));
        assertEquals(OK, code(answer));
        // The URL takes host, middleware and ch from the recording record, with times in seconds:
        // start / 1000.
        String common = "http://127.0.0.1:18080/http_vodsvr/download.py?type=download&client_sup_id=ms-dev-1"
                + "&client_sup_ip=127.0.0.1&client_sup_port=6001&host_id=nvr-dev-1&ch=2&start_time=" + start / 1000
                + "&end_time=";
        // For centre storage, both dev_id and dev_sup_id are the storage server store-dev-1.
        assertEquals(common + end / 1000 + "&convert_type=1&dev_id=store-dev-1&dev_sup_id=store-dev-1",
                answer.getString("content"));

        // Found on the client side: the video host and the middleware serve it.
        platformHasRecordings(1);
        // storageType 1 narrows the search to [1], and fileType 2 adds file_type=2.
        JSONObject client = post("/deviceSetting/downloadVideo", Map.of("channelSid", CHANNEL, "storageType", 1,
                "startTime", "2024-01-02 10:00:00", "endTime", "2024-01-02 12:00:00", "fileType", 2));
        assertEquals(List.of(1), last("/pangu/recCenterStorage/listRecFindFile").json()
                .getJSONArray("recStorageTypeOrderList"));
        // dev_id is the video host and dev_sup_id the middleware, and module_s=vs appears here but
        // not in the centre-storage URL.
        assertEquals(common + end / 1000 + "&file_type=2&convert_type=1&dev_id=nvr-dev-1&dev_sup_id=ms-dev-1"
                + "&module_s=vs", client.getString("content"));
        VideoCalls.dropRecords("/pangu/recCenterStorage");

        // The platform has no recording of this channel.
        assertEquals("API-QUERY-TRANS-DEVICE-FAIL", code(post("/deviceSetting/downloadVideo",
                Map.of("channelSid", CHANNEL, "startTime", "2024-01-02 10:00:00", "endTime", "2024-01-02 10:30:00"))));
        // A missing endTime is refused.
        assertEquals("API-COMMON-ERR-PARAM", code(post("/deviceSetting/downloadVideo",
                Map.of("channelSid", CHANNEL, "startTime", "2024-01-02 10:00:00"))));
        // 10:00 to 12:00 (7200 s) passes above, but 12:00:01 (7201 s) is refused, so the span is
        // at most two hours.
        assertEquals("DOWNLOAD_ERROR_TIME", code(post("/deviceSetting/downloadVideo",
                Map.of("channelSid", CHANNEL, "startTime", "2024-01-02 10:00:00", "endTime", "2024-01-02 12:00:01"))));
    }

    /**
     * A recorded snapshot covers 30 s from its start and is taken through the recording's storage server; a live
     * one through the channel's middleware. The snapshot service's answer is the result.
     */
    @Test
    void snapshotIsTakenFromTheRecordingOrLive() throws Exception {
        // With storageType 0 in the request, the query list is [0] alone.
        platformHasRecordings(0);
        JSONObject recorded = post("/deviceSetting/videoSnapshot",
                Map.of("cmd", 1, "channelSid", CHANNEL, "startTime", "2024-01-02 10:00:00", "storageType", 0));
        JSONObject query = last("/pangu/recCenterStorage/listRecFindFile").json();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // No endTime was posted; 10:00:30 is startTime plus the 30 s window.
        assertEquals(format.parse("2024-01-02 10:00:30").getTime(), query.getLongValue("endTime"));
        assertEquals(List.of(0), query.getJSONArray("recStorageTypeOrderList"));
        assertEquals(OK, code(recorded), recorded.toJSONString());
        JSONObject shot = recorded.getJSONObject("content");
        assertEquals(List.of("1", "nvr-dev-1", "store-dev-1", "store-dev-1", "10.1.1.7", "6010", "2", "0",
                        "2024-01-02 10:00:00", "2024-01-02 10:00:30", "1", "131"),
                List.of(shot.getString("cmd"), shot.getString("dev_id"), shot.getString("dev_sup_id"),
                        shot.getString("client_sup_id"), shot.getString("client_sup_ip"),
                        shot.getString("client_sup_port"), shot.getString("ch"), shot.getString("stream_type"),
                        shot.getString("start"), shot.getString("end"), shot.getString("filetype"),
                        shot.getString("module")));
        VideoCalls.dropRecords("/pangu/recCenterStorage");

        // Live: the channel's device record names its host, middleware and transcoding adapter.
        PlatformStub.store().put("/pangu/device", Map.of("sId", "ch-video-live",
                "channelInfo", Map.of("num", 4), "videoHostInfo", Map.of("sDeviceId", "nvr-dev-2"),
                "middlewareInfo", Map.of("sDeviceId", "ms-dev-2", "sIp", "127.0.0.1", "iPort", 6002),
                "msAdapterInfoVoList", List.of(Map.of("sDeviceId", "adapter-2"))));
        // cmd 0 needs no times, and dataType 1 becomes stream_type 1.
        JSONObject live = post("/deviceSetting/videoSnapshot", Map.of("cmd", 0, "channelSid", "ch-video-live",
                "dataType", 1));
        // Removes the live channel right after the call so later tests cannot find it; its answer
        // is already held in live.
        PlatformStub.store().handle("/pangu/device/delete", Map.of(), "ch-video-live");
        // The live path looks the channel up by its own id.
        assertEquals("ch-video-live", last("/pangu/device/external/getDeviceInfoByChId").json().getString("sId"));
        JSONObject liveShot = live.getJSONObject("content");
        assertEquals(List.of("0", "nvr-dev-2", "ms-dev-2", "127.0.0.1", "6002", "4", "1"),
                List.of(liveShot.getString("cmd"), liveShot.getString("dev_id"), liveShot.getString("dev_sup_id"),
                        liveShot.getString("client_sup_ip"), liveShot.getString("client_sup_port"),
                        liveShot.getString("ch"), liveShot.getString("stream_type")));

        // An unknown channel fails the device lookup.
        assertEquals("API-CHENNEL-DEVICE-NOT-EXIST",
                code(post("/deviceSetting/videoSnapshot", Map.of("cmd", 0, "channelSid", "ch-video-unknown"))));
        // cmd 0 without channelSid is refused.
        assertEquals("API-ERROR-CMD-CHENNELID-NOT-EMPTY", code(post("/deviceSetting/videoSnapshot", Map.of("cmd", 0))));
        // cmd 5 is refused; 0 is live and 1 recorded.
        assertEquals("API-SNAPSHOT-CMD-ERROR",
                code(post("/deviceSetting/videoSnapshot", Map.of("cmd", 5, "channelSid", CHANNEL))));
        // A recorded shot needs a startTime.
        assertEquals("API-VIDEO-SNAPSHOT-TIME-NOT-EMPTY",
                code(post("/deviceSetting/videoSnapshot", Map.of("cmd", 1, "channelSid", CHANNEL))));
    }

    /** Live and playback RTSP URLs built from the channel's host, middleware and recording storage. */
    @Test
    void rtspUrlsAreBuiltForTheChannel() throws Exception {
        assertEquals("rtsp://10.1.1.5:554/s?dev=nvr-dev-1&sup=ms-dev-1&supip=10.1.1.5&support=6001&ch=3&type=0",
                url(post("/videoStreaming/getRtspById", Map.of("sId", List.of(CHANNEL)))));
        // The channels are fetched in one batch call, with the ids sent as sIds.
        assertEquals(List.of(CHANNEL), last("/pangu/device/external/getDeviceInfoByChListIds").json()
                .getJSONArray("sIds"));

        // The ip and port in the request set the URL's host and port, and the times use a space.
        Map<String, Object> playback = Map.of("sId", List.of(CHANNEL), "ip", "192.168.1.9", "port", "8554",
                "startTime", "2024-01-02 10:00:00", "endTime", "2024-01-02 10:10:00");
        // Playback names the middleware as dev with storageType=1, turns the space in the times
        // into T, and passes num as filename.
        assertEquals("rtsp://192.168.1.9:8554/s?dev=ms-dev-1&storageType=1&hostid=nvr-dev-1"
                + "&starttime=2024-01-02T10:00:00&endtime=2024-01-02T10:10:00&filetype=0&filename=2",
                url(post("/videoStreaming/getRtspBackById", playback)));

        // Saved playback streams from the storage server the camera records to.
        VideoCalls.dropRecords("/pangu/recCenterStorage");
        // The camera's current recording config makes store-dev-1 the dev of saved playback; it
        // must stay until the project-control playback call, which reads it too.
        PlatformStub.store().put("/pangu/recCenterStorage",
                Map.of("cameraId", CHANNEL, "storageServerDeviceId", "store-dev-1"));
        assertEquals("rtsp://192.168.1.9:8554/s?dev=store-dev-1&storageType=0&hostid=nvr-dev-1"
                + "&starttime=2024-01-02T10:00:00&endtime=2024-01-02T10:10:00&filetype=0&filename=2"
                + "&sup=ms-dev-1&supip=10.1.1.5&support=6001",
                url(post("/videoStreaming/getRtspBackSaveById", playback)));
        // The config is looked up with a cameraIds list.
        assertEquals(List.of(CHANNEL), last("/pangu/recCenterStorage/listCurrentRecConfig").json()
                .getJSONArray("cameraIds"));

        // Through the project-control server: the media middleware (type 3) the platform marks iProjectControl.
        JSONObject control = PlatformStub.store().put("/pangu/device", Map.of("sId", "pc-video", "iDeviceType", 3,
                "iProjectControl", 1, "sDeviceId", "pc-dev-1", "sIp", "10.1.1.8"));
        // The record that put returns supplies host and sup, the channel's own middleware moves to
        // devsup, and type=1 is the posted value.
        assertEquals("rtsp://" + control.getString("sIp") + ":554/s?dev=nvr-dev-1&devsup=ms-dev-1&sup="
                + control.getString("sDeviceId") + "&supip=10.1.1.5&support=6001&ch=3&type=1",
                url(post("/videoStreaming/getRtspFromPCOfSMById",
                        Map.of("sId", List.of(CHANNEL), "type", "1"))));
        // With no port posted, 554 is used; a startTime already in T form is accepted, and dev is
        // the storage server from the saved config with storageType=1.
        assertEquals("rtsp://192.168.1.9:554/s?dev=store-dev-1&storageType=1&hostid=nvr-dev-1"
                + "&starttime=2024-01-02T10:00:00&endtime=2024-01-02T10:10:00&filetype=0&filename=2&sup="
                + control.getString("sDeviceId") + "&supip=10.1.1.5&support=6001",
                url(post("/videoStreaming/getRtspBackFromPCOfSMById", Map.of("sId", List.of(CHANNEL),
                        "ip", "192.168.1.9", "startTime", "2024-01-02T10:00:00", "endTime", "2024-01-02T10:10:00"))));
        // Only now is the saved config dropped, after both calls that read it.
        VideoCalls.dropRecords("/pangu/recCenterStorage");
        // Deletes the project-control device so other RTSP calls do not route through it.
        PlatformStub.store().handle("/pangu/device/delete", Map.of(), "pc-video");
    }

    /** With no ip in the request, each channel's URL takes its own media server's host. */
    @Test
    void rtspUrlsOfChannelsOnTwoMediaServersTakeEachItsHost() throws Exception {
        for (int i = 1; i <= 2; i++) {
            PlatformStub.store().put("/pangu/device", Map.of("sId", "ch-video-ms" + i, "iDeviceType", 5,
                    "channelInfo", Map.of("iDeviceType", 5, "num", 0), "videoHostInfo", Map.of("sDeviceId", "nvr-ms" + i),
                    "middlewareInfo", Map.of("sDeviceId", "ms-ms" + i, "sIp", "10.2.2." + i, "iPort", 6001)));
        }
        // No ip is posted, so nothing overrides the per-channel host.
        JSONObject answer = post("/videoStreaming/getRtspById", Map.of("sId", List.of("ch-video-ms1", "ch-video-ms2")));
        // Hosts are compared in request order, so the answer must keep that order.
        assertEquals(List.of("10.2.2.1", "10.2.2.2"), answer.getJSONArray("content").stream()
                .map(r -> URI.create(((JSONObject) r).getString("url")).getHost()).toList());
    }

    /** TransValidationImpl GETRTSP / GETRTSPBACK and the service's own time and device checks. */
    @Test
    void rtspRequestsAreChecked() throws Exception {
        // A valid live request; each case below adds one field to it.
        Map<String, Object> live = Map.of("sId", List.of(CHANNEL));
        // An empty sId list is refused.
        assertEquals("API-VID-IDS-NULL", code(post("/videoStreaming/getRtspById", Map.of("sId", List.of()))));
        // 300 is not a valid IPv4 octet.
        assertEquals("API-RTST-IP-ERROR", code(post("/videoStreaming/getRtspById", with(live, "ip", "300.1.1.1"))));
        // type 2 is refused; 0 and 1 are used above.
        assertEquals("API-RTSP-TYPE-ERROR", code(post("/videoStreaming/getRtspById", with(live, "type", "2"))));
        // Playback needs an ip.
        assertEquals("API-RTST-IP-ERROR",
                code(post("/videoStreaming/getRtspBackById", with(live, "startTime", "2024-01-02 10:00:00"))));
        // With an ip but no startTime, the start-time code comes back.
        assertEquals("API-RTSP-START-TIME-NULL",
                code(post("/videoStreaming/getRtspBackById", with(live, "ip", "10.1.1.5"))));
        // An end before the start is refused with the template time code.
        assertEquals("API-VIDEOTEMPLATE-TIME-ERROR", code(post("/videoStreaming/getRtspBackSaveById", with(live,
                "ip", "10.1.1.5", "startTime", "2024-01-02 10:10:00", "endTime", "2024-01-02 10:00:00"))));
        // An unknown channel on the project-control path gives the device-size code.
        assertEquals("API-VID-DEVICE-SIZE-NULL", code(post("/videoStreaming/getRtspFromPCOfSMById",
                Map.of("sId", List.of("ch-video-unknown")))));
    }

    /** Saved video views are read from the platform's video-view service. */
    @Test
    void savedVideoViewsAreQueried() throws Exception {
        // Other views may be stored too, so the answer is searched by id rather than by position.
        PlatformStub.store().put("/pangu/common/videoview", Map.of("id", "view-1", "caption", "Lobby", "viewType", 1));
        JSONObject views = post("/videoView/queryVideoView", Map.of("viewType", 1, "userId", "u-1"));
        assertEquals(OK, code(views));
        JSONArray content = views.getJSONArray("content");
        assertEquals("Lobby", content.stream().map(v -> (JSONObject) v)
                .filter(v -> "view-1".equals(v.getString("id"))).findFirst().orElseThrow().getString("caption"));
        // viewType and userId are forwarded unchanged to getViewInfoByViewType.
        JSONObject sent = last("/pangu/common/videoview/getViewInfoByViewType").json();
        assertEquals(1, sent.getIntValue("viewType"));
        assertEquals("u-1", sent.getString("userId"));
    }
}
