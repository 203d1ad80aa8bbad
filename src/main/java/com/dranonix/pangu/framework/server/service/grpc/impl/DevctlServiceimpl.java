/*
 * Sends an NVR disk-status query to a middleware adapter. The request's adapter ip, port and
 * middleware id are checked for null, and the id is written into the nvr_get_disk_status protocol
 * template. The template is then sent, together with the caller's token header, through
 * DevCtlProtManagerService.devController.
 */
package com.dranonix.pangu.framework.server.service.grpc.impl;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.dranonix.pangu.framework.controlbus.vo.VoRpcServer;
import com.dranonix.pangu.framework.devctl.service.DevCtlProtManagerService;
import com.dranonix.pangu.framework.devctl.utils.CtlProtUtil;
import com.dranonix.pangu.framework.devctl.vo.DataInfoVo;
import com.dranonix.pangu.framework.sdk.api.vo.JsonGrpcBasicDataVo;
import com.dranonix.pangu.framework.server.service.grpc.DevctlService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 中间件控制服务实现
 */
@Service
public class DevctlServiceimpl implements DevctlService {

    @Autowired
    private DevCtlProtManagerService ctlProtManagerService;

    /**
     * Spring injects the HTTP request being served, so the token read in devctlTest comes from the
     * current request.
     */
    @Resource
    private HttpServletRequest request;

    /**
     * 调中间件
     *
     * @param jsonGrpcBasicDataVo
     * @return RestApiResultVo
     */
    @Override
    public RestApiResultVo devctlTest(JsonGrpcBasicDataVo jsonGrpcBasicDataVo) {

        // All four guards return the same error code. The middleware id must not be null before
        // it is written into the protocol.
        if (null == jsonGrpcBasicDataVo) { // 判断参数 是否为空
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }

        if (null == jsonGrpcBasicDataVo.getMiddlewareAdapterIp()) { // 判断IP
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }

        if (null == jsonGrpcBasicDataVo.getMiddlewareAdapterPort()) { // 判断端口
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }

        if (null == jsonGrpcBasicDataVo.getMiddlewareId()) { // 判断中间件ID
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }

        // Loads the disk-status template and sets its content.router_id to the middleware id; for
        // example, id "M1" gives content.router_id = "M1".
        JSONObject nvrGetDiskStatus = getNvrGetDiskStatus(jsonGrpcBasicDataVo.getMiddlewareId());

        // 在这个地方拼装控制所需的模型
        VoRpcServer rpcServer = new VoRpcServer();

        // The adapter's ip and port decide where the call is sent; the middleware id travels only
        // inside the protocol JSON.
        rpcServer.setIp(jsonGrpcBasicDataVo.getMiddlewareAdapterIp());
        rpcServer.setPort(jsonGrpcBasicDataVo.getMiddlewareAdapterPort());

        // 从请求头中获取token
        String token = request.getHeader("token");
        // getHeader returns null when no "token" header is present, and that null is set on the
        // server model as is.
        rpcServer.setToken(token);

        // 设置协议JSON
        DataInfoVo dataInfoAuthVo = new DataInfoVo();
        // The protocol is handed over as JSON text, not as the JSONObject.
        dataInfoAuthVo.setProtJson(nvrGetDiskStatus.toString());

        // The third argument is passed as null, and the controller's result is returned unchanged.
        return ctlProtManagerService.devController(rpcServer, dataInfoAuthVo, null);
    }

    /**
     * 获取控制协议 NVR查询磁盘状态 nvr_get_disk_status.json
     *
     * @param middlewareId 硬件ID
     * @return JSONObject
     */
    public JSONObject getNvrGetDiskStatus(String middlewareId) {
        // Looks up the control protocol template by its id; JSONPath.set below changes the
        // returned object in place.
        JSONObject result = CtlProtUtil.getProtById("nvr_get_disk_status");

        System.out.println(result);

        // 设置目标Id
        JSONPath.set(result, "content.router_id", middlewareId);

        System.out.println(result);

        return result;
    }
}
