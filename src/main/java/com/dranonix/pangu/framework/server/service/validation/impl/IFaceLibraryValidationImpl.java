/*
 * Validates face-library requests. Add casts the argument to LibraryInVO and checks the library
 * type and type id against comma-separated lists read from the "LibraryType" and "LibraryTypeId"
 * properties, but only when each value is present. It then requires a caption with no special
 * characters. Update casts to LibraryVo and checks only the caption. The first failing check's
 * error is returned, and null is returned when all checks pass.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.alibaba.excel.util.StringUtils;
import com.dranonix.easy7.faceconfig.faceapi.vo.LibraryInVO;
import com.dranonix.pangu.framework.sdk.api.vo.LibraryVo;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.util.PropertiesUtils;
import com.dranonix.pangu.framework.server.util.StringIsSpecialUtils;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class IFaceLibraryValidationImpl extends AbstractValidation implements ValidationService {
    @Override
    protected <T> RestApiResultVo validationAdd(T t) {
        LibraryInVO libInfo = (LibraryInVO) t;
        String libraryTypeStr = PropertiesUtils.getValue("LibraryType");
        String typeIdStr = PropertiesUtils.getValue("LibraryTypeId");
        // The split does not trim, so a property value of "1, 2" yields " 2", and a type of "2"
        // would not match it.
        List<String> libraryTypes = Arrays.asList(libraryTypeStr.split(","));
        List<String> typeIds = Arrays.asList(typeIdStr.split(","));
        // The value is converted with String.valueOf, so it is compared as text. An empty value
        // skips this check.
        if (!StringUtils.isEmpty(libInfo.getLibraryType()) && !libraryTypes.contains(String.valueOf(libInfo.getLibraryType()))) {
            return RestApiResultVo.error("API-Lib-TID-ERROR");
        }
        if (!StringUtils.isEmpty(libInfo.getTypeId()) && !typeIds.contains(String.valueOf(libInfo.getTypeId()))) {
            return RestApiResultVo.error("API-Lib-LID-ERROR");
        }
        // Spring's isEmpty is true for both null and "", so a missing caption is rejected here.
        if (org.springframework.util.StringUtils.isEmpty(libInfo.getCaption())) {
            return RestApiResultVo.error("API-TARGET-LIB-NAME-NULL");
        }

        if (!org.springframework.util.StringUtils.isEmpty(libInfo.getCaption()) && StringIsSpecialUtils.isSpecialChar(libInfo.getCaption())) {
            return RestApiResultVo.error("API-ORG-ERR-NAME");
        }
        return null;
    }

    @Override
    protected <T> RestApiResultVo validationUpdate(T t) {
        LibraryVo libraryVO = (LibraryVo) t;

        //校验库名称是否输入
        if (org.springframework.util.StringUtils.isEmpty(libraryVO.getCaption())) {
            // Update reports a missing caption with a generic error code, not the library-name
            // code used by add.
            return RestApiResultVo.error("API-COMMON-ERR-ERROR");
        }
        //检验输入内容是否包含非法字符
        if (StringIsSpecialUtils.isSpecialChar(libraryVO.getCaption())) {
            return RestApiResultVo.error("API-TARGET-LIB-NAME-ERROR");
        }

        return null;
    }
}
