/*
 * Validates time-quantum requests. List queries need a non-null request with a positive page size
 * and page number. Add and update need a non-empty caption for which
 * StringIsSpecialUtils.isSpecialChar returns false. Each work time slot must pass
 * TimeToolsVo.judgmentDate at both ends, parse as HH:mm and start before it ends. Add reports an
 * equal start and end with a separate error code, while update reports it with the same code as a
 * reversed slot.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.sdk.api.vo.AddTimeQuantumVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryTimeQuantumVo;
import com.dranonix.pangu.framework.sdk.api.vo.WorkTimeSlotVo;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.util.StringIsSpecialUtils;
import com.dranonix.pangu.framework.server.util.TimeToolsVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
@TdClassLog
public class TimeQuantumValidationImpl extends AbstractValidation implements ValidationService {
    private static final Logger log = LoggerFactory.getLogger(TimeQuantumValidationImpl.class);

    @Override
    protected <T>  RestApiResultVo<Object> validationList(T t){
        QueryTimeQuantumVo queryTimeQuantumVo = (QueryTimeQuantumVo) t;
        if(null == queryTimeQuantumVo){
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }

        // Both null and non-positive values fail: a page size of 0 is rejected and 1 passes. The
        // page number check follows the same rule.
        if(queryTimeQuantumVo.getPageSize() == null || queryTimeQuantumVo.getPageSize() <= 0){
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        if(queryTimeQuantumVo.getPageNum() == null || queryTimeQuantumVo.getPageNum() <= 0){
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        return null;
    }

    @Override
    protected <T> RestApiResultVo<Object> validationAdd(T t){
        AddTimeQuantumVo addTimeQuantumVo = (AddTimeQuantumVo) t;

        // commons-lang3 isEmpty fails only null or empty captions. A whitespace-only caption goes
        // on to the special-character check.
        if(StringUtils.isEmpty(addTimeQuantumVo.getSCaption())){
            return RestApiResultVo.error("API-TARGET-LIB-NAME-NULL");
        }
        if(StringIsSpecialUtils.isSpecialChar (addTimeQuantumVo.getSCaption())){
            return RestApiResultVo.error("API-TARGET-LIB-NAME-ERROR");
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        List<WorkTimeSlotVo> workTimeSlotVos = addTimeQuantumVo.getSTimeQuantum();
        // Slots are checked in list order, and the first failing slot ends the method.
        for (WorkTimeSlotVo wts : workTimeSlotVos){
            try {

                // A true result from judgmentDate rejects the request before any parsing is
                // attempted.
                if(TimeToolsVo.judgmentDate(wts.getStartTime())){
                    return RestApiResultVo.error("API-TIMEQUANTUM-TIME-ERROR");
                }
                if(TimeToolsVo.judgmentDate(wts.getEndTime())){
                    return RestApiResultVo.error("API-TIMEQUANTUM-TIME-ERROR");
                }
                Date Start = simpleDateFormat.parse(wts.getStartTime());
                Date End = simpleDateFormat.parse(wts.getEndTime());
                //开始时间或者结束时间为空时跳过该时间段
                if(!(org.springframework.util.StringUtils.isEmpty(Start) || org.springframework.util.StringUtils.isEmpty(End))){
                    // For example, 18:00 to 09:00 fails here, 09:00 to 09:00 fails in the next
                    // branch with ERRORTWO, and 09:00 to 18:00 passes.
                    if(Start.getTime() > End.getTime()){
                        return RestApiResultVo.error("API-TIMEQUANTUMMANAGER-TIME-ERROR");
                    }else if(Start.getTime() == End.getTime()) {
                        return RestApiResultVo.error("API-TIMEQUANTUMMANAGER-TIME-ERRORTWO");
                    }
                }
            } catch (Exception e) {
                TdLog.error("class TimeQuantumValidationImpl method validationAdd has exception " + e.getMessage());
                return RestApiResultVo.error("API-TIMEQUANTUM-TIME-ERROR");
            }
        }
        return null;
    }

    @Override
    protected <T> RestApiResultVo<Object> validationUpdate(T t){
        AddTimeQuantumVo addTimeQuantumVo = (AddTimeQuantumVo) t;

        // Update uses the NAME-ERROR code for an empty caption, where add uses NAME-NULL.
        if(StringUtils.isEmpty(addTimeQuantumVo.getSCaption())){
            return RestApiResultVo.error("API-TARGET-LIB-NAME-ERROR");
        }
        if(StringIsSpecialUtils.isSpecialChar (addTimeQuantumVo.getSCaption())){
            return RestApiResultVo.error("API-TARGET-LIB-NAME-ERROR");
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        List<WorkTimeSlotVo> workTimeSlotVos = addTimeQuantumVo.getSTimeQuantum();
        for (WorkTimeSlotVo wts : workTimeSlotVos){
            try {
                // Both ends are tested in one condition and give the same error code as add.
                if(TimeToolsVo.judgmentDate(wts.getStartTime()) || TimeToolsVo.judgmentDate(wts.getEndTime())){
                    return RestApiResultVo.error("API-TIMEQUANTUM-TIME-ERROR");
                }
                Date Start = simpleDateFormat.parse(wts.getStartTime());
                Date End = simpleDateFormat.parse(wts.getEndTime());
                //开始时间或者结束时间为空时跳过该时间段
                if(!(org.springframework.util.StringUtils.isEmpty(Start) || org.springframework.util.StringUtils.isEmpty(End))){
                    // Because this uses >=, equal times fail with the same code as reversed ones:
                    // 09:00 to 09:00 gets TIME-ERROR here rather than ERRORTWO.
                    if(Start.getTime() >= End.getTime()){
                        return RestApiResultVo.error("API-TIMEQUANTUMMANAGER-TIME-ERROR");
                    }
                }
            } catch (ParseException | NullPointerException e) {
                // As in add, a slot that fails to parse rejects the whole request.
                TdLog.error("class TimeQuantumValidationImpl method validationUpdate has exception " + e.getMessage());
                return RestApiResultVo.error("API-TIMEQUANTUM-TIME-ERROR");
            }
        }
        return null;
    }
}
