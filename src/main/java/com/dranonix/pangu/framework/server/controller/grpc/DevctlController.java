/*
 * Exposes one POST endpoint, /devctl/devctlTest. It writes the body's middleware id to standard
 * output, then forwards the whole JsonGrpcBasicDataVo to DevctlService and returns that result as
 * is.
 */
package com.dranonix.pangu.framework.server.controller.grpc;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.JsonGrpcBasicDataVo;
import com.dranonix.pangu.framework.server.service.grpc.DevctlService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/devctl")
public class DevctlController {

    @Autowired
    private DevctlService devctlService;

    @PostMapping("/devctlTest")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "devctlTest", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo devctlTest(@RequestBody JsonGrpcBasicDataVo jsonGrpcBasicDataVo) {
        // Written with System.out rather than a logger. A null middleware id prints as the text
        // null, and because this runs before the service call, the line appears even if that call
        // fails.
        System.out.println("中间件Id:"+jsonGrpcBasicDataVo.getMiddlewareId());
        return devctlService.devctlTest(jsonGrpcBasicDataVo);
    }
}
