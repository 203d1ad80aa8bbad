/*
 * Exposes HTTP endpoints under /passengerFlow for passenger-flow areas, access records, stats,
 * alarm queries, the alarm interval, and alarm removal or reset. Each handler forwards its request
 * to the injected PassengerFlowService and returns the service's RestApiResultVo unchanged. Only
 * the last two handlers add data, writing the caller's IP into the body before forwarding it.
 * Every handler carries TDRequiresAllPermissions and an SdkApiLimit keyed by its own method name,
 * with permitsPerSecond 1 and timeout 1000. defaultContainer publishes a service map through
 * VersionConstant, separate from the injected field that the handlers use.
 */
package com.dranonix.pangu.framework.server.controller.passengerFlow;

import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAccessRecordEntityVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAccessRecordVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAlarmIntervalVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAlarmParamVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAreaParamVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowAreaVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowParamVo;
import com.dranonix.easy7.passengerflowapi.vo.PassengerFlowStatsVo;
import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.common.ClientIPUtil;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.controller.BaseController;
import com.dranonix.pangu.framework.server.service.passengerFlow.PassengerFlowService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 客流
 */
@RestController
@RequestMapping("/passengerFlow")
public class PassengerFlowController extends BaseController<PassengerFlowService> {

    /**
     * The handlers call this injected instance directly and never read the map from
     * defaultContainer.
     */
    @Autowired
    private PassengerFlowService passengerFlowService;


    @PostMapping("/queryPassengerFlowArea")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryPassengerFlowArea", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryPassengerFlowArea(@RequestBody PassengerFlowAreaVo bean) {
        // Query, add, delete and update of areas all take the same PassengerFlowAreaVo body; the
        // controller does not tell them apart, and only the service method that is called differs.
        return passengerFlowService.queryPassengerFlowArea(bean);
    }
    
    @PostMapping("/addPassengerFlowArea")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addPassengerFlowArea", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo addPassengerFlowArea(@RequestBody PassengerFlowAreaVo bean) {
        return passengerFlowService.addPassengerFlowArea(bean);
    }
    
    @PostMapping("/deletePassengerFlowArea")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deletePassengerFlowArea", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deletePassengerFlowArea(@RequestBody PassengerFlowAreaVo bean) {
        // Delete receives a whole area object rather than an id, so whatever identifies the area
        // is read from inside the body by the service.
        return passengerFlowService.deletePassengerFlowArea(bean);
    }
    
    @PostMapping("/updatePassengerFlowArea")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updatePassengerFlowArea", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo updatePassengerFlowArea(@RequestBody PassengerFlowAreaVo bean) {
        return passengerFlowService.updatePassengerFlowArea(bean);
    }

    @PostMapping("/queryPassengerFlowStatsList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryPassengerFlowStatsList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryPassengerFlowStatsList(@RequestBody PassengerFlowStatsVo passengerFlowStatsVo) {
        // The stats criteria come in a POST JSON body and are passed through without checks.
        return passengerFlowService.queryPassengerFlowStatsList(passengerFlowStatsVo);
    }

    @PostMapping("/queryPassengerFlowAccessRecord")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryPassengerFlowAccessRecord", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryPassengerFlowAccessRecord(@RequestBody PassengerFlowAccessRecordVo bean) {
        return passengerFlowService.queryPassengerFlowAccessRecord(bean);
    }

    @PostMapping("/addPassengerFlowAccessRecord")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addPassengerFlowAccessRecord", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo addPassengerFlowAccessRecord(@RequestBody PassengerFlowAccessRecordVo bean) {
        // Add and query take PassengerFlowAccessRecordVo, while update below takes
        // PassengerFlowAccessRecordEntityVo, so update requests must follow a different body
        // shape.
        return passengerFlowService.addPassengerFlowAccessRecord(bean);
    }

    @PostMapping("/updatePassengerFlowAccessRecord")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updatePassengerFlowAccessRecord", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo updatePassengerFlowAccessRecord(@RequestBody PassengerFlowAccessRecordEntityVo bean) {
        // Because this body type differs from the add body, a payload built for add is bound to
        // PassengerFlowAccessRecordEntityVo here, and only the fields that match are filled.
        return passengerFlowService.updatePassengerFlowAccessRecord(bean);
    }

    @PostMapping("/updateAlarmIntervalTime")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updateAlarmIntervalTime", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo updateAlarmIntervalTime(@RequestBody PassengerFlowAlarmIntervalVo intervalVo) {
        // The interval is changed through a POST with a PassengerFlowAlarmIntervalVo body; the
        // matching read is the parameterless GET below.
        return passengerFlowService.updateAlarmIntervalTime(intervalVo);
    }

    @GetMapping("/queryAlarmIntervalTime")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryAlarmIntervalTime", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryAlarmIntervalTime() {
        // Takes no input at all, so the result depends only on what the service returns, never on
        // caller data.
        return passengerFlowService.queryAlarmIntervalTime();
    }


    @PostMapping("/queryPassengerFlowAlarmQuery")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryPassengerFlowAlarmQuery", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryPassengerFlowAlarmQuery(@RequestBody PassengerFlowAlarmParamVo bean) {
        // The alarm query criteria are bound from a PassengerFlowAlarmParamVo JSON body and
        // forwarded unchanged.
        return passengerFlowService.queryPassengerFlowAlarmQuery(bean);
    }

    @PostMapping("/queryPassengerFlowByTime")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryPassengerFlowByTime", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryPassengerFlowByTime(@RequestBody PassengerFlowParamVo bean) {
        // The time-based query takes PassengerFlowParamVo, a different body type from the area and
        // stats endpoints.
        return passengerFlowService.queryPassengerFlowByTime(bean);
    }
    
    @PostMapping("/passengerFlowSearchByName")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "passengerFlowSearchByName", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo passengerFlowSearchByName(@RequestBody PassengerFlowAreaVo bean) {
        // The name search reuses PassengerFlowAreaVo, so the name it matches on is read from that
        // body by the service, not here.
        return passengerFlowService.passengerFlowSearchByName(bean);
    }

    @Override
    protected Map<String, PassengerFlowService> defaultContainer() {
        // Fetches the PassengerFlowService map from the version adapter context and stores it in
        // VersionConstant's shared slot, which each call overwrites.
        VersionConstant.setPassengerFlowService(getVersionAdapterApplicationContext().getService(PassengerFlowService.class));
        // Returns the value read back from VersionConstant, so the caller sees whatever that
        // shared slot currently holds.
        return VersionConstant.getPassengerFlowService();
    }

    @PostMapping("/removePassengerFlowAlarm")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "removePassengerFlowAlarm", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo removePassengerFlowAlarm(@RequestBody PassengerFlowAreaParamVo bean, HttpServletRequest request) {
        // Overwrites any ip sent in the body with the address ClientIPUtil derives from the
        // request, so the service receives the server-side value. bean is non-null here because
        // @RequestBody is required by default.
        bean.setIp(ClientIPUtil.getClientIp(request));
        return passengerFlowService.removePassengerFlowAlarm(bean);
    }
    
    @PostMapping("/clearPassengerFlowRest")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "clearPassengerFlowRest", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo clearPassengerFlowRest(@RequestBody PassengerFlowAreaParamVo bean, HttpServletRequest request) {
        // Same IP stamping as removePassengerFlowAlarm. Setting it on the bound body object is how
        // the address reaches the service, since the service method takes only the bean.
        bean.setIp(ClientIPUtil.getClientIp(request));
        return passengerFlowService.clearPassengerFlowRest(bean);
    }
}
