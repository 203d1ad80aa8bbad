/*
 * Checks extraction template requests, and lists of camera-to-template strategy entries, before
 * the caller acts on them. The validation method picks a rule set by operation and returns null
 * when the request passes, or an error result carrying a code at the first failed check. Add and
 * update run the same caption, day-count and time-window checks in the same order, with update
 * first requiring an id. DELETE, INFO and LIST go to inherited methods, and any other operation
 * throws.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.alibaba.excel.util.StringUtils;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.sdk.api.vo.ExtractTempalteVo;
import com.dranonix.pangu.framework.sdk.api.vo.ExtractVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.util.StringIsSpecialUtils;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Validates extraction templates and the per-camera strategy lists that bind cameras to templates.
 */
@Component
@TdClassLog
public class ExtractValidationImpl extends AbstractValidation implements ValidationService {

    private static final Logger log = LoggerFactory.getLogger(ExtractValidationImpl.class);

    @Override
    public <T> RestApiResultVo<Object> validation(T requestVo, ValidationEnum validationEnum) {
        // A null operation makes this switch throw NullPointerException before any case is chosen,
        // which differs from the UnsupportedOperationException thrown for unlisted operations.
        switch (validationEnum) {
            case ADD:
                return validationAdd(requestVo);
            case UPDATE:
                return validationUpdate(requestVo);
            case DELETE:
                return validationDelete(requestVo);
            case INFO:
                return validationInfo(requestVo);
            case LIST:
                return validationList(requestVo);
            // This operation expects the request to be a List of ExtractVo entries rather than a
            // single template; the handler casts it to that list.
            case ADD_EXTRA_STRATEGY_INFO:
                return validationAddExtraStrategyInfo(requestVo);
            default:
                throw new UnsupportedOperationException("operation error");
        }
    }

