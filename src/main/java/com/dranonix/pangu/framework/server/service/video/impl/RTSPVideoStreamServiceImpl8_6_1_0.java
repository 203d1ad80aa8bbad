/*
 * Builds RTSP live-view and playback URLs for camera channels as a Spring service. Each of the
 * five interface methods validates the GetRtspReqVo, fetches device details for the requested IDs
 * through the lazily injected remote, and keeps only channels whose device type is 5. For each
 * kept channel it assembles one URL from the video host, middleware and request fields, and
 * returns the sId/url pairs as a list. Three methods first narrow the IDs through filterDevice;
 * the two project-control variants skip that step and instead look up a type-3 project-control
 * device for the sup field and the default host. Request defaults are written back into the shared
 * reqVo inside the loop, so later channels see the values set for the first.
 */
package com.dranonix.pangu.framework.server.service.video.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.easy7.device.hostapi.vo.ChannelInfoVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceCommonQueryVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceDetailVo;
import com.dranonix.easy7.device.hostapi.vo.MiddlewareInfoVo;
import com.dranonix.easy7.device.hostapi.vo.VideoHostInfoVo;
import com.dranonix.easy7.rec.recplanapi.service.IRecCenterStorageController;
import com.dranonix.easy7.rec.recplanapi.vo.RecCameraVo;
import com.dranonix.easy7.rec.recplanapi.vo.RecConfigQueryNewVo;
import com.dranonix.pangu.framework.deviceapi.service.IDeviceManagerController;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceQueryVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.sdk.api.remote.IDeviceInfoSupplyExtRemote;
import com.dranonix.pangu.framework.sdk.api.vo.GetRtspReqVo;
import com.dranonix.pangu.framework.sdk.api.vo.GetRtspRespVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.service.video.RTSPVideoStreamService;
import com.dranonix.pangu.framework.server.util.PropertiesUtils;
import com.dranonix.pangu.framework.server.util.TimeToolsVo;
import com.dranonix.pangu.framework.statuscode.enums.StatusCodeEnum;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * <b>功能说明：rtsp流接入服务接口实现类</b><br>
 */
@TdClassLog
@Service
public class RTSPVideoStreamServiceImpl8_6_1_0 implements RTSPVideoStreamService {
    
    /**
     * Used only in the catch blocks, which log the exception at info level before turning it into
     * an error response.
     */
    private static final Logger log = LoggerFactory.getLogger(RTSPVideoStreamServiceImpl8_6_1_0.class);
    
    @Autowired
    @Lazy
    private IDeviceInfoSupplyExtRemote controller;
    
    /**
     * The bean named transValidationImpl; a non-null result from it is an error response that is
     * returned to the caller unchanged.
     */
    @Autowired
    @Qualifier("transValidationImpl")
    private ValidationService validationService;
    
