/*
 * Checks port station add and update requests, returning null on success or an error
 * RestApiResultVo with a message code at the first rule that fails. Both handlers fetch the
 * dictionary values for the tag named by the sTag property through PortStationManagerService and
 * collect their sCode values. They then require a name without special characters and a station
 * type found among those codes. The update handler also requires an sId, which it checks before
 * the dictionary lookup.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.alibaba.fastjson.JSONArray;
import com.dranonix.pangu.framework.sdk.api.vo.AddPortStationVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryDictValuesByTagVo;
import com.dranonix.pangu.framework.server.service.org.PortStationManagerService;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.util.PropertiesUtils;
import com.dranonix.pangu.framework.server.util.StringIsSpecialUtils;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 描述:
 * 码头（站点）信息校验实现类
 */
@Component
public class PortStationManagerValidationImpl extends AbstractValidation implements ValidationService {

    @Autowired
    PortStationManagerService portStationManagerService;


    @Override
    protected <T> RestApiResultVo validationAdd(T t) {
        //站点类型sTag编码
        String sTag = PropertiesUtils.getValue("sTag");
        // The dictionary is fetched on every call, before the input is examined, so even a request
        // with an empty name costs one lookup.
        RestApiResultVo restApiResultVo = portStationManagerService.queryDictValuesByTagList(sTag);
        JSONArray content = (JSONArray) restApiResultVo.getContent();
        // The content is serialized back to JSON text and parsed into typed values, and only each
        // entry's sCode is kept for the membership test.
        List<QueryDictValuesByTagVo> queryDictValuesByTagVos = JSONArray.parseArray(content.toString(), QueryDictValuesByTagVo.class);
        List<String> sCodes = new ArrayList<>();
        queryDictValuesByTagVos.forEach(s -> sCodes.add(s.getSCode()));

        AddPortStationVo addPortStationVo = (AddPortStationVo) t;
        if (StringUtils.isEmpty(addPortStationVo.getSName())) {
            return RestApiResultVo.error("API-PORTSTATIONMANAGER-NAME-NULL");
        }
        if (StringIsSpecialUtils.isSpecialChar(addPortStationVo.getSName())) {
            return RestApiResultVo.error("API-PORTSTATIONMANAGER-NAME-ERROR");
        }
        if (StringUtils.isEmpty(addPortStationVo.getSStationType())) {
            return RestApiResultVo.error("API-PORTSTATIONMANAGER-TYPE-NULL");
        }
        // Matching uses exact string equality, so the submitted type must equal one sCode
        // character for character, including case.
        if (sCodes.contains(addPortStationVo.getSStationType()) == false) {
            return RestApiResultVo.error("API-PORTSTATIONMANAGER-TYPE-ERROR");
        }
        return null;
    }

    @Override
    protected <T> RestApiResultVo validationUpdate(T t) {
        AddPortStationVo addPortStationVo = (AddPortStationVo) t;
        // The station ID is checked before the dictionary lookup, so a request without it fails
        // without any lookup.
        if (StringUtils.isEmpty(addPortStationVo.getsId())) {
            return RestApiResultVo.error("API-PORTSTATIONMANAGER-SID-NULL");
        }
        //站点类型sTag编码
        String sTag = PropertiesUtils.getValue("sTag");
        RestApiResultVo restApiResultVo = portStationManagerService.queryDictValuesByTagList(sTag);
        JSONArray content = (JSONArray) restApiResultVo.getContent();
        List<QueryDictValuesByTagVo> queryDictValuesByTagVos = JSONArray.parseArray(content.toString(), QueryDictValuesByTagVo.class);
        List<String> sCodes = new ArrayList<>();
        queryDictValuesByTagVos.forEach(s -> sCodes.add(s.getSCode()));
        if (StringUtils.isEmpty(addPortStationVo.getSName())) {
            return RestApiResultVo.error("API-PORTSTATIONMANAGER-NAME-NULL");
        }
        if (StringIsSpecialUtils.isSpecialChar(addPortStationVo.getSName())) {
            return RestApiResultVo.error("API-PORTSTATIONMANAGER-NAME-ERROR");
        }
        if (StringUtils.isEmpty(addPortStationVo.getSStationType())) {
            return RestApiResultVo.error("API-PORTSTATIONMANAGER-TYPE-NULL");
        }
        if (sCodes.contains(addPortStationVo.getSStationType()) == false) {
            return RestApiResultVo.error("API-PORTSTATIONMANAGER-TYPE-ERROR");
        }

        return null;
    }
}
