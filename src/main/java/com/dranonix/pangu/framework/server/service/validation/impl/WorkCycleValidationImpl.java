/*
 * Validates work-cycle requests by overriding two inherited checks, while the other operations
 * keep the AbstractValidation behaviour. The list check requires positive paging values. The add
 * check validates the caption, then parses two JSON string arrays, bounds the cycle length by
 * shift type, and requires one cycle shift id per cycle day. Each check returns an error result on
 * the first failure, or null when the request is valid.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.alibaba.fastjson.JSONArray;
import com.dranonix.pangu.framework.sdk.api.vo.QueryTimeQuantumVo;
import com.dranonix.pangu.framework.sdk.api.vo.SaveWorkCycleVo;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.util.StringIsSpecialUtils;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class WorkCycleValidationImpl extends AbstractValidation implements ValidationService {

    @Override
    protected <T> RestApiResultVo<Object> validationList(T t) {

        // Casting null succeeds, so a null argument reaches the null check and gets the parameter
        // error.
        QueryTimeQuantumVo queryTimeQuantumVo = (QueryTimeQuantumVo) t;
        if (null == queryTimeQuantumVo) {
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        // The null test comes first so the comparison never unboxes a null page size; both paging
        // values must be at least 1.
        if (null == queryTimeQuantumVo.getPageSize() || queryTimeQuantumVo.getPageSize() <= 0) {
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        if (null == queryTimeQuantumVo.getPageNum() || queryTimeQuantumVo.getPageNum() <= 0) {
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        return null;
    }

    @Override
    protected <T> RestApiResultVo<Object> validationAdd(T t) {

        // Spring's isEmpty treats only null and "" as empty, so a whitespace-only caption goes on
        // to the special-character check.
        SaveWorkCycleVo saveWorkCycleVo = (SaveWorkCycleVo) t;
        //判断名称是否为空
        if (StringUtils.isEmpty(saveWorkCycleVo.getSCaption())) {
            return RestApiResultVo.error("API-TARGET-LIB-NAME-NULL");
        }
        //判断名称是否有效
        if (StringIsSpecialUtils.isSpecialChar(saveWorkCycleVo.getSCaption())) {
            return RestApiResultVo.error("API-TARGET-LIB-NAME-ERROR");
        }

        List<String> timeQuantumIds = JSONArray.parseArray(saveWorkCycleVo.getSTimeQuantumIds(), String.class);

        // The id list must parse to at least one entry, so an empty JSON array such as "[]" is
        // rejected.
        if (null == saveWorkCycleVo.getSTimeQuantumIds() || null == timeQuantumIds || timeQuantumIds.size() <= 0) {
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");

        }

        // Shift type 0 allows a cycle of 1 to 7 days and shift type 1 allows 1 to 31 days; other
        // shift types get no range check.
        if (saveWorkCycleVo.getIShiftType() == 0
                && (saveWorkCycleVo.getICycleDays() > 7
                || saveWorkCycleVo.getICycleDays() <= 0)) {
            return RestApiResultVo.error("API-WORKCYCLE-TIME-ERROR");
        }
        if (saveWorkCycleVo.getIShiftType() == 1
                && (saveWorkCycleVo.getICycleDays() > 31
                || saveWorkCycleVo.getICycleDays() <= 0)) {
            return RestApiResultVo.error("API-WORKCYCLE-TIME-ERROR");
        }

        List<String> cycleShiftIds = JSONArray.parseArray(saveWorkCycleVo.getSCycleShiftIds(), String.class);

        // The cycle must list exactly one shift id per day; for example iCycleDays 5 passes only
        // with five entries such as ["a","b","c","d","e"].
        if (null == cycleShiftIds || saveWorkCycleVo.getICycleDays() != cycleShiftIds.size()) {
            return RestApiResultVo.error("API-WORKCYCLE-TIME-ERROR");
        }
        return null;
    }


}