    /**
     * The caption must be non-empty, have no special characters and be at most 12 characters. The
     * duration must be 1 to 365 days inclusive.
     */
    @Override
    protected <T> RestApiResultVo<Object> validationAdd(T requestVo) {
        ExtractTempalteVo extractTempalteVo = (ExtractTempalteVo)requestVo;
        // Caption checks run in order empty, special characters, length, so a 13-character caption
        // that also holds a special character reports the special-character error.
        if (StringUtils.isEmpty(extractTempalteVo.getSCaption())) {
            return RestApiResultVo.error("API-EXTRACT-NAME-NULL");
        }
        if (StringIsSpecialUtils.isSpecialChar(extractTempalteVo.getSCaption())) {
            return RestApiResultVo.error("API-EXTRACT-NAME-ERROR");
        }
        if (extractTempalteVo.getSCaption().length()>12) {
            return RestApiResultVo.error("API-EXTRACT-NAMELENGTH-ERROR");
        }
        // A missing day count is reported here, before the range test reads the number.
        if (StringUtils.isEmpty(extractTempalteVo.getIContinuedDay())) {
            return RestApiResultVo.error("API-EXTRACT-ICONTINUEDDAY-NULL");
        }
        // Both bounds are inclusive: 1 and 365 pass, while 0 or 366 return the range error.
        if (extractTempalteVo.getIContinuedDay() < 1 || extractTempalteVo.getIContinuedDay() > 365) {
            return RestApiResultVo.error("API-EXTRACT-ICONTINUEDDAY-ERROR");
        }
        if (StringUtils.isEmpty(extractTempalteVo.getIContinuedDay())) {
            return RestApiResultVo.error("API-EXTRACT-ICONTINUEDDAY-NULL");
        }
        if (StringUtils.isEmpty(extractTempalteVo.getIRunFrequencyDay())) {
            return RestApiResultVo.error("API-EXTRACT-IRUNFREQUENCYDAY-NULL");
        }
        // The run frequency uses the same inclusive 1 to 365 bounds as the continued days, tested
        // only after it is known to be present.
        if (extractTempalteVo.getIRunFrequencyDay() < 1 || extractTempalteVo.getIRunFrequencyDay() > 365) {
            return RestApiResultVo.error("API-EXTRACT-IRUNFREQUENCYDAY-ERROR");
        }
        // 校验开始时间和结束时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        try {
            // With only a time-of-day pattern, both values parse onto the same base day, so the
            // comparison below weighs clock times alone. A null string is not covered by the
            // ParseException catch and leaves the method as a runtime exception.
            Date start = simpleDateFormat.parse(extractTempalteVo.getSRunningStartTime());
            Date end = simpleDateFormat.parse(extractTempalteVo.getDtRunningEndTime());
            // Equal times pass. 08:00:00 to 18:30:00 is accepted, while 23:00:00 to 01:00:00 is
            // rejected because a window may not cross midnight.
            if (start.getTime() > end.getTime()) {
                return RestApiResultVo.error("API-EXTRACT-START_TIME_AND_END_TIME-NULL");
            }
         } catch (ParseException e) {
            TdLog.error("class ExtractValidationImpl method validationAdd has exception " + e.getMessage());
            // An unparseable time gets the same code as an inverted window, so the caller cannot
            // tell a bad format from a bad order.
            return RestApiResultVo.error("API-EXTRACT-START_TIME_AND_END_TIME-NULL");
        }
        // 校验开始时间和结束时间
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // The record range is compared at day precision, so a start and end on the same day
            // pass and only an end earlier than the start fails; parse failures below again share
            // that code.
            Date start = simpleDateFormat1.parse(extractTempalteVo.getSExtractRecStartTime());
            Date end = simpleDateFormat1.parse(extractTempalteVo.getSExtractRecEndTime());
            if (start.getTime() > end.getTime()) {
                return RestApiResultVo.error("API-EXTRACT-START_TIME_AND_END_TIME-NULL");
            }
        } catch (ParseException e) {
            TdLog.error("class ExtractValidationImpl method validationAdd has exception " + e.getMessage());
            return RestApiResultVo.error("API-EXTRACT-START_TIME_AND_END_TIME-NULL");
        }
        return null;
    }

    /**
     * Same rules as add, plus a template id that must be present.
     */
    @Override
    protected <T> RestApiResultVo<Object> validationUpdate(T requestVo) {
        ExtractTempalteVo extractTempalteVo = (ExtractTempalteVo)requestVo;
        // Only a null id is rejected here; an empty id string passes, unlike the caption, which is
        // tested with the empty check.
        if (null == extractTempalteVo.getSid()) {
            return RestApiResultVo.error("API-EXTRACT-ID-NULL");
        }
        if (StringUtils.isEmpty(extractTempalteVo.getSCaption())) {
            return RestApiResultVo.error("API-EXTRACT-NAME-NULL");
        }
        if (StringIsSpecialUtils.isSpecialChar(extractTempalteVo.getSCaption())) {
            return RestApiResultVo.error("API-EXTRACT-NAME-ERROR");
        }
        if (extractTempalteVo.getSCaption().length()>12) {
            return RestApiResultVo.error("API-EXTRACT-NAMELENGTH-ERROR");
        }
        if (StringUtils.isEmpty(extractTempalteVo.getIContinuedDay())) {
            return RestApiResultVo.error("API-EXTRACT-ICONTINUEDDAY-NULL");
        }
        if (extractTempalteVo.getIContinuedDay() < 1 || extractTempalteVo.getIContinuedDay() > 365) {
            return RestApiResultVo.error("API-EXTRACT-ICONTINUEDDAY-ERROR");
        }
        if (StringUtils.isEmpty(extractTempalteVo.getIContinuedDay())) {
            return RestApiResultVo.error("API-EXTRACT-ICONTINUEDDAY-NULL");
        }
        if (StringUtils.isEmpty(extractTempalteVo.getIRunFrequencyDay())) {
            return RestApiResultVo.error("API-EXTRACT-IRUNFREQUENCYDAY-NULL");
        }
        if (extractTempalteVo.getIRunFrequencyDay() < 1 || extractTempalteVo.getIRunFrequencyDay() > 365) {
            return RestApiResultVo.error("API-EXTRACT-IRUNFREQUENCYDAY-ERROR");
        }
        // 校验开始时间和结束时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        try {
            Date start = simpleDateFormat.parse(extractTempalteVo.getSRunningStartTime());
            Date end = simpleDateFormat.parse(extractTempalteVo.getDtRunningEndTime());
            // Same time-of-day rule as add: equal times pass and a window that crosses midnight
            // fails.
            if (start.getTime() > end.getTime()) {
                return RestApiResultVo.error("API-EXTRACT-START_TIME_AND_END_TIME-NULL");
            }
        } catch (ParseException e) {
            TdLog.error("class ExtractValidationImpl method validationUpdate has exception " + e.getMessage());
            return RestApiResultVo.error("API-EXTRACT-START_TIME_AND_END_TIME-NULL");
        }
        // 校验开始时间和结束时间
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Same day-precision rule as add for the record range.
            Date start = simpleDateFormat1.parse(extractTempalteVo.getSExtractRecStartTime());
            Date end = simpleDateFormat1.parse(extractTempalteVo.getSExtractRecEndTime());
            if (start.getTime() > end.getTime()) {
                return RestApiResultVo.error("API-EXTRACT-START_TIME_AND_END_TIME-NULL");
            }
        } catch (ParseException e) {
            // The logged message names this method, so log lines tell update failures apart from
            // add failures.
            TdLog.error("class ExtractValidationImpl method validationUpdate has exception " + e.getMessage());
            return RestApiResultVo.error("API-EXTRACT-START_TIME_AND_END_TIME-NULL");
        }
        return null;
    }

    /**
     * Every entry needs both a camera id and a template id, and the first entry missing one
     * decides the error. An empty list passes.
     */
    private <T> RestApiResultVo<Object> validationAddExtraStrategyInfo(T requestVo) {
        List<ExtractVo> extractVos = (List<ExtractVo>)requestVo;
        for (ExtractVo extractVo: extractVos) {
            // The camera id is checked before the template id, so an entry missing both reports
            // the camera error, and entries after the first failing one are not examined.
            if (StringUtils.isEmpty(extractVo.getCameraId())) {
                return RestApiResultVo.error("API-EXTRACT-CAMERAID-NULL");
            }
            if (StringUtils.isEmpty(extractVo.getExtractTemplateId())) {
                return RestApiResultVo.error("API-EXTRACT-EXTRACTTEMPLATEID-NULL");
            }
        }
        return null;
    }

}
