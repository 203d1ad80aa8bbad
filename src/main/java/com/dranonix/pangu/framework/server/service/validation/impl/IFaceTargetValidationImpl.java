/*
 * Checks face target requests and returns either the first failing error result or null when
 * everything passes. validation routes each ValidationEnum case to one check; UPDATE, INFO and
 * LIST go to inherited methods that this class does not override. The add check also changes its
 * input: it replaces the birthday with one derived from the card id, defaults sex to 1, and clears
 * the start and end times unless timeType is 1. The control check reads the custom time type from
 * a property and parses string times. Delete and revoke only check for required ids.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.dranonix.easy7.faceconfig.faceapi.vo.DeletTargetVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.FaceTargetInVO;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.sdk.api.vo.ControlTarget;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.util.CheckBirAgeSex;
import com.dranonix.pangu.framework.server.util.CheckIdCard;
import com.dranonix.pangu.framework.server.util.CheckPhone;
import com.dranonix.pangu.framework.server.util.PropertiesUtils;
import com.dranonix.pangu.framework.server.util.StringIsSpecialUtils;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Validates face target requests. The dispatch adds control and revoke operations on top of the
 * standard ones.
 */
@Service
@TdClassLog
public class IFaceTargetValidationImpl extends AbstractValidation implements ValidationService {
    private static final Logger log = LoggerFactory.getLogger(IFaceTargetValidationImpl.class);

    /**
     * Each branch casts the argument to the type its check expects: FaceTargetInVO for ADD,
     * DeletTargetVO for DELETE, ControlTarget for TARGET_CONTROLTARGET and a List of String ids
     * for TARGET_REVOKETARGET. Pairing an operation with the wrong type fails with a
     * ClassCastException rather than returning an error result.
     */
    @Override
    public <T> RestApiResultVo validation(T t, ValidationEnum v) {

        switch (v) {
            case ADD:
                return validationAdd(t);
            case UPDATE:
                return validationUpdate(t);
            case DELETE:
                return validationDelete(t);
            case INFO:
                return validationInfo(t);
            case LIST:
                return validationList(t);
            case TARGET_CONTROLTARGET:
                return controlTarget(t);
            case TARGET_REVOKETARGET:
                return revokeTarget(t);
            default:
                // Any other operation throws instead of returning an error result.
                throw new UnsupportedOperationException("operation error");
        }

    }

