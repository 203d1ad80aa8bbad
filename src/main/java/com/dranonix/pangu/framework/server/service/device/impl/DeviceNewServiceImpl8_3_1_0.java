/*
 * Spring service that checks device requests and passes them on to remote device services,
 * returning either a local error result or the remote result unchanged. Each save method runs one
 * or two rule sets through the injected validation service, where a null result means the rules
 * passed. It then sends the request to DeviceRemote.addDevice. Each query method gets its Feign
 * client from FeignService at call time and checks that the required ids are present. If one is
 * missing it returns an error code string without a remote call; otherwise it forwards the
 * request. No state is kept between calls except the two injected collaborators.
 */
package com.dranonix.pangu.framework.server.service.device.impl;

import com.alibaba.fastjson.JSON;
import com.dranonix.easy7.device.hostapi.service.IDeviceInfoSupplyExtController;
import com.dranonix.easy7.device.hostapi.vo.ChannelInfoVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceCommonQueryVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceExternalBatchQueryVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceExternalQueryVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceMsQueryVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceNumQueryVo;
import com.dranonix.easy7.device.middlewareapi.service.IDeviceMiddlewareController;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.sdk.api.remote.DeviceRemote;
import com.dranonix.pangu.framework.sdk.api.remote.IDeviceInfoSupplyExtRemote;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceIdListVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceSaveVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.device.DeviceNewService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@TdClassLog
public class DeviceNewServiceImpl8_3_1_0 extends AbstractVersionAdapter implements DeviceNewService {

  @Autowired
  @Lazy
  private DeviceRemote deviceRemote;
  /**
   * The qualifier selects the bean named deviceValidationImpl when several ValidationService beans
   * exist, so device rules rather than other rule sets are applied.
   */
  @Autowired
  @Qualifier("deviceValidationImpl")
  private ValidationService validationService;


  @Override
  public RestApiResultVo saveDevice(DeviceSaveVo deviceSaveVo) {
    // A non-null result is the failed validation, returned to the caller unchanged; nothing is
    // sent to addDevice in that case.
    RestApiResultVo validation = validationService.validation(deviceSaveVo, ValidationEnum.SAVE_DEVICE);
    if (validation != null) {
      return validation;
    }
    return deviceRemote.addDevice(deviceSaveVo);
  }

  @Override
  public RestApiResultVo saveKkDevice(DeviceSaveVo deviceSaveVo) {
    RestApiResultVo validation = validationService.validation(deviceSaveVo, ValidationEnum.SAVE_KK_DEVICE);
    if (validation != null) {
      return validation;
    }
    return deviceRemote.addDevice(deviceSaveVo);
  }

  @Override
  public RestApiResultVo saveBjDevice(DeviceSaveVo deviceSaveVo) {
    RestApiResultVo validation = validationService.validation(deviceSaveVo, ValidationEnum.SAVE_BJ_DEVICE);
    if (validation != null) {
      return validation;
    }
    return deviceRemote.addDevice(deviceSaveVo);
  }

  @Override
  public RestApiResultVo saveDoorDevice(DeviceSaveVo deviceSaveVo) {
    // Door devices must pass the SAVE_TS_DEVICE rules first and then SAVE_DOOR_DEVICE; the first
    // failing set is returned and the second is not run.
    RestApiResultVo validations = validationService.validation(deviceSaveVo, ValidationEnum.SAVE_TS_DEVICE);
    if (validations != null) {
      return validations;
    }
    RestApiResultVo validation = validationService.validation(deviceSaveVo, ValidationEnum.SAVE_DOOR_DEVICE);
    if (validation != null) {
      return validation;
    }
    return deviceRemote.addDevice(deviceSaveVo);
  }

  @Override
  public RestApiResultVo saveBjZjDevice(DeviceSaveVo deviceSaveVo) {
    // Same two-stage check as door devices: SAVE_TS_DEVICE first, then SAVE_BJZJ_DEVICE, stopping
    // at the first failure.
    RestApiResultVo validations = validationService.validation(deviceSaveVo, ValidationEnum.SAVE_TS_DEVICE);
    if (validations != null) {
      return validations;
    }
    RestApiResultVo validation = validationService.validation(deviceSaveVo, ValidationEnum.SAVE_BJZJ_DEVICE);
    if (validation != null) {
      return validation;
    }
    return deviceRemote.addDevice(deviceSaveVo);
  }

  @Override
  public RestApiResultVo saveCardDevice(DeviceSaveVo deviceSaveVo) {
    // Card devices use only the SAVE_TS_DEVICE rules, so they are checked and saved the same way
    // as saveTsDevice.
    RestApiResultVo validation = validationService.validation(deviceSaveVo, ValidationEnum.SAVE_TS_DEVICE);
    if (validation != null) {
      return validation;
    }
    return deviceRemote.addDevice(deviceSaveVo);
  }

