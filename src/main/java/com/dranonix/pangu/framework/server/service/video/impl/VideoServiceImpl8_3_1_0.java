/*
 * Serves the transmission-server side of video access: URL lookup, recording file lists, online
 * state, login and channel details. Each method first finds a transmission-server device through
 * deviceRemote, filtered by that device type and an sId. It takes the first match's IP and port,
 * gets a cached Feign client for it from UrlUtils and forwards the request with the caller's
 * token. Most methods run the qualified validation service first, and the file list, login and
 * channel detail paths also confirm through checkDeviceAuth that the caller can see the relevant
 * device.
 */
package com.dranonix.pangu.framework.server.service.video.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.deviceapi.service.IDeviceManagerController;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceQueryVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.sdk.api.remote.DeviceRemote;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.VideoRemote;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceInfoVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceListRespVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryVideoFileListVo;
import com.dranonix.pangu.framework.sdk.api.vo.TransLoginVo;
import com.dranonix.pangu.framework.server.common.IDeviceTypeEnum;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.server.service.video.VideoService;
import com.dranonix.pangu.framework.server.vo.TransId;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * getAllUrl
 *  1、查询传输服务设备
 *  2、调用传输服务获取url
 *
 * queryVideoFileList
 *  1、 查询设备列表
 *  2、 校验设备权限
 *  3、 调用传输服务接口获取录像文件列表
 *
 * getOnlineState
 *  1、查询 transid 对应设备详情
 *  2、返回对应设备的在线信息
 *
 * login
 *  1、权限校验
 *  2、查询传输服务设备
 *  3、调用传输服务接口登陆
 *
 * queryChannelDetailInfo
 *  1、查询transserver 设备列表
 *  2、校验设备权限
 *  3、调用传输服务接口查询
 */
@TdClassLog
@Service
public class VideoServiceImpl8_3_1_0 extends AbstractVersionAdapter implements VideoService {
    @Autowired
    UrlUtils urlUtils;
    @Autowired
    @Lazy
    private VideoRemote transService;
    @Autowired
    @Lazy
    private DeviceRemote deviceRemote;

    /**
     * Each caller treats a non-null result from this service as the error to return, and null as
     * passing.
     */
    @Autowired
    @Qualifier("transValidationImpl")
    private ValidationService validationService;

    /**
     * Needs the transmission server's sId. The reply is a new result holding only the content of
     * the server's getAllUrl response for the token, not that response's status or message.
     */
    @Override
    public RestApiResultVo getAllUrl(TransId transId) {
        if (StringUtils.isEmpty(transId.getSId())) {
            return RestApiResultVo.error("API-TRANS-SID-NULL");
        }
        // The device query is limited to transmission servers with this sId.
        DeviceInfoVo deviceInfoVo = new DeviceInfoVo(Arrays.asList(IDeviceTypeEnum.TRANS_SERVER.getType()));
        deviceInfoVo.setSId(transId.getSId());
        RestApiResultVo<List<DeviceListRespVo>> deviceListRespVoList = new RestApiResultVo<>();
        deviceListRespVoList = deviceRemote.queryDeviceList(deviceInfoVo);
        if (!deviceListRespVoList.checkSuccess()) {
            return deviceListRespVoList;
        }
        // 设备查询返回空，说明未找到设备
        if (ObjectUtils.isEmpty(deviceListRespVoList.getContent())) {
            // The lookup's own result is reused, with only its message changed to the not-found
            // key.
            deviceListRespVoList.setStatusMessage("API-QUERY-TRANS-DEVICE-FAIL");
            return deviceListRespVoList;
        }

        // If several devices match, the first one is used.
        String url = urlUtils.getUrl(deviceListRespVoList.getContent().get(0).getSIp(), deviceListRespVoList.getContent().get(0).getIPort());
        VideoRemote feign = urlUtils.getFeign(url);
        Object content = feign.getAllUrl(transId.getToken()).getContent();
        RestApiResultVo restApiResultVo = new RestApiResultVo();
        restApiResultVo.setContent(content);
        return restApiResultVo;
    }