    /**
     * Builds live-view URLs. It returns the validation error if there is one, and
     * API-VID-DEVICE-SIZE-NULL when the detail lookup yields null or no entries. Any exception in
     * the try block gives the common error with the exception message. Otherwise it returns
     * success with a count equal to the number of type-5 channels, which may be zero.
     */
    @Override
    public RestApiResultVo getRTSPBySid(GetRtspReqVo reqVo) {
        // Checked with the GETRTSP rule set, the same one the project-control live variant uses.
        RestApiResultVo validation = this.validationService.validation(reqVo, ValidationEnum.GETRTSP);
        if (null != validation) {
            return validation;
        }
        // Only IDs confirmed as type-5 devices pass on. filterDevice returns an empty list when
        // its remote is missing or its query fails, and it runs outside the try block below.
        List<String> sId = filterDevice(reqVo.getSId());
        RestApiResultVo resultVo = new RestApiResultVo();
        try {
            //请求设备信息
            DeviceCommonQueryVo vo = new DeviceCommonQueryVo();
            vo.setSIds(sId);
            
            //查询结果集
            List<GetRtspRespVo> respVoList = new ArrayList<GetRtspRespVo>();
            // A single remote lookup for all IDs; the loop below makes no further remote calls in
            // this method.
            RestApiResultVo<List<DeviceDetailVo>> deviceRespVo = this.controller.getDeviceInfoByChListIds(vo);
            if (deviceRespVo.getContent() != null && deviceRespVo.getContent().size() > 0) {
                for (DeviceDetailVo detailVo : deviceRespVo.getContent()) {
                    GetRtspRespVo rtspRespVo = new GetRtspRespVo();
                    ChannelInfoVo channelInfoVo = detailVo.getChannelInfo();
                    // Entries of other channel device types are skipped without being reported, so
                    // they just do not appear in the result.
                    if (5 != channelInfoVo.getIDeviceType()) {
                        continue;
                    }
                    VideoHostInfoVo videoHostInfoVo = detailVo.getVideoHostInfo();
                    MiddlewareInfoVo middlewareInfoVo = detailVo.getMiddlewareInfo();
                    String nvrDeviceId = videoHostInfoVo.getSDeviceId();
                    String midDeviceId = middlewareInfoVo.getSDeviceId();
                    String midIp = middlewareInfoVo.getSIp();
                    // The boxed port is dereferenced here, so a middleware record without a port
                    // throws and the catch turns that into the common error.
                    String midPort = middlewareInfoVo.getIPort().toString();
                    Integer num = channelInfoVo.getNum();
                    String url = "";
                    
                    //逻辑判断
                    String ip = reqVo.getIp() == null || "".equals(reqVo.getIp().trim()) ? midIp : reqVo.getIp();
                    if (reqVo.getPort() == null || "".equals(reqVo.getPort().trim())) {
                        // Written into reqVo, so only the first type-5 channel reads the rtsp.port
                        // property; later iterations see the stored value.
                        reqVo.setPort(PropertiesUtils.getValue("rtsp.port"));
                    }
                    if (reqVo.getType() == null || "".equals(reqVo.getType().trim())) {
                        // The stream type defaults to 0 when it is not given, and is stored back
                        // into reqVo like the port.
                        reqVo.setType("0");
                    }
                    
                    //返回rtsp串
                    StringBuffer strB = new StringBuffer();
                    // Channel numbers are stored zero-based but sent one-based: num 0 becomes ch=1
                    // and num 3 becomes ch=4. The query carries the NVR id as dev and the
                    // middleware id, ip and port as sup, supip and support. A null num fails on
                    // unboxing and reaches the catch.
                    strB.append("rtsp://").append(ip).append(":").append(reqVo.getPort()).append("/s?dev=").append(nvrDeviceId)
                            .append("&sup=").append(midDeviceId).append("&supip=").append(midIp).append("&support=").append(midPort).append("&ch=")
                            .append(num + 1).append("&type=").append(reqVo.getType());
                    url = strB.toString();
                    rtspRespVo.setSId(detailVo.getSId());
                    rtspRespVo.setUrl(url);
                    respVoList.add(rtspRespVo);
                }
            } else {
                // An empty detail list is an error. A list whose entries are all skipped still
                // succeeds with count 0.
                return RestApiResultVo.error("API-VID-DEVICE-SIZE-NULL");
            }
            
            resultVo.setSuccess();
            resultVo.setCount(respVoList.size());
            resultVo.setContent(respVoList);
        } catch (Exception e) {
            // Any exception raised inside the try ends here, including null pointers from missing
            // channel, host or middleware sub-objects.
            log.info(e.toString(), e);
            return RestApiResultVo.error(StatusCodeEnum.API_COMMON_ERR_ERROR, e.getMessage());
        }
        
        return resultVo;
    }
    
