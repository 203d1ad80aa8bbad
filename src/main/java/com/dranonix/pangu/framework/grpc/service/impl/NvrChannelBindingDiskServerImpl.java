/*
 * Builds device-control protocol messages for NVR disk management and people-counting analysis,
 * and sends each one to a media adapter. Each public operation checks the ids on the
 * RpcAgreementVo and resolves routing data through getProtocolCallParametersVo. Routing is found
 * by a remote channel lookup when a channel sid is present, or by a device-list query and JSON
 * reshaping otherwise. The operation then loads a named template, fills router_id, host_id and its
 * own fields with JSONPath, and passes it to callingProtocol, which sends it to the adapter's IP
 * and port with the caller's token. The people-counting setters bracket their change with
 * set_intelligent_analysis calls, first with enable 0 and then with enable 1, so the order of
 * calls matters.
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
import com.dranonix.pangu.framework.grpc.service.NvrChannelBindinDiskServer;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.sdk.api.remote.IDeviceInfoSupplyExtRemote;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceIdListVo;
import com.dranonix.pangu.framework.sdk.api.vo.DiskGroupVo;
import com.dranonix.pangu.framework.sdk.api.vo.ProtocolCallParametersVo;
import com.dranonix.pangu.framework.sdk.api.vo.RpcAgreementVo;
import com.dranonix.pangu.framework.server.service.device.DeviceNewService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 *  Nvr通道绑定磁盘
 */
@Service
public class NvrChannelBindingDiskServerImpl implements NvrChannelBindinDiskServer {
    private static final Logger log = LoggerFactory.getLogger(NvrChannelBindingDiskServerImpl.class);

    /**
     * Used only by callingProtocol to read the "token" header that is forwarded with every
     * outgoing message.
     */
    @Resource
    private HttpServletRequest request;

    /**
     * Used only on the device-sid route in getProtocolCallParameters, which sends a one-element id
     * list.
     */
    @Autowired
    private DeviceNewService deviceNewService;

    /**
     * Performs the actual send of every filled template; all public operations end in it through
     * callingProtocol.
     */
    @Autowired
    private DevCtlProtManagerService devCtlProtManagerService;

    @Autowired
    @Lazy
    private IDeviceInfoSupplyExtRemote iDeviceInfoSupplyExtRemote;


    /**
     * Requires a non-blank device sid. getProtocolCallParametersVo prefers the channel sid
     * whenever one is set, so a request carrying both is routed by channel.
     */
    @Override
    public RestApiResultVo getConfigGetDiskGroup(RpcAgreementVo rpcAgreementVo) {
        // The null test must come first so that trim() is never called on null; a whitespace-only
        // sid such as "  " is rejected here.
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        // Null covers both an unknown device and a lookup that lacked middleware, host or adapter
        // data.
        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }

        // The host id is passed first; configGetDiskGroup names its parameters hostId and
        // routerId, so the middleware device id becomes content.router_id.
        JSONObject protocolTemplate = configGetDiskGroup(
                protocolCallParameters.getHostDeviceId(),
                protocolCallParameters.getMiddlewareInfoDeviceId());
        // Null here means no template could be loaded for the protocol id.
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Same flow as getConfigGetDiskGroup, but it loads the disk-status template; only router_id
     * and host_id are filled.
     */
    @Override
    public RestApiResultVo getConfigGetDskStatus(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = configGetDskStatus(
                protocolCallParameters.getHostDeviceId(),
                protocolCallParameters.getMiddlewareInfoDeviceId());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * The checks run in a fixed order and the first failure decides the error. For example, a
     * valid sid with partNum and diskNum both null returns the PARTNUM error, not the DISKNUM one.
     */
    @Override
    public RestApiResultVo setConfigSetFormatDisk(RpcAgreementVo rpcAgreementVo) {
        // isEmpty on the trimmed string behaves the same as the "" comparison the other methods
        // use.
        if(rpcAgreementVo.getDeviceSid() == null || StringUtils.isEmpty(rpcAgreementVo.getDeviceSid().trim())){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }else if(rpcAgreementVo.getPartNum() == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-PARTNUM-NULL");
        }else if(rpcAgreementVo.getDiskNum() == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DISKNUM-NULL");
        }

        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        // partNum and diskNum come straight from the request, not from the device lookup, and are
        // written as part_num and disk_num.
        JSONObject protocolTemplate =  configSetFormatDisk(
                protocolCallParameters.getHostDeviceId(),
                protocolCallParameters.getMiddlewareInfoDeviceId(),
                rpcAgreementVo.getPartNum(),
                rpcAgreementVo.getDiskNum());

        if(null == protocolTemplate){
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Only a null disk_groups list is rejected; an empty list passes and is sent as is.
     */
    @Override
    public RestApiResultVo setConfigSetDiskGroup(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }else if(rpcAgreementVo.getDisk_groups() == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DISK-GROUPS-NULL");
        }
        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if (protocolCallParameters == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        // The DiskGroupVo list is placed under content.param.disk_groups without any further
        // conversion here.
        JSONObject protocolTemplate =  configSetDiskGroup(
                protocolCallParameters.getHostDeviceId(),
                protocolCallParameters.getMiddlewareInfoDeviceId(),
                rpcAgreementVo.getDisk_groups());

        if(null == protocolTemplate){
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * This disk query is checked on the channel sid, because the channel number from the lookup is
     * written into the template's ch field.
     */
    @Override
    public RestApiResultVo getDiskGroup(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid() == null||"".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        }
        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if(protocolCallParameters == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        // Unlike the other builders, diskGroup takes the channel number as its first argument.
        JSONObject protocolTemplate = diskGroup(
                protocolCallParameters.getChannlNum(),
                protocolCallParameters.getHostDeviceId(),
                protocolCallParameters.getMiddlewareInfoDeviceId());

        if(null == protocolTemplate){
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Requires both a device sid and a disk number; the disk number is written as disk_num.
     */
    @Override
    public RestApiResultVo setConfigSetPlugDisk(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }else if(rpcAgreementVo.getDiskNum() == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DISKNUM-NULL");
        }
        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if(protocolCallParameters == null){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
        }
        JSONObject protocolTemplate = configSetPlugDisk(protocolCallParameters.getHostDeviceId(),protocolCallParameters.getMiddlewareInfoDeviceId(),rpcAgreementVo.getDiskNum());
        if(null == protocolTemplate){
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParameters);
    }

    /**
     * Although a channel sid is required, only the host and router ids from the lookup reach the
     * template; the channel number is not used.
     */
    @Override
    public RestApiResultVo getConfigGetDevAbstract(RpcAgreementVo rpcAgreementVo) {
            if(rpcAgreementVo.getChannelSid() == null || StringUtils.isEmpty(rpcAgreementVo.getChannelSid().trim())){
                return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
            }else {
                ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
                if(protocolCallParameters == null){
                    return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
                }
                JSONObject protocolTemplate = configGetDevAbstract(
                        protocolCallParameters.getHostDeviceId(),
                        protocolCallParameters.getMiddlewareInfoDeviceId());

                if(null == protocolTemplate){
                    return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
                }
                return callingProtocol(protocolTemplate, protocolCallParameters);
            }
    }

    /**
     * Pauses analysis, reads the current counting configuration, writes it back, then resumes
     * analysis. The fields sent are the values read from the device, not the caller's, except
     * scene_id, which is forced to 0, and max_num, which is taken from the caller.
     */
    @Override
    public RestApiResultVo setPersonStatisticArithmetic(RpcAgreementVo rpcAgreementVo) {
        // intelligentAnalysis copies this value into content.param.enable, so 0 pauses analysis on
        // the channel before the read and the write.
        rpcAgreementVo.setEnable(0);

        // The result is ignored, so the flow goes on even if pausing failed.
        setIntelligentAnalysis(rpcAgreementVo);

        // The get request uses the caller's sceneId and mode, because they have not been
        // overwritten yet.
        RestApiResultVo restPerson = getPersonStatisticArithmetic(rpcAgreementVo);
        // A missing content covers both an error result and an empty reply. Analysis is resumed
        // with enable 1 and the get result is returned unchanged.
        if (restPerson.getContent() == null) {
            rpcAgreementVo.setEnable(1);
            setIntelligentAnalysis(rpcAgreementVo);
            return restPerson;
        }
        // The content's toString() is parsed as JSON. The casts below assume integers for the
        // numeric keys and lists for point and polygon_point; a missing key gives null, and a
        // value of another type throws ClassCastException.
        Map<String, Object> contentMap = (Map<String, Object>) JSONObject.parse(restPerson.getContent().toString());
        rpcAgreementVo.setDetectType((Integer) contentMap.get("detect_type"));
        // scene_id is forced to 0 no matter what the caller or the device reported.
        rpcAgreementVo.setSceneId(0);
        rpcAgreementVo.setTargetMaxSize((Integer)contentMap.get("target_max_size"));
        rpcAgreementVo.setDisplayTarget((Integer)contentMap.get("display_target"));
        rpcAgreementVo.setPolygonPointNum((Integer)contentMap.get("polygon_point_num"));
        rpcAgreementVo.setPoint((List)contentMap.get("point"));
        rpcAgreementVo.setMinute((Integer)contentMap.get("minute"));
        rpcAgreementVo.setMode((Integer)contentMap.get("mode"));
        rpcAgreementVo.setPointNum((Integer)contentMap.get("point_num"));
        rpcAgreementVo.setMinSizeEx((Integer)contentMap.get("min_size_ex"));
        rpcAgreementVo.setHour((Integer)contentMap.get("hour"));
        rpcAgreementVo.setPolygonPoint((List)contentMap.get("polygon_point"));
        rpcAgreementVo.setStayNum((Integer)contentMap.get("stay_num"));
        // enable now holds the device's reported value, and this is what the set template sends as
        // content.param.enable.
        rpcAgreementVo.setEnable((Integer)contentMap.get("enable"));
        rpcAgreementVo.setSensitiv((Integer)contentMap.get("sensitiv"));
        rpcAgreementVo.setClearMode((Integer)contentMap.get("clear_mode"));
        rpcAgreementVo.setTargetMinSize((Integer)contentMap.get("target_min_size"));
        // Checked only after the pause and get calls, each of which made the same check on its own
        // and returned an error.
        if(StringUtils.isEmpty(rpcAgreementVo.getChannelSid())){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }else {
            ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
            if(protocolCallParameters == null){
                return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
            }
            // Every field copied above is written into the set template by
            // personStatisticArithmetic_set.
            JSONObject protocolTemplate = personStatisticArithmetic_set(
                    protocolCallParameters.getHostDeviceId(),
                    protocolCallParameters.getMiddlewareInfoDeviceId(),
                    protocolCallParameters.getChannlNum(),
                    rpcAgreementVo);
            if(null == protocolTemplate){
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            // The set is sent before enable is changed, so it carries the device-reported enable
            // value.
            RestApiResultVo restSet = callingProtocol(protocolTemplate, protocolCallParameters);
            // Setting enable to 1 makes the following setIntelligentAnalysis call resume analysis.
            rpcAgreementVo.setEnable(1);
            // Analysis is resumed in both branches. On failure the set's error is returned; on
            // success the result of the resume call is returned instead.
            if(!restSet.checkSuccess()){
                setIntelligentAnalysis(rpcAgreementVo);
                return restSet;
            }else {
                return setIntelligentAnalysis(rpcAgreementVo);
            }
        }


    }

    /**
     * Reads the counting configuration for the looked-up channel. scene_id and mode are passed
     * through from the caller as they are.
     */
    @Override
    public RestApiResultVo getPersonStatisticArithmetic(RpcAgreementVo rpcAgreementVo) {
        if(StringUtils.isEmpty(rpcAgreementVo.getChannelSid())){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }else {
            ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
            if(protocolCallParameters == null){
                return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
            }
            JSONObject protocolTemplate = personStatisticArithmetic_get(
                    protocolCallParameters.getHostDeviceId(),
                    protocolCallParameters.getMiddlewareInfoDeviceId(),
                    protocolCallParameters.getChannlNum(),
                    rpcAgreementVo);
            if(null == protocolTemplate){
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return callingProtocol(protocolTemplate, protocolCallParameters);
        }
    }

    /**
     * Public but not part of the interface. Sends set_intelligent_analysis with the caller's
     * enable value; the two setters use it to pause (0) and resume (1) analysis.
     */
    public RestApiResultVo setIntelligentAnalysis(RpcAgreementVo rpcAgreementVo) {
        if(StringUtils.isEmpty(rpcAgreementVo.getChannelSid())){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }else {
            ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
            if(protocolCallParameters == null){
                return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
            }
            JSONObject protocolTemplate = intelligentAnalysis(
                    protocolCallParameters.getHostDeviceId(),
                    protocolCallParameters.getMiddlewareInfoDeviceId(),
                    protocolCallParameters.getChannlNum(),
                    rpcAgreementVo);
            if(null == protocolTemplate){
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return callingProtocol(protocolTemplate, protocolCallParameters);
        }
    }

    /**
     * Reads the capture interval for the looked-up channel, always with scene 0.
     */
    @Override
    public RestApiResultVo getPersonStatisticPicInterval(RpcAgreementVo rpcAgreementVo) {
        if(StringUtils.isEmpty(rpcAgreementVo.getChannelSid())){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }else {
            ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
            if(protocolCallParameters == null){
                return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
            }
            JSONObject protocolTemplate = personStatisticPicInterval_get(
                    protocolCallParameters.getHostDeviceId(),
                    protocolCallParameters.getMiddlewareInfoDeviceId(),
                    protocolCallParameters.getChannlNum());
            if(null == protocolTemplate){
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return callingProtocol(protocolTemplate, protocolCallParameters);
        }
    }

    /**
     * Follows the same pause, set, resume pattern as setPersonStatisticArithmetic, but it sends
     * only the caller's pic_interval and reads nothing first.
     */
    @Override
    public RestApiResultVo setPersonStatisticPicInterval(RpcAgreementVo rpcAgreementVo) {

        // The pause is sent before the channel check; with an empty channel sid,
        // setIntelligentAnalysis returns its own error and nothing is sent.
        rpcAgreementVo.setEnable(0);
        setIntelligentAnalysis(rpcAgreementVo);

        if(StringUtils.isEmpty(rpcAgreementVo.getChannelSid())){
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }else {
            ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
            if(protocolCallParameters == null){
                return RestApiResultVo.error("API-COMMON-ERR-GRPC-DEVICE-NULL");
            }
            JSONObject protocolTemplate = personStatisticPicInterval_set(
                    protocolCallParameters.getHostDeviceId(),
                    protocolCallParameters.getMiddlewareInfoDeviceId(),
                    protocolCallParameters.getChannlNum(),
                    rpcAgreementVo);
            if(null == protocolTemplate){
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            // enable is switched to 1 only after the interval set has been sent, so the resume
            // call comes last.
            RestApiResultVo restSet = callingProtocol(protocolTemplate, protocolCallParameters);
            rpcAgreementVo.setEnable(1);
            // On failure analysis is still resumed and the set error is returned; on success the
            // resume result is returned.
            if(!restSet.checkSuccess()){
                setIntelligentAnalysis(rpcAgreementVo);
                return restSet;
            }else {
                return setIntelligentAnalysis(rpcAgreementVo);
            }
        }
    }

    /**
     * 人流量统计抓拍间隔
     **/
    private JSONObject personStatisticPicInterval_set(String hostDeviceId, String middlewareInfoDeviceId, Integer chNum, RpcAgreementVo rpcAgreementVo) {
        // The template is filled without a null check, unlike the disk builders further down.
        JSONObject nvrJson = CtlProtUtil.getProtById("set_person_statistic_pic_interval");
        JSONPath.set(nvrJson,"content.router_id",middlewareInfoDeviceId);
        JSONPath.set(nvrJson,"content.param.host_id",hostDeviceId);
        JSONPath.set(nvrJson,"content.param.ch",chNum);
        // scene_id is fixed at 0 here, matching the get request for the same setting.
        JSONPath.set(nvrJson,"content.param.scene_id", 0);
        JSONPath.set(nvrJson, "content.param.pic_interval", rpcAgreementVo.getPicInterval());
        return nvrJson;
    }

    /**
     * Builds the read request for the capture interval; it carries only routing, channel and scene
     * 0.
     */
    private JSONObject personStatisticPicInterval_get(String hostDeviceId, String middlewareInfoDeviceId, Integer chNum) {
        JSONObject nvrJson = CtlProtUtil.getProtById("get_person_statistic_pic_interval");
        JSONPath.set(nvrJson,"content.router_id",middlewareInfoDeviceId);
        JSONPath.set(nvrJson,"content.param.host_id",hostDeviceId);
        JSONPath.set(nvrJson,"content.param.ch",chNum);
        JSONPath.set(nvrJson,"content.param.scene_id",0);
        return nvrJson;
    }

    /**
     * Builds the pause/resume message from the vo's devType and enable fields.
     */
    private JSONObject intelligentAnalysis(String hostDeviceId, String middlewareInfoDeviceId, Integer chNum, RpcAgreementVo rpcAgreementVo) {
        JSONObject nvrJson = CtlProtUtil.getProtById("set_intelligent_analysis");
        JSONPath.set(nvrJson,"content.router_id",middlewareInfoDeviceId);
        JSONPath.set(nvrJson,"content.param.host_id",hostDeviceId);
        JSONPath.set(nvrJson,"content.param.ch",chNum);
        // A missing devType defaults to 0 and is written back into the vo, so later calls in the
        // same request also send 0.
        if(null == rpcAgreementVo.getDevType()){
            rpcAgreementVo.setDevType(0);
        }
        JSONPath.set(nvrJson, "content.param.dev_type", rpcAgreementVo.getDevType());
        JSONPath.set(nvrJson, "content.param.enable", rpcAgreementVo.getEnable());
        return nvrJson;
    }

    /**
     * Only routing, channel, scene_id and mode are sent for the read.
     */
    private JSONObject personStatisticArithmetic_get(String hostDeviceId, String middlewareInfoDeviceId, Integer chNum, RpcAgreementVo rpcAgreementVo) {
        JSONObject nvrJson = CtlProtUtil.getProtById("get_person_statistic_arithmetic");
        JSONPath.set(nvrJson,"content.router_id",middlewareInfoDeviceId);
        JSONPath.set(nvrJson,"content.param.host_id",hostDeviceId);
        JSONPath.set(nvrJson,"content.param.ch",chNum);
        JSONPath.set(nvrJson,"content.param.scene_id", rpcAgreementVo.getSceneId());
        JSONPath.set(nvrJson, "content.param.mode", rpcAgreementVo.getMode());

        return nvrJson;
    }

    /**
     * Writes every counting field from the vo, including nulls the device reply did not supply.
     */
    private JSONObject personStatisticArithmetic_set(String hostDeviceId, String middlewareInfoDeviceId, Integer chNum, RpcAgreementVo rpcAgreementVo) {
        JSONObject nvrJson = CtlProtUtil.getProtById("set_person_statistic_arithmetic");
        JSONPath.set(nvrJson,"content.router_id",middlewareInfoDeviceId);
        JSONPath.set(nvrJson,"content.param.host_id",hostDeviceId);
        JSONPath.set(nvrJson,"content.param.ch",chNum);
        JSONPath.set(nvrJson,"content.param.scene_id", rpcAgreementVo.getSceneId());
        JSONPath.set(nvrJson, "content.param.mode", rpcAgreementVo.getMode());

        JSONPath.set(nvrJson, "content.param.target_max_size", rpcAgreementVo.getTargetMaxSize());
        JSONPath.set(nvrJson, "content.param.target_min_size", rpcAgreementVo.getTargetMinSize());
        JSONPath.set(nvrJson, "content.param.sensitiv", rpcAgreementVo.getSensitiv());
        JSONPath.set(nvrJson, "content.param.detect_type", rpcAgreementVo.getDetectType());
        JSONPath.set(nvrJson, "content.param.point_num", rpcAgreementVo.getPointNum());
        JSONPath.set(nvrJson, "content.param.point", rpcAgreementVo.getPoint());
        JSONPath.set(nvrJson, "content.param.polygon_point_num", rpcAgreementVo.getPolygonPointNum());
        JSONPath.set(nvrJson, "content.param.polygon_point", rpcAgreementVo.getPolygonPoint());
        JSONPath.set(nvrJson, "content.param.display_target", rpcAgreementVo.getDisplayTarget());
        JSONPath.set(nvrJson, "content.param.min_size_ex", rpcAgreementVo.getMinSizeEx());
        JSONPath.set(nvrJson, "content.param.stay_num", rpcAgreementVo.getStayNum());
        JSONPath.set(nvrJson, "content.param.clear_mode", rpcAgreementVo.getClearMode());
        // max_num is not copied from the device reply in setPersonStatisticArithmetic, so the
        // caller's value is sent.
        JSONPath.set(nvrJson, "content.param.max_num", rpcAgreementVo.getMaxNum());
        JSONPath.set(nvrJson, "content.param.hour", rpcAgreementVo.getHour());
        JSONPath.set(nvrJson, "content.param.minute", rpcAgreementVo.getMinute());
        JSONPath.set(nvrJson, "content.param.enable", rpcAgreementVo.getEnable());
        return nvrJson;
    }

    /**
     * Builds the device-summary request from routing ids only.
     */
    private JSONObject configGetDevAbstract(String hostDeviceId, String middlewareInfoDeviceId) {
        JSONObject nvrJson = CtlProtUtil.getProtById("get_config_get_dev_abstract");
        // Spring's StringUtils.isEmpty(Object) is true only for null or "", and a JSONObject is
        // never equal to "". So this is a null check, and null makes the caller return
        // PROTOCOLTEMPLATE-ERROR.
        if(StringUtils.isEmpty(nvrJson)){
            return null;
        }
        JSONPath.set(nvrJson,"content.router_id",middlewareInfoDeviceId);
        JSONPath.set(nvrJson,"content.param.host_id",hostDeviceId);
        return nvrJson;
    }

    /**
     * Builds the plug-disk request with disk_num next to the routing ids.
     */
    private JSONObject configSetPlugDisk(String hostDeviceId, String middlewareInfoDeviceId, Integer diskNum) {
        JSONObject nvrJson = CtlProtUtil.getProtById("set_config_set_plug_disk");
        if(StringUtils.isEmpty(nvrJson)){
            return null;
        }
        JSONPath.set(nvrJson,"content.router_id",middlewareInfoDeviceId);
        JSONPath.set(nvrJson,"content.param.host_id",hostDeviceId);
        JSONPath.set(nvrJson,"content.param.disk_num",diskNum);
        return nvrJson;
    }

    /**
     * Builds the per-channel disk-group read; ch holds the number found by the channel lookup.
     */
    private JSONObject diskGroup(Integer channlNum, String hostDeviceId, String middlewareInfoDeviceId) {
        JSONObject nvrJson = CtlProtUtil.getProtById("get_disk_group");
        if(StringUtils.isEmpty(nvrJson)){
            return null;
        }
        JSONPath.set(nvrJson,"content.router_id",middlewareInfoDeviceId);
        JSONPath.set(nvrJson,"content.param.host_id",hostDeviceId);
        JSONPath.set(nvrJson,"content.param.ch",channlNum);
        return nvrJson;
    }

    /**
     * Places the caller's disk-group list under content.param.disk_groups.
     */
    private JSONObject configSetDiskGroup(String hostDeviceId, String middlewareInfoDeviceId, List<DiskGroupVo>disk_groups) {
        JSONObject nvrJson = CtlProtUtil.getProtById("set_config_set_disk_group");
        if(StringUtils.isEmpty(nvrJson)){
            return null;
        }
        JSONPath.set(nvrJson,"content.router_id",middlewareInfoDeviceId);
        JSONPath.set(nvrJson,"content.param.host_id",hostDeviceId);
        JSONPath.set(nvrJson,"content.param.disk_groups",disk_groups);
        return nvrJson;
    }

    /**
     * Builds the format request; part_num and disk_num come from the request.
     */
    private JSONObject configSetFormatDisk(String hostDeviceId, String middlewareInfoDeviceId, Integer partNum, Integer diskNum) {
        JSONObject nvrJson = CtlProtUtil.getProtById("set_config_set_format_disk");
        if(StringUtils.isEmpty(nvrJson)){
            return null;
        }
        JSONPath.set(nvrJson,"content.router_id",middlewareInfoDeviceId);
        JSONPath.set(nvrJson,"content.param.host_id",hostDeviceId);
        JSONPath.set(nvrJson,"content.param.part_num",partNum);
        JSONPath.set(nvrJson,"content.param.disk_num",diskNum);
        return nvrJson;
    }

    /**
     * The protocol id is get_config_get_disk_status, although the method and interface names
     * abbreviate it.
     */
    private JSONObject configGetDskStatus(String hostDeviceId, String middlewareInfoDeviceId) {
        JSONObject nvrJson = CtlProtUtil.getProtById("get_config_get_disk_status");
        if(StringUtils.isEmpty(nvrJson)){
            return null;
        }
        JSONPath.set(nvrJson,"content.router_id",middlewareInfoDeviceId);
        JSONPath.set(nvrJson,"content.param.host_id",hostDeviceId);
        return nvrJson;
    }

    /**
     * hostId becomes host_id and routerId becomes router_id; callers pass the middleware device id
     * as routerId.
     */
    private JSONObject configGetDiskGroup(String hostId, String routerId) {
        JSONObject nvrJson = CtlProtUtil.getProtById("get_config_get_disk_group");
        if(StringUtils.isEmpty(nvrJson)){
            return null;
        }
        JSONPath.set(nvrJson,"content.router_id",routerId);
        JSONPath.set(nvrJson,"content.param.host_id",hostId);
        return nvrJson;
    }

    /**
     * 根据通道ID或设备ID获取中间件ID等协议调用参数
     */
    public ProtocolCallParametersVo getProtocolCallParametersVo(RpcAgreementVo rpcAgreementVo){
        // A non-empty channel sid takes precedence. The device sid is consulted only when the
        // channel sid is null or "".
        ProtocolCallParametersVo protocolCallParameters = new ProtocolCallParametersVo();
        // Not trimmed here, so a whitespace-only channel sid still goes to the remote lookup.
        if(null != rpcAgreementVo.getChannelSid() && !"".equals(rpcAgreementVo.getChannelSid())){
            ChannelInfoVo channelInfoVo = new ChannelInfoVo();
            channelInfoVo.setSId(rpcAgreementVo.getChannelSid());
            RestApiResultVo<DeviceDetailVo> resultVo = iDeviceInfoSupplyExtRemote.getDeviceInfoByChId(channelInfoVo);
            DeviceDetailVo deviceDetailVo = resultVo.getContent();
            // A missing device detail ends the lookup, and callers report DEVICE-NULL.
            if (deviceDetailVo == null){
                return null;
            }
            MiddlewareInfoVo middlewareInfo = deviceDetailVo.getMiddlewareInfo();
            List<MsAdapterInfoVo> msAdapterInfoVoList = deviceDetailVo.getMsAdapterInfoVoList();
            // At least one adapter is required; only the first in the list is used, for IP and
            // port.
            if(null == msAdapterInfoVoList || msAdapterInfoVoList.size() <= 0){
                return null;
            }
            MsAdapterInfoVo msAdapterInfoVo = msAdapterInfoVoList.get(0);
            VideoHostInfoVo videoHostInfo = deviceDetailVo.getVideoHostInfo();
            // Middleware, video host and channel info must all be present, or no parameters are
            // returned.
            if(null == middlewareInfo || null == videoHostInfo || null == deviceDetailVo.getChannelInfo()){
                return null;
            }
            protocolCallParameters.setMsAdapterIp(msAdapterInfoVo.getSIp());
            protocolCallParameters.setMsAdapterPort(msAdapterInfoVo.getIPort());
            // The channel number is filled only on this route; builders that write ch depend on
            // it.
            protocolCallParameters.setChannlNum(deviceDetailVo.getChannelInfo().getNum());
            protocolCallParameters.setMiddlewareInfoDeviceId(middlewareInfo.getSDeviceId());
            protocolCallParameters.setHostDeviceId(videoHostInfo.getSDeviceId());
        }else{
            // With neither sid usable there is nothing to look up.
            if(null == rpcAgreementVo.getDeviceSid() || "".equals(rpcAgreementVo.getDeviceSid())){
                return null;
            }
            protocolCallParameters = getProtocolCallParameters(rpcAgreementVo.getDeviceSid());
            if(protocolCallParameters == null){
                return null;
            }
            // Device-level requests carry no channel number, whatever the device query returned.
            protocolCallParameters.setChannlNum(null);
        }
        return protocolCallParameters;
    }

    /**
     * Resolves routing for a device sid by sending a one-element id list to
     * queryDeviceInfoByHostListIds and reading the first entry of the reply.
     */
    public ProtocolCallParametersVo getProtocolCallParameters(String deviceSid) {
        DeviceIdListVo deviceIdListVo = new DeviceIdListVo();
        List<String> deviceSidList = new ArrayList<>();
        deviceSidList.add(deviceSid);
        deviceIdListVo.setDeviceIdList(deviceSidList);
        RestApiResultVo<DeviceDetailVo> resultVo = this.deviceNewService.queryDeviceInfoByHostListIds(deviceIdListVo);
        if (resultVo == null) {
            return null;
        }

        // The reply content is serialized to JSON text and parsed back as an array, so it is
        // handled as generic JSON rather than as typed objects.
        JSONArray jsonArray = toJSONArrayString(resultVo.getContent());
        // A null or empty array falls through to the null return at the end.
        if(null != jsonArray && jsonArray.size()>0){
            String middlewareInfo = "middlewareInfo";
            JSONObject jsonObject = toJSONOBbjString(jsonArray.getJSONObject(0));
            // middlewareInfo must exist and must not be an empty string.
            if(null == jsonObject.get(middlewareInfo)|| "".equals(jsonObject.get(middlewareInfo))){
                return null;
            }
            if(null == jsonObject.get("videoHostInfo")){
                return null;
            }
            // Converts the nested value through its toString() text, which works because fastjson
            // JSONObject prints as JSON.
            VideoHostInfoVo videoHostInfo = toJSONOBbjString(jsonObject.get("videoHostInfo")).toJavaObject(VideoHostInfoVo.class);
            // Returns the first adapter entry as a JSONObject, or null when the list is missing or
            // empty.
            JSONObject msAdapterJson = toJSONOBbjAndArrayString(jsonObject.get("msAdapterInfoVoList"));
            if(null == msAdapterJson){
                return null;
            }
            MsAdapterInfoVo msAdapterInfoVo = msAdapterJson.toJavaObject(MsAdapterInfoVo.class);
            MiddlewareInfoVo middlewareInfo1 = toJSONOBbjString(jsonObject.get("middlewareInfo")).toJavaObject(MiddlewareInfoVo.class);
            // channlNum is left unset; getProtocolCallParametersVo clears it on this route anyway.
            ProtocolCallParametersVo protocolCallParametersVo = new ProtocolCallParametersVo();
            protocolCallParametersVo.setHostDeviceId(videoHostInfo.getSDeviceId());
            protocolCallParametersVo.setMiddlewareInfoDeviceId(middlewareInfo1.getSDeviceId());
            protocolCallParametersVo.setMsAdapterIp(msAdapterInfoVo.getSIp());
            protocolCallParametersVo.setMsAdapterPort(msAdapterInfoVo.getIPort());
            return protocolCallParametersVo;
        }
        return null;
    }

    /**
     * Serializes any object to JSON text and parses it as an array; null input gives null.
     */
    public JSONArray toJSONArrayString(Object object){
        if(null != object){
            return JSONArray.parseArray(JSONObject.toJSONString(object));
        }
        return null;
    }
    /**
     * Depends on toString() producing JSON object text; null input gives null.
     */
    public JSONObject toJSONOBbjString(Object object){
        if(null != object){
            return JSONObject.parseObject(object.toString());
        }
        return null;
    }
    /**
     * Serializes the value, parses it as an array, and returns the first element as an object. For
     * example, a list of two adapters yields the first adapter's object; an empty list gives null.
     */
    public JSONObject toJSONOBbjAndArrayString(Object object){
        if(null != object){
            JSONArray jsonArray = JSONArray.parseArray(JSONObject.toJSONString(object));
            if(null != jsonArray && jsonArray.size()>0){
                return JSONObject.parseObject(JSONObject.toJSONString(jsonArray.get(0)));
            }
            return null;
        }
        return null;
    }
    /**
     * 调用协议
     */
    public RestApiResultVo callingProtocol(JSONObject jsonObject,ProtocolCallParametersVo protocolCallParametersVo ){
        // As with the builders, this is effectively a null check, because a JSONObject never
        // equals "".
        if(StringUtils.isEmpty(jsonObject)){
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        // The same null check applied to the routing parameters.
        if(StringUtils.isEmpty(protocolCallParametersVo)){
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        // Logs the full filled message before it is sent.
        TdLog.info(jsonObject.toString());
        VoRpcServer voRpcServer = new VoRpcServer();
        // The adapter IP and port come from the first adapter found during lookup.
        voRpcServer.setPort(protocolCallParametersVo.getMsAdapterPort());
        voRpcServer.setIp(protocolCallParametersVo.getMsAdapterIp());
        // The injected request resolves against the HTTP request bound to the current thread, so
        // the caller's token header is forwarded.
        voRpcServer.setToken(request.getHeader("token"));
        DataInfoVo dataInfoVo = new DataInfoVo();
        // The message travels as JSON text, not as the JSONObject itself.
        dataInfoVo.setProtJson(jsonObject.toString());
        dataInfoVo.setTestFlag(1);
        // The reply of devController is returned unchanged as each public operation's result.
        return devCtlProtManagerService.devController(voRpcServer, dataInfoVo, null);
    }
}