    @Override
    public RestApiResultVo queryVideoFileList(QueryVideoFileListVo queryVideoFileListVo) {

        // Validation runs before the transmission-id check, so its error wins when both apply.
        RestApiResultVo validation = validationService.validation(queryVideoFileListVo, ValidationEnum.TRANS_VIDEOFILELIST);
        if (null != validation) {
            return validation;
        }

        if (StringUtils.isEmpty(queryVideoFileListVo.getSTransId())) {
            return RestApiResultVo.paramError();
        }
        DeviceInfoVo deviceInfoVo = new DeviceInfoVo(Arrays.asList(IDeviceTypeEnum.TRANS_SERVER.getType()));
        deviceInfoVo.setSId(queryVideoFileListVo.getSTransId());
        RestApiResultVo<List<DeviceListRespVo>> deviceListRespVoList = new RestApiResultVo<>();
        deviceListRespVoList = deviceRemote.queryDeviceList(deviceInfoVo);
        if (!deviceListRespVoList.checkSuccess()) {
            return deviceListRespVoList;
        }
        // 设备查询返回空，说明未找到设备
        if (ObjectUtils.isEmpty(deviceListRespVoList.getContent())) {
            deviceListRespVoList.setStatusMessage("API-QUERY-TRANS-DEVICE-FAIL");
            return deviceListRespVoList;
        }
        //校验设备权限
        RestApiResultVo res = checkDeviceAuth(queryVideoFileListVo.getSId(), IDeviceTypeEnum.CHANNEL_DEVICE.getType());
        // Permission is checked on the channel named by sId only after the transmission server is
        // found, so a missing server is reported before a missing permission.
        if (!res.checkSuccess()) {
            return res;
        }
        String url = urlUtils.getUrl(deviceListRespVoList.getContent().get(0).getSIp(), deviceListRespVoList.getContent().get(0).getIPort());
        VideoRemote feign = urlUtils.getFeign(url);

        // The whole request object and its token go to the server, and its reply is returned
        // unchanged.
        return feign.queryVideoFileList(queryVideoFileListVo, queryVideoFileListVo.getToken());

    }

    @Override
    public RestApiResultVo getOnlineState(QueryVideoFileListVo reqVo) {
        // Only the list of device sids is validated, under the INFO rule set.
        RestApiResultVo validation = validationService.validation(reqVo.getDeviceSIdList(), ValidationEnum.INFO);
        if (null != validation) {
            return validation;
        }
        if (StringUtils.isEmpty(reqVo.getSTransId())) {
            return RestApiResultVo.paramError();
        }
        DeviceInfoVo deviceInfoVo = new DeviceInfoVo(Arrays.asList(IDeviceTypeEnum.TRANS_SERVER.getType()));
        deviceInfoVo.setSId(reqVo.getSTransId());
        RestApiResultVo<List<DeviceListRespVo>> deviceListRespVoList = new RestApiResultVo<>();
        deviceListRespVoList = deviceRemote.queryDeviceList(deviceInfoVo);
        // Only an expired-token status is mapped here, to the API-TOKEN-TIME-OUT message; any
        // other reply goes on to the empty-content check.
        if ("API-AUTH-ERR-TOKEN-EXPIRED".equals(deviceListRespVoList.getStatusCode())) {
            deviceListRespVoList.setStatusMessage("API-TOKEN-TIME-OUT");
            return deviceListRespVoList;
        }
        // 设备查询返回空，说明未找到设备
        if (ObjectUtils.isEmpty(deviceListRespVoList.getContent())) {
            deviceListRespVoList.setStatusMessage("API-QUERY-TRANS-DEVICE-FAIL");
            return deviceListRespVoList;
        }

        String url = urlUtils.getUrl(deviceListRespVoList.getContent().get(0).getSIp(), deviceListRespVoList.getContent().get(0).getIPort());
        VideoRemote feign = urlUtils.getFeign(url);
        // The server answers for the whole device sid list in one call.
        return feign.getOnlineState(reqVo.getDeviceSIdList(), reqVo.getToken());
    }

    @Override
    public RestApiResultVo login(TransLoginVo transLoginVo) {

        RestApiResultVo validation = validationService.validation(transLoginVo, ValidationEnum.LOGIN);
        if (null != validation) {
            return validation;
        }

        // A login needs the target server's sId; that server is then checked for the caller's
        // permission as a TRANS_SERVER device.
        if (StringUtils.isEmpty(transLoginVo.getSId())) {
            return RestApiResultVo.error("API-TRANS-SID-NULL");
        }

        //校验设备权限
        RestApiResultVo res = checkDeviceAuth(transLoginVo.getSId(), IDeviceTypeEnum.TRANS_SERVER.getType());
        if (!res.checkSuccess()) {
            return res;
        }

        // Starts as an empty result that carries only the not-found message if no server is found;
        // otherwise it is replaced by the server's login reply.
        RestApiResultVo loginInfoResponse = new RestApiResultVo();

        DeviceInfoVo deviceInfoVo = new DeviceInfoVo(Arrays.asList(IDeviceTypeEnum.TRANS_SERVER.getType()));
        RestApiResultVo<List<DeviceListRespVo>> deviceListRespVoList = new RestApiResultVo<>();

        //未指定sId时查询全部传输服务
        if (StringUtils.isEmpty(transLoginVo.getSId())) {
            deviceListRespVoList = deviceRemote.queryDeviceList(deviceInfoVo);
            // 设备查询返回空，说明未找到设备
            if (ObjectUtils.isEmpty(deviceListRespVoList.getContent())) {
                loginInfoResponse.setStatusMessage("API-QUERY-TRANS-DEVICE-FAIL");
                return loginInfoResponse;
            }
        } else {
            deviceInfoVo.setSId(transLoginVo.getSId());
            deviceListRespVoList = deviceRemote.queryDeviceList(deviceInfoVo);
            // 设备查询返回空，说明未找到设备
            if (CollectionUtils.isEmpty(deviceListRespVoList.getContent())) {
                loginInfoResponse.setStatusMessage("API-QUERY-TRANS-DEVICE-FAIL");
                return loginInfoResponse;
            }
        }

        // The first matching server's IP and port decide where the login is sent.
        String transserverIp = deviceListRespVoList.getContent().get(0).getSIp();
        Integer transserverPort = deviceListRespVoList.getContent().get(0).getIPort();
        String url = urlUtils.getUrl(transserverIp, transserverPort);
        VideoRemote feign = urlUtils.getFeign(url);
        // A failed login reply is returned as is.
        loginInfoResponse = feign.login(transLoginVo);
        if (!loginInfoResponse.checkSuccess()) {
            return loginInfoResponse;
        }
        // The cast requires the decoder to have produced a fastjson JSONObject; the content is
        // then rebuilt as a TransLoginVo.
        JSONObject content = (JSONObject) loginInfoResponse.getContent();
        TransLoginVo transLoginInfo = JSONObject.toJavaObject(content, TransLoginVo.class);
        // Line breaks are removed from the token, so a token of ab, a newline and cd becomes abcd.
        transLoginInfo.setToken(transLoginInfo.getToken().replace("\n", ""));
        loginInfoResponse.setContent(transLoginInfo);
        return loginInfoResponse;
    }