    /**
     * Builds playback URLs for a time range, with the middleware as the dev target. The result
     * rules match the live method, plus API-VIDEOTEMPLATE-TIME-ERROR, which is returned as soon as
     * any channel's range check fails and discards the URLs already built.
     */
    @Override
    public RestApiResultVo getRTSPBackBySid(GetRtspReqVo reqVo) {
        // GETRTSPBACK rules, shared by all three playback methods.
        RestApiResultVo validation = this.validationService.validation(reqVo, ValidationEnum.GETRTSPBACK);
        if (null != validation) {
            
            return validation;
        }
        List<String> sId = filterDevice(reqVo.getSId());
        
        RestApiResultVo resultVo = new RestApiResultVo();
        try {
            //设备信息
            DeviceCommonQueryVo vo = new DeviceCommonQueryVo();
            vo.setSIds(sId);
            //返回结果集
            List<GetRtspRespVo> respVoList = new ArrayList<GetRtspRespVo>();
            RestApiResultVo<List<DeviceDetailVo>> deviceRespVo = this.controller.getDeviceInfoByChListIds(vo);
            if (deviceRespVo.getContent() != null && deviceRespVo.getContent().size() > 0) {
                for (DeviceDetailVo detailVo : deviceRespVo.getContent()) {
                    GetRtspRespVo rtspRespVo = new GetRtspRespVo();
                    ChannelInfoVo channelInfoVo = detailVo.getChannelInfo();
                    //只处理设备类型为5的通道
                    if (5 != channelInfoVo.getIDeviceType()) {
                        continue;
                    }
                    VideoHostInfoVo videoHostInfoVo = detailVo.getVideoHostInfo();
                    MiddlewareInfoVo middlewareInfoVo = detailVo.getMiddlewareInfo();
                    String nvrDeviceId = videoHostInfoVo.getSDeviceId();
                    String midDeviceId = middlewareInfoVo.getSDeviceId();
                    String midIp = middlewareInfoVo.getSIp();
                    Integer num = channelInfoVo.getNum();
                    String url = "";
                    
                    //逻辑判断
                    String ip = reqVo.getIp() == null || "".equals(reqVo.getIp().trim()) ? midIp : reqVo.getIp();
                    if (reqVo.getPort() == null || "".equals(reqVo.getPort().trim())) {
                        reqVo.setPort(PropertiesUtils.getValue("rtsp.port"));
                    }
                    
                    //转换时间格式
                    String startTime = TimeToolsVo.convertTimeFormat(reqVo.getStartTime());
                    reqVo.setStartTime(startTime);
                    // A blank end time skips conversion and is passed to the comparison as it is.
                    if (StringUtils.isNotBlank(reqVo.getEndTime())) {
                        String endTime = TimeToolsVo.convertTimeFormat(reqVo.getEndTime());
                        reqVo.setEndTime(endTime);
                    }
                    // Plain string comparison, so the order is right only when both times share
                    // the converted fixed-width format. An equal start and end is rejected. An
                    // empty end sorts below any non-empty start and is rejected too, while a null
                    // end throws and yields the common error.
                    if (reqVo.getStartTime().compareTo(reqVo.getEndTime()) >= 0) {
                        return RestApiResultVo.error("API-VIDEOTEMPLATE-TIME-ERROR");
                    }
                    if (reqVo.getStorageType() == null || "".equals(reqVo.getStorageType().trim())) {
                        // The storage type defaults to 1 here and in the project-control playback
                        // method, but to 0 in getRtspBackSaveById.
                        reqVo.setStorageType("1");
                    }
                    if (reqVo.getFileType() == null || "".equals(reqVo.getFileType().trim())) {
                        reqVo.setFileType("0");
                    }
                    //返回rtsp串
                    StringBuffer strB = new StringBuffer();
                    // Unlike live URLs, the channel goes out unshifted as filename, so num 3 gives
                    // filename=3. dev is the middleware id and hostid is the NVR id.
                    strB.append("rtsp://").append(ip).append(":").append(reqVo.getPort()).append("/s?dev=").append(midDeviceId)
                            .append("&storageType=").append(reqVo.getStorageType()).append("&hostid=").append(nvrDeviceId).append("&starttime=")
                            .append(reqVo.getStartTime()).append("&endtime=").append(reqVo.getEndTime()).append("&filetype=").append(reqVo.getFileType())
                            .append("&filename=").append(num);
                    url = strB.toString();
                    rtspRespVo.setSId(detailVo.getSId());
                    rtspRespVo.setUrl(url);
                    respVoList.add(rtspRespVo);
                }
            } else {
                return RestApiResultVo.error("API-VID-DEVICE-SIZE-NULL");
            }
            resultVo.setSuccess();
            resultVo.setCount(respVoList.size());
            resultVo.setContent(respVoList);
        } catch (Exception e) {
            log.info(e.toString(), e);
            return RestApiResultVo.error(StatusCodeEnum.API_COMMON_ERR_ERROR, e.getMessage());
        }
        return resultVo;
    }
    
