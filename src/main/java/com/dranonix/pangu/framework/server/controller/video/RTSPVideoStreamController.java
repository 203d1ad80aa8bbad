/*
 * Exposes POST endpoints under /videoStreaming that link a camera sid to a playback source ctx:
 * live view, playback, playback with the recording saved, and two variants whose names end in
 * FromPCOfSMById. Each handler is gated by @TDRequiresAllPermissions and an @SdkApiLimit whose key
 * equals its own path. It then passes the request body unchanged to RTSPVideoStreamService and
 * returns that service's RestApiResultVo as-is. defaultContainer separately fetches the
 * version-keyed service map, stores it in VersionConstant and returns it.
 */
package com.dranonix.pangu.framework.server.controller.video;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.GetRtspReqVo;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.controller.BaseController;
import com.dranonix.pangu.framework.server.service.video.RTSPVideoStreamService;
import com.dranonix.pangu.framework.server.service.video.impl.UrlUtils;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 加权限注意事项：
 * 在此接口上使用注解@TDRequiresAllPermissions；
 *
 * 添加接口流控注意事项：使用@SdkApiLimit注解；参考此类中的代码；
 */
@RestController
@RequestMapping("/videoStreaming")
public class RTSPVideoStreamController extends BaseController<RTSPVideoStreamService> {

    @Autowired
    UrlUtils urlUtils;

    /**
     * The field name matches its type name, so inside the handlers RTSPVideoStreamService.xxx(...)
     * resolves to this injected instance rather than a static call on the interface.
     */
    @Autowired
    private RTSPVideoStreamService RTSPVideoStreamService;

    /**
     * 功能描述:
     * 获取前置sid与播放视频源ctx 关联
     * @param reqVo {sid:摄像头id/ctx：关联号}
     */

    @PostMapping("/getRtspById")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getRtspById", permitsPerSecond = 1,timeout = 1000)
    public RestApiResultVo getRTSPBySid(@RequestBody GetRtspReqVo reqVo){
        // The sid and ctx in the body are not checked here; any validation happens in the service.
        return RTSPVideoStreamService.getRTSPBySid(reqVo);
    }

    /**
     * 功能描述:
     * 获取回放前置sid与播放视频源ctx 关联
     *
     * @param reqVo {sid:摄像头id/ctx：关联号}
     */

    @PostMapping("/getRtspBackById")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getRtspBackById", permitsPerSecond = 1,timeout = 1000)
    public RestApiResultVo getRTSPBackBySid(@RequestBody GetRtspReqVo reqVo){

        // Playback variant of getRTSPBySid, with the same body type and the same
        // one-permit-per-second limit but a different service method.
        return RTSPVideoStreamService.getRTSPBackBySid(reqVo);

    }

    /**  功能描述:
     *   获取回放前置sid与播放视频源ctx 关联,保存录像
     *
     * @param reqVo {sid:摄像头id/ctx：关联号}
     */
    @PostMapping("/getRtspBackSaveById")
    @SdkApiLimit(key = "getRtspBackSaveById", permitsPerSecond = 1,timeout = 1000)
    @TDRequiresAllPermissions
    public RestApiResultVo getRtspBackSaveById(@RequestBody GetRtspReqVo reqVo) {

        // Per its doc, this is playback that also saves the recording.
        return RTSPVideoStreamService.getRtspBackSaveById(reqVo);


    }

    /**  功能描述:
     * 通过智联后台获取前置sid与播放视频源ctx 关联
     */

    @PostMapping("/getRtspFromPCOfSMById")
    @SdkApiLimit(key = "getRtspFromPCOfSMById", permitsPerSecond = 1,timeout = 1000)
    @TDRequiresAllPermissions
    public RestApiResultVo getRtspFromPCOfSMById(@RequestBody GetRtspReqVo reqVo) {
        return RTSPVideoStreamService.getRtspFromPCOfSMById(reqVo);
    }

    /**  功能描述:
     *   通过智联后台获取回放前置sid与播放视频源ctx 关联
     *
     * @param reqVo {sid:摄像头id/ctx：关联号}
     */
    @PostMapping("/getRtspBackFromPCOfSMById")
    @SdkApiLimit(key = "getRtspBackFromPCOfSMById", permitsPerSecond = 1,timeout = 1000)
    @TDRequiresAllPermissions
    public RestApiResultVo getRtspBackFromPCOfSMById(@RequestBody GetRtspReqVo reqVo) {

        // Playback counterpart of getRtspFromPCOfSMById, delegated to its own service method.
        return RTSPVideoStreamService.getRtspBackFromPCOfSMById(reqVo);

    }

    /**
     * Each call replaces the static map in VersionConstant with one freshly fetched from the
     * version adapter context, then returns what VersionConstant now holds.
     */
    @Override
    protected Map<String, RTSPVideoStreamService> defaultContainer() {
        VersionConstant.setRTSPVideoStreamService(getVersionAdapterApplicationContext().getService(RTSPVideoStreamService.class));
        return VersionConstant.getRTSPVideoStreamService();
    }
}
