package com.dranonix.pangu.framework.grpc.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.dranonix.pangu.framework.devctl.utils.CtlProtUtil;
import com.dranonix.pangu.framework.grpc.service.RpcFaceProtocolService;
import com.dranonix.pangu.framework.sdk.api.vo.RpcAgreementVo;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Spring service that builds device protocol messages as JSON. Each builder loads a template by
 * protocol id from CtlProtUtil and overlays the non-empty arguments by JSON path. The router id
 * always goes at content.router_id, and the other values go under content.param. A builder returns
 * null when its template is missing.
 */
@Service
public class RpcFaceProtocolServiceImpl implements RpcFaceProtocolService {

    /**
     * Builds a "get_vca_alarm_schedule" message. rpcAgreementVo must be non-null because its
     * getters are called unconditionally. Each field whose value is null or an empty String keeps
     * the value from the template.
     */
    private JSONObject setVcaAlarmSchedule(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        JSONObject json = CtlProtUtil.getProtById("get_vca_alarm_schedule");
        // StringUtils.isEmpty(Object) is true only for null or an empty String, and a JSONObject
        // never equals "", so this returns null only when no template exists for the id. Every
        // builder here that checks its template follows the same rule.
        if(StringUtils.isEmpty(json)){
            return null;
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getAlarmType())) {
            // This protocol uses the key "alarmtype", while setAlarmControl writes "alarm_type".
            // Key spellings belong to each template and are not interchangeable.
            JSONPath.set(json, "content.param.alarmtype", rpcAgreementVo.getAlarmType());
        }
        // An Integer counts as empty only when it is null, so channel 0 is still written. A String
        // is skipped when it is null or "", and the template's value then stays in place.
        if (!StringUtils.isEmpty(channlNum)) {
            JSONPath.set(json, "content.param.ch", channlNum);
        }
        if(!StringUtils.isEmpty(rpcAgreementVo.getWeekDay())){
            JSONPath.set(json, "content.param.weekday", rpcAgreementVo.getWeekDay());
        }
        if(!StringUtils.isEmpty(rpcAgreementVo.getSceneId())){
            JSONPath.set(json, "content.param.sceneid", rpcAgreementVo.getSceneId());
        }
        if(!StringUtils.isEmpty(rpcAgreementVo.getLibuuId())){
            JSONPath.set(json, "content.param.libuuid", rpcAgreementVo.getLibuuId());
        }
        if(!StringUtils.isEmpty(rpcAgreementVo.getRuleId())){
            JSONPath.set(json, "content.param.ruleid", rpcAgreementVo.getRuleId());
        }
        if(!StringUtils.isEmpty(rpcAgreementVo.getEventId())){
            // The event id is stored under the key "event", not "eventid".
            JSONPath.set(json, "content.param.event", rpcAgreementVo.getEventId());
        }
        if (!StringUtils.isEmpty(hostDeviceId)) {
            JSONPath.set(json, "content.param.host_id", hostDeviceId);
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(json, "content.router_id", middlewareInfoDeviceId);
        }
        return json;
    }

    /**
     * Builds a "ptz_control_other" message from the PTZ parameter, start flag, channel, host id
     * and PTZ command.
     */
    private JSONObject setPtzControlOther(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        JSONObject json = CtlProtUtil.getProtById("ptz_control_other");
        if(StringUtils.isEmpty(json)){
            return null;
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getPtzParam())) {
            JSONPath.set(json, "content.param.ptz_param", rpcAgreementVo.getPtzParam());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getIsStart())) {
            JSONPath.set(json, "content.param.is_start", rpcAgreementVo.getIsStart());
        }
        if (!StringUtils.isEmpty(channlNum)) {
            JSONPath.set(json, "content.param.ch", channlNum);
        }
        if (!StringUtils.isEmpty(hostDeviceId)) {
            JSONPath.set(json, "content.param.host_id", hostDeviceId);
        }
        if(!StringUtils.isEmpty(rpcAgreementVo.getPtzCmd())){
            JSONPath.set(json, "content.param.ptz_cmd", rpcAgreementVo.getPtzCmd());
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(json, "content.router_id", middlewareInfoDeviceId);
        }
        return json;
    }

    /**
     * Builds a "get_channel_name" request that carries only the host id and the router id.
     */
    private JSONObject setChannelName_json(String middlewareInfoDeviceId, String hostDeviceId) {
        JSONObject json = CtlProtUtil.getProtById("get_channel_name");
        if(StringUtils.isEmpty(json)){
            return null;
        }
        if (!StringUtils.isEmpty(hostDeviceId)) {
            JSONPath.set(json, "content.param.host_id", hostDeviceId);
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(json, "content.router_id", middlewareInfoDeviceId);
        }
        return json;
    }

    /**
     * Writes all four fields as given, with no empty check, so a null argument is passed straight
     * to JSONPath.set instead of keeping the template's value.
     */
    private JSONObject setOsd(String middlewareInfoDeviceId, String hostDeviceId, Integer ch, Integer streamNo) {
        JSONObject json = CtlProtUtil.getProtById("get_osd");
        JSONPath.set(json, "content.param.ch", ch);
        JSONPath.set(json, "content.param.host_id", hostDeviceId);
        JSONPath.set(json, "content.param.stream_no", streamNo);
        JSONPath.set(json, "content.router_id", middlewareInfoDeviceId);
        return json;
    }

    /**
     * Builds an "alarm_control" message. The channel type goes to ch_type, alongside the channel
     * number.
     */
    private JSONObject setAlarmControl(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        JSONObject json = CtlProtUtil.getProtById("alarm_control");
        if(StringUtils.isEmpty(json)){
            return null;
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getAlarmType())) {
            JSONPath.set(json, "content.param.alarm_type", rpcAgreementVo.getAlarmType());
        }
        if (!StringUtils.isEmpty(channlNum)) {
            JSONPath.set(json, "content.param.ch", channlNum);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getChType())) {
            JSONPath.set(json, "content.param.ch_type", rpcAgreementVo.getChType());
        }
        if (!StringUtils.isEmpty(hostDeviceId)) {
            JSONPath.set(json, "content.param.host_id", hostDeviceId);
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(json, "content.router_id", middlewareInfoDeviceId);
        }
        return json;
    }

    /**
     * Builds a "delete_rec_by_file" message from a file name passed directly as an argument, not
     * read from rpcAgreementVo.
     */
    private JSONObject setDeleteRecByFile(String middlewareInfoDeviceId, String fileName) {
        JSONObject json = CtlProtUtil.getProtById("delete_rec_by_file");
        if(StringUtils.isEmpty(json)){
            return null;
        }
        if (!StringUtils.isEmpty(fileName)) {
            JSONPath.set(json, "content.param.filename", fileName);
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(json, "content.router_id", middlewareInfoDeviceId);
        }
        return json;
    }

    /**
     * The channel comes before the host id here, unlike most builders in this class, so callers
     * must pass the arguments in this order.
     */
    private JSONObject setSnapshot(String middlewareInfoDeviceId, Integer channlNum, String hostDeviceId, RpcAgreementVo rpcAgreementVo) {
        JSONObject json = CtlProtUtil.getProtById("snapshot");
        if(StringUtils.isEmpty(json)){
            return null;
        }
        if(!StringUtils.isEmpty(rpcAgreementVo.getQvalue())){
            JSONPath.set(json,"content.param.qvalue",rpcAgreementVo.getQvalue());
        }
        if (!StringUtils.isEmpty(channlNum)) {
            JSONPath.set(json, "content.param.ch", channlNum);
        }
        if (!StringUtils.isEmpty(hostDeviceId)) {
            JSONPath.set(json, "content.param.host_id", hostDeviceId);
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(json, "content.router_id", middlewareInfoDeviceId);
        }
        return json;
    }

    /**
     * Like setSnapshot, this takes the channel before the host id. It loads the
     * "nvr_delete_rec_by_time" template, and the file type, time range and lock-file flag go under
     * content.param.
     */
    private JSONObject setNvrRecByTime(String middlewareInfoDeviceId, Integer channlNum, String hostDeviceId, RpcAgreementVo rpcAgreementVo) {
        JSONObject json = CtlProtUtil.getProtById("nvr_delete_rec_by_time");
        if(StringUtils.isEmpty(json)){
            return null;
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getFileType())) {
            JSONPath.set(json, "content.param.filetype", rpcAgreementVo.getFileType());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getStartTime())) {
            JSONPath.set(json, "content.param.start_time", rpcAgreementVo.getStartTime());
        }
        if (!StringUtils.isEmpty(channlNum)) {
            JSONPath.set(json, "content.param.ch", channlNum);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getDeleteLockFile())) {
            JSONPath.set(json, "content.param.delete_lock_file", rpcAgreementVo.getDeleteLockFile());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getEndTime())) {
            JSONPath.set(json, "content.param.end_time", rpcAgreementVo.getEndTime());
        }
        if (!StringUtils.isEmpty(hostDeviceId)) {
            JSONPath.set(json, "content.param.host_id", hostDeviceId);
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(json, "content.router_id", middlewareInfoDeviceId);
        }
        return json;
    }

    /**
     * Builds a "get_platform_devices" request. The platform id goes to content.param.platform_id.
     */
    private JSONObject setPlatformdevices(String middlewareInfoDeviceId, String platformId) {
        JSONObject json = CtlProtUtil.getProtById("get_platform_devices");
        System.out.println(json);
        if(StringUtils.isEmpty(json)){
            return null;
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(json, "content.router_id", middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(platformId)) {
            JSONPath.set(json, "content.param.platform_id", platformId);
        }

        return json;
    }

    /**
     * Builds a "set_channel_name" message. Channels from rpcAgreementVo are written to
     * content.param.channels as returned by the getter.
     */
    private JSONObject sethannelName(String middlewareInfoDeviceId, String hostId, RpcAgreementVo rpcAgreementVo) {
        JSONObject json = CtlProtUtil.getProtById("set_channel_name");
        System.out.println(json);
        if(StringUtils.isEmpty(json)){
            return null;
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(json, "content.router_id", middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(hostId)) {
            JSONPath.set(json, "content.param.host_id", hostId);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getChannels())) {
            JSONPath.set(json, "content.param.channels", rpcAgreementVo.getChannels());
        }
        return json;
    }

    /**
     * Builds a "delete_record_archive" message. The file name and type come from rpcAgreementVo,
     * and no host id is set.
     */
    private JSONObject setRecordArchive(String middlewareInfoDeviceId, RpcAgreementVo rpcAgreementVo) {
        JSONObject json = CtlProtUtil.getProtById("delete_record_archive");
        System.out.println(json);
        if(StringUtils.isEmpty(json)){
            return null;
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(json, "content.router_id", middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getFileName())) {
            JSONPath.set(json, "content.param.filename", rpcAgreementVo.getFileName());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getType())) {
            JSONPath.set(json, "content.param.type", rpcAgreementVo.getType());
        }
        return json;
    }

    /**
     * Builds a "cfg_restart_app" message that carries only the router id.
     */
    private JSONObject setCfgRestartApp(String middlewareInfoDeviceId) {
        JSONObject json = CtlProtUtil.getProtById("cfg_restart_app");
        System.out.println(json);
        if(StringUtils.isEmpty(json)){
            return null;
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(json, "content.router_id", middlewareInfoDeviceId);
        }
        return json;
    }

    /**
     * Builds a "set_msgproxy_enable" message. msgEnable 0 is written, because only null counts as
     * empty for an Integer.
     */
    private JSONObject setMsgproxy(String middlewareInfoDeviceId, Integer msgEnable) {
        JSONObject json = CtlProtUtil.getProtById("set_msgproxy_enable");
        System.out.println(json);
        if(StringUtils.isEmpty(json)){
            return null;
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(json, "content.router_id", middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(msgEnable)) {
            JSONPath.set(json, "content.param.msg_enable", msgEnable);
        }
        return json;
    }

    /**
     * Builds a "get_dudao_online_list" request that carries only the router id.
     */
    private JSONObject setDudaoOnlineList(String middlewareInfoDeviceId) {
        JSONObject json = CtlProtUtil.getProtById("get_dudao_online_list");
        System.out.println(json);
        if(StringUtils.isEmpty(json)){
            return null;
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(json, "content.router_id", middlewareInfoDeviceId);
        }
        return json;
    }

    /**
     * Builds a "set_alarm_out" message for one output port and status. Port 0 and status 0 are
     * both written.
     */
    private JSONObject alarmOut(String middlewareInfoDeviceId, String hostDeviceId, Integer port, Integer status) {
        JSONObject json = CtlProtUtil.getProtById("set_alarm_out");
        System.out.println(json);
        if(StringUtils.isEmpty(json)){
            return null;
        }
        if (!StringUtils.isEmpty(port)) {
            JSONPath.set(json, "content.param.port", port);
        }
        if (!StringUtils.isEmpty(hostDeviceId)) {
            JSONPath.set(json, "content.param.host_id", hostDeviceId);
        }
        if (!StringUtils.isEmpty(status)) {
            JSONPath.set(json, "content.param.status", status);
        }

        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(json, "content.router_id", middlewareInfoDeviceId);
        }
        return json;
    }

    /**
     * Builds a "get_volume" request for one channel of a host.
     */
    private JSONObject svolume(String middlewareInfoDeviceId, String hostDeviceId, Integer ch) {
        JSONObject json = CtlProtUtil.getProtById("get_volume");
        System.out.println(json);
        if(StringUtils.isEmpty(json)){
            return null;
        }
        if (!StringUtils.isEmpty(ch)) {
            JSONPath.set(json, "content.param.ch", ch);
        }
        if (!StringUtils.isEmpty(hostDeviceId)) {
            JSONPath.set(json, "content.param.host_id", hostDeviceId);
        }

        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(json, "content.router_id", middlewareInfoDeviceId);
        }
        return json;
    }

    /**
     * Sets channel, action, host id, record type and router id as given, with no empty check,
     * unlike the optional overlays in the other builders. rpcAgreementVo must be non-null.
     */
    private JSONObject setStartRemoteRecord(String middlewareInfoDeviceId, String hostDeviceId, RpcAgreementVo rpcAgreementVo, Integer ch) {
        JSONObject json = CtlProtUtil.getProtById("start_remote_record");
        System.out.println(json);
        if(StringUtils.isEmpty(json)){
            return null;
        }
        JSONPath.set(json, "content.param.ch", ch);
        JSONPath.set(json, "content.param.action", rpcAgreementVo.getAction());
        JSONPath.set(json, "content.param.host_id", hostDeviceId);
        JSONPath.set(json, "content.param.record_type", rpcAgreementVo.getRecordType());
        JSONPath.set(json, "content.router_id", middlewareInfoDeviceId);
        return json;
    }

    /**
     * Channel and enable go under content.param.param_ex, not directly under content.param as in
     * the other builders. Moving them changes the message the template describes.
     */
    private JSONObject vcaStatus(String middlewareInfoDeviceId,
                                    String hostDeviceId, RpcAgreementVo rpcAgreementVo, Integer ch) {
        JSONObject json = CtlProtUtil.getProtById("set_vca_status");
        System.out.println(json);
        if(StringUtils.isEmpty(json)){
            return null;
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(json, "content.router_id", middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(hostDeviceId)) {
            JSONPath.set(json, "content.param.host_id", hostDeviceId);
        }
        if (!StringUtils.isEmpty(ch)) {
            // For example, ch = 2 gives content.param.param_ex.ch = 2.
            JSONPath.set(json, "content.param.param_ex.ch", ch);
        }
        if(!StringUtils.isEmpty(rpcAgreementVo.getEnable())){
            JSONPath.set(json, "content.param.param_ex.enable", rpcAgreementVo.getEnable());
        }
        return json;
    }

    /**
     * Builds a "get_vca_rule_param" request selected by scene id, channel and rule id.
     */
    private JSONObject setVcaRuleParam(String middlewareInfoDeviceId, String hostDeviceId, RpcAgreementVo rpcAgreementVo, Integer ch) {
        JSONObject json = CtlProtUtil.getProtById("get_vca_rule_param");
        System.out.println(json);
        if(StringUtils.isEmpty(json)){
            return null;
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(json, "content.router_id", middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(hostDeviceId)) {
            JSONPath.set(json, "content.param.host_id", hostDeviceId);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getSceneId())) {
            JSONPath.set(json, "content.param.sceneid", rpcAgreementVo.getSceneId());
        }

        if (!StringUtils.isEmpty(ch)) {
            JSONPath.set(json, "content.param.ch", ch);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getRuleId())) {
            JSONPath.set(json, "content.param.ruleid", rpcAgreementVo.getRuleId());
        }
        return json;
    }

    private JSONObject setHostAllChannelName(String middlewareInfoDeviceId,String hostDeviceId) {
        JSONObject json = CtlProtUtil.getProtById("host_all_channel_name");
        System.out.println(json);
        if(StringUtils.isEmpty(json)){
            return null;
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(json, "content.router_id", middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(hostDeviceId)) {
            JSONPath.set(json, "content.param.host_id", hostDeviceId);
        }
        return json;
    }

    /**
     * Builds a "get_link_send_ftp" request. The value of getModel() is written to the key "mode".
     */
    private JSONObject setQueryLinkSendFtp(String middlewareInfoDeviceId, String hostDeviceId, Integer ch, RpcAgreementVo rpcAgreementVo) {
        JSONObject json = CtlProtUtil.getProtById("get_link_send_ftp");
        System.out.println(json);
        if(StringUtils.isEmpty(json)){
            return null;
        }
        if (!StringUtils.isEmpty(ch)) {
            JSONPath.set(json, "content.param.ch", ch);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getModel())) {
            JSONPath.set(json, "content.param.mode", rpcAgreementVo.getModel());
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(json, "content.router_id", middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(hostDeviceId)) {
            JSONPath.set(json, "content.param.host_id", hostDeviceId);
        }
        return json;
    }

    /**
     * Builds a "set_link_send_ftp" message. It shares the "mode" key with the query above and adds
     * method and enable.
     */
    private JSONObject linkSendFtp(String middlewareInfoDeviceId, String hostDeviceId, Integer ch, RpcAgreementVo rpcAgreementVo) {
        JSONObject json = CtlProtUtil.getProtById("set_link_send_ftp");
        if(StringUtils.isEmpty(json)){
            return null;
        }
        if (!StringUtils.isEmpty(ch)) {
            JSONPath.set(json, "content.param.ch", ch);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getModel())) {
            JSONPath.set(json, "content.param.mode", rpcAgreementVo.getModel());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getMethod())) {
            JSONPath.set(json, "content.param.method", rpcAgreementVo.getMethod());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getEnable())) {
            JSONPath.set(json, "content.param.enable", rpcAgreementVo.getEnable());
        }

        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(json, "content.router_id", middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(hostDeviceId)) {
            JSONPath.set(json, "content.param.host_id", hostDeviceId);
        }
        return json;
    }

    /**
     * Builds a "play_audio" message. A sample_no of 0 is kept, because only null counts as empty
     * for an Integer.
     */
    private JSONObject setPlayAudio(String middlewareInfoDeviceId, String hostDeviceId, Integer ch, Integer sample_no) {
        JSONObject json = CtlProtUtil.getProtById("play_audio");
        if(StringUtils.isEmpty(json)){
            return null;
        }
        if (!StringUtils.isEmpty(ch)) {
            JSONPath.set(json, "content.param.ch", ch);
        }
        if (!StringUtils.isEmpty(sample_no)) {
            JSONPath.set(json, "content.param.sample_no", sample_no);
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(json, "content.router_id", middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(hostDeviceId)) {
            JSONPath.set(json, "content.param.host_id", hostDeviceId);
        }
        return json;
    }

    /**
     * Builds a "set_volume" message. A value of 0 is written, because only null counts as empty
     * for an Integer, so a caller can set the volume to zero.
     */
    private JSONObject volume(String middlewareInfoDeviceId, String hostDeviceId, Integer ch, Integer value) {
        JSONObject json = CtlProtUtil.getProtById("set_volume");
        if(StringUtils.isEmpty(json)){
            return null;
        }
        if (!StringUtils.isEmpty(ch)) {
            JSONPath.set(json, "content.param.ch", ch);
        }
        if (!StringUtils.isEmpty(value)) {
            JSONPath.set(json, "content.param.value", value);
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(json, "content.router_id", middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(hostDeviceId)) {
            JSONPath.set(json, "content.param.host_id", hostDeviceId);
        }
        return json;
    }
}
