/*
 * Declares one control call, keyed by a sid string plus a PtzControlRequestVo, that reports its
 * outcome in a RestApiResultVo.
 */
package com.dranonix.pangu.framework.server.service.device;

import com.dranonix.pangu.framework.sdk.api.vo.PtzControlRequestVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

/**
 * @Description 设备云台服务
 */
public interface PtzControlService {
    RestApiResultVo ptzControl(String sid, PtzControlRequestVo ptzControl);
}
