package com.dranonix.pangu.framework.grpc.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.easy7.device.hostapi.vo.ChannelInfoVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceDetailVo;
import com.dranonix.pangu.framework.controlbus.vo.VoRpcServer;
import com.dranonix.pangu.framework.devctl.service.DevCtlProtManagerService;
import com.dranonix.pangu.framework.devctl.vo.DataInfoVo;
import com.dranonix.pangu.framework.deviceapi.service.IDeviceManagerController;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.grpc.service.RpcFaceProtocolService;
import com.dranonix.pangu.framework.sdk.api.remote.IDeviceInfoSupplyExtRemote;
import com.dranonix.pangu.framework.sdk.api.vo.ChannlVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceIdListVo;
import com.dranonix.pangu.framework.sdk.api.vo.ProtocolCallParametersVo;
import com.dranonix.pangu.framework.sdk.api.vo.RpcAgreementVo;
import com.dranonix.pangu.framework.server.service.device.DeviceNewService;
import com.dranonix.pangu.framework.server.service.device.DeviceService;
import com.dranonix.pangu.framework.server.util.TimeToolsVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Validates gRPC face-protocol requests, resolves the target devices, builds a JSON protocol
 * template and dispatches it. Every failure is returned as a RestApiResultVo error code, not
 * thrown, and each method stops at its first failed check.
 */
@Service
public class RpcFaceProtocolServiceImpl implements RpcFaceProtocolService {

    /**
     * Spring injects a proxy that delegates to the current thread's request, so header reads only
     * work while a web request is being handled.
     */
    @Resource
    private HttpServletRequest request;

    @Autowired
    private DevCtlProtManagerService devCtlProtManagerService;

    @Autowired
    private DeviceService deviceService;

    @Autowired
    private DeviceNewService deviceNewService;

    /**
     * Injected lazily, so the remote client is resolved on first use rather than when this service
     * is created.
     */
    @Autowired
    @Lazy
    private IDeviceInfoSupplyExtRemote iDeviceInfoSupplyExtRemote;

    @Override
    public RestApiResultVo queryFaceAbilityLevel(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        // Spring's StringUtils.isEmpty(Object) is true for null or "", so for a VO or JSONObject
        // it acts as a null check.
        if (StringUtils.isEmpty(protocolCallParametersVo)){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
    }
        JSONObject jsonObject = this.setFaceAbilityLevel(protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getChannlNum());
  // A null template means the builder could not produce a protocol body. It is reported as a
  // template error, distinct from a parameter-lookup failure.
  if (null == jsonObject){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
    }
        return this.callingProtocol(jsonObject,protocolCallParametersVo);
    }

