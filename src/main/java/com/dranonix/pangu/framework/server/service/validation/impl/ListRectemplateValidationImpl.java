/*
 * Validates recording template requests held in RecTemplateVo, returning null when every rule
 * passes and otherwise an error result carrying the status code of the first rule broken. The
 * validation method routes each ValidationEnum value to a check: add and update test one template,
 * and the batch check walks a list and applies its own rules to each element in turn. Every check
 * tests the caption, the start and end times, the seven-character week mask, the pack time, and a
 * storage location of 0 or 1 with its matching retention field. Add and update can also rewrite
 * saveDay and the reserve setting on the argument, while the batch check leaves its templates
 * unchanged.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.alibaba.excel.util.StringUtils;
import com.dranonix.easy7.rec.rectemplateapi.vo.RecTemplateVo;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.util.StringIsSpecialUtils;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 计划录像接口校验
 */
@Component
@TdClassLog
public class ListRectemplateValidationImpl  extends AbstractValidation implements ValidationService {


    private static final Logger log = LoggerFactory.getLogger(ListRectemplateValidationImpl.class);

    /**
     * ADDBATCH_REC_TEMPLATE routes to the batch check, and any operation not listed throws
     * UnsupportedOperationException.
     */
    @Override
    public <T> RestApiResultVo<Object> validation(T t, ValidationEnum v) {
        // A null operation makes this switch throw NullPointerException before any case is chosen.
        switch(v) {
            case ADD:
                return validationAdd(t);
            case UPDATE:
                return validationUpdate(t);
            // DELETE, INFO and LIST are not overridden in this class, so they run the
            // implementations inherited from AbstractValidation.
            case DELETE:
                return validationDelete(t);
            case INFO:
                return validationInfo(t);
            case LIST:
                return validationList(t);
            case ADDBATCH_REC_TEMPLATE:
                return validationAddBatchRecTemplate(t);
            default:
                throw new UnsupportedOperationException("operation error");
        }
    }


