/*
 * Turns device-configuration and query requests, each an RpcAgreementVo, into JSON
 * control-protocol messages and sends them to a device adapter. Each @Override request method runs
 * the same steps in order. It validates the fields it needs and returns a coded error on the first
 * gap, resolves addressing through getProtocolCallParametersVo, fills a named template with a
 * private builder using JSONPath, and hands the result to callingProtocol. Addressing comes from a
 * channel sid through the remote device-info client, or from a device sid through
 * DeviceNewService, and yields host id, middleware id and adapter IP and port. callingProtocol
 * logs a masked copy, adds the caller's token header and sends through DevCtlProtManagerService;
 * the fields hold only injected collaborators.
 */
package com.dranonix.pangu.framework.grpc.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.dranonix.easy7.device.hostapi.vo.ChannelInfoVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceDetailVo;
import com.dranonix.easy7.device.hostapi.vo.MiddlewareInfoVo;
import com.dranonix.easy7.device.hostapi.vo.MsAdapterInfoVo;
import com.dranonix.easy7.device.hostapi.vo.VideoHostInfoVo;
import com.dranonix.pangu.framework.controlbus.vo.VoRpcServer;
import com.dranonix.pangu.framework.devctl.service.DevCtlProtManagerService;
import com.dranonix.pangu.framework.devctl.utils.CtlProtUtil;
import com.dranonix.pangu.framework.devctl.vo.DataInfoVo;
import com.dranonix.pangu.framework.grpc.service.FrontSetServer;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.sdk.api.remote.IDeviceInfoSupplyExtRemote;
import com.dranonix.pangu.framework.sdk.api.vo.ChannelVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceIdListVo;
import com.dranonix.pangu.framework.sdk.api.vo.ProtocolCallParametersVo;
import com.dranonix.pangu.framework.sdk.api.vo.RpcAgreementVo;
import com.dranonix.pangu.framework.sdk.api.vo.StrJsonVo;
import com.dranonix.pangu.framework.server.service.device.DeviceNewService;
import com.dranonix.pangu.framework.server.util.StringIsSpecialUtils;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 所接收到的gRpc消息的处理
 */
@Service
public class FrontSetServerImpl implements FrontSetServer {
    private static final Logger log = LoggerFactory.getLogger(FrontSetServerImpl.class);

    /**
     * Request handle read only by callingProtocol, which copies the incoming "token" header onto
     * every outgoing message, so each send carries the caller's own credential rather than one
     * held by this service.
     */
    @Resource
    private HttpServletRequest request;
    /**
     * Device lookup by device sid, used only by getProtocolCallParameters; its result content is
     * serialized to JSON and read by key there instead of through typed getters.
     */
    @Autowired
    private DeviceNewService deviceNewService;
    /**
     * Final sender: callingProtocol hands it the adapter address, the token and the filled message
     * text, and its result becomes the result of every request method that gets that far.
     */
    @Autowired
    private DevCtlProtManagerService devCtlProtManagerService;
    @Autowired
    @Lazy
    private IDeviceInfoSupplyExtRemote iDeviceInfoSupplyExtRemote;

