package com.dranonix.pangu.framework.grpc.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.dranonix.pangu.framework.devctl.utils.CtlProtUtil;
import com.dranonix.pangu.framework.grpc.service.RpcFaceProtocolService;
import com.dranonix.pangu.framework.sdk.api.vo.ProtocolCallParametersVo;
import com.dranonix.pangu.framework.sdk.api.vo.RpcAgreementVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Face protocol service: builds protocol JSON from templates and sends it through the shared calling path.
 */
@Service
public class RpcFaceProtocolServiceImpl implements RpcFaceProtocolService {
    /**
     * 设置门禁屏显示样例
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo setConfigDoorScreenShowSample(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        // StringUtils.isEmpty on a non-String value is true only for null, because only a String
        // can equal "". This is therefore a null check on the resolved call parameters. They are
        // resolved before the template is built because every template needs the middleware and
        // host device ids they carry.
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = configDoorScreenShowSample(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),
                rpcAgreementVo);
        // This runs before the null check, so a missing template prints the text null.
        System.out.println(jsonObject);
        // This is the same null-only test. A template that was found but yielded an empty
        // JSONObject still passes and is sent. The two error codes tell callers which stage
        // failed: resolving call parameters or finding the protocol template.
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 根据sid关闭历史告警消息流
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo getConfigGetSipRequestHistoryAlarmClose(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = configGetSipRequestHistoryAlarmClose(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),
                rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 获取远程抓拍
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo getConfigGetRemoteBestir(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        // Unlike the alarm-stream calls, this passes the resolved channel number rather than the
        // request object.
        JSONObject jsonObject = configGetRemoteBestir(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),
                protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 打开消息流
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo getConfigGetSipRequestFlow(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        // Only the middleware and host device ids reach this message. Nothing from the request
        // besides what parameter resolution used.
        JSONObject jsonObject = configGetSipRequestFlow(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 获取设备工作状态
     *
     * @return
     */
    @Override
    public RestApiResultVo getConfigGetDvrWorkState(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = configGetDvrWorkState(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 建立sip链接
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo getConfigGetCreateFreeVo(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        // The channel number comes from the resolved call parameters.
        JSONObject jsonObject = configGetCreateFreeVo(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),
                protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 根据sid获取下一条消息
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo getConfigGetSipRequestHistoryAlarmNext(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        // The request object is passed through so the builder can read stream-specific fields from
        // it.
        JSONObject jsonObject = configGetSipRequestHistoryAlarmNext(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),
                rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 硬盘配置获取
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo getConfigGetDvrHdcfg(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = configGetDvrHdcfg(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 补录开始录像
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo startBackRecord(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        // The request object is passed in addition to the channel because the back-record message
        // needs the time range, uuid and url.
        JSONObject jsonObject = backRecord(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),
                protocolCallParametersVo.getChannlNum(),
                rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 创建任务
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo idsCreateTask(RpcAgreementVo rpcAgreementVo) {
        // trim() makes whitespace-only values count as missing. The sid is checked before the task
        // parameter, so when both are absent the caller gets the GRPC error, not the task-param
        // error.
        if (rpcAgreementVo.getMiddlewareInfoSId() != null && !"".equals(rpcAgreementVo.getMiddlewareInfoSId().trim())) {
            if (rpcAgreementVo.getTaskParam() != null && !"".equals(rpcAgreementVo.getTaskParam().trim())) {

                // Parameters come from getAdapterAndZjj, not getProtocolCallParametersVo. Only the
                // middleware device id is used afterwards, so no host id or channel goes into the
                // task message.
                ProtocolCallParametersVo protocolCallParametersVo = getAdapterAndZjj(rpcAgreementVo);
                if (StringUtils.isEmpty(protocolCallParametersVo)) {
                    return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
                }
                JSONObject jsonObject = createTask(protocolCallParametersVo.getMiddlewareInfoDeviceId(), rpcAgreementVo);
                System.out.println(jsonObject);
                if (StringUtils.isEmpty(jsonObject)) {
                    return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
                }
                //发送给适配网关
                return callingProtocol(jsonObject, protocolCallParametersVo);
            } else {
                return RestApiResultVo.error("API-COMMON-ERR-TASK-PARAM-NULL");
            }
        } else {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
    }

    /**
     * 设置分析场景
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo setVcaClientAnyscene(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        // The scene fields come from the request, while the channel comes from the resolved call
        // parameters.
        JSONObject jsonObject = vcaClientAnyscene(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),
                protocolCallParametersVo.getChannlNum(),
                rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 获取颜色跟踪参数
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo getVcaColorTrack(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = vcaColorTrack(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),
                protocolCallParametersVo.getChannlNum(),
                rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 获取所有通道状态
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo scGetAllChannelStatus(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = getAllChannelStatus(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 停止存档录像
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo stopRecordArchive(RpcAgreementVo rpcAgreementVo) {
        // Like idsCreateTask, this resolves through getAdapterAndZjj and names the archive by uuid
        // alone, with no host or channel. Unlike idsCreateTask, it checks no request field first,
        // so a blank uuid is not rejected here.
        ProtocolCallParametersVo protocolCallParametersVo = getAdapterAndZjj(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = recordArchive(protocolCallParametersVo.getMiddlewareInfoDeviceId(), rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 关闭通道
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo scCloseChannel(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        // Closing needs only router, host and channel. No request field is read.
        JSONObject jsonObject = closeChannel(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),
                protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 获取算法启用状态
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo getVcaArithmenticEnable(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = vcaArithmenticEnable(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),
                protocolCallParametersVo.getChannlNum(),
                rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 关闭通道
     *
     * @param middlewareInfoDeviceId
     * @param hostDeviceId
     * @return
     */
    private JSONObject closeChannel(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum) {
        // Every builder below follows this pattern. It loads the template by id and returns null
        // if the template is absent, which makes the public method answer with the
        // PROTOCOLTEMPLATE error.
        JSONObject frontJson = CtlProtUtil.getProtById("sc_close_channel");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        // For router id r1, host h1 and channel 3, the message carries content.router_id = r1,
        // content.param.host_id = h1 and content.param.ch = 3.
        JSONPath.set(frontJson, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(frontJson, "content.param.host_id", hostDeviceId);
        // The channel comes from the resolved call parameters, not from the request object.
        JSONPath.set(frontJson, "content.param.ch", channlNum);
        return frontJson;
    }

    /**
     * 获取算法启用状态
     *
     * @return
     */
    private JSONObject vcaArithmenticEnable(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        JSONObject frontJson = CtlProtUtil.getProtById("get_vca_arithmentic_enable");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(frontJson, "content.param.host_id", hostDeviceId);
        JSONPath.set(frontJson, "content.param.ch", channlNum);
        // Only the type comes from the request. Router, host and channel come from the resolved
        // call parameters.
        JSONPath.set(frontJson, "content.param.type", rpcAgreementVo.getType());
        return frontJson;
    }

    /**
     * 停止存档录像
     *
     * @param middlewareInfoDeviceId
     * @param rpcAgreementVo
     * @return
     */
    private JSONObject recordArchive(String middlewareInfoDeviceId, RpcAgreementVo rpcAgreementVo) {
        JSONObject frontJson = CtlProtUtil.getProtById("stop_record_archive");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", middlewareInfoDeviceId);
        // uuid is the only request field this message carries.
        JSONPath.set(frontJson, "content.param.uuid", rpcAgreementVo.getUuId());
        return frontJson;
    }

    /**
     * 获取所有通道状态
     *
     * @param middlewareInfoDeviceId
     * @param hostDeviceId
     * @return
     */
    private JSONObject getAllChannelStatus(String middlewareInfoDeviceId, String hostDeviceId) {
        JSONObject frontJson = CtlProtUtil.getProtById("sc_get_all_channel_status");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        // No channel is set, since the message covers all channels of the host.
        JSONPath.set(frontJson, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(frontJson, "content.param.host_id", hostDeviceId);
        return frontJson;
    }

    /**
     * 获取颜色跟踪参数
     *
     * @param middlewareInfoDeviceId
     * @param hostDeviceId
     * @return
     */
    private JSONObject vcaColorTrack(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        JSONObject frontJson = CtlProtUtil.getProtById("get_vca_color_track");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(frontJson, "content.param.host_id", hostDeviceId);
        JSONPath.set(frontJson, "content.param.ch", channlNum);
        // Scene and rule ids come from the request. The channel comes from the resolved call
        // parameters, so the same rule id can be read on different channels.
        JSONPath.set(frontJson, "content.param.scene_id", rpcAgreementVo.getSceneId());
        JSONPath.set(frontJson, "content.param.rule_id", rpcAgreementVo.getRuleId());
        return frontJson;
    }

    /**
     * 设置分析场景
     *
     * @param middlewareInfoDeviceId
     * @param hostDeviceId
     * @param channlNum
     * @return
     */
    private JSONObject vcaClientAnyscene(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_vca_client_anyscene");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(frontJson, "content.param.host_id", hostDeviceId);
        JSONPath.set(frontJson, "content.param.ch", channlNum);
        // The scene id, name and analysis type are copied from the request without checks here.
        JSONPath.set(frontJson, "content.param.scene_id", rpcAgreementVo.getSceneId());
        JSONPath.set(frontJson, "content.param.scene_name", rpcAgreementVo.getSceneName());
        JSONPath.set(frontJson, "content.param.vca_type", rpcAgreementVo.getVcaType());
        return frontJson;
    }

    /**
     * 创建任务
     *
     * @return
     */
    private JSONObject createTask(String middlewareInfoDeviceId, RpcAgreementVo rpcAgreementVo) {
        JSONObject frontJson = CtlProtUtil.getProtById("ids_create_task");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", middlewareInfoDeviceId);
        // The task parameter is written as received. The trim in idsCreateTask only decides
        // whether it counts as empty, so surrounding spaces are kept in the message.
        JSONPath.set(frontJson, "content.param.task_param", rpcAgreementVo.getTaskParam());
        return frontJson;
    }


    /**
     * 补录开始录像
     *
     * @param middlewareInfoDeviceId
     * @param hostDeviceId
     * @param channlNum
     * @return
     */
    private JSONObject backRecord(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        // Besides the routing ids and channel, this copies seven request fields: start and end
        // time, source router id, file type, uuid and url.
        JSONObject frontJson = CtlProtUtil.getProtById("start_back_record");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(frontJson, "content.param.host_id", hostDeviceId);
        JSONPath.set(frontJson, "content.param.ch", channlNum);
        // The times are copied in whatever form the request holds them. Nothing here compares
        // start_time with end_time.
        JSONPath.set(frontJson, "content.param.start_time", rpcAgreementVo.getStartTime());
        JSONPath.set(frontJson, "content.param.src_router_id", rpcAgreementVo.getSrcRouterId());
        JSONPath.set(frontJson, "content.param.file_type", rpcAgreementVo.getFileType());
        JSONPath.set(frontJson, "content.param.end_time", rpcAgreementVo.getEndTime());
        JSONPath.set(frontJson, "content.param.uuid", rpcAgreementVo.getUuId());
        JSONPath.set(frontJson, "content.param.url", rpcAgreementVo.getUrl());
        return frontJson;
    }

    /**
     * 硬盘配置获取
     *
     * @param middlewareInfoDeviceId
     * @param hostDeviceId
     * @return
     */
    private JSONObject configGetDvrHdcfg(String middlewareInfoDeviceId, String hostDeviceId) {
        // Only router and host ids are set. The template supplies every other field unchanged.
        JSONObject frontJson = CtlProtUtil.getProtById("get_config_get_dvr_hdcfg");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(frontJson, "content.param.host_id", hostDeviceId);
        return frontJson;
    }

}
