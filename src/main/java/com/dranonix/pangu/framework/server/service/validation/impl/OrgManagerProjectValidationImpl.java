/*
 * Validates organisation-info records on add and update, and tree-query parameters on list. Each
 * method returns a RestApiResultVo error carrying an error code for the first rule that fails, or
 * null when every rule passes. Add and update run the same ordered chain: a required name; for
 * type 1, a required code and a six-character postal number read from the JSON extend info; no
 * special characters in the name; and a type of 0 or 1. List requires at least one root code.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.orgapi.vo.OrgInfoVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryTreeVo;
import com.dranonix.pangu.framework.sdk.api.vo.SexTendInfoVo;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.util.StringIsSpecialUtils;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @Describ:组织机构信息的相关校验
 */
@Service
public class OrgManagerProjectValidationImpl extends AbstractValidation implements ValidationService {

    @Override
    protected <T> RestApiResultVo validationAdd(T t) {
        // The cast expects an OrgInfoVo. Any other object fails with ClassCastException before any
        // rule runs.
        OrgInfoVo orgInfoVo = (OrgInfoVo) t;
        //机构名称不能为空
        if(StringUtils.isEmpty(orgInfoVo.getSName())){
            return RestApiResultVo.error("API-ORG-ERR-NAME-NULL");
        }
        //类型为1时：机构代码不能为空，sExtendInfo中填写的邮编长度必须为六位
        if (!StringUtils.isEmpty(orgInfoVo.getIType()) && orgInfoVo.getIType() == 1 ) {
            // Reached only for type 1. The isEmpty guard before the comparison is true only for a
            // null Integer, so a null type skips this block instead of failing on unboxing.
            if (orgInfoVo.getSCode() == null || "".equals(orgInfoVo.getSCode())) {
                return RestApiResultVo.error("API-ORG-ERR-CODE-NULL");
            }
            String sExtendInfo = orgInfoVo.getSExtendInfo();
            JSONObject jsonObject =  JSONObject.parseObject(sExtendInfo);
            SexTendInfoVo  sexTendInfoVo = JSONObject.toJavaObject(jsonObject, SexTendInfoVo.class);
            // A null or empty postal number passes. Only a non-empty value of another length
            // fails: "12345" (5 chars) is rejected and "123456" passes. The length counts
            // characters, whether or not they are digits.
            if (sexTendInfoVo != null && !StringUtils.isEmpty(sexTendInfoVo.getPostalNumber()) && sexTendInfoVo.getPostalNumber().length() != 6) {
                return RestApiResultVo.error("API-ORG-ERR-POSTALNUMBER-ERROR");
            }
        }
        //机构名称 不能包含特殊字符
        if(StringIsSpecialUtils.isSpecialChar(orgInfoVo.getSName())){
            return RestApiResultVo.error("API-ORG-ERR-NAME");
          }
        //组织机构的类型只能为"0"或者"1"
        if (!StringUtils.isEmpty(orgInfoVo.getIType())  &&  (orgInfoVo.getIType() != 0) && (orgInfoVo.getIType() != 1) ){

            // The type-1 block above runs only for 1. A type of 2 with a valid name therefore
            // passes every earlier rule and is rejected here.
            return RestApiResultVo.error("API-ORG-ERR-TYPE-ERROR");
        }
        // null means that no rule failed.
        return  null;
    }

    @Override
    protected <T> RestApiResultVo validationUpdate(T t) {
        // Applies the same checks in the same order as validationAdd, so a rule changed in one
        // method must also be changed in the other to keep add and update consistent.
        OrgInfoVo orgInfoVo = (OrgInfoVo) t;
        //机构名称不能为空
        if (StringUtils.isEmpty(orgInfoVo.getSName())) {
            return RestApiResultVo.error("API-ORG-ERR-NAME-NULL");
        }
            //类型为1时：机构代码不能为空，sExtendInfo中填写的邮编长度必须为六位
            if (!StringUtils.isEmpty(orgInfoVo.getIType()) &&orgInfoVo.getIType() == 1) {
                if (orgInfoVo.getSCode() == null || "".equals(orgInfoVo.getSCode())) {
                    return RestApiResultVo.error("API-ORG-ERR-CODE-NULL");
                }
                String sExtendInfo = orgInfoVo.getSExtendInfo();
                JSONObject jsonObject = JSONObject.parseObject(sExtendInfo);
                SexTendInfoVo sexTendInfoVo = JSONObject.toJavaObject(jsonObject, SexTendInfoVo.class);
                if (sexTendInfoVo != null && !StringUtils.isEmpty(sexTendInfoVo.getPostalNumber()) && sexTendInfoVo.getPostalNumber().length() != 6) {
                    return RestApiResultVo.error("API-ORG-ERR-POSTALNUMBER-ERROR");

                }
            }
            //机构名称 不能包含特殊字符
            if (StringIsSpecialUtils.isSpecialChar(orgInfoVo.getSName())) {
                return RestApiResultVo.error("API-ORG-ERR-NAME");
            }
            //组织机构的类型只能为"0"或者"1"
            if (!StringUtils.isEmpty(orgInfoVo.getIType()) && (orgInfoVo.getIType() != 0) && (orgInfoVo.getIType() != 1)) {

                return RestApiResultVo.error("API-ORG-ERR-TYPE-ERROR");
            }
        return null;
    }

    /**
     * 查询机构树的参数校验，rootCodes不能为空
     */
    @Override
    protected <T> RestApiResultVo validationList(T t) {
        QueryTreeVo queryTreeVo = (QueryTreeVo) t;
        List<String> rootCodes = queryTreeVo.getRootCodes();
        // A non-null but empty rootCodes list is rejected the same as a null one.
        if (null != rootCodes && rootCodes.size()>0)  {
            return null;
        }
        return RestApiResultVo.error("API-COMMON-ERR-PARAM");
    }
}