  @Override
  public RestApiResultVo saveTsDevice(DeviceSaveVo deviceSaveVo) {
    RestApiResultVo validation = validationService.validation(deviceSaveVo, ValidationEnum.SAVE_TS_DEVICE);
    if (validation != null) {
      return validation;
    }
    // Prints the request as JSON to standard output before saving it.
    System.out.println(JSON.toJSONString(deviceSaveVo));
    return deviceRemote.addDevice(deviceSaveVo);
  }

  @Override
  public RestApiResultVo queryDeviceInfoByHostListIds(DeviceIdListVo deviceIdListVo) {
    // The Feign client is looked up on every call, before the input check, rather than being held
    // in a field.
    IDeviceInfoSupplyExtController iDeviceInfoSupplyExtController = FeignService.getService(IDeviceInfoSupplyExtController.class);
    // The id list must be non-null with at least one element; a null or empty list returns
    // API-COMMON-ERR-ERROR without a remote call.
    if(deviceIdListVo.getDeviceIdList() != null && deviceIdListVo.getDeviceIdList().size() > 0) {
      return iDeviceInfoSupplyExtController.getDeviceInfoByHostListIds(deviceIdListVo.getDeviceIdList());
    }
    return RestApiResultVo.error("API-COMMON-ERR-ERROR");
  }

  @Override
  public RestApiResultVo queryAdapterByDeviceId(String sId) {
    IDeviceMiddlewareController iDeviceMiddlewareController = FeignService.getService(IDeviceMiddlewareController.class);
    // Only null and the exact empty string are rejected; the value is not trimmed, so an id of "
    // " is forwarded.
    if(null!=sId&&!"".equals(sId)){
      return iDeviceMiddlewareController.getAdapterByDeviceId(sId);
    }
    return RestApiResultVo.error("API-COMMON-ERR-ERROR");
  }

  /**
   * IDeviceInfoSupplyExtRemote 的queryDeviceInfoForVideoPlay 方法实现
   */
  @Override
  public RestApiResultVo queryDeviceInfoForVideoPlay(ChannelInfoVo reqVo) {
    IDeviceInfoSupplyExtRemote iDeviceInfoSupplyExtRemote = FeignService.getService(IDeviceInfoSupplyExtRemote.class);
    // A null request returns the common error before any field is read.
    if(null==reqVo){
      return RestApiResultVo.error("API-COMMON-ERR-ERROR");
    }
    // The id is trimmed before the emptiness test, so "  " gives API-CURRENCY-ERR-DEVICESID-NOT
    // just like null or "".
    if(null==reqVo.getSId() ||"".equals(reqVo.getSId().trim())){
      return RestApiResultVo.error("API-CURRENCY-ERR-DEVICESID-NOT");
    }
    // Only the id string is forwarded, not the whole request object.
    return iDeviceInfoSupplyExtRemote.queryDeviceInfoForVideoPlay(reqVo.getSId());
  }

  /**
   * IDeviceInfoSupplyExtRemote 的getDeviceInfoByChId 方法实现
   */
  @Override
  public RestApiResultVo getDeviceInfoByChId(ChannelInfoVo reqVo) {
    IDeviceInfoSupplyExtRemote iDeviceInfoSupplyExtRemote = FeignService.getService(IDeviceInfoSupplyExtRemote.class);
    if(null==reqVo){
      return RestApiResultVo.error("API-COMMON-ERR-ERROR");
    }
    if(null==reqVo.getSId() ||"".equals(reqVo.getSId().trim())){
      return RestApiResultVo.error("API-CURRENCY-ERR-DEVICESID-NOT");
    }
    // Unlike the video-play query, the whole ChannelInfoVo is forwarded once its id has been
    // checked.
    return iDeviceInfoSupplyExtRemote.getDeviceInfoByChId(reqVo);
  }

  /**
   * IDeviceInfoSupplyExtRemote 的getDeviceInfoByChListIds 方法实现
   */
  @Override
  public RestApiResultVo getDeviceInfoByChListIds(DeviceCommonQueryVo reqVo) {
    IDeviceInfoSupplyExtRemote iDeviceInfoSupplyExtRemote = FeignService.getService(IDeviceInfoSupplyExtRemote.class);
    if(null==reqVo){
      return RestApiResultVo.error("API-COMMON-ERR-ERROR");
    }
    // The id list must be non-null and non-empty; for example, an empty list returns the device-id
    // error code.
    if(null==reqVo.getSIds() ||reqVo.getSIds().size()<=0){
      return RestApiResultVo.error("API-CURRENCY-ERR-DEVICESID-NOT");
    }
    return iDeviceInfoSupplyExtRemote.getDeviceInfoByChListIds(reqVo);
  }

