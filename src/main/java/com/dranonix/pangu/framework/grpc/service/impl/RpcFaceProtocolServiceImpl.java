/*
 * Turns RPC requests about face libraries, channels, recording, VCA analysis, PTZ, audio and
 * gateway applications into JSON protocol messages and sends them to a media-server adapter. Each
 * public entry method checks its own required request fields first. It then resolves routing data,
 * either through getProtocolCallParametersVo from a channel sid or device sid, or through
 * getAdapterAndZjj from a middleware sid. A private builder fills a CtlProtUtil template with that
 * data, and callingProtocol posts the JSON through DevCtlProtManagerService to the adapter IP and
 * port found during resolution, forwarding the caller's token header. The resolved
 * ProtocolCallParametersVo is the only state carried between steps; the bean itself holds only
 * injected collaborators.
 */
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
import com.dranonix.pangu.framework.deviceapi.service.IDeviceManagerController;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceQueryVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.grpc.service.FrontSetServer;
import com.dranonix.pangu.framework.grpc.service.RpcFaceProtocolService;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.sdk.api.remote.IDeviceInfoSupplyExtRemote;
import com.dranonix.pangu.framework.sdk.api.vo.ChannlVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceIdListVo;
import com.dranonix.pangu.framework.sdk.api.vo.ProtocolCallParametersVo;
import com.dranonix.pangu.framework.sdk.api.vo.RpcAgreementVo;
import com.dranonix.pangu.framework.server.common.IDeviceTypeEnum;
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
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Validates gRPC face-protocol requests, resolves the target devices, builds a JSON protocol
 * template and dispatches it. Every failure is returned as a RestApiResultVo error code, not
 * thrown, and each method stops at its first failed check.
 *
 * Every query here runs the same steps in the same order: check the sid the query is scoped to,
 * resolve the call parameters, build the protocol message, then send it. A failed step returns an
 * error result carrying a code string and does not throw. Callers tell the failures apart only by
 * these codes, so keep each code on the step it belongs to.
 *
 * Service methods that validate an incoming RPC request, build protocol call parameters,
 * and send the resulting protocol message for face, channel, VCA and decoder operations.
 *
 * Each operation follows the same steps: check the request fields, resolve the call parameters,
 * build the JSON for the operation, then pass both to callingProtocol. Every failure is returned
 * as a RestApiResultVo error code and nothing is thrown. Spring's StringUtils.isEmpty(Object) is
 * true only for null or "", so on these non-String objects it works as a null check.
 *
 * Service methods that build a protocol request for a device, send it and return the result.
 *
 * Spring service bean in which every entry method runs the same pipeline: check the required
 * request fields, resolve the call parameters, build a JSON protocol template, then pass both to
 * callingProtocol. Validation failures are returned as RestApiResultVo.error codes rather than
 * thrown.
 *
 * Each public operation resolves the call parameters, fills a protocol template fetched by id from
 * CtlProtUtil using JSONPath paths, and hands the filled template with the parameters to
 * callingProtocol. A missing template is reported as PROTOCOLTEMPLATE-ERROR, and unresolved
 * parameters as PROTOCOLCALLPARAMETERS-ERROR.
 *
 * Face protocol service: builds protocol JSON from templates and sends it through the shared calling path.
 *
 * Each private builder fetches a protocol template by id from CtlProtUtil. It writes the device
 * routing id into content.router_id and the request fields under content.param, then returns that
 * same object. A null return means the template id gave no result.
 *
 * Spring service that builds device protocol messages as JSON. Each builder loads a template by
 * protocol id from CtlProtUtil and overlays the non-empty arguments by JSON path. The router id
 * always goes at content.router_id, and the other values go under content.param. A builder returns
 * null when its template is missing.
 *
 * Builds request JSON objects for device-control protocols. Each builder fetches the template
 * registered under a protocol type from CtlProtUtil and writes the caller's values into it at
 * fixed JSONPath locations. A value that is not supplied leaves the template's own value in place.
 */
@Service
public class RpcFaceProtocolServiceImpl implements RpcFaceProtocolService {

    /**
     * Injected servlet request. callingProtocol and downloadBaseMap read its token header when
     * they send, so both rely on a request being in progress and pass that header on unchanged to
     * devController.
     */
    @Resource
    private HttpServletRequest request;

    /**
     * Performs the real send. devController receives the adapter address and token in a
     * VoRpcServer and the protocol JSON string in a DataInfoVo, both built in this class.
     */
    @Autowired
    private DevCtlProtManagerService devCtlProtManagerService;

    /**
     * Used for device lookups by id list (downloadBaseMap, getAdapterAndZjj) and for the channel
     * permission query that ends getProtocolCallParametersVo.
     */
    @Autowired
    private DeviceService deviceService;

    /**
     * Supplies host-list device info for getProtocolCallParameters and the adapter record for
     * downloadBaseMap.
     */
    @Autowired
    private DeviceNewService deviceNewService;

    /**
     * Only setConfigsetdvrRecordRule uses this collaborator; that method hands the whole request
     * over and skips this class's pipeline.
     */
    @Autowired
    private FrontSetServer frontSetServer;

    @Autowired
    @Lazy
    private IDeviceInfoSupplyExtRemote iDeviceInfoSupplyExtRemote;