    /**
     * 批量新增二级录像模板/二级录像接口校验
     * @param t
     * @return
     */
    private  <T> RestApiResultVo<Object> validationAddBatchRecTemplate(T t) {
        // This cast is unchecked, so a list holding other types fails with a ClassCastException
        // only when the loop reaches that element.
        List<RecTemplateVo> recTemplateVos = (List<RecTemplateVo>) t;
        // A null or empty batch is rejected with the generic parameter error.
        if (null != recTemplateVos && recTemplateVos.size()>0) {
            // Checking stops at the first invalid template, and the error does not say which
            // element failed.
            for (RecTemplateVo recTemplateVo:recTemplateVos) {
                //名称校验
                if (StringUtils.isEmpty(recTemplateVo.getTemplateCaption())) {
                    return RestApiResultVo.error("API-VIDEOTEMPLATE-NAME-NULL");
                }
                // The caption is known to be non-empty by this point, so neither this call nor the
                // length check below receives null.
                if (StringIsSpecialUtils.isSpecialChar(recTemplateVo.getTemplateCaption())) {
                    return RestApiResultVo.error("API-VIDEOTEMPLATE-NAME-ERROR");
                }
                // The length is counted in UTF-16 chars, so twelve Chinese characters pass and
                // thirteen fail.
                if(recTemplateVo.getTemplateCaption().length() > 12) {
                    return RestApiResultVo.error("API-VIDEOTEMPLATE-NAMELEIGN-ERROR");
                }

                //时间段校验
                if (StringUtils.isEmpty(recTemplateVo.getStartTime()) || StringUtils.isEmpty(recTemplateVo.getEndTime())) {
                    // A missing start or a missing end gives the same null-time error, and both
                    // must be non-empty before parsing is tried.
                    return RestApiResultVo.error("API-VIDEOTEMPLATE-TIME-NULL");
                } else {
                    // A new formatter is created on every call because SimpleDateFormat is not
                    // thread-safe and this component is shared.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                    Date startTime = null;
                    Date endTime = null;
                    // If either time does not parse, the exception is logged and the template is
                    // rejected.
                    try {
                        // The formatter is lenient by default, so an out-of-range value such as
                        // "25:00:00" still parses and rolls into the next day, which then compares
                        // later than any same-day time. Parsing also stops at the end of the
                        // pattern, so trailing text after the seconds is not rejected.
                        startTime = simpleDateFormat.parse(recTemplateVo.getStartTime());
                        endTime = simpleDateFormat.parse(recTemplateVo.getEndTime());
                    } catch (ParseException e) {
                        TdLog.error("class ListRectemplateValidationImpl method validationAddBatchRecTemplate has exception " + e.getMessage());
                        return RestApiResultVo.error("API-VIDEOTEMPLATE-TIME-ERROR");
                    }
                    // parse either returns a Date or throws, so once the try block completes both
                    // values are set and this guard always holds.
                    if (null != startTime &&  null != endTime) {
                        // Both times are parsed against the same base date, so this compares time
                        // of day. "08:00:00" to "08:00:00" passes, while "18:00:00" to "08:00:00"
                        // fails.
                        if (startTime.getTime() > endTime.getTime()) {
                            return RestApiResultVo.error("API-VIDEOTEMPLATE-TIME-ERROR");
                        }
                    }
                }

                //生效日
                if (StringUtils.isEmpty(recTemplateVo.getWeek())) {
                    return RestApiResultVo.error("API-VIDEOTEMPLATE-WEEK-ERROR");
                } else {
                    // The week must be exactly 7 characters, each '0' or '1', such as "1111100".
                    // An empty week gets a different error code from a malformed one.
                    if (recTemplateVo.getWeek().length() != 7) {
                        return RestApiResultVo.error("API-TIMEPASSBACK-WEEK-ERROR");
                    }
                    // Each character is turned into a one-character String for the lookup, so
                    // "1021100" fails at its third character and "1111100" passes.
                    List<String> weeks = new ArrayList<>();
                    weeks.add("0");
                    weeks.add("1");
                    for (char s : recTemplateVo.getWeek().toCharArray()) {
                        if (!weeks.contains(String.valueOf(s))) {
                            return RestApiResultVo.error("API-TIMEPASSBACK-WEEK-ERROR");
                        }
                    }
                }
                //打包时长校验
                Integer packTime = recTemplateVo.getPackTime();
                // isEmpty on an Integer catches only null, and null must be rejected before the
                // range comparison unboxes the value. The range is 5 to 300 inclusive.
                if (StringUtils.isEmpty(packTime)) {
                    return RestApiResultVo.error("API-VIDEOTEMPLATE-PACKTIME-NULL");
                } else if (packTime < 5 || packTime > 300) {
                    return RestApiResultVo.error("API-VIDEOTEMPLATE-PACKTIME-ERROR");
                }

                //保存天数/保存时间
                if (StringUtils.isEmpty(recTemplateVo.getStorageLocation())) {
                    // getStorageLocation is an Integer, so isEmpty catches only null, and that
                    // rejection lets the comparisons below unbox without a NullPointerException.
                    return RestApiResultVo.error("API-VIDEOTEMPLATE-STORAGELOCATION-NULL");
                } else if ((recTemplateVo.getStorageLocation() != 0)
                        && (recTemplateVo.getStorageLocation() != 1)) {
                    return RestApiResultVo.error("API-VIDEOTEMPLATE-STORAGELOCATION-ERROR");
                }
                // Location 0 needs saveDay in 1 to 365 and location 1 needs saveTime in 20 to
                // 1095, both inclusive. Unlike add and update, the batch check ignores the reserve
                // setting and writes nothing back to the templates.
                if (0 == recTemplateVo.getStorageLocation()) {
                    if (StringUtils.isEmpty(recTemplateVo.getSaveDay())) {
                        return RestApiResultVo.error("API-VIDEOTEMPLATE-SAVEDAY-NULL");
                    } else if (recTemplateVo.getSaveDay() < 1 || recTemplateVo.getSaveDay() > 365) {
                        return RestApiResultVo.error("API-VIDEOTEMPLATE-SAVEDAY-ERROR");
                    }
                }
                if (1 == recTemplateVo.getStorageLocation()) {
                    if (StringUtils.isEmpty(recTemplateVo.getSaveTime())) {
                        return RestApiResultVo.error("API-VIDEOTEMPLATE-SAVETIME-NULL");
                    } else if (recTemplateVo.getSaveTime() < 20 || recTemplateVo.getSaveTime() > 1095) {
                        return RestApiResultVo.error("API-VIDEOTEMPLATE-SAVETIME-ERROR");
                    }
                }
            }
        } else {
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        // Reached only when the list is non-empty and every element passed.
        return null;
    }

    /**
     * 新增二级录像模板/二级录像接口校验
     * @param t
     * @return
     */
    @Override
    protected  <T> RestApiResultVo<Object> validationAdd(T t) {
        // Add checks the storage location before the caption, while the batch check does the
        // opposite. A template with location 2 and an empty caption therefore gets
        // STORAGELOCATION-ERROR here but NAME-NULL in a batch.
        RecTemplateVo recTemplateVo = (RecTemplateVo) t;
        //存储方式
        if (StringUtils.isEmpty(recTemplateVo.getStorageLocation())) {
            return RestApiResultVo.error("API-VIDEOTEMPLATE-STORAGELOCATION-NULL");
        } else {
            if ((recTemplateVo.getStorageLocation() != 0)
                    && (recTemplateVo.getStorageLocation() != 1)) {
                return RestApiResultVo.error("API-VIDEOTEMPLATE-STORAGELOCATION-ERROR");
            }
        }
        //名称校验
        if (StringUtils.isEmpty(recTemplateVo.getTemplateCaption())) {
            return RestApiResultVo.error("API-VIDEOTEMPLATE-NAME-NULL");
        }
        if (StringIsSpecialUtils.isSpecialChar(recTemplateVo.getTemplateCaption())) {
            return RestApiResultVo.error("API-VIDEOTEMPLATE-NAME-ERROR");
        }
        if(recTemplateVo.getTemplateCaption().length() > 12) {
            return RestApiResultVo.error("API-VIDEOTEMPLATE-NAMELEIGN-ERROR");
        }

        //时间段校验
        if (StringUtils.isEmpty(recTemplateVo.getStartTime()) || StringUtils.isEmpty(recTemplateVo.getEndTime())) {
            return RestApiResultVo.error("API-VIDEOTEMPLATE-TIME-NULL");
        } else {
            // A new formatter is built per call for the same reason as in the batch check, and the
            // same lenient parsing applies to both times.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
            Date startTime = null;
            Date endTime = null;
            try {
                startTime = simpleDateFormat.parse(recTemplateVo.getStartTime());
                endTime = simpleDateFormat.parse(recTemplateVo.getEndTime());
            } catch (ParseException e) {
                // The caught message is logged, and the template is rejected with the same code
                // used when the start is after the end.
                TdLog.error("class ListRectemplateValidationImpl method validationAdd has exception " + e.getMessage());
                return RestApiResultVo.error("API-VIDEOTEMPLATE-TIME-ERROR");
            }
            if (null != startTime &&  null != endTime) {
                if (startTime.getTime() > endTime.getTime()) {
                    return RestApiResultVo.error("API-VIDEOTEMPLATE-TIME-ERROR");
                }
            }
        }

        //生效日
        if (StringUtils.isEmpty(recTemplateVo.getWeek())) {
            return RestApiResultVo.error("API-VIDEOTEMPLATE-WEEK-ERROR");
        } else {
            // The week mask follows the same rule as in the batch check: exactly seven characters,
            // each '0' or '1'.
            if (recTemplateVo.getWeek().length() != 7) {
                return RestApiResultVo.error("API-TIMEPASSBACK-WEEK-ERROR");
            }
            List<String> weeks = new ArrayList<>();
            weeks.add("0");
            weeks.add("1");
            for (char s : recTemplateVo.getWeek().toCharArray()) {
                if (!weeks.contains(String.valueOf(s))) {
                    return RestApiResultVo.error("API-TIMEPASSBACK-WEEK-ERROR");
                }
            }
        }

        //打包时长校验
        Integer packTime = recTemplateVo.getPackTime();
        // Only null is caught here. A present value is then held to 5 to 300 inclusive, so 5 and
        // 300 pass and 4 or 301 fail.
        if (StringUtils.isEmpty(packTime)) {
            return RestApiResultVo.error("API-VIDEOTEMPLATE-PACKTIME-NULL");
        } else if (packTime < 5 || packTime > 300) {
            return RestApiResultVo.error("API-VIDEOTEMPLATE-PACKTIME-ERROR");
        }

        //保存天数/保存时间
        if (0 == recTemplateVo.getStorageLocation()) {
            if (StringUtils.isEmpty(recTemplateVo.getSaveDay())) {
                return RestApiResultVo.error("API-VIDEOTEMPLATE-SAVEDAY-NULL");
            } else if(!StringUtils.isEmpty(recTemplateVo.getReaserveSettings()) && recTemplateVo.getReaserveSettings() == 1){
                if ( recTemplateVo.getSaveDay() < 1 || recTemplateVo.getSaveDay() > 365) {
                    return RestApiResultVo.error("API-VIDEOTEMPLATE-SAVEDAY-ERROR");
                }
            } else if(!StringUtils.isEmpty(recTemplateVo.getReaserveSettings()) && recTemplateVo.getReaserveSettings() == 0) {
                // This write changes the caller's object, so after a valid add with setting 0 the
                // save day is 0 whatever was sent.
                recTemplateVo.setSaveDay(0);
            }
        }

        // Location 1 requires a save time, and then the range 20 to 1095 applies. On success, the
        // reserve setting on the passed object is forced to 1, so validation changes the caller's
        // data.
        if (1 == recTemplateVo.getStorageLocation()) {
            if (StringUtils.isEmpty(recTemplateVo.getSaveTime())) {
                return RestApiResultVo.error("API-VIDEOTEMPLATE-SAVETIME-NULL");
            } else if (recTemplateVo.getSaveTime() < 20 || recTemplateVo.getSaveTime() > 1095) {
                return RestApiResultVo.error("API-VIDEOTEMPLATE-SAVETIME-ERROR");
            }
            //保存月限制
            recTemplateVo.setReaserveSettings(1);
        }
        // Null means the template is valid; any mutations made above remain on the argument.
        return null;
    }

    /**
     * Update applies the same rules, and the same mutations, as add.
     */
    @Override
    protected  <T> RestApiResultVo<Object> validationUpdate(T t) {
        // Every rule below matches validationAdd step for step, but the two methods are separate
        // copies, so a rule changed in one is not changed in the other.
        RecTemplateVo recTemplateVo = (RecTemplateVo) t;
        //存储方式
        if (StringUtils.isEmpty(recTemplateVo.getStorageLocation())) {
            return RestApiResultVo.error("API-VIDEOTEMPLATE-STORAGELOCATION-NULL");
        } else {
            if ((recTemplateVo.getStorageLocation() != 0)
                    && (recTemplateVo.getStorageLocation() != 1)) {
                return RestApiResultVo.error("API-VIDEOTEMPLATE-STORAGELOCATION-ERROR");
            }
        }
        //名称校验
        if (StringUtils.isEmpty(recTemplateVo.getTemplateCaption())) {
            return RestApiResultVo.error("API-VIDEOTEMPLATE-NAME-NULL");
        }
        if (StringIsSpecialUtils.isSpecialChar(recTemplateVo.getTemplateCaption())) {
            return RestApiResultVo.error("API-VIDEOTEMPLATE-NAME-ERROR");
        }
        if(recTemplateVo.getTemplateCaption().length() > 12) {
            return RestApiResultVo.error("API-VIDEOTEMPLATE-NAMELEIGN-ERROR");
        }

        //时间段校验
        if (StringUtils.isEmpty(recTemplateVo.getStartTime()) || StringUtils.isEmpty(recTemplateVo.getEndTime())) {
            return RestApiResultVo.error("API-VIDEOTEMPLATE-TIME-NULL");
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
            Date startTime = null;
            Date endTime = null;
            try {
                startTime = simpleDateFormat.parse(recTemplateVo.getStartTime());
                endTime = simpleDateFormat.parse(recTemplateVo.getEndTime());
            } catch (ParseException e) {
                // Only the method name in the log text differs from the add path.
                TdLog.error("class ListRectemplateValidationImpl method validationUpdate has exception " + e.getMessage());
                return RestApiResultVo.error("API-VIDEOTEMPLATE-TIME-ERROR");
            }
            if (null != startTime &&  null != endTime) {
                if (startTime.getTime() > endTime.getTime()) {
                    return RestApiResultVo.error("API-VIDEOTEMPLATE-TIME-ERROR");
                }
            }
        }

        //生效日
        if (StringUtils.isEmpty(recTemplateVo.getWeek())) {
            return RestApiResultVo.error("API-VIDEOTEMPLATE-WEEK-ERROR");
        } else {
            if (recTemplateVo.getWeek().length() != 7) {
                return RestApiResultVo.error("API-TIMEPASSBACK-WEEK-ERROR");
            }
            List<String> weeks = new ArrayList<>();
            weeks.add("0");
            weeks.add("1");
            for (char s : recTemplateVo.getWeek().toCharArray()) {
                if (!weeks.contains(String.valueOf(s))) {
                    return RestApiResultVo.error("API-TIMEPASSBACK-WEEK-ERROR");
                }
            }
        }

        //打包时长校验
        Integer packTime = recTemplateVo.getPackTime();
        if (StringUtils.isEmpty(packTime)) {
            return RestApiResultVo.error("API-VIDEOTEMPLATE-PACKTIME-NULL");
        } else if (packTime < 5 || packTime > 300) {
            return RestApiResultVo.error("API-VIDEOTEMPLATE-PACKTIME-ERROR");
        }

        //保存天数/保存时间
        if (0 == recTemplateVo.getStorageLocation()) {
            // The same three-way choice on the reserve setting applies as in add, including the
            // write of 0 to saveDay when the setting is 0.
            if (StringUtils.isEmpty(recTemplateVo.getSaveDay())) {
                return RestApiResultVo.error("API-VIDEOTEMPLATE-SAVEDAY-NULL");
            } else if(!StringUtils.isEmpty(recTemplateVo.getReaserveSettings()) && recTemplateVo.getReaserveSettings() == 1){
                if ( recTemplateVo.getSaveDay() < 1 || recTemplateVo.getSaveDay() > 365) {
                    return RestApiResultVo.error("API-VIDEOTEMPLATE-SAVEDAY-ERROR");
                }
            } else if(!StringUtils.isEmpty(recTemplateVo.getReaserveSettings()) && recTemplateVo.getReaserveSettings() == 0) {
                recTemplateVo.setSaveDay(0);
            }
        }

        // As in add, a valid location 1 template leaves this method with its reserve setting set
        // to 1.
        if (1 == recTemplateVo.getStorageLocation()) {
            if (StringUtils.isEmpty(recTemplateVo.getSaveTime())) {
                return RestApiResultVo.error("API-VIDEOTEMPLATE-SAVETIME-NULL");
            } else if (recTemplateVo.getSaveTime() < 20 || recTemplateVo.getSaveTime() > 1095) {
                return RestApiResultVo.error("API-VIDEOTEMPLATE-SAVETIME-ERROR");
            }
            //保存月限制
            recTemplateVo.setReaserveSettings(1);
        }
        // Null signals success to the caller, and the argument may now carry the saveDay or
        // reserve setting written above.
        return null;
    }
}
