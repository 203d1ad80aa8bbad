/*
 * Checks that a manual pass-back task's recording start time, in yyyy-MM-dd HH:mm:ss form, is not
 * later than its end time. A time that does not parse is rejected with the same error code.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.sdk.api.vo.AddPassBackTaskVo;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@TdClassLog
public class RecManualPassBackValidation extends AbstractValidation implements ValidationService {

    private static final Logger log = LoggerFactory.getLogger(RecManualPassBackValidation.class);

    @Override
    protected <T> RestApiResultVo<Object> validationAdd(T t) {
        AddPassBackTaskVo addPassBackTaskVo = (AddPassBackTaskVo) t;
        // Made per call because SimpleDateFormat instances are not thread-safe, so one shared
        // across requests could parse wrongly.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Only a start strictly after the end fails. Equal times pass, while a start of
            // 10:00:00 and an end of 09:59:59 on the same day fail.
            if (simpleDateFormat.parse(addPassBackTaskVo.getSRecStartTime()).getTime() > simpleDateFormat.parse(addPassBackTaskVo.getSRecEndTime()).getTime()){
                return RestApiResultVo.error("API-TIMEPASSBACK-STARTANDEND-ERROR");
            }
        } catch (ParseException e) {
            // A time that fails to parse is logged and the task is rejected.
            TdLog.error("class RecManualPassBackValidation method validationAdd has exception" + e.getMessage());
            return RestApiResultVo.error("API-TIMEPASSBACK-STARTANDEND-ERROR");
        }
        // Null when both times parse and are in order.
        return null;
    }
}
