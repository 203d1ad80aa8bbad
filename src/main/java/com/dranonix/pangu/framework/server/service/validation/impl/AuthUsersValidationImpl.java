/*
 * Validates user-management requests before the user services act on them. validation picks a
 * check by ValidationEnum and casts the generic request to the VO type that check expects; a wrong
 * type throws ClassCastException. Each check returns a RestApiResultVo error for the first rule
 * that fails, or null once every rule passes, so only one failure is ever reported. The add and
 * update checks also query the injected user, role and organization services to confirm that the
 * name is unused and that each listed role and org exists.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.authapi.vo.HavePermissionVo;
import com.dranonix.pangu.framework.authapi.vo.UserInfoVo;
import com.dranonix.pangu.framework.sdk.api.vo.AllUserRoleVo;
import com.dranonix.pangu.framework.sdk.api.vo.ResetPasswordDto;
import com.dranonix.pangu.framework.sdk.api.vo.RoleAuthListDto;
import com.dranonix.pangu.framework.sdk.api.vo.UserInfosVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.org.impl.OrgManagerProjectServiceImpl8_3_1_0;
import com.dranonix.pangu.framework.server.service.org.impl.OrgStructureServiceImpl8_3_1_0;
import com.dranonix.pangu.framework.server.service.role.RoleService;
import com.dranonix.pangu.framework.server.service.users.AuthUsersService;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.util.CheckEducation;
import com.dranonix.pangu.framework.server.util.CheckPassWord;
import com.dranonix.pangu.framework.server.util.StringIsSpecialUtils;
import com.dranonix.pangu.framework.server.vo.UserInfo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
public class AuthUsersValidationImpl extends AbstractValidation implements ValidationService {
    @Autowired
    private AuthUsersService authUsersService;
    @Autowired
    private RoleService roleService;

    @Autowired
    @Lazy
    private OrgManagerProjectServiceImpl8_3_1_0 orgManagerProjectServiceImpl;

    @Autowired
    @Lazy
    private OrgStructureServiceImpl8_3_1_0 orgStructureService;

    @Override
    public <T> RestApiResultVo validation(T requestVo, ValidationEnum validationEnum) {
        // Each case hands off to the check for that operation, and LOGIN_USER reuses the paging
        // checks of LIST. Any other enum value throws instead of returning an error result.
        switch (validationEnum) {
            case ADD:
                return validationAdd(requestVo);
            case UPDATE:
                return validationUpdate(requestVo);
            case UPDATE_PASSWORD:
                return validationUpdatePassword(requestVo);
            case INFO:
                return validationInfo(requestVo);
            case LIST:
                return validationList(requestVo);
            case LOGIN_USER:
                return validationList(requestVo);
            default:
                throw new UnsupportedOperationException("operation error");
        }
    }

    @Override
    protected <T> RestApiResultVo<Object> validationPassword(T requestVo) {
        // The request must be a HavePermissionVo, and only its new password is checked, against
        // the CheckPassWord.isLetterDigit rule.
        HavePermissionVo bean = (HavePermissionVo) requestVo;
        boolean letterDigit = CheckPassWord.isLetterDigit(bean.getNewPassword());
        if (!letterDigit) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PASSWORD-NOT");
        }
        return null;
    }

    private <T> RestApiResultVo validationUpdatePassword(T requestVo) {
        ResetPasswordDto bean = (ResetPasswordDto) requestVo;
        // The user is looked up by sId first, and a null content is reported as an error before
        // any password rule runs.
        RestApiResultVo userInfoResult = authUsersService.getUserInfo(bean.getSId());
        if (userInfoResult.getContent()==null){
            return RestApiResultVo.error("API-CURRENCY-ERR-INFO-NOT");
        }
        UserInfo userInfo = (UserInfo) userInfoResult.getContent();
        JSONArray userInfoArray = (JSONArray)userInfo.getUserInfo();
        // Every entry in the user's info array must carry a userName equal to sName, and one
        // mismatch fails the request. An empty array skips this loop, so the name check passes.
        for (Object ob : userInfoArray) {
            JSONObject userJson = (JSONObject) ob;
            if (!userJson.getString("userName").equals(bean.getSName())){
                return RestApiResultVo.error("API-CURRENCY-ERR-INFO-NOT");
            }
        }


        // The password format is checked before the confirmation match, so a malformed password
        // reports PASSWORD-NOT even when the two entries differ.
        boolean letterDigit = CheckPassWord.isLetterDigit(bean.getNewPassword());
        if (!letterDigit) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PASSWORD-NOT");
        }
        if (!bean.getNewPassword().equals(bean.getSConfirmPassword())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-TWOPASSWORD-NOT");
        }
        return null;
    }

    @Override
    protected <T> RestApiResultVo validationList(T requestVo) {
        AllUserRoleVo bean = (AllUserRoleVo) requestVo;
        // Both paging fields must be present before the page size is handed to
        // CheckEducation.pageSize.
        if (bean.getPageSize() == null || null == bean.getCurrentPage()) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PAGE-NULL");
        }

        boolean pageSizeValid = CheckEducation.pageSize(bean.getPageSize());
        if (!pageSizeValid) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PAGE-NOT");
        }

        return null;
    }

    @Override
    protected <T> RestApiResultVo validationAdd(T requestVo) {
        UserInfosVo param = (UserInfosVo) requestVo;

        // A blank name and a name with special characters both give SNAMES-NOT. The length limit
        // gives a different code, SNAME-NOT: a 21-character name fails and a 20-character name
        // passes.
        if (StringUtils.isBlank(param.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-SNAMES-NOT");
        }
        if (StringIsSpecialUtils.isSpecialChar(param.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-SNAMES-NOT");
        }
        if (param.getSName().length() > 20) {
            return RestApiResultVo.error("API-CURRENCY-ERR-SNAME-NOT");
        }
        // Builds an admin query for the first page of 10, filtered by the requested name. Any row
        // that comes back means the name is already taken.
        AllUserRoleVo allUserRoleVo = new AllUserRoleVo();
        allUserRoleVo.setIsAdmin(true);
        allUserRoleVo.setCurrentPage(1);
        allUserRoleVo.setPageSize(10);
        allUserRoleVo.setUserName(param.getSName());
        RestApiResultVo allUsers = authUsersService.getAllUsersName(allUserRoleVo);
        JSONArray array = (JSONArray) allUsers.getContent();
        if (array.size() > 0) {
            return RestApiResultVo.error("API-CURRENCY-ERR-NAME-NOT");
        }
        // The level is required and capped at 100, so 100 passes and 101 fails.
        if (param.getILevel() == null || param.getILevel() > 100) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ILEVEL-NOT");
        }
        if (!StringUtils.isBlank(param.getRoleList())) {
            // Role ids are comma-separated and each is queried on its own, with role type id 1 in
            // excludeRoleTypeIds. For "r1,r2", if the query for r2 returns an empty list, ROLE-NOT
            // is returned. A blank list skips role checks.
            String[] roleIds = param.getRoleList().split(",");
            for (String roleId : roleIds) {
                RoleAuthListDto roleAuthListDto = new RoleAuthListDto();
                roleAuthListDto.setCurrentPage(1);
                roleAuthListDto.setExcludeRoleTypeIds(Collections.singletonList(1));
                roleAuthListDto.setPageSize(10);
                roleAuthListDto.setRoleId(roleId);
                RestApiResultVo restApiResultVo = roleService.showAllRoles(roleAuthListDto);
                List content = (List) restApiResultVo.getContent();
                if (content.size() == 0) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-ROLE-NOT");
                }
            }

        }


        if (!StringUtils.isBlank(param.getOrgIds())) {
            // Each org id is looked up in two services. The error fires only when both return null
            // content, so an id known to either one passes.
            String[] orgIds = param.getOrgIds().split(",");
            for (String org : orgIds) {
                RestApiResultVo orgById = orgManagerProjectServiceImpl.findOrgById(org);
                RestApiResultVo orgStructure = orgStructureService.queryOrgStructureInfo(org);
                JSONArray orgByIds = (JSONArray) orgById.getContent();
                ArrayList orgStructures = (ArrayList) orgStructure.getContent();
                if (orgByIds == null && orgStructures == null) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-ORG-NOT");
                }

            }

        }

        // The password rules run only after the name, level, role and org checks have passed. The
        // new password must pass isLetterDigit and equal the confirmation.
        boolean letterDigit = CheckPassWord.isLetterDigit(param.getNewPassword());
        if (!letterDigit) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PASSWORD-NOT");
        }
        if (!param.getNewPassword().equals(param.getSConfirmPassword())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-TWOPASSWORD-NOT");
        }
        // dateTo is required and must be strictly after the current time; a date equal to now
        // fails after() and is rejected.
        if (param.getDateTo() == null) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DTAE-NOT");
        }
        boolean before = param.getDateTo().after(new Date());
        if (!before) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DTAE-NOT");
        }
        return null;
    }

    @Override
    protected <T> RestApiResultVo validationUpdate(T requestVo) {
        // Follows the add checks, but requires sId instead of validating the name. It skips the
        // duplicate-name and password checks and keeps the level, role, org and dateTo rules.
        UserInfoVo param = (UserInfoVo) requestVo;

        if (StringUtils.isBlank(param.getSId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ID-NOT");
        }
        if (param.getILevel() == null || param.getILevel() > 100) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ILEVEL-NOT");
        }
        if (!StringUtils.isBlank(param.getRoleList())) {
            String[] roleIds = param.getRoleList().split(",");
            for (String roleId : roleIds) {
                RoleAuthListDto roleAuthListDto = new RoleAuthListDto();
                roleAuthListDto.setCurrentPage(1);
                roleAuthListDto.setExcludeRoleTypeIds(Collections.singletonList(1));
                roleAuthListDto.setPageSize(10);
                roleAuthListDto.setRoleId(roleId);
                RestApiResultVo restApiResultVo = roleService.showAllRoles(roleAuthListDto);
                List content = (List) restApiResultVo.getContent();
                if (content.size() == 0) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-ROLE-NOT");
                }
            }

        }


        if (!StringUtils.isBlank(param.getOrgIds())) {
            String[] orgIds = param.getOrgIds().split(",");
            for (String org : orgIds) {
                RestApiResultVo orgById = orgManagerProjectServiceImpl.findOrgById(org);
                RestApiResultVo orgStructure = orgStructureService.queryOrgStructureInfo(org);
                JSONArray orgByIds = (JSONArray) orgById.getContent();
                ArrayList orgStructures = (ArrayList) orgStructure.getContent();
                if (orgByIds == null && orgStructures == null) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-ORG-NOT");
                }

            }

        }


        if (param.getDateTo() == null) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DTAE-NOT");
        }
        boolean before = param.getDateTo().after(new Date());
        if (!before) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DTAE-NOT");
        }
        return null;
    }
}
