/*
 * Exposes POST endpoints under /grpc/nvr that bind a JSON body to RpcAgreementVo and pass it
 * straight to the same-named method of the injected NvrChannelBindinDiskServer, returning its
 * RestApiResultVo unchanged. Read and write operations alike use POST, and each carries
 * @TDRequiresAllPermissions plus an @SdkApiLimit keyed by its own path with permitsPerSecond 1.0
 * and timeout 1000L.
 */
package com.dranonix.pangu.framework.grpc.controller;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.grpc.service.NvrChannelBindinDiskServer;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.RpcAgreementVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * With the /grpc/nvr prefix, getDiskGroup is served at /grpc/nvr/getDiskGroup; none of these paths
 * overlaps the /grpc/set controller, and none of the limit keys here repeats one used there.
 */
@RestController
@RequestMapping("/grpc/nvr")
public class NvrChannelBindingDiskController {
    

    /**
     * Holds the one service every handler forwards to; its type name is
     * NvrChannelBindinDiskServer, which is the spelling to search for when tracing these calls.
     */
    @Autowired
    private NvrChannelBindinDiskServer server;

    @PostMapping(value = "/getConfigGetDiskGroup")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getConfigGetDiskGroup", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo getConfigGetDiskGroup(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.getConfigGetDiskGroup(rpcAgreementVo);
    }

    @PostMapping(value = "/getConfigGetDskStatus")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getConfigGetDskStatus", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo getConfigGetDskStatus(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.getConfigGetDskStatus(rpcAgreementVo);
    }

    /**
     * Gets the same single-permit limit as the read-only calls, and any check on which disk the
     * body names is left entirely to the server.
     */
    @PostMapping(value = "/setConfigSetFormatDisk")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetFormatDisk", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetFormatDisk(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetFormatDisk(rpcAgreementVo);
    }

    @PostMapping(value = "/setConfigSetDiskGroup")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetDiskGroup", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetDiskGroup(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetDiskGroup(rpcAgreementVo);
    }

    /**
     * Separate from getConfigGetDiskGroup: it has its own path, its own limit key and calls a
     * different server method, so the two are distinct endpoints rather than aliases.
     */
    @PostMapping(value = "/getDiskGroup")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getDiskGroup", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo getDiskGroup(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.getDiskGroup(rpcAgreementVo);
    }

    @PostMapping(value = "/setConfigSetPlugDisk")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetPlugDisk", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setConfigSetPlugDisk(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setConfigSetPlugDisk(rpcAgreementVo);
    }

    @PostMapping(value = "/getConfigGetDevAbstract")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getConfigGetDevAbstract", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo getConfigGetDevAbstract(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.getConfigGetDevAbstract(rpcAgreementVo);
    }

    /**
     * This setter and the getter below use different keys, so a set followed at once by a get is
     * two calls under two separate limit keys rather than one.
     */
    @PostMapping(value = "/setPersonStatisticArithmetic")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setPersonStatisticArithmetic", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setPersonStatisticArithmetic(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setPersonStatisticArithmetic(rpcAgreementVo);
    }
    
    @PostMapping(value = "/getPersonStatisticArithmetic")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getPersonStatisticArithmetic", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo getPersonStatisticArithmetic(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.getPersonStatisticArithmetic(rpcAgreementVo);
    }

    @PostMapping(value = "/getPersonStatisticPicInterval")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getPersonStatisticPicInterval", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo getPersonStatisticPicInterval(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.getPersonStatisticPicInterval(rpcAgreementVo);
    }

    @PostMapping(value = "/setPersonStatisticPicInterval")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setPersonStatisticPicInterval", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo setPersonStatisticPicInterval(@RequestBody RpcAgreementVo rpcAgreementVo) {
        return server.setPersonStatisticPicInterval(rpcAgreementVo);
    }
    
}
