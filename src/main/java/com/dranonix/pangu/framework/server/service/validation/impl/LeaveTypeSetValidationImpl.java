/*
 * Checks leave type settings before they are created or updated, returning an error result for the
 * first rule broken or null when all pass. Both checks require a non-empty name with no special
 * characters and a minimum leave unit that matches a dictionary code. The tag for those codes
 * comes from the "Leave.sTag" property, and the dictionary service is queried on every call. The
 * update check also requires an ID, which it tests first.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.alibaba.fastjson.JSONArray;
import com.dranonix.pangu.framework.sdk.api.vo.LeaveTypeSetAddVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryDictValuesByTagVo;
import com.dranonix.pangu.framework.server.service.dict.DictService;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.util.PropertiesUtils;
import com.dranonix.pangu.framework.server.util.StringIsSpecialUtils;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 请假服务校验
 *
 */
@Component
public class LeaveTypeSetValidationImpl extends AbstractValidation implements ValidationService {

    /**
     * Supplies the dictionary entries whose codes are the only accepted values for the minimum
     * leave unit.
     */
    @Autowired
    private DictService dictService;

    /**
     * 新增请假服务校验
     * @param t
     * @param <T>
     * @return
     */
    @Override
    protected <T> RestApiResultVo validationAdd(T t) {
        // Callers must pass a LeaveTypeSetAddVo; any other type fails the cast with
        // ClassCastException before any rule is checked.
        LeaveTypeSetAddVo leaveTypeSetAddVo = (LeaveTypeSetAddVo)t;
        //服务名称不能为空
        if (StringUtils.isEmpty(leaveTypeSetAddVo.getSName())) {
            return RestApiResultVo.error("API-LEAVETYPESET-NAME-NULL");
        }
        //服务名称不能存在空格/空行/tab键/特殊字符
        if (StringIsSpecialUtils.isSpecialChar(leaveTypeSetAddVo.getSName())) {
            return RestApiResultVo.error("API-LEAVETYPESET-NAME-ERROR");
        }
        //请假最小时间必须在字典表的类型中
        String sTag = PropertiesUtils.getValue("Leave.sTag");
        // The query content is cast to a JSONArray, then turned back into text and re-parsed so
        // that each entry becomes a typed QueryDictValuesByTagVo whose code can be read.
        RestApiResultVo restApiResultVo = dictService.queryDictValuesInfo(sTag);
        JSONArray content = (JSONArray)restApiResultVo.getContent();
        List<QueryDictValuesByTagVo> queryDictValuesByTagVos = JSONArray.parseArray(content.toString(), QueryDictValuesByTagVo.class);
        List<String> sCodes = new ArrayList<>();
        queryDictValuesByTagVos.forEach(qdb -> {
            sCodes.add(qdb.getSCode());
        });
        // Matching is exact, through equals: with codes [a, b], the unit "A" is rejected. If the
        // dictionary returns no entries, every request fails here.
        if (!sCodes.contains(leaveTypeSetAddVo.getSLeaveMinUnit())) {
           return RestApiResultVo.error("API-LEAVETYPESET-MINTIME-ERROR");
        }
        // A null result means every check passed; callers must treat null as success rather than
        // as a missing result.
        return null;
    }

    /**
     * 更新请假服务校验
     * @param t
     * @param <T>
     * @return
     */
    @Override
    protected <T> RestApiResultVo validationUpdate(T t) {
        // Update runs the same rules as add, but checks the ID first, so a request with no ID and
        // a bad name reports only the ID error.
        LeaveTypeSetAddVo leaveTypeSetAddVo = (LeaveTypeSetAddVo)t;
        //服务ID不能为空
        if (StringUtils.isEmpty(leaveTypeSetAddVo.getSId())) {
            return RestApiResultVo.error("API-LEAVETYPESET-ID-NULL");
        }
        //服务名称不能为空
        if (StringUtils.isEmpty(leaveTypeSetAddVo.getSName())) {
            return RestApiResultVo.error("API-LEAVETYPESET-NAME-NULL");
        }
        //服务名称不能存在空格/空行/tab键/特殊字符
        if (StringIsSpecialUtils.isSpecialChar(leaveTypeSetAddVo.getSName())) {
            return RestApiResultVo.error("API-LEAVETYPESET-NAME-ERROR");
        }
        //请假最小时间必须在字典表的类型中
        String sTag = PropertiesUtils.getValue("Leave.sTag");
        // This dictionary lookup repeats the one in validationAdd, so the minimum-unit rule must
        // be changed in both places to stay consistent.
        RestApiResultVo restApiResultVo = dictService.queryDictValuesInfo(sTag);
        JSONArray content = (JSONArray)restApiResultVo.getContent();
        List<QueryDictValuesByTagVo> queryDictValuesByTagVos = JSONArray.parseArray(content.toString(), QueryDictValuesByTagVo.class);
        List<String> sCodes = new ArrayList<>();
        queryDictValuesByTagVos.forEach(qdb -> {
            sCodes.add(qdb.getSCode());
        });
        if (!sCodes.contains(leaveTypeSetAddVo.getSLeaveMinUnit())) {
            return RestApiResultVo.error("API-LEAVETYPESET-MINTIME-ERROR");
        }
        return null;
    }

}
