/*
 * Exposes three POST endpoints under /alarmQuery, each binding a JSON request body and handing it
 * unchanged to AlarmQueryServer, whose RestApiResultVo becomes the response. The controller keeps
 * no state of its own beyond the injected service. Every handler carries the permission annotation
 * and an SdkApiLimit keyed by its own method name, at one permit per second with a timeout of
 * 1000.
 */
package com.dranonix.pangu.framework.server.controller.alarm;

import com.dranonix.pangu.framework.alarmapi.vo.AlarmInfoVo;
import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.server.service.alarm.AlarmQueryServer;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/alarmQuery")
public class AlarmQueryController {
    /**
     * Field-injected by Spring; the handlers call it directly without a null check.
     */
    @Autowired
    private AlarmQueryServer alarmQueryServer;

    @PostMapping(value = "/getAlarmInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getAlarmInfo", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo getAlarmInfo(@RequestBody AlarmInfoVo alarmInfoVo) {
        return alarmQueryServer.getAlarmInfo(alarmInfoVo);
    }

    /**
     * 根据获取告警的key值，获取告警图片
     */
    @PostMapping(value = "/getAlarmPictureByKey")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getAlarmPictureByKey", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo getAlarmPictureByKey(@RequestBody List<String> alarmKey) {
        // The body must be a JSON array of strings, e.g. ["k1","k2"], which Spring binds to the
        // key list passed to the service as is.
        return alarmQueryServer.getAlarmPictureByKey(alarmKey);
    }

    @PostMapping("/queryDeviceArmStatusInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryDeviceArmStatusInfo", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryDeviceArmStatusInfo(@RequestBody List<String> alarmIds) {
        // alarmIds arrives as a JSON array body, and no empty or duplicate filtering happens here,
        // so those cases are left to the service.
        return alarmQueryServer.queryDeviceArmStatusInfo(alarmIds);
    }

}
