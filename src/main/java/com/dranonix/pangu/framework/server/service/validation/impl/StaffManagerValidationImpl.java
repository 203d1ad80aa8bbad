/*
 * Validates staff relation updates. The staff record id and duty must be present, and the duty
 * must equal the sId of one of the port stations returned by PortStationManagerService. Add
 * performs no checks and returns null.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.sdk.api.vo.UpdateStaffRelationVo;
import com.dranonix.pangu.framework.server.service.org.OrgStructureService;
import com.dranonix.pangu.framework.server.service.org.PortStationManagerService;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class StaffManagerValidationImpl extends AbstractValidation implements ValidationService {

    @Autowired
    private PortStationManagerService portStationManagerService;

    @Autowired
    private OrgStructureService orgStructureService;

    @Override
    protected <T> RestApiResultVo<Object> validationAdd(T t) {
        return null;
    }

    @Override
    protected <T> RestApiResultVo<Object> validationUpdate(T t) {
        UpdateStaffRelationVo updateStaffRelationVo = (UpdateStaffRelationVo)t;
        // Spring's StringUtils.isEmpty treats null and the empty string as empty, so
        // whitespace-only values pass.
        if (StringUtils.isEmpty(updateStaffRelationVo.getSId())){
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        if (StringUtils.isEmpty(updateStaffRelationVo.getSDuty())){
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        // The port station list is fetched on every update and reduced to its sId strings. The
        // duty is then looked up by equals, so only an exact string match passes.
        RestApiResultVo portStationManagerResultVo = portStationManagerService.queryPortStationByStructureId();
        List<JSONObject> portStationManagerList = (List<JSONObject>) portStationManagerResultVo.getContent();
        List<String> portStationManagerIds = new ArrayList<>();
        for (JSONObject portStation : portStationManagerList){
            portStationManagerIds.add((String) portStation.get("sId"));
        }
        if (!portStationManagerIds.contains(updateStaffRelationVo.getSDuty())){
            // A duty that matches no port station sId is rejected with this code.
            return RestApiResultVo.error("API-ACCESSAREA-SSTAFFID-NULL");
        }
        return null;
    }
}
