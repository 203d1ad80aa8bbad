/*
 * Implements the server-side gRPC handlers of the control bus. simpleHandle decodes the JSON
 * ControlBaseEntity, checks its token with checkAuth, and runs the GrpcServerImpl registered in
 * ControlBusServerManager under serverName. It answers with one JSON MsgResultVo. On the
 * bidirectional stream, create_session stores the client's context and this call's response
 * observer in ControlBusServerManager, which is the state ControlBusServiceImpl.pushMessage reads.
 * Any other stream message goes to the handler's exchangeInfo, and the result is written back on
 * the same stream. checkAuth accepts the configured default token for NOT_CHECK and PROPERTITIES;
 * any other token is asked of the auth service through Feign.
 */
package com.dranonix.pangu.framework.controlbus.core.impl;

import com.alibaba.fastjson.JSON;
import com.dranonix.pangu.framework.authapi.service.IAuthController;
import com.dranonix.pangu.framework.authapi.vo.HavePermissionVo;
import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.controlbus.common.CommonConstant;
import com.dranonix.pangu.framework.controlbus.core.base.ControlBusServerManager;
import com.dranonix.pangu.framework.controlbus.vo.AuthType;
import com.dranonix.pangu.framework.controlbus.vo.ControlBaseEntity;
import com.dranonix.pangu.framework.controlbus.vo.ControlBusBinaryData;
import com.dranonix.pangu.framework.controlbus.vo.MsgResultVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.grpc.generated.GrpcCommonServiceGrpc;
import com.dranonix.pangu.framework.grpc.generated.GrpcMessage;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import io.grpc.stub.StreamObserver;

import java.util.Collections;

import org.apache.commons.lang.StringUtils;

/**
 * 服务端信息注册
 *
 */
public class GrpcServiceImpl extends GrpcCommonServiceGrpc.GrpcCommonServiceImplBase {

    /**
     * Set by ControlBusServiceImpl before the service is bound; used as the key into
     * getGrpcServerImplMap.
     */
    public String serverName;

    /**
     * 处理客户端发送的同步信息
     * @param request               发送的信息
     * @param responseObserver      回复格式
     */
    @Override
    public void simpleHandle(GrpcMessage request, StreamObserver<GrpcMessage> responseObserver) {
        //先处理认证，然后处理逻辑
        ControlBaseEntity controlBaseEntity = JSON.parseObject(request.getContext(), ControlBaseEntity.class);

        // A message without authType makes checkAuth's switch throw NullPointerException, which is
        // not caught in this method.
        boolean isAuth = checkAuth(controlBaseEntity.getAuthType(), controlBaseEntity.getToken());
        MsgResultVo resultVo = new MsgResultVo();
        if(isAuth) {
            String parameter = controlBaseEntity.getParams();
            ControlBusBinaryData data = new ControlBusBinaryData();
            data.setData(request.getContent());
            // Looked up on every call; if no handler is registered under serverName, impl is null
            // and the NullPointerException from execute is caught below.
            GrpcServerImpl impl = ApplicationContextHolder.getContext().getBean( ControlBusServerManager.class).getGrpcServerImplMap().get(serverName);
            try {
                resultVo = impl.execute(parameter, data);
            } catch (Exception e) {
                // Any exception from the handler becomes a failed result instead of a gRPC error.
                resultVo = new MsgResultVo();
                resultVo.setIsSuccess(false);
                TdLog.error("CONTROLBUS-ERR-0001", e);
            }
        }
        else{
            //认证失败
            resultVo.setIsSuccess(false);
            TdLog.error("CONTROLBUS-ERR-0001", "GrpcServiceImpl.simpleHandle:" + CommonConstant.AUTH_PARAM_IS_NULL_DES);
        }

        // Exactly one reply followed by completion, as a unary call needs.
        responseObserver.onNext(GrpcMessage.newBuilder().setContext(JSON.toJSONString(resultVo)).build());
        responseObserver.onCompleted();
    }