    /**
     * Asks for the face ability level of the resolved channel or device. There is no up-front
     * field check: a request with neither channelSid nor deviceSid makes
     * getProtocolCallParametersVo return null, which becomes the PROTOCOLCALLPARAMETERS error.
     * When only a deviceSid is given, the channel sent is 0.
     */
    @Override
    public RestApiResultVo queryFaceAbilityLevel(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
    }
        // setFaceAbilityLevel takes the host id first and the router id second, the reverse of
        // most builders here, so swapping the arguments would put the host id into
        // content.router_id.
        JSONObject jsonObject = this.setFaceAbilityLevel(protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getChannlNum());
  // A null template means CtlProtUtil has nothing registered under get_face_ability; the message
  // is never sent in that case.
  if (null == jsonObject){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
    }
        return this.callingProtocol(jsonObject,protocolCallParametersVo);
    }

    /**
     * Deletes a face library on one channel. The channel sid must be non-blank, libId non-empty
     * and libKey non-null. The checks run in that order and the first failure decides the error
     * code, so a request missing all three reports CHANNELID-NULL.
     */
    @Override
    public RestApiResultVo deleteFaceDatabase(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        }
        if (StringUtils.isEmpty(rpcAgreementVo.getLibId())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-LIBID-NULL");
        }
        // libKey is only null-checked. The builder writes it whenever it is not null, so a libKey
        // of 0 is sent as 0.
        if (null == rpcAgreementVo.getLibKey()) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-LIBKEY-NULL");
        }
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
    }
        // libId comes straight from the request rather than from resolution and lands in
        // content.param.libuuid, together with the resolved router, host and channel.
        JSONObject jsonObject = this.setDeleteFaceDatabase(rpcAgreementVo.getLibId(),protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo.getLibKey());
  if (StringUtils.isEmpty(jsonObject)){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
    }
        return this.callingProtocol(jsonObject,protocolCallParametersVo);
    }

    /**
     * Sets the NVR local face alarm for one channel. Every alarm field must be present. The checks
     * run libuuId, param3, param2, param1, similar, recognition, enable, libEnable, so a request
     * missing both param1 and param3 reports PARAM3. A blank channel sid reports the generic
     * GRPC-ERROR code rather than CHANNELID-NULL.
     */
    @Override
    public RestApiResultVo setNVRLocalAlarm(RpcAgreementVo setFaceNvrAlarmVo) {
        if (null == setFaceNvrAlarmVo.getChannelSid() || "".equals(setFaceNvrAlarmVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        // libuuId is compared with the empty string without trimming, so a value made only of
        // spaces passes this check.
        if (null == setFaceNvrAlarmVo.getLibuuId() || "".equals(setFaceNvrAlarmVo.getLibuuId())){
      return RestApiResultVo.error("API-COMMON-ERR-GRPC-LIBUUID-NULL");
    }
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
  // Resolution happens only after all eight alarm fields pass, so a rejected request never reaches
  // the remote channel lookup.
  ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(setFaceNvrAlarmVo);
        if (null == protocolCallParametersVo){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
    }
        // addNVRLocalAlarm takes the request first, then host id, router id and channel, and
        // writes every alarm field without null checks because they were all verified above.
        JSONObject jsonObject = this.addNVRLocalAlarm(setFaceNvrAlarmVo,protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getChannlNum());
        if (StringUtils.isEmpty(jsonObject)){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
    }
        return this.callingProtocol(jsonObject,protocolCallParametersVo);

    }

    /**
     * Stops a face zip download task on a middleware device. Unlike the other entries, it skips
     * callingProtocol: it looks up the adapter address and the device id itself and sends through
     * devController directly.
     */
    @Override
    public RestApiResultVo downloadBaseMap(ProtocolCallParametersVo protocolCallandRequestVo) {
        // The middleware sid is compared with the empty string untrimmed; taskId is only
        // null-checked.
        if (null == protocolCallandRequestVo.getMiddlewareInfoSId() || "".equals(protocolCallandRequestVo.getMiddlewareInfoSId())){
      return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
    }
        if (null == protocolCallandRequestVo.getTaskId()) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-TASKID-NULL");
        }
        IDeviceManagerController controller = FeignService.getService(IDeviceManagerController.class);
        // Adapter lookup by middleware sid. The first element of the returned content list
        // supplies the sIp and iPort used as the send target.
        RestApiResultVo adapterByDeviceId = deviceNewService.queryAdapterByDeviceId(protocolCallandRequestVo.getMiddlewareInfoSId());
        JSONObject middleJo = this.toJSONOBbjAndArrayString(adapterByDeviceId.getContent());
        // Null when the content is null or an empty list. That case is reported with the template
        // error code rather than a lookup error.
        if (null == middleJo) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        // The casts assume the parsed adapter JSON holds sIp as a String and iPort as an Integer.
        String ip = (String) middleJo.get("sIp");
        Integer port = (Integer) middleJo.get("iPort");
        // queryDeviceById takes a list, so a one-element list is built around the middleware sid;
        // only the first result is used below.
        List<String> ids = new ArrayList<>();
        ids.add(protocolCallandRequestVo.getMiddlewareInfoSId());
        DeviceIdListVo deviceIdListVo = new DeviceIdListVo();
        deviceIdListVo.setDeviceIdList(ids);
        Object rpcDeviceDetailVo = deviceService.queryDeviceById(deviceIdListVo).getContent();
        JSONObject middInfo = this.toJSONOBbjAndArrayString(rpcDeviceDetailVo);
        // A null or empty device list gives the generic PARAM error here, not the
        // MIDDLEWAREINFOSID error used for a blank sid.
        if (StringUtils.isEmpty(middInfo)){
      return RestApiResultVo.error("API-COMMON-ERR-PARAM");
    }
        // sDeviceId of the middleware device becomes content.router_id of the stop-task message.
        String setDownloadBaseMapRouter = (String) middInfo.get("sDeviceId");
        // setDownloadBaseMap takes the task id first and the router id second.
        JSONObject jsonObject = this.setDownloadBaseMap(protocolCallandRequestVo.getTaskId(), setDownloadBaseMapRouter);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)){
      return RestApiResultVo.error("API-COMMON-ERR-PARAM");
    }
        // The send target is built by hand here. Unlike callingProtocol, no test flag is set on
        // the DataInfoVo and the JSON is not written to TdLog.
        VoRpcServer voRpcServer = new VoRpcServer();
        voRpcServer.setPort(port);
        voRpcServer.setIp(ip);
        voRpcServer.setToken(request.getHeader("token"));
        DataInfoVo vo = new DataInfoVo();
        vo.setProtJson(jsonObject.toString());
        return devCtlProtManagerService.devController(voRpcServer, vo, null);
    }

    /**
     * Edits one face record through addSetFaceEdit. libId and faceuuId must be non-empty, and both
     * failures share the generic PARAM code. addSetFaceEdit also returns null when the resolved
     * middleware device id is empty, which shows up here as PROTOCOLTEMPLATE-ERROR. editFace
     * reaches the same template through the four-argument builder, which takes libuuid from
     * getLibuuId instead.
     */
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

    /**
     * Deletes face pictures on a set of hosts. It is routed by middleware sid through
     * getAdapterAndZjj, so no channel or host id is resolved; only the router id, face info and
     * host list go into the message.
     */
    @Override
    public RestApiResultVo delFacePicToHost(RpcAgreementVo rpcAgreementVo) {
        // The middleware sid is trimmed before the empty test, so a value of spaces is rejected.
        if (rpcAgreementVo.getMiddlewareInfoSId() == null || "".equals(rpcAgreementVo.getMiddlewareInfoSId().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
        }
        if (rpcAgreementVo.getFaceInfo() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-FACEINFO-NULL");
        }
        // getHosts is tested with isEmpty(Object), which is true only for null or "", so an empty
        // collection passes this check.
        if (StringUtils.isEmpty(rpcAgreementVo.getHosts())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-HOSTS-NULL");
        }
        // getAdapterAndZjj returns null when the adapter list or the device lookup comes back
        // empty.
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

    /**
     * Queries record types and the time scale of a channel within an optional time window. Call
     * parameters are resolved before the dates are validated, so a malformed date still costs one
     * remote channel lookup before the DATE-FORMAT error is returned.
     */
    @Override
    public RestApiResultVo queryRecordTypeAndTimeScale(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        }
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (null == protocolCallParametersVo){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
    }
        // Each bound is checked only when present and non-blank, against the pattern yyyy-MM-dd
        // HH:mm:ss; a missing bound is allowed.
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
        // Order is compared only when both bounds are given. With one bound, that bound alone is
        // sent and the device applies its own default for the other.
        boolean isLegal = rpcAgreementVo.getStartTime() != null && !"".equals(rpcAgreementVo.getStartTime().trim()) && rpcAgreementVo.getEndTime() != null && !"".equals(rpcAgreementVo.getEndTime().trim());
        if (isLegal){
            // compareStartEnd returning false yields TIME-COMPARE. How equal start and end times
            // are judged depends on TimeToolsVo.
            boolean isCompare = TimeToolsVo.compareStartEnd(rpcAgreementVo.getStartTime(), "yyyy-MM-dd HH:mm:ss", rpcAgreementVo.getEndTime(), "yyyy-MM-dd HH:mm:ss");
            if (! isCompare){
      return RestApiResultVo.error("API-CURRENCY-ERR-TIME-COMPARE");
    }
        }
        // The builder writes the bounds as starttime and endtime, with no underscore, and adds
        // findfile_location when present.
        JSONObject jsonObject = this.getRecordTypeAndTimeScale(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
  if (StringUtils.isEmpty(jsonObject)){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
    }
        return this.callingProtocol(jsonObject,protocolCallParametersVo);

    }

    /**
     * Asks for face library sync results. libId must be non-empty; the channel is whatever
     * getProtocolCallParametersVo resolves, which is 0 for a device sid.
     */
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

    /**
     * Adds a face library. No fields are checked here, so a missing libId, libKey or name leaves
     * the template's own value in place.
     */
    @Override
    public RestApiResultVo addFaceLib(RpcAgreementVo rpcAgreementVo) {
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

    /**
     * Fetches the feature of one face image. libId and faceuuId are required and share the PARAM
     * code; faceKey is optional and written only when present.
     */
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

    /**
     * Requires a non-blank deviceSid. If a channelSid is also sent, getProtocolCallParametersVo
     * still routes by the channel. Only router and host ids go into the message.
     */
    @Override
    public RestApiResultVo queryFaceAlgomodelVersion(RpcAgreementVo rpcAgreementVo) {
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

    /**
     * Syncs a face library to several IPC channels. A null or empty sid list is rejected with the
     * generic PARAM code.
     */
    @Override
    public RestApiResultVo addFaceLibSync(RpcAgreementVo rpcAgreementVo) {
        if (null == rpcAgreementVo.getIpcChannlDeviceSid() || rpcAgreementVo.getIpcChannlDeviceSid().size() <= 0) {
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }

        // The first sid is copied into channelSid so that resolution routes by that channel. This
        // changes the caller's request object in place.
        rpcAgreementVo.setChannelSid(rpcAgreementVo.getIpcChannlDeviceSid().get(0));
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
    }
  List<ChannlVo> channls = new ArrayList<>();
  // Each channel sid is looked up again to read its channel number. Sids whose result or content
  // is null are skipped, so three sids with one unknown give a channel list of two entries, and
  // all unknown give an empty list that is still sent.
  for (String ipcChannlDeviceSid : rpcAgreementVo.getIpcChannlDeviceSid()) {
      ChannelInfoVo vo = new ChannelInfoVo();
      vo.setSId(ipcChannlDeviceSid);
      RestApiResultVo<DeviceDetailVo> deviceInfoByChId = iDeviceInfoSupplyExtRemote.getDeviceInfoByChId(vo);
      if (null != deviceInfoByChId){
      DeviceDetailVo content = deviceInfoByChId.getContent();
      if (null != content){
      // Each list entry carries only ch, the channel's number on its host.
      ChannlVo channlVo = new ChannlVo();
      channlVo.setCh(content.getChannelInfo().getNum());
      channls.add(channlVo);
    }
    }
    }
        // The single resolved channel number is not used; the list built above goes to
        // content.param.channels instead.
        JSONObject jsonObject = this.setFaceLibSync(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),channls,rpcAgreementVo);
        if (StringUtils.isEmpty(jsonObject)){
      return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
    }
        return this.callingProtocol(jsonObject,protocolCallParametersVo);
    }

    /**
     * Generic get_config_ex read. No fields are checked up front, and the value from getDateType,
     * when present, selects what the device reports.
     */
    @Override
    public RestApiResultVo addConfigEx(RpcAgreementVo rpcAgreementVo) {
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

    /**
     * Builds a get_face_algomodel_version query. Only the router id and host id are written; the
     * query carries no channel number.
     */
    private JSONObject setFaceAlgomodelVersion(String routerId, String hostId) {
        // The builder exits before any write when the template is missing, leaving nothing
        // half-filled.
        JSONObject faceAbility = CtlProtUtil.getProtById("get_face_algomodel_version");
        if (StringUtils.isEmpty(faceAbility)) {
            return null;
        }
        // Both ids are written without a null check, unlike most builders that follow.
        JSONPath.set(faceAbility, "content.router_id", routerId);
        JSONPath.set(faceAbility, "content.param.host_id", hostId);
        return faceAbility;
    }

    /**
     * Builds a get_face_sync_result query for one face library (libId is written as libuuid).
     */
    private JSONObject setFaceSyncResult(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        JSONObject faceAbility = CtlProtUtil.getProtById("get_face_sync_result");
        if (StringUtils.isEmpty(faceAbility)) {
            return null;
        }
        // Each write is guarded, so a null or empty id leaves the template's own value at that
        // path.
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(faceAbility, "content.router_id", middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(hostDeviceId)) {
            JSONPath.set(faceAbility, "content.param.host_id", hostDeviceId);
        }
        // The channel is tested with a plain null check, so channel 0 from a device-sid resolution
        // is written.
        if (null != channlNum) {
            JSONPath.set(faceAbility, "content.param.ch", channlNum);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getLibId())) {
            JSONPath.set(faceAbility, "content.param.libuuid", rpcAgreementVo.getLibId());
        }
        return faceAbility;
    }

    /**
     * Builds a set_face_add_lib request. Library fields that are not supplied keep the template's
     * values.
     */
    private JSONObject setAddFaceLib(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        JSONObject faceAbility = CtlProtUtil.getProtById("set_face_add_lib");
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
        if (!StringUtils.isEmpty(rpcAgreementVo.getLibId())) {
            JSONPath.set(faceAbility, "content.param.libuuid", rpcAgreementVo.getLibId());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getLibKey())) {
            JSONPath.set(faceAbility, "content.param.libkey", rpcAgreementVo.getLibKey());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getName())) {
            JSONPath.set(faceAbility, "content.param.name", rpcAgreementVo.getName());
        }
        return faceAbility;
    }

    /**
     * Builds a get_faceimg_feature query for one face of a library (libId as libuuid, faceuuId as
     * faceuuid).
     */
    private JSONObject setFaceimgFeature(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        JSONObject faceAbility = CtlProtUtil.getProtById("get_faceimg_feature");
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
        if (!StringUtils.isEmpty(rpcAgreementVo.getLibId())) {
            JSONPath.set(faceAbility, "content.param.libuuid", rpcAgreementVo.getLibId());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getFaceuuId())) {
            JSONPath.set(faceAbility, "content.param.faceuuid", rpcAgreementVo.getFaceuuId());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getFaceKey())) {
            JSONPath.set(faceAbility, "content.param.facekey", rpcAgreementVo.getFaceKey());
        }
        return faceAbility;
    }

    /**
     * Builds a set_face_lib_sync request. The resolved channel list is written to
     * content.param.channels as given, even when empty.
     */
    private JSONObject setFaceLibSync(String middlewareInfoDeviceId, String hostDeviceId, List<ChannlVo> channls, RpcAgreementVo rpcAgreementVo) {
        JSONObject faceAbility = CtlProtUtil.getProtById("set_face_lib_sync");
        if (StringUtils.isEmpty(faceAbility)) {
            return null;
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(faceAbility, "content.router_id", middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(hostDeviceId)) {
            JSONPath.set(faceAbility, "content.param.host_id", hostDeviceId);
        }
        if (null != channls) {
            // An empty list passes this null check and is written, overwriting any template
            // channels.
            JSONPath.set(faceAbility, "content.param.channels", channls);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getLibId())) {
            JSONPath.set(faceAbility, "content.param.libuuid", rpcAgreementVo.getLibId());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getLibKey())) {
            JSONPath.set(faceAbility, "content.param.libkey", rpcAgreementVo.getLibKey());
        }
        return faceAbility;
    }

    /**
     * Builds a get_config_ex request for one channel. The value from getDateType() is stored under
     * data_type, as in setConfigExGetCfgGetCamerainfo.
     */
    private JSONObject setConfigEx(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        String protocol_type = "get_config_ex";
        JSONObject protById = CtlProtUtil.getProtById(protocol_type);
        if (StringUtils.isEmpty(protById)) {
            return null;
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(protById, "content.router_id", middlewareInfoDeviceId);
        }
        if (!StringUtils.isEmpty(hostDeviceId)) {
            JSONPath.set(protById, "content.param.host_id", hostDeviceId);
        }
        // StringUtils.isEmpty on an Integer is true only for null, so this behaves as the null
        // check used in the builders above.
        if (!StringUtils.isEmpty(channlNum)) {
            JSONPath.set(protById, "content.param.ch", channlNum);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getDateType())) {
            JSONPath.set(protById, "content.param.data_type", rpcAgreementVo.getDateType());
        }
        return protById;
    }

    /**
     * Reads the camera core info of a device. The guard is inverted compared with most entries:
     * the work sits inside the if, and a blank deviceSid falls through to the GRPC-ERROR return at
     * the end.
     */
    @Override
    public RestApiResultVo queryConfigGetCameraCoreInfo(RpcAgreementVo rpcAgreementVo){
        if (rpcAgreementVo.getDeviceSid() != null && !"".equals(rpcAgreementVo.getDeviceSid().trim()))
        {
            // A channelSid, if present, still takes priority inside getProtocolCallParametersVo
            // over the deviceSid just checked.
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setConfigGetCameraCoreInfo(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
    }

    /**
     * Extended disk info query, routed by device; same inverted guard and error codes as
     * queryConfigGetCameraCoreInfo.
     */
    @Override
    public RestApiResultVo queryConfigGetDiskInfoCfgEx(RpcAgreementVo rpcAgreementVo){
        if (rpcAgreementVo.getDeviceSid() != null && !"".equals(rpcAgreementVo.getDeviceSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setConfigGetDiskInfoCfgEx(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
    }

    /**
     * Device record status for one channel. A blank channelSid ends in CHANNELID-NULL instead of
     * the generic code used by the device-level queries.
     */
    @Override
    public RestApiResultVo queryConfigGetDeviceRecordStatus(RpcAgreementVo rpcAgreementVo){
        if (rpcAgreementVo.getChannelSid() != null && !"".equals(rpcAgreementVo.getChannelSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setConfigGetDeviceRecordStatus(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
    }

    /**
     * CD-ROM count of a device; needs a non-blank deviceSid and sends no channel.
     */
    @Override
    public RestApiResultVo queryConfigGetCdromCount(RpcAgreementVo rpcAgreementVo){
        if (rpcAgreementVo.getDeviceSid() != null && !"".equals(rpcAgreementVo.getDeviceSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setConfigGetCdromCount(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
    }

    /**
     * Sensor mirror setting of one channel; a blank channelSid returns CHANNELID-NULL.
     */
    @Override
    public RestApiResultVo queryConfigGetSensorMirror(RpcAgreementVo rpcAgreementVo){
        if (null != rpcAgreementVo.getChannelSid() && !"".equals(rpcAgreementVo.getChannelSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setConfigGetSensorMirror(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
    }

    /**
     * Recording status of one channel; same guard and codes as queryConfigGetSensorMirror.
     */
    @Override
    public RestApiResultVo queryConfigGetChannelRecStatus(RpcAgreementVo rpcAgreementVo){
        if (null != rpcAgreementVo.getChannelSid() && !"".equals(rpcAgreementVo.getChannelSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setConfigGetChannelRecStatus(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
    }

    /**
     * Remote bestir query with no up-front field check; routing may come from either sid, and a
     * device sid sends channel 0.
     */
    @Override
    public RestApiResultVo queryConfigGetRemoteBestir(RpcAgreementVo rpcAgreementVo){
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo))
        {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.setConfigGetRemoteBestir(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum());
        if (StringUtils.isEmpty(jsonObject))
        {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject,protocolCallParametersVo);
    }

    /**
     * Extended system info query with no up-front check; only router and host ids are sent.
     */
    @Override
    public RestApiResultVo queryConfigGetSysInfoCfgEx(RpcAgreementVo rpcAgreementVo){
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo))
        {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.setConfigGetSysInfoCfgEx(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId());
        if (StringUtils.isEmpty(jsonObject))
        {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject,protocolCallParametersVo);
    }

    /**
     * Disk info query for a device; a blank deviceSid gives GRPC-ERROR.
     */
    @Override
    public RestApiResultVo queryConfigGetDiskInfoCfg(RpcAgreementVo rpcAgreementVo){
        if (null != rpcAgreementVo.getDeviceSid() && !"".equals(rpcAgreementVo.getDeviceSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setConfigGetDiskInfoCfg(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
    }

    /**
     * Channel inspection query with no up-front check; the builder writes only router and host
     * ids.
     */
    @Override
    public RestApiResultVo queryConfigGetChannelsInsoction(RpcAgreementVo rpcAgreementVo){
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo))
        {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.getConfigGetChannelsInsoction(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId());
        if (StringUtils.isEmpty(jsonObject))
        {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject,protocolCallParametersVo);
    }

    /**
     * Reads the custom names of all channels on a device; a blank deviceSid gives GRPC-ERROR.
     */
    @Override
    public RestApiResultVo queryConfigAllChannelCustomName(RpcAgreementVo rpcAgreementVo){
        if (rpcAgreementVo.getDeviceSid() != null && !"".equals(rpcAgreementVo.getDeviceSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.getConfigAllChannelCustomName(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
    }

    /**
     * Sensor flip setting of one channel; a blank channelSid gives CHANNELID-NULL.
     */
    @Override
    public RestApiResultVo queryConfigSensorFlip(RpcAgreementVo rpcAgreementVo){
        if (null != rpcAgreementVo.getChannelSid() && !"".equals(rpcAgreementVo.getChannelSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.getConfigSensorFlip(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
    }

    /**
     * Record time span of one channel; same guard as queryConfigSensorFlip.
     */
    @Override
    public RestApiResultVo queryConfigRecordTimespan(RpcAgreementVo rpcAgreementVo){
        if (null != rpcAgreementVo.getChannelSid() && !"".equals(rpcAgreementVo.getChannelSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.getConfigRecordTimespan(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
    }

    /**
     * SIP history alarm query with no up-front check; the channel is 0 when routed by device sid.
     */
    @Override
    public RestApiResultVo queryConfigSipRequestHistoryAlarm(RpcAgreementVo rpcAgreementVo){
        //协议参数
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo))
        {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.setConfigSipRequestHistoryAlarm(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum());
        if (StringUtils.isEmpty(jsonObject))
        {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject,protocolCallParametersVo);
    }

    /**
     * Reads the recording template of one channel for a given weekday. The channel sid is checked
     * first, then the weekday, both before any remote lookup.
     */
    @Override
    public RestApiResultVo queryConfigChannelTemplate(RpcAgreementVo rpcAgreementVo){
        if (null != rpcAgreementVo.getChannelSid() && !"".equals(rpcAgreementVo.getChannelSid().trim()))
        {
            //星期几入参
            if (null == rpcAgreementVo.getWeekDay()){
                return RestApiResultVo.error("API-COMMON-ERR-GRPC-WEEK-DAY-NULL");
            }
            // The weekday is not range-checked here; whatever integer is given is written to
            // content.param.weekday.
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            //获取协议报文
            JSONObject jsonObject = this.setConfigChannelTemplate(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo.getWeekDay());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
    }

    /**
     * Reads the dz info of a device; a blank deviceSid gives GRPC-ERROR.
     */
    @Override
    public RestApiResultVo queryConfigDzInfo(RpcAgreementVo rpcAgreementVo){
        if (rpcAgreementVo.getDeviceSid() != null && !"".equals(rpcAgreementVo.getDeviceSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setConfigDzInfo(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
    }

    /**
     * System info query for a device; same guard and codes as queryConfigDzInfo.
     */
    @Override
    public RestApiResultVo queryConfigSysInfoCfg(RpcAgreementVo rpcAgreementVo){
        if (rpcAgreementVo.getDeviceSid() != null && !"".equals(rpcAgreementVo.getDeviceSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setConfigSysInfoCfg(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
    }

    /**
     * Digital channel config of one channel; a blank channelSid gives CHANNELID-NULL.
     */
    @Override
    public RestApiResultVo queryConfigDigitalChannelCfg(RpcAgreementVo rpcAgreementVo){
        if (null != rpcAgreementVo.getChannelSid() && !"".equals(rpcAgreementVo.getChannelSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setConfigDigitalChannelCfg(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
    }

    /**
     * Audio sample config of one channel; same guard as queryConfigDigitalChannelCfg.
     */
    @Override
    public RestApiResultVo queryConfigAudioSample(RpcAgreementVo rpcAgreementVo){
        if (null != rpcAgreementVo.getChannelSid() && !"".equals(rpcAgreementVo.getChannelSid().trim()))
        {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setConfigAudioSample(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum());
            if (StringUtils.isEmpty(jsonObject))
            {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject,protocolCallParametersVo);
        }
        return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
    }

    /**
     * Builds a get_config_get_camera_core_info query addressed by router id and host id only.
     */
    private JSONObject setConfigGetCameraCoreInfo(String middlewareInfoDeviceId, String hostDeviceId){
        String protocol_type = "get_config_get_camera_core_info";
        // Template lookup by protocol id; a null result is returned as is and the caller maps it
        // to PROTOCOLTEMPLATE-ERROR.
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
     * Builds a get_config_get_disk_info_cfg_ex query addressed by router id and host id only.
     */
    private JSONObject setConfigGetDiskInfoCfgEx(String middlewareInfoDeviceId, String hostDeviceId){
        String protocol_type = "get_config_get_disk_info_cfg_ex";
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
     * Builds a get_config_get_device_record_status query for one channel.
     * A channel of 0 is written, because only null counts as empty.
     */
    private JSONObject setConfigGetDeviceRecordStatus(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum){
        String protocol_type = "get_config_get_device_record_status";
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
        if (!StringUtils.isEmpty(channlNum)){
            JSONPath.set(resultJson,"content.param.ch",channlNum);
        }
        return resultJson;
    }

    /**
     * Builds a get_config_get_cdrom_count query addressed by router id and host id only.
     */
    private JSONObject setConfigGetCdromCount(String middlewareInfoDeviceId, String hostDeviceId){
        String protocol_type = "get_config_get_cdrom_count";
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
     * Builds a get_config_get_sensor_mirror query for one channel.
     * A channel of 0 is written, because only null counts as empty.
     */
    private JSONObject setConfigGetSensorMirror(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum){
        String protocol_type = "get_config_get_sensor_mirror";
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
        if (!StringUtils.isEmpty(channlNum)){
            JSONPath.set(resultJson,"content.param.ch",channlNum);
        }
        return resultJson;
    }

    /**
     * Builds a get_config_get_channel_rec_status query for one channel.
     * A channel of 0 is written, because only null counts as empty.
     */
    private JSONObject setConfigGetChannelRecStatus(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum){
        String protocol_type = "get_config_get_channel_rec_status";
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
        if (!StringUtils.isEmpty(channlNum)){
            JSONPath.set(resultJson,"content.param.ch",channlNum);
        }
        return resultJson;
    }

    /**
     * Builds a get_config_get_remote_bestir query for one channel.
     * A channel of 0 is written, because only null counts as empty.
     */
    private JSONObject setConfigGetRemoteBestir(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum){
        String protocol_type = "get_config_get_remote_bestir";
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
        if (!StringUtils.isEmpty(channlNum)){
            JSONPath.set(resultJson,"content.param.ch",channlNum);
        }
        return resultJson;
    }

    /**
     * Builds a get_config_get_sys_info_cfg_ex query addressed by router id and host id only.
     */
    private JSONObject setConfigGetSysInfoCfgEx(String middlewareInfoDeviceId, String hostDeviceId){
        String protocol_type = "get_config_get_sys_info_cfg_ex";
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
     * Builds a get_config_get_disk_info_cfg query addressed by router id and host id only.
     */
    private JSONObject setConfigGetDiskInfoCfg(String middlewareInfoDeviceId, String hostDeviceId){
        String protocol_type = "get_config_get_disk_info_cfg";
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
     * Builds a get_config_get_channels_insoction query addressed by router id and host id only.
     */
    private JSONObject getConfigGetChannelsInsoction(String middlewareInfoDeviceId, String hostDeviceId){
        String protocol_type = "get_config_get_channels_insoction";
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
     * Builds a get_config_get_all_channel_custom_name query addressed by router id and host id only.
     */
    private JSONObject getConfigAllChannelCustomName(String middlewareInfoDeviceId, String hostDeviceId){
        String protocol_type = "get_config_get_all_channel_custom_name";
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
     * Builds a get_config_get_sensor_flp query for one channel.
     * A channel of 0 is written, because only null counts as empty.
     */
    private JSONObject getConfigSensorFlip(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum){
        String protocol_type = "get_config_get_sensor_flp";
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
        if (!StringUtils.isEmpty(channlNum)){
            JSONPath.set(resultJson,"content.param.ch",channlNum);
        }
        return resultJson;
    }

    /**
     * Builds a get_config_get_record_timespan query for one channel.
     * A channel of 0 is written, because only null counts as empty.
     */
    private JSONObject getConfigRecordTimespan(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum){
        String protocol_type = "get_config_get_record_timespan";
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
        if (!StringUtils.isEmpty(channlNum)){
            JSONPath.set(resultJson,"content.param.ch",channlNum);
        }
        return resultJson;
    }

    /**
     * Builds a get_config_get_sip_request_history_alarm query for one channel.
     * A channel of 0 is written, because only null counts as empty.
     */
    private JSONObject setConfigSipRequestHistoryAlarm(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum){
        String protocol_type = "get_config_get_sip_request_history_alarm";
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
        if (!StringUtils.isEmpty(channlNum)){
            JSONPath.set(resultJson,"content.param.ch",channlNum);
        }
        return resultJson;
    }

    /**
     * Builds a get_config_get_dz_info query addressed by router id and host id only.
     */
    private JSONObject setConfigDzInfo(String middlewareInfoDeviceId, String hostDeviceId){
        String protocol_type = "get_config_get_dz_info";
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
     * Builds a get_config_get_sys_info_cfg query addressed by router id and host id only.
     */
    private JSONObject setConfigSysInfoCfg(String middlewareInfoDeviceId, String hostDeviceId){
        String protocol_type = "get_config_get_sys_info_cfg";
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
     * Builds a get_config_digital_channel_cfg query for one channel.
     * A channel of 0 is written, because only null counts as empty.
     */
    private JSONObject setConfigDigitalChannelCfg(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum){
        String protocol_type = "get_config_digital_channel_cfg";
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
        if (!StringUtils.isEmpty(channlNum)){
            JSONPath.set(resultJson,"content.param.ch",channlNum);
        }
        return resultJson;
    }

    /**
     * Builds a get_config_get_audio_sample query for one channel.
     * A channel of 0 is written, because only null counts as empty.
     */
    private JSONObject setConfigAudioSample(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum){
        String protocol_type = "get_config_get_audio_sample";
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
        if (!StringUtils.isEmpty(channlNum)){
            JSONPath.set(resultJson,"content.param.ch",channlNum);
        }
        return resultJson;
    }

    /**
     * Builds a get_config_get_channel_template query for one channel and weekday.
     * A channel of 0 is written, because only null counts as empty.
     */
    private JSONObject setConfigChannelTemplate(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, Integer weekDay){
        String protocol_type = "get_config_get_channel_template";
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
        if (!StringUtils.isEmpty(channlNum)){
            JSONPath.set(resultJson,"content.param.ch",channlNum);
        }
        if (!StringUtils.isEmpty(weekDay)){
            JSONPath.set(resultJson,"content.param.weekday",weekDay);
        }
        return resultJson;
    }


    /**
     * Lists CD-ROMs of a device. A blank deviceSid fails before any lookup; only router and host
     * ids are sent.
     */
    @Override
    public RestApiResultVo queryConfigCdromList(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = setConfigCdromList(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId());
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }

        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Device inspection query with the same device-sid guard and message shape as
     * queryConfigCdromList.
     */
    @Override
    public RestApiResultVo queryConfigDevInspction(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = setConfigDevInspction(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId());
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }

        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }


    /**
     * Status of one CD-ROM drive. Both deviceSid and cdromId are checked before resolution, and
     * the drive id goes to content.param.cdromid.
     */
    @Override
    public RestApiResultVo queryConfigCdromStatus(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getCdromId() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CDROMID-NULL");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = setConfigCdromStatus(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(), rpcAgreementVo.getCdromId());
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }

        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }


    /**
     * Audio encoder config of one channel; the channel sid is trimmed before the empty test.
     */
    @Override
    public RestApiResultVo queryConfigAudioEncoder(RpcAgreementVo rpcAgreementVo) {
        if (null == rpcAgreementVo.getChannelSid() || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = setConfigAudioEncoder(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum());
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }

        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Shuts down a decoder behind a middleware device. Routing uses the middleware sid, and a null
     * decoder id leaves the template's decoder_id in place.
     */
    @Override
    public RestApiResultVo decoderShutdownDev(RpcAgreementVo rpcAgreementVo) {
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getAdapterAndZjj(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = setdecoderShutdownDev(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                rpcAgreementVo.getDecoderId());
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }

        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Places custom text on a channel. It requires channelSid, dataType, timeOut, store, hostX and
     * hostY, checked in that order; a missing store reports the generic GRPC-ERROR.
     */
    @Override
    public RestApiResultVo setCustomerText(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getDataType() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-DATE-TYPE-NULL");
        }
        if (rpcAgreementVo.getTimeOut() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-TIME-OUT-NULL");
        }
        if (rpcAgreementVo.getStore() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getHostX() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-HOSTX-NULL");
        }
        if (rpcAgreementVo.getHostY() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-HOSTY-NULL");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = setCustomerTextXY(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), rpcAgreementVo);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Starts sending a message on a channel. isRecv and port are required; the port is written
     * into the message and is unrelated to the adapter port used for sending.
     */
    @Override
    public RestApiResultVo startSendCmessage(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getIsRecv() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-IS-RECV-NULL");
        }
        if (rpcAgreementVo.getPort() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-PORT-NULL");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = setStartSendCmessage(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Reanalysis request for channels. It checks the same fields as startSendCmessage, and the
     * message carries the middleware id and the channel's device id resolved from channelSid.
     */
    @Override
    public RestApiResultVo iAsReanalyzeChannles(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getIsRecv() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-IS-RECV-NULL");
        }
        if (rpcAgreementVo.getPort() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-PORT-NULL");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = setAsReanalyzeChannles(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getChannelDevice());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Camera info through the extended config interface. The channel sid is required; the value
     * from getDateType goes to data_type when present.
     */
    @Override
    public RestApiResultVo queryConfigExGetCfgGetCamerainfo(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = setConfigExGetCfgGetCamerainfo(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), rpcAgreementVo, protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Reads an analysis scene. It requires deviceSid and sceneId, so routing by device gives
     * channel 0 unless a channelSid is also sent.
     */
    @Override
    public RestApiResultVo queryVcaClientAnyscene(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getSceneId() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-SCENE-ID-NULL");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = setQueryVcaClientAnyscene(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), rpcAgreementVo, protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Turns VCA analysis on or off for a channel; enable is required and sent as
     * content.param.enable.
     */
    @Override
    public RestApiResultVo setVcaChannelEnable(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        }
        if (rpcAgreementVo.getEnable() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ENABLE-NULL");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = vcaChannelEnable(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), rpcAgreementVo, protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Extended picture-in-picture setting. channelSid, voDevId, size, enable, picNum and channelId
     * are required in that order; channelId is also trimmed. It differs from setPip in its
     * template and in writing vo_dev_id.
     */
    @Override
    public RestApiResultVo setPipEx(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getVoDevId() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-VODEV-ID-NULL");
        }
        if (rpcAgreementVo.getSize() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-SIZE-NULL");
        }
        if (rpcAgreementVo.getEnable() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ENABLE-NULL");
        }
        if (rpcAgreementVo.getPicNum() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-PIC-NUM-NULL");
        }
        if (rpcAgreementVo.getChannelId() == null || "".equals(rpcAgreementVo.getChannelId().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNEL-ID-NULL");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = pipEx(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), rpcAgreementVo, protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Picture-in-picture setting with the same checks as setPipEx; the set_pip builder does not
     * write voDevId even though it is required here.
     */
    @Override
    public RestApiResultVo setPip(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (rpcAgreementVo.getVoDevId() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-VODEV-ID-NULL");
        }
        if (rpcAgreementVo.getSize() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-SIZE-NULL");
        }
        if (rpcAgreementVo.getEnable() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ENABLE-NULL");
        }
        if (rpcAgreementVo.getPicNum() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-PIC-NUM-NULL");
        }
        if (rpcAgreementVo.getChannelId() == null || "".equals(rpcAgreementVo.getChannelId().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNEL-ID-NULL");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = pip(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), rpcAgreementVo, protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Stops an NVR recording. No fields are checked; the builder writes filename and user_data
     * unguarded and uses the resolved router id only.
     */
    @Override
    public RestApiResultVo nvrStopRecordEx(RpcAgreementVo rpcAgreementVo) {
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = setNvrStopRecordEx(protocolCallParametersVo.getMiddlewareInfoDeviceId(), rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Enables a VCA alarm schedule. channelSid, sceneId, alarmType, eventId, ruleId and enable are
     * required in that order, so the first missing one decides the code.
     */
    @Override
    public RestApiResultVo setVcaAlarmScheduleEnable(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        }
        if (rpcAgreementVo.getSceneId() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-SCENE-ID-NULL");
        }
        if (rpcAgreementVo.getAlarmType() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ALARM-TYPE-NULL");
        }
        if (rpcAgreementVo.getEventId() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-EVENT-ID-NULL");
        }
        if (rpcAgreementVo.getRuleId() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-RULE-ID-NULL");
        }
        if (rpcAgreementVo.getEnable() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ENABLE-NULL");
        }
        //获取协议调用参数
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        //绑定协议模板
        JSONObject jsonObject = vcaAlarmScheduleEnable(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(), rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //调用协议
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Starts an NVR recording with defaults. Missing fields are filled in on the request object
     * itself: fileType 7, dataType 0, packageTime 10, time 86400, and userData empty.
     */
    @Override
    public RestApiResultVo nvrStartRcordEx(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim()))
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        if (rpcAgreementVo.getFileType() == null) rpcAgreementVo.setFileType(7);
        // A given dataType must be 0, 1 or 2; the empty branch accepts those values unchanged and
        // anything else returns DATATYPE-ERROR.
        if (rpcAgreementVo.getDataType() == null) rpcAgreementVo.setDataType(0);
        else if (rpcAgreementVo.getDataType() == 0 || rpcAgreementVo.getDataType() == 1
                || rpcAgreementVo.getDataType() == 2) ;
        else return RestApiResultVo.error("API-COMMON-ERR-GRPC-DATATYPE-ERROR");
        // packageTime must fall in 10 to 120 inclusive: 9 is rejected, 10 and 120 pass, 121 is
        // rejected.
        if (rpcAgreementVo.getPackageTime() == null) rpcAgreementVo.setPackageTime(10);
        else if (rpcAgreementVo.getPackageTime() < 10 || rpcAgreementVo.getPackageTime() > 120) return RestApiResultVo.error("API-COMMON-ERR-GRPC-PACKAGETIME-ERROR");
        // 24*60*60 evaluates to 86400.
        if (rpcAgreementVo.getTime() == null) rpcAgreementVo.setTime(24*60*60);
        if (rpcAgreementVo.getUserData() == null) rpcAgreementVo.setUserData("");
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        // The builder writes every field without a guard, relying on the defaults above.
        // dev_sup_id takes srcRouterId when given, otherwise the middleware id.
        JSONObject jsonObject = setNvrStartRcordEx(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(), rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Reads extended picture-in-picture state. There is no up-front check, and a null voDevId
     * leaves the template's vo_dev_id in place.
     */
    @Override
    public RestApiResultVo getPipEx(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = sgetPipEx(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(), rpcAgreementVo.getVoDevId());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Sets white-light control. Only resolution is checked; each timing and mode field is written
     * only when present.
     */
    @Override
    public RestApiResultVo setWhitelightControl( RpcAgreementVo rpcAgreementVo){
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = setWhitelightContro(protocolCallParametersVo.getMiddlewareInfoDeviceId(),protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Reads picture-in-picture state with no up-front check; channel 0 is sent when routed by
     * device sid.
     */
    @Override
    public RestApiResultVo getPip(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = setPip_json(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(),
                protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Sets channel volume. The value must be between 1 and 100 inclusive, so 0 and 101 give
     * VALUE-ERROR while 1 and 100 pass.
     */
    @Override
    public RestApiResultVo setVolume(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        if (rpcAgreementVo.getValue() == null) return RestApiResultVo.error("API-COMMON-ERR-VALUE-NULL");
        if (rpcAgreementVo.getValue().intValue() < 1
                || rpcAgreementVo.getValue().intValue() > 100) return RestApiResultVo.error("API-COMMON-ERR-VALUE-ERROR");
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = volume(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(),
                protocolCallParametersVo.getChannlNum(), rpcAgreementVo.getValue());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Plays an audio sample. The sample number must be 0 to 100 inclusive, so, unlike setVolume, 0
     * is accepted.
     */
    @Override
    public RestApiResultVo playAudio(RpcAgreementVo rpcAgreementVo) {
        if (null == rpcAgreementVo.getChannelSid() || "".equals(rpcAgreementVo.getChannelSid().trim())) return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        if (null == rpcAgreementVo.getSampleNo()) return RestApiResultVo.error("API-COMMON-ERR-GRPC-SAMPLENO-NULL");
        if (0 > rpcAgreementVo.getSampleNo() || 100 < rpcAgreementVo.getSampleNo()) return RestApiResultVo.error("API-COMMON-ERR-VALUE-ERROR");
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = setPlayAudio(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(),
                protocolCallParametersVo.getChannlNum(),rpcAgreementVo.getSampleNo());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Sets FTP link sending for a channel. model, method and enable are required; the builder
     * writes model under the key mode.
     */
    @Override
    public RestApiResultVo setLinkSendFtp(RpcAgreementVo rpcAgreementVo) {
        if (null == rpcAgreementVo.getChannelSid() || "".equals(rpcAgreementVo.getChannelSid().trim())) return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        if (null == rpcAgreementVo.getModel()) return RestApiResultVo.error("API-COMMON-ERR-GRPC-MODEL-NULL");
        if (null == rpcAgreementVo.getMethod()) return RestApiResultVo.error("API-COMMON-ERR-GRPC-METHOD-NULL");
        if (null == rpcAgreementVo.getEnable()) return RestApiResultVo.error("API-COMMON-ERR-GRPC-ENABLE-NULL");
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = linkSendFtp(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(),
                protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Reads FTP link sending with no up-front check; model is optional and also written as mode.
     */
    @Override
    public RestApiResultVo queryLinkSendFtp(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = setQueryLinkSendFtp(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(),
                protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Reads all channel names on a host; a blank deviceSid gives GRPC-ERROR.
     */
    @Override
    public RestApiResultVo queryHostAllChannelName(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = setHostAllChannelName(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId());
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Reads a VCA rule. channelSid, sceneId and ruleId are required.
     */
    @Override
    public RestApiResultVo queryVcaRuleParam(RpcAgreementVo rpcAgreementVo) {
        if (null == rpcAgreementVo.getChannelSid() || "".equals(rpcAgreementVo.getChannelSid().trim())) return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        if (null == rpcAgreementVo.getSceneId()) return RestApiResultVo.error("API-COMMON-ERR-SCENE-ID-NULL");
        if (null == rpcAgreementVo.getRuleId()) return RestApiResultVo.error("API-COMMON-ERR-GRPC-RULE-ID-NULL");
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        // The request comes third and the channel fourth, which selects the setVcaRuleParam
        // overload built on get_vca_rule_param; the other order selects the set_vca_rule_param
        // builder used by vcaRuleParam.
        JSONObject jsonObject = setVcaRuleParam(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), rpcAgreementVo,protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Sets VCA status on a channel. The builder writes ch and enable under content.param.param_ex
     * rather than directly under content.param.
     */
    @Override
    public RestApiResultVo setVcaStatus(RpcAgreementVo rpcAgreementVo) {
        if (null == rpcAgreementVo.getChannelSid() || "".equals(rpcAgreementVo.getChannelSid().trim())) return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = vcaStatus(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), rpcAgreementVo, protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Starts, or otherwise acts on, a remote recording. action must be 0, 1 or 2; a missing
     * recordType is set to 1 on the request.
     */
    @Override
    public RestApiResultVo startRemoteRecord(RpcAgreementVo rpcAgreementVo) {
        if (null == rpcAgreementVo.getChannelSid() || "".equals(rpcAgreementVo.getChannelSid().trim())) return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        if (null == rpcAgreementVo.getAction()) return RestApiResultVo.error("API-COMMON-ERR-GRPC-ACTION-NULL");
        if (0 != rpcAgreementVo.getAction() && 1 != rpcAgreementVo.getAction() && 2 != rpcAgreementVo.getAction()) return RestApiResultVo.error("API-COMMON-ERR-GRPC-ACTION-ERROR");
        if (null == rpcAgreementVo.getRecordType()) rpcAgreementVo.setRecordType(1);
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = setStartRemoteRecord(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(),
                rpcAgreementVo, protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Reads the channel volume; only the channel sid is checked.
     */
    @Override
    public RestApiResultVo getVolume(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid() == null || "".equals(rpcAgreementVo.getChannelSid().trim())) return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if(StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = svolume(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if(StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Drives an alarm output. status and port are required, and the port here is the device's
     * alarm output number written to content.param.port.
     */
    @Override
    public RestApiResultVo setAlarmOut(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getDeviceSid() == null || "".equals(rpcAgreementVo.getDeviceSid().trim())) return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        if (rpcAgreementVo.getStatus() == null) return RestApiResultVo.error("API-COMMON-ERR-GRPC-STATUS-NULL");
        if (rpcAgreementVo.getPort() == null) return RestApiResultVo.error("API-COMMON-ERR-PORT-NULL");
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        // alarmOut takes port before status.
        JSONObject jsonObject = alarmOut(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), rpcAgreementVo.getPort(), rpcAgreementVo.getStatus());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Lists online dudao entries behind a middleware device; routing uses only the middleware sid.
     */
    @Override
    public RestApiResultVo queryDudaoOnlineList(RpcAgreementVo rpcAgreementVo) {
        if (null == rpcAgreementVo.getMiddlewareInfoSId() || "".equals(rpcAgreementVo.getMiddlewareInfoSId())) return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
        ProtocolCallParametersVo protocolCallParametersVo = getAdapterAndZjj(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = setDudaoOnlineList(protocolCallParametersVo.getMiddlewareInfoDeviceId());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Toggles the message proxy on a middleware device; enable is required and sent as msg_enable.
     */
    @Override
    public RestApiResultVo setMsgproxyEnable(RpcAgreementVo rpcAgreementVo) {
        if (null == rpcAgreementVo.getMiddlewareInfoSId() || "".equals(rpcAgreementVo.getMiddlewareInfoSId())) return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
        if (null == rpcAgreementVo.getEnable()) return RestApiResultVo.error("API-COMMON-ERR-GRPC-ENABLE-NULL");
        ProtocolCallParametersVo protocolCallParametersVo = getAdapterAndZjj(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        JSONObject jsonObject = setMsgproxy(protocolCallParametersVo.getMiddlewareInfoDeviceId(), rpcAgreementVo.getEnable());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Restarts an application on a middleware device. A blank middleware sid falls to the else
     * branch and returns MIDDLEWAREINFOSID-ERROR.
     */
    @Override
    public RestApiResultVo cfgRestartApp(RpcAgreementVo rpcAgreementVo){
        if (null != rpcAgreementVo.getMiddlewareInfoSId() && !"".equals(rpcAgreementVo.getMiddlewareInfoSId())){
            ProtocolCallParametersVo protocolCallParametersVo = this.getAdapterAndZjj(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo)) {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setCfgRestartApp(protocolCallParametersVo.getMiddlewareInfoDeviceId());
            System.out.println(jsonObject);
            if (StringUtils.isEmpty(jsonObject)) {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject, protocolCallParametersVo);
        }else {
            return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
        }
    }

    /**
     * Renames channels of a device. deviceSid is required, and the channels payload is taken from
     * the request as given.
     */
    @Override
    public RestApiResultVo setChannelName(RpcAgreementVo rpcAgreementVo){
        if (rpcAgreementVo.getDeviceSid()==null || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.sethannelName(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }


    /**
     * Lists devices of a platform seen through a channel. platformId is checked only after the
     * channel sid, and the message carries the middleware router id and platform id, not the host
     * id.
     */
    @Override
    public RestApiResultVo queryPlatformdevices(RpcAgreementVo rpcAgreementVo){
        if (null != rpcAgreementVo.getChannelSid() && !"".equals(rpcAgreementVo.getChannelSid().trim())) {
            if (null == rpcAgreementVo.getPlatformId()) {
                return RestApiResultVo.error("API-COMMON-ERR-GRPC-PLATFORM-ID-NULL");
            }
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo)) {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = this.setPlatformdevices(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                    rpcAgreementVo.getPlatformId());
            System.out.println(jsonObject);
            if (StringUtils.isEmpty(jsonObject)) {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject, protocolCallParametersVo);
        }else {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        }
    }

    /**
     * Deletes NVR recordings by time range with no up-front check; each time and file field is
     * written only when present.
     */
    @Override
    public RestApiResultVo deleteNvrRecByTime(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.setNvrRecByTime(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getChannlNum(),protocolCallParametersVo.getHostDeviceId(),rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Takes a snapshot of a channel. After resolution, authFlag, set when the permission query
     * found no matching channel, blocks the call with NO-PERMISSIONS before any template is built.
     */
    @Override
    public RestApiResultVo snapshot(RpcAgreementVo rpcAgreementVo){
        if (null != rpcAgreementVo.getChannelSid() && !"".equals(rpcAgreementVo.getChannelSid().trim())) {
            ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
            if (StringUtils.isEmpty(protocolCallParametersVo)) {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            if (protocolCallParametersVo.isAuthFlag()) {
                return RestApiResultVo.error("API-SDK-SERVER-DEVICE-NO-PERMISSIONS");
            }
            JSONObject jsonObject = this.setSnapshot(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                    protocolCallParametersVo.getChannlNum(),protocolCallParametersVo.getHostDeviceId(),rpcAgreementVo);
            System.out.println(jsonObject);
            if (StringUtils.isEmpty(jsonObject)) {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return this.callingProtocol(jsonObject, protocolCallParametersVo);
        }else {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        }
    }

    /**
     * Deletes a recording file on a middleware device. A blank middleware sid gives GRPC-ERROR,
     * and a missing file name leaves the template's filename.
     */
    @Override
    public RestApiResultVo deleteRecByFile(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getMiddlewareInfoSId()==null || "".equals(rpcAgreementVo.getMiddlewareInfoSId().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        ProtocolCallParametersVo protocolCallParametersVo = getAdapterAndZjj(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.setDeleteRecByFile(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                rpcAgreementVo.getFileName());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Alarm control with no up-front check; alarm type and channel type are written only when
     * present.
     */
    @Override
    public RestApiResultVo alarmControl(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.setAlarmControl(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Reads OSD settings of one stream. It is gated by authFlag like snapshot, and calls the
     * private four-argument setOsd overload on get_osd, not the public setOsd entry.
     */
    @Override
    public RestApiResultVo queryOsd(RpcAgreementVo rpcAgreementVo) {
        if (rpcAgreementVo.getChannelSid()==null || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        if (protocolCallParametersVo.isAuthFlag()) {
            return RestApiResultVo.error("API-SDK-SERVER-DEVICE-NO-PERMISSIONS");
        }
        JSONObject jsonObject = this.setOsd(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo.getStreamNo());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Reads channel names of a device. The deviceSid check is trimmed, and the builder writes only
     * router and host ids.
     */
    @Override
    public RestApiResultVo queryChannelName(RpcAgreementVo rpcAgreementVo){
        if (null == rpcAgreementVo.getDeviceSid() || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.setChannelName_json(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Sends an extra PTZ command. The channel sid is tested with isEmpty without trimming, so a
     * blank string of spaces passes and goes to resolution. ptzCmd, isStart and ptzParam are
     * required, and authFlag is checked as in snapshot.
     */
    @Override
    public RestApiResultVo ptzControlOther(RpcAgreementVo rpcAgreementVo) {
        if (StringUtils.isEmpty(rpcAgreementVo.getChannelSid())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        }
        if (rpcAgreementVo.getPtzCmd() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-PTZ-CMD-NULL");
        }
        if (rpcAgreementVo.getIsStart() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-IS-START-NULL");
        }
        if (rpcAgreementVo.getPtzParam() == null) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-PTZ-PARAM-NULL");
        }
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        if (protocolCallParametersVo.isAuthFlag()) {
            return RestApiResultVo.error("API-SDK-SERVER-DEVICE-NO-PERMISSIONS");
        }
        JSONObject jsonObject = this.setPtzControlOther(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Reads a VCA alarm schedule. Seven fields are required, checked in the order shown. The
     * builder writes them under alarmtype, sceneid, ruleid and event, without the underscores used
     * by setVcaAlarm.
     */
    @Override
    public RestApiResultVo queryVcaAlarmSchedule(RpcAgreementVo rpcAgreementVo){
        if (null == rpcAgreementVo.getDeviceSid() || "".equals(rpcAgreementVo.getDeviceSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
        if (null == rpcAgreementVo.getLibuuId()) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-LIB-UUID-NULL");
        }
        if (null == rpcAgreementVo.getAlarmType()) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ALARM-TYPE-NULL");
        }
        if (null == rpcAgreementVo.getWeekDay()) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-WEEK-DAY-NULL");
        }
        if (null == rpcAgreementVo.getSceneId()) {
            return RestApiResultVo.error("API-COMMON-ERR-SCENE-ID-NULL");
        }
        if (null == rpcAgreementVo.getRuleId()) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-RULE-ID-NULL");
        }
        if (null == rpcAgreementVo.getEventId()) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-EVENT-ID-NULL");
        }
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.setVcaAlarmSchedule(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(), rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Sets the maximum byte rate of a stream; byterate and streamno are written only when present.
     */
    @Override
    public RestApiResultVo setConfigSetMaxKbyteRate(RpcAgreementVo rpcAgreementVo){
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.setConfigMaxKbyteRate(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Goes through setConfigAudio, which fills the set_config_set_audio_sample template with the
     * sample number when present.
     */
    @Override
    public RestApiResultVo queryConfigAudio(RpcAgreementVo rpcAgreementVo){
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.setConfigAudio(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(), rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Audio encoder setting. The enable value from the request is written under the key encode.
     */
    @Override
    public RestApiResultVo setConfigAudioEncoder(RpcAgreementVo rpcAgreementVo){
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.setConfigAudioEncode(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(), rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * VCA auxiliary setting. No channel is sent; vodevId and vcid are written only when present.
     */
    @Override
    public RestApiResultVo setConfigSetVcaffinal(RpcAgreementVo rpcAgreementVo){
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.configSetVcaffinal(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Video encryption setting for one channel. encryptkey is written when present; encrypttype is
     * written whenever the request exists.
     */
    @Override
    public RestApiResultVo setConfigSetVideoEncrypt(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.configSetVideoEncrypt(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Manual recording rule for one channel; state is written only when present.
     */
    @Override
    public RestApiResultVo setConfigSetDvrManualRule(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = this.getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.configSetDvrManualRule(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * Delegates entirely to FrontSetServer, so none of this class's checks, resolution or sending
     * apply.
     */
    @Override
    public RestApiResultVo setConfigsetdvrRecordRule(RpcAgreementVo rpcAgreementVo) {
        return frontSetServer.setConfigSetDvrRecordRule(rpcAgreementVo);
    }

    /**
     * Deletes an archived recording on a middleware device; routing uses the middleware sid, and
     * filename and type are optional.
     */
    @Override
    public RestApiResultVo deleteRecordArchive(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo protocolCallParametersVo = getAdapterAndZjj(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = this.setRecordArchive(protocolCallParametersVo.getMiddlewareInfoDeviceId(),rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(jsonObject, protocolCallParametersVo);
    }

	/**
	 * api 入口方法
	 */
	@Override
	public RestApiResultVo setConfigSetAllChannelCustomName(RpcAgreementVo rpcAgreementVo) {
		//处理获取中间件ID，主机ID,通道Num参数
		ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
		// Sets custom names on all channels. No fields are checked; the channel name list goes to
		// content.param.all_ch_name when present.
		if(StringUtils.isEmpty(protocolCallParametersVo)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		//获取协议模板参数
		JSONObject jsonObject = configSetAllChannelCustomName(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(),rpcAgreementVo );
		System.out.println(jsonObject);
		if(StringUtils.isEmpty(jsonObject)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		//协议调用
		return callingProtocol(jsonObject,protocolCallParametersVo);
	}

	/**
	 * api 入口方法
	 */
	@Override
	public RestApiResultVo setConfigSetGetdatePara(RpcAgreementVo rpcAgreementVo) {
		//处理获取中间件ID，主机ID,通道Num参数
		ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
		// Sets the getdate parameters of a channel; enable and type are written only when present.
		if(StringUtils.isEmpty(protocolCallParametersVo)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		//获取协议模板参数
		JSONObject jsonObject = configSetGetdatePara(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(),rpcAgreementVo );
		System.out.println(jsonObject);
		if(StringUtils.isEmpty(jsonObject)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		//协议调用
		return callingProtocol(jsonObject,protocolCallParametersVo);
	}

	/**
	 * api 入口方法
	 */
	@Override
	public RestApiResultVo setConfigSetOsdText(RpcAgreementVo rpcAgreementVo) {
		//处理获取中间件ID，主机ID,通道Num参数
		ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
		// Sets OSD text on a channel through onfigSetOcsdText; the channel name and text color are
		// optional.
		if(StringUtils.isEmpty(protocolCallParametersVo)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		//获取协议模板参数
		JSONObject jsonObject = onfigSetOcsdText(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
		System.out.println(jsonObject);
		if(StringUtils.isEmpty(jsonObject)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		//协议调用
		return callingProtocol(jsonObject,protocolCallParametersVo);
	}

	/**
	 * api 入口方法
	 */
	@Override
	public RestApiResultVo queryConfigGetMaxKbyteRate(RpcAgreementVo rpcAgreementVo) {
		//参数校验
		if(rpcAgreementVo.getChannelSid()==null||"".equals(rpcAgreementVo.getChannelSid().trim())){
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
		}
		//处理获取中间件ID，主机ID,通道Num参数
		ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
		// Reads the maximum byte rate of a stream. The channel sid must be non-blank; streamNo is
		// optional.
		if(StringUtils.isEmpty(protocolCallParametersVo)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		//获取协议模板参数
		JSONObject jsonObject = setConfigGetMaxKbyteRate(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
		System.out.println(jsonObject);
		if(StringUtils.isEmpty(jsonObject)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		//协议调用
		return callingProtocol(jsonObject,protocolCallParametersVo);
	}

	/**
	 * api 入口方法
	 */
	@Override
	public RestApiResultVo queryConfigGetCdromNode(RpcAgreementVo rpcAgreementVo) {
		//参数校验
		if(rpcAgreementVo.getChannelSid()==null||"".equals(rpcAgreementVo.getChannelSid().trim())){
			// Reads the mode of one CD-ROM drive. The channel sid is checked before cdromId, so
			// missing both reports CHANNELID-NULL.
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
		}
		//参数校验
		if(rpcAgreementVo.getCdromId()==null){
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-CDROMID-NULL");
		}
		//处理获取中间件ID，主机ID,通道Num参数
		ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParametersVo)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		//获取协议模板参数
		JSONObject jsonObject = setConfigGetCdromNode(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), rpcAgreementVo.getCdromId());
		System.out.println(jsonObject);
		if(StringUtils.isEmpty(jsonObject)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		//协议调用
		return callingProtocol(jsonObject,protocolCallParametersVo);
	}

	/**
	 * api 入口方法
	 */
	@Override
	public RestApiResultVo startRecordArchive(RpcAgreementVo rpcAgreementVo) {
		//处理获取中间件ID，主机ID,通道Num参数
		ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
		// Starts archiving a recording. All archive fields are optional and written only when
		// present.
		if(StringUtils.isEmpty(protocolCallParametersVo)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		//获取协议模板参数
		JSONObject jsonObject = setStartRecordArchive(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
		System.out.println(jsonObject);
		if(StringUtils.isEmpty(jsonObject)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		//协议调用
		return callingProtocol(jsonObject,protocolCallParametersVo);
	}

	/**
	 * api 入口方法
	 */
	@Override
	public RestApiResultVo devctlTest(RpcAgreementVo rpcAgreementVo) {
		//处理获取中间件ID，主机ID,通道Num参数
		ProtocolCallParametersVo protocolCallParametersVo = getAdapterAndZjj(rpcAgreementVo);
		// Routed by middleware sid; the builder reads disk status with nvr_get_disk_status and
		// writes only the router id.
		if(StringUtils.isEmpty(protocolCallParametersVo)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		//获取协议模板参数
		JSONObject jsonObject = setDevctlTest(protocolCallParametersVo.getMiddlewareInfoDeviceId());
		System.out.println(jsonObject);
		if(StringUtils.isEmpty(jsonObject)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		//协议调用
		return callingProtocol(jsonObject,protocolCallParametersVo);
	}

	/**
	 * api 入口方法
	 */
	@Override
	public RestApiResultVo deleteFaceInfo(RpcAgreementVo rpcAgreementVo) {
		//参数校验
		if(rpcAgreementVo.getChannelSid()==null||"".equals(rpcAgreementVo.getChannelSid().trim())){
			// Deletes one face from a library. channelSid, faceuuId, faceKey, libuuId and libKey
			// are required in that order; the builder writes all of them with the resolved router,
			// host and channel.
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getFaceuuId() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-FACEUUID-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getFaceKey() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-FACEKEY-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getLibuuId() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-LIBUUID-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getLibKey() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-LIBKEY-NULL");
		}
		//处理获取中间件ID，主机ID,通道Num参数
		ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParametersVo)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		//获取协议模板参数
		JSONObject jsonObject = setFaceDelInfo(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
		System.out.println(jsonObject);
		if(StringUtils.isEmpty(jsonObject)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		//协议调用
		return callingProtocol(jsonObject,protocolCallParametersVo);
	}

	/**
	 * api 入口方法
	 */
	@Override
	public RestApiResultVo editFace(RpcAgreementVo rpcAgreementVo) {
		//处理获取中间件ID，主机ID,通道Num参数
		ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
		// Edits a face with no up-front check. It calls the four-argument setFaceEdit builder,
		// which writes every field without a null check and takes libuuid from getLibuuId rather
		// than getLibId.
		if(StringUtils.isEmpty(protocolCallParametersVo)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		//获取协议模板参数
		JSONObject jsonObject = setFaceEdit(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
		System.out.println(jsonObject);
		if(StringUtils.isEmpty(jsonObject)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		//协议调用
		return callingProtocol(jsonObject,protocolCallParametersVo);
	}

	/**
	 * api 入口方法
	 */
	@Override
	public RestApiResultVo setOsd(RpcAgreementVo rpcAgreementVo) {
		//参数校验
		if(rpcAgreementVo.getChannelSid()==null||"".equals(rpcAgreementVo.getChannelSid().trim())){
			// Sets date, OSD text and free-text overlays on a channel. The listed fields are
			// required in the order shown; dateSeparate and osdText are also trimmed before the
			// empty test.
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getDateSeparate() == null||"".equals(rpcAgreementVo.getDateSeparate().trim())) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-DATESEPARATE-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getDateEnable() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-DATEENABLE-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getDateFormat() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-DATEFORMAT-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getOsdEnable() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-OSDENABLE-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getOsdFontSize() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-OSDFONTSIZE-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getDateFormat() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-DATEFORMAT-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getOsdText() == null||"".equals(rpcAgreementVo.getOsdText().trim())) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-OSDTEXT-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getTextEnable() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-TEXTENABLE-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getTextFontSize() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-TEXTFONTSIZE-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getText() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-TEXT-NULL");
		}
		//处理获取中间件ID，主机ID,通道Num参数
		ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParametersVo)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		//获取协议模板参数
		JSONObject jsonObject = setOsdControl(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
		System.out.println(jsonObject);
		if(StringUtils.isEmpty(jsonObject)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		//协议调用
		return callingProtocol(jsonObject,protocolCallParametersVo);
	}

	/**
	 * api 入口方法
	 */
	@Override
    public RestApiResultVo setColor(RpcAgreementVo rpcAgreementVo) {
		//参数校验
		if(rpcAgreementVo.getChannelSid()==null||"".equals(rpcAgreementVo.getChannelSid().trim())){
			// Sets colour tracking on a channel. Thirteen ex fields are required in the order
			// shown; other ex fields such as color and sensitiv are optional and still written by
			// setColorControl.
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExSearchLoop() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXSEARCHLOOP-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExTargetColor() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXTARGETCOLOR-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExLightness() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXLIGHTNESS-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExSceneId() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXSCENEID-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExCalibrationSize() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXCALIBRATIONSIZE-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExZoomRate() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXZOOMRATE-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExRuleId() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXRULEID-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExSaturation() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXSATURATION-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExDisplayStat() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXDISPLAYSTAT-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExHue() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXHUE-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExMinSize() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXMINSIZE-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExSearchTime() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXSEARCHTIME-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExMaxSize() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXMAXSIZE-NULL");
		}
		//处理获取中间件ID，主机ID,通道Num参数
		ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParametersVo)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		//获取协议模板参数
		JSONObject jsonObject = setColorControl(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
		System.out.println(jsonObject);
		if(StringUtils.isEmpty(jsonObject)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		//协议调用
		return callingProtocol(jsonObject,protocolCallParametersVo);
	}

	/**
     * api 入口方法
     */
    @Override
    public RestApiResultVo stopRecordBack(RpcAgreementVo rpcAgreementVo){
    	//处理获取中间件ID，主机ID,通道Num参数
    	ProtocolCallParametersVo protocolCallParametersVo = getAdapterAndZjj(rpcAgreementVo);
    	// Stops a back-fill recording on a middleware device; the task uuid comes from the
    	// request.
    	if(StringUtils.isEmpty(protocolCallParametersVo)){
    		return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
    	}
    	//获取协议模板参数
    	JSONObject jsonObject = stopBackRecord(protocolCallParametersVo.getMiddlewareInfoDeviceId(),rpcAgreementVo);
        System.out.println(jsonObject);
        if(StringUtils.isEmpty(jsonObject)){
        	return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //协议调用
        return callingProtocol(jsonObject,protocolCallParametersVo);
    }

	/**
     * api 入口方法
     */
	@Override
	public RestApiResultVo idsAppRestart(RpcAgreementVo rpcAgreementVo) {
		//处理获取中间件ID，主机ID,通道Num参数
    	ProtocolCallParametersVo protocolCallParametersVo = getAdapterAndZjj(rpcAgreementVo);
    	// Restarts the ids application on a middleware device; only the router id is written.
    	if(StringUtils.isEmpty(protocolCallParametersVo)){
    		return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
    	}
    	//获取协议模板参数
    	JSONObject jsonObject = idsRestart(protocolCallParametersVo.getMiddlewareInfoDeviceId());
        System.out.println(jsonObject);
        if(StringUtils.isEmpty(jsonObject)){
        	return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //协议调用
        return callingProtocol(jsonObject,protocolCallParametersVo);
    }

	/**
     * api 入口方法
     */
	@Override
    public RestApiResultVo vcaRuleParam(RpcAgreementVo rpcAgreementVo) {	
      //处理获取中间件ID，主机ID,通道Num参数
    	ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
    	// Writes VCA rule parameters. With the channel third and the request fourth, the
    	// setVcaRuleParam overload chosen is the set_vca_rule_param builder.
    	if(StringUtils.isEmpty(protocolCallParametersVo)){
    		return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
    	}
    	//获取协议模板参数
    	JSONObject jsonObject = setVcaRuleParam(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
        System.out.println(jsonObject);
        if(StringUtils.isEmpty(jsonObject)){
        	return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //协议调用
        return callingProtocol(jsonObject,protocolCallParametersVo);
    }

	/**
     * api 入口方法
     */
    @Override
	public RestApiResultVo iasAppRestart(RpcAgreementVo rpcAgreementVo) {
		//处理获取中间件ID，主机ID,通道Num参数
    	ProtocolCallParametersVo protocolCallParametersVo = getAdapterAndZjj(rpcAgreementVo);
    	// Restarts the ias application on a middleware device; only the router id is written.
    	if(StringUtils.isEmpty(protocolCallParametersVo)){
    		return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
    	}
    	//获取协议模板参数
    	JSONObject jsonObject = iasRestart(protocolCallParametersVo.getMiddlewareInfoDeviceId());
        System.out.println(jsonObject);
        if(StringUtils.isEmpty(jsonObject)){
        	return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //协议调用
        return callingProtocol(jsonObject,protocolCallParametersVo);
	}

    /**
     * API入口方法
     */
    @Override
    public RestApiResultVo whiteLightControl(RpcAgreementVo rpcAgreementVo){
        //处理获取网关ID和通道ID等参数
        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        // Reads white-light control state. getWhiteLightControl takes the host id first and the
        // router id second.
        if(StringUtils.isEmpty(protocolCallParameters)){
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject protocolTemplate = this.getWhiteLightControl(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), protocolCallParameters.getChannlNum());
        if(null == protocolTemplate){
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return this.callingProtocol(protocolTemplate, protocolCallParameters);
    }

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
            // Lists visual angle info of a middleware device. The sid must be non-null, non-empty
            // and non-blank after trimming; otherwise MIDDLEWAREINFOSID-ERROR.
            ProtocolCallParametersVo pm = getAdapterAndZjj(rpcAgreementVo);
            if (StringUtils.isEmpty(pm)) {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
            }
            JSONObject jsonObject = getVisualAngleInfo(pm.getMiddlewareInfoDeviceId());
            System.out.println(jsonObject);
            if (StringUtils.isEmpty(jsonObject)) {
                return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
            }
            return callingProtocol(jsonObject, pm);
        } else {
            return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
        }
    }

    /**
     * Opens a channel. scOpenChannel takes host id, router id, channel in that order.
     */
    @Override
    public RestApiResultVo openSCChannel(RpcAgreementVo rpcAgreementVo) {
        ProtocolCallParametersVo pm = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(pm)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = scOpenChannel(pm.getHostDeviceId(), pm.getMiddlewareInfoDeviceId(), pm.getChannlNum());
        if (null == jsonObject) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(jsonObject, pm);
    }

    /**
     * Resolves and sends with no up-front check; all rule fields come from the request.
     */
    @Override
    public RestApiResultVo audioSampleCount(RpcAgreementVo rpcAgreementVo) {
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

    /**
     * Writes a VCA alarm schedule. After the channel check, the else-if chain returns the first
     * missing field in the order ruleId, segmentNum, eventId, alarmType, sceneId, weekDay,
     * schedules.
     */
    @Override
    public RestApiResultVo vcaAlarmSchedule(RpcAgreementVo rpcAgreementVo) {
        if (!StringUtils.isEmpty(rpcAgreementVo.getChannelSid()) && !"".equals(rpcAgreementVo.getChannelSid().trim())) {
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
     * Fills set_vca_alarm_schedule. Every value is written unguarded under content.param.param_ex;
     * libuuid and scheEnable are not among the fields vcaAlarmSchedule checks, so they may be
     * null.
     */
    private JSONObject setVcaAlarm(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        JSONObject template = CtlProtUtil.getProtById("set_vca_alarm_schedule");
        if (StringUtils.isEmpty(template)) {
            return null;
        }
        JSONPath.set(template, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(template, "content.param.host_id", hostDeviceId);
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
     * Public so it can be called from outside; writes router and host ids unguarded and the
     * channel only when not null.
     */
    public JSONObject scOpenChannel(String hostId, String routerId, Integer channelNum) {
        JSONObject template = CtlProtUtil.getProtById("sc_open_channel");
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
     * Writes only the router id for get_visual_angle_Info; the template id's casing must match the
     * CtlProtUtil registration exactly.
     */
    private JSONObject getVisualAngleInfo(String middlewareInfoDeviceId) {
        JSONObject template = CtlProtUtil.getProtById("get_visual_angle_Info");
        if (StringUtils.isEmpty(template)) {
            return null;
        }
        JSONPath.set(template, "content.router_id", middlewareInfoDeviceId);
        return template;
    }

    /**
     * Same shape as scOpenChannel with the get_whitelight_control template: host id first, router
     * id second, channel only when not null.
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
     * Writes only content.router_id; the template supplies the rest of the restart message.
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
     * Overload on set_vca_rule_param with the channel third; every field is written unguarded at
     * the top of content.param.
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
     * Writes only content.router_id of the ids_restart_app template.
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
     * Writes the router id and the task uuid; a null uuid is written unguarded.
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
     * Copies every ex colour-tracking field from the request into content.param.param_ex,
     * unguarded; display_Target keeps its capital T as the template key.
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
     * Fills the three overlay groups of set_osd. Each group has its own stream_no, so the three
     * overlays can target different streams.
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
     * Four-argument builder used by editFace. Every field is written without a null check, and
     * libuuid comes from getLibuuId; contrast addSetFaceEdit, which skips empty fields and uses
     * getLibId.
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
     * Writes all identifiers of the face to delete unguarded; deleteFaceInfo has already
     * null-checked each of them.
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
        // Recording delay and frame-loss status for one channel; no fields are checked before
        // resolution.
        ProtocolCallParametersVo pm = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(pm)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = recChannelStatusByChid(pm.getMiddlewareInfoDeviceId(), pm.getHostDeviceId(), pm.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        return callingProtocol(jsonObject, pm);
    }
    /**
     * 设置门禁屏显示样例
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo setConfigDoorScreenShowSample(RpcAgreementVo rpcAgreementVo) {
        // Sends the door-screen display sample. is_recv, port and strjson come from the request
        // unchecked.
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = configDoorScreenShowSample(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),
                rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 根据sid关闭历史告警消息流
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo getConfigGetSipRequestHistoryAlarmClose(RpcAgreementVo rpcAgreementVo) {
        // Closes a SIP history alarm search. The same filter fields as the next-record query are
        // sent, including find_fd, which identifies the open search.
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = configGetSipRequestHistoryAlarmClose(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),
                rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 获取远程抓拍
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo getConfigGetRemoteBestir(RpcAgreementVo rpcAgreementVo) {
        // Remote bestir query through configGetRemoteBestir, writing router, host and channel
        // unguarded; queryConfigGetRemoteBestir builds the same template id with guarded writes.
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = configGetRemoteBestir(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),
                protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 打开消息流
     *
     * @param rpcAgreementVo
     * @return
     */
    @Override
    public RestApiResultVo getConfigGetSipRequestFlow(RpcAgreementVo rpcAgreementVo) {
        // Opens the SIP request flow of a device; only router and host ids are written.
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = configGetSipRequestFlow(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 获取设备工作状态
     *
     * @return
     */
    @Override
    public RestApiResultVo getConfigGetDvrWorkState(RpcAgreementVo rpcAgreementVo) {
        // Reads DVR work state; only router and host ids are written.
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = configGetDvrWorkState(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 建立sip链接
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo getConfigGetCreateFreeVo(RpcAgreementVo rpcAgreementVo) {
        // Creates a free VO channel; router, host and channel are written unguarded.
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = configGetCreateFreeVo(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),
                protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 根据sid获取下一条消息
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo getConfigGetSipRequestHistoryAlarmNext(RpcAgreementVo rpcAgreementVo) {
        // Fetches the next SIP history alarm record. find_fd and the filters come from the request
        // and are written even when null.
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = configGetSipRequestHistoryAlarmNext(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),
                rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 硬盘配置获取
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo getConfigGetDvrHdcfg(RpcAgreementVo rpcAgreementVo) {
        // Reads DVR hard disk config; only router and host ids are written.
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = configGetDvrHdcfg(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 补录开始录像
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo startBackRecord(RpcAgreementVo rpcAgreementVo) {
        // Starts a back-fill recording for one channel. Times, source router, file type, uuid and
        // url come from the request unchecked.
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = backRecord(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),
                protocolCallParametersVo.getChannlNum(),
                rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 创建任务
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo idsCreateTask(RpcAgreementVo rpcAgreementVo) {
        // Creates an ids task. The middleware sid is checked in the outer if and the task
        // parameter in the inner one; both are trimmed, and each failure has its own code.
        if (rpcAgreementVo.getMiddlewareInfoSId() != null && !"".equals(rpcAgreementVo.getMiddlewareInfoSId().trim())) {
            if (rpcAgreementVo.getTaskParam() != null && !"".equals(rpcAgreementVo.getTaskParam().trim())) {

                ProtocolCallParametersVo protocolCallParametersVo = getAdapterAndZjj(rpcAgreementVo);
                if (StringUtils.isEmpty(protocolCallParametersVo)) {
                    return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
                }
                JSONObject jsonObject = createTask(protocolCallParametersVo.getMiddlewareInfoDeviceId(), rpcAgreementVo);
                System.out.println(jsonObject);
                if (StringUtils.isEmpty(jsonObject)) {
                    return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
                }
                //发送给适配网关
                return callingProtocol(jsonObject, protocolCallParametersVo);
            } else {
                return RestApiResultVo.error("API-COMMON-ERR-TASK-PARAM-NULL");
            }
        } else {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-ERROR");
        }
    }

    /**
     * 设置分析场景
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo setVcaClientAnyscene(RpcAgreementVo rpcAgreementVo) {
        // Sets an analysis scene; scene id, name and vca type come from the request unchecked.
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = vcaClientAnyscene(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),
                protocolCallParametersVo.getChannlNum(),
                rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 获取颜色跟踪参数
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo getVcaColorTrack(RpcAgreementVo rpcAgreementVo) {
        // Reads colour tracking parameters for one channel scene and rule.
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = vcaColorTrack(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),
                protocolCallParametersVo.getChannlNum(),
                rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 获取所有通道状态
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo scGetAllChannelStatus(RpcAgreementVo rpcAgreementVo) {
        // Reads status of all channels; only router and host ids are sent, so the channel number
        // is not used.
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = getAllChannelStatus(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 停止存档录像
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo stopRecordArchive(RpcAgreementVo rpcAgreementVo) {
        // Stops an archive on a middleware device identified by sid; the uuid comes from the
        // request.
        ProtocolCallParametersVo protocolCallParametersVo = getAdapterAndZjj(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = recordArchive(protocolCallParametersVo.getMiddlewareInfoDeviceId(), rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 关闭通道
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo scCloseChannel(RpcAgreementVo rpcAgreementVo) {
        // Closes a channel; router, host and channel are written unguarded.
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = closeChannel(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),
                protocolCallParametersVo.getChannlNum());
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 获取算法启用状态
     *
     * @param rpcAgreementVo
     */
    @Override
    public RestApiResultVo getVcaArithmenticEnable(RpcAgreementVo rpcAgreementVo) {
        // Reads the algorithm enable state of a channel; the type field selects which algorithm.
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        JSONObject jsonObject = vcaArithmenticEnable(protocolCallParametersVo.getMiddlewareInfoDeviceId(),
                protocolCallParametersVo.getHostDeviceId(),
                protocolCallParametersVo.getChannlNum(),
                rpcAgreementVo);
        System.out.println(jsonObject);
        if (StringUtils.isEmpty(jsonObject)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //发送给适配网关
        return callingProtocol(jsonObject, protocolCallParametersVo);
    }

    /**
     * 关闭通道
     *
     * @param middlewareInfoDeviceId
     * @param hostDeviceId
     * @return
     */
    private JSONObject closeChannel(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum) {
        // Writes router, host and channel unguarded into sc_close_channel.
        JSONObject frontJson = CtlProtUtil.getProtById("sc_close_channel");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(frontJson, "content.param.host_id", hostDeviceId);
        JSONPath.set(frontJson, "content.param.ch", channlNum);
        return frontJson;
    }

    /**
     * 获取算法启用状态
     *
     * @return
     */
    private JSONObject vcaArithmenticEnable(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        // Adds the request's type at content.param.type after the three routing values.
        JSONObject frontJson = CtlProtUtil.getProtById("get_vca_arithmentic_enable");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(frontJson, "content.param.host_id", hostDeviceId);
        JSONPath.set(frontJson, "content.param.ch", channlNum);
        JSONPath.set(frontJson, "content.param.type", rpcAgreementVo.getType());
        return frontJson;
    }

    /**
     * 停止存档录像
     *
     * @param middlewareInfoDeviceId
     * @param rpcAgreementVo
     * @return
     */
    private JSONObject recordArchive(String middlewareInfoDeviceId, RpcAgreementVo rpcAgreementVo) {
        // Only router id and uuid are written; stopRecordArchive routes by middleware sid, so no
        // host id is available.
        JSONObject frontJson = CtlProtUtil.getProtById("stop_record_archive");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(frontJson, "content.param.uuid", rpcAgreementVo.getUuId());
        return frontJson;
    }

    /**
     * 获取所有通道状态
     *
     * @param middlewareInfoDeviceId
     * @param hostDeviceId
     * @return
     */
    private JSONObject getAllChannelStatus(String middlewareInfoDeviceId, String hostDeviceId) {
        // No channel is written, matching scGetAllChannelStatus, which covers every channel of the
        // host.
        JSONObject frontJson = CtlProtUtil.getProtById("sc_get_all_channel_status");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(frontJson, "content.param.host_id", hostDeviceId);
        return frontJson;
    }

    /**
     * 获取颜色跟踪参数
     *
     * @param middlewareInfoDeviceId
     * @param hostDeviceId
     * @return
     */
    private JSONObject vcaColorTrack(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        // Writes scene and rule ids unguarded after the routing values.
        JSONObject frontJson = CtlProtUtil.getProtById("get_vca_color_track");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(frontJson, "content.param.host_id", hostDeviceId);
        JSONPath.set(frontJson, "content.param.ch", channlNum);
        JSONPath.set(frontJson, "content.param.scene_id", rpcAgreementVo.getSceneId());
        JSONPath.set(frontJson, "content.param.rule_id", rpcAgreementVo.getRuleId());
        return frontJson;
    }

    /**
     * 设置分析场景
     *
     * @param middlewareInfoDeviceId
     * @param hostDeviceId
     * @param channlNum
     * @return
     */
    private JSONObject vcaClientAnyscene(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        // Scene id, scene name and vca type are copied as given, null included.
        JSONObject frontJson = CtlProtUtil.getProtById("set_vca_client_anyscene");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(frontJson, "content.param.host_id", hostDeviceId);
        JSONPath.set(frontJson, "content.param.ch", channlNum);
        JSONPath.set(frontJson, "content.param.scene_id", rpcAgreementVo.getSceneId());
        JSONPath.set(frontJson, "content.param.scene_name", rpcAgreementVo.getSceneName());
        JSONPath.set(frontJson, "content.param.vca_type", rpcAgreementVo.getVcaType());
        return frontJson;
    }

    /**
     * 创建任务
     *
     * @return
     */
    private JSONObject createTask(String middlewareInfoDeviceId, RpcAgreementVo rpcAgreementVo) {
        // The task parameter is passed through as the string the caller sent; idsCreateTask has
        // ensured it is non-blank.
        JSONObject frontJson = CtlProtUtil.getProtById("ids_create_task");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(frontJson, "content.param.task_param", rpcAgreementVo.getTaskParam());
        return frontJson;
    }


    /**
     * 补录开始录像
     *
     * @param middlewareInfoDeviceId
     * @param hostDeviceId
     * @param channlNum
     * @return
     */
    private JSONObject backRecord(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        // Back-fill fields are written unguarded; start_time and end_time are sent as the strings
        // received, without the format check used by queryRecordTypeAndTimeScale.
        JSONObject frontJson = CtlProtUtil.getProtById("start_back_record");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(frontJson, "content.param.host_id", hostDeviceId);
        JSONPath.set(frontJson, "content.param.ch", channlNum);
        JSONPath.set(frontJson, "content.param.start_time", rpcAgreementVo.getStartTime());
        JSONPath.set(frontJson, "content.param.src_router_id", rpcAgreementVo.getSrcRouterId());
        JSONPath.set(frontJson, "content.param.file_type", rpcAgreementVo.getFileType());
        JSONPath.set(frontJson, "content.param.end_time", rpcAgreementVo.getEndTime());
        JSONPath.set(frontJson, "content.param.uuid", rpcAgreementVo.getUuId());
        JSONPath.set(frontJson, "content.param.url", rpcAgreementVo.getUrl());
        return frontJson;
    }

    /**
     * 硬盘配置获取
     *
     * @param middlewareInfoDeviceId
     * @param hostDeviceId
     * @return
     */
    private JSONObject configGetDvrHdcfg(String middlewareInfoDeviceId, String hostDeviceId) {
        // Writes router and host ids into get_config_get_dvr_hdcfg.
        JSONObject frontJson = CtlProtUtil.getProtById("get_config_get_dvr_hdcfg");
        if (StringUtils.isEmpty(frontJson)) {
            return null;
        }
        JSONPath.set(frontJson, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(frontJson, "content.param.host_id", hostDeviceId);
        return frontJson;
    }

    /**
     * 获取 - 配置获取sip相关报警记录信息的下一条
     */
    private JSONObject configGetSipRequestHistoryAlarmNext(String middlewareInfoDeviceId, String henghaoid, RpcAgreementVo rpcAgreementVo) {
        // Shares its field list with configGetSipRequestHistoryAlarmClose; only the template id
        // differs, so a field added to one usually belongs in the other.
        JSONObject config_get_sip_request_history_alarm_next = CtlProtUtil.getProtById("get_config_get_sip_request_history_alarm_next");
        if (StringUtils.isEmpty(config_get_sip_request_history_alarm_next)) {
            return null;
        }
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
        // Router, host and channel are written unguarded.
        JSONObject config_get_create_free_vo = CtlProtUtil.getProtById("get_config_get_create_free_vo");
        if (StringUtils.isEmpty(config_get_create_free_vo)) {
            return null;
        }
        JSONPath.set(config_get_create_free_vo, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(config_get_create_free_vo, "content.param.host_id", henghaoid);
        JSONPath.set(config_get_create_free_vo, "content.param.ch", channl);
        return config_get_create_free_vo;
    }


    /**
     * 获取 - DVR工作状态
     */
    private JSONObject configGetDvrWorkState(String middlewareInfoDeviceId, String henghaoid) {
        // Writes router and host ids only.
        JSONObject config_get_dvr_work_state = CtlProtUtil.getProtById("get_config_get_dvr_work_state");
        if (StringUtils.isEmpty(config_get_dvr_work_state)) {
            return null;
        }
        JSONPath.set(config_get_dvr_work_state, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(config_get_dvr_work_state, "content.param.host_id", henghaoid);
        return config_get_dvr_work_state;
    }


    /**
     * 获取 - 配置获取sip相关 SIP请求历史流信息
     */
    private JSONObject configGetSipRequestFlow(String middlewareInfoDeviceId, String henghaoid) {
        // Writes router and host ids only.
        JSONObject set_config_get_sip_request_flow = CtlProtUtil.getProtById("get_config_get_sip_request_flow");
        if (StringUtils.isEmpty(set_config_get_sip_request_flow)) {
            return null;
        }
        JSONPath.set(set_config_get_sip_request_flow, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(set_config_get_sip_request_flow, "content.param.host_id", henghaoid);
        return set_config_get_sip_request_flow;
    }


    /**
     * 获取 - 配置获取sip相关 获取远程布防的定时参数
     */
    private JSONObject configGetRemoteBestir(String middlewareInfoDeviceId, String henghaoid, Integer channl) {
        // Builds the same template id as setConfigGetRemoteBestir but writes every value without a
        // guard.
        JSONObject set_config_get_remote_bestir = CtlProtUtil.getProtById("get_config_get_remote_bestir");
        if (StringUtils.isEmpty(set_config_get_remote_bestir)) {
            return null;
        }
        JSONPath.set(set_config_get_remote_bestir, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(set_config_get_remote_bestir, "content.param.host_id", henghaoid);
        JSONPath.set(set_config_get_remote_bestir, "content.param.ch", channl);
        return set_config_get_remote_bestir;
    }


    /**
     * 获取 - 配置获取sip相关报警记录查询的关闭
     */
    private JSONObject configGetSipRequestHistoryAlarmClose(String middlewareInfoDeviceId, String henghaoid, RpcAgreementVo rpcAgreementVo) {
        // Same fields as configGetSipRequestHistoryAlarmNext on the close template.
        JSONObject config_get_sip_request_history_alarm_close = CtlProtUtil.getProtById("get_config_get_sip_request_history_alarm_close");
        if (StringUtils.isEmpty(config_get_sip_request_history_alarm_close)) {
            return null;
        }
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
        // The template id uses mixed case, set_config_doorScreen_show_sample, which must match its
        // registration exactly.
        JSONObject set_config_doorScreen_show_sample = CtlProtUtil.getProtById("set_config_doorScreen_show_sample");
        if (StringUtils.isEmpty(set_config_doorScreen_show_sample)) {
            return null;
        }
        JSONPath.set(set_config_doorScreen_show_sample, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(set_config_doorScreen_show_sample, "content.param.host_id", henghaoid);
        JSONPath.set(set_config_doorScreen_show_sample, "content.param.is_recv", rpcAgreementVo.getIsRecv());
        JSONPath.set(set_config_doorScreen_show_sample, "content.param.port", rpcAgreementVo.getPort());
        JSONPath.set(set_config_doorScreen_show_sample, "content.param.strjson", rpcAgreementVo.getStrJson());
        return set_config_doorScreen_show_sample;
    }


    /**
     * 获取 - 录像异常状态 通道录像延时与丢帧率-指定通道号
     */
    private JSONObject recChannelStatusByChid(String middlewareInfoDeviceId, String henghaoid, Integer channl) {
        // Router, host and channel are written unguarded.
        JSONObject nvr_get_rec_channel_status_by_chid = CtlProtUtil.getProtById("nvr_get_rec_channel_status_by_chid");
        if (StringUtils.isEmpty(nvr_get_rec_channel_status_by_chid)) {
            return null;
        }
        JSONPath.set(nvr_get_rec_channel_status_by_chid, "content.router_id", middlewareInfoDeviceId);
        JSONPath.set(nvr_get_rec_channel_status_by_chid, "content.param.host_id", henghaoid);
        JSONPath.set(nvr_get_rec_channel_status_by_chid, "content.param.ch", channl);
        return nvr_get_rec_channel_status_by_chid;
    }


    /**
     * 获取 - 磁盘状态
     */
    private JSONObject setDevctlTest(String middlewareInfoDeviceId) {
        // The router id is the only value written, and only when non-empty.
        JSONObject nvr_get_disk_status = CtlProtUtil.getProtById("nvr_get_disk_status");
        if (StringUtils.isEmpty(nvr_get_disk_status)) {
            return null;
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(nvr_get_disk_status, "content.router_id", middlewareInfoDeviceId);
        }
        return nvr_get_disk_status;
    }

    /**
     * 录像归档
     */
    private JSONObject setStartRecordArchive(String middlewareInfoDeviceId, String henghaoid, Integer channl, RpcAgreementVo rpcAgreementVo) {
        // Each archive field is written only when present, so an archive request may carry just
        // the template defaults plus the router id.
        JSONObject start_record_archive_clone = CtlProtUtil.getProtById("start_record_archive");
        if (StringUtils.isEmpty(start_record_archive_clone)) {
            return null;
        }

        if (!StringUtils.isEmpty(channl)) {
            JSONPath.set(start_record_archive_clone, "content.param.ch", channl);
        }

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
        // Writes cdromid, host id and router id into get_config_get_cdrom_mode.
        JSONObject get_config_get_cdrom_mode = CtlProtUtil.getProtById("get_config_get_cdrom_mode");
        JSONPath.set(get_config_get_cdrom_mode, "content.param.cdromid", cdromid);
        JSONPath.set(get_config_get_cdrom_mode, "content.param.host_id", henghaoid);
        JSONPath.set(get_config_get_cdrom_mode, "content.router_id", middlewareInfoDeviceId);
        return get_config_get_cdrom_mode;
    }

    /**
     * 获取 - 配置 - 获取视频录像的最大码流
     */
    private JSONObject setConfigGetMaxKbyteRate(String middlewareInfoDeviceId, String henghaoid, Integer channl, RpcAgreementVo rpcAgreementVo) {
        // Channel, host, stream number and router are each written only when present.
        JSONObject get_config_get_max_kbyte_rate = CtlProtUtil.getProtById("get_config_get_max_kbyte_rate");
        if (StringUtils.isEmpty(get_config_get_max_kbyte_rate)) {
            return null;
        }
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
        // Writes channel name, channel, text color, host and router, each only when present.
        JSONObject set_config_set_osd_text = CtlProtUtil.getProtById("set_config_set_osd_text");
        if (StringUtils.isEmpty(set_config_set_osd_text)) {
            return null;
        }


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
        // Writes channel, enable, type, host and router, each only when present.
        JSONObject set_config_set_getdate_para = CtlProtUtil.getProtById("set_config_set_getdate_para");
        if (StringUtils.isEmpty(set_config_set_getdate_para)) {
            return null;
        }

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
        // The all_ch_name list is written when present; host and router follow.
        JSONObject set_config_set_all_channel_custom_name = CtlProtUtil.getProtById("set_config_set_all_channel_custom_name");
        if (StringUtils.isEmpty(set_config_set_all_channel_custom_name)) {
            return null;
        }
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
        // Writes channel, state, host and router into set_config_set_dvr_manual_rule.
        JSONObject set_config_set_dvr_manual_rule = CtlProtUtil.getProtById("set_config_set_dvr_manual_rule");
        if (StringUtils.isEmpty(set_config_set_dvr_manual_rule)) {
            return null;
        }

        if (!StringUtils.isEmpty(channl)) {
            JSONPath.set(set_config_set_dvr_manual_rule, "content.param.ch", channl);
        }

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
        // Writes channel, encryption key, host, encryption type and router.
        JSONObject set_config_set_video_encrypt = CtlProtUtil.getProtById("set_config_set_video_encrypt");
        if (StringUtils.isEmpty(set_config_set_video_encrypt)) {
            return null;
        }

        if (!StringUtils.isEmpty(channl)) {
            JSONPath.set(set_config_set_video_encrypt, "content.param.ch", channl);
        }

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
        // vodevId keeps its mixed-case key; the channel is not part of this message.
        JSONObject set_config_set_vcaffinal = CtlProtUtil.getProtById("set_config_set_vcaffinal");
        if (StringUtils.isEmpty(set_config_set_vcaffinal)) {
            return null;
        }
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
        // The request's enable value is stored under content.param.encode.
        JSONObject set_config_set_audio_encoder = CtlProtUtil.getProtById("set_config_set_audio_encoder");
        if (StringUtils.isEmpty(set_config_set_audio_encoder)) {
            return null;
        }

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
        // The sample number from getSampleNo goes to content.param.sample.
        JSONObject set_config_set_audio_sample = CtlProtUtil.getProtById("set_config_set_audio_sample");
        if (StringUtils.isEmpty(set_config_set_audio_sample)) {
            return null;
        }

        if (!StringUtils.isEmpty(channl)) {
            JSONPath.set(set_config_set_audio_sample, "content.param.ch", channl);
        }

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
        // Byte rate, channel, host, stream number and router are each written only when present.
        JSONObject set_config_set_max_kbyte_rate = CtlProtUtil.getProtById("set_config_set_max_kbyte_rate");
        if (StringUtils.isEmpty(set_config_set_max_kbyte_rate)) {
            return null;
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getByterate())) {
            JSONPath.set(set_config_set_max_kbyte_rate, "content.param.byterate", rpcAgreementVo.getByterate());
        }
        if (!StringUtils.isEmpty(channl)) {
            JSONPath.set(set_config_set_max_kbyte_rate, "content.param.ch", channl);
        }
        if (!StringUtils.isEmpty(henghaoid)) {
            JSONPath.set(set_config_set_max_kbyte_rate, "content.param.host_id", henghaoid);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getStreamNo())) {
            JSONPath.set(set_config_set_max_kbyte_rate, "content.param.streamno", rpcAgreementVo.getStreamNo());
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(set_config_set_max_kbyte_rate, "content.router_id", middlewareInfoDeviceId);
        }


        return set_config_set_max_kbyte_rate;
    }

    /**
     * Keys here drop the underscores, alarmtype, sceneid, ruleid and event, unlike
     * set_vca_alarm_schedule; the template decides which spelling the device expects.
     */
    private JSONObject setVcaAlarmSchedule(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        JSONObject json = CtlProtUtil.getProtById("get_vca_alarm_schedule");
        if(StringUtils.isEmpty(json)){
            return null;
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getAlarmType())) {
            JSONPath.set(json, "content.param.alarmtype", rpcAgreementVo.getAlarmType());
        }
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
     * PTZ param, start flag, channel, host, command and router are each written only when present.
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
     * Writes only host and router ids into get_channel_name.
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
     * Private overload used by queryOsd; values are written unguarded into get_osd, including the
     * stream number, which may be null.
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
     * Alarm type, channel, channel type, host and router are each written only when present.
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
     * Writes filename and router; no host id, since deleteRecByFile routes by middleware sid.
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
     * qvalue is written when present; channel, host and router follow.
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
     * Time range, file type, channel and the lock-file flag are each written only when present.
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
     * Writes router and platform id; no host id is part of this message.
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
     * Writes router, host and the channels payload, each only when present.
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
     * Writes router, filename and type, each only when present.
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
     * Writes only the router id into cfg_restart_app.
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
     * The enable value is stored as msg_enable.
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
     * Writes only the router id into get_dudao_online_list.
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
     * Port and status are the alarm output number and its state, written only when present.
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
     * Channel, host and router are each written only when present.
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
     * Action and record type are written unguarded; startRemoteRecord has already validated action
     * and defaulted record type.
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
     * Channel and enable go under content.param.param_ex, while host id stays directly under
     * content.param.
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
            JSONPath.set(json, "content.param.param_ex.ch", ch);
        }
        if(!StringUtils.isEmpty(rpcAgreementVo.getEnable())){
            JSONPath.set(json, "content.param.param_ex.enable", rpcAgreementVo.getEnable());
        }
        return json;
    }

    /**
     * Overload on get_vca_rule_param with the request third; writes sceneid and ruleid without
     * underscores.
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

    /**
     * Writes router and host ids into host_all_channel_name.
     */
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
     * model from the request is stored under the key mode.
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
     * model goes to mode, method and enable to their own keys, each only when present.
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
     * The sample number is written only when not null; playAudio has already bounded it to 0
     * through 100.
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
     * The volume value is written only when not null; setVolume has already bounded it to 1
     * through 100.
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
    /**
     * Channel, router and host are each written only when present into get_pip.
     */
    private JSONObject setPip_json(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum){
        String protocol_type = "get_pip";
        JSONObject protById = CtlProtUtil.getProtById(protocol_type);
        if (StringUtils.isEmpty(protById)){
            return null;
        }
        if (!StringUtils.isEmpty(channlNum)){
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
     * Writes enable, model, value and the start and end hour and minute, each only when present.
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
        if (!StringUtils.isEmpty(hostDeviceId)){
            JSONPath.set(protById,"content.param.host_id",hostDeviceId);
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getStartMin())){
            JSONPath.set(protById,"content.param.start_min",rpcAgreementVo.getStartMin());
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)){
            JSONPath.set(protById,"content.router_id",middlewareInfoDeviceId);
        }
        return protById;

    }
    /**
     * vo_dev_id is written only when the caller supplied voDevId.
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
     * Uses the nvr_start_record_ex2 template; every field is written unguarded because
     * nvrStartRcordEx fills the defaults first.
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
        // dev_sup_id falls back to the middleware router id when no source router id is given.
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
     * Rule, event, alarm type, channel, enable and scene are written under content.param, each
     * only when present.
     */
    private JSONObject vcaAlarmScheduleEnable(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo){
        String protocol_type = "set_vca_alarm_schedule_enable";
        JSONObject protById = CtlProtUtil.getProtById(protocol_type);
        if (StringUtils.isEmpty(protById)){
            return null;
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getRuleId())){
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
     * Routing is by the resolved middleware id only; filename and user_data are written unguarded.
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
     * Writes size, channel, enable, picture count, channel id, host, rec_postion and router, each
     * only when present.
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
     * Same fields as pip plus vo_dev_id, on set_pip_ex.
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
     * Writes router, channel, enable and host, each only when present.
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
     * sceneid is written without an underscore, alongside router, channel and host.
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
     * data_type receives the request's getDateType value when present.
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
     * Writes the middleware id at content.param.router_id and the channel device id at
     * content.param.ch_id.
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
     * Writes is_recv and port directly under content.param, and output, inputch, evitype and type
     * under content.param.strjson.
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
            JSONPath.set(protById,"content.param.strjson.data.output",rpcAgreementVo.getOutPut());
        }
        if (!StringUtils.isEmpty(rpcAgreementVo.getInputch())){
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
     * rather than from an argument. The value from getDataType(), which setCustomerText requires,
     * is stored under datatype, with no underscore, unlike the data_type key used in
     * setConfigExGetCfgGetCamerainfo.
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
        if (!StringUtils.isEmpty(rpcAgreementVo.getDataType())){
            JSONPath.set(resultJson,"content.param.datatype",rpcAgreementVo.getDataType());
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
     * Decoder id and router are each written only when present.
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
     * Channel, host and router are each written only when present into
     * get_config_get_audio_encoder.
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
     * cdromid is written only when not null.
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
     * Writes router and host ids into get_config_get_dev_inspction.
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
     * Writes router and host ids into get_config_get_cdrom_list.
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

    /**
     * Channel is null-checked, so 0 is written; starttime, endtime and findfile_location are
     * written only when present.
     */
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

    /**
     * Writes face_info, router and hosts; no host or channel id, since routing is by middleware
     * sid.
     */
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
        // queryDeviceInfoByHostListIds takes a list, so the single device sid is wrapped in one.
        DeviceIdListVo deviceIdListVo = new DeviceIdListVo();
        List<String> deviceSidList = new ArrayList<>();
        deviceSidList.add(deviceSid);
        deviceIdListVo.setDeviceIdList(deviceSidList);

        RestApiResultVo restApiResultVo = deviceNewService.queryDeviceInfoByHostListIds(deviceIdListVo);
        // The content is serialized and reparsed as a JSON array; a null content or an empty array
        // ends the lookup with null.
        JSONArray jsonArray = toJSONArrayString(restApiResultVo.getContent());
        if (null == jsonArray || jsonArray.size() <= 0) {
            return null;
        }

        String middlewareInfoKey = "middlewareInfo";

        // Only the first device record is used, even if the lookup returned several.
        JSONObject jsonObject = toJSONOBbjString(jsonArray.getJSONObject(0));

        // The record must carry middlewareInfo, videoHostInfo and msAdapterInfoVoList, each
        // neither null nor "", or the method returns null.
        if (null == jsonObject.get(middlewareInfoKey) || "".equals(jsonObject.get(middlewareInfoKey))) {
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

        // videoHostInfo is read by its toString form, reparsed as JSON and mapped to
        // VideoHostInfoVo for its device id.
        VideoHostInfoVo videoHostInfoVo = toJSONOBbjString(jsonObject.get("videoHostInfo")).toJavaObject(VideoHostInfoVo.class);//从json变为对象
        if (null == jsonObject.get("msAdapterInfoVoList")) {
            return null;
        }

        MiddlewareInfoVo middlewareInfoVo = toJSONOBbjString(jsonObject.get("middlewareInfo")).toJavaObject(MiddlewareInfoVo.class);//从json变为对象
        // msAdapterInfoVoList is a list; only its first adapter is kept, and an empty list returns
        // null.
        JSONObject msAdapterJson = toJSONOBbjAndArrayString(jsonObject.get("msAdapterInfoVoList"));
        if (null == msAdapterJson) {
            return null;
        }
        MsAdapterInfoVo msAdapterInfoVo = msAdapterJson.toJavaObject(MsAdapterInfoVo.class);//从json变为对象

        // Channel fields stay unset here; getProtocolCallParametersVo adds channel number 0
        // afterwards.
        ProtocolCallParametersVo protocolCallParametersVo = new ProtocolCallParametersVo();
        protocolCallParametersVo.setHostDeviceId(videoHostInfoVo.getSDeviceId());
        protocolCallParametersVo.setMiddlewareInfoDeviceId(middlewareInfoVo.getSDeviceId());
        protocolCallParametersVo.setMsAdapterIp(msAdapterInfoVo.getSIp());
        protocolCallParametersVo.setMsAdapterPort(msAdapterInfoVo.getIPort());

        return protocolCallParametersVo;
    }

    /**
     * Builder for setFaceEdit. Optional fields are written only when present, but an empty libId
     * or an empty middleware device id returns null, so the caller reports PROTOCOLTEMPLATE-ERROR.
     */
    private JSONObject addSetFaceEdit(String middlewareInfoDeviceId, String hostDeviceId, Integer channlNum, RpcAgreementVo rpcAgreementVo) {
        // 人脸编辑
        JSONObject faceAbility = CtlProtUtil.getProtById("set_face_edit");
        if (StringUtils.isEmpty(faceAbility)) {
            return null;
        }

        if (!StringUtils.isEmpty(hostDeviceId)) {
            JSONPath.set(faceAbility, "content.param.host_id", hostDeviceId);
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
        // libId is written as libuuid; getLibuuId is not consulted on this path.
        if (!StringUtils.isEmpty(rpcAgreementVo.getLibId())) {
            JSONPath.set(faceAbility, "content.param.libuuid", rpcAgreementVo.getLibId());
        } else {
            return null;
        }
        if (!StringUtils.isEmpty(middlewareInfoDeviceId)) {
            JSONPath.set(faceAbility, "content.router_id", middlewareInfoDeviceId);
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

    /**
     * Public builder for get_face_ability; host id is the first parameter and router id the
     * second.
     */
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
        // Writes router id and task id, both unguarded, into set_face_stop_facezip_task.
        JSONObject faceAbility = CtlProtUtil.getProtById("set_face_stop_facezip_task");
        if (StringUtils.isEmpty(faceAbility)) {
            return null;
        }
        JSONPath.set(faceAbility, "content.router_id", routerId);
        JSONPath.set(faceAbility, "content.param.taskid", taskId);
        return faceAbility;
    }

    /**
     * Router, host and libuuid are written unguarded; channel and libKey only when not null.
     */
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

    /**
     * Public builder for set_face_nvr_alarm. A null request returns null before any write.
     */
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

    /**
     * Resolves routing data for a request. A non-empty channelSid wins: the channel lookup
     * supplies channel name, sid, device id and number, the first adapter's IP and port, the
     * middleware id and the host id. Otherwise a deviceSid goes through getProtocolCallParameters
     * and the channel becomes 0. If neither sid is present, or any lookup part is missing, the
     * result is null.
     */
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
            // A null content means the channel sid is unknown to the device service.
            if (null == restApiResultVo.getContent()) {
                return null;
            }

            DeviceDetailVo deviceDetailVo = restApiResultVo.getContent();
            ChannelInfoVo channelInfo = deviceDetailVo.getChannelInfo();
            if (null == channelInfo) {
                return null;
            }
            protocolCallParameters.setChannelName(channelInfo.getSName());
            protocolCallParameters.setChannelSid(channelInfo.getSId());

            MiddlewareInfoVo middlewareInfo = deviceDetailVo.getMiddlewareInfo();
            List<MsAdapterInfoVo> msAdapterInfoVoList = deviceDetailVo.getMsAdapterInfoVoList();
            // An empty adapter list ends resolution; only the first adapter is ever used as the
            // send target.
            if (null == msAdapterInfoVoList || msAdapterInfoVoList.size() <= 0) {
                return null;
            }
            MsAdapterInfoVo msAdapterInfoVo = msAdapterInfoVoList.get(0);

            VideoHostInfoVo videoHostInfo = deviceDetailVo.getVideoHostInfo();
            // Both the middleware and the video host must be present, since they supply router id
            // and host id.
            if (null == middlewareInfo || null == videoHostInfo) {
                return null;
            }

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
        // authFlag is set only when the query succeeded and matched nothing. A failed query leaves
        // it false, and only snapshot, queryOsd and ptzControlOther act on it.
        if (res.checkSuccess() && CollectionUtils.isEmpty(jsonArray)) {
            protocolCallParameters.setAuthFlag(true);
        }
        return protocolCallParameters;
    }

    /**
     * Resolves routing for middleware-level requests from getMiddlewareInfoSId. The first adapter
     * supplies IP and port, and the first device record supplies the router id. Host id and
     * channel stay unset, so builders used with it write only the router id and request fields.
     */
    public ProtocolCallParametersVo getAdapterAndZjj(RpcAgreementVo rpcAgreementVo) {

        ProtocolCallParametersVo protocolCallParameters = new ProtocolCallParametersVo();


        // 通过中间件ID调取服务器IP:PORT以及中间件的设备ID
        List<String> list = new ArrayList<>();
        list.add(rpcAgreementVo.getMiddlewareInfoSId());
        RestApiResultVo<List<MsAdapterResultVo>> adapterByDeviceIds = iDeviceInfoSupplyExtRemote.getAdapterByDeviceIds(list);

        // A null or empty adapter list returns null before the device lookup runs.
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
        // sDeviceId is cast to String; an absent key gives a null router id that the builders then
        // skip.
        String sDeviceId = (String) middInfo.get("sDeviceId");

        protocolCallParameters.setMiddlewareInfoDeviceId(sDeviceId);

        return protocolCallParameters;
    }

    /**
     * Parses the object's toString as a JSON object. This works for JSON-valued objects such as
     * fastjson's own types; null gives null.
     */
    public JSONObject toJSONOBbjString(Object object) {
        if (null != object) {
            return JSONObject.parseObject(object.toString());
        }
        return null;
    }

    /**
     * Serializes the object and reparses it as a JSON array, so a list content becomes a
     * JSONArray; null gives null.
     */
    public JSONArray toJSONArrayString(Object object) {
        if (null != object) {
            return JSONArray.parseArray(JSONObject.toJSONString(object));
        }
        return null;
    }

    /**
     * Serializes the object, reparses it as an array and returns the first element as a
     * JSONObject. For example, a content list of two device maps yields the first map. A null
     * object or an empty array yields null.
     */
    public JSONObject toJSONOBbjAndArrayString(Object object) {
        if (null != object) {
            JSONArray jsonArray = JSONArray.parseArray(JSONObject.toJSONString(object));
            if (null != jsonArray && jsonArray.size() > 0) {
                return JSONObject.parseObject(JSONObject.toJSONString(jsonArray.get(0)));
            }
            return null;
        }
        return null;
    }

    /**
     * Common sender. It rejects a null template or null parameters with the PARAM code, logs the
     * JSON, then sends it with the adapter IP and port from resolution and the current request's
     * token header.
     */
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
        // Every message sent through this path carries test flag 1 in its DataInfoVo;
        // downloadBaseMap, which sends directly, does not set it.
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
        // Reads the capabilities of a channel; the channel sid must be non-blank.
        if (null == rpcAgreementVo.getChannelSid() || "".equals(rpcAgreementVo.getChannelSid().trim())) {
            return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
        }
        ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
        if (StringUtils.isEmpty(protocolCallParametersVo)) {
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }

        // setExAbility takes host id first, then middleware id, then channel.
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
        // Router, channel and host are each written only when present; channel 0 is written
        // because only null counts as absent.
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