    @Override
    public RestApiResultVo queryChannelDetailInfo(QueryVideoFileListVo reqVo) {
        // The request is refused only when the transmission, device and channel ids are all empty;
        // the server lookup below uses the transmission id alone.
        if (StringUtils.isEmpty(reqVo.getSTransId()) && StringUtils.isEmpty(reqVo.getSId()) && StringUtils.isEmpty(reqVo.getSchannelId())) {
            return RestApiResultVo.error("API-ACCESSAREAMANAGE-EXIT-NULL");
        }

        DeviceInfoVo deviceInfoVo = new DeviceInfoVo(Arrays.asList(IDeviceTypeEnum.TRANS_SERVER.getType()));
        deviceInfoVo.setSId(reqVo.getSTransId());
        RestApiResultVo<List<DeviceListRespVo>> deviceListRespVoList = new RestApiResultVo<>();
        deviceListRespVoList = deviceRemote.queryDeviceList(deviceInfoVo);
        // Any failed lookup is returned here unchanged.
        if (!deviceListRespVoList.checkSuccess()) {
            return deviceListRespVoList;
        }
        // 设备查询返回空，说明未找到设备
        if (ObjectUtils.isEmpty(deviceListRespVoList.getContent())) {
            deviceListRespVoList.setStatusMessage("API-QUERY-TRANS-DEVICE-FAIL");
            return deviceListRespVoList;
        }
        //校验设备权限
        RestApiResultVo res = checkDeviceAuth(reqVo.getSId(), IDeviceTypeEnum.CHANNEL_DEVICE.getType());
        // As in queryVideoFileList, the channel permission is checked after the server lookup.
        if (!res.checkSuccess()) {
            return res;
        }
        String url = urlUtils.getUrl(deviceListRespVoList.getContent().get(0).getSIp(), deviceListRespVoList.getContent().get(0).getIPort());
        VideoRemote feign = urlUtils.getFeign(url);


        feign.queryChannelDetailInfo(reqVo, reqVo.getToken());


        return feign.queryChannelDetailInfo(reqVo, reqVo.getToken());
    }

    /**
     * Asks the device manager, through a Feign service looked up at call time, for the device of
     * this type and sId. A null service lookup gives the no-permission error, and a failed query
     * is returned unchanged. Otherwise the string form of the content is parsed as a JSON array.
     * For example "[]" yields the no-permission error, and a one-element array yields a bare
     * success with no content.
     */
    public RestApiResultVo checkDeviceAuth(String sId, int deviceType) {
        //校验权限
        RestApiResultVo res;
        DeviceQueryVo queryVo = new DeviceQueryVo();
        queryVo.setIDeviceType(deviceType);
        queryVo.setSId(sId);
        IDeviceManagerController deviceService = FeignService.getService(IDeviceManagerController.class);
        if (null == deviceService) {
            return RestApiResultVo.error("API-SDK-SERVER-DEVICE-NO-PERMISSIONS");
        }
        res = deviceService.queryDeviceInfo(queryVo);

        if (!res.checkSuccess()) {
            return res;
        }
        JSONArray jsonArray = JSONArray.parseArray(res.getContent().toString());

        if (jsonArray.size() == 0) {
            return RestApiResultVo.error("API-SDK-SERVER-DEVICE-NO-PERMISSIONS");
        }
        return RestApiResultVo.success();
    }
}
