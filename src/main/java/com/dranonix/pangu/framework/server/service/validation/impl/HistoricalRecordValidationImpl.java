/*
 * Validates visit-reason configuration requests for add and update. Each method casts the argument
 * to AddReasonConfigVo, runs its checks in a fixed order, and returns the error result of the
 * first check that fails, or null when none fails. The checks cover the visit reason text, the
 * audit process id against the review-process dictionary, and the access area ids against the full
 * access-area list. Add checks the audit process and the areas only when they are supplied. Update
 * also requires sId and a repeat-access flag of 0 or 1, and always checks the audit process id.
 * Reference data is fetched from DictService and AccessAreaService on every call, so each
 * validation queries both services.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.alibaba.excel.util.StringUtils;
import com.alibaba.fastjson.JSONArray;
import com.pangu.general.access.common.vo.AccessAreaVo;
import com.dranonix.pangu.framework.sdk.api.vo.AddReasonConfigVo;
import com.dranonix.pangu.framework.sdk.api.vo.QuerylistVisitRecordListVo;
import com.dranonix.pangu.framework.sdk.api.vo.ReturnQueryRecordListVo;
import com.dranonix.pangu.framework.server.service.attendance.AccessAreaService;
import com.dranonix.pangu.framework.server.service.dict.DictService;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.util.StringIsSpecialUtils;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class HistoricalRecordValidationImpl extends AbstractValidation implements ValidationService {

    @Autowired
    private DictService dictService;
    @Autowired
    private AccessAreaService accessAreaService;

    @Override
    protected <T> RestApiResultVo<Object> validationAdd(T t) {
        // The cast throws ClassCastException if a different request type is passed in.
        AddReasonConfigVo addReasonConfigVo = (AddReasonConfigVo) t;

        //校验visitreason 是否输入
        if (StringUtils.isEmpty(addReasonConfigVo.getSVisitReason())) {
            return RestApiResultVo.error("API-HISTORICALRECORD-NAME-NULL");
        }


        //校验visitreason 是否包含违法字符
        if (StringIsSpecialUtils.isSpecialChar(addReasonConfigVo.getSVisitReason())) {
            return RestApiResultVo.error("API-HISTORICALRECORD-NAME-ERROR");
        }

        //校验审核归档数据字典的审核流程Id 是否输入
        if (!StringUtils.isEmpty(addReasonConfigVo.getSAuditProcessSid())) {

            // The id must exactly equal the value field of one dictionary entry. For example, with
            // entries valued "p1" and "p2", an id of "p3" fails.
            RestApiResultVo restApiResultVo = dictService.queryReviewProcessList();
            // The content is assumed to be a JSONArray. It is turned back into text and reparsed
            // into typed objects so each entry's value can be read.
            JSONArray content = (JSONArray) restApiResultVo.getContent();
            List<QuerylistVisitRecordListVo> reviewProcessVos = JSONArray.parseArray(content.toString(), QuerylistVisitRecordListVo.class);
            List<String> AuditProcessSidList = new ArrayList<>();
            for (QuerylistVisitRecordListVo reviewProcessVo : reviewProcessVos) {
                AuditProcessSidList.add(reviewProcessVo.getValue());
            }
            if (!AuditProcessSidList.contains(addReasonConfigVo.getSAuditProcessSid())) {
                return RestApiResultVo.error("API-HISTORICALRECORD-SAUDITPROCESSSID-ERROR");
            }
        }

        //校验sAccessArea 是否为空
        if (null != addReasonConfigVo.getSAccessArea() && addReasonConfigVo.getSAccessArea().size()>0) {

            AccessAreaVo queryRecordListVo = new AccessAreaVo();
            queryRecordListVo.setCurrentPage(1);
            // A single page with this size asks for every access-area record in one request, so
            // the known ids are complete.
            queryRecordListVo.setPageSize(999999999);
            RestApiResultVo restApiResultVo1 = accessAreaService.queryRecordList(queryRecordListVo);
            JSONArray content1 = (JSONArray) restApiResultVo1.getContent();
            List<ReturnQueryRecordListVo> returnQueryRecordListVos = JSONArray.parseArray(content1.toString(), ReturnQueryRecordListVo.class);
            List<String> orgIds = new ArrayList<>();
            for (ReturnQueryRecordListVo returnQueryRecordListVo : returnQueryRecordListVos) {
                // Submitted area ids are matched against each record's accessOrgId.
                orgIds.add(returnQueryRecordListVo.getAccessOrgId());
            }
            // unknownArea is set when any submitted area is not among the known org ids. A null or
            // empty area list skips this check entirely.
            Boolean unknownArea = false;
            List<String> accessAreaIds = addReasonConfigVo.getSAccessArea();
            for (String s : accessAreaIds) {
                if (!orgIds.contains(s)) {
                    unknownArea = true;
                }
            }
            if (unknownArea) {
                return RestApiResultVo.error("API-HISTORICALRECORD-ORGID-NULL");
            }
        }



        return null;
    }



    @Override
    protected <T> RestApiResultVo<Object> validationUpdate(T t) {
        AddReasonConfigVo addReasonConfigVo = (AddReasonConfigVo) t;

        //校验sId是否为空
        if (StringUtils.isEmpty(addReasonConfigVo.getSId())) {
            return RestApiResultVo.error("API-HISTORICALRECORD-ID-NULL");
        }

        //校验visitreason 是否输入
        if (StringUtils.isEmpty(addReasonConfigVo.getSVisitReason())) {
            return RestApiResultVo.error("API-HISTORICALRECORD-NAME-NULL");
        }


        //校验visitreason 是否包含违法字符
        if (StringIsSpecialUtils.isSpecialChar(addReasonConfigVo.getSVisitReason())) {
            return RestApiResultVo.error("API-HISTORICALRECORD-NAME-ERROR");
        }

        //校验审核归档数据字典的审核流程Id 是否存在

        RestApiResultVo restApiResultVo = dictService.queryReviewProcessList();
            JSONArray content = (JSONArray) restApiResultVo.getContent();
            List<QuerylistVisitRecordListVo> reviewProcessVos = JSONArray.parseArray(content.toString(), QuerylistVisitRecordListVo.class);
            List<String> AuditProcessSidList = new ArrayList<>();
            for (QuerylistVisitRecordListVo reviewProcessVo : reviewProcessVos) {
                AuditProcessSidList.add(reviewProcessVo.getValue());
            }
            if (!AuditProcessSidList.contains(addReasonConfigVo.getSAuditProcessSid())) {
                return RestApiResultVo.error("API-HISTORICALRECORD-SAUDITPROCESSSID-ERROR");
            }



        //校验sAccessArea 是否存在
        AccessAreaVo queryRecordListVo = new AccessAreaVo();
        queryRecordListVo.setCurrentPage(1);
        queryRecordListVo.setPageSize(999999999);
        RestApiResultVo restApiResultVo1 = accessAreaService.queryRecordList(queryRecordListVo);
        JSONArray content1 = (JSONArray) restApiResultVo1.getContent();
        List<ReturnQueryRecordListVo> returnQueryRecordListVos = JSONArray.parseArray(content1.toString(), ReturnQueryRecordListVo.class);
        List<String> orgIds = new ArrayList<>();
        for (ReturnQueryRecordListVo returnQueryRecordListVo : returnQueryRecordListVos) {
            orgIds.add(returnQueryRecordListVo.getAccessOrgId());
        }
        //校验iAllowRepeateAccess=0||1
            List<Integer> iAllowRepeateAccess = new ArrayList<>();
            iAllowRepeateAccess.add(0);
            iAllowRepeateAccess.add(1);
            // The check uses equals on the boxed value, so only 0 or 1 passes. For example, a flag
            // of 2 or a null flag returns an error.
            if(!iAllowRepeateAccess.contains(addReasonConfigVo.getIAllowRepeateAccess())){
                return RestApiResultVo.error("API-HISTORICALRECORD-SAUDITPROCESSSID-ERROR");
            }

        Boolean unknownArea = false;
        List<String> accessAreaIds = addReasonConfigVo.getSAccessArea();
        // A null or empty area list skips the area check and passes.
        if(null != accessAreaIds && accessAreaIds.size()>0){
            for (String s : accessAreaIds) {
                    if (!orgIds.contains(s)) {
                        unknownArea = true;
                    }
                }
                if (unknownArea) {
                    return RestApiResultVo.error("API-HISTORICALRECORD-ORGID-NULL");
                }
            }

        return null;
    }
}
