/*
 * Turns a request for a channel's recording over a time range into a direct download URL on the
 * HTTP video-on-demand service. It checks the inputs and that the range is at most two hours. It
 * then asks the recording-center storage service for the matching files and device details, and
 * assembles the URL from the middleware, video host and channel data in that reply. The storage
 * type that the reply reports decides which device ids go into the URL.
 */
package com.dranonix.pangu.framework.server.service.video.impl;

import com.dranonix.easy7.rec.recplanapi.service.IRecCenterStorageController;
import com.dranonix.easy7.rec.recplanapi.vo.DeviceDetailVo;
import com.dranonix.easy7.rec.recplanapi.vo.RecConfigInfoVo;
import com.dranonix.easy7.rec.recplanapi.vo.RecFindFileQueryVo;
import com.dranonix.easy7.rec.recplanapi.vo.RecFindFileVo;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.RecCenterStorageRemote;
import com.dranonix.pangu.framework.server.common.IStorageTypeEnum;
import com.dranonix.pangu.framework.server.service.video.VideoDownloadService;
import com.dranonix.pangu.framework.server.util.TimeToolsVo;
import com.dranonix.pangu.framework.server.vo.DownloadVideoVO;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@TdClassLog
@Service
public class VideoDownloadServiceImpl implements VideoDownloadService {

    @Autowired
    @Lazy
    private RecCenterStorageRemote recCenterStorageRemote;

