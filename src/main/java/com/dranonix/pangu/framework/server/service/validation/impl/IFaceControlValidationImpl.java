/*
 * Checks a face-control task request before it is added or updated. Each method returns a
 * RestApiResultVo error for the first rule broken, or null when every rule passes. Both methods
 * cast the generic argument to FaceControlTaskVo and reject a task whose four alarm enable flags
 * all equal 1. They then walk the control, frequency, white and long-time library lists in that
 * fixed order, and finally match every cross ID against the IDs of type-121 devices fetched
 * through DeviceService. The two paths differ only when a library list is null or empty: add also
 * rejects enable flags other than 0 and 1, while update lets them through.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.easy7.faceconfig.faceapi.vo.FaceControlTaskLibraryVo;
import com.dranonix.easy7.faceconfig.faceapi.vo.FaceControlTaskVo;
import com.dranonix.easy7.faceconfig.faceapi.vo.TaskLongTimeParam;
import com.dranonix.pangu.framework.server.service.device.DeviceService;
import com.dranonix.pangu.framework.server.service.iface.IFaceControlFeignService;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 布控与任务的校验类
 */
@Service
public class IFaceControlValidationImpl extends AbstractValidation implements ValidationService {
    @Autowired
    private IFaceControlFeignService iFaceControlFeignService;

