/*
 * Validates access-area requests for the add, update, list and delete operations. Each check casts
 * the generic input to the request type that operation expects, so input of another type throws
 * ClassCastException. Each returns the first error result, or null when the input passes. Info
 * still uses the inherited empty-input check.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.dranonix.pangu.framework.sdk.api.vo.AddccessAreaVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeleteRecordVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryRecordListVo;
import com.dranonix.pangu.framework.server.service.device.DeviceService;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Component
public class AccessAreaValidationImpl extends AbstractValidation implements ValidationService {
    @Autowired
    private DeviceService deviceService;

    @Override
    protected <T> RestApiResultVo<Object> validationAdd(T t) {
        AddccessAreaVo addccessAreaVo = (AddccessAreaVo) t;
        // Add needs a non-empty area name and at least one device in either the entry list or the
        // exit list. An empty entry list with one exit device still passes.
        if (org.springframework.util.StringUtils.isEmpty(addccessAreaVo.getAccessOrgName())) {
            return RestApiResultVo.error("API-ACCESSAREAMANAGE-NAME-NULL");
        }
        if (org.springframework.util.StringUtils.isEmpty(addccessAreaVo.getAccessOrgName())) {
            return RestApiResultVo.error("API-ACCESSAREAMANAGE-NAME-ERROR");
        }
        // Only both lists being empty or null fails this step.
        if (CollectionUtils.isEmpty(addccessAreaVo.getAccessInDeviceList()) && CollectionUtils.isEmpty(addccessAreaVo.getAccessOutDeviceList())) {
            return RestApiResultVo.error("API-ACCESSAREAMANAGE-OUTANDIN-NULL");

        }
        return null;
    }

    @Override
    protected <T> RestApiResultVo<Object> validationList(T t) {
        QueryRecordListVo queryRecordListVo = (QueryRecordListVo) t;
        // Spring's StringUtils.isEmpty takes any Object and is true only for null or an empty
        // String, so for page numbers this step rejects only missing values.
        if (org.springframework.util.StringUtils.isEmpty(queryRecordListVo.getCurrentPage())) {
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        if (org.springframework.util.StringUtils.isEmpty(queryRecordListVo.getPageSize())) {
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }

        // Both values must be at least 1. For example, page 1 with size 0 falls through to the
        // page error.
        if (queryRecordListVo.getCurrentPage() > 0 && queryRecordListVo.getPageSize() > 0) {
            return null;
        }
        return RestApiResultVo.error("API-PASSENGERFLOW-PAGE-ERR");
    }

    @Override
    protected <T> RestApiResultVo<Object> validationUpdate(T t) {
        AddccessAreaVo addccessAreaVo = (AddccessAreaVo) t;
        // Update checks only the name and does not require any device list.
        if (org.springframework.util.StringUtils.isEmpty(addccessAreaVo.getAccessOrgName())) {
            return RestApiResultVo.error("API-ACCESSAREAMANAGE-NAME-NULL");
        }
        if (org.springframework.util.StringUtils.isEmpty(addccessAreaVo.getAccessOrgName())) {
            return RestApiResultVo.error("API-ACCESSAREAMANAGE-NAME-NULL");
        }
        return null;
    }

    @Override
    protected <T> RestApiResultVo<Object> validationDelete(T t) {
        DeleteRecordVo deleteRecord = (DeleteRecordVo) t;
        // Delete needs the area id and replaces the inherited empty-input check with a check of
        // this one field on the delete request.
        if (org.springframework.util.StringUtils.isEmpty(deleteRecord.getAccessOrgId())) {
            return RestApiResultVo.error("API-ACCESSAREAMANAGE-EXIT-NULL");
        }
        return null;
    }

}
