package com.dranonix.pangu.framework.grpc.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.grpc.service.RpcFaceProtocolService;
import com.dranonix.pangu.framework.sdk.api.vo.ProtocolCallParametersVo;
import com.dranonix.pangu.framework.sdk.api.vo.RpcAgreementVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Service methods that validate an incoming RPC request, build protocol call parameters,
 * and send the resulting protocol message for face, channel, VCA and decoder operations.
 */
@Service
public class RpcFaceProtocolServiceImpl implements RpcFaceProtocolService {


    /**
     * Lists CD-ROM config for a device and needs a non-blank deviceSid. Each failure returns an
     * error code without calling the protocol. The checks run in order, so only the first failing
     * one is reported.
     */
    @Override
    public RestApiResultVo queryConfigCdromList(RpcAgreementVo rpcAgreementVo) {
        // The null test must come first, since trim() on a null sid would throw. Whitespace-only
        // sids are rejected like empty ones. A null request is not handled here and throws.
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        // Spring's StringUtils.isEmpty(Object) is true only for null or an object equal to "", so
        // for this value object it acts as a null check. A returned object with unset fields
        // passes.
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = setConfigCdromList(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId());
        // On a JSONObject this check rejects only null. An empty JSONObject is not equal to "", so
        // it goes on to callingProtocol.
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }

        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Same flow as queryConfigCdromList, with the device inspection template.
     */
    @Override
    public RestApiResultVo queryConfigDevInspction(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = setConfigDevInspction(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId());
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }

        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }


    @Override
    public RestApiResultVo queryConfigCdromStatus(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        // cdromId is only null-checked, and its value goes into the template unchanged.
        if (rpcAgreementVo.getCdromId() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CDROMID-NULL");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = setConfigCdromStatus(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(), rpcAgreementVo.getCdromId());
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }

        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }


    /**
     * Keyed by channel rather than device: the channel sid must be non-blank. The channel number
     * from the looked-up parameters, not from the request, goes into the template.
     */
    @Override
    public RestApiResultVo queryConfigAudioEncoder(RpcAgreementVo rpcAgreementVo) {
        if (null == rpcAgreementVo.getChannelSid() || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = setConfigAudioEncoder(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum());
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }

        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Nothing on the request is checked before the lookup. Parameters come from getAdapterAndZjj
     * instead of getProtocolCallParametersVo. Only the middleware id and decoderId reach the
     * template, and decoderId may still be null at that point.
     */
    @Override
    public RestApiResultVo decoderShutdownDev(RpcAgreementVo rpcAgreementVo) {
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getAdapterAndZjj(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = setdecoderShutdownDev(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                rpcAgreementVo.getDecoderId());
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }

        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * All six checks must pass before any lookup. A missing store returns the same generic
     * "API-COMMON-ERR-GRPC-ERROR" code as a blank channel sid, so those two cases share one code.
     */
    @Override
    public RestApiResultVo setCustomerText(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getDataType() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-DATE-TYPE-NULL");
        }
        if (rpcAgreementVo.getTimeOut() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-TIME-OUT-NULL");
        }
        if (rpcAgreementVo.getStore() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getHostX() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-HOSTX-NULL");
        }
        if (rpcAgreementVo.getHostY() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-HOSTY-NULL");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = setCustomerTextXY(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), rpcAgreementVo);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * isRecv and port are only null-checked here, and port's value range is not checked before it
     * reaches the template.
     */
    @Override
    public RestApiResultVo startSendCmessage(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getIsRecv() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-IS-RECV-NULL");
        }
        if (rpcAgreementVo.getPort() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-PORT-NULL");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = setStartSendCmessage(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), rpcAgreementVo);
        // Printed to stdout before the null check, so a failed template prints "null".
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Requires the same fields as startSendCmessage. The template, however, takes only the
     * middleware id and the channel device from the looked-up parameters, and no request field.
     */
    @Override
    public RestApiResultVo iAsReanalyzeChannles(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getIsRecv() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-IS-RECV-NULL");
        }
        if (rpcAgreementVo.getPort() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-PORT-NULL");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = setAsReanalyzeChannles(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getChannelDevice());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    @Override
    public RestApiResultVo queryConfigExGetCfgGetCamerainfo(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = setConfigExGetCfgGetCamerainfo(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), rpcAgreementVo, protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Keyed by deviceSid, yet the template also receives the channel number from the lookup.
     * sceneId must be non-null.
     */
    @Override
    public RestApiResultVo queryVcaClientAnyscene(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getSceneId() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-SCENE-ID-NULL");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = setQueryVcaClientAnyscene(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), rpcAgreementVo, protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Both channel sid and enable are required. The full request is passed to the template along
     * with the looked-up channel number.
     */
    @Override
    public RestApiResultVo setVcaChannelEnable(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        }
        if (rpcAgreementVo.getEnable() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ENABLE-NULL");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = vcaChannelEnable(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), rpcAgreementVo, protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * channelSid and channelId are separate fields, and both must be non-blank. The other four
     * fields are only null-checked. For a request missing several fields, the order of these
     * checks decides which error code is returned.
     */
    @Override
    public RestApiResultVo setPipEx(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getVoDevId() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-VODEV-ID-NULL");
        }
        if (rpcAgreementVo.getSize() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-SIZE-NULL");
        }
        if (rpcAgreementVo.getEnable() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ENABLE-NULL");
        }
        if (rpcAgreementVo.getPicNum() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-PIC-NUM-NULL");
        }
        if (rpcAgreementVo.getChannelId() == null || "".equals(rpcAgreementVo.getChannelId().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNEL-ID-NULL");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = pipEx(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), rpcAgreementVo, protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Same checks in the same order as setPipEx; only the template builder differs.
     */
    @Override
    public RestApiResultVo setPip(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getVoDevId() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-VODEV-ID-NULL");
        }
        if (rpcAgreementVo.getSize() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-SIZE-NULL");
        }
        if (rpcAgreementVo.getEnable() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ENABLE-NULL");
        }
        if (rpcAgreementVo.getPicNum() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-PIC-NUM-NULL");
        }
        if (rpcAgreementVo.getChannelId() == null || "".equals(rpcAgreementVo.getChannelId().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNEL-ID-NULL");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = pip(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), rpcAgreementVo, protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * No request field is checked. The template gets the middleware id and the whole request, and
     * only a null lookup or null template stops the call.
     */
    @Override
    public RestApiResultVo nvrStopRecordEx(RpcAgreementVo rpcAgreementVo) {
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = setNvrStopRecordEx(protocolCallParametersVo.getMiddlewareInfoDeviceId(), rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Six required fields, with the channel sid checked first. The channel number comes from the
     * lookup, not from the request.
     */
    @Override
    public RestApiResultVo setVcaAlarmScheduleEnable(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        }
        if (rpcAgreementVo.getSceneId() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-SCENE-ID-NULL");
        }
        if (rpcAgreementVo.getAlarmType() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ALARM-TYPE-NULL");
        }
        if (rpcAgreementVo.getEventId() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-EVENT-ID-NULL");
        }
        if (rpcAgreementVo.getRuleId() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-RULE-ID-NULL");
        }
        if (rpcAgreementVo.getEnable() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ENABLE-NULL");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = vcaAlarmScheduleEnable(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(), rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }
}