    /**
     * Supplies the device list for the cross-ID check at the end of both methods; each validation
     * queries it afresh, so nothing is kept between calls.
     */
    @Autowired
    private DeviceService deviceService;
    /**
     * @Description 新增校验
     * @Param [t]
     */
    @Override
    protected <T> RestApiResultVo validationAdd(T t) {
        // Add-time check. The argument must be a FaceControlTaskVo or this cast throws
        // ClassCastException. Checks run top to bottom and stop at the first failure, so a request
        // with several problems reports only the earliest one. A null return means every check
        // passed.
        FaceControlTaskVo faceControlTaskVo = (FaceControlTaskVo) t;
        // Rejected only when all four flags are exactly 1. Example: flags (control, frequency,
        // long-time, white) = (1, 1, 1, 0) pass this step because the white flag is 0, and a value
        // such as 2 on any flag also avoids this error.
        if(faceControlTaskVo.getControlAlarmEnable() == 1 && faceControlTaskVo.getFrequencyAlarmEnable() == 1
                && faceControlTaskVo.getLongTimeAlarmEnable() == 1 && faceControlTaskVo.getWhiteAlarmEnable() == 1){
            return RestApiResultVo.error("API-START-PARAM-ERROR-NULL");
        }
        // When the control list has entries, each entry is checked and the enable flag is not
        // consulted. When it is null or empty, the else branch decides from the flag alone. Any
        // rule change here must be repeated in all four list blocks of both methods, since each
        // block carries its own copy of the rules.
        if(faceControlTaskVo.getControlAlarmType() != null && faceControlTaskVo.getControlAlarmType().size() > 0) {
            for (FaceControlTaskLibraryVo faceControlTaskLibraryVo : faceControlTaskVo.getControlAlarmType()) {
                // Commons Lang isEmpty treats null and an empty string alike, so either form of a
                // missing library ID fails. It returns the API-CONTROLTASK-ALARMLEVEL-NULL code,
                // as in all four lists.
                if (StringUtils.isEmpty(faceControlTaskLibraryVo.getLibraryId())) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMLEVEL-NULL");
                }
                // Alarm level must lie in 1 to 7 inclusive: 1 and 7 pass, while 0 and 8 fail.
                if (faceControlTaskLibraryVo.getAlarmLevel() < 1 || faceControlTaskLibraryVo.getAlarmLevel() > 7) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMLEVEL-ERROR");
                }
                // Spring's isEmpty(Object) is true for null or an empty string, so on this numeric
                // field it acts as a null check. Only 0 and 1 are then accepted as alarm styles.
                if (org.springframework.util.StringUtils.isEmpty(faceControlTaskLibraryVo.getAlarmStyle())) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMSTYLE-NULL");
                } else if (faceControlTaskLibraryVo.getAlarmStyle() != 0 && faceControlTaskLibraryVo.getAlarmStyle() != 1) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMSTYLE-ERROR");
                }
                // Time type follows the same null-then-range pattern with 0 and 1 allowed. Only
                // type 1 has its start and end window checked below; type 0 skips the window
                // entirely.
                if (org.springframework.util.StringUtils.isEmpty(faceControlTaskLibraryVo.getTimeType())) {
                    return RestApiResultVo.error("API-CONTROLTASK-TIMETYPE-NULL");
                } else if (faceControlTaskLibraryVo.getTimeType() != 0 && faceControlTaskLibraryVo.getTimeType() != 1) {
                    return RestApiResultVo.error("API-CONTROLTASK-TIMETYPE-ERROR");
                } else if (faceControlTaskLibraryVo.getTimeType() == 1) {
                    LocalDateTime startTime = faceControlTaskLibraryVo.getStartTime();
                    LocalDateTime endTime = faceControlTaskLibraryVo.getEndTime();
                    // Both LocalDateTime values are read as wall-clock times in the JVM's default
                    // zone and turned into epoch milliseconds. The comparison therefore follows
                    // that zone's offset rules, including daylight-saving gaps and overlaps.
                    long start = Date.from(startTime.atZone(ZoneId.systemDefault()).toInstant()).getTime();
                    long end = Date.from(endTime.atZone(ZoneId.systemDefault()).toInstant()).getTime();
                    // Only a start strictly after the end fails. Equal times pass, for example
                    // 08:00 to 08:00 on the same day.
                    if (start > end) {
                        return RestApiResultVo.error("API-TIME-ERROR");
                    }
                }
            }
        }else{
            // With no control libraries, a flag of 0 returns API-LIB-PARAM-NULL. A flag of 1
            // passes, and any other value returns API-START-PARAM-ERROR-NULL.
            if(faceControlTaskVo.getControlAlarmEnable()==0){
                return RestApiResultVo.error("API-LIB-PARAM-NULL");
            }else if(faceControlTaskVo.getControlAlarmEnable()!=0 && faceControlTaskVo.getControlAlarmEnable()!=1){
                return RestApiResultVo.error("API-START-PARAM-ERROR-NULL");
            }
        }

        // Frequency library list, checked with the same per-entry rules and the same empty-list
        // handling as the control list; its getter is named getFrequenceAlarmType, while the flag
        // comes from getFrequencyAlarmEnable.
        if(faceControlTaskVo.getFrequenceAlarmType() != null && faceControlTaskVo.getFrequenceAlarmType().size() > 0){
            for (FaceControlTaskLibraryVo faceControlTaskLibraryVo : faceControlTaskVo.getFrequenceAlarmType()) {
                if(StringUtils.isEmpty(faceControlTaskLibraryVo.getLibraryId())) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMLEVEL-NULL");
                }
                if(faceControlTaskLibraryVo.getAlarmLevel() < 1 || faceControlTaskLibraryVo.getAlarmLevel() > 7) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMLEVEL-ERROR");
                }
                if (org.springframework.util.StringUtils.isEmpty(faceControlTaskLibraryVo.getAlarmStyle())) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMSTYLE-NULL");
                } else if(faceControlTaskLibraryVo.getAlarmStyle() != 0 && faceControlTaskLibraryVo.getAlarmStyle() != 1){
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMSTYLE-ERROR");
                }
                if (org.springframework.util.StringUtils.isEmpty(faceControlTaskLibraryVo.getTimeType())) {
                    return RestApiResultVo.error("API-CONTROLTASK-TIMETYPE-NULL");
                }else if(faceControlTaskLibraryVo.getTimeType() != 0 && faceControlTaskLibraryVo.getTimeType() != 1) {
                    return RestApiResultVo.error("API-CONTROLTASK-TIMETYPE-ERROR");
                }else if (faceControlTaskLibraryVo.getTimeType() == 1) {
                    LocalDateTime startTime = faceControlTaskLibraryVo.getStartTime();
                    LocalDateTime endTime = faceControlTaskLibraryVo.getEndTime();
                    long start =Date.from(startTime.atZone(ZoneId.systemDefault()).toInstant()).getTime();
                    long end =Date.from(endTime.atZone(ZoneId.systemDefault()).toInstant()).getTime();
                    if(start > end){
                        return RestApiResultVo.error("API-TIME-ERROR");
                    }
                }
            }
        }else{
            // Empty frequency list: flag 0 fails with API-LIB-PARAM-NULL, 1 passes, and any other
            // value fails as an invalid flag.
            if(faceControlTaskVo.getFrequencyAlarmEnable()==0){
                return RestApiResultVo.error("API-LIB-PARAM-NULL");
            }else if(faceControlTaskVo.getFrequencyAlarmEnable()!=0 && faceControlTaskVo.getFrequencyAlarmEnable()!=1){
                return RestApiResultVo.error("API-START-PARAM-ERROR-NULL");
            }
        }
        // White library list, with the same entry rules and empty-list handling as the two lists
        // above.
        if(faceControlTaskVo.getWhiteAlarmType() != null && faceControlTaskVo.getWhiteAlarmType().size() > 0){
            for (FaceControlTaskLibraryVo faceControlTaskLibraryVo : faceControlTaskVo.getWhiteAlarmType()) {
                if(StringUtils.isEmpty(faceControlTaskLibraryVo.getLibraryId())) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMLEVEL-NULL");
                }
                if(faceControlTaskLibraryVo.getAlarmLevel() < 1 || faceControlTaskLibraryVo.getAlarmLevel() > 7) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMLEVEL-ERROR");
                }
                if (org.springframework.util.StringUtils.isEmpty(faceControlTaskLibraryVo.getAlarmStyle())) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMSTYLE-NULL");
                } else if(faceControlTaskLibraryVo.getAlarmStyle() != 0 && faceControlTaskLibraryVo.getAlarmStyle() != 1){
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMSTYLE-ERROR");
                }
                if (org.springframework.util.StringUtils.isEmpty(faceControlTaskLibraryVo.getTimeType())) {
                    return RestApiResultVo.error("API-CONTROLTASK-TIMETYPE-NULL");
                }else if(faceControlTaskLibraryVo.getTimeType() != 0 && faceControlTaskLibraryVo.getTimeType() != 1) {
                    return RestApiResultVo.error("API-CONTROLTASK-TIMETYPE-ERROR");
                }else if (faceControlTaskLibraryVo.getTimeType() == 1) {
                    LocalDateTime startTime = faceControlTaskLibraryVo.getStartTime();
                    LocalDateTime endTime = faceControlTaskLibraryVo.getEndTime();
                    long start =Date.from(startTime.atZone(ZoneId.systemDefault()).toInstant()).getTime();
                    long end =Date.from(endTime.atZone(ZoneId.systemDefault()).toInstant()).getTime();
                    if(start > end){
                        return RestApiResultVo.error("API-TIME-ERROR");
                    }
                }
            }
        }else{
            // Empty white list: flag 0 fails, 1 passes, and any other value fails.
            if(faceControlTaskVo.getWhiteAlarmEnable()==0){
                return RestApiResultVo.error("API-LIB-PARAM-NULL");
            }else if(faceControlTaskVo.getWhiteAlarmEnable()!=0 && faceControlTaskVo.getWhiteAlarmEnable()!=1){
                return RestApiResultVo.error("API-START-PARAM-ERROR-NULL");
            }
        }

        // Long-time library list. Unlike the other three lists, a non-empty list also triggers a
        // check of the task's long-time parameters once every entry has passed.
        if(faceControlTaskVo.getLongTimeAlarmType() != null && faceControlTaskVo.getLongTimeAlarmType().size() > 0){
            for (FaceControlTaskLibraryVo faceControlTaskLibraryVo : faceControlTaskVo.getLongTimeAlarmType()) {
                if(StringUtils.isEmpty(faceControlTaskLibraryVo.getLibraryId())) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMLEVEL-NULL");
                }
                if(faceControlTaskLibraryVo.getAlarmLevel() < 1 || faceControlTaskLibraryVo.getAlarmLevel() > 7) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMLEVEL-ERROR");
                }
                if (org.springframework.util.StringUtils.isEmpty(faceControlTaskLibraryVo.getAlarmStyle())) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMSTYLE-NULL");
                } else if(faceControlTaskLibraryVo.getAlarmStyle() != 0 && faceControlTaskLibraryVo.getAlarmStyle() != 1){
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMSTYLE-ERROR");
                }
                if (org.springframework.util.StringUtils.isEmpty(faceControlTaskLibraryVo.getTimeType())) {
                    return RestApiResultVo.error("API-CONTROLTASK-TIMETYPE-NULL");
                }else if(faceControlTaskLibraryVo.getTimeType() != 0 && faceControlTaskLibraryVo.getTimeType() != 1) {
                    return RestApiResultVo.error("API-CONTROLTASK-TIMETYPE-ERROR");
                }else if (faceControlTaskLibraryVo.getTimeType() == 1) {
                    LocalDateTime startTime = faceControlTaskLibraryVo.getStartTime();
                    LocalDateTime endTime = faceControlTaskLibraryVo.getEndTime();
                    long start =Date.from(startTime.atZone(ZoneId.systemDefault()).toInstant()).getTime();
                    long end =Date.from(endTime.atZone(ZoneId.systemDefault()).toInstant()).getTime();
                    if(start > end){
                        return RestApiResultVo.error("API-TIME-ERROR");
                    }
                }
            }
            // The stop time is read only when long-time libraries are present, so its value is not
            // checked when this list is empty.
            TaskLongTimeParam longTimeParam = faceControlTaskVo.getLongTimeParam();
            // Stop time must be 1 to 99 inclusive. Values of 0, negative numbers and 100 return
            // API-TIME-ERROR, the same code used for a reversed time window.
            if(longTimeParam.getStoptime() > 99 || longTimeParam.getStoptime() <= 0){
                return RestApiResultVo.error("API-TIME-ERROR");
            }
        }else{
            // Empty long-time list: flag 0 fails, 1 passes, and any other value fails.
            if(faceControlTaskVo.getLongTimeAlarmEnable()==0){
                return RestApiResultVo.error("API-LIB-PARAM-NULL");
            }else if(faceControlTaskVo.getLongTimeAlarmEnable()!=0 && faceControlTaskVo.getLongTimeAlarmEnable()!=1){
                return RestApiResultVo.error("API-START-PARAM-ERROR-NULL");
            }
        }

        // Cross IDs are required on every add: a null or empty list fails with API-KAKOU-ID-NULL,
        // whatever the alarm settings are.
        if (null != faceControlTaskVo.getCrossId() && faceControlTaskVo.getCrossId().size() > 0) {
            // The type list holds a single code, so the query below covers only devices of that
            // one type.
            List<Integer> deviceTypeList = new ArrayList<>();
            deviceTypeList.add(121); //卡口
            // The device query runs only after all library checks have passed, so invalid library
            // data never reaches this lookup.
            RestApiResultVo restApiResultVo = deviceService.queryDeviceByType(deviceTypeList);
            // The content is cast to a list of JSON objects without a check. Each object's
            // sDeviceId is then cast to String, so a non-string value there would throw
            // ClassCastException.
            List<JSONObject> content = (List<JSONObject>) restApiResultVo.getContent();
            List<String> deviceIds = new ArrayList<>();
            for (JSONObject jsonObject : content) {
                deviceIds.add((String) jsonObject.get("sDeviceId"));
            }
            // Each cross ID must appear among the collected device IDs. Example: with devices A
            // and B and cross IDs [A, C], the check fails on C. Because contains is a linear scan,
            // the cost grows with the number of cross IDs times the number of devices.
            for (String s : faceControlTaskVo.getCrossId()) {
                if (!deviceIds.contains(s)) {
                    return RestApiResultVo.error("API-KAKOU-ID-ERROR");
                }
            }
        } else return RestApiResultVo.error("API-KAKOU-ID-NULL");

        // Null tells the caller that the task passed every add check.
        return null;

    }

    /**
     * @Description 修改校验
     * @Param [t]
     */
    @Override
    protected <T> RestApiResultVo validationUpdate(T t) {
        // Update-time check, with the same order of checks and the same error codes as
        // validationAdd. The one difference is that an empty library list is rejected only when
        // its enable flag is 0. Any other flag value, such as 2, passes here, though add would
        // refuse it.
        FaceControlTaskVo faceControlTaskVo = (FaceControlTaskVo) t;
        // Same rule as on add: all four flags equal to 1 is rejected, and any other combination
        // continues.
        if(faceControlTaskVo.getControlAlarmEnable() == 1 && faceControlTaskVo.getFrequencyAlarmEnable() == 1
                && faceControlTaskVo.getLongTimeAlarmEnable() == 1 && faceControlTaskVo.getWhiteAlarmEnable() == 1){
            return RestApiResultVo.error("API-START-PARAM-ERROR-NULL");
        }
        // Control entries follow exactly the add rules. With no entries, only a flag of 0 fails,
        // as the else-if below shows.
        if(faceControlTaskVo.getControlAlarmType() != null && faceControlTaskVo.getControlAlarmType().size() > 0) {
            for (FaceControlTaskLibraryVo faceControlTaskLibraryVo : faceControlTaskVo.getControlAlarmType()) {
                if (StringUtils.isEmpty(faceControlTaskLibraryVo.getLibraryId())) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMLEVEL-NULL");
                }
                if (faceControlTaskLibraryVo.getAlarmLevel() < 1 || faceControlTaskLibraryVo.getAlarmLevel() > 7) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMLEVEL-ERROR");
                }
                if (org.springframework.util.StringUtils.isEmpty(faceControlTaskLibraryVo.getAlarmStyle())) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMSTYLE-NULL");
                } else if (faceControlTaskLibraryVo.getAlarmStyle() != 0 && faceControlTaskLibraryVo.getAlarmStyle() != 1) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMSTYLE-ERROR");
                }
                if (org.springframework.util.StringUtils.isEmpty(faceControlTaskLibraryVo.getTimeType())) {
                    return RestApiResultVo.error("API-CONTROLTASK-TIMETYPE-NULL");
                } else if (faceControlTaskLibraryVo.getTimeType() != 0 && faceControlTaskLibraryVo.getTimeType() != 1) {
                    return RestApiResultVo.error("API-CONTROLTASK-TIMETYPE-ERROR");
                } else if (faceControlTaskLibraryVo.getTimeType() == 1) {
                    LocalDateTime startTime = faceControlTaskLibraryVo.getStartTime();
                    LocalDateTime endTime = faceControlTaskLibraryVo.getEndTime();
                    long start = Date.from(startTime.atZone(ZoneId.systemDefault()).toInstant()).getTime();
                    long end = Date.from(endTime.atZone(ZoneId.systemDefault()).toInstant()).getTime();
                    if (start > end) {
                        return RestApiResultVo.error("API-TIME-ERROR");
                    }
                }
            }
        }else if(faceControlTaskVo.getControlAlarmEnable()==0){
            // Unlike add, an empty control list with a flag of 1 or any other non-zero value is
            // accepted without error.
            return RestApiResultVo.error("API-LIB-PARAM-NULL");
        }
        // Frequency entries are checked as on add; the empty-list case again fails only on a flag
        // of 0.
        if(faceControlTaskVo.getFrequenceAlarmType() != null && faceControlTaskVo.getFrequenceAlarmType().size() > 0){
            for (FaceControlTaskLibraryVo faceControlTaskLibraryVo : faceControlTaskVo.getFrequenceAlarmType()) {
                if(StringUtils.isEmpty(faceControlTaskLibraryVo.getLibraryId())) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMLEVEL-NULL");
                }
                if(faceControlTaskLibraryVo.getAlarmLevel() < 1 || faceControlTaskLibraryVo.getAlarmLevel() > 7) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMLEVEL-ERROR");
                }
                if (org.springframework.util.StringUtils.isEmpty(faceControlTaskLibraryVo.getAlarmStyle())) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMSTYLE-NULL");
                } else if(faceControlTaskLibraryVo.getAlarmStyle() != 0 && faceControlTaskLibraryVo.getAlarmStyle() != 1){
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMSTYLE-ERROR");
                }
                if (org.springframework.util.StringUtils.isEmpty(faceControlTaskLibraryVo.getTimeType())) {
                    return RestApiResultVo.error("API-CONTROLTASK-TIMETYPE-NULL");
                }else if(faceControlTaskLibraryVo.getTimeType() != 0 && faceControlTaskLibraryVo.getTimeType() != 1) {
                    return RestApiResultVo.error("API-CONTROLTASK-TIMETYPE-ERROR");
                }else if (faceControlTaskLibraryVo.getTimeType() == 1) {
                    LocalDateTime startTime = faceControlTaskLibraryVo.getStartTime();
                    LocalDateTime endTime = faceControlTaskLibraryVo.getEndTime();
                    long start =Date.from(startTime.atZone(ZoneId.systemDefault()).toInstant()).getTime();
                    long end =Date.from(endTime.atZone(ZoneId.systemDefault()).toInstant()).getTime();
                    if(start > end){
                        return RestApiResultVo.error("API-TIME-ERROR");
                    }
                }
            }
        }else if(faceControlTaskVo.getFrequencyAlarmEnable()==0){
            // An empty frequency list with flag 0 fails; every other flag value passes on update.
            return RestApiResultVo.error("API-LIB-PARAM-NULL");
        }
        // White entries use the same per-entry rules: library ID, level 1 to 7, style 0 or 1, time
        // type 0 or 1, and an ordered window for type 1.
        if(faceControlTaskVo.getWhiteAlarmType() != null && faceControlTaskVo.getWhiteAlarmType().size() > 0){
            for (FaceControlTaskLibraryVo faceControlTaskLibraryVo : faceControlTaskVo.getWhiteAlarmType()) {
                if(StringUtils.isEmpty(faceControlTaskLibraryVo.getLibraryId())) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMLEVEL-NULL");
                }
                if(faceControlTaskLibraryVo.getAlarmLevel() < 1 || faceControlTaskLibraryVo.getAlarmLevel() > 7) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMLEVEL-ERROR");
                }
                if (org.springframework.util.StringUtils.isEmpty(faceControlTaskLibraryVo.getAlarmStyle())) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMSTYLE-NULL");
                } else if(faceControlTaskLibraryVo.getAlarmStyle() != 0 && faceControlTaskLibraryVo.getAlarmStyle() != 1){
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMSTYLE-ERROR");
                }
                if (org.springframework.util.StringUtils.isEmpty(faceControlTaskLibraryVo.getTimeType())) {
                    return RestApiResultVo.error("API-CONTROLTASK-TIMETYPE-NULL");
                }else if(faceControlTaskLibraryVo.getTimeType() != 0 && faceControlTaskLibraryVo.getTimeType() != 1) {
                    return RestApiResultVo.error("API-CONTROLTASK-TIMETYPE-ERROR");
                }else if (faceControlTaskLibraryVo.getTimeType() == 1) {
                    LocalDateTime startTime = faceControlTaskLibraryVo.getStartTime();
                    LocalDateTime endTime = faceControlTaskLibraryVo.getEndTime();
                    long start =Date.from(startTime.atZone(ZoneId.systemDefault()).toInstant()).getTime();
                    long end =Date.from(endTime.atZone(ZoneId.systemDefault()).toInstant()).getTime();
                    if(start > end){
                        return RestApiResultVo.error("API-TIME-ERROR");
                    }
                }
            }
        }else if(faceControlTaskVo.getWhiteAlarmEnable()==0){
            // An empty white list fails only when its flag is 0.
            return RestApiResultVo.error("API-LIB-PARAM-NULL");
        }

        // As on add, the stop-time range applies only when long-time libraries exist.
        if(faceControlTaskVo.getLongTimeAlarmType() != null && faceControlTaskVo.getLongTimeAlarmType().size() > 0){
            for (FaceControlTaskLibraryVo faceControlTaskLibraryVo : faceControlTaskVo.getLongTimeAlarmType()) {
                if(StringUtils.isEmpty(faceControlTaskLibraryVo.getLibraryId())) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMLEVEL-NULL");
                }
                if(faceControlTaskLibraryVo.getAlarmLevel() < 1 || faceControlTaskLibraryVo.getAlarmLevel() > 7) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMLEVEL-ERROR");
                }
                if (org.springframework.util.StringUtils.isEmpty(faceControlTaskLibraryVo.getAlarmStyle())) {
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMSTYLE-NULL");
                } else if(faceControlTaskLibraryVo.getAlarmStyle() != 0 && faceControlTaskLibraryVo.getAlarmStyle() != 1){
                    return RestApiResultVo.error("API-CONTROLTASK-ALARMSTYLE-ERROR");
                }
                if (org.springframework.util.StringUtils.isEmpty(faceControlTaskLibraryVo.getTimeType())) {
                    return RestApiResultVo.error("API-CONTROLTASK-TIMETYPE-NULL");
                }else if(faceControlTaskLibraryVo.getTimeType() != 0 && faceControlTaskLibraryVo.getTimeType() != 1) {
                    return RestApiResultVo.error("API-CONTROLTASK-TIMETYPE-ERROR");
                }else if (faceControlTaskLibraryVo.getTimeType() == 1) {
                    LocalDateTime startTime = faceControlTaskLibraryVo.getStartTime();
                    LocalDateTime endTime = faceControlTaskLibraryVo.getEndTime();
                    long start =Date.from(startTime.atZone(ZoneId.systemDefault()).toInstant()).getTime();
                    long end =Date.from(endTime.atZone(ZoneId.systemDefault()).toInstant()).getTime();
                    if(start > end){
                        return RestApiResultVo.error("API-TIME-ERROR");
                    }
                }
            }
            TaskLongTimeParam longTimeParam = faceControlTaskVo.getLongTimeParam();
            // Same 1-to-99 stop-time bound as on add; for example, 50 passes and 120 fails with
            // API-TIME-ERROR.
            if(longTimeParam.getStoptime() > 99 || longTimeParam.getStoptime() <= 0){
                return RestApiResultVo.error("API-TIME-ERROR");
            }
        }else if(faceControlTaskVo.getLongTimeAlarmEnable()==0){
            // An empty long-time list fails only when its flag is 0; the stop time is then not
            // checked at all.
            return RestApiResultVo.error("API-LIB-PARAM-NULL");
        }
        // The cross-ID check is identical to add. A non-empty list is required, and every ID must
        // match a sDeviceId of a type-121 device.
        if (null != faceControlTaskVo.getCrossId() && faceControlTaskVo.getCrossId().size() > 0) {
            List<Integer> deviceTypeList = new ArrayList<>();
            deviceTypeList.add(121); //卡口
            RestApiResultVo restApiResultVo = deviceService.queryDeviceByType(deviceTypeList);
            // The same unchecked casts as on add apply to the content and to each sDeviceId.
            List<JSONObject> content = (List<JSONObject>) restApiResultVo.getContent();
            List<String> deviceIds = new ArrayList<>();
            for (JSONObject jsonObject : content) {
                deviceIds.add((String) jsonObject.get("sDeviceId"));
            }
            // The first cross ID missing from the device list ends validation with
            // API-KAKOU-ID-ERROR; any IDs after it are not examined.
            for (String s : faceControlTaskVo.getCrossId()) {
                if (!deviceIds.contains(s)) {
                    return RestApiResultVo.error("API-KAKOU-ID-ERROR");
                }
            }
        } else return RestApiResultVo.error("API-KAKOU-ID-NULL");

        // Reached only when every update check above passed, so null means the task is valid.
        return null;
    }
}
