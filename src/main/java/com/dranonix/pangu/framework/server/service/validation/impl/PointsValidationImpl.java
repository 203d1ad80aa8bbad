/*
 * Checks attendance point requests for the add, update and list operations, each returning null on
 * success or an error RestApiResultVo with a message code at the first rule that fails. Adding
 * requires a caption without special characters, a point type known to IPointsTypeEnum, a post
 * script and at least one device ID, and it confirms those IDs through a device service reached
 * via FeignService. Updating repeats the caption and type rules but refuses any device IDs.
 * Listing accepts an optional type and requires positive paging values.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.alibaba.fastjson.JSONArray;
import com.dranonix.easy7.attendance.coreapi.vo.AttendancePointsApiVo;
import com.dranonix.pangu.framework.deviceapi.service.IDeviceManagerController;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.server.common.IPointsTypeEnum;
import com.dranonix.pangu.framework.server.service.device.DeviceService;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.util.StringIsSpecialUtils;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 描述:
 * 点位信息校验实现类
 */
@Component
public class PointsValidationImpl extends AbstractValidation implements ValidationService {

    @Autowired
    private DeviceService deviceService;

    @Override
    protected <T> RestApiResultVo validationAdd(T t) {
        if (t == null) {
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        AttendancePointsApiVo attendancePointsApiVo = (AttendancePointsApiVo) t;
        if (StringUtils.isEmpty(attendancePointsApiVo.getSCaption())) {
            return RestApiResultVo.error("API-POINTS-NAME-NULL");
        }
        if (StringIsSpecialUtils.isSpecialChar(attendancePointsApiVo.getSCaption())) {
            return RestApiResultVo.error("API-POINTS-NAME-ERROR");
        }
        if (attendancePointsApiVo.getIPointsType() == null) {
            return RestApiResultVo.error("API-POINTS-TYPE-NULL");
        }
        // The post script is checked before the type's validity, so a request with both an unknown
        // type and no post script reports the missing post script.
        if (StringUtils.isEmpty(attendancePointsApiVo.getSPostScript())) {
            return RestApiResultVo.error("API-POINTS-SCRIPT-NULL");
        }
        if (IPointsTypeEnum.getNameByType(attendancePointsApiVo.getIPointsType()) == null) {
            return RestApiResultVo.error("API-POINTS-TYPE-ERROR");
        }
        if (attendancePointsApiVo.getDeviceIdList() != null && attendancePointsApiVo.getDeviceIdList().size() > 0) {
            // 查到的设备数少于传入的设备ID数，说明存在无效的设备ID
            IDeviceManagerController deviceManagerController = FeignService.getService(IDeviceManagerController.class);
            RestApiResultVo restApiResultVo = deviceManagerController.queryDeviceInfoByIds(attendancePointsApiVo.getDeviceIdList());
            // The content is turned back into text and parsed as a JSON array, and only its size
            // is compared with the number of IDs sent: three IDs with two devices found fail,
            // while equal counts pass.
            JSONArray jsonArray = JSONArray.parseArray(restApiResultVo.getContent().toString());
            if (jsonArray.size() < attendancePointsApiVo.getDeviceIdList().size()) {
                return RestApiResultVo.error("API-POINTS-DEVICEID-ERROR");
            }
        } else {
            // A null or empty device list fails here, so a point cannot be added without devices.
            return RestApiResultVo.error("API-POINTS-DEVICEID-NULL");
        }
        return null;
    }

    @Override
    protected <T> RestApiResultVo validationUpdate(T t) {
        // Unlike add, there is no null check and no post script rule. The device list must be null
        // or empty, and any device IDs make the update fail with API-POINTS-UPDEVICEID-NULL.
        AttendancePointsApiVo attendancePointsApiVo = (AttendancePointsApiVo) t;
        if (StringUtils.isEmpty(attendancePointsApiVo.getSCaption())) {
            return RestApiResultVo.error("API-POINTS-NAME-NULL");
        }
        if (StringIsSpecialUtils.isSpecialChar(attendancePointsApiVo.getSCaption())) {
            return RestApiResultVo.error("API-POINTS-NAME-ERROR");
        }
        if (attendancePointsApiVo.getIPointsType() == null) {
            return RestApiResultVo.error("API-POINTS-TYPE-NULL");
        }
        if (IPointsTypeEnum.getNameByType(attendancePointsApiVo.getIPointsType()) == null) {
            return RestApiResultVo.error("API-POINTS-TYPE-ERROR");
        }
        if (null != attendancePointsApiVo.getDeviceIdList() && attendancePointsApiVo.getDeviceIdList().size() > 0) {
            return RestApiResultVo.error("API-POINTS-UPDEVICEID-NULL");
        }
        return null;
    }

    @Override
    protected <T> RestApiResultVo validationList(T t) {
        if (t == null) {
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        AttendancePointsApiVo attendancePointsApiVo = (AttendancePointsApiVo) t;
        // The type filter is optional, but when it is given it must map to a name in
        // IPointsTypeEnum.
        if (attendancePointsApiVo.getIPointsType() != null) {
            if (IPointsTypeEnum.getNameByType(attendancePointsApiVo.getIPointsType()) == null) {
                return RestApiResultVo.error("API-POINTS-TYPE-ERROR");
            }
        }
        // Both paging values share the generic parameter error; a page number or size of 0 fails
        // and 1 passes.
        if (attendancePointsApiVo.getPageSize() == null || attendancePointsApiVo.getPageSize() <= 0) {
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        if (attendancePointsApiVo.getPageNum() == null || attendancePointsApiVo.getPageNum() <= 0) {
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        return null;
    }
}
