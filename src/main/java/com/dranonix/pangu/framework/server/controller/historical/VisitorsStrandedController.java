/*
 * Exposes four POST endpoints under staffManager that bind a JSON body and hand it to
 * VisitorsStrandedService, returning the service's RestApiResultVo as the response. Each handler
 * carries TDRequiresAllPermissions and an SdkApiLimit with its own key, 1.0 permits per second and
 * a timeout of 1000. Only the add endpoint does work of its own: it writes the request to standard
 * output before delegating. Unlike the controllers under iface, this class does not extend
 * BaseController and has no defaultContainer.
 */
package com.dranonix.pangu.framework.server.controller.historical;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.easy7.alarmlinkageapi.vo.LinkageActionExternalParamVo;
import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.AlarmLinkageVo;
import com.dranonix.pangu.framework.sdk.api.vo.UpdateTargetConfigVo;
import com.dranonix.pangu.framework.server.service.historical.VisitorsStrandedService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "staffManager")
public class VisitorsStrandedController {

    @Autowired
    private VisitorsStrandedService visitorsStrandedService;


    /**
     * The queryAlarmLinkageActionList route is served by queryAllStaffList, which forwards the
     * body to the service's queryAlarmLinkageActionList; routing uses the mapping value, not the
     * Java method name.
     */
    @PostMapping(value = "/queryAlarmLinkageActionList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryAlarmLinkageActionList", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryAllStaffList(@RequestBody LinkageActionExternalParamVo linkageActionExternalParamVo) {
        return visitorsStrandedService.queryAlarmLinkageActionList(linkageActionExternalParamVo);
    }


    @PostMapping(value = "/addComponentAlarmLinkageAction")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addComponentAlarmLinkageAction", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo addComponentAlarmLinkageAction(@RequestBody AlarmLinkageVo alarmLinkageVo) {

        // The first action's parameter is printed only when the action list holds at least one
        // entry; an empty or null list goes on to the service as sent.
        if (alarmLinkageVo.getAlarmLinkageActionVoList() != null && !alarmLinkageVo.getAlarmLinkageActionVoList().isEmpty()) {
            // Only the first action's parameter is printed, however many entries the list holds.
            System.out.println(alarmLinkageVo.getAlarmLinkageActionVoList().get(0).getSLinkageActionParam());
        }
        // The whole request is serialized with fastjson and printed after the optional
        // first-action line. With a non-empty list, each request writes two lines to stdout before
        // the service is called, and one line otherwise.
        System.out.println(JSONObject.toJSON(alarmLinkageVo));
        return visitorsStrandedService.addActionBatch(alarmLinkageVo);
    }


    /**
     * The body is a bare JSON array of strings, for example ["a","b"], bound straight to the list
     * and passed on as sent, empty or not.
     */
    @PostMapping(value = "/deleteAlarmLinkageActionExternal")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteAlarmLinkageActionExternal", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo deleteAlarmLinkageActionExternal(@RequestBody List<String> subscriptionNumberList) {

        return visitorsStrandedService.deleteAlarmLinkageActionExternal(subscriptionNumberList);
    }


    /**
     * The UpdateTargetConfigVo body goes to updateTargetConfig as sent; like the other handlers
     * here it reads no token header.
     */
    @PostMapping(value = "/updateTargetConfig")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updateTargetConfig", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo updateTargetConfig(@RequestBody UpdateTargetConfigVo updateTargetConfigVo) {

        return visitorsStrandedService.updateTargetConfig(updateTargetConfigVo);
    }


}