    /**
     * Playback URL whose dev target is the camera's recording storage server when one is
     * configured, and the middleware otherwise. The middleware id, ip and port are also appended
     * as sup, supip and support.
     */
    @Override
    public RestApiResultVo getRtspBackSaveById(GetRtspReqVo reqVo) {
        RestApiResultVo validation = this.validationService.validation(reqVo, ValidationEnum.GETRTSPBACK);
        if (null != validation) {
            return validation;
        }
        List<String> sId = filterDevice(reqVo.getSId());
        
        RestApiResultVo resultVo = new RestApiResultVo();
        try {
            //设备信息
            DeviceCommonQueryVo vo = new DeviceCommonQueryVo();
            vo.setSIds(sId);
            //返回结果集
            List<GetRtspRespVo> respVoList = new ArrayList<GetRtspRespVo>();
            RestApiResultVo<List<DeviceDetailVo>> deviceRespVo = this.controller.getDeviceInfoByChListIds(vo);
            if (deviceRespVo.getContent() != null && deviceRespVo.getContent().size() > 0) {
                for (DeviceDetailVo detailVo : deviceRespVo.getContent()) {
                    GetRtspRespVo rtspRespVo = new GetRtspRespVo();
                    ChannelInfoVo channelInfoVo = detailVo.getChannelInfo();
                    //只处理设备类型为5的通道
                    if (5 != channelInfoVo.getIDeviceType()) {
                        continue;
                    }
                    VideoHostInfoVo videoHostInfoVo = detailVo.getVideoHostInfo();
                    MiddlewareInfoVo middlewareInfoVo = detailVo.getMiddlewareInfo();
                    String nvrDeviceId = videoHostInfoVo.getSDeviceId();
                    String midDeviceId = middlewareInfoVo.getSDeviceId();
                    String midIp = middlewareInfoVo.getSIp();
                    String midPort = middlewareInfoVo.getIPort().toString();
                    String storageId = "";
                    Integer num = channelInfoVo.getNum();
                    String url = "";
                    
                    //逻辑判断
                    String ip = reqVo.getIp() == null || "".equals(reqVo.getIp().trim()) ? midIp : reqVo.getIp();
                    if (reqVo.getPort() == null || "".equals(reqVo.getPort().trim())) {
                        reqVo.setPort(PropertiesUtils.getValue("rtsp.port"));
                    }
                    //转换时间格式
                    String startTime = TimeToolsVo.convertTimeFormat(reqVo.getStartTime());
                    reqVo.setStartTime(startTime);
                    if (StringUtils.isNotBlank(reqVo.getEndTime())) {
                        String endTime = TimeToolsVo.convertTimeFormat(reqVo.getEndTime());
                        reqVo.setEndTime(endTime);
                    }
                    // Same range check and outcomes as in getRTSPBackBySid.
                    if (reqVo.getStartTime().compareTo(reqVo.getEndTime()) >= 0) {
                        return RestApiResultVo.error("API-VIDEOTEMPLATE-TIME-ERROR");
                    }
                    if (reqVo.getStorageType() == null || "".equals(reqVo.getStorageType().trim())) {
                        reqVo.setStorageType("0");
                    }
                    if (reqVo.getFileType() == null || "".equals(reqVo.getFileType().trim())) {
                        reqVo.setFileType("0");
                    }
                    //查询接口
                    IRecCenterStorageController service = FeignService.getService(IRecCenterStorageController.class);
                    RecConfigQueryNewVo recConfigQueryNewVo = new RecConfigQueryNewVo();
                    List<String> cameraIds = new ArrayList<>();
                    cameraIds.add(detailVo.getSId());
                    recConfigQueryNewVo.setCameraIds(cameraIds);
                    List<RecCameraVo> recCameraVos = service.listCurrentRecConfig(recConfigQueryNewVo).getContent();
                    // Only the first config entry is used. With no entry, the middleware device id
                    // stands in as the storage target.
                    if (recCameraVos == null || recCameraVos.size() == 0) {
                        //相机未配置录像
                        storageId = midDeviceId;
                    } else {
                        storageId = recCameraVos.get(0).getStorageServerDeviceId();
                    }
                    //返回rtsp串
                    StringBuffer strB = new StringBuffer();
                    // After the playback fields the tail reads, for example,
                    // filename=2&sup=<middleware id>&supip=<middleware ip>&support=<middleware
                    // port>.
                    strB.append("rtsp://").append(ip).append(":").append(reqVo.getPort()).append("/s?dev=").append(storageId)
                            .append("&storageType=").append(reqVo.getStorageType()).append("&hostid=").append(nvrDeviceId).append("&starttime=")
                            .append(reqVo.getStartTime()).append("&endtime=").append(reqVo.getEndTime()).append("&filetype=").append(reqVo.getFileType())
                            .append("&filename=").append(num).append("&sup=").append(midDeviceId).append("&supip=").append(midIp).append("&support=")
                            .append(midPort);
                    url = strB.toString();
                    rtspRespVo.setSId(detailVo.getSId());
                    rtspRespVo.setUrl(url);
                    respVoList.add(rtspRespVo);
                }
            } else {
                return RestApiResultVo.error("API-VID-DEVICE-SIZE-NULL");
            }
            resultVo.setSuccess();
            resultVo.setCount(respVoList.size());
            resultVo.setContent(respVoList);
        } catch (Exception e) {
            log.info(e.toString(), e);
            return RestApiResultVo.error(StatusCodeEnum.API_COMMON_ERR_ERROR, e.getMessage());
        }
        return resultVo;
    }
    
