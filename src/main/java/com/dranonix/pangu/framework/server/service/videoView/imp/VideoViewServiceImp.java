/*
 * Spring service bean that answers video view queries by handing the request object to the remote
 * IVideoViewController and returning its result unchanged; it keeps no state of its own.
 */
package com.dranonix.pangu.framework.server.service.videoView.imp;

import com.dranonix.easy7.common.videoview.coreapi.service.IVideoViewController;
import com.dranonix.easy7.common.videoview.coreapi.vo.VideoViewVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.server.service.videoView.VideoViewService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.stereotype.Service;

@Service
public class VideoViewServiceImp implements VideoViewService {

  @Override
  public RestApiResultVo queryVideoView(VideoViewVo videoViewVo) {
    // The client is fetched from FeignService on every call rather than being held in a field.
    IVideoViewController videoViewController = FeignService.getService(IVideoViewController.class);
    return videoViewController.getViewInfoByViewType(videoViewVo);
  }
}
