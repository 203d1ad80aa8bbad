/*
 * Exposes HTTP POST endpoints under /grpc/set, each of which binds a JSON body to RpcAgreementVo
 * and hands it unchanged to the same-named method of the injected FrontSetServer, returning that
 * call's RestApiResultVo as the response. The controller holds no state of its own beyond the one
 * shared server reference, and no endpoint depends on another being called first. Every handler
 * carries the same two annotations: @TDRequiresAllPermissions with no arguments, and @SdkApiLimit
 * whose key repeats the handler's own path segment, with permitsPerSecond 1.0 and timeout 1000L.
 */
package com.dranonix.pangu.framework.grpc.controller;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.grpc.service.FrontSetServer;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.RpcAgreementVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * As a REST controller, the RestApiResultVo each handler returns is written into the response body
 * rather than resolved as a view, and the class-level /grpc/set prefix is joined to each method
 * path, so for example the reboot handler answers at /grpc/set/setConfigSetReboot.
 */
@RestController
@RequestMapping("/grpc/set")
public class FrontSetController {
    
    /**
     * Every handler reads this one field-injected reference, so it must be filled before any
     * request is served; Spring refuses to start if no bean matches, and a test that builds the
     * controller with new must set it or each call ends in a NullPointerException.
     */
    @Autowired
    private FrontSetServer server;
    
