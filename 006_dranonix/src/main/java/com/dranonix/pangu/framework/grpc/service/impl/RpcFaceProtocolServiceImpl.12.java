package com.dranonix.pangu.framework.grpc.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.dranonix.easy7.device.hostapi.vo.ChannelInfoVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceDetailVo;
import com.dranonix.easy7.device.hostapi.vo.MiddlewareInfoVo;
import com.dranonix.easy7.device.hostapi.vo.MsAdapterInfoVo;
import com.dranonix.easy7.device.hostapi.vo.VideoHostInfoVo;
import com.dranonix.easy7.device.middlewareapi.vo.MsAdapterResultVo;
import com.dranonix.pangu.framework.controlbus.vo.VoRpcServer;
import com.dranonix.pangu.framework.devctl.service.DevCtlProtManagerService;
import com.dranonix.pangu.framework.devctl.utils.CtlProtUtil;
import com.dranonix.pangu.framework.devctl.vo.DataInfoVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceQueryVo;
import com.dranonix.pangu.framework.grpc.service.RpcFaceProtocolService;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.sdk.api.remote.IDeviceInfoSupplyExtRemote;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceIdListVo;
import com.dranonix.pangu.framework.sdk.api.vo.ProtocolCallParametersVo;
import com.dranonix.pangu.framework.sdk.api.vo.RpcAgreementVo;
import com.dranonix.pangu.framework.server.common.IDeviceTypeEnum;
import com.dranonix.pangu.framework.server.service.device.DeviceNewService;
import com.dranonix.pangu.framework.server.service.device.DeviceService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class RpcFaceProtocolServiceImpl implements RpcFaceProtocolService {

    @Resource
    private HttpServletRequest request;
    @Autowired
    private DevCtlProtManagerService devCtlProtManagerService;
    @Autowired
    private DeviceService deviceService;
    @Autowired
    private DeviceNewService deviceNewService;
    @Autowired
    @Lazy
    private IDeviceInfoSupplyExtRemote iDeviceInfoSupplyExtRemote;

    private JSONObject getRecordTypeAndTimeScale(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        JSONObject faceAbility = CtlProtUtil.getProtById("get_record_type_and_time_scale");
        if (StringUtils.isEmpty(faceAbility)) {
            return null;
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(faceAbility, "content.router_id", middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(hostDeviceId)) {
            JSONPath.set(faceAbility, "content.param.host_id", hostDeviceId);
        }
        if (null != channlNum) {
            JSONPath.set(faceAbility, "content.param.ch", channlNum);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getStartTime())) {
            JSONPath.set(faceAbility, "content.param.starttime", rpcAgreementVo.getStartTime());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getEndTime())) {
            JSONPath.set(faceAbility, "content.param.endtime", rpcAgreementVo.getEndTime());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getFindfileLocation())) {
            JSONPath.set(faceAbility, "content.param.findfile_location", rpcAgreementVo.getFindfileLocation());
        }

        return faceAbility;
    }

    private JSONObject setDelFacePicToHost(String middlewareInfoDeviceId, RpcAgreementVo rpcAgreementVo) {
        JSONObject faceAbility = CtlProtUtil.getProtById("face_del_pic_to_hosts_sync");
        JSONPath.set(faceAbility, "content.param.face_info", rpcAgreementVo.getFaceInfo());
        JSONPath.set(faceAbility, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(faceAbility, "content.param.hosts", rpcAgreementVo.getHosts());
        return faceAbility;
    }

    /**
     * Get protocol call related information
     */
    public ProtocolCallParametersVo getProtocolCallParameters(String deviceSid) {
        DeviceIdListVo deviceIdListVo = new DeviceIdListVo();
        List<String> deviceSidList = new ArrayList<>();
        deviceSidList.add(deviceSid);
        deviceIdListVo.setDeviceIdList(deviceSidList);

        RestApiResultVo restApiResultVo = deviceNewService.queryDeviceInfoByHostListIds(deviceIdListVo);
        JSONArray jsonArray = toJSONArrayString(restApiResultVo.getContent());
        if (null == jsonArray || jsonArray.size() <= 0) {
            return null;
        }

        String middlewareInfo1 = "middlewareInfo";

        JSONObject jsonObject = toJSONOBbjString(jsonArray.getJSONObject(0));

        if (null == jsonObject.get(middlewareInfo1) || "".equals(jsonObject.get(middlewareInfo1))) {
            return null;
        }

        if (null == jsonObject.get("videoHostInfo") || "".equals(jsonObject.get("videoHostInfo"))) {
            return null;
        }
        if (null == jsonObject.get("middlewareInfo") || "".equals(jsonObject.get("middlewareInfo"))) {
            return null;
        }
        if (null == jsonObject.get("msAdapterInfoVoList") || "".equals(jsonObject.get("msAdapterInfoVoList"))) {
            return null;
        }

        VideoHostInfoVo videoHostInfoVo = toJSONOBbjString(jsonObject.get("videoHostInfo")).toJavaObject(VideoHostInfoVo.class);//从json变为对象
        if (null == jsonObject.get("msAdapterInfoVoList")) {
            return null;
        }

        MiddlewareInfoVo middlewareInfoVo = toJSONOBbjString(jsonObject.get("middlewareInfo")).toJavaObject(MiddlewareInfoVo.class);//从json变为对象
        MsAdapterInfoVo msAdapterInfoVo = toJSONOBbjAndArrayString(jsonObject.get("msAdapterInfoVoList")).toJavaObject(MsAdapterInfoVo.class);//从json变为对象

        ProtocolCallParametersVo protocolCallParametersVo = new ProtocolCallParametersVo();
        protocolCallParametersVo.setHostDeviceId(videoHostInfoVo.getSDeviceId());
        protocolCallParametersVo.setMiddlewareInfoDeviceId(middlewareInfoVo.getSDeviceId());
        protocolCallParametersVo.setMsAdapterIp(msAdapterInfoVo.getSIp());
        protocolCallParametersVo.setMsAdapterPort(msAdapterInfoVo.getIPort());

        return protocolCallParametersVo;
    }

    private JSONObject addSetFaceEdit(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        // 人脸能力级别
        JSONObject faceAbility = CtlProtUtil.getProtById("get_face_ability");
        if (StringUtils.isEmpty(faceAbility)) {
            return null;
        }

        if (!StringUtils.isEmpty(rpcAgreementVo.getFaceuuId())) {
            JSONPath.set(faceAbility, "content.param.faceuuid", rpcAgreementVo.getFaceuuId());
        }
        if (!StringUtils.isEmpty(channlNum)) {
            JSONPath.set(faceAbility, "content.param.ch", channlNum);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getModeling())) {
            JSONPath.set(faceAbility, "content.param.modeling", rpcAgreementVo.getModeling());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getName())) {
            JSONPath.set(faceAbility, "content.param.name", rpcAgreementVo.getName());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getSex())) {
            JSONPath.set(faceAbility, "content.param.sex", rpcAgreementVo.getSex());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getBirthtime())) {
            JSONPath.set(faceAbility, "content.param.birthtime", rpcAgreementVo.getBirthtime());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getNation())) {
            JSONPath.set(faceAbility, "content.param.nation", rpcAgreementVo.getNation());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getPlace())) {
            JSONPath.set(faceAbility, "content.param.place", rpcAgreementVo.getPlace());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getCertype())) {
            JSONPath.set(faceAbility, "content.param.certype", rpcAgreementVo.getCertype());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getCertnum())) {
            JSONPath.set(faceAbility, "content.param.certnum", rpcAgreementVo.getCertnum());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getLibId())) {
            JSONPath.set(faceAbility, "content.param.libuuid", rpcAgreementVo.getLibId());
        } else {
            return null;
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(faceAbility, "content.router", middlewareInfoDeviceId);
        } else {
            return null;
        }
        if (null != channlNum) {
            JSONPath.set(faceAbility, "content.param.ch", channlNum);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getFaceKey())) {
            JSONPath.set(faceAbility, "content.param.facekey", rpcAgreementVo.getFaceKey());
        }

        return faceAbility;
    }

    public JSONObject setFaceAbilityLevel(String hostId, String routerId, Integer channelNum) {
        // 人脸能力级别
        JSONObject faceAbility = CtlProtUtil.getProtById("get_face_ability");
        if (StringUtils.isEmpty(faceAbility)) {
            return null;
        }
        JSONPath.set(faceAbility, "content.router_id", routerId);
        JSONPath.set(faceAbility, "content.param.host_id", hostId);
        if (null != channelNum) {
            JSONPath.set(faceAbility, "content.param.ch", channelNum);
        }

        return faceAbility;
    }

    //下载任务停止
    public JSONObject setDownloadBaseMap(String taskId, String routerId) {
        JSONObject faceAbility = CtlProtUtil.getProtById("set_face_stop_facezip_task");
        if (StringUtils.isEmpty(faceAbility)) {
            return null;
        }
        JSONPath.set(faceAbility, "content.router_id", routerId);
        JSONPath.set(faceAbility, "content.param.taskid", taskId);
        return faceAbility;
    }

    public JSONObject setDeleteFaceDatabase(String libId, String routerId, String hostId, Integer channlNum, Integer libKey) {
        // 删除人脸库
        JSONObject faceAbility = CtlProtUtil.getProtById("set_face_del_lib");
        if (StringUtils.isEmpty(faceAbility)) {
            return null;
        }

        JSONPath.set(faceAbility, "content.router_id", routerId);
        JSONPath.set(faceAbility, "content.param.host_id", hostId);
        JSONPath.set(faceAbility, "content.param.libuuid", libId);
        if (null != channlNum) {
            JSONPath.set(faceAbility, "content.param.ch", channlNum);
        }
        if (!StringUtils.isEmpty(libKey)) {
            JSONPath.set(faceAbility, "content.param.libkey", libKey);
        }
        return faceAbility;
    }

    public JSONObject addNVRLocalAlarm(RpcAgreementVo setFaceNvrAlarmVo, String hostId, String routerId, Integer ch) {
        // 设置NVR本地人脸报警
        JSONObject faceAbility = CtlProtUtil.getProtById("set_face_nvr_alarm");
        if (null == setFaceNvrAlarmVo) {
            return null;
        }
        JSONPath.set(faceAbility, "content.param.host_id", hostId);
        JSONPath.set(faceAbility, "content.param.ch", ch);
        JSONPath.set(faceAbility, "content.param.param1", setFaceNvrAlarmVo.getParam1());
        JSONPath.set(faceAbility, "content.param.param2", setFaceNvrAlarmVo.getParam2());
        JSONPath.set(faceAbility, "content.param.param3", setFaceNvrAlarmVo.getParam3());
        JSONPath.set(faceAbility, "content.param.recognition", setFaceNvrAlarmVo.getRecognition());
        JSONPath.set(faceAbility, "content.param.libuuid", setFaceNvrAlarmVo.getLibuuId());
        JSONPath.set(faceAbility, "content.param.similar", setFaceNvrAlarmVo.getSimilar());
        JSONPath.set(faceAbility, "content.param.enable", setFaceNvrAlarmVo.getEnable());
        JSONPath.set(faceAbility, "content.param.libenable", setFaceNvrAlarmVo.getLibEnable());
        JSONPath.set(faceAbility, "content.router_id", routerId);
        return faceAbility;
    }

    public ProtocolCallParametersVo getProtocolCallParametersVo(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParameters = new ProtocolCallParametersVo();

        // 通过通道ID或者设备ID调取 通道所在的主机的设备ID以及服务器IP:PORT
        if (null == rpcAgreementVo.getChannelSid() || "".equals(rpcAgreementVo.getChannelSid())) {
            if (null == rpcAgreementVo.getDeviceSid() || "".equals(rpcAgreementVo.getDeviceSid())) {
                return null;
            }
            protocolCallParameters = getProtocolCallParameters(rpcAgreementVo.getDeviceSid());
            if (StringUtils.isEmpty(protocolCallParameters)) {
                return null;
            }
            //默认channlNum等于0
            protocolCallParameters.setChannlNum(0);
        } else {
            // 获取通道相关信息
            ChannelInfoVo channelInfoVo = new ChannelInfoVo();
            channelInfoVo.setSId(rpcAgreementVo.getChannelSid());
            RestApiResultVo<DeviceDetailVo> restApiResultVo = iDeviceInfoSupplyExtRemote.getDeviceInfoByChId(channelInfoVo);
            if (null == restApiResultVo.getContent()) {
                return null;
            }

            DeviceDetailVo deviceDetailVo = restApiResultVo.getContent();
            ChannelInfoVo channelInfo = deviceDetailVo.getChannelInfo();
            protocolCallParameters.setChannelName(channelInfo.getSName());
            protocolCallParameters.setChannelSid(channelInfo.getSId());

            MiddlewareInfoVo middlewareInfo = deviceDetailVo.getMiddlewareInfo();
            List<MsAdapterInfoVo> msAdapterInfoVoList = deviceDetailVo.getMsAdapterInfoVoList();
            if (null == msAdapterInfoVoList || msAdapterInfoVoList.size() <= 0) {
                return null;
            }
            MsAdapterInfoVo msAdapterInfoVo = msAdapterInfoVoList.get(0);

            VideoHostInfoVo videoHostInfo = deviceDetailVo.getVideoHostInfo();

            protocolCallParameters.setChannelDevice(deviceDetailVo.getChannelInfo().getSDeviceId());// 这个是设备号
            protocolCallParameters.setMsAdapterIp(msAdapterInfoVo.getSIp());
            protocolCallParameters.setMsAdapterPort(msAdapterInfoVo.getIPort());// 这2个是服务器的IP和端口
            protocolCallParameters.setChannlNum(deviceDetailVo.getChannelInfo().getNum());//通道号
            protocolCallParameters.setMiddlewareInfoDeviceId(middlewareInfo.getSDeviceId());// 设备号
            protocolCallParameters.setHostDeviceId(videoHostInfo.getSDeviceId());// videoHostInfo的设备号
        }
        //权限判断
        DeviceQueryVo device = new DeviceQueryVo();
        device.setSId(rpcAgreementVo.getChannelSid());
        device.setIDeviceType(IDeviceTypeEnum.CHANNEL_DEVICE.getType());
        RestApiResultVo res = deviceService.queryDeviceList(device);
        JSONArray jsonArray = JSONArray.parseArray(JSON.toJSONString(res.getContent()));
        if (res.checkSuccess() && CollectionUtils.isEmpty(jsonArray)) {
            protocolCallParameters.setAuthFlag(true);
        }
        return protocolCallParameters;
    }

    public ProtocolCallParametersVo getAdapterAndZjj(RpcAgreementVo rpcAgreementVo) {

        ProtocolCallParametersVo protocolCallParameters = new ProtocolCallParametersVo();


        // 通过中间件ID调取服务器IP:PORT以及中间件的设备ID
        List<String> list = new ArrayList<>();
        list.add(rpcAgreementVo.getMiddlewareInfoSId());
        RestApiResultVo<List<MsAdapterResultVo>> adapterByDeviceIds = iDeviceInfoSupplyExtRemote.getAdapterByDeviceIds(list);

        List<MsAdapterResultVo> adapterResultVoList = adapterByDeviceIds.getContent();
        if (null != adapterResultVoList && adapterResultVoList.size() > 0) {
            protocolCallParameters.setMsAdapterIp(adapterResultVoList.get(0).getSIp());
            protocolCallParameters.setMsAdapterPort(adapterResultVoList.get(0).getIPort());// 这2个是服务器的IP和端口
        } else {
            return null;
        }

        DeviceIdListVo deviceIdListVo = new DeviceIdListVo();
        List<String> deviceIdList = new ArrayList<>();
        deviceIdList.add(rpcAgreementVo.getMiddlewareInfoSId());
        deviceIdListVo.setDeviceIdList(deviceIdList);
        RestApiResultVo restApiResultVo = deviceService.queryDeviceById(deviceIdListVo);
        JSONObject middInfo = toJSONOBbjAndArrayString(restApiResultVo.getContent());
        if (StringUtils.isEmpty(middInfo)) {
            return null;
        }
        String sDeviceId = (String) middInfo.get("sDeviceId");

        protocolCallParameters.setMiddlewareInfoDeviceId(sDeviceId);

        return protocolCallParameters;
    }

    public JSONObject toJSONOBbjString(Object object) {
        if (null != object) {
            JSONObject jsonObject = JSONObject.parseObject(object.toString());
            return jsonObject;
        }
        return null;
    }

    public JSONArray toJSONArrayString(Object object) {
        if (null != object) {
            JSONArray jsonArray = JSONArray.parseArray(JSONObject.toJSONString(object));
            return jsonArray;
        }
        return null;
    }

    public JSONObject toJSONOBbjAndArrayString(Object object) {
        if (null != object) {
            JSONArray jsonArray = JSONArray.parseArray(JSONObject.toJSONString(object));
            if (null != jsonArray && jsonArray.size() > 0) {
                JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(jsonArray.get(0)));
                return jsonObject;
            }
            return null;
        }
        return null;
    }

    public RestApiResultVo callingProtocol(JSONObject jsonObject, ProtocolCallParametersVo protocolCallParametersVo) {

        if (null == jsonObject) {
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        if (null == protocolCallParametersVo) {
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        TdLog.info(jsonObject.toString());
        VoRpcServer voRpcServer = new VoRpcServer();
        voRpcServer.setPort(protocolCallParametersVo.getMsAdapterPort());
        voRpcServer.setIp(protocolCallParametersVo.getMsAdapterIp());
        voRpcServer.setToken(request.getHeader("token"));
        DataInfoVo dataInfoVo = new DataInfoVo();
        dataInfoVo.setProtJson(jsonObject.toString());
        dataInfoVo.setTestFlag(1);
        return devCtlProtManagerService.devController(voRpcServer, dataInfoVo, null);
    }

    /**
     * 查询支持的能力
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo queryConfigExGetAbility(RpcAgreementVo rpcAgreementVo) {
        if (null == rpcAgreementVo.getChannelSid() || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        }
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }

        JSONObject protocolTemplate = setExAbility(protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getChannlNum());
        if (null == protocolTemplate) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(protocolTemplate, protocolCallParametersVo);
    }

    /**
     * 封装请求数据
     * @param hostDeviceId
     * @param middlewareInfoDeviceId
     * @param channlNum
     * @return
     */
    private JSONObject setExAbility(String hostDeviceId, String middlewareInfoDeviceId, Integer channlNum) {
        JSONObject protById = CtlProtUtil.getProtById("get_config_ex_get_ability");
        if (StringUtils.isEmpty(protById)) {
            return null;
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(protById, "content.router_id", middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(channlNum)) {
            JSONPath.set(protById, "content.param.ch", channlNum);
        }
        if (!StringUtils.isEmpty(hostDeviceId)) {
            JSONPath.set(protById, "content.param.host_id", hostDeviceId);
        }
        return protById;
    }

}
