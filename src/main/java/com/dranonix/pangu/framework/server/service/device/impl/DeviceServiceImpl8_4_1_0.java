package com.dranonix.pangu.framework.server.service.device.impl;

import com.dranonix.pangu.framework.sdk.api.remote.DeviceRemote;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.device.DeviceService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

@Service
@Primary
public class DeviceServiceImpl8_4_1_0 extends DeviceServiceImpl8_3_1_0 implements DeviceService {

  @Autowired
  @Lazy
  private DeviceRemote deviceRemote;
  @Autowired
  @Qualifier("deviceValidationImpl")
  private ValidationService validationService;

  @Override
  public RestApiResultVo deleteDeviceByIds(List<String> sIds) {
    // A non-null result means the id list failed the DEL_LIST rules; it is returned and no delete
    // is sent.
    RestApiResultVo restApiResultVo = validationService.validation(sIds, ValidationEnum.DEL_LIST);
    if (restApiResultVo != null) {
      return restApiResultVo;
    }
    return deviceRemote.deleteDeviceByIds(sIds);
  }

}