  /**
   * IDeviceInfoSupplyExtRemote 的getDeviceInfoByHostListIds 方法实现
   */
  @Override
  public RestApiResultVo getDeviceInfoByHostListIds(DeviceCommonQueryVo reqVo) {
    IDeviceInfoSupplyExtRemote iDeviceInfoSupplyExtRemote = FeignService.getService(IDeviceInfoSupplyExtRemote.class);
    if(null==reqVo){
      return RestApiResultVo.error("API-COMMON-ERR-ERROR");
    }
    if(null==reqVo.getSIds() ||reqVo.getSIds().size()<=0){
      return RestApiResultVo.error("API-CURRENCY-ERR-DEVICESID-NOT");
    }
    // Only the checked id list is sent on; any other fields of the request are not passed to this
    // call.
    return iDeviceInfoSupplyExtRemote.getDeviceInfoByHostListIds(reqVo.getSIds());
  }

  /**
   * IDeviceInfoSupplyExtRemote 的queryDeviceInfoByMsId 方法实现
   */
  @Override
  public RestApiResultVo queryDeviceInfoByMsId(DeviceMsQueryVo reqVo) {
    IDeviceInfoSupplyExtRemote iDeviceInfoSupplyExtRemote = FeignService.getService(IDeviceInfoSupplyExtRemote.class);
    if(null==reqVo){
      return RestApiResultVo.error("API-COMMON-ERR-ERROR");
    }
    // A middleware id that is null or blank after trimming gives the middleware-specific error
    // code instead of the device-id one.
    if(null==reqVo.getSMiddlewareId() ||"".equals(reqVo.getSMiddlewareId().trim())){
      return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
    }
    return iDeviceInfoSupplyExtRemote.queryDeviceInfoByMsId(reqVo);
  }

  /**
   * IDeviceInfoSupplyExtRemote 的queryDeviceInfoByHostIdForVideoPlay 方法实现
   */
  @Override
  public RestApiResultVo queryDeviceInfoByHostIdForVideoPlay(ChannelInfoVo reqVo) {
    IDeviceInfoSupplyExtRemote iDeviceInfoSupplyExtRemote = FeignService.getService(IDeviceInfoSupplyExtRemote.class);
    if(null==reqVo){
      return RestApiResultVo.error("API-COMMON-ERR-ERROR");
    }
    if(null==reqVo.getSId() ||"".equals(reqVo.getSId().trim())){
      return RestApiResultVo.error("API-CURRENCY-ERR-DEVICESID-NOT");
    }
    return iDeviceInfoSupplyExtRemote.queryDeviceInfoByHostIdForVideoPlay(reqVo.getSId());
  }

  /**
   * IDeviceInfoSupplyExtRemote 的queryMsInfoForVideoPlay 方法实现
   */
  @Override
  public RestApiResultVo queryMsInfoForVideoPlay() {
    IDeviceInfoSupplyExtRemote iDeviceInfoSupplyExtRemote = FeignService.getService(IDeviceInfoSupplyExtRemote.class);
    return iDeviceInfoSupplyExtRemote.queryMsInfoForVideoPlay();
  }

  /**
   * IDeviceInfoSupplyExtRemote 的getDeviceInfoByChannelNum 方法实现
   */
  @Override
  public RestApiResultVo getDeviceInfoByChannelNum(DeviceNumQueryVo reqVo) {
    IDeviceInfoSupplyExtRemote iDeviceInfoSupplyExtRemote = FeignService.getService(IDeviceInfoSupplyExtRemote.class);
    if(null==reqVo){
      return RestApiResultVo.error("API-COMMON-ERR-ERROR");
    }
    // The request is rejected only when both parent ids are blank; for example, sParentDeviceId ""
    // with sParentId "x" is forwarded.
    if((null==reqVo.getSParentDeviceId() ||"".equals(reqVo.getSParentDeviceId().trim()))&&(null==reqVo.getSParentId() ||"".equals(reqVo.getSParentId().trim()))){
      return RestApiResultVo.error("API-CURRENCY-ERR-ID-DEVOLINE-NOT");
    }
    return iDeviceInfoSupplyExtRemote.getDeviceInfoByChannelNum(reqVo);
  }

  @Override
  public RestApiResultVo queryDeviceInfoForVideoPlayByDeviceId(DeviceExternalQueryVo reqVo) {
    // No checks here: the request, even a null one, goes straight to the remote service.
    IDeviceInfoSupplyExtRemote iDeviceInfoSupplyExtRemote = FeignService.getService(IDeviceInfoSupplyExtRemote.class);
    return iDeviceInfoSupplyExtRemote.queryDeviceInfoForVideoPlayByDeviceId(reqVo);
  }

  @Override
  public RestApiResultVo queryDeviceInfoForVideoPlayByDeviceIdList(DeviceExternalBatchQueryVo vo) {
    // This batch query uses the IDeviceInfoSupplyExtController client rather than
    // IDeviceInfoSupplyExtRemote, and forwards the request without checks.
    IDeviceInfoSupplyExtController deviceInfoSupplyExtController = FeignService.getService(IDeviceInfoSupplyExtController.class);
    return deviceInfoSupplyExtController.queryDeviceInfoForVideoPlayByDeviceIdList(vo);
  }
}
