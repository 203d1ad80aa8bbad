/*
 * Takes snapshots of a video channel. It validates the command, looks up the device and middleware
 * details the snapshot endpoint needs, builds a GET URL and turns the JSON reply into a result.
 * Live-preview snapshots get device details from the device-info remote. Recorded-video snapshots
 * ask the recording center for files in a 30-second window, then address either the client-side
 * middleware or the central storage server. Both paths write into the passed SnapshotVO, and
 * setSnapshotUrl reads those fields, so the parameter step must finish before the URL is built.
 */
package com.dranonix.pangu.framework.server.service.video.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.easy7.device.hostapi.vo.ChannelInfoVo;
import com.dranonix.easy7.device.hostapi.vo.MsAdapterInfoVo;
import com.dranonix.easy7.device.hostapi.vo.VideoHostInfoVo;
import com.dranonix.easy7.rec.recplanapi.service.IRecCenterStorageController;
import com.dranonix.easy7.rec.recplanapi.vo.DeviceDetailVo;
import com.dranonix.easy7.rec.recplanapi.vo.MiddlewareInfoVo;
import com.dranonix.easy7.rec.recplanapi.vo.RecConfigInfoVo;
import com.dranonix.easy7.rec.recplanapi.vo.RecFindFileQueryVo;
import com.dranonix.easy7.rec.recplanapi.vo.RecFindFileVo;
import com.dranonix.pangu.framework.common.HttpUtil;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.sdk.api.remote.IDeviceInfoSupplyExtRemote;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.RecCenterStorageRemote;
import com.dranonix.pangu.framework.server.common.CommonConstant;
import com.dranonix.pangu.framework.server.common.ISnapshotTypeEnum;
import com.dranonix.pangu.framework.server.common.IStorageTypeEnum;
import com.dranonix.pangu.framework.server.common.IStreamTypeEnum;
import com.dranonix.pangu.framework.server.common.SnapshotModuleEnum;
import com.dranonix.pangu.framework.server.common.SnapshotResultEnum;
import com.dranonix.pangu.framework.server.service.video.VideoSnapshotService;
import com.dranonix.pangu.framework.server.util.TimeToolsVo;
import com.dranonix.pangu.framework.server.vo.SnapshotResult;
import com.dranonix.pangu.framework.server.vo.SnapshotVO;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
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
public class VideoSnapshotServiceImpl implements VideoSnapshotService {
    @Autowired
    @Lazy
    private RecCenterStorageRemote recCenterStorageRemote;
    /**
     * Builds the base address (host plus port) at the start of every snapshot URL.
     */
    @Autowired
    UrlUtils urlUtils;
    @Autowired
    @Lazy
    private IDeviceInfoSupplyExtRemote iDeviceInfoSupplyExtRemote;

