/*
 * Implements the organization operations by checking input with a named ValidationService and then
 * sending a request object to the remote IOrgManagerController that FeignService supplies on each
 * call. Where validation is used it runs first: a non-null result from it is returned unchanged
 * and the remote call is skipped. Single-id operations wrap the id in a one-element list, so the
 * same batch delete and filtered find endpoints serve both cases. Besides the injected validator,
 * no state is kept between calls.
 */
package com.dranonix.pangu.framework.server.service.org.impl;

import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.orgapi.service.IOrgManagerController;
import com.dranonix.pangu.framework.orgapi.vo.OrgBatchDeletetVo;
import com.dranonix.pangu.framework.orgapi.vo.OrgInfoVo;
import com.dranonix.pangu.framework.orgapi.vo.OrgQueryVo;
import com.dranonix.pangu.framework.sdk.api.vo.OrgFindAllVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryTreeVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.org.OrgManagerProjectService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.server.util.PageUtils;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@TdClassLog
@Service
public class OrgManagerProjectServiceImpl8_3_1_0 extends AbstractVersionAdapter implements OrgManagerProjectService {

    /**
     * Validator picked by bean name; the methods below go on to the remote call only when it
     * returns null, and otherwise return its result to the caller.
     */
    @Autowired
    @Qualifier("orgManagerProjectValidationImpl")
    private ValidationService validationService;


    @Override
    public RestApiResultVo addOrg(OrgInfoVo orgInfoVo) {
        // The ADD rule set is applied to the whole organization object before anything is sent.
        RestApiResultVo restApiResultVo = validationService.validation(orgInfoVo, ValidationEnum.ADD);
        if (null != restApiResultVo) {
            return restApiResultVo;
        }

        // The remote client is looked up per call, not stored in a field.
        IOrgManagerController orgManagerService = FeignService.getService(IOrgManagerController.class);
        return orgManagerService.insertOrg(orgInfoVo);
    }

    @Override
    public RestApiResultVo updateOrg(OrgInfoVo orgInfoVo) {
        RestApiResultVo restApiResultVo = validationService.validation(orgInfoVo, ValidationEnum.UPDATE);
        if (null != restApiResultVo) {
            return restApiResultVo;
        }
        // The type and parent id are cleared after validation, so the update sent from here
        // carries neither value, whatever the caller supplied.
        orgInfoVo.setIType(null);
        orgInfoVo.setSParentId(null);
        System.out.println(orgInfoVo.getParentId());

        IOrgManagerController orgManagerService = FeignService.getService(IOrgManagerController.class);
        return orgManagerService.updateOrg(orgInfoVo);
    }

    @Override
    public RestApiResultVo deleteOrg(List<Object> orgIds) {
        // The whole id list is checked under the DELETE rule set before the batch body is built.
        RestApiResultVo validation = validationService.validation(orgIds, ValidationEnum.DELETE);
        if (null != validation) {
            return validation;
        }

        // The remote delete takes its ids inside a batch body rather than as a bare list.
        OrgBatchDeletetVo orgBatchDeletetVo = new OrgBatchDeletetVo();
        orgBatchDeletetVo.setOrgIds(orgIds);
        IOrgManagerController orgManagerService = FeignService.getService(IOrgManagerController.class);
        return orgManagerService.deleteOrg(orgBatchDeletetVo);
    }

    @Override
    public RestApiResultVo findOrgList(OrgQueryVo qrgQueryVo) {
        IOrgManagerController orgManagerService = FeignService.getService(IOrgManagerController.class);
        // This method checks for a missing remote client and then answers with the
        // API-COMMON-FEIGN-FAILED error instead of calling find.
        if (null == orgManagerService) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return orgManagerService.find(qrgQueryVo);
    }

    @Override
    public RestApiResultVo findOrgById(String orgId) {
        // The single id is checked under the INFO rule set.
        RestApiResultVo validation = validationService.validation(orgId, ValidationEnum.INFO);
        if (null != validation) {
            return validation;
        }

        // A one-element id list turns the general find into a lookup by id; for orgId "A1" the
        // query carries orgIdList ["A1"].
        OrgQueryVo orgQueryVo = new OrgQueryVo();
        List<String> list = new ArrayList<>();
        list.add(orgId);
        orgQueryVo.setOrgIdList(list);
        IOrgManagerController orgManagerService = FeignService.getService(IOrgManagerController.class);
        return orgManagerService.find(orgQueryVo);
    }

    @Override
    public RestApiResultVo findOrgManagerList(OrgFindAllVo orgFindAllVo) {
        // Only the detail, paging, parent and query-type settings are copied into a fresh query;
        // other query fields keep their defaults.
        OrgQueryVo qrgQueryVo = new OrgQueryVo();
        qrgQueryVo.setQuerySingleType(orgFindAllVo.isQuerySingleType());
        qrgQueryVo.setNeedDetail(orgFindAllVo.isNeedDetail());
        qrgQueryVo.setCurrentPage(orgFindAllVo.getCurrentPage());
        qrgQueryVo.setPageSize(orgFindAllVo.getPageSize());
        qrgQueryVo.setParentOrgIds(orgFindAllVo.getParentOrgIds());
        qrgQueryVo.setQueryType(orgFindAllVo.getQueryType());
        // The copied page size is replaced by what PageUtils.pageSizeUtils returns for it, so the
        // size sent to the remote find is the helper's result, not the raw input.
        qrgQueryVo.setPageSize(PageUtils.pageSizeUtils(qrgQueryVo.getPageSize()));
        IOrgManagerController orgManagerService = FeignService.getService(IOrgManagerController.class);
        return orgManagerService.find(qrgQueryVo);
    }

    @Override
    public RestApiResultVo deleteOrgById(String orgId) {
        // Builds a one-element batch body so the same remote delete used by deleteOrg removes a
        // single id.
        List<Object> list = new ArrayList<>();
        list.add(orgId);
        OrgBatchDeletetVo orgBatchDeletetVo = new OrgBatchDeletetVo();
        orgBatchDeletetVo.setOrgIds(list);
        IOrgManagerController orgManagerService = FeignService.getService(IOrgManagerController.class);
        return orgManagerService.deleteOrg(orgBatchDeletetVo);
    }

    @Override
    public RestApiResultVo queryOrgTypeList() {
        // Takes no input and returns the remote type list as received.
        IOrgManagerController orgManagerService = FeignService.getService(IOrgManagerController.class);
        return orgManagerService.findOrgTypes();
    }

    @Override
    public RestApiResultVo queryTreeList(QueryTreeVo queryTreeVo) {
        // The tree request is checked under the LIST rule set.
        RestApiResultVo validation = validationService.validation(queryTreeVo, ValidationEnum.LIST);
        if (null != validation) {
            return validation;
        }

        // Only the root codes and the paging settings are carried over to the tree query.
        OrgQueryVo orgQueryVo = new OrgQueryVo();
        orgQueryVo.setRootCodes(queryTreeVo.getRootCodes());
        orgQueryVo.setCurrentPage(queryTreeVo.getCurrentPage());
        orgQueryVo.setNeedPage(queryTreeVo.getNeedPage());
        orgQueryVo.setPageSize(queryTreeVo.getPageSize());
        IOrgManagerController orgManagerService = FeignService.getService(IOrgManagerController.class);
        return orgManagerService.findTree(orgQueryVo);
    }


}
