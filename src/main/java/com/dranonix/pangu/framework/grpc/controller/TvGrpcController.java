/*
 * Exposes TV control operations as HTTP POST endpoints under /tvGrpc. Each endpoint reads a JSON
 * request body into an RpcAgreementVo, passes it unchanged to the same-named operation on the
 * injected TvGrpcServer, and returns that call's RestApiResultVo as the response. Every endpoint
 * carries the same pair of annotations: @TDRequiresAllPermissions with no arguments, and
 * @SdkApiLimit with permitsPerSecond 1.0, timeout 1000L and a key equal to its route segment. The
 * controller has no state beyond the service reference and checks nothing itself, so any
 * validation or error mapping happens in the service or the annotations.
 */
package com.dranonix.pangu.framework.grpc.controller;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.grpc.service.TvGrpcServer;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.RpcAgreementVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * TV grpc协议调用;<br>
 */
@RestController
@RequestMapping("/tvGrpc")
public class TvGrpcController {

    /**
     * The only collaborator, injected by Spring through field injection; all fourteen endpoints
     * delegate to it, so replacing its implementation changes every route's behaviour at once.
     */
    @Autowired
    private TvGrpcServer tvServer;

    /**
     * TV请求区域,地址:/tvGrpc/requestRegion;<br>
     *
     * @return 调用RPC接口返回json
     */
    @PostMapping("/requestRegion")
    @TDRequiresAllPermissions()
    @SdkApiLimit(key = "requestRegion", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo requestRegion(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // Each handler keeps the same three annotations; a new endpoint should copy them and set
        // the @SdkApiLimit key to its own route segment, as every existing handler does.
        return tvServer.requestRegion(rpcAgreementVo);
    }



    /**
     * TV关闭区域,地址:/tvGrpc/closeRegion;<br>
     *
     * @return 调用RPC接口返回json
     */
    @PostMapping("/closeRegion")
    @TDRequiresAllPermissions()
    @SdkApiLimit(key = "closeRegion", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo closeRegion(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The body reaches the service as-is, with no checks or transformation here.
        return tvServer.closeRegion(rpcAgreementVo);
    }

    /**
     * config.switch启动,地址:/tvGrpc/startSwitch;<br>
     *
     * @return 调用RPC接口返回json
     */
    @PostMapping("/startSwitch")
    @TDRequiresAllPermissions()
    @SdkApiLimit(key = "startSwitch", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo startSwitch(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // startSwitch, stopSwitch, pauseSwitch and reloadConfig are independent routes; nothing in
        // this controller enforces an order between them.
        return tvServer.startSwitch(rpcAgreementVo);
    }

    /**
     * config.switch停止,地址:/tvGrpc/stopSwitch;<br>
     *
     * @return 调用RPC接口返回json
     */
    @PostMapping("/stopSwitch")
    @TDRequiresAllPermissions()
    @SdkApiLimit(key = "stopSwitch", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo stopSwitch(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // Only the route and the service method differ from startSwitch; the annotation values are
        // the same.
        return tvServer.stopSwitch(rpcAgreementVo);
    }

    /**
     * config.switch暂停,地址:/tvGrpc/pauseSwitch;<br>
     *
     * @return 调用RPC接口返回json
     */
    @PostMapping("/pauseSwitch")
    @TDRequiresAllPermissions()
    @SdkApiLimit(key = "pauseSwitch", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo pauseSwitch(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // Returns whatever RestApiResultVo the service builds, including any failure result.
        return tvServer.pauseSwitch(rpcAgreementVo);
    }

    /**
     * config.switch重新加载配置,地址:/tvGrpc/reloadConfig;<br>
     *
     * @return 调用RPC接口返回json
     */
    @PostMapping("/reloadConfig")
    @TDRequiresAllPermissions()
    @SdkApiLimit(key = "reloadConfig", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo reloadConfig(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // Delegates to reloadConfig with the same request object.
        return tvServer.reloadConfig(rpcAgreementVo);
    }

    /**
     * 启动互动话路,地址:/tvGrpc/startVideo;<br>
     *
     * @return 调用RPC接口返回json
     */
    @PostMapping("/startVideo")
    @TDRequiresAllPermissions()
    @SdkApiLimit(key = "startVideo", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo startVideo(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // startVideo and stopVideo are separate calls; the controller keeps no record of which
        // sessions were started.
        return tvServer.startVideo(rpcAgreementVo);
    }

    /**
     * 停止互动话路,地址:/tvGrpc/stopVideo;<br>
     *
     * @return 调用RPC接口返回json
     */
    @PostMapping("/stopVideo")
    @TDRequiresAllPermissions()
    @SdkApiLimit(key = "stopVideo", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo stopVideo(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // Delegates to stopVideo unchanged.
        return tvServer.stopVideo(rpcAgreementVo);
    }

    /**
     * 获取已连接TV,地址:/tvGrpc/getConnects;<br>
     *
     * @return 调用RPC接口返回json
     */
    @PostMapping("/getConnects")
    @TDRequiresAllPermissions()
    @SdkApiLimit(key = "getConnects", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo GetConnects(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The Java method name is capitalised, but the URL comes from @PostMapping("/getConnects")
        // and the call goes to getConnects, so renaming this method would not change the route.
        return tvServer.getConnects(rpcAgreementVo);
    }

    /**
     * tv获布局模板,地址:/tvGrpc/tvGetCurrentLayout;<br>
     *
     * @return 调用RPC接口返回json
     */
    @PostMapping("/tvGetCurrentLayout")
    @TDRequiresAllPermissions()
    @SdkApiLimit(key = "tvGetCurrentLayout", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo tvGetCurrentLayout(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // Delegates to tvGetCurrentLayout; the limit key matches the route.
        return tvServer.tvGetCurrentLayout(rpcAgreementVo);
    }
    /**
     * NVRSDK的tv轮训,地址:/tvGrpc/displayStyle;<br>
     *
     * @return 调用RPC接口返回json
     */
    @PostMapping("/displayStyle")
    @TDRequiresAllPermissions()
    @SdkApiLimit(key = "displayStyle", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo displayStyle(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // Passes the body to displayStyle and returns its result directly.
        return tvServer.displayStyle(rpcAgreementVo);
    }
    /**
     * mosaic获取轮训,地址:/tvGrpc/getTvSwitchTemplateId;<br>
     *
     * @return 调用RPC接口返回json
     */
    @PostMapping("/getTvSwitchTemplateId")
    @TDRequiresAllPermissions()
    @SdkApiLimit(key = "getTvSwitchTemplateId", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo getTvSwitchTemplateId(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // Delegates to getTvSwitchTemplateId with the same key-equals-route convention.
        return tvServer.getTvSwitchTemplateId(rpcAgreementVo);
    }
    /**
     * tv应用模板,地址:/tvGrpc/tvApplyTemplates;<br>
     *
     * @return 调用RPC接口返回json
     */
    @PostMapping("/tvApplyTemplates")
    @TDRequiresAllPermissions()
    @SdkApiLimit(key = "tvApplyTemplates", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo tvApplyTemplates(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // tvApplyTemplates and tvGetTemplates are separate routes, each with its own @SdkApiLimit
        // key.
        return tvServer.tvApplyTemplates(rpcAgreementVo);
    }
    /**
     * tv获取模板,地址:/tvGrpc/tvGetTemplates;<br>
     *
     * @return 调用RPC接口返回json
     */
    @PostMapping("/tvGetTemplates")
    @TDRequiresAllPermissions()
    @SdkApiLimit(key = "tvGetTemplates", permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo tvGetTemplates(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // Last delegate; it follows the same one-line pattern as every other endpoint in this
        // class.
        return tvServer.tvGetTemplates(rpcAgreementVo);
    }



}
