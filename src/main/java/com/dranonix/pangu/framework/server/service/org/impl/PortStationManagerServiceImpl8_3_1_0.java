/*
 * Checks port station requests with a dedicated validator and, when the check passes, forwards
 * them to a lazily injected remote client. Add, update, dictionary lookup and both deletes
 * validate first, and a non-null validation result is returned instead of making the remote call.
 * The list query and the structure lookup skip validation entirely. Single-id deletes become
 * one-element lists, so both delete forms share one remote call.
 */
package com.dranonix.pangu.framework.server.service.org.impl;

import com.dranonix.pangu.framework.sdk.api.remote.fixed.PortStationManagerRemote;
import com.dranonix.pangu.framework.sdk.api.vo.AddPortStationVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryPortStationByStructureIdVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryPortStationVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.org.PortStationManagerService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * Forwards port station operations to PortStationManagerRemote after checks by the
 * portStationManagerValidationImpl validator.
 */
@Service
public class PortStationManagerServiceImpl8_3_1_0 extends AbstractVersionAdapter implements PortStationManagerService {
    @Autowired
    @Lazy
    private PortStationManagerRemote portStationManagerRemote;

    /**
     * The qualifier picks the port station validator, since several ValidationService beans exist
     * and injection would otherwise be ambiguous.
     */
    @Autowired
    @Qualifier("portStationManagerValidationImpl")
    private ValidationService validationService;

    @Override
    public RestApiResultVo addPortStation(AddPortStationVo addPortStationVo) {
        // Validation under ADD returns null when the input passes; any other result is sent back
        // unchanged and the remote add is skipped.
        RestApiResultVo validation = validationService.validation(addPortStationVo, ValidationEnum.ADD);
        if (null != validation) {
            return validation;
        }
        return portStationManagerRemote.addPortStation(addPortStationVo);
    }

    @Override
    public RestApiResultVo queryDictValuesByTagList(String sTag) {
        // The tag is checked under INFO before the dictionary lookup.
        RestApiResultVo validation = validationService.validation(sTag, ValidationEnum.INFO);
        if (null != validation) {
            return validation;
        }
        return portStationManagerRemote.queryDictValuesByTagList(sTag);
    }

    @Override
    public RestApiResultVo queryPortStationList(QueryPortStationVo queryPortStationVo) {
        // List queries are passed to the remote service as given.
        return portStationManagerRemote.queryPortStationList(queryPortStationVo);
    }

    @Override
    public RestApiResultVo deletePortStation(List<String> ids) {
        // The whole id list is validated once under DELETE and then passed unchanged to the remote
        // batch delete.
        RestApiResultVo validation = validationService.validation(ids, ValidationEnum.DELETE);
        if (null != validation) {
            return validation;
        }
        return portStationManagerRemote.deletePortStation(ids);
    }

    @Override
    public RestApiResultVo deletePortStationById(String id) {
        // The single id is checked under DELETE, like the batch form.
        RestApiResultVo validation = validationService.validation(id, ValidationEnum.DELETE);
        if (null != validation) {
            return validation;
        }
        // The single id reuses the batch delete as a one-element list.
        List<String> ids= new ArrayList<>();
        // For example, id "x" is sent as the list ["x"], the same shape deletePortStation passes
        // on.
        ids.add(id);
        return portStationManagerRemote.deletePortStation(ids);
    }

    @Override
    public RestApiResultVo updatePortStation(AddPortStationVo addPortStationVo) {
       // Update input is checked under UPDATE and, if accepted, forwarded with no fields altered.
       RestApiResultVo validation = validationService.validation(addPortStationVo, ValidationEnum.UPDATE);
        if (null != validation) {
            return validation;
        }
        return portStationManagerRemote.updatePortStation(addPortStationVo);
    }

    @Override
    public RestApiResultVo queryPortStationByStructureId() {
        // The structure id is fixed, so every call queries the same single structure.
        List<String> structureIdList =new ArrayList<>();
        structureIdList.add("236494d69334d59243a0a1e33319bad48ba4");
        QueryPortStationByStructureIdVo queryPortStationByStructureId= new QueryPortStationByStructureIdVo();
        queryPortStationByStructureId.setStructureIdList(structureIdList);
        // The remote result is returned as is, and no validation runs before this query.
        return portStationManagerRemote.queryPortStationByStructureId(queryPortStationByStructureId);
    }
}
