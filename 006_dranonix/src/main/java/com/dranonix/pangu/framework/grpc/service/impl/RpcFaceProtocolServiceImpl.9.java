package com.dranonix.pangu.framework.grpc.service.impl;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.dranonix.pangu.framework.devctl.utils.CtlProtUtil;
import com.dranonix.pangu.framework.grpc.service.RpcFaceProtocolService;
import com.dranonix.pangu.framework.sdk.api.vo.RpcAgreementVo;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Each private builder fetches a protocol template by id from CtlProtUtil. It writes the device
 * routing id into content.router_id and the request fields under content.param, then returns that
 * same object. A null return means the template id gave no result.
 */
@Service
public class RpcFaceProtocolServiceImpl implements RpcFaceProtocolService {

    /**
     * 获取 - 配置获取sip相关报警记录信息的下一条
     */
    private JSONObject configGetSipRequestHistoryAlarmNext(String middlewareInfoDeviceId, String henghaoid, RpcAgreementVo rpcAgreementVo) {
        JSONObject config_get_sip_request_history_alarm_next = CtlProtUtil.getProtById("get_config_get_sip_request_history_alarm_next");
        // A JSONObject is never equal to "", so this check only catches a null template. The
        // caller gets null back instead of an exception from the JSONPath.set calls below.
        if (StringUtils.isEmpty(config_get_sip_request_history_alarm_next)) {
            return null;
        }
        // There are no emptiness checks in this builder. Every getter value, null included, is
        // passed straight to JSONPath.set.
        JSONPath.set(config_get_sip_request_history_alarm_next, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(config_get_sip_request_history_alarm_next, "content.param.host_id", henghaoid);
        JSONPath.set(config_get_sip_request_history_alarm_next, "content.param.start_time", rpcAgreementVo.getStartTime());
        JSONPath.set(config_get_sip_request_history_alarm_next, "content.param.find_fd", rpcAgreementVo.getFindFd());
        JSONPath.set(config_get_sip_request_history_alarm_next, "content.param.code", rpcAgreementVo.getCode());
        JSONPath.set(config_get_sip_request_history_alarm_next, "content.param.alarm_type", rpcAgreementVo.getAlarmType());
        JSONPath.set(config_get_sip_request_history_alarm_next, "content.param.end_time", rpcAgreementVo.getEndTime());
        JSONPath.set(config_get_sip_request_history_alarm_next, "content.param.alarm_level", rpcAgreementVo.getAlarmLevel());
        JSONPath.set(config_get_sip_request_history_alarm_next, "content.param.usercode", rpcAgreementVo.getUserCode());
        return config_get_sip_request_history_alarm_next;
    }

    /**
     * 获取 自由化组建信息
     */
    private JSONObject configGetCreateFreeVo(String middlewareInfoDeviceId, String henghaoid, Integer channl) {
        JSONObject config_get_create_free_vo = CtlProtUtil.getProtById("get_config_get_create_free_vo");
        if (StringUtils.isEmpty(config_get_create_free_vo)) {
            return null;
        }
        JSONPath.set(config_get_create_free_vo, "content.router_id", middlewareInfoDeviceId);
        // host_id and ch are written as given. A null channel is passed through rather than
        // skipped.
        JSONPath.set(config_get_create_free_vo, "content.param.host_id", henghaoid);
        JSONPath.set(config_get_create_free_vo, "content.param.ch", channl);
        return config_get_create_free_vo;
    }


    /**
     * 获取 - DVR工作状态
     */
    private JSONObject configGetDvrWorkState(String middlewareInfoDeviceId, String henghaoid) {
        JSONObject config_get_dvr_work_state = CtlProtUtil.getProtById("get_config_get_dvr_work_state");
        if (StringUtils.isEmpty(config_get_dvr_work_state)) {
            return null;
        }
        // Only the routing id and host id are filled in. Any other field comes from the template
        // unchanged.
        JSONPath.set(config_get_dvr_work_state, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(config_get_dvr_work_state, "content.param.host_id", henghaoid);
        return config_get_dvr_work_state;
    }


    /**
     * 获取 - 配置获取sip相关 SIP请求历史流信息
     */
    private JSONObject configGetSipRequestFlow(String middlewareInfoDeviceId, String henghaoid) {
        JSONObject set_config_get_sip_request_flow = CtlProtUtil.getProtById("get_config_get_sip_request_flow");
        if (StringUtils.isEmpty(set_config_get_sip_request_flow)) {
            return null;
        }
        // Only the routing id and host id are filled in. Any other field comes from the template
        // unchanged.
        JSONPath.set(set_config_get_sip_request_flow, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(set_config_get_sip_request_flow, "content.param.host_id", henghaoid);
        return set_config_get_sip_request_flow;
    }


    /**
     * 获取 - 配置获取sip相关 获取远程布防的定时参数
     */
    private JSONObject configGetRemoteBestir(String middlewareInfoDeviceId, String henghaoid, Integer channl) {
        JSONObject set_config_get_remote_bestir = CtlProtUtil.getProtById("get_config_get_remote_bestir");
        if (StringUtils.isEmpty(set_config_get_remote_bestir)) {
            return null;
        }
        // ch is written without a null check, unlike the builders further down that skip absent
        // values.
        JSONPath.set(set_config_get_remote_bestir, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(set_config_get_remote_bestir, "content.param.host_id", henghaoid);
        JSONPath.set(set_config_get_remote_bestir, "content.param.ch", channl);
        return set_config_get_remote_bestir;
    }


    /**
     * 获取 - 配置获取sip相关报警记录查询的关闭
     */
    private JSONObject configGetSipRequestHistoryAlarmClose(String middlewareInfoDeviceId, String henghaoid, RpcAgreementVo rpcAgreementVo) {
        JSONObject config_get_sip_request_history_alarm_close = CtlProtUtil.getProtById("get_config_get_sip_request_history_alarm_close");
        if (StringUtils.isEmpty(config_get_sip_request_history_alarm_close)) {
            return null;
        }
        // This writes the same nine fields as the "next" request, in the same keys. Only the
        // template id differs, so keep the two field lists in step when changing either.
        JSONPath.set(config_get_sip_request_history_alarm_close, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(config_get_sip_request_history_alarm_close, "content.param.host_id", henghaoid);
        JSONPath.set(config_get_sip_request_history_alarm_close, "content.param.start_time", rpcAgreementVo.getStartTime());
        JSONPath.set(config_get_sip_request_history_alarm_close, "content.param.find_fd", rpcAgreementVo.getFindFd());
        JSONPath.set(config_get_sip_request_history_alarm_close, "content.param.code", rpcAgreementVo.getCode());
        JSONPath.set(config_get_sip_request_history_alarm_close, "content.param.alarm_type", rpcAgreementVo.getAlarmType());
        JSONPath.set(config_get_sip_request_history_alarm_close, "content.param.end_time", rpcAgreementVo.getEndTime());
        JSONPath.set(config_get_sip_request_history_alarm_close, "content.param.alarm_level", rpcAgreementVo.getAlarmLevel());
        JSONPath.set(config_get_sip_request_history_alarm_close, "content.param.usercode", rpcAgreementVo.getUserCode());
        return config_get_sip_request_history_alarm_close;
    }


    /**
     * 设置 抓拍屏显示信息
     */
    private JSONObject configDoorScreenShowSample(String middlewareInfoDeviceId, String henghaoid, RpcAgreementVo rpcAgreementVo) {
        JSONObject set_config_doorScreen_show_sample = CtlProtUtil.getProtById("set_config_doorScreen_show_sample");
        if (StringUtils.isEmpty(set_config_doorScreen_show_sample)) {
            return null;
        }
        JSONPath.set(set_config_doorScreen_show_sample, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(set_config_doorScreen_show_sample, "content.param.host_id", henghaoid);
        // is_recv, port and strjson are always written, even when the getters return null.
        JSONPath.set(set_config_doorScreen_show_sample, "content.param.is_recv", rpcAgreementVo.getIsRecv());
        JSONPath.set(set_config_doorScreen_show_sample, "content.param.port", rpcAgreementVo.getPort());
        JSONPath.set(set_config_doorScreen_show_sample, "content.param.strjson", rpcAgreementVo.getStrJson());
        return set_config_doorScreen_show_sample;
    }


    /**
     * 获取 - 录像异常状态 通道录像延时与丢帧率-指定通道号
     */
    private JSONObject recChannelStatusByChid(String middlewareInfoDeviceId, String henghaoid, Integer channl) {
        JSONObject nvr_get_rec_channel_status_by_chid = CtlProtUtil.getProtById("nvr_get_rec_channel_status_by_chid");
        if (StringUtils.isEmpty(nvr_get_rec_channel_status_by_chid)) {
            return null;
        }
        // ch is written without a null check, so a null channel is passed through to the template.
        JSONPath.set(nvr_get_rec_channel_status_by_chid, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(nvr_get_rec_channel_status_by_chid, "content.param.host_id", henghaoid);
        JSONPath.set(nvr_get_rec_channel_status_by_chid, "content.param.ch", channl);
        return nvr_get_rec_channel_status_by_chid;
    }


    /**
     * 获取 - 磁盘状态
     */
    private JSONObject setDevctlTest(String middlewareInfoDeviceId) {
        JSONObject nvr_get_disk_status = CtlProtUtil.getProtById("nvr_get_disk_status");
        if (StringUtils.isEmpty(nvr_get_disk_status)) {
            return null;
        }
        // Only router_id is filled in. With an empty device id the template's own router_id is
        // kept, and nothing under content.param is set.
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(nvr_get_disk_status, "content.router_id", middlewareInfoDeviceId);
        }
        return nvr_get_disk_status;
    }

    /**
     * 录像归档
     */
    private JSONObject setStartRecordArchive(String middlewareInfoDeviceId, String henghaoid, Integer channl, RpcAgreementVo rpcAgreementVo) {
        JSONObject start_record_archive_clone = CtlProtUtil.getProtById("start_record_archive");
        if (StringUtils.isEmpty(start_record_archive_clone)) {
            return null;
        }

        // For an Integer, isEmpty is true only for null. Channel 0 is still written to
        // content.param.ch.
        if (!StringUtils.isEmpty(channl)) {
            JSONPath.set(start_record_archive_clone, "content.param.ch", channl);
        }

        // From here on, each field is written only when it has a value. A null or "" leaves
        // whatever the template already holds for that key. A caller therefore cannot blank a
        // field by passing an empty string.
        if (!StringUtils.isEmpty(rpcAgreementVo.getEndTime())) {
            JSONPath.set(start_record_archive_clone, "content.param.end_time", rpcAgreementVo.getEndTime());
        }

        if (!StringUtils.isEmpty(rpcAgreementVo.getClientSupIp())) {
            JSONPath.set(start_record_archive_clone, "content.param.client_sup_ip", rpcAgreementVo.getClientSupIp());
        }

        if (!StringUtils.isEmpty(rpcAgreementVo.getType())) {
            JSONPath.set(start_record_archive_clone, "content.param.type", rpcAgreementVo.getType());
        }

        if (!StringUtils.isEmpty(rpcAgreementVo.getUuId())) {
            JSONPath.set(start_record_archive_clone, "content.param.uuid", rpcAgreementVo.getUuId());
        }

        if (!StringUtils.isEmpty(henghaoid)) {
            JSONPath.set(start_record_archive_clone, "content.param.host_id", henghaoid);
        }

        if (!StringUtils.isEmpty(rpcAgreementVo.getFileSize())) {
            JSONPath.set(start_record_archive_clone, "content.param.file_size", rpcAgreementVo.getFileSize());
        }

        if (!StringUtils.isEmpty(rpcAgreementVo.getUrl())) {
            JSONPath.set(start_record_archive_clone, "content.param.url", rpcAgreementVo.getUrl());
        }

        if (!StringUtils.isEmpty(rpcAgreementVo.getDevId())) {
            JSONPath.set(start_record_archive_clone, "content.param.dev_id", rpcAgreementVo.getDevId());
        }

        if (!StringUtils.isEmpty(rpcAgreementVo.getStartTime())) {
            JSONPath.set(start_record_archive_clone, "content.param.start_time", rpcAgreementVo.getStartTime());
        }

        if (!StringUtils.isEmpty(rpcAgreementVo.getPath())) {
            JSONPath.set(start_record_archive_clone, "content.param.path", rpcAgreementVo.getPath());
        }

        if (!StringUtils.isEmpty(rpcAgreementVo.getFileName())) {
            JSONPath.set(start_record_archive_clone, "content.param.filename", rpcAgreementVo.getFileName());
        }

        if (!StringUtils.isEmpty(rpcAgreementVo.getFileType())) {
            JSONPath.set(start_record_archive_clone, "content.param.file_type", rpcAgreementVo.getFileType());
        }

        if (!StringUtils.isEmpty(rpcAgreementVo.getArchiveType())) {
            JSONPath.set(start_record_archive_clone, "content.param.archive_type", rpcAgreementVo.getArchiveType());
        }

        if (!StringUtils.isEmpty(rpcAgreementVo.getClientSupPort())) {
            JSONPath.set(start_record_archive_clone, "content.param.client_sup_port", rpcAgreementVo.getClientSupPort());
        }

        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(start_record_archive_clone, "content.router_id", middlewareInfoDeviceId);
        }
        return start_record_archive_clone;
    }

    /**
     * 获取 - 光驱模式
     */
    private JSONObject setConfigGetCdromNode(String middlewareInfoDeviceId, String henghaoid, Integer cdromid) {
        JSONObject get_config_get_cdrom_mode = CtlProtUtil.getProtById("get_config_get_cdrom_mode");
        // cdromid, host_id and router_id are written without emptiness checks, so null values
        // reach JSONPath.set as they are.
        JSONPath.set(get_config_get_cdrom_mode, "content.param.cdromid", cdromid);
        JSONPath.set(get_config_get_cdrom_mode, "content.param.host_id", henghaoid);
        JSONPath.set(get_config_get_cdrom_mode, "content.router_id", middlewareInfoDeviceId);
        return get_config_get_cdrom_mode;
    }

    /**
     * 获取 - 配置 - 获取视频录像的最大码流
     */
    private JSONObject setConfigGetMaxKbyteRate(String middlewareInfoDeviceId, String henghaoid, Integer channl, RpcAgreementVo rpcAgreementVo) {
        JSONObject get_config_get_max_kbyte_rate = CtlProtUtil.getProtById("get_config_get_max_kbyte_rate");
        if (StringUtils.isEmpty(get_config_get_max_kbyte_rate)) {
            return null;
        }
        // These follow the same rule: absent values keep the template defaults, and channel 0
        // still counts as present.
        if (!StringUtils.isEmpty(channl)) {
            JSONPath.set(get_config_get_max_kbyte_rate, "content.param.ch", channl);
        }
        if (!StringUtils.isEmpty(henghaoid)) {
            JSONPath.set(get_config_get_max_kbyte_rate, "content.param.host_id", henghaoid);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getStreamNo())) {
            JSONPath.set(get_config_get_max_kbyte_rate, "content.param.streamno", rpcAgreementVo.getStreamNo());
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(get_config_get_max_kbyte_rate, "content.router_id", middlewareInfoDeviceId);
        }
        return get_config_get_max_kbyte_rate;
    }


    /**
     * 配置设置OSD文字
     */
    private JSONObject onfigSetOcsdText(String middlewareInfoDeviceId, String henghaoid, Integer channl, RpcAgreementVo rpcAgreementVo) {
        JSONObject set_config_set_osd_text = CtlProtUtil.getProtById("set_config_set_osd_text");
        if (StringUtils.isEmpty(set_config_set_osd_text)) {
            return null;
        }


        // An empty channel name is skipped. The OSD text keeps the template's value rather than
        // being cleared.
        if (!StringUtils.isEmpty(rpcAgreementVo.getChannelName())) {
            JSONPath.set(set_config_set_osd_text, "content.param.channel_name", rpcAgreementVo.getChannelName());
        }
        if (!StringUtils.isEmpty(channl)) {
            JSONPath.set(set_config_set_osd_text, "content.param.ch", channl);
        }

        if (!StringUtils.isEmpty(rpcAgreementVo.getTextColor())) {
            JSONPath.set(set_config_set_osd_text, "content.param.text_color", rpcAgreementVo.getTextColor());
        }

        if (!StringUtils.isEmpty(henghaoid)) {
            JSONPath.set(set_config_set_osd_text, "content.param.host_id", henghaoid);
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(set_config_set_osd_text, "content.router_id", middlewareInfoDeviceId);
        }
        return set_config_set_osd_text;
    }

    /**
     * 配置设置图像多镜头灵巧抓拍启动参数
     */
    private JSONObject configSetGetdatePara(String middlewareInfoDeviceId, String henghaoid, Integer channl, RpcAgreementVo rpcAgreementVo) {
        JSONObject set_config_set_getdate_para = CtlProtUtil.getProtById("set_config_set_getdate_para");
        if (StringUtils.isEmpty(set_config_set_getdate_para)) {
            return null;
        }

        // A null channel leaves the template's ch. Channel 0 is still written.
        if (!StringUtils.isEmpty(channl)) {
            JSONPath.set(set_config_set_getdate_para, "content.param.ch", channl);
        }

        if (!StringUtils.isEmpty(rpcAgreementVo.getEnable())) {
            JSONPath.set(set_config_set_getdate_para, "content.param.enable", rpcAgreementVo.getEnable());
        }

        if (!StringUtils.isEmpty(rpcAgreementVo.getType())) {
            JSONPath.set(set_config_set_getdate_para, "content.param.type", rpcAgreementVo.getType());
        }

        if (!StringUtils.isEmpty(henghaoid)) {
            JSONPath.set(set_config_set_getdate_para, "content.param.host_id", henghaoid);
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(set_config_set_getdate_para, "content.router_id", middlewareInfoDeviceId);
        }
        return set_config_set_getdate_para;
    }

    /**
     * 设置所有通道自定义名称
     * 设置多通道自定义参数
     */
    private JSONObject configSetAllChannelCustomName(String middlewareInfoDeviceId, String henghaoid, RpcAgreementVo rpcAgreementVo) {
        JSONObject set_config_set_all_channel_custom_name = CtlProtUtil.getProtById("set_config_set_all_channel_custom_name");
        if (StringUtils.isEmpty(set_config_set_all_channel_custom_name)) {
            return null;
        }
        // StringUtils.isEmpty on an Object is only true for null or the empty string. A list of
        // channel names with no elements is therefore still written to all_ch_name.
        if (!StringUtils.isEmpty(rpcAgreementVo.getAllChNameVos())) {
            JSONPath.set(set_config_set_all_channel_custom_name, "content.param.all_ch_name", rpcAgreementVo.getAllChNameVos());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo)) {
            JSONPath.set(set_config_set_all_channel_custom_name, "content.param.host_id", henghaoid);
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(set_config_set_all_channel_custom_name, "content.router_id", middlewareInfoDeviceId);
        }
        return set_config_set_all_channel_custom_name;
    }

    /**
     * 设置 - 配置设置录制状态
     */
    private JSONObject configSetDvrManualRule(String middlewareInfoDeviceId, String henghaoid, Integer channl, RpcAgreementVo rpcAgreementVo) {
        JSONObject set_config_set_dvr_manual_rule = CtlProtUtil.getProtById("set_config_set_dvr_manual_rule");
        if (StringUtils.isEmpty(set_config_set_dvr_manual_rule)) {
            return null;
        }

        // A null channel leaves the template's ch. Channel 0 is still written.
        if (!StringUtils.isEmpty(channl)) {
            JSONPath.set(set_config_set_dvr_manual_rule, "content.param.ch", channl);
        }

        // A null state leaves the template's state value in place.
        if (!StringUtils.isEmpty(rpcAgreementVo.getState())) {
            JSONPath.set(set_config_set_dvr_manual_rule, "content.param.state", rpcAgreementVo.getState());
        }

        if (!StringUtils.isEmpty(rpcAgreementVo)) {
            JSONPath.set(set_config_set_dvr_manual_rule, "content.param.host_id", henghaoid);
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(set_config_set_dvr_manual_rule, "content.router_id", middlewareInfoDeviceId);
        }
        return set_config_set_dvr_manual_rule;
    }

    /**
     * 视频 - 配置 - 视频加密
     */
    private JSONObject configSetVideoEncrypt(String middlewareInfoDeviceId, String henghaoid, Integer channl, RpcAgreementVo rpcAgreementVo) {
        JSONObject set_config_set_video_encrypt = CtlProtUtil.getProtById("set_config_set_video_encrypt");
        if (StringUtils.isEmpty(set_config_set_video_encrypt)) {
            return null;
        }

        if (!StringUtils.isEmpty(channl)) {
            JSONPath.set(set_config_set_video_encrypt, "content.param.ch", channl);
        }

        // An empty key leaves the template's encryptkey unchanged instead of writing "".
        if (!StringUtils.isEmpty(rpcAgreementVo.getEncryptKey())) {
            JSONPath.set(set_config_set_video_encrypt, "content.param.encryptkey", rpcAgreementVo.getEncryptKey());
        }

        if (!StringUtils.isEmpty(rpcAgreementVo)) {
            JSONPath.set(set_config_set_video_encrypt, "content.param.host_id", henghaoid);
        }

        if (!StringUtils.isEmpty(rpcAgreementVo)) {
            JSONPath.set(set_config_set_video_encrypt, "content.param.encrypttype", rpcAgreementVo.getEncryptType());
        }

        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(set_config_set_video_encrypt, "content.router_id", middlewareInfoDeviceId);
        }
        return set_config_set_video_encrypt;
    }


    /**
     * 配置 - 配置设置VCA功能的附加功能
     */
    private JSONObject configSetVcaffinal(String middlewareInfoDeviceId, String henghaoid, RpcAgreementVo rpcAgreementVo) {
        JSONObject set_config_set_vcaffinal = CtlProtUtil.getProtById("set_config_set_vcaffinal");
        if (StringUtils.isEmpty(set_config_set_vcaffinal)) {
            return null;
        }
        // vodevId keeps its mixed case. JSONPath.set writes to the key exactly as spelled here.
        if (!StringUtils.isEmpty(rpcAgreementVo.getVoDevId())) {
            JSONPath.set(set_config_set_vcaffinal, "content.param.vodevId", rpcAgreementVo.getVoDevId());
        }
        if (!StringUtils.isEmpty(henghaoid)) {
            JSONPath.set(set_config_set_vcaffinal, "content.param.host_id", henghaoid);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getVcid())) {
            JSONPath.set(set_config_set_vcaffinal, "content.param.vcid", rpcAgreementVo.getVcid());
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(set_config_set_vcaffinal, "content.router_id", middlewareInfoDeviceId);
        }
        return set_config_set_vcaffinal;
    }


    /**
     * 配置音频编码设置
     * 音频编码
     */
    private JSONObject setConfigAudioEncode(String middlewareInfoDeviceId, String henghaoid, Integer channl, RpcAgreementVo rpcAgreementVo) {
        JSONObject set_config_set_audio_encoder = CtlProtUtil.getProtById("set_config_set_audio_encoder");
        if (StringUtils.isEmpty(set_config_set_audio_encoder)) {
            return null;
        }

        // The encode field takes its value from getEnable. A null or "" leaves the template's
        // encode value.
        if (!StringUtils.isEmpty(rpcAgreementVo.getEnable())) {
            JSONPath.set(set_config_set_audio_encoder, "content.param.encode", rpcAgreementVo.getEnable());
        }

        if (!StringUtils.isEmpty(channl)) {
            JSONPath.set(set_config_set_audio_encoder, "content.param.ch", channl);
        }

        if (!StringUtils.isEmpty(henghaoid)) {
            JSONPath.set(set_config_set_audio_encoder, "content.param.host_id", henghaoid);
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(set_config_set_audio_encoder, "content.router_id", middlewareInfoDeviceId);
        }
        return set_config_set_audio_encoder;
    }

    /*** 音频采样设置
     */
    private JSONObject setConfigAudio(String middlewareInfoDeviceId, String henghaoid, Integer channl, RpcAgreementVo rpcAgreementVo) {
        JSONObject set_config_set_audio_sample = CtlProtUtil.getProtById("set_config_set_audio_sample");
        if (StringUtils.isEmpty(set_config_set_audio_sample)) {
            return null;
        }

        if (!StringUtils.isEmpty(channl)) {
            JSONPath.set(set_config_set_audio_sample, "content.param.ch", channl);
        }

        // The sample key takes its value from getSampleNo. A null or "" sample number leaves the
        // template's sample setting.
        if (!StringUtils.isEmpty(rpcAgreementVo.getSampleNo())) {
            JSONPath.set(set_config_set_audio_sample, "content.param.sample", rpcAgreementVo.getSampleNo());
        }

        if (!StringUtils.isEmpty(henghaoid)) {
            JSONPath.set(set_config_set_audio_sample, "content.param.host_id", henghaoid);
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(set_config_set_audio_sample, "content.router_id", middlewareInfoDeviceId);
        }

        return set_config_set_audio_sample;
    }

    /**
     * 视频码流最大码流设置
     */
    private JSONObject setConfigMaxKbyteRate(String middlewareInfoDeviceId, String henghaoid, Integer channl, RpcAgreementVo rpcAgreementVo) {
        JSONObject set_config_set_max_kbyte_rate = CtlProtUtil.getProtById("set_config_set_max_kbyte_rate");
        if (StringUtils.isEmpty(set_config_set_max_kbyte_rate)) {
            return null;
        }
        // The rate is written only when present. A null byterate keeps the template's default
        // rather than writing null.
        if (!StringUtils.isEmpty(rpcAgreementVo.getByterate())) {
            JSONPath.set(set_config_set_max_kbyte_rate, "content.param.byterate", rpcAgreementVo.getByterate());
        }
        if (!StringUtils.isEmpty(channl)) {
            JSONPath.set(set_config_set_max_kbyte_rate, "content.param.ch", channl);
        }
        if (!StringUtils.isEmpty(henghaoid)) {
            JSONPath.set(set_config_set_max_kbyte_rate, "content.param.host_id", henghaoid);
        }
        // streamno is written only when present, matching the get builder for the same setting.
        if (!StringUtils.isEmpty(rpcAgreementVo.getStreamNo())) {
            JSONPath.set(set_config_set_max_kbyte_rate, "content.param.streamno", rpcAgreementVo.getStreamNo());
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(set_config_set_max_kbyte_rate, "content.router_id", middlewareInfoDeviceId);
        }


        return set_config_set_max_kbyte_rate;
    }
}
