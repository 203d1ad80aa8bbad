/*
 * Exposes POST endpoints under /deviceSetting for front-end video work: fetching all live,
 * playback and recording URLs, listing a camera's recording files, online state, logging in to the
 * front end, channel details, downloading recordings and taking a live snapshot. Every handler
 * carries @TDRequiresAllPermissions and an @SdkApiLimit keyed by its own path. It then hands the
 * request body to one of three injected services and returns that service's RestApiResultVo
 * unchanged. The first five endpoints use VideoService, while downloadVideo and videoSnapshot use
 * their own services. defaultContainer publishes the version-keyed VideoService map through
 * VersionConstant.
 */
package com.dranonix.pangu.framework.server.controller.video;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.QueryVideoFileListVo;
import com.dranonix.pangu.framework.sdk.api.vo.TransLoginVo;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.controller.BaseController;
import com.dranonix.pangu.framework.server.service.video.VideoDownloadService;
import com.dranonix.pangu.framework.server.service.video.VideoService;
import com.dranonix.pangu.framework.server.service.video.VideoSnapshotService;
import com.dranonix.pangu.framework.server.vo.DownloadVideoVO;
import com.dranonix.pangu.framework.server.vo.SnapshotVO;
import com.dranonix.pangu.framework.server.vo.TransId;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 添加接口流控注意事项：使用@SdkApiLimit注解；参考此类中的代码；
 */
@RestController
@RequestMapping("/deviceSetting")
public class VideoController extends BaseController<VideoService> {

    /**
     * Serves getAllUrl, queryVideoFileList, getOnlineState, login and queryChannelDetailInfo;
     * VideoService is also this controller's BaseController type parameter.
     */
    @Autowired
    private VideoService videoService;

    /**
     * Used only by downloadVideo.
     */
    @Autowired
    private VideoDownloadService videoDownloadService;

    /**
     * Used only by videoSnapshot.
     */
    @Autowired
    private VideoSnapshotService videoSnapshotService;

    /**
     * 功能描述:
     * 获取全部前置的播放、回放、录像回放地址
     */
    @PostMapping("/getAllUrl")
    @SdkApiLimit(key = "getAllUrl", permitsPerSecond = 1,timeout = 1000)
    @TDRequiresAllPermissions
    public RestApiResultVo getAllUrl(@RequestHeader(value = "token") String token, @RequestBody TransId transId) {
        // Spring treats @RequestHeader as required by default, so a request without a "token"
        // header is rejected before this runs; only transId is forwarded, not the token.
        return videoService.getAllUrl(transId);
    }

    /**
     * 功能描述:
     * 查询对应摄像头录像文件列表
     */
    @PostMapping("/queryVideoFileList")
    @SdkApiLimit(key = "queryVideoFileList", permitsPerSecond = 1,timeout = 1000)
    @TDRequiresAllPermissions
    public RestApiResultVo queryVideoFileList(@RequestBody QueryVideoFileListVo queryVideoFileListVo) {
        return videoService.queryVideoFileList(queryVideoFileListVo);
    }

    /**
     * 功能描述:
     * 查询智能门禁主机次摄像机分布信息
     */
    @PostMapping("/getOnlineState")
    @SdkApiLimit(key = "getOnlineState", permitsPerSecond = 1,timeout = 1000)
    @TDRequiresAllPermissions
    public RestApiResultVo getOnlineState(@RequestBody QueryVideoFileListVo reqVo, @RequestHeader(value = "token") String token) {
        // Reuses QueryVideoFileListVo as the body and follows the same required-token-header rule
        // as getAllUrl.
        return videoService.getOnlineState(reqVo);
    }

    /**
     * 功能描述:
     * 登录前置
     */
    @PostMapping("/login")
    @SdkApiLimit(key = "login", permitsPerSecond = 1,timeout = 1000)
    @TDRequiresAllPermissions
    public RestApiResultVo login(@RequestBody TransLoginVo transLoginVo) {
        // Credentials arrive in the JSON body and are passed straight through, limited like every
        // endpoint here to one permit per second.
        return videoService.login(transLoginVo);
    }



    /**
     * 功能描述:
     * 查询通道资源详情
     */
    @PostMapping("/queryChannelDetailInfo")
    @SdkApiLimit(key = "queryChannelDetailInfo", permitsPerSecond = 1,timeout = 1000)
    @TDRequiresAllPermissions
    public RestApiResultVo queryChannelDetailInfo(@RequestBody QueryVideoFileListVo reqVo, @RequestHeader(value = "token") String token) {
        // Same body type and token-header rule as getOnlineState, routed to a different service
        // method.
        return videoService.queryChannelDetailInfo(reqVo);
    }

    /**
     * This follows the same pattern as the RTSP controller: every call refetches the VideoService
     * map from the version adapter context, stores it in VersionConstant and returns it.
     */
    @Override
    protected Map<String, VideoService> defaultContainer() {
        VersionConstant.setVideoService(getVersionAdapterApplicationContext().getService(VideoService.class));
        return VersionConstant.getVideoService();
    }

    /**
     * 功能描述:
     * 下载录像
     */
    @PostMapping("/downloadVideo")
    @SdkApiLimit(key = "downloadVideo", permitsPerSecond = 1,timeout = 1000)
    @TDRequiresAllPermissions
    public RestApiResultVo downloadVideo(@RequestBody DownloadVideoVO downloadVideoVO) {
        // Goes to the dedicated download service, not VideoService.
        return videoDownloadService.downloadVideo(downloadVideoVO);
    }

    /**
     * 功能描述:
     * 获取实时视频截图
     */
    @PostMapping("/videoSnapshot")
    @SdkApiLimit(key = "videoSnapshot", permitsPerSecond = 1,timeout = 1000)
    @TDRequiresAllPermissions
    public RestApiResultVo videoSnapshot(@RequestBody SnapshotVO snapshotVO) {
        // Goes to the dedicated snapshot service, not VideoService.
        return videoSnapshotService.videoSnapshot(snapshotVO);
    }
}
