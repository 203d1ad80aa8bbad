package com.dranonix.pangu.framework.grpc.service.impl;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.grpc.service.RpcFaceProtocolService;
import com.dranonix.pangu.framework.sdk.api.vo.ProtocolCallParametersVo;
import com.dranonix.pangu.framework.sdk.api.vo.RpcAgreementVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Each operation follows the same steps: check the request fields, resolve the call parameters,
 * build the JSON for the operation, then pass both to callingProtocol. Every failure is returned
 * as a RestApiResultVo error code and nothing is thrown. Spring's StringUtils.isEmpty(Object) is
 * true only for null or "", so on these non-String objects it works as a null check.
 */
@Service
public class RpcFaceProtocolServiceImpl implements RpcFaceProtocolService {

    /**
     * Requires a non-blank channelSid. Missing fileType, dataType, packageTime, time and userData
     * are filled with defaults. A dataType or packageTime that is present but out of range is
     * rejected, not clamped.
     */
    @Override
    public RestApiResultVo nvrStartRcordEx(RpcAgreementVo rpcAgreementVo) {
        // The trim() means a whitespace-only sid such as "  " is rejected, the same as null.
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim()))
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        // The defaults are written into the caller's vo, not a copy. The caller sees the changed
        // fields, and they must be set before the vo reaches setNvrStartRcordEx below.
        if (rpcAgreementVo.getFileType() == null) rpcAgreementVo.setFileType(7);
        // Null becomes 0. Only 0, 1 and 2 pass, and the empty statement is the accepting branch.
        // Any other value, such as 3, returns the DATATYPE error.
        if (rpcAgreementVo.getDataType() == null) rpcAgreementVo.setDataType(0);
        else if (rpcAgreementVo.getDataType() == 0 || rpcAgreementVo.getDataType() == 1
                || rpcAgreementVo.getDataType() == 2) ;
        else return RestApiResultVo.error("API-COMMON-ERR-GRPC-DATATYPE-ERROR");
        // Null becomes 10. A supplied value must be within 10..120 inclusive, so 9 and 121 are
        // refused while 10 and 120 pass.
        if (rpcAgreementVo.getPackageTime() == null) rpcAgreementVo.setPackageTime(10);
        else if (rpcAgreementVo.getPackageTime() < 10 || rpcAgreementVo.getPackageTime() > 120) return RestApiResultVo.error("API-COMMON-ERR-GRPC-PACKAGETIME-ERROR");
        // 24*60*60 evaluates to 86400, which is well within int range.
        if (rpcAgreementVo.getTime() == null) rpcAgreementVo.setTime(24*60*60);
        // Replaces null so the userData passed to the template is never null.
        if (rpcAgreementVo.getUserData() == null) rpcAgreementVo.setUserData("");
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        // Catches a null result from the parameter lookup before its getters are called.
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        // Reached only after validation and defaulting, so the vo passed here has non-null
        // fileType, dataType, packageTime, time and userData.
        JSONObject jsonObject = setNvrStartRcordEx(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(), rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Does no input checks of its own. Missing data shows up only as a null parameter lookup or a
     * null template. voDevId is passed on as-is.
     */
    @Override
    public RestApiResultVo getPipEx(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = sgetPipEx(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(), rpcAgreementVo.getVoDevId());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    @Override
    public RestApiResultVo setWhitelightControl( RpcAgreementVo rpcAgreementVo){
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = setWhitelightContro(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * No request fields are checked here. Only the resolved ids and the channel number reach the
     * template.
     */
    @Override
    public RestApiResultVo getPip(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = setPip_json(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(),
                protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * The value is required and must be within 1..100 inclusive, so 0 is rejected here.
     */
    @Override
    public RestApiResultVo setVolume(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        // The null check must come before intValue() below, which would throw on null.
        if (rpcAgreementVo.getValue() == null) return RestApiResultVo.error("API-COMMON-ERR-VALUE-NULL");
        if (rpcAgreementVo.getValue().intValue() < 1
                || rpcAgreementVo.getValue().intValue() > 100) return RestApiResultVo.error("API-COMMON-ERR-VALUE-ERROR");
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = volume(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(),
                protocolCallParametersVo.getChannlNum(), rpcAgreementVo.getValue());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * sampleNo must be within 0..100 inclusive. Unlike setVolume, 0 is accepted here.
     */
    @Override
    public RestApiResultVo playAudio(RpcAgreementVo rpcAgreementVo) {
        if (null == rpcAgreementVo.getChannelSid() || "".equals(rpcAgreementVo.getChannelSid().trim())) return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        // Without this null check, the comparisons on the next line would auto-unbox null and
        // throw a NullPointerException.
        if (null == rpcAgreementVo.getSampleNo()) return RestApiResultVo.error("API-COMMON-ERR-GRPC-SAMPLENO-NULL");
        if (0 > rpcAgreementVo.getSampleNo() || 100 < rpcAgreementVo.getSampleNo()) return RestApiResultVo.error("API-COMMON-ERR-VALUE-ERROR");
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = setPlayAudio(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(),
                protocolCallParametersVo.getChannlNum(),rpcAgreementVo.getSampleNo());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * model, method and enable are only checked for null. Their values are not range-checked here.
     */
    @Override
    public RestApiResultVo setLinkSendFtp(RpcAgreementVo rpcAgreementVo) {
        if (null == rpcAgreementVo.getChannelSid() || "".equals(rpcAgreementVo.getChannelSid().trim())) return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        if (null == rpcAgreementVo.getModel()) return RestApiResultVo.error("API-COMMON-ERR-GRPC-MODEL-NULL");
        if (null == rpcAgreementVo.getMethod()) return RestApiResultVo.error("API-COMMON-ERR-GRPC-METHOD-NULL");
        if (null == rpcAgreementVo.getEnable()) return RestApiResultVo.error("API-COMMON-ERR-GRPC-ENABLE-NULL");
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = linkSendFtp(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(),
                protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Has no checks of its own, unlike setLinkSendFtp, which requires channelSid, model, method
     * and enable.
     */
    @Override
    public RestApiResultVo queryLinkSendFtp(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = setQueryLinkSendFtp(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(),
                protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Checks deviceSid rather than channelSid. Only the two resolved device ids reach the
     * template, with no channel number, and the JSON is not printed.
     */
    @Override
    public RestApiResultVo queryHostAllChannelName(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = setHostAllChannelName(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId());
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * channelSid, sceneId and ruleId must all be present. The vo is passed to the template whole,
     * before the channel number.
     */
    @Override
    public RestApiResultVo queryVcaRuleParam(RpcAgreementVo rpcAgreementVo) {
        if (null == rpcAgreementVo.getChannelSid() || "".equals(rpcAgreementVo.getChannelSid().trim())) return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        if (null == rpcAgreementVo.getSceneId()) return RestApiResultVo.error("API-COMMON-ERR-SCENE-ID-NULL");
        if (null == rpcAgreementVo.getRuleId()) return RestApiResultVo.error("API-COMMON-ERR-GRPC-RULE-ID-NULL");
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = setVcaRuleParam(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), rpcAgreementVo,protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Only channelSid is required. Every other field in the vo goes to vcaStatus unchecked.
     */
    @Override
    public RestApiResultVo setVcaStatus(RpcAgreementVo rpcAgreementVo) {
        if (null == rpcAgreementVo.getChannelSid() || "".equals(rpcAgreementVo.getChannelSid().trim())) return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = vcaStatus(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), rpcAgreementVo, protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * action must be 0, 1 or 2. A missing recordType defaults to 1, and that default is written
     * into the caller's vo.
     */
    @Override
    public RestApiResultVo startRemoteRecord(RpcAgreementVo rpcAgreementVo) {
        if (null == rpcAgreementVo.getChannelSid() || "".equals(rpcAgreementVo.getChannelSid().trim())) return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        // action is checked for null before the comparisons on the next line, which would
        // otherwise unbox null and throw.
        if (null == rpcAgreementVo.getAction()) return RestApiResultVo.error("API-COMMON-ERR-GRPC-ACTION-NULL");
        if (0 != rpcAgreementVo.getAction() && 1 != rpcAgreementVo.getAction() && 2 != rpcAgreementVo.getAction()) return RestApiResultVo.error("API-COMMON-ERR-GRPC-ACTION-ERROR");
        if (null == rpcAgreementVo.getRecordType()) rpcAgreementVo.setRecordType(1);
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = setStartRemoteRecord(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(),
                rpcAgreementVo, protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    @Override
    public RestApiResultVo getVolume(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if(StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = svolume(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if(StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Works at device level. It needs deviceSid, status and port, and passes port and status to
     * alarmOut without a channel number.
     */
    @Override
    public RestApiResultVo setAlarmOut(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        if (rpcAgreementVo.getStatus() == null) return RestApiResultVo.error("API-COMMON-ERR-GRPC-STATUS-NULL");
        if (rpcAgreementVo.getPort() == null) return RestApiResultVo.error("API-COMMON-ERR-PORT-NULL");
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = alarmOut(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), rpcAgreementVo.getPort(), rpcAgreementVo.getStatus());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Keyed on middlewareInfoSId and resolved through getAdapterAndZjj instead of
     * getProtocolCallParametersVo. No trim() is applied, so a whitespace-only sid passes this
     * check.
     */
    @Override
    public RestApiResultVo queryDudaoOnlineList(RpcAgreementVo rpcAgreementVo) {
        if (null == rpcAgreementVo.getMiddlewareInfoSId() || "".equals(rpcAgreementVo.getMiddlewareInfoSId())) return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
        ProtocolCallParametersVo protocolCallParametersVo = getAdapterAndZjj(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        // Only the middleware device id goes into the template, but the full parameter object is
        // still passed to callingProtocol.
        JSONObject jsonObject = setDudaoOnlineList(protocolCallParametersVo.getMiddlewareInfoDeviceId());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Uses the same middlewareInfoSId and getAdapterAndZjj path as queryDudaoOnlineList. enable
     * must be non-null and is passed through unchanged.
     */
    @Override
    public RestApiResultVo setMsgproxyEnable(RpcAgreementVo rpcAgreementVo) {
        if (null == rpcAgreementVo.getMiddlewareInfoSId() || "".equals(rpcAgreementVo.getMiddlewareInfoSId())) return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
        if (null == rpcAgreementVo.getEnable()) return RestApiResultVo.error("API-COMMON-ERR-GRPC-ENABLE-NULL");
        ProtocolCallParametersVo protocolCallParametersVo = getAdapterAndZjj(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = setMsgproxy(protocolCallParametersVo.getMiddlewareInfoDeviceId(), rpcAgreementVo.getEnable());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

}
