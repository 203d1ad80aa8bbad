/*
 * Exposes one POST endpoint, /videoView/queryVideoView, which passes a VideoViewVo to
 * VideoViewService and returns that result. Per the method's doc, the result holds a flag for
 * whether the route is usable and the view path.
 */
package com.dranonix.pangu.framework.server.controller.videoView;

import com.dranonix.easy7.common.videoview.coreapi.vo.VideoViewVo;
import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.server.service.videoView.VideoViewService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Unlike the other video controllers, this one does not extend BaseController, so it has no
 * defaultContainer and uses only the injected service.
 */
@RestController
@RequestMapping("/videoView")
public class VideoViewController {

    @Autowired
    private VideoViewService videoViewService;

    /**
     * 功能描述：
     * 获取视频视图路由
     *
     * @return flag:表示路由是否可用 viewpath：视图路径
     */
    @PostMapping("/queryVideoView")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryVideoView", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryVideoView(@RequestBody VideoViewVo VideoViewVo) {
        // The parameter is named like its type, but here the name resolves to the variable, so the
        // request body is what reaches the service.
        return videoViewService.queryVideoView(VideoViewVo);
    }

}
