package com.dranonix.pangu.framework.grpc.service.impl;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.grpc.service.RpcFaceProtocolService;
import com.dranonix.pangu.framework.sdk.api.vo.ProtocolCallParametersVo;
import com.dranonix.pangu.framework.sdk.api.vo.RpcAgreementVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Service methods that build a protocol request for a device, send it and return the result.
 */
@Service
public class RpcFaceProtocolServiceImpl implements RpcFaceProtocolService {

    /**
     * Restarts the app on the middleware named by middlewareInfoSId. Parameters come from
     * getAdapterAndZjj, not the channel or device lookup, so only the middleware SID is needed and
     * only the middleware device id goes into the request.
     */
    @Override
    public RestApiResultVo cfgRestartApp(RpcAgreementVo rpcAgreementVo){
        // The empty-string test is made without trim, so an id of only spaces goes on to the
        // lookup instead of returning MIDDLEWAREINFOSID-ERROR.
        if (null != rpcAgreementVo.getMiddlewareInfoSId() && !"".equals(rpcAgreementVo.getMiddlewareInfoSId())){
            ProtocolCallParametersVo protocolCallParametersVo = this.getAdapterAndZjj(rpcAgreementVo);
            // Spring's StringUtils.isEmpty on a non-String object is true only for null, so this
            // test catches a failed parameter lookup and lets any returned object through. The
            // same test guards every lookup and every built request below.
            if (StringUtils.isEmpty(protocolCallParametersVo)) {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setCfgRestartApp(protocolCallParametersVo.getMiddlewareInfoDeviceId());
            System.out.println(jsonObject);
            // A null request from the template step stops the call here, before anything is sent
            // to the device.
            if (StringUtils.isEmpty(jsonObject)) {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject, protocolCallParametersVo);
        }else {
            return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
        }
    }

    /**
     * Sets a channel name. It needs a non-blank deviceSid, and both the middleware and host device
     * ids go into the request.
     */
    @Override
    public RestApiResultVo setChannelName(RpcAgreementVo rpcAgreementVo){
        // Trimmed test: null, "" and spaces-only ids all return GRPC-ERROR before any lookup is
        // made.
        if (rpcAgreementVo.getDeviceSid()==null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.sethannelName(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }


    /**
     * Queries the devices of a platform. It needs a non-blank channelSid and a non-null
     * platformId, and only the middleware device id and platformId go into the request.
     */
    @Override
    public RestApiResultVo queryPlatformdevices(RpcAgreementVo rpcAgreementVo){
        if (null != rpcAgreementVo.getChannelSid() && !"".equals(rpcAgreementVo.getChannelSid().trim())) {
            // Checked only after channelSid has passed, so a request missing both fields reports
            // CHANNELID-NULL, not PLATFORM-ID-NULL.
            if (null == rpcAgreementVo.getPlatformId()) {
                return RestApiResultVo.error("API-COMMON-ERR-GRPC-PLATFORM-ID-NULL");
            }
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo)) {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setPlatformdevices(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                    rpcAgreementVo.getPlatformId());
            System.out.println(jsonObject);
            if (StringUtils.isEmpty(jsonObject)) {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject, protocolCallParametersVo);
        }else {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        }
    }

    /**
     * There are no field checks here, so a request the lookup cannot resolve ends at
     * PROTOCOLCALLPARAMETERS-ERROR. The channel number and host device id both go into the
     * request.
     */
    @Override
    public RestApiResultVo deleteNvrRecByTime(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.setNvrRecByTime(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getChannlNum(),protocolCallParametersVo.getHostDeviceId(),rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Takes a snapshot on one channel. The order is channelSid check, parameter lookup, permission
     * check, then request build and call.
     */
    @Override
    public RestApiResultVo snapshot(RpcAgreementVo rpcAgreementVo){
        if (null != rpcAgreementVo.getChannelSid() && !"".equals(rpcAgreementVo.getChannelSid().trim())) {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo)) {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            // A true authFlag means the caller has no rights on this device, so the request is
            // refused with NO-PERMISSIONS before any JSON is built or sent. Only snapshot,
            // queryOsd and ptzControlOther apply this check, and it must stay after the lookup
            // because the flag comes from the looked-up parameters.
            if (protocolCallParametersVo.isAuthFlag()) {
                return RestApiResultVo.error("API-SDK-SERVER-DEVICE-NO-PERMISSIONS");
            }
            JSONObject jsonObject = this.setSnapshot(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                    protocolCallParametersVo.getChannlNum(),protocolCallParametersVo.getHostDeviceId(),rpcAgreementVo);
            System.out.println(jsonObject);
            if (StringUtils.isEmpty(jsonObject)) {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject, protocolCallParametersVo);
        }else {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        }
    }

    /**
     * Deletes one recording file by name through the middleware. The SID is checked with trim, so
     * blank ids return GRPC-ERROR. fileName is passed on unchecked.
     */
    @Override
    public RestApiResultVo deleteRecByFile(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getMiddlewareInfoSId()==null || "".equals(rpcAgreementVo.getMiddlewareInfoSId().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        ProtocolCallParametersVo protocolCallParametersVo = getAdapterAndZjj(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.setDeleteRecByFile(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                rpcAgreementVo.getFileName());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Alarm control on one channel. Only the lookup result is checked, and the remaining fields go
     * to the template as they are.
     */
    @Override
    public RestApiResultVo alarmControl(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.setAlarmControl(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Reads OSD settings for one channel and stream. channelSid must be non-blank, and streamNo is
     * passed on unchecked.
     */
    @Override
    public RestApiResultVo queryOsd(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid()==null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        if (protocolCallParametersVo.isAuthFlag()) {
            return RestApiResultVo.error("API-SDK-SERVER-DEVICE-NO-PERMISSIONS");
        }
        JSONObject jsonObject = this.setOsd(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo.getStreamNo());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Reads channel names. It has the same deviceSid rule as setChannelName, but only the two
     * device ids go into the request.
     */
    @Override
    public RestApiResultVo queryChannelName(RpcAgreementVo rpcAgreementVo){
        if (null == rpcAgreementVo.getDeviceSid() || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.setChannelName_json(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Sends a PTZ command to one channel. Channel, command, start flag and parameter are checked
     * in this order, and the first missing one decides the error code, all before the lookup.
     */
    @Override
    public RestApiResultVo ptzControlOther(RpcAgreementVo rpcAgreementVo) {
        // For a String this is true only for null or "", so a channelSid of spaces passes here,
        // unlike the trimmed checks in the other methods.
        if (StringUtils.isEmpty(rpcAgreementVo.getChannelSid())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        }
        if (rpcAgreementVo.getPtzCmd() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-PTZ-CMD-NULL");
        }
        if (rpcAgreementVo.getIsStart() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-IS-START-NULL");
        }
        if (rpcAgreementVo.getPtzParam() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-PTZ-PARAM-NULL");
        }
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        if (protocolCallParametersVo.isAuthFlag()) {
            return RestApiResultVo.error("API-SDK-SERVER-DEVICE-NO-PERMISSIONS");
        }
        JSONObject jsonObject = this.setPtzControlOther(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * All seven fields must be present. They are tested in this fixed order, and the first missing
     * one returns its own error code, so one call reports only one missing field.
     */
    @Override
    public RestApiResultVo queryVcaAlarmSchedule(RpcAgreementVo rpcAgreementVo){
        if (null == rpcAgreementVo.getDeviceSid() || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (null == rpcAgreementVo.getLibuuId()) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-LIB-UUID-NULL");
        }
        if (null == rpcAgreementVo.getAlarmType()) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ALARM-TYPE-NULL");
        }
        if (null == rpcAgreementVo.getWeekDay()) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-WEEK-DAY-NULL");
        }
        if (null == rpcAgreementVo.getSceneId()) {
            return RestApiResultVo.error("API-COMMON-ERR-SCENE-ID-NULL");
        }
        if (null == rpcAgreementVo.getRuleId()) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-RULE-ID-NULL");
        }
        if (null == rpcAgreementVo.getEventId()) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-EVENT-ID-NULL");
        }
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.setVcaAlarmSchedule(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(), rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * This method and the setConfig and queryConfig methods after it do no input checks of their
     * own. Each relies on the lookup returning null for a request it cannot resolve.
     */
    @Override
    public RestApiResultVo setConfigSetMaxKbyteRate(RpcAgreementVo rpcAgreementVo){
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.setConfigMaxKbyteRate(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    @Override
    public RestApiResultVo queryConfigAudio(RpcAgreementVo rpcAgreementVo){
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.setConfigAudio(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(), rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    @Override
    public RestApiResultVo setConfigAudioEncoder(RpcAgreementVo rpcAgreementVo){
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.setConfigAudioEncode(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(), rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    @Override
    public RestApiResultVo setConfigSetVcaffinal(RpcAgreementVo rpcAgreementVo){
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.configSetVcaffinal(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    @Override
    public RestApiResultVo setConfigSetVideoEncrypt(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.configSetVideoEncrypt(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    @Override
    public RestApiResultVo setConfigSetDvrManualRule(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.configSetDvrManualRule(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    @Override
    public RestApiResultVo setConfigsetdvrRecordRule(RpcAgreementVo rpcAgreementVo) {
        return null;
    }

    /**
     * Unlike deleteRecByFile and cfgRestartApp, there is no middlewareInfoSId check here. A
     * request the lookup cannot resolve ends at PROTOCOLCALLPARAMETERS-ERROR.
     */
    @Override
    public RestApiResultVo deleteRecordArchive(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = getAdapterAndZjj(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.setRecordArchive(protocolCallParametersVo.getMiddlewareInfoDeviceId(),rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }
}