    @PostMapping(value = "/setConfigSetMaxKbyteRate")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetMaxKbyteRate", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetMaxKbyteRate(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // No validation or conversion happens here: Spring rejects a missing body or one that does
        // not parse as RpcAgreementVo before this line runs, since @RequestBody is required by
        // default, and whatever the server returns, error results included, goes back as is.
        return server.setConfigSetMaxKbyteRate(rpcAgreementVo);
    }
    
    @PostMapping(value = "/setConfigSetAudioSample")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetAudioSample", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetAudioSample(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // Spring deserializes a new RpcAgreementVo for each request, so anything the server
        // changes on this argument affects only the current call and never another request's data.
        return server.setConfigSetAudioSample(rpcAgreementVo);
    }
    
    @PostMapping(value = "/setConfigSetAudioEncoder")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetAudioEncoder", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetAudioEncoder(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetAudioEncoder(rpcAgreementVo);
    }
    
    @PostMapping(value = "/setConfigSetVcaffinal")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetVcaffinal", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetVcaffinal(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetVcaffinal(rpcAgreementVo);
    }
    
    @PostMapping(value = "/setConfigSetVideoEncrypt")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetVideoEncrypt", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetVideoEncrypt(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetVideoEncrypt(rpcAgreementVo);
    }
    
    @PostMapping(value = "/setConfigSetDvrManualRule")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetDvrManualRule", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetDvrManualRule(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetDvrManualRule(rpcAgreementVo);
    }
    
    @PostMapping(value = "/setConfigSetDvrRecordRule")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetDvrRecordRule", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetDvrRecordRule(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetDvrRecordRule(rpcAgreementVo);
    }
    
    /**
     * Like every other handler it takes a single RpcAgreementVo, so a request that carries names
     * for many channels still arrives as one body and is one call under this key.
     */
    @PostMapping(value = "/setConfigSetAllChannelCustomName")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetAllChannelCustomName", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetAllChannelCustomName(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetAllChannelCustomName(rpcAgreementVo);
    }
    
    @PostMapping(value = "/setConfigSetGetdatePara")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetGetdatePara", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetGetdatePara(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetGetdatePara(rpcAgreementVo);
    }
    
    @PostMapping(value = "/setConfigSetOsdText")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetOsdText", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetOsdText(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetOsdText(rpcAgreementVo);
    }
    
    @PostMapping(value = "/setConfigSetCdromMode")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetCdromMode", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetCdromMode(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetCdromMode(rpcAgreementVo);
    }
    
    /**
     * Although it reads information rather than changing a setting, it is still a POST under
     * /grpc/set, with its parameters carried in the RpcAgreementVo body exactly as the setters
     * carry theirs.
     */
    @PostMapping(value = "/getSystemSnmpInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getSystemSnmpInfo", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo getSystemSnmpInfo(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.getSystemSnmpInfo(rpcAgreementVo);
    }
    
    @PostMapping(value = "/setConfigSetRemoteBestir")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetRemoteBestir", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetRemoteBestir(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetRemoteBestir(rpcAgreementVo);
    }
    
    /**
     * Uses the same permission annotation and the same limit values as the configuration setters;
     * nothing in this controller treats this call differently from the others beyond its path and
     * key.
     */
    @PostMapping(value = "/setConfigSetReboot")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetReboot", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetReboot(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetReboot(rpcAgreementVo);
    }
    
    @PostMapping(value = "/setConfigSetCdromStopRecord")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetCdromStopRecord", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetCdromStopRecord(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetCdromStopRecord(rpcAgreementVo);
    }
    
    @PostMapping(value = "/setConfigSetOsdFontSize")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetOsdFontSize", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetOsdFontSize(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetOsdFontSize(rpcAgreementVo);
    }
    
    @PostMapping(value = "/setConfigSetCdromStartRecord")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetCdromStartRecord", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetCdromStartRecord(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetCdromStartRecord(rpcAgreementVo);
    }
    
    @PostMapping(value = "/setConfigSetOsdLogo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetOsdLogo", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetOsdLogo(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetOsdLogo(rpcAgreementVo);
    }
    
    @PostMapping(value = "/setConfigSetSipSubscribeDevDir28181")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetSipSubscribeDevDir28181", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetSipSubscribeDevDir28181(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetSipSubscribeDevDir28181(rpcAgreementVo);
    }
    
    /**
     * Path, limit key and server method all use the spelling setConfigSetShutdwon, so a client
     * must send exactly that path, and renaming any one of the three alone breaks either the
     * mapping or the match with the server method.
     */
    @PostMapping(value = "/setConfigSetShutdwon")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetShutdwon", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetShutdwon(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetShutdwon(rpcAgreementVo);
    }
    
    @PostMapping(value = "/setConfigSetSensorMirror")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetSensorMirror", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetSensorMirror(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetSensorMirror(rpcAgreementVo);
    }
    
    @PostMapping(value = "/setConfigDigitalChannelCfg")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigDigitalChannelCfg", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigDigitalChannelCfg(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigDigitalChannelCfg(rpcAgreementVo);
    }
    
    @PostMapping(value = "/setConfigSetSensorFlp")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetSensorFlp", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetSensorFlp(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetSensorFlp(rpcAgreementVo);
    }
    
    /**
     * Reaches the server through the same plain forwarding as an ordinary setter; this controller
     * asks for no confirmation and adds no check of its own before the call.
     */
    @PostMapping(value = "/setConfigSetDefaultParam")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetDefaultParam", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetDefaultParam(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetDefaultParam(rpcAgreementVo);
    }
    
    @PostMapping(value = "/setConfigSetDataform")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetDataform", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetDataform(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetDataform(rpcAgreementVo);
    }
    
    @PostMapping(value = "/setConfigSetIpFilter")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetIpFilter", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetIpFilter(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetIpFilter(rpcAgreementVo);
    }
    
    @PostMapping(value = "/setConfigSetSpeakerVolume")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetSpeakerVolume", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetSpeakerVolume(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetSpeakerVolume(rpcAgreementVo);
    }
    
    @PostMapping(value = "/setConfigSetDzInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetDzInfo", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetDzInfo(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetDzInfo(rpcAgreementVo);
    }
    
    @PostMapping(value = "/setConfigSetSipSubscribeAlarm28181")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetSipSubscribeAlarm28181", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetSipSubscribeAlarm28181(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetSipSubscribeAlarm28181(rpcAgreementVo);
    }
    
    @PostMapping(value = "/setConfigSetOsdFontColor")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetOsdFontColor", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetOsdFontColor(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetOsdFontColor(rpcAgreementVo);
    }
    
    /**
     * Another read-style call mapped as POST, taking its parameters from the request body rather
     * than from query parameters.
     */
    @PostMapping(value = "/getAllTestimonyChannelInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getAllTestimonyChannelInfo", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo getAllTestimonyChannelInfo(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.getAllTestimonyChannelInfo(rpcAgreementVo);
    }
    
    /**
     * Its path begins with setEvi rather than setConfigSet, yet it follows the same annotation and
     * forwarding pattern as every handler above.
     */
    @PostMapping(value = "/setEviControlMessage")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setEviControlMessage", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setEviControlMessage(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setEviControlMessage(rpcAgreementVo);
    }
}
