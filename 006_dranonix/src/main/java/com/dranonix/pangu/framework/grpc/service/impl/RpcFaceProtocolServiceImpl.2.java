package com.dranonix.pangu.framework.grpc.service.impl;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.grpc.service.RpcFaceProtocolService;
import com.dranonix.pangu.framework.sdk.api.vo.ProtocolCallParametersVo;
import com.dranonix.pangu.framework.sdk.api.vo.RpcAgreementVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Every query here runs the same steps in the same order: check the sid the query is scoped to,
 * resolve the call parameters, build the protocol message, then send it. A failed step returns an
 * error result carrying a code string and does not throw. Callers tell the failures apart only by
 * these codes, so keep each code on the step it belongs to.
 */
@Service
public class RpcFaceProtocolServiceImpl implements RpcFaceProtocolService{

    @Override
    public RestApiResultVo queryConfigGetCameraCoreInfo(RpcAgreementVo rpcAgreementVo){
        // Only a device sid that is non-blank after trim goes on. Null, "" and whitespace such as
        // "  " all skip the lookup and fall through to the generic gRPC code. A null
        // rpcAgreementVo throws NullPointerException on this line, not an error result.
        if (rpcAgreementVo.getDeviceSid() != null && !"".equals(rpcAgreementVo.getDeviceSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            // Spring's StringUtils.isEmpty takes an Object, and for a value object like this it
            // only tests for null. So a null result from the parameter lookup ends the call with
            // the call-parameters code, and no message is built.
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            // Device-level query: the message gets only the middleware device id and the host
            // device id, with no channel value.
            JSONObject jsonObject = this.setConfigGetCameraCoreInfo(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId());
            // Same null-only test on the built message. A null template stops here so that
            // callingProtocol is never reached with nothing to send.
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            // Whatever callingProtocol returns is passed back unchanged; this method adds no
            // wrapping or retry.
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        // Reached only when the device sid is null or blank.
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
    }

    @Override
    public RestApiResultVo queryConfigGetDiskInfoCfgEx(RpcAgreementVo rpcAgreementVo){
        if (rpcAgreementVo.getDeviceSid() != null && !"".equals(rpcAgreementVo.getDeviceSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setConfigGetDiskInfoCfgEx(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
    }

    @Override
    public RestApiResultVo queryConfigGetDeviceRecordStatus(RpcAgreementVo rpcAgreementVo){
        // Channel-level query: the channel sid is required instead of the device sid, because the
        // message also carries getChannlNum from the resolved parameters. A null or blank channel
        // sid returns the channel-id code, not the generic gRPC one.
        if (rpcAgreementVo.getChannelSid() != null && !"".equals(rpcAgreementVo.getChannelSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setConfigGetDeviceRecordStatus(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        // Reached only when the channel sid is null or blank.
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
    }

    @Override
    public RestApiResultVo queryConfigGetCdromCount(RpcAgreementVo rpcAgreementVo){
        if (rpcAgreementVo.getDeviceSid() != null && !"".equals(rpcAgreementVo.getDeviceSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setConfigGetCdromCount(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
    }

    @Override
    public RestApiResultVo queryConfigGetSensorMirror(RpcAgreementVo rpcAgreementVo){
        // Same blank test as the device sid checks, written with null first; whitespace-only sids
        // are rejected too.
        if (null != rpcAgreementVo.getChannelSid() && !"".equals(rpcAgreementVo.getChannelSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setConfigGetSensorMirror(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
    }

    @Override
    public RestApiResultVo queryConfigGetChannelRecStatus(RpcAgreementVo rpcAgreementVo){
        if (null != rpcAgreementVo.getChannelSid() && !"".equals(rpcAgreementVo.getChannelSid().trim()))
        {
            // Channel sid already checked; from here on a failure can only be a null lookup result
            // or a null message.
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setConfigGetChannelRecStatus(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
    }

    /**
     * No sid is checked before the lookup. A request with neither sid goes straight to
     * getProtocolCallParametersVo and fails only if that returns null, through the call-parameters
     * code.
     */
    @Override
    public RestApiResultVo queryConfigGetRemoteBestir(RpcAgreementVo rpcAgreementVo){
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo))
        {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        // The channel value is passed even though no channel sid was required above, so it is
        // whatever the lookup resolved for this request.
        JSONObject jsonObject = this.setConfigGetRemoteBestir(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum());
        if (StringUtils.isEmpty(jsonObject))
        {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject,protocolCallParametersVo);
    }

    /**
     * Device-level query with no sid check; only the two device ids go into the message.
     */
    @Override
    public RestApiResultVo queryConfigGetSysInfoCfgEx(RpcAgreementVo rpcAgreementVo){
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo))
        {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.setConfigGetSysInfoCfgEx(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId());
        if (StringUtils.isEmpty(jsonObject))
        {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject,protocolCallParametersVo);
    }

    @Override
    public RestApiResultVo queryConfigGetDiskInfoCfg(RpcAgreementVo rpcAgreementVo){
        if (null != rpcAgreementVo.getDeviceSid() && !"".equals(rpcAgreementVo.getDeviceSid().trim()))
        {
            // The device sid was checked above, so the lookup only runs for a non-blank device
            // sid.
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setConfigGetDiskInfoCfg(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
    }

    /**
     * No sid check here either; a missing sid shows up only as a null lookup result.
     */
    @Override
    public RestApiResultVo queryConfigGetChannelsInsoction(RpcAgreementVo rpcAgreementVo){
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo))
        {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        // This builder is a get... method where the others are set...; it still returns the
        // message to send, and a null return still maps to the template code.
        JSONObject jsonObject = this.getConfigGetChannelsInsoction(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId());
        if (StringUtils.isEmpty(jsonObject))
        {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject,protocolCallParametersVo);
    }

    @Override
    public RestApiResultVo queryConfigAllChannelCustomName(RpcAgreementVo rpcAgreementVo){
        if (rpcAgreementVo.getDeviceSid() != null && !"".equals(rpcAgreementVo.getDeviceSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            // Device-level: the message gets the two device ids and no channel value, even though
            // the query is about channels.
            JSONObject jsonObject = this.getConfigAllChannelCustomName(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
    }

    /**
     * Channel-level: needs a non-blank channel sid and passes getChannlNum to the builder.
     */
    @Override
    public RestApiResultVo queryConfigSensorFlip(RpcAgreementVo rpcAgreementVo){
        if (null != rpcAgreementVo.getChannelSid() && !"".equals(rpcAgreementVo.getChannelSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.getConfigSensorFlip(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
    }

    /**
     * Channel-level: needs a non-blank channel sid and passes getChannlNum to the builder.
     */
    @Override
    public RestApiResultVo queryConfigRecordTimespan(RpcAgreementVo rpcAgreementVo){
        if (null != rpcAgreementVo.getChannelSid() && !"".equals(rpcAgreementVo.getChannelSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.getConfigRecordTimespan(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
    }

    /**
     * No sid check: the lookup is tried directly, and the channel value comes only from what it
     * resolves.
     */
    @Override
    public RestApiResultVo queryConfigSipRequestHistoryAlarm(RpcAgreementVo rpcAgreementVo){
        //协议参数
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo))
        {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.setConfigSipRequestHistoryAlarm(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum());
        if (StringUtils.isEmpty(jsonObject))
        {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject,protocolCallParametersVo);
    }

    @Override
    public RestApiResultVo queryConfigChannelTemplate(RpcAgreementVo rpcAgreementVo){
        // The channel sid is checked first, then the weekday, then the lookup, so a request
        // missing either one never reaches the parameter lookup.
        if (null != rpcAgreementVo.getChannelSid() && !"".equals(rpcAgreementVo.getChannelSid().trim()))
        {
            //星期几入参
            if (null == rpcAgreementVo.getWeekDay()){
                // The weekday is the only field this class checks apart from the sids. It goes
                // into the message as given, taken from the request and not from the resolved
                // parameters.
                return RestApiResultVo.error("API-COMMON-ERR-GRPC-WEEK-DAY-NULL");
            }
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            //获取协议报文
            JSONObject jsonObject = this.setConfigChannelTemplate(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo.getWeekDay());
            // A null message here means no template could be built for this channel and weekday
            // pair.
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
    }

    @Override
    public RestApiResultVo queryConfigDzInfo(RpcAgreementVo rpcAgreementVo){
        // Device-level: needs a non-blank device sid and sends only the two device ids.
        if (rpcAgreementVo.getDeviceSid() != null && !"".equals(rpcAgreementVo.getDeviceSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setConfigDzInfo(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
    }

    @Override
    public RestApiResultVo queryConfigSysInfoCfg(RpcAgreementVo rpcAgreementVo){
        // Device-level: needs a non-blank device sid and sends only the two device ids.
        if (rpcAgreementVo.getDeviceSid() != null && !"".equals(rpcAgreementVo.getDeviceSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setConfigSysInfoCfg(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
    }

    @Override
    public RestApiResultVo queryConfigDigitalChannelCfg(RpcAgreementVo rpcAgreementVo){
        // Channel-level: needs a non-blank channel sid; the message carries getChannlNum as well
        // as both device ids.
        if (null != rpcAgreementVo.getChannelSid() && !"".equals(rpcAgreementVo.getChannelSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setConfigDigitalChannelCfg(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
    }

    @Override
    public RestApiResultVo queryConfigAudioSample(RpcAgreementVo rpcAgreementVo){
        // Channel-level: same checks and codes as the other channel queries.
        if (null != rpcAgreementVo.getChannelSid() && !"".equals(rpcAgreementVo.getChannelSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setConfigAudioSample(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
    }

}
