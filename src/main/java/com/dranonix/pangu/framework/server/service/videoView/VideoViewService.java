/*
 * Declares one operation: query video view information and return it wrapped in a REST result.
 */
package com.dranonix.pangu.framework.server.service.videoView;

import com.dranonix.easy7.common.videoview.coreapi.vo.VideoViewVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

public interface VideoViewService {

  RestApiResultVo queryVideoView(VideoViewVo videoViewVo);
}
