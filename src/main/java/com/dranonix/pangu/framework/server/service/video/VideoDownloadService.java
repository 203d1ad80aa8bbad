package com.dranonix.pangu.framework.server.service.video;

import com.dranonix.pangu.framework.server.vo.DownloadVideoVO;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

/**
 * 下载录像接口
 */
public interface VideoDownloadService {

    /**
     *
     * 下载录像
     */
    public RestApiResultVo downloadVideo(DownloadVideoVO reqVo);
}