    /**
     * Live-view URL routed through the project-control device. It skips filterDevice and passes
     * reqVo's IDs straight to the detail lookup, so the type-5 check in the loop is the only
     * device-type filter.
     */
    @Override
    public RestApiResultVo getRtspFromPCOfSMById(GetRtspReqVo reqVo) {
        RestApiResultVo validation = this.validationService.validation(reqVo, ValidationEnum.GETRTSP);
        if (null != validation) {
            return validation;
        }
        RestApiResultVo resultVo = new RestApiResultVo();
        try {
            //设备信息
            DeviceCommonQueryVo vo = new DeviceCommonQueryVo();
            vo.setSIds(reqVo.getSId());
            //查询结果集
            List<GetRtspRespVo> respVoList = new ArrayList<GetRtspRespVo>();
            RestApiResultVo<List<DeviceDetailVo>> deviceRespVo = this.controller.getDeviceInfoByChListIds(vo);
            if (deviceRespVo.getContent() != null && deviceRespVo.getContent().size() > 0) {
                for (DeviceDetailVo detailVo : deviceRespVo.getContent()) {
                    GetRtspRespVo rtspRespVo = new GetRtspRespVo();
                    ChannelInfoVo channelInfoVo = detailVo.getChannelInfo();
                    if (5 != channelInfoVo.getIDeviceType()) {
                        continue;
                    }
                    VideoHostInfoVo videoHostInfoVo = detailVo.getVideoHostInfo();
                    MiddlewareInfoVo middlewareInfoVo = detailVo.getMiddlewareInfo();
                    String nvrDeviceId = videoHostInfoVo.getSDeviceId();
                    String midDeviceId = middlewareInfoVo.getSDeviceId();
                    String midIp = middlewareInfoVo.getSIp();
                    String midPort = middlewareInfoVo.getIPort().toString();
                    Integer num = channelInfoVo.getNum();
                    String url = "";
                    
                    if (reqVo.getType() == null || "".equals(reqVo.getType().trim())) {
                        reqVo.setType("0");
                    }
                    //返回rtsp串
                    StringBuffer strB = new StringBuffer();
                    // The project-control lookup (device type 3, iProjectControl 1) does not
                    // depend on the channel, yet it is repeated once for every type-5 channel.
                    IDeviceManagerController devManagerController = FeignService.getService(IDeviceManagerController.class);
                    DeviceQueryVo queryVo = new DeviceQueryVo();
                    queryVo.setIDeviceType(3);
                    queryVo.setIProjectControl(1);
                    RestApiResultVo projectControlResult = devManagerController.queryDeviceInfo(queryVo);
                    // The content is rendered to a string and parsed again. A null content or an
                    // empty array throws, and the catch returns the common error.
                    JSONArray pControlContent = JSONArray.parseArray(projectControlResult.getContent().toString());
                    // When several project-control devices match, only the first one is used.
                    JSONObject pControlJson = pControlContent.getJSONObject(0);
                    String pcSup = pControlJson.getString("sDeviceId");
                    String pcIp = pControlJson.getString("sIp");
                    //逻辑判断
                    String ip = reqVo.getIp() == null || "".equals(reqVo.getIp().trim()) ? pcIp : reqVo.getIp();
                    if (reqVo.getPort() == null || "".equals(reqVo.getPort().trim())) {
                        reqVo.setPort(PropertiesUtils.getValue("rtsp.port"));
                    }
                    // The middleware id moves to devsup and sup carries the project-control id.
                    // supip and support still hold the middleware ip and port, and ch is one-based
                    // as in the plain live URL.
                    strB.append("rtsp://").append(ip).append(":").append(reqVo.getPort()).append("/s?dev=").append(nvrDeviceId)
                            .append("&devsup=").append(midDeviceId).append("&sup=").append(pcSup).append("&supip=").append(midIp).append("&support=")
                            .append(midPort).append("&ch=").append(num + 1).append("&type=").append(reqVo.getType());
                    url = strB.toString();
                    rtspRespVo.setSId(detailVo.getSId());
                    rtspRespVo.setUrl(url);
                    respVoList.add(rtspRespVo);
                }
            } else {
                return RestApiResultVo.error("API-VID-DEVICE-SIZE-NULL");
            }
            resultVo.setSuccess();
            resultVo.setCount(respVoList.size());
            resultVo.setContent(respVoList);
        } catch (Exception e) {
            log.info(e.toString(), e);
            return RestApiResultVo.error(StatusCodeEnum.API_COMMON_ERR_ERROR, e.getMessage());
        }
        
        return resultVo;
    }
    
