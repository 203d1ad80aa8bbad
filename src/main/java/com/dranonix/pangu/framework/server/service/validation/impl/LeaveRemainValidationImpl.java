/*
 * Validates leave-balance requests. Add loads every configured leave type and requires the JSON
 * text in sHolidayDetail to hold a non-negative number under each leave type's id. The list method
 * fills in needPage when it is missing and, when paging is on, requires a positive page size and
 * current page. The first failing check's error is returned, and null is returned when all checks
 * pass.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.sdk.api.vo.LeaveRemainVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryLeaveTypeVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryRemainVo;
import com.dranonix.pangu.framework.server.service.point.LeaveTypeSetService;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LeaveRemainValidationImpl extends AbstractValidation implements ValidationService {
    @Autowired
    private LeaveTypeSetService leaveTypeSetService;
    @Override
    protected <T> RestApiResultVo<Object> validationAdd(T t) {
        LeaveRemainVo leaveRemainVo = (LeaveRemainVo) t;
        // The full leave-type list is the reference set. If it is empty, the loop never runs and
        // add passes whatever the detail holds.
        RestApiResultVo restApiResultVo = leaveTypeSetService.queryLeaveTypeList(null);
        JSONArray content = (JSONArray) restApiResultVo.getContent();
        List<QueryLeaveTypeVo> queryLeaveTypeVos = JSONArray.parseArray(content.toString(), QueryLeaveTypeVo.class);
        for (QueryLeaveTypeVo queryLeaveTypeVo : queryLeaveTypeVos) {
            // Keys in the detail that match no leave type are ignored. For example, with types a
            // and b and the detail {"a":"3.5","b":-1}, a passes and b fails with the value error.
            JSONObject jsonObject = JSONObject.parseObject(leaveRemainVo.getSHolidayDetail());
            // A missing or unparseable detail, or a missing key for any type, gives a null value
            // and fails with the parameter error.
            Object remainValue = jsonObject == null ? null : jsonObject.get(queryLeaveTypeVo.getSId());
            if (remainValue == null) {
                return RestApiResultVo.error("API-COMMON-ERR-PARAM");
            }
            String remainText = remainValue.toString();
            double remain;
            try {
                // Numbers and numeric strings such as "3.5" parse. Text such as "abc" falls into
                // the catch block and returns the parameter error.
                remain = Double.parseDouble(remainText);
            } catch (NumberFormatException e) {
                return RestApiResultVo.error("API-COMMON-ERR-PARAM");
            }
            if(remain<0){
                return RestApiResultVo.error("API-LEAVEREMAIN-VALUE-ERROR");
            }
        }
        return null;
    }


    @Override
    protected <T> RestApiResultVo<Object> validationList(T t) {
        QueryRemainVo queryRemainVo = (QueryRemainVo) t;
        // This writes the default back into the request object, so later code sees needPage as
        // true.
        if (queryRemainVo.getNeedPage() == null) {
            queryRemainVo.setNeedPage(true);
        }

        // When needPage is false, the paging fields are not checked at all.
        if (queryRemainVo.getNeedPage()) {
            if (queryRemainVo.getPageSize() == null || queryRemainVo.getPageSize() <= 0) {
                return RestApiResultVo.error("API-COMMON-ERR-PARAM");
            }
            if (queryRemainVo.getCurrentPage() == null || queryRemainVo.getCurrentPage() <= 0) {
                return RestApiResultVo.error("API-COMMON-ERR-PARAM");
            }
        }
        return null;
    }


}