    /**
     * 处理客户端异步数据
     * @param responseObserver      回复格式
     * @return
     */
    @Override
    public StreamObserver<GrpcMessage> bidirectionalStreamingHandle(StreamObserver<GrpcMessage> responseObserver) {
        return new StreamObserver<GrpcMessage>() {

            // Looked up once when the stream opens and used for every message on it.
            GrpcServerImpl impl = ApplicationContextHolder.getContext().getBean( ControlBusServerManager.class).getGrpcServerImplMap().get(serverName);;
            @Override
            public void onNext(GrpcMessage request) {
                if (null == request) {
                    // Null or malformed messages are dropped without any reply.
                    return;
                }

                ControlBaseEntity entity = getCallbackMessage(request);
                if (null == entity) {
                    return;
                }
                String cmd = entity.getCmd();
                //创建链接（第一次链接）
                if("create_session".equals(cmd)){
                    // The context is both key and value, so whether repeated sessions collapse
                    // into one entry depends on ControlbusContext's equals and hashCode.
                    ApplicationContextHolder.getContext().getBean( ControlBusServerManager.class).getClientLinkMap().put(entity.getContext(), entity.getContext());
                    // A later session with the same pipeline id replaces the stored observer, so
                    // pushes go to the newest stream.
                    ApplicationContextHolder.getContext().getBean( ControlBusServerManager.class).getObserverMap().put(entity.getContext().getPipelineId(), responseObserver);
                    return;
                }

                ControlBusBinaryData data = new ControlBusBinaryData();
                data.setData(request.getContent());
                // Each request's result is written back on the same stream without completing it.
                MsgResultVo resultVo = impl.exchangeInfo(entity.getParams(), data);

                responseObserver.onNext(GrpcMessage.newBuilder().setContext(JSON.toJSONString(resultVo)).build());
            }

            @Override
            public void onError(Throwable t) {
                // A client-side error is passed to the response side, which ends the call on both
                // sides.
                responseObserver.onError(t);
            }

            @Override
            public void onCompleted() {
                // Completes the response side in step with the client.
                responseObserver.onCompleted();
            }

        };
    }


    /**
     * 获取客户端传递的上下文信息
     * @param grpcMessage   grpc类
     * @return              上下文信息
     */
    public ControlBaseEntity getCallbackMessage(GrpcMessage grpcMessage) {
        ControlBaseEntity baseEntity = new ControlBaseEntity();
        try {
            baseEntity = JSON.parseObject(grpcMessage.getContext(), ControlBaseEntity.class);
        } catch (Exception e) {
            TdLog.error("CONTROLBUS-ERR-0001", e);
            // Returning null tells onNext to skip the message.
            return null;
        }
        return baseEntity;
    }


    /**
     * 验证客户端token信息
     * @param type  验证类型
     * @param clientToken 客户端带来的token
     * @return      是否通过验证
     */
    public boolean checkAuth(AuthType type, String clientToken){
        boolean isCheck = false;
        String token = "";
        // Example: PROPERTITIES with a token equal to the configured value passes without a remote
        // call; with any other token it falls through to the auth service. CUSTOMIZE always goes
        // to the auth service, and any other type checks an empty token, which fails.
        switch(type){
            case NOT_CHECK:
            case PROPERTITIES:
                // 客户端带来的token与本端配置的DEFAULT_NO_PERMISSION_TOKEN相同即通过，否则按token校验
                token = clientToken;
                isCheck = StringUtils.isNotEmpty(token) && token.equals(ConfigManager.getPropertyById("DEFAULT_NO_PERMISSION_TOKEN"));
                break;
            case CUSTOMIZE:
                token = clientToken;
                break;
            default:
                break;
        }

        if(isCheck){
            return isCheck;
        }
        //validate token
        return checkAuth(token);
    }


    /**
     * 校验认证
     * @param token
     * @return
     */
    public boolean checkAuth(String token) {
        try{
                // An empty token fails before any remote call.
                if (StringUtils.isEmpty(token)) {
                    TdLog.error("CONTROLBUS-ERR-0002");
                    return false;
                }
                // Fails when no Feign client is available for the auth API.
                IAuthController iAuthController = FeignService.getService(IAuthController.class);
                if(null == iAuthController){
                    TdLog.error("CONTROLBUS-ERR-0002");
                    return false;
                }
                HavePermissionVo authList = new HavePermissionVo();

                authList.setToken(token);
                // With an empty permission list, the remote check only decides whether the token
                // itself is valid.
                authList.setPermissionId(Collections.emptyList());

                RestApiResultVo authResult = iAuthController.haveAllPermission(authList);

                // A non-success result falls through to the final log and false; a null result
                // throws and is caught as false.
                if (authResult.checkSuccess()) {
                    // 略过访问鉴权限制
                    return true;
                }
        }
        catch(Exception e){
            TdLog.error("CONTROLBUS-ERR-0001", e);
            return false;
        }

        TdLog.error("CONTROLBUS-ERR-0001", "controlbusserver.checkAuth failed");
        return false;
    }



    public void setServerName(final String serverName) {
        this.serverName = serverName;
    }

}
