package com.dranonix.pangu.framework.grpc.service;

import com.dranonix.pangu.framework.sdk.api.vo.RpcAgreementVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

/**
 * TV grpc协议处理
 */
public interface TvGrpcServer {

    /**
     * config.switch启动；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo startSwitch(RpcAgreementVo rpcAgreementVo);

    /**
     * config.switch停止;
     * @return 调用RPC接口返回json
     */
    RestApiResultVo stopSwitch(RpcAgreementVo rpcAgreementVo);

    /**
     * config.switch暂停;
     * @return 调用RPC接口返回json
     */
    RestApiResultVo pauseSwitch(RpcAgreementVo rpcAgreementVo);

    /**
     * config.switch重新加载配置;
     * @return 调用RPC接口返回json
     */
    RestApiResultVo reloadConfig(RpcAgreementVo rpcAgreementVo);

    /**
     * 启动互动话路,地址:/tvGrpc/startVideo;<br>
     *
     * @return 调用RPC接口返回json
     */
    RestApiResultVo startVideo(RpcAgreementVo rpcAgreementVo);

    /**
     * 停止互动话路,地址:/tvGrpc/stopVideo;<br>
     *
     * @return 调用RPC接口返回json
     */
    RestApiResultVo stopVideo(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取TV端连接状态,地址:/tvGrpc/getConnects;<br>
     *
     * @return 调用RPC接口返回json
     */
    RestApiResultVo getConnects(RpcAgreementVo rpcAgreementVo);

    /**
     * tv获布局模板,地址:/tvGrpc/tvGetCurrentLayout;<br>
     *
     * @return 调用RPC接口返回json
     */
    RestApiResultVo tvGetCurrentLayout(RpcAgreementVo rpcAgreementVo);
    /**
     * NVRSDK的tv轮训,地址:/tvGrpc/displayStyle;<br>
     *
     * @return 调用RPC接口返回json
     */
    RestApiResultVo displayStyle(RpcAgreementVo rpcAgreementVo);
    /**
     * mosaic获取轮训,地址:/tvGrpc/getTvSwitchTemplateId;<br>
     *
     * @return 调用RPC接口返回json
     */
    RestApiResultVo getTvSwitchTemplateId(RpcAgreementVo rpcAgreementVo);
    /**
     * TV请求区域,地址:/tvGrpc/requestRegion;<br>
     *
     * @return 调用RPC接口返回json
     */
    RestApiResultVo requestRegion(RpcAgreementVo rpcAgreementVo);
    /**
     * TV关闭区域,地址:/tvGrpc/closeRegion;<br>
     *
     * @return 调用RPC接口返回json
     */
    RestApiResultVo closeRegion(RpcAgreementVo rpcAgreementVo);
    /**
     * tv应用模板,地址:/tvGrpc/tvApplyTemplates;<br>
     *
     * @return 调用RPC接口返回json
     */
    RestApiResultVo tvApplyTemplates(RpcAgreementVo rpcAgreementVo);
    /**
     * tv获取模板,地址:/tvGrpc/tvGetTemplates;<br>
     *
     * @return 调用RPC接口返回json
     */
    RestApiResultVo tvGetTemplates(RpcAgreementVo rpcAgreementVo);
}