    /**
     * Playback through the project-control device, combining the storage-server lookup with the
     * project-control sup. It does not call filterDevice, convert the times or check that the
     * start comes before the end.
     */
    @Override
    public RestApiResultVo getRtspBackFromPCOfSMById(GetRtspReqVo reqVo) {
        RestApiResultVo validation = this.validationService.validation(reqVo, ValidationEnum.GETRTSPBACK);
        if (null != validation) {
            return validation;
        }
        RestApiResultVo resultVo = new RestApiResultVo();
        try {
            //设备信息
            DeviceCommonQueryVo vo = new DeviceCommonQueryVo();
            vo.setSIds(reqVo.getSId());
            //返回结果集
            List<GetRtspRespVo> respVoList = new ArrayList<GetRtspRespVo>();
            RestApiResultVo<List<DeviceDetailVo>> deviceRespVo = this.controller.getDeviceInfoByChListIds(vo);
            if (deviceRespVo.getContent() != null && deviceRespVo.getContent().size() > 0) {
                for (DeviceDetailVo detailVo : deviceRespVo.getContent()) {
                    GetRtspRespVo rtspRespVo = new GetRtspRespVo();
                    ChannelInfoVo channelInfoVo = detailVo.getChannelInfo();
                    //只处理设备类型为5的通道
                    if (5 != channelInfoVo.getIDeviceType()) {
                        continue;
                    }
                    VideoHostInfoVo videoHostInfoVo = detailVo.getVideoHostInfo();
                    MiddlewareInfoVo middlewareInfoVo = detailVo.getMiddlewareInfo();
                    String nvrDeviceId = videoHostInfoVo.getSDeviceId();
                    String midDeviceId = middlewareInfoVo.getSDeviceId();
                    String midIp = middlewareInfoVo.getSIp();
                    String midPort = middlewareInfoVo.getIPort().toString();
                    String storageId = "";
                    Integer num = channelInfoVo.getNum();
                    String url = "";
                    
                    //逻辑判断
                    if (reqVo.getPort() == null || "".equals(reqVo.getPort().trim())) {
                        reqVo.setPort(PropertiesUtils.getValue("rtsp.port"));
                    }
                    // A missing end time becomes the current local time, formatted as the date and
                    // the time joined by a literal T, with fresh formatters on each pass.
                    if (reqVo.getEndTime() == null || "".equals(reqVo.getEndTime().trim())) {
                        //结束时间未指定,则设置为当前时间
                        SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");
                        SimpleDateFormat sdf_time = new SimpleDateFormat("HH:mm:ss");
                        Date date = new Date();
                        reqVo.setEndTime(sdf_date.format(date) + "T" + sdf_time.format(date));
                    }
                    if (reqVo.getStorageType() == null || "".equals(reqVo.getStorageType().trim())) {
                        // The storage type defaults to 1, as in getRTSPBackBySid.
                        reqVo.setStorageType("1");
                    }
                    if (reqVo.getFileType() == null || "".equals(reqVo.getFileType().trim())) {
                        reqVo.setFileType("0");
                    }
                    //查询接口
                    IRecCenterStorageController service = FeignService.getService(IRecCenterStorageController.class);
                    RecConfigQueryNewVo recConfigQueryNewVo = new RecConfigQueryNewVo();
                    List<String> cameraIds = new ArrayList<>();
                    cameraIds.add(detailVo.getSId());
                    recConfigQueryNewVo.setCameraIds(cameraIds);
                    // Same storage-server selection as getRtspBackSaveById: the first config
                    // entry, or the middleware id when there is none.
                    List<RecCameraVo> recCameraVos = service.listCurrentRecConfig(recConfigQueryNewVo).getContent();
                    if (recCameraVos == null || recCameraVos.size() == 0) {
                        //相机未配置录像
                        storageId = midDeviceId;
                    } else {
                        storageId = recCameraVos.get(0).getStorageServerDeviceId();
                    }
                    // The project-control device is fetched here after the storage lookup, and
                    // with the same first-match rule as the live variant.
                    IDeviceManagerController devManagerController = FeignService.getService(IDeviceManagerController.class);
                    DeviceQueryVo queryVo = new DeviceQueryVo();
                    queryVo.setIDeviceType(3);
                    queryVo.setIProjectControl(1);
                    RestApiResultVo projectControlResult = devManagerController.queryDeviceInfo(queryVo);
                    JSONArray pControlContent = JSONArray.parseArray(projectControlResult.getContent().toString());
                    JSONObject pControlJson = pControlContent.getJSONObject(0);
                    String pcSup = pControlJson.getString("sDeviceId");
                    String pcIp = pControlJson.getString("sIp");
                    //逻辑判断
                    String ip = reqVo.getIp() == null || "".equals(reqVo.getIp().trim()) ? pcIp : reqVo.getIp();
                    //返回rtsp串
                    StringBuffer strB = new StringBuffer();
                    // dev is the storage server (or the middleware), sup is the project-control
                    // id, and supip and support are the middleware's. The start time is sent
                    // exactly as supplied.
                    strB.append("rtsp://").append(ip).append(":").append(reqVo.getPort()).append("/s?dev=").append(storageId)
                            .append("&storageType=").append(reqVo.getStorageType()).append("&hostid=").append(nvrDeviceId).append("&starttime=")
                            .append(reqVo.getStartTime()).append("&endtime=").append(reqVo.getEndTime()).append("&filetype=").append(reqVo.getFileType())
                            .append("&filename=").append(num).append("&sup=").append(pcSup).append("&supip=").append(midIp).append("&support=")
                            .append(midPort);
                    url = strB.toString();
                    rtspRespVo.setSId(detailVo.getSId());
                    rtspRespVo.setUrl(url);
                    respVoList.add(rtspRespVo);
                }
            } else {
                return RestApiResultVo.error("API-VID-DEVICE-SIZE-NULL");
            }
            resultVo.setSuccess();
            resultVo.setCount(respVoList.size());
            resultVo.setContent(respVoList);
        } catch (Exception e) {
            log.info(e.toString(), e);
            return RestApiResultVo.error(StatusCodeEnum.API_COMMON_ERR_ERROR, e.getMessage());
        }
        return resultVo;
    }

