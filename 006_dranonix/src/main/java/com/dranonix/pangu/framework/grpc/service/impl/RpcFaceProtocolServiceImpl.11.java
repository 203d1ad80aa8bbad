package com.dranonix.pangu.framework.grpc.service.impl;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.dranonix.pangu.framework.devctl.utils.CtlProtUtil;
import com.dranonix.pangu.framework.grpc.service.RpcFaceProtocolService;
import com.dranonix.pangu.framework.sdk.api.vo.RpcAgreementVo;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Builds request JSON objects for device-control protocols. Each builder fetches the template
 * registered under a protocol type from CtlProtUtil and writes the caller's values into it at
 * fixed JSONPath locations. A value that is not supplied leaves the template's own value in place.
 */
@Service
public class RpcFaceProtocolServiceImpl implements RpcFaceProtocolService {
    /**
     * Builds a get_pip request. For the Integer and String arguments, StringUtils.isEmpty is true
     * only for null or "", so a channel number of 0 is still written.
     */
    private JSONObject setPip_json(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum){
        String protocol_type = "get_pip";
        JSONObject protById = CtlProtUtil.getProtById(protocol_type);
        // An unknown protocol type gives no template, and the builder returns null, so callers
        // must check for null before sending. A template that exists but has no keys is not
        // treated as empty here.
        if (StringUtils.isEmpty(protById)){
            return null;
        }
        if (!StringUtils.isEmpty(channlNum)){
            // "ch" goes under content.param, while router_id goes directly under content. Every
            // builder here keeps that split except setAsReanalyzeChannles.
            JSONPath.set(protById,"content.param.ch",channlNum);
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)){
            JSONPath.set(protById,"content.router_id",middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(hostDeviceId)){
            JSONPath.set(protById,"content.param.host_id",hostDeviceId);
        }
        return protById;

    }
    /**
     * Builds a set_whitelight_control request. rpcAgreementVo must not be null, because its
     * getters are called as soon as a template is found.
     */
    private JSONObject setWhitelightContro(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo){
        String protocol_type = "set_whitelight_control";
        JSONObject protById = CtlProtUtil.getProtById(protocol_type);
        if (StringUtils.isEmpty(protById)){
            return null;
        }
        if (!StringUtils.isEmpty(channlNum)){
            JSONPath.set(protById,"content.param.ch",channlNum);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getEnable())){
            JSONPath.set(protById,"content.param.enable",rpcAgreementVo.getEnable());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getEndMin())){
            JSONPath.set(protById,"content.param.end_min",rpcAgreementVo.getEndMin());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getStartHour())){
            JSONPath.set(protById,"content.param.start_hour",rpcAgreementVo.getStartHour());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getModel())){
            JSONPath.set(protById,"content.param.model",rpcAgreementVo.getModel());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getEndHour())){
            JSONPath.set(protById,"content.param.end_hour",rpcAgreementVo.getEndHour());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getValue())){
            JSONPath.set(protById,"content.param.value",rpcAgreementVo.getValue());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getValue())){
            JSONPath.set(protById,"content.param.host_id",hostDeviceId);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getValue())){
            JSONPath.set(protById,"content.param.start_min",rpcAgreementVo.getStartMin());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getValue())){
            JSONPath.set(protById,"content.router_id",middlewareInfoDeviceId);
        }
        return protById;

    }
    /**
     * Builds a get_pip_ex request. Unlike pipEx, vo_dev_id comes from its own argument rather than
     * from rpcAgreementVo.
     */
    private JSONObject sgetPipEx(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, Integer voDevId){
        String protocol_type = "get_pip_ex";
        JSONObject protById = CtlProtUtil.getProtById(protocol_type);
        if (StringUtils.isEmpty(protById)){
            return null;
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)){
            JSONPath.set(protById,"content.router_id",middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(channlNum)){
            JSONPath.set(protById,"content.param.ch",channlNum);
        }
        if (!StringUtils.isEmpty(voDevId)){
            JSONPath.set(protById,"content.param.vo_dev_id",voDevId);
        }
        if (!StringUtils.isEmpty(hostDeviceId)){
            JSONPath.set(protById,"content.param.host_id",hostDeviceId);
        }
        return protById;
    }
    /**
     * Builds an nvr_start_record_ex2 request. Unlike the other builders, most fields are written
     * without an emptiness check, so a null from the caller is passed to JSONPath.set as it is
     * instead of keeping the template's value.
     */
    private JSONObject setNvrStartRcordEx(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo){
        String protocol_type = "nvr_start_record_ex2";
        JSONObject protById = CtlProtUtil.getProtById(protocol_type);
        if (StringUtils.isEmpty(protById)){
            return null;
        }
        JSONPath.set(protById,"content.param.ch",channlNum);
        JSONPath.set(protById,"content.param.file_type",rpcAgreementVo.getFileType());
        JSONPath.set(protById,"content.param.data_type",rpcAgreementVo.getDataType());
        JSONPath.set(protById,"content.param.package_time",rpcAgreementVo.getPackageTime());
        // If getSrcRouterId() is null or "", dev_sup_id falls back to the middleware device id. In
        // that case the same id ends up in both dev_sup_id and content.router_id.
        if (!StringUtils.isEmpty(rpcAgreementVo.getSrcRouterId())){
            JSONPath.set(protById,"content.param.dev_sup_id",rpcAgreementVo.getSrcRouterId());
        }else {
            JSONPath.set(protById,"content.param.dev_sup_id",middlewareInfoDeviceId);
        }
        JSONPath.set(protById,"content.param.time",rpcAgreementVo.getTime());
        JSONPath.set(protById,"content.param.user_data",rpcAgreementVo.getUserData());
        JSONPath.set(protById,"content.param.host_id",hostDeviceId);
        JSONPath.set(protById,"content.router_id",middlewareInfoDeviceId);
        return protById;
    }
    /**
     * Builds a set_vca_alarm_schedule_enable request. Each field is written only when it is
     * non-null and not "".
     */
    private JSONObject vcaAlarmScheduleEnable(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo){
        String protocol_type = "set_vca_alarm_schedule_enable";
        JSONObject protById = CtlProtUtil.getProtById(protocol_type);
        if (StringUtils.isEmpty(protById)){
            return null;
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getRuleId())){
            // This key is scene_id with an underscore. setQueryVcaClientAnyscene writes the same
            // value under sceneid, so the two spellings are not interchangeable.
            JSONPath.set(protById,"content.param.rule_id",rpcAgreementVo.getRuleId());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getEventId())){
            JSONPath.set(protById,"content.param.event_id",rpcAgreementVo.getEventId());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getAlarmType())){
            JSONPath.set(protById,"content.param.alarm_type",rpcAgreementVo.getAlarmType());
        }
        if (!StringUtils.isEmpty(channlNum)){
            JSONPath.set(protById,"content.param.ch",channlNum);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getEnable())){
            JSONPath.set(protById,"content.param.enable",rpcAgreementVo.getEnable());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getSceneId())){
            JSONPath.set(protById,"content.param.scene_id",rpcAgreementVo.getSceneId());
        }
        if (!StringUtils.isEmpty(hostDeviceId)){
            JSONPath.set(protById,"content.param.host_id",hostDeviceId);
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)){
            JSONPath.set(protById,"content.router_id",middlewareInfoDeviceId);
        }
        return protById;

    }
    /**
     * Builds an nvr_stop_record_ex request. It writes only router_id, filename and user_data.
     * There is no host_id or ch, and all three are written even when null.
     */
    private JSONObject setNvrStopRecordEx(String middlewareInfoDeviceId, RpcAgreementVo rpcAgreementVo){
        String protocol_type = "nvr_stop_record_ex";
        JSONObject protById = CtlProtUtil.getProtById(protocol_type);
        if (StringUtils.isEmpty(protById)){
            return null;
        }
        JSONPath.set(protById,"content.router_id",middlewareInfoDeviceId);
        JSONPath.set(protById,"content.param.filename",rpcAgreementVo.getFileName());
        JSONPath.set(protById,"content.param.user_data",rpcAgreementVo.getUserData());
        return protById;
    }
    /**
     * Builds a set_pip request. The key is written exactly as rec_postion, so it has to match the
     * template and the receiving side as spelled.
     */
    private JSONObject pip(String middlewareInfoDeviceId, String hostDeviceId, RpcAgreementVo rpcAgreementVo, Integer channlNum){
        String protocol_type = "set_pip";
        JSONObject protById = CtlProtUtil.getProtById(protocol_type);
        if (StringUtils.isEmpty(protById)){
            return null;
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getSize())){
            JSONPath.set(protById,"content.param.size",rpcAgreementVo.getSize());
        }
        if (!StringUtils.isEmpty(channlNum)){
            JSONPath.set(protById,"content.param.ch",channlNum);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getEnable())){
            JSONPath.set(protById,"content.param.enable",rpcAgreementVo.getEnable());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getPicNum())){
            JSONPath.set(protById,"content.param.pic_num",rpcAgreementVo.getPicNum());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getChannelId())){
            JSONPath.set(protById,"content.param.channel_id",rpcAgreementVo.getChannelId());
        }
        if (!StringUtils.isEmpty(hostDeviceId)){
            JSONPath.set(protById,"content.param.host_id",hostDeviceId);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getRecPostion())){
            JSONPath.set(protById,"content.param.rec_postion",rpcAgreementVo.getRecPostion());
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)){
            JSONPath.set(protById,"content.router_id",middlewareInfoDeviceId);
        }
        return protById;
    }
    /**
     * Builds a set_pip_ex request. It carries the same fields as pip plus vo_dev_id, which is
     * taken from rpcAgreementVo.
     */
    private JSONObject pipEx(String middlewareInfoDeviceId, String hostDeviceId, RpcAgreementVo rpcAgreementVo, Integer channlNum){
        String protocol_type = "set_pip_ex";
        JSONObject protById = CtlProtUtil.getProtById(protocol_type);
        if (StringUtils.isEmpty(protById)){
            return null;
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getVoDevId())){
            JSONPath.set(protById,"content.param.vo_dev_id",rpcAgreementVo.getVoDevId());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getSize())){
            JSONPath.set(protById,"content.param.size",rpcAgreementVo.getSize());
        }
        if (!StringUtils.isEmpty(channlNum)){
            JSONPath.set(protById,"content.param.ch",channlNum);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getEnable())){
            JSONPath.set(protById,"content.param.enable",rpcAgreementVo.getEnable());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getPicNum())){
            JSONPath.set(protById,"content.param.pic_num",rpcAgreementVo.getPicNum());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getChannelId())){
            JSONPath.set(protById,"content.param.channel_id",rpcAgreementVo.getChannelId());
        }
        if (!StringUtils.isEmpty(hostDeviceId)){
            JSONPath.set(protById,"content.param.host_id",hostDeviceId);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getRecPostion())){
            JSONPath.set(protById,"content.param.rec_postion",rpcAgreementVo.getRecPostion());
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)){
            JSONPath.set(protById,"content.router_id",middlewareInfoDeviceId);
        }
        return protById;

    }
    /**
     * Builds a set_vca_channel_enable request from the router id, channel, enable flag and host
     * id.
     */
    private JSONObject vcaChannelEnable(String middlewareInfoDeviceId, String hostDeviceId, RpcAgreementVo rpcAgreementVo, Integer channlNum){
        String protocol_type = "set_vca_channel_enable";
        JSONObject protById = CtlProtUtil.getProtById(protocol_type);
        if (StringUtils.isEmpty(protById)){
            return null;
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)){
            JSONPath.set(protById,"content.router_id",middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(channlNum)){
            JSONPath.set(protById,"content.param.ch",channlNum);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getEnable())){
            JSONPath.set(protById,"content.param.enable",rpcAgreementVo.getEnable());
        }
        if (!StringUtils.isEmpty(hostDeviceId)){
            JSONPath.set(protById,"content.param.host_id",hostDeviceId);
        }
        return protById;
    }
    /**
     * Builds a get_vca_client_anyscene request. The scene id goes under sceneid, without the
     * underscore used by vcaAlarmScheduleEnable.
     */
    private JSONObject setQueryVcaClientAnyscene(String middlewareInfoDeviceId, String hostDeviceId, RpcAgreementVo rpcAgreementVo, Integer channlNum){
        String protocol_type = "get_vca_client_anyscene";
        JSONObject protById = CtlProtUtil.getProtById(protocol_type);
        if (StringUtils.isEmpty(protById)){
            return null;
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)){
            JSONPath.set(protById,"content.router_id",middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(channlNum)){
            JSONPath.set(protById,"content.param.ch",channlNum);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getSceneId())){
            JSONPath.set(protById,"content.param.sceneid",rpcAgreementVo.getSceneId());
        }
        if (!StringUtils.isEmpty(hostDeviceId)){
            JSONPath.set(protById,"content.param.host_id",hostDeviceId);
        }
        return protById;
    }
    /**
     * Builds a get_config_ex_get_cfg_get_camerainfo request. The value from getDateType() is
     * stored under data_type.
     */
    private JSONObject setConfigExGetCfgGetCamerainfo(String middlewareInfoDeviceId, String hostDeviceId, RpcAgreementVo rpcAgreementVo, Integer channlNum){
        String protocol_type = "get_config_ex_get_cfg_get_camerainfo";
        JSONObject protById = CtlProtUtil.getProtById(protocol_type);
        if (StringUtils.isEmpty(protById)){
            return null;
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)){
            JSONPath.set(protById,"content.router_id",middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(channlNum)){
            JSONPath.set(protById,"content.param.ch",channlNum);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getDateType())){
            JSONPath.set(protById,"content.param.data_type",rpcAgreementVo.getDateType());
        }
        if (!StringUtils.isEmpty(hostDeviceId)){
            JSONPath.set(protById,"content.param.host_id",hostDeviceId);
        }
        return protById;
    }
    /**
     * Builds an ias_reanalyze_channles request. Here router_id is placed under content.param
     * rather than under content. ch_id takes a String device reference, not an Integer channel
     * number.
     */
    private JSONObject setAsReanalyzeChannles(String middlewareInfoDeviceId, String channelDevice){
        String protocol_type = "ias_reanalyze_channles";
        JSONObject protById = CtlProtUtil.getProtById(protocol_type);
        if (StringUtils.isEmpty(protById)){
            return null;
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)){
            JSONPath.set(protById,"content.param.router_id",middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(channelDevice)){
            JSONPath.set(protById,"content.param.ch_id",channelDevice);
        }
        return protById;
    }
    /**
     * Builds a start_send_ccmessage request. Part of the payload sits in a nested strjson object
     * under content.param.
     */
    private JSONObject setStartSendCmessage(String middlewareInfoDeviceId, String hostDeviceId, RpcAgreementVo rpcAgreementVo){
        String protocol_type = "start_send_ccmessage";
        JSONObject protById = CtlProtUtil.getProtById(protocol_type);
        if (StringUtils.isEmpty(protById)){
            return null;
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getIsRecv())){
            JSONPath.set(protById,"content.param.is_recv",rpcAgreementVo.getIsRecv());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getPort())){
            JSONPath.set(protById,"content.param.port",rpcAgreementVo.getPort());
        }
        if (!StringUtils.isEmpty(hostDeviceId)){
            JSONPath.set(protById,"content.param.host_id",hostDeviceId);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getOutPut())){
            // output, inputch and evitype go one level deeper, under strjson.data, while type sits
            // directly under strjson.
            JSONPath.set(protById,"content.param.strjson.data.output",rpcAgreementVo.getOutPut());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getOutPut())){
            JSONPath.set(protById,"content.param.strjson.data.inputch",rpcAgreementVo.getInputch());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getEviType())){
            JSONPath.set(protById,"content.param.strjson.data.evitype",rpcAgreementVo.getEviType());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getType())){
            JSONPath.set(protById,"content.param.strjson.type",rpcAgreementVo.getType());
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)){
            JSONPath.set(protById,"content.router_id",middlewareInfoDeviceId);
        }
        return protById;

    }
    /**
     * Builds a set_customer_text request. The channel comes from rpcAgreementVo.getChnnlNum()
     * rather than from an argument. The value from getDateType() is stored under datatype, with no
     * underscore, unlike the data_type key used in setConfigExGetCfgGetCamerainfo.
     */
    private JSONObject setCustomerTextXY(String middlewareInfoDeviceId, String hostId, RpcAgreementVo rpcAgreementVo){
        String protocol_type = "set_customer_text";
        JSONObject resultJson = CtlProtUtil.getProtById(protocol_type);
        if (StringUtils.isEmpty(resultJson)){
            return null;
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)){
            JSONPath.set(resultJson,"content.router_id",middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getChnnlNum())){
            JSONPath.set(resultJson,"content.param.ch",rpcAgreementVo.getChnnlNum());
        }
        if (!StringUtils.isEmpty(hostId)){
            JSONPath.set(resultJson,"content.param.host_id",hostId);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getDateType())){
            JSONPath.set(resultJson,"content.param.datatype",rpcAgreementVo.getDateType());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getHostX())){
            JSONPath.set(resultJson,"content.param.x",rpcAgreementVo.getHostX());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getHostY())){
            JSONPath.set(resultJson,"content.param.y",rpcAgreementVo.getHostY());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getHostY())){
            JSONPath.set(resultJson,"content.param.text",rpcAgreementVo.getText());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getHostY())){
            JSONPath.set(resultJson,"content.param.store",rpcAgreementVo.getStore());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getHostY())){
            JSONPath.set(resultJson,"content.param.timeout",rpcAgreementVo.getTimeOut());
        }
        return resultJson;
    }
    /**
     * Builds a decoder_shutdown_dev request. It addresses the target only through decoder_id and
     * router_id, with no host_id or ch.
     */
    private JSONObject setdecoderShutdownDev(String middlewareInfoDeviceId,String decoderId){
        String protocol_type = "decoder_shutdown_dev";
        JSONObject resultJson = CtlProtUtil.getProtById(protocol_type);
        if (StringUtils.isEmpty(resultJson)){
            return null;
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)){
            JSONPath.set(resultJson,"content.router_id",middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(decoderId)){
            JSONPath.set(resultJson,"content.param.decoder_id",decoderId);
        }
        return resultJson;
    }
    /**
     * Builds a get_config_get_audio_encoder query for one channel. A channel of 0 is written,
     * because only null counts as empty.
     */
    private JSONObject setConfigAudioEncoder(String middlewareInfoDeviceId, String hostDeviceId, Integer chnnlNum){
        String protocol_type = "get_config_get_audio_encoder";
        JSONObject resultJson = CtlProtUtil.getProtById(protocol_type);
        if (StringUtils.isEmpty(resultJson)){
            return null;
        }

        if (!StringUtils.isEmpty(middlewareInfoDeviceId)){
            JSONPath.set(resultJson,"content.router_id",middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(hostDeviceId)){
            JSONPath.set(resultJson,"content.param.host_id",hostDeviceId);
        }
        if (!StringUtils.isEmpty(chnnlNum)){
            JSONPath.set(resultJson,"content.param.ch",chnnlNum);
        }
        return resultJson;
    }
    /**
     * Builds a get_config_get_cdrom_status query. cdromid is written only when the argument is not
     * null.
     */
    private JSONObject setConfigCdromStatus(String middlewareInfoDeviceId, String hostDeviceId, Integer cdromId){
        String protocol_type = "get_config_get_cdrom_status";
        JSONObject resultJson = CtlProtUtil.getProtById(protocol_type);
        if (StringUtils.isEmpty(resultJson)){
            return null;
        }

        if (!StringUtils.isEmpty(middlewareInfoDeviceId)){
            JSONPath.set(resultJson,"content.router_id",middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(hostDeviceId)){
            JSONPath.set(resultJson,"content.param.host_id",hostDeviceId);
        }
        if (!StringUtils.isEmpty(cdromId)){
            JSONPath.set(resultJson,"content.param.cdromid",cdromId);
        }
        return resultJson;
    }
    /**
     * Builds a get_config_get_dev_inspction query addressed by router id and host id only.
     */
    private JSONObject setConfigDevInspction(String middlewareInfoDeviceId, String hostDeviceId){
        String protocol_type = "get_config_get_dev_inspction";
        JSONObject resultJson = CtlProtUtil.getProtById(protocol_type);
        if (StringUtils.isEmpty(resultJson)){
            return null;
        }

        if (!StringUtils.isEmpty(middlewareInfoDeviceId)){
            JSONPath.set(resultJson,"content.router_id",middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(hostDeviceId)){
            JSONPath.set(resultJson,"content.param.host_id",hostDeviceId);
        }
        return resultJson;
    }
    /**
     * Builds a get_config_get_cdrom_list query addressed by router id and host id only. It takes
     * no cdrom id, unlike setConfigCdromStatus.
     */
    private JSONObject setConfigCdromList(String middlewareInfoDeviceId, String hostDeviceId){
        String protocol_type = "get_config_get_cdrom_list";
        JSONObject resultJson = CtlProtUtil.getProtById(protocol_type);
        if (StringUtils.isEmpty(resultJson)){
            return null;
        }

        if (!StringUtils.isEmpty(middlewareInfoDeviceId)){
            JSONPath.set(resultJson,"content.router_id",middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(hostDeviceId)){
            JSONPath.set(resultJson,"content.param.host_id",hostDeviceId);
        }
        return resultJson;
    }
}
