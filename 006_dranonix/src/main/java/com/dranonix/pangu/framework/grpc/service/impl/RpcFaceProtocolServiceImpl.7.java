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
 * Each public operation resolves the call parameters, fills a protocol template fetched by id from
 * CtlProtUtil using JSONPath paths, and hands the filled template with the parameters to
 * callingProtocol. A missing template is reported as PROTOCOLTEMPLATE-ERROR, and unresolved
 * parameters as PROTOCOLCALLPARAMETERS-ERROR.
 */
@Service
public class RpcFaceProtocolServiceImpl implements RpcFaceProtocolService {

    /**
     * 查询网关设备支持的所有类型的视角信息
     *
     * @param rpcAgreementVo 请求参数（含设备信息id）
     * @return 设备支持的所有类型的视角信息
     */
    @Override
    public RestApiResultVo queryAllVisualAngleInfo(RpcAgreementVo rpcAgreementVo) {
        //校验设备信息id
        if (!StringUtils.isEmpty(rpcAgreementVo.getMiddlewareInfoSId()) && !"".equals(rpcAgreementVo.getMiddlewareInfoSId().trim())) {
            // Reached only when the middleware id is neither null nor whitespace-only. This
            // operation resolves its parameters through getAdapterAndZjj rather than
            // getProtocolCallParametersVo.
            ProtocolCallParametersVo pm = getAdapterAndZjj(rpcAgreementVo);
            // Spring's StringUtils.isEmpty(Object) is true only for null or an empty string. For a
            // non-string object like this one it acts as a null check.
            if (StringUtils.isEmpty(pm)) {
                // Parameter resolution failed, so no template is built and no protocol call is
                // made.
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            // Only the router id is filled in. This query carries no host id or channel.
            JSONObject jsonObject = getVisualAngleInfo(pm.getMiddlewareInfoDeviceId());
            System.out.println(jsonObject);
            if (StringUtils.isEmpty(jsonObject)) {
                // Null here means no template was found under the protocol id.
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return callingProtocol(jsonObject, pm);
        } else {
            // Covers both a null middleware id and one that is empty after trimming.
            return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
        }
    }

    @Override
    public RestApiResultVo openSCChannel(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo pm = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(pm)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        // The host device id goes first because scOpenChannel takes the host before the router.
        // Swapping them would send the middleware device id as host_id.
        JSONObject jsonObject = scOpenChannel(pm.getHostDeviceId(), pm.getMiddlewareInfoDeviceId(), pm.getChannlNum());
        if (null == jsonObject) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(jsonObject, pm);
    }

    @Override
    public RestApiResultVo audioSampleCount(RpcAgreementVo rpcAgreementVo) {
        // Unlike vcaAlarmSchedule, no request field is validated here. Missing rule, event or
        // scene values go into the template as null.
        ProtocolCallParametersVo pm = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(pm)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = getAudioSampleCount(pm.getMiddlewareInfoDeviceId(), pm.getHostDeviceId(), pm.getChannlNum(), rpcAgreementVo);
        if (null == jsonObject) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(jsonObject, pm);
    }

    @Override
    public RestApiResultVo vcaAlarmSchedule(RpcAgreementVo rpcAgreementVo) {
        // Blank or whitespace-only channel ids are rejected before any other field is examined. A
        // request missing both channel and rule id therefore reports the channel error.
        if (!StringUtils.isEmpty(rpcAgreementVo.getChannelSid()) && !"".equals(rpcAgreementVo.getChannelSid().trim())) {
            // Required fields are checked in this order, and only the first missing one is
            // reported. libuuid and sche_enable are not checked and are written as they come,
            // possibly null.
            if (null == rpcAgreementVo.getRuleId()) {
                return RestApiResultVo.error("API-COMMON-ERR-GRPC-RULE-ID-NULL");
            }else if (null == rpcAgreementVo.getSegmentNum()) {
                return RestApiResultVo.error("API-COMMON-ERR-GRPC-SEGMENTNUM-NULL");
            }else if (null == rpcAgreementVo.getEventId()){
                return RestApiResultVo.error("API-COMMON-ERR-GRPC-EVENT-ID-NULL");
            }else if(null == rpcAgreementVo.getAlarmType()){
                return RestApiResultVo.error("API-COMMON-ERR-GRPC-ALARM-TYPE-NULL");
            }else if(null == rpcAgreementVo.getSceneId()){
                return RestApiResultVo.error("API-COMMON-ERR-SCENE-ID-NULL");
            }else if(null == rpcAgreementVo.getWeekDay()){
                return RestApiResultVo.error("API-COMMON-ERR-GRPC-WEEK-DAY-NULL");
            }else if(null == rpcAgreementVo.getSchedules()){
                return RestApiResultVo.error("API-COMMON-ERR-GRPC-SCHEDULES-NULL");
            }else{
                ProtocolCallParametersVo pm = getProtocolCallParametersVo(rpcAgreementVo);
                if (StringUtils.isEmpty(pm)) {
                    return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
                }
                // Reached only after all seven required fields are present. The channel and host
                // come from the resolved parameters rather than from the channel sid.
                JSONObject jsonObject =  setVcaAlarm(pm.getMiddlewareInfoDeviceId(), pm.getHostDeviceId(), pm.getChannlNum(), rpcAgreementVo);
                if (null == jsonObject) {
                    return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
                }
                return callingProtocol(jsonObject, pm);
            }
        }else {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        }
    }

    /**
     * Builds the alarm schedule request. Every field is copied from the request without a null
     * check. Returns null when no template exists for the id.
     */
    private JSONObject setVcaAlarm(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        JSONObject template = CtlProtUtil.getProtById("set_vca_alarm_schedule");
        if (StringUtils.isEmpty(template)) {
            return null;
        }
        JSONPath.set(template, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(template, "content.param.host_id", hostDeviceId);
        // In this template the channel and all rule fields sit under content.param.param_ex, not
        // directly under content.param. A path that does not match the template's layout puts the
        // value in the wrong place.
        JSONPath.set(template, "content.param.param_ex.ch", channlNum);
        JSONPath.set(template, "content.param.param_ex.rule_id", rpcAgreementVo.getRuleId());
        JSONPath.set(template, "content.param.param_ex.segment_num", rpcAgreementVo.getSegmentNum());
        JSONPath.set(template, "content.param.param_ex.event_id", rpcAgreementVo.getEventId());
        JSONPath.set(template, "content.param.param_ex.alarm_type", rpcAgreementVo.getAlarmType());
        JSONPath.set(template, "content.param.param_ex.schedules", rpcAgreementVo.getSchedules());
        JSONPath.set(template, "content.param.param_ex.scene_id", rpcAgreementVo.getSceneId());
        JSONPath.set(template, "content.param.param_ex.libuuid", rpcAgreementVo.getLibuuId());
        JSONPath.set(template, "content.param.param_ex.week_day", rpcAgreementVo.getWeekDay());
        JSONPath.set(template, "content.param.param_ex.sche_enable", rpcAgreementVo.getScheEnable());
        template.toString();
        return template;
    }

    /**
     * Writes ch and the rule fields directly under content.param, unlike the alarm schedule, which
     * nests them in param_ex. Returns null when the template is missing.
     */
    private JSONObject getAudioSampleCount(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        JSONObject template = CtlProtUtil.getProtById("set_vca_rule_param");
        if (StringUtils.isEmpty(template)) {
            return null;
        }
        JSONPath.set(template, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(template, "content.param.host_id", hostDeviceId);
        JSONPath.set(template, "content.param.ch", channlNum);
        JSONPath.set(template, "content.param.rule_id", rpcAgreementVo.getRuleId());
        JSONPath.set(template, "content.param.event_id", rpcAgreementVo.getEventId());
        JSONPath.set(template, "content.param.rule_name", rpcAgreementVo.getRuleName());
        JSONPath.set(template, "content.param.scene_id", rpcAgreementVo.getSceneId());
        JSONPath.set(template, "content.param.val_id", rpcAgreementVo.getValId());
        return template;
    }

    /**
     * Parameter order is host id first and router id second, the reverse of the private builders.
     * Callers must pass the host device id first.
     */
    public JSONObject scOpenChannel(String hostId, String routerId, Integer channelNum) {
        JSONObject template = CtlProtUtil.getProtById("sc_open_channel");
        if (StringUtils.isEmpty(template)) {
            return null;
        }
        JSONPath.set(template, "content.router_id", routerId);
        JSONPath.set(template, "content.param.host_id", hostId);
        // When no channel number is given, ch keeps whatever value the template already holds
        // instead of being overwritten with null.
        if (null != channelNum) {
            JSONPath.set(template, "content.param.ch", channelNum);
        }
        return template;
    }

    private JSONObject getVisualAngleInfo(String middlewareInfoDeviceId) {
        JSONObject template = CtlProtUtil.getProtById("get_visual_angle_Info");
        if (StringUtils.isEmpty(template)) {
            return null;
        }
        JSONPath.set(template, "content.router_id", middlewareInfoDeviceId);
        return template;
    }

    /**
     * Same argument order as scOpenChannel: host id first, then router id. ch is written only when
     * a channel number is given.
     */
    public JSONObject getWhiteLightControl(String hostId, String routerId, Integer channelNum) {
        JSONObject template = CtlProtUtil.getProtById("get_whitelight_control");
        if (StringUtils.isEmpty(template)) {
            return null;
        }
        JSONPath.set(template, "content.router_id", routerId);
        JSONPath.set(template, "content.param.host_id", hostId);
        if (null != channelNum) {
            JSONPath.set(template, "content.param.ch", channelNum);
        }
        return template;
    }

    /**
     * Restart requests carry only the router id.
     */
    private JSONObject iasRestart(String middlewareInfoDeviceId) {
        JSONObject template = CtlProtUtil.getProtById("ias_restart_app");
        if (StringUtils.isEmpty(template)) {
            return null;
        }
        JSONPath.set(template, "content.router_id", middlewareInfoDeviceId);
        return template;
    }

    /**
     * Writes the same fields and paths as getAudioSampleCount. Any change to this template's
     * layout must be made in both places.
     */
    private JSONObject setVcaRuleParam(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        JSONObject template = CtlProtUtil.getProtById("set_vca_rule_param");
        if (StringUtils.isEmpty(template)) {
            return null;
        }
        JSONPath.set(template, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(template, "content.param.host_id", hostDeviceId);
        JSONPath.set(template, "content.param.ch", channlNum);
        JSONPath.set(template, "content.param.rule_id", rpcAgreementVo.getRuleId());
        JSONPath.set(template, "content.param.event_id", rpcAgreementVo.getEventId());
        JSONPath.set(template, "content.param.rule_name", rpcAgreementVo.getRuleName());
        JSONPath.set(template, "content.param.scene_id", rpcAgreementVo.getSceneId());
        JSONPath.set(template, "content.param.val_id", rpcAgreementVo.getValId());
        return template;
    }

    /**
     * Like iasRestart, only the router id is set.
     */
    private JSONObject idsRestart(String middlewareInfoDeviceId) {
        JSONObject template = CtlProtUtil.getProtById("ids_restart_app");
        if (StringUtils.isEmpty(template)) {
            return null;
        }
        JSONPath.set(template, "content.router_id", middlewareInfoDeviceId);
        return template;
    }

    /**
     * Only the router id and the record uuid are set. This request carries no host id or channel.
     */
    private JSONObject stopBackRecord(String middlewareInfoDeviceId, RpcAgreementVo rpcAgreementVo) {
        JSONObject template = CtlProtUtil.getProtById("stop_back_record");
        if (StringUtils.isEmpty(template)) {
            return null;
        }
        JSONPath.set(template, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(template, "content.param.uuid", rpcAgreementVo.getUuId());
        return template;
    }

    /**
     * Apart from ch, every colour field comes from the request's Ex-prefixed getters and is
     * written under param_ex. The display_Target key keeps its capital letter as written.
     */
    private JSONObject setColorControl(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        JSONObject template = CtlProtUtil.getProtById("set_color");
        if (StringUtils.isEmpty(template)) {
            return null;
        }
        JSONPath.set(template, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(template, "content.param.host_id", hostDeviceId);
        JSONPath.set(template, "content.param.param_ex.ch", channlNum);
        JSONPath.set(template, "content.param.param_ex.search_loop", rpcAgreementVo.getExSearchLoop());
        JSONPath.set(template, "content.param.param_ex.color", rpcAgreementVo.getExColor());
        JSONPath.set(template, "content.param.param_ex.target_color", rpcAgreementVo.getExTargetColor());
        JSONPath.set(template, "content.param.param_ex.lightness", rpcAgreementVo.getExLightness());
        JSONPath.set(template, "content.param.param_ex.scene_id", rpcAgreementVo.getExSceneId());
        JSONPath.set(template, "content.param.param_ex.calibration_size", rpcAgreementVo.getExCalibrationSize());
        JSONPath.set(template, "content.param.param_ex.display_Target", rpcAgreementVo.getExDisplayTarget());
        JSONPath.set(template, "content.param.param_ex.max_size", rpcAgreementVo.getExMaxSize());
        JSONPath.set(template, "content.param.param_ex.zoom_rate", rpcAgreementVo.getExZoomRate());
        JSONPath.set(template, "content.param.param_ex.rule_id", rpcAgreementVo.getExRuleId());
        JSONPath.set(template, "content.param.param_ex.saturation", rpcAgreementVo.getExSaturation());
        JSONPath.set(template, "content.param.param_ex.display_stat", rpcAgreementVo.getExDisplayStat());
        JSONPath.set(template, "content.param.param_ex.alarm_color", rpcAgreementVo.getExAlarmColor());
        JSONPath.set(template, "content.param.param_ex.sensitiv", rpcAgreementVo.getExSensitiv());
        JSONPath.set(template, "content.param.param_ex.hue", rpcAgreementVo.getExHue());
        JSONPath.set(template, "content.param.param_ex.min_size", rpcAgreementVo.getExMinSize());
        JSONPath.set(template, "content.param.param_ex.val_id", rpcAgreementVo.getExValId());
        JSONPath.set(template, "content.param.param_ex.display_rule", rpcAgreementVo.getExDisplayRule());
        JSONPath.set(template, "content.param.param_ex.search_time", rpcAgreementVo.getExSearchTime());
        return template;
    }

    /**
     * OSD settings are split into three groups under param_ex: date, osd_text and text. Each group
     * carries its own position, color, enable flag, font size and stream number, so a value set on
     * one group does not affect the others.
     */
    private JSONObject setOsdControl(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        JSONObject template = CtlProtUtil.getProtById("set_osd");
        if (StringUtils.isEmpty(template)) {
            return null;
        }
        JSONPath.set(template, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(template, "content.param.host_id", hostDeviceId);
        JSONPath.set(template, "content.param.param_ex.ch", channlNum);
        JSONPath.set(template, "content.param.param_ex.date.pos_y", rpcAgreementVo.getDatePosY());
        JSONPath.set(template, "content.param.param_ex.date.week", rpcAgreementVo.getDateWeek());
        JSONPath.set(template, "content.param.param_ex.date.pos_x", rpcAgreementVo.getDatePosX());
        JSONPath.set(template, "content.param.param_ex.date.separate", rpcAgreementVo.getDateSeparate());
        JSONPath.set(template, "content.param.param_ex.date.color", rpcAgreementVo.getDateColor());
        JSONPath.set(template, "content.param.param_ex.date.enable", rpcAgreementVo.getDateEnable());
        JSONPath.set(template, "content.param.param_ex.date.font_size", rpcAgreementVo.getDateFontSize());
        JSONPath.set(template, "content.param.param_ex.date.format", rpcAgreementVo.getDateFormat());
        JSONPath.set(template, "content.param.param_ex.date.time_mode", rpcAgreementVo.getDateTimeMode());
        JSONPath.set(template, "content.param.param_ex.date.stream_no", rpcAgreementVo.getDateStreamNo());

        JSONPath.set(template, "content.param.param_ex.osd_text.pos_y", rpcAgreementVo.getOsdPosY());
        JSONPath.set(template, "content.param.param_ex.osd_text.pos_x", rpcAgreementVo.getOsdPosX());
        JSONPath.set(template, "content.param.param_ex.osd_text.color", rpcAgreementVo.getOsdColor());
        JSONPath.set(template, "content.param.param_ex.osd_text.enable", rpcAgreementVo.getOsdEnable());
        JSONPath.set(template, "content.param.param_ex.osd_text.font_size", rpcAgreementVo.getOsdFontSize());
        JSONPath.set(template, "content.param.param_ex.osd_text.osd_text", rpcAgreementVo.getOsdText());
        JSONPath.set(template, "content.param.param_ex.osd_text.stream_no", rpcAgreementVo.getOsdStreamNo());

        JSONPath.set(template, "content.param.param_ex.text.pos_y", rpcAgreementVo.getTextPosY());
        JSONPath.set(template, "content.param.param_ex.text.pos_x", rpcAgreementVo.getTextPosX());
        JSONPath.set(template, "content.param.param_ex.text.color", rpcAgreementVo.getTextColor());
        JSONPath.set(template, "content.param.param_ex.text.enable", rpcAgreementVo.getTextEnable());
        JSONPath.set(template, "content.param.param_ex.text.font_size", rpcAgreementVo.getTextFontSize());
        JSONPath.set(template, "content.param.param_ex.text.text", rpcAgreementVo.getText());
        JSONPath.set(template, "content.param.param_ex.text.store", rpcAgreementVo.getTextStore());
        JSONPath.set(template, "content.param.param_ex.text.stream_no", rpcAgreementVo.getTextStreamNo());
        template.toString();
        return template;
    }

    /**
     * Face fields go directly under content.param, not param_ex. sub_cmd and opttype are passed
     * through unchanged and may be null.
     */
    private JSONObject setFaceEdit(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {

        JSONObject template = CtlProtUtil.getProtById("set_face_edit");
        if (StringUtils.isEmpty(template)) {
            return null;
        }
        JSONPath.set(template, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(template, "content.param.host_id", hostDeviceId);
        JSONPath.set(template, "content.param.ch", channlNum);
        JSONPath.set(template, "content.param.modeling", rpcAgreementVo.getModeling());
        JSONPath.set(template, "content.param.nation", rpcAgreementVo.getNation());
        JSONPath.set(template, "content.param.facekey", rpcAgreementVo.getFaceKey());
        JSONPath.set(template, "content.param.opttype", rpcAgreementVo.getOpttype());
        JSONPath.set(template, "content.param.sex", rpcAgreementVo.getSex());
        JSONPath.set(template, "content.param.faceuuid", rpcAgreementVo.getFaceuuId());
        JSONPath.set(template, "content.param.libuuid", rpcAgreementVo.getLibuuId());
        JSONPath.set(template, "content.param.certype", rpcAgreementVo.getCertype());
        JSONPath.set(template, "content.param.name", rpcAgreementVo.getName());
        JSONPath.set(template, "content.param.birthtime", rpcAgreementVo.getBirthtime());
        JSONPath.set(template, "content.param.place", rpcAgreementVo.getPlace());
        JSONPath.set(template, "content.param.certnum", rpcAgreementVo.getCertnum());
        JSONPath.set(template, "content.param.sub_cmd", rpcAgreementVo.getSubCmd());
        return template;
    }

    /**
     * The face is identified by both facekey and faceuuid, and the library by both libkey and
     * libuuid. All four are written whatever their values.
     */
    private JSONObject setFaceDelInfo(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        JSONObject template = CtlProtUtil.getProtById("set_face_del_info");
        if (StringUtils.isEmpty(template)) {
            return null;
        }
        JSONPath.set(template, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(template, "content.param.host_id", hostDeviceId);
        JSONPath.set(template, "content.param.ch", channlNum);
        JSONPath.set(template, "content.param.facekey", rpcAgreementVo.getFaceKey());
        JSONPath.set(template, "content.param.libkey", rpcAgreementVo.getLibKey());
        JSONPath.set(template, "content.param.faceuuid", rpcAgreementVo.getFaceuuId());
        JSONPath.set(template, "content.param.libuuid", rpcAgreementVo.getLibuuId());
        return template;
    }

    @Override
    public RestApiResultVo nvrGetRecChannelStatusByChid(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo pm = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(pm)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        // The host id and channel come from the resolved parameters, not directly from the
        // request.
        JSONObject jsonObject = recChannelStatusByChid(pm.getMiddlewareInfoDeviceId(), pm.getHostDeviceId(), pm.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(jsonObject, pm);
    }

}