    /**
     * Narrows the requested IDs to those the device manager reports as type-5 devices, in the
     * order the manager returns them. It returns an empty list when no Feign client is available
     * or the query is not successful. Each result element is serialized and parsed again as a
     * JSONObject to read its sId.
     */
    public List<String> filterDevice(List<String> sId) {
        List<String> sIdList = new ArrayList<>();

        IDeviceManagerController deviceService = FeignService.getService(IDeviceManagerController.class);
        if (null == deviceService) {
            return sIdList;
        }

        //请求设备信息
        DeviceQueryVo deviceInfoVo = new DeviceQueryVo();
        deviceInfoVo.setIDeviceType(5);
        // The input list is passed on unchanged, so a null or empty list leaves the matching to
        // the device manager.
        deviceInfoVo.setSIds(sId);
        RestApiResultVo retDevice = deviceService.queryDeviceInfo(deviceInfoVo);
        if (retDevice.checkSuccess()) {
            // Callers run this method outside their try blocks, so an exception here, such as from
            // a successful response with null content, escapes them instead of becoming an error
            // response.
            JSONArray jsonArray = JSONArray.parseArray(retDevice.getContent().toString());
            for (Object obj : jsonArray) {
                JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(obj));
                sIdList.add(jsonObject.getString("sId"));
            }
        }
        return sIdList;
    }
}
