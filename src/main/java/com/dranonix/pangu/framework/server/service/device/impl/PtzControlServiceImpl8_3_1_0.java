/*
 * Handles pan-tilt-zoom control by posting the caller's token and request through YTKZRemote and
 * returning its result. If the remote call throws any exception, the exception message is logged.
 * The caller then gets a server-error result saying the cloud server connection failed, instead of
 * the exception.
 */
package com.dranonix.pangu.framework.server.service.device.impl;

import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.sdk.api.remote.YTKZRemote;
import com.dranonix.pangu.framework.sdk.api.vo.PtzControlRequestVo;
import com.dranonix.pangu.framework.server.service.device.PtzControlService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.statuscode.enums.StatusCodeEnum;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
@TdClassLog
public class PtzControlServiceImpl8_3_1_0 extends AbstractVersionAdapter implements PtzControlService {

  /**
   * Despite its name, this field holds the YTKZRemote bean that sends the control request.
   */
  @Autowired
  private YTKZRemote httpClientUtil;
  @Autowired
  @Qualifier("ptzValidationImpl")
  private ValidationService validationService;

  @Override
  public RestApiResultVo ptzControl(String token, PtzControlRequestVo ptzControlRequestVo) {
    // Catching Exception covers every checked and runtime failure of the post, so callers always
    // receive a RestApiResultVo.
    try {
     return httpClientUtil.doPost(token, ptzControlRequestVo);
    } catch (Exception e) {
      // Only the message is logged, not the stack trace.
      TdLog.error(e.getMessage());
      return RestApiResultVo.error(StatusCodeEnum.API_COMMON_ERR_SERVER_ERROR,"cloud server connect error");
    }
  }
}