    /**
     * Returns the first error met, in order: validation, parameter lookup, empty HTTP reply, then
     * the endpoint's own ret code. It mutates the passed SnapshotVO (end time, ids, addresses,
     * module).
     */
    @Override
    public RestApiResultVo videoSnapshot(SnapshotVO snapshotVO) {
        //1、验证信息
        if (null == snapshotVO.getCmd() || StringUtils.isEmpty(snapshotVO.getChannelSid())) {
            //指令参数出错
            TdLog.error("API-ERROR-CMD-CHENNELID-NOT-EMPTY:{}", snapshotVO);
            return RestApiResultVo.error("API-ERROR-CMD-CHENNELID-NOT-EMPTY");
        }
        // Only the two snapshot commands pass, so exactly one of the two branches below runs and
        // url is never left empty.
        if (!ISnapshotTypeEnum.PREVIEW_SNAPSHOT.getType().equals(snapshotVO.getCmd()) &&
                !ISnapshotTypeEnum.REMOTE_VIDEO_SNAPSHOT.getType().equals(snapshotVO.getCmd())) {
            //指令参数出错
            TdLog.error("cmd error:{}", snapshotVO);
            return RestApiResultVo.error("API-SNAPSHOT-CMD-ERROR");
        }
        // A recorded snapshot has no time to search without a start time; isEmpty also rejects
        // null.
        if (ISnapshotTypeEnum.REMOTE_VIDEO_SNAPSHOT.getType().equals(snapshotVO.getCmd()) && StringUtils.isEmpty(snapshotVO.getStartTime())) {
            //指令参数出错
            return RestApiResultVo.error("API-VIDEO-SNAPSHOT-TIME-NOT-EMPTY");
        }

        // The end time is always start plus 30 seconds, overwriting any caller value. It bounds
        // the recording search and the end parameter; a preview with a start time also gets it,
        // though its URL ignores it.
        if (StringUtils.isNotBlank(snapshotVO.getStartTime())) {
            snapshotVO.setEndTime(TimeToolsVo.addSeconds(snapshotVO.getStartTime(), 30));
        }

        //2、验证成功之后设置参数
        StringBuilder url = new StringBuilder();
        // setSnapshotParam fills the middleware IP, device ids and channel number that
        // setSnapshotUrl reads, so it must succeed first.
        if (ISnapshotTypeEnum.PREVIEW_SNAPSHOT.getType().equals(snapshotVO.getCmd())) {
            //若是实时快照则设置相应的参数
            RestApiResultVo setParamResult = setSnapshotParam(snapshotVO);
            if (!setParamResult.checkSuccess()) {
                return setParamResult;
            }
            //3、拼接快照url
            url = setSnapshotUrl(snapshotVO);
        }
        if (ISnapshotTypeEnum.REMOTE_VIDEO_SNAPSHOT.getType().equals(snapshotVO.getCmd())) {
            //若是录像快照则设置相应的参数
            if (null == snapshotVO.getStartTime()) {
                return RestApiResultVo.error("API-ERROR-REMOTE-SNAPSHOT-TIME-NOT-EMPTY");
            }
            // This lookup also picks the module (client-side or centralized storage) appended at
            // the end of the URL.
            RestApiResultVo setParamResult = setRemoteSnapshotParam(snapshotVO);
            if (!setParamResult.checkSuccess()) {
                return setParamResult;
            }
            //3、拼接快照url
            url = setSnapshotUrl(snapshotVO);
            try {
                // Times are URL-encoded so characters such as spaces or colons in the time string
                // do not break the query string.
                url.append("&start=").append(URLEncoder.encode(snapshotVO.getStartTime(), "UTF-8"));
                url.append("&end=").append(URLEncoder.encode(snapshotVO.getEndTime(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            url.append("&filetype=").append(CommonConstant.SNAPSHOT_FILE_TYPE_JPG);
            // The filename parameter is sent only when one was given; otherwise the endpoint gets
            // no filename.
            if (StringUtils.isNotBlank(snapshotVO.getFileName())) {
                try {
                    url.append("&filename=").append(URLEncoder.encode(snapshotVO.getFileName(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // The module value comes from the storage type of the found recording.
            url.append("&module=").append(snapshotVO.getModule());
        }
        //4、发送请求，获取结果
        String response = HttpUtil.requestGet(url.toString());
        if (StringUtils.isEmpty(response)) {
            //快照请求无响应
            TdLog.error("API-SNAPSHOT-ERROR:{}", url);
            return RestApiResultVo.error("API-SNAPSHOT-ERROR");
        }
        JSONObject jsonObject = JSONObject.parseObject(response);

        // A missing ret gives null, which fails the equals check and lands in the error branch.
        Integer ret = jsonObject.getInteger("ret");
        if (SnapshotResultEnum.SUCCESS.getType().equals(ret)) {
            // The content field holds a nested JSON string and is parsed a second time into
            // SnapshotResult.
            return RestApiResultVo.success(JSON.parseObject(jsonObject.getString("content"), SnapshotResult.class));
        } else {
            //快照失败
            TdLog.error("API-SNAPSHOT-ERROR:{}", url, jsonObject);
            // The numeric ret code is turned into its enum name, so the caller gets a readable
            // error key.
            return RestApiResultVo.error(SnapshotResultEnum.getNameByType(ret));
        }
    }


    /**
     * 设置请求中库中存储的参数
     *
     * @param snapshotVO
     * @return
     */
    private RestApiResultVo setRemoteSnapshotParam(SnapshotVO snapshotVO) {
        //通过通道id查询相关信息的参数
        RecFindFileQueryVo recFindFileQueryVo = new RecFindFileQueryVo();
        // The query covers the channel and the 30-second window set by videoSnapshot, so the end
        // time must already be filled in.
        recFindFileQueryVo.setCameraSId(snapshotVO.getChannelSid());
        recFindFileQueryVo.setStartTime(TimeToolsVo.stringToDate(snapshotVO.getStartTime()));
        recFindFileQueryVo.setEndTime(TimeToolsVo.stringToDate(snapshotVO.getEndTime()));

        // The list gives the storage types to search, in order. An explicit type searches only
        // that one; otherwise centralized storage comes before client-side storage.
        List<Integer> recStorageTypeList = new ArrayList<>();
        if (snapshotVO.getStorageType() != null) {
            recStorageTypeList.add(snapshotVO.getStorageType());
        } else {
            recStorageTypeList.add(IStorageTypeEnum.CENTRALIZED_STORAGE.getType());
            recStorageTypeList.add(IStorageTypeEnum.CLIENT_SIDE_STORAGE.getType());
        }
        recFindFileQueryVo.setRecStorageTypeOrderList(recStorageTypeList);
        IRecCenterStorageController service = FeignService.getService(IRecCenterStorageController.class);
        RestApiResultVo<RecFindFileVo> deviceInfo = service.listRecFindFile(recFindFileQueryVo);
        // A null reply from the remote call is reported as a query failure, the same as finding no
        // recordings.
        if (null == deviceInfo) {
            return RestApiResultVo.error("API-QUERY-TRANS-DEVICE-FAIL");
        }
        // A failed remote result is returned unchanged, so the caller sees the recording center's
        // own error.
        if (!deviceInfo.checkSuccess()) {
            return deviceInfo;
        }
        RecFindFileVo recFindFileVo = deviceInfo.getContent();
        if (ObjectUtils.isEmpty(recFindFileVo)) {
            //查询结果为空
            TdLog.error("deviceInfo.getContent() empty:{}", recFindFileQueryVo);
            return RestApiResultVo.error("API-CHENNEL-DEVICE-NOT-EXIST");
        }
        //获取设备的实例
        DeviceDetailVo deviceDetailVo = recFindFileVo.getDetailVo();

        //判断设备中是否有录像记录
        List<RecFindFileVo.RecFileInfoVo> recFileInfoVos = recFindFileVo.getRecData();
        // Without at least one recording in the window there is no storage server to address, so
        // the snapshot is refused.
        if (CollectionUtils.isEmpty(recFileInfoVos)) {
            return RestApiResultVo.error("API-QUERY-TRANS-DEVICE-FAIL");
        }

        // Only the first recording's config is used; later entries are ignored.
        RecConfigInfoVo recConfigInfoVo = recFindFileVo.getRecData().get(0).getRecConfigInfoVo();
        //中间件信息
        MiddlewareInfoVo middlewareInfo = deviceDetailVo.getMiddlewareInfo();

        // The device id comes from the video host whichever storage type is chosen.
        snapshotVO.setDevId(deviceDetailVo.getVideoHostInfo().getSDeviceId());

        // The storage type actually found decides the addressing. Client-side recordings use the
        // middleware's id, IP and port for both supervisor fields; centralized recordings use the
        // storage server's.
        if (recFindFileVo.getStorageType().equals(IStorageTypeEnum.CLIENT_SIDE_STORAGE.getType())) {
            snapshotVO.setDevSupId(middlewareInfo.getSDeviceId());
            snapshotVO.setClientSupId(middlewareInfo.getSDeviceId());
            snapshotVO.setClientSupIp(middlewareInfo.getSIp());
            snapshotVO.setClientSupPort(middlewareInfo.getIPort());
            snapshotVO.setModule(SnapshotModuleEnum.CLIENT_SIDE_STORAGE.getType());
        } else {
            snapshotVO.setDevSupId(recConfigInfoVo.getStorageServerId());
            snapshotVO.setClientSupId(recConfigInfoVo.getStorageServerId());
            snapshotVO.setClientSupIp(recConfigInfoVo.getStorageServerIp());
            snapshotVO.setClientSupPort(recConfigInfoVo.getStorageServerPort());
            snapshotVO.setModule(SnapshotModuleEnum.CENTRALIZED_STORAGE.getType());
        }

        // The channel number and middleware IP are set on both paths; the middleware IP becomes
        // the host of the snapshot URL.
        snapshotVO.setChannlNum(deviceDetailVo.getChannelInfo().getNum());
        snapshotVO.setMiddlewareIp(middlewareInfo.getSIp());

        return RestApiResultVo.success();
    }

    /**
     * 设置请求中库中存储的参数
     *
     * @param snapshotVO
     * @return
     */
    private RestApiResultVo setSnapshotParam(SnapshotVO snapshotVO) {
        // Only the channel sid is filled in; the remote looks up the rest of the device by it.
        ChannelInfoVo channelInfoVo = new ChannelInfoVo();
        channelInfoVo.setSId(snapshotVO.getChannelSid());
        RestApiResultVo<com.dranonix.easy7.device.hostapi.vo.DeviceDetailVo> deviceInfo = iDeviceInfoSupplyExtRemote.getDeviceInfoByChId(channelInfoVo);
        // A failed lookup is passed back as is.
        if (!deviceInfo.checkSuccess()) {
            return deviceInfo;
        }
        com.dranonix.easy7.device.hostapi.vo.DeviceDetailVo deviceDetailVo = deviceInfo.getContent();
        if (deviceDetailVo == null) {
            //查询结果为空
            TdLog.error("resultVo.getContent() empty:{}", snapshotVO);
            return RestApiResultVo.error("API-CHENNEL-DEVICE-NOT-EXIST");
        }

        // The channel number and supervisor fields are set before the adapter check, so they stay
        // on the VO even when that check fails.
        snapshotVO.setChannlNum(deviceDetailVo.getChannelInfo().getNum());

        com.dranonix.easy7.device.hostapi.vo.MiddlewareInfoVo middlewareInfo = deviceDetailVo.getMiddlewareInfo();
        // For live snapshots both supervisor ids point to the middleware itself.
        snapshotVO.setDevSupId(middlewareInfo.getSDeviceId());
        snapshotVO.setClientSupId(middlewareInfo.getSDeviceId());
        snapshotVO.setClientSupIp(middlewareInfo.getSIp());
        snapshotVO.setClientSupPort(middlewareInfo.getIPort());

        List<MsAdapterInfoVo> msAdapterInfoVoList = deviceDetailVo.getMsAdapterInfoVoList();
        // At least one adapter must exist. Only then are the middleware IP (the URL host) and
        // device id set; with none the request fails.
        if (null != msAdapterInfoVoList && msAdapterInfoVoList.size() > 0) {
            snapshotVO.setMiddlewareIp(middlewareInfo.getSIp());

            VideoHostInfoVo videoHostInfo = deviceDetailVo.getVideoHostInfo();
            snapshotVO.setDevId(videoHostInfo.getSDeviceId());
        } else {
            //无转码适配器
            TdLog.error("msAdapterInfoVoList empty:{}", snapshotVO);
            return RestApiResultVo.error("API-CHENNEL-DEVICE-NOT-EXIST");
        }
        return RestApiResultVo.success();
    }

    /**
     * 拼接http快照的url
     *
     * @param snapshotVO
     * @return
     */
    private StringBuilder setSnapshotUrl(SnapshotVO snapshotVO) {
        // Reads only fields set by one of the two parameter methods. Nulls are appended as the
        // text null rather than skipped.
        StringBuilder url = new StringBuilder();
        // The port comes from the SNAPSHOT_PORT setting and must parse as an integer; a
        // non-numeric value throws NumberFormatException here.
        url.append(urlUtils.getUrl(snapshotVO.getMiddlewareIp(), Integer.valueOf(ConfigManager.getPropertyById("SNAPSHOT_PORT").toString())));
        url.append("/snapshot?cmd=").append(snapshotVO.getCmd());
        url.append("&dev_id=").append(snapshotVO.getDevId());
        url.append("&dev_sup_id=").append(snapshotVO.getDevSupId());
        url.append("&client_sup_id=").append(snapshotVO.getClientSupId());
        url.append("&client_sup_ip=").append(snapshotVO.getClientSupIp());
        url.append("&client_sup_port=").append(snapshotVO.getClientSupPort());
        url.append("&ch=").append(snapshotVO.getChannlNum());
        // With no data type given, the main stream is requested.
        if (snapshotVO.getDataType() != null) {
            url.append("&stream_type=").append(snapshotVO.getDataType());
        } else {
            url.append("&stream_type=").append(IStreamTypeEnum.MAIN_CODE_STREAM.getType());
        }
        return url;
    }
}