    @Override
    protected <T> RestApiResultVo validationAdd(T t) {
        // A library id is required. A card id is optional but must pass the ID card check when
        // present.
        FaceTargetInVO faceTargetInVO = (FaceTargetInVO) t;
        //校验所属人员库是否为空
        if (!StringUtils.isEmpty(faceTargetInVO.getLibraryId())) {

            // The card id is checked only when a library id is present. A request with no library
            // id therefore reports API-TARGET-LIBID-NULL even when its card id is also malformed.
            if (!StringUtils.isEmpty(faceTargetInVO.getCardId()) && !CheckIdCard.validate(faceTargetInVO.getCardId())) {
                return RestApiResultVo.error("API-TARGET-CARID-ERROR");
            }

        } else {
            return RestApiResultVo.error("API-TARGET-LIBID-NULL");
        }

        // The birthday derived from the card id overwrites any birthday sent. It is parsed as
        // yyyyMMdd in the system default zone, so "19900101" becomes 1990-01-01T00:00.
        if (!StringUtils.isEmpty(faceTargetInVO.getCardId())) {
            // The birthday is derived only after the card id has passed CheckIdCard.validate, and
            // the birthday entry of the returned map is cast to a String before parsing.
            Map bir = CheckBirAgeSex.getBirAgeSex(faceTargetInVO.getCardId());
            Object birthday = bir.get("birthday");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            Date birthdayDate = null;
            try {
                birthdayDate = sdf.parse((String) birthday);
            } catch (ParseException e) {
                TdLog.error("class IFaceTargetValidationImpl method validationAdd has exception "+e.getMessage());
            }


            Instant instant = birthdayDate.toInstant();
            ZoneId zoneId = ZoneId.systemDefault();

            LocalDateTime birthdayTime = instant.atZone(zoneId).toLocalDateTime();

            faceTargetInVO.setBirthday(birthdayTime);
        }





        // These optional text checks run before the required caption check. A request with a
        // special character in its address and no caption reports API-ORG-ERR-NAME, not
        // API-TARGET-NAME-NULL.
        if (!StringUtils.isEmpty(faceTargetInVO.getTargetAddress()) && StringIsSpecialUtils.isSpecialChar(faceTargetInVO.getTargetAddress())) {
            return RestApiResultVo.error("API-ORG-ERR-NAME");
        }

        if (!StringUtils.isEmpty(faceTargetInVO.getPolicePhoneNum()) && StringIsSpecialUtils.isSpecialChar(faceTargetInVO.getPolicePhoneNum())) {
            return RestApiResultVo.error("API-ORG-ERR-NAME");
        }

        // The caption and the library id are the only fields that are required here; every other
        // text field is checked only when it is non-empty.
        if (StringUtils.isEmpty(faceTargetInVO.getCaption())) {
            return RestApiResultVo.error("API-TARGET-NAME-NULL");
        }

        //检验输入内容是否包含非法字符
        if (StringIsSpecialUtils.isSpecialChar(faceTargetInVO.getCaption())) {
            return RestApiResultVo.error("API-ORG-ERR-NAME");
        }

        //判断编号输入是否合法
        if (!StringUtils.isEmpty(faceTargetInVO.getJobNumber())
                && StringIsSpecialUtils.isSpecialChar(faceTargetInVO.getJobNumber())) {
            return RestApiResultVo.error("API-ORG-ERR-NAME");
        }

        if (!StringUtils.isEmpty(faceTargetInVO.getPolicePhoneNum()) && !CheckPhone.isPhone(faceTargetInVO.getPolicePhoneNum())) {
            return RestApiResultVo.error("API-PERSON-ERR-PHONE-NOT");
        }

        if (!StringUtils.isEmpty(faceTargetInVO.getControlUnit()) && StringIsSpecialUtils.isSpecialChar(faceTargetInVO.getControlUnit())) {
            return RestApiResultVo.error("API-ORG-ERR-NAME");
        }

        if (!StringUtils.isEmpty(faceTargetInVO.getDepartment()) && StringIsSpecialUtils.isSpecialChar(faceTargetInVO.getDepartment())) {
            return RestApiResultVo.error("API-ORG-ERR-NAME");
        }

        if (!StringUtils.isEmpty(faceTargetInVO.getNativePlace()) && StringIsSpecialUtils.isSpecialChar(faceTargetInVO.getNativePlace())) {
            return RestApiResultVo.error("API-ORG-ERR-NAME");
        }

        if (!StringUtils.isEmpty(faceTargetInVO.getNation()) && StringIsSpecialUtils.isSpecialChar(faceTargetInVO.getNation())) {
            return RestApiResultVo.error("API-ORG-ERR-NAME");
        }

        if (!StringUtils.isEmpty(faceTargetInVO.getDescription()) && StringIsSpecialUtils.isSpecialChar(faceTargetInVO.getDescription())) {
            return RestApiResultVo.error("API-ORG-ERR-NAME");
        }

        if (!StringUtils.isEmpty(faceTargetInVO.getPolicePhoneNum()) && !CheckPhone.isPhone(faceTargetInVO.getPolicePhoneNum())) {
            return RestApiResultVo.error("API-PERSON-ERR-PHONE-NOT");
        }

        if (!StringUtils.isEmpty(faceTargetInVO.getResponsiblePolice()) && StringIsSpecialUtils.isSpecialChar(faceTargetInVO.getResponsiblePolice())) {
            return RestApiResultVo.error("API-ORG-ERR-NAME");
        }


        // A sex value other than 1 or 2 is defaulted to 1 rather than rejected.
        if (!(faceTargetInVO.getSex() == 2 || faceTargetInVO.getSex() == 1)) {
            faceTargetInVO.setSex(1);
        }


        // A birthday later than the current time is rejected. Both values are compared in epoch
        // milliseconds using the system default zone.
        if (!org.springframework.util.StringUtils.isEmpty(faceTargetInVO.getBirthday())) {
            // The derived birthday has already replaced any birthday that was sent, so with a card
            // id present this test checks the date encoded in the card.
            long currentTime =System.currentTimeMillis();
            Date date = Date.from(faceTargetInVO.getBirthday().atZone(ZoneId.systemDefault()).toInstant());
            long birthTime = date.getTime();
            if (birthTime>currentTime) {
                return RestApiResultVo.error("API-TARGET-BIRTHDAY-ERROR");
            }
        }


        //校验布控开始时间是否小于布控截止时间
        if (!org.springframework.util.StringUtils.isEmpty(faceTargetInVO.getTimeType()) && faceTargetInVO.getTimeType() == 1) {
            // When timeType is 1, the order of the times is compared only if both are set. If
            // either time is missing, the request passes and both times are kept as sent. With a
            // start of 10:00 and an end of 09:00 on the same day, the request is rejected; equal
            // times pass because the test is strictly greater-than.
            if (!org.springframework.util.StringUtils.isEmpty(faceTargetInVO.getStartTime())&&!org.springframework.util.StringUtils.isEmpty(faceTargetInVO.getEndTime())) {


                LocalDateTime startDateTime = faceTargetInVO.getStartTime();
                Date startDate = Date.from(startDateTime.atZone(ZoneId.systemDefault()).toInstant());

                LocalDateTime endDateTime = faceTargetInVO.getEndTime();
                Date endTime = Date.from(endDateTime.atZone(ZoneId.systemDefault()).toInstant());
                if (startDate.getTime() > endTime.getTime()) {
                    return RestApiResultVo.error("API-TIME-ERROR");
                }
            }
        } else {
            //如果时间传值和timetype类型不对应则时间值置为null
            faceTargetInVO.setStartTime(null);
            faceTargetInVO.setEndTime(null);

        }

        // Returning null signals success, and every check in this class follows the same
        // convention.
        return null;
    }

