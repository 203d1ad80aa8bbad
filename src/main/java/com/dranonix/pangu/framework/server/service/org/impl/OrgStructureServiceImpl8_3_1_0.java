/*
 * Implements the organization structure operations over two remote routes: add, update and the
 * find queries go through the IOrgStructureController that FeignService supplies on each call,
 * while deletes and the station, structure and leader lookups go through the injected
 * OrgStructureRemote. Where validation is used it runs first, and a non-null result from it is
 * returned unchanged with no remote call made. Single-id operations wrap the id in a one-element
 * list so the batch delete and filtered find endpoints serve them too.
 */
package com.dranonix.pangu.framework.server.service.org.impl;

import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.orgapi.service.IOrgStructureController;
import com.dranonix.pangu.framework.orgapi.vo.OrgQueryVo;
import com.dranonix.pangu.framework.orgapi.vo.OrgStructureVo;
import com.dranonix.pangu.framework.sdk.api.remote.OrgStructureRemote;
import com.dranonix.pangu.framework.sdk.api.vo.DeleteOrgStructureVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.org.OrgStructureService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
public class OrgStructureServiceImpl8_3_1_0 extends AbstractVersionAdapter implements OrgStructureService {
    
    /**
     * Injected lazily, so Spring supplies a proxy and resolves the real bean on first use; the
     * deletes and the station, structure and leader queries call through it.
     */
    @Autowired
    @Lazy
    private OrgStructureRemote orgStructureRemote;

    /**
     * Validator picked by bean name; a null result from it lets the method continue to the remote
     * call.
     */
    @Autowired
    @Qualifier("orgStructureValidationImpl")
    private ValidationService validationService;

    @Override
    public RestApiResultVo addOrgStructure(OrgStructureVo orgStructureVo) {

        // The structure is checked under the ADD rule set before insertion.
        RestApiResultVo validation = validationService.validation(orgStructureVo, ValidationEnum.ADD);
        if (null != validation) {
            return validation;
        }
        IOrgStructureController iOrgStructureController = FeignService.getService(IOrgStructureController.class);
        return iOrgStructureController.insertOrgStructure(orgStructureVo);
    }

    @Override
    public RestApiResultVo queryOrgStructureList(OrgQueryVo orgQueryVo) {
        IOrgStructureController iOrgStructureController = FeignService.getService(IOrgStructureController.class);
        // Both list and tree queries answer with an error result rather than calling out when no
        // remote client is available.
        if(null == iOrgStructureController){
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return iOrgStructureController.findOrgStructure(orgQueryVo);
    }

    @Override
    public RestApiResultVo findOrgStructureTree(OrgQueryVo orgQueryVo) {
        IOrgStructureController iOrgStructureController = FeignService.getService(IOrgStructureController.class);
        if(null == iOrgStructureController){
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return iOrgStructureController.findOrgStructureTree(orgQueryVo);
    }

    @Override
    public RestApiResultVo deleteOrgStructure(List<String> orgIds) {
        RestApiResultVo validation = validationService.validation(orgIds, ValidationEnum.DELETE);
        if (null != validation) {
            return validation;
        }
        // The string ids are placed in a delete body and sent through the remote bean, not the
        // FeignService client.
        DeleteOrgStructureVo deleteOrgStructureVo = new DeleteOrgStructureVo();
        deleteOrgStructureVo.setOrgIds(orgIds);
        return orgStructureRemote.deleteOrgStructure(deleteOrgStructureVo);
    }

    @Override
    public RestApiResultVo updateOrgStructure(OrgStructureVo orgStructureVo) {
        RestApiResultVo validation = validationService.validation(orgStructureVo, ValidationEnum.UPDATE);
        if (null != validation) {
            return validation;
        }
        // The parent id is cleared after validation, so the update sent from here never moves the
        // structure under another parent.
        orgStructureVo.setSParentId(null);
        IOrgStructureController iOrgStructureController = FeignService.getService(IOrgStructureController.class);
        return iOrgStructureController.updateOrgStructure(orgStructureVo);
    }

    @Override
    public RestApiResultVo deleteOrgStructureById(String orgId) {
        // The single id is checked under the same DELETE rule set as the batch list, then wrapped
        // in a one-element list for the same remote delete.
        RestApiResultVo validation = validationService.validation(orgId, ValidationEnum.DELETE);
        if (null != validation) {
            return validation;
        }
        List<String> orgIds = new ArrayList<>();
        orgIds.add(orgId);
        DeleteOrgStructureVo deleteOrgStructureVo = new DeleteOrgStructureVo();
        deleteOrgStructureVo.setOrgIds(orgIds);
        return orgStructureRemote.deleteOrgStructure(deleteOrgStructureVo);
    }

    @Override
    public RestApiResultVo queryStationList() {
        // Takes no input and returns the remote station data as received.
        return orgStructureRemote.queryStationInfo();
    }

    @Override
    public RestApiResultVo queryStructureDataList() {
        return orgStructureRemote.queryStructureData();
    }

    @Override
    public RestApiResultVo queryLeaderDataList() {
        // The remote leader query takes one argument; a new plain Object with no fields is passed.
        return orgStructureRemote.queryLeaderData(new Object());
    }

    @Override
    public RestApiResultVo queryOrgStructureInfo(String orgId) {
        // The single id is checked under the INFO rule set.
        RestApiResultVo validation = validationService.validation(orgId, ValidationEnum.INFO);
        if (null != validation) {
            return validation;
        }

        // A one-element id list narrows the general structure find to one id; for orgId "S9" the
        // query carries orgIdList ["S9"].
        List<String> list = new ArrayList<>();
        list.add(orgId);
        OrgQueryVo orgQueryVo = new OrgQueryVo();
        orgQueryVo.setOrgIdList(list);
        IOrgStructureController iOrgStructureController = FeignService.getService(IOrgStructureController.class);
        return iOrgStructureController.findOrgStructure(orgQueryVo);
    }
}