    /**
     * 设置最大byterate
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetMaxKbyteRate(RpcAgreementVo rpcAgreementVo) {
        // Channel-scoped request: a channel sid that is null or only whitespace fails first with
        // the generic GRPC error, then a missing byterate, then a missing stream number. The first
        // failing check wins, and no device lookup happens until all pass, so bad input never
        // costs a remote call.
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getByterate() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-BYTERATE-NULL");
        }
        if (rpcAgreementVo.getStreamNo() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-STREAMNO-NULL");
        }


        // Resolves host id, middleware id, channel number and adapter address from the channel
        // sid; a null result means the device, its middleware, video host, channel or adapter list
        // could not be found.
        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        // Ids and channel number come from the lookup, while byterate and stream number are copied
        // from the request with no range check, so for example byterate 0 or a negative stream
        // number reaches the device unchanged.
        JSONObject protocolTemplate = configSetMaxKbyteRate(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), protocolCallParameters.getChannlNum(), rpcAgreementVo.getByterate(), rpcAgreementVo.getStreamNo());
        // A null template means CtlProtUtil had no protocol for the id; this is reported with its
        // own code so it is not confused with a missing device.
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Fills the set_config_set_max_kbyte_rate template. router_id sits directly under content and
     * carries the middleware id, while host and per-channel values go under content.param; host H,
     * middleware M, ch 2, byterate 512, stream 0 give router_id=M and param host_id=H,
     * byterate=512, ch=2, streamno=0, with other template keys left as loaded.
     */
    private JSONObject configSetMaxKbyteRate(String host_id, String router_id, Integer ch, Integer byterate, Integer streamno) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_max_kbyte_rate");
        // Spring's StringUtils.isEmpty(Object) is true only for null or an object equal to the
        // empty string, so for a JSONObject this test catches just a missing template; an empty
        // object {} passes.
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.byterate", byterate);
        JSONPath.set(frontJson, "content.param.ch", ch);
        JSONPath.set(frontJson, "content.param.streamno", streamno);
        return frontJson;
    }

    /**
     * 设置音频采集样本
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetAudioSample(RpcAgreementVo rpcAgreementVo) {
        // Channel-scoped: the channel sid chooses both the device and the channel number written
        // into the message, so a device sid alone is not accepted here.
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getSample() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-SAMPLE-NULL");
        }
        // Only three sample rates are accepted, 8000, 32000 and 48000; a request with 44100 passes
        // the null check above but stops here with SAMPLE-ERROR before any lookup is made.
        if ((rpcAgreementVo.getSample().intValue() != 8000) && (rpcAgreementVo.getSample().intValue() != 32000) && (rpcAgreementVo.getSample().intValue() != 48000)) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-SAMPLE-ERROR");
        }


        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = configSetAudioSample(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), protocolCallParameters.getChannlNum(), rpcAgreementVo.getSample());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Writes router id, host id, sample and channel into the set_config_set_audio_sample template;
     * by the time it runs the sample is already one of the three accepted rates.
     */
    private JSONObject configSetAudioSample(String host_id, String router_id, Integer ch, Integer sample) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_audio_sample");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.sample", sample);
        JSONPath.set(frontJson, "content.param.ch", ch);
        return frontJson;
    }

    /**
     * 设置音频编码
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetAudioEncoder(RpcAgreementVo rpcAgreementVo) {
        // Only presence of the encoder value is checked; any integer is forwarded to the device as
        // given, so the set of valid codes is left to the device side.
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getEncode() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ENCODE-NULL");
        }


        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = configSetAudioEncoder(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), protocolCallParameters.getChannlNum(), rpcAgreementVo.getEncode());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Fills the set_config_set_audio_encoder template with the middleware id as router_id and
     * host, encoder value and channel under content.param.
     */
    private JSONObject configSetAudioEncoder(String host_id, String router_id, Integer ch, Integer encode) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_audio_encoder");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.encode", encode);
        JSONPath.set(frontJson, "content.param.ch", ch);
        return frontJson;
    }

    /**
     * 设置vcaffinal配置
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetVcaffinal(RpcAgreementVo rpcAgreementVo) {
        // Device-scoped: it checks the device sid, not the channel sid, yet the builder still
        // receives getChannlNum(). On the device-sid path that number is set to null, so ch is
        // null unless the request also carries a non-empty channel sid, which would take
        // precedence in the lookup.
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        // The output device id and vcid must both be present; their values are copied unchecked,
        // and a null in either stops the request before any lookup is made.
        if (rpcAgreementVo.getVoDevId() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-VODEVID-NULL");
        }
        if (rpcAgreementVo.getVcid() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-VCID-NULL");
        }


        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = configSetVcaffinal(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), protocolCallParameters.getChannlNum(), rpcAgreementVo.getVoDevId(), rpcAgreementVo.getVcid());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Fills the set_config_set_vcaffinal template; the key vodevId keeps its camelCase spelling
     * while the other keys are lowercase, and changing that spelling changes what the device
     * receives.
     */
    private JSONObject configSetVcaffinal(String host_id, String router_id, Integer ch, Integer vodevId, Integer vcid) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_vcaffinal");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.vodevId", vodevId);
        JSONPath.set(frontJson, "content.param.ch", ch);
        JSONPath.set(frontJson, "content.param.vcid", vcid);
        return frontJson;
    }

    /**
     * 设置视频加密
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetVideoEncrypt(RpcAgreementVo rpcAgreementVo) {
        // Key and type need only be non-null, so an empty key string is accepted and forwarded;
        // the key is later masked in the log but sent in clear inside the message text.
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getEncryptKey() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ENCRYPTKEY-NULL");
        }
        if (rpcAgreementVo.getEncryptType() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ENCRYPTTYPE-NULL");
        }


        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = configSetVideoEncrypt(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), protocolCallParameters.getChannlNum(), rpcAgreementVo.getEncryptKey(), rpcAgreementVo.getEncryptType());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * The key lands at content.param.encryptkey, one of the two paths that maskSecretsForLog
     * overwrites with asterisks before logging; renaming this key would put the raw key into the
     * log.
     */
    private JSONObject configSetVideoEncrypt(String host_id, String router_id, Integer ch, String encryptkey, Integer encrypttype) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_video_encrypt");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.encryptkey", encryptkey);
        JSONPath.set(frontJson, "content.param.ch", ch);
        JSONPath.set(frontJson, "content.param.encrypttype", encrypttype);
        return frontJson;
    }

    /**
     * 控制手动录像功能是否使能
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetDvrManualRule(RpcAgreementVo rpcAgreementVo) {
        // Channel-scoped: a channel sid and a state value are required; the state is not
        // interpreted here and goes to the device as given.
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getState() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-STATE-NULL");
        }


        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = configSetDvrManualRule(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), protocolCallParameters.getChannlNum(), rpcAgreementVo.getState());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Fills the set_config_set_dvr_manual_rule template with router id, host id, channel and
     * state.
     */
    private JSONObject configSetDvrManualRule(String host_id, String router_id, Integer ch, Integer state) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_dvr_manual_rule");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.ch", ch);
        JSONPath.set(frontJson, "content.param.state", state);
        return frontJson;
    }

    /**
     * 设置所有通道的录像策略
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetDvrRecordRule(RpcAgreementVo rpcAgreementVo) {
        // Device-scoped: free disk, rule, package time and file size must all be present, checked
        // in that order, so a request missing both rule and file size reports RULE-NULL.
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getFreeDisk() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-FREEDISK-NULL");
        }
        if (rpcAgreementVo.getRule() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-RULE-NULL");
        }
        if (rpcAgreementVo.getPackageTime() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-PACKAGETIME-NULL");
        }
        if (rpcAgreementVo.getFileSize() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-FILESIZE-NULL");
        }


        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        // The channel number from the lookup is not passed; this message has no ch field, matching
        // the device-sid path that leaves the channel unset.
        JSONObject protocolTemplate = configSetDvrRecordRule(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), rpcAgreementVo.getFreeDisk(), rpcAgreementVo.getRule(), rpcAgreementVo.getPackageTime(), rpcAgreementVo.getFileSize());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Fills the set_config_set_dvr_record_rule template; the Java parameters are already named
     * like the snake_case keys they fill, for example package_time and file_size.
     */
    private JSONObject configSetDvrRecordRule(String host_id, String router_id, Integer free_disk, Integer rule, Integer package_time, Integer file_size) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_dvr_record_rule");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.free_disk", free_disk);
        JSONPath.set(frontJson, "content.param.rule", rule);
        JSONPath.set(frontJson, "content.param.package_time", package_time);
        JSONPath.set(frontJson, "content.param.file_size", file_size);
        return frontJson;
    }

    /**
     * 设置所有的通道自定义名称
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetAllChannelCustomName(RpcAgreementVo rpcAgreementVo) {
        // The channel-name list must be non-empty, and each entry needs a ch and a non-blank name.
        // The loop returns on the first bad entry, so [{ch:1,name:A},{ch:null}] yields CH-NULL,
        // and duplicate ch values are not detected.
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getAllChName() == null || rpcAgreementVo.getAllChName().size() <= 0) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ALLCHNAME-NULL");
        } else {
            for (ChannelVo channel : rpcAgreementVo.getAllChName()) {
                if (channel.getCh() == null) {
                    return RestApiResultVo.error("API-COMMON-ERR-GRPC-CH-NULL");
                }
                if (channel.getCh_name() == null || "".equals(channel.getCh_name().trim())) {
                    return RestApiResultVo.error("API-COMMON-ERR-GRPC-CH-NAME-NULL");
                }
            }
        }

        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        // The validated list is passed whole, in the caller's order, and no channel number from
        // the lookup is used because each entry names its own channel.
        JSONObject protocolTemplate = configSetAllChannelCustomName(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), rpcAgreementVo.getAllChName());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * The ChannelVo list is stored as a Java list under all_ch_name; its JSON field names only
     * appear when callingProtocol serializes the whole message with fastjson.
     */
    private JSONObject configSetAllChannelCustomName(String host_id, String router_id, List<ChannelVo> allChName) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_all_channel_custom_name");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.all_ch_name", allChName);
        return frontJson;
    }

    /**
     * 设置日期、时间
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetGetdatePara(RpcAgreementVo rpcAgreementVo) {
        // Channel-scoped: the enable flag and the type must both be present; neither is
        // range-checked, so any integer values are forwarded.
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getEnable() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ENABLE-NULL");
        }
        if (rpcAgreementVo.getType() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-TYPE-NULL");
        }


        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = configSetGetdatePara(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), protocolCallParameters.getChannlNum(), rpcAgreementVo.getEnable(), rpcAgreementVo.getType());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Fills the set_config_set_getdate_para template with router id, host id, channel, enable and
     * type.
     */
    private JSONObject configSetGetdatePara(String host_id, String router_id, Integer ch, Integer enable, Integer type) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_getdate_para");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.ch", ch);
        JSONPath.set(frontJson, "content.param.enable", enable);
        JSONPath.set(frontJson, "content.param.type", type);
        return frontJson;
    }

    /**
     * 设置OSD文本
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetOsdText(RpcAgreementVo rpcAgreementVo) {
        // The channel name must be non-blank, while the text colour is optional: a null colour is
        // not rejected and is passed to the builder as null.
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getChannelName() == null || "".equals(rpcAgreementVo.getChannelName().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELNAME-NULL");
        }

        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = configSetOsdText(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), protocolCallParameters.getChannlNum(), rpcAgreementVo.getChannelName(), rpcAgreementVo.getTextColor());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Fills the set_config_set_osd_text template; the request's channel name becomes
     * content.param.channel_name and the colour becomes text_color.
     */
    private JSONObject configSetOsdText(String host_id, String router_id, Integer ch, String channel_name, Integer text_color) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_osd_text");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.ch", ch);
        JSONPath.set(frontJson, "content.param.channel_name", channel_name);
        JSONPath.set(frontJson, "content.param.text_color", text_color);
        return frontJson;
    }

    /**
     * 设置刻录机的运行模式
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetCdromMode(RpcAgreementVo rpcAgreementVo) {
        // Device-scoped: ten burner settings are each required, checked in the order mode, burn
        // hour, cdrom id, dvd name, channel bits, reserved space, burn speed, file mode, device
        // bits, disk type. Only null is tested, so an empty dvd name or an empty bit list passes.
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getMode() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-MODE-NULL");
        }
        if (rpcAgreementVo.getBurnHour() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-BURN-HOUR-NULL");
        }
        if (rpcAgreementVo.getCdromId() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CDROM-ID-NULL");
        }
        if (rpcAgreementVo.getDvdName() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DVD-NAME-NUL");
        }
        if (rpcAgreementVo.getChannelBits() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNEL-BITS-NULL");
        }
        if (rpcAgreementVo.getResSpace() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-RES-SPACE-NULL");
        }
        if (rpcAgreementVo.getBurnSpeed() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-BURN-SPEED-NULL");
        }
        if (rpcAgreementVo.getBurnFileMode() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-BURN-FILE-MODE-NULL");
        }
        if (rpcAgreementVo.getDeviceBits() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-BITS-NULL");
        }
        if (rpcAgreementVo.getDiskType() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DISK-TYPE-NULL");
        }


        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        // The channel number from the lookup is not used; everything after the two ids comes
        // straight from the request in the builder's parameter order.
        JSONObject protocolTemplate = configSetCdromMode(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), rpcAgreementVo.getMode(), rpcAgreementVo.getBurnHour(), rpcAgreementVo.getCdromId(), rpcAgreementVo.getDvdName(), rpcAgreementVo.getChannelBits(), rpcAgreementVo.getResSpace(), rpcAgreementVo.getBurnSpeed(), rpcAgreementVo.getBurnFileMode(), rpcAgreementVo.getDeviceBits(), rpcAgreementVo.getDiskType());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Camel-case parameter names map to lowercase keys, for example burnHour to
     * content.param.burnhour and channelBits to channelbits. The two bit lists are stored as lists
     * and become JSON arrays when the message is serialized.
     */
    private JSONObject configSetCdromMode(String host_id, String router_id, Integer mode, Integer burnHour, Integer cdromid, String dvdName, List<Integer> channelBits, Integer resSpace, Integer burnSpeed, Integer burnFileMode, List<Integer> deviceBits, Integer disktype) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_cdrom_mode");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.mode", mode);
        JSONPath.set(frontJson, "content.param.burnhour", burnHour);
        JSONPath.set(frontJson, "content.param.cdromid", cdromid);
        JSONPath.set(frontJson, "content.param.dvdname", dvdName);
        JSONPath.set(frontJson, "content.param.channelbits", channelBits);
        JSONPath.set(frontJson, "content.param.resspace", resSpace);
        JSONPath.set(frontJson, "content.param.burnspeed", burnSpeed);
        JSONPath.set(frontJson, "content.param.burnfilemode", burnFileMode);
        JSONPath.set(frontJson, "content.param.devicebits", deviceBits);
        JSONPath.set(frontJson, "content.param.disktype", disktype);
        return frontJson;
    }

    /**
     * 查询snmp信息
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo getSystemSnmpInfo(RpcAgreementVo rpcAgreementVo) {
        // Device-scoped query with no payload beyond the sid; whatever devController returns,
        // including any reply data, is passed back to the caller.
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }

        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = systemSnmpInfo(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Fills the get_system_snmp_info template with only the router id and host id, since the query
     * carries no other parameters.
     */
    private JSONObject systemSnmpInfo(String host_id, String router_id) {
        JSONObject frontJson = CtlProtUtil.getProtById("get_system_snmp_info");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        return frontJson;
    }

    /**
     * 设置远程开机
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetRemoteBestir(RpcAgreementVo rpcAgreementVo) {
        // Device-scoped: only the enable flag is required; its value is forwarded without being
        // limited to any set of values.
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getEnable() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ENABLE-NULL");
        }

        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = configSetRemoteBestir(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), rpcAgreementVo.getEnable());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Fills the set_config_set_remote_bestir template with router id, host id and enable.
     */
    private JSONObject configSetRemoteBestir(String host_id, String router_id, Integer enable) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_remote_bestir");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.enable", enable);
        return frontJson;
    }

    /**
     * 重启
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetReboot(RpcAgreementVo rpcAgreementVo) {
        // Device-scoped command with no parameters: once the sid resolves to a device, the message
        // is sent at once, with no confirmation step.
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }

        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = configSetReboot(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Fills the set_config_set_reboot template with only the router id and host id.
     */
    private JSONObject configSetReboot(String host_id, String router_id) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_reboot");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        return frontJson;
    }

    /**
     * 刻录机停止录像
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetCdromStopRecord(RpcAgreementVo rpcAgreementVo) {
        // Device-scoped: flag bits and cdrom id must both be present before the lookup runs;
        // missing flag bits is reported first.
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }

        if (rpcAgreementVo.getFlagBits() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-FLAGBITS-NULL");
        }

        if (rpcAgreementVo.getCdromId() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CDROM-ID-NULL");
        }

        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = configSetCdromStopRecord(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), rpcAgreementVo.getFlagBits());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Fills the set_config_set_cdrom_stop_record template with router id, host id and flag bits.
     */
    private JSONObject configSetCdromStopRecord(String host_id, String router_id, Integer flagbits) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_cdrom_stop_record");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.flagbits", flagbits);
        return frontJson;
    }

    /**
     * 设置OSD字体大小
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetOsdFontSize(RpcAgreementVo rpcAgreementVo) {
        // Channel-scoped: style and OSD type are required and are forwarded as integers with no
        // range check, and a missing style is reported before a missing type.
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getStyle() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-STYLE-NULL");
        }
        if (rpcAgreementVo.getOsdType() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-OSDTYPE-NULL");
        }
        if (rpcAgreementVo.getParam() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-PARAM-NULL");
        }

        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        // Style goes to content.param.style and the OSD type to content.param.osd_type; the
        // channel number comes from the lookup.
        JSONObject protocolTemplate = configSetOsdFontSize(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), protocolCallParameters.getChannlNum(), rpcAgreementVo.getStyle(), rpcAgreementVo.getOsdType());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Fills the set_config_set_osd_font_size template with router id, host id, channel, style and
     * osd_type.
     */
    private JSONObject configSetOsdFontSize(String host_id, String router_id, Integer ch, Integer style, Integer osdType) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_osd_font_size");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.ch", ch);
        JSONPath.set(frontJson, "content.param.style", style);
        JSONPath.set(frontJson, "content.param.osd_type", osdType);
        return frontJson;
    }

    /**
     * 刻录机启动录像
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetCdromStartRecord(RpcAgreementVo rpcAgreementVo) {
        // Device-scoped: cdrom id is checked before flag bits, the reverse of the stop-record
        // request, and its error code is spelled CDROMID-NULL rather than CDROM-ID-NULL.
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getCdromId() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CDROMID-NULL");
        }
        if (rpcAgreementVo.getFlagBits() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-FLAGBITS-NULL");
        }

        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = configSetCdromStartRecord(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), rpcAgreementVo.getCdromId(), rpcAgreementVo.getFlagBits());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Fills the set_config_set_cdrom_start_record template with router id, host id, cdrom id and
     * flag bits.
     */
    private JSONObject configSetCdromStartRecord(String host_id, String router_id, Integer cdromid, Integer flagbits) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_cdrom_start_record");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.cdromid", cdromid);
        JSONPath.set(frontJson, "content.param.flagbits", flagbits);
        return frontJson;
    }

    /**
     * 设置OSD标志
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetOsdLogo(RpcAgreementVo rpcAgreementVo) {
        // Channel-scoped: the logo name must be non-blank and the background colour present; the
        // colour value is forwarded unchecked.
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getLogoName() == null || "".equals(rpcAgreementVo.getLogoName().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-LOGONAME-NULL");
        }
        if (rpcAgreementVo.getBkColor() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-BKCOLOR-NULL");
        }

        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = configSetOsdLogo(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), protocolCallParameters.getChannlNum(), rpcAgreementVo.getLogoName(), rpcAgreementVo.getBkColor());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Fills the set_config_set_osd_logo template, mapping the logo name to logo_name and the
     * colour to bk_color.
     */
    private JSONObject configSetOsdLogo(String host_id, String router_id, Integer ch, String logo_name, Integer bk_color) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_osd_logo");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.ch", ch);
        JSONPath.set(frontJson, "content.param.logo_name", logo_name);
        JSONPath.set(frontJson, "content.param.bk_color", bk_color);
        return frontJson;
    }

    /**
     * 设置国标目录订阅
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetSipSubscribeDevDir28181(RpcAgreementVo rpcAgreementVo) {
        // Only the device sid is validated; start time, end time and code are passed to the
        // builder as given, including null.
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }

        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = configSetSipSubscribeDevDir28181(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), rpcAgreementVo.getStartTime(), rpcAgreementVo.getEndTime(), rpcAgreementVo.getCode());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Time strings are not parsed or reformatted, so whatever text the caller sent goes into
     * start_time and end_time unchanged.
     */
    private JSONObject configSetSipSubscribeDevDir28181(String host_id, String router_id, String start_time, String end_time, Integer code) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_sip_subscribe_dev_dir_28181");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.start_time", start_time);
        JSONPath.set(frontJson, "content.param.code", code);
        JSONPath.set(frontJson, "content.param.end_time", end_time);
        return frontJson;
    }

    /**
     * 关机
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetShutdwon(RpcAgreementVo rpcAgreementVo) {
        // Device-scoped command with no parameters, handled like reboot: once the sid resolves,
        // the message is sent at once.
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }

        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = configSetShutdwon(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * The protocol id keeps its spelling set_config_set_shutdwon; it must match the id CtlProtUtil
     * holds, or a null template and PROTOCOLTEMPLATE-ERROR result.
     */
    private JSONObject configSetShutdwon(String host_id, String router_id) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_shutdwon");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        return frontJson;
    }

    /**
     * 设置镜像
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetSensorMirror(RpcAgreementVo rpcAgreementVo) {
        // Channel-scoped: only the enable flag is required; the same flag shape is used by the
        // flip request below.
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getEnable() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ENABLE-NULL");
        }

        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = configSetSensorMirror(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), protocolCallParameters.getChannlNum(), rpcAgreementVo.getEnable());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Fills the set_config_set_sensor_mirror template with router id, host id, channel and enable.
     */
    private JSONObject configSetSensorMirror(String host_id, String router_id, Integer ch, Integer enable) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_sensor_mirror");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.ch", ch);
        JSONPath.set(frontJson, "content.param.enable", enable);
        return frontJson;
    }

    /**
     * 设置数字通道配置信息
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigDigitalChannelCfg(RpcAgreementVo rpcAgreementVo) {
        // Channel-scoped and the longest check list: seventeen request fields are null-checked in
        // a fixed order, so the first missing one names the error, before two IP checks run.
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }

        // Null checks only: empty strings for user name, password or URL pass, and integer fields
        // are not range-checked.
        if (rpcAgreementVo.getDevCh() == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEV-CH-NULL");
        }
        if (rpcAgreementVo.getUserName() == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-USER-NAME-NULL");
        }
        if (rpcAgreementVo.getSynchro() == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-SYNCHRO-NULL");
        }
        if (rpcAgreementVo.getConnectMode() == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CONNECT-MODE-NULL");
        }
        if (rpcAgreementVo.getEncryptKey() == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ENCRYPT-KEY-NULL");
        }
        if (rpcAgreementVo.getPassword() == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-PASSWORD-NULL");
        }
        if (rpcAgreementVo.getNetMode() == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-NET-MODE-NULL");
        }
        if (rpcAgreementVo.getRtspUrlEx() == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-RTSP-URL-EX-NULL");
        }
        if (rpcAgreementVo.getPtzAddr() == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-PTZ-ADDR-NULL");
        }
        if (rpcAgreementVo.getMucIp() == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-MUC-IP-NULL");
        }
        if (rpcAgreementVo.getEnable() == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ENABLE-NULL");
        }
        if (rpcAgreementVo.getStreamType() == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-STREAM-TYPE-NULL");
        }
        if (rpcAgreementVo.getMucPort() == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-MUC-PORT-NULL");
        }
        if (rpcAgreementVo.getPtzProtocolName() == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-PTZ-PROTOCOL-NAME-NULL");
        }
        if (rpcAgreementVo.getServerType() == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-SERVER-TYPE-NULL");
        }
        if (rpcAgreementVo.getDevPort() == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEV-PORT-NULL");
        }
        if (rpcAgreementVo.getProxyIp() == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-PROXY-IP-NULL");
        }
        // An empty or blank proxy IP skips the test; a non-blank one is rejected with the
        // device-IP error whenever StringIsSpecialUtils.isIP returns true for it.
        if (!"".equals(rpcAgreementVo.getProxyIp().trim())){
            if (StringIsSpecialUtils.isIP(rpcAgreementVo.getProxyIp())){
                return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-ERROR");
            }
        }
        // The device IP gets the same isIP test with no blank exemption, and the same error code,
        // so the caller cannot tell from the result which of the two values failed.
        if (StringIsSpecialUtils.isIP(rpcAgreementVo.getIp())){
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-ERROR");
        }

        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        // Passes the whole lookup result and request, from which the builder copies twenty-one
        // values.
        JSONObject protocolTemplate = configDigitalChannelCfg(protocolCallParameters, rpcAgreementVo);
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * 数字通道配置
     * @param po po
     * @param rpcVo rpcVo
     * @return
     */
    private JSONObject configDigitalChannelCfg(ProtocolCallParametersVo po, RpcAgreementVo rpcVo) {
        // Key spelling mixes snake_case with camelCase (mucIp, mucPort), and renaming any key
        // changes the message the device receives. password and encryptkey sit on the two paths
        // that maskSecretsForLog hides before logging.
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_digital_channel_cfg");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", po.getMiddlewareInfoDeviceId());
        JSONPath.set(frontJson, "content.param.host_id", po.getHostDeviceId());
        JSONPath.set(frontJson, "content.param.servertype", rpcVo.getServerType());
        // The channel number comes from the channel lookup, not from the request; dev_ch is the
        // request's own channel value and is a separate field.
        JSONPath.set(frontJson, "content.param.ch", po.getChannlNum());
        JSONPath.set(frontJson, "content.param.dev_ch", rpcVo.getDevCh());
        JSONPath.set(frontJson, "content.param.user_name", rpcVo.getUserName());
        JSONPath.set(frontJson, "content.param.ip", rpcVo.getIp());
        JSONPath.set(frontJson, "content.param.synchro", rpcVo.getSynchro());
        JSONPath.set(frontJson, "content.param.connect_mode", rpcVo.getConnectMode());
        JSONPath.set(frontJson, "content.param.encryptkey", rpcVo.getEncryptKey());
        JSONPath.set(frontJson, "content.param.password", rpcVo.getPassword());
        JSONPath.set(frontJson, "content.param.net_mode", rpcVo.getNetMode());
        JSONPath.set(frontJson, "content.param.rtsp_url_ex", rpcVo.getRtspUrlEx());
        JSONPath.set(frontJson, "content.param.ptz_addr", rpcVo.getPtzAddr());
        JSONPath.set(frontJson, "content.param.mucIp", rpcVo.getMucIp());
        JSONPath.set(frontJson, "content.param.enable", rpcVo.getEnable());
        JSONPath.set(frontJson, "content.param.stream_type", rpcVo.getStreamType());
        JSONPath.set(frontJson, "content.param.mucPort", rpcVo.getMucPort());
        JSONPath.set(frontJson, "content.param.ptz_protocol_name", rpcVo.getPtzProtocolName());
        JSONPath.set(frontJson, "content.param.dev_port", rpcVo.getDevPort());
        JSONPath.set(frontJson, "content.param.proxy_ip", rpcVo.getProxyIp());
        return frontJson;
    }

    /**
     * 视频翻转
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetSensorFlp(RpcAgreementVo rpcAgreementVo) {
        // Channel-scoped: only the enable flag is required, exactly as for the mirror request
        // above.
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getEnable() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ENABLE-NULL");
        }

        ProtocolCallParametersVo protocolCallParameters =  getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = configSetSensorFlp(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), protocolCallParameters.getChannlNum(), rpcAgreementVo.getEnable());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Fills the set_config_set_sensor_flp template with router id, host id, channel and enable.
     */
    private JSONObject configSetSensorFlp(String host_id, String router_id, Integer ch, Integer enable) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_sensor_flp");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.ch", ch);
        JSONPath.set(frontJson, "content.param.enable", enable);
        return frontJson;
    }

    /**
     * 设置默认参数
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetDefaultParam(RpcAgreementVo rpcAgreementVo) {
        // Device-scoped command with no parameters; the sid only needs to resolve to a device with
        // middleware, video host and adapter info.
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }

        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = configSetDefaultParam(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Fills the set_config_set_default_param template with only the router id and host id.
     */
    private JSONObject configSetDefaultParam(String host_id, String router_id) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_default_param");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        return frontJson;
    }

    /**
     * 设置通道输入协议
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetDataform(RpcAgreementVo rpcAgreementVo){
        // Device-scoped: the source IP must be non-blank, then the source channel number and data
        // type must exist; the IP test runs only after all three presence checks.
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getFromIp() == null || "".equals(rpcAgreementVo.getFromIp().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-FROMIP-NULL");
        }
        if (rpcAgreementVo.getFromChanNo() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-FROMCHANNO-NULL");
        }
        if (rpcAgreementVo.getDateType() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DATETYPE-NULL");
        }


        //校验IP
        if (StringIsSpecialUtils.isIP(rpcAgreementVo.getFromIp())){
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-ERROR");
        }

        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        // The arguments run host, router, channel number, IP, type, matching the builder's
        // parameter order; the two Strings and the two Integers would compile just as well if
        // swapped.
        JSONObject protocolTemplate = configSetDataform(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), rpcAgreementVo.getFromChanNo(), rpcAgreementVo.getFromIp(), rpcAgreementVo.getDateType());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Fills the set_config_set_dataform template with fromchanno, datetype and fromip under
     * content.param.
     */
    private JSONObject configSetDataform(String host_id, String router_id, Integer fromChanNo, String fromIp, Integer dateType) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_dataform");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.fromchanno", fromChanNo);
        JSONPath.set(frontJson, "content.param.datetype", dateType);
        JSONPath.set(frontJson, "content.param.fromip", fromIp);
        return frontJson;
    }

    /**
     * 设置ip白名单/黑名单
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetIpFilter(RpcAgreementVo rpcAgreementVo) {
        // The subnet mask must be non-blank, while the filter list, filter type and IP need only
        // be non-null, so an empty filter list is accepted.
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getSubMask() == null || "".equals(rpcAgreementVo.getSubMask().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-SUBMASK-NULL");
        }
        if (rpcAgreementVo.getFilterIpList() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-FILTERIPLIST-NULL");
        }
        if (rpcAgreementVo.getFilterType() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-FILTERTYPE-NULL");
        }
        if (rpcAgreementVo.getIp() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-IP-NULL");
        }

        //校验IP
        if (StringIsSpecialUtils.isIP(rpcAgreementVo.getSubMask())){
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-ERROR");
        }
        if (StringIsSpecialUtils.isIP(rpcAgreementVo.getIp())){
            return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-ERROR");
        }

        //校验IP
        if (rpcAgreementVo.getFilterIpList().size() >0){
            // Entries are tested in list order; for [a, b], if isIP returns true for a, b is never
            // examined.
            for (String ip:rpcAgreementVo.getFilterIpList()) {
                if (StringIsSpecialUtils.isIP(ip)){
                    return RestApiResultVo.error("API-CURRENCY-ERR-DEVICEIP-ERROR");
                }
            }
        }
        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = configSetIpFilter(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), rpcAgreementVo.getSubMask(), rpcAgreementVo.getFilterIpList(), rpcAgreementVo.getFilterType(), rpcAgreementVo.getIp());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Fills the set_config_set_ip_filter template; the filter list is stored as a list and becomes
     * a JSON array when the message is serialized.
     */
    private JSONObject configSetIpFilter(String host_id, String router_id, String sub_mask, List<String> filter_ip_list, Integer filter_type, String ip) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_ip_filter");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.sub_mask", sub_mask);
        JSONPath.set(frontJson, "content.param.filter_ip_list", filter_ip_list);
        JSONPath.set(frontJson, "content.param.filter_type", filter_type);
        JSONPath.set(frontJson, "content.param.ip", ip);
        return frontJson;
    }

    /**
     * 设置音量
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetSpeakerVolume(RpcAgreementVo rpcAgreementVo) {
        // Device-scoped: only presence of the volume is checked; any integer, negative or large,
        // is forwarded.
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getVolume() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-VOLUME-NULL");
        }

        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = configSetSpeakerVolume(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), rpcAgreementVo.getVolume());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Fills the set_config_set_speaker_volume template with router id, host id and volume; no
     * channel is included.
     */
    private JSONObject configSetSpeakerVolume(String host_id, String router_id, Integer volume) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_speaker_volume");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.volume", volume);
        return frontJson;
    }

    /**
     * 设置dz参数
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetDzInfo(RpcAgreementVo rpcAgreementVo) {
        // Device-scoped: the parameter list must be non-null, but an empty list is accepted and
        // its strings are not inspected.
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getDzParam() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DZ-PARAM-NULL");
        }

        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = configSetDzInfo(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), rpcAgreementVo.getDzParam());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Fills the set_config_set_dz_info template, storing the string list under dz_param as a list.
     */
    private JSONObject configSetDzInfo(String host_id, String router_id, List<String> dz_param) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_dz_info");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.dz_param", dz_param);
        return frontJson;
    }

    /**
     * 设置国标订阅报警
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetSipSubscribeAlarm28181(RpcAgreementVo rpcAgreementVo) {
        // Only the device sid is validated; the six subscription values are passed to the builder
        // as given, including null.
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }

        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        // The arguments follow the builder's parameter order (end priority, method, start time,
        // code, end time, start priority); swapping the two Integer priorities or the two time
        // strings would still compile.
        JSONObject protocolTemplate = configSetSipSubscribeAlarm28181(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), rpcAgreementVo.getEndPriority(), rpcAgreementVo.getAlarmMethod(), rpcAgreementVo.getStartTime(), rpcAgreementVo.getCode(), rpcAgreementVo.getEndTime(), rpcAgreementVo.getStartPriority());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Fills the set_config_set_sip_subscribe_alarm_28181 template, mapping the camelCase
     * priorities and alarm method to snake_case keys.
     */
    private JSONObject configSetSipSubscribeAlarm28181(String host_id, String router_id, Integer endPriority, String alarmMethod, String start_time, Integer code, String end_time, Integer startPriority) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_sip_subscribe_alarm_28181");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.end_priority", endPriority);
        JSONPath.set(frontJson, "content.param.alarm_method", alarmMethod);
        JSONPath.set(frontJson, "content.param.start_time", start_time);
        JSONPath.set(frontJson, "content.param.code", code);
        JSONPath.set(frontJson, "content.param.end_time", end_time);
        JSONPath.set(frontJson, "content.param.start_priority", startPriority);
        return frontJson;
    }

    /**
     * 设置OSD字体颜色
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setConfigSetOsdFontColor(RpcAgreementVo rpcAgreementVo) {
        // Channel-scoped: param, style and OSD type are each required, checked in that order, so a
        // request missing all three reports PARAM-NULL.
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getParam() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-PARAM-NULL");
        }
        if (rpcAgreementVo.getStyle() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-STYLE-NULL");
        }
        if (rpcAgreementVo.getOsdType() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-OSDTYPE-NULL");
        }


        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = configSetOsdFontColor(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), protocolCallParameters.getChannlNum(), rpcAgreementVo.getParam(), rpcAgreementVo.getStyle(), rpcAgreementVo.getOsdType());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Fills the set_config_set_osd_font_color template; the request's param value goes to
     * content.param.param next to style and osd_type.
     */
    private JSONObject configSetOsdFontColor(String host_id, String router_id, Integer ch, Integer param, Integer style, Integer osdType) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_config_set_osd_font_color");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.ch", ch);
        JSONPath.set(frontJson, "content.param.param", param);
        JSONPath.set(frontJson, "content.param.style", style);
        JSONPath.set(frontJson, "content.param.osd_type", osdType);
        return frontJson;
    }

    /**
     * 查询所有通道信息 获取视频源codec号对应的实际通道号
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo getAllTestimonyChannelInfo(RpcAgreementVo rpcAgreementVo) {
        // Device-scoped query; the lookup still runs only to find the adapter address and the two
        // ids, and the reply from devController is passed back to the caller.
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }

        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = allTestimonyChannelInfo(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Fills the get_all_testimony_channel_info template with only the router id and host id.
     */
    private JSONObject allTestimonyChannelInfo(String host_id, String router_id) {
        JSONObject frontJson = CtlProtUtil.getProtById("get_all_testimony_channel_info");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        return frontJson;
    }

    /**
     * 透明通道消息
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo setEviControlMessage(RpcAgreementVo rpcAgreementVo) {
        // Only the device sid is validated; is_recv, port and the StrJsonVo payload are passed to
        // the builder as given.
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }

        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = eviControlMessage(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), rpcAgreementVo.getIsRecv(), rpcAgreementVo.getPort(), rpcAgreementVo.getStrJson(), rpcAgreementVo.getType());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * The StrJsonVo is stored as an object under strjson and becomes JSON text only when
     * callingProtocol serializes the whole message.
     */
    private JSONObject eviControlMessage(String host_id, String router_id, Integer is_recv, Integer port, StrJsonVo strJson, Integer type) {
        JSONObject frontJson = CtlProtUtil.getProtById("set_evi_control_message");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", router_id);
        JSONPath.set(frontJson, "content.param.host_id", host_id);
        JSONPath.set(frontJson, "content.param.is_recv", is_recv);
        JSONPath.set(frontJson, "content.param.port", port);
        JSONPath.set(frontJson, "content.param.strjson", strJson);
        return frontJson;
    }

    /**
     * Chooses the lookup by which sid is present. The channel sid is tested first and without
     * trimming, so any non-empty value, even spaces, takes the channel path over a device sid.
     * Every request method treats a null return as DEVICE-NULL.
     */
    public ProtocolCallParametersVo getProtocolCallParametersVo(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParameters = new ProtocolCallParametersVo();
        if (null != rpcAgreementVo.getChannelSid() && !"".equals(rpcAgreementVo.getChannelSid())) {
            //根据通道Id，获取设备信息
            ChannelInfoVo channelInfoVo = new ChannelInfoVo();
            channelInfoVo.setSId(rpcAgreementVo.getChannelSid());
            // Remote lookup of the full device detail for the channel; only its content is used
            // and any status in the wrapper is not examined.
            RestApiResultVo<DeviceDetailVo> resultVo = iDeviceInfoSupplyExtRemote.getDeviceInfoByChId(channelInfoVo);
            DeviceDetailVo deviceDetailVo = resultVo.getContent();
            if (deviceDetailVo == null) {
                return null;
            }
            MiddlewareInfoVo middlewareInfo = deviceDetailVo.getMiddlewareInfo();
            List<MsAdapterInfoVo> msAdapterInfoVoList = deviceDetailVo.getMsAdapterInfoVoList();
            // Without at least one adapter entry there is no address to send to, so the lookup
            // fails here.
            if (null == msAdapterInfoVoList || msAdapterInfoVoList.size() <= 0) {
                return null;
            }
            // When several adapters are listed, only the first one's IP and port are used as the
            // send target.
            MsAdapterInfoVo msAdapterInfoVo = msAdapterInfoVoList.get(0);
            VideoHostInfoVo videoHostInfo = deviceDetailVo.getVideoHostInfo();
            // Channel info is required on this path because the channel number written into
            // messages comes from it.
            if (null == middlewareInfo || null == videoHostInfo || null == deviceDetailVo.getChannelInfo()) {
                return null;
            }
            // Adapter IP and port become the network target in callingProtocol, while the
            // middleware and host ids travel inside the message itself.
            protocolCallParameters.setMsAdapterIp(msAdapterInfoVo.getSIp());
            protocolCallParameters.setMsAdapterPort(msAdapterInfoVo.getIPort());
            protocolCallParameters.setChannlNum(deviceDetailVo.getChannelInfo().getNum());
            protocolCallParameters.setMiddlewareInfoDeviceId(middlewareInfo.getSDeviceId());
            protocolCallParameters.setHostDeviceId(videoHostInfo.getSDeviceId());
        } else if (null != rpcAgreementVo.getDeviceSid() && !"".equals(rpcAgreementVo.getDeviceSid())) {
            //根据设备Id，获取设备信息
            protocolCallParameters = getProtocolCallParameters(rpcAgreementVo.getDeviceSid());
            // The device path delegates to getProtocolCallParameters, which fills the ids and the
            // adapter address but no channel.
            if (protocolCallParameters == null) {
                return null;
            }
            // The channel number is cleared here as well, so device-scoped messages that pass
            // getChannlNum() to a builder receive null.
            protocolCallParameters.setChannlNum(null);
        } else {
            // Neither sid is present. Each request method has already required one of them, so
            // this branch is reached only when the required sid is non-empty but the other is
            // absent.
            return null;
        }
        return protocolCallParameters;
    }

    /**
     * Looks up one device by sid and reduces the first result to host id, middleware id, adapter
     * ip and adapter port. Returns null when there is no result, the result list is empty,
     * middleware info is absent or an empty string, video host info is absent, or no adapter
     * entry exists. The channel number
     * is left unset here.
     */
    public ProtocolCallParametersVo getProtocolCallParameters(String deviceSid) {
        //根据设备Id，获取设备信息
        DeviceIdListVo deviceIdListVo = new DeviceIdListVo();
        // The service takes a DeviceIdListVo, so the single sid is wrapped in a one-element list;
        // only the first element of the reply is read below.
        List<String> deviceSidList = new ArrayList<>();
        deviceSidList.add(deviceSid);
        deviceIdListVo.setDeviceIdList(deviceSidList);
        RestApiResultVo<DeviceDetailVo> resultVo = deviceNewService.queryDeviceInfoByHostListIds(deviceIdListVo);
        if (resultVo == null) {
            return null;
        }
        // The content is serialized with fastjson and parsed back as an array, so the fields below
        // are read by their serialized names (middlewareInfo, videoHostInfo, msAdapterInfoVoList);
        // renaming those Java properties would change the keys.
        JSONArray jsonArray = toJSONArrayString(resultVo.getContent());
        if (null != jsonArray && jsonArray.size() > 0) {
            JSONObject jsonObject = toJSONOBbjString(jsonArray.getJSONObject(0));
            // A middlewareInfo that is missing or equal to the empty string counts as absent and
            // ends the lookup.
            if (null == jsonObject.get("middlewareInfo") || "".equals(jsonObject.get("middlewareInfo"))) {
                return null;
            }
            if (null == jsonObject.get("videoHostInfo")) {
                return null;
            }
            // toJSONOBbjString parses the value's toString(); for a fastjson JSONObject that is
            // its JSON text, which is then mapped onto VideoHostInfoVo.
            VideoHostInfoVo videoHostInfo = toJSONOBbjString(jsonObject.get("videoHostInfo")).toJavaObject(VideoHostInfoVo.class);
            // toJSONOBbjAndArrayString returns null for a missing or empty adapter list, which
            // ends the lookup; the conversion runs twice, once to test and once to read the first
            // adapter.
            if (toJSONOBbjAndArrayString(jsonObject.get("msAdapterInfoVoList")) == null) {
                return null;
            }
            MsAdapterInfoVo msAdapterInfoVo = toJSONOBbjAndArrayString(jsonObject.get("msAdapterInfoVoList")).toJavaObject(MsAdapterInfoVo.class);
            MiddlewareInfoVo middlewareInfo = toJSONOBbjString(jsonObject.get("middlewareInfo")).toJavaObject(MiddlewareInfoVo.class);
            ProtocolCallParametersVo protocolCallParametersVo = new ProtocolCallParametersVo();
            // Only four values are copied; the channel number stays unset, and
            // getProtocolCallParametersVo clears it again.
            protocolCallParametersVo.setHostDeviceId(videoHostInfo.getSDeviceId());
            protocolCallParametersVo.setMiddlewareInfoDeviceId(middlewareInfo.getSDeviceId());
            protocolCallParametersVo.setMsAdapterIp(msAdapterInfoVo.getSIp());
            protocolCallParametersVo.setMsAdapterPort(msAdapterInfoVo.getIPort());
            return protocolCallParametersVo;
        } else {
            return null;
        }
    }

    /**
     * Serializes any object with fastjson and parses the text back as a JSONArray; null input
     * gives null rather than an empty array.
     */
    public JSONArray toJSONArrayString(Object object) {
        if (null != object) {
            return JSONArray.parseArray(JSONObject.toJSONString(object));
        } else {
            return null;
        }
    }

    /**
     * Parses the argument's toString() as a JSON object, which works for a JSONObject or for JSON
     * text; null input gives null.
     */
    public JSONObject toJSONOBbjString(Object object) {
        if (null != object) {
            return JSONObject.parseObject(object.toString());
        } else {
            return null;
        }
    }

    /**
     * Serializes the argument, reads it as an array and returns its first element as a JSONObject;
     * null input or an empty array gives null. For example, a list of two adapters yields the
     * first adapter's object only.
     */
    public JSONObject toJSONOBbjAndArrayString(Object object) {
        if (null != object) {
            JSONArray jsonArray = JSONArray.parseArray(JSONObject.toJSONString(object));
            if (null != jsonArray && jsonArray.size() > 0) {
                return JSONObject.parseObject(JSONObject.toJSONString(jsonArray.get(0)));
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Both guards use Spring's isEmpty(Object), so they catch only null. Messages go to the
     * adapter IP and port from the lookup; the middleware id is carried inside the message as
     * router_id.
     */
    public RestApiResultVo callingProtocol(JSONObject jsonObject, ProtocolCallParametersVo protocolCallParametersVo) {
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        // Logs the masked copy, so the message actually sent keeps its password and key.
        TdLog.info(maskSecretsForLog(jsonObject));
        VoRpcServer voRpcServer = new VoRpcServer();
        voRpcServer.setPort(protocolCallParametersVo.getMsAdapterPort());
        voRpcServer.setIp(protocolCallParametersVo.getMsAdapterIp());
        // The caller's token header is forwarded on each call; the Servlet API returns null for a
        // missing header, and that null is set on the server object.
        voRpcServer.setToken(request.getHeader("token"));
        DataInfoVo dataInfoVo = new DataInfoVo();
        // The message travels as its JSON text, with the test flag fixed at 1 for every message
        // sent from here.
        dataInfoVo.setProtJson(jsonObject.toString());
        dataInfoVo.setTestFlag(1);
        // The third argument is null for every call from this class, and the returned result goes
        // back to the caller unchanged.
        return devCtlProtManagerService.devController(voRpcServer, dataInfoVo, null);
    }

    // 日志输出前在副本中屏蔽密码和加密密钥
    private String maskSecretsForLog(JSONObject jsonObject) {
        // A deep copy made by round-tripping through JSON text, so the masking below cannot alter
        // the message that is about to be sent.
        JSONObject logJson = JSONObject.parseObject(jsonObject.toJSONString());
        for (String path : new String[] {"content.param.password", "content.param.encryptkey"}) {
            // Only paths that exist are overwritten, so a message without these keys is logged
            // unchanged and gains no new keys.
            if (JSONPath.contains(logJson, path)) {
                JSONPath.set(logJson, path, "******");
            }
        }
        return logJson.toJSONString();
    }

}