    @Override
    protected <T> RestApiResultVo validationDelete(T t) {
        // Delete needs a library id and at least one target id.
        DeletTargetVO deleteTargetVo = (DeletTargetVO) t;
        // Only null and the exact empty string are rejected, so a whitespace-only library id such
        // as "  " passes this check.
        if (deleteTargetVo.getLibId() == null || "".equals(deleteTargetVo.getLibId())) {
            return RestApiResultVo.error("API-LIB-ERR-LIBID-NULL");
        }

        // An empty id list is rejected together with a null one, so at least one target id must be
        // supplied.
        if (deleteTargetVo.getIds() == null || deleteTargetVo.getIds().size() <= 0) {
            return RestApiResultVo.error("API-LIB-ERR-TARGETIDS-NULL");
        }

        return null;
    }

    protected <T> RestApiResultVo revokeTarget(T t) {
        // Revoke receives a plain list of target ids, and only emptiness is checked.
        List<String> targetIdList = (List<String>) t;
        // CollectionUtils.isEmpty treats a null list the same as an empty one, and both return the
        // same error as an empty delete list.
        if (CollectionUtils.isEmpty(targetIdList)) {
            return RestApiResultVo.error("API-LIB-ERR-TARGETIDS-NULL");
        }

        return null;
    }

    /**
     * Unlike FaceTargetInVO, ControlTarget holds its start and end times as strings, so this
     * method parses them before comparing.
     */
    protected <T> RestApiResultVo controlTarget(T t) {
        ControlTarget controlTargetVo = (ControlTarget) t;

        // timeType is required. The custom type value is read from the property
        // target.Timetype.custom and compared as a string.
        if (org.apache.commons.lang3.StringUtils.isEmpty(controlTargetVo.getTimeType())) {
            return RestApiResultVo.error("API-TARGET-TIMETYPE-NULL");
        }

        //校验是否为自定义类型的开始和截止时间是否为空
        if (controlTargetVo.getTimeType().equals(PropertiesUtils.getValue("target.Timetype.custom"))) {
            // lang3 isEmpty does not treat a blank string as empty. A time of " " therefore gets
            // past this test, fails to parse below, and is rejected with API-TIME-ERROR instead of
            // API-TIME-NULL.
            if (org.apache.commons.lang3.StringUtils.isEmpty(controlTargetVo.getStartTime()) || org.apache.commons.lang3.StringUtils.isEmpty(controlTargetVo.getEndTime())) {
                return RestApiResultVo.error("API-TIME-NULL");
            }

            // Times use yyyy-MM-dd HH:mm:ss. SimpleDateFormat is lenient by default, so a month of
            // 13 rolls into the next year instead of failing.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Date start = null;
            Date end = null;
            try {
                // Parsing the end time is skipped if the start time fails, and either failure
                // leads to the same error. When timeType is not the custom value, neither time is
                // read or checked at all.
                start = simpleDateFormat.parse(controlTargetVo.getStartTime());
                end = simpleDateFormat.parse(controlTargetVo.getEndTime());
            } catch (ParseException e) {
                // A parse failure is logged and rejected as a time error.
                TdLog.error("class IFaceTargetValidationImpl method controlTarget has exception "+e.getMessage());
                return RestApiResultVo.error("API-TIME-ERROR");
            }
            //校验布控开始时间是否小于布控截止时间

            if (null != start && null != end) {
                // Equal start and end times are accepted.
                if (start.getTime() > end.getTime()) {
                    // The comparison uses epoch milliseconds in the default zone that
                    // SimpleDateFormat uses. For example, a start of 2000-01-02 00:00:00 is later
                    // than an end of 2000-01-01 23:59:59, so it is rejected.
                    return RestApiResultVo.error("API-TIME-ERROR");
                }
            }

        }
        return null;
    }

}