    @Autowired
    UrlUtils urlUtils;
    /**
     *
     * 下载录像
     */
    @Override
    public RestApiResultVo downloadVideo(DownloadVideoVO downloadVideoVO) {
        // The channel sid and both time strings are required. The time strings must match
        // yyyy-MM-dd HH:mm:ss, because checkTime parses them next and a parse failure throws
        // instead of returning an error result.
        if(StringUtils.isEmpty(downloadVideoVO.getChannelSid()) || StringUtils.isEmpty(downloadVideoVO.getStartTime()) || StringUtils.isEmpty(downloadVideoVO.getEndTime())){
            return RestApiResultVo.paramError();
        }
        // A true from checkTime means the span exceeds two hours, and this is rejected before any
        // remote call.
        if(checkTime(downloadVideoVO.getStartTime(),downloadVideoVO.getEndTime())){
            return RestApiResultVo.error("DOWNLOAD_ERROR_TIME");
        }
        RecFindFileQueryVo recFindFileQueryVo = new RecFindFileQueryVo();
        //通道id
        recFindFileQueryVo.setCameraSId(downloadVideoVO.getChannelSid());
        //开始时间
        recFindFileQueryVo.setStartTime(TimeToolsVo.stringToDate(downloadVideoVO.getStartTime()));
        //结束时间
        recFindFileQueryVo.setEndTime(TimeToolsVo.stringToDate(downloadVideoVO.getEndTime()));
        //设置存储位置
        List<Integer> recStorageTypeList = new ArrayList<>();
        //未设置storageType时依次查询中心存储和前端存储
        if(downloadVideoVO.getStorageType() != null){
            // An explicit storage type limits the search to that one location; otherwise both
            // locations are listed as the search order, centralized storage first.
            recStorageTypeList.add(downloadVideoVO.getStorageType());
        }else {
            recStorageTypeList.add(IStorageTypeEnum.CENTRALIZED_STORAGE.getType());
            recStorageTypeList.add(IStorageTypeEnum.CLIENT_SIDE_STORAGE.getType());
        }

        recFindFileQueryVo.setRecStorageTypeOrderList(recStorageTypeList);
        // 获取所有类型
        recFindFileQueryVo.setFileType(0);

        //获取下载url文件信息
        IRecCenterStorageController service = FeignService.getService(IRecCenterStorageController.class);
        RestApiResultVo<RecFindFileVo> deviceInfo = service.listRecFindFile(recFindFileQueryVo);
        RecFindFileVo recFindFileVo = null;
        DeviceDetailVo deviceDetailVo = null;
        List<RecFindFileVo.RecFileInfoVo> recFileInfoVos = null;
        // A missing payload and an empty file list both count as a device lookup failure; the
        // detail and file list are used below only when files exist.
        if (null != deviceInfo && deviceInfo.checkSuccess()) {
            recFindFileVo = deviceInfo.getContent();
            if(ObjectUtils.isEmpty(recFindFileVo)){
                return RestApiResultVo.error("API-QUERY-TRANS-DEVICE-FAIL");
            }
            deviceDetailVo = recFindFileVo.getDetailVo();
            recFileInfoVos = recFindFileVo.getRecData();
            if(CollectionUtils.isEmpty(recFileInfoVos)){
                return RestApiResultVo.error("API-QUERY-TRANS-DEVICE-FAIL");
            }
        }else{
            // A failed reply from the storage service goes back to the caller as it is.
            return deviceInfo;
        }

        // The first file's recording configuration supplies the storage server id, which is used
        // only when the reply is not from client-side storage.
        RecConfigInfoVo recConfigInfoVo = recFindFileVo.getRecData().get(0).getRecConfigInfoVo();

        StringBuilder url = new StringBuilder();
        // The configured protocol value is placed directly before the middleware IP, so it must
        // include whatever separator comes before the host.
        url.append(ConfigManager.getPropertyById("HTTP_VOD_PROTOCOL")).append(deviceDetailVo.getMiddlewareInfo().getSIp())
                .append(":").append(ConfigManager.getPropertyById("HTTP_VOD_PORT"));
        url.append("/http_vodsvr/download.py?type=download");
        url.append("&client_sup_id=").append(deviceDetailVo.getMiddlewareInfo().getSDeviceId());
        url.append("&client_sup_ip=").append(deviceDetailVo.getMiddlewareInfo().getSIp());
        url.append("&client_sup_port=").append(deviceDetailVo.getMiddlewareInfo().getIPort());
        url.append("&host_id=").append(deviceDetailVo.getVideoHostInfo().getSDeviceId());
        url.append("&ch=").append(deviceDetailVo.getChannelInfo().getNum());
        // Both bounds are the request's original strings converted by TimeToolsVo, not the dates
        // sent in the storage query.
        url.append("&start_time=").append(TimeToolsVo.stringToTimestamp(downloadVideoVO.getStartTime()));
        url.append("&end_time=").append(TimeToolsVo.stringToTimestamp(downloadVideoVO.getEndTime()));
        // Data type and file type are sent only when the caller set them.
        if(downloadVideoVO.getDataType() != null){
            url.append("&data_type=").append(downloadVideoVO.getDataType());
        }
        if(downloadVideoVO.getFileType() != null){
            url.append("&file_type=").append(downloadVideoVO.getFileType());
        }
        url.append("&convert_type=1");
        // Client-side recordings are addressed through the video host and its middleware and get
        // the extra module_s parameter; centralized ones use the storage server id for both device
        // fields.
        if (recFindFileVo.getStorageType().equals(IStorageTypeEnum.CLIENT_SIDE_STORAGE.getType())){
            url.append("&dev_id=").append(deviceDetailVo.getVideoHostInfo().getSDeviceId());
            url.append("&dev_sup_id=").append(deviceDetailVo.getMiddlewareInfo().getSDeviceId());
            url.append("&module_s=").append("vs");
        }else{
            url.append("&dev_id=").append(recConfigInfoVo.getStorageServerId());
            url.append("&dev_sup_id=").append(recConfigInfoVo.getStorageServerId());
        }

        return RestApiResultVo.success(url.toString());
    }

    /**
     * Returns true when end minus start exceeds 2 h, that is 7,200,000 ms. For 10:00:00 to
     * 12:00:00 the span equals the limit and passes; for 10:00:00 to 12:00:01 it is 7,201,000 ms
     * and fails.
     */
    public Boolean checkTime(String startTime, String endTime){
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        LocalDateTime startDateTime = LocalDateTime.parse(startTime, formatter);

        LocalDateTime endDateTime = LocalDateTime.parse(endTime, formatter);

        Duration duration = Duration.between(startDateTime, endDateTime);

        long millis = duration.toMillis();
        BigDecimal span = new BigDecimal(millis);
        //2小时
        BigDecimal max = new BigDecimal(1000 * 60 * 60 * 2);
        if(span.compareTo(max)>0){
            return true;
        }
        return false;
    }
}