    @Override
    public RestApiResultVo deleteFaceDatabase(RpcAgreementVo rpcAgreementVo) {
        // Trimmed, so a whitespace-only channelSid is rejected as missing.
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        }
        if (StringUtils.isEmpty(rpcAgreementVo.getLibId())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-LIBID-NULL");
        }
        // Only null is rejected, so an empty libKey value reaches the template builder.
        if (null == rpcAgreementVo.getLibKey()) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-LIBKEY-NULL");
        }
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
    }
        JSONObject jsonObject = this.setDeleteFaceDatabase(rpcAgreementVo.getLibId(),protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo.getLibKey());
  if (StringUtils.isEmpty(jsonObject)){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
    }
        return this.callingProtocol(jsonObject,protocolCallParametersVo);
    }

    @Override
    public RestApiResultVo setNVRLocalAlarm(RpcAgreementVo setFaceNvrAlarmVo) {
        if (null == setFaceNvrAlarmVo.getChannelSid() || "".equals(setFaceNvrAlarmVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        // Not trimmed: a whitespace-only libuuId passes.
        if (null == setFaceNvrAlarmVo.getLibuuId() || "".equals(setFaceNvrAlarmVo.getLibuuId())){
      return RestApiResultVo.error("API-COMMON-ERR-GRPC-LIBUUID-NULL");
    }
  // Checks run in a fixed order, so when several fields are missing only the first one's error
  // code is returned (param3 before param2 before param1, and so on).
  if (null == setFaceNvrAlarmVo.getParam3()){
      return RestApiResultVo.error("API-COMMON-ERR-GRPC-PARAM3-NULL");
    }
  if (null == setFaceNvrAlarmVo.getParam2()){
      return RestApiResultVo.error("API-COMMON-ERR-GRPC-PARAM2-NULL");
    }
  if (null == setFaceNvrAlarmVo.getParam1()){
      return RestApiResultVo.error("API-COMMON-ERR-GRPC-PARAM1-NULL");
    }
  if (null == setFaceNvrAlarmVo.getSimilar()){
      return RestApiResultVo.error("API-COMMON-ERR-GRPC-SIMILAR-NULL");
    }
  if (null == setFaceNvrAlarmVo.getRecognition()){
      return RestApiResultVo.error("API-COMMON-ERR-GRPC-RECOGNITION-NULL");
    }
  if (null == setFaceNvrAlarmVo.getEnable()){
      return RestApiResultVo.error("API-COMMON-ERR-GRPC-ENABLE-NULL");
    }
  if (null == setFaceNvrAlarmVo.getLibEnable()){
      return RestApiResultVo.error("API-COMMON-ERR-GRPC-LIBENABLE-NULL");
    }
  // Parameter lookup happens only after every field check passes, so a rejected request triggers
  // no device lookup.
  ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(setFaceNvrAlarmVo);
        if (null == protocolCallParametersVo){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
    }
        JSONObject jsonObject = this.addNVRLocalAlarm(setFaceNvrAlarmVo,protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getChannlNum());
        if (StringUtils.isEmpty(jsonObject)){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
    }
        return this.callingProtocol(jsonObject,protocolCallParametersVo);

    }

    @Override
    public RestApiResultVo downloadBaseMap(ProtocolCallParametersVo protocolCallandRequestVo) {
        // This call takes the parameter VO directly and skips callingProtocol. It builds the RPC
        // target itself from the adapter record of the middleware device.
        if (null == protocolCallandRequestVo.getMiddlewareInfoSId() || "".equals(protocolCallandRequestVo.getMiddlewareInfoSId())){
      return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
    }
        if (null == protocolCallandRequestVo.getTaskId()) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-TASKID-NULL");
        }
        IDeviceManagerController controller = (IDeviceManagerController) FeignService.getService(IDeviceManagerController.class);
        RestApiResultVo adapterByDeviceId = deviceNewService.queryAdapterByDeviceId(protocolCallandRequestVo.getMiddlewareInfoSId());
        JSONObject middleJo = this.toJSONOBbjAndArrayString(adapterByDeviceId.getContent());
        if (null == middleJo) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        // Plain casts: a missing key yields null, and a value stored under another type (e.g. a
        // Long port) throws ClassCastException.
        String ip = (String) middleJo.get("sIp");
        Integer port = (Integer) middleJo.get("iPort");
        List<String> ids = new ArrayList<>();
        ids.add(protocolCallandRequestVo.getMiddlewareInfoSId());
        DeviceIdListVo deviceIdListVo = new DeviceIdListVo();
        deviceIdListVo.setDeviceIdList(ids);
        // The device is queried by a one-element id list; its sDeviceId becomes the routing id in
        // the template.
        Object rpcDeviceDetailVo = deviceService.queryDeviceById(deviceIdListVo).getContent();
        JSONObject middInfo = this.toJSONOBbjAndArrayString(rpcDeviceDetailVo);
        if (StringUtils.isEmpty(middInfo)){
      return RestApiResultVo.error("API-COMMON-ERR-PARAM");
    }
        String setDownloadBaseMapRouter = (String) middInfo.get("sDeviceId");
        JSONObject jsonObject = this.setDownloadBaseMap(protocolCallandRequestVo.getTaskId(), setDownloadBaseMapRouter);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)){
      return RestApiResultVo.error("API-COMMON-ERR-PARAM");
    }
        VoRpcServer voRpcServer = new VoRpcServer();
        voRpcServer.setPort(port);
        voRpcServer.setIp(ip);
        // Forwards the caller's token header to the device-control call. It is null when the
        // incoming request has none.
        voRpcServer.setToken(request.getHeader("token"));
        DataInfoVo vo = new DataInfoVo();
        vo.setProtJson(jsonObject.toString());
        return devCtlProtManagerService.devController(voRpcServer, vo, null);
    }

    @Override
    public RestApiResultVo setFaceEdit(RpcAgreementVo rpcAgreementVo) {
        if (StringUtils.isEmpty(rpcAgreementVo.getLibId())){
      return RestApiResultVo.error("API-COMMON-ERR-PARAM");
    }
        if (StringUtils.isEmpty(rpcAgreementVo.getFaceuuId())){
      return RestApiResultVo.error("API-COMMON-ERR-PARAM");
    }
  ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (null == protocolCallParametersVo){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
    }
        JSONObject jsonObject = this.addSetFaceEdit(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
  if (StringUtils.isEmpty(jsonObject)){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
    }
        return this.callingProtocol(jsonObject,protocolCallParametersVo);
    }

    @Override
    public RestApiResultVo delFacePicToHost(RpcAgreementVo rpcAgreementVo) {
        // Trimmed, so a blank middleware id is rejected.
        if (rpcAgreementVo.getMiddlewareInfoSId() == null || "".equals(rpcAgreementVo.getMiddlewareInfoSId().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
        }
        if (rpcAgreementVo.getFaceInfo() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-FACEINFO-NULL");
        }
        if (StringUtils.isEmpty(rpcAgreementVo.getHosts())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-HOSTS-NULL");
        }
        // Uses getAdapterAndZjj instead of the channel-based lookup, and only the middleware
        // device id feeds the template. No channel is needed for this call.
        ProtocolCallParametersVo protocolCallParametersVo = this.getAdapterAndZjj(rpcAgreementVo);
        if (null == protocolCallParametersVo){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
    }
        JSONObject jsonObject = this.setDelFacePicToHost(protocolCallParametersVo.getMiddlewareInfoDeviceId(),rpcAgreementVo);
  if (StringUtils.isEmpty(jsonObject)){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
    }
        return this.callingProtocol(jsonObject,protocolCallParametersVo);

    }

    @Override
    public RestApiResultVo queryRecordTypeAndTimeScale(RpcAgreementVo rpcAgreementVo) {
        // Not trimmed here, unlike deleteFaceDatabase: a whitespace-only channelSid passes this
        // check.
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        }
        // Here the lookup runs before the time checks, so a request with a badly formatted time
        // still performs it.
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (null == protocolCallParametersVo){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
    }
        // Start and end times are optional. Each is format-checked only when non-blank, against
        // pattern yyyy-MM-dd HH:mm:ss.
        if (rpcAgreementVo.getStartTime() != null && !"".equals(rpcAgreementVo.getStartTime().trim())){
            boolean isLegal = TimeToolsVo.isLegalDate(rpcAgreementVo.getStartTime(), "yyyy-MM-dd HH:mm:ss");
            if (!isLegal){
      return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
    }
        }
        if (rpcAgreementVo.getEndTime() != null && !"".equals(rpcAgreementVo.getEndTime().trim())){
            boolean isLegal = TimeToolsVo.isLegalDate(rpcAgreementVo.getEndTime(), "yyyy-MM-dd HH:mm:ss");
            if (!isLegal){
      return RestApiResultVo.error("API-CURRENCY-ERR-DATE-FORMAT");
    }
        }
        // The start/end order is checked only when both times are given. A single bound is
        // accepted as is.
        boolean isLegal = rpcAgreementVo.getStartTime() != null && !"".equals(rpcAgreementVo.getStartTime().trim()) && rpcAgreementVo.getEndTime() != null && !"".equals(rpcAgreementVo.getEndTime().trim());
        if (isLegal){
            boolean isCompare = TimeToolsVo.compareStartEnd(rpcAgreementVo.getStartTime(), "yyyy-MM-dd HH:mm:ss", rpcAgreementVo.getEndTime(), "yyyy-MM-dd HH:mm:ss");
            if (! isCompare){
      return RestApiResultVo.error("API-CURRENCY-ERR-TIME-COMPARE");
    }
        }
        JSONObject jsonObject = this.getRecordTypeAndTimeScale(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
  if (StringUtils.isEmpty(jsonObject)){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
    }
        return this.callingProtocol(jsonObject,protocolCallParametersVo);

    }

    @Override
    public RestApiResultVo queryFaceSyncResult(RpcAgreementVo rpcAgreementVo) {
        if (StringUtils.isEmpty(rpcAgreementVo.getLibId())){
      return RestApiResultVo.error("API-COMMON-ERR-PARAM");
    }
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (null == protocolCallParametersVo){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
    }
        JSONObject jsonObject = this.setFaceSyncResult(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
  if (StringUtils.isEmpty(jsonObject)){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
    }
        return this.callingProtocol(jsonObject,protocolCallParametersVo);
    }

    @Override
    public RestApiResultVo addFaceLib(RpcAgreementVo rpcAgreementVo) {
        // No request fields are checked first. Whatever the template builder accepts is sent.
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (null == protocolCallParametersVo){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
    }
        JSONObject jsonObject = this.setAddFaceLib(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
        if (StringUtils.isEmpty(jsonObject)){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
    }
        return this.callingProtocol(jsonObject,protocolCallParametersVo);
    }

    @Override
    public RestApiResultVo queryFaceimgFeature(RpcAgreementVo rpcAgreementVo) {
        if (StringUtils.isEmpty(rpcAgreementVo.getLibId())){
      return RestApiResultVo.error("API-COMMON-ERR-PARAM");
    }
  if (StringUtils.isEmpty(rpcAgreementVo.getFaceuuId())){
      return RestApiResultVo.error("API-COMMON-ERR-PARAM");
    }
  ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.setFaceimgFeature(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
        if (StringUtils.isEmpty(jsonObject)){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
    }
  return this.callingProtocol(jsonObject,protocolCallParametersVo);

    }

    @Override
    public RestApiResultVo queryFaceAlgomodelVersion(RpcAgreementVo rpcAgreementVo) {
        // Requires deviceSid rather than channelSid. The template is built from host and
        // middleware ids only, with no channel number.
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
    }
        JSONObject jsonObject = this.setFaceAlgomodelVersion(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId());
        if (StringUtils.isEmpty(jsonObject)){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
    }
        return this.callingProtocol(jsonObject,protocolCallParametersVo);

    }

    @Override
    public RestApiResultVo addFaceLibSync(RpcAgreementVo rpcAgreementVo) {
        // An empty list is rejected along with null, which also guards the get(0) below.
        if (null == rpcAgreementVo.getIpcChannlDeviceSid() || rpcAgreementVo.getIpcChannlDeviceSid().size() <= 0) {
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }

        // Overwrites the caller's channelSid with the first listed channel, so the protocol
        // parameters (host, middleware, channel number) come from that first channel only. This
        // mutates the request object passed in.
        rpcAgreementVo.setChannelSid(rpcAgreementVo.getIpcChannlDeviceSid().get(0));
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
    }
  List<ChannlVo> channls = new ArrayList<>();
  // Channels whose lookup returns null or has no content are skipped silently. The channel list
  // sent may be shorter than the request list, or even empty, and no error is reported.
  for (String ipcChannlDeviceSid : rpcAgreementVo.getIpcChannlDeviceSid()) {
      ChannelInfoVo vo = new ChannelInfoVo();
      vo.setSId(ipcChannlDeviceSid);
      RestApiResultVo<DeviceDetailVo> deviceInfoByChId = iDeviceInfoSupplyExtRemote.getDeviceInfoByChId(vo);
      if (null != deviceInfoByChId){
      DeviceDetailVo content = deviceInfoByChId.getContent();
      if (null != content){
      ChannlVo channlVo = new ChannlVo();
      // Assumes every found device carries channel info; getChannelInfo() returning null would
      // throw here.
      channlVo.setCh(content.getChannelInfo().getNum());
      channls.add(channlVo);
    }
    }
    }
        JSONObject jsonObject = this.setFaceLibSync(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),channls,rpcAgreementVo);
        if (StringUtils.isEmpty(jsonObject)){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
    }
        return this.callingProtocol(jsonObject,protocolCallParametersVo);
    }

    @Override
    public RestApiResultVo addConfigEx(RpcAgreementVo rpcAgreementVo) {
        // Like addFaceLib, no field checks precede the lookup and template build.
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
    }
        JSONObject jsonObject = this.setConfigEx(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
  if (StringUtils.isEmpty(jsonObject)){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
    }
        return this.callingProtocol(jsonObject,protocolCallParametersVo);
    }
}
