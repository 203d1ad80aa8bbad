package com.dranonix.pangu.framework.server.service.video;

import com.dranonix.pangu.framework.server.vo.SnapshotVO;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

/**
 * 视频截图接口
 */
public interface VideoSnapshotService {

    /**
     *
     * 视频截图
     */
    public RestApiResultVo videoSnapshot(SnapshotVO reqVo);
}
