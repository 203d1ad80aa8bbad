/*
 * Validates face search requests. For a list query, the begin and end times must be present, parse
 * as yyyy-MM-dd HH:mm:ss and be in order, and maxCount must be non-blank. For an info request, the
 * uploaded file must be present. Each method returns the first error found, or null when all
 * checks pass.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.dranonix.easy7.faceconfig.faceapi.vo.SearchDeviceInFaceVo;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

@Component
@TdClassLog
public class SearchFaceValidationImpl extends AbstractValidation implements ValidationService {
    private static final Logger log = LoggerFactory.getLogger(SearchFaceValidationImpl.class);

    /**
     * The empty check runs before parsing, so null or empty times fail early with the generic
     * parameter error. A whitespace-only time passes this check but fails at parse time with the
     * same code.
     */
    @Override
    protected <T> RestApiResultVo validationList(T t) {
        SearchDeviceInFaceVo searchDeviceInFaceVo = (SearchDeviceInFaceVo) t;
        if(StringUtils.isEmpty(searchDeviceInFaceVo.getBeginTime()) || StringUtils.isEmpty(searchDeviceInFaceVo.getEndTime())){
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startTime = null;
        Date endTime = null;
        // If either time fails to parse, the exception is logged and the query is rejected.
        try {
            startTime = simpleDateFormat.parse(searchDeviceInFaceVo.getBeginTime());
            endTime = simpleDateFormat.parse(searchDeviceInFaceVo.getEndTime());
        }catch (ParseException e){
            TdLog.error("class SearchFaceValidationImpl method validationList has exception" + e.getMessage());
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        // Both times parsed here; the null checks guard the order check.
        // The maxCount check follows.
        if (null != startTime && null != endTime && startTime.getTime() > endTime.getTime()){
            return RestApiResultVo.error("API-TIME-ERROR");
        }
        // maxCount is only checked for being blank, which includes whitespace-only. Its numeric
        // value is not checked here.
        String maxCount = searchDeviceInFaceVo.getMaxCount();
        if (StringUtils.isBlank(maxCount)) {
            // The error is built with the blank maxCount value as its second argument.
            return RestApiResultVo.error("API-COMMON-ERR-PARAM", maxCount);
        }
        return null;
    }

    /**
     * Only a null file is rejected. Its size and content type are not checked here.
     */
    @Override
    protected <T> RestApiResultVo validationInfo(T t) {
        MultipartFile multipartFile = (MultipartFile) t;
        if(null == multipartFile){
            // 返回上传的文件为空
            return RestApiResultVo.error("UPLOAD_FILE_NULL");
        }
        return null;
    }
}
