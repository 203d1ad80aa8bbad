/*
 * Handles alarm linkage actions and target configuration through two remote routes: the alarm
 * linkage controller looked up via FeignService, and an injected VisitorsStrandedRemote. Query and
 * delete use the controller, while batch add and target update use the remote. Methods that look
 * up the controller return an error result with the API-COMMON-FEIGH-FAILED code when the lookup
 * yields null.
 */
package com.dranonix.pangu.framework.server.service.historical.impl;

import com.dranonix.easy7.alarmlinkageapi.service.IAlarmLinkageController;
import com.dranonix.easy7.alarmlinkageapi.vo.LinkageActionExternalParamVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.VisitorsStrandedRemote;
import com.dranonix.pangu.framework.sdk.api.vo.AlarmLinkageVo;
import com.dranonix.pangu.framework.sdk.api.vo.UpdateTargetConfigVo;
import com.dranonix.pangu.framework.server.service.historical.VisitorsStrandedService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
public class VisitorsStrandedService8_6_1_0Impl implements VisitorsStrandedService {

    /**
     * The qualifier picks the ValidationService bean named visitorsStrandedValidationImpl.
     */
    @Autowired
    @Qualifier("visitorsStrandedValidationImpl")
    private ValidationService validationService;

    @Autowired
    @Lazy
    private VisitorsStrandedRemote visitorsStrandedRemote;

    @Override
    public RestApiResultVo queryAlarmLinkageActionList(LinkageActionExternalParamVo linkageActionExternalParamVo) {
        IAlarmLinkageController iAlarmLinkageController = FeignService.getService(IAlarmLinkageController.class);
        if (null == iAlarmLinkageController) { return RestApiResultVo.error("API-COMMON-FEIGH-FAILED"); }
        return iAlarmLinkageController.queryAlarmLinkageAction(linkageActionExternalParamVo);
    }

    @Override
    public RestApiResultVo addActionBatch(AlarmLinkageVo alarmLinkageVo) {
        // The controller lookup only gates the call here: a null result refuses the add, and
        // otherwise the batch goes to visitorsStrandedRemote, not to the looked-up controller.
        IAlarmLinkageController iAlarmLinkageController = FeignService.getService(IAlarmLinkageController.class);
        if (null == iAlarmLinkageController) { return RestApiResultVo.error("API-COMMON-FEIGH-FAILED"); }
        return visitorsStrandedRemote.addActionBatch(alarmLinkageVo);
    }

    @Override
    public RestApiResultVo deleteAlarmLinkageActionExternal(List<String> subscriptionNumberList) {
        IAlarmLinkageController iAlarmLinkageController = FeignService.getService(IAlarmLinkageController.class);
        if (null == iAlarmLinkageController) { return RestApiResultVo.error("API-COMMON-FEIGH-FAILED"); }
        return iAlarmLinkageController.deleteAlarmLinkageAction(subscriptionNumberList);
    }

    @Override
    public RestApiResultVo updateTargetConfig(UpdateTargetConfigVo updateTargetConfigVo) {
        // No controller lookup comes before this call, so it proceeds even when the alarm linkage
        // client is unavailable.
        return visitorsStrandedRemote.updateTargetConfig(updateTargetConfigVo);
    }
}
